/*
 * Runs a three-card flip screen backed by the counter that BaseActivity exposes through setCtr and
 * getCtr. Each card tap raises flipCount and starts a flip. At the flip's midpoint a random 1–3
 * result picks the card face and the value passed to setCtr, and the "+" label then shows getCtr.
 * After three counted flips, the restart button and the play-again controls unlock. Restart leads
 * through an interstitial and a chain of timed dialogs to ViewTagActivity, while play again goes
 * through a rewarded or interstitial ad and ends in refershCard. The ad objects and the progress
 * timer are created here and released in onDestroy.
 */
package com.bralario.igfollowers.followers.likes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.bralario.igfollowers.followers.likes.activities.BaseActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AppManager;
import unnamed.MessageDialog;
import unnamed.GameData;

/**
 * Implements RewardedVideoAdListener so the rewarded ad created in onCreate reports back to this
 * activity; of those callbacks, only onRewardedVideoClosed does any work.
 */
public class Game_Activity extends BaseActivity implements RewardedVideoAdListener {


    @BindView(R.id.img_card1)
    ImageView imgCard1;
    @BindView(R.id.img_card2)
    ImageView imgCard2;
    @BindView(R.id.img_card3)
    ImageView imgCard3;
    @BindView(R.id.txt_play_again)
    TextView txtPlayAgain;
    @BindView(R.id.txt_new_followers)
    TextView txtNewFollowers;

    Button restartButton, playAgainButton;
    Toolbar toolbar;
    /**
     * Kept as a field so the Cancel handler can still reach this dialog, because that handler's
     * own parameter has the same name and hides it.
     */
    MessageDialog dialog;
    AdView bannerAd;
    RelativeLayout adContainer;

    /**
     * Assigned in onResume, which runs before the screen can take clicks, and read when the
     * restart dialog and its ProgressDialog are built.
     */
    Context context;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Held so onDestroy can cancel it; otherwise its onTick and onFinish would keep updating
     * dialogs after the activity is gone.
     */
    private CountDownTimer progressTimer;
    private final String tag = Game_Activity.class.getSimpleName();
    /**
     * Counts the 500 ms ticks of progressTimer and doubles as the progress value; it is reset to 0
     * before each run.
     */
    int timerTicks = 0;
    /**
     * Raised on every card click, before that card's flip starts, and compared with 3 when each
     * flip reaches its midpoint; refershCard sets it back to 0.
     */
    int flipCount = 0;
    int pendingCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        setTheme();
        context = this;
    }

    /**
     * Needs adContainer to be assigned first, which onCreate does just before calling it; the
     * banner is added to the container before loading, so it appears once the load finishes.
     */
    public void loadad() {
        bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Start loading the ad in the background
        bannerAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        ButterKnife.bind(this);


        //ads start

        adContainer = findViewById(R.id.banner_container);

        // Initialises the Audience Network SDK before any ad object below is created.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("TEST_DEVICE_ID_HASH");
        loadad();

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_intertial_id));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(tag, "Interstitial ad displayed.");
                // Requests the next interstitial both when one is shown and when it is dismissed,
                // so isAdLoaded has a chance to be true at the next restart click.
                interstitialAd.loadAd();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Interstitial ad impression logged!");
            }
        });

        // First load, done early so the first restart click can find a loaded ad.
        interstitialAd.loadAd();

        // ads end


        playAgainButton = findViewById(R.id.playAgainButton);
        restartButton = findViewById(R.id.restartButton);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Stays disabled until the third flip reaches its midpoint in flipCard, and refershCard
        // disables it again.
        restartButton.setEnabled(false);
        getSupportActionBar().setTitle("");

        rewardedVideoAd = new RewardedVideoAd(this, getString(R.string.facebook_Reward_id));
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd();

        // Passes 0 to the counter before any flip; the "+N" label later shows whatever getCtr
        // returns.
        setCtr(0);
    }

    @OnClick(R.id.img_card1)
    public void imgCard1(View view) {
        // The count is raised here, at tap time, so the flipCount == 3 check in flipCard already
        // includes this tap.
        flipCount++;
        flipCard(imgCard1);

    }

    @OnClick(R.id.img_card2)
    public void imgCard2(View view) {
        flipCount++;
        flipCard(imgCard2);
    }

    @OnClick(R.id.img_card3)
    public void imgCard3(View view) {
        flipCount++;
        flipCard(imgCard3);
    }

    @OnClick(R.id.restartButton)
    public void btnRestartProcess(View view) {
        // If no interstitial is ready, this only requests one and moves straight on to the dialog,
        // so no ad is shown for this click.
        if (interstitialAd.isAdLoaded()) {

            interstitialAd.show();

        } else {
            interstitialAd.loadAd();
        }

        // The description format gets getCtr twice and GameData.getI().userNm once, in that order.
        dialog = new MessageDialog.Builder(context)
                .setTitle(R.string.follower_dialog_title)
                .setMessage(String.format(getString(R.string.follower_dialog_description), "" + getCtr(), GameData.getI().userNm, "" + getCtr()))
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {


                        // Non-cancelable with a max of 100, so it stays open until onFinish
                        // dismisses it.
                        final ProgressDialog progressDialog = new ProgressDialog(context);
                        progressDialog.setTitle(getString(R.string.pd_wait_message));
                        progressDialog.setMessage(getString(R.string.pdm_follower));
                        progressDialog.setIndeterminate(false);
                        progressDialog.setMax(100);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        timerTicks = 0;
                        // Fifty seconds at 500 ms per tick gives roughly 100 ticks, matching the
                        // max of 100. The tick count picks the message: for example, tick 40 falls
                        // in 32–47 and shows pdm_bio, and ticks from 80 on show pdm_video.
                        progressTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(50), 500) {

                            public void onTick(long millisUntilFinished) {
                                timerTicks++;
                                progressDialog.setProgress(timerTicks);

                                if (timerTicks < 15) {
                                    progressDialog.setMessage(getString(R.string.pdm_follower));
                                } else if (timerTicks < 32) {
                                    progressDialog.setMessage(getString(R.string.pdm_id));
                                } else if (timerTicks < 48) {
                                    progressDialog.setMessage(getString(R.string.pdm_bio));
                                } else if (timerTicks < 65) {
                                    progressDialog.setMessage(getString(R.string.pdm_tagging));
                                } else if (timerTicks < 80) {
                                    progressDialog.setMessage(getString(R.string.pdm_image));
                                } else {
                                    progressDialog.setMessage(getString(R.string.pdm_video));
                                }
                            }

                            public void onFinish() {
                                // Dismissed before the next dialog is shown, so the two never
                                // stack.
                                progressDialog.dismiss();

                                new MessageDialog.Builder(Game_Activity.this)
                                        .setTitle("We are almost done")
                                        .setMessage(getString(R.string.suppport_dialog_message))
                                        .setNotCancelable()
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                                new MessageDialog.Builder(Game_Activity.this)
                                                        .setTitle(getString(R.string.ig_dialog_title))
                                                        .setMessage(getString(R.string.suppport_dialog))
                                                        .setNotCancelable()
                                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();

                                                                // Navigation happens only inside the callback, so
                                                                // ViewTagActivity opens only once AppManager calls
                                                                // callbackCall.
                                                                AppManager.getInstance().displayInterstitial(Game_Activity.this, new AppManager.Callback() {

                                                                    public void callbackCall() {

                                                                        Intent intent = new Intent(Game_Activity.this, ViewTagActivity.class);
                                                                        startActivity(intent);

                                                                    }
                                                                });
                                                            }
                                                        })
                                                        .show();
                                            }
                                        })
                                        .show();
                            }
                        }.start();

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The parameter named dialog hides the field, so Game_Activity.this.dialog
                        // is used to close the dialog that was built above.
                        Game_Activity.this.dialog.dismiss();
                    }
                })
                .show();


    }

    /**
     * Flips a card in two 200 ms halves on scaleX: it shrinks to 0, swaps the image while the card
     * is edge-on, then grows back. The card is disabled first, so a second tap on it cannot start
     * another flip or raise flipCount again.
     */
    public void flipCard(final ImageView card) {
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1f);
        oa1.setDuration(200);
        oa2.setDuration(200);
        card.setEnabled(false);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // generateNo returns 1, 2 or 3, so exactly one case runs: 1 passes 500 with the
                // folder face, 2 passes 1000 with the back face, and 3 passes 5000 with the gem
                // face.
                switch (generateNo()) {
                    case 1:
                        setCtr(500);
                        card.setImageResource(R.drawable.cardfolder);
                        card.setEnabled(false);
                        break;
                    case 2:
                        setCtr(1000);
                        card.setImageResource(R.drawable.cardback);
                        card.setEnabled(false);
                        break;
                    case 3:
                        setCtr(5000);
                        card.setImageResource(R.drawable.cardgem);
                        card.setEnabled(false);

                        break;
                }
                // Starts the second half only after the image swap, so the new face appears as the
                // card widens.
                oa2.start();
                // Reads the shared count when this half ends, not when the card was tapped. If all
                // three cards are tapped quickly, an earlier card's flip can be the one that
                // unlocks the controls.
                if (flipCount == 3) {
                    restartButton.setEnabled(true);
                    playAgainButton.setVisibility(View.VISIBLE);
                    txtPlayAgain.setVisibility(View.VISIBLE);
                }

                // Shows getCtr after this flip's setCtr, so the label reflects the latest flip.
                txtNewFollowers.setVisibility(View.VISIBLE);
                txtNewFollowers.setText("+" + getCtr());

            }
        });
        oa1.start();

    }

    /**
     * nextInt(3) gives 0–2, and adding 1 shifts it to 1–3, which matches the three switch cases in
     * flipCard.
     */
    public int generateNo() {
        Random random = new Random();
        return random.nextInt(3) + 1;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_act_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Parses the share_mssg string as a URI and opens it with ACTION_VIEW.
            case R.id.menu_item_share:
                String shareBody = getString(R.string.share_mssg);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(shareBody));
                startActivity(sendIntent);
                break;

            // Tries the market: scheme first; when no app handles it, ActivityNotFoundException
            // triggers the web store URL instead.
            case R.id.menu_item_rate:
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
        }
        // Both items fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the progress timer so its callbacks cannot reach dismissed or destroyed dialogs.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // onCreate creates rewardedVideoAd on every path, so it is only null if onCreate failed
        // before that point.
        rewardedVideoAd.destroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Rewarded-ad load errors are not handled here; btnPlayAgain checks isAdLoaded itself and
     * falls back to the interstitial.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedVideoClosed() {
        // Requests the next rewarded video before resetting, so a later play-again tap may find
        // one ready.
        rewardedVideoAd.loadAd();
        refershCard();

    }

    /**
     * Returns the cards to their state before any flip: count 0, restart disabled, play-again
     * hidden, and all three cards enabled and showing the question face. The counter and
     * txtNewFollowers are left as they are.
     */
    public void refershCard() {
        flipCount = 0;
        restartButton.setEnabled(false);
        playAgainButton.setVisibility(View.GONE);
        txtPlayAgain.setVisibility(View.GONE);
        imgCard1.setEnabled(true);
        imgCard2.setEnabled(true);
        imgCard3.setEnabled(true);
        imgCard1.setImageResource(R.drawable.cardquestion);
        imgCard2.setImageResource(R.drawable.cardquestion);
        imgCard3.setImageResource(R.drawable.cardquestion);
    }

    @OnClick(R.id.playAgainButton)
    public void btnPlayAgain(View view) {

        // Both branches end in refershCard: the rewarded path reaches it through
        // onRewardedVideoClosed, and the other path through the AppManager callback.
        if (rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        } else {
            AppManager.getInstance().displayInterstitial(Game_Activity.this, new AppManager.Callback() {

                public void callbackCall() {
                    refershCard();
                }
            });
        }

    }

}

/*
 * Shows the counter from getCtr, a card image chosen from GameData.cardimage, and an email form. A
 * valid email plus Ok hides the form and runs a 20-second timer whose step text depends on the
 * time left. When that timer ends, a 24-hour countdown starts in txtHoursNumber, decCtr is called,
 * the count label is refreshed and a message is shown. The play button goes through an AppManager
 * interstitial to Game_Activity as a fresh task. Back is ignored while the sending card is
 * visible, and onDestroy cancels the current timer and banner.
 */
package com.bralario.igfollowers.followers.likes;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bralario.igfollowers.followers.likes.activities.BaseActivity;

import java.util.concurrent.TimeUnit;

import unnamed.AppManager;
import unnamed.MessageDialog;
import unnamed.GameData;

/**
 * getCtr, decCtr, isInternetOn, isValidEmail and setTheme are called without a qualifier, so they
 * come from BaseActivity or one of its parents.
 */
public class Redeem_Activity extends BaseActivity {

    Button playButton, redeemButton;
    EditText emailInput;
    Toolbar toolbar;
    ImageView cardImage;
    @BindView(R.id.txt_coins_count)
    TextView txtCoins;
    @BindView(R.id.txt_progress)
    TextView txtProgress;
    @BindView(R.id.txt_hours)
    TextView txtHours;
    @BindView(R.id.txt_hours_number)
    TextView txtHoursNumber;
    @BindView(R.id.card_sending)
    CardView cardSending;
    @BindView(R.id.card_form)
    CardView cardForm;
    AdView bannerAd;
    RelativeLayout adContainer;
    /**
     * Holds the 20-second timer first and is then reassigned to the 24-hour timer, so onDestroy
     * always cancels whichever one is current.
     */
    CountDownTimer timer;

    @Override
    public void onResume() {
        super.onResume();
        setTheme();

        // Re-read on every resume, so the label shows the counter's value at the time this screen
        // returns to the front.
        txtCoins.setText("" + getCtr());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        ButterKnife.bind(this);


        cardImage = findViewById(R.id.card_image);
        playButton = findViewById(R.id.playAgainButton);
        redeemButton = findViewById(R.id.btn_redeem_follower);
        emailInput = findViewById(R.id.followerEmail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        adContainer = findViewById(R.id.banner_container);
        // The banner is created only when online; otherwise bannerAd stays null, which is why
        // onDestroy checks it.
        if (isInternetOn(Redeem_Activity.this)) {
            loadad();
        }


        // Only the values "1", "2" and "3" set a background; any other value leaves the card image
        // as the layout defines it.
        if (GameData.cardimage.equals("1")) {

            cardImage.setBackgroundResource(R.drawable.redeem_card_one);

        } else if (GameData.cardimage.equals("2")) {

            cardImage.setBackgroundResource(R.drawable.redeem_card_two);

        } else if (GameData.cardimage.equals("3")) {

            cardImage.setBackgroundResource(R.drawable.redeem_card_three);

        }


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline, this shows AppManager's alert and returns without showing an ad or
                // leaving the screen.
                if (!AppManager.getInstance().isInternetOn(Redeem_Activity.this)) {

                    AppManager.getInstance().alert(Redeem_Activity.this);
                    return;
                }

                AppManager.getInstance().displayInterstitial(Redeem_Activity.this, new AppManager.Callback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(Redeem_Activity.this, Game_Activity.class);
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so
                        // Game_Activity starts as the only activity; finish also ends this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });


            }
        });


        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed before the check, so surrounding spaces do not make it
                // fail.
                if (isValidEmail(emailInput.getText().toString().trim())) {
                    new MessageDialog.Builder(Redeem_Activity.this)
                            .setTitle("Redeem follower card")
                            .setMessage(getString(R.string.redeem_dialog_message))
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // Swapping to the sending card also blocks Back, because
                                    // onBackPressed checks the sending card's visibility.
                                    cardForm.setVisibility(View.GONE);
                                    cardSending.setVisibility(View.VISIBLE);

                                    // Twenty seconds at one tick per second, with the text picked
                                    // by milliseconds left. For example, 13500 ms left falls in
                                    // 12000–14999 and shows redeem_step_5. Above 18000 nothing is
                                    // set, so the first ticks keep the earlier text, and the steps
                                    // run from 6 down to 1.
                                    timer = new CountDownTimer(20000, 1000) {
                                        public void onTick(long millisUntilFinished) {

                                            if (millisUntilFinished < 3000) {
                                                txtProgress.setText(getString(R.string.redeem_step_1));
                                            } else if (millisUntilFinished < 6000) {
                                                txtProgress.setText(getString(R.string.redeem_step_2));
                                            } else if (millisUntilFinished < 9000) {
                                                txtProgress.setText(getString(R.string.redeem_step_3));
                                            } else if (millisUntilFinished < 12000) {
                                                txtProgress.setText(getString(R.string.redeem_step_4));
                                            } else if (millisUntilFinished < 15000) {
                                                txtProgress.setText(getString(R.string.redeem_step_5));
                                            } else if (millisUntilFinished < 18000) {
                                                txtProgress.setText(getString(R.string.redeem_step_6));
                                            }



                                        }

                                        public void onFinish() {
                                            cardSending.setVisibility(View.GONE);
                                            txtHours.setText("");

                                            // Replaces the finished 20-second timer in the same
                                            // field, so onDestroy cancels this 24-hour countdown
                                            // instead.
                                            timer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {


                                                public void onTick(long millisUntilFinished) {
                                                    // For 3,725,000 ms left: seconds = 3725 % 60 = 5,
                                                    // minutes = 62 % 60 = 2, hours = 1 % 24 = 1, which
                                                    // displays "01:02:05".
                                                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                                                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                                                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                                                    txtHoursNumber.setText(padTime(hours) + ":" + padTime(minutes) + ":" + padTime(seconds));
                                                }

                                                @Override
                                                public void onFinish() {
                                                    txtHoursNumber.setText("00:00:00");
                                                }
                                            }.start();

                                            txtProgress.setText("");
                                            // The counter is lowered once per completed run and
                                            // the label is refreshed right away.
                                            decCtr();
                                            txtCoins.setText(""+getCtr());


                                            new MessageDialog.Builder(Redeem_Activity.this)
                                                    .setTitle("We are almost done")
                                                    .setMessage(getString(R.string.redeem_basic))
                                                    .setNotCancelable()
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Refreshes the label again when the message is
                                                            // acknowledged.
                                                            txtCoins.setText(""+getCtr());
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
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    new MessageDialog.Builder(Redeem_Activity.this)
                            .setTitle("Error")
                            .setMessage("The email address is not valid")
                            .setPositiveButton("Ok", null)
                            .show();
                }
            }
        });

    }

    public void startTimer() {


    }

    /**
     * Pads hour, minute and second values to two digits; values from 10 up, such as 42, are
     * returned unchanged.
     */
    private static String padTime(long time) {
        if (time == 0) {
            return "00";
        }

        if (time / 10 == 0) {
            //If it's a single digit, prefix it with a 0 and return; "0" + 7 would show as 07 for example
            return "0" + time;
        }

        return String.valueOf(time);
    }

    @Override
    public void onDestroy() {
        // Cancels whichever of the two timers is current, so its callbacks cannot reach views
        // after destruction.
        if (timer != null) {
            timer.cancel();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back works again once the 20-second timer's onFinish hides the sending card.
        if (cardSending.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_act_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The same share and rate handling as Game_Activity: share opens the share_mssg URI, and
        // rate falls back from the market: scheme to the web store URL.
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                String shareBody = getString(R.string.share_mssg);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(shareBody));
                startActivity(sendIntent);
                break;

            case R.id.menu_item_rate:
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onCreate only when isInternetOn is true, after adContainer has been assigned.
     */
    public void loadad() {
        bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Start loading the ad in the background
        bannerAd.loadAd();
    }

}

/*
 * Shows a random set of hashtags the user can copy, a 24-hour countdown and a label built from
 * getCtr, with interstitial and banner ads around them. onCreate does all setup in this order:
 * binding, an interstitial that reloads itself after each display or dismissal, the toolbar, a
 * banner when online, the restart button, the hashtag text, the label and finally the timer. The
 * restart button shows an interstitial through AppManager and, in its callback, restarts
 * Game_Activity as a fresh task. onDestroy releases both ads and cancels the timer.
 */
package com.bralario.igfollowers.followers.likes;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bralario.igfollowers.followers.likes.activities.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppManager;
import unnamed.MessageDialog;

public class ViewTagActivity
  extends BaseActivity
{
  @BindView(R.id.btn_hashtags)
  Button btnHashtags;
  @BindView(R.id.btn_restart_process)
  Button btnRestartProcess;
  AdView adView;
  Context context;
  private InterstitialAd interstitialAd;
  private final String logTag = Game_Activity.class.getSimpleName();
  @BindView(R.id.banner_container)
  RelativeLayout rlAdview;
  Toolbar toolbar;
  @BindView(R.id.txt_countdown)
  TextView txtCountdown;
  @BindView(R.id.txt_countdown_label)
  TextView txtCountdownLabel;
  /**
   * Source pool for the hashtag picks. Several entries repeat, so one pick of 15 can contain the
   * same tag twice, and onCreate shuffles this array in place.
   */
  String[] hashtagList = { "instagood", "photooftheday", "tbt", "cute", "beautiful", "me", "followme", "happy", "follow",
      "fashion", "selfie", "picoftheday", "like4like", "girl", "tagsforlikes", "instadaily", "friends", "summer",
      "fun", "smile", "igers", "instalike", "likeforlike", "repost", "food", "instamood", "follow4follow", "art",
      "style", "amazing", "family", "nature", "nofilter", "life", "instagram", "vscocam", "followforfollow",
      "fitness", "swag", "sun", "f4f", "l4l", "beauty", "pretty", "music", "sky", "beach", "hair", "photo", "lol",
      "vsco", "cool", "dog", "girls", "travel", "party", "sunset", "iphoneonly", "night", "webstagram", "funny",
      "baby", "cat", "foodporn", "ootd", "followback", "makeup", "hot", "instasize", "instapic", "my",
      "iphonesia", "black", "instacool", "pink", "instafollow", "blue", "yummy", "instalove", "model", "healthy",
      "likes", "igdaily", "photography", "gym", "wcw", "red", "work", "instagrammers", "igers", "instalove",
      "instamood", "instagood", "followme", "follow", "comment", "shoutout", "iphoneography", "androidography",
      "filter", "filters", "hipster", "contests", "photo", "instadaily", "igaddict", "photooftheday", "pics",
      "insta", "picoftheday", "bestoftheday", "instadaily", "instafamous", "popularpic", "popularphoto" };
  /**
   * Built once in onCreate and reused unchanged by both the dialog and the clipboard copy.
   */
  String hashtagsText = "";
  CountDownTimer countdownTimer;
  
  @Override
  public void onDestroy()
  {
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    if (adView != null) {
      adView.destroy();
    }
    // Cancelling stops onTick from updating txtCountdown after the activity is gone.
    if (countdownTimer != null) {
      countdownTimer.cancel();
    }
    super.onDestroy();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    setTheme();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_tag);
    ButterKnife.bind(this);
    context = this;
    AudienceNetworkAds.initialize(this);
    interstitialAd = new InterstitialAd(this, getString(R.string.facebook_intertial_id));
    interstitialAd.setAdListener(new InterstitialAdListener()
    {
      @Override
      public final void onAdClicked(Ad ad)
      {
        Log.d(logTag, "Interstitial ad clicked!");
      }
      
      @Override
      public final void onAdLoaded(Ad ad)
      {
        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
      }
      
      @Override
      public final void onError(Ad ad, AdError error)
      {
        Log.e(logTag, "Interstitial ad failed to load: " + error.getErrorMessage());
      }
      
      @Override
      public final void onInterstitialDismissed(Ad ad)
      {
        Log.e(logTag, "Interstitial ad dismissed.");
        // Requesting a new ad right after each dismissal, and also after each display, keeps this
        // InterstitialAd from being left holding a spent ad.
        interstitialAd.loadAd();
      }
      
      @Override
      public final void onInterstitialDisplayed(Ad ad)
      {
        Log.e(logTag, "Interstitial ad displayed.");
        interstitialAd.loadAd();
      }
      
      @Override
      public final void onLoggingImpression(Ad ad)
      {
        Log.d(logTag, "Interstitial ad impression logged!");
      }
    });
    // The first load is requested here; the listener handles every later reload.
    interstitialAd.loadAd();
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    // Uses AppManager's connectivity check, not the inherited isInternetOn used on the other
    // screens.
    if (AppManager.getInstance().isInternetOn(context)) {
      loadad();
    }
    btnRestartProcess.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (!AppManager.getInstance().isInternetOn(context))
        {
          AppManager.getInstance().alert(context);
          return;
        }
        // Game_Activity is started only from the callback, so it follows whatever AppManager does
        // with the ad first.
        AppManager.getInstance().displayInterstitial(context, new AppManager.Callback()
        {
          @Override
          public final void callbackCall()
          {
            Intent intent = new Intent(context, Game_Activity.class);
            // NEW_TASK together with CLEAR_TASK wipes the existing back stack, so Game_Activity
            // becomes the task's only activity; finish then ends this one as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
          }
        });
      }
    });
    // Pick 15 random tags from the list.
    List<String> list = Arrays.asList(hashtagList);
    // Arrays.asList wraps hashtagList without copying, so the shuffle reorders the field itself;
    // the loop then needs at least 15 entries or list.get throws.
    Collections.shuffle(list);
    int i = 0;
    while (i < 15)
    {
      // Tags are joined with no separator, giving text such as "#cute#me#sky".
      hashtagsText += "#" + list.get(i);
      i += 1;
    }
    // The count from getCtr is read once here and is not refreshed on resume.
    txtCountdownLabel.setText("You have " + getCtr() + " followers coming");
    btnHashtags.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The message shows exactly the text the copy button puts on the clipboard.
        new MessageDialog.Builder(context).setTitle("View hashtags").setMessage(hashtagsText).prepare().setPositiveButton("Copy and Continue", new DialogInterface.OnClickListener()
        {
          @Override
          public final void onClick(DialogInterface dialogInterface, int which)
          {
            ((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tag", hashtagsText));
            // The clipboard entry carries the label "Tag", and the toast confirms the copy before
            // the dialog closes.
            Toast.makeText(context, "Saved to clipboard", Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();
          }
        }).show();
      }
    });
    // Runs for 24 hours from each creation of this activity, ticking once per second, until the
    // activity is destroyed. It does not persist across launches.
    countdownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24L), 1000L)
    {
      @Override
      public final void onFinish()
      {
        // Shows all zeros when the full 24 hours run out without the activity being destroyed.
        txtCountdown.setText("00:00:00");
      }
      
      @Override
      public final void onTick(long millisUntilFinished)
      {
        // Each unit comes from integer division then modulo: for 3,725,500 ms left this gives 3725
        // % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 % 24 = 1 hour, shown as 01:02:05.
        int seconds = (int)(millisUntilFinished / 1000L) % 60;
        int minutes = (int)(millisUntilFinished / 60000L % 60L);
        int hours = (int)(millisUntilFinished / 3600000L % 24L);
        // The view is made visible on every tick, so it keeps its layout visibility until the
        // first tick arrives.
        txtCountdown.setVisibility(View.VISIBLE);
        txtCountdown.setText(formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds));
      }
    }.start();
  }
  
  public void loadad()
  {
    // Created only when online; the placement comes from facebook_banner_id, and the view is
    // attached to rlAdview before loading.
    adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
    rlAdview.addView(adView);
    adView.loadAd();
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu, menu);
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    case R.id.moreap:
    {
      String url = getString(R.string.monoappid);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      startActivity(intent);
      break;
    }
    case R.id.rate_us:
    {
      String packageName = getPackageName();
      // Falls back to the web store page when no market app can handle the link.
      try
      {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
      }
      catch (ActivityNotFoundException e)
      {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
      }
      break;
    }
    default:
      break;
    }
    return super.onOptionsItemSelected(item);
  }
  
  // Pads a countdown component to two digits.
  static String formatTwoDigits(long value)
  {
    // 0 returns "00" here, 7 reaches the next check and becomes "07", and 42 is returned as "42".
    if (value == 0L) {
      return "00";
    }
    if (value / 10L == 0L) {
      return "0" + value;
    }
    return String.valueOf(value);
  }
}

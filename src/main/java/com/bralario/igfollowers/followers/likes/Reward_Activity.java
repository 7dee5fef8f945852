/*
 * Shows the user's coin count and three reward cards, each of which opens Redeem_Activity once the
 * count reaches 15000. onCreate binds txtCoins through ButterKnife, finds the other views
 * directly, sets up the toolbar, loads a banner ad when online and wires the three card listeners.
 * onResume refreshes the displayed count each time the screen returns to the foreground. A chosen
 * card is passed on through the static GameData.cardimage field rather than the intent, so that
 * field holds the last card tapped. The options menu opens the address in the monoappid resource
 * or the app's store page.
 */
package com.bralario.igfollowers.followers.likes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bralario.igfollowers.followers.likes.activities.BaseActivity;

import unnamed.MessageDialog;
import unnamed.GameData;

public class Reward_Activity
  extends BaseActivity
{
  /**
   * Created only by loadad, so it stays null when the device was offline in onCreate; onDestroy
   * checks for that.
   */
  AdView adView;
  RelativeLayout adContainer;
  CardView cardOne;
  CardView cardThree;
  CardView cardTwo;
  /**
   * Filled in by Reward_Activity_ViewBinding when onCreate calls ButterKnife.bind; the card,
   * toolbar and ad container views are looked up by hand instead.
   */
  @BindView(R.id.txt_coins_count)
  TextView txtCoins;
  Toolbar toolbar;
  
  @Override
  public void onDestroy()
  {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    setTheme();
    // Concatenating with an empty string hands setText a String; passing the number alone would
    // make setText treat it as a string resource ID.
    txtCoins.setText("" + getCtr());
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reward);
    ButterKnife.bind(this);
    cardOne = findViewById(R.id.card_one);
    cardTwo = findViewById(R.id.card_two);
    cardThree = findViewById(R.id.card_three);
    toolbar = findViewById(R.id.toolbar);
    adContainer = findViewById(R.id.banner_container);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    if (isInternetOn(this)) {
      loadad();
    }
    cardOne.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The threshold is inclusive: a count of exactly 15000 opens the redeem screen, while
        // 14999 shows the error dialog. Nothing in this listener deducts coins.
        if (Reward_Activity.this.getCtr() >= 15000)
        {
          GameData.cardimage = "1";
          Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
          startActivity(intent);
          return;
        }
        new MessageDialog.Builder(Reward_Activity.this).setTitle("Error").setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.").setPositiveButton("Ok", null).show();
      }
    });
    cardTwo.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (Reward_Activity.this.getCtr() >= 15000)
        {
          GameData.cardimage = "2";
          Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
          startActivity(intent);
          return;
        }
        new MessageDialog.Builder(Reward_Activity.this).setTitle("Error").setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.").setPositiveButton("Ok", null).show();
      }
    });
    cardThree.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (Reward_Activity.this.getCtr() >= 15000)
        {
          GameData.cardimage = "3";
          Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
          startActivity(intent);
          return;
        }
        new MessageDialog.Builder(Reward_Activity.this).setTitle("Error").setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.").setPositiveButton("Ok", null).show();
      }
    });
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
      // The target address comes from the monoappid string resource and is opened by whichever app
      // handles ACTION_VIEW for it.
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
  
  public void loadad()
  {
    // The placement ID comes from the facebook_banner_id resource, and the view is added to the
    // container before loadAd so the ad has somewhere to render once it arrives.
    adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
    adContainer.addView(adView);
    adView.loadAd();
  }
}

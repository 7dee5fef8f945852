/*
 * Takes a user name on the entry screen and moves on to Game_Activity after a fixed three-second
 * progress dialog. onCreate initializes the Audience Network SDK and configures SdkSetup before
 * inflating the layout. It then binds editText, rlAdview and the login click through ButterKnife
 * and, when online, calls AppManager's loadintertialads and shows a banner. The entered name is
 * handed on only through GameData.getI().userNm. The activity finishes itself after the delay, so
 * Back from Game_Activity does not return here.
 */
package com.bralario.igfollowers.followers.likes;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.bralario.igfollowers.followers.likes.activities.BaseActivity;

import unnamed.AppManager;
import unnamed.MessageDialog;
import unnamed.GameData;
import unnamed.SdkSetup;

public class UserActivity
  extends BaseActivity
{
  AdView adView;
  /**
   * Kept as a field so the anonymous button listener can dismiss the same dialog it belongs to.
   */
  MessageDialog dialog;
  @BindView(R.id.edit_user_name)
  EditText editText;
  Context context;
  @BindView(R.id.banner_container)
  RelativeLayout rlAdview;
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
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The SDK is initialized here, before any AdView is built later in this method.
    AudienceNetworkAds.initialize(this);
    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    SdkSetup.Options options = SdkSetup.options(this);
    options.showOnLaunch = false;
    options.mode = SdkSetup.Mode.STANDARD;
    options.enabled = true;
    SdkSetup.apply(options);
    setContentView(R.layout.activity_user);
    ButterKnife.bind(this);
    // Stored so the anonymous listeners and the delayed Runnable can reach the activity as a
    // Context.
    context = this;
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    if (isInternetOn(this))
    {
      AppManager.getInstance().loadintertialads(context);
      loadad();
    }
  }
  
  @OnClick(R.id.btn_login)
  public void btnLogin(View view)
  {
    // Offline taps return silently, with no dialog.
    if (!isInternetOn(context)) {
      return;
    }
    // Trimming means input of only spaces counts as empty, and " bob " is stored as "bob".
    String userName = editText.getText().toString().trim();
    if (userName.isEmpty())
    {
      dialog = new MessageDialog.Builder(context).setTitle(R.string.empty_name_title).setMessage(getString(R.string.empty_name_message)).setPositiveButton("Ok", new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which)
        {
          dialog.dismiss();
        }
      }).show();
      return;
    }
    GameData.getI().userNm = userName;
    ProgressDialog progressDialog = new ProgressDialog(context);
    progressDialog.setTitle(getString(R.string.login_progress_title));
    progressDialog.setMessage(getString(R.string.login_progress_message));
    // Non-cancelable, so Back cannot dismiss it during the delay; only the Runnable below does.
    progressDialog.setCancelable(false);
    progressDialog.show();
    // The Handler is created on the main thread by this click, so the Runnable runs there 3000 ms
    // later, dismissing the dialog before leaving this screen.
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public final void run()
      {
        progressDialog.dismiss();
        Intent intent = new Intent(context, Game_Activity.class);
        startActivity(intent);
        finish();
      }
    }, 3000L);
  }
  
  public void loadad()
  {
    // The view is attached to rlAdview before loadAd so it can render when the ad arrives;
    // onDestroy releases it if it was created.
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
}

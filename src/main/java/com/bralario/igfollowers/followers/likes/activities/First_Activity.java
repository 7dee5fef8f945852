/*
 * Home screen. It sets up the toolbar and lets the start button open the game screen, but only
 * when AppManager reports a connection. It loads a banner ad when BaseActivity.isInternetOn
 * succeeds. The ads settings object is created once, under MobileAdsHolder.lock, and kept on the
 * MobileAdsHolder singleton, so later calls of loadad skip that setup and only build a new banner.
 * The options menu opens the more-apps link or the store listing.
 */
package com.bralario.igfollowers.followers.likes.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bralario.igfollowers.followers.likes.Game_Activity;
import com.bralario.igfollowers.followers.likes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.AdLog;
import unnamed.AdapterCreator;
import unnamed.AppManager;
import unnamed.ClientRegistry;
import unnamed.MeasurementInitializer;
import unnamed.MobileAdsHolder;
import unnamed.SettingManagerCreator;

public class First_Activity extends BaseActivity {
    Button startButton;
    Toolbar toolbar;
    RelativeLayout adLayout;

    /**
     * Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // setTheme only sets the enter and exit transition animation, so it is reapplied each time
        // this screen comes back to the front.
        setTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already set activity_base and may have shown the offline
        // alert; this replaces the layout, so the views found below come from activity_game.
        setContentView(R.layout.activity_game);

        //IDS
        startButton = findViewById(R.id.startButton);
        toolbar = findViewById(R.id.toolbar);
        adLayout = findViewById(R.id.adViewff);

        setSupportActionBar(toolbar);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check goes through AppManager, not BaseActivity.isInternetOn. When offline
                // the alert shows and the screen stays; when online the game opens and this screen
                // finishes, so back does not return here.
                if (!AppManager.getInstance().isInternetOn(First_Activity.this)) {
                    AppManager.getInstance().alert(First_Activity.this);
                } else {
                    Intent intent = new Intent(First_Activity.this, Game_Activity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // isInternetOn shows its toast on this.context, which BaseActivity.onCreate has already
        // set. When it returns false, no ad is requested at all.
        if (isInternetOn(this)) {
            loadad();
        }
    }

    /**
     * Initializes the ads settings once, then loads the banner into the ad layout.
     */
    public void loadad() {
        String admobKey = getString(R.string.adsid);
        MobileAdsHolder mobileAds = MobileAdsHolder.getInstance();
        // The lock plus the null check let only the first caller in the process build the setting
        // manager, even if several screens call loadad at once. Every later call goes straight to
        // the banner.
        synchronized(MobileAdsHolder.lock) {
            if (mobileAds.settingManager == null) {
                try {
                    Bundle bundle = new Bundle();
                    // The bundle turns measurement off before the SDK is initialized with the app
                    // id.
                    bundle.putBoolean("measurementEnabled", false);
                    MeasurementInitializer.initialize(this, admobKey, bundle);
                    mobileAds.settingManager = new SettingManagerCreator(ClientRegistry.getFactory(), this).create(this, false);
                    mobileAds.settingManager.initialize();
                    mobileAds.settingManager.setAdapterCreator(new AdapterCreator());
                    // initializeWithAppId runs only for a non-null key. Its Runnable is wrapped so
                    // it can cross the remote call, and when it runs it tells the holder that
                    // initialization finished.
                    if (admobKey != null) {
                        mobileAds.settingManager.initializeWithAppId(admobKey, ObjectWrapper.wrap((Runnable) () -> {
                            mobileAds.onInitialized(this);
                        }));
                    }
                } catch (RemoteException e) {
                    // The failure is only logged, not rethrown, so the banner below is still built
                    // and requested.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

            }
        }

        // One request object is reused across calls on this instance, but every call creates and
        // adds a new AdView.
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerid));
        adView.loadAd(adRequest);
        adLayout.addView(adView);

        // The layout's visibility follows the outcome: it is hidden when loading fails and shown
        // once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public final void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                adLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * adView refers to the most recent banner. adRequest is built on the first loadad call and
     * reused afterwards.
     */
    AdView adView;
    AdRequest adRequest;

    /**
     * Opens the more-apps link or the store page for rating.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than these two falls through to the superclass, which returns its usual
        // result.
        switch (menuItem.getItemId()) {

            case R.id.moreap:
                String url = getString(R.string.monoappid);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.rate_us:
                final String appPackageName = getPackageName();
                // The market: link opens the store app. If no activity can handle it, the same
                // listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

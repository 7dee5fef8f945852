/*
 * A process-wide singleton that checks whether an active network is connected, shows the offline
 * alert through MessageDialog, and puts a Facebook interstitial between screens. loadintertialads
 * must run before displayInterstitial can show anything: it creates the ad, attaches the dismiss
 * listener and starts the first load. displayInterstitial stores the caller's callback only when a
 * loaded ad is actually shown. The dismiss listener takes that callback, clears it, starts loading
 * the next ad and then runs it, so the flow continues after the ad closes and the next ad is
 * already loading.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralario.igfollowers.followers.likes.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

/**
 * The app's connectivity check, offline alert and interstitial between screens.
 */
public class AppManager {
    /**
     * Created lazily by getInstance; every caller in the process shares it, along with its ad and
     * pending callback.
     */
    private static AppManager instance;

    /**
     * Null until loadintertialads runs, and displayInterstitial then takes the no-ad branch.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds a value only while an ad is on screen; the dismiss listener consumes it.
     */
    private Callback callback;

    public interface Callback {
        void callbackCall();
    }

    /**
     * synchronized so that two threads calling it for the first time cannot each build an
     * instance.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * An absent active network (null info) and a network that exists but is not connected both
     * give false.
     */
    public boolean isInternetOn(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void alert(Context context) {
        new MessageDialog.Builder(context)
                .setTitle("No internet connection")
                .setMessage("Check your network connection and try again.")
                .setPositiveButton("Ok", null)
                .show();
    }

    public void loadintertialads(Context context) {
        // Each call replaces the previous ad object; the listener reads the field, so it reloads
        // whichever ad is current.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_intertial_id));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next screen opens once the shown ad is closed, and a fresh ad is loaded.
                Callback dismissed = callback;
                // Cleared before the callback runs, so a callback that shows another ad can store
                // its own callback without it being wiped here afterwards.
                callback = null;
                interstitialAd.loadAd();
                if (dismissed != null) {
                    dismissed.callbackCall();
                }
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded interstitial and calls back once it is dismissed; with none loaded, calls back
     * at once.
     */
    public void displayInterstitial(Context context, Callback callback) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            this.callback = callback;
            interstitialAd.show();
        } else {
            // This branch needs a non-null callback or it throws a NullPointerException; the
            // shown-ad branch tolerates null through the listener's check.
            callback.callbackCall();
        }
    }
}

/*
 * Base class for the Robolectric screen tests. Before every test it silences the ad SDK's error
 * report and resets the shared GameData singleton, and it runs each test on the application
 * context. It also offers helpers to cut the network, read the stored coin count, start a screen
 * through its full lifecycle, advance the main looper, and inspect or press the latest alert
 * dialog. GameData and the reporter flag are static, so these two @Before methods keep one test's
 * state from leaking into the next.
 */
package com.bralario.igfollowers.followers.likes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.GameData;

/**
 * What every screen test shares: the app in Robolectric, online by default, with a fresh player.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * The Robolectric application; goOffline changes its connectivity service, and every screen
     * started here reads that same service.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * The Facebook SDK may report its failed dex load to its maker's host: marked as reported already.
     */
    @Before
    public void keepAdReportsOffline() throws Exception {
        // Reads the private static flag by reflection; if the class or field cannot be found,
        // Class.forName or getDeclaredField throws and every test fails during setup.
        Field reported = Class.forName("com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter")
                .getDeclaredField("sAlreadyReported");
        reported.setAccessible(true);
        ((AtomicBoolean) reported.get(null)).set(true);
    }

    @Before
    public void newPlayer() {
        // GameData is a process singleton, so without this reset the coins, names and chosen card
        // from an earlier test would carry into the next one.
        GameData.getI().coincount = 0;
        GameData.getI().userNm = null;
        GameData.cardimage = null;
    }

    protected void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both networks are reported as disconnected but available, with subtype 0. The mobile
        // network also becomes the active one, so a check sees a network that is present but not
        // connected and returns false.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    protected int storedCoins() {
        // Returns -1 when "CoinCtr" was never written, so tests can tell "never stored" apart from
        // a stored 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("CoinCtr", -1);
    }

    protected <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen's start-up
        // checks have run and its views are ready on return.
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    }

    protected static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs the posted and delayed
        // tasks that fall due; idle(0) runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted(Activity activity) {
        // Removes and returns the next recorded started intent; it gives null when there is none,
        // and a second call returns the one after.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String titleOf(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    protected static String messageOf(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button clicks may post their work, so idle(0) runs it before the caller's next
        // assertion.
        idle(0);
    }
}

/*
 * Follows the app's launch from the launcher intent to the splash screen, checks the app name it
 * shows, and checks that at the 3000 ms mark, and not before, it loads the interstitial, opens
 * First_Activity and finishes. A second test checks that leaving the splash early cancels that
 * delayed step.
 */
package com.bralario.igfollowers.followers.likes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralario.igfollowers.followers.likes.AppTestCase;
import com.bralario.igfollowers.followers.likes.R;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import unnamed.AppManager;

/**
 * The README's start: the launcher intent starts the splash, which opens the home screen.
 */
public class Splace_ActivityTest extends AppTestCase {
    @Test
    public void launcherShowsSplashThenLoadsTheInterstitialAndOpensHomeAfterThreeSeconds() throws Exception {
        // The private interstitialAd field of the AppManager singleton is cleared through
        // reflection, so the later instanceof check proves the splash loaded a new ad and did not
        // find one left by an earlier test.
        Field interstitial = AppManager.class.getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        interstitial.set(AppManager.getInstance(), null);
        // The launcher intent is resolved from the manifest, so this fails if another activity is
        // marked as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splace_Activity.class.getName(), launch.getComponent().getClassName());
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The app name is expected in a TextView that is the first child of the layout's root.
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // At 2900 ms nothing has started yet, the splash is still open and no interstitial exists,
        // so the ad load belongs to the delayed step and not to onCreate.
        idle(2900);
        assertNull(nextStarted(splash));
        assertFalse(splash.isFinishing());
        assertNull(interstitial.get(AppManager.getInstance()));

        // The extra 100 ms reaches exactly 3000 ms, the point where the hand-off must have
        // happened.
        idle(100);
        Intent next = nextStarted(splash);
        assertEquals(First_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(interstitial.get(AppManager.getInstance()) instanceof InterstitialAd);
        // The home screen is built from the forwarded intent to show that it sets up with what the
        // splash sent; the print is output only and asserts nothing.
        First_Activity home = Robolectric.buildActivity(First_Activity.class, next).setup().get();
        System.out.println("showing: " + home.getClass().getSimpleName());
    }

    @Test
    public void leavingTheSplashCancelsTheDelayedStart() {
        // Going back and then tearing down before the 3 seconds pass, followed by idling the full
        // 3000 ms, must record no started activity, so the pending callback has to be removed on
        // leaving.
        ActivityController<Splace_Activity> controller = Robolectric.buildActivity(Splace_Activity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(3000);
        assertNull(nextStarted(controller.get()));
    }
}

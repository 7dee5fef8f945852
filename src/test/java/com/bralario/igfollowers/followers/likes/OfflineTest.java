/*
 * Runs the screens with both networks down. Each screen must show the "No internet connection"
 * alert when it starts, and the main buttons must alert again without starting another screen.
 * assertAlerted dismisses the alert it checked, so the next call passes only if a new alert was
 * shown. Login differs: offline it shows nothing, stores no name and starts nothing. The home
 * screen's own isInternetOn is also tested: it reads the mobile network info and then wifi, and it
 * shows a toast when neither is connected.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralario.igfollowers.followers.likes.activities.First_Activity;
import com.bralario.igfollowers.followers.likes.activities.Splace_Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.GameData;

/**
 * Offline: each screen alerts at creation, and no action leaves its screen.
 */
public class OfflineTest extends AppTestCase {
    @Before
    public void offline() {
        goOffline();
        // The redeem screen reads the chosen card when it starts, so a card is set for every test
        // here.
        GameData.cardimage = "1";
    }

    private static void assertAlerted() {
        AlertDialog alert = latestAlert();
        assertTrue(alert.isShowing());
        assertEquals("No internet connection", titleOf(alert));
        // latestAlert keeps returning this dialog until another one is shown, and it stops showing
        // once dismissed, so the next isShowing check fails unless a new alert appeared.
        alert.dismiss();
    }

    @Test
    public void everyScreenAlertsAtCreation() {
        List<Class<? extends Activity>> screens = Arrays.asList(Splace_Activity.class, First_Activity.class,
                UserActivity.class, Game_Activity.class, Reward_Activity.class, Redeem_Activity.class,
                ViewTagActivity.class);
        for (Class<? extends Activity> screen : screens) {
            start(screen);
            assertAlerted();
        }
        // The toast text ends differently from the alert message ("...and try again."), so this is
        // the home screen's own offline check, not the alert dialog.
        assertEquals("Check your network connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceWithoutMobileDataReadsItsWifi() {
        First_Activity home = start(First_Activity.class);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile info at all, the check must still read wifi: false while wifi is
        // disconnected, true once wifi reports connected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(home.isInternetOn(home));
        assertEquals("Check your network connection.", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(home.isInternetOn(home));
    }

    @Test
    public void homeStartAlertsAndStays() {
        First_Activity home = start(First_Activity.class);
        assertAlerted();
        home.findViewById(R.id.startButton).performClick();
        assertAlerted();
        assertNull(nextStarted(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void loginDoesNothing() {
        UserActivity user = start(UserActivity.class);
        assertAlerted();
        user.editText.setText("neo");
        user.findViewById(R.id.btn_login).performClick();
        idle(3000);
        // The latest dialog is still the start-up alert that was dismissed, so login showed no new
        // dialog even after 3 s.
        assertFalse(latestAlert().isShowing());
        assertNull(GameData.getI().userNm);
        assertNull(nextStarted(user));
    }

    @Test
    public void redeemPlayAndHashtagsRestartAlertAndStay() {
        Redeem_Activity redeem = start(Redeem_Activity.class);
        assertAlerted();
        redeem.playButton.performClick();
        assertAlerted();
        assertNull(nextStarted(redeem));

        ViewTagActivity tags = start(ViewTagActivity.class);
        assertAlerted();
        // The tags screen's restart button also alerts instead of navigating, and the screen does
        // not finish.
        tags.btnRestartProcess.performClick();
        assertAlerted();
        assertNull(nextStarted(tags));
        assertFalse(tags.isFinishing());
    }
}

/*
 * Checks the user-name screen. Online, it applies its SDK options and places a banner ad. A blank
 * name shows a dialog that OK closes, and nothing is stored. A name is trimmed and stored, a login
 * progress dialog shows, and the game opens exactly 3 s later while this screen finishes.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.facebook.ads.AdView;

import org.junit.Test;

import unnamed.GameData;
import unnamed.SdkSetup;

/**
 * Entering a user name.
 */
public class UserActivityTest extends AppTestCase {
    private void login(UserActivity user, String name) {
        user.editText.setText(name);
        user.findViewById(R.id.btn_login).performClick();
        idle(0);
    }

    @Test
    public void onlineTheSdkSetupIsAppliedAndTheBannerIsPlaced() {
        // A new Options object is applied first, so the values read back after start reflect what
        // the screen applied rather than an earlier test.
        SdkSetup.apply(new SdkSetup.Options());
        UserActivity user = start(UserActivity.class);
        SdkSetup.Options applied = SdkSetup.options(user);
        assertFalse(applied.showOnLaunch);
        assertEquals(SdkSetup.Mode.STANDARD, applied.mode);
        assertTrue(applied.enabled);
        // The banner must be the first child of rlAdview.
        assertTrue(user.rlAdview.getChildAt(0) instanceof AdView);
    }

    @Test
    public void anEmptyOrBlankNameShowsTheDialogWhoseOkDismissesIt() {
        UserActivity user = start(UserActivity.class);
        // A name made only of spaces counts as empty.
        for (String name : new String[] {"", "   "}) {
            login(user, name);
            AlertDialog empty = latestAlert();
            assertEquals(user.getString(R.string.empty_name_title), titleOf(empty));
            assertEquals(user.getString(R.string.empty_name_message), messageOf(empty));
            press(empty, DialogInterface.BUTTON_POSITIVE);
            assertFalse(empty.isShowing());
        }
        assertNull(GameData.getI().userNm);
        assertNull(nextStarted(user));
    }

    @Test
    public void aNameIsStoredAndTheGameOpensAfterThreeSeconds() {
        UserActivity user = start(UserActivity.class);
        // Spaces around the name are trimmed before it is stored.
        login(user, " neo ");
        assertEquals("neo", GameData.getI().userNm);
        ProgressDialog progress = (ProgressDialog) latestAlert();
        assertTrue(progress.isShowing());
        assertEquals(user.getString(R.string.login_progress_title), titleOf(progress));
        assertEquals(user.getString(R.string.login_progress_message), messageOf(progress));

        // At 2900 ms it is still too early; the next 100 ms reach 3000 ms and start the game.
        idle(2900);
        assertNull(nextStarted(user));
        idle(100);
        assertEquals(Game_Activity.class.getName(), nextStarted(user).getComponent().getClassName());
        assertTrue(user.isFinishing());
    }
}

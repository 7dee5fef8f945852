/*
 * Drives ViewTagActivity under Robolectric and checks five things: the generated hashtag string,
 * the follower label built from the game's coin count, a countdown that ticks while the activity
 * lives and freezes after it is destroyed, the dialog that copies the tags, and the restart back
 * into Game_Activity.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.GameData;

/**
 * The hashtags, the countdown and the way back to the game.
 */
public class ViewTagActivityTest extends AppTestCase {
    @Test
    public void fifteenTagsTheLabelAndTheCountdown() {
        // This is set before setup() so that the label asserted below is built from 12000 and not
        // from a value left by another test.
        GameData.getI().coincount = 12000;
        ActivityController<ViewTagActivity> controller = Robolectric.buildActivity(ViewTagActivity.class).setup();
        ViewTagActivity tags = controller.get();
        // The whole string must be exactly fifteen groups of '#' plus lowercase letters or digits,
        // with nothing between them, such as "#a1#b2…" fifteen times.
        assertTrue(tags.hashtagsText.matches("(#[a-z0-9]+){15}"));
        List<String> known = Arrays.asList(tags.hashtagList);
        // substring(1) drops the leading '#' so that split yields the fifteen tags without an
        // empty first element, and each tag must come from hashtagList.
        for (String tag : tags.hashtagsText.substring(1).split("#")) {
            assertTrue(tag, known.contains(tag));
        }
        assertEquals("You have 12000 followers coming", tags.txtCountdownLabel.getText().toString());

        // The countdown starts one second short of 24 hours.
        assertEquals("23:59:59", tags.txtCountdown.getText().toString());
        // Idling 61 seconds takes 1:01 off the display, so 23:59:59 becomes 23:58:58, which shows
        // one tick per second.
        idle(61_000);
        assertEquals("23:58:58", tags.txtCountdown.getText().toString());
        controller.pause().stop().destroy();
        // The extra 5 seconds after destroy must leave the text unchanged, which proves the
        // ticking stopped with the activity.
        idle(5000);
        assertEquals("23:58:58", tags.txtCountdown.getText().toString());
    }

    @Test
    public void countdownPartsAreTwoDigits() {
        // Zero and single digits get a leading zero, and two-digit values are kept as they are.
        assertEquals("00", ViewTagActivity.formatTwoDigits(0));
        assertEquals("07", ViewTagActivity.formatTwoDigits(7));
        assertEquals("42", ViewTagActivity.formatTwoDigits(42));
    }

    @Test
    public void theTagsDialogCopiesThemToTheClipboard() {
        ViewTagActivity tags = start(ViewTagActivity.class);
        tags.btnHashtags.performClick();
        AlertDialog dialog = latestAlert();
        assertEquals("View hashtags", titleOf(dialog));
        assertEquals(tags.hashtagsText, messageOf(dialog));
        assertEquals("Copy and Continue", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Pressing the positive button must put the same text into the clipboard's first item and
        // show the confirmation toast.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tags.hashtagsText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Saved to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartOpensTheGameInANewTask() {
        ViewTagActivity tags = start(ViewTagActivity.class);
        tags.btnRestartProcess.performClick();
        Intent game = nextStarted(tags);
        assertEquals(Game_Activity.class.getName(), game.getComponent().getClassName());
        // This compares the whole flag word, so the intent must carry exactly these two flags and
        // no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, game.getFlags());
        assertTrue(tags.isFinishing());
    }
}

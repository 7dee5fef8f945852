/*
 * Opens Redeem_Activity with a chosen card and coin count and follows the redeem flow. A blank or
 * malformed address gives an error and keeps the form. A valid address, once confirmed, hides the
 * form behind a sending panel that ignores back and steps through timed progress texts. When
 * sending ends, 15000 coins are taken, a 24-hour countdown starts and a final dialog appears. The
 * tests also check that destroying the screen mid-send stops the whole run, and that play restarts
 * the game in a new task.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.GameData;

/**
 * Redeeming a card by e-mail.
 */
public class Redeem_ActivityTest extends AppTestCase {
    /**
     * The screen reads the card and the coins when it starts, so both are set before start.
     */
    private Redeem_Activity open(String card, int coins) {
        GameData.cardimage = card;
        GameData.getI().coincount = coins;
        return start(Redeem_Activity.class);
    }

    @Test
    public void showsTheStoredCardAndTheCoins() {
        int[] images = {R.drawable.redeem_card_one, R.drawable.redeem_card_two, R.drawable.redeem_card_three};
        for (int card = 0; card < images.length; card++) {
            Redeem_Activity redeem = open("" + (card + 1), 16000);
            // Card "1" selects the first background, "2" the second and "3" the third: index card
            // maps to the string card + 1.
            assertEquals(images[card], shadowOf(redeem.cardImage.getBackground()).getCreatedFromResId());
            assertEquals("16000", redeem.txtCoins.getText().toString());
        }
    }

    @Test
    public void anEmptyOrBadAddressIsNotValid() {
        Redeem_Activity redeem = open("1", 16000);
        // Refused inputs: empty, spaces only, "name@" with nothing after the @, and
        // "name.example.com" with no @.
        for (String address : new String[] {"", "  ", "name@", "name.example.com"}) {
            redeem.emailInput.setText(address);
            redeem.redeemButton.performClick();
            idle(0);
            AlertDialog error = latestAlert();
            assertEquals("Error", titleOf(error));
            assertEquals("The email address is not valid", messageOf(error));
            error.dismiss();
        }
        // The form is still visible after every error, so nothing was sent.
        assertEquals(View.VISIBLE, redeem.cardForm.getVisibility());
    }

    @Test
    public void aValidAddressSendsTheCardThenCountsDownAndTakesTheCoins() {
        Redeem_Activity redeem = open("2", 20000);
        // The surrounding spaces are accepted, so the address is trimmed before it is checked.
        redeem.emailInput.setText(" name@example.com ");
        redeem.redeemButton.performClick();
        AlertDialog confirm = latestAlert();
        assertEquals(redeem.getString(R.string.redeem_dialog_message), messageOf(confirm));
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, redeem.cardForm.getVisibility());
        assertEquals(View.VISIBLE, redeem.cardSending.getVisibility());

        // Back is ignored while the card is sending.
        redeem.onBackPressed();
        assertFalse(redeem.isFinishing());
        // Timeline after confirming: step 6 text at 3 s, step 1 text at 18 s, and the panel hidden
        // at 20 s.
        idle(3000);
        assertEquals(redeem.getString(R.string.redeem_step_6), redeem.txtProgress.getText().toString());
        idle(15000);
        assertEquals(redeem.getString(R.string.redeem_step_1), redeem.txtProgress.getText().toString());
        idle(2000);
        assertEquals(View.GONE, redeem.cardSending.getVisibility());
        // 20000 - 15000 = 5000: the redeem takes the 15000 coins a card costs and stores the rest.
        assertEquals(5000, storedCoins());
        assertEquals("5000", redeem.txtCoins.getText().toString());
        // When the panel hides, the countdown starts one second under 24 hours.
        assertEquals("23:59:59", redeem.txtHoursNumber.getText().toString());
        assertTrue(redeem.txtHoursNumber.isShown());
        // 3,600,000 - 53,000 ms is 3547 s; 86399 s (23:59:59) minus 3547 s is 82852 s, which shows
        // as 23:00:52.
        idle(3_600_000 - 53_000);
        assertEquals("23:00:52", redeem.txtHoursNumber.getText().toString());

        AlertDialog done = latestAlert();
        assertEquals("We are almost done", titleOf(done));
        assertEquals(redeem.getString(R.string.redeem_basic), messageOf(done));
        press(done, DialogInterface.BUTTON_POSITIVE);
        // Confirming the final dialog takes no further coins.
        assertEquals(5000, storedCoins());
        assertEquals("5000", redeem.txtCoins.getText().toString());
    }

    @Test
    public void leavingWhileSendingStopsIt() {
        GameData.cardimage = "1";
        ActivityController<Redeem_Activity> controller = Robolectric.buildActivity(Redeem_Activity.class).setup();
        Redeem_Activity redeem = controller.get();
        redeem.emailInput.setText("name@example.com");
        redeem.redeemButton.performClick();
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog confirm = latestAlert();
        // Destroyed right after confirming, while the sending panel has only just started.
        controller.pause().stop().destroy();
        idle(20_000);
        // 20 s covers the whole sending run; had it continued, a new dialog would be the latest
        // and coins would have been stored.
        assertEquals(confirm, latestAlert());
        // -1 means the coin key was never written.
        assertEquals(-1, storedCoins());
    }

    @Test
    public void playOpensTheGameInANewTask() {
        Redeem_Activity redeem = open("1", 16000);
        redeem.playButton.performClick();
        Intent game = nextStarted(redeem);
        assertEquals(Game_Activity.class.getName(), game.getComponent().getClassName());
        // Exactly these two flags, so the game replaces the whole task rather than stacking on top
        // of the redeem screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, game.getFlags());
        assertTrue(redeem.isFinishing());
        // Only the game screen was started.
        assertNull(nextStarted(redeem));
    }
}

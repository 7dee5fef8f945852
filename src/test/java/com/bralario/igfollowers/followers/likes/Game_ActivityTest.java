/*
 * Drives Game_Activity through rounds of three card flips. flip clicks a card, gives the looper
 * 500 ms, and then checks that the win was 500, 1000 or 5000 coins by matching the face the card
 * now shows. It also checks that the card is locked, the "+total" text is shown and the stored
 * coins equal the in-memory total. After the third flip, get-followers is enabled and play again
 * appears. Play again and a closed rewarded video both reset the cards. Get-followers leads
 * through an offer, a timed progress dialog and two more dialogs to the hashtag screen, and
 * destroying the screen stops that sequence.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import unnamed.GameData;

/**
 * Flipping cards for coins, playing again, and getting followers.
 */
public class Game_ActivityTest extends AppTestCase {
    /**
     * Maps each possible win to the face it shows; a win outside the map looks up null, which
     * never equals a real face id, so flip fails.
     */
    private static final Map<Integer, Integer> FACE_OF_WIN =
            Map.of(500, R.drawable.cardfolder, 1000, R.drawable.cardback, 5000, R.drawable.cardgem);

    private static int face(ImageView card) {
        // Uses the resource id the drawable was created from, which identifies the face without
        // comparing bitmaps.
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }

    private void flip(Game_Activity game, ImageView card) {
        int before = GameData.getI().coincount;
        card.performClick();
        // Gives the flip's posted work 500 ms of looper time before the face and coins are read.
        idle(500);
        int coins = GameData.getI().coincount;
        // Example: 0 coins before the flip and 1000 after gives a win of 1000, so the card must
        // show cardback.
        assertEquals(FACE_OF_WIN.get(coins - before), Integer.valueOf(face(card)));
        assertFalse(card.isEnabled());
        assertEquals(View.VISIBLE, game.txtNewFollowers.getVisibility());
        // The text shows the running total, not the single win: after wins of 500 and 1000 it
        // reads "+1500".
        assertEquals("+" + coins, game.txtNewFollowers.getText().toString());
        assertEquals(coins, storedCoins());
    }

    private Game_Activity playThreeCards() {
        Game_Activity game = start(Game_Activity.class);
        flip(game, game.imgCard1);
        flip(game, game.imgCard2);
        flip(game, game.imgCard3);
        return game;
    }

    private void assertCardsReset(Game_Activity game) {
        for (ImageView card : new ImageView[] {game.imgCard1, game.imgCard2, game.imgCard3}) {
            assertEquals(R.drawable.cardquestion, face(card));
            assertTrue(card.isEnabled());
        }
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        assertEquals(View.GONE, game.txtPlayAgain.getVisibility());
        // With flipCount back at 0, three more flips bring play again back, as the next test
        // checks.
        assertEquals(0, game.flipCount);
    }

    @Test
    public void eachFlipWinsCoinsAndTheThirdOffersFollowersAndPlayAgain() {
        Game_Activity game = start(Game_Activity.class);
        // Get-followers stays disabled from start until the third flip.
        assertFalse(game.restartButton.isEnabled());
        flip(game, game.imgCard1);
        flip(game, game.imgCard2);
        assertFalse(game.restartButton.isEnabled());
        assertEquals(View.GONE, game.playAgainButton.getVisibility());

        flip(game, game.imgCard3);
        assertTrue(game.restartButton.isEnabled());
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
        assertEquals(View.VISIBLE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void playAgainAndAClosedRewardedVideoResetTheCards() {
        Game_Activity game = playThreeCards();
        game.playAgainButton.performClick();
        idle(0);
        assertCardsReset(game);

        flip(game, game.imgCard1);
        flip(game, game.imgCard2);
        flip(game, game.imgCard3);
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
        // Called directly, as the rewarded video's close callback would; it must reset the cards
        // exactly as play again does.
        game.onRewardedVideoClosed();
        assertCardsReset(game);
    }

    @Test
    public void getFollowersCancelClosesTheOffer() {
        Game_Activity game = playThreeCards();
        game.restartButton.performClick();
        AlertDialog offer = latestAlert();
        press(offer, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(offer.isShowing());
        // Cancel only closes the offer and starts no screen.
        assertEquals(null, nextStarted(game));
    }

    @Test
    public void leavingDuringTheProgressStopsIt() {
        // Built through a controller so the test can pause, stop and destroy the screen while the
        // progress is running.
        ActivityController<Game_Activity> controller = Robolectric.buildActivity(Game_Activity.class).setup();
        Game_Activity game = controller.get();
        flip(game, game.imgCard1);
        flip(game, game.imgCard2);
        flip(game, game.imgCard3);
        game.restartButton.performClick();
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog progress = latestAlert();
        // 50 s covers the whole 10 + 30 + 10 s progress; had it continued, a new dialog would be
        // the latest instead of the progress dialog.
        controller.pause().stop().destroy();
        idle(50_000);
        assertEquals(progress, latestAlert());
    }

    @Test
    public void getFollowersStepsThroughProgressAndDialogsToTheHashtags() {
        GameData.getI().userNm = "neo";
        Game_Activity game = playThreeCards();
        // The offer text is formatted with the coin total, the name, then the coin total again.
        String coins = "" + GameData.getI().coincount;
        game.restartButton.performClick();
        AlertDialog offer = latestAlert();
        assertEquals(game.getString(R.string.follower_dialog_title), titleOf(offer));
        assertEquals(String.format(game.getString(R.string.follower_dialog_description), coins, "neo", coins),
                messageOf(offer));

        press(offer, DialogInterface.BUTTON_POSITIVE);
        ProgressDialog progress = (ProgressDialog) latestAlert();
        assertTrue(progress.isShowing());
        assertEquals(game.getString(R.string.pdm_follower), messageOf(progress));
        // Timeline after the offer: the follower message shows at 0 s, the id message at 10 s, the
        // video message at 40 s, and the dialog closes at 50 s.
        idle(10_000);
        assertEquals(game.getString(R.string.pdm_id), messageOf(progress));
        idle(30_000);
        assertEquals(game.getString(R.string.pdm_video), messageOf(progress));
        idle(10_000);
        assertFalse(progress.isShowing());

        AlertDialog almostDone = latestAlert();
        assertEquals("We are almost done", titleOf(almostDone));
        assertEquals(game.getString(R.string.suppport_dialog_message), messageOf(almostDone));
        press(almostDone, DialogInterface.BUTTON_POSITIVE);
        AlertDialog support = latestAlert();
        assertEquals(game.getString(R.string.ig_dialog_title), titleOf(support));
        assertEquals(game.getString(R.string.suppport_dialog), messageOf(support));
        // Showing the support dialog starts nothing; only its positive button opens
        // ViewTagActivity.
        assertEquals(null, nextStarted(game));

        press(support, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ViewTagActivity.class.getName(), nextStarted(game).getComponent().getClassName());
    }
}

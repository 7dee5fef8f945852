/*
 * Checks the reward screen. The coin count refreshes on resume. At 15000 coins or more, each card
 * stores its number in GameData.cardimage and opens the redeem screen. At 14999 coins, every card
 * shows the error dialog, stores nothing and starts nothing.
 */
package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.support.v7.widget.CardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.GameData;

/**
 * The reward cards open the redeem screen from 15000 coins on.
 */
public class Reward_ActivityTest extends AppTestCase {
    @Test
    public void coinsShowOnResumeAndEachCardStoresItsNumberFromFifteenThousand() {
        ActivityController<Reward_Activity> controller = Robolectric.buildActivity(Reward_Activity.class).setup();
        Reward_Activity reward = controller.get();
        assertEquals("0", reward.txtCoins.getText().toString());
        GameData.getI().coincount = 15000;
        // A count set after creation only appears after pause and resume, so the screen reads the
        // coins on resume.
        controller.pause().resume();
        assertEquals("15000", reward.txtCoins.getText().toString());

        CardView[] cards = {reward.cardOne, reward.cardTwo, reward.cardThree};
        for (int card = 0; card < cards.length; card++) {
            cards[card].performClick();
            // cards[0] stores "1", cards[1] stores "2" and cards[2] stores "3".
            assertEquals("" + (card + 1), GameData.cardimage);
            assertEquals(Redeem_Activity.class.getName(), nextStarted(reward).getComponent().getClassName());
        }
    }

    @Test
    public void fewerThanFifteenThousandCoinsShowTheError() {
        // One coin under the limit, so every card must refuse.
        GameData.getI().coincount = 14999;
        Reward_Activity reward = start(Reward_Activity.class);
        for (CardView card : new CardView[] {reward.cardOne, reward.cardTwo, reward.cardThree}) {
            card.performClick();
            AlertDialog error = latestAlert();
            assertEquals("Error", titleOf(error));
            assertEquals("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.",
                    messageOf(error));
            error.dismiss();
            assertNull(nextStarted(reward));
            assertNull(GameData.cardimage);
        }
    }
}

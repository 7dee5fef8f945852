/*
 * Checks two things on the home screen: its start button opens Game_Activity and finishes the home
 * screen, and setting up the banner creates the ad settings manager just once, places an AdView in
 * the slot and leaves the slot GONE.
 */
package com.bralario.igfollowers.followers.likes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bralario.igfollowers.followers.likes.AppTestCase;
import com.bralario.igfollowers.followers.likes.Game_Activity;
import com.bralario.igfollowers.followers.likes.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

import unnamed.MobileAdsHolder;
import unnamed.SettingManager;

/**
 * The home screen's start button and its banner.
 */
public class First_ActivityTest extends AppTestCase {
    @Test
    public void startOpensTheGameOnlineAndFinishes() {
        First_Activity home = start(First_Activity.class);
        home.findViewById(R.id.startButton).performClick();
        Intent next = nextStarted(home);
        assertEquals(Game_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerSetupRunsOncePerProcessAndAFailedLoadHidesTheSlot() {
        First_Activity home = start(First_Activity.class);
        // MobileAdsHolder is a static singleton, so its settingManager outlives each activity and
        // can be compared after a second start.
        SettingManager settings = MobileAdsHolder.getInstance().settingManager;
        assertNotNull(settings);
        View slot = home.findViewById(R.id.adViewff);
        // The AdView is expected as the slot's first child, inside the slot view itself.
        assertTrue(((android.view.ViewGroup) slot).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, slot.getVisibility());

        // A second home screen must reuse the very same SettingManager, because assertSame
        // compares identity and a new one would show that setup ran again.
        start(First_Activity.class);
        assertSame(settings, MobileAdsHolder.getInstance().settingManager);
    }
}

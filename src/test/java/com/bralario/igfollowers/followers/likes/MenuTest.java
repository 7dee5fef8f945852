package com.bralario.igfollowers.followers.likes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.bralario.igfollowers.followers.likes.activities.First_Activity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.GameData;

/**
 * The toolbar menus' links to more apps, sharing and rating.
 */
public class MenuTest extends AppTestCase {
    private static final List<Class<? extends Activity>> MENU_SCREENS = Arrays.asList(
            First_Activity.class, Reward_Activity.class, UserActivity.class, ViewTagActivity.class);
    private static final List<Class<? extends Activity>> SHARE_SCREENS = Arrays.asList(
            Game_Activity.class, Redeem_Activity.class);

    private Intent select(Class<? extends Activity> screen, int item) {
        // The redeem screen shows the card stored in GameData.cardimage, so one is chosen before
        // any screen starts.
        GameData.cardimage = "1";
        Activity activity = start(screen);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The item comes from the toolbar's own menu, so that menu must be inflated by the time
        // setup() returns.
        activity.onOptionsItemSelected(menu.findItem(item));
        return nextStarted(activity);
    }

    private void assertOpens(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private String store(String scheme) {
        return scheme + "details?id=" + context.getPackageName();
    }

    @Test
    public void moreAppsAndRateOpenTheirAddresses() {
        for (Class<? extends Activity> screen : MENU_SCREENS) {
            assertOpens(context.getString(R.string.monoappid), select(screen, R.id.moreap));
            assertOpens(store("market://"), select(screen, R.id.rate_us));
        }
    }

    @Test
    public void shareAndRateOpenTheirAddresses() {
        for (Class<? extends Activity> screen : SHARE_SCREENS) {
            assertOpens(context.getString(R.string.share_mssg), select(screen, R.id.menu_item_share));
            assertOpens(store("market://"), select(screen, R.id.menu_item_rate));
        }
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoAppTakesTheMarketLink() {
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being recorded, so only links with a registered handler can open.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this https address gets a handler; the market link then has none, which is what
        // sends each screen to the fallback.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(store("https://play.google.com/store/apps/")));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        for (Class<? extends Activity> screen : MENU_SCREENS) {
            assertOpens(store("https://play.google.com/store/apps/"), select(screen, R.id.rate_us));
        }
        for (Class<? extends Activity> screen : SHARE_SCREENS) {
            assertOpens(store("https://play.google.com/store/apps/"), select(screen, R.id.menu_item_rate));
        }
    }
}

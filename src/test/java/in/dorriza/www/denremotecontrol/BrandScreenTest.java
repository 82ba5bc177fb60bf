/*
 * Robolectric tests for brand screens, mostly Br_AXON: its tab strip and pager, the catalogue
 * tile, the overflow menu targets, the banner container and the rate prompt, plus Br_UMN's tab
 * count. Every screen is started and the main looper drained, so posted setup has run before any
 * check. The rate-prompt test relies on state kept in the application's "rate_prompt" preferences,
 * and it edits install_date there to backdate the install.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A brand screen (Br_AXON: three remotes and the NotFound tab) through the first commit's own code. */
@RunWith(RobolectricTestRunner.class)
public class BrandScreenTest {

    /**
     * One day in milliseconds (86,400,000), used to move the stored install date back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static <T extends android.app.Activity> T start(Class<T> brand) {
        T activity = Robolectric.buildActivity(brand).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewGroup tabStrip(android.app.Activity activity) {
        // The first child of the tab widget is the strip holding one view per tab, so its children
        // are the tabs themselves.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
    }

    @Test
    public void showsNumberedTabsAndEachTileWhenPaged() {
        Br_AXON activity = start(Br_AXON.class);
        ViewGroup strip = tabStrip(activity);
        assertEquals(4, strip.getChildCount());
        String label = activity.getString(R.string.app_Tabs);
        for (int i = 0; i < 4; i++) {
            // Tab i's label is the app_Tabs string, a space and i + 1, so the first tab reads
            // label + " 1".
            assertEquals(label + " " + (i + 1), ((TextView) strip.getChildAt(i)).getText().toString());
        }
        int[] tiles = {R.id.remote59, R.id.remote56, R.id.remote48, R.id.seecatalog};
        for (int i = 0; i < tiles.length; i++) {
            // A tab click must move the pager to the same index. Idling lets the page change and
            // its fragment attach before the tile lookup.
            strip.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, activity.pager.getCurrentItem());
            // The lookup runs under the pager, so the tile must belong to a page it holds. isShown
            // also requires every ancestor to be visible.
            View tile = activity.pager.findViewById(tiles[i]);
            assertNotNull("tile of tab " + (i + 1), tile);
            assertTrue(tile.isShown());
        }
    }

    @Test
    public void lastTabOpensTheCatalogue() {
        Br_AXON activity = start(Br_AXON.class);
        tabStrip(activity).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The catalogue tile starts Br_Others. Building that activity from the captured intent
        // checks that it starts and has an action bar.
        activity.pager.findViewById(R.id.seecatalog).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Br_Others.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(Br_Others.class, next).setup().get().getActionBar());
    }

    @Test
    public void dotMenuItemsOpenTheirTargets() {
        Br_AXON activity = start(Br_AXON.class);
        int[] items = {R.id.about, R.id.privacypolicy, R.id.notworking, R.id.homepage};
        Class<?>[] targets = {class_about.class, class_privacy_policy.class, class_notworking.class, MainActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns whether the item was handled, and items[i] must start
            // targets[i].
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(activity).clickMenuItem(R.id.rateus);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item opens this package's market URI with ACTION_VIEW.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.debug);
        // The debug sheet is added through a fragment transaction, so its tag can be found only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("bs_debug"));

        shadowOf(activity).clickMenuItem(R.id.exit);
        // Exit finishes the screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerContainerShowsTheAdView() {
        Br_AXON activity = start(Br_AXON.class);
        ViewGroup container = activity.findViewById(R.id.ad_view_container_Main);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The container must hold exactly one child, and it must be the activity's own adView
        // instance.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) == activity.adView);
    }

    /** Br_UMN's page count once left out its last case, the NotFound tab. */
    @Test
    public void umnShowsItsNotFoundTab() {
        Br_UMN activity = start(Br_UMN.class);
        ViewGroup strip = tabStrip(activity);
        assertEquals(4, strip.getChildCount());
        strip.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.seecatalog).isShown());
    }

    /** Br_AXON asks for 1 install day, 2 launches, 2 remind days (written as geography, tagForUnderAge, status). */
    @Test
    public void ratePromptWaitsForItsLaunchesAndInstallDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Each start counts as one launch. The prompt's state lives in the application's
        // preferences, which outlast each activity within the test.
        start(Br_AXON.class);
        assertNull("first launch", ShadowAlertDialog.getLatestAlertDialog());

        // A second launch on the install day: the day is not over yet.
        start(Br_AXON.class);
        assertNull("install day", ShadowAlertDialog.getLatestAlertDialog());

        // A third launch a day and an hour after the install.
        context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - DAY - 60 * 60 * 1000).commit();
        // The install_date written just above is 25 hours old. It is committed synchronously, so
        // this third launch reads it and meets the install-day condition as well as the launch
        // count.
        start(Br_AXON.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The screen clears the neutral-button switch, so there is no "remind me later".
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}

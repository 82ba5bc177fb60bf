/*
 * Robolectric tests for MainActivity, the brand list screen. Each test builds the activity through
 * create, start and resume, then drains the main looper so posted work has run. It then checks one
 * behaviour through the views, the activity's shadow or stored preferences. The start helper
 * returns a settled activity. searchViewOf runs onCreateOptionsMenu so the activity's searchItem
 * field has a SearchView to drive. Robolectric gives each test a fresh application, so toasts,
 * logs, installed packages and preferences do not carry over between tests.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.remote.ui.DebugInfoSheet;

/** The brand list screen: list, search, menu, brand click, root check, channel and topic, launcher class. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the whole launch sequence. The idle that follows runs anything the activity
     * posted to the main looper during it, so assertions see the settled screen.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * onCreateOptionsMenu is called by hand on a Menu taken from a throwaway PopupMenu. The cast
     * reads activity.searchItem, which the test expects that call to have assigned.
     */
    private static SearchView searchViewOf(MainActivity activity) {
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        return (SearchView) activity.searchItem.getActionView();
    }

    @Test
    public void brandListShowsTheBrandsArray() {
        MainActivity activity = start();
        // The adapter is expected to hold R.array.Brands in array order, so both the count and the
        // first entry must match.
        String[] brands = activity.getResources().getStringArray(R.array.Brands);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(brands.length, list.getAdapter().getCount());
        assertEquals(brands[0], list.getAdapter().getItem(0));
    }

    @Test
    public void searchNarrowsTheListAndClearingRestoresIt() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.listView);
        int all = list.getAdapter().getCount();
        SearchView search = searchViewOf(activity);

        // The count is read straight after setQuery, so the test relies on the query listener
        // changing the adapter's content at once, not through posted work.
        search.setQuery("sony", false);
        int shown = list.getAdapter().getCount();
        // This needs a strict subset: at least one brand contains the query and at least one does
        // not.
        assertTrue(shown > 0 && shown < all);
        for (int i = 0; i < shown; i++) {
            // Each remaining entry is lowercased before the check, so a brand spelled with
            // capitals still counts as a match.
            assertTrue(((String) list.getAdapter().getItem(i)).toLowerCase().contains("sony"));
        }

        // An empty query must bring back every brand, not leave the last filtered subset in place.
        search.setQuery("", false);
        assertEquals(all, list.getAdapter().getCount());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        MainActivity activity = start();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each
        // assertion sees only the intent from its own click.
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals(class_about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.privacypolicy);
        assertEquals(class_privacy_policy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.notworking);
        assertEquals(class_notworking.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.rateus);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // Only the ending of the rate intent's URI is checked: it must finish with this app's
        // package name.
        assertTrue(rate.getData().toString().endsWith(activity.getPackageName()));

        shadowOf(activity).clickMenuItem(R.id.debug);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the fragment transaction commit before the framework FragmentManager's
        // list is read. Index 0 assumes the sheet is the only fragment.
        assertTrue(activity.getFragmentManager().getFragments().get(0) instanceof DebugInfoSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Finding textView0 in the latest dialog shows that the sheet's own layout was inflated
        // into it.
        assertTrue(sheet.findViewById(R.id.textView0) != null);

        shadowOf(activity).clickMenuItem(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brandClickRunsLaunchBrandToItsEnd() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.listView);
        // The stand-in decoder gives no brand names, so launchBrand takes its no-match path: no screen starts.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rootedDeviceGetsTheToastAndTheScreenFinishes() {
        // Installing a package with a root-manager name in the shadow package manager makes the
        // activity's root check find it during onCreate, before start() returns.
        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = "com.topjohnwu.magisk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);

        MainActivity activity = start();

        assertEquals(activity.getString(R.string.App_Not_Supported), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The check is also expected to log a message that begins with the matched package name.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("com.topjohnwu.magisk")));
    }

    @Test
    public void channelAndTopicAreSetUp() {
        MainActivity activity = start();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // The channel is looked up by the digit string of the key. Its importance must be the one
        // the activity created it with.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                notifications.getNotificationChannel(String.valueOf(-220560176858732L)).getImportance());
        // The topic's digit string must be among the topics the activity subscribed to during its
        // setup.
        assertTrue(FirebaseMessaging.getTopics().contains(String.valueOf(-220697615812204L)));
    }

    @Test
    public void onPauseStoresThisScreenForTheLauncher() {
        // The controller is kept here instead of calling start(), so that the same activity can be
        // paused afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        // Mode 0 is MODE_PRIVATE. With a null default, a missing entry fails the assertion as null
        // rather than passing as some other name.
        String stored = controller.get().getSharedPreferences(String.valueOf(-246196836648556L), 0)
                .getString(String.valueOf(-246205426583148L), null);
        assertEquals(MainActivity.class.getName(), stored);
    }
}

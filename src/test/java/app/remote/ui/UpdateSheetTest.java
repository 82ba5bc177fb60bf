/*
 * Robolectric tests for UpdateBottomSheet and the update check on a remote screen that shows it.
 * The tests set the static AppUpdateManager.updateAvailability before the screen starts. With 2
 * the check shows the sheet under the tag "bs_update"; with 1, the value restored after each test,
 * no sheet appears. The first button starts a store intent, or a fallback intent when nothing
 * resolves the store one; the second button dismisses the sheet. Intent actions and URI prefixes
 * come from StringDecoder, and the tests compare against the same decoded values.
 */
package app.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag10;
import in.dorriza.www.denremotecontrol.remfrag96;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import strings.StringDecoder;

/** The update-available sheet: a remote screen's update check shows it only when the store reports an update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateSheetTest {

    @After
    public void noUpdate() {
        // Resetting the static field stops an available update from leaking into tests that expect
        // no sheet.
        AppUpdateManager.updateAvailability = 1;
    }

    /** A remote screen, once its onCreate's update check has answered. */
    private static remfrag10 screenAfterUpdateCheck() {
        remfrag10 screen = Robolectric.buildActivity(remfrag10.class).setup().get();
        // The update check answers through a listener. Idling runs that listener, which adds the
        // sheet before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static UpdateBottomSheet sheet(Activity screen, String tag) {
        // This returns null when no fragment carries the tag, which is how the no-update test
        // checks that the sheet is absent.
        return (UpdateBottomSheet) screen.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aRemoteScreenShowsTheSheetWhenAnUpdateIsAvailable() {
        AppUpdateManager.updateAvailability = 2;
        UpdateBottomSheet sheet = sheet(screenAfterUpdateCheck(), "bs_update");
        assertNotNull(sheet);
        // mDialog is the sheet's dialog. A fragment in the manager does not by itself prove the
        // dialog is on screen.
        assertTrue(sheet.mDialog.isShowing());
    }

    @Test
    public void aRemoteScreenShowsNoSheetWithoutAnUpdate() {
        assertNull(sheet(screenAfterUpdateCheck(), "bs_update"));
    }

    @Test
    public void updateButtonOpensTheStoreForThisApp() {
        AppUpdateManager.updateAvailability = 2;
        remfrag10 screen = screenAfterUpdateCheck();
        sheet(screen, "bs_update").mDialog.findViewById(R.id.update_button1).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-3114572596844L), store.getAction());
        // The data URI is a decoded prefix followed by this app's package name, so the link is
        // specific to this app.
        assertEquals(StringDecoder.decode(-3230536713836L) + screen.getPackageName(), store.getData().toString());
    }

    @Test
    public void withNoStoreAppTheUpdateButtonOpensTheFallback() {
        AppUpdateManager.updateAvailability = 2;
        remfrag10 screen = screenAfterUpdateCheck();
        Application app = screen.getApplication();
        // With checkActivities on, starting an intent that no activity resolves fails as it would
        // on a device, which drives the button to its fallback.
        shadowOf(app).checkActivities(true);
        Intent fallback = new Intent(StringDecoder.decode(-3320731027052L),
                Uri.parse(StringDecoder.decode(-3436695144044L) + screen.getPackageName()));
        // A made-up activity with a filter for the fallback's action and scheme makes only the
        // fallback intent resolvable.
        ActivityInfo browser = new ActivityInfo();
        browser.packageName = "fallback.handler";
        browser.name = "fallback.handler.Open";
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(browser.packageName, browser.name));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(browser.packageName, browser.name),
                filterFor(fallback));
        sheet(screen, "bs_update").mDialog.findViewById(R.id.update_button1).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(fallback.getAction(), started.getAction());
        assertEquals(fallback.getData(), started.getData());
    }

    private static android.content.IntentFilter filterFor(Intent intent) {
        android.content.IntentFilter filter = new android.content.IntentFilter(intent.getAction());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(intent.getData().getScheme() == null ? "" : intent.getData().getScheme());
        return filter;
    }

    @Test
    public void cancelDismissesTheSheet() {
        AppUpdateManager.updateAvailability = 2;
        remfrag10 screen = screenAfterUpdateCheck();
        UpdateBottomSheet sheet = sheet(screen, "bs_update");
        sheet.mDialog.findViewById(R.id.update_button2).performClick();
        // Dismissal goes through a fragment transaction. Idling commits it, so the tag lookup then
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet(screen, "bs_update"));
    }

    /** UpdateDialogCallback reads the update info's code (it read a field the info doesn't have). */
    @Test
    public void updateDialogCallbackShowsTheSheetForItsScreen() {
        AppUpdateManager.updateAvailability = 2;
        remfrag96 screen = Robolectric.buildActivity(remfrag96.class).setup().get();
        // The callback is attached directly to a new manager's update-info task, so
        // UpdateDialogCallback is driven on its own, apart from the screen's own check.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(screen).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(screen, 99));
        shadowOf(Looper.getMainLooper()).idle();
        // This sheet is looked up under a decoded tag, not under "bs_update".
        Fragment shown = screen.getFragmentManager().findFragmentByTag(StringDecoder.decode(-78373262563624556L));
        assertTrue(shown instanceof UpdateBottomSheet);
    }
}

/*
 * Robolectric tests for the app's start. The launcher dispatcher_activity loads a startup document
 * and stores each of its values in the preferences its readers use. After 2200 ms it opens the
 * screen whose class name is stored, or MainActivity. The last test covers AppOpenManager's
 * app-open ad. setUp points the firestore.dir system property at a per-test temporary folder, so a
 * document written there by writeDocument is the one the launcher loads. An empty folder makes the
 * load fail. writeDocument must run before startLauncher, and tearDown clears the property so
 * other test classes do not look in a deleted folder.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.remote.ui.AdUnitIds;
import app.remote.ui.AppPrefs;

/** The start: the launcher's startup document and its doomsday flag, the app_error path, the 2200 ms redirect and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    // The launcher's hidden names as the non-decoding StringDecoder gives them.
    private static final String COLLECTION = "-216939519428204";
    /**
     * This is the document's id inside the collection folder. writeDocument names the file after
     * it with a .json suffix.
     */
    private static final String DOCUMENT = "-216969584199276";
    /**
     * Preferences file and key where the launcher looks for the class name of the screen to open
     * after its delay.
     */
    private static final String TARGET_PREFS = "-216995354003052";
    private static final String TARGET_KEY = "-217003943937644";

    /**
     * Each test gets a new folder, so a document written by one test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This must be set before the launcher is built, because the document is read during its
        // startup.
        System.setProperty("firestore.dir", folder.getRoot().getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty("firestore.dir");
    }

    /**
     * Six string fields are always written. The flag field is added only when flag is non-null, so
     * null covers the absent field and true or false its two values. Files.write truncates an
     * existing file, so a second call in the same test replaces the first document.
     */
    private void writeDocument(Boolean flag) throws Exception {
        File dir = new File(folder.getRoot(), COLLECTION);
        dir.mkdirs();
        String json = "{\"-216183605184108\": \"app-1\", \"-216209374987884\": \"banner-1\","
                + " \"-216243734726252\": \"interstitial-1\", \"-216273799497324\": \"native-1\","
                + " \"-216329634072172\": \"http://localhost/donate\", \"-216376878712428\": \"#112233\""
                + (flag == null ? "" : ", \"-216432713287276\": " + flag) + "}";
        Files.write(new File(dir, DOCUMENT + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * idleMainLooper without a duration runs only tasks that are already due. The 2200 ms redirect
     * is therefore still pending when this returns.
     */
    private Activity startLauncher() {
        Activity activity = Robolectric.buildActivity(dispatcher_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns null when nothing was queued, which lets tests assert that no screen has opened yet.
     * Reading an intent removes it from the queue.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void documentValuesAreStoredWhereTheirReadersLook() throws Exception {
        writeDocument(true);
        startLauncher();

        // Each document field ends up in its own preferences entry: the banner id through
        // AdUnitIds, the interstitial id under prefsName and adUnitKey, the app id under
        // appIdPrefs and appIdKey, and the rest through AppPrefs getters.
        assertEquals("banner-1", AdUnitIds.getBannerId(context));
        // The launcher's interstitial load reads this entry.
        SharedPreferences launcherPrefs = context.getSharedPreferences(AppPrefs.prefsName, Context.MODE_PRIVATE);
        assertEquals("interstitial-1", launcherPrefs.getString(AppPrefs.adUnitKey, null));
        assertEquals("app-1", context.getSharedPreferences(AppPrefs.appIdPrefs, 0).getString(AppPrefs.appIdKey, null));
        assertEquals("native-1", AppPrefs.getDebugRow3(context));
        assertEquals("http://localhost/donate", AppPrefs.readUrl(context));
        assertEquals("#112233", AppPrefs.getDebugRow5(context));
        assertTrue(AppPrefs.getDebugRow6(context));
        // There is no toast, because app_error is shown only when the load fails.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void documentWithoutTheFlagIsStoredWithTheFlagOff() throws Exception {
        writeDocument(null);
        startLauncher();

        assertEquals("banner-1", AdUnitIds.getBannerId(context));
        // The default of true means the assertion passes only if false was actually written, not
        // merely defaulted.
        assertFalse(context.getSharedPreferences(AppPrefs.iconPrefs, 0).getBoolean(AppPrefs.iconKey, true));
    }

    @Test
    public void premiumStoresTheFixedIdsInsteadOfTheDocumentOnes() throws Exception {
        writeDocument(true);
        // Premium is set before the launcher runs, so the launcher sees it while storing. The test
        // checks only that the document's ad ids were not used, not what the fixed ids are.
        AdUnitIds.setPremium(context);
        startLauncher();

        assertFalse("banner-1".equals(AdUnitIds.getBannerId(context)));
        assertFalse("interstitial-1".equals(context.getSharedPreferences(AppPrefs.prefsName, 0)
                .getString(AppPrefs.adUnitKey, null)));
        // The rest of the document is stored all the same.
        assertEquals("http://localhost/donate", AppPrefs.readUrl(context));
    }

    @Test
    public void startupFlagShowsTheDoomsdaySheetThatOpensTheStartupUrl() throws Exception {
        writeDocument(true);
        startLauncher();
        // With the stored flag on, remfrag10 adds the sheet tagged bs_doomsday. The idle commits
        // that transaction so the fragment's view exists.
        remfrag10 screen = Robolectric.buildActivity(remfrag10.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.getFragmentManager().findFragmentByTag("bs_doomsday").getView().findViewById(R.id.update_button1).performClick();
        // The button's intent must carry the document's URL field as its data.
        assertEquals("http://localhost/donate", shadowOf(screen).getNextStartedActivity().getDataString());

        // Writing false and running the launcher again overwrites the stored flag, so a new
        // remfrag10 must add no sheet.
        writeDocument(false);
        startLauncher();
        assertNull(Robolectric.buildActivity(remfrag10.class).setup().get().getFragmentManager().findFragmentByTag("bs_doomsday"));
    }

    @Test
    public void absentDocumentShowsAppError() {
        // The folder holds no document file, so the load fails.
        startLauncher();

        assertEquals(context.getString(R.string.app_error), ShadowToast.getTextOfLatestToast());
        // Nothing is stored on failure, so readUrl finds no URL.
        assertNull(AppPrefs.readUrl(context));
    }

    @Test
    public void opensMainActivityAfter2200msWhenNothingIsStored() {
        long created = SystemClock.uptimeMillis();
        Activity launcher = startLauncher();

        // Starting the screen itself lets a few frames' worth of time pass; count from onCreate.
        ShadowLooper.idleMainLooper(created + 2199 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // At 2199 ms after creation the redirect must not have run. One more millisecond reaches
        // it, which pins the delay to exactly 2200 ms.
        assertNull(nextStarted(launcher));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("in.dorriza.www.denremotecontrol.MainActivity", nextStarted(launcher));
        // After starting the next screen, the launcher finishes itself.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void leavingTheLauncherBeforeTheDelayOpensNothingUntilItComesBack() {
        ActivityController<dispatcher_activity> controller =
                Robolectric.buildActivity(dispatcher_activity.class).setup();
        // Pausing and stopping before the delay ends must drop the pending redirect. 2300 ms is
        // safely past the 2200 ms mark, and still nothing opens.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(2300, TimeUnit.MILLISECONDS);
        assertNull(nextStarted(controller.get()));

        // Coming back schedules the redirect again. The wait that follows is counted from this
        // resume, not from the first onCreate.
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals("in.dorriza.www.denremotecontrol.MainActivity", nextStarted(controller.get()));
    }

    @Test
    public void opensTheStoredClassAfter2200ms() {
        // commit writes at once, so the value is there before the launcher reads it.
        // dispatcher_activity's own name is used because it is a class that exists.
        context.getSharedPreferences(TARGET_PREFS, 0).edit()
                .putString(TARGET_KEY, dispatcher_activity.class.getName()).commit();
        Activity launcher = startLauncher();

        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals(dispatcher_activity.class.getName(), nextStarted(launcher));
    }

    @Test
    public void storedNameThatIsNoClassFallsBackToMainActivity() {
        context.getSharedPreferences(TARGET_PREFS, 0).edit()
                .putString(TARGET_KEY, "in.dorriza.www.denremotecontrol.NoSuchScreen").commit();
        Activity launcher = startLauncher();

        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals("in.dorriza.www.denremotecontrol.MainActivity", nextStarted(launcher));
    }

    @Test
    public void heldAppOpenAdShowsWhenTheAppComesToTheForegroundAndIsClearedAfter() {
        // The cast to Application needs the test application to be MyApplication, which the
        // constructor's ad setup is tied to.
        assertTrue(context instanceof MyApplication);
        AppOpenManager manager = new AppOpenManager((Application) context);
        ShadowLooper.idleMainLooper();
        assertNull(manager.ad); // the load reports no fill

        // Setting the field directly gives the manager a held ad without a successful load.
        manager.ad = new AppOpenAd();
        // Building and resuming any activity brings the app to the foreground, which is when the
        // manager shows the held ad.
        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();

        // Once the idle has run the show and its dismissal, the held ad is cleared and
        // appOpenShowing is false again, so the same ad cannot be shown twice.
        assertNull(manager.ad);
        assertFalse(AppOpenManager.appOpenShowing);
    }
}

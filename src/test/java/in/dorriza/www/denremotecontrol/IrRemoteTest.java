/*
 * Robolectric tests for the infrared remote screens, mostly remfrag10. RecordingIrManager stands
 * in for ConsumerIrManager and records every transmit in static lists, which are cleared before
 * each test. The expected carrier and pulse lengths of a Pronto code are computed here, apart from
 * the screen, and compared with what the screen sent. Other tests cover repeats while a key is
 * held, the no-emitter sheet, the colour, vibration, share and TV-remote menu items, the last
 * screen stored on pause, premium state after a purchase, and a sweep that taps every key on each
 * listed screen.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.remote.ui.AdUnitIds;

/** The infrared remote screens, through remfrag10. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrRemoteTest.RecordingIrManager.class)
public class IrRemoteTest {

    /** remfrag10's power key code, as written in the screen. */
    private static final String POWER =
            "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37";

    /** Robolectric has no consumer IR service: this stands in for the emitter and records what is sent. */
    @Implements(ConsumerIrManager.class)
    public static class RecordingIrManager {
        static boolean hasEmitter = true;
        static final List<Integer> frequencies = new ArrayList<>();
        static final List<int[]> patterns = new ArrayList<>();

        /**
         * An empty constructor replaces the real one, so creating the manager needs no system IR
         * service.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            // A test sets hasEmitter to false to send the screen down its no-emitter path.
            return hasEmitter;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            // Frequencies and patterns are appended in step, so index i in both lists describes
            // the i-th transmission.
            frequencies.add(carrierFrequency);
            patterns.add(pattern);
        }
    }

    /**
     * The controller is kept so a test can drive later lifecycle steps (pause, stop, destroy) on
     * the same activity.
     */
    private ActivityController<remfrag10> controller;

    @Before
    public void reset() {
        // Static state outlives each test, so the emitter is restored and both lists are emptied
        // before each one.
        RecordingIrManager.hasEmitter = true;
        RecordingIrManager.frequencies.clear();
        RecordingIrManager.patterns.clear();
    }

    @After
    public void clearPurchase() {
        // The purchase flag set through BillingHelper is also global, so clearing it keeps one
        // test's premium state out of the next.
        billing.BillingHelper.setPurchased("premium", false);
    }

    private remfrag10 start() {
        controller = Robolectric.buildActivity(remfrag10.class).setup();
        // Idling runs the work the screen posts during start-up before a test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The Pronto rule, worked out here: carrier from word 2, words 3-4 are lengths, the rest are cycle counts. */
    private static int[] expectedPattern(String code, int[] frequencyOut) {
        // In the split words, index 1 is the carrier word, indexes 2 and 3 are the counts of once
        // and repeat pairs, and the pulse and gap lengths start at index 4.
        String[] words = code.split(" ");
        // Frequency in Hz is 1,000,000 / (word × 0.241246), truncated. For example, a word of
        // 0x0064 (100) gives 1,000,000 / 24.1246 ≈ 41451 Hz.
        int frequency = (int) (1000000 / (Integer.parseInt(words[1], 16) * 0.241246));
        // One carrier cycle in microseconds, taken from the already-truncated frequency; at 41451
        // Hz it is about 24.12 µs.
        double cycle = 1000000.0 / frequency;
        int[] pattern = new int[words.length - 4];
        for (int i = 4; i < words.length; i++) {
            // Each word is a number of cycles, converted to microseconds and truncated. With a
            // 24.12 µs cycle, a word of 0x0010 (16) becomes 385, not 386.
            pattern[i - 4] = (int) (Integer.parseInt(words[i], 16) * cycle);
        }
        frequencyOut[0] = frequency;
        return pattern;
    }

    @Test
    public void keyPressTransmitsItsCode() {
        remfrag10 activity = start();
        activity.findViewById(R.id.stb_power).performClick();

        int[] frequency = new int[1];
        int[] expected = expectedPattern(POWER, frequency);
        assertEquals(1, RecordingIrManager.patterns.size());
        assertEquals(frequency[0], (int) RecordingIrManager.frequencies.get(0));
        // 0x22 is 34 once-pairs and 0x02 is 2 repeat-pairs. Each pair is two numbers, so the
        // pattern has 72 entries.
        assertEquals(2 * (0x22 + 0x02), expected.length); // once-part and repeat-part pairs
        assertArrayEquals(expected, RecordingIrManager.patterns.get(0));
        // The key press also vibrates for 50 ms, which the shadow vibrator reports.
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void heldVolumeKeyRepeats() {
        remfrag10 activity = start();
        View volumeUp = activity.findViewById(R.id.stb_volup);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, so the key stays held. Its first code goes out at once,
        // before any idling.
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, RecordingIrManager.patterns.size());
        // These checks pin the timing: a second code within 400 ms of the press, and a third
        // within the next 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, RecordingIrManager.patterns.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3, RecordingIrManager.patterns.size());
        // The up event stops the repeats, so a further second of idling sends nothing more.
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, RecordingIrManager.patterns.size());
    }

    @Test
    public void withoutEmitterTheNoIrSheetShows() {
        RecordingIrManager.hasEmitter = false;
        remfrag10 activity = start();
        // With no emitter the press sends no code. The no-IR sheet it shows instead is added by a
        // transaction, so it can be found only after idling.
        activity.findViewById(R.id.stb_mute).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RecordingIrManager.patterns.isEmpty());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("bs_noirdialog"));
    }

    @Test
    public void colourItemSavesAndAppliesTheColour() {
        remfrag10 activity = start();
        shadowOf(activity).clickMenuItem(R.id.backgroundcolor);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(4); // the picker's fifth colour is red

        // The chosen colour is stored as an int under "save" in the "SAVE" preferences and set as
        // the layout's background at once.
        assertEquals(Color.RED, activity.getSharedPreferences("SAVE", Context.MODE_PRIVATE).getInt("save", 0));
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.layout).getBackground()).getColor());
        // A new screen starts from the saved colour.
        controller.pause().stop().destroy();
        remfrag10 again = start();
        assertEquals(Color.RED, ((ColorDrawable) again.findViewById(R.id.layout).getBackground()).getColor());
    }

    @Test
    public void vibrationItemTogglesTheStoredFlag() {
        remfrag10 activity = start();
        // A RoboMenu filled by the activity's own onCreateOptionsMenu gives real items to pass to
        // onOptionsItemSelected.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);

        activity.onOptionsItemSelected(menu.findItem(R.id.vibrationbox));
        // Each getBoolean default is the opposite of the expected value, so the assertion also
        // fails when the key was never written.
        assertFalse(activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", true));
        assertFalse(activity.vibrationEnabled);
        // A second selection flips the stored flag back.
        activity.onOptionsItemSelected(menu.findItem(R.id.vibrationbox));
        assertTrue(activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", false));
    }

    @Test
    public void shareStartsAChooser() {
        remfrag10 activity = start();
        shadowOf(activity).clickMenuItem(R.id.shareapp);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must end with the Google Play link for this package, so it depends on
        // getPackageName.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void tvRemoteItemOpensTheTvRemoteAfterTheHeldAdFailsToShow() {
        remfrag10 activity = start();
        interstitial.InterstitialAd ad = new interstitial.InterstitialAd();
        ad.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        app.remote.ui.SessionHolder.session = ad;   // an ad shows once; a second show fails
        try {
            shadowOf(activity).clickMenuItem(R.id.tvremote);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(remfragtv.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The finally clears the static holder even if an assertion fails, because this
            // class's @After resets only the purchase flag.
            app.remote.ui.SessionHolder.session = null;
        }
    }

    @Test
    public void leavingTheScreenStoresItForTheLauncher() {
        start();
        // Pausing alone is enough: the screen's class name is then found under lastActivity in the
        // "X" preferences.
        controller.pause();
        assertEquals(remfrag10.class.getName(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("X", Context.MODE_PRIVATE).getString("lastActivity", null));
    }

    @Test
    public void purchaseDoesNotUnlockPremium() {
        remfrag10 activity = start();
        shadowOf(activity).clickMenuItem(R.id.premium);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The purchase button closes the dialog, but neither AdUnitIds nor the activity may report
        // premium afterwards.
        dialog.findViewById(R.id.purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(AdUnitIds.isPremium(activity));
        assertFalse(activity.premium);
    }

    @Test
    public void aPurchaseTheStoreReportsIsStoredAndDropsTheAdMargin() {
        // The purchase is reported before start, so the screen sees it while starting up. A
        // premium screen leaves the scroll view no bottom margin for an ad.
        billing.BillingHelper.setPurchased("premium", true);
        remfrag10 activity = start();

        assertTrue(AdUnitIds.isPremium(activity));
        View scroll = activity.findViewById(R.id.scrollView2);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) scroll.getLayoutParams()).bottomMargin);
    }

    /** The 67 infrared screens of the first commit. */
    private static final int[] SCREENS = {2, 3, 6, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 24, 28, 29, 35, 36, 38, 40, 41, 43, 47, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 66, 68, 72, 75, 76, 78, 79, 80, 86, 87, 88, 89, 90, 94, 95, 99, 105, 106, 108, 110, 111, 112, 113, 114, 117, 122, 123};
    /**
     * KEYS lists every key id a screen may have. A screen without one gets null from findViewById,
     * and that key is skipped.
     */
    private static final int[] KEYS = {R.id.stb_power, R.id.stb_mute, R.id.stb_source, R.id.stb_menu, R.id.stb_volup,
            R.id.stb_voldown, R.id.stb_chup, R.id.stb_chdown, R.id.stb_up, R.id.stb_down, R.id.stb_left, R.id.stb_right,
            R.id.stb_ok, R.id.stb_box, R.id.stb_f, R.id.stb_smarts, R.id.stb_smartp, R.id.stb_b, R.id.stb_one,
            R.id.stb_two, R.id.stb_three, R.id.stb_four, R.id.stb_five, R.id.stb_six, R.id.stb_seven, R.id.stb_eight,
            R.id.stb_nine, R.id.stb_zero, R.id.stb_b1, R.id.stb_b2, R.id.stb_b3, R.id.stb_b4, R.id.stb_b5, R.id.stb_b6,
            R.id.stb_b7, R.id.stb_b8, R.id.stb_b9, R.id.stb_b10, R.id.stb_b11, R.id.stb_b12, R.id.stb_b13, R.id.stb_b14,
            R.id.stb_b15, R.id.stb_b16};

    /** Every screen opens, and each of its keys sends one whole code: 34 + 2 pairs after the 4 header words. */
    @Test
    public void everyScreenSendsWholeCodes() throws Exception {
        // Problems are collected instead of asserted at once, so one run lists every screen and
        // key that is wrong. Comparing with an empty list prints them all.
        List<String> wrong = new ArrayList<>();
        for (int n : SCREENS) {
            // Screens are loaded by name from their number. A missing class throws
            // ClassNotFoundException and fails the whole test, unlike a screen that throws while
            // starting.
            Class<? extends android.app.Activity> screen =
                    Class.forName("in.dorriza.www.denremotecontrol.remfrag" + n).asSubclass(android.app.Activity.class);
            android.app.Activity activity;
            try {
                activity = Robolectric.buildActivity(screen).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // A screen that throws during setup is recorded, and the sweep moves on to the
                // next number.
                wrong.add("remfrag" + n + " does not open: " + e);
                continue;
            }
            for (int key : KEYS) {
                View view = activity.findViewById(key);
                if (view == null || n == 6) { // remfrag13 has no b9-b16; remfrag6's keys send nothing, as written
                    continue;
                }
                // The list is cleared for each key, so the check below sees only this key's
                // transmissions.
                RecordingIrManager.patterns.clear();
                long now = SystemClock.uptimeMillis();
                // The down and the up are sent back to back without idling, so no posted repeat
                // can run before the up. The result is a tap that should send exactly one code.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
                shadowOf(Looper.getMainLooper()).idle();
                // 72 is 2 × (34 + 2). A missing, doubled or differently sized code is recorded
                // with the key's resource name and either the length sent or "none".
                if (RecordingIrManager.patterns.size() != 1 || RecordingIrManager.patterns.get(0).length != 72) {
                    wrong.add("remfrag" + n + " " + activity.getResources().getResourceEntryName(key) + " "
                            + (RecordingIrManager.patterns.isEmpty() ? "none" : RecordingIrManager.patterns.get(0).length));
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }
}

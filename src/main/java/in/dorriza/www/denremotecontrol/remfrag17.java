/*
 * Runs one infrared remote screen: onCreate loads billing state, the saved background colour and
 * vibration setting, the rating prompt and an adaptive banner, then calls setupIrButtons, which
 * parses each hard-coded hex code once with parseIrSignal and binds the result to a button through
 * IrSendClickListener. On a press, the listener vibrates if vibrationbutton allows it and sends
 * the stored frequency and pattern through ConsumerIrManager, or shows NoirDialogFragment when no
 * emitter exists. The overflow menu changes backgroundColor and vibrationbutton and writes both
 * back to SharedPreferences. The billing callbacks store the premium flag and replace the four ad
 * unit ids.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import sheets.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements BillingHelper.BillingListener so that the BillingHelper built in onCreate can call
 * back into this activity. Of the four callbacks, only onPremiumUnlocked does anything;
 * onBillingReady, onBillingDisconnected and onPurchaseFailed are left empty.
 */
public class remfrag17 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Static, so every instance of this activity shares one value. It is reassigned from
     * AdUnitIds.getLicenseKey each time onCreate runs, just before it is handed to the
     * BillingHelper constructor.
     */
    public static String licenseKey;

    // Billing
    public BillingHelper billingHelper;

    /**
     * Assigned only in onCreateOptionsMenu and only when premium_app is true, so for other users
     * it stays null; nothing else in this class reads it.
     */
    public MenuItem premiumItem;

    // --- Data Structures ---
    public static final class IrSignal {
        /**
         * Carrier frequency in hertz, passed unchanged as the first argument of
         * ConsumerIrManager.transmit. Each button gets its own IrSignal, built once in
         * setupIrButtons and reused on every press.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, starting with an on period, which is
         * the form transmit expects. The constructor stores the array it is given without copying
         * it, so changing its elements later changes what that button sends.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Parses a string of space-delimited hex values into a frequency and an IR pattern.
     * @param pattern The space-delimited hex string (e.g., "00CF 000A ...").
     * @return An IrSignal object containing the frequency and pattern.
     */
    public static IrSignal parseIrSignal(String pattern) {
        // Splitting on one space means a doubled or trailing space produces an empty token, and
        // Integer.parseInt then throws NumberFormatException. A null string throws
        // NullPointerException here, before any parsing starts.
        String[] mode2Pattern = pattern.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and its
        // remove would throw UnsupportedOperationException.
        List<String> mode2PatternList = new ArrayList<String>(Arrays.asList(mode2Pattern));
        // Each remove(0) shifts the remaining tokens left, so these four calls take the first four
        // tokens in order. With fewer than four tokens, one of these calls throws
        // IndexOutOfBoundsException.
        mode2PatternList.remove(0); // Remove mode type
        // The second token is read as hex: 006E gives 110 and 006D gives 109. The two length
        // tokens after it are dropped unread, so every token that remains, from both sequences,
        // ends up in one pattern that a single transmit sends.
        int frequencyCode = Integer.parseInt(mode2PatternList.remove(0), 16);
        mode2PatternList.remove(0); // Remove first sequence length
        mode2PatternList.remove(0); // Remove second sequence length
        // The code times 0.241246 gives the carrier period in microseconds, and a million divided
        // by that gives hertz, truncated by the int cast. For 110 the period is 26.537 and the
        // result is 37683; for 109 it is 26.296 and the result is 38028. A code of 0 divides by
        // 0.0, which gives Infinity, and the cast clamps that to Integer.MAX_VALUE instead of
        // throwing.
        int frequency = (int) (1000000 / (frequencyCode * 0.241246));

        // Microseconds per carrier cycle, with the fraction kept. 1000000 / 37683 = 26.537, and
        // 38028 Hz gives 26.30. In the MAX_VALUE case this is nearly 0, and so is every duration.
        double timeBase = 1000000.0 / frequency;

        // Every token after the four header tokens is converted, marks and spaces alike, in the
        // same order. A string with only the header gives an empty array, and this method does not
        // reject it.
        int[] converted = new int[mode2PatternList.size()];
        for (int i = 0; i < mode2PatternList.size(); ++i) {
            // Each count becomes microseconds. With a time base of 26.537, 0016 = 22 gives 583 and
            // 0154 = 340 gives 9022 after the cast.
            converted[i] = (int) (Integer.parseInt(mode2PatternList.get(i), 16) * timeBase);
        }

        // The array built here is the only copy; IrSendClickListener keeps this object and passes
        // the same arrays to transmit on every press.
        return new IrSignal(frequency, converted);
    }
    // Repeat functions
    public int initialDelay = 400; // Delay before repeating starts
    /**
     * Both delays are copied by value into each RepeatTouchListener when setupIrButtons runs, so
     * changing them afterwards does not affect buttons that are already wired.
     */
    public int repeatDelay = 200;  // Delay between repeats
    //initialize irmanager
    public ConsumerIrManager irManager;
    //vibration
    public Vibrator vibrator;

    // BACKGROUND
    public int backgroundColor;

    /**
     * Handle to the "SAVE" preferences file, where the key "save" holds the background colour.
     * onCreate reads that key and the colour picker writes it.
     */
    public SharedPreferences Bpref1;
    /**
     * Root view of the layout that backgroundColor is painted on. The colour picker callback uses
     * it, so onCreate must find it before the menu can be used.
     */
    public ConstraintLayout rlayout1;
    /**
     * fabExpanded records whether the floating button currently shows the fullscreen toggle.
     * zoomed records whether the action bar is hidden. premium_app decides whether the ad margins
     * are removed and the premium menu entry is hidden. All three start false.
     */
    public boolean fabExpanded = false, zoomed = false, premium_app;

    // --- AdMob Banner support ---
    public AdView adView;
    /**
     * Looked up in the premium branch of onCreate and again before the banner is built, both times
     * by the same view id, so it refers to the same container.
     */
    public FrameLayout adContainer;

    /**
     * When true, every IR press vibrates. It starts from the "switch1" preference, which defaults
     * to true, and the vibration menu item flips it and writes it back.
     */
    public boolean vibrationbutton;

    /**
     * Checkable overflow item that shows the current value of vibrationbutton once
     * onCreateOptionsMenu has run.
     */
    public MenuItem vibrationbox;

    /**
     * Target view for the remote picture that Glide loads in setupIrButtons.
     */
    public ImageView imageview;

    /**
     * Must run after setContentView; otherwise findViewById returns null and the chained setter
     * throws. Glide's request manager here is bound to this activity's lifecycle, and
     * R.drawable.remote17 is also shown while the image loads. Every hex string is parsed once at
     * this point, so a press only replays arrays that are already computed. The volume, channel
     * and four arrow buttons are wired through RepeatTouchListener using initialDelay and
     * repeatDelay and driven by touch events. All other buttons send once per click. irManager may
     * be null; the sender checks it on each press, not here.
     */
    private void setupIrButtons() {
        // REMOTE IMAGE COMPONENT
        imageview=findViewById(R.id.remoteview1);
        // if the URL fails, R.drawable.remote17 is shown
        ((RequestBuilder) Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote17.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote17)).into(imageview);

        // IR COMPONENT
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // volup
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));
        // chup
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        ));
        // chdown
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));
        // voldown
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))
        ));
        // up
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))
        ));
        // down
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));
        //left
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        ));
        // right
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrSendClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        ));

        // power
        findViewById(R.id.stb_power).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")
        ));
        // b
        findViewById(R.id.stb_b).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
        ));
        // mute
        findViewById(R.id.stb_mute).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
        ));
        // one
        findViewById(R.id.stb_one).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")
        ));
        // two
        findViewById(R.id.stb_two).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")
        ));
        // three
        findViewById(R.id.stb_three).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")
        ));
        // four
        findViewById(R.id.stb_four).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
        ));
        // five
        findViewById(R.id.stb_five).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")
        ));
        // six
        findViewById(R.id.stb_six).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")
        ));
        // seven
        findViewById(R.id.stb_seven).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")
        ));
        // eight
        findViewById(R.id.stb_eight).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")
        ));
        // nine
        findViewById(R.id.stb_nine).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")
        ));
        // zero
        findViewById(R.id.stb_zero).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
        ));
        // f
        findViewById(R.id.stb_f).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")
        ));
        // box
        findViewById(R.id.stb_box).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")
        ));
        // smarts
        findViewById(R.id.stb_smarts).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")
        ));
        // smartp
        findViewById(R.id.stb_smartp).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // ok
        findViewById(R.id.stb_ok).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        //menu
        findViewById(R.id.stb_menu).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")
        ));
        // source
        findViewById(R.id.stb_source).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // b1
        findViewById(R.id.stb_b1).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // b2
        findViewById(R.id.stb_b2).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")
        ));
        // b3
        findViewById(R.id.stb_b3).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")
        ));
        // b4
        findViewById(R.id.stb_b4).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")
        ));
        // b5
        findViewById(R.id.stb_b5).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // b6
        findViewById(R.id.stb_b6).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")
        ));
        // b7
        findViewById(R.id.stb_b7).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // b8
        findViewById(R.id.stb_b8).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")
        ));
        // b9
        findViewById(R.id.stb_b9).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")
        ));
        // b10
        findViewById(R.id.stb_b10).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")
        ));
        // b11
        findViewById(R.id.stb_b11).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
        ));
        // b12
        findViewById(R.id.stb_b12).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")
        ));
        // b13
        findViewById(R.id.stb_b13).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
        ));
        // b14
        findViewById(R.id.stb_b14).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")
        ));
        // b15
        findViewById(R.id.stb_b15).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
        ));
        // b16
        findViewById(R.id.stb_b16).setOnClickListener(new IrSendClickListener(
                parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")
        ));
    }

    /**
     * Click listener for sending the defined IR signal.
     */
    public final class IrSendClickListener implements View.OnClickListener {
        /**
         * As an inner class, it reads the activity's vibrationbutton, vibrator and irManager each
         * time it is clicked. A vibration setting changed from the menu therefore applies to the
         * next press without rewiring any button.
         */
        public final IrSignal irSignal;

        public IrSendClickListener(IrSignal irSignal) {
            this.irSignal = irSignal;
        }

        @Override
        public final void onClick(View v) {
            // vibrate(50) asks for a 50 millisecond buzz. When vibration is turned off, cancel
            // stops any vibration that is still running. Both calls rely on the vibrator set in
            // onCreate before setupIrButtons wires any listener.
            if (vibrationbutton) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // The emitter is checked on each press, not at setup time. If there is no
            // ConsumerIrManager or it reports no emitter, nothing is transmitted and
            // NoirDialogFragment is shown under the tag bs_noirdialog instead.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irSignal.frequency, irSignal.pattern);
            } else {
                // IR is not supported - Show info to the user
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }


    /**
     * The order of steps matters. setContentView must come before any findViewById, the vibrator
     * must be set before a button can be pressed, and setupIrButtons runs last so that it sees the
     * final field values.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and out of the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.rem17);
        androidx.appcompat.app.ActionBar actionbar=this.getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so this call and
        // the fullscreen toggle both depend on the theme supplying one.
        actionbar.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The key from AdUnitIds is stored in the static licenseKey and passed to BillingHelper.
        // This activity is registered as the listener, so purchase outcomes arrive at
        // onPremiumUnlocked and the other callbacks.
        licenseKey = AdUnitIds.getLicenseKey(this);
        billingHelper = new BillingHelper(this, licenseKey, this);
        billingHelper.initialize();
        // If isPurchased reports the premium product right after initialize, the premium flag is
        // stored through AdUnitIds and all four ad unit ids are replaced with the same fixed
        // string, matching what onPremiumUnlocked does.
        if (billingHelper.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premium_app = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
        }

        // Read back through AdUnitIds instead of keeping the value from the block above, so
        // premium_app follows whatever AdUnitIds reports, not only the purchase check just made.
        premium_app = AdUnitIds.isPremium(this);
        // For premium users, the bottom margins of the scroll view and the frame layout are set to
        // zero and the ad container becomes transparent. The casts require both views to carry
        // margin-capable layout params, or they throw ClassCastException.
        if (premium_app) {
            ScrollView sc = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sc.getLayoutParams();
            params.bottomMargin = 0;
            sc.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout fl = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
            params2.bottomMargin = 0;
            fl.setLayoutParams(params2);
        }

        // Vibration feedback setting
        SharedPreferences mPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration stays on until the user clears the vibration menu item,
        // which writes the same "switch1" key in the same "sharedPrefs" file.
        vibrationbutton = mPref.getBoolean("switch1", true);
        rlayout1=findViewById(R.id.layout);

        // BACKGROUND
        Bpref1 = this.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Color.WHITE is used until the colour picker has saved a value under "save"; whichever
        // value applies is painted on the root layout straight away.
        backgroundColor = Bpref1.getInt("save", Color.WHITE);
        rlayout1.setBackgroundColor(backgroundColor);

        // FullScreen
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        // The first tap on the floating button shows the fullscreen button and changes its own
        // icon to a cancel icon. The next tap hides the fullscreen button and restores the add
        // icon. fabExpanded records which of the two states is current.
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one each time the button expands. zoomed is
                    // not reset on collapse, so the action bar can stay hidden after the
                    // fullscreen button is gone, and the next expand continues from that state.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            androidx.appcompat.app.ActionBar actionbar = getSupportActionBar();
                            if (!zoomed) {
                                actionbar.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                actionbar.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Show the doomsday sheet when flagged
        if (AdUnitIds.isDoomsday(this)) {
            BottomSheetFactory.newInstance(false)
                    .V(r(), "bs_doomsday");
        }

        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(authenticationResult -> {
        });

        // The rating prompt has its neutral button turned off and its install-day, launch-count
        // and reminder thresholds set. monitor is called before showRateDialogIfMeetsConditions,
        // so the library's stored usage data is updated before it is checked against those
        // thresholds.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;

        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // AdMob Banner support
        MobileAds.initialize(this, new AdsInitListener());
        // The banner is built for every user, premium or not, with the unit id AdUnitIds currently
        // holds; the premium branches replace that id. removeAllViews clears anything the layout
        // placed in the container before the new AdView is added.
        adContainer = findViewById(R.id.ad_view_container);
        this.adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The adaptive banner needs the screen width in density-independent pixels, which is the
        // pixel width divided by density and truncated. A screen 1080 pixels wide at density 2.625
        // gives 411.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // The ads SDK chooses the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);
        // The unit id and size are both set above because AdView needs them before loadAd. The
        // container is then made visible, including for premium users, whose container was made
        // transparent earlier.
        this.adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Called last, so each RepeatTouchListener receives the final initialDelay and
        // repeatDelay, and the vibrator is already set before any button can be pressed.
        setupIrButtons();

    }

    // overflow menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so premium_app and vibrationbutton already hold the values loaded
        // there when the items are adjusted.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on AppCompat's MenuBuilder makes overflow items show their
        // icons. A menu of any other type is left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        //hide premium menu
        if (premium_app) {
            // Premium users never see the purchase entry, so the premium case in
            // onOptionsItemSelected can only be reached by other users.
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The checkbox starts from vibrationbutton, and the vibration case in
        // onOptionsItemSelected keeps the two in step afterwards.
        vibrationbox =  menu.findItem(R.id.vibrationbox);
        vibrationbox.setChecked(vibrationbutton);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true to consume the selection. Any other id, including the
        // home-as-up arrow enabled in onCreate, goes to the default branch and on to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.backgroundcolor:
                // The picker opens with the current backgroundColor preselected. A chosen colour
                // is painted on rlayout1 at once and saved under "save" in "SAVE", the same key
                // and file onCreate reads, so it survives a restart. Cancelling leaves both the
                // view and the stored value unchanged.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rlayout1.setBackgroundColor(backgroundColor);
                        Bpref1 = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Bpref1.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                        // Nothing to do on cancel
                    }
                }).open();
                return true;

            case R.id.homepage:
                // Starts MainActivity on top of this one without finishing it, so Back returns to
                // this remote.
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                return true;
            case R.id.rateus:
                // The market scheme needs an installed app that can handle it. Without one,
                // startActivity throws ActivityNotFoundException and the same listing is opened as
                // a Play Store web page instead.
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent2);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent2);
                }
                return true;
            case R.id.shareapp:
                // Sends plain text made of the Share_Text string, a newline and the store link
                // built from this app's package name, offered through a chooser titled with
                // Share_Using.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                final String appPackageName = getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                shareIntent.setType("text/plain");
                String shareBody = new StringBuilder()
                        .append(getString(R.string.Share_Text)).append("\n")
                        .append(link)
                        .toString();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;

            case R.id.premium:
                // The purchase button starts the billing flow for the "premium" product and closes
                // the dialog. The result comes back through the BillingListener callbacks, such as
                // onPremiumUnlocked. The dismiss button only closes the dialog.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingHelper.purchase(remfrag17.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.exit:
                // Closes only this activity; any activities below it on the back stack stay.
                finish();
                return true;
            // With a ready ad, remfragtv opens after the ad is dismissed or fails to show.
            // Clearing SessionHolder.session keeps one ad from being shown twice.
            case R.id.tvremote:
                com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd = SessionHolder.session;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    // Both the dismissed and the failed-to-show callbacks clear
                    // SessionHolder.session and start remfragtv, so either outcome reaches that
                    // screen. The other three callbacks only log under the tag ContentValues.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent3 = new Intent(remfrag17.this, remfragtv.class);
                            startActivity(intent3);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent3 = new Intent(remfrag17.this, remfragtv.class);
                            startActivity(intent3);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });

                } else {
                    // When no interstitial is waiting, remfragtv opens at once.
                    Intent intent3 = new Intent(remfrag17.this, remfragtv.class);
                    startActivity(intent3);
                }

                return true;

            // Flips the menu checkbox and vibrationbutton together, then stores the new value
            // under "switch1", the key onCreate reads. Because IrSendClickListener reads the field
            // on every press, the change applies to the next button press without a restart.
            case R.id.vibrationbox:
                SharedPreferences mPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = mPref.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationbutton = false;
                    mEditor.putBoolean("switch1", vibrationbutton);

                } else {
                    item.setChecked(true);
                    vibrationbutton = true;
                    mEditor.putBoolean("switch1", vibrationbutton);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so it does not block the menu callback.
                mEditor.apply();
                return true;

                default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onBillingReady() {
    }

    /**
     * Stores the premium flag and replaces all four ad unit ids, just like the premium branch of
     * onCreate. The margins, the banner and the hidden menu entry are only adjusted in onCreate
     * and onCreateOptionsMenu, so those changes wait until the activity is created again, and the
     * Restart_App_Toast text is shown to the user meanwhile.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium_app = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");

    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onPurchaseFailed() {
    }

    /**
     * BillingHelper sees each activity result first; only results it reports as not handled go on
     * to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the banner before the activity is destroyed. adView is assigned in every onCreate
     * that runs to its end, so it is set by the time this runs.
     */
    @Override
    public final void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    /**
     * Each pause overwrites "lastActivity" in the preferences file "X" with this class's fully
     * qualified name. apply writes it in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

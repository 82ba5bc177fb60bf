/*
 * Drives one infrared remote screen. onCreate loads the premium state, the vibration setting and
 * the saved background colour. It then parses a fixed pattern string for each remote button into
 * an IrPattern and wires it to an IrClickListener, which vibrates when enabled and either sends
 * the pattern through ConsumerIrManager or shows a no-emitter dialog. Premium state flows from
 * BillingHelper into AppPrefs, and from there into layout margins, menu visibility and the stored
 * ad unit IDs. The options menu toggles vibration, recolours and saves the background, shares or
 * rates the app, starts a purchase, and opens the TV screen after any pending full-screen ad.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.ActionBar;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import common.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.SuccessDialogHandler;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Acts as its own BillingHelper.BillingListener, so purchase and restore events arrive in the
 * callbacks near the end of the class, and onActivityResult hands results to the same helper.
 */
public class remfrag99 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Static, so the billing key read in onCreate is shared by every instance of this class and
     * outlives any one activity; it is reassigned on each onCreate.
     */
    public static String deviceKey;
    public ConstraintLayout layout;
    /**
     * True while fab1 has hidden the action bar; only fab1's listener changes it, and collapsing
     * fab leaves it as it was.
     */
    public boolean isZoomed;
    public boolean isPremium;
    public Vibrator vibrator;
    public boolean vibrationOn;
    /**
     * Tracks whether fab is expanded with fab1 visible; only fab's listener flips it, and the
     * window flags are not touched.
     */
    public boolean isFullscreen;
    /**
     * premiumItem is assigned only when the menu is built for a premium user, so for other users
     * it stays null.
     */
    public MenuItem premiumItem, vibrationbox;
    /**
     * Passed together with repeatDelay to every RepeatTouchListener, which only the eight volume,
     * channel and arrow buttons use.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * May be null when the device exposes no consumer IR service; IrClickListener checks for null
     * and for an emitter before every transmit.
     */
    public ConsumerIrManager cir;
    public FrameLayout adContainerView;
    public AdView adView;
    public ImageView rImage2;
    /**
     * Current layout colour, loaded from prefs "SAVE" under key "save" in onCreate; the colour
     * picker replaces it and writes it back under the same key.
     */
    public int backgroundcolor;
    public SharedPreferences sharedPreferences;
    public BillingHelper billingHelper;


    /**
     * Holds what ConsumerIrManager.transmit needs: carrier frequency in hertz and alternating on
     * and off durations. The constructor stores the array reference it is given.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        /**
         * Values come from parseIrPattern as word count times the carrier period, so they are
         * microseconds.
         */
        public final int[] pulses; // NOT Ms

        public IrPattern(int carrierFrequency, int[] pulses) {
            this.carrierFrequency = carrierFrequency;
            this.pulses = pulses;
        }
    }

    /**
     * Inner class, so vibrationOn, vibrator and cir are read from the activity at click time;
     * toggling vibration in the menu affects the next press without rebuilding any listener.
     */
    public final class IrClickListener implements View.OnClickListener {

        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // With vibration off, cancel() stops any vibration still running instead of starting a
            // new one.
            if (vibrationOn) {
                vibrator.vibrate(50);

            } else {
                vibrator.cancel();
            }
            // The emitter check runs on every press, so a phone without IR gets the explanation
            // dialog instead of a transmit call; the same stored pattern is sent on each press.
            if (cir != null && cir.hasIrEmitter()) {
                cir.transmit(pattern.carrierFrequency, pattern.pulses);

            } else {
                // A new dialog fragment is created and shown under the tag "bs_noirdialog" on
                // every press while no emitter is available.
                NoirDialogFragment dialogFragment = new NoirDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Convert a string of form "0000 0070 ...." Into an integer array of pulse
     * durations
     */
    public static IrPattern parseIrPattern(String pattern) {
        // Splits on single spaces only; a doubled space leaves an empty token, and
        // Integer.parseInt below then throws NumberFormatException. An empty input yields one
        // token, so the second remove(0) throws IndexOutOfBoundsException.
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(pattern
                .split(" ")));
        // The first word is dropped unread.
        list.remove(0);
        // The second word and the rest of the list go to shared.DialogFactory.parseAndTrim. Its
        // result is multiplied by 0.241246, and 1000000 divided by that product is cast to int,
        // which truncates: a quotient of 37683.9 becomes 37683.
        int frequency = (int) (1000000 / (shared.DialogFactory.parseAndTrim(list
                .remove(0), 16, list, 0, 0) * 0.241246));
        // The period keeps its fraction: 1000000 / 37683 = 26.537.
        double pulseMicros = 1000000.0 / frequency;
        // Sized after parseAndTrim has had the list, so the array has one slot for each token
        // still in the list at this point.
        int[] pattern1 = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each hex count is multiplied by the period. With a period of 26.537, "0016" = 22
            // gives 583 and "003F" = 63 gives 1671 after the cast. Even "FFFF" times 26.537 stays
            // well inside int range.
            pattern1[i] = (int) (Integer.parseInt(list.get(i), 16) * pulseMicros);
        }

        // The returned frequency is the truncated int, while the pulses were scaled by the
        // unrounded period derived from that same int.
        return new IrPattern(frequency, pattern1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag is set before the layout is inflated, so the window is excluded from
        // screenshots and non-secure displays from its first frame.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem99);
        ActionBar actionBar = this.getSupportActionBar();
        // Used without a null check, so the activity's theme must supply an action bar; the up
        // arrow it enables is handled by the superclass in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The static key is refreshed before BillingHelper is built, because the helper receives
        // it at construction.
        deviceKey = AppPrefs.getBillingKey(this);
        billingHelper = new BillingHelper(this, deviceKey, this);
        billingHelper.initialize();
        // If the helper already reports the purchase right after initialize(), premium is stored
        // and all four ad unit IDs are overwritten with the same fixed value, exactly as
        // onPurchaseRestored does.
        if(billingHelper.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            isPremium = true;
            AppPrefs.setBannerId(this, "0000");
            AppPrefs.setInterstitialId(this, "0000");
            AppPrefs.setRewardedId(this, "0000");
            AppPrefs.setNativeId(this, "0000");
        }
        // Reading the flag back from AppPrefs means premium stored in an earlier run also counts,
        // even when isPurchased returned false this time.
        isPremium = AppPrefs.isPremium(this);
        // For premium users, the bottom margins of the scroll view and frame layout are set to
        // zero and the ad container is made transparent. This is the only place the layout reacts
        // to premium, so premium gained later shows only when the activity is next created.
        if (isPremium) {
            ScrollView scrollViewVertical = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollparams = (ViewGroup.MarginLayoutParams) scrollViewVertical.getLayoutParams();
            scrollparams.bottomMargin = 0;
            scrollViewVertical.setLayoutParams(scrollparams);
            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameparams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameparams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameparams);
        }
        // Vibration defaults to on. Prefs "sharedPrefs", key "switch1", is the same entry the
        // vibration menu item writes.
        SharedPreferences mPrefs = getSharedPreferences("sharedPrefs", 0);
        vibrationOn = mPrefs.getBoolean("switch1", true);

        layout = findViewById(R.id.layout);
        sharedPreferences = getSharedPreferences("SAVE", 0);
        // White is used until the colour picker has saved a colour under this key.
        backgroundcolor = sharedPreferences.getInt("save", Color.WHITE);
        layout.setBackgroundColor(backgroundcolor);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fab1 = findViewById(R.id.fullscreen);

        // fab expands and collapses a second button, fab1, and fab1 hides or shows the action bar.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!isFullscreen) {
                    fab.setImageResource(R.drawable.ic_cancel);

                    fab1.setVisibility(View.VISIBLE);
                    // The listener is set again on each expansion; its state lives in the isZoomed
                    // field, so a fresh listener continues from the current zoom.
                    fab1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {

                            if (!isZoomed) {
                                remfrag99.this.getSupportActionBar().hide();
                                fab1.setImageResource(R.drawable.ic_zoomout);
                                isZoomed = true;

                            } else {
                                remfrag99.this.getSupportActionBar().show();
                                fab1.setImageResource(R.drawable.ic_zoomin);
                                isZoomed = false;

                            }
                        }
                    });
                    isFullscreen = true;
                } else {
                    // Collapsing only hides fab1. isZoomed and the action bar stay as they were,
                    // so a hidden action bar stays hidden until fab1 is expanded and pressed
                    // again.
                    fab1.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    isFullscreen = false;
                }
            }
        });
        // When AppPrefs asks for it, the bottom sheet is created with false and shown, at most
        // once per onCreate.
        boolean doom = AppPrefs.shouldShowDoomsday(this);
        if (doom) {
            sheets.BottomSheetFactory bottomSheetFragment = sheets.BottomSheetFactory.newInstance(false);
            bottomSheetFragment.show(this.getSupportFragmentManager(), "bs_doomsday");
        }

        // Consent info is requested on every creation; on success, SuccessDialogHandler is called
        // with this activity and the value 26.
        ConsentManager.create(this)
                .requestInfo()
                .addOnSuccessListener(new SuccessDialogHandler(this, 26));

        // The rate-prompt options are set on the instance before monitor() and the conditional
        // show, so both calls see these values.
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // AdInitListener ignores the completion status, so the banner request below does not wait
        // for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // The banner is set up whether or not the user is premium; the unit ID read here is the
        // one the premium branch may just have overwritten.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AppPrefs.getBannerId(getApplicationContext()));
        loadBanner();

        // Glide shows the bundled drawable as a placeholder while the remote image loads into this
        // view.
        rImage2 = findViewById(R.id.remoteview1);
        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote99.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.remote99).into(rImage2);
        // Fetched before any IR listener is created; IrClickListener reads it at click time and
        // handles null.
        cir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // These eight buttons get a RepeatTouchListener built from initialDelay, repeatDelay and
        // an IrClickListener, instead of the plain click listener the buttons below use.
        View vu = findViewById(R.id.stb_volup);
        vu.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        View chu = findViewById(R.id.stb_chup);
        chu.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        View chd = findViewById(R.id.stb_chdown);
        chd.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        View vd = findViewById(R.id.stb_voldown);
        vd.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        View
                up = findViewById(R.id.stb_up);
        up.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        View
                down = findViewById(R.id.stb_down);
        down.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        View
                left = findViewById(R.id.stb_left);
        left.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        View
                right = findViewById(R.id.stb_right);
        right.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // The remaining buttons send their pattern once per click. Every pattern string is parsed
        // here, once per onCreate, not on each press.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }


    @Override

    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // MenuBuilder is the AppCompat concrete menu class; enabling optional icons shows the menu
        // items' icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Only premium users have the purchase item hidden; for other users it stays visible and
        // premiumItem stays null.
        if (isPremium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        // The checkbox mirrors vibrationOn as loaded in onCreate, so it matches the stored
        // "switch1" value.
        vibrationbox = menu.findItem(R.id.vibrationbox);
        vibrationbox.setChecked(vibrationOn);
        return true;
    }

    @Override

    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rateus fallback leaves i set and breaks out of the switch; every other handled
        // case returns, so the startActivity after the switch runs only for that fallback.
        Intent i;

        switch (item.getItemId()) {
            case R.id.vibrationbox:
                SharedPreferences mPrefs = getSharedPreferences("sharedPrefs", 0);
                SharedPreferences.Editor mEditor = mPrefs.edit();
                // The new state is the inverse of the checkbox. It is written both to the field
                // and to "switch1", so IrClickListener and the next onCreate agree.
                if (item.isChecked()) {
                    item.setChecked(false);

                    vibrationOn = false;
                    mEditor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationOn = true;
                    mEditor.putBoolean("switch1", true);
                }
                // apply() writes in the background; vibrationOn already holds the new value, so
                // the next button press does not depend on the write.
                mEditor.apply();
                return true;
            case R.id.backgroundcolor:
                // The picker opens at the current colour; cancelling leaves both the colour and
                // the saved pref unchanged.
                ColorPickerDialog dialog = new ColorPickerDialog(this, backgroundcolor, new ColorPickerDialog.ColorPickerListener() {

                    @Override
                    public final void onColorSelected(int color) {
                        backgroundcolor = color;
                        layout.setBackgroundColor(backgroundcolor);
                        // MODE_PRIVATE is 0, so this opens the same "SAVE" store that onCreate
                        // read.
                        sharedPreferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("save", backgroundcolor);
                        editor.apply();
                    }

                    @Override
                    public final void onCancel() {
                    }
                });
                dialog.show();
                return true;
            case R.id.homepage:

                // MainActivity is started on top of this screen without finishing it, so back
                // returns here.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;

            case R.id.shareapp:

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                String appLink = "";
                String pkName = getApplicationContext().getPackageName();
                // Both the try and the catch branch build the same store link from the package
                // name.
                try {
                    appLink = "https://play.google.com/store/apps/details?id=" + pkName;
                } catch (ActivityNotFoundException anfe) {
                    appLink = "https://play.google.com/store/apps/details?id=" + pkName;

                }
                // The shared text is the Share_Text string, a newline and the store link, produced
                // by the helper chain ending in toString().
                String sharearea = ToastHelper.withType(sendIntent, "text/plain")
                        .append(getString(R.string.Share_Text)).append("\n").append(appLink).toString();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharearea);
                // The chooser wraps the send intent and takes its title from Share_Using.
                i = Intent.createChooser(sendIntent, getString(R.string.Share_Using));
                startActivity(i);
                return true;

            case R.id.premium:


                // A new dialog is built each time the premium item is selected.
                final Dialog premiumDialog = new Dialog(this);
                premiumDialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = premiumDialog.findViewById(R.id.purchase);
                Button dismiss = premiumDialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The dialog is dismissed right after the purchase call, without waiting
                        // for its outcome.
                        billingHelper.purchase(remfrag99.this, "premium");
                        premiumDialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(premiumDialog));
                premiumDialog.show();

                return true;
            case R.id.rateus:

                // The market: URI needs an app that handles it. Without one, startActivity throws
                // ActivityNotFoundException and the web URL intent is prepared instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id="
                                    + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e1) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName()));
                }
                // break, not return, so the web intent in i reaches the startActivity after the
                // switch.
                break;

            case R.id.tvremote:

                // If a full-screen ad session is pending, it is shown first and the TV screen
                // opens after the ad is dismissed or fails to show. Otherwise the TV screen opens
                // straight away.
                if (SessionHolder.session != null) {
                    final FullScreenContentCallback fullScreenContentCallback =
                            new FullScreenContentCallback() {
                                @Override
                                public final void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("ContentValues", "Ad was clicked.");

                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                    // Clearing the shared session before leaving means the next
                                    // tvremote press opens remfragtv directly, unless a new
                                    // session has been set elsewhere.
                                    SessionHolder.session = null;
                                    Intent i = new Intent(remfrag99.this, remfragtv.class);
                                    startActivity(i);


                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                    // A failed show clears the session and opens the TV screen.
                                    SessionHolder.session = null;
                                    Intent i = new Intent(remfrag99.this, remfragtv.class);
                                    startActivity(i);

                                }

                                @Override
                                public final void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("ContentValues", "Ad recorded an impression.");
                                }

                                @Override
                                public final void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d("ContentValues", "Ad showed fullscreen content.");
                                }
                            };
                    SessionHolder.session.show(remfrag99.this);
                    SessionHolder.session.setFullScreenContentCallback(fullScreenContentCallback);

                } else {
                    i = new Intent(this, remfragtv.class);

                    startActivity(i);
                }
                return true;

            case R.id.exit:
                // finish() closes only this activity; any activities below it in the back stack
                // remain.
                this.finish();
                return true;

            default:
                // Items not handled here, including the up arrow enabled in onCreate, go to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(i);
        return true;
    }

    private void loadBanner() {


        // The request comes from a builder that AdRequestFactory derives from the container and
        // the AdView.
        AdRequest adRequest =
                new AdRequest(AdRequestFactory.createBuilder(adContainerView, adView));

        AdSize adSize = getAdSize();


        // The size is set before loadAd, as AdView requires.
        adView.setAdSize(adSize);


        adView.loadAd(adRequest);

        // The container is shown as soon as the request is sent, without waiting for an ad to
        // arrive.
        adContainerView.setVisibility(View.VISIBLE);

    }

    private AdSize getAdSize() {
        // The screen width in dp is used as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixels divided by density give dp, and the cast truncates: a 1080 px wide screen at
        // density 2.75 gives 392.7, so the ad width is 392.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK returns an anchored adaptive banner size for that width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Empty; onCreate queries isPurchased itself right after initialize().
     */
    @Override
    public final void onBillingReady() {

    }

    @Override
    public final void onPurchaseRestored() {
        // Shows Restart_App_Toast, then stores premium and overwrites the ad IDs as onCreate does.
        // Margins and the premium menu item react to premium only in onCreate and
        // onCreateOptionsMenu, so this screen keeps its current layout until it is recreated.
        Toast.makeText(getApplicationContext(),getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        isPremium = true;
        AppPrefs.setBannerId(this, "0000");
        AppPrefs.setInterstitialId(this, "0000");
        AppPrefs.setRewardedId(this, "0000");
        AppPrefs.setNativeId(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {

    }

    @Override
    public final void onBillingDisconnected() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees the result first; the superclass gets it only when the helper
        // returns false.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The AdView is destroyed before the superclass teardown; onCreate creates adView
        // unconditionally, so it is set whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause stores this class's fully qualified name under "lastActivity" in prefs "X",
        // replacing the previous value.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // Nothing is reloaded on resume, so preferences changed elsewhere take effect only at the
        // next onCreate.
        super.onResume();
    }
}

/*
 * Drives one infrared remote screen. onCreate applies saved settings, sets up the premium layout
 * and starts a banner ad. It also turns each hex string into an IrSignal with parseIrSignal and
 * attaches an IrSignalClickListener to each button. A press vibrates if allowed and then sends the
 * signal through ConsumerIrManager, or shows NoirDialogFragment when there is no emitter.
 * vibrationEnabled, backgroundColor and isPremium are fields that onCreate loads from
 * SharedPreferences and AdUnitIds, and the options menu reads and writes them back under the same
 * keys. billingClient is created in onCreate and later used by the purchase menu entry and
 * onActivityResult, so neither may run before onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import bottomsheet.BottomSheetFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import colorpicker.ColorPickerDialog;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import index.ImpressionManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements the c_2.c_3 methods b, c, d and i. Of these, only c has a body that does anything; b,
 * d and i are empty at the end of the class.
 */
public class remfrag108 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    // variables for color picker
    public int backgroundColor;
    /**
     * Root view that shows backgroundColor. It is painted once in onCreate and repainted by the
     * color picker each time a color is chosen.
     */
    public ConstraintLayout rootLayout;
    /**
     * Preferences file "SAVE". The color is kept under key "save": onCreate reads it with white as
     * the default, and the picker writes it.
     */
    public SharedPreferences colorPrefs;

    /**
     * Fetched in onCreate from the system service. It is null when the device offers no consumer
     * IR service, which is why IrSignalClickListener tests it before every transmit.
     */
    public ConsumerIrManager irManager;


    /**
     * Applies the same premium settings that onCreate applies when f("premium") is true:
     * AdUnitIds.setPremium, isPremium set to true, and all four ad ids set to "0000". It also
     * shows a toast. It does not touch the margins, ad container or banner that onCreate already
     * set up for this instance, because those steps run only in onCreate.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(remfrag108.this);
        isPremium = true;
        AdUnitIds.setFirstAdId(remfrag108.this,"0000");
        AdUnitIds.setSecondAdId(remfrag108.this,"0000");
        AdUnitIds.setFourthAdId(remfrag108.this,"0000");
        AdUnitIds.setThirdAdId(remfrag108.this,"0000");
    }


    // for the long press feature
    public int holdDelay = 400; // initial hold delay in milliseconds
    /**
     * Both delays are passed by value to every RepeatTouchListener built in onCreate. Changing
     * these fields after onCreate does not affect listeners that already exist.
     */
    public int repeatInterval = 200; // interval between repeated button presses in milliseconds

    /////////////////
    // IrSignal class
    public static final class IrSignal {
        /**
         * Carrier frequency in Hz, as computed by parseIrSignal. It is passed unchanged to
         * ConsumerIrManager.transmit.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, starting with an on period, which is
         * the form ConsumerIrManager.transmit takes. The constructor stores the given array
         * reference as is.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // IrSignalClickListener class
    public final class IrSignalClickListener implements View.OnClickListener {
        /**
         * Parsed once when onCreate builds the listener, then reused for every press of that
         * button.
         */
        public final IrSignal signal;

        public IrSignalClickListener(IrSignal signal) {
            this.signal = signal;
        }

        /**
         * Reads vibrationEnabled and irManager at the moment of each press. A change made through
         * the vibration menu item therefore applies to the next press, with no need to rebuild the
         * listeners.
         */
        @Override
        public void onClick(View v) {
            // vibration
            if (vibrationEnabled) {
                // Each call gives one 50 ms pulse, so every call of onClick produces its own buzz.
                vibrator.vibrate(50);
            } else {
                // With vibration turned off, cancel stops any pulse still running, for example one
                // started just before the setting was switched off.
                vibrator.cancel();
            }

            // Transmit through the IR emitter, or tell the user there is none.
            if (irManager != null && irManager.hasIrEmitter()) {

                // Sends every duration parseIrSignal kept, in order, at the frequency stored with
                // them.
                irManager.transmit(signal.frequency, signal.pattern);

            } else {

                // Each press without a usable emitter shows a new NoirDialogFragment under the tag
                // "bs_noirdialog".
                new NoirDialogFragment().show(remfrag108.this.getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // parseIrSignal  method
    public static IrSignal parseIrSignal(String hex) {
        // Expects space-separated hex words: an ignored first word, a time base, two length words,
        // then the durations. Arrays.asList returns a fixed-size list, so it is copied into an
        // ArrayList to allow remove(0). Fewer than four words throws IndexOutOfBoundsException. A
        // non-hex word, or an empty one produced by a double space, throws NumberFormatException.
        // Because onCreate parses every string, a bad string stops the activity from starting.
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(hex.split(" ")));
        //noinspection SpellCheckingInspection
        list.remove(0);  // "Don't care"
        // The time base is read as hex, so the word 0064 gives 100.
        final int timeBase = Integer.parseInt(list.remove(0), 16);
        // skip the two sequence length words
        list.remove(0);
        // The two removed values are discarded, so every word after the first four ends up in the
        // pattern.
        list.remove(0);
        // The int cast truncates. A time base of 100 gives 1000000 / 24.1246 = 41451.46, stored as
        // 41451. A time base of 0 divides by zero in double arithmetic, which gives Infinity, and
        // the cast turns that into Integer.MAX_VALUE.
        final int frequency = (int) (1000000 / (0.241246 * timeBase));
        // Microseconds per carrier cycle, as a double: 1000000 / 41451 = 24.12. A frequency above
        // 1000000 makes unit less than 1.
        final double unit = 1000000.0 / frequency;
        // The pattern has one entry per remaining word. For example, 10 words after the header
        // give 10 durations.
        final int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            // Converts cycles to microseconds. With unit 24.12, the word 000A gives 241.
            pattern[i] = (int) (Integer.parseInt(list.get(i), 16) * unit);
        }
        // unit was derived from the already truncated frequency, so the durations are scaled by
        // the same frequency that is stored here and later transmitted.
        return new IrSignal(frequency, pattern);
    }
    ///////////////////////////////////////////////////////////////////

    public ImageView remoteImageView;
    /**
     * System vibrator fetched in onCreate. Every IrSignalClickListener uses it to vibrate or to
     * cancel.
     */
    public Vibrator vibrator;
    /**
     * Loaded from "switch1" in the "sharedPrefs" file, and flipped by the vibration menu item,
     * which writes the same key. The listeners read it at press time.
     */
    public boolean vibrationEnabled ;


    /**
     * The order of steps matters. The layout must be set before any findViewById. billingClient
     * must exist before the premium check. The premium state must be known before the margins are
     * changed. The IR listeners read irManager only when pressed, but it is still assigned before
     * they are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.rem108);
        // This line and the fullscreen toggle need the theme to supply an action bar. Without one,
        // getSupportActionBar() returns null and these calls would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // /////////////////////////////////
        // DEVICE ID
        deviceId = AdUnitIds.getDeviceId(this);
        // This activity is passed as the c_2.c_3 callback. The field must be set before
        // onOptionsItemSelected or onActivityResult runs, because both call it without a null
        // check.
        billingClient = new c_2(this,deviceId,remfrag108.this);
        billingClient.c();

        // PREMIUM VERSION KILLER
        if (billingClient.f("premium")) {

            // make ad id to 0 for premium version
            AdUnitIds.setPremium(this);
            isPremium = true;
            AdUnitIds.setFirstAdId(this,"0000");
            AdUnitIds.setSecondAdId(this,"0000");
            AdUnitIds.setFourthAdId(this,"0000");
            AdUnitIds.setThirdAdId(this,"0000");
        }
        // ///////////////////////////////////////////////////

        // ads

        if (isPremium = AdUnitIds.isPremium(this)) {
            // The condition above assigns isPremium from AdUnitIds.isPremium, replacing any
            // earlier value, and this block runs only when the result is true. setLayoutParams is
            // called again after each margin change so that the view is laid out with the new 0 px
            // bottom margin.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams sv_params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            sv_params.bottomMargin = 0; // Set bottomMargin in pixels
            scrollView.setLayoutParams(sv_params);

            // The container only becomes transparent here. The ad code further down still looks it
            // up again, loads a banner into it and makes it visible.
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params.bottomMargin = 0; // Set bottomMargin in pixels
            frameLayout.setLayoutParams(params);
        }
        // //////////////////////////////////////////////////////////////////

        // vibration

        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true); // Default is true

        // Initialize SharedPreferences

        rootLayout = findViewById(R.id.layout);
        colorPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);

        // Initialize backgroundColor with a default color
        backgroundColor = colorPrefs.getInt("save", Color.WHITE);
        // Paints the saved color at start-up. The picker later opens on backgroundColor, so it
        // starts from this same saved value.
        rootLayout.setBackgroundColor(backgroundColor);


        // FLOATING ACTION BUTTON CODE

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);

        // Initialize additional buttons
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        // fabExpanded switches between two states. Expanding shows the fullscreen button and sets
        // its click listener again on each expand. Collapsing only hides the button.
        fab.setOnClickListener((View.OnClickListener) view -> {
            if (!fabExpanded) {
                // If the FAB is not expanded, expand it
                fab.setImageResource(R.drawable.ic_cancel);
                fullscreen.setVisibility(View.VISIBLE);
                // Set click listeners for the additional buttons in the expanded state
                fullscreen.setOnClickListener(v -> {
                    // The icon and the action bar follow isZoomedIn. Collapsing the FAB does not
                    // reset this value, so after expanding again the next tap shows the bar if it
                    // was left hidden.
                    if (!isZoomedIn) {
                        getSupportActionBar().hide(); // Hide toolbar
                        fullscreen.setImageResource(R.drawable.ic_zoomout); // Change the icon to zoom out
                        isZoomedIn = true; // Set zoom state to zoomed in
                    } else {
                        getSupportActionBar().show(); // Show toolbar
                        fullscreen.setImageResource(R.drawable.ic_zoomin); // Change the icon to zoom in
                        isZoomedIn = false; // Set zoom state to zoomed out
                    }
                });
                // Update the state
                fabExpanded = true;
            } else {
                // If the FAB is expanded, collapse it
                // Hide the additional buttons
                fullscreen.setVisibility(View.GONE);
                // Set the FAB icon back to the original ("+")
                fab.setImageResource(R.drawable.ic_addwhite);
                // Update the state
                fabExpanded = false;
            }
        });

        // BOTTOM SHEET CODE
        if (AdUnitIds.shouldShowBottomSheet(this)) {
            BottomSheetFactory.newInstance(false)
                    .V(r(), "bs_doomsday");
        }

        // Only a success listener is added, so the update information goes to ImpressionManager
        // when the lookup succeeds; a failed lookup has no handler here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new ImpressionManager(3, this));

        // The thresholds are set before monitor() and the check below, so they apply to this
        // launch: one day since install, two launches, and two days between reminders. The neutral
        // button is removed from the rate dialog.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions so that the current launch is
        // counted when the conditions are checked.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // MobileAdsInitListener ignores the result, and the banner below is requested without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new MobileAdsInitListener());



        // //////////////ADS CODE///////////////////////////////////
        // Create a new AdView with a specific AdUnitId and AdSize
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // Create the banner view.
        adView = new AdView(this);
        AdSize adSize;

        // The unit id is read from AdUnitIds after the premium steps above, so it reflects
        // whatever ids those steps stored.
        adView.setAdUnitId(AdUnitIds.getBannerAdId(getApplicationContext()));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(
                adContainer,
                adView
        );

        // Build the ad request
        AdRequest adRequest = new AdRequest(builder);

        // Get adaptive ad size and set it to the AdView
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Converts the width to dp by dividing pixels by density, with truncation. For example,
        // 1080 px at density 2.75 gives 392.7, passed as 392. The SDK then picks a banner height
        // for that width in the current orientation.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(metrics.widthPixels / metrics.density));
        // The size has to be set on the AdView before loadAd is called.
        adView.setAdSize(adSize);

        // Load the adView (Start loading the ad in the background).
        adView.loadAd(adRequest);

        // Show the ad container
        adContainer.setVisibility(View.VISIBLE);

        // Glide shows the bundled remote108 drawable as a placeholder while it downloads the image
        // into this view.
        remoteImageView = findViewById(R.id.remoteview1);

        // Use Glide to load the image from Firebase Storage into the ImageView
        Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Chinese%20LED%20TV%20Remote%2Fremote108.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.remote108).into(remoteImageView);
        // A null result is not an error at this point, because each IrSignalClickListener checks
        // irManager again at press time.
        this.irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);

        // Each hex string is parsed right here, once per onCreate. The eight buttons from
        // stb_volup to stb_right hand holdDelay, repeatInterval and their IrSignalClickListener to
        // RepeatTouchListener instead of using a plain click listener.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatInterval, new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on, buttons use setOnClickListener, so each tap calls onClick once. The second
        // word of each string sets that button's own frequency through parseIrSignal, so the
        // buttons need not share one carrier.
        findViewById(R.id.stb_power).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_ok).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // stb_b1 to stb_b16 follow the same form. Adding a button needs only a view id in the
        // layout and a string in the same hex word format.
        findViewById(R.id.stb_b1).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrSignalClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }


    // HOME MENU
    public MenuItem vibrationMenuItem;
    /**
     * Found and hidden only when isPremium is true at the time the menu is built. Otherwise this
     * field stays null.
     */
    public MenuItem premiumMenuItem;

    /**
     * Runs after onCreate, so isPremium and vibrationEnabled already hold the values loaded there
     * when the menu reads them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            // mOptionalIconsVisible is a field of appcompat's MenuBuilder, set directly so that
            // overflow entries draw their icons. The instanceof check skips this step for any
            // other Menu type.
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // The check mark must mirror vibrationEnabled, because the toggle branch below chooses the
        // new value from item.isChecked().
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);


        // Returning true lets the inflated menu be shown.
        return true;

    }

    /**
     * Each branch handles one menu id and returns true. Ids not matched by any branch go to the
     * superclass at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The picker opens on the current backgroundColor and calls back only on a choice or on
        // cancel.
        if (id == R.id.backgroundcolor) {
            // Handle color picker button click
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                @Override
                public void onColorSelected(int color) {
                    // Applies the chosen color and saves it under "save" in "SAVE", the same keys
                    // onCreate reads, so the color is restored on the next launch. apply() writes
                    // in the background.
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);
                    // Save the background color to SharedPreferences
                    colorPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = colorPrefs.edit();
                    editor.putInt("save", backgroundColor);
                    editor.apply();
                }

                @Override
                public void onCancel() {
                    // Do nothing for cancel action
                }
            }).show();
            return true;
        }
        else if ( id == R.id.premium) {
            // DIALOG BOX
            Dialog dialog = new Dialog(this);
            // Choose the layout you want to display as the dialog content
            dialog.setContentView(R.layout.dialog_premiumapp);
            // Get references to UI elements in the dialog layout
            Button purchase = dialog.findViewById(R.id.purchase);
            Button dismiss = dialog.findViewById(R.id.dismiss);
            // Set click listeners for UI elements (if needed)
            purchase.setOnClickListener((View.OnClickListener) view -> {
                // Passes this activity and "premium" to billingClient.h, then closes the dialog
                // once that call returns.
                billingClient.h(this,"premium");
                dialog.dismiss();
            });
            // DialogDismissListener only closes the dialog, with no purchase call.
            dismiss.setOnClickListener(new DialogDismissListener(dialog));

            // Show the dialog
            dialog.show();
            return true;
        }

        else if ( id == R.id.rateus) {
            Intent i;

            try {
                // Tries the market: scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException, and the catch retries with the web store address for
                // the same package name.
                i = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id="
                                + this.getPackageName()));
                startActivity(i);
            }

            catch (ActivityNotFoundException anfe) {
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + this.getPackageName()));

                startActivity(i);
            }

            return true;
        }

        else if ( id == R.id.shareapp) {
            Intent i = new Intent(Intent.ACTION_SEND);
            String msg;
            i.setType("text/plain");
            try {
                msg = "https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();
            } catch (android.content.ActivityNotFoundException ex) {
                msg = "https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();
            }


            // The final text is the Share_Text string, a newline, and then the store link built
            // from this package name.
            msg = new StringBuilder()
                    .append(getString(R.string.Share_Text))
                    .append("\n")
                    .append(msg)
                    .toString();



            i.putExtra(Intent.EXTRA_SUBJECT,
                    "APP NAME/TITLE");

            i.putExtra(Intent.EXTRA_TEXT, msg);
            // createChooser lets the user pick the target app on every share, under the
            // Share_Using title.
            this.startActivity(Intent.createChooser(i,
                    this.getString(R.string.Share_Using)));

            return true;
        }

        else if (id == R.id.vibrationbox) {

            // Handle checkbox click
            SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
            // The new state is the opposite of the item's current check. It is written to three
            // places that must agree: the item, vibrationEnabled, and "switch1".
            if (item.isChecked()) {
                item.setChecked(false);
                vibrationEnabled = false;
                editor.putBoolean("switch1", false);
            } else {
                item.setChecked(true);
                vibrationEnabled = true;
                editor.putBoolean("switch1", true);
            }
            // A single apply() saves the result of whichever branch ran.
            editor.apply();
            return true;
        }

        else if ( id == R.id.tvremote) {

            // SHOW FULL SCREEN AD AND START TV REMOTE ACTIVITY
            // Show the interstitial ad


            if (SessionHolder.session != null) {
                // With an interstitial loaded, the TV remote screen opens after the ad is
                // dismissed or fails to show.
                SessionHolder.session.show(this);

                // The callback is attached to the same session object that was just shown. Both of
                // its ending paths, dismissal and failure to show, clear SessionHolder.session and
                // then open remfragtv.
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
                        // Once the holder is cleared, later tvremote presses take the else branch
                        // and open remfragtv directly, until some other code sets session again.
                        SessionHolder.session = null;
                        Intent intent3 = new Intent(remfrag108.this, remfragtv.class);
                        startActivity(intent3);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when ad fails to show.
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        SessionHolder.session = null;
                        Intent intent3 = new Intent(remfrag108.this, remfragtv.class);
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
            }

            else {
                // With no interstitial held, the TV remote screen opens at once, with no ad in
                // between.
                Intent intent3 = new Intent(remfrag108.this, remfragtv.class);
                startActivity(intent3);

            }

            return true;

        }

        else if (id == R.id.homepage) {
            // Starts MainActivity without calling finish on this activity.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.exit) {
            finish(); // Finish the activity
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // HOME MENU ENDS

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        // billingClient.e sees every result first. The activity's default handling runs only when
        // e returns false.
        if (!billingClient.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ADMOB CODE
    public boolean isPremium;

    /**
     * Static, so all instances of this class share one value. Each onCreate replaces it from
     * AdUnitIds.getDeviceId.
     */
    public static String deviceId;

    /**
     * Created in onCreate. The purchase button and onActivityResult call it with no null check.
     */
    public c_2 billingClient;

    /**
     * Looked up by the same view id both inside the premium block and again in the ad code of
     * onCreate.
     */
    public FrameLayout adContainer;
    /**
     * Created and loaded in onCreate. onDestroy calls destroy on it.
     */
    public AdView adView;
    // END ADMOB CODE

    public boolean fabExpanded = false;
    /**
     * Starts as false for each instance and is never saved, so a newly created instance starts in
     * the non-zoomed state.
     */
    public boolean isZoomedIn = false;

    /**
     * adView is assigned only in onCreate, so this call depends on onCreate having reached the ad
     * code.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    // PAUSE CODE LAST PAGE TRACKER
    @Override
    public void onPause(){
        // Each time this screen is paused, its fully qualified class name is written under
        // "lastActivity" in the "X" preferences file, replacing the previous value.
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("X", Context.MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    /**
     * b, d and i satisfy the c_2.c_3 interface with empty bodies. Of the four, only c() has any
     * effect.
     */
    @Override
    public void b() {}
    @Override
    public void d() {}
    @Override
    public void i() {}
}

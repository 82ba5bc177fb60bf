/*
 * Shows a remote-control screen whose buttons send fixed infrared codes through the device's IR
 * emitter, alongside a banner ad, a premium purchase path and menu options for background colour,
 * vibration, rating, sharing and opening a TV remote screen. onCreate turns every code string into
 * an IrSignal with parseIrCode once and binds each one to an IrButtonListener. That listener reads
 * the activity's vibration flag, vibrator and IR manager when the button is pressed. The vibration
 * flag and background colour are read from SharedPreferences in onCreate and written back from the
 * options menu under the same keys, and onPause records the class name in a separate preferences
 * file. Premium state is settled in onCreate from AdUnitIds, decides whether the premium menu item
 * is hidden when the menu is built, and is set again by the billing callback onPremiumUnlocked.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;


import util.ParseHelper;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import colorpicker.ColorPickerDialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import app.dispatch.UpdateDialogCallback;
import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is also its own BillingHelper listener. The helper built in onCreate receives this
 * activity, and the four callbacks near the end of the class are where billing results come in.
 */
public class remfrag22 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Receives the remote picture that Glide loads in onCreate. The bundled drawable stays in
     * place until the download completes.
     */
    public ImageView remoteImage;
    /**
     * Looked up once in onCreate. It is null when the system has no consumer IR service, and
     * IrButtonListener handles that the same way as a device that reports no emitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Static, so every instance of this activity sees the value written by the most recent
     * onCreate. That value is passed to the BillingHelper constructor.
     */
    public static String appId;
    public ConstraintLayout backgroundLayout;
    public SharedPreferences backgroundPrefs;
    /**
     * Colour of the root layout. It is read from the "SAVE" file under key "save", with white as
     * the default, and is rewritten by the colour picker, which also opens on it.
     */
    public int backgroundColor;
    public MenuItem premiumMenuItem;
    /**
     * True while the floating button is expanded and the fullscreen button is showing. Only the
     * floating button's listener changes it.
     */
    public boolean fullscreenOn;
    /**
     * True while the fullscreen button has hidden the action bar. Collapsing the floating button
     * does not reset it, so the next expand continues from the same toggle state.
     */
    public boolean zoomedIn;
    /**
     * The lasting value comes from AdUnitIds.d in onCreate. It is read when the options menu is
     * built and set to true again by onPremiumUnlocked.
     */
    public boolean premium;
    /**
     * Mirrors "switch1" in the "sharedPrefs" file. It is read on each IR button press, so a change
     * from the menu applies from the next press.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationMenuItem;
    public Vibrator vibrator;
    public FrameLayout adContainer;
    /**
     * Created in onCreate whether or not the user is premium, and destroyed in onDestroy, which
     * therefore relies on onCreate having reached that point.
     */
    public AdView adView;
    public BillingHelper billing;

    /**
     * Both values go unchanged to every RepeatTouchListener built in onCreate for the volume,
     * channel and direction keys. Keys bound with plain click listeners do not use them.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Pairs a carrier frequency with the timing array that ConsumerIrManager.transmit expects. The
     * constructor stores the array by reference rather than copying it, so a caller that changes
     * the array later changes what gets sent.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] timings;

        public IrSignal(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * Splits on single spaces only, so two spaces in a row produce an empty token, and
     * Integer.parseInt then throws NumberFormatException. A string with fewer than two tokens
     * makes one of the remove(0) calls throw IndexOutOfBoundsException. Every code is parsed
     * during onCreate, so a malformed literal fails the activity at start, not when its button is
     * pressed.
     */
    public static IrSignal parseIrCode(String code) {
        // Remove the leading token
        String[] tokens = code.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and its
        // remove would throw UnsupportedOperationException.
        ArrayList<String> codeList = new ArrayList<>(Arrays.asList(tokens));
        codeList.remove(0); // Remove the first token

        // Use the second number as the frequency
        String codeFrequency = codeList.remove(0);
        // The factor is scaled by 0.241246 and divided into one million. For example, a factor of
        // 100 gives 1000000 / 24.1246 ≈ 41451.1, truncated to 41451 Hz. A factor of 0 divides by
        // 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE. A factor large
        // enough to push the result below 1 gives 0, and the division on the next line then
        // gives Infinity.
        int frequency = (int) (1000000 / (ParseHelper.g(codeFrequency, 16, codeList, 0, 0) * 0.241246));

        // Calculate the time for one period in microseconds
        double period = 1000000.0 / frequency;

        // Create the IR signal pattern array
        int[] pattern = new int[codeList.size()];

        // Set IR signal pattern
        for (int i = 0; i < codeList.size(); i++) {
            // The period keeps its fraction after double division. With 41451 Hz, the period is
            // 1000000 / 41451 = 24.12, and a token "10" (16) becomes 385 after the cast. The cast
            // clamps the product to Integer.MAX_VALUE if a token is very large. Any frequency above
            // one million makes the period less than 1.
            pattern[i] = (int) (Integer.parseInt(codeList.get(i), 16) * period);
        }

        // Each call builds a new array, so signals from different codes never share timings.
        return new IrSignal(frequency, pattern);
    }

    /**
     * A non-static inner class, so onClick can read the activity's vibration flag, vibrator and IR
     * manager at press time. The signal itself is fixed when the listener is created.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrSignal pattern;

        public IrButtonListener(IrSignal pattern) {
            this.pattern = pattern;
        }

        /**
         * Serves as the click listener for single-shot keys and is passed to RepeatTouchListener
         * for the repeating keys, so both kinds of key share one send path.
         */
        @Override
        public final void onClick(View v) {
            // Vibrate if enabled, otherwise cancel any vibration
            if (vibrationEnabled) vibrator.vibrate(50);
            else vibrator.cancel();

            // Check if the device has an IR emitter
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the frequency and timings exactly as parseIrCode built them, with no
                // further conversion here.
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
              // Shown under the tag "bs_noirdialog" in both cases: when there is no IR service,
              // and when the service reports no emitter.
              new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * The order matters. The content view must be set before any findViewById call, and the
     * billing and premium steps run before the margin changes because those changes depend on
     * premium.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem22);
        // Shows the Up arrow. onOptionsItemSelected has no case of its own for it, so that
        // selection reaches the superclass through the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        appId = AdUnitIds.c(this);
        // The activity is passed as both context and listener, so results come back through
        // onBillingReady, onPremiumUnlocked, onBillingError and onPurchaseFailed.
        billing = new BillingHelper(this, appId, this);
        billing.c();
        // When the helper returns true for "premium", the same steps as onPremiumUnlocked run,
        // without the toast.
        if (billing.f("premium")) {
            AdUnitIds.j(this);
            premium = true;
            AdUnitIds.f(this, "0000");
            AdUnitIds.g(this, "0000");
            AdUnitIds.i(this, "0000");
            AdUnitIds.h(this, "0000");
        }
        // Overwrites the value set just above, so from here on premium is whatever AdUnitIds.d
        // returns.
        premium = AdUnitIds.d(this);
        if (premium) {
            // Find the ScrollView by its ID
            ScrollView scrollView = findViewById(R.id.scrollView2);

            // Set the bottom margin to 0 dp
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // A zero bottom margin lets the scroll content reach the bottom edge of the layout.
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            // Setup ad container
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            // Find the FrameLayout by its ID
            FrameLayout frameLayout = findViewById(R.id.frameLayout);

            // Set the bottom margin to 0 dp
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            // The frame gets the same zero margin, so the two views stay aligned at the bottom.
            params1.bottomMargin = 0;
            frameLayout.setLayoutParams(params1);
        }

        SharedPreferences prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Vibration defaults to on when "switch1" has never been written.
        vibrationEnabled = prefs.getBoolean("switch1", true);

        backgroundLayout = findViewById(R.id.layout);
        backgroundPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // White is used until a colour has been picked at least once.
        backgroundColor = backgroundPrefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(backgroundColor);

        // Declare FAB and Fullscreen Button Variables
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        // Both buttons are final so the anonymous listeners below can capture them.
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // Show fullscreen and collapse toolbar
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap expands: it swaps the icon, shows the fullscreen button and
                // attaches that button's listener. The next tap hides it again. Each expand
                // replaces the listener, so only one is ever attached.
                if (!fullscreenOn) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);

                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the action bar between hidden and shown, and switches the
                            // icon so it always offers the opposite action.
                            if (!zoomedIn) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });

                    fullscreenOn = true;
                } else {
                    // Collapsing hides the fullscreen button but leaves zoomedIn and the action
                    // bar as they are.
                    fullscreenButton.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenOn = false;
                }

            }
        });

        // Show the bottom sheet when requested
        if (AdUnitIds.b(this)) {
            // Shown under the tag "bs_doomsday" only when AdUnitIds.b returns true.
            BottomSheetFactory.b(false)
                    .V(r(), "bs_doomsday");
        }

        // The callback is registered only as a success listener, so nothing is shown if fetching
        // the update info fails.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(16, this));

        final AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // The rate prompt needs at least one day since install and two launches, and waits two
        // days before reminding. monitor() records this launch before the check on the next line,
        // so the check counts it.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        // Shows the rating dialog only when the thresholds above are met.
        AppRate.showRateDialogIfMeetsConditions(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Set up the ad container, the ad size from the screen width, and
        // load the ad.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from AdUnitIds.a, called with the application context.
        adView.setAdUnitId(AdUnitIds.a(getApplicationContext()));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Adaptive banners take a width in dp. For example, a screen 1080 px wide at density 2.75
        // gives 1080 / 2.75 ≈ 392.7, which the cast makes 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible for every user. The premium branch above only changes
        // margins and the container background.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        String urimagestring = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote22.png?alt=media&token=YOUR_TOKEN";
        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load(urimagestring)
                .placeholder(R.drawable.remote22))
                .into(remoteImage);

        // Get an instance of ConsumerIrManager.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The eight volume, channel and direction keys use RepeatTouchListener with initialDelay
        // and repeatDelay, while the keys from power onward use plain click listeners. Each code
        // string is parsed once here, so every press reuses the same IrSignal.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // Power and the keys after it send once per tap. If you edit a code literal, keep single
        // spaces between tokens and only hex digits, or parseIrCode throws while the activity
        // starts.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Runs after onCreate, so premium and vibrationEnabled already hold their startup values.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // Enable the ability to display icons in the menu
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // mOptionalIconsVisible is a field of the appcompat MenuBuilder, and setting it makes
            // icons show in the overflow menu too. The instanceof check skips this step for any
            // other Menu implementation.
            m.mOptionalIconsVisible = true;
        }

        //Hide Premium MenuItem if user is Premium
        if (premium) {
            // If onPremiumUnlocked later sets premium, this item stays visible until the menu is
            // created again. The toast in that callback asks the user to restart.
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Sets the checkbox from the field. The vibration case later reads this checked state to
        // decide the new value.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Returns true for each item it handles, and passes every other id, including the Up arrow, to
     * the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        final Intent goToMarket;
        switch (item.getItemId()) {
            case R.id.homepage:
                // Starts MainActivity on top of this one without finishing it, so Back returns
                // here.
                Intent homepage = new Intent(this, MainActivity.class);
                startActivity(homepage);
                return true;
            case R.id.backgroundcolor:
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // A picked colour updates the field, the layout and the same "save" key
                        // that onCreate reads, so the colour survives a restart.
                        backgroundColor = color;
                        backgroundLayout.setBackgroundColor(color);
                        backgroundPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = backgroundPrefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply writes in the background and reports no failure.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                });
                colorPickerDialog.show();

                return true;
            case R.id.premium:
                // A new plain Dialog is built each time the item is chosen, and both of its
                // buttons dismiss it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                // Set the button controls in the dialog
                Button purchaseDialogButton = (Button) dialog.findViewById(R.id.purchase);
                Button dismissDialogButton = (Button) dialog.findViewById(R.id.dismiss);

                purchaseDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Start the purchase and dismiss dialog
                        billing.h(remfrag22.this, "premium");
                        // The dialog closes as soon as the purchase call returns and keeps no link
                        // to its outcome.
                        dialog.dismiss();
                    }
                });

                dismissDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss dialog
                        dialog.dismiss();
                    }
                });

                dialog.show();
                return true;
            case R.id.exit:
                // finish closes only this activity, and any activity below it on the back stack
                // stays.
                finish();
                return true;
            case R.id.rateus:
                try {
                    // The store app's scheme is tried first. ActivityNotFoundException means no
                    // app handles that scheme, and the catch then opens the store's web page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    goToMarket = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(goToMarket);
                }
                return true;
            case R.id.shareapp:
                // ACTION_SEND with a text/plain type lets any app that accepts plain text receive
                // the share.
                Intent intent = new Intent(Intent.ACTION_SEND);

                Context context = getApplicationContext();
                String packagename = context.getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + packagename;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + packagename;
                }

                // The body is the Share_Text string, then a newline, then the store link built
                // above.
                String body = ToastHelper.withType(intent, "text/plain")
                        .append(getString(R.string.Share_Text))
                        .append("\n" + link)
                        .toString();
                String sub = "APP NAME/TITLE";
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, sub);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                // createChooser shows the app picker every time, rather than reusing a default
                // app.
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;
            case R.id.vibrationbox:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // The new state is the opposite of the item's checked state, which
                // onCreateOptionsMenu set from vibrationEnabled. The menu, the field and the
                // stored "switch1" flag therefore change together.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }

                // One apply covers both branches.
                editor.apply();
                return true;
            case R.id.tvremote:
                // Show the interstitial ad
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(ContentValues.TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(ContentValues.TAG, "Ad showed fullscreen content.");
                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(ContentValues.TAG, "Ad dismissed fullscreen content.");
                            // Cleared before the next screen starts, so a later tap finds no ad
                            // and goes straight to the TV remote.
                            SessionHolder.session = null;
                            // Continue with normal flow
                            Intent tvremote = new Intent(remfrag22.this, remfragtv.class);
                            // The TV remote opens from this handler after the ad is dismissed,
                            // or from onAdFailedToShowFullScreenContent() if the ad fails to show, not when the item is tapped.
                            startActivity(tvremote);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(ContentValues.TAG, "Ad failed to show fullscreen content.");
                            // The failure path also clears the ad and still opens the TV remote,
                            // so an ad that fails to show does not stop navigation.
                            SessionHolder.session = null;
                            startActivity(new Intent(remfrag22.this, remfragtv.class));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(ContentValues.TAG, "Ad recorded an impression.");
                        }
                    });
                    // Returns at once; the navigation happens later in the callbacks above.
                    return true;
                } else {
                    Intent tvremote = new Intent(this, remfragtv.class);
                    startActivity(tvremote);
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing is done when billing becomes ready. Premium was already asked for in onCreate
     * through billing.f.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * Repeats the premium steps from onCreate and sets the field. It neither rebuilds the menu nor
     * removes the banner already loaded, so the toast asks the user to restart.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.j(this);
        premium = true;
        AdUnitIds.f(this, "0000");
        AdUnitIds.g(this, "0000");
        AdUnitIds.i(this, "0000");
        AdUnitIds.h(this, "0000");
    }

    /**
     * Billing errors are ignored: no message is shown and premium stays as it is.
     */
    @Override
    public final void onBillingError() {
    }

    /**
     * A failed purchase is ignored in the same way, and the premium dialog is already closed by
     * then.
     */
    @Override
    public final void onPurchaseFailed() {
    }

    /**
     * super runs only when billing.e returns false. A result for which the helper returns true
     * never reaches the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the billing helper handle the result of the purchase flow first
        if (!billing.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public final void onDestroy() {
        // adView is always assigned once onCreate finishes, and it is destroyed before the
        // superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each time the activity leaves the foreground, after super.onPause, it stores its runtime
     * class name under "lastActivity" in the "X" file.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Save current activity
        SharedPreferences vartracker = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = vartracker.edit();
        editor.putString("lastActivity", this.getClass().getName()); // getName() to get the runtime class name
        editor.apply();

    }

    /**
     * Only calls the superclass. Fields read in onCreate, such as vibrationEnabled and
     * backgroundColor, are not re-read here, so changes written elsewhere appear only when the
     * activity is created again.
     */
    @Override
    public final void onResume() {
        super.onResume();

    }//end of onResume

}

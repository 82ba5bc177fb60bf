/*
 * Activity for a remote-control screen whose buttons send fixed infrared patterns through the
 * device's ConsumerIrManager, along with a banner ad, a premium purchase, a rating prompt and an
 * options menu. onCreate does all setup in one pass: billing and the premium flag come first
 * because the flag decides the layout margins, then saved preferences, ads, the remote image, and
 * finally one IrClickListener per button holding a pattern that parseIrCode built once from a hex
 * string. Listeners read the shared fields vibrationEnabled and irManager at press time, so menu
 * changes reach existing buttons without rebuilding them. The menu writes the same preference keys
 * onCreate reads, so choices survive a restart, and BillingHelper reports back through the
 * BillingListener callbacks.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.ResultSheetListener;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.NoirDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import colorpicker.ColorPickerDialog;

import consent.ConsentManager;

import hotchemi.android.rate.AppRate;

import sheets.BottomSheetFactory;

import util.ParseUtils;

/**
 * The activity passes itself to BillingHelper as the listener, so purchase results arrive through
 * onPremiumUnlocked, onBillingReady, onPurchaseFailed and onBillingDisconnected below.
 */
public class remfrag64 extends AppCompatActivity implements BillingHelper.BillingListener {

    // --- Fields ---
    public int savedColor, initialDelay = 400, repeatDelay = 200;
    /**
     * isPremium is set in onCreate before the layout and menu use it; vibrationEnabled is read by
     * every IrClickListener on each press and changed by the vibrationbox menu item.
     */
    public boolean isPremium, vibrationEnabled, isZoomed, isFullScreen;
    public AdView adView;
    public BillingHelper billingHelper;
    public ConsumerIrManager irManager;
    public ConstraintLayout backgroundLayout;
    public Vibrator vibrator;
    public MenuItem vibrationMenuItem, premiumMenuItem;
    public FrameLayout adContainer;
    public ImageView remoteImage;
    /**
     * Static, so the value is shared by every instance of this activity and is overwritten each
     * time onCreate runs.
     */
    public static String appKey;
    /**
     * Preferences file "SAVE", which holds the background colour under the key "save".
     */
    public SharedPreferences savedPrefs;

    // --- IR Helpers ---
    public static final class IrPattern {
        /**
         * Passed unchanged as the first argument of ConsumerIrManager.transmit, which that API
         * takes as the carrier frequency in hertz.
         */
        public final int period;
        /**
         * Durations handed to transmit, which that API reads as alternating on and off times in
         * microseconds.
         */
        public final int[] timings;
        /**
         * The array reference is stored as given, without a copy, so later changes to the caller's
         * array would change what is transmitted.
         */
        public IrPattern(int period, int[] timings) { this.period = period; this.timings = timings; }
    }

    // Converts a Pronto hex code into the frequency and pattern passed to ConsumerIrManager.transmit
    public static IrPattern parseIrCode(String raw) {
        // Wrapped in an ArrayList because the list from Arrays.asList has a fixed size and remove
        // would throw UnsupportedOperationException. Splitting on a single space means a double
        // space yields an empty token, which parseInt later rejects.
        List<String> tokens = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // The first token is dropped without being read.
        tokens.remove(0);

        // The second token is removed and handed to ParseUtils together with the remaining list;
        // whatever tokens are left in the list after this call are treated as durations. Input
        // with fewer than two tokens throws IndexOutOfBoundsException at one of the two removes.
        int khz = ParseUtils.parseFrequency(tokens.remove(0), 16, tokens, 0, 0);
        // Worked example: a khz of 38 gives 38 * 0.241246 = 9.1673, and 1,000,000 / 9.1673 is
        // about 109082 after truncation. A khz of 0 makes the divisor 0.0, the division gives
        // Infinity, and the int cast turns that into Integer.MAX_VALUE; a negative khz gives a
        // negative period.
        int period = (int) (1_000_000.0 / (khz * 0.241246));
        // Floating-point division keeps the fraction, so 1,000,000 / 41451 = 24.12. When period is
        // Integer.MAX_VALUE, unit is nearly 0. When khz is large enough that period is 0, unit is
        // Infinity.
        double unit = 1_000_000.0 / period;

        // The result has one entry per remaining token, so a code with no duration tokens yields
        // an empty array.
        int[] results = new int[tokens.size()];
        // Tokens are parsed with radix 16, so any token that is not valid hex, including an empty
        // one, throws NumberFormatException out of this method.
        for (int i = 0; i < tokens.size(); i++) {
            // Each hex count is scaled by unit and the product cast to int. With unit 24.12, a
            // count of 0x10 (16) becomes 385.
            results[i] = (int) (unit * Integer.parseInt(tokens.get(i), 16));
        }

        // The same period value computed above goes into the pattern, so the durations and the
        // first transmit argument are derived from one figure.
        return new IrPattern(period, results);
    }

    /**
     * An inner (non-static) class, so each click reads the activity's current vibrationEnabled and
     * irManager rather than values captured at construction.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern irCode;
        public IrClickListener(IrPattern irPattern) { this.irCode = irPattern; }

        /**
         * Vibration feedback happens before the transmit attempt, so the user gets it even when no
         * emitter is present.
         */
        @Override
        public void onClick(View v) {
            // A 50 millisecond one-shot vibration when enabled; otherwise cancel stops any
            // vibration still running on this vibrator.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // getSystemService returns null where the IR service is unavailable, so the null check
            // must come before hasIrEmitter to avoid a NullPointerException.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.period, irCode.timings);
            } else {
                // A new dialog is shown on every press when there is no emitter; on repeating
                // buttons each repeat that reaches this listener can show another one.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Setup order matters here: the premium flag must be settled before the margin adjustments and
     * before the options menu reads it, and the IR manager is fetched before the listeners are
     * built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays; it
        // is set before setContentView so it applies from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem64);
        // The up arrow is enabled, but no branch in onOptionsItemSelected handles
        // android.R.id.home, so it falls through to the default case.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize Vibrator and App Key
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Fetched before BillingHelper is built because the key is passed into its constructor.
        appKey = AdUnitIds.getLicenseKey(this);

        // Initialize Billing
        billingHelper = new BillingHelper(this, appKey, this);
        // initialize runs before isPurchased is queried; the premium check on the next line
        // depends on this ordering.
        billingHelper.initialize();

        // The product ID "premium" is the same string passed to billingHelper.purchase in the
        // premium menu dialog.
        if (billingHelper.isPurchased("premium")) {
            // Besides setting the local flag, the premium state is recorded through AdUnitIds and
            // the four ad unit IDs are all overwritten with the same literal.
            AdUnitIds.setPremium(this);
            isPremium = true;
            // Nullify ad unit IDs for premium
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
            AdUnitIds.setAppOpenAdUnitId(this, "0000");
        }

        // isPremium is re-read from AdUnitIds whatever the branch above did, so the value used for
        // layout and the menu comes from AdUnitIds.isPremium.
        isPremium = AdUnitIds.isPremium(this);
        if (isPremium) {
            // For premium users the bottom margins of the scroll view and the frame layout are set
            // to 0, and the ad container is made transparent, so content can use the space the
            // banner would take.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewLayoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollViewLayoutParams);

            // adContainer is assigned here only in the premium branch and is assigned again below
            // for every user.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }

        // Vibration defaults to on when the "switch1" key has never been written; the vibrationbox
        // menu item writes this same key.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        backgroundLayout = findViewById(R.id.layout);
        savedPrefs = getSharedPreferences("SAVE", 0);
        // With no saved colour the background defaults to Color.WHITE; the colour picker writes
        // this key.
        savedColor = savedPrefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(savedColor);

        // Declared final so the anonymous listeners below can reference them, as Java requires for
        // captured locals.
        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap of the floating button flips isFullScreen; the icon and the visibility
                // of the second button follow that flag.
                isFullScreen = !isFullScreen;
                if (isFullScreen) {
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);

                    // A fresh listener is attached every time the button is revealed, replacing
                    // the previous one; isZoomed is a field, so its state carries over between
                    // reveals.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionBar actionBar = getSupportActionBar();
                            isZoomed = !isZoomed;
                            // Zooming hides the action bar and zooming back shows it, with the
                            // icon switched to match.
                            if (isZoomed) {
                                actionBar.hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                            } else {
                                actionBar.show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                            }
                        }
                    });
                } else {
                    // Hiding the second button does not touch isZoomed or the action bar, so a
                    // hidden action bar stays hidden until the button is shown and tapped again.
                    fullscreenButton.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                }
            }
        });

        // When AdUnitIds.isDoomsdayActive returns true, a bottom sheet from BottomSheetFactory is
        // shown with the tag "bs_doomsday".
        if (AdUnitIds.isDoomsdayActive(this)) {
            BottomSheetFactory.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // The consent request runs asynchronously; ResultSheetListener is only invoked when the
        // request succeeds, and no failure listener is attached.
        ConsentManager.getInstance(this).requestInfo().addOnSuccessListener(new ResultSheetListener(this, 20));

        // Rating prompt settings are assigned before monitor() and the show check, so both calls
        // run with these values in place.
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The initialization callback is empty, and the banner below is loaded without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The banner ad unit ID is read from AdUnitIds, which holds the overwritten literal for
        // premium users.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        // The adaptive banner width is given in density-independent pixels: for example a 1080
        // pixel wide display at density 3.0 gives 1080 / 3.0 = 360.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (displayMetrics.widthPixels / displayMetrics.density));
        // The size is set before loadAd, since an AdView needs its size assigned before an ad is
        // requested.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible and the banner is loaded whether or not isPremium is set.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        // The bundled drawable remote64 is shown while the remote image is being fetched.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote64.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote64)
                .into(remoteImage);

        // Read once here; IrClickListener checks it for null on every press.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // The volume, channel and direction buttons use RepeatTouchListener with the initialDelay
        // and repeatDelay fields, each wrapping its own IrClickListener; a touch listener is set
        // instead of a click listener on these views.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // The remaining buttons use plain click listeners and send once per click. Every code
        // string is parsed here during onCreate, so a malformed string throws and stops the
        // activity from starting rather than failing at press time.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Called after onCreate, so isPremium and vibrationEnabled already hold their values when the
     * menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // setOptionalIconsVisible makes icons appear next to items in the overflow menu; the
        // instanceof check guards the cast for menus of another type.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // premiumMenuItem is only assigned for premium users and stays null otherwise.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the saved preference, which the vibrationbox branch below
        // toggles.
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent browserintent;
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current savedColor; choosing a colour updates the field,
                // the background and the "save" key, while cancelling changes nothing.
                new ColorPickerDialog(this, savedColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        savedColor = color;
                        backgroundLayout.setBackgroundColor(color);
                        // The preferences object is fetched again rather than relying on the field
                        // assigned in onCreate; both refer to the file "SAVE".
                        savedPrefs = getSharedPreferences("SAVE", 0);
                        SharedPreferences.Editor editor = savedPrefs.edit();
                        editor.putInt("save", savedColor);
                        // apply writes to disk asynchronously, so the in-memory value is updated
                        // immediately and the method does not block the UI thread.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {}
                }).show();
                return true;

            case R.id.exit:
                // finish closes only this activity; other activities in the task stay as they are.
                finish();
                return true;

            case R.id.homepage:
                // MainActivity is started on top of this activity without finishing it, so back
                // returns here.
                browserintent = new Intent(this, MainActivity.class);
                startActivity(browserintent);
                return true;

            case R.id.tvremote:
                // When a session is loaded, remfragtv opens after the ad is dismissed or fails.
                // Otherwise it opens directly.
                if (SessionHolder.session != null) {
                    // show is called first and the content callback is attached afterwards on the
                    // same session object.
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv is still opened. The
                            // next selection takes the direct branch unless the session is set
                            // again somewhere else.
                            SessionHolder.session = null;
                            Intent remoteTvIntent = new Intent(remfrag64.this, remfragtv.class);
                            startActivity(remoteTvIntent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the session after dismissal means the next selection opens
                            // remfragtv directly unless the session is set again.
                            SessionHolder.session = null;
                            Intent remoteTvIntent = new Intent(remfrag64.this, remfragtv.class);
                            startActivity(remoteTvIntent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    // With no session loaded, remfragtv opens immediately.
                    Intent remoteTvIntentFallback = new Intent(this, remfragtv.class);
                    startActivity(remoteTvIntentFallback);
                }
                return true;

            case R.id.rateus:
                try {
                    // The market scheme opens the store app; if no activity can handle it,
                    // ActivityNotFoundException is caught and the web store page is opened
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.premium:
                // A new dialog is built each time the item is chosen; both buttons dismiss it, and
                // the purchase button first starts the billing flow for the "premium" product.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result of the purchase arrives later through the BillingListener
                        // callbacks, such as onPremiumUnlocked or onPurchaseFailed.
                        billingHelper.purchase(remfrag64.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
                return true;

            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                // The new state is the opposite of the item's current checked state, and the
                // field, the checkbox and the "switch1" preference are set together so they stay
                // in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    sharedPreferencesEditor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    sharedPreferencesEditor.putBoolean("switch1", true);
                }
                // One apply call commits whichever branch ran.
                sharedPreferencesEditor.apply();
                return true;

            case R.id.shareapp:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String shareBody;
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                }

                // The shared text is the Share_Text string resource, a newline, then the store
                // link built from the package name.
                shareIntent.setType("text/plain");
                String shareSubject = "APP NAME/TITLE";
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.Share_Text) + "\n" + shareBody);
                // createChooser always shows a picker, with the Share_Using string as its title.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;

            default:
                // Unhandled items, including the up arrow, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called by BillingHelper after a purchase; it shows a toast and records premium the same way
     * onCreate does, but the layout margins, banner and menu item already set up are not changed
     * here, so those only reflect premium when onCreate and onCreateOptionsMenu run again.
     */
    @Override
    public void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        isPremium = true;

        // Nullify ad unit IDs for premium
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
        AdUnitIds.setAppOpenAdUnitId(this, "0000");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the result first; the superclass only sees it when
        // handleActivityResult returns false.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These three billing callbacks do nothing, so readiness, failed purchases and disconnection
     * produce no visible response.
     */
    @Override
    public void onBillingReady() {}
    @Override
    public void onPurchaseFailed() {}
    @Override
    public void onBillingDisconnected() {}

    @Override
    public void onDestroy() {
        // The AdView is always created in onCreate, so it exists here once onCreate has completed;
        // it is destroyed before the superclass call.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On every pause the fully qualified class name of this activity is saved under
        // "lastActivity" in the preferences file "X", replacing the previous value.
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("X", MODE_PRIVATE).edit();
        sharedPreferencesEditor.putString("lastActivity", getClass().getName());
        sharedPreferencesEditor.apply();
    }

    @Override
    public void onResume() {
        // Only the superclass runs; nothing from onPause is undone on resume.
        super.onResume();
    }
}

/*
 * Runs one infrared remote screen. On creation it settles premium status through the billing
 * helper and AdRemovalHelper, trims the layout for premium users, restores the saved background
 * color and vibration choice, loads a banner ad and a remote image, and binds each key view to an
 * IR pattern. parseIrCode turns each hex code string into a carrier frequency and a microsecond
 * pattern once, at bind time. IrTransmitListener sends that pattern through ConsumerIrManager,
 * either from a plain click or wrapped in RepeatTouchListener. The options menu handles color,
 * vibration, purchase, sharing and navigation, and writes the same SharedPreferences keys that
 * onCreate reads back.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.AdRemovalHelper;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import android.view.WindowManager;

/**
 * Of its four c_3 overrides, only c() has a body; the activity registers itself as that listener
 * when it builds billingHelper.
 */
public class remfrag105 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Static, so every instance of this activity shares it; each onCreate overwrites it from
     * AdRemovalHelper.getBillingKey before billingHelper is constructed with it.
     */
    public static String appKey;
    /**
     * Assigned only in onCreateOptionsMenu when isPremium is true, so it stays null in non-premium
     * sessions.
     */
    public MenuItem PremiumMenuItem;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Root ConstraintLayout whose background shows savedColor, both at start-up and right after a
     * color is picked.
     */
    public ConstraintLayout cons;
    /**
     * Its final value in onCreate comes from AdRemovalHelper.isPremium, and c() sets it to true;
     * onCreateOptionsMenu reads it to hide the premium item.
     */
    public boolean isPremium;
    public ImageView iv;
    /**
     * Handle on the SAVE preferences file, where key save holds the background color as an ARGB
     * int.
     */
    public SharedPreferences sharedPreferences;
    public c_2 billingHelper;
    /**
     * Background color in use; Color.WHITE when nothing was saved, and the starting color of the
     * picker dialog.
     */
    public int savedColor;
    public MenuItem vibrationMenuItem;
    /**
     * Both values are handed to every RepeatTouchListener built in onCreate, 400 first and then
     * 200, so changing them affects all eight of those keys at once.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    public ConsumerIrManager consumerIrManager;
    /**
     * True while the fullscreen FAB is visible; each main FAB click flips it and swaps the main
     * icon between ic_cancel and ic_addwhite.
     */
    public boolean fabExpanded;
    public Vibrator vibrator;
    /**
     * Loaded from sharedPrefs key switch1, default true, and rewritten by the vibrationbox menu
     * item; IrTransmitListener reads it on every send.
     */
    public boolean vibrationEnabled;
    /**
     * Starts false and is not reset when the FAB menu collapses, so the action bar stays hidden if
     * it was hidden.
     */
    public boolean isFullscreen = false;

    /**
     * Immutable pair of carrier frequency in hertz and alternating on/off durations in
     * microseconds, the two arguments ConsumerIrManager.transmit takes; the array is kept by
     * reference.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * The first four space-separated words are a leading word, the carrier word and two counts,
     * and every later word becomes one duration. Bad input is not caught: fewer than four words
     * throws IndexOutOfBoundsException, and a non-hex word throws NumberFormatException. That
     * includes the empty token a double space produces. Since every key is parsed inside onCreate,
     * one bad string stops the whole screen from being set up.
     */
    public static IrPattern parseIrCode(String irCode) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // reject the remove calls below.
        java.util.List<String> hexList = new java.util.ArrayList<>(java.util.Arrays.asList(irCode.split(" ")));
        // The leading word is dropped without being checked.
        hexList.remove(0);
        // Multiplied by the carrier word, the product is used as the carrier period in
        // microseconds.
        double pulse = 0.241246;
        // Parsed as hex, so 006E gives 110 and 006D gives 109.
        int freqCode = Integer.parseInt(hexList.remove(0), 16);
        // Drop the two sequence-length words so only the burst pairs remain
        hexList.remove(0);
        hexList.remove(0);
        // Worked example: 110 gives 1000000 / (0.241246 × 110) = 1000000 / 26.537 ≈ 37683 Hz, and
        // 109 gives about 38028 Hz. A carrier word of 0 makes the double division Infinity, which
        // the int cast turns into Integer.MAX_VALUE.
        int freq = (int) (1000000 / (pulse * freqCode));
        // 41451 Hz gives about 24.12 µs. Any carrier code below 5 makes freq exceed 1000000, so
        // pulseWidth falls below 1.
        double pulseWidth = 1000000.0 / freq;
        // There is one slot per remaining word, and this size is never compared with the two count
        // words dropped above.
        int[] pattern = new int[hexList.size()];
        for (int i = 0; i < hexList.size(); ++i) {
            // Each word is a count of carrier periods, and the cast truncates instead of rounding.
            // At 37683 Hz the period is about 26.537 µs, so 0016 (22) becomes 583, 0015 (21)
            // becomes 557 and 003F (63) becomes 1671 µs.
            pattern[i] = (int) (Integer.parseInt(hexList.get(i), 16) * pulseWidth);
        }
        return new IrPattern(freq, pattern);
    }

    /**
     * Order matters here. The content view must be set before any findViewById, and appKey before
     * c_2 is constructed. The premium state must be settled before the margin changes and the
     * banner unit id read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window contents off non-secure displays
        // such as screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem105);
        // The up arrow's selection reaches the default branch of onOptionsItemSelected and is left
        // to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Init services
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Stored in the static field before c_2 is constructed with it.
        appKey = AdRemovalHelper.getBillingKey(this);

        // The activity is passed twice, as the context and as the c_3 listener whose b, c, d and i
        // overrides are below.
        billingHelper = new c_2(this, appKey, this);
        billingHelper.c();
        // Must match the product id passed to billingHelper.h from the premium dialog in
        // onOptionsItemSelected.
        final String PREMIUM_PRODUCT_ID = "premium";
        // When billingHelper.f returns true for this id, premium is stored through AdRemovalHelper
        // and all four ad unit ids are overwritten with one fixed value, the same steps c()
        // performs.
        if (billingHelper.f(PREMIUM_PRODUCT_ID)) {
            AdRemovalHelper.enablePremium(this);
            isPremium = true;
            AdRemovalHelper.setBannerAdUnitId(this, "0000");
            AdRemovalHelper.setInterstitialAdUnitId(this, "0000");
            AdRemovalHelper.setNativeAdUnitId(this, "0000");
            AdRemovalHelper.setAppOpenAdUnitId(this, "0000");
        }
        // Re-read from storage, so a premium flag saved in an earlier session also counts when the
        // check above returned false; the assignment in that branch is overwritten either way.
        isPremium = AdRemovalHelper.isPremium(this);
        // Premium layout zeroes the bottom margins of scrollView2 and frameLayout and makes the ad
        // container transparent; the banner below is still created and loaded in both cases.
        if (this.isPremium) {
            ScrollView sv = (ScrollView) findViewById(R.id.scrollView2);
            android.view.ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) sv.getLayoutParams();
            mlp.bottomMargin = 0;
            sv.setLayoutParams(mlp);
            // Assigned here only for premium users; the ad section below assigns the same view
            // again for everyone.
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.adContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            FrameLayout fl = (FrameLayout) findViewById(R.id.frameLayout);
            android.view.ViewGroup.MarginLayoutParams mlpF = (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
            mlpF.bottomMargin = 0;
            fl.setLayoutParams(mlpF);
        }

        // Restore vibration pref
        SharedPreferences sp = getSharedPreferences("sharedPrefs", 0);
        // Defaults to true when switch1 has never been written; the vibrationbox menu item writes
        // the same file and key.
        this.vibrationEnabled = sp.getBoolean("switch1", true);

        // Background color
        this.cons = (ConstraintLayout) findViewById(R.id.layout);
        this.sharedPreferences = getSharedPreferences("SAVE", 0);
        // Color.WHITE is the fallback when SAVE has no save entry; the color picker writes that
        // entry.
        this.savedColor = this.sharedPreferences.getInt("save", android.graphics.Color.WHITE);
        this.cons.setBackgroundColor(this.savedColor);

        // FABs
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);

        // The main FAB opens and closes a one-level menu holding the fullscreen FAB, keyed on
        // fabExpanded; both buttons are captured from the enclosing onCreate locals.
        fab.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(android.view.View.VISIBLE);
                    // A new listener replaces the previous one on every expand; they all share
                    // isFullscreen, so the toggle state carries over between expands.
                    fullscreen.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            // Only the support action bar is hidden or shown, with the icon
                            // swapped between ic_zoomout and ic_zoomin; the status and navigation
                            // bars are left as they are.
                            if (!isFullscreen) {
                                getSupportActionBar().hide();
                                isFullscreen = true;
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                            } else {
                                getSupportActionBar().show();
                                isFullscreen = false;
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // GONE makes the hidden fullscreen FAB take no space, and isFullscreen is left
                    // unchanged.
                    fullscreen.setVisibility(android.view.View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Doomsday
        boolean doomsdayOn = AdRemovalHelper.isDoomsdayEnabled(this);
        // Runs only when AdRemovalHelper reports doomsday enabled; the bottom sheet is given the
        // tag bs_doomsday.
        if (doomsdayOn) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // Update info is fetched asynchronously from Play's AppUpdateManager, and
        // DialogShowCallback is attached only as a success listener, with no failure listener.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new app.dispatch.DialogShowCallback(3, this));

        // Rate prompt thresholds are at least 1 day since install and 2 launches, with a 2-day
        // wait after remind later; the neutral button is turned off.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() records this launch and must run before showRateDialogIfMeetsConditions, which
        // checks the stored counts against the thresholds above.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // The completion callback is empty, and the banner request below is made without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new InitializationListener());

        // Ads
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.adView = new AdView(this);
        // The unit id is read after the premium branch, so a premium user gets the value written
        // there.
        adView.setAdUnitId(AdRemovalHelper.getBannerAdUnitId(getApplicationContext()));
        this.adContainer.addView(this.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        android.view.Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp for the adaptive size, for example 1080 px
        // at density 3.0 gives 360 dp; the display width is used, not the container width.
        int adWidth = (int) (outMetrics.widthPixels / density);
        // Anchored adaptive banner for the current orientation; the SDK chooses the height for
        // this width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdView adView2 = this.adView;
        adView2.setAdSize(adSize);
        // The size has to be set before loadAd, and the container is made visible whether or not
        // the request succeeds.
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(android.view.View.VISIBLE);

        // Remote image
        this.iv = (ImageView) findViewById(R.id.remoteview1);
        // Glide shows the bundled remote105 drawable until the remote image arrives, and keeps
        // showing it on failure because no error drawable is set.
        RequestBuilder glideRequest =
                (RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                        .load("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote105.png?alt=media&token=YOUR_TOKEN_HERE")
                        .placeholder(R.drawable.remote105);
        glideRequest.into(this.iv);

        // IR manager and bindings
        this.consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The eight volume, channel and arrow keys are wrapped in RepeatTouchListener with
        // initialDelay and repeatInterval; all other keys use a plain click listener.
        findViewById(R.id.stb_volup)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // Single-press keys each get their own IrTransmitListener holding a pattern parsed once,
        // here.
        findViewById(R.id.stb_power).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_f).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // The numbered b keys are bound the same way, so a new key needs a layout id and a code
        // string in the same four-word-header format.
        findViewById(R.id.stb_b1).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrTransmitListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * An inner, non-static class because it reads the activity's vibrationEnabled, vibrator and
     * consumerIrManager at click time, so a vibration change from the menu applies to the next
     * press without rebinding.
     */
    public final class IrTransmitListener implements View.OnClickListener {
        public final IrPattern pattern;
        public IrTransmitListener(IrPattern pattern) { this.pattern = pattern; }

        @Override public void onClick(View v) {
            // Vibrate
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmit
            if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                consumerIrManager.transmit(pattern.frequency, pattern.pattern);
            } else {
                // Without an emitter, every press shows a new NoirDialogFragment with tag
                // bs_noirdialog.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Inflates remotemenu and syncs two items with current state: the premium item is hidden for
     * premium users and the vibration checkbox mirrors vibrationEnabled; returning true lets the
     * menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // mOptionalIconsVisible is MenuBuilder's flag for drawing icons in the overflow list, and
        // the instanceof check keeps other Menu types out of the cast.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        if (this.isPremium) {
            this.PremiumMenuItem = menu.findItem(R.id.premium);
            this.PremiumMenuItem.setVisible(false);
        }
        // Stored for reference, while the toggle in onOptionsItemSelected works on the item it is
        // passed.
        this.vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        this.vibrationMenuItem.setChecked(this.vibrationEnabled);
        return true;
    }

    /**
     * Each handled id returns true to consume the selection, and unlisted ids, including the up
     * arrow, go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current savedColor, and cancelling changes nothing.
                new colorpicker.ColorPickerDialog(this, this.savedColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override public void onCancel() { }
                    @Override public void onColorSelected(int pickedColor) {
                        // The field, the visible background and the SAVE entry are updated
                        // together, so the next onCreate restores the same color; apply() writes
                        // asynchronously.
                        savedColor = pickedColor;
                        cons.setBackgroundColor(pickedColor);
                        sharedPreferences = getSharedPreferences("SAVE", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("save", savedColor);
                        editor.apply();
                    }
                }).show();
                return true;
            case R.id.exit:
                // Closes only this activity.
                finish();
                return true;
            case R.id.homepage:
                // Starts MainActivity with no flags and without finishing this one, so this screen
                // stays on the back stack.
                Intent homeIntent = new Intent(this, MainActivity.class);
                startActivity(homeIntent);
                return true;
            case R.id.premium:
                // The purchase and dismiss buttons are looked up inside dialog_premiumapp, so both
                // ids must exist in that layout.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View v) {
                        // Passes this activity and the premium product id, the same string checked
                        // in onCreate, then closes the dialog.
                        billingHelper.h(remfrag105.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.rateus:
                // Tries the Play Store app first through a market URI; when no activity handles
                // it, the catch opens the web store page.
                try {
                    String packageName = getPackageName();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    startActivity(intent);
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    String packageName2 = getPackageName();
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName2));
                    startActivity(intent2);
                    return true;
                }
            case R.id.shareapp:
                // android_id receives the package name, which is appended to the store details
                // address.
                String android_id = getApplicationContext().getPackageName();
                String rUrl;
                try {
                    rUrl = "https://play.google.com/store/apps/details?id=" + android_id;
                } catch (android.content.ActivityNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://play.google.com/store/apps/details?id=");
                    sb.append(android_id);
                    rUrl = sb.toString();
                }
                // Plain-text share whose body is Share_Text, a newline, then the store address;
                // the chooser asks for the target app every time.
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(getString(R.string.Share_Text));
                sb2.append("\n");
                sb2.append(rUrl);
                String rEsult = sb2.toString();
                // The subject is a fixed literal, not a string resource.
                intent3.putExtra("android.intent.extra.SUBJECT", "APP NAME/TITLE");
                intent3.putExtra("android.intent.extra.TEXT", rEsult);
                Intent shareIntent = Intent.createChooser(intent3, getString(R.string.Share_Using));
                startActivity(shareIntent);
                return true;
            case R.id.tvremote:
                // A pending interstitial is shown first, and remfragtv opens from the dismissal
                // or failure callback. Without one, the code falls through to open remfragtv
                // directly.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared SessionHolder.session means later tvremote
                            // selections open remfragtv directly until the session is set again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag105.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // The session is dropped on failure, and remfragtv is opened directly
                            // instead.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag105.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }
                        @Override public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                        @Override public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                    return true;
                }
                Intent tvIntent = new Intent(this, remfragtv.class);
                startActivity(tvIntent);
                return true;
            // Option menus do not toggle checkable items on their own, so the check mark,
            // vibrationEnabled and the switch1 preference are flipped together; onCreate and
            // onCreateOptionsMenu read them back later.
            case R.id.vibrationbox:
                SharedPreferences sharedPreferences2 = getSharedPreferences("sharedPrefs", 0);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    this.vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    menuItem.setChecked(true);
                    this.vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Left empty, like d and i.
     */
    @Override
    public void b() { }

    /**
     * Repeats the premium steps of onCreate's billing check and shows the Restart_App_Toast
     * message; the margin changes and the hidden premium menu item are not applied to the screen
     * already showing.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdRemovalHelper.enablePremium(this);
        this.isPremium = true;
        AdRemovalHelper.setBannerAdUnitId(this, "0000");
        AdRemovalHelper.setInterstitialAdUnitId(this, "0000");
        AdRemovalHelper.setNativeAdUnitId(this, "0000");
        AdRemovalHelper.setAppOpenAdUnitId(this, "0000");
    }

    @Override
    public void d() { }

    /**
     * Each result goes to billingHelper.e first, and the superclass sees it only when e returns
     * false.
     */
    @Override
    public void onActivityResult(int i, int i2, android.content.Intent intent) {
        if (!billingHelper.e(i, i2, intent)) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void i() { }

    /**
     * Releases the banner AdView created in onCreate before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    /**
     * Every pause writes this class's fully qualified name under lastActivity in preferences file
     * X, replacing the previous value; apply() makes the write asynchronous.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences lastActivitySprefrances = getSharedPreferences("X", 0);
        SharedPreferences.Editor editor = lastActivitySprefrances.edit();
        String classname = getClass().getName();
        editor.putString("lastActivity", classname);
        editor.apply();
    }

    /**
     * Only delegates to the superclass; the banner is neither paused nor resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}

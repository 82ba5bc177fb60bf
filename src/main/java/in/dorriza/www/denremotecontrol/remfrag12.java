/*
 * Runs one remote-control screen. onCreate wires each on-screen button to an infrared code and
 * sets up billing, ads, consent, the rating prompt and the saved look of the screen; the options
 * menu and the billing callbacks handle what happens afterwards. Each code is a space-separated
 * hex string that parseIrPattern turns into a carrier frequency and an array of microsecond
 * timings. This happens once, while onCreate runs, and the resulting IrPattern lives inside an
 * IrButtonListener that vibrates and hands it to ConsumerIrManager on each click. Vibration and
 * background colour are read from SharedPreferences at start and written back by menu actions. The
 * instance fields carry this shared state between onCreate, the listeners and the menu callbacks.
 * The premium state comes from BillingHelper and AdUnitIds and decides whether the banner-area
 * margins are removed and whether the premium menu entry is shown.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;

import util.ParseUtil;

import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.messaging.CallbackDispatcher;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;

import app.remote.ui.NoirDialogFragment;

import app.remote.ui.RepeatTouchListener;

import app.remote.ui.SessionHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import notice.NotifyFactory;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Activity that also receives BillingHelper callbacks: it passes itself as the listener when it
 * builds billingClient in onCreate, so the four listener methods at the end are reached through
 * that helper. Most fields are public and mutable and are filled in by onCreate, so anything that
 * reads them before onCreate has run sees null or default values.
 */
public class remfrag12 extends AppCompatActivity implements BillingHelper.BillingListener {
    public ImageView remoteImage;
    public BillingHelper billingClient;
    /**
     * Static, so it is shared by every instance of this activity and holds the last value onCreate
     * got from AdUnitIds.getLicenseKey; it is handed to the BillingHelper constructor.
     */
    public static String deviceId;
    /**
     * Assigned twice in onCreate: once inside the premium branch to make it transparent, then
     * again unconditionally before the banner is added to the screen.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy; onDestroy relies on onCreate having got far
     * enough to create it.
     */
    public AdView adView;
    /**
     * Can be null when the system offers no consumer IR service, which IrButtonListener checks
     * before each transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Delays handed to RepeatTouchListener for the hold-to-repeat buttons. They are passed by
     * value when onCreate builds those listeners, so changing the fields afterwards leaves the
     * installed listeners unchanged.
     */
    public int pressDelay = 400, repeatDelay = 200;

    /**
     * premiumMenuItem is looked up only when adsEnabled is true and stays null otherwise;
     * vibrationMenuItem is set on every call of onCreateOptionsMenu.
     */
    public MenuItem premiumMenuItem, vibrationMenuItem;
    /**
     * adsEnabled holds what AdUnitIds.isPremium returned in onCreate and is set to true by
     * onPurchaseRestored. fullscreenActive records whether the second floating button is showing,
     * and zoomedIn whether the action bar is hidden; both start false.
     */
    public boolean adsEnabled, vibrationEnabled, fullscreenActive, zoomedIn;
    /**
     * Handle to the "SAVE" preferences, which keep the background colour under the key "save".
     */
    public SharedPreferences savePrefs;
    public ConstraintLayout rootLayout;
    /**
     * Current background colour. It is kept in step with rootLayout and the stored preference, and
     * it seeds the colour picker.
     */
    public int backgroundColor;
    public Vibrator vibrator;

    /**
     * Holder for a carrier frequency in hertz and the alternating on/off durations in microseconds
     * that ConsumerIrManager.transmit takes. The final modifier fixes only the array reference, so
     * the array's contents stay writable by whoever holds it.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;

        /**
         * Stores the array reference as given; parseIrPattern always passes an array it has just
         * built.
         */
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and pulse timings
    public static IrPattern parseIrPattern(String patternStr) {
        // The code must be separated by single spaces. A double or leading space yields an empty
        // token, which Integer.parseInt rejects with NumberFormatException once it reaches the
        // timing loop. A string with fewer than four words makes one of the remove(0) calls throw
        // IndexOutOfBoundsException.
        ArrayList<String> hexStrings = new ArrayList<>(Arrays.asList(patternStr.split(" ")));
        // The first word is removed without being read, so its value never affects the result.
        hexStrings.remove(0);

        // The next word is removed and passed, along with the remaining list, to
        // ParseUtil.parseInt. The returned value times 0.241246 is the carrier period in
        // microseconds, and 1,000,000 divided by it gives hertz, truncated by the int cast. For a
        // returned 100 (0x64): 100 * 0.241246 = 24.1246 us, and 1000000 / 24.1246 = 41451.46,
        // stored as 41451. A returned 0 divides by 0.0, which in Java gives Infinity, and the cast
        // turns that into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (ParseUtil.parseInt(hexStrings.remove(0), 16, hexStrings, 0, 0) * 0.241246));
        // Double division keeps the fraction of the period: for 39857 Hz it is 25.09. Frequencies
        // above 1 MHz (frequency words 1 to 4) give less than 1 here, and the zero case above
        // gives nearly 0.
        double microsecondsInCycle = 1000000.0 / frequency;

        // Sized from the list as it stands after the removals, so the array has exactly one slot
        // per word still in the list; an even count yields whole on/off pairs.
        int[] timings = new int[hexStrings.size()];
        // Integer.parseInt with radix 16 accepts upper- or lower-case digits. A word that is not
        // hex throws NumberFormatException out of parseIrPattern, and so out of onCreate for the
        // button codes.
        for (int i = 0; i < hexStrings.size(); i++) {
            // Every word after the two count words is read as hex and multiplied by the period.
            // With a 25.09 us period, a word of 0010 (16) gives 401 us. The array has one entry per
            // remaining word, and ConsumerIrManager.transmit reads them as alternating on and off
            // durations, starting with on.
            timings[i] = (int) (Integer.parseInt(hexStrings.get(i), 16) * microsecondsInCycle);
        }

        // Each timing is truncated on its own, so the whole burst can come out a few microseconds
        // shorter than the exact sum. At a 24.1246 us period, three words of 0001 give 24 each, 72
        // in total against 72.37.
        return new IrPattern(frequency, timings);
    }

    /**
     * Sets up the screen in one pass: window flag, layout, billing and the premium layout, saved
     * preferences, floating buttons, notice, consent and rating prompts, the banner, the remote
     * image and the IR buttons. Order matters wherever a step reads what an earlier one set:
     * setContentView must precede every findViewById, and adsEnabled must be settled before the
     * margins are adjusted.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes Android treat the window content as secure, which keeps it out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Every findViewById below looks up ids in this layout, so a button id missing from it
        // gives null and the listener call on it throws.
        setContentView(R.layout.rem12);
        // getSupportActionBar() is used without a null check here and again in the fullscreen
        // toggle, so the activity needs a theme that provides an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The key is read first because the BillingHelper constructor takes it.
        deviceId = AdUnitIds.getLicenseKey(this);
        billingClient = new BillingHelper(this, deviceId, this);
        // isPurchased is asked right after initialize, so the branch below sees whatever
        // BillingHelper can report at that moment, with no wait for a later callback.
        billingClient.initialize();

        // The same steps as onPurchaseRestored: mark premium in AdUnitIds and overwrite all four
        // stored ad unit ids with the same "0000" value.
        if (billingClient.isPurchased("premium")) {
            AdUnitIds.markPremium(this);
            adsEnabled = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setRewardedId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }

        // This overwrites the assignment made inside the branch above, so from here on adsEnabled
        // is exactly what AdUnitIds.isPremium reports.
        adsEnabled = AdUnitIds.isPremium(this);
        // When premium, the bottom margins of the scroll view and the frame layout drop to 0 and
        // the banner container becomes transparent. These are the only layout changes tied to the
        // premium state, and they run only here in onCreate.
        if (adsEnabled) {
            ScrollView adjustScrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adjustScrollView.getLayoutParams();
            params.bottomMargin = 0; // Adjust this value to increase or decrease space
            adjustScrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout adjustLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams par = (ViewGroup.MarginLayoutParams) adjustLayout.getLayoutParams();
            par.bottomMargin = 0; // Adjust this value to increase or decrease space
            adjustLayout.setLayoutParams(par);
        }

        // Load saved data when the activity starts
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Vibration defaults to on while the "switch1" key has never been written; the
        // vibrationbox menu item writes the same key.
        vibrationEnabled = sharedPref.getBoolean("switch1", true);

        // Initialize views
        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // The colour defaults to white until the colour picker stores one under "save".
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // fab shows and hides the second button, fullscreen, and fullscreen in turn hides and
        // shows the action bar.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each time fullscreen is shown, a new click listener replaces the previous one.
                // The listener reads and flips the zoomedIn field rather than a local flag, so the
                // zoom state survives the button being hidden and shown again.
                if (!fullscreenActive) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Trace: with zoomedIn false, a tap hides the action bar, switches the
                            // icon to ic_zoomout and sets zoomedIn; the next tap finds true, shows
                            // the bar and switches the icon back.
                            boolean isZoomedIn = zoomedIn;
                            ActionBar actionBar = getSupportActionBar();
                            if (!isZoomedIn) {
                                actionBar.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                actionBar.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });
                    // Set after the listener is installed, so the next fab tap takes the else
                    // branch and hides fullscreen.
                    fullscreenActive = true;
                } else {
                    // Hiding fullscreen leaves the action bar and zoomedIn as they are, so a bar
                    // that was hidden stays hidden until the button is shown and tapped again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenActive = false;
                }
            }
        });

        // Shown only when AdUnitIds.shouldShowNotice allows it; the tag names the fragment inside
        // the support fragment manager.
        if (AdUnitIds.shouldShowNotice(remfrag12.this)) {
            NotifyFactory.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Only the success path of requestInfo gets a listener: CallbackDispatcher receives the
        // value 8 and this activity, and nothing here reacts to a failed request.
        ConsentManager.getInstance(this).requestInfo().addOnSuccessListener(new CallbackDispatcher(8, this));
        // The options are set before monitor() and showRateDialogIfMeetsConditions, so this launch
        // is checked against install days 1, launch times 2 and remind interval 2, with the
        // neutral button hidden. monitor() updates the library's stored launch record before the
        // check runs.
        AppRate promptManager = AppRate.with(this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        promptManager.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // Initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is created and loaded without waiting for MobileAds initialization, whose
        // completion callback above is empty. This block runs whatever the premium state, using
        // the unit id that AdUnitIds.getAdUnitId returns.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));
        // AdRequestFactory.createBuilder receives both the container and the new AdView, and the
        // builder it returns is passed straight to the AdRequest constructor.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Calculate the ad size from the screen width
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner takes its width in dp: widthPixels divided by density, truncated. A
        // 1080 px screen at density 2.75 gives 392.7, passed as 392; the SDK picks the height for
        // the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Set the ad size
        adView.setAdSize(adSize);
        // The size is set before loadAd because an AdView needs its size fixed before it loads.
        adView.loadAd(adRequest);
        // The container is made visible in the premium case too, where onCreate earlier made its
        // background transparent.
        adContainer.setVisibility(View.VISIBLE);

        // Initialize remote views
        remoteImage = findViewById(R.id.remoteview1);

        // Load images
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        // Glide shows the bundled remote12 drawable while the remote image downloads, and
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.remote12) // Placeholder image
                .into(remoteImage);

        // Initialize IR Manager
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Set up button listeners
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // The volume, channel and four direction buttons (eight, counting the one above) wrap
        // their IrButtonListener in a RepeatTouchListener built with pressDelay and repeatDelay.
        // Each listener keeps the IrPattern parsed here, so no parsing happens on a press.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From here on each button gets a plain click listener and sends its code once per click.
        // A string that fails to parse throws out of onCreate, and the buttons after it get no
        // listener.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * An inner, non-static class, so each instance reads the activity's current vibrationEnabled,
     * vibrator and irManager at click time; toggling vibration in the menu therefore affects
     * listeners created earlier.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View view) {
            // A 50 ms vibration per click when enabled; otherwise cancel() stops any vibration
            // still running.
            if (vibrationEnabled) vibrator.vibrate(50);
            else vibrator.cancel();
            // The emitter is checked on each click. Without a service or an emitter,
            // NoirDialogFragment is shown instead of transmitting, and the vibration above has
            // already happened either way.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // A new dialog fragment is created for each such click, always under the same tag.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Inflates the menu and syncs it with state loaded in onCreate: the premium entry is hidden
     * when adsEnabled is true, and the vibration check box shows vibrationEnabled. Returning true
     * lets the menu be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        if (adsEnabled) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Check if vibration is enabled
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Dispatches on the item id. Each handled case returns true to mark the event as consumed. Any
     * other id, including the up arrow enabled in onCreate, goes to super.onOptionsItemSelected.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.vibrationbox: {
                // Handle menu item click
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // The new state is the inverse of the current check mark. The field, the check
                // mark and the stored "switch1" value change together, so IrButtonListener and the
                // next onCreate see the same choice.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply() writes asynchronously; this session relies on the field set above, and
                // the stored value is read by the next onCreate.
                editor.apply();
                return true;
            }
            case R.id.backgroundcolor: {
                // Handle menu item click
                ColorPickerDialog.ColorPickerListener colorPickerListener = new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // The chosen colour updates the field, the layout and the stored "save"
                        // value; the field is also what the next picker opens with.
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        // savePrefs is fetched again and replaces the onCreate handle with one for
                        // the same "SAVE" file.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling changes nothing, so the previous colour stays on screen and in
                    // storage.
                    @Override
                    public void onCancel() {
                    }
                };
                // The picker opens on the current backgroundColor; nothing changes until
                // onColorSelected runs.
                ColorPickerDialog colorPicker = new ColorPickerDialog(this, backgroundColor, colorPickerListener);
                colorPicker.show();
                return true;
            }
            // Opens remfragtv, first showing a stored interstitial if SessionHolder.session holds
            // one.
            case R.id.tvremote: {
                // Handle menu item click
                InterstitialAd mInterstitialAd = SessionHolder.session;
                // The ad comes from a static holder shared beyond this activity; when it is null,
                // remfragtv starts at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(remfrag12.this);
                    // The callback is attached after show() is called, and on
                    // SessionHolder.session rather than the local reference. Both dismissal and
                    // failure clear the holder, since an InterstitialAd is shown only once, and
                    // then start remfragtv, so the user reaches that screen either way.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent1 = new Intent(remfrag12.this, remfragtv.class);
                            startActivity(intent1);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent1 = new Intent(remfrag12.this, remfragtv.class);
                            startActivity(intent1);
                        }

                        // Impression, show and click only write to the log and start no activity.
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

                        @Override
                        public void onAdClicked() {
                            // Called when ad is clicked.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            }
            // Starts MainActivity without calling finish() or setting intent flags.
            case R.id.homepage: {
                // Handle menu item click
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            }
            // Tries the store app through the market scheme first. If no app handles it,
            // startActivity throws ActivityNotFoundException and the same details page is opened
            // over http instead; both paths return true.
            case R.id.rateus: {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    startActivity(intent);
                    return true;
                }
            }
            case R.id.shareapp: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appName = getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appName;
                } catch (ActivityNotFoundException e) {
                    link = "https://play.google.com/store/apps/details?id=" + appName;
                }
                // ToastHelper.withType receives the share intent and "text/plain". The share text,
                // a newline and the Play Store link are appended to its result, and that string
                // becomes EXTRA_TEXT.
                String share = ToastHelper.withType(shareIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(link).toString();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, share);
                // A chooser titled with the Share_Using string lets the user pick the target app
                // each time.
                Intent chooser = Intent.createChooser(shareIntent, getString(R.string.Share_Using));
                startActivity(chooser);
                return true;
            }
            // finish() closes only this activity; earlier activities in the task remain.
            case R.id.exit: {
                // Handle menu item click
                finish();
                return true;
            }
            // Builds a fresh dialog on each selection. Purchase starts the billing flow for
            // "premium" and closes the dialog at once, and nothing in this handler waits for the
            // outcome.
            case R.id.premium: {
                final Dialog dialog = new Dialog(remfrag12.this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                // Both buttons must exist in dialog_premiumapp; a missing id gives null and the
                // setOnClickListener call on it throws.
                final Button purchase = (Button)dialog.findViewById(R.id.purchase);
                final Button dismiss = (Button)dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClient.purchase(remfrag12.this, "premium");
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
            }
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Left empty: nothing in this activity waits for billing to become ready.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * Repeats the premium steps from onCreate and shows the restart toast. The margin and
     * transparency changes are not reapplied, so the current screen keeps its layout until the
     * activity is created again, and the premium menu entry stays visible until the menu is
     * rebuilt.
     */
    @Override
    public final void onPurchaseRestored() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.markPremium(this);
        adsEnabled = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setRewardedId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }

    /**
     * Cancelled purchases and billing errors leave every field and stored value unchanged.
     */
    @Override
    public final void onPurchaseCancelled() {
    }

    @Override
    public final void onBillingError() {
    }

    /**
     * BillingHelper gets the first look at every activity result; only a result it reports as not
     * handled reaches the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy(); adView is created unconditionally in
        // onCreate, and this call depends on that.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Records this activity's fully qualified class name under "lastActivity" in the "X"
     * preferences on each pause, after super.onPause(). apply() is asynchronous, so the write can
     * finish after the activity has moved on.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("X", Context.MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    /**
     * Only calls through to the superclass; preferences are loaded only in onCreate, so nothing is
     * refreshed when the activity returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}

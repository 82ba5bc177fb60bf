/*
 * Runs one infrared remote screen: onCreate loads saved settings, premium status, a banner ad and
 * a remote image. It then binds each button to an IrClickListener holding a code that parseIrCode
 * turned into a carrier frequency and microsecond timings. A press vibrates if enabled, then
 * either sends the timings through ConsumerIrManager or shows a dialog when there is no emitter;
 * eight buttons repeat while held, through RepeatTouchListener. The options menu opens other
 * screens, changes and saves the background colour, toggles vibration and starts a premium
 * purchase. Billing callbacks mark premium in AdUnitIds, and onPause records this class as the
 * last activity.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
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

import app.dispatch.UpdateDialogCallback;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import dialogs.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

/**
 * The activity is passed to BillingHelper in onCreate as its listener, so the billing events
 * arrive through the four listener methods at the end of the class.
 */
public class remfrag110 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Static, so every instance shares it; each onCreate overwrites it from AdUnitIds.getDeviceId
     * before handing it to BillingHelper.
     */
    public static String deviceId;
    public BillingHelper billing;

    /**
     * Both flags start false and are changed only by the two floating-button listeners in
     * onCreate: fabExpanded records whether the fullscreen button is shown, and zoomed records
     * whether the action bar is hidden.
     */
    public boolean fabExpanded = false;
    public boolean zoomed = false;
    public ConstraintLayout rootLayout;

    /**
     * Holds a code in the form ConsumerIrManager.transmit takes: the carrier frequency in hertz
     * and alternating on and off durations in microseconds. The constructor stores the given array
     * reference itself, so any later change to that array would alter what is transmitted.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Assigned from getSystemService in onCreate and may be null on devices without the service,
     * which is why IrClickListener checks it before each transmit.
     */
    public ConsumerIrManager irManager;
    public ImageView remoteImage;

    /**
     * Read from preferences in onCreate, flipped by the vibration menu item, and read again by
     * IrClickListener on every press, so a menu change applies to the next press at once.
     */
    public boolean vibrateEnabled;

    public Vibrator vibrator;

    public MenuItem vibrationItem;

    /**
     * Points at the "SAVE" preferences file, whose "save" key holds the background colour.
     */
    public SharedPreferences savePrefs;

    /**
     * The colour currently painted on rootLayout; it is also passed to the colour picker as that
     * dialog's starting colour.
     */
    public int backgroundColor;

    public MenuItem premiumItem;

    /**
     * Set in onCreate from AdUnitIds.isPremium and set to true by onPremiumUnlocked;
     * onCreateOptionsMenu reads it to hide the premium item.
     */
    public boolean premium;

    /**
     * The banner is created and loaded in onCreate and released in onDestroy; adContainer is the
     * layout frame it is added to.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Turns a space-separated string of hexadecimal words into an IrCode. The first word is
     * dropped, the second gives the frequency, the next two are discarded, and each remaining word
     * becomes one duration. Input with fewer than four words throws IndexOutOfBoundsException, and
     * any word that is not hexadecimal throws NumberFormatException.
     */
    public static IrCode parseIrCode(String compressedCode) {
        // The string is split on single spaces, so two spaces in a row produce an empty token, and
        // parsing that token later throws NumberFormatException.
        String[] stringArray = compressedCode.split(" ");
        // The words are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and the remove calls below would throw UnsupportedOperationException on it.
        List<String> compressedCodeElements = new ArrayList<>(Arrays.asList(stringArray));

        // Skip first element, the second is the frequency, the next two are the sequence lengths
        compressedCodeElements.remove(0);

        // The word is parsed with radix 16, so "0064" becomes 100.
        int hexFrequency = Integer.parseInt(compressedCodeElements.remove(0), 16);
        // The two length words are thrown away; the pattern length comes only from how many words
        // remain, and nothing checks it against these values.
        compressedCodeElements.remove(0);
        compressedCodeElements.remove(0);

        // Each frequency unit stands for 0.241246 µs of carrier period. For a word of 100, 1000000
        // / 24.1246 = 41451.7, which the cast truncates to 41451 Hz. A word of 0 yields Infinity,
        // which the int cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (0.241246 * hexFrequency));

        // One carrier cycle in microseconds, as a double. Continuing the example,
        // 1000000 / 41451 = 24.12 µs.
        double period = 1000000.0 / frequency;

        // There is one entry for each remaining word, in input order; an odd count or a zero word
        // passes through without a check.
        int[] pattern = new int[compressedCodeElements.size()];
        for (int i = 0; i < compressedCodeElements.size(); i++) {
            int code = Integer.parseInt(compressedCodeElements.get(i), 16);
            // Converts a count of carrier cycles into microseconds. With a period of 24.12, the
            // word 000A (10) becomes 241 µs after the cast.
            pattern[i] = (int) (code * period);
        }

        // The frequency and the pattern both come from the truncated frequency, so they stay
        // consistent with each other.
        return new IrCode(frequency, pattern);
    }

    /**
     * These values are handed to each RepeatTouchListener when onCreate builds it. An int is
     * passed by value, so changing these fields after onCreate does not affect listeners already
     * created.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass must run first so the AppCompat window and action bar exist before the
        // calls below use them.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure, so the system blocks screenshots of it and hides
        // its content on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be inflated before any findViewById below; otherwise those lookups
        // return null.
        setContentView(R.layout.rem110);
        // This assumes the theme supplies an action bar, since getSupportActionBar would otherwise
        // return null and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        deviceId = AdUnitIds.getDeviceId(this);

        // The activity is passed both as the context and as the listener, together with the device
        // id read just above.
        billing = new BillingHelper(this, deviceId, this);

        // The connection is requested before hasPurchase is asked; whether the answer already
        // reflects the store depends on BillingHelper.
        billing.connect();

        // For a "premium" purchase, AdUnitIds is reset and all four code slots are set to "0000",
        // the same sequence that onPremiumUnlocked runs.
        if (billing.hasPurchase("premium")) {

            AdUnitIds.reset(this);
            premium = true;

            AdUnitIds.setFirstCode(this, "0000");
            AdUnitIds.setSecondCode(this, "0000");
            AdUnitIds.setThirdCode(this, "0000");
            AdUnitIds.setFourthCode(this, "0000");

        }

        // This reassignment replaces the value set inside the branch above, so from here on
        // premium is whatever AdUnitIds.isPremium reports.
        premium = AdUnitIds.isPremium(this);
        // For premium users, the bottom margins that make room for the banner are removed from the
        // scroll view and the frame layout, and the ad container is made transparent.
        if (premium) {
            FrameLayout frameLayout2;
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast assumes the parent gives this view margin layout params; any other params
            // type would throw ClassCastException.
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            marginLayoutParams.bottomMargin = 0;
            // The edited params are set back on the view so that the new margin takes effect in
            // the next layout pass.
            scrollView.setLayoutParams(marginLayoutParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            frameLayout2 = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginLayoutParams2 =
                    (ViewGroup.MarginLayoutParams) frameLayout2.getLayoutParams();
            marginLayoutParams2.bottomMargin = 0;
            frameLayout2.setLayoutParams(marginLayoutParams2);
        }


        //vibration
        vibrateEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);
        // The colour comes from the "SAVE" file under the key "save", which the colour picker
        // writes; Color.WHITE is used when nothing has been saved yet.
        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // The main button toggles a second button that switches between fullscreen and normal mode
        // by hiding and showing the action bar.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reads fabExpanded to decide whether to expand or collapse, and then
                // flips it.
                boolean isExpanded = fabExpanded;

                if (!isExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);

                    // The fullscreen listener is set again on every expansion, which replaces the
                    // one set earlier; zoomed is a field, so it keeps its value across collapse
                    // and expansion.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            boolean isZoomed = zoomed;
                            ActionBar actionBar = getSupportActionBar();

                            // The first tap on the fullscreen button hides the action bar, swaps
                            // the icon to zoom-out and sets zoomed to true; the next tap reverses
                            // all three.
                            if (!isZoomed) {
                                actionBar.hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                actionBar.show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }

                        }
                    });

                    fabExpanded = true;
                } else {
                    // Collapsing only hides the fullscreen button, so a hidden action bar stays
                    // hidden until the fullscreen button is shown and tapped again.
                    fullscreenFab.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // The sheet is shown only when AdUnitIds allows it, under the tag "bs_doomsday" in this
        // activity's fragment manager.
        if (AdUnitIds.shouldShowDoomsdaySheet(this)) {
            BottomSheetDialogFragment bottomSheetDialogFragment = BottomSheetFactory.create(false);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "bs_doomsday");
        }


        // The consent state is loaded asynchronously, and UpdateDialogCallback receives the
        // successful result together with the arguments 5 and this activity.
        ConsentManager.getInstance(this).load().addOnSuccessListener(new UpdateDialogCallback(5, this));

        // configure and show the rate-app prompt
        AppRate ratePrompt = AppRate.with(this);
        // The rate prompt is configured before monitor() and showRateDialogIfMeetsConditions() are called, so
        // these thresholds apply to this launch.
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();
        // Whether the dialog actually appears is decided by the library from the thresholds set
        // above and the launches monitor() has recorded.
        AppRate.showRateDialogIfMeetsConditions(this);

        // The initialization callback is empty, and the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The container is looked up here as well, because the premium branch above assigns it
        // only when premium is true.
        adContainer = findViewById(R.id.ad_view_container);
        // The banner is created in code, not in the layout, and needs its unit id from AdUnitIds
        // before it is added and loaded.
        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));

        adContainer.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = adRequestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The screen width in pixels is divided by the density to get dp; for example, 1080 px at
        // a density of 2.625 gives 411 dp for the adaptive banner.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // The adaptive size has to be set on the AdView before loadAd is called; it depends on the
        // current orientation and on the width just computed.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        remoteImage = (ImageView) findViewById(R.id.remoteview1);
        // Glide shows the bundled drawable as a placeholder while the remote image loads into
        // remoteImage.
        Glide.with(this)
                .load("https://storage.example/o/Chinese%20LED%20TV%20Remote%2Fremote110.png?alt=media&token=" +
                        "DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote110)
                .into(remoteImage);



        //  TV IR Part

        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);


        // Volume, channel and the four direction buttons use RepeatTouchListener, so holding them
        // can send their code more than once with the two delays set above; each code is parsed
        // once here, not on every press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay,
                repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));


        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


        // Power and the buttons after it have plain click listeners, so each tap transmits its
        // code exactly once.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        // The number buttons follow the same pattern: each has its own code string, parsed at
        // startup and kept in its listener.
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


        // Buttons b1 to b16 also get one parsed code each; a malformed string here would throw
        // during onCreate and stop the activity from being created.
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
     * This is an inner class, so it reads the activity's vibrateEnabled, vibrator and irManager at
     * the moment of each click, not when the listener was created.
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * The code is fixed when the listener is built; the same IrCode is sent on every press.
         */
        public final IrCode irCode;

        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {

            // Vibrate(50) pulses for 50 milliseconds; when vibration is disabled, cancel stops any
            // vibration still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // A transmission is attempted only when the service exists and reports an emitter;
            // both conditions are checked on every press.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);


            } else {
                // Without an emitter, the press shows NoirDialogFragment under the tag
                // "bs_noirdialog", and nothing is transmitted.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");


            }
        }
    }



    /**
     * Builds the overflow menu from remotemenu, then adjusts the premium and vibration items to
     * match the current state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // The cast to MenuBuilder is made only when the menu is that class;
        // setOptionalIconsVisible then lets the overflow items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // The premium item is hidden only when the menu is built, so a premium flag set later
        // takes effect the next time the menu is created.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The checkbox starts from vibrateEnabled, which is the state the vibrationbox case
        // toggles.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrateEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens remfragtv, showing the stored interstitial first when SessionHolder holds one.
            case R.id.tvremote:

                Intent r1 = new Intent(this, remfragtv.class);

                // When no ad is stored, the else branch starts remfragtv at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    // The callback decides when navigation happens: only dismissal or failure
                    // starts remfragtv, and the other three callbacks only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The session is cleared so that an interstitial is used only once.
                            // Navigation to the TV remote waits until the ad is dismissed or
                            // fails to show.
                            SessionHolder.session = null;
                            // The intent r1 is captured from the enclosing case, so it is the same
                            // remfragtv intent in both paths.
                            startActivity(r1);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failed show clears the stored session and navigates, as dismissal
                            // does, so the user still reaches the TV remote.
                            SessionHolder.session = null;
                            startActivity(r1);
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

                        @Override
                        public void onAdClicked() {
                            // Called when ad is clicked.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });

                } else {

                    startActivity(r1);
                }
                return true;
            // The picker opens with the current colour; picking a colour updates the field,
            // repaints the root and saves the colour under the key onCreate reads.
            case R.id.backgroundcolor:

                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorPicked(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        // The same "SAVE" file as in onCreate is fetched again, so the colour
                        // written here is the one restored on the next launch.
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor ed = savePrefs.edit();
                        ed.putInt("save", backgroundColor);
                        // Apply writes asynchronously and returns at once; the in-memory value is
                        // visible to readers of this file immediately.
                        ed.apply();

                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                return true;
            // Shows a two-button dialog. Purchase starts the billing flow for "premium" and closes
            // the dialog, and the outcome later reaches onPremiumUnlocked or onPurchaseFailed.
            case R.id.premium:
                Dialog dialog = new Dialog(this);

                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismissButton = dialog.findViewById(R.id.dismiss);

                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The outer activity is passed explicitly because plain this would refer
                        // to the anonymous listener.
                        billing.launchPurchase(remfrag110.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismissButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();


                return true;

            // Flips the checkbox, the in-memory flag and the saved "switch1" value together, so
            // the menu, click handling and the next launch all agree.
            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // For example, if the item is checked on entry, it becomes unchecked,
                // vibrateEnabled becomes false and false is saved.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;


            // Tries the store app first through a market: URI and falls back to the web listing in
            // a browser.
            case R.id.rateus:

                Intent rate = null;
                try {
                    // When no installed app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the catch block below runs.
                    rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(rate);

                } catch (android.content.ActivityNotFoundException anfe) {
                    // The fallback opens the same package id as a web address.
                    rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    this.getPackageName()));
                    startActivity(rate);

                }
                return true;

            // Sends plain text through the system chooser; the text is the Share_Text string, a
            // newline, then the store web address for this package.
            case R.id.shareapp:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                Context context = getApplicationContext();
                String packageName = context.getPackageName();
                String appPackage;
                try {
                    appPackage = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    appPackage =
                            "https://play.google.com/store/apps/details?id=" + packageName;
                }

                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.Share_Text) + "\n" + appPackage;
                String shareSub = "APP NAME/TITLE";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));

                return true;
            // MainActivity is started on top of this one, and this activity is not finished, so it
            // stays in the back stack.
            case R.id.homepage:

                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
                return true;

            // Finishing returns to whatever activity is below this one in the task.
            case R.id.exit:
                finish();
                return true;

            default:
                // Items not handled here, such as the up arrow enabled in onCreate, go to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * BillingHelper gets the first look at every result; when it reports the result as handled,
     * the superclass is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (billing.handleResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The banner is released before the superclass tears down the activity; adView is always
     * assigned in onCreate, so it is not null here.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * On each pause, this activity's full class name is written to "lastActivity" in the "X"
     * preferences, overwriting the previous value.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences sharedPrefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String currentActivity = this.getClass().getName();
        editor.putString("lastActivity", currentActivity);
        editor.apply();
    }

    /**
     * Only the superclass runs; nothing is reloaded on resume, so settings changed elsewhere are
     * read again only in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Readiness needs no action, because the purchase check in onCreate runs without waiting for
     * it.
     */
    @Override
    public void onBillingReady() {
    }

    /**
     * Shows the Restart_App_Toast message and stores premium through AdUnitIds; the layout changes
     * for premium run only in onCreate, so they appear the next time the activity is created.
     */
    @Override
    public void onPremiumUnlocked() {
        Context context10 = getApplicationContext();
        CharSequence text = getString(R.string.Restart_App_Toast);
        int duration10 = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context10, text, duration10);
        toast.show();

        // This is the same reset and four "0000" writes that onCreate runs after a premium
        // purchase, so both paths leave AdUnitIds in one state.
        AdUnitIds.reset(this);
        premium = true;

        AdUnitIds.setFirstCode(this, "0000");
        AdUnitIds.setSecondCode(this, "0000");
        AdUnitIds.setThirdCode(this, "0000");
        AdUnitIds.setFourthCode(this, "0000");
    }

    /**
     * Failed purchases and disconnects are ignored, so the screen stays as it is and the premium
     * dialog can be opened again.
     */
    @Override
    public void onPurchaseFailed() {
    }

    @Override
    public void onBillingDisconnected() {
    }

}

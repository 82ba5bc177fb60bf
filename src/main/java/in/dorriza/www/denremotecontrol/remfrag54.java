/*
 * Runs one on-screen infrared remote. onCreate turns a fixed hex code string for each key into an
 * IrPattern with parsePattern and binds it to the key's button through an IrButtonListener. That
 * listener vibrates according to vibrationOnOff and then either sends the pattern through
 * ConsumerIrManager or shows NoirDialogFragment when no emitter is available. Eight keys are
 * wrapped in RepeatTouchListener with the delay and interval fields, and the rest fire once per
 * click. Around this the activity restores a saved background colour and vibration setting, loads
 * an adaptive banner, runs update and rating checks, and asks BillingHelper about the premium
 * purchase. The options menu edits those settings, starts the purchase and navigates elsewhere,
 * while billing results return through onActivityResult and the BillingHandler callbacks.
 */
package in.dorriza.www.denremotecontrol;

import a.BottomSheetFactory;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import colorpicker.ColorPickerDialog;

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

import c3.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AppPrefs;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The activity passes itself twice to the BillingHelper constructor in onCreate, so the helper
 * reports purchases back through the four BillingHandler methods at the bottom of this class.
 */
public class remfrag54 extends AppCompatActivity
        implements BillingHelper.BillingHandler {
    /**
     * Built once in onCreate. The premium dialog's purchase button and onActivityResult both use
     * it and depend on onCreate having run first.
     */
    public BillingHelper billing;
    /**
     * Static, so every instance of this activity shares it; each onCreate overwrites it with the
     * key from AppPrefs.getLicenseKey before BillingHelper is constructed with it.
     */
    public static String appId;
    /**
     * True after a purchase is detected or was stored earlier. It decides the layout margins in
     * onCreate and whether the premium menu item is hidden.
     */
    public boolean premium;
    /**
     * Root layout whose background shows the user's chosen colour, both on start and right after a
     * pick in the colour dialog.
     */
    public ConstraintLayout mainLayout;
    /**
     * Every IrButtonListener reads this at click time, so a change from the menu applies to
     * listeners already attached without rebuilding them. It is stored as "switch1" in
     * "sharedPrefs" and defaults to true.
     */
    public boolean vibrationOnOff;
    public Vibrator vibrator;
    /**
     * Set only when premium is true at menu creation; otherwise it stays null.
     */
    public MenuItem premiumapp;
    public MenuItem vibrate1;

    /**
     * True while the fab shows its secondary fullscreen button; the fab's click handler flips it
     * on each press.
     */
    public boolean fullscreenOnClick;
    /**
     * True while the action bar is hidden. Hiding the fullscreen button leaves this flag
     * unchanged.
     */
    public boolean fullscreenActive;
    /**
     * ARGB colour int, loaded from key "save" in the "SAVE" preferences with Color.WHITE as
     * default, and rewritten on each colour pick.
     */
    public int bgcolor;

    /**
     * Points at the "SAVE" preferences file; the colour callback fetches the same file again
     * before writing.
     */
    public SharedPreferences sharedpreferences;


    //ir
    public ConsumerIrManager irManager;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy; nothing else touches it.
     */
    public AdView mAdView;
    public FrameLayout adContainerView;
    /**
     * Both values are copied into each RepeatTouchListener as plain ints in onCreate, so changing
     * these fields later does not affect keys that are already wired.
     */
    public int delay = 400; // Delay of 400 ms before starting quick presses
    public int interval = 200; // Interval for quick/repeated presses, 200 ms

    /**
     * Holds the two arguments ConsumerIrManager.transmit takes: a carrier frequency in hertz and
     * alternating on/off durations in microseconds. The constructor stores the array reference it
     * is given.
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
     * Reads space-separated hex words. The first is ignored, the second is the frequency code, the
     * third and fourth are dropped, and each remaining word is a number of carrier cycles that
     * becomes a duration. Fewer than four words makes remove(0) throw IndexOutOfBoundsException,
     * and a non-hex or empty word, such as the one a double space produces, makes parseInt throw
     * NumberFormatException. The dropped third and fourth words are not checked against the number
     * of remaining words, so every remaining word goes into the pattern.
     */
    public static IrPattern parsePattern(String patternStr) {
        // The copy into an ArrayList is needed because the list from Arrays.asList has a fixed
        // size and its remove throws UnsupportedOperationException.
        List<String> hexValues = new ArrayList<>(Arrays.asList(patternStr.split(" ")));
        hexValues.remove(0); // Remove the first value
        // For "006E" this gives 110; for "006D" it gives 109.
        int frequencyCode = Integer.parseInt(hexValues.remove(0), 16);
        // Remove the next two values
        hexValues.remove(0);
        // After these four removals, index 0 holds the first duration word, which the loop below
        // relies on.
        hexValues.remove(0);
        // For 110: 110 × 0.241246 = 26.537 microseconds per cycle, and 1000000 / 26.537 =
        // 37683.15, which is truncated to 37683. For 109: 26.2958 gives 38028.9, which is
        // truncated to 38028. A code of 0 divides by 0.0, producing Infinity, which the int cast
        // clamps to Integer.MAX_VALUE. The durations below use this truncated integer, not the
        // exact quotient.
        int frequency = (int) (1000000 / (frequencyCode * 0.241246)); // Calculate the frequency
        // The array length is the number of words left after the four header words.
        int[] pattern = new int[hexValues.size()]; // Create an int array for the pattern

        for (int i = 0; i < hexValues.size(); ++i) {
            // Microseconds per cycle keep their fraction: 1000000 / 37683 = 26.54, so "0154" (340
            // cycles) becomes 9022 us after the cast. 38029 Hz gives 26.30 us per cycle. With the
            // zero-code case above the cycle is nearly 0, and so is every duration.
            pattern[i] = (int) ((Integer.parseInt(hexValues.get(i), 16)) * (1000000.0 / frequency));
        }

        // The returned object is built fresh on each call; onCreate calls this once per key and
        // keeps the result inside that key's listener.
        return new IrPattern(frequency, pattern); // Return the frequency and pattern
    }

    /**
     * An inner class rather than a static one because onClick reads the activity's vibrationOnOff,
     * vibrator and irManager fields and calls getSupportFragmentManager. Each instance keeps the
     * pattern that onCreate parsed once, so a click never parses again.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v){
            // When vibration is on, each press buzzes for 50 ms; when it is off, cancel stops any
            // vibration already running.
            if (vibrationOnOff) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The null check comes first so that hasIrEmitter is not called on a missing service;
            // with no service or no emitter, nothing is transmitted.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pattern);
            } else {
                // Each failed press creates and shows a new dialog fragment under the tag
                // "bs_noirdialog".
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    public ImageView remoteImage1;


    /**
     * The order matters: the window flag and setContentView come before any findViewById, and the
     * appId and billing setup come before the premium checks that depend on them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before content appears, so this window's contents are kept out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Every findViewById below depends on the IDs in this layout; a missing ID would return
        // null and fail at the first use.
        setContentView(R.layout.rem54);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // This read must come before the BillingHelper constructor, which receives appId.
        appId = AppPrefs.getLicenseKey(this);

        billing = new BillingHelper(this, appId,this);
        billing.initialize();
        // When the helper reports the "premium" product right away, the flag is saved and all four
        // ad unit ids are replaced by the same fixed value.
        if (billing.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premium = true;
            AppPrefs.setBannerAdId(this,"0000");
            AppPrefs.setInterstitialAdId(this,"0000");
            AppPrefs.setRewardedAdId(this,"0000");
            AppPrefs.setNativeAdId(this,"0000");

        }

        // Re-reading from AppPrefs also catches a purchase stored in an earlier run, even when
        // isPurchased returned false just now.
        premium = AppPrefs.isPremium(this);

        // Premium users get zero bottom margins on the scroll view and the frame, and a
        // transparent ad container.
        if (premium) {
            final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
            final ViewGroup.MarginLayoutParams paramsg = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            paramsg.bottomMargin = 0;
            scrollView.setLayoutParams(paramsg);

            // The same container is looked up again further down; both lookups return the same
            // view.
            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);

            final FrameLayout adContainerViewframe = findViewById(R.id.frameLayout);
            final ViewGroup.MarginLayoutParams paramsgframe = (ViewGroup.MarginLayoutParams) adContainerViewframe.getLayoutParams();
            paramsgframe.bottomMargin = 0;
            adContainerViewframe.setLayoutParams(paramsgframe);
        }


        final FloatingActionButton fab =  findViewById(R.id.floatingActionButton);
        final FloatingActionButton  fullscreen = findViewById(R.id.fullscreen);

        // Mode 0 is MODE_PRIVATE. A missing "switch1" key counts as true, so vibration starts
        // enabled.
        vibrationOnOff = getSharedPreferences("sharedPrefs", 0).getBoolean("switch1", true);

        mainLayout = findViewById(R.id.layout);
        sharedpreferences = getSharedPreferences("SAVE", Context.MODE_PRIVATE);

        // With no saved colour the background is white; otherwise it is the last colour picked.
        bgcolor = sharedpreferences.getInt("save", Color.WHITE);

        mainLayout.setBackgroundColor(bgcolor);


        // The fab works as a toggle. Opening it shows the fullscreen button and attaches a new
        // click listener to it, replacing the previous one. The toggle state lives in the
        // fullscreenActive field rather than in the listener, so replacing the listener does not
        // lose it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!fullscreenOnClick)
                {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each press hides or shows the action bar and swaps the icon;
                            // fullscreenActive records which happened last.
                            if(!fullscreenActive){
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                fullscreenActive=true;
                            }else{
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                fullscreenActive=false;
                            }
                        }
                    });
                    fullscreenOnClick=true;
                }else {
                    // Closing the fab only hides the button. If the action bar is hidden at that
                    // moment, it stays hidden until the fab is reopened and the button is pressed
                    // again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenOnClick=false;
                }
            }
        });


        // Only when AppPrefs.isDoomsdayEnabled returns true is an instance from
        // BottomSheetFactory.newInstance(false) created and passed the tag "bs_doomsday".
        if (AppPrefs.isDoomsdayEnabled(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        com.google.android.play.core.appupdate.AppUpdateManager cm = AppUpdateManagerFactory.create(this);
        // Only a successful getAppUpdateInfo reaches DialogOnSuccessListener; a failed request
        // goes unhandled here.
        cm.getAppUpdateInfo().addOnSuccessListener(new DialogOnSuccessListener(this, 22));

        // The thresholds are set before monitor() so that monitor counts this launch against them;
        // showRateDialogIfMeetsConditions then shows the rating dialog only once those thresholds
        // are met.
        AppRate manager = AppRate.with(this);
        manager.options.showNeutralButton = false;
        manager.installDays = 1;
        manager.launchTimes = 2;
        manager.remindInterval = 2;
        manager.monitor();

        AppRate.showRateDialogIfMeetsConditions(this);


        // Initialization runs with a listener that ignores its result, and the banner below is
        // loaded without waiting for it.
        MobileAds.initialize(this, new AdsInitListener());


        adContainerView = findViewById(R.id.ad_view_container);


        // The banner is created in code for every user, premium or not. Its ad unit id comes from
        // AppPrefs, so the replacement id written for premium users is the one used here.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(AppPrefs.getBannerAdId(getApplicationContext()));
        adContainerView.addView(mAdView);
        // One request, reused for the single loadAd call below.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units. For example, 1080 px at density 3.0 gives
        // 360, the width that the adaptive size is computed for.
        int adWidth = (int) (widthPixels / density);

        // The size has to be set on the AdView before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The container is made visible after the load starts, including on the premium path where
        // it was made transparent.
        adContainerView.setVisibility(View.VISIBLE);


        // The remote image is fetched by Glide into this view, and the drawable remote54 is shown
        // while the download is in progress.
        remoteImage1 = (ImageView)findViewById(R.id.remoteview1);

        ((RequestBuilder) Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote54.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote54))
                .into(remoteImage1);


        // May be null where the IR service is absent. Each IrButtonListener checks this at click
        // time, not here.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // These eight keys (volume up and down, channel up and down, and the four directions) pass
        // their IrButtonListener to RepeatTouchListener, which receives the delay and interval
        // values at the time this line runs.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(delay, interval, new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // The remaining keys send once per click with no repeat. Codes starting "006D" parse to
        // 38029 Hz and use 26.30 us per cycle.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        // The keys mix two frequency codes. Six of them, stb_power, stb_b, stb_mute, stb_two,
        // stb_three and stb_four, use 006D; stb_one and every key from stb_five on use 006E.
        // parsePattern reads the carrier from each string, so each key transmits at its own
        // frequency.
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // This is the last key bound. No key is bound outside onCreate, so a new pattern means
        // adding a line here with its own code string.
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }


    /**
     * Setting mOptionalIconsVisible on a MenuBuilder makes item icons appear. The premium item is
     * hidden only if premium was already true when the menu was built, and the vibration checkbox
     * copies the current field. Returning true lets the menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        if (premium) {
            premiumapp = menu.findItem(R.id.premium);
            premiumapp.setVisible(false);
        }
        vibrate1 = menu.findItem(R.id.vibrationbox);
        vibrate1.setChecked(vibrationOnOff);
        return true;
    }

    /**
     * Each handled case returns true, and any other item goes to the superclass. Home is assigned
     * only in the homepage case.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent Home = null;
        switch (item.getItemId()) {
            case R.id.vibrationbox:
                SharedPreferences settings1 = getSharedPreferences("sharedPrefs", 0);
                SharedPreferences.Editor editor = settings1.edit();
                // The checkbox's own current state decides the direction of the flip. The item,
                // the field and the "switch1" preference are then set to the same new value, and
                // apply writes it asynchronously.
                if(item.isChecked()){
                    item.setChecked(false);
                    vibrationOnOff=false;
                    editor.putBoolean("switch1",false);
                }else{
                    item.setChecked(true);
                    vibrationOnOff=true;
                    editor.putBoolean("switch1",true);
                }
                editor.apply();

                return true;
            case R.id.backgroundcolor:
                // The picker opens at the current bgcolor. A selection updates the field and the
                // background and saves the colour under "save"; a cancel changes nothing.
                ColorPickerDialog colorPicker = new ColorPickerDialog(this, bgcolor, new ColorPickerDialog.ColorPickerListener() {
                          @Override
                          public void onColorSelected(int color) {
                              bgcolor = color;
                              mainLayout.setBackgroundColor(color);
                              sharedpreferences = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                              SharedPreferences.Editor editor = sharedpreferences.edit();
                              editor.putInt("save",bgcolor);
                              editor.apply();
                          }

                          @Override
                          public void onCancel() {

                          }
                      }
                );
                colorPicker.show();

                return true;
            case R.id.homepage:
                // MainActivity is started on top of this activity, which is not finished and stays
                // in the back stack.
                Home = new Intent(this, MainActivity.class);
                startActivity(Home);
                return true;
            case R.id.premium:
                // A new dialog is built on each selection. Purchase starts the billing flow with
                // this activity and then closes the dialog, while the dismiss button only closes
                // it. The outcome arrives later through onActivityResult and onProductPurchased.
                final Dialog dialog = new Dialog(remfrag54.this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                final Button purchaseParentButton = (Button) dialog.findViewById(R.id.purchase);
                final Button dismissParentButton = (Button) dialog.findViewById(R.id.dismiss);
                purchaseParentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billing.purchase(remfrag54.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismissParentButton.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                return true;
            case R.id.exit:
                // Only this activity finishes; any activities below it in the task remain.
                finish();
                return true;


            case R.id.rateus:
                // The market: URI is tried first. If no installed app can open it, startActivity
                // throws ActivityNotFoundException and the same page opens as a web URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.shareapp:
                Intent share = new Intent(Intent.ACTION_SEND);
                String Appurl = getApplicationContext().getPackageName();
                try {
                    Appurl = "https://play.google.com/store/apps/details?id="+Appurl;
                } catch (ActivityNotFoundException anfe) {
                    Appurl = "https://play.google.com/store/apps/details?id="+Appurl;
                }
                share.setType("text/plain");
                // The shared text is the Share_Text string, a newline and the store link built
                // from the package name.
                String shareBody = getString(R.string.Share_Text)+"\n"+Appurl;
                share.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the target app each time, titled with the
                // Share_Using string.
                startActivity(Intent.createChooser(share, getString(R.string.Share_Using)));
                return true;

            case R.id.tvremote:
                // When a session is held, it is shown first and navigation waits for the
                // callbacks. onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent each clear the session and open remfragtv. With no session,
                // remfragtv opens at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show( remfrag54.this);
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Clicks, impressions and showing are only logged under the tag
                            // "ContentValues"; none of them navigate.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The static field is cleared before navigating, so the next tvremote
                            // selection, from this or any other activity reading SessionHolder,
                            // goes straight to remfragtv.
                            SessionHolder.session = null;
                            Intent Typeactivity = new Intent(remfrag54.this, remfragtv.class);
                            startActivity(Typeactivity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent Typeactivity = new Intent(remfrag54.this, remfragtv.class);
                            startActivity(Typeactivity);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });
                }else{
                    Intent Typeactivity = new Intent(this, remfragtv.class);
                    startActivity(Typeactivity);
                }
                return true;

            default:
                // Items not listed above, such as the up arrow enabled in onCreate, go to the
                // default handling.
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the first look at each result; only results it reports as not handled
        // (false) reach the superclass.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass tears the activity down. mAdView is set in
        // onCreate, so this relies on onCreate having completed.
        mAdView.destroy();
        super.onDestroy();
    }




    /**
     * Repeats the purchase steps from onCreate: saves the flag, sets premium and replaces the four
     * ad ids. The margins and the banner set up in onCreate are not redone here, and the menu is
     * not rebuilt, which is why the toast asks for a restart.
     */
    @Override
    public final void onProductPurchased() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premium = true;
        AppPrefs.setBannerAdId(this,"0000");
        AppPrefs.setInterstitialAdId(this,"0000");
        AppPrefs.setRewardedAdId(this,"0000");
        AppPrefs.setNativeAdId(this,"0000");
    }

    /**
     * Left empty, as are the next two callbacks: restored history, billing errors and
     * initialization produce no visible effect in this activity.
     */
    @Override
    public final void onPurchaseHistoryRestored() {
    }

    @Override
    public final void onBillingError() {
    }

    @Override
    public final void onBillingInitialized() {
    }

    /**
     * On each pause, the fully qualified name of this class is written under "lastActivity" in the
     * "X" preferences, overwriting the previous value; apply writes asynchronously.
     */
    @Override
    public final void onPause() {
        super.onPause();

        SharedPreferences sharedPrefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    /** Called when returning to the activity. */
    @Override
    public final void onResume() {
        // Nothing is re-read on resume, so preferences changed elsewhere, such as the vibration
        // switch or the colour, reach this activity only at its next onCreate.
        super.onResume();
    }

}

/*
 * Runs one infrared remote screen. On creation it settles the premium state from the billing
 * helper and stored preferences, restores the saved background colour and vibration choice, starts
 * the consent request, rating prompt and banner ad, then binds each key view to a fixed Pronto
 * code. parseIrCode turns each code string into an IrSignal once, when the key is bound, and
 * IrButtonListener sends that signal through ConsumerIrManager on every press, vibrating first
 * when vibration is on. The options menu toggles vibration, picks and saves the background colour,
 * shares or rates the app, offers the premium purchase and opens remfragtv, sometimes behind an
 * interstitial. The vibrate, backgroundcolor and premium fields are shared by onCreate, the menu
 * handlers and the key listeners, so onCreate must run first: it assigns the vibrator, irManager
 * and billingHelper that those handlers use.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.FullScreenContentCallback;
import shared.ParseHelper;
import shared.StartIntentUtil;

import colorpicker.ColorPickerDialog;

import app.messaging.CallbackDispatcher;

import helpers.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag14 extends AppCompatActivity implements BillingHelper.BillingListener {


    public ConstraintLayout layout;
    /**
     * Current background colour as an ARGB int. It is loaded in onCreate, used as the colour
     * picker's starting value and replaced when a new colour is picked.
     */
    public int backgroundcolor;
    /**
     * True while the action bar is hidden by the fullscreen button; it is never reset when the fab
     * collapses.
     */
    public boolean zoomed = false;
    public ImageView remoteimage;
    /**
     * Read by every key press at click time, so a change from the menu takes effect at once for
     * all keys.
     */
    public boolean vibrate;

    /**
     * Null when the system has no IR service; IrButtonListener checks for that before
     * transmitting.
     */
    public ConsumerIrManager irManager;

    public MenuItem premiumitem;

    /**
     * True while the fullscreen button is shown; it decides which branch the fab's click takes.
     */
    public boolean fabExpanded = false;
    public boolean premium;
    public Vibrator vibrator;
    public MenuItem vibration;
    /**
     * Static, so the key read in onCreate is shared by every instance of this activity and stays
     * set while the class is loaded.
     */
    public static String s2;

    public SharedPreferences preferences;


    // Ads Implementations
    public AdView adView;
    public FrameLayout adContainerView;
    // Ads Implementations Ends Here


    public BillingHelper billingHelper;


    /**
     * Passed with repeatInterval to each RepeatTouchListener in onCreate and read nowhere else;
     * changing them after onCreate has no effect on keys already bound.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, so the system blocks screenshots and shows the window blank in
        // recents and on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The content view must be set before every findViewById below; before it they would all
        // return null.
        setContentView(R.layout.rem14);
        // Shows the up arrow; its press has no case in onOptionsItemSelected and falls through to
        // the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The stored key is handed to the BillingHelper constructor on the next line.
        s2 = AppPrefs.getBillingKey(this);

        // IN-APP-BILLING


        billingHelper = new BillingHelper(this, s2, this);
        // Initialization runs before the isPurchased query just below, which relies on the helper
        // being set up.
        billingHelper.initialize();
        // When the helper reports the "premium" product, the stored premium flag is set and all
        // four stored ad unit ids are overwritten with "0000". onProductPurchased repeats the same
        // steps.
        if (billingHelper.isPurchased("premium")) {
            premium = true;
            AppPrefs.markPremium(this);
            AppPrefs.setBannerAdId(this, "0000");
            AppPrefs.setInterstitialAdId(this, "0000");
            AppPrefs.setNativeAdId(this, "0000");
            AppPrefs.setRewardedAdId(this, "0000");

        }
        // premium comes from the stored flag rather than the query above, so a flag saved on an
        // earlier run or by onProductPurchased keeps premium true even when isPurchased returns
        // false now.
        premium = AppPrefs.isPremium(this);

        // This branch only changes the layout: both bottom margins are zeroed so the content
        // reaches the bottom edge, and the ad container turns transparent. The banner is still
        // created and loaded further down.
        if(premium) {
            ScrollView scrolllayout = findViewById(R.id.scrollView2);
            // The cast needs the parent to give margin-capable layout params, otherwise it throws
            // ClassCastException. The edited params are set back so the view is laid out again
            // with the new margin.
            ViewGroup.MarginLayoutParams set1 = (ViewGroup.MarginLayoutParams)
                    scrolllayout.getLayoutParams();
            set1.bottomMargin = 0;
            scrolllayout.setLayoutParams(set1);

            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams set = (ViewGroup.MarginLayoutParams)
                    frameLayout.getLayoutParams();
            set.bottomMargin = 0;
            frameLayout.setLayoutParams(set);

        }


        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Vibration defaults to on when "switch1" was never saved; the vibration menu item writes
        // the same key in the same "sharedPrefs" file.
        vibrate = sharedPreferences.getBoolean("switch1",true);

        layout = findViewById(R.id.layout);
        preferences = getSharedPreferences("SAVE", MODE_PRIVATE);
        // The colour picker saves under "save" in the "SAVE" file; white is used when nothing was
        // stored yet.
        backgroundcolor = preferences.getInt("save", Color.WHITE);

        layout.setBackgroundColor(backgroundcolor);

        // fab switches between collapsed and expanded. Expanding shows the fullscreen button and
        // the cancel icon, collapsing hides the button and restores the add icon.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(view.VISIBLE);
                    // A new listener replaces the previous one on each expansion. It reads and
                    // flips the zoomed field, so the zoom state survives collapsing and the next
                    // press continues from it.
                    fullscreen.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            // Not zoomed: hide the action bar and show the zoom-out icon. Zoomed:
                            // show the bar again and restore the zoom-in icon.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                }
                else{
                    // Collapsing only hides the button; the action bar stays as zoomed left it.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

    // Doomsday Sheet

        if(AppPrefs.shouldShowDoomsday(this)){
            // The sheet is shown under the tag "bs_doomsday" only when the stored preference asks
            // for it.
            BottomSheetFactory.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }


        // The dispatcher, built with 10 and this activity, runs only when the consent request
        // succeeds; no failure listener is attached.
        ConsentManager.create(this).request().addOnSuccessListener(new CallbackDispatcher(10,this));

        // The thresholds and the hidden neutral button are set before monitor() and the
        // showRateDialogIfMeetsConditions check.
        AppRate promptManager = AppRate.with(remfrag14.this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        promptManager.monitor();

        AppRate.showRateDialogIfMeetsConditions(remfrag14.this);


        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new AdInitListener());


        // Looked up again here because the premium branch assigns the container only when premium
        // is true.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an ad view
        adView = new AdView(this);
        // Uses whatever banner id is stored, which is "0000" once premium has been recorded.
        adView.setAdUnitId(AppPrefs.getBannerAdId(getApplicationContext()));

        // Create an ad request to load your ad
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);


        // Get adaptive ad size and return for setting on the ad view.
        AdSize adSize;
        // 1. Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Metrics of the default display; only width and density are used below.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives the width in density-independent pixels, truncated by
        // the cast. For example 1080 px at density 2.625 gives 411.43, so 411 is used.
        int adWidth = (int) (widthPixels / density);

        // 2. Determine the adaptive ad size from the ad width.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adSize on the adView.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is made visible whether or not premium is set.
        adContainerView.setVisibility(View.VISIBLE);


        // The remote picture is loaded from a remote URL by Glide below, and the placeholder
        // drawable shows until that load completes.
        remoteimage = findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
        .get(this)
        .load("https://firebasestorage.googleapis.com/v0/b/remote-app.example/o/Chinese%20LED%20TV%20Remote%2Fremote14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
        .placeholder(R.drawable.remote14))
        .into(remoteimage);

        // May be null on a device without an IR service; the key listeners check for this before
        // every transmit.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Codes for IR

            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            // Each code string is parsed once here and the resulting IrSignal is reused for every
            // press. The channel, volume and arrow keys wrap their IrButtonListener in a
            // RepeatTouchListener built from initialDelay and repeatInterval instead of a plain
            // click listener.
            findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
            findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


            // From here on keys use plain click listeners, so each click sends its code once.
            findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
            findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
            findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

            // The digit keys one to nine and zero follow the same pattern, each with its own fixed
            // code.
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


            // Keys b1 to b16 are bound the same way, each to its own fixed code.
            findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrCode(("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))));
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


    // Parses a Pronto hex string into a carrier frequency and a pulse pattern
    public static IrSignal parseIrCode(String irString) {
        // Split on single spaces, so a double or trailing space yields an empty token and parseInt
        // throws NumberFormatException. The list is copied into an ArrayList because the one from
        // Arrays.asList has a fixed size and remove would throw UnsupportedOperationException.
        List<String> tokens = new ArrayList<>(Arrays.asList(irString.split(" ")));
        tokens.remove(0); // Remove the first element

        // The second word is removed and passed, with the remaining list, to
        // ParseHelper.parseAndTrim. Its result times 0.241246 is the carrier period in
        // microseconds, and 1000000 divided by that period gives hertz truncated to int. When the
        // helper returns the word's value, 0x006D = 109 gives 109 × 0.241246 = 26.296 and 1000000
        // / 26.296 = 38028.
        int frequency = (int) (1000000 / (ParseHelper.parseAndTrim(tokens.remove(0), 16, tokens, 0, 0) * 0.241246));

        // Carrier period in microseconds with its fraction, e.g. 1000000 / 37683 = 26.54. A
        // frequency of 0 gives Infinity. Integer.MAX_VALUE makes it and every duration nearly 0.
        double pulse = 1000000.0 / frequency;
        // One entry per token still in the list after the helper returns, so whatever words it
        // leaves there are converted to durations.
        int[] pattern = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++) {
            // Each entry is a count of carrier cycles turned into microseconds, e.g. 0x0016 (22) ×
            // 26.54 = 583 µs after the cast.
            pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * pulse);
        }

        // frequency is in hertz, and pattern holds alternating on and off durations in
        // microseconds, starting with on, as ConsumerIrManager.transmit expects.
        return new IrSignal(frequency, pattern);
    }

    /**
     * Pairs a carrier frequency with its pulse pattern, passed from parseIrCode to
     * IrButtonListener. It keeps the array reference it is given, so that array must not be
     * changed after construction.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }


   // IR Class, where Button OnClick is defined
    public final class IrButtonListener implements View.OnClickListener
    {
        /**
         * Fixed at binding time; every press of the key sends this same signal.
         */
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }



        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms when vibration is on; otherwise it cancels any vibration still
            // running.
            if (vibrate) {
                vibrator.vibrate(50);
            }
            else{
                vibrator.cancel();
            }
            // Transmits only when the IR service exists and reports an emitter. Otherwise nothing
            // is sent and NoirDialogFragment is shown under the tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {

                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");

            }
        }
    }



    // MENUS ARE COVERED BELOW ---------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the remote menu, then adjusts the premium item and the vibration checkbox to
        // match the current state.
        getMenuInflater().inflate(R.menu.remotemenu,menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder menuBuilder = (MenuBuilder)menu;
            // With this flag set on the AppCompat menu, item icons are also drawn in the overflow
            // list.
            menuBuilder.mOptionalIconsVisible = true;
            }
        // The premium item is hidden only when premium is true; otherwise it stays as inflated and
        // premiumitem stays null.
        if(premium) {
            premiumitem = menu.findItem(R.id.premium);
            premiumitem.setVisible(false);
        }

        vibration = menu.findItem(R.id.vibrationbox);
        // The checkbox mirrors the vibrate value loaded in onCreate, so the menu opens with the
        // saved choice.
        vibration.setChecked(vibrate);
        return true;
    }

    // MENU AND OPTION ITEMS ----------------


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent werte;
        String link;

        // Each handled case breaks to the final return true. Unknown ids, including the up arrow,
        // go to the superclass.
        switch(item.getItemId()){

            case R.id.homepage:
                // Opens MainActivity on top of this one without finishing it.
                werte = new Intent(this, MainActivity.class);
                startActivity(werte);
                break;

            case R.id.exit:
                // Closes only this activity.
                finish();
                break;


            // Flips the checkbox, updates the vibrate field so keys use the new choice at once,
            // and saves it under the same "switch1" key that onCreate reads. apply writes the
            // change asynchronously.
            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs",MODE_PRIVATE).edit();
                if(item.isChecked()){
                    item.setChecked(false);
                    vibrate = false;
                    editor.putBoolean("switch1",false);

                } else {
                    item.setChecked(true);
                    vibrate = true;
                    editor.putBoolean("switch1",true);
                }
                editor.apply();
                break;


            // The share intent carries plain text made of the Share_Text string, a newline and the
            // store page link for this package.
            case R.id.shareapp:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                String shareBody;
                String baseUrl;
                // The package name completes the store link placed in the share text.
                final String appPackageName = getApplicationContext().getPackageName();
                try {
                    baseUrl = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    baseUrl =
                            "https://play.google.com/store/apps/details?id=" + appPackageName;
                }

                shareBody =
                        StartIntentUtil.withType(share, "text/plain")
                                .append(getString(R.string.Share_Text))
                                .append("\n")
                                .append(baseUrl)
                                .toString();


                share.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                share.putExtra(Intent.EXTRA_TEXT,shareBody );
                // A chooser is shown so the user picks the app to share with, titled by the
                // Share_Using string.
                startActivity(Intent.createChooser(share, getString(R.string.Share_Using)));
              break;


            // Tries the market URI first. If no activity can handle it, ActivityNotFoundException
            // is caught and the store page opens over http instead.
            case R.id.rateus:
                try {
                    link = "market://details?id=" + getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                break;

            // A small dialog offers the purchase. Its purchase button starts the billing flow and
            // closes the dialog; its dismiss button only closes it.
            case R.id.premium:
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = (Button)dialog.findViewById(R.id.purchase);
                Button dismiss = (Button)dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the purchase of the "premium" product from this activity. The
                        // outcome arrives later through onActivityResult and onProductPurchased.
                        billingHelper.purchase(remfrag14.this,"premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                break;

            case R.id.backgroundcolor:
                // The picker opens with the current colour selected. Picking a colour updates the
                // field and the layout and saves it under "save" in "SAVE", the same place
                // onCreate reads it from.
                new ColorPickerDialog(this, backgroundcolor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundcolor = color;
                        layout.setBackgroundColor(backgroundcolor);
                        // Reopens the same "SAVE" file that onCreate stored in preferences before
                        // writing the new colour.
                        preferences = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("save", backgroundcolor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();

                break;

            case R.id.tvremote:

                // If an interstitial is held, it is shown first and remfragtv opens when the ad is
                // dismissed or fails to show. With none held, remfragtv opens at once.
                final InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Cleared so the same ad is not shown twice.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag14.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the held ad is cleared and remfragtv is opened.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag14.this, remfragtv.class);
                            startActivity(intent);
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
                    Intent intent = new Intent(remfrag14.this, remfragtv.class);
                    startActivity(intent);
                }
                break;

            default:
                // Anything not handled above is passed to the superclass, whose result is
                // returned.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onProductPurchased() {      // Here the Success of Purchase is specified
        // Shows the Restart_App_Toast string, then stores the premium flag and overwrites the four
        // ad ids just as onCreate does. The zeroed margins and the banner setup happen only in
        // onCreate, so the current screen keeps its layout until the activity is created again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        premium = true;
        AppPrefs.markPremium(this);
        AppPrefs.setBannerAdId(this, "0000");
        AppPrefs.setInterstitialAdId(this, "0000");
        AppPrefs.setNativeAdId(this, "0000");
        AppPrefs.setRewardedAdId(this, "0000");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees every result first; only results it does not consume reach the
        // superclass.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {

        // The banner is released before the superclass teardown. adView is assigned on every
        // onCreate, so it is set after a normal creation.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
      // Each pause stores this activity's class name under "lastActivity" in the "X" file. apply
      // writes it asynchronously.
      SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("lastActivity",this.getClass().getName()).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The three billing callbacks take no action; only onProductPurchased changes state.
     */
    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onBillingError() {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }
}

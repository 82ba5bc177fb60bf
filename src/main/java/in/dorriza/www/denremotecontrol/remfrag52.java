/*
 * Activity for one infrared remote layout: each on-screen key is bound in onCreate to a pre-parsed
 * carrier frequency and microsecond pattern. IrButtonListener sends that pattern through
 * ConsumerIrManager or, when there is no emitter, shows a bottom-sheet dialog instead. onCreate
 * also reads the premium flag, the vibration switch and the saved background color, then sets up
 * the floating fullscreen toggle, consent, the rating prompt and an adaptive banner. The options
 * menu writes back those same preference keys, opens the purchase dialog, and navigates to other
 * screens, optionally behind a session interstitial. onPremiumUnlocked calls the same AdUnitIds
 * setters that onCreate uses for a completed purchase.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;

import a2.DialogFactory;
import util.ToastHelper;

import adhelper.AdRequestFactory;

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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import inapp.BillingHelper;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Arrays;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Passed to BillingHelper as its own listener in onCreate, so the billing callbacks near the end
 * of the class run on this instance.
 */
public class remfrag52 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    public ConstraintLayout rML;
    public ImageView remoteview1;
    /**
     * These delays are handed to each RepeatTouchListener in onCreate by value, so changing the
     * fields afterwards does not reach listeners that are already built.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Null when getSystemService offers no consumer IR service; IrButtonListener checks this on
     * every press rather than once at startup.
     */
    public ConsumerIrManager irManager;
    public FrameLayout adContainer;
    public AdView adView;
    public Vibrator vibrator;
    /**
     * Static, so every instance shares it and it holds whatever AdUnitIds.getBillingKey returned
     * in the most recent onCreate.
     */
    public static String deviceId;
    /**
     * Set in onCreate from AdUnitIds.isPremium and by onPremiumUnlocked; onCreateOptionsMenu hides
     * the purchase item only when it is true.
     */
    public boolean premium;
    public MenuItem paymentItem;
    public MenuItem vibrationItem;
    /**
     * Loaded from key switch1 in onCreate, flipped by the vibration menu item, and read by
     * IrButtonListener on each key press.
     */
    public boolean vibrationEnabled;
    /**
     * fabExpanded tracks whether the fullscreen button is showing and zoomed whether the action
     * bar is hidden; neither is saved, so both reset to false when the activity is recreated.
     */
    public boolean fabExpanded = false;
    public boolean zoomed = false;

    public SharedPreferences colorPref;
    /**
     * Current layout background: loaded from key save in preferences SAVE and replaced whenever
     * the color picker reports a choice.
     */
    public int backgroundColor ;
    public BillingHelper billing;

    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE); setContentView(R.layout.rem52);
        // Requires the theme to supply an action bar; the fullscreen toggle below hides and shows
        // this same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        deviceId = AdUnitIds.getBillingKey(this);

        // BillingHelper's callbacks arrive on this activity's overrides, because the activity is
        // passed as the listener here.
        billing = new BillingHelper(this, deviceId, this);
        billing.initialize();

        // When the premium item reports as purchased, the premium state is recorded and all four
        // ad unit ids are set to "0000" through AdUnitIds, the same steps onPremiumUnlocked takes.
        if(billing.isPurchased("premium")){
            AdUnitIds.setPremium(remfrag52.this);
            premium = true;
            AdUnitIds.setBannerAdUnitId(this,"0000");
            AdUnitIds.setInterstitialAdUnitId(this,"0000");
            AdUnitIds.setRewardedAdUnitId(this,"0000");
            AdUnitIds.setNativeAdUnitId(this,"0000");
        }

        // The field is reassigned from AdUnitIds.isPremium, so that call alone decides the layout
        // change below, not only the purchase check above.
        premium = AdUnitIds.isPremium(this);
        if(premium){
            // Premium gives zero bottom margin to both the scroll view and the frame layout and a
            // transparent ad container; the casts require margin layout params from their parents
            // or throw ClassCastException. The banner further down is still built and loaded
            // either way.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params2.bottomMargin = 0;
            frameLayout.setLayoutParams(params2);
        }

        // Vibration defaults to on when switch1 has never been written; the vibration menu case
        // writes the same file and key.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rML = findViewById(R.id.layout);
        colorPref = getSharedPreferences("SAVE",MODE_PRIVATE);
        // Opaque white is used until the color picker has saved a value under the same file and
        // key.
        backgroundColor = colorPref.getInt("save",0xFFFFFFFF);
        rML.setBackgroundColor(backgroundColor);

        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if (!fabExpanded) {
                floatingButton.setImageResource(R.drawable.ic_cancel);
                fullscreenButton.setVisibility(View.VISIBLE);

                fullscreenButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { if (!zoomed) {
                        getSupportActionBar().hide(); // Hides the ActionBar
                        fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                        zoomed = true;
                    } else {
                        getSupportActionBar().show(); // Shows the ActionBar
                        fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                        zoomed = false;
                    }
                    }
                });
                fabExpanded = true;
            } else {
                fullscreenButton.setVisibility(View.GONE);
                floatingButton.setImageResource(R.drawable.ic_addwhite);
                fabExpanded = false;
            }
            }
        });

        // The bottom sheet tagged bs_doomsday is requested only when AdUnitIds.shouldShowDoomsday
        // returns true.
        if(AdUnitIds.shouldShowDoomsday(this)){
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // Consent information is requested on every creation; the success listener receives this
        // activity and the value 20 as given.
        ConsentManager.getInstance(this).requestInfo().addOnSuccessListener(new DialogOnSuccessListener(this,20));

        // Thresholds are set before monitor and the condition check so both use them: one day
        // since install, two launches, two days between reminders, and no neutral button.
        AppRate con = AppRate.with(this);
        con.options.showNeutralButton = false;
        con.installDays = 1;
        con.launchTimes = 2;
        con.remindInterval = 2;
        con.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The listener ignores the outcome, and nothing below waits for initialization, so the
        // banner load is issued right away.
        MobileAds.initialize(this, new AdsInitListener());

        // Looked up again here because the premium branch above is the only other place that
        // assigns it.
        adContainer = findViewById(R.id.ad_view_container);

        // The banner view is created whether or not premium is set; its unit id comes from
        // AdUnitIds, which a premium purchase sets to "0000".
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Adaptive width in dp is screen width in pixels divided by density, then truncated: 1080
        // px at density 2.75 gives 392.7, so 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics display2 = DisplayUtils.getMetrics(display);
        float density = display2.density;
        float widthPixels = display2.widthPixels;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // AdView needs its size before loadAd; the container is made visible right after the
        // request is sent, not when an ad arrives.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        remoteview1 = findViewById(R.id.remoteview1);

        // Glide, tied to this activity's lifecycle, shows the bundled remote52 drawable until the
        // remote image arrives, and keeps showing it if the download fails since no error drawable
        // is set.
        Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/remote-app.example/o/Chinese%20LED%20TV%20Remote%2Fremote52.png?alt=media&token=YOUR_STORAGE_TOKEN").placeholder(R.drawable.remote52).into(remoteview1);

        // May be null on devices without consumer IR support; IrButtonListener handles that per
        // press instead of here.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Every key's pattern is parsed once, here; a malformed or doubled-space hex word in any
        // string throws NumberFormatException and aborts onCreate.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"))); // power

        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"))); // f

        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))); // B

        // Channel, volume and direction keys go through RepeatTouchListener with the 400 and 200
        // delays as touch listeners, while the remaining keys use plain click listeners.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")))); // ch+

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))); // ch-

        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))); // vol+

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D")))); // vol-

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // Digit keys are click-only: one tap calls IrButtonListener.onClick once, which transmits
        // its pattern a single time.
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // Each listener owns its own IrSignal, so editing one hex string changes only what that
        // key sends.
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))); //source

        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"))); //menu

        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))); //ok

        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // Keys b1 to b16 follow the same click-only binding; each id must exist in the rem52
        // layout, or findViewById returns null and setOnClickListener throws.
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Pairs a carrier frequency in hertz with on/off durations in microseconds, the two arguments
     * ConsumerIrManager.transmit takes; the array is stored by reference, not copied.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] timings;

        public IrSignal(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and pulse durations in microseconds.
    public static IrSignal parseSignal(String input) {
        // split keeps the words in order and drops trailing empty strings, but doubled spaces
        // produce empty words that Integer.parseInt rejects.
        ArrayList<String> hexStrings = new ArrayList<>(Arrays.asList(input.split(" ")));
        // The first word is removed unread, so its value never affects the result.
        hexStrings.remove(0);
        // The second word is taken as the carrier period; the list itself is also passed to this
        // call, and whatever words remain afterwards become timings.
        int carrierPeriod = DialogFactory.parseWithRadix(hexStrings.remove(0), 16, hexStrings, 0, 0);
        // Period times 0.241246 gives microseconds per cycle: a period of 100 gives 24.1246 µs,
        // and 1E6 / 24.1246 is about 41451.5, truncated to 41451 Hz. A period of 0 divides by 0.0,
        // giving Infinity, which the int cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1E6 / (carrierPeriod * 0.241246));
        // Microseconds per carrier cycle, fraction kept: 39857 Hz gives 25.09 µs, so a count of
        // 0x0020 (32) becomes 802 µs after the cast. In the infinite case above this is nearly 0,
        // and so is every timing.
        double carrierDuration = 1000000.0 / frequency;
        // One timing is produced per remaining word, in order; transmit treats them as alternating
        // on and off durations, starting with on.
        int[] timings = new int[hexStrings.size()];
        for (int i = 0; i < hexStrings.size(); i++) {
            int intervalCount = Integer.parseInt(hexStrings.get(i), 16);
            // Each count is multiplied by the cycle length and truncated: a count of 1 at 41451
            // Hz, 24.12 µs per cycle, gives 24 µs.
            timings[i] = (int) (carrierDuration * intervalCount);
        }
        return new IrSignal(frequency, timings);
    }

    /**
     * Runs after onCreate, so premium and vibrationEnabled already hold their loaded values when
     * the items are adjusted here.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Only a MenuBuilder exposes mOptionalIconsVisible; setting it makes item icons appear in
        // the overflow list as well, while other Menu implementations keep their default behavior.
        if(menu instanceof MenuBuilder){
            final MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // The purchase entry is hidden only when premium was already true at menu creation; a
        // later unlock affects it only if this method runs again.
        if(premium){
            paymentItem = menu.findItem(R.id.premium);
            paymentItem.setVisible(false);
        }
        // The check mark mirrors the value loaded from switch1; findItem relies on remotemenu
        // defining vibrationbox, or setChecked fails on null.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each handled case returns true; unknown ids, including the up arrow enabled in onCreate,
        // are left to the superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.homepage:

                // Opens the home screen on top of this one; this activity is not finished and
                // stays on the back stack.
                Intent intentHome = new Intent(remfrag52.this, MainActivity.class);
                startActivity(intentHome);

                return true;
            case R.id.rateus:
                try
                {
                    // The market scheme needs an installed store app; with none, startActivity
                    // throws ActivityNotFoundException and the web listing opens instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                }
                catch (ActivityNotFoundException anfe)
                {
                    Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    startActivity(intentRate);
                }

                return true;

            case R.id.shareapp:


                Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                String ShareSub = "APP NAME/TITLE";

                // Both the try and the catch assign the same web link built from the package name.
                String link = "";
                String app_package = getApplicationContext().getPackageName();
                try {
                    link = "https://play.google.com/store/apps/details?id="+app_package;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + app_package;
                }
                // ToastHelper.withType receives the intent and the text/plain type; appending to
                // its result gives the Share_Text string, a newline, then the link.
                String ShareText = ToastHelper.withType(sharingIntent,"text/plain").append(getString(R.string.Share_Text)).append("\n")
                        .append(link).toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareText);
                // Wrapped in a chooser titled by Share_Using, so the user picks the target app
                // every time.
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.Share_Using)));

                return true;

            case R.id.backgroundcolor:


                // The picker opens on the current color; cancelling changes neither the layout nor
                // the saved value.
                new ColorPickerDialog(this,backgroundColor,new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onColorSelected(int i) {
                        // A chosen color is applied to the layout at once and saved under the file
                        // and key onCreate reads; apply writes to disk in the background.
                        backgroundColor = i;
                        rML.setBackgroundColor(backgroundColor);

                        colorPref = getSharedPreferences("SAVE",MODE_PRIVATE);
                        SharedPreferences.Editor editor= colorPref.edit();
                        editor.putInt("save",backgroundColor);
                        editor.apply();

                    }
                }).show();
                return true;
            case R.id.vibrationbox:
                SharedPreferences sharedPreferences;
                sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Android does not toggle checkable menu items itself, so the new state is the
                // opposite of the current one and is written to the item, the field and switch1
                // together.
                boolean isChecked = item.isChecked();
                if (isChecked) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // The field takes effect on the next key press, since IrButtonListener reads it on
                // every click.
                editor.apply();
                return true;
            case R.id.premium:

                // The dialog is built from dialog_premiumapp; findViewById relies on that layout
                // containing purchase and dismiss buttons.
                final Dialog dialog = new Dialog(remfrag52.this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button buy = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);

                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the premium purchase with this activity as host, then closes the
                        // dialog without waiting; the result comes through the listener registered
                        // in onCreate.
                        billing.purchase(remfrag52.this, "premium");
                        dialog.dismiss();

                    }
                });
                dismiss.setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();
                return true;
            case R.id.exit:

                // Finishes only this activity; anything beneath it on the back stack remains.
                finish();

                return true;
            case R.id.tvremote:

                // When a session ad exists, it is shown and navigation waits for it to be
                // dismissed or to fail to show. Otherwise the TV screen opens directly.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
                if (ad != null) {
                    ad.show(this);
                    SessionHolder.session.setFullScreenContentCallback(
                            new com.google.android.gms.ads.FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() { Log.d("ContentValues", "Ad was clicked."); }

                                @Override
                                public void onAdImpression() { Log.d("ContentValues", "Ad recorded an impression."); }

                                @Override
                                public void onAdShowedFullScreenContent() { Log.d("ContentValues", "Ad showed fullscreen content."); }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                    // The session is cleared on both dismissal and failure, so the
                                    // same ad is never shown twice. On failure the TV screen
                                    // still opens.
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag52.this, remfragtv.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag52.this, remfragtv.class);
                                    startActivity(intent);
                                }
                            });
                } else {
                    Intent intent = new Intent(remfrag52.this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBillingReady() {

    }

    @Override
    public final void onPremiumUnlocked() { Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.setPremium(remfrag52.this);
        premium = true;
        AdUnitIds.setBannerAdUnitId(this,"0000");
        AdUnitIds.setInterstitialAdUnitId(this,"0000");
        AdUnitIds.setRewardedAdUnitId(this,"0000");
        AdUnitIds.setNativeAdUnitId(this,"0000");

    }

    @Override
    public final void onPurchaseFailed() {

    }

    @Override
    public final void onBillingDisconnected() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner view is destroyed before the superclass teardown; onCreate creates adView
        // unconditionally, so it is non-null once onCreate has completed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause stores this class's full name under lastActivity in preferences X,
        // overwriting the previous entry.
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity",this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // Nothing is refreshed on resume; the vibration switch, color and premium state are read
        // only in onCreate.
        super.onResume();

    }

    /**
     * Inner rather than static, so each press reads the activity's current vibrationEnabled,
     * vibrator and irManager instead of values captured when the key was bound.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public final void onClick(View view) { if (vibrationEnabled) {
            vibrator.vibrate(50);
        } else {
            vibrator.cancel();
        }

            // The service and the emitter are checked on every press; without them a new
            // NoirDialogFragment tagged bs_noirdialog is shown each time instead of transmitting.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.timings);
            } else { NoirDialogFragment bottomSheetDialog = new NoirDialogFragment();
            bottomSheetDialog.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

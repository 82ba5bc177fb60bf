/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's
 * ConsumerIrManager. onCreate does the wiring once: it reads the stored premium, vibration and
 * background colour settings, starts billing, consent, the update check and a banner ad, then
 * parses one Pronto hex string per button with parseIrPattern into an IrCode and attaches an
 * IrClickListener that holds it. Each press reads the activity's vibration flag, Vibrator and IR
 * manager, then either transmits the stored frequency and pattern or opens a no-emitter dialog.
 * The options menu writes the colour and vibration settings to the same SharedPreferences files
 * onCreate reads, starts the premium purchase, and opens remfragtv, after a held fullscreen ad
 * when SessionHolder has one. BillingHelper reports back through the BillingListener methods, and
 * onPremiumUnlocked stores the premium state.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import billing.BillingHelper;

import bottomsheet.BottomSheetFactory;

import callbacks.TaskCallback;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.ParseUtils;
import util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements BillingHelper.BillingListener because onCreate passes this activity to BillingHelper
 * as its listener, so purchase results come back through onBillingReady, onPremiumUnlocked,
 * onPurchaseFailed and onBillingError.
 */
public class remfrag114 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Shared by every IrClickListener; it is assigned near the top of onCreate, before any button
     * listener exists, so a press never finds it unset.
     */
    public Vibrator v;
    /**
     * Root view that shows the saved background colour; both onCreate and the colour picker's
     * selection callback repaint it.
     */
    public ConstraintLayout layout;
    /**
     * Whether a press vibrates: loaded from key switch1 in sharedPrefs, true when the key is
     * absent, and flipped by the vibrationbox item, which writes that same key back.
     */
    public boolean vibration;
    /**
     * Set from AdUnitIds.isPremium in onCreate and to true in onPremiumUnlocked; when true,
     * onCreateOptionsMenu hides the premium item.
     */
    public boolean premium;
    /**
     * ARGB colour of the layout, stored under key save in the SAVE file with Color.WHITE as
     * default; it is also the colour the picker opens with.
     */
    public int backgroundColor ;
    /**
     * True while the floating button shows its cancel icon and the fullscreen button is visible;
     * each tap on the floating button flips it.
     */
    public boolean isFabOpen = false;

    /**
     * Assigned only when onCreateOptionsMenu runs with premium true, so it stays null otherwise.
     */
    public MenuItem premiumItem;
    /**
     * The checkable vibration item, whose checked state onCreateOptionsMenu sets from the
     * vibration field.
     */
    public MenuItem vibrationItem;


    public ImageView imageView;

    public SharedPreferences prefs1;

    /**
     * Created and initialized in onCreate; the premium check, the purchase dialog and
     * onActivityResult all go through this one instance.
     */
    public BillingHelper billing;
    /**
     * Static, so every instance of this activity shares it and each onCreate overwrites it with
     * AdUnitIds.getDeviceId before BillingHelper is built with it.
     */
    public static String DeviceId;

    /**
     * Looked up in the premium branch of onCreate and again before the banner setup; both lookups
     * use ad_view_container, so they return the same view.
     */
    public FrameLayout adContainer;
    /**
     * Built in onCreate and released in onDestroy.
     */
    public AdView adView;

    /**
     * Can be null if getSystemService has no consumer IR service; IrClickListener checks for null
     * before it transmits.
     */
    public ConsumerIrManager mCIR;

    /**
     * Both timings are handed to every RepeatTouchListener in onCreate. As ints they are passed by
     * value, so changing these fields later does not change listeners already built.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    /**
     * True while the fullscreen button has hidden the action bar. Closing the floating button does
     * not reset it, so the icon and the bar stay in step when the button is shown again.
     */
    public boolean isfullscreen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must run before every findViewById below, because all those views come from the rem114
        // layout.
        setContentView(R.layout.rem114);

        // getSupportActionBar is used without a null check, so the activity's theme has to provide
        // an action bar or this line throws.
        ActionBar readyac = getSupportActionBar();
        readyac.setDisplayHomeAsUpEnabled(true);
        v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Fetched before BillingHelper is built, because the constructor takes it.
        DeviceId = AdUnitIds.getDeviceId(this);
        // BillingHelper gets this activity as both its context and its listener; initialize() runs
        // before the isPurchased query on the next statement.
        billing = new BillingHelper( remfrag114.this, DeviceId, this);
        billing.initialize();


        // When the premium product is reported as purchased, the premium flag and all four ad unit
        // ids are stored through AdUnitIds, with the same values onPremiumUnlocked stores.
        if (billing.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
        }
        // Read back from AdUnitIds instead of kept from the purchase check, so a premium flag
        // stored on an earlier run still counts when isPurchased returns false at this point.
        premium = AdUnitIds.isPremium(this);
        // For premium, the bottom margins of scrollView2 and frameLayout are set to zero and the
        // ad container is made transparent, which removes the space kept below them.
        if (premium) {
            ScrollView sv = (ScrollView) findViewById (R.id.scrollView2);
            // The cast needs layout params that extend MarginLayoutParams, or it throws
            // ClassCastException; setLayoutParams is called again so the view lays itself out with
            // the changed margin.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) sv.getLayoutParams();
            marginParams.bottomMargin = 0;
            sv.setLayoutParams(marginParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout fm = (FrameLayout) findViewById (R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginParams1 = (ViewGroup.MarginLayoutParams) fm.getLayoutParams();
            marginParams1.bottomMargin = 0;
            fm.setLayoutParams(marginParams1);

        }

        SharedPreferences sp = getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE);
        // Same file and key that the vibrationbox menu item writes, so the last toggle is what a
        // new launch starts with.
        vibration = sp.getBoolean("switch1", true);




        layout = (ConstraintLayout) findViewById(R.id.layout);
        prefs1 = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Same file and key that the colour picker writes; with no saved value the layout starts
        // white.
        backgroundColor =prefs1.getInt("save",Color.WHITE);
        layout.setBackgroundColor(backgroundColor);


        FloatingActionButton fab = (FloatingActionButton) findViewById (R.id.floatingActionButton);
        final FloatingActionButton fullscreen = (FloatingActionButton) findViewById (R.id.fullscreen);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the menu swaps in the cancel icon, shows the fullscreen button and sets
                // a new listener on it, replacing the one set on the last opening. Every such
                // listener uses the isfullscreen field, so the state carries over between
                // openings.
                if (!isFabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding or showing the action bar is the whole fullscreen effect
                            // here; window flags and system bars are left as they are.
                            ActionBar ac = getSupportActionBar();

                            if (!isfullscreen) {
                                ac.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                isfullscreen = true;
                            } else {
                                ac.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                isfullscreen = false;
                            }
                        }

                    });
                    isFabOpen = true;
                } else {
                    // Closing only hides the fullscreen button and restores the add icon; a hidden
                    // action bar stays hidden until the button is shown and tapped again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    isFabOpen = false;
                }
            }
        });
        // The doomsday sheet opens under tag bs_doomsday, and only when
        // AdUnitIds.shouldShowDoomsday returns true.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }


        // Asks the Play in-app update service for update info; only a successful result reaches
        // TaskCallback, so a failed query is dropped here.
        AppUpdateManagerFactory.create(remfrag114.this).getAppUpdateInfo().addOnSuccessListener(new TaskCallback(3, this));
        // The shared ConsentManager is set up in a fixed order: the fields first, then apply(),
        // then the static start(), so start() runs with these values already applied.
        ConsentManager consentManager2 = ConsentManager.getInstance(remfrag114.this);
        consentManager2.settings.enabled = false;
        consentManager2.consentType = 1;
        consentManager2.adPersonalization = 2;
        consentManager2.appSetPersonalization = 2;
        consentManager2.apply();
        ConsentManager.start(remfrag114.this);
        // AdInitListener ignores the completion callback, so the banner setup below goes on
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container);
        // The banner view is created in code. Its unit id comes from AdUnitIds, which holds the
        // value stored by the premium branch above when that branch ran.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));


        // Create an ad request to load the ad.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        // AdRequestFactory.createBuilder gets both the container and the view; the builder it
        // returns is turned into the request that loadAd uses.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // Width in density-independent pixels, which the adaptive size call takes: 1080 px at
        // density 2.75 gives 392.7, and the cast truncates that to 392.
        int adWidth = (int) (outMetrics.widthPixels / density);
        // The SDK returns an anchored banner size for that width in the current orientation and
        // picks the height itself.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is made visible whether or not premium is set; in the premium case it was
        // given a transparent background above.
        adContainer.setVisibility(View.VISIBLE);



        imageView = (ImageView) findViewById(R.id.remoteview1);

        // The request is bound to this activity's lifecycle through the retriever; the bundled
        // remote114 drawable shows in imageView until the remote picture loads.
        Glide.getRetriever(this).get( this).load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote114.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.remote114).into(this.imageView);
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Volume, channel and direction keys wrap their IrClickListener in a RepeatTouchListener,
        // while all other keys use a plain click listener. Each string is parsed once here, not on
        // every press, and each listener keeps its IrCode for the life of the activity.
        final View VolUbutton = findViewById(R.id.stb_volup);
        VolUbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener  (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View ChUbutton = findViewById(R.id.stb_chup);
        ChUbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        final View ChDbutton = findViewById(R.id.stb_chdown);
        ChDbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View VolDbutton = findViewById(R.id.stb_voldown);

        VolDbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        final View UPbutton = findViewById(R.id.stb_up);
        UPbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        final View Downbutton = findViewById(R.id.stb_down);
        Downbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View Lbutton = findViewById(R.id.stb_left);
        Lbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        final View Rbutton = findViewById(R.id.stb_right);
        Rbutton.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on every key is a plain click listener, so one tap sends its IrCode once.
        final View POWERbutton = findViewById(R.id.stb_power);
        POWERbutton.setOnClickListener(new IrClickListener (parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        final View Bbutton = findViewById(R.id.stb_b);
        Bbutton.setOnClickListener(new IrClickListener (parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View Mutebutton = findViewById(R.id.stb_mute);
        Mutebutton.setOnClickListener(new IrClickListener (parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View OnesBtn = findViewById(R.id.stb_one);
        OnesBtn.setOnClickListener(new IrClickListener     (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        final View Stwo= findViewById(R.id.stb_two);
        Stwo.setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        final View Sthree = findViewById(R.id.stb_three);
        Sthree.setOnClickListener(new IrClickListener  (parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        final View Sfour= findViewById(R.id.stb_four);
        Sfour.setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View Sfive = findViewById(R.id.stb_five);
        Sfive.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        final View Ssix = findViewById(R.id.stb_six);
        Ssix.setOnClickListener(new IrClickListener (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));


        final View Sseven = findViewById(R.id.stb_seven);
        Sseven.setOnClickListener(new IrClickListener  (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));


        final View Seight = findViewById(R.id.stb_eight);
        Seight.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        final View Snine = findViewById(R.id.stb_nine);
        Snine.setOnClickListener(new IrClickListener (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));


        final View Szero = findViewById(R.id.stb_zero);
        Szero.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View Sf= findViewById(R.id.stb_f);
        Sf.setOnClickListener(new IrClickListener     (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        // The stb_box view is held in Sdummy but is wired like the others and sends its own code.
        final View Sdummy = findViewById(R.id.stb_box);
        Sdummy.setOnClickListener(new IrClickListener (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View SVOD = findViewById(R.id.stb_smarts);
        SVOD.setOnClickListener(new IrClickListener    (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View SPrime = findViewById(R.id.stb_smartp);
        SPrime.setOnClickListener(new IrClickListener (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View SOK = findViewById(R.id.stb_ok);
        SOK.setOnClickListener(new IrClickListener    (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View Smenu = findViewById(R.id.stb_menu);
        Smenu.setOnClickListener(new IrClickListener (parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        final View Ssource = findViewById(R.id.stb_source);
        Ssource.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View Sb1 = findViewById(R.id.stb_b1);
        Sb1.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View Sb2 = findViewById(R.id.stb_b2);
        Sb2.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View Sb3 = findViewById(R.id.stb_b3);
        Sb3.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));


        final View Sb4 = findViewById(R.id.stb_b4);
        Sb4.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        final View Sb5 = findViewById(R.id.stb_b5);
        Sb5.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        final View Sb6 = findViewById(R.id.stb_b6);
        Sb6.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View Sb7 = findViewById(R.id.stb_b7);
        Sb7.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        final View Sb8 = findViewById(R.id.stb_b8);
        Sb8.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));


        final View Sb9 = findViewById(R.id.stb_b9);
        Sb9.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View Sb10 = findViewById(R.id.stb_b10);
        Sb10.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        final View Sb11 = findViewById(R.id.stb_b11);
        Sb11.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        final View Sb12 = findViewById(R.id.stb_b12);
        Sb12.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        final View Sb13 = findViewById(R.id.stb_b13);
        Sb13.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        final View Sb14 = findViewById(R.id.stb_b14);
        Sb14.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        final View Sb15 = findViewById(R.id.stb_b15);
        Sb15.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        final View Sb16 = findViewById(R.id.stb_b16);
        Sb16.setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));



    }

    /**
     * Pairs a carrier frequency in hertz with on and off durations in microseconds, the two
     * arguments ConsumerIrManager.transmit takes. The array reference is final, but its contents
     * can still be changed in place.
     */
    public static final class IrCode
    {


        public final int mFrequency;
        public final int[] mPattern;

        public IrCode(int frequency, int[] pattern) {
            this.mFrequency = frequency;
            this.mPattern = pattern;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and on/off durations in microseconds
    public static IrCode parseIrPattern (String Pattern)
    {
        // Splits on single spaces, so a double space leaves an empty word that Integer.parseInt
        // rejects with NumberFormatException. The first word is removed without being read.
        ArrayList<String> PatternRaw = new ArrayList<>(Arrays.asList(Pattern.split(" ")));
        PatternRaw.remove(0);

        // The second word is removed and passed to ParseUtils.parseHex; the product of its result
        // and 0.241246 is divided into 1E06. For a word of 0x006E (110): 110 × 0.241246 = 26.537,
        // and 1E06 / 26.537 = 37683 after the cast. An empty input throws
        // IndexOutOfBoundsException here, because the list is already empty.
        int fre = (int) (1E06 / (ParseUtils.parseHex(PatternRaw.remove(0), 16, PatternRaw, 0, 0) * 0.241246));
        // Double division: 1000000 / 38028 = 26.296 us, so the fraction is kept.
        double pulseTime = 1000000.0 / fre; //in us
        // The array is sized after the header removals, so each word still in PatternRaw becomes
        // one duration, in the same order.
        int[] pat = new int[PatternRaw.size()];
        for(int i=0;i<PatternRaw.size();i++)
        {

            // Each duration word is multiplied by the cycle length. For example, 0x16 (22) ×
            // 26.296 = 578 us after the cast.
            pat[i]=(int) (Integer.parseInt(PatternRaw.get(i),16) * pulseTime);
        }
        // The IrCode keeps the truncated integer frequency, while the durations were computed from
        // the unrounded cycle length.
        return new IrCode(fre, pat);
    }

    /**
     * Inner, not static, because onClick reads the activity's vibration, v and mCIR fields and its
     * fragment manager at press time, so a change to vibration takes effect on the next press.
     */
    public final class IrClickListener implements View.OnClickListener
    {
        public final IrCode irCode;
        public IrClickListener(IrCode irCode)
        {
            this.irCode=irCode;
        }
        @Override
        public void onClick(View view) {

            // Vibration is handled before the emitter check, so a press also vibrates when the
            // no-emitter dialog opens instead. With vibration off, cancel() stops any vibration
            // still running.
            if (vibration) {
                v.vibrate(50);
            } else {
                v.cancel();
            }

            // The null check covers a device with no consumer IR service, and hasIrEmitter covers
            // a service without hardware. transmit sends mPattern as alternating on and off times
            // at mFrequency.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                mCIR.transmit(irCode.mFrequency, irCode.mPattern);
            } else {
                // On a device without an emitter, each press creates and shows a new dialog under
                // tag bs_noirdialog.
                NoirDialogFragment modalBottomSheet = new NoirDialogFragment();
                modalBottomSheet.show(getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting MenuBuilder.mOptionalIconsVisible makes overflow items show their icons; any
        // other Menu type is left as it is.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // premiumItem is looked up only in this branch, which hides the purchase entry for premium
        // users.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        vibrationItem = menu.findItem(R.id.vibrationbox) ;
        // The checkbox follows the vibration field that onCreate loaded, so the menu shows the
        // stored setting.
        vibrationItem.setChecked(vibration);

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each branch handles one item id. Branches that return true mark the event consumed, and
        // ids with no branch go to super. The premium and vibrationbox branches reach the return
        // true at the end instead.
        int i = item.getItemId();
        if (i == R.id.backgroundcolor) {
            // The picker opens on the current backgroundColor; onCancel does nothing, so
            // cancelling keeps the old colour.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onColorSelected(int color) {

                    // A selection updates the field, repaints the layout and writes the colour to
                    // the SAVE/save key that onCreate reads, so it is kept across launches.
                    // apply() writes asynchronously.
                    backgroundColor =color;
                    layout.setBackgroundColor(backgroundColor);
                    prefs1 = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("save",backgroundColor );
                    editor.apply();
                }
            }).show();
            return true;
        }
        if (i == R.id.exit) {
            // Only this activity is finished; any activities below it in the task stay.
            finish();
            return true;
        }
        if (i == R.id.homepage) {

            // MainActivity is started on top of this activity, which is not finished.
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        }

        else if (i == R.id.shareapp) {
            // Builds a plain-text ACTION_SEND intent whose EXTRA_TEXT is the Share_Text string, a
            // newline and the store link for this package, with a fixed subject string.
            // createChooser wraps it so the user picks the target app.
            intent = new Intent(Intent.ACTION_SEND);
            String shareBody = null;
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            try {
                shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
            } catch (ActivityNotFoundException e) {
                shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
            }
            String shareSub = ToastHelper.withType(intent, "text/plain")
                    .append(getString(R.string.Share_Text)).append("\n").append(shareBody).toString();
            intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
            intent.putExtra(Intent.EXTRA_TEXT, shareSub);
            intent = Intent.createChooser(intent, getString(R.string.Share_Using));
            startActivity(intent);
            return true;
        } else if (i == R.id.premium) {
            // The dialog_premiumapp dialog: Purchase calls billing.purchase for the premium
            // product and closes the dialog, and BillingHelper reports the result through the
            // listener methods below. Dismiss only closes it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_premiumapp);
            View Purchase = dialog.findViewById(R.id.purchase);
            // The cast needs the dismiss view to be a Button, or it throws ClassCastException.
            Button Dismiss = (Button) dialog.findViewById(R.id.dismiss);
            Purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    billing.purchase(remfrag114.this, "premium");
                    dialog.dismiss();
                }
            });
            Dismiss.setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        } else if (i == R.id.rateus) {
            // The market scheme opens the store app. If no activity handles it,
            // ActivityNotFoundException switches to the web link for the same package.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

            return true;
        } else if (i == R.id.vibrationbox) {

                // The checkbox, the vibration field and the switch1 key are changed together, so
                // the menu, every IrClickListener and the next onCreate all agree.
                SharedPreferences.Editor editor2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibration = false;
                    editor2.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibration = true;
                    editor2.putBoolean("switch1", true);
                }
                editor2.apply();
        } else if (i == R.id.tvremote) {

            // If a fullscreen ad is held, remfragtv opens after the ad is dismissed or fails to
            // show, and the session is cleared. With no ad held, remfragtv opens at once.
            if (SessionHolder.session != null) {
                SessionHolder.session.show(this);

                // The callback is set on the same held ad right after show(). Only dismissal or a
                // failure to show opens remfragtv; the other callbacks just log.
                SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback () {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("ContentValues", "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        // The session is cleared before remfragtv starts, so a later tvremote
                        // selection goes straight to the else branch unless a new session has been
                        // stored by then.
                        SessionHolder.session = null;
                        Intent intent1 = new Intent(remfrag114.this, remfragtv.class);
                        startActivity(intent1);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when ad fails to show.
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        // A failure to show takes the same path as a dismissal, so remfragtv still
                        // opens and the failed ad is not kept.
                        SessionHolder.session = null;
                        Intent intent1 = new Intent(remfrag114.this, remfragtv.class);
                        startActivity(intent1);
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
                // With no held ad, remfragtv opens at once on top of this activity.
                Intent intent1 = new Intent(this, remfragtv.class);
                startActivity(intent1);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Reached only from the premium and vibrationbox branches; every other branch returns
        // earlier.
        return true;
    }


    /**
     * No action when billing becomes ready; onCreate queries isPurchased directly right after
     * initialize().
     */
    @Override
    public void onBillingReady() {

    }

    /**
     * Called when the premium product is unlocked. It stores the same premium flag and ad unit ids
     * as the purchase branch in onCreate. It does not touch the margins, the banner or the menu:
     * the Restart_App_Toast message is shown, and the layout changes apply the next time onCreate
     * reads the stored flag.
     */
    @Override
    public void onPremiumUnlocked() {

        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");

    }

    /**
     * Purchase failures and billing errors do nothing here, so this activity shows the user no
     * message for either.
     */
    @Override
    public void onPurchaseFailed() {

    }

    @Override
    public void onBillingError() {

    }



    /**
     * BillingHelper gets the result first; it is passed to super only when handleActivityResult
     * returns false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity Result
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down by
        // super.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the activity pauses, this class's full name is written under lastActivity in
        // the X preferences file, replacing the previous value.
        SharedPreferences XPerf = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = XPerf.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        // Nothing beyond the superclass work runs on resume; the settings are read only in
        // onCreate.
        super.onResume();

    }

}

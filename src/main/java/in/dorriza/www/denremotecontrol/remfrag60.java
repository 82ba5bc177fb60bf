/*
 * Runs one infrared remote screen. onCreate builds it in a fixed order: premium status, stored
 * vibration and colour settings, consent, rating and banner ad setup, and finally the buttons. For
 * each button, a hard-coded hex string is turned into an IrSignal by parseIrSignal and bound
 * through IrButtonListener. Those listeners read the activity's vibrator, vibrationEnabled and
 * irManager fields at press time, and onCreate sets all three before any button is wired. The
 * options menu reads premium and vibrationEnabled, and it writes vibration and colour choices back
 * to the same SharedPreferences files onCreate reads. Billing callbacks and onActivityResult go
 * through the BillingHelper built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.DialogFactory;
import util.ToastHelper;

import consent.ConsentManager;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import remote.AppPrefs;
import app.remote.ui.DialogShowCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements BillingHelper.BillingListener so the BillingHelper created in onCreate can call back
 * into this activity through onBillingReady, onPurchaseRestored, onPurchaseCancelled and
 * onBillingError.
 */
public class remfrag60 extends AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Created and initialized in onCreate. The premium purchase button and onActivityResult use it
     * later, so it must exist before the menu or any activity result can arrive.
     */
    public BillingHelper billingClient;
    /**
     * Target of the Glide load in onCreate, which fills it with the remote picture.
     */
    public ImageView remoteImage;
    /**
     * Stays null until onCreate fetches the consumer IR system service. IrButtonListener checks
     * both for null and for a real emitter before it transmits.
     */
    public ConsumerIrManager irManager = null;
    /**
     * Static, so every instance shares the id last read from AppPrefs in onCreate. That id is
     * passed to the BillingHelper constructor.
     */
    public static String deviceId;
    /**
     * Holds the "SAVE" preference file, whose "save" int key stores the chosen background colour.
     * The colour picker callback reassigns it before writing.
     */
    public SharedPreferences savePrefs;
    /**
     * The view whose background colour is set from storage in onCreate and again on each colour
     * selection.
     */
    public ConstraintLayout rootLayout;
    /**
     * Fetched in onCreate. Each IR button press either vibrates it or cancels it, depending on
     * vibrationEnabled.
     */
    public Vibrator vibrator;
    /**
     * False while the fullscreen button is hidden. Each click on the main floating button flips it
     * and switches the icons to match.
     */
    public boolean fabToggled;
    /**
     * True while the fullscreen button has hidden the action bar. Hiding the fullscreen button
     * through the main fab leaves it as it was.
     */
    public boolean zoomed;
    /**
     * Passed with repeatDelay to every RepeatTouchListener in onCreate, so changing either value
     * changes all held buttons together. Field initializers run before onCreate, so both values
     * are set when the listeners are built.
     */
    public int initialDelay = 400;
    /**
     * Second timing argument given to each RepeatTouchListener, alongside initialDelay.
     */
    public int repeatDelay = 200;
    /**
     * Built in onCreate and destroyed in onDestroy. It is non-null once onCreate has reached the
     * ad setup.
     */
    public AdView adView;
    /**
     * Looked up in the premium branch and again before the banner is built. Both lookups use the
     * same id and return the same view.
     */
    public FrameLayout adContainer;
    /**
     * Its final value in onCreate comes from AppPrefs.isPremium, and onPurchaseRestored sets it to
     * true. onCreateOptionsMenu reads it to decide whether the premium item is hidden.
     */
    public boolean premium;
    /**
     * Assigned only when premium is true at menu creation; otherwise it stays null.
     */
    public MenuItem premiumMenuItem;
    /**
     * Loaded from the "switch1" key of "sharedPrefs", defaulting to true. The vibration menu
     * toggle writes it back there, so IrButtonListener always sees the latest choice.
     */
    public boolean vibrationEnabled;
    /**
     * Kept after menu creation; its checked state mirrors vibrationEnabled.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Loaded in onCreate with white as the default. It is also the starting colour handed to
     * ColorPickerDialog, and the picker callback overwrites it.
     */
    public int backgroundColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the window, action bar and fragment manager used below
        // are ready.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure, so its content is kept out of screenshots and
        // non-secure displays. It is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Every findViewById below depends on this layout, so it must come before them or those
        // lookups return null.
        setContentView(R.layout.rem60);

        // Dereferenced directly, so the activity's theme must supply a support action bar or this
        // throws NullPointerException.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Must be set before any IR button can be pressed, because IrButtonListener calls vibrate
        // or cancel on it unconditionally.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The id is read before the BillingHelper is built because the constructor takes it.
        deviceId = AppPrefs.getDeviceId(this);
        billingClient = new BillingHelper(this, deviceId, this);
        // isPurchased is queried right after initialize(). When it reports "premium", the flag is
        // stored and the same "0000" string is saved for all four ad unit ids.
        billingClient.initialize();
        if (billingClient.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premium = true;
            AppPrefs.saveBannerAdUnitId(this, "0000");
            AppPrefs.saveInterstitialAdUnitId(this, "0000");
            AppPrefs.saveRewardedAdUnitId(this, "0000");
            AppPrefs.saveNativeAdUnitId(this, "0000");
        }

        // Whatever the branch above did, premium is re-read from AppPrefs here, so the stored flag
        // alone decides the layout changes below and the menu later.
        premium = AppPrefs.isPremium(this);
        // For premium, the bottom margins of the scroll view and of the frame layout are set to 0,
        // and the ad container's background is made transparent.
        if (premium) {

            ScrollView scrollView = findViewById(R.id.scrollView2);

            // The cast assumes the scroll view's parent gives it margin-capable layout params; any
            // other params type throws ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();

            params.bottomMargin = 0; // 0dp

            // Setting the params back is what makes the view request a new layout with the changed
            // margin.
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout mrec = findViewById(R.id.frameLayout);

            // The same cast assumption holds for the frame layout's params.
            ViewGroup.MarginLayoutParams mrecLayoutParams = (ViewGroup.MarginLayoutParams) mrec.getLayoutParams();

            mrecLayoutParams.bottomMargin = 0; // 0dp

            mrec.setLayoutParams(mrecLayoutParams);
        }

        // vibrationEnabled defaults to true when "switch1" was never saved. The vibration menu
        // item writes the same key in the same file.
        SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = prefs.getBoolean("switch1", true); // initialize member variable

        rootLayout = findViewById(R.id.layout);

        // Must be opened before the colour is read. The colour picker later reopens the same file
        // under the same name.
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Color.WHITE is used when no colour has ever been picked.
        backgroundColor = savePrefs.getInt("save", Color.WHITE); // Default: white
        rootLayout.setBackgroundColor(backgroundColor);

        // fab and fullscreen are captured by the anonymous listeners below, which Java allows
        // because these locals are effectively final.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        // Each click alternates between two states tracked by fabToggled. The first click shows
        // the fullscreen button and swaps the fab icon to cancel; the next hides it and restores
        // the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!fabToggled) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A new fullscreen click listener is created on every reveal and replaces the
                    // previous one. Each instance reads and writes the shared zoomed field, so the
                    // state carries across reveals.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When not zoomed, the action bar is hidden and the icon becomes
                            // zoom-out. The next click shows the bar again and restores zoom-in.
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
                    fabToggled = true;
                }

                else {
                    // Hiding the fullscreen button does not touch zoomed or the action bar. A
                    // hidden bar stays hidden until the button is revealed and clicked again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabToggled = false;
                }
            }
        });


        // When AppPrefs reports the flag, a bottom sheet from
        // BottomSheetFactory.newInstance(false) is shown under the fragment tag "bs_doomsday".
        boolean isDoomsdayLaunched = AppPrefs.shouldShowDoomsday(this);
        if (isDoomsdayLaunched) {
            BottomSheetFactory.newInstance(false).show(this.getSupportFragmentManager(), "bs_doomsday");
        }

        // Consent info is requested asynchronously. DialogShowCallback, built with this activity
        // and 22, is registered only as the success listener, so nothing here reacts to a failure.
        ConsentManager.create(this).requestInfo().addOnSuccessListener( new DialogShowCallback(this,22));


        AppRate manager = AppRate.with(this);

        // The rating prompt is configured first, then monitor() counts this launch, then showRateDialogIfMeetsConditions
        // checks the limits. Keep this order so the current launch is included in the check.
        manager.options.showNeutralButton = false;

        // These three thresholds are what showRateDialogIfMeetsConditions compares against when it
        // decides whether to prompt.
        manager.installDays = 1;
        manager.launchTimes = 2;
        manager.remindInterval = 2;

        manager.monitor();

        AppRate.showRateDialogIfMeetsConditions(this);


        // Starts SDK initialization. AdInitListener's completion method does nothing, and the
        // banner below is requested without waiting for it.
        MobileAds.initialize(this, new AdInitListener());


        adContainer = findViewById(R.id.ad_view_container);
        // The banner is built in code, and its unit id comes from AppPrefs. That is the "0000"
        // string whenever a premium branch has saved it.
        adView = new AdView(this);
        adView.setAdUnitId(AppPrefs.getBannerAdUnitId(getApplicationContext()));
        // AdRequestFactory.createBuilder receives both the container and the new view, and the
        // request is then built from the builder it returns.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        // Width in pixels and density come from the same metrics, so their ratio gives the width
        // in dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates the dp width. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392, the width passed to the adaptive size lookup.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The container is made visible after loading starts, in both the premium and the
        // non-premium case.
        adContainer.setVisibility(View.VISIBLE);


        // Must be looked up before the Glide call below, which loads into it.
        remoteImage = findViewById(R.id.remoteview1);

        // Glide loads this URL into remoteImage and shows the bundled remote60 drawable as a
        // placeholder while the request is in flight.
        String url = "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote60.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(url).placeholder(R.drawable.remote60)).into(remoteImage);

        //IR
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);

        //BUTTON LISTENERS

        //TOP -- STB

        // STB-VOL-UP
        String volupIR = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";
        // Each hex string is parsed once here at setup, so every press reuses the same frequency
        // and pattern array. A malformed string would throw here, inside onCreate.
        IrSignal volUpSignal = parseIrSignal(volupIR);
        View buttonStbVolUponCR60 = findViewById(R.id.stb_volup);
        // Volume up is wired as a touch listener: RepeatTouchListener gets initialDelay,
        // repeatDelay and the IrButtonListener that does the actual send.
        RepeatTouchListener volUpListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(volUpSignal));
        buttonStbVolUponCR60.setOnTouchListener(volUpListener);


        // STB-VOL-DOWN
        String voldowncIR = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D";
        // Wired like volume up, with a touch-based RepeatTouchListener; only the parsed code and
        // the view id differ.
        IrSignal volDownSignal = parseIrSignal(voldowncIR);
        View buttonStbVolDownoCR60 = findViewById(R.id.stb_voldown);
        RepeatTouchListener volDownListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(volDownSignal));
        buttonStbVolDownoCR60.setOnTouchListener(volDownListener);

        // STB-MUTE
        String mutecIR = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        // Mute is bound with a plain click listener, so one tap triggers one IrButtonListener call
        // with no repeat wrapper.
        IrSignal muteSignal = parseIrSignal(mutecIR);
        View buttonStbMuteoCR60 = findViewById(R.id.stb_mute);
        buttonStbMuteoCR60.setOnClickListener(new IrButtonListener(muteSignal));


        // STB-CH-UP
        String chupIR = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        // Channel up uses the repeating touch wiring, like the volume keys.
        IrSignal chupSignal = parseIrSignal(chupIR);
        View buttonStbChannelUp60c = findViewById(R.id.stb_chup);
        RepeatTouchListener stbChupRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(chupSignal));
        buttonStbChannelUp60c.setOnTouchListener(stbChupRepeatListener);

        // STB-CH-DOWN
        String chdowncIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";

        // Channel down is wired the same way as channel up, through its own RepeatTouchListener.
        IrSignal chDowncSignal = parseIrSignal(chdowncIR);
        View buttonStbChannelDown60c = findViewById(R.id.stb_chdown);
        RepeatTouchListener stbChannelDownRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(chDowncSignal));
        buttonStbChannelDown60c.setOnTouchListener(stbChannelDownRepeatListener);

        // STB-UP
        String stbUpcIR = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31";
        // The four direction keys, starting here, all use RepeatTouchListener with the shared
        // delays.
        IrSignal stbUpcSignal = parseIrSignal(stbUpcIR);
        View buttonStbUpoCR60 = findViewById(R.id.stb_up);
        RepeatTouchListener stbUpRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(stbUpcSignal));
        buttonStbUpoCR60.setOnTouchListener(stbUpRepeatListener);

        // STB-DOWN
        String stbDowngcIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";
        // Down follows the same repeating touch wiring as up.
        IrSignal stbDownSignal = parseIrSignal(stbDowngcIR);
        View stbDown60cR = findViewById(R.id.stb_down);
        RepeatTouchListener stbDownRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(stbDownSignal));
        stbDown60cR.setOnTouchListener(stbDownRepeatListener);

        // STB-LEFT
        String stbLeftgIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        // Left is built inline in one statement but is otherwise identical to the other direction
        // keys.
        IrSignal stbLeftgSignal = parseIrSignal(stbLeftgIR);
        View stbLeftgR = findViewById(R.id.stb_left);
        RepeatTouchListener stbLeftRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,  new IrButtonListener(stbLeftgSignal));
        stbLeftgR.setOnTouchListener(stbLeftRepeatListener);

        // STB-RIGHT
        String stbRightgIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        // Right uses the same repeating wiring as left.
        IrSignal stbRightgSignal = parseIrSignal(stbRightgIR);
        View stbRightgR = findViewById(R.id.stb_right);
        RepeatTouchListener stbRightRepeatListener = new RepeatTouchListener(initialDelay, repeatDelay,  new IrButtonListener(stbRightgSignal));
        stbRightgR.setOnTouchListener(stbRightRepeatListener);

        // STB-POWER
        String stbPowergIR ="0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37";
        // Power is click-only, so holding it does not resend the signal.
        IrSignal stbPowergSignal = parseIrSignal(stbPowergIR);
        View stbPowergR = findViewById(R.id.stb_power);
        stbPowergR.setOnClickListener(new IrButtonListener(stbPowergSignal));


        // STB-B
        String stbBluegIR ="0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        // The stb_b view gets a single-shot click listener with its own parsed signal.
        IrSignal stbBluegSignal = parseIrSignal(stbBluegIR);
        View stbBluegR = findViewById(R.id.stb_b);
        stbBluegR.setOnClickListener(new IrButtonListener(stbBluegSignal));


        //STB NUMBERS

        //ONE
        String cr60oneIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32";
        // The digit buttons that follow, stb_one through stb_zero, are each bound with a plain
        // click listener to their own parsed signal.
        IrSignal stb112Signal = parseIrSignal(cr60oneIR);
        View stbOne60cR = findViewById(R.id.stb_one);
        stbOne60cR.setOnClickListener(new IrButtonListener(stb112Signal));

        // TWO
        String cr60twoIR ="0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33";
        // Two is wired exactly like one, with its own signal object.
        IrSignal stb113Signal = parseIrSignal(cr60twoIR);
        View stbTwo60cR = findViewById(R.id.stb_two);
        stbTwo60cR.setOnClickListener(new IrButtonListener(stb113Signal));

        // THREE
        String cr60threeIR ="0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35";
        // The string for three is parsed like the rest; only its text differs.
        IrSignal stb114Signal = parseIrSignal(cr60threeIR);
        View stbThree60cR = findViewById(R.id.stb_three);
        stbThree60cR.setOnClickListener(new IrButtonListener(stb114Signal));

        // FOUR
        String cr60fourIR ="0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        // Four uses a plain click listener like the other digits.
        IrSignal stb115Signal = parseIrSignal(cr60fourIR);
        View stbFour60cR = findViewById(R.id.stb_four);
        stbFour60cR.setOnClickListener(new IrButtonListener(stb115Signal));

        // FIVE
        String cr60fiveIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33";
        // Five follows the same one-tap pattern.
        IrSignal stb116Signal = parseIrSignal(cr60fiveIR);
        View stbFive60cR = findViewById(R.id.stb_five);
        stbFive60cR.setOnClickListener(new IrButtonListener(stb116Signal));

        // SIX
        String cr60sixIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33";
        // Six is bound to stb_six with a single-shot click listener.
        IrSignal stb117Signal = parseIrSignal(cr60sixIR);
        View stbSix60cR = findViewById(R.id.stb_six);
        stbSix60cR.setOnClickListener(new IrButtonListener(stb117Signal));


        // SEVEN
        String cr60sevenIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        // Seven follows the same one-tap pattern as the other digits.
        IrSignal stb118Signal = parseIrSignal(cr60sevenIR);
        View stbSeven60cR = findViewById(R.id.stb_seven);
        stbSeven60cR.setOnClickListener(new IrButtonListener(stb118Signal));

        // EIGHT
        String cr60eigthIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D";
        // Eight is bound to stb_eight the same way.
        IrSignal stb119Signal = parseIrSignal(cr60eigthIR);
        View stbEight60cR = findViewById(R.id.stb_eight);
        stbEight60cR.setOnClickListener(new IrButtonListener(stb119Signal));

        // NINE
        String cr60nineIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        // Nine is the last digit before zero and uses the same wiring.
        IrSignal stb120Signal = parseIrSignal(cr60nineIR);
        View stbNine60cR = findViewById(R.id.stb_nine);
        stbNine60cR.setOnClickListener(new IrButtonListener(stb120Signal));

        // ZERO
        String cr60zeroIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        // Zero closes the digit group and is bound to stb_zero.
        IrSignal stbzSignal = parseIrSignal(cr60zeroIR);
        View stbzRC60 = findViewById(R.id.stb_zero);
        stbzRC60.setOnClickListener(new IrButtonListener(stbzSignal));

        // STB-F
        String cr60FocusIR = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F";
        // The stb_f button gets a one-tap click listener.
        IrSignal stbfocusSignal = parseIrSignal(cr60FocusIR);
        View stbfocusRC60 = findViewById(R.id.stb_f);
        stbfocusRC60.setOnClickListener(new IrButtonListener(stbfocusSignal));

        // STB-BOX
        String cr60BoxIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        // The stb_box button gets a one-tap click listener.
        IrSignal stbboxSignal = parseIrSignal(cr60BoxIR);
        View stbboxRC60 = findViewById(R.id.stb_box);
        stbboxRC60.setOnClickListener(new IrButtonListener(stbboxSignal));

        // STB-SMART-S
        String cr60SmartsIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        // The two smart buttons, starting here, are click-only, each with its own signal.
        IrSignal stbSmartsSignal = parseIrSignal(cr60SmartsIR);
        View stbsmartsRC60 = findViewById(R.id.stb_smarts);
        stbsmartsRC60.setOnClickListener(new IrButtonListener(stbSmartsSignal));

        // STB-SMART-P
        String cr60SmartpIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // Bound to stb_smartp in the same way as stb_smarts.
        IrSignal stbSmartpSignal = parseIrSignal(cr60SmartpIR);
        View stbsmartpRC60 = findViewById(R.id.stb_smartp);
        stbsmartpRC60.setOnClickListener(new IrButtonListener(stbSmartpSignal));

        // STB-OK
        String cr60okIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // OK is click-only, so unlike the direction keys around it, holding it sends once.
        IrSignal stbOkSignal = parseIrSignal(cr60okIR);
        View stbOkRC60 = findViewById(R.id.stb_ok);
        stbOkRC60.setOnClickListener(new IrButtonListener(stbOkSignal));

        // STB-MENU
        String cr60menuIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E";
        // Menu is bound with a single-shot click listener.
        IrSignal stbMenuSignal = parseIrSignal(cr60menuIR);
        View stbMenuRC60 = findViewById(R.id.stb_menu);
        stbMenuRC60.setOnClickListener(new IrButtonListener(stbMenuSignal));

        // STB-SRC
        String cr60SrcIR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // The source button is bound to the stb_source view id with a click listener.
        IrSignal stbSrcSignal = parseIrSignal(cr60SrcIR);
        View stbSrcRC60 = findViewById(R.id.stb_source);
        stbSrcRC60.setOnClickListener(new IrButtonListener(stbSrcSignal));

        //STB--B1
        String cr60b1IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // The sixteen buttons stb_b1 through stb_b16, starting here, each get their own parsed
        // code and a single-shot click listener.
        IrSignal stbB1Signal = parseIrSignal(cr60b1IR);
        View stbB1RC60 = findViewById(R.id.stb_b1);
        stbB1RC60.setOnClickListener(new IrButtonListener(stbB1Signal));

        // STB-B2
        String cr60b2IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30";
        // B2 follows the same click wiring as B1.
        IrSignal stbB2Signal = parseIrSignal(cr60b2IR);
        View stbB2RC60 = findViewById(R.id.stb_b2);
        stbB2RC60.setOnClickListener(new IrButtonListener(stbB2Signal));

        // STB-B3
        String cr60b3IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31";
        // B3 is bound to stb_b3 in the same way.
        IrSignal stbB3Signal = parseIrSignal(cr60b3IR);
        View stbB3RC60 = findViewById(R.id.stb_b3);
        stbB3RC60.setOnClickListener(new IrButtonListener(stbB3Signal));

        // STB-B4
        String cr60b4IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        // B4 is bound to stb_b4 with its own signal.
        IrSignal stbB4Signal = parseIrSignal(cr60b4IR);
        View stbB4RC60 = findViewById(R.id.stb_b4);
        stbB4RC60.setOnClickListener(new IrButtonListener(stbB4Signal));

        // STB-B5
        String cr60b5IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // B5 uses a plain click listener like its neighbours.
        IrSignal stbB5Signal = parseIrSignal(cr60b5IR);
        View stbB5RC60 = findViewById(R.id.stb_b5);
        stbB5RC60.setOnClickListener(new IrButtonListener(stbB5Signal));

        // STB-B6
        String cr60b6IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30";
        // B6 follows the same pattern.
        IrSignal stbB6Signal = parseIrSignal(cr60b6IR);
        View stbB6RC60 = findViewById(R.id.stb_b6);
        stbB6RC60.setOnClickListener(new IrButtonListener(stbB6Signal));

        // STB-B7
        String cr60b7IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // B7 is bound to stb_b7 with a single-shot click listener.
        IrSignal stbB7Signal = parseIrSignal(cr60b7IR);
        View stbB7RC60 = findViewById(R.id.stb_b7);
        stbB7RC60.setOnClickListener(new IrButtonListener(stbB7Signal));

        // STB-B8
        String cr60b8IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D";
        // B8 is bound in the same way.
        IrSignal stbB8Signal = parseIrSignal(cr60b8IR);
        View stbB8RC60 = findViewById(R.id.stb_b8);
        stbB8RC60.setOnClickListener(new IrButtonListener(stbB8Signal));


        // STB-B9
        String cr60b9IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30";
        // B9 follows the same click wiring.
        IrSignal stbB9Signal = parseIrSignal(cr60b9IR);
        View stbB9RC60 = findViewById(R.id.stb_b9);
        stbB9RC60.setOnClickListener(new IrButtonListener(stbB9Signal));

        // STB-B10
        String cr60b10IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        // B10 is bound to stb_b10 with its own signal.
        IrSignal stbB10Signal = parseIrSignal(cr60b10IR);
        View stbB10RC60 = findViewById(R.id.stb_b10);
        stbB10RC60.setOnClickListener(new IrButtonListener(stbB10Signal));

        // STB-B11
        String cr60b11IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        // B11 uses the same click wiring.
        IrSignal stbB11Signal = parseIrSignal(cr60b11IR);
        View stbB11RC60 = findViewById(R.id.stb_b11);
        stbB11RC60.setOnClickListener(new IrButtonListener(stbB11Signal));

        // STB-B12
        String cr60b12IR ="0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C";
        // B12 is parsed and bound like the others.
        IrSignal stbB12Signal = parseIrSignal(cr60b12IR);
        View stbB12RC60 = findViewById(R.id.stb_b12);
        stbB12RC60.setOnClickListener(new IrButtonListener(stbB12Signal));

        // STB-B13
        String cr60b13IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        // B13 is bound to stb_b13 with a click listener.
        IrSignal stbB13Signal = parseIrSignal(cr60b13IR);
        View stbB13RC60 = findViewById(R.id.stb_b13);
        stbB13RC60.setOnClickListener(new IrButtonListener(stbB13Signal));

        // STB-B14
        String cr60b14IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E";
        // B14 follows the same pattern.
        IrSignal stbB14Signal = parseIrSignal(cr60b14IR);
        View stbB14RC60 = findViewById(R.id.stb_b14);
        stbB14RC60.setOnClickListener(new IrButtonListener(stbB14Signal));

        // STB-B15
        String cr60b15IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        // B15 is bound in the same way.
        IrSignal stbB15Signal = parseIrSignal(cr60b15IR);
        View stbB15RC60 = findViewById(R.id.stb_b15);
        stbB15RC60.setOnClickListener(new IrButtonListener(stbB15Signal));

        // STB-B16
        String cr60b16IR ="0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        // B16 is the last button wired in onCreate; nothing after it depends on the order of these
        // bindings.
        IrSignal stbB16Signal = parseIrSignal(cr60b16IR);
        View stbB16RC60 = findViewById(R.id.stb_b16);
        stbB16RC60.setOnClickListener(new IrButtonListener(stbB16Signal));
    }

    /**
     * Immutable pair of a carrier frequency and a duration pattern. The constructor stores the
     * array reference as given, so the same array is handed to every transmit call for that
     * button.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
                this.frequency = frequency;
                this.pattern = pattern;
        }
    }


    // Parses a Pronto hex IR code into a carrier frequency and on/off durations.
    public static IrSignal parseIrSignal(String irCode) {
        // Splitting on a single space means words must be separated by exactly one space. A double
        // space yields an empty word, which throws NumberFormatException when parsed. The list is
        // copied into an ArrayList because the list from Arrays.asList is fixed-size and remove
        // would throw UnsupportedOperationException.
        List<String> parts = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first word is discarded without being checked.
        parts.remove(0); // remove first "0000"

        // The next word is removed and passed, together with the list, to
        // DialogFactory.parseHexValue. The result times 0.241246 divides 1,000,000, and the int
        // cast truncates, so 41451.9 becomes 41451. A zero result divides by 0.0 and gives
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (DialogFactory.parseHexValue(parts.remove(0), 16, parts, 0, 0) * 0.241246));

        // This is floating-point division, so the period keeps its fraction. With 41451 Hz,
        // 1,000,000 / 41451 = 24.12 µs. If frequency ever came out as 0, this would be Infinity.
        double period = 1000000.0 / frequency;

        // There is one pattern slot for each word still in parts after the frequency word has been
        // taken.
        int[] pattern = new int[parts.size()];
        // Words are converted in order, so pattern[i] corresponds to the i-th remaining word.
        // Integer.parseInt with radix 16 throws NumberFormatException on any non-hex word.
        for (int i = 0; i < parts.size(); i++) {
                // Each word counts carrier cycles. Multiplying by the period turns it into
                // microseconds, so a word of 0x10 (16) at 24.12 µs becomes 385 after the cast.
                pattern[i] = (int) (Integer.parseInt(parts.get(i), 16) * period);
        }

        // The frequency returned is the truncated int, while the pattern was scaled with the
        // unrounded period computed from it.
        return  new IrSignal(frequency, pattern);
    }


    /**
     * An inner class, so vibrationEnabled, vibrator and irManager are read at click time rather
     * than copied at construction. Toggling vibration in the menu therefore affects every existing
     * button immediately.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;
        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View view) {
            // vibrate(50) gives a 50 ms buzz. When vibration is off, cancel() stops any vibration
            // that is still running.
            boolean vibrate = vibrationEnabled;
            if (vibrate) vibrator.vibrate(50);
            else vibrator.cancel();
            // transmit receives the carrier frequency in hertz and a pattern of alternating on and
            // off durations in microseconds. Without the service or an emitter, the user gets a
            // dialog instead of a send.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                // Each press on a device without IR shows a fresh NoirDialogFragment under the tag
                // "bs_noirdialog".
                new NoirDialogFragment().show(remfrag60.this.getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the AppCompat MenuBuilder makes icons appear beside
        // overflow items. Any other Menu implementation skips this step.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }

        // The premium flag is read as it stands when the menu is created.
        boolean isPurchased = premium;

        // When premium is true, the purchase entry is hidden and premiumMenuItem is kept;
        // otherwise the item stays visible and the field stays null.
        if (isPurchased) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // The checkbox is initialized from vibrationEnabled, so it matches what IrButtonListener
        // will do on the next press.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);



        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Shared by the homepage branch and the no-ad tvremote branch. The ad callbacks declare
        // their own local instead.
        Intent i;
        switch (item.getItemId()) {
            case R.id.backgroundcolor: {
                // The picker opens at the current backgroundColor. A selection is applied to
                // rootLayout immediately and then persisted; cancelling changes nothing.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);

                        // Save to SharedPreferences
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        // Written under the same "save" key in "SAVE" that onCreate reads, so the
                        // colour survives a restart.
                        editor.putInt("save", backgroundColor);
                        // apply() writes to disk in the background and does not report failure.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                return true;
            }
            case R.id.homepage: {
                // MainActivity is started on top of this one; this activity is not finished.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            }
            case R.id.vibrationbox: {
                SharedPreferences preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The item's current checked state decides the flip, and the field, the checkbox
                // and "switch1" are kept in agreement. For example, a checked item becomes
                // unchecked, vibrationEnabled becomes false, and false is stored.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // A single editor covers either branch and is applied once.
                editor.apply();
                return true;
            }
            case R.id.tvremote: {
                // If an interstitial is held in SessionHolder, it is shown first and remfragtv
                // opens after dismissal or a failed show. Otherwise remfragtv opens straight away.
                InterstitialAd session = SessionHolder.session;
                // With an ad pending, this branch returns without navigating, and remfragtv is
                // started only from the dismiss or failed-show callbacks.
                if (session != null) {
                    // The ad is shown first, and the callback is then attached through
                    // SessionHolder.session, which at this point is the same ad object.
                    session.show(this);

                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Click, impression and shown events are only logged under the
                            // "ContentValues" tag.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The session is cleared after dismissal so the same ad is never shown
                            // twice.
                            SessionHolder.session = null;
                            // The callback's own Intent local shadows the outer i; it targets
                            // remfragtv from the outer activity.
                            Intent i = new Intent(remfrag60.this, remfragtv.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On a show failure the session is cleared and remfragtv is still
                            // started.
                            SessionHolder.session = null;
                            Intent i = new Intent(remfrag60.this, remfragtv.class);
                            startActivity(i);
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
                    // The item is reported as handled even though navigation happens later.
                    return true;
                }
                else {
                    // With no ad in SessionHolder, remfragtv opens immediately.
                    i = new Intent(this, remfragtv.class);
                    startActivity(i);
                    return true;
                }
            }
            case R.id.shareapp: {
                // The send intent carries a subject and a body. The body is the Share_Text string,
                // a newline, then the store URL for this package; for a package x.y it ends in
                // details?id=x.y.
                Intent intent = new Intent(Intent.ACTION_SEND);
                final String appcode = getApplicationContext().getPackageName();
                String url;
                try {
                    // The URL is built from the package name; both branches produce the same
                    // string.
                    url = "https://play.google.com/store/apps/details?id=" + appcode;
                } catch (android.content.ActivityNotFoundException anfe) {
                    url = "https://play.google.com/store/apps/details?id=" + appcode;
                }
                // ToastHelper.withType receives the intent and "text/plain", and the text appended
                // to its return value becomes EXTRA_TEXT.
                String shareBody = ToastHelper.withType(intent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(url).toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the user pick a target app each time, under the Share_Using
                // title.
                Intent chooser = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(chooser);
                return true;
            }
            case R.id.rateus: {
                String appPackageName = getPackageName();
                try {
                    // The market: URI is tried first. If no app handles it, startActivity throws
                    // ActivityNotFoundException and the catch opens the http store page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // The fallback uses the same package name, so both paths lead to the same
                    // listing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(appPackageName).toString()));
                    startActivity(intent);
                    return true;
                }
            }
            case R.id.premium: {
                // A new dialog is built on every selection. Its layout must contain purchase and
                // dismiss buttons, or the listener calls below throw NullPointerException.
                final Dialog adFreeDialog = new Dialog(this);
                adFreeDialog.setContentView(R.layout.dialog_premiumapp);

                final Button purchaseButton = (Button) adFreeDialog.findViewById(R.id.purchase);
                final Button dismissButton = (Button) adFreeDialog.findViewById(R.id.dismiss);

                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The purchase is handed to billingClient with the "premium" id and the
                        // dialog closes at once; the result is not awaited here.
                        billingClient.purchase(remfrag60.this, "premium");
                        adFreeDialog.dismiss();
                    }
                });

                // Dismiss only closes the dialog, through DismissListener.
                dismissButton.setOnClickListener(new DismissListener(adFreeDialog));

                adFreeDialog.show();
                return true;
            }
            case R.id.exit: {
                // finish() ends only this activity; other activities in the task stay.
                finish();
                return true;
            }
            default:
                // Other ids, including the up arrow enabled in onCreate, fall through to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing is done when billing becomes ready; the purchase check in onCreate happens right
     * after initialize() instead.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * A restore shows the restart toast and writes the same premium state and ad unit ids as the
     * premium branch in onCreate. The layout and banner already built are left unchanged here.
     */
    @Override
    public final void onPurchaseRestored() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premium = true;
        AppPrefs.saveBannerAdUnitId(this, "0000");
        AppPrefs.saveInterstitialAdUnitId(this, "0000");
        AppPrefs.saveRewardedAdUnitId(this, "0000");
        AppPrefs.saveNativeAdUnitId(this, "0000");
    }

    /**
     * A cancelled purchase leaves every state as it was.
     */
    @Override
    public final void onPurchaseCancelled() {
    }

    /**
     * Billing errors are ignored here, so premium stays as it was.
     */
    @Override
    public final void onBillingError() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingClient gets the result first, and the superclass sees it only when billingClient
        // reports it unhandled.
        boolean handled = billingClient.handleActivityResult(requestCode, resultCode, data);
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown. This relies on onCreate having
        // assigned adView.
        adView.destroy();
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        // Each pause writes this class's fully qualified name under "lastActivity" in the "X"
        // preferences, replacing the previous value, with an asynchronous apply.
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // Only the superclass runs on resume; nothing is reloaded, so settings are re-read only in
        // onCreate or changed through the menu.
        super.onResume();

    }

}

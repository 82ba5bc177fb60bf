/*
 * Runs one infrared remote screen. onCreate loads saved settings and sets up billing, consent, a
 * rating prompt and a banner ad. It then turns one fixed hex code string per on-screen key into an
 * IrCode and binds it to that key through IrButtonListener. A press vibrates if vibration is
 * enabled and sends the code through ConsumerIrManager, or shows NoirDialogFragment when no
 * emitter is present. Premium state comes from BillingHelper and AdUnitIds and is read at creation
 * to remove the ad margins and hide the premium menu entry. The options menu toggles vibration,
 * picks a background colour, shares or rates the app and opens other screens, and both settings
 * are stored in SharedPreferences and read back on the next onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.Activity;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;

import appsupport.ResultCallback;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import helpers.DialogFactory;
import util.ToastHelper;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import sheet.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is also the BillingHelper.BillingListener, because onCreate passes it as the
 * listener when billing is built, so purchase and connection callbacks arrive in the methods near
 * the end of the class.
 */
public class remfrag111 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    public BillingHelper billing;
    /**
     * Static, so every instance of this activity shares one value. Each onCreate overwrites it
     * with AdUnitIds.getLicenseKey before BillingHelper is constructed with it.
     */
    public static String deviceId;
    /**
     * Set from AdUnitIds.isPremium during onCreate and to true in onPremiumUnlocked. onCreate uses
     * it to strip the ad margins, and onCreateOptionsMenu uses it to hide the premium entry.
     */
    public boolean isPremium;
    public ImageView c111;
    //Define initial delay and repeat interval
    public int initialDelay = 400;
    /**
     * Both delay values are passed by value into each RepeatTouchListener when onCreate builds it,
     * so changing these fields later does not reach listeners that are already attached.
     */
    public int repeatInterval = 200;
    //-------------------- STB variables
    public ConsumerIrManager irManager;
    /**
     * fabOpen records whether the floating button currently shows the fullscreen button. zoomed
     * records whether the action bar is hidden. Closing the floating menu leaves zoomed unchanged,
     * so the action bar stays hidden if it was hidden.
     */
    public boolean fabOpen;
    public boolean zoomed;
    public FrameLayout adContainer;
    public AdView adView;
    public Vibrator vibrator;
    /**
     * Loaded from key switch1 in the sharedPrefs file with true as the default, and flipped by the
     * vibrationbox menu case, which writes the same key.
     */
    public boolean vibrationEnabled;
    public MenuItem premiumMenuItem;
    public MenuItem vibrationMenuItem;
    public ConstraintLayout rootLayout;
    public SharedPreferences savePrefs;
    /**
     * The current root background colour. It is loaded from key save in the SAVE file with white
     * as the default, and handed to ColorPickerDialog as its starting colour.
     */
    public int backgroundColor;

    /**
     * Wraps one parsed code. The same class serves directly as a click listener for single-shot
     * keys and as the action handed to RepeatTouchListener for keys bound through touch.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;
        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }
        @Override
        public final void onClick(View v) {
            // vibrate(50) requests a 50 ms pulse on each send. With vibration switched off, cancel
            // stops any vibration that is still running instead of starting one.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // getSystemService returns null where the consumer IR service is unavailable, and
            // hasIrEmitter is false on hardware without a transmitter. In both cases the dialog is
            // shown and the method returns before transmit, so transmit is never called without an
            // emitter.
            if (irManager == null || !irManager.hasIrEmitter()) {
                NoirDialogFragment bsFragment = new NoirDialogFragment();
                bsFragment.show(getSupportFragmentManager(), "bs_noirdialog");
                return;
            }
            // The frequency in hertz and the microsecond pattern come unchanged from parseIrCode.
            // The same array object is sent on every press of this key.
            irManager.transmit(irCode.frequency, irCode.pattern);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and away from displays that are
        // not secure.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Set the remote control layout
        setContentView(R.layout.rem111);
        ActionBar actionBar = getSupportActionBar();
        // The same support action bar is hidden and shown later by the fullscreen button set up
        // below.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Retrieve the vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        deviceId = AdUnitIds.getLicenseKey(this);
        // The activity is passed both as the host and as the listener, so BillingHelper reports
        // back through onBillingReady, onPremiumUnlocked and the other callbacks in this class.
        billing = new BillingHelper(this, deviceId, this);
        billing.initialize();
        ///----- premium version
        if (billing.isPurchased("premium")) {
            AdUnitIds.savePremium(this);
            isPremium = true;
            AdUnitIds.setBannerAdId(this, "0000");
            AdUnitIds.setInterstitialAdId(this, "0000");
            AdUnitIds.setAppOpenAdId(this, "0000");
            AdUnitIds.setNativeAdId(this, "0000");
        }
        // Reread from storage so that a premium flag saved on an earlier launch counts as well.
        // This stored value, not the assignment just above, is what the rest of the activity uses.
        isPremium = AdUnitIds.isPremium(this);
        // On premium, the scroll view and frame layout lose their bottom margins and the ad
        // container gets colour 0, which is fully transparent, so the remote layout takes the
        // space.
        if (isPremium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            linearLayoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(linearLayoutParams);
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0);
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            lp.bottomMargin = 0;
            frameLayout.setLayoutParams(lp);
        }
        //---------------- vibrator settings
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);
        // restore the saved background color
        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Uses the same file and key that onColorPicked writes. Color.WHITE applies until a colour
        // has been picked at least once.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        //-------------------- FAB CODE -----------------/
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        // Each tap flips fabOpen. Opening swaps in the cancel icon and shows the fullscreen
        // button, and closing hides that button again and restores the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!fabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // The fullscreen listener is attached again every time the menu opens. It
                    // reads and writes the outer zoomed field, so the zoom state survives closing
                    // and reopening the menu.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Example: the first tap with zoomed false hides the action bar, shows
                            // the zoom-out icon and sets zoomed to true. The next tap reverses all
                            // three.
                            final boolean zoomed = remfrag111.this.zoomed;
                            final ActionBar actionBar = getSupportActionBar();
                            if (!zoomed) {
                                actionBar.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                remfrag111.this.zoomed = true;
                            } else {
                                actionBar.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                remfrag111.this.zoomed = false;
                            }
                        }
                    });
                    fabOpen = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabOpen = false;
                }
            }
        });
        //----------- Bottom Sheet ---- Doomsday app
        final boolean bs;
        // When AdUnitIds reports the bottom sheet as disabled, nothing is created here.
        bs = AdUnitIds.isBottomSheetEnabled(this);
        if (bs) {
            final boolean isabs;
            isabs = false;
            BottomSheetFactory bottomSheetFragment = BottomSheetFactory.newInstance(isabs);
            bottomSheetFragment.V(r(), "bs_doomsday");
        }

        // Consent information is requested on every creation of this screen, and the success
        // result is handled by a ResultCallback built with this activity.
        ConsentManager.create(this).requestInfo().addOnSuccessListener(new ResultCallback(3, this));
        AppRate rateManager = AppRate.with(this);
        // The options are set before monitor() and showRateDialogIfMeetsConditions() so that they apply to the check
        // made on this launch.
        rateManager.options.showNeutralButton = false;
        // These thresholds are written straight into the AppRate fields, so they take effect for
        // the monitor call and the show check that follow.
        rateManager.installDays = 1;
        rateManager.launchTimes = 2;
        rateManager.remindInterval = 2;
        rateManager.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // The completion callback is empty, so the banner load below goes ahead without waiting
        // for ad initialization to finish.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The banner id is whatever AdUnitIds currently holds. This block has no isPremium check,
        // so it runs on every launch.
        adView.setAdUnitId(AdUnitIds.getBannerAdId(this.getApplicationContext()));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        // The adaptive banner takes its width in dp: pixel width divided by density, truncated to
        // an int. For example, a 1080 px wide screen at density 2.75 gives 392 dp.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible on every launch, including premium launches, where its background was made
        // transparent above.
        adContainer.setVisibility(View.VISIBLE);

        //----------------- STB Background
        c111 = (ImageView) findViewById(R.id.remoteview1);
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote111.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote111))
                .into(c111);
        // Obtained before any key is bound. IrButtonListener reads this field at press time and
        // handles a null value there.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        //---------------------STB REMOTE BUTTONS
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        //-------------- NORMAL CLICK EVENTS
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

        // The numbered stb_b keys are bound the same way, one fixed code string per key.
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

    // this is where the actual irData is stored.
    public static final class IrCode {
        /**
         * The carrier frequency in hertz, already truncated to an int by parseIrCode.
         */
        public final int frequency;
        /**
         * Durations in microseconds. The constructor stores the array it is given without copying
         * it, so the contents stay mutable even though the field is final.
         */
        public final int[] pattern;
        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds
    public static IrCode parseIrCode(String code) {
        // The input is split on single spaces. Wrapping the result in an ArrayList gives a list
        // that supports remove, which the fixed-size list from Arrays.asList does not.
        ArrayList list = new ArrayList(Arrays.asList(code.split(" ")));
        // The first word is discarded without being read.
        list.remove(0);
        // The second word is taken off the list and passed to DialogFactory.parseFrequency
        // together with the list. If that call returns r, the frequency is 1,000,000 / (0.241246 ×
        // r) Hz, so r = 100 gives about 41451 Hz. An input of only one word, including an empty
        // string, throws IndexOutOfBoundsException on this second remove.
        double rawFrequency = 1000000.0D / (0.241246D * (double)DialogFactory.parseFrequency((String)list.remove(0), 16, list, 0, 0));
        // The cast truncates toward zero, so 41451.3 becomes 41451.
        int frequency = (int)rawFrequency;
        // This is the length of one carrier period in microseconds, as a double:
        // 1,000,000 / 41451 = 24.12. A frequency below 1 Hz would truncate to 0 and make this
        // Infinity, not an ArithmeticException. Infinity from a zero word gives a period near 0,
        // so every pattern entry comes out near 0.
        double period = 1000000.0D / frequency;
        // Every word still in the list after the two removals, as left by parseFrequency, becomes
        // one pattern entry, in the same order.
        int[] pattern = new int[list.size()];
        int index = 0;

        while(index < list.size()) {
            // Each word is read as hex and multiplied by the period, and the product is cast to
            // int, so 0x0010 with a 24.12 µs period gives 385 µs. A word that is not hex, or an
            // empty word from a doubled space, throws NumberFormatException.
            pattern[index] = (int)(Integer.parseInt((String)list.get(index), 16) * period);
            ++index;
        }
        // A new IrCode is built on each call. onCreate calls this once per key.
        return new IrCode(frequency, pattern);
    }

    ///------- options menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
                // Only appcompat's MenuBuilder has this field. Setting it lets item icons show in
                // the overflow menu, and menus of any other type are left as they are.
                if (menu instanceof
        androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // isPremium is read only while the menu is being built, so an unlock during this session
        // does not hide the entry until the menu is created again.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the value loaded in onCreate, keeping it in step with the
        // stored switch1 preference.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    // Handle menu item selection
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String shareBody;
        Intent intent;
        Intent sharingIntent;

        switch (item.getItemId()) {
            case R.id.premium:

                // A new dialog is built on each selection. Both buttons dismiss it, and the
                // purchase button first starts the billing flow for the product named premium.
                Dialog dialog = new Dialog( this );
                dialog.setContentView(R.layout.dialog_premiumapp);

                final Button btn_purchase = (Button) dialog.findViewById(R.id.purchase);
                final Button btn_dismiss = (Button) dialog.findViewById(R.id.dismiss);


                btn_purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // start the premium purchase
                        remfrag111.this.billing.purchase(remfrag111.this, "premium");
                        dialog.dismiss();
                    }
                });

                btn_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });


                dialog.show();
                return true;

            case R.id.rateus:
                Intent intent1 = null;
                try {
                    // The market scheme opens the store app. If no activity handles it,
                    // startActivity throws ActivityNotFoundException and the same store page is
                    // opened as a web address instead.
                    intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    // market app not installed, use a generic intent to display the Play Store page in a web browser
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                    startActivity(webIntent);
                }

                return true;

            case R.id.tvremote:
                // When a session is waiting, remfragtv is opened from the callback that logs
                // dismissal or failure. With no session, it opens straight away.
                if (SessionHolder.session != null) {
                    Activity activityContext = this;

                    SessionHolder.session.show(activityContext);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session means the next tvremote selection skips
                            // the ad branch and opens remfragtv straight away.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag111.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv is opened.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag111.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                    });
                } else {
                    Intent intent2 = new Intent(this, remfragtv.class);
                    startActivity(intent2);
                }
                return true;

            case R.id.exit:
                // finish closes only this screen; the rest of the back stack is left as it is.
                this.finish();
                return true;

            case R.id.homepage:
                // MainActivity is started on top of this screen, and this activity is not
                // finished.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.shareapp:
                sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                String appId = this.getApplicationContext().getPackageName();
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + appId;
                } catch (ActivityNotFoundException e) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + appId;
                }
                // The shared text is the Share_Text string, a newline, then the store link built
                // from the package name. withType receives the intent together with the MIME type
                // text/plain.
                String shareText = ToastHelper.withType(sharingIntent, "text/plain")
                        .append(this.getString(R.string.Share_Text)).append("\n")
                        .append(shareBody).toString();

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // use intent chooser....
                intent = Intent.createChooser(sharingIntent, this.getString(R.string.Share_Using));
                // The chooser lets the user pick the target app and uses the Share_Using string as
                // its title.
                startActivity(intent);
                return true;

            case R.id.vibrationbox:
                // The editor writes to the same file and key that onCreate reads, so the choice
                // carries over to the next start.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // isChecked gives the state before this tap, so each selection flips it. A checked
                // box becomes unchecked with vibration off, and an unchecked box becomes checked
                // with vibration on.
                if (item.isChecked()) {
                    // If the checkbox is checked, uncheck it and disable vibration
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false); // Save the state in SharedPreferences
                } else {
                    // If the checkbox is not checked, check it and enable vibration
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // Apply the changes to SharedPreferences
                editor.apply();
                return true;

            case R.id.backgroundcolor:
                // The picker starts from the current backgroundColor. A picked colour is applied
                // to the root layout, kept in the field and written under key save, which onCreate
                // reads on the next start.
                new ColorPickerDialog (remfrag111.this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorPicked(int color) {
                        // Handle the selected color and save it in SharedPreferences
                        rootLayout.setBackgroundColor(color);
                        backgroundColor = color;
                        // The field is reassigned to the same SAVE preferences file that onCreate
                        // opened.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling leaves the colour and the stored value unchanged.
                    @Override
                    public final void onCancel() {
                    }
                }) .show();
                return true;

            default:
                // Items not handled above, including the Up arrow enabled in onCreate, are passed
                // to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing is done when billing becomes ready; the purchase check runs in onCreate.
     */
    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(this.getApplicationContext(), this.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.savePremium(this);
        isPremium = true;
        AdUnitIds.setBannerAdId(this, "0000");
        AdUnitIds.setInterstitialAdId(this, "0000");
        AdUnitIds.setAppOpenAdId(this, "0000");
        AdUnitIds.setNativeAdId(this, "0000");
    }
    @Override
    public final void onPurchaseFailed() {
    }
    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The billing helper sees the result first. The superclass receives it only when
        // handleActivityResult returns false.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner created in onCreate is released before the activity itself is torn down. This
        // relies on onCreate having set adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each time the screen leaves the foreground, the fully qualified class name is written
        // under lastActivity in the X file, replacing any earlier value.
        SharedPreferences.Editor e = getSharedPreferences("X", MODE_PRIVATE).edit();
        e.putString("lastActivity", this.getClass().getName());
        e.apply();
    }

    @Override
    public final void onResume() {
        // Nothing is reloaded on resume; the saved vibration and colour settings are read only in
        // onCreate.
        super.onResume();
    }
}

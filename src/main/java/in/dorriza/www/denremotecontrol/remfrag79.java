/*
 * Runs one screen of remote keys that send fixed infrared patterns through the device's IR
 * emitter, along with a banner ad, a premium purchase, a saved background color and a vibration
 * setting. onCreate does all setup in order: billing and premium state, layout margins, saved
 * preferences, startup dialogs, the ad banner, the remote image, and then a listener for each key.
 * Each key's pattern string is parsed once by parseIrCode into an IrCode that its IrClickListener
 * keeps. IrClickListener reads the activity's vibrationEnabled, vibrator and irManager fields at
 * tap time, so the menu's vibration toggle takes effect on the next tap. Purchase results come
 * back through the BillingHelper.BillingListener methods and onActivityResult.
 */
package in.dorriza.www.denremotecontrol;

import helpers.DialogFactory;
import util.ToastHelper;

import sheets.BottomSheetFactory;

import adhelper.AdRequestFactory;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import colorpicker.ColorPickerDialog;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.SuccessDialogHandler;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements BillingHelper.BillingListener because onCreate passes this activity to BillingHelper
 * as the listener for purchase events.
 */
public class remfrag79 extends androidx.appcompat.app.AppCompatActivity
        implements BillingHelper.BillingListener {

    // ─── Ad & Billing ────────────────────────────────────────────────────────
    public static String appId;
    /**
     * Created and loaded in onCreate and released in onDestroy, so it is set for the whole time
     * the activity exists after onCreate.
     */
    public AdView adView;
    /**
     * Assigned in the premium branch of onCreate and again unconditionally before the banner is
     * loaded, so both assignments point at the same ad_view_container view.
     */
    public FrameLayout adContainer;
    /**
     * Built in onCreate with this activity as its listener. The premium menu dialog uses it to
     * start a purchase, and onActivityResult forwards results to it.
     */
    public BillingHelper purchaseHelper;

    // ─── IR & Vibration ──────────────────────────────────────────────────────
    public ConsumerIrManager irManager;
    /**
     * Fetched once in onCreate. Each IrClickListener uses it to vibrate or cancel on every tap.
     */
    public Vibrator vibrator;
    /**
     * Loaded from "switch1" in the "sharedPrefs" file, flipped by the vibration menu item, and
     * read by IrClickListener on each tap.
     */
    public boolean vibrationEnabled;

    // ─── Repeat Delays ────────────────────────────────────────────────────────
    public int initialDelay = 400;
    /**
     * Together with initialDelay (400), this is passed by value to every RepeatTouchListener in
     * onCreate. Changing either field after onCreate has no effect on listeners that already
     * exist.
     */
    public int repeatDelay  = 200;

    // ─── Color / Zoom / Fullscreen state ─────────────────────────────────────
    public int backgroundColor;
    /**
     * True while the action bar is hidden by the fullscreen button. It is flipped only inside that
     * button's click listener.
     */
    public boolean zoomActive;
    /**
     * True while the floating action button has revealed the fullscreen button and shows
     * ic_cancel. False while that button is gone.
     */
    public boolean fullscreenActive;
    /**
     * Decides the onCreate layout changes and whether the premium menu item is hidden.
     * onProductPurchased sets it too.
     */
    public boolean premiumUnlocked;

    // ─── Views ───────────────────────────────────────────────────────────────
    public ConstraintLayout backgroundLayout;
    /**
     * Receives the remote picture Glide loads, with the remote79 drawable shown until the load
     * completes.
     */
    public ImageView remoteImage;

    // ─── Menu Items ──────────────────────────────────────────────────────────
    public MenuItem premiumMenuItem;
    /**
     * Kept so the checked state can be set from vibrationEnabled when the menu is built. The
     * toggle itself works on the item passed to onOptionsItemSelected.
     */
    public MenuItem vibrationMenuItem;

    // ─── SharedPrefs ─────────────────────────────────────────────────────────
    public SharedPreferences savePrefs;

    // ════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ════════════════════════════════════════════════════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and getSupportActionBar, because
        // AppCompat sets up its window decor there.
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask turns on only that flag and leaves the other
        // window flags as they are. The system then keeps this window's content out of screenshots
        // and non-secure displays.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.rem79);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // ── Vibrator ─────────────────────────────────────────────────────────
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // ── Billing ──────────────────────────────────────────────────────────
        appId = AdUnitIds.getAppId(this);
        // Receives the app id read on the line above and this activity as its BillingListener,
        // which routes purchase results to onProductPurchased and the other callbacks below.
        purchaseHelper = new BillingHelper(this, appId, this);
        purchaseHelper.initialize();
        // When BillingHelper reports "premium" as purchased, the premium flag is stored through
        // AdUnitIds and all four ad unit ids are overwritten. These are the same steps
        // onProductPurchased performs after a new purchase.
        if (purchaseHelper.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
            AdUnitIds.setRewardedId(this, "0000");
        }

        // ── Premium check ────────────────────────────────────────────────────
        premiumUnlocked = AdUnitIds.isPremium(this);

        // ── Adjust bottom margins when premium ───────────────────────────────
        if (premiumUnlocked) {
            // premiumUnlocked was just re-read from AdUnitIds, so a premium flag stored by an
            // earlier run or by the check above leads here. This branch removes the bottom margins
            // the layout gives the scroll view and the frame.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollParams =
                    (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // The margin is changed on the existing params object and then set back, so the view
            // lays itself out again with the new value.
            scrollParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollParams);

            // Only the container's background changes here. It is still made visible further down,
            // now with a transparent background.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frame = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameParams =
                    (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
            frameParams.bottomMargin = 0;
            frame.setLayoutParams(frameParams);
        }

        // ── Vibration pref ───────────────────────────────────────────────────
        SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Vibration defaults to on when "switch1" has never been saved. The menu's vibration item
        // writes the same key in the same file.
        vibrationEnabled = prefs.getBoolean("switch1", true);

        // ── Background color ─────────────────────────────────────────────────
        backgroundLayout = findViewById(R.id.layout);
        // This reference is kept in a field because the color picker writes the chosen color back
        // to the same "SAVE" file.
        savePrefs        = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Color.WHITE is used until a color has been picked once, after which the stored int under
        // "save" is applied on every onCreate.
        backgroundColor  = savePrefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(backgroundColor);

        // ── FAB / Fullscreen ─────────────────────────────────────────────────
        FloatingActionButton fab =
                findViewById(R.id.floatingActionButton);
        // Starts hidden or visible according to the layout. It only gets a click listener once the
        // floating action button has been opened.
        FloatingActionButton fullscreenBtn =
                findViewById(R.id.fullscreen);

        // The floating action button toggles between two states. When closed, a tap shows
        // ic_cancel and reveals the fullscreen button. When open, a tap hides that button and
        // restores ic_addwhite. fullscreenActive records which state is current.
        fab.setOnClickListener(fabView -> {
            if (!fullscreenActive) {
                fab.setImageResource(R.drawable.ic_cancel);
                fullscreenBtn.setVisibility(View.VISIBLE);
                // A new listener replaces the previous one every time the panel opens. It flips
                // zoomActive, which lives on the activity, so the zoom state carries over from one
                // open to the next.
                fullscreenBtn.setOnClickListener(zoomView -> {
                    if (!zoomActive) {
                        // Hiding the action bar is the whole zoom effect. The icon switches to
                        // ic_zoomout so the next tap on the same button brings the bar back.
                        getSupportActionBar().hide();
                        fullscreenBtn.setImageResource(R.drawable.ic_zoomout);
                        zoomActive = true;
                    } else {
                        getSupportActionBar().show();
                        fullscreenBtn.setImageResource(R.drawable.ic_zoomin);
                        zoomActive = false;
                    }
                });
                // Set after the listener is attached, so the next tap on the floating action
                // button takes the closing branch.
                fullscreenActive = true;
            } else {
                // Closing only hides the fullscreen button. It neither resets zoomActive nor shows
                // the action bar again, so a hidden bar stays hidden until the button is revealed
                // and tapped again.
                fullscreenActive = false;
                fullscreenBtn.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_addwhite);
            }
        });

        // ── Doomsday bottom sheet ─────────────────────────────────────────────
        if (AdUnitIds.shouldShowDoomsday(this)) {
            // Shown only when AdUnitIds.shouldShowDoomsday returns true for this activity, under
            // the tag "bs_doomsday".
            BottomSheetFactory.newInstance(false)
                    .V(r(), "bs_doomsday");
        }

        // ── Startup checks ───────────────────────────────────────────────────
        AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo()
                .addOnSuccessListener(new SuccessDialogHandler(this, 24));

        // The rating prompt is configured on the object AppRate.with returns for this activity.
        // Neutral button off, install days 1, launch times 2, remind interval 2.
        AppRate appRate = AppRate.with(this);
        // These fields are set before monitor() and showRateDialogIfMeetsConditions, so both calls see these
        // values.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        // Uses the thresholds set above. The rating dialog appears only when the library finds
        // those conditions met, so most launches show nothing.
        AppRate.showRateDialogIfMeetsConditions(this);

        // ── AdMob Init ───────────────────────────────────────────────────────
        MobileAds.initialize(this, new AdInitListener());

        // ── Ad Banner ────────────────────────────────────────────────────────
        adContainer = findViewById(R.id.ad_view_container);
        // A new AdView is made on each onCreate and released in onDestroy.
        adView = new AdView(this);
        // The banner unit id is read through the application context from AdUnitIds, where the
        // premium path stores its replacement ids.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(getApplicationContext()));
        // AdRequestFactory receives both the container and the AdView along with building the
        // request, so any placement of the view in the container happens inside that call.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The metrics give the screen width in pixels and the density factor that the next line
        // needs to convert it to dp.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner API takes a width in dp, so pixels are divided by density and
        // truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // The unit id and the ad size are both set before loadAd, which requires them.
        adView.loadAd(adRequest);
        // The container is made visible in every case, including premium, where its background was
        // made transparent earlier.
        adContainer.setVisibility(View.VISIBLE);

        // ── Remote Image (Glide) ─────────────────────────────────────────────
        remoteImage = findViewById(R.id.remoteview1);
        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote79.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER")
                .placeholder(R.drawable.remote79))
                .into(remoteImage);

        // ═══════════════════════════════════════════════════════════════════
        // IR REMOTE BUTTONS
        // ═══════════════════════════════════════════════════════════════════

        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // ── Vol Up ───────────────────────────────────────────────────────────
        findViewById(R.id.stb_volup)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // ── Ch Up ────────────────────────────────────────────────────────────
        findViewById(R.id.stb_chup)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        // ── Ch Down ──────────────────────────────────────────────────────────
        findViewById(R.id.stb_chdown)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // ── Vol Down ─────────────────────────────────────────────────────────
        findViewById(R.id.stb_voldown)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        // ── Up ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_up)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        // ── Down ─────────────────────────────────────────────────────────────
        findViewById(R.id.stb_down)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // ── Left ─────────────────────────────────────────────────────────────
        findViewById(R.id.stb_left)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        // ── Right ────────────────────────────────────────────────────────────
        findViewById(R.id.stb_right)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // ── Power ─────────────────────────────────────────────────────────────
        findViewById(R.id.stb_power)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // ── B ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // ── Mute ─────────────────────────────────────────────────────────────
        findViewById(R.id.stb_mute)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // ── 1 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_one)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        // ── 2 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_two)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        // ── 3 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_three)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        // ── 4 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_four)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // ── 5 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_five)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // ── 6 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_six)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // ── 7 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_seven)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        // ── 8 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_eight)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        // ── 9 ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_nine)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // ── 0 (Zero) ──────────────────────────────────────────────────────────
        findViewById(R.id.stb_zero)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // ── F ─────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_f)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        // ── Box ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_box)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // ── Smarts ────────────────────────────────────────────────────────────
        findViewById(R.id.stb_smarts)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // ── SmartP ────────────────────────────────────────────────────────────
        findViewById(R.id.stb_smartp)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── OK ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_ok)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── Menu ─────────────────────────────────────────────────────────────
        findViewById(R.id.stb_menu)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // ── Source ────────────────────────────────────────────────────────────
        findViewById(R.id.stb_source)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── B1 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b1)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── B2 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b2)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // ── B3 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b3)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        // ── B4 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b4)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // ── B5 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b5)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── B6 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b6)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // ── B7 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b7)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── B8 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b8)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        // ── B9 ────────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b9)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // ── B10 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b10)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // ── B11 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b11)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ── B12 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b12)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        // ── B13 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b13)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // ── B14 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b14)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // ── B15 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b15)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // ── B16 ───────────────────────────────────────────────────────────────
        findViewById(R.id.stb_b16)
            .setOnClickListener(new IrClickListener(parseIrCode(
                    "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    // ════════════════════════════════════════════════════════════════════════
    // MENU
    // ════════════════════════════════════════════════════════════════════════

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the remotemenu items. The checks below then adjust two of them using the state
        // onCreate left in the fields.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // On AppCompat's MenuBuilder this flag makes the overflow menu draw item icons, which it
        // otherwise leaves out.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // The premium item is hidden only when the menu is built. A purchase made while this
        // activity is open does not hide it until the menu is created again.
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        // The checked state is taken from vibrationEnabled, so the menu matches the preference
        // loaded in onCreate.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.backgroundcolor:
                // The picker opens preset to the current backgroundColor and reports back through
                // the listener below.
                new ColorPickerDialog(this, backgroundColor,
                    new ColorPickerDialog.ColorPickerListener() {
                        @Override
                        public void onColorPicked(int selectedColor) {
                            // A picked color updates the field, repaints the layout and is stored
                            // under "save" in "SAVE", the key onCreate reads on the next start.
                            backgroundColor = selectedColor;
                            backgroundLayout.setBackgroundColor(backgroundColor);
                            savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                            SharedPreferences.Editor editor = savePrefs.edit();
                            editor.putInt("save", backgroundColor);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the color is readable again right away.
                            editor.apply();
                        }

                        // Cancelling keeps the previous color and writes nothing.
                        @Override
                        public void onCancel() { }
                    })
                    .show();
                return true;

            case R.id.premium:
                // A new dialog is built each time the premium item is selected. Each one gets its
                // own button listeners.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseBtn = dialog.findViewById(R.id.purchase);
                Button dismissBtn  = dialog.findViewById(R.id.dismiss);
                // The purchase is handed to BillingHelper with this activity and the product id
                // "premium", and the dialog closes right away. The result is not awaited here but
                // arrives through the BillingListener methods below.
                purchaseBtn.setOnClickListener(v -> {
                    purchaseHelper.purchase(remfrag79.this, "premium");
                    dialog.dismiss();
                });
                // The dismiss button closes the same dialog without starting a purchase.
                dismissBtn.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                return true;

            case R.id.vibrationbox:
                SharedPreferences.Editor vibEditor =
                        getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // isChecked gives the state before the tap, so a checked item turns vibration off
                // and an unchecked one turns it on. Each IrClickListener sees the new field value
                // on its next tap.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    vibEditor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    vibEditor.putBoolean("switch1", true);
                }
                // One apply call covers both branches, since each one wrote the same key.
                vibEditor.apply();
                return true;

            case R.id.homepage:
                // Opens MainActivity without finishing this activity, so this activity stays on
                // the back stack.
                startActivity(new Intent(this, MainActivity.class));
                return true;

            case R.id.tvremote:
                // A stored session is used at most once. Both onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent clear SessionHolder.session,
                // so a later tap goes straight to remfragtv.
                if (SessionHolder.session != null) {
                    // When a stored ad exists, it is shown over this activity. The remfragtv
                    // screen is opened from the callbacks below instead of here.
                    SessionHolder.session.show(remfrag79.this);
                    // Both the dismiss and the failure callbacks end by opening remfragtv, so the
                    // user reaches it whether or not the ad appears. Clicks, impressions and the
                    // show event are only logged.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad is dropped before the next screen is started, so returning
                            // here and tapping again goes straight to remfragtv.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag79.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Cleared before starting remfragtv, and the next tap opens remfragtv
                            // directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag79.this, remfragtv.class);
                            startActivity(intent);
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
                } else {
                    startActivity(new Intent(this, remfragtv.class));
                }
                return true;

            // The market: URI is tried first. If no installed app handles it,
            // ActivityNotFoundException is caught and the http Play Store page is opened instead.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;

            case R.id.shareapp:
                // An ACTION_SEND intent whose chooser lists the apps that can share the text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String pkg = getApplicationContext().getPackageName();
                String urlRaw;
                // Both branches build the same Play Store link from the package name.
                try {
                    urlRaw = "https://play.google.com/store/apps/details?id=" + pkg;
                } catch (ActivityNotFoundException e) {
                    urlRaw = "https://play.google.com/store/apps/details?id=" + pkg;
                }
                // The text is built by starting from ToastHelper.withType with the share intent
                // and "text/plain", then adding the Share_Text string, a newline and the store
                // link.
                String finalUrl = ToastHelper.withType(shareIntent, "text/plain")
                        .append(getString(R.string.Share_Text))
                        .append("\n")
                        .append(urlRaw)
                        .toString();
                // The subject is the fixed literal, while the body carries the text built above.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, finalUrl);
                // The chooser wrapper shows the app list titled with the Share_Using string, even
                // when a default share app is set.
                startActivity(Intent.createChooser(shareIntent,
                        getString(R.string.Share_Using)));
                return true;

            case R.id.exit:
                // Finishes only this activity. Activities below it on the back stack remain.
                finish();
                return true;

            default:
                // Ids not handled above, such as the up arrow enabled in onCreate, go to
                // AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // BILLING CALLBACKS
    // ════════════════════════════════════════════════════════════════════════

    @Override
    public void onBillingInitialized() { }

    /**
     * BillingHelper calls this after a purchase completes. It repeats the steps onCreate takes
     * when "premium" is already owned.
     */
    @Override
    public void onProductPurchased() {
        // The layout margin changes in onCreate and the hidden premium item in onCreateOptionsMenu
        // are not redone here. They follow the stored flag on the next onCreate.
        Toast.makeText(getApplicationContext(),
                getString(R.string.Restart_App_Toast),
                Toast.LENGTH_SHORT).show();
        // Stores the premium flag through AdUnitIds so later onCreate calls read it back through
        // isPremium.
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
        AdUnitIds.setRewardedId(this, "0000");
    }

    /**
     * Restoring purchase history has no effect here. Owned purchases are checked through
     * isPurchased in onCreate.
     */
    @Override
    public void onPurchaseHistoryRestored() { }

    /**
     * Billing errors produce no message or state change.
     */
    @Override
    public void onBillingError() { }

    // ════════════════════════════════════════════════════════════════════════
    // LIFECYCLE OVERRIDES
    // ════════════════════════════════════════════════════════════════════════

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the first chance at every result. Only results it reports as not
        // handled reach AppCompatActivity.
        if (!purchaseHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On every pause, this class's full name is written under "lastActivity" in the "X" file,
        // so the value names the most recently paused screen.
        SharedPreferences prefs =
                getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // The AdView is released before super.onDestroy. This relies on onCreate having assigned
        // adView.
        adView.destroy();
        super.onDestroy();
    }

    // ════════════════════════════════════════════════════════════════════════
    // IR HELPERS
    // ════════════════════════════════════════════════════════════════════════

    /** Holds a parsed IR signal ready to be transmitted. */
    public static final class IrCode {
        /**
         * Passed unchanged as the first argument of ConsumerIrManager.transmit.
         */
        public final int   carrierFrequency;
        /**
         * Durations in microseconds, passed as the second argument of transmit. The array is
         * stored by reference, not copied.
         */
        public final int[] pattern;

        /**
         * Stores both values exactly as given, with no checks on the range or the length of the
         * pattern.
         */
        public IrCode(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern          = pattern;
        }
    }

    /**
     * Converts a raw IR code string (hex words separated by spaces) into an
     * {@link IrCode} object containing the carrier frequency and mark/space
     * timing pattern for {@link ConsumerIrManager#transmit}.
     */
    public static IrCode parseIrCode(String rawCode) {
        // Remove the leading "0000" prefix that marks the raw IR format
        String[] tokens = rawCode.split(" ");
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException. Copying it into an ArrayList lets the next lines drop
        // leading words.
        ArrayList<String> irData = new ArrayList<>(Arrays.asList(tokens));
        // An empty or single-word string leaves too few elements, so the following remove(0)
        // throws IndexOutOfBoundsException.
        irData.remove(0); // drop "0000"

        // Carrier frequency in Hz, derived from the frequency word
        int frequencyHz = (int) (1E06 / (DialogFactory.parseHex(irData.remove(0), 16, irData, 0, 0) * 0.241246));
        // Floating-point division keeps the fraction of the carrier period: 1000000 / 37683 =
        // 26.54. A frequencyHz of 0 gives Infinity here.
        double periodUs    = 1000000.0 / frequencyHz;

        // Convert remaining hex words to pulse lengths (microseconds)
        int[] pattern = new int[irData.size()];
        // Each word left in irData after the removals and the parseHex call becomes one entry in
        // the pattern, in the same order.
        for (int i = 0; i < irData.size(); i++) {
            // Each word counts carrier periods. 0x20 (32) at a 26.54 µs period gives 849 µs. A
            // non-hex token, including the empty token a double space produces, throws
            // NumberFormatException.
            pattern[i] = (int) (Integer.parseInt(irData.get(i), 16) * periodUs);
        }

        // The IrCode holds the truncated integer frequency and the pattern array built above.
        return new IrCode(frequencyHz, pattern);
    }

    // ════════════════════════════════════════════════════════════════════════
    // INNER CLASS — IR Click Listener
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Generic {@link View.OnClickListener} that transmits a pre-parsed IR code
     * and vibrates first when vibration is enabled.
     */
    public final class IrClickListener implements View.OnClickListener {

        /**
         * Parsed once in onCreate and reused for every tap, so a tap does no string parsing.
         */
        public final IrCode irCode;

        /**
         * One instance is built per key. Long-press keys get it through RepeatTouchListener, and
         * the other keys get it as a plain click listener.
         */
        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {
            // Reads the activity's field on every tap, so a change made from the menu applies at
            // once.
            if (vibrationEnabled) {
                // A 50 ms vibration starts before the infrared transmit.
                vibrator.vibrate(50L);
            } else {
                // With vibration off, any vibration still running on the device's vibrator is
                // stopped.
                vibrator.cancel();
            }

            // irManager is checked for null before hasIrEmitter is called, so a device without the
            // IR service or without an emitter gets the dialog instead of a transmit.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier frequency in Hz and the durations in microseconds
                // that parseIrCode produced.
                irManager.transmit(irCode.carrierFrequency, irCode.pattern);
            } else {
                // Shown under the tag "bs_noirdialog" on every tap while no emitter is available.
                new NoirDialogFragment()
                        .show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

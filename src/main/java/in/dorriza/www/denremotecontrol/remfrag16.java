/*
 * Runs one infrared remote screen. onCreate sets up the layout, billing, consent, a rating prompt,
 * a banner ad and a downloaded remote image, then attaches a listener to each button. Each
 * listener holds an IrPattern that parseIrCode builds once from a hex code string. A press reaches
 * IrClickListener, either directly or through RepeatTouchListener. It vibrates according to the
 * shared vibrationEnabled flag and then transmits the pattern, or shows a dialog when no emitter
 * exists. The options menu switches screens, offers premium, and saves the background color and
 * vibration setting into the same preferences onCreate reads. Billing callbacks set the premium
 * flag, and onPause records this screen's class name.
 */
package in.dorriza.www.denremotecontrol;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.CallbackDispatcher;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import dialogs.BottomSheetFactory;
import colorpicker.ColorPickerDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.app.AppCompatActivity;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import util.ParseUtils;

public class remfrag16 extends AppCompatActivity
        implements BillingHelper.BillingListener {

    /* ---------- Repeat timings ---------- */
    public int CLICK_DELAY_MS = 400;
    /**
     * Both timings are handed to each RepeatTouchListener once, in onCreate. Changing
     * CLICK_DELAY_MS or CLICK_REPEAT_MS afterwards does not affect listeners already built, and
     * the one-shot buttons never receive them.
     */
    public int CLICK_REPEAT_MS = 200;

    /* ---------- Core fields ---------- */
    public BillingHelper billing;
    /**
     * Static, so all instances share one value; each onCreate overwrites it with
     * AdUnitIds.getDeviceId before passing it to BillingHelper.
     */
    public static String deviceId;
    /**
     * Stays null when getSystemService finds no IR service; IrClickListener checks for null before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Holds the "SAVE" preferences, whose "save" key stores backgroundColor. onCreate reads that
     * key and the color picker writes it.
     */
    public SharedPreferences savePrefs;
    public ConstraintLayout backgroundLayout;
    /**
     * premiumItem is assigned only when premium is true while the menu is built, so it can remain
     * null; vibrationItem is looked up every time the menu is built.
     */
    public MenuItem premiumItem, vibrationItem;
    public FrameLayout adContainer;
    public AdView adView;
    public ImageView remoteImage;

    /**
     * Current background color: white unless a saved color exists. It is also the starting color
     * offered by ColorPickerDialog.
     */
    public int backgroundColor;
    /**
     * fabExpanded and zoomed start false; they track whether the floating button is expanded and
     * whether the action bar is hidden. premium drives the layout and menu. vibrationEnabled is
     * read by IrClickListener on every press.
     */
    public boolean fabExpanded, zoomed, premium, vibrationEnabled;

    /* ---------- Lifecycle ---------- */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem16);
        // getSupportActionBar returns null when the theme has no action bar, so this line relies
        // on the layout's theme providing one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept for IrClickListener, which buzzes or cancels through it on each press.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        deviceId = AdUnitIds.getDeviceId(this);

        /* ---------- Billing ---------- */
        billing = new BillingHelper(this, deviceId, this);
        // connect is called right before the isPurchased check, and nothing here waits for
        // onBillingReady.
        billing.connect();
        // When BillingHelper reports the "premium" product, the same steps as onPremiumUnlocked
        // run: reset, set the flag, and store "0000" for all four codes.
        if (billing.isPurchased("premium")) {
            AdUnitIds.resetPremium(this);
            premium = true;
            AdUnitIds.setCode1(this, "0000");
            AdUnitIds.setCode2(this, "0000");
            AdUnitIds.setCode3(this, "0000");
            AdUnitIds.setCode4(this, "0000");
        }

        // Reassigns premium from AdUnitIds.isPremium, replacing whatever the block above set. The
        // layout choice below and the menu therefore depend on the stored flag.
        premium = AdUnitIds.isPremium(this);
        // For premium users the bottom margins of the scroll view and the frame layout drop to
        // zero, and the ad container turns transparent. The banner code further down runs either
        // way.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewLayoutParams.bottomMargin = 0; // Set bottom margin to 0
            scrollView.setLayoutParams(scrollViewLayoutParams);
            // adContainer is assigned here only in the premium case; it is looked up again before
            // the banner is built.
            adContainer =  findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutLayoutParams.bottomMargin = 0; // Set bottom margin to 0
            frameLayout.setLayoutParams(frameLayoutLayoutParams);
        }

        // Reads the same "sharedPrefs"/"switch1" entry the vibration menu item writes, so
        // vibration is on when nothing has been saved yet.
        vibrationEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);
        backgroundLayout =  findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        // Applies the saved color before any interaction, so the screen reopens in the last color
        // the picker chose.
        backgroundLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // The main button toggles between expanded and collapsed. Expanding shows the fullscreen
        // button and sets its listener again, replacing the one from the previous expansion.
        fab.setOnClickListener(v -> {
            if (!fabExpanded) {
                fab.setImageResource(R.drawable.ic_cancel);
                fullscreen.setVisibility(View.VISIBLE);
                fullscreen.setOnClickListener(vv -> {
                    // zoomed flips on each tap. Hiding the action bar swaps the icon to
                    // ic_zoomout; showing it again swaps back to ic_zoomin.
                    if (!zoomed) {
                        getSupportActionBar().hide();
                        fullscreen.setImageResource(R.drawable.ic_zoomout);
                        zoomed = true;
                    } else {
                        getSupportActionBar().show();
                        fullscreen.setImageResource(R.drawable.ic_zoomin);
                        zoomed = false;
                    }
                });
                fabExpanded = true;
            } else {
                // Collapsing only hides the fullscreen button. zoomed and the action bar keep
                // their state, so a hidden action bar stays hidden until the user expands again
                // and taps fullscreen.
                fullscreen.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_addwhite);
                fabExpanded = false;
            }
        });

        // AdUnitIds decides whether the bottom sheet appears; BottomSheetFactory.create(false)
        // builds it, and it is shown under a fixed fragment tag.
        if (AdUnitIds.shouldShowDialog(this)) {
            BottomSheetFactory.create(false)
                    .show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Only a successful prepare reaches CallbackDispatcher, which receives this activity; no
        // failure listener is attached at this call.
        ConsentManager.getInstance(this).prepare()
                .addOnSuccessListener(new CallbackDispatcher(12, this));

        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // AppRate shows its dialog only after at least 1 day since install and at least 2
        // launches. After a postponement it waits 2 more days, and the neutral button is hidden.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor records this launch and must run before the condition check on the next line, or
        // this launch would not count.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        /* ---------- AdMob ---------- */
        MobileAds.initialize(this, new MobileAdsInitListener());

        // The banner view is created in code rather than taken from the layout. The container is
        // looked up again here because the premium block assigns adContainer only when premium is
        // true.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from AdUnitIds on each creation rather than from a constant in this
        // class.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        // adView is never added to adContainer in this method; only AdRequestFactory receives
        // both.
        AdRequest.Builder builder =
                AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        // The adaptive width is the screen width in dp. For example, 1080 pixels at density 2.75
        // gives (int) 392.7 = 392. The SDK then picks the anchored banner height for that width
        // and the current orientation.
        DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm.widthPixels / dm.density));
        // The size must be set before loadAd, because an AdView cannot load without one.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The ad loads asynchronously, and the container is made visible at once, before any ad
        // arrives.
        adContainer.setVisibility(View.VISIBLE);

        /* ---------- Remote image ---------- */
        remoteImage =  findViewById(R.id.remoteview1);
        // with(this) ties the request to this activity's lifecycle. The bundled remote16 drawable
        // shows while the image downloads.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote16.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote16)
                .into(remoteImage);

        // May be null on devices without the service; IrClickListener handles that case at press
        // time, not here.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        /* ---------- IR buttons ---------- */
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // Same 006E carrier word as the listener above; only later words differ. Each listener
        // keeps its own parsed IrPattern.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(CLICK_DELAY_MS, CLICK_REPEAT_MS,
                new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        /* ---------- One‑shot IR buttons ---------- */
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // These buttons use setOnClickListener, so each click sends exactly one transmission. This
        // code and a few others start with 006D, which parses to 109: 109 × 0.241246 ≈ 26.296 µs,
        // giving (int)(1000000 / 26.296) = 38028 Hz instead of the 37683 Hz from 006E.
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        // A few words here (0155, 0040) differ from the neighbouring codes, but they go through
        // the same scaling. With the 006D period of 26.2964 µs, 0040 (64) becomes 1682 µs, where
        // 003F (63) would give 1656 µs.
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
        // 0153 and 00A9 stand where most codes have 0154 and 00AA. Each is still just multiplied
        // by the period: 0153 (339) × 26.537 gives 8996 µs, against 9022 µs for 0154.
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Builds the menu from remotemenu each time the system asks. It enables overflow icons on a
     * MenuBuilder, hides the premium entry for premium users, and sets the vibration checkbox from
     * vibrationEnabled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // setOptionalIconsVisible exists only on MenuBuilder; any other Menu implementation keeps
        // its overflow icons hidden.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // When premium is false, premiumItem is not assigned and the entry stays visible.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        vibrationItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the field loaded in onCreate, so it matches the saved
        // preference.
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Each handled item returns true to consume the event; any other id falls through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                // Starts MainActivity on top; this activity is not finished here and stays on the
                // back stack.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.premium:
                // The dialog's purchase button hands off to BillingHelper.launchPurchase and
                // closes the dialog. The outcome arrives later through the BillingListener
                // callbacks near the end of this class.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(v -> {
                    billing.launchPurchase(this, "premium");
                    dialog.dismiss();
                });
                // A separate listener object holds the dialog and only dismisses it; no purchase
                // is started.
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app first through a market: URI. If no activity can handle
                    // it, the catch opens the same listing as a web page.
                    i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                    return true;
                }
            case R.id.backgroundcolor:
                // The picker opens with the current color; cancelling leaves the color and the
                // saved value unchanged.
                new ColorPickerDialog(this, backgroundColor,
                        new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onColorSelected(int color) {
                                // The new color is applied at once and saved under the same
                                // "SAVE"/"save" entry that onCreate reads, so it survives
                                // restarts.
                                backgroundColor = color;
                                backgroundLayout.setBackgroundColor(color);
                                savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                                SharedPreferences.Editor savePrefsEditor = savePrefs.edit();

                                savePrefsEditor.putInt("save", backgroundColor);
                                // apply writes in the background, so the screen does not wait for
                                // the save.
                                savePrefsEditor.apply();
                            }
                        }).show();
                return true;
            case R.id.tvremote:
                // When a preloaded full-screen ad is present, it is shown first, and remfragtv
                // starts once it is dismissed or fails to show.
                if (SessionHolder.session != null) {
                    // SessionHolder.session is a shared static. Both the dismiss and failure
                    // callbacks clear it, so the next tap goes straight to remfragtv unless
                    // another session has been stored by then.
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the holder keeps this used ad from being shown again before
                            // remfragtv opens.
                            SessionHolder.session = null;
                            Intent i = new Intent(remfrag16.this, remfragtv.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv is started.
                            SessionHolder.session = null;
                            Intent i = new Intent(remfrag16.this, remfragtv.class);
                            startActivity(i);
                        }

                        // The impression, shown and clicked callbacks only log; navigation depends
                        // solely on dismissal or failure.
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
                    // With no stored session, remfragtv starts straight away.
                    i = new Intent(this, remfragtv.class);
                    startActivity(i);
                }
                return true;
            case R.id.shareapp:
                Intent sendIntent = new Intent();
                // The shared text is Share_Text followed by a newline, with the store link
                // appended below.
                String msg = getString(R.string.Share_Text) + "\n";
                String link;
                try {
                    // Both the try and the catch build the same link from the package name.
                    final String appPackageName = getApplicationContext().getPackageName(); // package name of the app
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException e) {
                    link = "https://play.google.com/store/apps/details?id="
                            + getApplicationContext().getPackageName() + "";
                }
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg + link);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE"); //subject that will be in sms menu or any other app that accepts message text

                // createChooser lets the user pick the receiving app each time, with Share_Using
                // as the title.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.exit:
                // finish closes only this activity; other activities on the back stack remain.
                finish();
                return true;
            case R.id.vibrationbox:
                SharedPreferences.Editor sharedPrefsEditor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // Toggles from the item's current checked state. It keeps three places in step:
                // the menu check, the field IrClickListener reads on every press, and the
                // "switch1" preference read in onCreate.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    sharedPrefsEditor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    sharedPrefsEditor.putBoolean("switch1", true);
                }
                // apply saves in the background, but the field has already changed, so the next
                // press follows the new setting immediately.
                sharedPrefsEditor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onActivityResult(int rc, int rs, Intent d) {
        // BillingHelper gets the result first; only when it returns false does the superclass see
        // it.
        if (!billing.handleActivityResult(rc, rs, d))
            super.onActivityResult(rc, rs, d);
    }
    /**
     * Nothing runs on connection; the purchase check in onCreate happens without waiting for this
     * callback.
     */
    @Override public void onBillingReady() {}
    /**
     * Repeats the premium steps from onCreate and shows the Restart_App_Toast text. The margins,
     * banner and premium menu entry set up earlier stay as they are until the activity or its menu
     * is rebuilt.
     */
    @Override public void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.resetPremium(this);
        premium = true;
        AdUnitIds.setCode1(this, "0000");
        AdUnitIds.setCode2(this, "0000");
        AdUnitIds.setCode3(this, "0000");
        AdUnitIds.setCode4(this, "0000");
    }
    @Override public void onBillingDisconnected() { }
    @Override public void onPurchaseFailed() {}
    @Override public void onDestroy() {
        // Releases the banner view created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
    @Override public void onPause() {
        super.onPause();
        // Each pause writes this class's full name under "lastActivity" in the "X" preferences,
        // overwriting the earlier value.
        SharedPreferences.Editor editor = getSharedPreferences("X",MODE_PRIVATE).edit();
        editor.putString("lastActivity",getClass().getName());
        editor.apply();}
    @Override public void onResume() {
        super.onResume();
    }

    /* ---------- IR helper ---------- */
    public static final class IrPattern {
        /**
         * Carrier frequency in hertz and alternating on/off durations in microseconds, the two
         * arguments ConsumerIrManager.transmit takes.
         */
        public final int frequency;
        public final int[] pattern;
        public IrPattern(int f,int[] p) {
            frequency = f;
            pattern = p;
        }
    }

    /** Converts a Pronto hex code into a carrier frequency and a pulse pattern in microseconds. */
    public static IrPattern parseIrCode(String code) {
        // Splits on single spaces only; two spaces in a row yield an empty word, which
        // Integer.parseInt rejects with NumberFormatException. An empty code yields a single word,
        // so the second remove below throws IndexOutOfBoundsException.
        ArrayList<String> value = new ArrayList<>(Arrays.asList(code.split(" ")));
        // The first word is dropped without being checked.
        value.remove(0);
        // Worked example: if the second word parses to 110 (006E), pulseTime = 110 × 0.241246 ≈
        // 26.537 µs. Then frequency = (int)(1000000 / 26.537) = 37683 Hz, and period = 1000000 /
        // 37683 = 26.537 µs.
        double pulseTime  = ParseUtils.parseHex(value.remove(0), 16, value, 0, 0) *  0.241246;
        // The cast truncates. A parsed value of 0 makes the division yield Infinity, which the
        // cast clamps to Integer.MAX_VALUE. period and every duration then become nearly 0.
        int frequency = (int) (1000000 / pulseTime);
        // Double division keeps the fraction, so the period stays 26.537 µs.
        double period = 1000000.0 / frequency;
        // One duration for each word still left in value after the two removals and the parseHex
        // call.
        int[] intPattern = new int[value.size()];
        for (int i = 0;  i < intPattern.length; i++) {
            // Each word is read as hex and scaled by period. For example, 0015 (21) × 26.537 = 557
            // µs and 003F (63) × 26.537 = 1671 µs after the cast.
            intPattern[i] = (int) (Integer.parseInt(value.get(i),16) * period);
        }
        // Called once per button in onCreate; the same IrPattern is then reused for every press of
        // that button.
        return new IrPattern(frequency , intPattern);
    }

    /* ---------- Click listeners ---------- */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern irPattern;
        public IrClickListener(IrPattern p) { irPattern = p; }
        /**
         * As an inner class it reads vibrationEnabled, vibrator and irManager from the activity on
         * every click. Toggling vibration therefore takes effect without rebuilding any listener.
         */
        @Override public void onClick(View v) {
            // A 50 ms buzz when vibration is on; when it is off, cancel stops any vibration still
            // running.
            if (vibrationEnabled) vibrator.vibrate(50);
            else vibrator.cancel();
            // hasIrEmitter is checked on every press. With no manager or no emitter,
            // NoirDialogFragment is shown and nothing is transmitted.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irPattern.frequency, irPattern.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

}

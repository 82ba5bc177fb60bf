/*
 * Shows a remote-control image and turns each on-screen key into an infrared burst sent through
 * the device's ConsumerIrManager. onCreate reads premium state, vibration and background color
 * from preferences, sets up the banner, and parses every hex code once with parseIrCode into an
 * IrPattern held by an IrCommandClickListener. Volume, channel and arrow keys are wrapped in
 * RepeatTouchListener so that holding them keeps firing, while all other keys fire once per tap.
 * The options menu handles color, navigation behind an optional interstitial, the vibration
 * toggle, the premium purchase, sharing, rating and exit, and onPause records which activity was
 * last shown.
 */
package in.dorriza.www.denremotecontrol;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hotchemi.android.rate.AppRate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import utils.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.SuccessDialogHandler;
import android.content.Context;

/**
 * Activity that also receives purchase callbacks from BillingHelper. Only onPremiumUnlocked does
 * anything; the other three callbacks are empty.
 */
public class remfrag89 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Checkable menu entry that mirrors vibrationEnabled; assigned in onCreateOptionsMenu.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Can be null when the device has no IR service; IrCommandClickListener checks for null before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    public ImageView remoteImage;
    public ConstraintLayout rootLayout;
    /**
     * ARGB color of rootLayout. It is loaded from key "save" with default -1, which is opaque
     * white (0xFFFFFFFF), and is rewritten whenever the color picker returns.
     */
    public int backgroundColor;
    /**
     * Preferences file "SAVE", holding the background color.
     */
    public SharedPreferences savePrefs;
    public BillingHelper billingHelper;
    public MenuItem premiumMenuItem;
    public FrameLayout adContainer;
    public AdView adView;
    public Vibrator vibrator;
    /**
     * Read at click time by IrCommandClickListener, so flipping it from the menu changes the next
     * key press without rebuilding any listener.
     */
    public boolean vibrationEnabled;
    /**
     * Static, so every instance shares it; each onCreate overwrites it with the id from AppPrefs
     * before BillingHelper is built.
     */
    public static String androidId;
    /**
     * True once the purchase is known or persisted; it decides whether margins are removed in
     * onCreate and whether the premium menu item is hidden.
     */
    public boolean premium;
    /**
     * Tracks whether the FAB menu is expanded, that is, whether the fullscreen button is visible.
     */
    public boolean fabOpen;
    /**
     * Tracks whether the action bar is hidden by the fullscreen button. It is not reset when the
     * FAB menu closes, so the bar can stay hidden after the button disappears.
     */
    public boolean zoomed;
    /**
     * First argument to every RepeatTouchListener; it is read once, while onCreate wires the
     * repeating keys.
     */
    public int initialDelay = 400;
    /**
     * Second argument to every RepeatTouchListener, read at the same point as initialDelay.
     */
    public int repeatInterval = 200;

    /**
     * Sets up the whole screen in a fixed order: billing state before the layout tweaks that
     * depend on it, stored preferences before the views that show them, ads, the remote image,
     * then the key listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window content from showing up in screenshots and on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem89);
        // Needs a theme that provides an action bar; getSupportActionBar returns null otherwise
        // and this call would throw. The same holds for the hide and show calls in the fullscreen
        // toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        androidId = AppPrefs.getAndroidId(this);
        // The activity is passed as the listener, so purchase results come back through
        // onPremiumUnlocked and the other BillingListener methods.
        billingHelper = new BillingHelper(this, androidId, this);
        billingHelper.initialize();

        // When the helper already reports the purchase, the premium flag is stored and every
        // stored ad unit id is overwritten with the same value. These are the same steps that
        // onPremiumUnlocked performs.
        if (billingHelper.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premium = true;
            AppPrefs.setBannerAdId(this, "0000");
            AppPrefs.setInterstitialAdId(this, "0000");
            AppPrefs.setNativeAdId(this, "0000");
            AppPrefs.setAppOpenAdId(this, "0000");
        }

        // Re-read from AppPrefs, so a premium flag stored in an earlier session also counts even
        // when the check above did not succeed.
        premium = AppPrefs.isPremium(this);
        if (premium) {
            // The ScrollView and the FrameLayout below each have a bottom margin that is cleared
            // here. Both casts need the parent layouts to supply MarginLayoutParams.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollParams);

            adContainer = findViewById(R.id.ad_view_container);
            // For premium users the ad container is made transparent. The banner below is still
            // created and added to it.
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameParams);
        }

        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Vibration defaults to on when key "switch1" has never been written; the vibrationbox
        // menu case writes the same key.
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Default -1 gives a white background on first launch.
        backgroundColor = savePrefs.getInt("save", -1);
        rootLayout.setBackgroundColor(backgroundColor);


        // The fullscreen button starts out as declared in the layout. The FAB shows or hides it
        // and swaps its own icon between add and cancel.
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A new click listener is installed on every expand, replacing the one before
                    // it; it toggles the action bar and the zoom icon based on zoomed.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                    fabOpen = true;
                } else {
                    // Collapsing only hides the button. It leaves zoomed and the action bar as
                    // they are.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                fabOpen = false; }
            }
        });

        boolean isDoomsDay = AppPrefs.isDoomsday(this);
        if (isDoomsDay) {
            // When AppPrefs reports the doomsday flag, a bottom sheet is shown under tag
            // "bs_doomsday" every time this activity is created.
            BottomSheetFactory.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // The update check runs asynchronously, and SuccessDialogHandler gets the update info only
        // if the request succeeds; the number 25 is passed through unchanged.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new SuccessDialogHandler(this, 25));

        // Rating prompt: shown once the install-day, launch-count and reminder thresholds are met
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor() updates the stored launch data that the next call checks against the
        // thresholds set above.
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Looks up the container again because the premium branch may not have run. The banner is
        // built in code and added as its child.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from AppPrefs, which is the value the premium path overwrites.
        adView.setAdUnitId(AppPrefs.getBannerAdId(this.getApplicationContext()));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Converts the screen width from pixels to dp for the adaptive banner size. For example,
        // 1080 px at density 3.0 gives 360 dp.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible in every case, premium included.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);

        // Glide shows the bundled remote89 drawable until the remote image finishes loading into
        // remoteImage.
        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/stb-apps-2.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote89.png?alt=media&token=445d6892-cdef-4739-a998-9aca323ddee5").placeholder(R.drawable.remote89).into(remoteImage);

        // getSystemService returns null when the service is missing; IrCommandClickListener
        // handles that by showing the no-IR dialog.
        irManager = (ConsumerIrManager)this.getSystemService(Context.CONSUMER_IR_SERVICE);

        // Each hex code is parsed once, here, and not on every press. RepeatTouchListener drives
        // the wrapped click listener, so holding this key sends the same pattern again and again
        // using initialDelay and repeatInterval.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on each key uses a plain click listener, so one tap sends exactly one burst.
        findViewById(R.id.stb_power).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        findViewById(R.id.stb_b).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_mute).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        findViewById(R.id.stb_two).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        findViewById(R.id.stb_three).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        findViewById(R.id.stb_four).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_five).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_six).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_seven).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_eight).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_nine).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_zero).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_f).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smarts).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smartp).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_ok).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_menu).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_source).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // The numbered b keys follow the same single-tap pattern; each holds its own parsed
        // IrPattern.
        findViewById(R.id.stb_b1).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b2).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b3).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        findViewById(R.id.stb_b4).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b5).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b6).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b7).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b8).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_b9).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b10).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b11).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b12).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b13).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b14).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b15).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b16).setOnClickListener(new IrCommandClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));


    }

    /**
     * Inflates the menu and adjusts it to the premium and vibration state set in onCreate, which
     * runs first.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // The cast only applies when the menu is AppCompat's MenuBuilder; setOptionalIconsVisible
        // makes icons appear in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        // premiumMenuItem is assigned only in this branch, so it stays null for non-premium users.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Starts the checkbox in line with the value loaded from "switch1".
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Dispatches each menu id to its action and returns true when it is handled; any other id
     * falls through to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current color. Only onColorSelected changes state;
                // cancelling leaves the color as it was.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);

                        // Writes the chosen color to the same "SAVE"/"save" entry that onCreate
                        // reads, so it survives restarts. apply() writes in the background.
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                colorPickerDialog.show();
                return true;
            case R.id.tvremote:
                // A loaded interstitial is shown at most once. The session is cleared when it is
                // dismissed or fails to show. Navigation to remfragtv happens after either.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(this);
                    // The callback is set on the shared SessionHolder.session, the same object
                    // that was just shown.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            // Dismissal and failure both end on the same remfragtv screen, so a
                            // failed ad never blocks navigation.
                            Intent intent = new Intent(remfrag89.this, remfragtv.class);
                            remfrag89.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag89.this, remfragtv.class);
                            remfrag89.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    // With no loaded interstitial the user goes straight to remfragtv.
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                    return true;
                }
                return true;
            case R.id.homepage:
                // Starts MainActivity on top, so this activity stays on the back stack.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            // Menu checkboxes do not toggle on their own, so the handler flips the check, the
            // field and the stored "switch1" value together.
            case R.id.vibrationbox:
                SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;
            case R.id.premium:
                // A plain Dialog built from dialog_premiumapp; both buttons close it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                final Button purchaseButton = dialog.findViewById(R.id.purchase);
                final Button dismissButton = dialog.findViewById(R.id.dismiss);

                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The purchase flow starts before the dialog closes; the result arrives
                        // later through the BillingListener callbacks, such as onPremiumUnlocked.
                        billingHelper.purchase(remfrag89.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismissButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { dialog.dismiss(); }
                });

                dialog.show();

                return true;
            case R.id.shareapp:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);

                String link;
                // The share text is the Share_Text string, a newline, then the store listing link
                // built from this app's package name.
                String packageName = getApplicationContext().getPackageName();
                try {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                }

                sendIntent.setType("text/plain");
                String share = new StringBuilder().append(getString(R.string.Share_Text)).append("\n").append(link).toString();

                // The subject is a fixed literal and not taken from resources.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                // Wrapped in a chooser titled with Share_Using, so the user picks the app that
                // sends the text.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.rateus:
                try {
                    // First tries the market: scheme. If no app can handle it, startActivity
                    // throws ActivityNotFoundException and the catch opens the web page for the
                    // same package instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString())));
                    return true;
                }

            case R.id.exit:
                // Only closes this activity; other activities on the back stack stay.
                finish();
                return true;
        }

        // Unmatched ids, including the up arrow enabled in onCreate, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by BillingHelper after a purchase. It stores the premium flag and ad ids but does not
     * change the current layout or remove the banner; the margins change only in the next
     * onCreate, which is why the toast asks for a restart.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AppPrefs.setPremium(this);
        premium = true;
        AppPrefs.setBannerAdId(this, "0000");
        AppPrefs.setInterstitialAdId(this, "0000");
        AppPrefs.setNativeAdId(this, "0000");
        AppPrefs.setAppOpenAdId(this, "0000");
    }

    /**
     * No action on billing ready; the purchase check in onCreate runs right after initialize
     * instead.
     */
    @Override
    public final void onBillingReady() {

    }

    /**
     * A failed purchase does nothing here, so the user gets no feedback from this activity.
     */
    @Override
    public final void onPurchaseFailed() {

    }

    /**
     * A dropped billing connection is ignored here.
     */
    @Override
    public final void onBillingDisconnected() {

    }

    /**
     * BillingHelper gets the result first and returns true when it consumed it; only otherwise
     * does the superclass see it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the activity is torn down. adView is always set in
        // onCreate, so it is not null here.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Adds nothing to the default resume behavior.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    /**
     * Inner class, so it reaches the activity's vibrator, vibrationEnabled flag and irManager.
     * Each instance owns one parsed IrPattern and sends it on every click.
     */
    public final class IrCommandClickListener implements View.OnClickListener {
        public final IrPattern irPattern;


        public IrCommandClickListener(IrPattern irPattern) {
            this.irPattern = irPattern;
        }

        @Override
        public final void onClick(View view) {
            // Gives 50 ms of haptic feedback when enabled; otherwise it cancels any vibration
            // still running.
            if (remfrag89.this.vibrationEnabled) {
                remfrag89.this.vibrator.vibrate(50);
            } else {
                remfrag89.this.vibrator.cancel();
            }

            // Transmits only when the IR service exists and reports an emitter. Otherwise a
            // NoirDialogFragment is shown, once for each tap.
            if (remfrag89.this.irManager != null && remfrag89.this.irManager.hasIrEmitter()) {
                // Passes the carrier frequency and the alternating on and off durations in
                // microseconds, as computed by parseIrCode.
                remfrag89.this.irManager.transmit(this.irPattern.frequency, this.irPattern.pulses);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }

    // Converts a Pronto hex code into a carrier frequency and pulse durations
    public static IrPattern parseIrCode(String irCode) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw
        // UnsupportedOperationException on remove. Splitting on a single space means a doubled
        // space leaves an empty token, and parseInt then throws NumberFormatException.
        List<String> list = new ArrayList(Arrays.asList(irCode.split(" ")));
        // Drops the first word, which this code ignores.
        list.remove(0);
        // The second word, read as hex, is the frequency code. After the removal above it sits at
        // index 0. A string with fewer than four words throws IndexOutOfBoundsException somewhere
        // in these removals.
        int frequencyCode = Integer.parseInt(list.remove(0), 16);
        // The third and fourth words are dropped without being read, so every word after the
        // header, whatever sequence it belongs to, becomes a pulse.
        list.remove(0);
        list.remove(0);
        // Pronto frequency code to carrier Hz: 1000000 / (code * 0.241246). For example, a code of
        // 100 gives 1000000 / 24.1246 = 41451 Hz after the int cast. A code of 0 divides by 0.0,
        // which gives Infinity, and the cast turns that into Integer.MAX_VALUE. That makes period
        // nearly 0 and every pulse near 0.
        int frequency = (int)(1000000.0D / ((double)frequencyCode * 0.241246D));
        // Carrier period in microseconds as a double. At 41451 Hz this is 1000000 / 41451 = 24.12,
        // and each pulse below is cast to int only after multiplying.
        double period = 1000000.0D / frequency;
        // One duration per remaining word. For example, a 72-word code gives 68 pulses.
        int[] pulses = new int[list.size()];

        for(int i = 0; i < list.size(); ++i) {
            // Each remaining hex word is a count of carrier cycles. It becomes a duration in
            // microseconds, which is the unit ConsumerIrManager.transmit expects, with on and off
            // times alternating. For example, 0x0010 = 16 cycles times 24.12 gives 385 µs.
            pulses[i] = (int)(Integer.parseInt(list.get(i), 16) * period);
        }

        // The pattern is built once per call; its array is handed on and not copied.
        return new IrPattern(frequency, pulses);
    }

    /**
     * Pairs a carrier frequency with its pulse durations. The fields are final, but the array
     * contents can still be changed by whoever holds it.
     */
    public static final class IrPattern {
        /**
         * Carrier frequency in Hz, as computed by parseIrCode.
         */
        public final int frequency;
        /**
         * Durations in microseconds, alternating on and off, starting with on.
         */
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }
}

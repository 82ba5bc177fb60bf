/*
 * Shows one infrared remote screen. onCreate loads the stored colour, vibration and premium
 * settings, sets up the banner ad, the rating prompt and the remote image, and then binds each
 * remote key to an IrTransmitListener. Each listener holds a hex pattern that parseIrPattern has
 * turned into a carrier frequency and microsecond intervals. Pressing a key vibrates according to
 * switchState and sends the IrSignal through ConsumerIrManager, or opens a dialog when the device
 * has no emitter. The options menu changes that shared state: it toggles vibration, saves a
 * background colour, starts the premium purchase and navigates to other screens, reaching
 * remfragtv through the interstitial kept in InterstitialHolder.session. BillingHelper reports
 * back through the BillingListener methods, and onPause records this class as the last activity.
 */
package in.dorriza.www.denremotecontrol;

import android.annotation.SuppressLint;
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
import android.view.MenuInflater;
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

import app.messaging.CallbackDispatcher;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import dialogs.DoomsdayDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AdUnitIds;
import remoteutils.InfraredEmitter;
import remoteutils.InterstitialHolder;
import app.remote.ui.RepeatTouchListener;

/**
 * Extends AppCompatActivity for the support action bar and fragment manager that its dialogs use,
 * and implements BillingHelper.BillingListener so the helper it creates can call back into it.
 */
public class remfrag19 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Created and connected in onCreate; it also launches the purchase from the premium dialog and
     * gets the first look at activity results.
     */
    public BillingHelper billingClientWrapper;
    /**
     * Static, so every instance shares it; each onCreate rewrites it before passing it to the
     * BillingHelper constructor.
     */
    public static String deviceKey;
    /**
     * Passed with initialDelay to each RepeatTouchListener when onCreate runs, so changing either
     * field later does not affect listeners that are already built.
     */
    public int repeatDelay = 200;
    public int initialDelay = 400;
    public ImageView remoteImage;
    /**
     * Preferences file "SAVE", whose key "save" holds the background colour as an ARGB int.
     */
    public SharedPreferences SP;
    /**
     * Loaded from "sharedPrefs"/"switch1" with a default of true. IrTransmitListener reads it on
     * every press, so toggling the menu item takes effect at once.
     */
    public boolean switchState;
    /**
     * Can be null when the service lookup fails; IrTransmitListener checks for that before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * Its final value comes from AdUnitIds.isPremium in onCreate. It decides whether the ad
     * margins are removed and whether the premium menu item is hidden.
     */
    public boolean premium;
    public MenuItem premiumItem;
    public Vibrator vibe;
    public MenuItem vibeSwitch;
    /**
     * True while the floating button's menu is open and the fullscreen button is visible.
     */
    public boolean fabCheck;
    public ConstraintLayout layout;
    public int colorpicked;
    /**
     * Records whether the action bar is hidden; it is not reset when the fullscreen button is
     * hidden again.
     */
    public boolean isFullscreen = false;
    public FrameLayout mAdContainer;
    public AdView mAdView;



    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and shows it blank
        // in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem19);
        // Throws NullPointerException if the theme provides no action bar. The fullscreen toggle
        // later calls getSupportActionBar() without a check and depends on this.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The key is fetched first because the BillingHelper constructor takes it. This activity
        // is also passed in as the listener that receives purchase callbacks.
        deviceKey = AdUnitIds.getDeviceKey(this);
        billingClientWrapper = new BillingHelper(this, deviceKey, this);
        billingClientWrapper.connect();

        // Runs right after connect() and does not wait for onBillingReady. When the helper reports
        // "premium", it applies the same unlock steps as onPremiumPurchased.
        if (billingClientWrapper.isPurchased("premium")) {
            AdUnitIds.unlockPremium(this);
            premium = true;
            AdUnitIds.setCode1(this, "0000");
            AdUnitIds.setCode2(this, "0000");
            AdUnitIds.setCode3(this, "0000");
            AdUnitIds.setCode4(this, "0000");
        }
        // Overwrites the flag with the stored value, so the stored unlock, not only the purchase
        // check above, decides the layout below and the menu later.
        premium = AdUnitIds.isPremium(this);
        if (premium) {
            // For premium, the bottom margins of the scroll view and the frame layout are set to
            // 0, and the ad container background becomes 0, which is a fully transparent ARGB
            // colour.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(layoutParams);
            mAdContainer = findViewById(R.id.ad_view_container);
            mAdContainer.setBackgroundColor(0);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            layoutParams2.bottomMargin = 0;
            frameLayout.setLayoutParams(layoutParams2);
        }

        // Defaults to true, so vibration stays on until the user unchecks the menu item, which
        // writes the same file and key.
        switchState = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);

        layout = findViewById(R.id.layout);
        SP = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Falls back to Color.WHITE when no colour has been saved; the colour picker stores its
        // choice under this same key.
        colorpicked = SP.getInt("save", Color.WHITE);
        layout.setBackgroundColor(colorpicked);

        FloatingActionButton actionButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullScreenButton = findViewById(R.id.fullscreen);
        // Toggles on fabCheck. When the menu is closed, it shows the fullscreen button, switches
        // its own icon to ic_cancel and attaches a fresh fullscreen listener. When the menu is
        // open, it hides that button and restores ic_addwhite.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabCheck) {
                    actionButton.setImageResource(R.drawable.ic_cancel);
                    fullScreenButton.setVisibility(View.VISIBLE);
                    fullScreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Alternates between hiding and showing the action bar and swaps the
                            // icon to match. Because isFullscreen survives closing the floating
                            // menu, the bar can stay hidden after the button disappears.
                            if (!isFullscreen) {
                                getSupportActionBar().hide();
                                fullScreenButton.setImageResource(R.drawable.ic_zoomout);
                                isFullscreen = true;
                            } else {
                                getSupportActionBar().show();
                                fullScreenButton.setImageResource(R.drawable.ic_zoomin);
                                isFullscreen = false;
                            }
                        }
                    });
                    // Set only after the listener is attached, so the next tap on the floating
                    // button takes the closing branch.
                    fabCheck = true;
                } else {
                    fullScreenButton.setVisibility(View.GONE);
                    actionButton.setImageResource(R.drawable.ic_addwhite);
                    fabCheck = false;
                }
            }
        });

        // The dialog is added through the support fragment manager under the tag "bs_doomsday".
        if (AdUnitIds.shouldShowDoomsday(this)) {
            DoomsdayDialog admob = DoomsdayDialog.create(false);
            admob.show(getSupportFragmentManager(), "bs_doomsday");
        }

        // CallbackDispatcher, built with this activity, is registered as the success listener for
        // the consent info request.
        ConsentManager.getInstance(this).getConsentInfo().addOnSuccessListener(new CallbackDispatcher(15, this));

        // The options must be set before monitor(), which records this launch. The dialog then
        // appears, without a neutral button, only once 1 install day, 2 launches and the 2-day
        // remind interval are all satisfied.
        AppRate rateManager = AppRate.with(this);
        rateManager.options.showNeutralButton = false;
        rateManager.installDays = 1;
        rateManager.launchTimes = 2;
        rateManager.remindInterval = 2;
        rateManager.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // AdInitListener ignores the result, and the loading below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new AdInitListener());
        mAdContainer = findViewById(R.id.ad_view_container);
        // The AdView is built in code and added to ad_view_container. Its unit id and size must
        // both be set before loadAd is called.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        mAdContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The adaptive banner needs the width in dp. For example, 1080 px at density 3.0 gives
        // 360, and the int cast drops any fraction.
        float density = displayMetrics.density;

        int adWidth = (int) (displayMetrics.widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        mAdView.setAdSize(adSize);

        mAdView.loadAd(adRequest);
        mAdContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        // Glide shows the bundled remote19 drawable until the download finishes. With no error
        // drawable set, Glide also falls back to this placeholder if the load fails.
        RequestManager glideApp = Glide.with(this);

        glideApp.load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote19.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote19).into(remoteImage);

        // The lookup can return null on devices without IR support; IrTransmitListener turns that
        // case into the no-emitter dialog.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // These eight volume, channel and direction keys wrap their IrTransmitListener in a
        // RepeatTouchListener built with delays of 400 and 200; every other key uses a plain click
        // listener. Each pattern is parsed once, here, so a malformed string throws during
        // onCreate.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


        // Keys from here on send once per click. The patterns for power, b, mute, two, three and
        // four start with 006D instead of 006E, so parseIrPattern gives them 38028 Hz instead of
        // 37683 Hz.
        findViewById(R.id.stb_power).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrTransmitListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Holds what ConsumerIrManager.transmit takes: the carrier frequency in Hz and alternating
     * on/off durations in microseconds. The constructor keeps the given array itself, so writing
     * to that array later changes what is sent.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Splits on single spaces and removes the first four tokens. The first is ignored, the second
     * is read as hex to give the frequency, and the last two are discarded without being used to
     * split what follows, so every remaining token becomes one interval. Fewer than four tokens
     * throws IndexOutOfBoundsException; a non-hex or empty token, as produced by a double space,
     * throws NumberFormatException.
     */
    public static IrSignal parseIrPattern(String pattern) {
        ArrayList<String> splitedValues = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // remove header
        splitedValues.remove(0);

        int frequencyCode = Integer.parseInt(splitedValues.remove(0), 16);
        // drop the burst pair counts that follow the frequency
        splitedValues.remove(0);
        splitedValues.remove(0);
        // With "006E": 110 × 0.241246 = 26.537, and 1000000 / 26.537 = 37683.15, which the cast
        // truncates to 37683. A code of 0 divides by 0.0, giving Infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000D / (frequencyCode * 0.241246));

        // UnitTime = 1000 / (frequency in Hz / 1000)
        double unitTime = 1000000D / frequency;
        // Double division keeps the fraction: 1000000 / 37683 = 26.54 µs. When the frequency is
        // Integer.MAX_VALUE the unit and every interval become nearly 0.
        int[] intervals = new int[splitedValues.size()];

        // Each token becomes its hex value times unitTime, truncated: 0x0015 = 21 gives 557 µs and
        // 0x003F = 63 gives 1671 µs.
        for (int i = 0; i < splitedValues.size(); i++) {
            // Example: 0x0016 = 22 periods × 26.54 = 583 µs after the cast.
            intervals[i] = (int) (Integer.parseInt(splitedValues.get(i), 16) * unitTime);
        }
        // A string with exactly four tokens yields an empty interval array.
        return new IrSignal(frequency, intervals);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // MenuBuilder is AppCompat's menu implementation; setOptionalIconsVisible makes icons
        // appear in the overflow list as well.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Hidden only when premium was true at menu creation. onPremiumPurchased does not rebuild
        // the menu, so the item stays until the menu is created again.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        // Runs after onCreate has loaded switchState, so the checkbox shows the stored setting.
        vibeSwitch = menu.findItem(R.id.vibrationbox);
        vibeSwitch.setChecked(switchState);
        return true;
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to consume the selection. Any other id, including the home
        // button enabled in onCreate, goes to the superclass.
        switch (item.getItemId()) {
            case R.id.tvremote:
                // Navigation to remfragtv happens when the ad is dismissed or fails to show, after
                // the session is cleared.
                if (InterstitialHolder.session != null) {
                    // InterstitialHolder.session is static and shared. When an ad is present, only
                    // the callbacks below start remfragtv; without one, the else branch starts it
                    // directly.
                    InterstitialHolder.session.show(remfrag19.this);

                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Cleared before navigating so this ad is not shown again; the next
                            // selection goes straight to remfragtv unless another ad has been
                            // stored in the session.
                            InterstitialHolder.session = null;
                            Intent i = new Intent(remfrag19.this, remfragtv.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failed show takes the same path as a dismissal, so the user still
                            // reaches remfragtv.
                            InterstitialHolder.session = null;
                            Intent i = new Intent(remfrag19.this, remfragtv.class);
                            startActivity(i);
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
                    Intent i = new Intent(this, remfragtv.class);
                    startActivity(i);
                }
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour. A selection is applied and saved under
                // the same file and key that onCreate reads, while cancel leaves everything
                // unchanged.
                ColorPickerDialog pickerDialog = new ColorPickerDialog(this, colorpicked, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        colorpicked = color;
                        layout.setBackgroundColor(colorpicked);
                        SP = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = SP.edit();
                        editor.putInt("save", colorpicked);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                pickerDialog.show();
                return true;
            case R.id.homepage:
                Intent intent;
                // Started without flags, so this activity stays on the back stack beneath
                // MainActivity.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.premium:
                // The purchase button starts the billing flow for "premium" and closes the dialog.
                // The result arrives in onPremiumPurchased, not here.
                final Dialog dialogx1 = new Dialog(this);
                dialogx1.setContentView(R.layout.dialog_premiumapp);
                final Button btn1 = (Button) dialogx1.findViewById(R.id.purchase);
                @SuppressLint("CutPasteId") final Button btn3 = (Button) dialogx1.findViewById(R.id.dismiss);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClientWrapper.launchPurchase(remfrag19.this, "premium");
                        dialogx1.dismiss();
                    }
                });
                btn3.setOnClickListener(new DismissDialogListener(dialogx1));
                dialogx1.show();
                return true;
            case R.id.shareapp:
                // A plain-text share whose body is the Share_Text string, a newline and the Play
                // Store link built from this app's package name, offered through a chooser titled
                // with Share_Using.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName();
                String ShareAppLink;
                try {
                    ShareAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException anfe) {
                    ShareAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Text) + "\n" + ShareAppLink);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // Checkable menu items are not toggled automatically, so isChecked still holds the
                // state from before this tap. The code flips it, updates switchState for the key
                // listeners and saves the new value.
                if (item.isChecked()) {
                    item.setChecked(false);
                    switchState = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    switchState = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;
            case R.id.rateus:
                // The market: URI needs a store app. Without one, ActivityNotFoundException is
                // thrown and the web URL is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Ends only this activity; any others on the back stack remain.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Nothing happens when billing connects; the purchase check in onCreate has already run by
     * then.
     */
    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPremiumPurchased() {
        // Repeats the unlock steps from onCreate but leaves the ad margins, the banner and the
        // premium menu item as they are. onCreate applies the premium layout only when it runs
        // again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Unlock premium content
        AdUnitIds.unlockPremium(this);
        premium = true;
        AdUnitIds.setCode1(this, "0000");
        AdUnitIds.setCode2(this, "0000");
        AdUnitIds.setCode3(this, "0000");
        AdUnitIds.setCode4(this, "0000");
    }

    /**
     * Billing errors and disconnects are ignored, with no retry and no message to the user.
     */
    @Override
    public final void onBillingError() {
    }

    @Override
    public final void onBillingDisconnected() {
    }


    /**
     * An inner class, so each press reads the activity's current switchState, vibe and irManager.
     * Each key has its own instance holding that key's parsed signal.
     */
    public final class IrTransmitListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrTransmitListener(IrSignal signal) {
            this.signal = signal;
        }

        @SuppressLint("MissingPermission")
        @Override
        public final void onClick(View v) {
            // Feedback comes before the emitter check, so the 50 ms vibration also happens when
            // the no-IR dialog is shown. With vibration off, any running vibration is cancelled.
            if (switchState) {
                vibe.vibrate(50);
            } else {
                vibe.cancel();
            }
            // MissingPermission is suppressed here, so the TRANSMIT_IR and VIBRATE permissions
            // must be declared for transmit and vibrate to be allowed.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                // Each press without an emitter shows a new InfraredEmitter dialog under the tag
                // "bs_noirdialog".
                InfraredEmitter irIsNotAvailableDialog = new InfraredEmitter();
                irIsNotAvailableDialog.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees the result first; when it returns true, the result counts as
        // consumed and the superclass is skipped.
        if (billingClientWrapper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity is torn down. onCreate always assigns mAdView,
        // so it is non-null unless onCreate failed before that point.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stores this activity's fully qualified class name under "lastActivity" in the
        // preferences file "X" on every pause; apply() writes it asynchronously.
        SharedPreferences lastshrd = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = lastshrd.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}

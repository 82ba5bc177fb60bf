/*
 * Drives one IR remote screen. onCreate applies the stored premium state and background colour,
 * sets up update and rating prompts and a banner ad, and binds each button to an IrButtonListener
 * holding a signal that parseIrPattern parses once. A press vibrates when that is enabled and
 * sends the signal through ConsumerIrManager, or shows a dialog when no emitter is available. The
 * options menu changes the background colour and the vibration setting, writing the same
 * SharedPreferences keys that onCreate reads, and also offers sharing, rating, navigation and a
 * premium purchase. Premium state lives in AdUnitIds, and onCreate and onCreateOptionsMenu read it
 * to drop the ad margins and hide the premium item.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import support.IntentHelper;
import support.ParseHelper;

import adhelper.AdRequestFactory;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;

import dialogs.BottomSheetFactory;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateDialogCallback;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import hotchemi.android.rate.AppRate;

/**
 * The activity is both screen and billing listener. BillingHelper receives this instance as its
 * context and as the BillingListener whose callbacks are implemented near the end of the class.
 * The annotation silences deprecation warnings for calls such as Vibrator.vibrate(long),
 * getDefaultDisplay and onActivityResult.
 */
@SuppressWarnings("deprecation")
public class remfrag76 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Root layout that is painted with backgroundColor, first in onCreate and again whenever the
     * colour picker confirms a choice.
     */
    public ConstraintLayout backgroundLayout;
    /**
     * Current background colour as an ARGB int. onCreate loads it from key save in the SAVE file,
     * defaulting to opaque white, and it is also the colour the picker opens on.
     */
    public int backgroundColor;
    public ImageView remoteImage;
    /**
     * Handle to the SAVE preferences file; it is read in onCreate and looked up again by the
     * colour picker before it writes.
     */
    public SharedPreferences savePrefs;
    /**
     * May be null. Every press checks it together with hasIrEmitter before transmitting, so a
     * missing service only changes what a press does.
     */
    public ConsumerIrManager irManager;

    /**
     * Assigned only when premium was true while the menu was built; otherwise it stays null.
     */
    public MenuItem premiumMenuItem;
    public MenuItem vibrationMenuItem;

    // BillingAccess
    public BillingHelper billingManager;
    /**
     * Static, so every instance shares it, and each onCreate overwrites it with the value from
     * AdUnitIds.getLicenseKey before building BillingHelper.
     */
    public static String deviceId;
    /**
     * Set in onCreate from AdUnitIds.isPremium and set to true by onPremiumPurchased; it decides
     * the layout margins and the premium menu item.
     */
    public boolean premium;

    public FrameLayout adContainer;
    /**
     * Created and loaded in every onCreate, premium or not, and released in onDestroy.
     */
    public AdView adView;

    public Vibrator vibrator;
    /**
     * IrButtonListener reads this on every press, so toggling it from the menu affects the
     * existing buttons at once without rebinding them.
     */
    public boolean vibrationEnabled;
    /**
     * True while the fullscreen button has hidden the action bar.
     */
    public boolean fullscreenZoomed;
    /**
     * True while the floating button is expanded and the fullscreen button is visible.
     */
    public boolean fabToggled;
    /**
     * Both values are copied into each RepeatTouchListener as onCreate builds it, so changing
     * these fields afterwards does not reach listeners that already exist.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    /**
     * Inner, not static, so it can use the activity's vibrator, vibrationEnabled, irManager and
     * fragment manager. Plain-click buttons use one directly; the repeating buttons wrap it in
     * RepeatTouchListener.
     */
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate; every press of this button sends this same signal.
         */
        public final IrSignal pattern;

        public IrButtonListener(IrSignal pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // The setting is checked on each press. When vibration is disabled, cancel() turns off
            // any vibration that is still running.
            if (vibrationEnabled == true) {
                // A 50 ms pulse for each press.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks matter: getSystemService can return null on devices without the feature,
            // and a returned manager can still report no emitter. In either case nothing is sent
            // and the no-IR dialog is shown under tag bs_noirdialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier in hertz and alternating on/off durations in
                // microseconds, starting with on.
                irManager.transmit(pattern.carrierFrequency, pattern.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Pairs a carrier frequency with its timing array. The constructor stores the array as given,
     * without copying it.
     */
    public static final class IrSignal {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrSignal(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    // Converts a hex IR code into a carrier frequency and a pattern of durations in microseconds.
    public static IrSignal parseIrPattern(String patternStr) {
        // The result of Arrays.asList is fixed-size, so it is copied into an ArrayList first;
        // remove would otherwise throw UnsupportedOperationException. Splitting on one space means
        // a doubled space yields an empty token, and if that token reaches the loop,
        // Integer.parseInt throws NumberFormatException.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(patternStr.split(" ")));
        // The first token is dropped unread. A null input fails at split with
        // NullPointerException. Input with fewer than two tokens, including the empty string,
        // which splits into one empty token, makes the next removal throw
        // IndexOutOfBoundsException.
        tokens.remove(0);
        // The second token is removed and passed to ParseHelper.parseIntAndRemove along with the
        // list itself, so the list may change before the loop reads it. The double factor makes
        // this a floating-point division: a helper result of 100 gives 100 × 0.241246 = 24.1246,
        // then 1000000 / 24.1246 ≈ 41451.46, which the cast truncates to 41451. A result of 0
        // divides by 0.0, giving infinity, which the cast turns into Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000 / (ParseHelper.parseIntAndRemove(tokens.remove(0), 16, tokens, 0, 0)
                * 0.241246));
        // Floating-point division keeps the fraction of the period. With 37683 it gives 26.54.
        // With Integer.MAX_VALUE it gives nearly 0.
        double pulses = 1000000.0 / carrierFrequency;
        // Every token left after the header is read becomes one duration. For example, 0x16 = 22
        // times 26.54 gives 583 after the cast.
        int[] pattern = new int[tokens.size()];
        // Durations keep the order of the remaining tokens, so array index i holds token i after
        // the header. If the carrier cast to 0 because the product exceeded 1000000, pulses
        // becomes infinity. Each nonzero token then casts to Integer.MAX_VALUE, and a zero token
        // gives NaN, which casts to 0.
        for (int i = 0; i < pattern.length; i++) {
            // Radix 16 accepts upper- or lower-case digits but not a 0x prefix. Bad text throws
            // NumberFormatException, and nothing here catches it, so it reaches onCreate.
            pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * pulses);
        }
        return new IrSignal(carrierFrequency, pattern);
    }

    // ----------------------------------------------------------------
    // ====================== LIFECYCLE METHODS =======================
    // ----------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the layout is attached. It keeps this window out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem76);

        // This needs a theme that provides an action bar, because getSupportActionBar() is
        // dereferenced here and in the fullscreen toggle without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looked up once here; IrButtonListener uses it on every press.
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        deviceId = AdUnitIds.getLicenseKey(this);
        // This activity serves as both the context and the listener for BillingHelper;
        // initialize() runs before the purchase query below.
        billingManager = new BillingHelper(
                this, deviceId, this);
        billingManager.initialize();
        // When the purchase check passes, the premium flag is stored through AdUnitIds and all
        // four ad unit ids are set to the same fixed value. onPremiumPurchased repeats exactly
        // these steps.
        if (billingManager.isPurchased("premium")) {
            AdUnitIds.enablePremium(this);
            premium = true;
            AdUnitIds.setBannerAdId(this,"0000");
            AdUnitIds.setInterstitialAdId(this, "0000");
            AdUnitIds.setAppOpenAdId(this, "0000");
            AdUnitIds.setNativeAdId(this, "0000");
        }

        // The stored flag, not only the check above, decides premium. A premium state saved
        // earlier therefore applies even when isPurchased returns false on this launch.
        premium = AdUnitIds.isPremium(this);
        // For premium, the bottom margins of the scroll view and the frame layout drop to 0 and
        // the ad container gets colour 0, which is fully transparent.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewMarginLayoutParams
                    = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewMarginLayoutParams.bottomMargin = 0;
            // Changing the margin object alone is not enough; the params are set back on the view
            // so it lays out again with the new margin.
            scrollView.setLayoutParams(scrollViewMarginLayoutParams);


            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutMarginLayoutParams
                    = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutMarginLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutMarginLayoutParams);
        }

        // Vibration defaults to on when key switch1 has never been written; the vibration menu
        // item writes the same key.
        SharedPreferences mSharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = mSharedPref.getBoolean("switch1", true);
        backgroundLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Reads the same file and key that the colour picker's onOk writes, so a chosen colour
        // survives a restart.
        backgroundColor = savePrefs.getInt("save", 0xffffffff);
        backgroundLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);
        // Each tap flips fabToggled. Opening swaps in the cancel icon, shows the fullscreen button
        // and installs its listener; closing hides the button and restores the add icon.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!fabToggled) {

                    fabButton.setImageResource(R.drawable.ic_cancel);

                    fullscreenButton.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one each time the button opens. The zoom
                    // state lives in the fullscreenZoomed field, so a replacement does not reset
                    // it.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hides or shows the action bar and swaps the icon to match, so the
                            // icon always offers the opposite action.
                            if (!fullscreenZoomed) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                fullscreenZoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                fullscreenZoomed = false;
                            }
                        }
                    });

                    fabToggled = true;
                } else {
                        // Closing changes neither fullscreenZoomed nor the action bar, so a hidden
                        // action bar stays hidden until the button is opened and tapped again.
                        fullscreenButton.setVisibility(View.GONE);
                        fabButton.setImageResource(R.drawable.ic_addwhite);
                    fabToggled = false;
                }
            }
        });

        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(getSupportFragmentManager(),
                    "bs_doomsday");
        }

        // The listener runs only when the update-info query succeeds; no failure listener is
        // attached, so a failed query passes without any effect here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(this, 21));

        // These limits are set before monitor() and showRateDialogIfMeetsConditions(), so both calls see the
        // configured values.
        AppRate appRate = AppRate.with(this);
        // The rating dialog loses its neutral button and requires 1 install day, 2 launches and a
        // remind interval of 2.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;

        // monitor() records this launch before the conditions are checked, so the current launch
        // counts toward launchTimes.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The listener ignores the result, and loadAd below does not wait for it, so the banner
        // request can be sent while initialization is still running.
        MobileAds.initialize(this, new MobileAdsInitListener());

        // Looked up again in every case; in premium mode it is the same view that was found above.
        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The unit id is read from AdUnitIds here, so after a premium check it is the fixed value
        // stored in the branch above.
        adView.setAdUnitId(AdUnitIds.getBannerAdId(getApplicationContext()));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Width in dp is pixels divided by density: 1080 px at density 2.75 gives 392.7, which is
        // cast to 392 and used to size an anchored adaptive banner for the current orientation.
        DisplayMetrics adDisplayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = adDisplayMetrics.widthPixels;
        float density = adDisplayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be set on the AdView before loadAd runs on the next line.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible in every case, premium included.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        // Glide shows the bundled remote76 drawable in remoteImage while the network image loads.
        Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote76.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote76)
                .into(remoteImage);

        // Looked up once here; the listeners read this field at press time, so a null here makes
        // every press show the no-IR dialog.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // The eight volume, channel and direction buttons wrap their listener in
        // RepeatTouchListener with initialDelay and repeatInterval. Each code string is parsed
        // here, once, so a malformed string throws during onCreate rather than on a press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From this line on, each button sends its signal once per click, with no repeat.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // Setting mOptionalIconsVisible makes the overflow menu draw item icons; the instanceof
        // check skips this for any other Menu type.
        if (menu instanceof MenuBuilder) {
            MenuBuilder method = (MenuBuilder)menu;
            method.mOptionalIconsVisible = true;
        }

        // The item is hidden only if premium was already true when the menu was built.
        // onPremiumPurchased does not rebuild the menu.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // The check mark starts from the value onCreate read, and the vibrationbox case below
        // toggles it from there.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The picker opens on the current colour. Ok updates the field, the layout and
            // SAVE/save together, and cancel leaves everything unchanged.
            case R.id.backgroundcolor:
                ColorPickerDialog colorPickerListener = new ColorPickerDialog(
                        this, backgroundColor,
                        new ColorPickerDialog.OnColorListener() {
                            @Override
                            public void onOk(int color) {
                                backgroundColor = color;
                                backgroundLayout.setBackgroundColor(color);
                                savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                                SharedPreferences.Editor editor = savePrefs.edit();
                                editor.putInt("save", backgroundColor);
                                // apply() writes asynchronously, so this returns before the disk
                                // write completes.
                                editor.apply();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                colorPickerListener.show();
                return true;
            // The new state is the opposite of the current check mark. The check mark, the field
            // and switch1 are updated together, so the next onCreate starts from the same value.
            case R.id.vibrationbox:
                SharedPreferences mSharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = mSharedPref.edit();

                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    mEditor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    mEditor.putBoolean("switch1", true);
                }
                mEditor.apply();
                return true;
            case R.id.tvremote:
                // If a full-screen session is held, it is shown and remfragtv opens after it is
                // dismissed or fails to show. With no session, remfragtv opens at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);

                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(
                                    "ContentValues",
                                    "Ad was clicked.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e(
                                    "ContentValues",
                                    "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv is started.
                            SessionHolder.session = null;
                            Intent intent = new Intent(
                                    remfrag76.this,
                                    remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad shows fullscreen content.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(
                                    "ContentValues",
                                    "Ad dismissed fullscreen content.");
                            // Clearing the shared session here and on failure means the next
                            // tvremote selection goes straight to the else branch, until
                            // SessionHolder.session is set again.
                            SessionHolder.session = null;

                            // remfrag76.this is needed because a plain this here would be the
                            // callback object.
                            Intent intent = new Intent(
                                    remfrag76.this,
                                    remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(
                                    "ContentValues",
                                    "Ad recorded an impression.");
                        }
                    });
                } else {
                    Intent intent = new Intent(this,
                            remfragtv.class);
                    startActivity(intent);
                    return true;
                }
                return true;
            // The market scheme is tried first. If no activity handles it,
            // ActivityNotFoundException is caught and the store web page opens instead; both use
            // this app's package name.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            // The share text is the Share_Text string, a newline and the store page link for this
            // package. The subject is a fixed string, and the chooser is titled Share_Using.
            case R.id.shareapp:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                String appPackageName = this.getApplicationContext().getPackageName();
                String urlLink;
                try {
                    urlLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    urlLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                String shareBody = IntentHelper.withType(shareIntent, "text/plain")
                        .append(this.getString(R.string.Share_Text)).append("\n").append(urlLink).toString();
                String shareSub = "APP NAME/TITLE";
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, this.getString(R.string.Share_Using)));
                return true;
            case R.id.homepage:
                // Opens MainActivity without finishing this activity.
                Intent intentadvancetv = new Intent(this, MainActivity.class);
                startActivity(intentadvancetv);
                return true;
            case R.id.premium:

                // The purchase button starts billing for the premium product and closes the dialog
                // at once. This activity was passed to BillingHelper as its listener, so the
                // result comes back through the listener methods below.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                // The buttons are found only because setContentView ran first; before that,
                // findViewById would return null.
                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billingManager.purchase(remfrag76.this, "premium");
                        dialog.dismiss();
                    }
                });

                // The dismiss button just closes the dialog through DismissClickListener.
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;

            case R.id.exit:
                finish();
                return true;
            default:
                // Every other item, including the up arrow enabled in onCreate, goes to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPremiumPurchased() {
        // Only stored state changes here. The layout margins and the premium menu item are
        // adjusted in onCreate and onCreateOptionsMenu, so they change the next time this activity
        // is created, and the toast shows the Restart_App_Toast text.
        Toast.makeText(getApplicationContext(), this.getString
                (R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.enablePremium(this);
        premium = true;
        AdUnitIds.setBannerAdId(this,"0000");
        AdUnitIds.setInterstitialAdId(this, "0000");
        AdUnitIds.setAppOpenAdId(this, "0000");
        AdUnitIds.setNativeAdId(this, "0000");
    }

    /**
     * The ready, error and dismissed listener events are ignored on this screen.
     */
    @Override
    public final void onBillingReady() { }

    @Override
    public final void onBillingError() { }

    @Override
    public final void onBillingDismissed() { }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the result first, and super runs only when it returns false.
        if (!billingManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy; onCreate sets adView in every case, so it
        // is available here.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause stores this class's fully qualified name under lastActivity in the X file,
        // replacing whatever name was saved before.
        SharedPreferences prefsToSave = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefsToSave.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // Nothing is reloaded on resume, so settings read in onCreate keep their values until they
        // change through the menu.
        super.onResume();
    }
}

/*
 * An Android activity that turns on-screen buttons into infrared transmissions through
 * ConsumerIrManager, alongside a banner ad, billing and appearance settings. onCreate reads
 * premium state and the vibration and background-colour preferences, then sets up the floating
 * zoom buttons, consent, rate prompt and adaptive banner. It then converts each hex code string
 * with parseIrCode into an IrSignal held by an IrClickListener. A press runs that listener, which
 * vibrates if enabled and transmits the prepared frequency and pattern, or shows a dialog when no
 * emitter is found. The options menu changes background colour and vibration, persisting them in
 * the SAVE and sharedPrefs preferences that onCreate reads back, and starts the premium purchase
 * whose outcome BillingHelper reports through the BillingListener methods.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import helpers.ParseHelper;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import common.FormCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import dialogs.BottomSheetFactory;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Implements BillingHelper.BillingListener so the helper built in onCreate, with this activity as
 * its last argument, can call back onBillingReady, onPurchaseCompleted, onHistoryRestored and
 * onBillingError.
 */
public class remfrag95 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Assigned from AdUnitIds in onCreate and set true in onPurchaseCompleted; onCreateOptionsMenu
     * hides the premium item when it is true.
     */
    public boolean isPremium;
    /**
     * Static, so it is shared by every instance of this activity; each onCreate overwrites it with
     * AdUnitIds.getLicenseKey before the BillingHelper is built with it.
     */
    public static String licenseKey;
    /**
     * Current background colour as an ARGB int, loaded from the SAVE preferences in onCreate,
     * passed to the colour picker as its starting colour and replaced when a colour is picked.
     */
    public int backgroundColor;
    public ConstraintLayout backgroundLayout;
    /**
     * The SAVE preferences file; the colour picker reassigns it to the same file before writing.
     */
    public SharedPreferences savePrefs;
    /**
     * True while the fullscreen button has hidden the action bar; closing the FAB does not reset
     * it.
     */
    public boolean zoomed;
    /**
     * Vibrator used by IrClickListener on each press; inside the FAB click handlers a parameter
     * named v shadows it.
     */
    public Vibrator v;
    /**
     * Only assigned when isPremium is true, so it stays null for other users.
     */
    public MenuItem premiumMenuItem;
    public ImageView remoteImage;
    /**
     * Assigned in the premium branch of onCreate and again before the banner is set up, both times
     * from the same view id.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate for every user and destroyed in onDestroy.
     */
    public AdView adView;
    public BillingHelper billingClient;
    /**
     * Read by IrClickListener at click time, so toggling it from the menu affects listeners that
     * already exist.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationMenuItem;
    /**
     * Tracks whether the FAB currently shows the fullscreen button; starts false, so the first tap
     * opens it.
     */
    public boolean fabOpen;
    /**
     * Can be null when the device offers no IR service; IrClickListener checks it before each
     * transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Both delays are read only when onCreate builds the RepeatTouchListeners, so later changes
     * don't reach listeners already made.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    /**
     * Splits a space-separated hex code into tokens, drops the first, turns the next into a
     * carrier frequency and each remaining token into a duration in microseconds. Input with fewer
     * than two tokens throws IndexOutOfBoundsException, and a token that isn't hex throws
     * NumberFormatException; nothing here catches either.
     */
    public static IrSignal parseIrCode(String irCode) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList doesn't support
        // remove. Splitting on single spaces means doubled spaces leave empty tokens, which
        // Integer.parseInt rejects.
        List<String> modifiedList = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first token is discarded unread.
        modifiedList.remove(0);
        // Frequency is 1000000 divided by (value times 0.241246), where value is what
        // ParseHelper.parseIntAndRemove returns for the second token with radix 16 and the list.
        // Example: a value of 100 gives 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 = 41451.2,
        // cast to 41451 Hz.
        int frequency = (int) (1000000.0 / (ParseHelper.parseIntAndRemove(modifiedList.remove(0), 16, modifiedList, 0, 0) * 0.241246));
        // This is the length of one carrier cycle in microseconds, as a double. Example:
        // 1000000 / 41451 = 24.12. If the frequency is above 1000000, the period is below 1.
        double periodTime = 1000000.0 / frequency;

        // One slot per token left in the list after the helper call, so the pattern length depends
        // on the list as that helper left it.
        int[] pattern = new int[modifiedList.size()];
        for (int i = 0; i < modifiedList.size(); i++) {
            // Each token counts carrier cycles. Example: 0x15 = 21 cycles times 24.12 µs gives 506
            // µs after the cast.
            pattern[i] = (int) (Integer.parseInt(modifiedList.get(i), 16) * periodTime);
        }

        // Pattern values are microseconds, the unit ConsumerIrManager.transmit takes, alternating
        // on and off durations starting with on.
        return new IrSignal(frequency, pattern);
    }

    /**
     * Pair of carrier frequency and duration pattern, built once per button in onCreate and reused
     * on every press. The constructor stores the array reference as given, so its elements can
     * still be changed by whoever holds it.
     */
    public static final class IrSignal {
        /**
         * Carrier frequency in Hz, as passed to transmit.
         */
        public final int frequency;
        /**
         * Durations in microseconds, truncated to whole numbers by parseIrCode.
         */
        public final int[] pattern;

        public IrSignal(int freq, int[] pat) {
            frequency = freq;
            pattern = pat;
        }
    }

    /**
     * Builds the screen in one pass: premium check, preferences, floating buttons, consent, rate
     * prompt, banner, remote image, then one listener per IR button. setContentView must run
     * before any findViewById here, and BillingHelper must be constructed and initialized before
     * isPurchased is asked.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the system treat the window content as secure, blocking screenshots
        // and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem95);
        // Needs a theme with an action bar: getSupportActionBar returns null otherwise and this
        // call would throw; the fullscreen toggle uses the same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fetched before the BillingHelper is constructed, since the helper takes the key as an
        // argument.
        licenseKey = AdUnitIds.getLicenseKey(this);
        billingClient = new BillingHelper(this, licenseKey, this);
        billingClient.initialize();
        boolean hasPremiumSku = billingClient.isPurchased("premium");

        // A reported premium purchase stores the premium flag and sets the banner, interstitial,
        // native and app-open ids in AdUnitIds to "0000", the same steps onPurchaseCompleted
        // performs.
        if (hasPremiumSku) {
            AdUnitIds.setPremium(this);
            isPremium = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }

        // Reassigned from AdUnitIds whatever the branch above did, so the stored flag, not only
        // this launch's purchase query, decides the layout and menu below.
        isPremium = AdUnitIds.isPremium(this);
        // Premium removes the bottom margins of the scroll view and the frame layout. Both casts
        // to MarginLayoutParams throw ClassCastException if the layout gives these views other
        // parameter types.
        if (isPremium) {
            ScrollView rel = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rel.getLayoutParams();
            marginParams.bottomMargin = 0;
            rel.setLayoutParams(marginParams);

            adContainer = findViewById(R.id.ad_view_container);
            // Alpha 0 makes the container background fully transparent.
            adContainer.setBackgroundColor(0x00000000);
            FrameLayout frameLayouttel = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginParams1 = (ViewGroup.MarginLayoutParams) frameLayouttel.getLayoutParams();
            marginParams1.bottomMargin = 0;
            frameLayouttel.setLayoutParams(marginParams1);
        }

        // Vibration defaults to on when switch1 was never saved; the vibrationbox menu item writes
        // the same key.
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPref.getBoolean("switch1", true);

        backgroundLayout = (ConstraintLayout) findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // 0xffffFFFF is opaque white (alpha ff, RGB ffffff), used until the colour picker has
        // saved a colour under the same key.
        backgroundColor = savePrefs.getInt("save", 0xffffFFFF);
        // Applied straight away, so the saved colour shows before any other setup.
        backgroundLayout.setBackgroundColor(backgroundColor);


        // The FAB toggles a second button, fullscreen, between VISIBLE and GONE and swaps its own
        // icon; fabOpen records which state is showing.
        final FloatingActionButton fab = (FloatingActionButton)
                findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen =
                findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each open creates and sets a new fullscreen listener, which replaces the
                // previous one, so only one is attached at a time.
                if (!fabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);

                    fullscreen.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Fullscreen here only hides or shows the action bar and swaps the
                            // zoom icon; zoomed holds which of the two is current.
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
                    // Closing hides the fullscreen button but leaves the action bar and zoomed as
                    // they were, so a hidden bar stays hidden until fullscreen is used again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);

                    fabOpen = false;
                }
            }
        });


        // AdUnitIds decides whether to show this bottom sheet; newInstance gets false, and
        // bs_doomsday is the tag the fragment manager stores it under.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory bs_subs = BottomSheetFactory.newInstance(false);
            bs_subs.show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Consent info is requested through ConsentManager; only on success does the FormCallback
        // built with this activity and 24 run, since no failure listener is attached.
        ConsentManager.getInstance(this).requestInfo().addOnSuccessListener(new FormCallback(this, 24));

        // Rate prompt without a neutral button, with thresholds of 1 install day, 2 launches and a
        // reminder interval of 2 set before monitor runs.
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();

        // Runs after monitor so the check sees this launch's counters; the dialog appears only
        // when the thresholds above are met.
        AppRate.showRateDialogIfMeetsConditions(this);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        // No premium check guards the banner: it is set up for every user with whatever id
        // AdUnitIds.getBannerId returns, and the container is made visible afterwards.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getBannerId(getApplicationContext());
        adView.setAdUnitId(adUnitId);
        // The AdRequest is built from what AdRequestFactory.createBuilder returns for the
        // container and the AdView.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        Display display = getWindowManager().getDefaultDisplay();
        // Metrics come from the default display, so the banner width follows the screen width, not
        // the width of adContainer.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // Adaptive banners take the width in dp, so pixels are divided by density. Example: 1080
        // px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The anchored adaptive size chooses a banner height for that width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        // Glide shows the bundled remote95 drawable while the network image loads into
        // remoteImage; the request manager comes from this activity, tying the load to its
        // lifecycle.
        remoteImage = findViewById(R.id.remoteview1);
        Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/stb-apps-2.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote95.png?alt=media&token=c7516c8a-fcd7-4e2d-a886-4bac897fc2c7")
                .placeholder(R.drawable.remote95)
                .into(remoteImage);

        // getSystemService can return null on devices without this service; IrClickListener checks
        // for null before transmitting.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);

        // Each code string is parsed once here, and its IrSignal is reused for every press. The
        // first eight buttons hand their IrClickListener to RepeatTouchListener with initialDelay
        // and repeatInterval; any button id missing from rem95 makes findViewById return null and
        // the listener call throw.
        View button1 = findViewById(R.id.stb_volup);
        button1.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        View button2 = findViewById(R.id.stb_chup);
        button2.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        View button3 = findViewById(R.id.stb_chdown);
        button3.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        View button4 = findViewById(R.id.stb_voldown);
        button4.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        View button5 = findViewById(R.id.stb_up);
        button5.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));


        View button6 = findViewById(R.id.stb_down);
        button6.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));


        View button7 = findViewById(R.id.stb_left);
        button7.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));


        View button8 = findViewById(R.id.stb_right);
        button8.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


        // From here on each button uses setOnClickListener alone, so one tap runs its listener
        // once.
        View button9 = findViewById(R.id.stb_power);
        button9.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));


        View button10 = findViewById(R.id.stb_b);
        button10.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View button11 = findViewById(R.id.stb_mute);
        button11.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View button12 = findViewById(R.id.stb_one);
        button12.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));


        View button13 = findViewById(R.id.stb_two);
        button13.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));


        View button14 = findViewById(R.id.stb_three);
        button14.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));


        View button15 = findViewById(R.id.stb_four);
        button15.setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View button16 = findViewById(R.id.stb_five);
        button16.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));


        View button17 = findViewById(R.id.stb_six);
        button17.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));


        View button18 = findViewById(R.id.stb_seven);
        button18.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));


        View button19 = findViewById(R.id.stb_eight);
        button19.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));


        View button20 = findViewById(R.id.stb_nine);
        button20.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));


        View button21 = findViewById(R.id.stb_zero);
        button21.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View button22 = findViewById(R.id.stb_f);
        button22.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));


        View button23 = findViewById(R.id.stb_box);
        button23.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));


        View button24 = findViewById(R.id.stb_smarts);
        button24.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));


        View button25 = findViewById(R.id.stb_smartp);
        button25.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button26 = findViewById(R.id.stb_ok);
        button26.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button27 = findViewById(R.id.stb_menu);
        button27.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));


        View button28 = findViewById(R.id.stb_source);
        button28.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button29 = findViewById(R.id.stb_b1);
        button29.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button30 = findViewById(R.id.stb_b2);
        button30.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));


        View button31 = findViewById(R.id.stb_b3);
        button31.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));


        View button32 = findViewById(R.id.stb_b4);
        button32.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View button33 = findViewById(R.id.stb_b5);
        button33.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button34 = findViewById(R.id.stb_b6);
        button34.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));


        View button35 = findViewById(R.id.stb_b7);
        button35.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button36 = findViewById(R.id.stb_b8);
        button36.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));


        View button37 = findViewById(R.id.stb_b9);
        button37.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));


        View button38 = findViewById(R.id.stb_b10);
        button38.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));


        View button39 = findViewById(R.id.stb_b11);
        button39.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View button40 = findViewById(R.id.stb_b12);
        button40.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));


        View button41 = findViewById(R.id.stb_b13);
        button41.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View button42 = findViewById(R.id.stb_b14);
        button42.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));


        View button43 = findViewById(R.id.stb_b15);
        button43.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View button44 = findViewById(R.id.stb_b16);
        // Last IR button; none of the codes above is validated beyond what parseIrCode does, so a
        // malformed string throws during onCreate.
        button44.setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Non-static inner class, so each press reads the activity's current vibrationEnabled, v and
     * irManager rather than values fixed when the listener was built.
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate; every press sends this same frequency and pattern.
         */
        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View view) {
            // Vibrates 50 ms per press when enabled; otherwise cancel stops any vibration still
            // running.
            if (vibrationEnabled) {
                v.vibrate(50L);
            } else {
                v.cancel();
            }
            // Transmitting needs both a service and a reported emitter; otherwise a
            // NoirDialogFragment is shown under tag bs_noirdialog on each press.
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit is synchronous, so the UI thread waits while the pattern is sent.
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }


    /**
     * Inflates remotemenu and aligns it with current state: optional icons shown, premium item
     * hidden for premium users, vibration checkbox set from vibrationEnabled.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Setting mOptionalIconsVisible on AppCompat's MenuBuilder makes item icons show in
            // the overflow menu; the instanceof check skips menus of any other type.
            m.mOptionalIconsVisible = true;
        }
        // isPremium here is the value from onCreate or a completed purchase; the item is only
        // fetched in this branch.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checked state must match vibrationEnabled, because the vibrationbox case flips
        // whatever item.isChecked reports.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Each handled id returns true to consume the selection; ids not listed go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current colour; a pick updates the field, the layout and
                // the SAVE preference under key save, the key onCreate reads.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {

                    @Override
                    public void onColorPicked(int color) {
                        backgroundColor = color;
                        backgroundLayout.setBackgroundColor(color);

                        // Reassigns savePrefs to the same SAVE file before editing; apply writes
                        // to disk asynchronously while the in-memory value updates at once.
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling leaves colour, layout and preference untouched.
                    @Override
                    public void onCancel() {
                    }


                });
                colorPickerDialog.show();

                return true;

            case R.id.homepage:
                // Launch the MainActivity
                intent = new Intent(this, MainActivity.class);
                // This activity is not finished, so it stays below MainActivity on the back stack.
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // If an interstitial is ready, it is shown and navigation to remfragtv waits until
                // it is dismissed or fails to show. Without one, the activity opens straight away.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(this);
                    // Dismissal and failure both clear SessionHolder.session, so a later tvremote
                    // selection takes the direct path until a new ad is stored there.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            // remfrag95.this is needed because a bare this inside the callback
                            // refers to the callback object.
                            Intent intent = new Intent(remfrag95.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // When the ad fails to show, the session is cleared and remfragtv is
                            // opened straight away.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag95.this, remfragtv.class);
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

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            case R.id.rateus:
                // Tries the store app's market: scheme first; if no activity handles it,
                // startActivity throws ActivityNotFoundException and the web details page opens
                // instead.
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.premium:
                // A plain Dialog with two buttons: purchase starts the billing flow for the
                // premium product and then dismisses, while dismiss only closes it. The purchase
                // outcome arrives through the BillingListener methods below, not here.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClient.purchase(remfrag95.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                return true;

            case R.id.shareapp:
                // ACTION_SEND carries text made of the Share_Text string, a newline and the store
                // web link for this package, offered through a chooser titled Share_Using.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName();
                String appPackageUri;
                try {
                    appPackageUri = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException ex) {
                    appPackageUri = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // ToastHelper.withType receives the intent and text/plain, and the append chain on
                // what it returns builds the body string.
                String shareBody = ToastHelper.withType(shareIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(appPackageUri).toString();

                // Add data to the intent, the receiving app will decide
                // what to do with it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;

            case R.id.vibrationbox:
                // Flips from the item's current checked state, updates the field IrClickListener
                // reads and persists switch1 in sharedPrefs, the key onCreate loads.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // Writes asynchronously, but the field already holds the new value, so the next
                // press uses it at once.
                editor.apply();
                return true;

            case R.id.exit:
                // finish closes only this activity; any below it in the back stack remain.
                finish();
                return true;

            default:
                // Returns the superclass's result for ids the switch doesn't handle.
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Nothing happens when billing reports ready; the premium check has already run in onCreate.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * Shows the Restart_App_Toast text, then repeats onCreate's premium steps: the flag, isPremium
     * and "0000" for banner, interstitial, native and app-open ids. The zero margins, transparent
     * ad container and hidden menu item from onCreate and onCreateOptionsMenu are not applied
     * here, and the banner already loaded stays in place.
     */
    @Override
    public final void onPurchaseCompleted() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        isPremium = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }

    /**
     * No action on restored history; premium status comes only from onCreate's check and
     * onPurchaseCompleted.
     */
    @Override
    public final void onHistoryRestored() {
    }

    /**
     * Billing errors are ignored and nothing is shown to the user.
     */
    @Override
    public final void onBillingError() {
    }


    /**
     * BillingHelper sees the result first; only when its handleActivityResult returns false does
     * the superclass get it. billingClient is set in onCreate, so it is non-null here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * adView is created for every user in onCreate, so it is non-null here; destroy releases the
     * banner before the activity itself is torn down.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each pause writes this class's fully qualified name under lastActivity in the X preferences,
     * overwriting the previous value; apply writes asynchronously.
     */
    @Override
    public final void onPause() {
        super.onPause();

        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        sharedPreferences.edit().putString("lastActivity", getClass().getName()).apply();
    }

    /**
     * Only delegates to the superclass; no preferences are reloaded on return, so changes saved
     * elsewhere show only after onCreate runs again.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}

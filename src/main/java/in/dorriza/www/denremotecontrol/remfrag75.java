/*
 * Screen that shows a picture of a remote and sends infrared codes when its buttons are pressed.
 * onCreate runs once per creation. It first sets premium state through BillingHelper and
 * AdUnitIds, then loads the saved vibration and background colour preferences, then starts
 * consent, rating and banner ads. Last, it parses each button's Pronto hex string with
 * parseIrCommand into an IrCommand (carrier in Hz plus a pattern in microseconds) and wraps it in
 * an IrClickListener. On a press, that listener vibrates if enabled and transmits through
 * ConsumerIrManager, or shows a dialog when there is no emitter. The options menu buys premium,
 * changes and saves the background colour, toggles vibration, shares, rates, or opens other
 * screens.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import helpers.IrCodeHelper;
import util.ToastHelper;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogSuccessCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements BillingHelper.BillingListener so the BillingHelper built in onCreate, which gets this
 * activity as its listener, can call back onBillingError, onProductPurchased,
 * onPurchaseHistoryRestored and onBillingInitialized. Only onProductPurchased has a body.
 */
public class remfrag75 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Obtained once in onCreate from VIBRATOR_SERVICE and used by every IrClickListener, either to
     * buzz or to cancel.
     */
    public Vibrator vibrator;

    /**
     * Created and loaded in onCreate for every user, premium or not, and destroyed in onDestroy,
     * which relies on onCreate having assigned it.
     */
    public AdView adView;

    /**
     * Assigned in onCreate up to twice, both times to the R.id.ad_view_container view. The premium
     * branch assigns it to clear its background, and it is assigned again in every case before the
     * banner request and before it is made visible.
     */
    public FrameLayout adContainer;

    /**
     * Kept for the whole lifetime of the activity, because onActivityResult forwards results to it
     * and the premium dialog starts purchases through it.
     */
    public BillingHelper billingHelper;
    // IR HARDWARE
    public ConsumerIrManager irManager;
    /**
     * Loaded from the "sharedPrefs" file, key "switch1", default true, and rewritten by the
     * vibration menu item. IrClickListener reads it on each press, so a menu toggle takes effect
     * on the next press without rebuilding any listener.
     */
    public boolean vibrationEnabled;
    /**
     * Looked up only when premiumUnlocked is true while the menu is being created, so for other
     * users it stays null.
     */
    public MenuItem premiumMenuItem;
    public MenuItem vibrationMenuItem;
    /**
     * Its final value in onCreate comes from AdUnitIds.isPremium, not from the billing check.
     * onProductPurchased also sets it to true during the session.
     */
    public boolean premiumUnlocked;
    /**
     * Points to the "SAVE" preferences file, where key "save" holds the background colour as an
     * int. The colour picker listener reassigns this field to the same file before writing.
     */
    public SharedPreferences savedPrefs;
    public ImageView remoteImage;
    public ConstraintLayout rootLayout;
    /**
     * True while the secondary fab (R.id.fullscreen) is visible. It is flipped only by the main
     * fab's click listener.
     */
    public boolean fullscreenShown;
    /**
     * True while the secondary fab has hidden the action bar. Hiding the secondary fab does not
     * reset it, so the zoom state carries over when the fab is shown again.
     */
    public boolean zoomedIn;
    /**
     * Starts as the saved colour or Color.WHITE. It serves both as the colour the picker opens
     * with and as the value saved when a new one is chosen.
     */
    public int backgroundColor;
    /**
     * Both delays go unchanged into each RepeatTouchListener built in onCreate, which covers the
     * first seven buttons only. Changing either value changes all seven alike, and the click-only
     * buttons ignore them.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Microseconds per second. It is used once to turn the period of one clock unit into a
     * frequency in Hz, and again to turn that frequency back into a period in microseconds.
     */
    private static final int UNIT_SCALE_FACTOR = 1000000;
    // Length of one Pronto clock unit in microseconds
    private static final double PRONTO_CLOCK_PERIOD = 0.241246;

    /**
     * Static, so it is shared by every instance and outlives this activity. Each onCreate sets it
     * from AdUnitIds.getUserId and hands it to BillingHelper.
     */
    public static String userId;

    /**
     * An inner (non-static) class, so each press reads the activity's current vibrationEnabled,
     * vibrator and irManager rather than values captured when the listener was made. One instance
     * wraps one parsed IrCommand and is reused for every press of its button.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCommand irCommand;

        public IrClickListener(IrCommand irCommand) {
            this.irCommand = irCommand;
        }

        @Override
        public final void onClick(View v) {
            // Vibrator.vibrate takes milliseconds, so an enabled press gives a 50 ms buzz. When
            // vibration is disabled, cancel stops any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // getSystemService returns null on devices without CONSUMER_IR_SERVICE. The null check
            // comes first, so hasIrEmitter is never called on null. Without an emitter, every
            // press opens a new NoirDialogFragment under the tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter())
                irManager.transmit(irCommand.frequency, irCommand.pattern);
            else
                // No IR Blaster
                new NoirDialogFragment().show(
                        getSupportFragmentManager(),
                        "bs_noirdialog"
                );
        }
    }


    /**
     * Expects hex words separated by single spaces: a first word that is thrown away, a frequency
     * word, then words that each become one duration. Nothing is checked. A non-hex word, or an
     * empty word from a doubled space, makes Integer.parseInt throw NumberFormatException, and
     * fewer than two words makes list.remove throw IndexOutOfBoundsException. Every button is
     * parsed once in onCreate, so a bad string fails during creation rather than on a later press.
     */
    public static IrCommand parseIrCommand(String commandString) {


        // First we split the string based by spaces. "0000 006C 0022" becomes:
        // "0000", "006C", "0022"
        String[] data = commandString.split(" ");

        // We copy the words into an ArrayList because arrays have a fixed size and we intend to
        // remove the leading header words.
        List<String> list = new ArrayList<>(Arrays.asList(data));

        // Next we remove the leading 0000 and read the frequency word (006C) that follows it.
        list.remove(0);
        // The carrier in Hz is 1,000,000 / (0.241246 µs × word), truncated by the int cast. For
        // example, 006E is 110, 0.241246 × 110 = 26.537 µs, and 1,000,000 / 26.537 gives about
        // 37683 Hz. A word of 006D (109) gives about 38028 Hz. A zero word divides by 0.0 and
        // gives Infinity, which the cast turns into Integer.MAX_VALUE, and the period below then
        // becomes nearly 0.
        int frequency = (int) (UNIT_SCALE_FACTOR / (PRONTO_CLOCK_PERIOD * IrCodeHelper.parseHexWord(list.remove(0), 16, list, 0, 0)));
        // The carrier period in microseconds
        double frequencyPeriod = (double) UNIT_SCALE_FACTOR / frequency;
        // frequencyPeriod comes from double division, so it keeps its fraction. 1,000,000 / 37683
        // gives 26.54, and 38028 gives 26.30. Codes using 006D and 006E therefore differ slightly
        // in durations as well as in carrier.
        int[] pattern = new int[list.size()];
        // Every word left in list after the two removals gets one entry in pattern, in the same
        // order. For a 006E code, 00AA (170) × 26.54 gives 4511 µs, and 0E2C (3628) × 26.54 gives
        // 96276 µs.
        for (int i = 0; i < pattern.length; i++) { // convert each hex burst count to microseconds
            // Each duration in µs is the cycle count times the period, cast to int: 0016 (22) ×
            // 26.54 = 583 µs and 0154 (340) × 26.54 = 9022 µs. ConsumerIrManager.transmit takes
            // these as alternating on/off times in microseconds.
            pattern[i] = (int) (Integer.parseInt(list.get(i), 16) * frequencyPeriod);
        }

        // The array is handed over as is, so the IrCommand holds this exact array. The int
        // frequency is what transmit receives, for example 37683 for a 006E code.
        return new IrCommand(frequency, pattern);
    }


    /**
     * Setup runs in a fixed order. The window flags and layout come first, because every
     * findViewById below needs the inflated views. Premium state comes next, because the margin
     * branch depends on it. Then come preferences, consent, rating and ads, and the IR buttons
     * last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE makes the system treat the window as secure content, so screenshots and
        // screen recordings show it blank and it is not shown on non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem75);

        // Shows the up arrow in the action bar. Selecting it is not matched by any case in
        // onOptionsItemSelected, so it reaches the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        userId = AdUnitIds.getUserId(this);


        // BillingHelper gets this activity both as its context and as its BillingListener, so
        // purchase callbacks land in the methods further down. isPurchased is called right after
        // initialize, and what it reports at that moment depends on BillingHelper.
        billingHelper = new BillingHelper(this, userId, this);
        billingHelper.initialize();
        final boolean premiumUnlocked2 = billingHelper.isPurchased("premium");
        // When product "premium" is reported as purchased, the premium flag is stored and all four
        // ad unit ids are overwritten with "0000". onProductPurchased repeats the same five calls
        // for a purchase made on this screen.
        if (premiumUnlocked2) {
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }
        // premiumUnlocked is reassigned here from the stored flag, so the assignment inside the
        // branch above only matters through AdUnitIds.setPremium. A user with a stored premium
        // flag is treated as premium even if the purchase check returned false.
        premiumUnlocked = AdUnitIds.isPremium(this);

        //BANNER
        if (premiumUnlocked) {
            // For premium users, the bottom margins of scrollView2 and frameLayout are set to 0
            // and the ad container's background to 0, which is transparent. Each view's layout
            // params are read, edited and set back, because editing the returned object alone does
            // not request a new layout.
            ScrollView removeEndSpace2 = findViewById(R.id.scrollView2);
            ConstraintLayout.MarginLayoutParams ll = (ConstraintLayout.MarginLayoutParams) removeEndSpace2.getLayoutParams();
            ll.bottomMargin = 0;
            removeEndSpace2.setLayoutParams(ll);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0);


            FrameLayout container = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            params.bottomMargin = 0;
            container.setLayoutParams(params);


        }


        vibrationEnabled = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", true);
        rootLayout = findViewById(R.id.layout);
        // The "SAVE"/"save" pair holds the colour between launches. The colour picker writes it,
        // and on a first launch this read falls back to Color.WHITE.
        savedPrefs = getSharedPreferences("SAVE",
                MODE_PRIVATE);
        backgroundColor = savedPrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // The main fab shows or hides the secondary fab, and the secondary fab hides or shows the
        // action bar. Both listeners share state only through the fullscreenShown and zoomedIn
        // fields.
        final FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {

                if (!fullscreenShown) {
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one on fullscreenFab each time it is shown.
                    // This is harmless because the zoom state lives in the zoomedIn field, not in
                    // the listener.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {

                        public final void onClick(View view) {

                            // Presses alternate. One press hides the action bar and switches the
                            // icon to ic_zoomout, and the next shows the bar and switches back to
                            // ic_zoomin.
                            if (!zoomedIn) {
                                getSupportActionBar().hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }

                        }
                    });

                    fullscreenShown = true;
                } else {
                    // Hiding the secondary fab leaves the action bar and zoomedIn as they were. A
                    // hidden bar stays hidden until the secondary fab is shown and pressed again.
                    fullscreenFab.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    fullscreenShown = false;
                }
            }
        });

        // Whenever AdUnitIds.shouldShowDoomsday returns true, a bottom sheet from
        // BottomSheetFactory.newInstance(false) is shown under the tag "bs_doomsday". The check
        // runs on every onCreate.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).show(
                    getSupportFragmentManager(),
                    "bs_doomsday"
            );
        }


        final ConsentManager consentManager = ConsentManager.getInstance(this);

        // requestInfo returns a task, and the DialogSuccessCallback added here runs only when that
        // task succeeds. It receives this activity and the value 22.
        consentManager.requestInfo().addOnSuccessListener(new DialogSuccessCallback(this, 22));


        // ***************** ADS ********************
        AppRate appRate = AppRate.with(this);
        // Configured on the shared instance before monitor() and showRateDialogIfMeetsConditions() run in
        // this same onCreate.
        appRate.options.showNeutralButton = false;
        // The thresholds are set straight on the AppRate fields: installDays 1, launchTimes 2,
        // remindInterval 2. monitor() runs before the check, so the current launch is recorded
        // when the conditions are tested.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // Ad SDK initialization starts here, and the banner request below follows right after
        // without waiting for it to complete.
        MobileAds.initialize(this, new AdsInitListener());

        // Gather the ad container FrameLayout
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // Create a banner ad.
        adView = new AdView(this);

        // The banner id is read from AdUnitIds at this point. For premium users it is whatever the
        // "0000" writes above left in storage.
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder1 = AdRequestFactory.createBuilder(adContainer, adView);
        // AdRequestFactory.createBuilder receives the container and the ad view and returns the
        // builder the request is made from.
        final AdRequest adRequest = new AdRequest(adRequestBuilder1);

        // Adaptive banners take their width in dp, which is pixel width divided by density,
        // truncated. A 1080-pixel-wide screen at density 2.75 gives 392 dp, and the SDK picks a
        // height for that width in the current orientation.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size has to be set before loadAd, since AdView needs both a size and an ad unit id
        // before a load.
        adView.setAdSize(adSize);

        // Load the adView with the ad request.
        adView.loadAd(adRequest);

        // Show the container now
        adContainer.setVisibility(View.VISIBLE);

        // ************ IMAGE MAP REMOTE **********

        remoteImage = findViewById(R.id.remoteview1);
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote75.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

        // Glide shows the bundled R.drawable.remote75 while the remote image loads, then puts the
        // result into remoteImage. The request manager comes from this activity, so the load
        // follows the activity's lifecycle.
        RequestBuilder imageBitmap = (RequestBuilder) Glide.getRetriever(this).get(this).load(imageUrl).placeholder(R.drawable.remote75);
        imageBitmap.into(remoteImage);


        // *****************BUTTONS********************

        irManager =
                (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        // Every button below follows one pattern: find the view, parse its code string once with
        // parseIrCommand, and wrap the result in an IrClickListener. Parsing happens here, so a
        // press only transmits a pattern that is already built.
        View up = findViewById(R.id.stb_volup);

        // The first seven buttons attach a RepeatTouchListener, built from initialDelay,
        // repeatDelay and the IrClickListener, through setOnTouchListener. The buttons from
        // stb_power onward use setOnClickListener, so one click sends one transmission.
        up.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));


        View chUp = findViewById(R.id.stb_chup);
        chUp.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));


        View down = findViewById(R.id.stb_chdown);
        down.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));


        View voldown = findViewById(R.id.stb_voldown);
        voldown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        View mute = findViewById(R.id.stb_up);
        mute.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        View unmute = findViewById(R.id.stb_down);
        unmute.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        View vol_up = findViewById(R.id.stb_left);
        vol_up.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));


        View vol_down = findViewById(R.id.stb_right);
        vol_down.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


        View source = findViewById(R.id.stb_power);


        // This code uses frequency word 006D. As worked out in parseIrCommand, that changes the
        // carrier and, slightly, the durations.
        source.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // The buttons with ids stb_b, stb_mute, stb_two, stb_three and stb_four also use 006D,
        // which gives 38028 Hz. Every other button uses 006E at 37683 Hz.
        View mode = findViewById(R.id.stb_b);
        mode.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View menu = findViewById(R.id.stb_mute);
        menu.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View home = findViewById(R.id.stb_one);
        home.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));


        View back = findViewById(R.id.stb_two);
        back.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        // This code has some different word values. At the 006D period of 26.30 µs, 0155 (341)
        // gives 8967 µs where 0154 gives 8940, and 0040 (64) gives 1682 µs where 003F (63) gives
        // 1656.
        View sp = findViewById(R.id.stb_three);
        sp.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));


        View fore = findViewById(R.id.stb_four);
        fore.setOnClickListener(new IrClickListener(parseIrCommand("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        View five = findViewById(R.id.stb_five);
        five.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));


        View six = findViewById(R.id.stb_six);
        six.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        View seven = findViewById(R.id.stb_seven);
        seven.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        View eight = findViewById(R.id.stb_eight);
        eight.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        View nine = findViewById(R.id.stb_nine);
        nine.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        View zero = findViewById(R.id.stb_zero);
        zero.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        View forw = findViewById(R.id.stb_f);
        forw.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        View last = findViewById(R.id.stb_box);
        last.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        View smart = findViewById(R.id.stb_smarts);
        smart.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        View smartup = findViewById(R.id.stb_smartp);
        smartup.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View enter = findViewById(R.id.stb_ok);
        enter.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View ad = findViewById(R.id.stb_menu);
        ad.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        View msg = findViewById(R.id.stb_source);
        msg.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View desktop1 = findViewById(R.id.stb_b1);
        desktop1.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View desktop2 = findViewById(R.id.stb_b2);
        desktop2.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));


        View desktop3 = findViewById(R.id.stb_b3);
        desktop3.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        View desktop4 = findViewById(R.id.stb_b4);
        desktop4.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View desktop5 = findViewById(R.id.stb_b5);
        desktop5.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View desktop6 = findViewById(R.id.stb_b6);
        desktop6.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));


        View desktop7 = findViewById(R.id.stb_b7);
        desktop7.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View desktop8 = findViewById(R.id.stb_b8);
        desktop8.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));


        View desktop9 = findViewById(R.id.stb_b9);
        desktop9.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        View desktop10 = findViewById(R.id.stb_b10);
        desktop10.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        View desktop11 = findViewById(R.id.stb_b11);
        desktop11.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        View desktop12 = findViewById(R.id.stb_b12);
        // This code starts with 0153 00A9 instead of 0154 00AA. At 26.54 µs per unit that gives
        // 8996 and 4484 µs in place of 9022 and 4511.
        desktop12.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));


        View desktop13 = findViewById(R.id.stb_b13);
        desktop13.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View desktop14 = findViewById(R.id.stb_b14);
        desktop14.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));


        View desktop15 = findViewById(R.id.stb_b15);
        desktop15.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        View desktop16 = findViewById(R.id.stb_b16);
        desktop16.setOnClickListener(new IrClickListener(parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    // *********************** ON OPERATIONS ****************//


    @Override
    public final void onPause() {
        // Runs on every pause, including the one before the activity is destroyed. It overwrites
        // "lastActivity" in the "X" preferences with this class's fully qualified name, and apply
        // writes it in the background so the pause does not wait on disk.
        super.onPause();
        SharedPreferences last2 = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor last = last2.edit();
        last.putString("lastActivity", this.getClass().getName());
        last.apply();
    }


    //************* BILLING HELPER MANAGER *****************//

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy. adView is assigned in every onCreate
        // that gets past the ad setup.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // BillingHelper sees every activity result first. Only results it reports as not handled,
        // by returning false, reach the superclass's handling.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onBillingError() {

    }

    @Override
    public final void onProductPurchased() {
        // Shows the Restart_App_Toast string, stores the premium flag and overwrites the four ad
        // unit ids with "0000", the same steps onCreate takes for a product already purchased. On
        // the running screen only premiumUnlocked changes; the loaded banner and the margins stay
        // as onCreate set them.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }

    @Override
    public final void onPurchaseHistoryRestored() {

    }

    @Override
    public final void onBillingInitialized() {

    }

    // ************* TOOL BAR ADDITIONS AND MANAGEMENT *********


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates remotemenu into the menu the system passes in. Returning true below makes the
        // menu shown.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on AppCompat's MenuBuilder makes overflow items show their
        // icons. The instanceof check skips this for any other Menu type.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        // The premium item is hidden only if premiumUnlocked was true when the menu was created,
        // and premiumMenuItem stays null otherwise.
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from vibrationEnabled as loaded in onCreate, and the vibrationbox
        // case keeps the two in step afterward.
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // A new dialog is built on each selection. Its purchase button starts the billing flow
            // for product "premium" and closes the dialog, and the result comes back through
            // onActivityResult and BillingHelper.
            case R.id.premium: {
                Dialog premiumDialog = new Dialog(this);
                premiumDialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase_button = premiumDialog.findViewById(R.id.purchase);
                Button dismiss = premiumDialog.findViewById(R.id.dismiss);

                purchase_button.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View v) {
                        // The outer activity is named explicitly, because inside this anonymous
                        // class plain this refers to the listener.
                        remfrag75.this.billingHelper.purchase(remfrag75.this, "premium");
                        premiumDialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new DismissClickListener(premiumDialog));
                premiumDialog.show();

            }
            return true;

            // The picker opens with the current backgroundColor. A selection is applied to
            // rootLayout and saved under "SAVE"/"save", the pair onCreate reads, so it survives
            // restarts. Cancelling changes nothing.
            case R.id.backgroundcolor: {
                ColorPickerDialog.ColorPickerDialogListener listener = new ColorPickerDialog.ColorPickerDialogListener() {
                    @Override
                    public final void onColorSelected(int newColor) {
                        backgroundColor = newColor;
                        rootLayout.setBackgroundColor(backgroundColor);

                        // savedPrefs is fetched again before editing. It names the same file
                        // onCreate already opened.
                        savedPrefs = getSharedPreferences("SAVE",
                                MODE_PRIVATE);
                        final SharedPreferences.Editor save = savedPrefs.edit();
                        save.putInt("save", backgroundColor);
                        save.apply();
                    }

                    @Override
                    public final void onCancel() {
                    }
                };

                ColorPickerDialog dialog = new ColorPickerDialog(this, backgroundColor,
                        listener);
                dialog.show();
            }
            return true;

            case R.id.tvremote: {
                // Shows the shared interstitial if one is cached and opens remfragtv after it is
                // dismissed or fails to show. With no cached ad, remfragtv opens directly.
                InterstitialAd mInterstitialAd = SessionHolder.session;
                // SessionHolder.session is a static slot shared across screens. It is read once
                // into a local here, but the callbacks below read and clear the static field
                // itself.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(remfrag75.this);
                    // Both the dismiss handler and the failure handler set SessionHolder.session
                    // to null, so the same ad object is not shown a second time. The other three
                    // handlers only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;

                            // Start the next activity.
                            Intent iconToggle = new Intent(remfrag75.this, remfragtv.class);
                            startActivity(iconToggle);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent iconToggle = new Intent(remfrag75.this, remfragtv.class);
                            startActivity(iconToggle);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }


                    });

                } else {

                    Intent iconToggle = new Intent(this, remfragtv.class);
                    startActivity(iconToggle);
                }
            }
            return true;

            case R.id.rateus: {

                // The market: URI is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the same package page is opened as a web
                // address instead. Both paths return true, so this case never falls into the next
                // one.
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent intent
                            = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "http://play.google.com/store/apps/details?id="
                                            + this.getPackageName()));
                    startActivity(intent);
                    return true;
                }
            }

            case R.id.exit:{
                // finish closes only this activity, and any activities below it on the back stack
                // remain.
                finish();
            }
            return true;

            case R.id.homepage:{
                // Starts MainActivity without finishing this activity.
                Intent homepage = new Intent(this, MainActivity.class);
                startActivity(homepage);
            }
            return true;

            case R.id.shareapp: {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                final Context context = getApplicationContext();
                String appPackageName = context.getPackageName();
                // appLink starts as the package name, then both the try and the catch replace it
                // with the same store address built from that name. The shared link is that
                // address either way.
                String appLink = appPackageName;
                try {
                    appLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException anfe) {
                    appLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // ToastHelper.withType receives the intent and "text/plain". The text it builds is
                // the Share_Text string, a newline and the link, and that text becomes EXTRA_TEXT
                // below.
                String string = ToastHelper.withType(intent, "text/plain").append(this.getString(R.string.Share_Text)).append("\n").append(appLink).toString();
                String shareSub = "APP NAME/TITLE";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, string);

                // createChooser lets the user pick the app to share with, under the Share_Using
                // title.
                startActivity(Intent.createChooser(intent, this.getString(R.string.Share_Using)));
            }
            return true;


            case R.id.vibrationbox:
                // The toggle is based on the item's own checked state, not on vibrationEnabled.
                // The field, the checkbox and key "switch1" in "sharedPrefs" all get the new
                // value, and apply saves it without blocking.
                final SharedPreferences.Editor prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    prefs.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    prefs.putBoolean("switch1", true);
                }
                prefs.apply();
                return true;

            default:
                // Any other id, including the up arrow enabled in onCreate, goes to the
                // superclass, which returns false if it does not handle it either.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Pairs a carrier frequency in Hz with a pattern of alternating on and off durations in
     * microseconds. parseIrCommand builds it, and IrClickListener reads it on every press.
     */
    public static final class IrCommand {
        public final int frequency;

        /**
         * The final reference fixes which array is held, but its elements can still change, and
         * each press transmits whatever the array holds at that moment.
         */
        public final int[] pattern;

        public IrCommand(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

}

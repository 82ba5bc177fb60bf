/*
 * Runs one infrared remote screen. At creation it parses a hex code string for each on-screen
 * button into a carrier frequency and a microsecond pattern. Each button gets a listener that
 * vibrates if enabled and sends its code through ConsumerIrManager, or shows a dialog when the
 * device has no emitter. Premium state comes from BillingHelper and AppPrefs and decides the
 * layout margins, the stored ad unit IDs and whether the premium menu item is hidden. Background
 * color and the vibration switch live in SharedPreferences, read in onCreate and written from the
 * options menu. The screen also loads a banner ad, a remote picture and rating and update prompts,
 * and records itself as the last activity when paused.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;

import adhelper.AdRequestFactory;

import colorpicker.ColorPickerDialog;

import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.AppPrefs;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import billing.BillingHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This activity is also the BillingListener handed to its own BillingHelper, so billing events
 * arrive in the four listener methods further down. Its state sits in public instance fields that
 * the anonymous listeners and the inner IrButtonListener read and write.
 */
public class remfrag55 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Static, so it is shared by every instance of this class. Each onCreate overwrites it with
     * AppPrefs.getLicenseKey before passing it to BillingHelper.
     */
    public static String deviceKey;
    /**
     * Layout background, loaded from the "SAVE" preferences under key "save" with white as the
     * default, and replaced when a color is picked from the menu.
     */
    public int backgroundColor;
    public Vibrator vibrator;
    public SharedPreferences savePrefs;
    /**
     * Set from AppPrefs.isPremium in onCreate and set to true by onPremiumUnlocked; onCreate uses
     * it to strip the bottom margins, and onCreateOptionsMenu uses it to hide the premium item.
     */
    public boolean premiumUser;
    public ConstraintLayout rootLayout;
    /**
     * vibrationEnabled mirrors the "switch1" flag in "sharedPrefs" and is read by IrButtonListener
     * on every press; zoomed records whether the fullscreen button has hidden the action bar.
     */
    public boolean vibrationEnabled, zoomed;
    /**
     * Looked up in the premium branch of onCreate and again unconditionally afterwards; both
     * lookups use the same ID and so return the same view.
     */
    public FrameLayout adContainer;
    /**
     * Created and initialized in onCreate; the premium dialog starts purchases through it and
     * onActivityResult offers it results first.
     */
    public BillingHelper billingClient;
    /**
     * Only assigned when premiumUser is true while the menu is being created, so otherwise it
     * stays null.
     */
    public MenuItem premiumMenuItem;
    /**
     * True while the floating button shows the cancel icon and the fullscreen button is visible.
     */
    public boolean fabExpanded;
    public MenuItem vibrationMenuItem;
    /**
     * Created in every onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    public ImageView remoteImage;
    /**
     * Null when getSystemService finds no consumer IR service; IrButtonListener checks for this
     * before each transmit.
     */
    public ConsumerIrManager irManager;

    /**
     * Turns a space-separated hex string into an IrCommand. The first token is discarded, the
     * second gives the carrier frequency, the next two are dropped, and every remaining token
     * becomes one pattern entry. It runs once per button during onCreate. A non-hex token throws
     * NumberFormatException, and fewer than four tokens throw IndexOutOfBoundsException; either
     * one propagates out of onCreate.
     */
    public static IrCommand parseIrSignal(String s) {
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList before the header
        // tokens are removed. split(" ") splits at each single space, so two adjacent spaces leave
        // an empty token that parseInt rejects.
        List<String> splitHex = new ArrayList<>(Arrays.asList(s.split(" ")));
        // The first header token is removed without being read, so its value never affects the
        // result.
        splitHex.remove(0);
        // The second token is parsed as hex, multiplied by 0.241246, divided into 1000000 and
        // truncated. For "006E": 110 × 0.241246 = 26.537, and 1000000 / 26.537 = 37683.2, stored
        // as 37683. A field of zero makes the divisor 0.0 and the double result Infinity, which
        // the int cast clamps to Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (Integer.parseInt(splitHex.remove(0), 16) * .241246));
        // Drop the two burst-pair count fields
        splitHex.remove(0);
        splitHex.remove(0);
        // Floating-point division keeps the fraction of the period: 1000000 / 37683 = 26.54, and
        // 1000000 / 38029 = 26.30. A frequency of Integer.MAX_VALUE gives nearly 0 here and so
        // does every duration. A field above about 4.15 million makes frequency 0, and this line
        // then gives Infinity.
        double burstPair = 1000000.0 / frequency;
        // There is one slot for each token left after the four header tokens, so a 76-token string
        // gives 72 entries. The two count fields dropped above are not compared with this length.
        int[] pattern = new int[splitHex.size()];
        for (int i = 0; i < splitHex.size(); i++) {
            // Each remaining token is a count of carrier periods, and multiplying by burstPair
            // turns it into microseconds. With 26.54, after the cast: "0016" (22) → 583, "0015"
            // (21) → 557, "003F" (63) → 1671, "0154" (340) → 9022. transmit reads the entries as
            // alternating on and off times, starting with on.
            pattern[i] = (int) (Integer.parseInt(splitHex.get(i), 16) * burstPair);
        }
        // Each call builds a new IrCommand, so every button listener holds its own frequency and
        // its own pattern array.
        return new IrCommand(frequency, pattern);
    }
    /**
     * Field initializers run before onCreate, which passes these values by value into each
     * RepeatTouchListener. Changing the fields later does not affect listeners that are already
     * attached.
     */
    public int initialRepeatDelay = 400;
    public int repeatInterval = 200;
    /**
     * Sets up the window, billing and premium state, saved preferences, floating buttons, the
     * rating and update prompts, the banner ad and the remote image. It then binds every remote
     * button to an IrButtonListener holding its parsed command. The volume, channel and arrow
     * buttons wrap that listener in a RepeatTouchListener, while the rest take it as a plain click
     * listener. deviceKey must be set before BillingHelper is built, and premiumUser must be
     * settled before the layout margins change.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE makes the system treat the window content as secure, which blocks
        // screenshots and showing it on non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem55);
        // getSupportActionBar is dereferenced without a null check here and in the fullscreen
        // handler, so the activity's theme has to supply an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Read before BillingHelper is constructed, because the key is one of its constructor
        // arguments.
        deviceKey = AppPrefs.getLicenseKey(this);

        // This activity is passed both as the context and as the listener, which ties the billing
        // callbacks to the listener methods below.
        billingClient = new BillingHelper(this, deviceKey, this);
        billingClient.initialize();

        // When the "premium" product is owned, the premium flag and the four "0000" ad unit IDs
        // are written to AppPrefs; onPremiumUnlocked repeats the same writes.
        if (billingClient.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premiumUser = true;
            AppPrefs.setBannerAdUnitId(this, "0000");
            AppPrefs.setInterstitialAdUnitId(this, "0000");
            AppPrefs.setRewardedAdUnitId(this, "0000");
            AppPrefs.setNativeAdUnitId(this, "0000");
        }
        // premiumUser is reread from AppPrefs, so a premium flag stored in an earlier run counts
        // even when isPurchased returns false now. This line also overwrites the assignment made
        // inside the branch above.
        premiumUser = AppPrefs.isPremium(this);

        // For premium users, the bottom margins of the scroll view and the frame layout are set to
        // 0 and the ad container turns transparent. Each layout params object is changed and then
        // set back, which makes the view lay out again.
        if (premiumUser) {
            ScrollView scroll = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) scroll.getLayoutParams();
            param.bottomMargin = 0;
            scroll.setLayoutParams(param);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout view = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams view1 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            view1.bottomMargin = 0;
            view.setLayoutParams(view1);
        }

        // Vibration defaults to on when "switch1" has never been saved; the vibration menu item
        // writes the same key in the same file.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);


        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Color.WHITE is used until a color is picked and saved through the menu.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // Each tap toggles fabExpanded. Expanding swaps in the cancel icon and shows the
        // fullscreen button, and collapsing hides it and restores the add icon.
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // SET THE ONCLICK LISTENER TO FULLSCREENBUTTON
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every expansion attaches a new listener that replaces the previous
                            // one. All of them share the zoomed field, so the zoom state carries
                            // over between expansions.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing hides the fullscreen button but leaves zoomed and the action bar
                    // as they were, so a hidden action bar stays hidden.
                    fullscreenButton.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });
        // The bottom sheet is created only when AppPrefs.shouldShowDoomsday returns true for this
        // context.
        if (AppPrefs.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // Asks the in-app update manager for update info; only the success case is handled,
        // through a DialogOnSuccessListener built with this activity.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new DialogOnSuccessListener(this, 23));
        // monitor records this launch against the configured thresholds, and
        // showRateDialogIfMeetsConditions shows the rating dialog only once the library's
        // conditions are met.
        AppRate appRate = AppRate.with(this);
        // These options are set before monitor() and showRateDialogIfMeetsConditions are called, so both calls
        // run with them.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // The completion callback is empty, and the banner below is requested without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit ID is read from AppPrefs, so after a premium purchase it is the "0000" value
        // stored earlier in this method.
        adView.setAdUnitId(AppPrefs.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The size and the unit ID are both set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible for every user; for premium users it was given a
        // transparent background above.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);


        // Glide ties this load to the activity's lifecycle and shows the bundled remote55 drawable
        // in remoteImage while the remote picture loads.
        com.bumptech.glide.Glide.getRetriever(this)
                .get(remfrag55.this)
                .load("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote55.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote55)
                .into(remoteImage);

        // Null on devices without the service; each listener checks it at press time rather than
        // here.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        //VOLUP//
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        //CHUP//
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        //CHDOWN//
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        //VOLDOWN

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        //UP//
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        //DOWN//
         findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        //LEFT//
         findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        //RIGHT//
         findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));


        //POWER//
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        //B//
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        //MUTE//
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        //ONE//
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        //TWO//
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        //THREE
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        //FOUR//
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        //FIVE//
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        //SIX//
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        //SEVEN//
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        //EIGHT//
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        //NINE//
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        //ZERO//
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        //FAV
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        //BOX
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        //SMART
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        //SMARTP
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //OK
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //MENU
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        //SOURCE
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // b1
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // b2
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        // b3

        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        // b4
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // b5
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // b6
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        // b7
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //b8
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        //b9

        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        // b10

        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        // b11
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // B12
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        // b13
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // b14
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        // b15
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // b16
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Inflates remotemenu and adjusts it from state that onCreate has already set.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the appcompat MenuBuilder makes item icons show in the
        // overflow menu as well.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }

        // The premium item is hidden only if premiumUser is already true at this point;
        // onPremiumUnlocked later changes the field but does not rebuild the menu.
        if (premiumUser) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }


        // The checkbox starts from vibrationEnabled, which onCreate read from "sharedPrefs".
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Each handled item returns true to consume the event, and any other ID goes to the superclass
     * in the default branch.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection


        switch (item.getItemId()) {

            // The picker opens at the current backgroundColor. Only onColorSelected changes
            // anything, so cancelling leaves both the color and the stored value untouched.
            case R.id.backgroundcolor:
              new ColorPickerDialog(this,backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // Change the background color of the layout and remember it
                        backgroundColor = color;
                        // The new color is applied at once and stored under the same "SAVE" and
                        // "save" pair that onCreate reads, so it survives a restart.
                        rootLayout.setBackgroundColor(backgroundColor);

                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply writes in the background and reports no failure to the caller.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();

                return true;
            // If a session is waiting, it is shown and remfragtv opens once it is dismissed or
            // fails to show.
            // With no session, remfragtv opens straight away.
            case R.id.tvremote:
                // SessionHolder.session holds a static interstitial ad. The local copy is tested
                // and shown, while the callback is attached through the static field.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                if (interstitialAd != null) {

                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the static field keeps the same ad from being shown again,
                            // so the next tap takes the branch that opens remfragtv directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag55.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // The session is cleared and remfragtv opens as if no session were waiting.
                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag55.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad showed the fullscreen content.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");

                        }
                    });
                } else {
                    // The interstitial ad wasn't ready yet.
                    Intent lite_App = new Intent(remfrag55.this, remfragtv.class);
                    startActivity(lite_App);
                }
                return true;

            case R.id.vibrationbox:

                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();

                // The checked state flips: a checked box turns vibration off and writes false, and
                // an unchecked box turns it on and writes true. IrButtonListener reads
                // vibrationEnabled on every press, so the next button press follows the change
                // without rebuilding any listener.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;

                    preferenceEditor.putBoolean("switch1", false);

                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    preferenceEditor.putBoolean("switch1", true);
                }

                // A single apply covers both branches.
                preferenceEditor.apply();

                return true;

            // Share

            case R.id.shareapp:
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);

                String shareApplicationPackage = getApplicationContext().getPackageName();
                // Storing the App Link String
                String appLink;
                try {
                    appLink = "https://play.google.com/store/apps/details?id=" + shareApplicationPackage;
                } catch (android.content.ActivityNotFoundException anfe) {
                    appLink = "https://play.google.com/store/apps/details?id=" + shareApplicationPackage;
                }
                sendIntent.setType("text/plain");
                // The message is the Share_Text string, a newline and the store page link built
                // from this package name.
                String shareMessage = new StringBuilder()
                        .append(getString(R.string.Share_Text)).append("\n")
                        .append(appLink).toString();

                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                // createChooser asks the user to pick the receiving app each time, under the
                // Share_Using title.
                Intent chooser = Intent.createChooser(sendIntent, getString(R.string.Share_Using));
                startActivity(chooser);
                return true;

            case R.id.rateus:

                // The market scheme opens the store app. When no activity handles it,
                // ActivityNotFoundException is thrown, and the web store page opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return true;
                }

            //Premium

            case R.id.premium:

                // A plain Dialog with two buttons: purchase asks billingClient for the "premium"
                // product, the same ID that onCreate checks, and both buttons close the dialog.
                final Dialog premiumapp = new Dialog(this);
                premiumapp.setContentView(R.layout.dialog_premiumapp);

                Button purchase = premiumapp.findViewById(R.id.purchase);
                Button dismiss = premiumapp.findViewById(R.id.dismiss);


                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                      // The dialog closes right after the purchase starts; the outcome reaches
                      // this activity only through the listener methods.
                      billingClient.purchase(remfrag55.this, "premium");
                        premiumapp.dismiss();
                    }
                });

                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close the popup window
                        premiumapp.dismiss();
                    }
                });
                premiumapp.show();
                return true;

            case R.id.homepage:
                // MainActivity is started without finishing this activity.
                Intent homepage = new Intent(this, MainActivity.class);
                startActivity(homepage);
                return true;

            case R.id.exit:

                // finish closes only this activity, and its onPause and onDestroy still run
                // afterwards.
                finish();
                return true;


            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Empty; onCreate calls isPurchased right after initialize instead of waiting for this
     * callback.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * Writes the same premium flag and "0000" ad unit IDs that onCreate writes for an owned
     * purchase. The running screen keeps its banner, margins and menu, and the stored values take
     * effect the next time onCreate runs.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premiumUser = true;
        AppPrefs.setBannerAdUnitId(this, "0000");
        AppPrefs.setInterstitialAdUnitId(this, "0000");
        AppPrefs.setRewardedAdUnitId(this, "0000");
        AppPrefs.setNativeAdUnitId(this, "0000");
    }

    /**
     * Billing errors are ignored, so premiumUser keeps whatever value it already had.
     */
    @Override
    public final void onBillingError() {
    }

    /**
     * Disconnects are ignored as well, and nothing in this activity reconnects billingClient.
     */
    @Override
    public final void onBillingDisconnected() {
    }
    /**
     * Converts the display width from pixels to density-independent pixels and asks for an
     * anchored adaptive banner of that width for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates: a 1080-pixel width at density 2.625 gives 411.43, so the banner is
        // requested at 411 dp wide.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size for banner with the above width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingClient sees the result first, and only when handleActivityResult returns false
        // does the result go on to the superclass.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // adView is created unconditionally in onCreate, so it exists here whenever onCreate
        // completed; it is destroyed before super.onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        super.onPause();
		// Last Activity Tracker
        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor ediTor = sharedPreferences.edit();
        String currentActivityName = getClass().getName(); // Get the current activity name
        ediTor.putString("lastActivity", currentActivityName); // Save it for next time
        ediTor.apply();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Immutable pair of carrier frequency and pattern that is handed to
     * ConsumerIrManager.transmit. The array reference is stored as passed, so anyone holding the
     * same array can still change its contents.
     */
    public static final class IrCommand {
        public final int frequency;
        public final int[] pattern;

        public IrCommand(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Non-static inner class, because it reads the activity's vibrationEnabled, vibrator and
     * irManager at click time. onCreate builds one instance per button, each with that button's
     * command.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrCommand command;

        public IrButtonListener(IrCommand command) {
            this.command = command;
        }

        @Override
        public final void onClick(View view) {
            // When enabled, every press gives a 50 ms buzz; otherwise cancel stops any vibration
            // that is still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50); // Vibrate for 50 milliseconds

            } else {
                vibrator.cancel(); // Cancel any ongoing vibration

            }
            // Transmits only when the IR service exists and reports an emitter; transmit takes the
            // frequency in hertz and the pattern durations in microseconds.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(command.frequency, command.pattern);
            } else {
                // Without an emitter, each press opens a new NoirDialogFragment tagged
                // "bs_noirdialog" instead of sending anything.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

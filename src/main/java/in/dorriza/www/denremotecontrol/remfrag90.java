/*
 * Turns hex-word command strings into infrared transmissions for a grid of remote buttons, and
 * adds premium, ad, menu and appearance handling around them. onCreate parses each button's string
 * once with parseIrSignal into an IrSignal and wraps it in an IrButtonListener. It attaches that
 * listener either directly or through RepeatTouchListener, and every press reuses the stored
 * signal. IrButtonListener reads the activity's vibrationEnabled, vibrator and irManager fields at
 * press time, so a vibration change from the menu applies on the next press. Premium state from
 * BillingHelper and AdUnitIds sets the layout margins and the menu, and three preference files
 * hold vibration, background color and the last paused activity.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import colorpicker.ColorPickerDialog;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogShowCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import helper.ParseHelper;
import util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

/**
 * Implementing BillingHelper.BillingListener makes this activity the listener handed to
 * BillingHelper in onCreate; onPremiumUnlocked is the only one of its callbacks here with a body.
 */
public class remfrag90 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Handle on the "SAVE" preference file; it is assigned in onCreate and assigned again on each
     * color pick, both times to the same file.
     */
    public SharedPreferences savePrefs;
    /**
     * ARGB color painted on rootLayout. It starts as the stored "save" value and is also the color
     * the picker opens on, so the picker always starts from what is on screen.
     */
    public int backgroundColor;


    /**
     * Assigned only when premium is true while the menu is built, so it stays null otherwise.
     */
    public MenuItem premiumMenuItem;
    /**
     * Checkable menu entry whose checked state is copied from vibrationEnabled each time the menu
     * is created.
     */
    public MenuItem vibrationMenuItem;
    public BillingHelper billingManager;
    /**
     * Static, so every instance shares it, and each onCreate replaces it with the value from
     * AdUnitIds.getDeviceId before BillingHelper is built.
     */
    public static String deviceId;
    /**
     * Set from AdUnitIds.isPremiumUnlocked in onCreate and to true in onPremiumUnlocked. The
     * layout reads it only in onCreate and the menu only when it is built.
     */
    public boolean premium;


    /**
     * True while the full-screen button has hidden the action bar. Collapsing the FAB does not
     * reset it, so the next expansion carries on from the same state.
     */
    public boolean zoomed = false;
    /**
     * Tracks whether fullscreenButton is shown; each FAB click flips it and swaps the FAB icon.
     */
    public boolean fabExpanded = false;
    public Vibrator vibrator;
    public ConstraintLayout rootLayout;
    /**
     * Loaded from the "switch1" key in "sharedPrefs" (true when missing). The vibration menu item
     * keeps the field and that key in step.
     */
    public boolean vibrationEnabled;

    public FrameLayout adContainer;
    /**
     * Created on every onCreate, premium or not, and destroyed in onDestroy.
     */
    public AdView adView;

    public ImageView remoteImage;
    /**
     * May be null when the device offers no consumer IR service; IrButtonListener checks for that
     * on every press before transmitting.
     */
    public ConsumerIrManager irManager;

    // --- IR Signal Data Structure ---
    public static final class IrSignal {
        /**
         * Carrier frequency in hertz, as ConsumerIrManager.transmit expects, computed and
         * truncated to an int by parseIrSignal.
         */
        public final int frequency;
        /**
         * On and off durations in microseconds, alternating and starting with an on period, as
         * transmit takes them. The constructor stores the array reference it is given.
         */
        public final int[] pattern;
        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }


    // --- Helper Method to Parse IR Signal Strings (Pronto hex) ---
    public static IrSignal parseIrSignal(String realCommand) {
        // The split result is wrapped in an ArrayList because Arrays.asList has a fixed size and
        // remove would throw. Splitting on single spaces means a double space yields an empty
        // word, which Integer.parseInt rejects. An empty input leaves one empty word, so the
        // second remove(0) throws IndexOutOfBoundsException.
        ArrayList<String> commands = new ArrayList<>(Arrays.asList(realCommand.split(" ")));

        // The first word is dropped without being read, so its value never affects the signal.
        commands.remove(0);

        // The second word leaves the list here. Every word still in commands once the helper call
        // below returns becomes one pattern entry.
        String frequencyHex = commands.remove(0);
        // The helper's result is multiplied by 0.241246, divided into 1,000,000 and truncated. For
        // example, a result of 110 gives 110 × 0.241246 = 26.537, and 1,000,000 / 26.537 =
        // 37683.4, stored as 37683. A result of 0 divides by 0.0 and gives Infinity, which the int
        // cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (ParseHelper.parseIntAndRemove(frequencyHex, 16, commands, 0, 0) * 0.241246));

        // One carrier period in microseconds, as a double. 1,000,000 / 37683 = 26.54. A frequency
        // above 1 MHz gives less than 1 here.
        double onePeriod = 1000000.0 / frequency;
        // One entry per remaining word, in the same order. Because onePeriod comes from the
        // truncated frequency, durations are scaled by 1,000,000 / 37683 rather than the exact
        // 26.537 in the example above.
        int[] pattern = new int[commands.size()];
        for (int i = 0; i < commands.size(); i++) {
            // Example: 0x0154 = 340 periods × 26.54 = 9022 µs, and 0x0016 = 22 × 26.54 = 583
            // µs, after the cast. Four-digit words stay at or below 65535 × 26.54, so the int
            // cannot overflow.
            pattern[i] = (int) (Integer.parseInt(commands.get(i), 16) * onePeriod);
        }
        // Each call builds a new IrSignal. onCreate calls this once per button, so a malformed
        // string throws during startup rather than when a button is pressed.
        return new IrSignal(frequency, pattern);
    }

    // --- IR Button Listener Class (uses local vibrator) ---
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and shared by every press of the button this listener serves;
         * nothing replaces it.
         */
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // Vibrate
            if (vibrationEnabled) {
                // vibrate(long) takes milliseconds, so each press gives a 50 ms pulse. It starts
                // before the emitter check, so feedback comes even when nothing is sent.
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration still running, such as a pulse
                // started just before the menu switch was turned off.
                vibrator.cancel();
            }

            // Both checks run on every press. A null manager or a device without an emitter shows
            // NoirDialogFragment under the tag "bs_noirdialog" instead of transmitting.
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the frequency and microsecond pattern parsed at startup, unchanged on
                // every press.
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");

            }
        }
    }





    /**
     * These ints are copied into each RepeatTouchListener as its first two constructor arguments
     * when onCreate builds it. Changing the fields afterwards does not affect listeners already
     * attached.
     */
    public int initialDelay  = 400;
    public int repeatInterval = 200;


    @Override
    public void onCreate(Bundle savedInstanceState) {               //Main Activity Creation Starts
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is secure from the start: the system then blocks
        // screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem90);
        ActionBar actionBar = getSupportActionBar(); // ActionBar for Toolbar
        // getSupportActionBar returns null when the theme has no action bar, and this call would
        // then throw. The full-screen button later hides and shows this same bar.
        actionBar.setDisplayHomeAsUpEnabled(true); // Back button for ActionBar


        // Fetched before any button listener exists; IrButtonListener reads this field on every
        // press.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The static deviceId is refreshed first because BillingHelper receives it as its second
        // constructor argument.
        deviceId = AdUnitIds.getDeviceId(this);
        billingManager = new BillingHelper(this, deviceId, this);
        // The isPurchased check below runs as soon as startConnection returns, within this same
        // onCreate call.
        billingManager.startConnection(); // Start billing setup
        // When isPurchased reports the "premium" item, the unlock flag and all four ad unit IDs
        // are written through AdUnitIds in the same order as in onPremiumUnlocked.
        if (billingManager.isPurchased("premium")) {  //Check if premium was already purchased BEFORE app started
            AdUnitIds.unlockPremium(this);
            premium = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setRewardedAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
        }

        // premium is read back from AdUnitIds even if the block above just set it, so the stored
        // flag alone decides the layout below and the menu later.
        premium = AdUnitIds.isPremiumUnlocked(this); // Check if premium features unlocked
        // The premium layout drops the bottom margins of the scroll view and frameLayout to 0 and
        // makes the ad container transparent. The params are edited in place and set back so the
        // views are laid out again.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast needs the parent to give scrollView2 MarginLayoutParams; any other params
            // type throws ClassCastException. The frameLayout cast below has the same requirement.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // Set the margin by changing the layout parameters
            int newMargin = 0;
            params.bottomMargin = newMargin;
            // Set the modified layout parameters back to the view
            scrollView.setLayoutParams(params);
            // Get reference to the ad container and modify appearance
            adContainer = findViewById(R.id.ad_view_container);
            // Set background color to transparent (0x00000000 means fully transparent)
            adContainer.setBackgroundColor(0x00000000);
            // ---  Move frameLayout Up  ---
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameparams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            int marginToMoveUp = 0;
            frameparams.bottomMargin = marginToMoveUp;
            frameLayout.setLayoutParams(frameparams);
        }
        // Using SharedPreferences for saving vibration switch state
        SharedPreferences vibrationSwitchpreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The vibration menu item writes this same file and key, so its choice is read back here
        // on the next onCreate.
        vibrationEnabled = vibrationSwitchpreferences.getBoolean("switch1", true);


        rootLayout = findViewById(R.id.layout); //Root Layout
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // The stored value is an ARGB int. When "save" is absent, the default 0xFFFFFFFF paints
        // the root layout opaque white.
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF);
        rootLayout.setBackgroundColor(backgroundColor); //Root layout background color

        // fab decides whether fullscreenButton is shown; fullscreenButton hides or shows the
        // action bar and swaps its own icon.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {     //Showing icon zoom icon on click in FAB.
            @Override
            public void onClick(View view) {
                // Each expansion installs a new click listener on fullscreenButton, replacing the
                // previous one; collapsing only hides the button.
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {      //Zooming the activity in onclick of zoom button
                        @Override
                        public void onClick(View view) {
                            // zoomed is an activity field, so the choice between hiding and
                            // showing the bar follows the last press, even across a collapse and
                            // re-expansion of the FAB.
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
                    // Collapsing leaves the action bar as it is, so when zoomed is true the bar
                    // stays hidden until the button is shown and pressed again.
                    fullscreenButton.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });


        if (AdUnitIds.isDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }
        // DialogShowCallback is registered only as a success listener on the update info task, so
        // a failed update check reaches nothing here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new DialogShowCallback(this, 25));
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // The rating settings are assigned before monitor() and the condition check, so both use
        // these values; the neutral button is turned off.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions so this launch is counted when the
        // conditions are checked.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // EmptyAdListener ignores the result, so the banner request below is made without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new EmptyAdListener());               // Initialize MobileAds
        // Assigned on every path, so the field is set even when the premium block above did not
        // run.
        adContainer = findViewById(R.id.ad_view_container);            //Assign the pointer to the ad container
        adView = new AdView(this);       //ads library
        // The unit ID comes from AdUnitIds; after a premium unlock it is the "0000" value stored
        // there.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));   //ads library
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView); //Creating Ad request
        // AdRequestFactory.createBuilder receives the container and the new view, and the request
        // is built from the builder it returns.
        AdRequest adRequest = new AdRequest(adRequestBuilder);  //Ad Request Built   //Ads Library
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The width in dp is the pixel width divided by density, truncated. For example, 1080 px
        // at density 2.75 is 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The anchored adaptive size keeps the given width and lets the ads SDK choose the height
        // for the current orientation. The size is set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);  //Entire Ad request is given to the ad Library.
        // The container is made visible on every path, including premium, where it was made
        // transparent above.
        adContainer.setVisibility(View.VISIBLE);

        // The image view first shows the bundled remote90 drawable as a placeholder. Glide
        // replaces it once the remote image loads, and the request is tied to this activity's
        // lifecycle.
        remoteImage = findViewById(R.id.remoteview1);
        String REMOTE_IMAGE = "https://firebasestorage.googleapis.com/v0/b/example-project.example/o/Chinese%20LED%20TV%20Remote%2Fremote90.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        // Image loading with Glide
        ((RequestBuilder) Glide.getRetriever(this).get(this)
                .load(REMOTE_IMAGE)
                .placeholder(R.drawable.remote90))
                .into(remoteImage);

        // This can be null. The check is left to IrButtonListener, so button setup runs the same
        // way on devices without IR.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // --- OnClickListeners using RepeatTouchListener for repeatable buttons ---

        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // This and the neighboring directional, volume and channel buttons get touch listeners
        // built from initialDelay, repeatInterval and an IrButtonListener. Each string is parsed
        // here, so one malformed word stops onCreate at that button.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // --- OnClickListeners for non-repeatable buttons ---
        // Use the standard IrButtonListener here

        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        // Like the power button above, this and the buttons below attach IrButtonListener as a
        // plain click listener, so each click sends one transmission.
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // The sixteen stb_b buttons follow the same pattern. The strings are parsed in order, so a
        // failure leaves every later button without a listener.
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));



    }                                //MAIN ACTIVITY CREATION ENDS HERE.






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {     //Options menu for rating,share,home,exit
        MenuInflater menuInflaterthr = getMenuInflater();
        menuInflaterthr.inflate(R.menu.remotemenu, menu);
        // The instanceof check guards the cast to AppCompat's MenuBuilder. Setting
        // mOptionalIconsVisible makes the item icons appear in the overflow menu too.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // premium is read only while the menu is built, so an unlock during this session leaves
        // the item visible until the menu is created again.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium); // Hide the "Remove Ads" menu item
            premiumMenuItem.setVisible(false); // Hide the "Remove Ads" menu item
        }
        // findItem returns null if the inflated menu has no vibrationbox item, and the next line
        // would then throw.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);


        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {          //Methods for menu items
        Intent intent;
        // Cases that return true finish their own work. homepage, rateus after its fallback, and
        // shareapp instead break with intent set, and that intent is started once after the
        // switch.
        switch (item.getItemId()) {
            case R.id.premium:
                // Declared final so the anonymous purchase listener can dismiss it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);
                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // purchase is started and the dialog is closed at once, without waiting
                        // for a result.
                        billingManager.purchase(remfrag90.this, "premium");
                        dialog.dismiss();
                    }
                });
                // Set dismiss button click listener to close the dialog
                dismiss.setOnClickListener(new DismissOnClickListener(dialog));
                // Show the dialog
                dialog.show();
                return true;
            case R.id.vibrationbox:
                // Same file and key that onCreate reads, so the choice also survives a restart.
                SharedPreferences preferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The item's current checked state decides the new value, and the item, the field
                // and the stored key change together; for example, a checked item becomes
                // unchecked and stores false.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply writes in the background, but vibrationEnabled has already changed, so the
                // next press uses the new value.
                editor.apply();
                return true;


            case R.id.backgroundcolor:
                // The picker opens on the current backgroundColor. A selection updates the field,
                // repaints rootLayout and saves under "save" in "SAVE", the key onCreate reads.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        // Save the selected color to SharedPreferences
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling leaves the color, the layout and the stored value as they were.
                    @Override
                    public void onCancel() {
                    }
                });
                colorPickerDialog.show();
                return true;
            case R.id.exit:
                // finish closes only this activity, and the return skips the startActivity after
                // the switch.
                finish();
                return true;
            case R.id.homepage:
                // Started by the shared startActivity after the switch.
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.rateus:
                try {
                    // The market scheme is tried first. If no app handles it,
                    // ActivityNotFoundException switches to the web store address, which is
                    // started after the switch outside this try, so a second failure is not
                    // caught.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) { // google play app not installed
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString()));
                }
                break;
            case R.id.shareapp:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String url;
                try {
                    // The store link is built from this app's package name.
                    String pkg = getApplicationContext().getPackageName();
                    url = "https://play.google.com/store/apps/details?id=" + pkg;
                } catch (android.content.ActivityNotFoundException anfe) {
                    String pkg = getApplicationContext().getPackageName();
                    url = "https://play.google.com/store/apps/details?id=" + pkg;
                }
                // ToastHelper.withType is given the send intent and "text/plain". The body
                // appended to its result is the Share_Text string, a newline, then the store link.
                String shareBody = ToastHelper.withType(sharingIntent, "text/plain")
                        .append(getString(R.string.Share_Text)).append("\n") // String resource + separator
                        .append(url) // URL
                        .toString(); // Final string result
                String shareSubject = "APP NAME/TITLE"; // You can set a subject
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser wraps the send intent so the user picks the target app, and the
                // chooser is what gets started after the switch.
                intent = Intent.createChooser(sharingIntent, getString(R.string.Share_Using));
                break;

            case R.id.tvremote:
                com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
                // With a stored session, opening remfragtv waits for the dismiss or failure
                // callback. Without one, it opens directly.
                if (session != null) {
                    // show runs first, and the callback is then set on the object held in
                    // SessionHolder.session.
                    session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Cleared so the same session is not used again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag90.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv opens directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag90.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    Intent intent1 = new Intent(remfrag90.this, remfragtv.class);
                    startActivity(intent1);
                }
                // Both paths return here, so the shared startActivity after the switch opens
                // nothing further.
                return true;

            default:
                // Unhandled items, such as the up button enabled in onCreate, go to the superclass
                // implementation.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Nothing happens when billing connects; the premium check in onCreate does not wait for this
     * callback.
     */
    @Override
    public void onBillingReady() {
    }

    @Override
    public void onPremiumUnlocked() {
        // This is called when the premium purchase is successful
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Activate premium features immediately after purchase
        AdUnitIds.unlockPremium(this);
        // This repeats the unlock sequence from onCreate. The loaded banner, the layout margins
        // and the menu item stay as they are, and the stored flag takes effect on the next
        // onCreate.
        premium = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setRewardedAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
    }

    /**
     * A failed purchase gets no feedback here, and the premium dialog is already closed by then.
     */
    @Override
    public void onPurchaseFailed() {
    }

    /**
     * Nothing in this activity reconnects billing after a disconnect.
     */
    @Override
    public void onBillingDisconnected() {
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // Pass results to BillingHelper
        // A false result from handleActivityResult passes the result on to the superclass; a true
        // result stops it here.
        if (!billingManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // onCreate always assigns adView, so it is non-null here once onCreate got that far. It is
        // destroyed before super.onDestroy.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        SharedPreferences preferences = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume. Preferences and listeners are read only in onCreate, so
        // changes made elsewhere to "sharedPrefs" or "SAVE" show up only when the activity is
        // created again.
        super.onResume();
    }
}

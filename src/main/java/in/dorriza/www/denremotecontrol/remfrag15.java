/*
 * Runs one remote-control screen that turns fixed hex IR code strings into a carrier frequency and
 * a list of microsecond durations, then sends them through the device's infrared emitter when a
 * button is pressed. onCreate does the work in a fixed order: it secures the window, checks
 * premium and adjusts the layout, loads the saved vibration flag and background colour, and wires
 * the floating zoom button. It then sets up rating, update and banner ads and the remote picture,
 * and last it binds one IrClickListener per button, each holding a pattern that parseIrPattern
 * builds once. The vibration flag, the vibrator and the emitter are activity fields that each
 * listener reads at press time, so a menu change takes effect on the next press. The options menu
 * covers rating, sharing, purchase, background colour, vibration and navigation, and the activity
 * is also the BillingListener handed to its own BillingHelper.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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
import billing.BillingHelper.BillingListener;

import colorpicker.ColorPickerDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import app.messaging.CallbackDispatcher;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

/**
 * Acts as both the screen and the BillingListener passed to its own BillingHelper, so billing
 * callbacks land on the same instance whose premium field they change. Every lifecycle override
 * here is final.
 */
public class remfrag15 extends androidx.appcompat.app.AppCompatActivity implements BillingListener {

    /**
     * Holds the carrier and the durations exactly as ConsumerIrManager.transmit takes them. The
     * constructor keeps the caller's array rather than copying it, so the array must not be
     * changed after a pattern is built, because listeners reuse the same pattern on every press.
     */
    public static final class IrPattern {
        public final int frequency;   // Hz
        public final int[] pulses;    // alternating on/off durations in microseconds

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pulse pattern.
    public static IrPattern parseIrPattern(String raw) {
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so the tokens are copied into an ArrayList before the two
        // leading tokens are taken off. A null raw throws NullPointerException at split. An empty
        // raw splits into one empty token, so the first remove takes it and the second remove(0)
        // below throws IndexOutOfBoundsException.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // The first token is discarded without being looked at, so any first word is treated the
        // same way.
        tokens.remove(0);              // drop "0000"
        int code = a2.a_2.g(tokens.remove(0), 16, tokens, 0, 0);                    // carrier code
        // The double division keeps the fraction and the cast then truncates it toward zero. A
        // code of 110 gives 110 × 0.241246 = 26.53706, and 1,000,000 / 26.53706 is about
        // 37,683.15, stored as 37,683. A code of 0 divides by 0.0, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE, and a negative code gives a negative frequency. The period
        // computed below comes from this truncated int, not from the exact quotient: 1,000,000 /
        // 37,683 = 26.53717.
        int freq = (int) (1_000_000 / (code * 0.241246));
        // This is one carrier period in microseconds, and every duration is multiplied by it.
        // Double division keeps the fraction, so at 37,683 Hz the period is 26.537. If freq is
        // Integer.MAX_VALUE the period and every pulse are nearly 0. If the code is above about
        // 4,145,146, freq is 0 and this line gives Infinity.
        double unit = 1_000_000.0 / freq;
        // The array is sized only after the carrier and count tokens have been taken. It gets one duration per
        // token left in the list at that point, in input order.
        int[] pulses = new int[tokens.size()];
        // Walks every token still in the list, so the length of the pattern follows the input
        // string, and the durations keep the input order that transmit will play them in.
        for (int i = 0; i < tokens.size(); i++) {
            // Each remaining token is a count of carrier periods in hex, turned into microseconds.
            // With a period of 26.537, after the cast: 0x0154 = 340 × 26.537 = 9,022 µs, 0x00AA =
            // 170 × 26.537 = 4,511 µs, 0x0016 = 22 × 26.537 = 583 µs, and 0x003F = 63 × 26.537 =
            // 1,671 µs. A token that is not hex throws NumberFormatException, and so does an empty
            // token left by a doubled space. Four-digit tokens cannot overflow: 0xFFFF × 26.537 =
            // 1,739,113.
            pulses[i] = (int) (Integer.parseInt(tokens.get(i), 16) * unit);
        }
        // Each pattern is built once per button in onCreate and reused on every press, so parsing
        // cost and any parsing exception happen when the screen is created, not when a button is
        // pressed.
        return new IrPattern(freq, pulses);
    }

    /**
     * Static, so it is shared by all instances of this class, and each onCreate rewrites it from
     * AdUnitIds.getLicenseKey just before the BillingHelper is built with it.
     */
    public static String licenseKey;
    /**
     * Looked up at the end of onCreate. IrClickListener tests it for null and for hasIrEmitter on
     * each press before transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * Set early in onCreate, before any listener exists, because IrClickListener calls it on every
     * press without a null check: vibrate when the flag is on, cancel when it is off.
     */
    public Vibrator vibrator;
    /**
     * Both are found in onCreateOptionsMenu. removeads is assigned only when premium is true, so
     * otherwise it stays null, while vibrationbox is assigned on every menu build.
     */
    public MenuItem removeads, vibrationbox;
    /**
     * Assigned in the premium branch of onCreate and again before the banner setup; both lookups
     * use the same view id, so they give the same container.
     */
    public FrameLayout adContainer;
    public ConstraintLayout backgroundlayout;
    /**
     * Current background colour. It is loaded from the "SAVE" file under key "save", with white as
     * the default, and replaced whenever the colour picker reports a choice.
     */
    public int backgroundcolor;
    /**
     * The "SAVE" preferences file. The picker callback fetches it again before writing, so the
     * field ends up pointing at the same file either way.
     */
    public SharedPreferences savePrefs;
    /**
     * All three start false. fabExpanded flips on each tap of the floating button and picks its
     * icon. zoomed flips on each tap of the fullscreen button and tracks whether the action bar is
     * hidden. premium is set in onCreate from AdUnitIds and again in onPremiumUnlocked.
     */
    public boolean premium, fabExpanded, zoomed;

    /**
     * These are handed to RepeatTouchListener only for the eight buttons bound with
     * setOnTouchListener. The ints are copied when passed, so changing these fields after onCreate
     * does not affect listeners that were already built.
     */
    public int initialDelay = 400, repeatInterval = 200;
    /**
     * Read by IrClickListener at every press. It is loaded from "sharedPrefs" key "switch1", with
     * true as the default, and changed by the vibrationbox menu item.
     */
    public boolean vibration;
    public ImageView remoteimage;
    /**
     * Created and initialized in onCreate. The purchase dialog and onActivityResult both use it
     * without a null check, so they rely on onCreate having run.
     */
    public BillingHelper billingHelper;
    /**
     * Built in onCreate whether or not premium is set, and destroyed in onDestroy.
     */
    public AdView adView;

    @SuppressLint({"MissingPermission", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is passed as both value and mask, so only FLAG_SECURE changes. It keeps this
        // window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem15);
        // Shows the up arrow. Its clicks reach onOptionsItemSelected, and because no case there
        // matches its id, they fall to the default branch and the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        licenseKey = AdUnitIds.getLicenseKey(this);
        // The activity passes itself as the listener, which is why it implements onBillingReady,
        // onPremiumUnlocked, onPurchaseFailed and onBillingDisconnected below.
        billingHelper = new BillingHelper(this, licenseKey, this);
        billingHelper.initialize();
        // When the helper reports "premium" as purchased, the stored premium flag and all four ad
        // unit ids are overwritten here, in the same steps onPremiumUnlocked performs.
        if (billingHelper.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setRewardedId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }
        // premium ends up as whatever AdUnitIds.isPremium returns, so the true set just above is
        // replaced by that call's answer. The layout changes that follow depend on this value, not
        // on the purchase check alone.
        premium = AdUnitIds.isPremium(this);
        // In premium mode, the bottom margins of the scroll view and of the button frame are set
        // to zero, and the banner container gets a transparent background.
        if (premium) {
            ScrollView myScrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myScrollView.getLayoutParams();
            params.bottomMargin = 0;
            // The same params object was edited in place, but setLayoutParams is still needed,
            // because that call is what makes the view lay itself out again with the new margin.
            myScrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            // Color.alpha(0) extracts the alpha byte of colour 0, which is 0, so the container
            // gets a fully transparent background.
            adContainer.setBackgroundColor(Color.alpha(0));

            FrameLayout buttonscrollview = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams buttonscrollviewparam = (ViewGroup.MarginLayoutParams) buttonscrollview.getLayoutParams();
            buttonscrollviewparam.bottomMargin = 0;
            // Same pattern as the scroll view: edit the margin, then write the params back so the
            // change is laid out.
            buttonscrollview.setLayoutParams(buttonscrollviewparam);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Vibration defaults to on when "switch1" has never been written. The vibrationbox menu
        // handler writes the same file and key, so the two names must stay in step.
        vibration = sharedPreferences.getBoolean("switch1", true);

        backgroundlayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        //value in sharedpreference will be saved by the name of save.
        backgroundcolor = savePrefs.getInt("save", Color.WHITE);
        //get a value of int[save] and pass default value Color.WHITE,so that color white will be set..
        backgroundlayout.setBackgroundColor(backgroundcolor);

        // The fullscreen button keeps whatever visibility the layout gives it until the first tap
        // on fab shows it.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        fab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {

                // The flag is flipped before the test. The first tap turns false into true and
                // expands, showing the fullscreen button with the cancel icon on fab, and the next
                // tap collapses.
                fabExpanded = !fabExpanded;

                if (fabExpanded) {

                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);

                    // The fullscreen listener is set again on every expand. setOnClickListener
                    // replaces the previous one, so only one is active, and it reads the shared
                    // zoomed field rather than a copy.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void onClick(View v) {
                            // The first tap hides the action bar and shows the zoom-out icon, and
                            // the next tap restores both. zoomed keeps its value when the fab menu
                            // is collapsed.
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
                } else {
                    // Collapsing only hides the fullscreen button. If zoomed is true, the action
                    // bar stays hidden until the button is expanded again and pressed.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                }
            }
        });

        if(AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Asks the app-update service for update info. On success the result goes to a
        // CallbackDispatcher built with this activity; no failure listener is added, so a failed
        // query produces no callback here.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(11, this));

        final hotchemi.android.rate.AppRate c = hotchemi.android.rate.AppRate.with(this);
        c.options.showNeutralButton = false;
        // The rating prompt needs at least 1 day since install and 2 launches, waits 2 days
        // between reminders, and has its neutral button hidden.
        c.installDays = 1;
        c.launchTimes = 2;
        c.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions, so this launch is recorded before
        // the conditions are checked.
        c.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // The completion callback is empty and nothing waits for it, so the banner request below
        // is made straight away.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner steps from here run in premium mode too. In that case the unit id read below
        // is the one AdUnitIds returns after the overwrite above.
        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The unit id is read through the application context, while the AdView itself is built
        // with the activity.
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size needs the width in dp, so pixels are divided by density and the result
        // is truncated. For example, 1080 px at density 2.625 gives 411.43, passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // The size is set before loadAd, which a banner needs before it can load.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        // The container is made visible in every case, including premium, where it was given a
        // transparent background above.
        adContainer.setVisibility(View.VISIBLE);

        remoteimage = findViewById(R.id.remoteview1);
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote15.png?alt=media&token=FIREBASE_TOKEN_PLACEHOLDER";
        String storageUrl = imageUrl;

        // getRetriever(this).get(this) ties the request to this activity's lifecycle. The bundled
        // remote15 drawable shows while the image at the URL loads.
        com.bumptech.glide.Glide
                .getRetriever(this)
                .get(this)
                .load(storageUrl)
                .placeholder(R.drawable.remote15)
                .into(remoteimage);

        // This is the last lookup before the buttons are bound. Each binding parses its code
        // string once, here, and keeps the IrPattern, so a malformed string throws during
        // onCreate. The eight buttons bound with setOnTouchListener wrap their IrClickListener in
        // RepeatTouchListener with initialDelay and repeatInterval; the rest use a plain click
        // listener.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // stb_volup=================================================================================
        findViewById(R.id.stb_volup).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        // stb_chup==================================================================================
        findViewById(R.id.stb_chup).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        ));

        // stb_chdown================================================================================
        findViewById(R.id.stb_chdown).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        // stb_voldown===============================================================================
        findViewById(R.id.stb_voldown).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))
        ));

        // stb_up====================================================================================
        findViewById(R.id.stb_up).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))
        ));

        // stb_down==================================================================================
        findViewById(R.id.stb_down).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        // stb_left==================================================================================
        findViewById(R.id.stb_left).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        ));

        // stb_right=================================================================================
        findViewById(R.id.stb_right).setOnTouchListener(
                new RepeatTouchListener(
                        initialDelay,
                        repeatInterval,
                        new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        ));

        // stb_power=================================================================================
        findViewById(R.id.stb_power).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"))
        );

        // stb_b=========================================================================================
        findViewById(R.id.stb_b).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        // stb_mute======================================================================================
        findViewById(R.id.stb_mute).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        // stb_one=======================================================================================
        findViewById(R.id.stb_one).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"))
        );

        // stb_two========================================================================================================
        findViewById(R.id.stb_two).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"))
        );

        // stb_three======================================================================================
        findViewById(R.id.stb_three).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"))
        );

        // stb_four======================================================================================
        findViewById(R.id.stb_four).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        // stb_five======================================================================================
        findViewById(R.id.stb_five).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"))
        );

        // stb_six========================================================================================
        findViewById(R.id.stb_six).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"))
        );

        // stb_seven======================================================================================
        findViewById(R.id.stb_seven).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        );

        // stb_eight======================================================================================
        findViewById(R.id.stb_eight).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"))
        );

        // stb_nine======================================================================================
        findViewById(R.id.stb_nine).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        );

        // stb_zero======================================================================================
        findViewById(R.id.stb_zero).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );

        // stb_f==========================================================================================
        findViewById(R.id.stb_f).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"))
        );

        // stb_box========================================================================================
        findViewById(R.id.stb_box).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );

        // stb_smarts=====================================================================================
        findViewById(R.id.stb_smarts).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );

        // stb_smartp=====================================================================================
        findViewById(R.id.stb_smartp).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_ok======================================================================================
        findViewById(R.id.stb_ok).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_menu======================================================================================
        findViewById(R.id.stb_menu).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"))
        );

        // stb_source======================================================================================
        findViewById(R.id.stb_source).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_b1========================================================================================
        findViewById(R.id.stb_b1).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_b2========================================================================================
        findViewById(R.id.stb_b2).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"))
        );

        // stb_b3========================================================================================
        findViewById(R.id.stb_b3).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"))
        );

        // stb_b4========================================================================================
        findViewById(R.id.stb_b4).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );

        // stb_b5========================================================================================
        findViewById(R.id.stb_b5).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_b6========================================================================================
        findViewById(R.id.stb_b6).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );

        // stb_b7========================================================================================
        findViewById(R.id.stb_b7).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_b8========================================================================================
        findViewById(R.id.stb_b8).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"))
        );

        // stb_b9========================================================================================
        findViewById(R.id.stb_b9).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"))
        );

        // stb_b10========================================================================================
        findViewById(R.id.stb_b10).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        );

        // stb_b11========================================================================================
        findViewById(R.id.stb_b11).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );

        // stb_b12========================================================================================
        findViewById(R.id.stb_b12).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"))
        );

        // stb_b13========================================================================================
        findViewById(R.id.stb_b13).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );

        // stb_b14========================================================================================
        findViewById(R.id.stb_b14).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"))
        );

        // stb_b15========================================================================================
        findViewById(R.id.stb_b15).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );

        // stb_b16========================================================================================
        findViewById(R.id.stb_b16).setOnClickListener(
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        );

    }

    /**
     * Builds the menu from remotemenu and reads premium and vibration, which onCreate has already
     * loaded by the time the menu is created.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // mOptionalIconsVisible is a MenuBuilder field that makes overflow items show their icons.
        // The instanceof test keeps the cast from failing when the menu is some other type.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }

        // The remove-ads item is hidden only when premium was true as the menu was built.
        // onPremiumUnlocked does not rebuild the menu, so the item stays visible until the menu is
        // created again.
        if (premium) {
            removeads = menu.findItem(R.id.premium);

            removeads.setVisible(false);
        }

        vibrationbox = menu.findItem(R.id.vibrationbox);

        // The check mark comes from the field, not from a fresh preferences read. The handler
        // below keeps the field, the mark and the stored value in step.
        vibrationbox.setChecked(vibration);

        return true;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A switch expression: each matched case yields true to mark the item as handled, and
        // other ids return whatever the superclass returns.
        return switch (item.getItemId()) {
            case R.id.rateus ->
                {
                    try {
                        // The store app's market URI is tried first. If no app can handle it,
                        // startActivity throws ActivityNotFoundException and the same listing is
                        // opened through the store's web address instead.
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(intent1);
                    } catch (ActivityNotFoundException exception) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent1);
                    }
                    yield true;
                }
            case R.id.shareapp ->
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    String appPackageName = this.getApplicationContext().getPackageName();
                    String appDownloadLink;
                    try {
                        appDownloadLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    } catch (ActivityNotFoundException exception) {
                        appDownloadLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    }
                    // The shared text is Share_Text, then a newline, then the store link. It is
                    // built through ToastHelper.withType, which is given the share intent and the
                    // plain-text type.
                    String body = util.ToastHelper.withType(shareIntent, "text/plain").append(this.getString(R.string.Share_Text)).append("\n").append(appDownloadLink).toString();
                    String title = "APP NAME/TITLE";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                    // createChooser makes the system show its app picker, titled Share_Using, on
                    // each share rather than using a saved default.
                    startActivity(Intent.createChooser(shareIntent, this.getString(R.string.Share_Using)));
                    yield true;
                }
            case R.id.exit ->
                {
                    // finish closes only this activity; nothing else on the back stack is touched.
                    finish();
                    yield true;
                }
            case R.id.premium ->
                {
                    // A plain Dialog built from dialog_premiumapp. Both buttons close it, and only
                    // purchase starts a billing flow.
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.dialog_premiumapp);

                    Button purchase = (Button) dialog.findViewById(R.id.purchase);

                    final Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                    purchase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog closes right after the call, without waiting for the
                            // outcome. billingHelper was built with this activity as its
                            // BillingListener.
                            billingHelper.purchase(remfrag15.this, "premium");
                            dialog.dismiss();
                        }
                    });

                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    yield true;
                }
            case R.id.backgroundcolor ->
                {
                    // The picker opens on the current colour. A choice updates the field and the
                    // layout at once, and it is stored under "SAVE"/"save", the place onCreate
                    // reads, so it survives restarts. Cancelling leaves everything unchanged.
                    new ColorPickerDialog(this, backgroundcolor, new ColorPickerDialog.ColorPickerListener() {
                        @Override
                        public void onColorSelected(int color) {
                            // save color
                            backgroundcolor = color;
                            backgroundlayout.setBackgroundColor(backgroundcolor);

                            savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = savePrefs.edit();
                            //save the value in sharedprefernce with the name of save..
                            prefsEditor.putInt("save", backgroundcolor);
                            // apply writes in the background, so the UI thread is not blocked
                            // while the colour is saved.
                            prefsEditor.apply();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                    yield true;
                }
            case R.id.vibrationbox ->
                {
                    SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    // A checkable menu item does not toggle itself, so the handler flips the mark,
                    // the field and the stored "switch1" value together. The field change reaches
                    // each IrClickListener on its next press.
                    if (item.isChecked()) {
                        item.setChecked(false);
                        vibration = false;
                        editor.putBoolean("switch1", false);

                    } else {
                        item.setChecked(true);
                        vibration = true;
                        editor.putBoolean("switch1", true);
                    }
                    editor.apply();
                    yield true;
                }
            case R.id.homepage ->
                {
                    // MainActivity is started without finishing this screen.
                    startActivity(new Intent(this, MainActivity.class));
                    yield true;
                }
            case R.id.tvremote -> {
                // The interstitial is read from the static SessionHolder.session. When it is null,
                // the TV screen opens straight away in the else branch.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;

        if (ad != null) {
            // When an ad is present it is shown first, and the TV screen opens only after the ad
            // is dismissed or fails to show. Both of those paths clear SessionHolder.session, so a
            // later press does not reuse the same ad.
            ad.show(this);
            // The callback is set on SessionHolder.session, which is the same object as ad at this
            // point, just after show is called.
            SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                                @Override
                                public final void onAdClicked() {
                                    Log.d("ContentValues", "Ad was clicked.");
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                    // The shared slot is cleared before moving on. Inside this
                                    // anonymous class the intent uses remfrag15.this as its
                                    // context rather than this.
                                    SessionHolder.session = null;

                                    Intent intent1 = new Intent(remfrag15.this, remfragtv.class);
                                    startActivity(intent1);

                                    // Called when fullscreen content is dismissed.
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                    // Handled like a dismissal: clear the slot and open the TV
                                    // screen, so a failed ad still leads on to it.
                                    SessionHolder.session = null;

                                    Intent intent1 = new Intent(remfrag15.this, remfragtv.class);
                                    startActivity(intent1);

                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d("ContentValues", "Ad recorded an impression.");
                                    // Called when an impression is recorded for an ad.
                                }

                                @Override
                                public final void onAdShowedFullScreenContent() {
                                    Log.d("ContentValues", "Ad showed fullscreen content.");
                                    // Called when fullscreen content is shown.
                                }
                            });
        } else { // Ad not ready
            Intent intent1 = new Intent(remfrag15.this, remfragtv.class);
            startActivity(intent1);
        }
                yield true;
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences preferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each pause overwrites "lastActivity" in the "X" preferences file with this class's fully
        // qualified name, and apply keeps the write from blocking the pause.
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // adView is built in onCreate in every case, so it is destroyed here before
        // super.onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // BillingHelper sees the result first. Only when it returns false does the superclass get
        // the result, so results the helper handles are not passed on.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty. Premium state changes only in onCreate and in onPremiumUnlocked, and onPurchaseFailed
     * and onBillingDisconnected below are empty as well.
     */
    @Override
    public final void onBillingReady() {

    }

    @Override
    public final void onPremiumUnlocked() {
        // Shows Restart_App_Toast, then stores premium along with the same ad unit id overwrites
        // as onCreate. The margins, banner and menu already built stay as they are, so the premium
        // layout appears only on a later onCreate.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setRewardedId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {

    }

    @Override
    public final void onBillingDisconnected() {

    }

    /**
     * An inner, not static, class, so each instance reads the activity's vibration, vibrator and
     * irManager fields at press time. Because it is an OnClickListener, the same object can be set
     * directly as a click listener or wrapped in RepeatTouchListener.
     */
    public final class IrClickListener implements View.OnClickListener {

        /**
         * Built once in onCreate and kept for the life of the listener, so every press sends the
         * same pattern object.
         */
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {

            // Vibration is handled before the emitter check, so a press vibrates for 50 ms even on
            // a device that then shows the no-emitter dialog. When vibration is off, cancel stops
            // any vibration still running.
            if (vibration) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Both the null test and hasIrEmitter run on every press, so nothing about the
            // hardware is cached. transmit receives the carrier in Hz and the alternating
            // microsecond durations exactly as parseIrPattern produced them.
            if (irManager != null && irManager.hasIrEmitter())
            {
                irManager.transmit(pattern.frequency, pattern.pulses);
            }
            else
            {
                // Each press without an emitter creates and shows a new NoirDialogFragment under
                // the tag "bs_noirdialog".
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }

    }

}

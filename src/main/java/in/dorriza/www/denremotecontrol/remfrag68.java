/*
 * Runs one infrared remote screen: onCreate connects each listed key to an IR pattern, sets up
 * billing, the banner ad, consent, the rating prompt and the saved background colour, and the
 * options menu handles navigation, sharing, purchase and the vibration switch. Each key string is
 * parsed once by parseIrPattern into an IrPattern (carrier Hz plus microsecond timings). An
 * IrClickListener holds that pattern; on a click it vibrates if enabled, then transmits through
 * ConsumerIrManager or shows a no-emitter dialog. The vibrationEnabled, premium and
 * backgroundColor fields are loaded in onCreate and kept in step with the menu handlers that write
 * them back. The premium flag has to be settled in onCreate, because onCreateOptionsMenu runs
 * afterwards and reads it.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import colorpicker.ColorPickerDialog;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.FragmentSuccessCallback2;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import parsing.DialogFactory;

import hotchemi.android.rate.AppRate;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * The activity is also BillingHelper's listener. The helper built in onCreate receives this
 * instance, so purchase outcomes come back through onBillingReady, onPremiumUnlocked,
 * onPurchaseCanceled and onPurchaseFailed.
 */
public class remfrag68 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Created in onCreate and then used by the premium dialog's purchase button and by
     * onActivityResult.
     */
    public BillingHelper billingClient;
    /**
     * Assigned only when premium is true, inside onCreateOptionsMenu; otherwise it stays null.
     */
    public MenuItem premiumItem; // Class-level variable

    public ImageView remoteImage;
    /**
     * Static, so the key fetched in onCreate is shared by every instance of this activity and is
     * overwritten each time one is created.
     */
    public static String billingKey;
    /**
     * Null when the device offers no consumer IR service; IrClickListener checks for that before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Each IrClickListener reads this on every click, so a menu toggle takes effect at once
     * without rebuilding the listeners.
     */
    public boolean vibrationEnabled;
    public SharedPreferences savePrefs;
    /**
     * Loaded from the SAVE preferences, passed to the picker as its starting colour, and written
     * back after each selection.
     */
    public int backgroundColor;
    public ConstraintLayout backgroundLayout;
    /**
     * Both delays are passed by value into every RepeatTouchListener in onCreate, so changing
     * these fields afterwards does not reach the existing listeners.
     */
    public int pressDelay = 400;
    public int repeatDelay = 200;
    /**
     * Decides the layout in onCreate and whether the premium menu item is hidden;
     * onPremiumUnlocked sets it true again but rebuilds neither.
     */
    public boolean premium;
    public MenuItem vibrationItem;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Toggle state for the floating button: false shows the add icon with the fullscreen button
     * gone, true shows the cancel icon with that button visible.
     */
    public boolean fabExpanded;
    /**
     * Tracks whether the action bar is hidden. Collapsing the floating button does not reset it,
     * so the bar stays hidden until the fullscreen button is pressed again.
     */
    public boolean zoomed;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both flag and mask sets only that bit, which keeps this window's
        // content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem68);
        // Precondition: the theme must provide an action bar, since getSupportActionBar() is
        // dereferenced without a null check here and in the fullscreen handler.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // The key must be fetched before the BillingHelper is built, because the constructor takes
        // it.
        billingKey = AdUnitIds.getBillingKey(this);
        billingClient = new BillingHelper(this, billingKey, this);
        // initialize() runs before isPurchased, so the check below sees whatever state the helper
        // holds straight after initialising; a purchase confirmed later arrives through
        // onPremiumUnlocked instead.
        billingClient.initialize();

        // The product id "premium" here is the same id that the purchase button in the options
        // menu requests.
        boolean isUpgraded = billingClient.isPurchased("premium");
        // On a confirmed purchase the premium flag is recorded and all four ad ids are replaced
        // with the same value, exactly as onPremiumUnlocked does.
        if (isUpgraded) {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }

        // Ad Settings
        premium = AdUnitIds.isPremium(this);
        // The branch follows the value just read from AdUnitIds.isPremium, not the local
        // isUpgraded result, so what AdUnitIds reports decides the layout.
        if (premium) {

            // Premium removes the bottom space kept for the banner: the scroll view and the frame
            // layout lose their bottom margins, and the ad container is made transparent.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast needs the parent layout to supply MarginLayoutParams; any other params type
            // would throw ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            // Setting the params back asks the view to lay itself out again with the zero margin.
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams paramLayout = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            paramLayout.bottomMargin = 0;
            frameLayout.setLayoutParams(paramLayout);
        }




        // This is the same file and key that the vibrationbox menu case writes; with nothing saved
        // yet, vibration defaults to on.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        backgroundLayout = findViewById(R.id.layout);

        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // This is the same file and key that the colour picker writes; the default is white when
        // no colour has been saved.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Each press flips fabExpanded. Expanding shows the fullscreen button; collapsing hides it
        // with View.GONE so it takes no space.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // The listener is set again on every expansion; setOnClickListener replaces
                    // the previous one, so only one handler is ever attached.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Flips zoomed and swaps the icon to show the opposite action: a
                            // hidden bar shows ic_zoomout, a visible bar shows ic_zoomin.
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
                    fabExpanded = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;

                }
            }
        });

        // Shown only when AdUnitIds.shouldShowDoomsday reports true, under the fragment tag
        // bs_doomsday.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }


        // The consent result is handled by FragmentSuccessCallback2 once load() succeeds; onCreate
        // carries on without waiting for it.
        ConsentManager.getInstance(this).load().addOnSuccessListener(new FragmentSuccessCallback2(this, 21));

        // The thresholds and the disabled option must be set before monitor() and showRateDialogIfMeetsConditions(),
        // because those calls use whatever values are set at that point.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // With these values the prompt becomes eligible once the app has been installed for at
        // least 1 day and launched at least twice; after a postponed answer it waits 2 more days.
        // The neutral button is hidden.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() runs on every creation of this activity, so each creation counts toward
        // launchTimes before the check on the next line.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The listener passed here ignores the result, so the banner request below is not held
        // back until initialisation reports completion.
        MobileAds.initialize(remfrag68.this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is built in code, so the SDK needs both its ad unit id and its size set
        // before loadAd, as done below.
        adView = new AdView(remfrag68.this);
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The banner width is the screen width in density-independent pixels; for example, 1080 px
        // at density 3.0 gives 360 dp, and the int cast drops any fraction.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible on every path, including premium, where the branch above
        // only made it transparent.
        adContainer.setVisibility(View.VISIBLE);


        // The view shows the bundled remote68 drawable as a Glide placeholder while the remote
        // image loads.
        remoteImage = findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
        .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote68.png?alt=media&token=YOUR_TOKEN")
        .placeholder(R.drawable.remote68))
        .into(remoteImage);

        // getSystemService returns null when the device has no consumer IR service;
        // IrClickListener handles that case on each click.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Each IR string is parsed once here into an IrPattern held by its listener, so clicks
        // reuse the stored timings. A malformed string throws and aborts onCreate. Volume, channel
        // and direction keys are wrapped in RepeatTouchListener with pressDelay and repeatDelay;
        // the remaining keys use a plain click listener.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From here on each key uses only setOnClickListener, so one tap calls IrClickListener
        // once and sends its pattern once.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflation must come first, because the premium and vibration items looked up below come
        // from this menu.
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // MenuBuilder is AppCompat's menu class; setting mOptionalIconsVisible makes icons appear
        // next to overflow entries. Other Menu types are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        // Uses premium as settled in onCreate. A later onPremiumUnlocked does not rebuild the
        // menu, so the item stays visible until this method runs again.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        vibrationItem = menu.findItem(R.id.vibrationbox);

        // Keeps the check mark in step with the saved preference, so the toggle in
        // onOptionsItemSelected starts from the right state.
        vibrationItem.setChecked(vibrationEnabled);

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Returning true in a case marks the item as handled. Ids not listed, including the action
        // bar's up button, fall through to the superclass.
        final int id = item.getItemId();
        switch (id) {
            case R.id.exit:
                finish();
                return true;

            case R.id.homepage:
                // This activity is not finished, so pressing back in MainActivity returns here.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.backgroundcolor:
                // The picker opens on the current colour. On selection the colour is applied and
                // saved under the key onCreate reads; a cancel leaves both unchanged.
                ColorPickerDialog colorPicker = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        backgroundLayout.setBackgroundColor(color);

                        // apply() saves in the background; the field already holds the new colour,
                        // so this instance never reads it back from preferences.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor saveEditor = savePrefs.edit();
                        saveEditor.putInt("save", backgroundColor);
                        saveEditor.apply();

                    }

                    @Override
                    public void onCancel() {
                        // Color picker dialog cancelled

                    }
                });

                colorPicker.show();
                return true;

            case R.id.rateus:
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // This second startActivity is not inside a try, so if no app can open the web
                    // link either, the exception propagates out of this method.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }

            case R.id.shareapp:
                intent = new Intent(Intent.ACTION_SEND);
                // The shared link points at the store page for this app's own package name, read
                // at run time.
                String packageName = this.getApplicationContext().getPackageName();
                String link;

                try {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;

                }
                // The body is the localised share text, a newline, then the link; the chooser lets
                // the user pick the target app.
                String shareBody = "" + this.getString(R.string.Share_Text) + "\n" + link;
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;

            case R.id.premium:

                // A new dialog is built on each selection. Purchase starts the billing flow and
                // closes the dialog at once, without waiting for the result.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = dialog.findViewById(R.id.purchase);
                Button later = dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The outcome arrives later through the listener callbacks, because this
                        // activity was handed to BillingHelper as its listener.
                        billingClient.purchase(remfrag68.this, "premium");
                        dialog.dismiss();
                    }
                });

                // Later only closes the dialog, through DismissClickListener.
                later.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;

            case R.id.tvremote:
                {
                    // When a shared session is held, the overrides onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() navigate. Without
                    // one, the TV remote opens at once.
                    com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
                    if (session != null) {
                        session.show(this);
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                // The session is cleared before leaving, so it is used only once.
                                SessionHolder.session = null;

                                // remfrag68 stays in the back stack, so pressing back in the TV
                                // remote returns here.
                                Intent intent = new Intent(remfrag68.this, remfragtv.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");

                                // On this path the session is cleared and remfragtv still opens.
                                SessionHolder.session = null;

                                Intent intent = new Intent(remfrag68.this, remfragtv.class);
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

                            @Override
                            public void onAdClicked() {
                                Log.d("ContentValues", "Ad was clicked.");
                            }
                        });
                        // The switch to remfragtv happens inside the callbacks, so this path
                        // returns without starting it itself.
                        return true;
                    } else {
                        intent = new Intent(this, remfragtv.class);
                        startActivity(intent);
                        return true;
                    }
                }

            case R.id.vibrationbox:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // The new state is the opposite of the current check mark. Field, check mark and
                // saved value change together, so the next key press and the next launch agree.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1",true);
                }
                // A single apply() saves whichever value the branch above put in the editor.
                editor.apply();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPremiumUnlocked() {
        // The toast is shown because this instance keeps the layout and menu it built for
        // non-premium use; they only change when the activity is created again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);

        // These are the same four ad id writes as the purchase check in onCreate, so both paths
        // leave AdUnitIds in the same state.
        premium = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");

    }

    /**
     * Cancelled and failed purchases are ignored; the premium item stays in the menu, so the
     * purchase can be started again.
     */
    @Override
    public final void onPurchaseCanceled() {
    }

    @Override
    public final void onPurchaseFailed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper sees the result first; only when it returns false is the result passed to
        // the superclass.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down; adView is assigned in onCreate, so
        // this relies on onCreate having reached that point.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // On each pause, stores this class's full name under lastActivity in a private preferences
        // file named X; apply() saves in the background.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }


    // Converts a Pronto hex code into a carrier frequency and timings in microseconds
    public static IrPattern parseIrPattern(String irFrameString) {
        // Splits on single spaces only; two spaces in a row leave an empty word, which
        // Integer.parseInt rejects with NumberFormatException. The ArrayList copy is needed
        // because Arrays.asList is fixed-size and remove would throw.
        ArrayList<String> data = new ArrayList<>(Arrays.asList(irFrameString.split(" ")));

        // Drops the first word unread. The second word is removed inside the argument list, before
        // DialogFactory.parseHex runs, and is the one converted. An empty input splits into one
        // empty word, so that second remove throws IndexOutOfBoundsException.
        data.remove(0);
        // The parsed value times 0.241246 is used as the carrier period in microseconds, and
        // 1,000,000 divided by it gives Hz. For a parsed value of 100 that is 1000000 / 24.1246 =
        // 41451 after truncation. A parsed value of 0 makes the double division infinite, and the
        // int cast turns that into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (DialogFactory.parseHex(data.remove(0), 16, data, 0, 0) * 0.241246));

        // Floating-point division. At 41451 Hz this gives 24.12 µs per cycle, fraction kept. If
        // the frequency is over 1000000, this is below 1.
        double microsecondsPerCycle = 1000000.0 / frequency;
        // Every word still in the list after the two header removals becomes one timing, in order,
        // so the array length is the number of words left.
        int[] timings = new int[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            // Each remaining word, read as hex, is a count of carrier cycles and becomes a
            // duration in microseconds. For example, 0x0015 = 21 cycles × 24.12 µs = 506 µs after
            // the cast. Even a maximum word of 0xFFFF stays far inside int range.
            timings[i] = (int) (microsecondsPerCycle * Integer.parseInt(data.get(i), 16));
        }

        // The returned frequency is the same truncated int that produced microsecondsPerCycle, so
        // the timings are consistent with the carrier handed to the transmitter.
        return new IrPattern(frequency, timings);
    }

    /**
     * Holds a carrier frequency in Hz and alternating on/off durations in microseconds, the form
     * ConsumerIrManager.transmit takes; the array is stored as passed, not copied.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;

        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * As an inner class, it reads the activity's current vibrationEnabled, vibrator and irManager
     * on each click rather than copies made at construction.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {

            // Gives a 50 ms buzz when vibration is on; when it is off, cancel() stops any
            // vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Transmits only when the IR service exists and reports an emitter; otherwise a dialog
            // tagged bs_noirdialog is shown and nothing is sent.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                new NoirDialogFragment().show(remfrag68.this.getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

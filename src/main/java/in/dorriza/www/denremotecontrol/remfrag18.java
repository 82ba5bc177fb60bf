/*
 * Drives one infrared remote screen. onCreate reads premium, vibration and colour state, starts
 * billing, ad, update and rating checks, then turns each hard-coded hex code into an IrPattern
 * through parse38 and binds it to a button with an IrButtonListener. A tap, or a held touch
 * through RepeatTouchListener on the direction, volume and channel keys, vibrates when
 * vibrationIcon is set and transmits through ConsumerIrManager, or shows NoirDialogFragment when
 * there is no emitter. The options menu changes colour, the vibration switch and navigation, and
 * opens a purchase dialog whose result returns through the c_2.c_3 callbacks.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;

import adhelper.AdRequestFactory;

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

import c3.c_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.CallbackDispatcher;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements c_2.c_3 so the billing object built in onCreate can call back into b(), c(), d() and
 * i() on this activity.
 */
public class remfrag18 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Looked up in onCreate and may be null on devices without the service; IrButtonListener
     * checks for null and for an emitter before every transmit.
     */
    public ConsumerIrManager irManager;

    /**
     * Passed by value into each RepeatTouchListener in onCreate, so changing this or repeatDelay
     * after onCreate has no effect on listeners already attached.
     */
    public int pressDelay = 400;
    public int repeatDelay = 200;

    /**
     * Decides which of the two getSupportActionBar() calls the fullscreen button makes next and which icon it shows.
     * It is not reset when the fab closes, so reopening resumes the same state.
     */
    public boolean zoomedIn;
    /**
     * Read by every IrButtonListener click, either to vibrate or to cancel a running vibration.
     */
    public Vibrator vibrator;
    /**
     * Target of the Glide load in onCreate; shows the drawable remote18 until the remote image
     * arrives.
     */
    public ImageView iv;
    /**
     * Root layout whose background is set from backgroundColor on start and again whenever a
     * colour is picked.
     */
    public ConstraintLayout mLayout;
    /**
     * Static, so it is shared by all instances and overwritten by AdUnitIds.getAppKey on each
     * onCreate before billing is constructed with it.
     */
    public static String appKey;
    /**
     * Created in onCreate with this activity as its callback; also used by the purchase button and
     * by onActivityResult, so those require onCreate to have run.
     */
    public c_2 billing;
    /**
     * Ends onCreate as whatever AdUnitIds.isPremium reports; c() sets it true later, but
     * onCreateOptionsMenu reads it only when the menu is built.
     */
    public boolean premiumUnlocked;
    /**
     * Assigned only when premiumUnlocked is true at menu creation; otherwise it stays null.
     */
    public MenuItem premiumItem;

    /**
     * Ad banner host; made transparent for premium users, and the banner is still added and loaded
     * into it afterwards either way.
     */
    public FrameLayout adContainerView;
    /**
     * Created unconditionally in onCreate, which is what lets onDestroy call destroy() on it
     * without a null check.
     */
    public AdView adView;


    /**
     * Checkable menu item mirroring vibrationIcon; set when the menu is created.
     */
    public MenuItem vibrationBox;
    /**
     * Vibration switch: initialised from "switch1" in "sharedPrefs" (default true) and flipped by
     * the vibrationbox menu item, which also writes it back under the same key.
     */
    public boolean vibrationIcon;

    /**
     * Holds the "save" key with the background colour; reopened in the colour picker callback
     * before writing.
     */
    public SharedPreferences prefsSave;
    /**
     * Current background colour; its start value is the stored one or white, and it is passed to
     * the colour picker as the initial choice.
     */
    public int backgroundColor;

    /**
     * Tracks whether the floating button has revealed the fullscreen button; false means closed,
     * so the first tap opens it.
     */
    public boolean fabState=false;



    /**
     * Turns a space-separated hex code into a carrier frequency and a timing array. The first
     * token is dropped, the second yields the frequency, and each token left in ss after that
     * becomes one timing. Example with an assumed frequency of 40000: pulse is 25.0, and a token
     * "0016" (22) becomes 550. Splitting uses one space, so a double space gives an empty token
     * and Integer.parseInt throws NumberFormatException.
     */
    public static IrPattern parse38(String pronto) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList throws
        // UnsupportedOperationException on remove.
        List<String> ss = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        ss.remove(0); // skip
        // Arguments evaluate left to right, so ss.remove(0) takes the second original token before
        // ss itself is passed, and the list handed to a2.a_2.g already lacks both leading tokens.
        // The (int) cast truncates the frequency toward zero.
        int frequency = (int) (1000000 / (a2.a_2.g(ss.remove(0), 16, ss, 0, 0) * 0.241246));
        // Microseconds per carrier cycle, with its fraction: 1000000 / 37683 = 26.54. A frequency
        // that truncates to 0 would make this division give Infinity.
        double pulse = 1000000.0 / frequency;
        // Sized after the frequency step, so the array holds exactly the tokens still left in ss.
        int[] pattern = new int[ss.size()];
        for (int i = 0; i < ss.size(); ++i)
            pattern[i] = (int) (Integer.parseInt(ss.get(i), 16) * pulse);
        return new IrPattern(frequency, pattern);
    }


    /**
     * Order matters here: setContentView must come before any findViewById, and billing must be
     * built before the premium check that reads its state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used only inside IrButtonListener clicks.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // Block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem18);

        // Needs a theme that supplies an action bar; the fullscreen button also calls
        // getSupportActionBar() and relies on the same thing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        appKey = AdUnitIds.getAppKey(this);
        // This activity is both the Context and the c_2.c_3 listener, so billing results arrive
        // through b(), c(), d() and i() below.
        billing = new c_2(this, appKey, this);
        billing.c();
        // When billing.f("premium") is true, the same state changes as in c() are made here,
        // without the toast.
        if (billing.f("premium")) {
            AdUnitIds.resetPurchase(this);
            premiumUnlocked = true;
            AdUnitIds.setPin1(this, "0000");
            AdUnitIds.setPin2(this, "0000");
            AdUnitIds.setPin3(this, "0000");
            AdUnitIds.setPin4(this, "0000");
        }

        premiumUnlocked = AdUnitIds.isPremium(this);

        // For premium users, zeroes the bottom margins of the scroll view and frame layout and
        // clears the ad container background, so the remote fills the space the banner would use.
        if(premiumUnlocked) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(layoutParams);

            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            marginLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(marginLayoutParams);

        }

        // Vibration Switch 1
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the user switches it off from the menu.
        final boolean switchState = sharedPreferences.getBoolean("switch1", true);

        vibrationIcon = switchState;

        mLayout = (ConstraintLayout) findViewById(R.id.layout);

        prefsSave = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Falls back to white when no colour has been saved yet.
        backgroundColor = prefsSave.getInt("save", Color.WHITE);
        mLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);


        // Each tap toggles fabState: opening shows the fullscreen button with the cancel icon,
        // closing hides it and restores the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!fabState) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A new listener is attached on every opening, replacing the previous one;
                    // zoomedIn is a field, so the zoom state carries over between openings.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding the action bar gives the remote more room; the icon switches
                            // to zoom-out so the next tap shows it again.
                            if(!zoomedIn) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn=true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn=false;
                            }

                        }

                    });

                    fabState = true;
                } else {
                    // Closing hides only the fullscreen button; if the action bar was hidden it
                    // stays hidden until the button is opened and tapped again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);

                    fabState = false;
                }

            }

        });




        // Shown only when AdUnitIds.isDoomsdayEnabled returns true, under the tag "bs_doomsday".
        if (AdUnitIds.isDoomsdayEnabled(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }







        // Update information arrives asynchronously; on success it goes to a CallbackDispatcher
        // built with 14 and this activity.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(14, this));

        // Rating prompt rules: at least 1 day since install, at least 2 launches, and 2 days
        // before a reminder, with the neutral button removed.
        hotchemi.android.rate.AppRate appPrompt = hotchemi.android.rate.AppRate.with(this);
        appPrompt.options.showNeutralButton = false;
        appPrompt.installDays = 1;
        appPrompt.launchTimes = 2;
        appPrompt.remindInterval = 2;
        // monitor() records this launch before the check below, so the launch count includes the
        // current start.
        appPrompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new MobileAdsInitListener());


        //Ad Container

        adContainerView = (FrameLayout)findViewById(R.id.ad_view_container);

        // The ad unit ID is read from the application context and must be set before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this.getApplicationContext()));
        AdRequest.Builder configurator = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(configurator);

        // Adaptive banners take their width in dp, so pixels are divided by density. Example: 1080
        // px at density 2.75 gives 392.7, truncated to 392 dp.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size must be set before loadAd at the next step, because the request uses it.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);


        // Glide binds the load to this activity's lifecycle and shows the local remote18 drawable
        // while the image loads.
        iv = findViewById(R.id.remoteview1);

        com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote18.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote18)
                .into(iv);

        // May be null; every IrButtonListener checks this before use, so a missing service shows
        // the no-IR dialog rather than crashing.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        // Every code is parsed once here, so a malformed string throws during onCreate rather than
        // on a tap. Direction, volume and channel keys use RepeatTouchListener with pressDelay and
        // repeatDelay to resend while held; the others send once per click.
        final View.OnClickListener LG_VOL_PLUS = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_VOL_PLUS));

        final View.OnClickListener LG_CH_PLUS = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_CH_PLUS));

        final View.OnClickListener LG_CH_NEG = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_CH_NEG));

        final View.OnClickListener LG_VOL_NEG = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_VOL_NEG));

        final View.OnClickListener LG_UP = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_UP));

        final View.OnClickListener LG_DOWN = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_DOWN));

        final View.OnClickListener LG_LEFT = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_LEFT));

        final View.OnClickListener LG_RIGHT = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, LG_RIGHT));

        // The power key uses a plain click listener, so holding it sends the code only once.
        final View.OnClickListener LG_POWER = new IrButtonListener(parse38("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"));
        findViewById(R.id.stb_power).setOnClickListener(LG_POWER);

        final View.OnClickListener MSTAR_B = new IrButtonListener(parse38("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        findViewById(R.id.stb_b).setOnClickListener(MSTAR_B);

        final View.OnClickListener LG_MUTE = new IrButtonListener(parse38("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        findViewById(R.id.stb_mute).setOnClickListener(LG_MUTE);

        final View.OnClickListener LG_1 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"));
        findViewById(R.id.stb_one).setOnClickListener(LG_1);

        final View.OnClickListener LG_2 = new IrButtonListener(parse38("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"));
        findViewById(R.id.stb_two).setOnClickListener(LG_2);

        final View.OnClickListener LG_3 = new IrButtonListener(parse38("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"));
        findViewById(R.id.stb_three).setOnClickListener(LG_3);

        final View.OnClickListener LG_4 = new IrButtonListener(parse38("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        findViewById(R.id.stb_four).setOnClickListener(LG_4);

        final View.OnClickListener LG_5 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"));
        findViewById(R.id.stb_five).setOnClickListener(LG_5);

        final View.OnClickListener LG_6 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"));
        findViewById(R.id.stb_six).setOnClickListener(LG_6);

        final View.OnClickListener LG_7 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_seven).setOnClickListener(LG_7);

        final View.OnClickListener LG_8 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_eight).setOnClickListener(LG_8);

        final View.OnClickListener LG_9 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_nine).setOnClickListener(LG_9);

        final View.OnClickListener LG_0 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_zero).setOnClickListener(LG_0);

        final View.OnClickListener LG_F = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_f).setOnClickListener(LG_F);

        final View.OnClickListener LG_BOX = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_box).setOnClickListener(LG_BOX);

        final View.OnClickListener LG_SMARTS = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_smarts).setOnClickListener(LG_SMARTS);

        final View.OnClickListener LG_SMARTPL = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_smartp).setOnClickListener(LG_SMARTPL);

        final View.OnClickListener MSTAR_OK = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_ok).setOnClickListener(MSTAR_OK);

        final View.OnClickListener LG_MENU = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_menu).setOnClickListener(LG_MENU);

        final View.OnClickListener LG_SOURCE = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_source).setOnClickListener(LG_SOURCE);


        // B1 to B16 share the leading tokens of the other codes and differ only in their data
        // tokens; each is a plain single-send click like the number keys.
        final View.OnClickListener B1 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b1).setOnClickListener(B1);

        final View.OnClickListener B2 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b2).setOnClickListener(B2);

        final View.OnClickListener B3 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"));
        findViewById(R.id.stb_b3).setOnClickListener(B3);

        final View.OnClickListener B4 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b4).setOnClickListener(B4);

        final View.OnClickListener B5 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b5).setOnClickListener(B5);

        final View.OnClickListener B6 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b6).setOnClickListener(B6);

        final View.OnClickListener B7 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b7).setOnClickListener(B7);

        final View.OnClickListener B8 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_b8).setOnClickListener(B8);

        final View.OnClickListener B9 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b9).setOnClickListener(B9);

        final View.OnClickListener B10 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_b10).setOnClickListener(B10);

        final View.OnClickListener B11 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b11).setOnClickListener(B11);

        final View.OnClickListener B12 = new IrButtonListener(parse38("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b12).setOnClickListener(B12);

        final View.OnClickListener B13 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b13).setOnClickListener(B13);

        final View.OnClickListener B14 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_b14).setOnClickListener(B14);

        final View.OnClickListener B15 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b15).setOnClickListener(B15);

        final View.OnClickListener B16 = new IrButtonListener(parse38("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b16).setOnClickListener(B16);

    }

    /**
     * Builds the menu once; premiumItem and the vibration check mark reflect the state at this
     * moment, and later changes to premiumUnlocked do not rebuild it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // mOptionalIconsVisible makes the overflow menu show item icons; only the AppCompat
        // MenuBuilder has this field, hence the type check.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // The premium entry is hidden only when premiumUnlocked was already true as the menu is
        // created.
        if (premiumUnlocked) {

            premiumItem = menu.findItem(R.id.premium);

            premiumItem.setVisible(false);
        }


        // vibration control
        vibrationBox = menu.findItem(R.id.vibrationbox);
        // Set vibration check
        vibrationBox.setChecked(vibrationIcon);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Intent intent;
        switch (item.getItemId()) {

            case R.id.backgroundcolor:
                // Opens the picker with the current colour; a chosen colour is applied at once and
                // saved under "save", while cancelling leaves everything unchanged.
                colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        mLayout.setBackgroundColor(color);
                        // Reopens the same "SAVE" file read in onCreate, so the colour is restored
                        // on the next start.
                        prefsSave = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor myEdit = prefsSave.edit();
                        myEdit.putInt("save", backgroundColor);
                        myEdit.apply();
                    }

                    @Override
                    public void onCancel() {}
                });

                colorPickerDialog.show();
                return true;

            // Opens remfragtv, going through SessionHolder.session first when one is pending.
            case R.id.tvremote:

                // With a pending session, navigation waits for its callbacks. onAdDismissedFullScreenContent() clears the
                // session and opens remfragtv, and so does onAdFailedToShowFullScreenContent(). With no session, remfragtv opens at
                // once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session makes the next tap go straight to
                            // remfragtv instead of showing the same content again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag18.this, remfragtv.class);
                            startActivity(intent);
                         }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Failure takes the same path as dismissal, so navigation still
                            // happens when the content cannot be shown.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag18.this, remfragtv.class);
                            startActivity(intent);

                        }

                        @Override
                        public final void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                         }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                         }

                        @Override
                        public final void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });

                } else {
                    // Without a pending session, remfragtv opens immediately.
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);

                }
                return true;


            case R.id.exit:
                // Finishes only this activity; other activities on the back stack remain.
                finish();
                return true;

                   // Flips the check mark and vibrationIcon together and writes the new value
                   // under "switch1", the key onCreate reads; apply() saves asynchronously.
                   // Running IrButtonListener instances read the field on each click, so the
                   // change takes effect at once.
                   case R.id.vibrationbox: {
                        // Vibration on off.
                        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (item.isChecked()) {
                            item.setChecked(false);
                            vibrationIcon = false;
                            editor.putBoolean("switch1", false);
                         } else {
                            item.setChecked(true);
                            vibrationIcon = true;
                            editor.putBoolean("switch1", true);

                        }

                        editor.apply();

                        return true;
                    }

                        case R.id.homepage:
                            // Starts MainActivity on top of this one; this screen is not finished.
                            intent = new Intent(this, MainActivity.class);
                            startActivity(intent);
                            return true;

            // Tries the store app's market scheme first; if no app handles it,
            // ActivityNotFoundException leads to the web page for the same package.
            case R.id.rateus:
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            // Sends a plain-text share message made of the Share_Text string, a newline and a
            // store link built from the package name, via a chooser.
            case R.id.shareapp:
                /* Create Share Using Intent */
                intent = new Intent(android.content.Intent.ACTION_SEND);
                /* Add Data To Intent */
                String appPackageName = getApplicationContext().getPackageName();
                String stringLink = null;
                try {
                    stringLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    stringLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                String shareBody = util.ToastHelper.withType(intent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(stringLink).toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                /* Invoke Share Using Intent */
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;

            // Opens a custom dialog: purchase passes "premium" to billing.h with this activity and
            // then closes the dialog, while dismiss only closes it.
            case R.id.premium:


                // Create custom dialog object
                final Dialog dialog = new Dialog(this);
                // Include dialog.xml file
                dialog.setContentView(R.layout.dialog_premiumapp );

                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billing.h(remfrag18.this, "premium");

                        dialog.dismiss();


                    }
                });

                dismiss.setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();


                return true;

            // Unknown items, including home/up, go to the superclass.
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public void b() {
    }

    // Marks premium as unlocked and asks the user to restart the app
    @Override
    public void c() {
        // Only the field and AdUnitIds are updated; the menu and the layout changes from onCreate
        // are not redone, so they change only when the activity is created again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.resetPurchase(this);
        premiumUnlocked = true;
        AdUnitIds.setPin1(this, "0000");
        AdUnitIds.setPin2(this, "0000");
        AdUnitIds.setPin3(this, "0000");
        AdUnitIds.setPin4(this, "0000");

    }

    @Override
    public void d() {
    }

    @Override
    public void i() {
    }


    /**
     * The billing object sees each result first; only when billing.e returns false does the
     * superclass handle it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (!billing.e(requestCode, resultCode, intent)) {

            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The banner is destroyed before super.onDestroy; adView is always created in onCreate, so it
     * is non-null here.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Writes this class's name under "lastActivity" in the "X" file on every pause; apply() saves
     * asynchronously.
     */
    @Override
    public void onPause() {
        super.onPause();

        SharedPreferences.Editor xEditor = getSharedPreferences("X", MODE_PRIVATE).edit();
        xEditor.putString("lastActivity", getClass().getName());
        xEditor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inner class, so each click reads the activity's current vibrationIcon, vibrator and
     * irManager rather than copies taken when it was built.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms when the switch is on; otherwise cancels any vibration still
            // running.
            if (vibrationIcon) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Sends the carrier frequency in Hz and the alternating on/off durations only when the
            // service exists and reports an emitter.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.carrierFrequency, pattern.timings);
            } else {
                // Without an emitter, each press shows NoirDialogFragment under the tag
                // "bs_noirdialog" instead of transmitting.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }

    }

    /**
     * Parsed form of one code; the constructor keeps the given array reference, so the array built
     * in parse38 is the one transmitted on every press.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] timings;

        public IrPattern(final int carrierFrequency, final int[] timings) {
            this.carrierFrequency = carrierFrequency;
            this.timings = timings;
        }
    }







}

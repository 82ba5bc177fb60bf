/*
 * Shows a remote-control screen whose buttons send infrared codes through ConsumerIrManager, with
 * a banner ad, a premium purchase path, rating and update prompts, and display options around it.
 * onCreate turns every hex code string into an IrSignal once, with parseSignal, and gives it to an
 * IrClickListener, which vibrates if enabled and then transmits, or shows a dialog when the device
 * has no emitter. State shared between methods lives in fields: premium shapes the layout and the
 * menu, vibrationEnabled and backgroundColor are loaded from SharedPreferences in onCreate and
 * rewritten by the menu handlers, and adView is created in onCreate and destroyed in onDestroy.
 * The activity is also the callback object for c_2, and its c() marks the app as premium.
 */
package in.dorriza.www.denremotecontrol;

import a2.DialogFactory;
import util.ToastHelper;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.BottomSheetFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.FragmentSuccessCallback2;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing c_2.c_3 lets this activity be passed as the third argument to the c_2 constructor
 * in onCreate; of the four callbacks at the end of the class, only c has a body.
 */
public class remfrag78 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Both delays are passed by value to each RepeatTouchListener in onCreate, so changing either
     * field after onCreate has run does not reach listeners that already exist.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;//speed
    /**
     * Created in onCreate for every user, premium or not, and released in onDestroy, which calls
     * destroy() on it directly and so relies on onCreate having assigned it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Built in onCreate with this activity as both the Context and the callback; the purchase
     * check in onCreate, the premium dialog and onActivityResult all go through this one instance.
     */
    public c_2 billingClient;
    public MenuItem vibrationMenuItem, premiumMenuItem;
    /**
     * Static, so one value is shared by all instances of this activity and is overwritten from
     * AdUnitIds.getLicenseKey each time onCreate runs.
     */
    public static String licenseKey;
    /**
     * premium comes from AdUnitIds.isPremium in onCreate and is set to true in c();
     * vibrationEnabled mirrors the "switch1" key of the "sharedPrefs" file and is read by
     * IrClickListener on each click.
     */
    public boolean premium, vibrationEnabled;
    public Vibrator vibrator;
    public ImageView remoteImage;
    /**
     * Stays null when the system offers no consumer IR service; IrClickListener checks for null
     * before using it.
     */
    public ConsumerIrManager irManager;
    /**
     * expanded tracks whether the floating button has revealed the fullscreen button, and zoomed
     * whether the action bar is hidden; both start false and change only inside the click
     * listeners set in onCreate.
     */
    public boolean expanded = false;
    public boolean zoomed = false;
    public ConstraintLayout rootLayout;
    /**
     * The color applied to rootLayout, loaded from key "save" in the "SAVE" file with Color.WHITE
     * as the default; the color picker starts from it and writes the chosen color back under the
     * same key.
     */
    public int backgroundColor;
    public SharedPreferences savePrefs;

    /**
     * Builds the whole screen in one pass: window flag, layout, billing and premium state, saved
     * preferences, floating buttons, prompts, the banner, the remote picture and one listener per
     * IR button. setContentView has to come before every findViewById, and the premium lookup has
     * to come before the layout changes that depend on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and shows it
        // blank in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem78);
        // getSupportActionBar() returns null when the theme has no action bar, so this line and
        // the fullscreen toggle below both assume the theme provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The key is fetched first because the c_2 constructor on the next line takes it as an
        // argument.
        licenseKey = AdUnitIds.getLicenseKey(this);
        billingClient = new c_2(this, licenseKey, this);
        billingClient.c();
        // Check if already purchased
        if (billingClient.f("premium") == true) {
            // When f reports "premium", the premium flag is stored through AdUnitIds and all four
            // ad unit ids are overwritten, the same steps that c() performs.
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setFirstAdUnitId(this, "0000");
            AdUnitIds.setSecondAdUnitId(this, "0000");
            AdUnitIds.setFourthAdUnitId(this, "0000");
            AdUnitIds.setThirdAdUnitId(this, "0000");
        }
        // The flag is read back from AdUnitIds rather than taken from the branch above, so a
        // premium state saved in an earlier run still applies when f does not report it now.
        premium = AdUnitIds.isPremium(this);

        // For premium users the bottom margins of the scroll view and the frame layout are set to
        // 0 and the ad container becomes transparent; each changed params object is set back on
        // its view so the new margin takes effect. This runs only in onCreate, so a purchase
        // completed later through c() changes the layout only the next time onCreate runs.
        if(premium == true){
            ScrollView sv = (ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sv.getLayoutParams();
            layoutParams.bottomMargin = 0;
            sv.setLayoutParams(layoutParams);
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout fl = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            fl.setLayoutParams(layoutParams1);
        }

        SharedPreferences getPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // switch1 defaults to true, so vibration stays on until the vibrationbox menu item writes
        // false to the same key.
        vibrationEnabled = getPrefs.getBoolean("switch1", true);

        // Kept as a field because the color picker callback repaints this layout long after
        // onCreate returns.
        rootLayout= findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // fab shows or hides the fullscreen button, and the fullscreen button hides or shows the
        // action bar. Both are declared final so the anonymous listeners can refer to them.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!expanded){
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // Each expansion installs a new listener that replaces the previous one;
                    // zoomed is an activity field, so the zoom state carries over when the buttons
                    // are collapsed and expanded again.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Example: the first tap hides the action bar, sets the zoom-out icon
                            // and makes zoomed true; the next tap shows the bar, sets the zoom-in
                            // icon and makes zoomed false again.
                            if(!zoomed){
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            }else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    expanded=true;
                }else {
                    // Collapsing only hides the fullscreen button: an action bar hidden by it
                    // stays hidden, and zoomed stays true.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    expanded = false;
                }
            }
        });

        // The bottom sheet is created with false and shown under the tag "bs_doomsday" each time
        // onCreate runs while AdUnitIds.showDoomsday returns true.
        if(AdUnitIds.showDoomsday(this)==true) {
            BottomSheetFactory modalBottomSheet = BottomSheetFactory.newInstance(false);
            modalBottomSheet.V(r(), "bs_doomsday");
        }
        // Requests the current update information from the Play app-update manager;
        // FragmentSuccessCallback2, built with this activity and 22, receives the result only when
        // the request succeeds.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new FragmentSuccessCallback2(this, 22));
        // The thresholds are set on this instance before monitor() and the check, so this launch
        // is counted and measured against installDays 1, launchTimes 2 and remindInterval 2, with
        // the neutral button hidden.
        hotchemi.android.rate.AppRate rateDialog = hotchemi.android.rate.AppRate.with(this);
        rateDialog.options.showNeutralButton = false;
        rateDialog.installDays = 1;
        rateDialog.launchTimes = 2;
        rateDialog.remindInterval = 2;
        rateDialog.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // The completion listener is empty, so the banner request below goes out without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner is set up and loaded whether or not premium is true, with its unit id read
        // from AdUnitIds.getBannerAdUnitId at this point.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // The AdView is built in code rather than taken from the layout; its unit id and size are
        // both set before loadAd, which the ads SDK requires.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        // AdRequestFactory.createBuilder receives both the container and the new view, and the
        // builder it returns becomes the request passed to loadAd.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size takes a width in dp, so the pixel width is divided by density and
        // truncated: 1080 px at density 2.75 gives 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible after loadAd for every user, including premium users,
        // whose container was made transparent above.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/Chinese%20LED%20TV%20Remote%2Fremote78.png?alt=media&token=YOUR_TOKEN";

        // getRetriever(this).get(this) gives the request manager tied to this activity's
        // lifecycle, the same one Glide.with(this) returns; the bundled remote78 drawable is shown
        // while the image loads from the URL.
        RequestBuilder vg = (RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(imageUrl).placeholder(R.drawable.remote78);
        vg.into(remoteImage);


        // Fetched after the layout is built and before any button can be pressed; each
        // IrClickListener reads this field again at click time.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // These eight buttons wrap their IrClickListener in a RepeatTouchListener built from
        // initialDelay 400 and repeatDelay 200, while the buttons from stb_power on take the
        // IrClickListener directly and transmit once per click. Each parseSignal call runs once
        // here, and the resulting IrSignal is reused for every press of its button.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))
        );
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")))
        );
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))
        );
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D")))
        );
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31")))
        );
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))
        );
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")))
        );
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")))
        );
        // The second word differs between strings, for example 006D here and 006E for the buttons
        // above, and parseSignal turns that word into the frequency, so buttons can transmit at
        // different frequencies.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Runs when the action bar menu is built, and reads premium and vibrationEnabled at that
     * moment. The instanceof check guards the cast, because setOptionalIconsVisible exists only on
     * MenuBuilder.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Show item icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // c() sets premium to true without rebuilding the menu, so the purchase item is hidden
        // only when this method runs again.
        if (premium == true){
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        // findItem returns null for an id the menu resource does not define, so remotemenu has to
        // contain vibrationbox, and premium too for the branch above.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }


    /**
     * Checks the selected id against each handled item in turn, and each match returns true; ids
     * that none of them match, such as the Up arrow enabled in onCreate, fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.homepage) {
            // MainActivity is started on top of this screen; this activity is not finished.
            Intent myIntent = new Intent(this, MainActivity.class);
            startActivity(myIntent);
            return true;
        }
        // Shares plain text made of the Share_Text string, a newline and this app's Play Store
        // details URL, with "APP NAME/TITLE" as the subject, through a chooser titled with
        // Share_Using.
        if (id == R.id.shareapp){
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // Retrieve app's package name
            String appPackageName = this.getApplicationContext().getPackageName();
            String appStoreUrlGoogle;
            try {
                // Retrieve the URL of this app's page in the Google Play store
                appStoreUrlGoogle = "https://play.google.com/store/apps/details?id=" + appPackageName;
            } catch (ActivityNotFoundException e) {
                appStoreUrlGoogle = "https://play.google.com/store/apps/details?id=" + appPackageName;
            }
            // Build the message to be shared
            String appNameTitle = "APP NAME/TITLE";
            String message = ToastHelper.withType(sendIntent, "text/plain").append(this.getString(R.string.Share_Text)).append("\n").
                    append(appStoreUrlGoogle).toString();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appNameTitle);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            // Create a chooser dialog with a custom title and all available apps for sharing
            Intent shareIntent = Intent.createChooser(sendIntent, this.getString(R.string.Share_Using));
            this.startActivity(shareIntent);
            return true;
        }
        if (id == R.id.exit){
            // finish() closes only this activity; any screens beneath it in the back stack stay.
            finish();
            return true;
        }
        if (id == R.id.rateus) {
            // The market: URI opens a store app; when no activity can handle it, startActivity
            // throws ActivityNotFoundException and the same details page is opened over http
            // instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
            }
            return true;
        }
        if (id == R.id.premium) {
            // A plain Dialog built from dialog_premiumapp: the purchase button calls
            // billingClient.h with this activity and "premium" and then dismisses the dialog,
            // while the other button only dismisses it.
            final Dialog dialog1 = new Dialog(this);
            dialog1.setContentView(R.layout.dialog_premiumapp);
            Button btngotopurchase = (Button) dialog1.findViewById(R.id.purchase);
            Button btndismiss = (Button) dialog1.findViewById(R.id.dismiss);
            btngotopurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    billingClient.h(remfrag78.this, "premium");
                    dialog1.dismiss();
                }
            });
            btndismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });
            dialog1.show();
            return true;
        }
        if (id == R.id.vibrationbox) {
            // The new value is taken from the item's own check state, not from vibrationEnabled,
            // and is written to the same "switch1" key that onCreate reads; apply() updates memory
            // at once and writes to disk in the background. IrClickListener reads vibrationEnabled
            // on each click, so the change applies to the very next press.
            SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            if (item.isChecked()) {
                item.setChecked(false);
                vibrationEnabled = false;
                editor.putBoolean("switch1", false);
            } else {
                item.setChecked(true);
                vibrationEnabled = true;
                editor.putBoolean("switch1", true);
            }

            editor.apply();
            return true;
        }
        if (id == R.id.backgroundcolor){
        // The picker opens on the current backgroundColor. A selection updates the field, the root
        // layout and key "save" in "SAVE", so the next onCreate restores it; cancelling leaves all
        // three unchanged.
        colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
            @Override
            public void onColorSelected(int color) {
                // Update the background color
                backgroundColor = color;
                rootLayout.setBackgroundColor(backgroundColor);
                savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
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
    }
        // The remfragtv screen opens after an interstitial is dismissed or fails to show, or
        // straight away when none is held.
        if(id==R.id.tvremote){

            // SessionHolder.session is a static field, so it outlives this activity; this file
            // only reads and clears it, and never fills it.
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
            if (interstitialAd != null) {
                // show() takes this activity as the host the interstitial is drawn over.
                interstitialAd.show(this);

                // The callback is set on SessionHolder.session, the same object as interstitialAd,
                // right after show(). Dismissal and failure both clear the field, so a later tap
                // goes straight to remfragtv unless something stores a new ad; impression, show
                // and click events are only logged.
                SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        SessionHolder.session = null;
                        Intent intent = new Intent(remfrag78.this, remfragtv.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        // On this path the session is cleared and remfragtv is started directly.
                        SessionHolder.session = null;
                        Intent intent = new Intent(remfrag78.this, remfragtv.class);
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
            } else {
                Intent intent = new Intent(remfrag78.this, remfragtv.class);
                startActivity(intent);
            }
            // true is returned right away, before the ad or the next screen appears, because both
            // follow later from the callbacks or startActivity.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Parses a hex IR code into its carrier frequency and pulse pattern
    public static IrSignal parseSignal(String signal) {
        // Split the signal string into parts
        List<String> parts = new ArrayList<>(Arrays.asList(signal.split(" ")));

        // Remove the first part which is "0000"
        parts.remove(0);

        // Get the frequency from the next part
        String frequencyHex = parts.remove(0);
        // The value DialogFactory.parseAndRemove returns for the frequency word is multiplied by
        // 0.241246 and treated as a period in microseconds, so 1000000 divided by it gives Hz,
        // truncated by the cast: a value of 100 gives 24.1246 µs and then 41451 Hz. The call also
        // receives parts, and the array below is sized from parts.size() only after the call
        // returns, so any word it takes out of the list is left out of the pattern. A value of 0
        // makes the double division infinite, which the cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (DialogFactory.parseAndRemove(frequencyHex, 16, parts, 0, 0) * 0.241246));

        // Calculate the time unit for each value in the signal
        double timeUnit = 1000000.0 / frequency;

        // Convert the rest of the parts to integers representing the pulses and gaps
        int[] pattern = new int[parts.size()];
        // timeUnit is microseconds per carrier cycle, and the floating-point division keeps the
        // fraction: 1000000 / 41451 = 24.125. A frequency of Integer.MAX_VALUE makes it nearly 0.
        // The pattern gets one entry per remaining word, in the same order.
        for (int i = 0; i < parts.size(); i++) {
            // Words come from splitting on single spaces, so a doubled space produces an empty
            // word, and parseInt throws NumberFormatException on that word or on any non-hex word.
            // An empty input fails even earlier, because the second remove(0) finds the list
            // empty. Every call runs inside onCreate, so such a string stops the screen from
            // opening.
            int value = Integer.parseInt(parts.get(i), 16);
            // For a word of 0x0016 (22) and a timeUnit of 24.125, the cast gives 530 µs.
            // ConsumerIrManager.transmit reads these values as alternating on and off durations in
            // microseconds, starting with on.
            pattern[i] = (int) (value * timeUnit);
        }

        // Return the parsed IR signal
        return new IrSignal(frequency, pattern);
    }

    /**
     * Pairs a frequency in Hz with the pattern array parseSignal built; IrClickListener passes
     * both to ConsumerIrManager.transmit as they are. The fields are final, but the array's
     * entries can still be written, and the same array is sent on every press.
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
     * An inner, non-static class, so each instance reads the activity's vibrationEnabled, vibrator
     * and irManager at click time rather than copies taken when it was built. Vibration is handled
     * before the emitter check, so it still happens on devices that then get the no-IR dialog.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            if (vibrationEnabled){
                vibrator.vibrate(50); // vibrate for 50 milliseconds
            } else vibrator.cancel();
            // transmit runs only when the IR service exists and reports an emitter; otherwise a
            // new NoirDialogFragment is shown with tag "bs_noirdialog" on every press.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                NoirDialogFragment fragment = new NoirDialogFragment();
                fragment.show(getSupportFragmentManager(),"bs_noirdialog");
            }
        }
    }
    /**
     * Each result goes to billingClient.e first; super.onActivityResult runs only when e returns
     * false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!billingClient.e(requestCode,resultCode,data)){
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Empty: this activity takes no action for b, and d and i below are empty as well.
     */
    @Override
    public void b() {

    }

    /**
     * The only callback here with a body: it shows Restart_App_Toast, stores the premium flag and
     * rewrites all four ad unit ids exactly as onCreate does when f reports "premium". Layout
     * margins and the menu item are left as they are, since those read premium only in onCreate
     * and onCreateOptionsMenu.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setFirstAdUnitId(this, "0000");
        AdUnitIds.setSecondAdUnitId(this, "0000");
        AdUnitIds.setFourthAdUnitId(this, "0000");
        AdUnitIds.setThirdAdUnitId(this, "0000");

    }

    @Override
    public void d() {
    }

    @Override
    public void i() {

    }

    /**
     * Only calls super; vibrationEnabled and backgroundColor are loaded in onCreate alone, so
     * nothing is reloaded when the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

    }



    /**
     * On every pause, the fully qualified name of the running class is written under
     * "lastActivity" in the "X" preferences file, replacing the previous value; apply() finishes
     * the disk write in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();

    }
    /**
     * The banner created in onCreate is destroyed before super.onDestroy() runs, which releases
     * the AdView's resources.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();

    }

}

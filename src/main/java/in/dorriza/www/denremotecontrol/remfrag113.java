/*
 * Runs one infrared remote screen. onCreate builds the layout, restores the saved background
 * colour and vibration choice, sets up ads, the rating prompt and the update check, then turns
 * each button's Pronto hex string into an IrCode through parseIrCode and attaches an
 * IrButtonListener that vibrates and transmits that code through ConsumerIrManager. Volume,
 * channel and arrow buttons go through RepeatTouchListener with the two delay fields; every other
 * button fires once per click. The options menu writes values back to the same SharedPreferences
 * files and keys that onCreate reads. Premium state comes from the c_2 helper and AppPrefs, and
 * the c_2.c_3 callbacks at the end of the class update it.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import helpers.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The activity is its own c_2.c_3 listener, so the c_2 built in onCreate can call b, c, d and i on
 * this instance.
 */
public class remfrag113 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Set in onCreate and in c(). It decides the ad-free margins and whether the premium menu item
     * is hidden.
     */
    public boolean isPremium;
    public MenuItem premiumMenuItem;
    public FrameLayout adContainer;
    public AdView adView;
    public Vibrator vibrator;
    public boolean vibrateOnPress;
    /**
     * True while the action bar is hidden by the fullscreen button. Only that button's listener
     * changes it.
     */
    public boolean zoomedIn;
    public MenuItem vibrationMenuItem;
    /**
     * True while the fullscreen button is shown. The main floating button flips it on each tap.
     */
    public boolean fullscreenEnabled;
    public ConstraintLayout layout;
    public ConsumerIrManager irManager;
    public ImageView remoteview1;
    public SharedPreferences save;
    public c_2 billingHelper;
    /**
     * Static, so it keeps the last install id read by any instance. onCreate refreshes it before
     * c_2 is built.
     */
    public static String android_id;
    /**
     * ARGB colour int for the root layout. It is loaded from and saved to the "SAVE" file under
     * the key "save".
     */
    public int backgroundColor;
    /**
     * Passed as the first two arguments of every RepeatTouchListener. They are fixed here, so
     * changing them affects all of the hold buttons at once.
     */
    public int initialRepeatDelay = 400;
    public int repeatInterval = 200;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With FLAG_SECURE set, the system shows this window blank in screenshots and screen
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem113);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is used without a null check here and in the fullscreen listener, so
        // the theme must provide an action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The install id goes to c_2 together with this activity, which serves as both the context
        // and the c_2.c_3 listener.
        android_id = AppPrefs.getInstallId(this);
        billingHelper = new c_2(this, android_id, this);
        billingHelper.c();
        // When f reports "premium", the same steps as the c() callback run: prefs cleared, flag
        // set, four codes written. Change both places together.
        if (billingHelper.f("premium")) {
            AppPrefs.clear(this);
            isPremium=true;
            AppPrefs.setCode1(this, "0000");
            AppPrefs.setCode2(this, "0000");
            AppPrefs.setCode3(this, "0000");
            AppPrefs.setCode4(this, "0000");
        }
        // Whatever was assigned above, from here on isPremium is the value AppPrefs.isPremium
        // returns.
        isPremium = AppPrefs.isPremium(this);
        // Check if ad free mode is enabled
        if (isPremium) {
            // In premium mode the scroll view and frame lose the bottom margins that leave room
            // for the banner, and the banner container turns transparent.
            ScrollView sv = findViewById(R.id.scrollView2);

            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)sv.getLayoutParams();
            params.bottomMargin=0;
            sv.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout fl = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
            marginParams.bottomMargin=0;
            fl.setLayoutParams(marginParams);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // The vibration choice is stored under "switch1" in "sharedPrefs", and it defaults to on.
        // The vibration menu item writes the same key.
        vibrateOnPress = sharedPreferences.getBoolean("switch1", true);

        layout = findViewById(R.id.layout);
        save = getSharedPreferences("SAVE", MODE_PRIVATE);
        // The default -1 is the int 0xFFFFFFFF, which is opaque white, so a first launch gets a
        // white background.
        backgroundColor = save.getInt("save", -1);
        layout.setBackgroundColor(backgroundColor);
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap, with fullscreenEnabled false: the icon becomes cancel, the fullscreen
                // button appears and its listener is installed. Second tap: the button hides and
                // the add icon returns. zoomedIn is not reset, so a hidden action bar stays hidden
                // until the button is shown and tapped again.
                if(!fullscreenEnabled) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // Each opening installs a fresh listener in place of the old one. All state
                    // lives in fields, so the replaced listener leaves nothing behind.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggle: with zoomedIn false, the bar hides, the icon switches to
                            // zoom-out and zoomedIn becomes true. The next tap reverses all three.
                            if(!zoomedIn) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });
                    fullscreenEnabled = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenEnabled = false;
                }
            }
        });

        if (AppPrefs.shouldShowDoomsday(this)) {
            // Shown only when AppPrefs.shouldShowDoomsday returns true, under the tag
            // "bs_doomsday".
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new app.dispatch.CallbackDispatcher(9, this));

        // The rating prompt may appear after at least 1 install day and 2 launches, and it
        // re-prompts at the interval of 2. monitor() runs before the condition check, so this
        // launch is counted.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // The listener does nothing, and the banner below loads without waiting for initialization
        // to finish.
        MobileAds.initialize(this, new InitializationListener());

        // This banner setup runs whatever isPremium is. The premium branch above only changes
        // margins and the background.
        adContainer = findViewById(R.id.ad_view_container);
        adView= new AdView(this);
        adView.setAdUnitId(AppPrefs.getAdUnitId(getApplicationContext()));
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Adaptive banners take a width in dp, so pixels are divided by density. For example, 1080
        // px at density 2.625 gives 411.4, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Glide shows the bundled remote113 drawable while the remote image downloads into
        // remoteview1.
        remoteview1 = (ImageView) findViewById(R.id.remoteview1);
        ((RequestBuilder) Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote113.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote113))
                .into(remoteview1);

        // getSystemService returns null when no such service exists. IrButtonListener checks for
        // that at press time, not here.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // Every code string is parsed once, right here. A malformed string makes parseIrCode
        // throw, so onCreate fails before the remaining buttons are wired. The hold-to-repeat
        // buttons wrap their IrButtonListener in RepeatTouchListener with the two delay fields.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From this button on, each uses a plain click listener, so a press sends its code once
        // with no repeat while held.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Builds a new dialog on each call. The viewId argument is not read.
     */
    private void showPremiumDialog(int viewId) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_premiumapp);
        Button purchaseApp = (Button) dialog.findViewById(R.id.purchase);
        Button notNow = (Button) dialog.findViewById(R.id.dismiss);
        purchaseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks c_2 through h for "premium" with this activity, then dismisses the dialog
                // at once, without waiting for any outcome.
                billingHelper.h(remfrag113.this, "premium");
                dialog.dismiss();
            }
        });

        // Set up the "Not now" button listener
        notNow.setOnClickListener(new in.dorriza.www.denremotecontrol.DismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the AppCompat MenuBuilder makes item icons show in the
        // overflow menu. Other Menu types are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // premiumMenuItem is assigned only in premium mode and stays null otherwise. The menu is
        // built once here, so a later change to isPremium through c() does not hide the item until
        // the menu is rebuilt.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the value onCreate loaded, so the menu and the listeners agree.
        vibrationMenuItem.setChecked(vibrateOnPress);

        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // Logic for "Custom Background Colour" menu item

                ColorPickerDialog colorPicker = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // The new colour is applied at once and saved under the same file and key
                        // onCreate reads, so it survives a restart.
                        backgroundColor = color;
                        layout.setBackgroundColor(backgroundColor);
                        save = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling leaves backgroundColor and the saved value untouched.
                    @Override
                    public void onCancel() {
                        // No action needed
                    }
                });

                colorPicker.show();
                return true;

            case R.id.rateus:
                // Logic for "Rate Us" menu item
                try {
                    // The market scheme opens the store app. If no app handles it, startActivity
                    // throws ActivityNotFoundException and the catch opens the web page instead.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    intent = webIntent;
                    startActivity(intent);
                }
                return true;

            case R.id.shareapp:
                // Logic for "Share App" menu item
                intent = new Intent(android.content.Intent.ACTION_SEND);
                String packageName = this.getApplicationContext().getPackageName();
                String app_url;
                try {
                    app_url = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e) {
                    app_url = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                intent.setType("text/plain");
                // The shared text is the Share_Text string, a newline, then the store URL built
                // from this package name.
                String shareBody = getString(R.string.Share_Text) + "\n" + app_url;
                String shareSubject = "APP NAME/TITLE";
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser wraps the send intent, so the user picks the target app on every
                // share.
                intent = Intent.createChooser(intent, getString(R.string.Share_Using));

                startActivity(intent);
                return true;

            case R.id.premium:
                // Logic for "Premium" menu item
                showPremiumDialog(R.id.premium);

                return true;
            case R.id.exit:
                // Logic for "Exit" menu item
                finish();
                return true;
            case R.id.vibrationbox:
                // Logic for "Vibration" menu item
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // Android does not toggle a checkable menu item on its own, so the code flips the
                // check, the field and the stored "switch1" value together. For example, checked
                // becomes unchecked, vibrateOnPress becomes false and false is saved.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateOnPress =false;
                    editor.putBoolean("switch1", false);

                } else {
                    item.setChecked(true);
                    vibrateOnPress =true;
                    editor.putBoolean("switch1", true);
                }
                // apply() writes to disk asynchronously, and the field already holds the new value
                // for the next press.
                editor.apply();
                return true;
            case R.id.homepage:
                // Logic for "Home Page" menu item
                intent = new Intent(remfrag113.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // Logic for "TV Remote" menu item
                if (SessionHolder.session != null) {
                    // A held ad session is shown before moving to the TV remote, and navigation
                    // happens in the dismiss or failure callback.
                    SessionHolder.session.show(this);
                    // The callback is attached after show() is called. Both outcome callbacks set
                    // the session to null, so the next tap goes straight to the TV remote.
                    SessionHolder.session.setFullScreenContentCallback(
                            new com.google.android.gms.ads.FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag113.this, remfragtv.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                    // On failure the session is dropped and the TV remote opens.
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag113.this, remfragtv.class);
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
                            }
                    );
                } else {
                    // With no held session, the TV remote opens directly.
                    Intent intent2 = new Intent(remfrag113.this, remfragtv.class);
                    startActivity(intent2);
                }
                return true;
            // Items not handled here, such as the home-as-up arrow, go to the superclass.
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Left empty, like d and i below: these c_2.c_3 callbacks change nothing in this activity.
     */
    @Override
    public final void b() {

    }

    @Override
    public final void d() {

    }

    /**
     * Repeats the premium steps from onCreate: toast, prefs cleared, flag set, four codes written.
     * The margin changes from onCreate are not made here, so they show only after the next
     * onCreate.
     */
    @Override
    public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.clear(this);
        isPremium=true;
        AppPrefs.setCode1(this, "0000");
        AppPrefs.setCode2(this, "0000");
        AppPrefs.setCode3(this, "0000");
        AppPrefs.setCode4(this, "0000");
    }

    @Override
    public final void i() {

    }
    /**
     * The lint rule that wants super called every time is silenced, because super runs only when
     * c_2 does not take the result.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When e returns true, c_2 has taken the result, and the superclass never sees it.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // adView is created in every onCreate, so it is set by the time destroy runs. It is
        // released before super.onDestroy.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On every pause this class's full name is stored under "lastActivity" in the "X" file.
        // apply() writes it asynchronously.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        prefs.edit().putString("lastActivity", this.getClass().getName()).apply();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    /**
     * One transmittable code: a carrier frequency in hertz and alternating on and off durations in
     * microseconds. The constructor keeps the array reference it is given.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;
        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * An inner class, so it reads vibrateOnPress, vibrator and irManager from the activity at
     * press time. A toggle in the menu therefore takes effect on the next press.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrCode code;
        public IrButtonListener(IrCode code) {
            this.code = code;
        }

        @Override
        public final void onClick(View v) {

            // Vibrates for 50 ms when enabled. Otherwise it cancels any vibration still running.
            if (vibrateOnPress) vibrator.vibrate(50);
            else vibrator.cancel();

            // With no IR service or no emitter, a dialog appears instead of a transmission, and
            // the press has no other effect.
            if (irManager == null || !irManager.hasIrEmitter()) {
                showNoirdialog();
            } else {
                // Sends the stored frequency and pattern as parseIrCode produced them.
                irManager.transmit(code.frequency, code.pattern);
            }
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations
    public static IrCode parseIrCode(String irCodeString) {
        // Words must be separated by single spaces. A doubled space yields an empty token, and
        // that token or any non-hex word makes parseInt throw NumberFormatException. A string with
        // fewer than four words makes a remove below throw IndexOutOfBoundsException.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(irCodeString.split(" ")));
        // The first word is discarded without being read, so its value never matters.
        list.remove(0);
        // The second word is the carrier word, in hex. It alone sets the frequency.
        String COXXX = list.remove(0);
        list.remove(0); // the two length words carry no timing
        list.remove(0);
        // The cast drops the fraction, so the stored frequency is rounded down, and dur below is
        // built from that rounded value, not the exact one.
        int COXXXFrequency = (int) (1000000 / (Integer.parseInt(COXXX, 16) * .241246));
        // This is one carrier cycle in microseconds, as a double: 1000000 / 41451 = 24.12. A
        // frequency above 1000000 gives less than 1 here. A word of 0 makes the line above yield
        // Integer.MAX_VALUE and this line nearly 0, so every duration comes out near 0.
        double dur = 1000000.0 / COXXXFrequency;
        // Every word after the two length words becomes one entry, in order.
        int[] COXXXPattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each word counts carrier cycles, and multiplying by the cycle length gives
            // microseconds. A word of 0x000A (10) becomes 10 * 24.12 = 241 after the cast.
            COXXXPattern[i] = (int) (Integer.parseInt(list.get(i), 16) * dur);
        }
        // The returned frequency and pattern go unchanged to ConsumerIrManager.transmit when the
        // button is pressed.
        return new IrCode(COXXXFrequency, COXXXPattern);
    }

    /**
     * Its callback is empty, and nothing in this class waits on it.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }

    }

    /**
     * Closes the dialog it was built with on any click. It holds the dialog for as long as the
     * listener exists.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public final void onClick(View v) {
            dialog.dismiss();
        }
    }
    /**
     * A new fragment is shown each time, under the tag "bs_noirdialog", through the support
     * fragment manager.
     */
    private void showNoirdialog() {
        NoirDialogFragment dialogFragment = new NoirDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "bs_noirdialog");
    }
}

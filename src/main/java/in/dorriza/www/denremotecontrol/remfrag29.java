/*
 * Runs one infrared remote screen. On creation it secures the window, settles premium state
 * through the billing helper and AdUnitIds, restores the saved colour and vibration settings, sets
 * up rating and update prompts and a banner ad, and binds each remote button to an IR pattern
 * parsed once from a hex string. A press goes through IrClickListener, which buzzes if vibration
 * is on and then sends the pattern through ConsumerIrManager, or shows a dialog when no emitter
 * exists. The options menu changes colour and vibration, both kept in SharedPreferences, and
 * offers purchase, sharing, rating and navigation; the TV remote route may first show a cached
 * fullscreen ad. Billing callbacks and onActivityResult feed purchase results back into the same
 * premium codes.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import common.ListParser;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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
import android.view.MenuInflater;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import sheets.BottomSheetFactory;

import colorpicker.ColorPickerDialog;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hotchemi.android.rate.AppRate;

import app.dispatch.UpdateDialogCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Acts as its own billing listener, so the helper built in onCreate reports readiness, unlocks and
 * failures straight back to the callbacks near the end of this class.
 */
public class remfrag29 extends AppCompatActivity implements BillingHelper.BillingListener {
        /**
         * Static, so one value is shared by every instance of this activity; each onCreate
         * overwrites it before handing it to the billing helper.
         */
        public static String deviceKey;
        public FrameLayout adContainer;
        public AdView adView;
        public MenuItem premiumMenuItem, vibrationMenuItem;
        public ImageView remoteImage;
        /**
         * These delays are handed to RepeatTouchListener when the buttons are bound in onCreate;
         * ints are passed by value, so changing the fields later does not affect listeners already
         * built.
         */
        public int backgroundColor, initialDelay = 400, repeatDelay = 200;
        /**
         * fabToggled tracks whether the fullscreen button is showing, fullscreenToggled whether
         * the action bar is hidden, premium gates layout and menu, and vibrationEnabled is read on
         * every button press.
         */
        public boolean fabToggled, fullscreenToggled, premium, vibrationEnabled;
        public Vibrator vibrator;
        public ConstraintLayout rootLayout;
        public BillingHelper billing;
        public SharedPreferences prefs;
        public ConsumerIrManager irManager;

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            Window window = getWindow();
            final int flagSecure = WindowManager.LayoutParams.FLAG_SECURE;
            // FLAG_SECURE is applied before setContentView, so the window content is kept out of
            // screenshots and screen recordings from the start.
            window.setFlags(flagSecure, flagSecure);
            setContentView(R.layout.rem29);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Fetched once here; IrClickListener reads this field on every press.
            vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            deviceKey = AdUnitIds.getDeviceKey(remfrag29.this);
            // Passing this as the listener routes purchase events to onPremiumUnlocked and the
            // other BillingListener methods below; connect is started right after construction,
            // before any query.
            billing = new BillingHelper(this, deviceKey, this);
            billing.connect();
            // When the helper already reports the premium item, the stored codes are reset and all
            // four set to "0000" through AdUnitIds, the same steps onPremiumUnlocked takes. The
            // premium field set inside this block is replaced by the isPremium read that follows.
            if (billing.isPurchased("premium")) {
                AdUnitIds.resetCodes(this);
                    premium = true;
                AdUnitIds.setCode1(this, "0000");
                AdUnitIds.setCode2(this, "0000");
                AdUnitIds.setCode3(this, "0000");
                AdUnitIds.setCode4(this, "0000");
            }

            // The flag that drives the rest of onCreate comes from AdUnitIds.isPremium, not
            // directly from the billing check above.
            premium = AdUnitIds.isPremium(this);
            // Premium users get zero bottom margins on the scroll view and the frame layout and a
            // transparent ad container, so the remote content reaches the bottom edge. The banner
            // setup further down runs either way.
            if (premium) {
                ScrollView scrollview = findViewById(R.id.scrollView2);
                // The cast requires the scroll view's layout params to extend MarginLayoutParams;
                // any other type throws ClassCastException and ends onCreate here.
                ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) scrollview.getLayoutParams();
                buttonParams.bottomMargin = 0;
                scrollview.setLayoutParams(buttonParams);
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout framelayout = findViewById(R.id.frameLayout);
                ViewGroup.MarginLayoutParams adParams = (ViewGroup.MarginLayoutParams) framelayout.getLayoutParams();
                adParams.bottomMargin = 0;
                framelayout.setLayoutParams(adParams);
            }
            // Vibration state lives in "sharedPrefs" under "switch1" and defaults to on; the
            // vibrationbox menu case writes the same file and key, so the names must stay
            // matching.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", 0);
            vibrationEnabled = sharedPreferences.getBoolean("switch1", true);
            // rootLayout has to be assigned before setBgColor, which paints it with the saved
            // colour.
            rootLayout = findViewById(R.id.layout);
            setBgColor();
            final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
            final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

            // The floating button toggles a second, fullscreen button: opening shows it and
            // installs its listener again each time, closing only hides it. fullscreenToggled is
            // not reset on close, so a hidden action bar stays hidden until the fullscreen button
            // is shown and tapped again.
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!fabToggled) {
                        fab.setImageResource(R.drawable.ic_cancel);
                        fullscreen.setVisibility(View.VISIBLE);
                        fullscreen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap flips the action bar and swaps the icon, with
                                // fullscreenToggled recording which state is current.
                                if (!fullscreenToggled) {
                                    getSupportActionBar().hide();
                                    fullscreen.setImageResource(R.drawable.ic_zoomout);
                                    fullscreenToggled = true;
                                } else {
                                    getSupportActionBar().show();
                                    fullscreen.setImageResource(R.drawable.ic_zoomin);
                                    fullscreenToggled = false;
                                }
                            }
                        });
                        fabToggled = true;
                    } else {
                        fullscreen.setVisibility(View.GONE);
                        fab.setImageResource(R.drawable.ic_addwhite);
                        fabToggled = false;
                    }
                }
            });

            // Show prompt if needed
            if (AdUnitIds.shouldShowPrompt(this)) {
                // Shown through the support fragment manager under the tag "bs_doomsday", so the
                // sheet follows this activity's lifecycle.
                BottomSheetFactory.createSheet(false).show(getSupportFragmentManager(), "bs_doomsday");
            }
            // The update check is asynchronous: the callback runs only when fetching the update
            // info succeeds, and a failed task has no listener here.
            AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(23, this));
            // AppRate counts launches and days since install; with these settings it can prompt
            // from one day after install and the second launch, asks again two days after a
            // remind-later, and shows no neutral button. monitor records this launch before the
            // condition check that follows.
            AppRate appRate = AppRate.with(this);
            appRate.options.showNeutralButton = false;
            appRate.installDays = 1;
            appRate.launchTimes = 2;
            appRate.remindInterval = 2;
            appRate.monitor();
            AppRate.showRateDialogIfMeetsConditions(this);

            // Initialization is started here, but the banner request below is built and loaded
            // without waiting for the AdsInitListener callback.
            MobileAds.initialize(this, new AdsInitListener());
            // Looked up again because the premium branch above assigns adContainer only for
            // premium users.
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            // The ad unit id comes from AdUnitIds using the application context and has to be set
            // before loadAd is called.
            adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));

            AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
            AdRequest adData = adRequestBuilder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Adaptive banners take their width in density-independent pixels, so screen pixels
            // are divided by density and truncated: 1080 px at density 2.625 gives 411.43, sent as
            // 411.
            int adWidth = (int) (widthPixels / density);
            // The anchored adaptive height is computed for the orientation the screen has at
            // creation time.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adData);
            // The container is made visible whether or not the ad loads; load success or failure
            // is not tracked here.
            adContainer.setVisibility(View.VISIBLE);

            remoteImage = this.findViewById(R.id.remoteview1);
            // Glide fetches the remote picture from remote storage into the image view, showing
            // the bundled remote29 drawable while the load is in progress.
            Glide.with(this).load("https://storage.example/o/Chinese%20LED%20TV%20Remote%2Fremote29.png?alt=media&token=YOUR_STORAGE_TOKEN").placeholder(R.drawable.remote29).into(remoteImage);
            // getSystemService can return null where the IR service is absent; IrClickListener
            // checks for that on each press rather than here.
            irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Volume, channel and direction buttons get a RepeatTouchListener that receives the
            // two delays and the IrClickListener to run. Every hex string is parsed here in
            // onCreate, so a malformed one throws before the screen finishes setting up.
            findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
            findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
            findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
            findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
            findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
            findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
            // The remaining buttons use plain click listeners, so each tap sends its pattern once.
            // Each listener holds its own parsed IrPattern; no pattern is shared between buttons.
            findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
            findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
            findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
            findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
            findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
            findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
            findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
            findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
            findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
            findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
            findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
            findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
            findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
            findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
            findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
            findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
            findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
            findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
            findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
            findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
            findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
            findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
            findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
            findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
            findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
            findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
            findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
            findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        }

        /**
         * Inner rather than static so it reads the activity's vibrator, vibrationEnabled,
         * irManager and fragment manager at the moment of each press, which picks up menu changes
         * without rebinding any button.
         */
        public final class IrClickListener implements View.OnClickListener {
            public final IrPattern pattern;

            public IrClickListener(IrPattern pattern) {
                this.pattern = pattern;
            }

            @Override
            public void onClick(View view) {
                // Feedback runs before transmission, so the press still buzzes when no emitter is
                // present and the dialog is shown instead.
                Vibrator vibrator = remfrag29.this.vibrator;
                int n=50;
                if (vibrationEnabled) {
                    // vibrate takes milliseconds, so each press buzzes for 50 ms; with vibration
                    // off, cancel stops any vibration still running.
                    vibrator.vibrate(n);
                } else {
                    vibrator.cancel();
                }
                // Both checks are needed: the manager is null when the service is missing, and a
                // present manager may still report no emitter.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // transmit takes the carrier in hertz and alternating on and off durations in
                    // microseconds, starting with on, which is the shape parseIrCode builds.
                    irManager.transmit(pattern.frequency, pattern.pulses);
                } else {
                    // Without an emitter, every press opens a new dialog tagged "bs_noirdialog".
                    new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
                }
            }
        }

            // Converts a Pronto hex code into a carrier frequency and a pulse pattern in microseconds.
            public static IrPattern parseIrCode(String data) {
            // The ArrayList copy is needed because Arrays.asList is fixed-size and the remove
            // calls below would throw UnsupportedOperationException. Splitting on a single space
            // means a doubled space leaves an empty token, which parseInt later rejects with
            // NumberFormatException.
            List<String> tokens = new ArrayList<>(Arrays.asList(data.split(" ")));

            // The first word is discarded without being checked.
            tokens.remove(0);

            // The header word goes to ListParser along with the list; the value returned is
            // multiplied by 0.241246 to give a cycle period in microseconds, and 1000000 divided
            // by that gives hertz, truncated. A returned 100 gives 24.1246 µs and 41451 Hz. A
            // returned 0 divides by zero in double arithmetic, giving infinity, which the cast
            // turns into Integer.MAX_VALUE.
            int frequency = (int) (1000000d / (ListParser.parseHeader(tokens.remove(0), 16, tokens, 0, 0) * 0.241246));

            // Microseconds per carrier cycle, fraction kept. At 41451 Hz this is 1000000 / 41451 =
            // 24.12. Any frequency above 1000000 makes this less than 1.
            double offset = 1000000.0 / frequency;

            // Sized after the header call, so every token still in the list at this point becomes
            // one pulse entry, in order.
            final int[] pulses = new int[tokens.size()];

            // Each duration is computed on its own, so truncation loses under one microsecond per
            // entry and the error never accumulates. If frequency came out as 0, offset is
            // infinity and every entry becomes Integer.MAX_VALUE, except a zero word, where 0
            // times infinity is NaN and casts to 0.
            for (int i = 0; i < pulses.length; ++i) {
                // Each hex word is a count of carrier cycles. For example, "0010" is 16 cycles,
                // which is 16 × 24.12 = 385 µs at the offset above, after the cast.
                pulses[i] = (int) (Integer.parseInt(tokens.get(i), 16) * offset);
            }

            // A new pattern is built on every call, so each listener in onCreate keeps its own
            // instance.
            return new IrPattern(frequency, pulses);
        }

        /**
         * Static nested so the static parseIrCode can create it without an activity instance. The
         * fields are final, but the array is stored as given, so its contents stay writable by
         * anyone holding it.
         */
        public static final class IrPattern {
            public final int frequency;
            public final int[] pulses;

            public IrPattern(int frequency, int[] pulses) {
                this.frequency = frequency;
                this.pulses = pulses;
            }
        }
            /**
             * Menu creation runs after onCreate, so premium and vibrationEnabled are already set
             * when they are read here.
             */
            @Override
            public boolean onCreateOptionsMenu(Menu menu) {
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.remotemenu, menu);
                // Overflow items show their icons only through this MenuBuilder call; the
                // instanceof check skips it when the menu is another implementation.
                if (menu instanceof MenuBuilder) ((MenuBuilder) menu).setOptionalIconsVisible(true);
                // premiumMenuItem is assigned only for premium users and stays null otherwise; a
                // purchase during this session does not hide the item until the menu is created
                // again.
                if (premium) {
                premiumMenuItem = menu.findItem(R.id.premium);
                premiumMenuItem.setVisible(false);
            }
                vibrationMenuItem = menu.findItem(R.id.vibrationbox);
                // The checkbox mirrors the preference loaded in onCreate, which the vibrationbox
                // case keeps in step.
                vibrationMenuItem.setChecked(vibrationEnabled);
                return true;
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                // Each handled case returns true to mark the item consumed; unmatched ids leave
                // the switch and go to the superclass.
                switch (item.getItemId()) {
            case R.id.backgroundcolor:

                // The picker opens on the current colour; only a confirmed choice reaches
                // setBackgroundColor, which paints and saves it, while cancelling leaves
                // everything unchanged.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int i) {
                        setBackgroundColor(i);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                colorPickerDialog.show();
                return true;

            case R.id.vibrationbox:

                // MODE_PRIVATE has the value 0 used in onCreate, so both places read and write the
                // same preference file.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The item's checked state, the field read by IrClickListener and the stored
                // preference are flipped together; apply writes to disk asynchronously.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                    editor.apply();
                }
                return true;

            case R.id.homepage:
                // MainActivity is started without finishing this activity, so this screen stays on
                // the back stack.
                Intent myintent = new Intent(remfrag29.this, MainActivity.class);
                startActivity(myintent);
                return true;

            case R.id.premium:
                // A fresh dialog is built on each selection. The purchase button hands this
                // activity to launchPurchase and closes the dialog; this activity was registered
                // as the helper's listener in onCreate, and onActivityResult passes results to the
                // helper first.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button btn_approve = dialog.findViewById(R.id.purchase);
                Button btn_dismiss = dialog.findViewById(R.id.dismiss);

                btn_approve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billing.launchPurchase(remfrag29.this, "premium");
                        dialog.dismiss();
                    }
                });
                btn_dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;

            case R.id.exit:
                // finish closes only this activity; anything below it on the back stack remains.
                finish();
                return true;

            case R.id.tvremote:
                // A cached fullscreen ad, if present, is shown first, and navigation waits for its
                // dismissal or failure to show. Without one, the TV remote opens at once.
                final InterstitialAd fullscreenAd = SessionHolder.session;
                if (fullscreenAd != null) {
                    fullscreenAd.show(this);
                    // The callback is attached to the shared session after show is called, and
                    // both its dismiss and failure paths clear SessionHolder.session so the same
                    // ad is not shown twice.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent myintent = new Intent(remfrag29.this, remfragtv.class);
                            startActivity(myintent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and the TV remote opens anyway.
                            SessionHolder.session = null;
                            Intent myintent = new Intent(remfrag29.this, remfragtv.class);
                            startActivity(myintent);
                        }

                        // Impression, shown and click events are only logged and change no state.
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
                    Intent i = new Intent(remfrag29.this, remfragtv.class);
                    startActivity(i);
                }
                return true;


            case R.id.rateus:
                try {
                    // The market: scheme targets the Play Store app; where nothing handles it,
                    // ActivityNotFoundException is caught and the same listing is opened by web
                    // address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
                }
                return true;

            case R.id.shareapp:

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String shareBody;
                String app_url;
                String packageName = getApplicationContext().getPackageName();
                try {
                    app_url = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException anfe) {
                    app_url = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                // The share body is the Share_Text string, a newline and the store link, appended
                // in that order to the builder returned by withType.
                shareBody = ToastHelper.withType(shareIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(app_url).toString();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser always shows the app picker with the Share_Using title instead of
                // going straight to a default handler.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;

        }
        // Ids not handled above, including the Up button enabled in onCreate, go to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
        /**
         * Keeps the field, the on-screen background and the stored value in step; the colour is
         * saved under "save" in the "SAVE" file, which setBgColor reads back.
         */
        private void setBackgroundColor(int color) {
            backgroundColor = color;
            rootLayout.setBackgroundColor(color);
            prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("save", backgroundColor);
            editor.apply();
        }

        /**
         * Restores the saved colour, or white when nothing has been saved. It sets the field too,
         * so the colour picker opens on the restored value.
         */
        private void setBgColor() {
            prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
            backgroundColor = prefs.getInt("save", Color.WHITE);
            rootLayout.setBackgroundColor(backgroundColor);
        }

        @Override
        public void onDestroy() {
            // adView is created in onCreate on every path, so it is set whenever onCreate
            // completed; it is destroyed before the superclass teardown runs.
            adView.destroy();
            super.onDestroy();
            }
            @Override
            public void onPause() {
            super.onPause();
            SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);

            final SharedPreferences.Editor editor = prefs.edit();
            // Each pause records this class's full name under "lastActivity" in the "X"
            // preferences, overwriting the previous entry.
            editor.putString("lastActivity", remfrag29.this.getClass().getName());
            editor.apply();
            }
        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * Billing readiness, failed purchases and disconnection need no action on this screen;
         * these callbacks are empty.
         */
        @Override
            public void onBillingReady() {
            }

            @Override
            public void onPremiumUnlocked() {
                // Repeats the code reset from onCreate and sets premium, but the margins and the
                // menu are adjusted only in onCreate and onCreateOptionsMenu, so those changes
                // appear only after the app restarts, which the toast asks for.
                Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
                AdUnitIds.resetCodes(this);
                    premium = true;
                AdUnitIds.setCode1(this, "0000");
                AdUnitIds.setCode2(this, "0000");
                AdUnitIds.setCode3(this, "0000");
                AdUnitIds.setCode4(this, "0000");
            }

            @Override
            public void onPurchaseFailed() {
            }

            @Override
            public void onBillingDisconnected() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // The billing helper sees the result first; the superclass handles it only when
                // the helper returns false.
                if (!billing.handleActivityResult(requestCode, resultCode, data))
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }

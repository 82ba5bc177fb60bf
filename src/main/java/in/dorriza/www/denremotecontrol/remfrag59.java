/*
 * Runs one remote-control screen. At creation it settles premium state through billingClient and
 * AdUnitIds, restores the saved background colour and vibration setting, starts the update, rating
 * and banner services, loads the remote image, and binds each button to an IrButtonListener
 * holding a code parsed once by parseIrPattern. A press vibrates if enabled and sends that code
 * through ConsumerIrManager, or shows NoirDialogFragment when there is no emitter. The options
 * menu rewrites the same preferences that onCreate reads, starts purchase, share, rate and
 * navigation actions, and the c() callback stores premium. Listeners depend on vibrator, irManager
 * and vibrationEnabled, which onCreate sets before attaching them.
 */
package in.dorriza.www.denremotecontrol;

import a2.DialogFactory;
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

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import ui.BottomSheetFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.SuccessDialogHandler;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements c_2.c_3 so that billingClient, which receives this activity in its constructor, can
 * call back into b, c, d and i.
 */
public class remfrag59 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Null when the system offers no consumer IR service; IrButtonListener checks for null and for
     * an emitter before each transmit.
     */
    public ConsumerIrManager irManager;
    public c_2 billingClient;
    /**
     * File SAVE, key save, holds the chosen background colour; the colour picker callback
     * reassigns this field when it writes.
     */
    public SharedPreferences savePrefs;
    public ImageView remoteImage;
    /**
     * Defaults to Color.WHITE when nothing was saved, and is the starting colour handed to the
     * colour picker.
     */
    public int backgroundColor;
    /**
     * Read from AdUnitIds in onCreate and set true again by the c() callback; it decides the
     * margins and whether the premium menu item is hidden.
     */
    public boolean isPremium;
    public ConstraintLayout rootLayout;
    /**
     * True while fab1 is visible; only the main floating button changes it.
     */
    public boolean fabExpanded = false;
    /**
     * True while fab1 has hidden the action bar; collapsing the main button does not reset it.
     */
    public boolean zoomed = false;
    /**
     * Static, so the last key from AdUnitIds.getBillingKey is shared by every instance of this
     * class.
     */
    public static String deviceId;
    public Vibrator vibrator;
    /**
     * Mirrors key switch1 in preferences file sharedPrefs, defaulting to true; each
     * IrButtonListener reads it on every press, so a menu change takes effect on the next press.
     */
    public boolean vibrationEnabled;
    /**
     * Kept from onCreateOptionsMenu; the vibrationbox case toggles the item passed to it rather
     * than this field.
     */
    public MenuItem vibrationMenuItem;
    public MenuItem premiumMenuItem;

    /**
     * Handed, with repeatDelay, to every RepeatTouchListener; field initialisers run before
     * onCreate, so both values are in place when the listeners are built.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Assigned inside the premium branch and again unconditionally before the banner setup.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;


    /**
     * Turns a space-separated hex string into an IrCode. The first token is dropped, the second
     * goes through DialogFactory.parseRadix with radix 16 and the 0.241246 factor to give the
     * carrier frequency, and each token still in the list afterwards becomes one duration. A
     * non-hex or empty token, which a doubled space produces, makes Integer.parseInt throw
     * NumberFormatException, and input with fewer than two tokens throws IndexOutOfBoundsException
     * on the second remove.
     */
    public static IrCode parseIrPattern(String pattern) {
        // Copied into a new ArrayList because the list from Arrays.asList is fixed-size and its
        // remove throws UnsupportedOperationException.
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        parts.remove(0); // Skip the first value (unused)

        // The list itself is also passed to parseRadix, so the loop below converts whatever parts
        // holds after this call. If parseRadix returns the token's hex value, 006E = 110 gives 110
        // * 0.241246 = 26.537, and 1000000 / 26.537 truncates to 37683. A result of 0 divides by
        // 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (DialogFactory.parseRadix(parts.remove(0), 16, parts, 0, 0) * 0.241246));
        // Floating-point division keeps the fraction of the period: 37683 Hz gives 26.54 and
        // 38028 Hz gives 26.30, so codes with either carrier get different durations. Any
        // frequency above 1000000 makes this below 1. A frequency of 0 gives Infinity.
        double unit = 1000000.0 / frequency;

        // Sized after both header tokens are removed, so its length matches the tokens the loop
        // reads.
        int[] intArray = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each remaining hex token is a count of periods. For example 0154 = 340, and 340 *
            // 26.54 = 9022 microseconds after the cast. Values are not range-checked.
            intArray[i] = (int) (Integer.parseInt(parts.get(i), 16) * unit);
        }

        // The array is stored without copying, and each listener keeps its own IrCode for the life
        // of the activity.
        return new IrCode(frequency, intArray);
    }

    /**
     * The order of steps matters: premium state is settled before the margins are adjusted, the
     * preferences are read before any listener exists, and irManager and vibrator are assigned
     * before the buttons get listeners that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots, screen recordings and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem59);

        super.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The key is kept in the static deviceId and then given to c_2 together with this activity
        // as its callback.
        deviceId = AdUnitIds.getBillingKey(this);
        billingClient = new c_2(this, deviceId, this);
        // Runs right after construction and before the f("premium") query, the first use of the
        // new client.
        billingClient.c();

        // When this returns true, the premium flag is stored and each ad unit id is overwritten
        // with "0000"; the c() callback repeats the same steps.
        if (billingClient.f("premium")) {
            AdUnitIds.setPremium(this);
            isPremium = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setRewardedAdUnitId(this, "0000");
            AdUnitIds.setAppOpenAdUnitId(this, "0000");
        }

        // Read back from AdUnitIds whatever the branch above did, so this value, not the one set
        // inside the branch, is what the layout code and the menu use.
        isPremium = AdUnitIds.isPremium(this);

        // Premium only removes the bottom margins under the scroll view and the frame layout and
        // clears the ad container background; the banner code further down still runs in both
        // cases.
        if (isPremium) {
            ScrollView itemLayout = (ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemLayout.getLayoutParams();
            params.bottomMargin = 0;
            itemLayout.setLayoutParams(params);

            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params1.bottomMargin = 0;
            frameLayout.setLayoutParams(params1);
        }

        // Same file and key that the vibration menu item writes; vibration stays on until it has
        // been switched off once.
        SharedPreferences sharedPrefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);

        this.savePrefs = this.getSharedPreferences("SAVE", MODE_PRIVATE);
        // Key save in file SAVE is written by the colour picker; white is used until a colour has
        // been picked.
        this.backgroundColor = this.savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(this.backgroundColor);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);

        FloatingActionButton fab1 = findViewById(R.id.fullscreen);
        // The main button toggles fab1 between shown and hidden and swaps its own icon between
        // cancel and add. fab1's click listener is set again on every expand, which replaces the
        // previous one, so only one zoom handler is ever attached.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fab1.setVisibility(View.VISIBLE);
                    fab1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Hiding the action bar is the zoom: fab1 switches between the
                            // zoom-out and zoom-in icons, and zoomed records which state is
                            // active.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fab1.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fab1.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }

                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing hides fab1 but leaves zoomed and the action bar as they were, so
                    // a hidden bar stays hidden until fab1 is shown and tapped again.
                    fab1.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }

            }
        });

        // The bottom sheet is built only when AdUnitIds.shouldShowDoomsday returns true, and is
        // passed r() with the tag bs_doomsday.
        if(AdUnitIds.shouldShowDoomsday(this)){
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // The update check is asynchronous and only a successful result reaches
        // SuccessDialogHandler; no failure listener is attached, so a failed check has no effect
        // here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new SuccessDialogHandler(this, 22));

        // The rating settings are assigned before monitor() and showRateDialogIfMeetsConditions,
        // which read them; the neutral button is turned off.
        hotchemi.android.rate.AppRate cm = hotchemi.android.rate.AppRate.with(this);
        cm.options.showNeutralButton = false;
        cm.installDays = 1;
        cm.launchTimes = 2;
        cm.remindInterval = 2;

        cm.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // The banner below is requested straight after this call without waiting for completion,
        // and AdsInitListener does nothing when completion arrives.
        MobileAds.initialize(this, new AdsInitListener());

        // Looked up again regardless of premium, because the earlier lookup happens only inside
        // the premium branch.
        adContainer = findViewById(R.id.ad_view_container);
        // Initialize the AdView
        adView = new AdView(this);

        // Set the Ad Unit ID to the ad view
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        // Banner width in density-independent pixels: for example, 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The adaptive size is set before loadAd, because an AdView needs its size before the
        // first request.
        adView.setAdSize(adSize);

        // Start to load the ad with the ad request
        adView.loadAd(adRequest);

        // Show the ad container
        adContainer.setVisibility(View.VISIBLE);

        // Glide shows the bundled remote59 drawable in remoteImage until the image at url has
        // loaded.
        remoteImage = findViewById(R.id.remoteview1);
        String url = "https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote59.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load(url)
                .placeholder(R.drawable.remote59)).into(remoteImage);
        
        // Null on devices without a consumer IR service; each IrButtonListener checks it before
        // transmitting.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Buttons that repeat while held
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // Each pattern is parsed once here, and the resulting IrCode stays with its listener for
        // the activity's lifetime. These held buttons pass initialDelay and repeatDelay, 400 and
        // 200 unless changed, to RepeatTouchListener together with the IrButtonListener it should
        // call.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // Single-press buttons
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // Single-press buttons get a plain click listener, so each click transmits once. Here, as
        // for power, mute, two, three and four, the second token is 006D rather than 006E, so
        // these codes are sent at a different carrier frequency from the rest.
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Carrier frequency in hertz and alternating on and off durations in microseconds, the two
     * arguments ConsumerIrManager.transmit takes.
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
     * An inner class rather than a static one, because onClick reads the activity's
     * vibrationEnabled, vibrator, irManager and fragment manager at the moment of each press.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        /**
         * Each call vibrates for 50 ms when vibration is on and otherwise cancels any running
         * vibration, then sends the stored code once.
         */
        @Override
        public void onClick(View v) {
            // Vibration
            if (vibrationEnabled)
                vibrator.vibrate(50);
            else
                vibrator.cancel();

            // hasIrEmitter is called only on a non-null manager; a missing service and a device
            // without an emitter both lead to NoirDialogFragment under the tag bs_noirdialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Runs after onCreate, so isPremium and vibrationEnabled already hold their loaded values when
     * the items are set up.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // Setting mOptionalIconsVisible on AppCompat's MenuBuilder shows icons beside overflow
        // entries; other Menu implementations are left unchanged.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder)
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;

        // The premium item is hidden only for premium users; otherwise it keeps the visibility
        // given in the menu resource.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // The check mark starts from vibrationEnabled, and the vibrationbox case flips it from
        // there.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }

    /**
     * Each handled item returns true; any id not listed goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.backgroundcolor:
                // The picker opens on the current colour. A chosen colour is applied to the layout
                // at once and saved under the key that onCreate reads, and cancelling changes
                // nothing.
                colorpicker.ColorPickerDialog noirDialogFragment = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        // Fetching the preferences again points savePrefs at the same SAVE file
                        // used in onCreate.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply returns without waiting for the disk write.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                noirDialogFragment.show();
                return true;
            case R.id.vibrationbox:
                //Check box and Vibration
                SharedPreferences.Editor editor = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();

                // The new state is the opposite of the item's current check mark. The field, the
                // check mark and the stored switch1 value change together, so the next onCreate
                // restores the same setting.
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
            case R.id.premium:
                // A new dialog is built on each selection. Its purchase button calls
                // billingClient.h with this activity and "premium" and then closes the dialog,
                // while the other button only closes it.
                Dialog dialog = new Dialog(remfrag59.this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button buttonPurchase = (Button) dialog.findViewById(R.id.purchase);
                Button buttonDismiss = (Button) dialog.findViewById(R.id.dismiss);

                buttonPurchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClient.h(remfrag59.this, "premium");
                        dialog.dismiss();
                    }
                });

                buttonDismiss.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();
                return true;
            case R.id.exit:
                // finish closes only this activity; any others in the back stack remain.
                finish();
                return true;

            case R.id.shareapp:


                // The share text is R.string.Share_Text, a newline, then the store details link
                // built from this app's package name.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);

                String appPackageName = getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // The subject is a fixed literal, not a string resource.
                String sub = "APP NAME/TITLE";
                String txt = ToastHelper.withType(sendIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(link).toString();


                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt);

                // createChooser makes the system show its app picker on every share, with
                // R.string.Share_Using as the title.
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.Share_Using));
                startActivity(shareIntent);

                return true;
            case R.id.rateus:

                // The market URI opens a store app. If no activity handles it, the http link is
                // tried instead, and a failure of that second startActivity is not caught here.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }

                return true;
            case R.id.tvremote:

                // With a cached session, navigation to the TV remote waits for the dismissal or
                // failure callback. Without one, it happens immediately below.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // The callback is set on SessionHolder.session right after show(this), and both
                // refer to the ad read just above.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the static session first means later taps take the direct
                            // path until SessionHolder.session is assigned again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag59.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and navigation still proceeds.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag59.this, remfragtv.class);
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

                    Intent intent = new Intent(remfrag59.this, remfragtv.class);
                    startActivity(intent);
                }

                return true;
            // The default label comes before homepage, but Java matches case labels by value and
            // not by position, so homepage still reaches its own block.
            default:
                return super.onOptionsItemSelected(item);

            case R.id.homepage:
                // Starts MainActivity without finishing this one or setting intent flags, so this
                // screen stays in the back stack.
                Intent intent = new Intent(remfrag59.this, MainActivity.class);
                startActivity(intent);

                return true;
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the superclass tears down the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each pause stores this class's fully qualified name under lastActivity in preferences
        // file X, replacing the previous value.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());

        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the superclass only when billingClient.e returns false for it.
        if (!billingClient.e(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Callback from c_2 with an empty body; nothing happens when it is called.
     */
    @Override
    public void b() {

    }

    /**
     * Stores premium and writes "0000" to each ad unit id, the same steps as onCreate's premium
     * branch. The current layout, menu and loaded banner are left as they are; the margin and
     * container changes are made only in onCreate, on the next creation.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.setPremium(this);
        isPremium = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setRewardedAdUnitId(this, "0000");
        AdUnitIds.setAppOpenAdUnitId(this, "0000");
    }

    /**
     * Callback from c_2 with an empty body, like b and i.
     */
    @Override
    public void d() {

    }


    @Override
    public void i() {

    }
}

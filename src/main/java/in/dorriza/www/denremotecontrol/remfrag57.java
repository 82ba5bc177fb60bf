/*
 * Runs one infrared remote screen. onCreate sets up billing, the banner ad, the rate and update
 * prompts, and the saved background colour and vibration setting. It then turns each hex code
 * string into a frequency and pulse array with parseIrPattern and binds it to a button through
 * IrButtonListener. A press vibrates when vibrationEnabled is set and sends the stored pattern
 * through ConsumerIrManager, or shows a dialog when there is no emitter. The options menu changes
 * and saves the colour and vibration flag, which the listeners read at press time, and opens
 * purchase, share, rate and navigation actions.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import helpers.NumberParser;
import util.ToastHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import colorpicker.ColorPickerDialog;
import dialogs.BottomSheetFactory;

/**
 * Implements BillingHelper.BillingListener so purchaseHelper can report billing events back to
 * this activity; of the four callbacks, only onPremiumUnlocked does any work.
 */
public class remfrag57 extends androidx.appcompat.app.AppCompatActivity
        implements BillingHelper.BillingListener {

    /**
     * Pairs a carrier frequency in Hz with on/off durations in microseconds, the two arguments
     * ConsumerIrManager.transmit takes. The constructor keeps the given array itself, so changing
     * it later changes what is sent.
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
     * Filled from AdUnitIds.isPremium in onCreate and read by onCreateOptionsMenu to hide the
     * premium entry. onPremiumUnlocked also sets it, but the layout changes made in onCreate are
     * not redone.
     */
    public boolean premium;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * True while the action bar is hidden by the fullscreen button; it starts false because the
     * bar is shown on creation.
     */
    public boolean zoomed = false;
    /**
     * True while the secondary fullscreen button is showing; the main floating button flips it on
     * each click.
     */
    public boolean fabExpanded = false;
    public MenuItem premiumItem;

    public BillingHelper purchaseHelper;

    /**
     * Passed with repeatDelay to every RepeatTouchListener, which wraps the eight buttons that
     * repeat while held.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Static, so every instance shares one value, and each onCreate overwrites it before
     * BillingHelper is built with it.
     */
    public static String deviceKey;

    public ConstraintLayout rootLayout;
    public int backgroundColor;
    /**
     * Points at the "SAVE" preferences file, where the background colour is kept under the key
     * "save".
     */
    public SharedPreferences savePrefs;
    public Vibrator vibrator;
    public ImageView remoteImage;
    /**
     * Stays null when the device offers no consumer IR service; IrButtonListener checks for that
     * before transmitting.
     */
    public ConsumerIrManager irManager;
    public MenuItem vibrationItem;
    /**
     * Mirrors the "switch1" boolean in the "sharedPrefs" file, which defaults to true. The menu
     * toggle and IrButtonListener both read this field, so a change takes effect on the next
     * press.
     */
    public boolean vibrationEnabled;

    /** Parses a hex IR code string into its carrier frequency and pulse durations. */
    public static IrPattern parseIrPattern(String spec) {
        // The split result is copied into an ArrayList because the list Arrays.asList returns is
        // fixed-size, and the remove calls below would throw on it. A string with fewer than two
        // tokens makes remove throw IndexOutOfBoundsException.
        List<String> tokens = new ArrayList<>(Arrays.asList(spec.split(" ")));
        // The first token is dropped without being read.
        tokens.remove(0);
        // The next token is removed and parsed in base 16 by NumberParser.parseInt, which is also
        // given the remaining list. That value times 0.241246 is the cycle length, and 1E06
        // divided by it, cast to int, is the frequency. For example, 0x6E = 110 gives 26.537, then
        // 37683.4, kept as 37683; 0x6D = 109 gives 38029.
        int freq = (int) (1E06 / (NumberParser.parseInt(tokens.remove(0), 16, tokens, 0, 0) * 0.241246));
        // This is floating-point division, so the cycle length keeps its fraction: 37683 Hz gives
        // 26.54 µs. If freq is Integer.MAX_VALUE, unit and every pulse are nearly 0. If freq
        // truncated to 0, unit is Infinity.
        double unit = 1000000.0 / freq;
        // One pulse slot per token still in the list, so the array length follows from how many
        // tokens the earlier removals left.
        int[] pulses = new int[tokens.size()];
        // Every token left after the first four becomes one pulse, in order. Each pulse is a cycle
        // count times unit, cast to int; for example, a count of 22 at unit 26.54 gives 583.
        for (int i = 0; i < pulses.length; i++) {
            // Any token that is not valid hex makes Integer.parseInt throw NumberFormatException.
            // Because every pattern is parsed inside onCreate, that would stop the screen from
            // starting.
            pulses[i] = (int) (Integer.parseInt(tokens.get(i), 16) * unit);
        }
        return new IrPattern(freq, pulses);
    }

    /**
     * An inner class, so each press reads the activity's current vibrationEnabled, vibrator and
     * irManager rather than values copied when the listener was built. The same instance serves
     * repeated calls from RepeatTouchListener.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;
        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }
        @Override
        public void onClick(View btn) {
            // Gives a 50 ms buzz as feedback. When feedback is off, cancel stops any vibration
            // still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks are needed: irManager is null without the service, and hasIrEmitter is
            // false on devices that have the service but no emitter.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pulses);
            } else {
                // Each press without an emitter shows a new dialog fragment under the tag
                // "bs_noirdialog".
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks the window secure, so the system blocks screenshots and shows it blank on
        // non-secure displays and in screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById call below, or they return null.
        setContentView(R.layout.rem57);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        deviceKey = AdUnitIds.getDeviceKey(this);

        // The activity is passed both as context and as the listener, so billing events arrive in
        // the callbacks further down.
        purchaseHelper = new BillingHelper(this,deviceKey,this);
        purchaseHelper.connect();

        // When a premium purchase is found, the stored premium keys are cleared and the four set
        // to the same values onPremiumUnlocked writes.
        if (purchaseHelper.isPurchased("premium")) {
            AdUnitIds.clearPremiumKeys(this);
            premium = true;
            AdUnitIds.setPremiumKeyA(this, "0000");
            AdUnitIds.setPremiumKeyB(this, "0000");
            AdUnitIds.setPremiumKeyC(this, "0000");
            AdUnitIds.setPremiumKeyD(this, "0000");
        }

        // Reading isPremium here overrides the assignment above, so the stored keys, not the
        // purchase check alone, decide premium.
        premium = AdUnitIds.isPremium(this);
        // For premium, the bottom margins of the scroll view and frame layout are zeroed and the
        // ad container made transparent, which frees the space kept for the banner. The casts need
        // the parents to use margin layout params, and setLayoutParams is called so the change is
        // laid out.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams Params = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            Params.bottomMargin = 0;
            frameLayout.setLayoutParams(Params);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Read once here; later changes come through the vibrationbox menu item, which writes the
        // same key.
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);
        //Vibration code ends here
        
        //colorsetting code starts //

        rootLayout = findViewById(R.id.layout);
        // Starts white when no colour has been saved yet.
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        //colorsetting code ends //

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);


        // Clicks alternate between two states. Expanding shows the fullscreen button with the
        // cancel icon; collapsing hides it with GONE and restores the add icon. The fullscreen
        // listener is set again on every expand, and each set replaces the previous one.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // zoomed records which of the two getSupportActionBar() calls ran last, and the icon is
                            // switched to match it.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreenFab.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // When AdUnitIds.shouldShowDoomsday returns true, the result of
        // BottomSheetFactory.create(false) is used with the tag "bs_doomsday".
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false)
                    .V(r(), "bs_doomsday");
        }


        // Asks Play for app update info; only a successful lookup reaches DialogOnSuccessListener,
        // which gets this activity and 25.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(
                new DialogOnSuccessListener(this, 25));

        // Rating prompt settings: no neutral button, at least 1 day since install, 2 launches, and
        // 2 days between reminders.
        hotchemi.android.rate.AppRate promptSettings = hotchemi.android.rate.AppRate.with(this);
        promptSettings.options.showNeutralButton = false;
        promptSettings.installDays = 1;
        promptSettings.launchTimes = 2;
        promptSettings.remindInterval = 2;
        // monitor runs before the check so this launch is counted toward the launch threshold.
        promptSettings.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        // The banner request below does not wait for this initialization to finish.
        MobileAds.initialize(this, new AdInitListener());


        // Banner ad sized to the screen width in dp.
        adContainer = findViewById(R.id.ad_view_container);
        // The banner view is built in code and given its unit id before the request, because
        // AdView needs the id before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(
                AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Adaptive banners take a width in dp. For example, 1080 px at density 2.75 gives 392.7,
        // cast to 392, and the SDK picks a height for that width in the current orientation.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(
                getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set before loadAd, since the AdView needs a size before it can load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Made visible whatever the premium state; in the premium case it was only made
        // transparent above.
        adContainer.setVisibility(View.VISIBLE);

        
        // Glide loads a remote picture into this view, showing the bundled R.drawable.remote57
        // until the download is done.
        remoteImage = findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2" +
                        "Fremote57.png?alt=media&token=00000000-0000-0000-0000-000000000000")
                .placeholder(R.drawable.remote57))
                .into(remoteImage);



        // getSystemService can return null here, which IrButtonListener handles at press time.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // volume up
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // channel up
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        // channel down
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // volume down
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        // up
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        // down
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // left
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        // right
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // power
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // b
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // mute
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // 1
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        // 2
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        // 3
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        // 4
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // 5
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // 6
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // 7
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        // 8
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        // 9
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // 0
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // f
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        // box
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // smarts
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // smartp
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ok
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // menu
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // source
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b1
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b2
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // b3
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        // b4
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b5
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b6
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // b7
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b8
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        // b9
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // b10
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // b11
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b12
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        // b13
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b14
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // b15
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b16
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the menu from R.menu.remotemenu each time the system creates it.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible makes the icons show in the overflow list. The check
        // guards the cast, since only a MenuBuilder has the field.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        // premiumItem is only looked up for premium users and stays null otherwise.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The checkbox starts from the field loaded in onCreate, so it matches the saved setting.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem thisitem) {

        Intent newIntent;

        // Each handled item returns true to mark the event as consumed; unknown ids fall through
        // to the superclass.
        switch (thisitem.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current colour. A selection updates the field, repaints
                // the root layout and writes "save" in "SAVE", which onCreate reads back. Cancel
                // leaves everything as it was.
                new ColorPickerDialog(this, backgroundColor,
                        new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onColorSelected(int chosenColor) {
                                backgroundColor = chosenColor;
                                rootLayout.setBackgroundColor(chosenColor);
                                //save the selected color preferences
                                savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                                SharedPreferences.Editor saveeditor = savePrefs.edit();
                                saveeditor.putInt("save", backgroundColor);
                                saveeditor.apply();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show();
                return true;

            case R.id.exit:
                // finish closes only this activity; screens below it in the task stay.
                finish();
                return true;

            case R.id.homepage:
                // Starts MainActivity with no intent flags, so it is pushed on top of this screen
                // rather than returning to an earlier instance.
                newIntent = new Intent(this, MainActivity.class);
                startActivity(newIntent);
                return true;

            case R.id.premium:
                // final so the buy handler below can dismiss the same dialog.
                final Dialog dialog;
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button buy = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);


                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed right after the purchase starts. The result
                        // comes back through onPremiumUnlocked or onPurchaseFailed, not here.
                        purchaseHelper.launchPurchase(remfrag57.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                return true;

            case R.id.rateus:
                // The market scheme opens the Play Store app. If no app handles it,
                // ActivityNotFoundException is caught and the store's web page is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {

                    newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(this.getPackageName()).toString()));
                    startActivity(newIntent);
                }
                return true;

            case R.id.shareapp:

                newIntent = new Intent(Intent.ACTION_SEND);

                String url = "";
                String myAppPackage = getApplicationContext().getPackageName();

                try {
                    url = "https://play.google.com/store/apps/details?id=" + myAppPackage;
                } catch (android.content.ActivityNotFoundException anfe) {
                    url = "https://play.google.com/store/apps/details?id=" + myAppPackage;
                }


                // The message is the Share_Text string, a newline, then the store page address for
                // this package.
                String message = ToastHelper.withType(newIntent,"text/plain")
                        .append(getString(R.string.Share_Text))
                        .append("\n")
                        .append(url)
                        .toString();

                newIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                newIntent.putExtra(Intent.EXTRA_TEXT, message);

                // The chooser lets the user pick the sharing app each time, titled with the
                // Share_Using string.
                Intent chooser = Intent.createChooser(newIntent, getString(R.string.Share_Using));
                startActivity(chooser);

                return true;

            case R.id.tvremote:
                // A preloaded interstitial, if any, is held in SessionHolder.session. With none,
                // the TV remote screen opens at once.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdTvRemote = SessionHolder.session;
                if (interstitialAdTvRemote != null) {
                    interstitialAdTvRemote.show(this);
                    // Both the dismissal and the failure callbacks set the shared session to null,
                    // so the same ad object is not shown twice.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The TV screen opens after a dismissal, and after a failed show too.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag57.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag57.this, remfragtv.class);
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
                    });
                } else {
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;

            case R.id.vibrationbox:

                // The checked state, the field and the saved "switch1" value change together.
                // apply writes the file asynchronously, while the field takes effect on the next
                // button press.
                SharedPreferences sp = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor spedit = sp.edit();

                if (thisitem.isChecked()) {
                    thisitem.setChecked(false);
                    vibrationEnabled = false;
                    spedit.putBoolean("switch1", false);
                } else {
                    thisitem.setChecked(true);
                    vibrationEnabled = true;
                    spedit.putBoolean("switch1", true);
                }
                spedit.apply();
                return true;


            default:
                return super.onOptionsItemSelected(thisitem);
        }
    }

    /**
     * Empty, like onPurchaseFailed and onBillingDisconnected below: those billing events change
     * nothing on this screen.
     */
    @Override
    public void onBillingReady() {}

    @Override
    public void onPremiumUnlocked() {
        // The toast asks for a restart because only the field and the stored keys change here. The
        // margins and menu set up for non-premium users stay until the activity is created again.
        Toast.makeText(getApplicationContext(),
                getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.clearPremiumKeys(this);
        premium = true;
        AdUnitIds.setPremiumKeyA(this, "0000");
        AdUnitIds.setPremiumKeyB(this, "0000");
        AdUnitIds.setPremiumKeyC(this, "0000");
        AdUnitIds.setPremiumKeyD(this, "0000");
    }

    @Override
    public void onPurchaseFailed() {}

    @Override
    public void onBillingDisconnected() {}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the result first; only results it reports as not handled reach the
        // superclass.
        if (!purchaseHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity is torn down. It relies on onCreate
        // having created adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On every pause, stores this class's fully qualified name under "lastActivity" in the "X"
        // preferences file.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}

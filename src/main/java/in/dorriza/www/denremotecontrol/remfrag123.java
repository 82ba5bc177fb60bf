/*
 * Runs a remote-control screen that turns hex IR code strings into a carrier frequency and
 * microsecond pulse arrays, then sends them through the device's infrared emitter when buttons are
 * used. onCreate does all setup in one fixed order: billing check and premium layout, saved
 * vibration and background preferences, the fullscreen FAB toggle, update and rating prompts, a
 * banner ad sized to the screen width, the remote image, and finally one IrButtonListener per
 * button, each holding a pattern parsed once. The options menu and the billing callbacks read and
 * write the same premium, vibrationEnabled and backgroundColor fields and the same preference keys
 * that onCreate loads, so those keys must stay in step.
 */
package in.dorriza.www.denremotecontrol;

import static android.content.ContentValues.TAG;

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

import billing.BillingHelper;

import callbacks.ActivityListener;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Acts as its own BillingHelper.BillingListener: the helper built in onCreate receives this
 * activity as its listener, so purchase outcomes come back through onPremiumUnlocked and the other
 * callbacks at the end of the class.
 */
public class remfrag123 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    // Premium
    public boolean premium;
    /**
     * Created and connected in onCreate. The premium dialog launches purchases through it, and
     * onActivityResult hands results to it first, so it must exist before either of those runs.
     */
    public BillingHelper billingClient;
    /**
     * Only assigned in onCreateOptionsMenu when premium is true at that moment; otherwise it stays
     * null.
     */
    public MenuItem premiumItem;

    // Other Stuff
    public boolean vibrationEnabled;
    public MenuItem vibrationItem;
    /**
     * System vibrator fetched in onCreate. Every IR button press either vibrates it for 50 ms or
     * calls cancel() on it, so it is used even while vibration is switched off.
     */
    public Vibrator vibrator;
    /**
     * Current background colour as an ARGB int. It is loaded from preference file SAVE, key save,
     * with white as the default, and replaced by the colour picker, which writes it back to the
     * same key.
     */
    public int backgroundColor;
    public ConstraintLayout backgroundLayout;
    public SharedPreferences savedPrefs;
    /**
     * Can be null when the system offers no consumer IR service; IrButtonListener checks for null
     * and for an emitter before each transmit, so no other code may assume it is present.
     */
    public ConsumerIrManager irManager;
    /**
     * True while the action bar is hidden by the fullscreen button. Closing the FAB menu does not
     * reset it, so the hidden state and the zoom-out icon survive until the fullscreen button is
     * pressed again.
     */
    public boolean zoomed;
    public ImageView remoteImage;
    /**
     * Static, so one value is shared by all instances of this class; each onCreate overwrites it
     * from AdUnitIds before handing it to BillingHelper.
     */
    public static String appId;

    // Ads
    public boolean fabOpen;
    /**
     * Banner created in every onCreate and released in onDestroy, which relies on it having been
     * set.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Both delays are passed only to the RepeatTouchListener on the eight volume, channel and
     * direction buttons. The ints are copied into those listeners when they are built in onCreate,
     * so changing these fields afterwards does not affect listeners already attached.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Pair of carrier frequency in hertz and alternating on/off durations in microseconds, the two
     * arguments ConsumerIrManager.transmit takes. The constructor keeps the array reference it is
     * given, so the caller must not change the array afterwards.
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
     * Splits on single spaces, so tokens must be separated by exactly one space and there must be
     * at least four. A double space yields an empty token, which makes Integer.parseInt throw
     * NumberFormatException, and fewer than four tokens makes a remove(0) throw
     * IndexOutOfBoundsException. The first token is dropped, the second sets the frequency, the
     * third and fourth are dropped, and every remaining token becomes one pulse.
     */
    public static IrPattern parseIrCode(String hexRawCodes) {
        // Copied into an ArrayList because the fixed-size list returned by Arrays.asList throws on
        // remove.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(hexRawCodes.split(" ")));
        tokens.remove(0); // transmission type

        // Read as base 16, so 006E gives 110 and 006D gives 109.
        int frequencyCode = Integer.parseInt(tokens.remove(0), 16);
        // sequence lengths, not needed for sending
        tokens.remove(0);
        tokens.remove(0);
        // An int divided by a double, then truncated to int: 110 × 0.241246 = 26.537, and 1000000
        // / 26.537 = 37683.x, which becomes 37683. The period below is then computed from this
        // truncated value, not from the code.
        final int frequency = (int) (1000000 / (frequencyCode * 0.241246));
        // Length of one carrier cycle in microseconds, as a double. 1000000 / 37683 = 26.54, and
        // 1000000 / 38028 = 26.30. A zero frequency code leaves this near 0, which makes every
        // pulse near 0.
        final double periodInNanoseconds = 1000000.0 / frequency;

        int index = 0;
        // Sized after the four header tokens were removed, so only duration tokens become pulses
        // and none of the header is transmitted.
        final int[] pulses = new int[tokens.size()];
        for (String token : tokens) {
            // Count times cycle length gives microseconds. For example, "0016" = 22 gives 22 ×
            // 26.54 = 583, and "0154" = 340 gives 9022, after the cast.
            pulses[index++] = (int) (Integer.parseInt(token, 16) * periodInNanoseconds);
        }

        // Nothing here checks that the pulse count is even or non-empty; the array goes to
        // transmit exactly as parsed.
        return new IrPattern(frequency, pulses);
    }

    /**
     * Inner class, not static, so each instance reads the activity's vibrationEnabled, vibrator
     * and irManager at the moment of the click. A change made through the vibration menu item
     * therefore applies at once to every listener already attached.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // Feedback runs before the send. Vibration lasts 50 ms; with vibration off, cancel()
            // stops any vibration still running instead.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Both checks are needed: getSystemService may return null for the IR service, and a
            // manager that exists may still report no emitter. In either case nothing is sent and
            // a NoirDialogFragment is shown under the tag bs_noirdialog, once per press.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pulses);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots of this
        // screen and its display on non-secure outputs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.rem123);
        // Used without a null check, so the theme must supply an action bar; the fullscreen button
        // later hides and shows the same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Initialize billing manager and config
        appId = AdUnitIds.loadAppId(this);
        // This activity is passed as both context and listener, which is why the billing callbacks
        // land in the overrides at the end of the class.
        billingClient = new BillingHelper(this, appId, this);
        billingClient.connect();
        // When the helper reports the premium product as purchased, the saved codes are cleared
        // and all four are set to 0000, the same steps onPremiumUnlocked takes after a new
        // purchase.
        if (billingClient.isPurchased("premium")) {
            AdUnitIds.clearSavedCodes(this);
            premium=true;
            AdUnitIds.setCodeA(this,"0000");
            AdUnitIds.setCodeB(this,"0000");
            AdUnitIds.setCodeC(this,"0000");
            AdUnitIds.setCodeD(this,"0000");
        }
        // premium is taken from AdUnitIds.isPremium whether or not the branch above ran, so this
        // line, not the assignment inside the branch, decides the value used for the layout and
        // the menu.
        premium= AdUnitIds.isPremium(this);
        // Only margins and colour change here: the scroll view and the frame layout lose their
        // bottom margins and the ad container becomes transparent. Nothing else in onCreate
        // depends on this branch.
        if (premium) {
            // App IS premium -> Layout adjustments
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams paramsfrag = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            paramsfrag.bottomMargin = 0;
            frameLayout.setLayoutParams(paramsfrag);
        }

        // Vibration
        SharedPreferences prefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Preference file sharedPrefs, key switch1, defaulting to true, so vibration is on until
        // the menu toggle has written false to the same key.
        vibrationEnabled = prefs2.getBoolean("switch1", true);

        // Background
        backgroundLayout = findViewById(R.id.layout);
        savedPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Falls back to Color.WHITE when no colour has ever been saved.
        backgroundColor = savedPrefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(backgroundColor);

        // FAB for fullscreen.
        final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        final FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);


        // Each tap flips fabOpen. Opening swaps the icon to cancel, shows the fullscreen button
        // and attaches a new click handler to it, replacing the previous one; closing only hides
        // the fullscreen button and restores the add icon.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabOpen) {
                    // Changes to cancel
                    fabButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flips zoomed: a hidden action bar goes with the zoom-out icon, a
                            // shown action bar with the zoom-in icon, so the icon always names the
                            // next action.
                            if (!zoomed){
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomed=true;
                            }else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomed=false;
                            }
                        }
                    });
                    fabOpen = true;
                }else {
                    fullscreenButton.setVisibility(View.GONE);
                    fabButton.setImageResource(R.drawable.ic_addwhite);
                    fabOpen = false;
                }

            }
        });

        // The bottom sheet step runs only when shouldShowDoomsday returns true.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Only a success listener is attached, so a failed update-info request produces no
        // callback here; on success the result goes to an ActivityListener built with 10 and this
        // activity.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new ActivityListener(10, this));

        // monitor() records this launch and runs before showRateDialogIfMeetsConditions, so the
        // current launch already counts toward launchTimes of 2. The neutral button is turned off
        // on the dialog options.
        hotchemi.android.rate.AppRate rater = hotchemi.android.rate.AppRate.with(this);
        rater.options.showNeutralButton = false;
        rater.installDays = 1;
        rater.launchTimes = 2;
        rater.remindInterval = 2;
        rater.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        // Looked up again here because the premium block above is the only other place that sets
        // adContainer.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from AdUnitIds, read with the application context.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Ad width in dp, taken from the current screen width.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density, truncated: 1080 px at density 3.0 gives 360,
        // and 720 px at 2.0 also gives 360.
        int adWidth = (int) (widthPixels / density);
        // Anchored adaptive size for that width in the current orientation. It is set on the
        // AdView before loadAd, which the SDK requires.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Assign size to the AdView.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible once loading has started, also for premium users, whose container was made
        // transparent above.
        adContainer.setVisibility(View.VISIBLE);
        // Glide.getRetriever(this).get(this) returns a request manager tied to this activity's
        // lifecycle; the bundled remote123 drawable is the placeholder while the remote image
        // loads.
        remoteImage= findViewById(R.id.remoteview1);
        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote123.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote123))
                .into(remoteImage);


        // Fetched before any IR listener is built. It may be null, and IrButtonListener handles
        // that on each click rather than here.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // The eight volume, channel and direction buttons wrap their IrButtonListener in a
        // RepeatTouchListener with initialDelay and repeatDelay. Every pattern is parsed once
        // here, so a malformed code string throws during onCreate instead of on a tap.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From this button on, each gets a plain click listener, so one tap sends its pattern
        // exactly once.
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

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Show icons in overflow (Java)
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        // Only hides the purchase entry when premium; non-premium users keep it visible, and
        // premiumItem is not assigned in that case.
        if (premium){
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The check mark mirrors vibrationEnabled as loaded in onCreate; the vibrationbox case
        // below flips both together.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);


        // Returning true makes the menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true; ids not listed go to the superclass through the default
        // case.
        int id = item.getItemId();

        switch (id) {
            case R.id.shareapp:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String location = null;
                // The text shared is Share_Text, a newline, then the store details link built from
                // this app's package name.
                String pkgName = getApplicationContext().getPackageName();
                try {
                    location = "https://play.google.com/store/apps/details?id=" + pkgName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    location = "https://play.google.com/store/apps/details?id=" + pkgName;
                }

                sendIntent.setType("text/plain");
                String body = new StringBuilder()
                        .append(getString(R.string.Share_Text)).append("\n").
                                append(location).toString();
                String sub = "APP NAME/TITLE";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                // The chooser, titled Share_Using, lets the user pick any app that accepts
                // plain-text ACTION_SEND.
                Intent chooserIntent = Intent.createChooser(sendIntent, getString(R.string.Share_Using));
                startActivity(chooserIntent);
                return true;
            case R.id.exit:
               // Closes only this activity.
               finish();
                return true;
            case R.id.homepage:
                // Opens MainActivity on top without finishing this one, so going back returns
                // here.
                Intent intentMain = new Intent(remfrag123.this, MainActivity.class);
                startActivity(intentMain);
                return true;
            case R.id.tvremote:

                // With a session present, the switch to remfragtv waits for it. onAdDismissedFullScreenContent opens the screen
                // after dismissal, and onAdFailedToShowFullScreenContent after a failed show. The session is cleared either way, so
                // it is used at most once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent intentR = new Intent(remfrag123.this, remfragtv.class);
                            startActivity(intentR);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intentR = new Intent(remfrag123.this, remfragtv.class);
                            startActivity(intentR);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }
                    });

                } else {
                    Intent intentR = new Intent(remfrag123.this, remfragtv.class);
                    startActivity(intentR);
                }
                return true;
            case R.id.backgroundcolor:
                // The picker opens at the current colour; cancelling leaves the colour and the
                // saved value unchanged.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(remfrag123.this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onColorSelected(int color) {
                        // The new colour is applied at once and saved with apply(), which writes
                        // in the background, to the same SAVE/save entry that onCreate reads on
                        // the next start.
                        backgroundColor = color;
                        backgroundLayout.setBackgroundColor(backgroundColor);

                        savedPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savedPrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();

                    }
                });
                colorPickerDialog.show();
                return true;
            case R.id.rateus:
                    try {
                        // The market: scheme needs an installed store app; when none can handle
                        // it, startActivity throws ActivityNotFoundException and the catch opens
                        // the web page for the same package instead.
                        Intent market = new Intent(Intent.ACTION_VIEW);
                        market.setData(Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(market);
                    } catch (ActivityNotFoundException e) {
                        Intent web = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(web);
                    }
                return true;
            case R.id.premium:
                // Dialog built from dialog_premiumapp with its purchase and dismiss buttons.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button done = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts the purchase flow for product premium and closes the dialog
                            // without waiting. The outcome arrives through onActivityResult and
                            // the BillingListener callbacks below.
                            billingClient.launchPurchase(remfrag123.this, "premium");
                            dialog.dismiss();
                        }
                    });

                    dismiss.setOnClickListener(new DismissClickListener(dialog));
                    dialog.show();


               return true;
            case R.id.vibrationbox:
                // Set the states and save in shared preferences
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // The item's own checked state decides the direction. It was set from
                // vibrationEnabled when the menu was built and both change together here, so the
                // two stay equal.
                if (item.isChecked()){
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                }
                else{
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putString("lastActivity", this.getClass().getName());
        editor2.apply();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result to the billing purchase flow.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBillingReady() {

    }

    /**
     * Repeats the purchased branch of onCreate but changes no layout, and the menu keeps its
     * premium item until the menu is rebuilt. The toast asks for a restart, after which onCreate
     * reads isPremium and applies the premium layout.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.clearSavedCodes(this);
        premium = true;
        AdUnitIds.setCodeA(this,"0000");
        AdUnitIds.setCodeB(this,"0000");
        AdUnitIds.setCodeC(this,"0000");
        AdUnitIds.setCodeD(this,"0000");
    }

    @Override
    public final void onPurchaseFailed() {

    }

    @Override
    public final void onBillingDisconnected() {

    }

}

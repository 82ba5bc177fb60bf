/*
 * Shows an on-screen infrared remote whose buttons send fixed pulse patterns through the device's
 * consumer IR emitter, with optional vibration on each press. onCreate parses every button's hex
 * code once with parseIrCode into an IrCode and wraps it in an IrButtonClickListener; eight
 * buttons go through RepeatTouchListener and the rest fire once per tap. Premium state is read
 * from AdUnitIds after the billing helper is set up, and it decides the layout margins and whether
 * the premium menu entry is shown. A banner ad, a rate prompt and an update check start in the
 * same pass. Background colour and the vibration switch live in two SharedPreferences files that
 * onCreate reads and the options menu writes.
 */
package in.dorriza.www.denremotecontrol;

import common.DialogFactory;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogShowCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import sheets.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import android.view.WindowManager;

/**
 * this is passed to the c_2 constructor as its listener argument; of the four c_3 methods
 * implemented near the end of the class, only c() has a body.
 */
public class remfrag80 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Static, so every instance shares it, and each onCreate overwrites it with
     * AdUnitIds.getLicenseKey before handing it to c_2.
     */
    public static String licenseKey;

    /**
     * Ends up holding whatever AdUnitIds.isPremium returns in onCreate, or true after c();
     * onCreateOptionsMenu reads it to hide the premium entry.
     */
    public boolean isPremium;
    /**
     * Created in onCreate and used again by the purchase button and by onActivityResult, so those
     * paths assume onCreate has already run.
     */
    public c_2 billingHelper;

    /**
     * Built and loaded in onCreate and destroyed in onDestroy without a null check, so it has to
     * be assigned before the activity can be destroyed.
     */
    public AdView adView;
    /**
     * Looked up twice in onCreate from the same view id: once only for premium users, to clear its
     * background, and again for the banner.
     */
    public FrameLayout adContainer;

    public ImageView remoteImage;
    public ConstraintLayout rootLayout;
    /**
     * Current background colour, starting as the stored value or white; it is passed to the colour
     * picker as the initial colour and saved when a new one is chosen.
     */
    public int backgroundColor;
    /**
     * Handle to the "SAVE" file holding the background colour; the colour callback reassigns it to
     * the same file.
     */
    public SharedPreferences prefs;
    /**
     * Pairs a carrier frequency in hertz with the alternating on and off durations in microseconds
     * that ConsumerIrManager.transmit takes.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;
        /**
         * Keeps the array reference it is given, without copying it.
         */
        public IrCode(int frequency, int[] pattern) { this.frequency = frequency; this.pattern = pattern; }
    }
    /**
     * Turns a space-separated hex string into an IrCode. The first word is dropped, the next one
     * sets the carrier, and whatever remains in parts after that call becomes the pattern. Each
     * pattern word counts carrier cycles and is scaled to microseconds. Example: if the carrier
     * word yields 100, then 100 * 0.241246 = 24.1246 µs per cycle, frequency = 41451 Hz, unit =
     * 1000000 / 41451 = 24.12, and a pattern word 0010 (16) becomes 385 µs after the cast.
     */
    public static IrCode parseIrCode(String code) {
        // Splitting on a single space means two spaces in a row give an empty word, and
        // Integer.parseInt on an empty word in the pattern loop throws NumberFormatException.
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(code.split(" ")));
        // Drops the leading word unread; if the string has only one word, parts is left empty and
        // the next remove(0) throws IndexOutOfBoundsException.
        parts.remove(0);
        // A carrier value of 0 divides by 0.0, which gives Infinity. The cast turns that into
        // Integer.MAX_VALUE, and unit becomes nearly 0.
        int frequency = (int) (1000000 / (DialogFactory.parseIntAndRemove(parts.remove(0), 16, parts, 0, 0) * 0.241246));
        // Floating-point division keeps the fraction, 24.12 in the example.
        double unit = 1000000.0 / frequency;
        // One entry per word still in parts, kept in string order, so index 0 is the first on
        // duration, then off, then on again, and so on.
        int[] pattern = new int[parts.size()];
        // Each product is truncated, not rounded, so every entry can be up to one microsecond
        // short; a word above 7FFFFFFF makes parseInt throw NumberFormatException.
        for (int i = 0; i < parts.size(); i++) pattern[i] = (int) (Integer.parseInt(parts.get(i), 16) * unit);
        return new IrCode(frequency, pattern);
    }
    /**
     * Null when the device offers no consumer IR service; IrButtonClickListener checks for that
     * before every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * An inner class rather than a static one, so each click reads the activity's current
     * vibrationEnabled, vibrator and irManager. Toggling vibration in the menu therefore takes
     * effect on the next press without rebuilding any listener.
     */
    public final class IrButtonClickListener implements View.OnClickListener {
        public final IrCode irCode;
        public IrButtonClickListener(IrCode irCode) { this.irCode = irCode; }

        @Override
        public void onClick(View v) {
            // Feedback runs before the emitter check, so a press still vibrates for 50 ms on a
            // device without IR; with vibration off, cancel stops any vibration still running.
            if (vibrationEnabled) { vibrator.vibrate(50); } else { vibrator.cancel(); }
            // Covers both a missing service and a service without hardware; in either case the
            // dialog appears on every press and nothing is sent.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
                return;
            }
            // Sends the frequency and pattern computed in onCreate, so no parsing happens on the
            // click path.
            irManager.transmit(irCode.frequency, irCode.pattern);
        }
    }

    /**
     * Taken from VIBRATOR_SERVICE in onCreate and then used without a check by every IR click.
     */
    public Vibrator vibrator;
    /**
     * fabToggled tracks whether the fullscreen button is showing and zoomed tracks whether the
     * action bar is hidden; neither is saved, so both start as false in a new instance.
     */
    public boolean fabToggled, vibrationEnabled, zoomed;
    public MenuItem premiumItem, vibrationItem;
    /**
     * Read only while onCreate builds the eight repeating buttons; ints are passed by value, so
     * changing these fields later leaves the existing listeners as they were.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, before the window or the content view is touched.
        super.onCreate(savedInstanceState);
        // The window is marked secure before content is set, so the system blocks screenshots and
        // screen recording of this screen and hides its preview in recent apps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout being set; calling them before this line
        // would return null.
        setContentView(R.layout.rem80);
        // Assumes the theme provides an action bar; the fullscreen toggle also calls
        // getSupportActionBar without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The key goes into the static field before c_2 is built, and the activity passes itself
        // as the c_3 listener.
        licenseKey = AdUnitIds.getLicenseKey(this);
        billingHelper = new c_2(this, licenseKey, this);
        billingHelper.c();
        // When f returns true for "premium", the flag is stored and all four ad unit ids are
        // replaced with "0000"; c() at the end of the class repeats the same writes.
        if (billingHelper.f("premium")) {
            AdUnitIds.setPremium(this);
            isPremium = true;
            AdUnitIds.setBannerAdId(this, "0000");
            AdUnitIds.setInterstitialAdId(this, "0000");
            AdUnitIds.setNativeAdId(this, "0000");
            AdUnitIds.setRewardedAdId(this, "0000");
        }
        // Re-read from AdUnitIds instead of relying on the block above, so a premium flag stored
        // in an earlier run still counts when f returns false this time.
        isPremium = AdUnitIds.isPremium(this);
        // For premium users the bottom margins of the scroll view and the frame layout drop to 0
        // and the ad container turns transparent. Both casts throw ClassCastException if the
        // parent supplies layout params without margins.
        if (isPremium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params1.bottomMargin = 0;
            frameLayout.setLayoutParams(params1);
        }
        // Vibration defaults to on while "switch1" has never been written; the menu writes the
        // same key in the same "sharedPrefs" file.
        SharedPreferences mSettings = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = mSettings.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // White is used until a colour is picked; the picker callback writes the same "save" key.
        backgroundColor = prefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // Both buttons are effectively final locals, so the anonymous listeners below capture them
        // directly.
        FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each time this turns true, a fresh listener is installed on fullscreenButton and
                // replaces the previous one. Hiding the button does not reset zoomed, so the
                // action bar stays as it was last left.
                fabToggled = !fabToggled;
                if (fabToggled) {
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap flips zoomed, hides or shows the action bar to match, and
                            // sets the icon to ic_zoomout while hidden and ic_zoomin while shown.
                            zoomed = !zoomed;
                            if (zoomed) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                            }
                        }
                    });
                } else {
                    // Hiding the fullscreen button leaves its listener attached until the next
                    // toggle replaces it.
                    fullscreenButton.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                }
            }
        });
        // When AdUnitIds.isDoomsday returns true, the sheet from
        // BottomSheetFactory.newInstance(false) is passed to V along with r() and the tag
        // "bs_doomsday".
        if (AdUnitIds.isDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }
        // The update check is asynchronous: DialogShowCallback, built with this activity and 24,
        // runs only when the update info arrives successfully, and no failure listener is
        // attached.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new DialogShowCallback(this, 24));
        // Sets the rating prompt's thresholds to 1 install day, 2 launches and a 2-day remind
        // interval, with the neutral button hidden. monitor() records this launch before
        // showRateDialogIfMeetsConditions checks the thresholds, so the current launch counts.
        hotchemi.android.rate.AppRate rateDialog = hotchemi.android.rate.AppRate.with(this);
        rateDialog.options.showNeutralButton = false;
        rateDialog.installDays = 1;
        rateDialog.launchTimes = 2;
        rateDialog.remindInterval = 2;
        rateDialog.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // Initialization is not awaited: the listener ignores completion, and the banner request
        // below is built and loaded straight away.
        MobileAds.initialize(this, new EmptyAdInitListener());
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id is read from AdUnitIds on every create, after the premium block may have
        // replaced it with "0000".
        adView.setAdUnitId(AdUnitIds.getBannerAdId(getApplicationContext()));
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(adRequest);
        // adWidth is in dp: for example, 1080 px at density 2.75 gives 392 dp, which is passed to
        // AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size and the unit id are both set before loadAd, which AdView requires; the
        // container is made visible regardless of isPremium.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest1);
        adContainer.setVisibility(View.VISIBLE);

        // Glide's request is tied to this activity's lifecycle, and the bundled remote80 drawable
        // stays on screen until the remote image replaces it.
        remoteImage = findViewById(R.id.remoteview1);
        ((RequestBuilder) Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote80.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.remote80)).into(remoteImage);

        // May be null; IR availability is checked on each click rather than here, so the screen
        // still opens on devices without an emitter.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The eight stb_vol, stb_ch and arrow buttons wrap their IrButtonClickListener in a
        // RepeatTouchListener built with the delays above, while the buttons further down use
        // plain click listeners. Every code string is parsed here, once, so a malformed one throws
        // during onCreate rather than on a press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on each button uses setOnClickListener, so it sends its code once per
        // completed tap.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // The digit buttons follow the same one-shot pattern, and each listener owns its own
        // parsed IrCode.
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // stb_b1 to stb_b16 are wired the same way, one code per tap.
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflated every time the menu is created, so the visibility and check state below are
        // recomputed from the fields whenever the menu is rebuilt.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the AppCompat MenuBuilder makes icons show in the
        // overflow list; any other Menu implementation is left as it is.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Reads isPremium as set by onCreate or c(); findItem returns null if the menu lacks the
        // id, and the setVisible call would then throw.
        if (isPremium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        // The checkbox mirrors vibrationEnabled, which was loaded from "switch1" in onCreate.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Shared by the rate fallback, home page and TV remote branches.
        Intent intent;
        switch (item.getItemId()) {
            // Each handled case returns true to consume the selection; unhandled ids fall to super
            // in the default branch.
            case R.id.exit:
                finish();
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour. onColorSelected applies the new colour
                // at once and saves it, while onCancel keeps the old colour.
                new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        // Reopens the same "SAVE" file that the field already points to, then
                        // writes the "save" key that onCreate reads back.
                        prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public final void onCancel() {
                        // ignored
                    }
                }).show();
                return true;
            case R.id.vibrationbox:
                SharedPreferences mSettings = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = mSettings.edit();
                // The framework does not toggle checkable menu items, so the state is flipped by
                // hand and the new value goes to both the field and the "switch1" key.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply() writes in the background, but the field is already updated, so the next
                // IR press sees the change immediately.
                editor.apply();
                return true;
            case R.id.premium:
                // A new Dialog is built each time the item is chosen; both buttons must exist in
                // dialog_premiumapp, or the listener calls throw NullPointerException.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // h is called with this activity and "premium" before the dialog closes.
                        billingHelper.h(remfrag80.this, "premium");
                        dialog.dismiss();
                    }
                });
                // DismissOnClickListener only closes the dialog.
                dismiss.setOnClickListener(new DismissOnClickListener(dialog));
                dialog.show();
                return true;
            case R.id.rateus:
                // The market: scheme is tried first; if no installed app handles it, startActivity
                // throws ActivityNotFoundException and the web store page is opened instead. A
                // device with neither handler still throws from the second startActivity, which
                // nothing catches.
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:
                // Builds an ACTION_SEND intent whose subject is fixed and whose text carries the
                // store link built from this app's package name.
                Intent shareintent = new Intent(Intent.ACTION_SEND);

                final String packageapp = getApplicationContext().getPackageName();
                String result = null;
                try {
                    result = "https://play.google.com/store/apps/details?id=" + packageapp;
                } catch (android.content.ActivityNotFoundException anfe) {
                    result = "https://play.google.com/store/apps/details?id=" + packageapp;
                }

                // MIME type "text/plain". The text is the share string, a newline, then the store
                // link.
                String Share_content = ToastHelper.withType(shareintent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(result).toString();
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareintent.putExtra(Intent.EXTRA_TEXT, Share_content);
                // createChooser makes the system show its picker, titled with the Share_Using
                // string, on every share.
                startActivity(Intent.createChooser(shareintent, getString(R.string.Share_Using)));
                return true;
            case R.id.homepage:
                // Starts MainActivity without finishing, so this screen stays on the back stack
                // beneath it.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:
                // With a session, it is shown first and remfragtv opens from the dismissed
                // callback. If showing fails, the session is cleared and remfragtv still opens.
                // Without a session, remfragtv opens at once.
                if (SessionHolder.session != null) {
                    // show runs before setFullScreenContentCallback is attached; the clicked,
                    // impression and showed callbacks only log.
                    SessionHolder.session.show(remfrag80.this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an ad recorded an impression.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared holder means the next tvremote selection opens
                            // remfragtv directly, unless a new session has been stored by then.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag80.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Set the ad reference to null so you don't show the ad a second time.
                            SessionHolder.session = null;
                            // The failure path opens remfragtv just as dismissal does, so the user
                            // reaches that screen either way.
                            Intent intent = new Intent(remfrag80.this, remfragtv.class);
                            startActivity(intent);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });
                    // Returns without starting remfragtv itself; in this branch that happens only
                    // in the dismiss or failure callback.
                    return true;

                }
                // No session: remfragtv opens straight away, and this screen stays on the back
                // stack.
                intent = new Intent(this,remfragtv.class);
                startActivity(intent);
                return true;
            default:
                // Other ids, including the up button enabled in onCreate, are left to
                // AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }

    }
    
    /**
     * b, i and d are empty c_3 implementations; c() is the only one that changes state.
     */
    @Override
    public final void b() { }

    @Override
    public final void i() {  }

    @Override
    public final void d() {}

    @Override
    public final void c() {
        // Shows the Restart_App_Toast message, then stores the premium flag and replaces all four
        // ad unit ids with "0000", the same writes as in onCreate. No margin change, ad removal or
        // menu rebuild happens here; those premium effects come only from onCreate and
        // onCreateOptionsMenu.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast),Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        isPremium = true;
        AdUnitIds.setBannerAdId(this, "0000");
        AdUnitIds.setInterstitialAdId(this, "0000");
        AdUnitIds.setNativeAdId(this, "0000");
        AdUnitIds.setRewardedAdId(this, "0000");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingHelper.e sees the result first, and the default handling in super runs only when
        // it returns false.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy; adView is assigned in onCreate, so this
        // assumes onCreate got that far.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This local prefs hides the field and opens a separate file named "X"; each pause
        // overwrites "lastActivity" with this class's full name.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", remfrag80.this.getClass().getName());
        editor.apply();
    }
    @Override
    public final void onResume() {
        // Only defers to super; nothing is re-read on resume, so stored colour and vibration
        // settings are loaded only in onCreate.
        super.onResume();
    }
}

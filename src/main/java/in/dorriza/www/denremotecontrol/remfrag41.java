/*
 * Runs an infrared remote screen. onCreate reads the premium flag, the vibration setting and the
 * saved background color, builds an adaptive banner, and binds each key view to an
 * IrButtonListener whose IrPattern parseIrPattern builds once from a hex code string. A key press
 * reads the vibrationEnabled field, then vibrates or cancels vibration, and either transmits the
 * pattern through ConsumerIrManager or shows NoirDialogFragment when there is no emitter. The
 * options menu changes the background color, starts the premium purchase, opens or shares the
 * store page, navigates and toggles vibration. Choices persist under switch1 in sharedPrefs and
 * save in SAVE, and onCreate reads both back.
 */
package in.dorriza.www.denremotecontrol;

import a2.DialogFactory;
import util.ToastHelper;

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

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements BillingHelper.BillingListener and hands itself to the BillingHelper it builds in
 * onCreate; of the listener methods overridden here, only onPremiumUnlocked does work, repeating
 * the ad unit changes that onCreate makes for an existing purchase.
 */
public class remfrag41 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Created and loaded in onCreate and released in onDestroy, which calls destroy on it with no
     * null check, so onDestroy relies on onCreate having reached the AdView construction.
     */
    public AdView adView;

    /**
     * Looked up by the same id in the premium branch and again before the banner is built, so both
     * assignments yield the same view; the premium branch only makes its background transparent.
     */
    public FrameLayout adContainer;
    /**
     * Set from readPremiumStatus in onCreate and to true in onPremiumUnlocked; besides the
     * onCreate test that assigns it, only onCreateOptionsMenu reads it, to hide the premium item,
     * and that happens only when the menu is built.
     */
    public boolean premiumUnlocked;
    /**
     * True while the secondary fullscreen button is visible; the main floating button flips it on
     * each click and chooses its own icon and the other button's visibility from it.
     */
    public boolean fullscreenButtonShown;
    /**
     * True while the action bar is hidden. Hiding the fullscreen button does not reset it, so the
     * bar can stay hidden until that button is shown and pressed again.
     */
    public boolean zoomedIn;
    /**
     * Current background color: read from the SAVE file under key save with Color.WHITE as
     * default, then replaced and written back under the same key by the color picker, so the
     * choice survives a restart.
     */
    public int backgroundColor;
    /**
     * Handle on the SAVE preferences file; the color picker callback fetches the file again before
     * editing, so this field is reassigned there too.
     */
    public SharedPreferences savePrefs;
    public ConstraintLayout rootLayout;

    /**
     * Created and initialized in onCreate; the premium menu dialog uses it to start a purchase,
     * and onActivityResult offers it each result before the superclass sees it.
     */
    public BillingHelper billingHelper;
    /**
     * Static, so every instance of the activity shares it, and each onCreate overwrites it before
     * passing it to BillingHelper.
     */
    public static String deviceId;

    /**
     * Assigned when the options menu is built; its check mark starts from vibrationEnabled at that
     * moment, and the vibration case flips the item it receives.
     */
    public MenuItem vibrationMenuItem;

    /**
     * Assigned only when the menu is built with premiumUnlocked true; otherwise it stays null.
     */
    public MenuItem premiumMenuItem;
    /**
     * Fetched once in onCreate; IrButtonListener tests it for null and for an emitter on every
     * press before using it.
     */
    public ConsumerIrManager irManager;
    /**
     * Read by IrButtonListener at click time, so a change made from the menu applies to the next
     * press without rebuilding any listener; loaded from sharedPrefs key switch1 with true as
     * default.
     */
    public boolean vibrationEnabled;
    /**
     * Used only by IrButtonListener: vibrate(50) when vibration is enabled, cancel otherwise.
     */
    public Vibrator vibrator;
    public ImageView remoteImageView;

    /**
     * Both values are copied into each RepeatTouchListener as onCreate builds the first eight
     * keys; assigning these fields later does not reach listeners already built.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Pairs the carrier frequency with the timing array that ConsumerIrManager.transmit takes; the
     * fields are final, but the array they refer to can still be written.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and pulse timings.
    public static IrPattern parseIrPattern(String raw) {
        // Splits on single spaces only. A doubled space yields an empty token that
        // Integer.parseInt rejects with NumberFormatException. An empty input leaves one empty
        // token, which is dropped below, and the next remove(0) then throws
        // IndexOutOfBoundsException.
        String[] tokens = raw.split(" ");

        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so the tokens are copied into an ArrayList before the
        // header words are removed.
        ArrayList<String> values = new ArrayList<>(Arrays.asList(tokens));
        // The first token is discarded without checking its value; remove on an ArrayList shifts
        // the rest down, so the next remove(0) takes what was the second token.
        values.remove(0); // remove 0000

        // extract frequency
        int frequencyHex = DialogFactory.parseHex(values.remove(0), 16, values,0, 0);
        // The product is a double, so the division is floating point and the cast truncates. A
        // frequencyHex of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE, and a
        // negative value gives a negative frequency. DialogFactory.parseHex receives the values
        // list itself, not a copy, so any change it makes to that list decides which tokens the
        // loop below converts.
        int frequency = (int)(1000000 / (frequencyHex * 0.241246));

        // Microseconds per carrier cycle, with the fraction kept: 1000000 / 37683 = 26.54 and
        // 1000000 / 38028 = 26.30. A frequency over 1000000 makes this less than 1; a frequency of
        // 0 makes it Infinity.
        double unit = 1000000.0 / frequency;

        // One timing per token still in values after the header words are taken; a code with no
        // further tokens gives an empty array.
        int[] timings = new int[values.size()];

        // values.size() does not change inside the loop, so each index lines up with timings. For
        // the token 0015 (21) at the 006E rate, the product is 21 * 26.537 = 557.3, and the cast
        // truncates it to 557. parseInt accepts upper or lower case hex digits and throws
        // NumberFormatException on anything else.
        for (int i = 0; i < values.size(); i++) {
            // Each token is a count of carrier cycles; for example 0154 (340) becomes 340 * 26.54 =
            // 9022 microseconds after the cast. transmit reads even indices as on times and odd
            // indices as off times.
            timings[i] = (int) (unit * Integer.parseInt(values.get(i), 16));
        }

        // Callers build one IrPattern per key in onCreate, so the parsing cost and any parse
        // exception fall at screen creation, not on a press.
        return new IrPattern(frequency, timings);
    }
    /**
     * Inner rather than static, so it reads the activity's vibrationEnabled, vibrator and
     * irManager at each click instead of copies taken when the listener was built.
     */
    public final class IrButtonListener implements  View.OnClickListener {

                    public final IrPattern pattern;
                    public IrButtonListener(IrPattern pattern) {
                        this.pattern = pattern;
                    }
                    @Override
                    public final void onClick(View v) {
                        // The vibration step runs before the emitter check, so a device without an
                        // emitter still gets the 50 ms pulse, or the cancel, before the dialog
                        // appears.
                        if (vibrationEnabled) {
                            vibrator.vibrate(50);
                        } else {
                            // With vibration off, cancel stops any vibration still running instead
                            // of leaving it alone.
                            vibrator.cancel();
                        }

                        // The || short-circuits, so hasIrEmitter is called only when irManager is
                        // non-null; either failure ends the press without transmitting.
                        if (irManager == null || !irManager.hasIrEmitter()) {
                            // A new dialog fragment is shown on every press that finds no emitter,
                            // under the tag bs_noirdialog.
                            new NoirDialogFragment().show(remfrag41.this.getSupportFragmentManager(),
                                    "bs_noirdialog");
                            return;
                        }

                        // Sends the pattern built once in onCreate; this key reuses the same
                        // IrPattern object on every press.
                        irManager.transmit(
                                pattern.frequency,
                                pattern.timings
                        );
                    }
                }


    /**
     * All key patterns are parsed while this method runs, so a malformed code string stops the
     * activity from starting instead of failing on a press. Order matters here: billing is set up
     * before the premium layout check, the ad unit ids are overwritten before the banner reads its
     * id, and the IR service is fetched before any key listener can run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede every findViewById below; before a content view is set they return null,
        // and the casts and calls that follow would throw NullPointerException.
        setContentView(R.layout.rem41);
        // Like the fullscreen toggle, this calls getSupportActionBar without a null check and
        // expects the theme to provide an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Read before BillingHelper is built because it is one of the constructor arguments.
        deviceId = AdUnitIds.getDeviceId(this);
        billingHelper = new BillingHelper(this, deviceId, this);
        // initialize is called before the premium product is queried on the next line.
        billingHelper.initialize();
        // For an owned premium product, this marks premium through AdUnitIds and gives all four ad
        // unit ids the same fixed value; onPremiumUnlocked repeats these steps when a purchase
        // completes later.
        if (billingHelper.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            // This true lasts only until the next if, which reassigns the field.
            premiumUnlocked = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
            AdUnitIds.setAppOpenAdUnitId(this, "0000");
        }

        // The single = is an assignment: premiumUnlocked becomes whatever readPremiumStatus
        // returns, replacing any true set just above, and the branch runs when that value is true.
        // Only margins and the ad container background change here; the banner setup further down
        // runs in both cases.
        if (premiumUnlocked = AdUnitIds.readPremiumStatus(this)) {
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
            // getLayoutParams returns the live object; the setLayoutParams call afterwards is what
            // makes the view lay out again with the zero bottom margin.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            // The frame layout gets the same zero bottom margin as the scroll view, through the
            // same get, change and set steps.
            FrameLayout frame_layout = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params_frame_layout = (ViewGroup.MarginLayoutParams) frame_layout.getLayoutParams();
            params_frame_layout.bottomMargin = 0;
            frame_layout.setLayoutParams(params_frame_layout);
        }

        // The vibration menu case writes this same file and key, so the menu choice is restored
        // here; when the key is absent, vibration starts enabled.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = (ConstraintLayout) findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // With no saved color, the screen starts white.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);
        // Both buttons are final because the anonymous listeners below capture them.
        final FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // First press: swap this button to the cancel icon, show the fullscreen button and
                // give it a fresh listener, replacing any from an earlier press. Second press:
                // hide the fullscreen button and restore the add icon. zoomedIn keeps its value
                // either way.
                if (!fullscreenButtonShown) {
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // The listener keeps no state of its own and reads and writes the activity's
                    // zoomedIn, so replacing it on each show loses nothing.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // zoomedIn decides whether getSupportActionBar().hide() or getSupportActionBar().show() runs and keeps the icon
                            // in step: ic_zoomout after f(), ic_zoomin after q().
                            if (!zoomedIn) {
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
                    // Set only after the listener is attached, so the next press of the main
                    // button takes the hide branch.
                    fullscreenButtonShown = true;
                } else {
                    // Hiding the button leaves the action bar as it is, so a hidden bar stays
                    // hidden until the fullscreen button is shown and pressed again.
                    fullscreen.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    fullscreenButtonShown = false;
                }
            }
        });
        if (AdUnitIds.addDoomsDayManager(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Only a success listener is attached, so a failed consent request does nothing here and
        // the rest of onCreate carries on.
        ConsentManager.create(this).requestInfo()
                .addOnSuccessListener(new UpdateSheetCallback(this, 3));

        // Ask for a rating once the configured days and launches have passed.
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor records this launch before the check on the next line, so the launch being
        // started counts toward launchTimes. With installDays 1 and launchTimes 2, a second or
        // later launch at least one day after install qualifies, and remindInterval 2 spaces out
        // the prompt after the user defers it.
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // Initialization starts with a callback that does nothing, and the banner request below
        // does not wait for it to finish.
        MobileAds.initialize(this, new AdEventListener());

        // Create an ad request.
        adContainer = findViewById(R.id.ad_view_container);
        // A new AdView is built in code on every onCreate, and onDestroy releases it.
        adView = new AdView(this);
        // The id is read after the premium branch above has had its chance to overwrite it.
        adView.setAdUnitId(
                AdUnitIds.getBannerAdUnitId(getApplicationContext()));


        // This method never adds adView to adContainer itself; both are handed to
        // AdRequestFactory.createBuilder here.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);


        AdRequest adRequest = new AdRequest(adRequestBuilder);


        // Get the default display.
        Display display = getWindowManager().getDefaultDisplay();

// Calculate the width of the ad in dp.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Pixels divided by density gives dp, and the int cast truncates: 1080 px at density 2.75
        // is 392.7, so 392 dp is requested, and the requested width stays at or below the screen
        // width in dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the height for this width in the current orientation, so an activity
        // recreated after rotation computes it again.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

// Set the ad size dynamically.
        adView.setAdSize(adSize);


        // Start loading the ad.
        adView.loadAd(adRequest);
        // Shown whether or not premium is active; the premium branch only made its background
        // transparent.
        adContainer.setVisibility(View.VISIBLE);
        this.remoteImageView = (ImageView)this.findViewById(R.id.remoteview1);

        // Remote image for the remote picture; Glide shows R.drawable.remote41 as the placeholder
        // while it loads.
        String url = "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote41.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load(url)
                .placeholder(R.drawable.remote41)).into(this.remoteImageView);




        // getSystemService can return null for this service; IrButtonListener handles that at
        // press time rather than here.
        irManager =
                (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // The first eight keys, for volume, channel and direction, go through RepeatTouchListener
        // as touch listeners and get initialDelay and repeatDelay as they stand now. Each
        // findViewById assumes the id exists in rem41; a missing one returns null, and the chained
        // call then throws during onCreate.
        findViewById(R.id.stb_volup)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                                        )
                                )
                        )
                );

        findViewById(R.id.stb_chup)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                                        )
                                )
                        )
                );

        // Every key gets its own IrPattern instance from its own string, so editing one code
        // string changes only that key.
        findViewById(R.id.stb_chdown)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                                        )
                                )
                        )
                );

        findViewById(R.id.stb_voldown)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"
                                        )
                                )
                        )
                );

        findViewById(R.id.stb_up)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"
                                        )
                                )
                        )
                );

        findViewById(R.id.stb_down)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                                        )
                                )
                        )
                );

        findViewById(R.id.stb_left)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                                        )
                                )
                        )
                );

        // Last touch-driven key; its IrButtonListener is reached only through RepeatTouchListener,
        // not through a click listener.
        findViewById(R.id.stb_right)
                .setOnTouchListener(
                        new RepeatTouchListener(
                                initialDelay,
                                repeatDelay,
                                new IrButtonListener(
                                        parseIrPattern(
                                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                                        )
                                )
                        )
                );

        // From here on each key uses a plain click listener and sends once per click. Codes with
        // the word 006D run at 38028 Hz and those with 006E at 37683 Hz, with units of 26.30 and
        // 26.54 microseconds.
        findViewById(R.id.stb_power)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")
                        )
                );

        findViewById(R.id.stb_b)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                                )
                        )
                );

        findViewById(R.id.stb_mute)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                                )
                        )
                );

        findViewById(R.id.stb_one)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"
                                )
                        )
                );

        findViewById(R.id.stb_two)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"
                                )
                        )
                );

        findViewById(R.id.stb_three)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"
                                )
                        )
                );

        findViewById(R.id.stb_four)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                                )
                        )
                );

        findViewById(R.id.stb_five)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"
                                )
                        )
                );

        findViewById(R.id.stb_six)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"
                                )
                        )
                );

        findViewById(R.id.stb_seven)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_eight)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"
                                )
                        )
                );

        findViewById(R.id.stb_nine)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                                )
                        )
                );

        findViewById(R.id.stb_zero)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                                )
                        )
                );

        findViewById(R.id.stb_f)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_box)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                                )
                        )
                );

        findViewById(R.id.stb_smarts)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                                )
                        )
                );

        findViewById(R.id.stb_smartp)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_ok)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_menu)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"
                                )
                        )
                );

        findViewById(R.id.stb_source)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_b1)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_b2)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"
                                )
                        )
                );

        findViewById(R.id.stb_b3)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"
                                )
                        )
                );

        findViewById(R.id.stb_b4)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                                )
                        )
                );

        findViewById(R.id.stb_b5)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_b6)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"
                                )
                        )
                );

        findViewById(R.id.stb_b7)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_b8)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"
                                )
                        )
                );

        findViewById(R.id.stb_b9)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"
                                )
                        )
                );

        findViewById(R.id.stb_b10)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                                )
                        )
                );

        findViewById(R.id.stb_b11)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                                )
                        )
                );

        findViewById(R.id.stb_b12)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"
                                )
                        )
                );

        findViewById(R.id.stb_b13)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                                )
                        )
                );

        findViewById(R.id.stb_b14)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"
                                )
                        )
                );

        findViewById(R.id.stb_b15)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                                )
                        )
                );

        // Last binding in onCreate; every listener is attached once here and never replaced later.
        findViewById(R.id.stb_b16)
                .setOnClickListener(
                        new IrButtonListener(
                                parseIrPattern(
                                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                                )
                        )
                );
    }
    /**
     * Inflates remotemenu, then adjusts items from the current fields. This runs when the menu is
     * built, so a later change to premiumUnlocked does not hide the premium item until the menu is
     * built again.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // MenuBuilder's mOptionalIconsVisible makes item icons show in the overflow list; the
        // instanceof check skips menus of any other type.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);

        }

        // findItem assumes vibrationbox is in remotemenu; the check mark starts from the loaded
        // vibrationEnabled value.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);

        // Returning true lets the menu be displayed.
        return true;
    }



    /**
     * Each handled id returns true to consume the selection; any other id falls through to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current background color.
                int[] currentColor = {backgroundColor};
                ColorPickerDialog dialog = new ColorPickerDialog(this, currentColor[0], new ColorPickerDialog.ColorPickerListener() {
                    @Override public final void onColorSelected(int selectedColor) {
                        // Update the ConstraintLayout background color
                        backgroundColor = selectedColor;
                        rootLayout.setBackgroundColor(selectedColor);
                        // The file is fetched again, and the color is written under save with
                        // apply, which updates memory at once and writes to disk in the
                        // background; onCreate reads the same key on the next start.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancel changes nothing: backgroundColor, the layout and the saved value stay
                    // as they were.
                    @Override
                    public final void onCancel() {
                    }
                });
                // The dialog is shown and the case returns at once; the color arrives later
                // through the callback.
                dialog.show();

                return true;




            case R.id.premium:
                // A plain Dialog is built on each selection, so every tap on the menu item creates
                // a new one.
                final Dialog premiumDialog = new Dialog(this);
                premiumDialog.setContentView(R.layout.dialog_premiumapp);
                // Both buttons must exist in dialog_premiumapp; otherwise findViewById on the
                // dialog returns null and setOnClickListener throws.
                Button purchaseButton = premiumDialog.findViewById(R.id.purchase);

                Button dismissButton = premiumDialog.findViewById(R.id.dismiss);



                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Starts the purchase for the premium product and closes the dialog at
                        // once; nothing in this listener waits for or reads the outcome.
                        billingHelper.purchase(remfrag41.this, "premium");
                        premiumDialog.dismiss();
                    }
                });
                // DismissClickListener only closes the dialog.
                dismissButton.setOnClickListener(new DismissClickListener(premiumDialog));
                premiumDialog.show();
                return true;
            case R.id.rateus:
                // The market scheme opens the store app; when no activity handles it,
                // ActivityNotFoundException sends the user to the web store page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.shareapp:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appPackageName = this.getApplicationContext().getPackageName();
                String appLink;
                try {
                    appLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException e) {
                    appLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // ToastHelper.withType receives the intent and the text/plain type and returns
                // something the text is appended to; its toString, made of Share_Text, a newline
                // and the store link for this package, becomes EXTRA_TEXT.
                String shareMessage = ToastHelper.withType(shareIntent, "text/plain").append(this.getString(R.string.Share_Text)).append("\n").append(appLink).toString();
                // The subject is a fixed literal, not a string resource.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser lets the user pick the target app each time, with Share_Using as
                // the title.
                startActivity(Intent.createChooser(shareIntent, this.getString(R.string.Share_Using)));
                return true;

            case R.id.homepage:
                // MainActivity is started on top without finish, so Back returns here.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.exit:
                // finish closes only this activity; other activities in the task are left alone.
                finish();
                return true;
            case R.id.tvremote:
                // SessionHolder.session is a static slot shared beyond this activity; both
                // callbacks below clear it, so an ad that was dismissed or failed is not offered
                // again on a later tap.
                InterstitialAd noirdialogInterstitial = SessionHolder.session;
                if (noirdialogInterstitial != null) {
                    // show is called before the callback is attached on the next line; the
                    // callbacks then open remfragtv once the ad is dismissed or fails to show.
                    noirdialogInterstitial.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback(){
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the slot means a later tap finds no ad and goes straight to
                            // remfragtv.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag41.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failed show takes the same route as a dismissal, so the user still
                            // reaches remfragtv.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag41.this, remfragtv.class);
                            startActivity(intent);

                        }



                        // The impression, shown and click callbacks only log and change no state.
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
                    // With no ad loaded, remfragtv opens at once.
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }

                // Returns true right after show; navigation happens later in the callbacks.
                return true;


            // Flips the menu check mark, the vibrationEnabled field and the stored switch1 flag
            // together, so the next key press and the next onCreate both see the new value.
            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();

                // The item's own checked state decides the direction, so it has to match
                // vibrationEnabled, which onCreateOptionsMenu sets up when the menu is built.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }

                // apply writes asynchronously; the field is already updated, so key presses never
                // wait on the write.
                editor.apply();
                return true ;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Nothing happens when billing connects; the premium check runs in onCreate.
     */
    @Override
    public final void onBillingReady() {
    }


    /**
     * Repeats the ad unit steps from onCreate's purchased branch but leaves the current layout,
     * banner and menu as they are. The toast asks for a restart because the margins and the banner
     * are set up only in onCreate.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(
                        this.getApplicationContext(),
                        getString(R.string.Restart_App_Toast),
                        Toast.LENGTH_SHORT)
                .show();
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
        AdUnitIds.setAppOpenAdUnitId(this, "0000");
    }

    /**
     * Purchase failures and disconnects are ignored, with no message and no retry.
     */
    @Override public final void onPurchaseFailed() {}
    @Override public final void onBillingDisconnected() {}







    /**
     * BillingHelper sees each result first; when it reports the result as handled, the superclass
     * is skipped.
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            android.content.Intent data) {

        if (billingHelper.handleActivityResult(
                requestCode,
                resultCode,
                data
        )) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The AdView is released before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    /**
     * On every pause, after super.onPause, the fully qualified class name of this activity is
     * stored under lastActivity in the X file, using apply so the write does not block.
     */
    @Override
    public final void onPause() {
        super.onPause();

        SharedPreferences sp = getSharedPreferences("X", MODE_PRIVATE);
        sp.edit()
                .putString("lastActivity", this.getClass().getName())
                .apply();
    }
    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }



}

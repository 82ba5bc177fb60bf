/*
 * Activity for an infrared remote-control screen. onCreate sets up the layout, premium state, ads
 * and one listener per remote button, and each listener holds an IrSignal that parseSignal builds
 * from a Pronto hex string at startup. A press runs IrButtonListener, which vibrates or cancels
 * vibration depending on vibrationEnabled, then transmits through ConsumerIrManager or shows a
 * dialog when the phone has no IR emitter. The options menu changes the vibration setting and
 * background colour, and both are saved in SharedPreferences and read back in onCreate. The menu
 * also opens the purchase dialog, sharing, rating and the remfragtv screen. The BillingHelper made
 * in onCreate reports back through the BillingListener methods and onActivityResult, and the
 * banner AdView made in onCreate is released in onDestroy.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.ResultSheetListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implementing BillingHelper.BillingListener lets the BillingHelper built in onCreate, which gets
 * this activity as its listener argument, call the four callback methods that follow.
 */
public class remfrag94 extends AppCompatActivity implements BillingHelper.BillingListener{

    /**
     * Empty: onCreate calls isPurchased right after initialize and does not wait for this
     * callback, so readiness changes nothing on screen.
     */
    @Override
    public final void onBillingReady() {

    }

    /**
     * Runs the same premium steps as the isPurchased branch in onCreate and shows a toast asking
     * for a restart. The current layout is not touched here: the zeroed margins and the hidden
     * premium menu item only follow from a later onCreate or onCreateOptionsMenu.
     */
    @Override
    public final void onPurchaseRestored() {
        Toast.makeText(
            getApplicationContext(),
            getString(R.string.Restart_App_Toast),
            Toast.LENGTH_SHORT
        ).show();

        // premiumUnlocked changes only this running instance. onCreate reassigns it from
        // AdUnitIds.isPremium on the next start, so the setPremium call is the part that carries
        // over.
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        // The same string "0000" goes into all four ad unit slots, in the order first, second,
        // fourth, third, exactly as in onCreate.
        AdUnitIds.setFirstAdUnit(this, "0000");
        AdUnitIds.setSecondAdUnit(this, "0000");
        AdUnitIds.setFourthAdUnit(this, "0000");
        AdUnitIds.setThirdAdUnit(this, "0000");
    }

    /**
     * Empty: a failed purchase leaves premiumUnlocked and the stored ad unit values as they were.
     */
    @Override
    public final void onPurchaseFailed() {

    }

    /**
     * Empty: billing errors are neither shown nor logged here, and premium state stays unchanged.
     */
    @Override
    public final void onBillingError() {

    }

    /**
     * Both values are passed to every RepeatTouchListener built in onCreate. Java copies ints when
     * they are passed, so changing these fields after onCreate does not affect listeners that
     * already exist.
     */
    public int pressDelay      = 400;
    public int repeatDelay     = 200;
    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu has been created.
     */
    public MenuItem vibrationItem;
    /**
     * Static, so all instances share it, and each onCreate overwrites it. It holds the value
     * returned by AdUnitIds.getBillingKey and is passed as the second BillingHelper constructor
     * argument.
     */
    public static String deviceId;
    public Vibrator vibrator;
    /**
     * Loaded from the "sharedPrefs" file under "switch1", defaulting to true. The vibrationbox
     * menu item flips it, and IrButtonListener reads it on every press.
     */
    public boolean vibrationEnabled;
    /**
     * Handle to the "SAVE" preferences file, which keeps the background colour under the key
     * "save".
     */
    public SharedPreferences savePrefs;
    public ImageView remoteImage;
    /**
     * True while the fullscreen button has hidden the action bar. Closing the floating button does
     * not reset it.
     */
    public boolean zoomEnabled;
    /**
     * True while the fullscreen button is visible and the main floating button shows the cancel
     * icon.
     */
    public boolean fullscreenEnabled;
    public ConstraintLayout backgroundLayout;
    /**
     * ARGB colour of the root layout. It starts from the saved value, or opaque white 0xFFFFFFFF
     * when none is saved, and it seeds the colour picker.
     */
    public int backgroundColor;
    public MenuItem premiumItem;
    /**
     * Read by the layout branch in onCreate and by onCreateOptionsMenu to hide the premium item.
     */
    public boolean premiumUnlocked;

    public FrameLayout adContainer;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy.
     */
    public com.google.android.gms.ads.AdView adView;

    /**
     * Taken from getSystemService in onCreate, and it can be null there. IrButtonListener checks
     * for null before each use.
     */
    public ConsumerIrManager irManager;

    /**
     * Frequency in hertz plus a timing array. parseSignal makes one per button in onCreate and
     * none is rebuilt later. The constructor keeps the given array reference as it is.
     */
    public static final class IrSignal {
        public final int frequency;
        /**
         * Durations in microseconds, handed to ConsumerIrManager.transmit, which reads the entries
         * as alternating on and off times, starting with on.
         */
        public final int[] pattern;
        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Inner, non-static class, so each click reads the current vibrationEnabled, vibrator and
     * irManager of the enclosing activity. onCreate uses it either directly as a click listener or
     * wrapped in a RepeatTouchListener.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;
        public IrButtonListener(IrSignal signal) { this.signal = signal; }
        @Override
        public final void onClick(View v) {
            // vibrate(50) gives a 50 ms pulse. When vibration is off, cancel stops any vibration
            // that is still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The emitter is checked on every press. Without one, nothing is transmitted and the
            // NoirDialogFragment is shown under the tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds.
    public static IrSignal parseSignal(String code) {
        // The split is on single spaces, so a double space yields an empty word, and
        // Integer.parseInt rejects that with a NumberFormatException.
        String[] parts = code.split(" ");
        // The ArrayList copy is required because the list from Arrays.asList has a fixed size, and
        // its remove(0) would throw UnsupportedOperationException.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(parts));
        // The first word is dropped without being checked. Input with fewer than four words throws
        // IndexOutOfBoundsException here or on the next three lines.
        list.remove(0);
        String frequencyStr = list.remove(0);
        list.remove(0); // the two length words carry no timing
        list.remove(0);
        // A frequency word of 0 divides by 0.0, giving Infinity, which casts to Integer.MAX_VALUE.
        // microsec then becomes nearly 0 and every duration near 0.
        int frequency = (int) (1000000 / (Integer.parseInt(frequencyStr, 16) * 0.241246D));
        // For 0x006E, (int)(1000000 / 26.537) = 37683 Hz, and 1000000.0 / 37683 = 26.54 µs.
        double microsec = 1000000.0D / frequency;
        // After the four removals only the burst words are left, so the array has the word count
        // minus four entries, in the same order as the string.
        int[] ir = new int[list.size()];
        for (int i = 0; i < list.size(); i++)
            ir[i] = (int) (Integer.parseInt(list.get(i), 16) * microsec);
        // The stored frequency is the truncated integer. For the 0x006D frequency word used by
        // several buttons: 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.9, stored as
        // 38028 Hz, with microsec = 26.296.
        return new IrSignal(frequency, ir);
    }

    /**
     * Builds the whole screen in one pass. Billing and premium state come first, because the
     * layout margins depend on them. Ads and the button listeners follow. Nothing catches
     * exceptions here, so a malformed code string passed to parseSignal aborts onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem94);
        // The up arrow has no case in onOptionsItemSelected, so pressing it falls through to the
        // default branch and super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Used only by IrButtonListener, for the press pulse or to cancel vibration.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        deviceId = AdUnitIds.getBillingKey(this);
        // The helper gets this activity as context, the key, and this activity again as its
        // BillingListener. The billing field is later used by the purchase dialog and
        // onActivityResult.
        billing = new BillingHelper(this, deviceId, this);
        billing.initialize();

        // isPurchased is asked right after initialize. onPurchaseRestored covers a purchase that
        // is reported later through the listener.
        if (billing.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setFirstAdUnit(this, "0000");
            AdUnitIds.setSecondAdUnit(this, "0000");
            AdUnitIds.setFourthAdUnit(this, "0000");
            AdUnitIds.setThirdAdUnit(this, "0000");
        }

        // Whatever the billing check found, the flag is finally read from AdUnitIds.isPremium, so
        // a premium mark stored earlier, for example by onPurchaseRestored, takes effect here.
        premiumUnlocked = AdUnitIds.isPremium(this);

        // Premium only changes layout here: the bottom margins of the scroll view and the frame
        // layout become 0, and the ad container's background becomes transparent. The banner is
        // still created and loaded further down.
        if (premiumUnlocked) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams newlp = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            newlp.bottomMargin = 0;
            scrollView.setLayoutParams(newlp);

            adContainer = findViewById(R.id.ad_view_container);

            // 0 as a colour int is fully transparent black.
            adContainer.setBackgroundColor(0);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);

            ViewGroup.MarginLayoutParams newpop = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            newpop.bottomMargin = 0;
            frameLayout.setLayoutParams(newpop);
        }
        SharedPreferences sharedPreferences1 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // The key and default must match the vibrationbox menu case, which writes "switch1" to the
        // same "sharedPrefs" file.
        vibrationEnabled = sharedPreferences1.getBoolean("switch1", true);

        backgroundLayout = findViewById(R.id.layout);

        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // The colour picker's onOk writes the same "SAVE" file and "save" key, so the last chosen
        // colour comes back here.
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF);
        backgroundLayout.setBackgroundColor(backgroundColor);


        FloatingActionButton fab            = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen     = findViewById(R.id.fullscreen);


        // Toggles a second floating button. Each opening attaches a new listener to fullscreen,
        // replacing the previous one, and fullscreenEnabled records which state the button is in.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fullscreenEnabled) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hides or shows the action bar and swaps the icon, keeping
                            // zoomEnabled in step with the action bar's visibility.
                            if (!zoomEnabled) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomEnabled = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomEnabled = false;
                            }
                        }
                    });
                    fullscreenEnabled = true;
                } else {
                    // Hiding the button leaves zoomEnabled and the action bar as they are, so a
                    // hidden action bar stays hidden until the button is opened and pressed again.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenEnabled = false;
                }

            }
        });
        // When AdUnitIds.isDoomsday is true, a bottom sheet from
        // BottomSheetFactory.newInstance(false) is shown under the tag "bs_doomsday".
        if (AdUnitIds.isDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(getSupportFragmentManager(), "bs_doomsday");
        }
        // Only a successful update-info task reaches the listener, which gets this activity and
        // the value 23. Failures have no listener attached.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new ResultSheetListener(this, 23));

        // Every consent setting is assigned before start() runs. After that, the static
        // showIfNeeded is called with this activity.
        consent.ConsentManager consentManager = consent.ConsentManager.with(this);
        consentManager.options.enabled = false;
        consentManager.firstDelay = 1;
        consentManager.launchCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.start();

        consent.ConsentManager.showIfNeeded(this);

        // The completion listener ignores the result, and the ad request is built right away
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // The container is looked up again because the earlier lookup only runs in the premium
        // branch.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this.getApplicationContext()));
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();

        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units. For example, 1080 px
        // at density 2.625 gives 411.4, cast to 411.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The adaptive size is computed for the current orientation and must be set before loadAd
        // runs.
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The container is made visible for premium and non-premium users alike. Premium differs
        // only in the margins and background set above.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        // Glide shows the bundled remote94 drawable until the remote image has loaded, and it
        // keeps that drawable if the load fails.
        Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/" +
                        "v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2F" +
                        "remote94.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote94).into(remoteImage);
        // This is obtained before any button can be pressed. Each press reads the field and checks
        // it for null.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The volume, channel and arrow buttons use RepeatTouchListener with pressDelay and
        // repeatDelay around an IrButtonListener. Every code string is parsed once, here, at
        // startup.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay,
                repeatDelay, new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay,
                new IrButtonListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on each button has a plain click listener. Some strings use the frequency word
        // 006D (38028 Hz) and others 006E (37683 Hz), so frequencies differ between buttons.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // The b1 to b16 buttons follow the same pattern: one IrButtonListener per view, each
        // holding its own IrSignal.
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(
                parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Inflates the menu with icons shown in the overflow, hides the premium entry for premium
     * users, and sets the vibration checkbox from the current flag.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // mOptionalIconsVisible is the AppCompat MenuBuilder flag that shows icons in the
            // overflow list. It is set only when the menu really is a MenuBuilder.
            m.mOptionalIconsVisible = true;
        }

        // premiumItem is assigned only on this branch, so it stays null for non-premium users.
        if (premiumUnlocked) {
            premiumItem         = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        vibrationItem   = menu.findItem( R.id.vibrationbox);
        // The checkbox mirrors vibrationEnabled, which the vibrationbox case then flips based on
        // this checked state.
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.homepage:
                // Starts MainActivity without finishing this activity, so this activity stays on
                // the back stack.
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                return true;
            case R.id.premium:

                // A new dialog is built on each selection. The purchase button calls
                // billing.purchase and then dismisses it, and the result comes back through the
                // BillingListener callbacks and onActivityResult.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                final Button purchase = dialog.findViewById(R.id.purchase);
                final Button dismiss   = dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billing.purchase(remfrag94.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.rateus:

                try {
                    // The market scheme opens a store app directly. If no activity handles it,
                    // ActivityNotFoundException sends the user to the store's web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.shareapp:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                String link, msg;
                String app_package_name = this.getApplicationContext().getPackageName();
                try {
                    link = "https://play.google.com/store/apps/details?id=" + app_package_name;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + app_package_name;
                }
                msg = "text/plain";
                share.setType(msg);
                String shareBody1 = getString(R.string.Share_Text);
                String shareBody1_n = "\n";
                // The shared text is the Share_Text string, a newline, and then the store page
                // address for this package.
                String shareBody    = shareBody1 + shareBody1_n + link;
                share.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser always shows the app picker, titled with the Share_Using string.
                startActivity(Intent.createChooser(share, getString(R.string.Share_Using)));
                return true;
            case R.id.tvremote:

                // SessionHolder.session is a static shared field. When it is null, remfragtv
                // starts at once; otherwise it starts only from the ad callbacks.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(remfrag94.this);
                    // Reaching remfragtv through this path depends on the callback. onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent()
                    // each clear the session and then start remfragtv.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The session is cleared before remfragtv starts, so a later selection
                            // takes the null branch unless something stores a new session.
                            SessionHolder.session = null;

                            Intent tv = new Intent(remfrag94.this, remfragtv.class);
                            startActivity(tv);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent tv = new Intent(remfrag94.this, remfragtv.class);
                            startActivity(tv);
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
                    return true;
                } else {
                    Intent tv = new Intent(this, remfragtv.class);
                    startActivity(tv);
                }
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour. Only onOk changes anything.
                ColorPickerDialog colourPickerDialog = new ColorPickerDialog(this, backgroundColor,
                    new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onOk(int color) {
                                backgroundColor = color;
                                backgroundLayout.setBackgroundColor(backgroundColor);

                                // Writes to the same file and key that onCreate reads, so the
                                // colour survives a restart. apply writes asynchronously.
                                savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                                SharedPreferences.Editor edittext = savePrefs.edit();
                                edittext.putInt("save", backgroundColor);
                                edittext.apply();
                            }

                            @Override
                            public void onCancel() {

                            }

                    });

                colourPickerDialog.show();
                return true;
            case R.id.exit:
                // finish closes only this activity, not the whole app.
                finish();
                return true;
            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Flips the state according to the item's current check, updates the in-memory
                // flag that IrButtonListener reads, and stages the matching "switch1" value.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }

                // apply saves the value asynchronously, so the menu handler does not wait for the
                // write.
                editor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Set in onCreate, so onActivityResult and the purchase dialog rely on onCreate having run
     * first.
     */
    public BillingHelper billing;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returning true means billing consumed the result. Otherwise the
        // result goes to super as usual.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public final void onDestroy() {

        // The banner is released before super.onDestroy. adView is assigned in every onCreate
        // path, so it is set once onCreate has finished.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Every pause stores this class's fully qualified name under "lastActivity" in the "X"
        // preferences file, overwriting the previous value.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        prefs.edit()
                .putString("lastActivity", getClass().getName())
                .apply();
    }

    @Override
    public final void onResume() {
        // Only calls super. The vibration and colour settings are read in onCreate, not here.
        super.onResume();
    }
}

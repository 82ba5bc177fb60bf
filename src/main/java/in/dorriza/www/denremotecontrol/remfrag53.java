/*
 * Runs an infrared remote screen. onCreate turns each hex code into an IrCommand once, through
 * parseIrCommand, and hands it to an IrClickListener, which vibrates or cancels vibration by the
 * vibrationEnabled flag and sends the pattern through ConsumerIrManager, or shows a dialog when
 * there is no emitter. The eight keys from stb_volup to stb_right go through RepeatTouchListener
 * using initialDelay and repeatInterval; the other keys fire once per click. onCreate also loads
 * the vibration and background colour preferences that the options menu later changes and saves,
 * and sets up the premium layout, billing, update and rating checks and a banner ad, which
 * onDestroy releases.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import adhelper.AdRequestFactory;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import dialogs.BottomSheetFactory;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements c_2.c_3 so the billing object built in onCreate can take this activity as its
 * callback target; of the four callbacks, b, d and i are empty and only c acts.
 */
public class remfrag53 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {


    /**
     * Obtained once in onCreate and used on every IrClickListener press, so it is set before any
     * key listener exists.
     */
    public Vibrator vibrator;
    /**
     * Looked up in onCreate from CONSUMER_IR_SERVICE and allowed to be null; IrClickListener
     * checks it before each transmission.
     */
    public ConsumerIrManager irManager;
    /**
     * Built in onCreate with this activity as both context and c_2.c_3 callback;
     * onOptionsItemSelected and onActivityResult use it later, so they rely on onCreate having run
     * first.
     */
    public c_2 billing;
    /**
     * Its value after onCreate comes from AdUnitIds.isPremium; c() can later set it to true, and
     * onCreateOptionsMenu reads it to hide the premium item.
     */
    public boolean premium = false;
    /**
     * ARGB colour of rootLayout, loaded from the SAVE preferences, replaced by the colour picker
     * and passed back to the picker as its starting colour.
     */
    public int backgroundColor;
    /**
     * Reassigned to the same SAVE preferences by the colour picker callback before each write.
     */
    public SharedPreferences savePrefs;
    /**
     * Assigned only when onCreateOptionsMenu runs with premium true; otherwise it stays null.
     */
    public MenuItem premiumMenuItem;
    /**
     * Its checked state is set from vibrationEnabled when the menu is built and flipped together
     * with that flag in the vibrationbox case.
     */
    public MenuItem vibrationMenuItem;
    public ImageView remoteImage;
    /**
     * Read on every IR press, so a menu toggle takes effect on the next press without rebuilding
     * any listener.
     */
    public boolean vibrationEnabled;
    public ConstraintLayout rootLayout;
    /**
     * Both start false; fabExpanded flips on each main FAB click and zoomedIn on each fullscreen
     * FAB click, and neither resets the other.
     */
    public boolean fabExpanded;
    public boolean zoomedIn;
    /**
     * Created and loaded in onCreate, destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Read once when onCreate builds each RepeatTouchListener; ints are passed by value, so
     * changing these fields afterwards does not reach listeners already built.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    /**
     * Static, so every instance of this class shares it and each onCreate overwrites it before
     * passing it to the c_2 constructor.
     */
    public static String appKey;

    /**
     * Carrier frequency in hertz and a pattern in microseconds in the shape
     * ConsumerIrManager.transmit takes, where entries alternate on and off starting with an on
     * time.
     */
    public static final class IrCommand {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrCommand(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            // Keeps the array reference as given; parseIrCommand builds a fresh array on each
            // call, so no two commands made by it share one.
            this.pattern = pattern;
        }
    }

    /**
     * An inner class, so it reads the activity's vibrationEnabled, vibrator and irManager at click
     * time instead of copying them when built.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCommand command;

        public IrClickListener(IrCommand command) {
            this.command = command;
        }

        @Override
        public void onClick(View v) {
            // Feedback is decided per press and comes before transmission, so the 50 ms vibration
            // also happens on devices that end up showing the no-emitter dialog.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                // Runs on every press while vibration is disabled, stopping any vibration still in
                // progress.
                vibrator.cancel();
            }

            // hasIrEmitter is only called on a non-null manager; a missing service and a device
            // without an emitter both lead to the dialog instead of a transmission.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(command.carrierFrequency, command.pattern);
            } else {
                // A new dialog instance is shown on each such press, under the tag bs_noirdialog.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Reads a space-separated string of hex words: the first two set the frequency, the next two
     * are skipped, and every remaining word becomes one pattern entry. Fewer than four words make
     * remove(0) throw IndexOutOfBoundsException; a non-hex word, or an empty token from a doubled
     * space, makes Integer.parseInt throw NumberFormatException.
     */
    public static IrCommand parseIrCommand(String hexString) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // header words are taken off with remove(0).
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(hexString.split(" ")));
        // Its value is discarded without being checked, so it has no effect on the result.
        tokens.remove(0); // IR type
        // The word times 0.241246 is the carrier period in microseconds, and one million divided
        // by it gives hertz, truncated to int. A word of 100 gives 1,000,000 / 24.1246 = 41451.8,
        // so 41451 Hz. A word of 0 divides by 0.0, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int frequency = (int) (1000 * 1000 / (Integer.parseInt(tokens.remove(0), 16) * 0.241246));
        // drop the two burst pair counts
        tokens.remove(0);
        tokens.remove(0);
        // Microseconds per carrier cycle, using floating-point division. At 41451 Hz this is 24.12,
        // so a count of 100 becomes 2412 µs after the cast. A frequency above 1,000,000 Hz (for
        // example from a word of 0) makes unit less than 1.
        double unit = 1000000.0 / frequency;
        // The pattern length follows from how many words remain, not from the two skipped counts;
        // a string of exactly four words yields an empty pattern.
        int[] pattern = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++) {
            // A 4-digit hex count is at most 0xFFFF. Multiplied by a unit of 24.12 that is
            // 1,581,023, which fits in an int.
            pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * unit);
        }
        // unit was derived from the truncated frequency, so durations scale by it rather than by
        // the exact period: a word of 100 gives 1,000,000 / 41451 = 24.1249 µs instead of 24.1246.
        return new IrCommand(frequency, pattern);
    }


    /**
     * Every key's IrCommand is parsed here, so a malformed code string throws during startup
     * rather than on a single press. vibrator and irManager are both set before any key listener
     * is attached, and billing exists before the premium check reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots and
        // showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem53);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Selecting this up arrow falls through to super.onOptionsItemSelected, since no case
        // below handles it.
        actionBar.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // appKey has to be read before c_2 is built because the constructor takes it.
        appKey = AdUnitIds.getAppKey(this);
        billing = new c_2(this, appKey, this);
        // billing.c() runs before billing.f is consulted below; the two calls keep that order.
        billing.c();

        // When billing.f returns true for "premium", the stored keys are cleared and then all four
        // set to "0000"; c() repeats this same sequence.
        if (billing.f("premium")) {
            AdUnitIds.clearStoredKeys(this);
            premium = true;
            AdUnitIds.setKeyOne(this, "0000");
            AdUnitIds.setKeyTwo(this, "0000");
            AdUnitIds.setKeyThree(this, "0000");
            AdUnitIds.setKeyFour(this, "0000");
        }

        // Overwrites the value set inside the block above, so premium here depends only on what
        // AdUnitIds.isPremium returns.
        premium = AdUnitIds.isPremium(this);

        // Premium layout: the bottom margins of the scroll view and the frame layout drop to 0,
        // and the ad container's background becomes 0, the fully transparent colour.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(layoutParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            frameLayout.setLayoutParams(layoutParams1);
        }

        // Vibration defaults to on when "switch1" has never been written; the vibrationbox menu
        // case writes the same key in the same preferences file.
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Same file and key the colour picker writes in onOptionsItemSelected, so a chosen colour
        // is applied again on the next onCreate.
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF); // default white
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton floatingActionButtonfull = findViewById(R.id.fullscreen);
        // The main FAB toggles the fullscreen FAB: expanding shows it, puts a close icon on the
        // main button and attaches a new zoom listener that replaces the last one; collapsing
        // hides it and restores the add icon.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabExpanded = !fabExpanded;
                if (fabExpanded) {
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    floatingActionButtonfull.setVisibility(View.VISIBLE);
                    floatingActionButtonfull.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // zoomedIn lives on the activity, so collapsing the FAB leaves the
                            // action bar as it was. Example: zoom in, collapse, expand, then click
                            // the fullscreen FAB: zoomedIn is still true, so the bar is shown
                            // again and the icon returns to zoom-in.
                            if (!zoomedIn) {
                                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                actionBar.hide();
                                floatingActionButtonfull.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                actionBar.show();
                                floatingActionButtonfull.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });
                } else {
                    floatingActionButtonfull.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);                }
            }
        });
        if (AdUnitIds.shouldShowBottomSheet(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }
        // getAppUpdateInfo returns a Task; the listener runs later, only when it succeeds, so
        // onCreate continues without waiting and a failure runs nothing here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new DialogOnSuccessListener(this, 21));

        // The rating settings are assigned before monitor() and the condition check so that both
        // calls see them.
        hotchemi.android.rate.AppRate rateHelper = hotchemi.android.rate.AppRate.with(this);
        rateHelper.options.showNeutralButton = false;
        rateHelper.installDays = 1;
        rateHelper.launchTimes = 2;
        rateHelper.remindInterval = 2;
        rateHelper.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // The initialization result is ignored, since AdsInitListener does nothing, and the banner
        // below is requested without waiting for it to finish.
        MobileAds.initialize(this, new AdsInitListener());

        // Fetched again here because the premium branch was the only earlier place that assigned
        // adContainer.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Banner width in dp is the screen width in pixels divided by density, truncated: 1080 px
        // at density 2.625 gives 411.4, so 411.
        final Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the adaptive banner height for this width in the current orientation; the
        // ad unit id and size are both set before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Glide shows the bundled remote53 drawable as a placeholder while the remote image loads,
        // then replaces it in this view.
        remoteImage = findViewById(R.id.remoteview1);
        String url = "https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote53.png?alt=media&token=YOUR_STORAGE_TOKEN";
        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load(url)
                .placeholder(R.drawable.remote53))
                .into(remoteImage);

        // Fetched before any key listener is attached; the listeners read the field at press time,
        // not when they are built.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Press-and-hold keys: each gets its own RepeatTouchListener wrapping an IrClickListener,
        // so the command parsed here once is reused on every repeat.
        View stbVolUp = findViewById(R.id.stb_volup);
        stbVolUp.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                        )
                )
        ));

        // Same pairing as the key above: a per-key RepeatTouchListener with the timing fields as
        // they stand now.
        View stbChUp = findViewById(R.id.stb_chup);
        stbChUp.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                        )
                )
        ));

        // Each string is parsed independently, so an error in one string stops onCreate before the
        // keys after it get listeners.
        View stbChDown = findViewById(R.id.stb_chdown);
        stbChDown.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                        )
                )
        ));

        // Each of these repeating keys holds its own IrCommand instance even where two strings
        // match.
        View stbVolDown = findViewById(R.id.stb_voldown);
        stbVolDown.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"
                        )
                )
        ));

        // The four direction keys below follow the same hold-to-repeat setup as the volume and
        // channel keys.
        View stbUp = findViewById(R.id.stb_up);
        stbUp.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"
                        )
                )
        ));

        View stbDown = findViewById(R.id.stb_down);
        stbDown.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                        )
                )
        ));

        View stbLeft = findViewById(R.id.stb_left);
        stbLeft.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                        )
                )
        ));

        // Last repeating key; everything after this uses plain click listeners.
        View stbRight = findViewById(R.id.stb_right);
        stbRight.setOnTouchListener(new RepeatTouchListener(
                initialDelay,
                repeatInterval,
                new IrClickListener(
                        parseIrCommand(
                                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                        )
                )
        ));

        // setOnClickListener here, so each tap transmits once with no hold-to-repeat. This
        // string's second word differs from the repeating keys' strings, and parseIrCommand
        // derives frequency and unit per string, so this command carries its own timing scale.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"
                )
        ));

        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                )
        ));

        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                )
        ));

        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"
                )
        ));

        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"
                )
        ));

        // Its header and burst words differ slightly from its neighbours'; parseIrCommand reads
        // them as given, with no normalising.
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"
                )
        ));

        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"
                )
        ));

        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"
                )
        ));

        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"
                )
        ));

        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"
                )
        ));

        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                )
        ));

        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                )
        ));

        // Single-shot like the digit keys above; the listener is built once and kept by the view.
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                )
        ));

        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
                )
        ));

        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"
                )
        ));

        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        // The numbered stb_b keys from here on all use the same single-shot listener pattern.
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"
                )
        ));

        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"
                )
        ));

        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                )
        ));

        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"
                )
        ));

        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"
                )
        ));

        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"
                )
        ));

        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
                )
        ));

        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"
                )
        ));

        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"
                )
        ));

        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                )
        ));

        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"
                )
        ));

        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"
                )
        ));

        // Final key listener; onCreate ends once this is attached.
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(
                parseIrCommand(
                        "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"
                )
        ));


    }


    /**
     * Builds the options menu; it reads premium and vibrationEnabled, so it depends on onCreate
     * having set both.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on MenuBuilder makes item icons appear in the overflow
        // popup; the instanceof check skips this for any other Menu type.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // c() does not rebuild the menu, so a premium change made there hides this item only when
        // the menu is created again.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the flag loaded in onCreate, matching what IrClickListener will
        // do on the next press.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Returns true for each handled id; anything else goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        switch (item.getItemId()) {
            case R.id.vibrationbox: {
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Flips the checkbox, the field and the stored "switch1" value together, so later
                // presses and the next onCreate see the same choice; apply() writes in the
                // background.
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
            case R.id.backgroundcolor: {
                // Cancelling leaves the colour, the layout and the stored preference as they were.
                ColorPickerDialog.ColorPickerListener listener = new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onColorSelected(final int savedColor) {
                        // Updates the field first so reopening the picker starts from the new
                        // colour, then paints the layout and saves it under the key onCreate
                        // reads.
                        backgroundColor = savedColor;
                        rootLayout.setBackgroundColor(savedColor);
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                };
                // The current colour is passed as the picker's starting value.
                ColorPickerDialog dialog = new ColorPickerDialog(this, backgroundColor, listener);
                dialog.show();
                return true;
            }
            case R.id.shareapp:
                // The shared text is the Share_Text string, a newline and a store link built from
                // this app's package name; the subject is a fixed literal.
                Intent shareappintent = new Intent(Intent.ACTION_SEND);
                shareappintent.setType("text/plain");
                String shareBody;
                String package_name = getApplicationContext().getPackageName();
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + package_name;
                } catch (ActivityNotFoundException anfe) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + package_name;
                }
                String sub = getString(R.string.Share_Text);
                String ShareSub = sub + "\n" + shareBody;
                shareappintent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareappintent.putExtra(Intent.EXTRA_TEXT, ShareSub);
                // createChooser makes the system show the app picker each time instead of using a
                // saved default.
                startActivity(Intent.createChooser(shareappintent, getString(R.string.Share_Using)));
                return true;
            case R.id.rateus: {

                try {
                    // Tries the market: scheme first; if no app handles it, the
                    // ActivityNotFoundException leads to the store web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }
            case R.id.exit:
                // Ends only this activity; whatever is below it on the back stack comes back into
                // view.
                finish();
                return true;
            case R.id.premium: {
                // A new Dialog is built from dialog_premiumapp each time this item is chosen; both
                // of its buttons close it.
                final Dialog d = new Dialog(this);
                d.setContentView(R.layout.dialog_premiumapp);

                Button btnPurchase = d.findViewById(R.id.purchase);
                Button btnDismiss = d.findViewById(R.id.dismiss);

                btnPurchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed right after billing.h returns; nothing here waits
                        // for an outcome.
                        billing.h(remfrag53.this, "premium");
                        d.dismiss();
                    }
                });
                btnDismiss.setOnClickListener(new DismissClickListener(d));
                d.show();
                return true;
            }
            case R.id.tvremote:
                // With a stored session, navigation to remfragtv waits for the dismissal or failure
                // callback.
                // Without one, it happens at once.
                if (SessionHolder.session != null) {
                    // SessionHolder.session is static, so it can be stored elsewhere and used
                    // here; both end callbacks below clear it, so a later choice of this item goes
                    // straight to remfragtv.
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(
                            new com.google.android.gms.ads.FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag53.this, remfragtv.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(remfrag53.this, remfragtv.class);
                                    startActivity(intent);
                                }

                                // The impression, shown and clicked callbacks only log; navigation
                                // happens only on dismissal or failure.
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
                            }

                    );
                    // Returns here so the shared startActivity below is not reached; a callback
                    // starts remfragtv instead.
                    return true;
                } else {
                    i = new Intent(remfrag53.this, remfragtv.class);
                }
                startActivity(i);
                return true;
            case R.id.homepage:
                // Starts MainActivity without calling finish() on this one.
                i = new Intent(remfrag53.this, MainActivity.class);
                startActivity(i);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * billing.e gets the first look at each result; only when it returns false does the superclass
     * receive it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; onCreate creates adView on every
        // path that completes.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Empty; this c_2.c_3 callback takes no action here.
     */
    @Override
    public void b() {
    }

    /**
     * Marks the user premium with the same clear-then-set sequence onCreate runs when billing.f
     * reports "premium". The margins, the ad container background and the premium menu item are
     * only adjusted in onCreate and onCreateOptionsMenu, so they change only once those run again.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.clearStoredKeys(this);

        premium = true;
        AdUnitIds.setKeyOne(this, "0000");
        AdUnitIds.setKeyTwo(this, "0000");
        AdUnitIds.setKeyThree(this, "0000");
        AdUnitIds.setKeyFour(this, "0000");
    }

    /**
     * Empty; this c_2.c_3 callback takes no action here.
     */
    @Override
    public void d() {
    }

    /**
     * Empty as well; of the four callbacks only c() acts.
     */
    @Override
    public void i() {
    }

    /**
     * Every pause records the runtime class name under lastActivity in the X preferences;
     * getClass() gives the actual class, so a subclass would store its own name.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences sharedPref =
                getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }


    /**
     * Only calls the superclass; preferences changed elsewhere are reloaded only by onCreate, not
     * on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}

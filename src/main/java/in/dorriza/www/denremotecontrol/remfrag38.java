/*
 * Shows a remote-control screen whose buttons send fixed infrared codes through the phone's
 * ConsumerIrManager, next to a banner ad, an optional interstitial, an in-app purchase dialog and
 * a few stored preferences. onCreate parses each button's hex string once with parseIrSignal into
 * an IrPattern and wraps it in an IrClickListener. At click time that listener vibrates or cancels
 * vibration according to vibrationEnabled, then either transmits or opens a no-emitter dialog.
 * vibrationEnabled and backgroundColor are loaded from SharedPreferences in onCreate and written
 * back from the options menu, so the menu handlers and the click listeners share those fields.
 * premiumUnlocked is settled in onCreate and read again when the options menu is built.
 */
package in.dorriza.www.denremotecontrol;

import dialogs.BottomSheetFactory;

import helper.DialogFactory;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

import colorpicker.ColorPickerDialog;

import android.app.Activity;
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import remote.TaskSuccessListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class remfrag38 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Holds the "SAVE" preferences, where the background color is stored under key "save";
     * onColorSelected fetches the same preferences again before writing.
     */
    public SharedPreferences prefs;
    /**
     * Created in onCreate and released in onDestroy, which calls destroy on it without a null
     * check, so it relies on onCreate having got as far as creating it.
     */
    public AdView adView;
    /**
     * Root layout whose background is set from backgroundColor at start and again after each color
     * pick.
     */
    public ConstraintLayout backgroundLayout;
    /**
     * True while the zoom button has hidden the action bar; each press of that button flips it and
     * swaps the button's icon.
     */
    public boolean zoomedIn;
    /**
     * True while the second floating button is shown; the first floating button toggles it and
     * swaps its own icon between add and cancel.
     */
    public boolean fullscreenActive;
    /**
     * Read by every IrClickListener inside onClick, so a change made from the menu takes effect on
     * the next press without rebuilding any listener. Stored as "switch1" in "sharedPrefs",
     * defaulting to true.
     */
    public boolean vibrationEnabled;
    /**
     * Assigned when the options menu is built; its checked state is set from vibrationEnabled
     * there and flipped by the vibration menu handler.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Current background color; it is also the color the picker opens on, and onColorSelected
     * replaces it.
     */
    public int backgroundColor;
    public Vibrator vibrator;
    /**
     * May be null when the service lookup in onCreate returns none; IrClickListener treats that
     * the same as a device without an emitter. It is only read inside onClick, so it just has to
     * be set before the first press.
     */
    public ConsumerIrManager irManager;
    /**
     * Passed as the first delay argument to every RepeatTouchListener in onCreate; the int is
     * copied at construction, so changing the field afterwards does not affect listeners already
     * built.
     */
    public int pressDelay = 400;
    /**
     * Passed as the second delay argument to every RepeatTouchListener; like pressDelay it is read
     * only while onCreate wires the buttons.
     */
    public int repeatDelay = 200;
    /**
     * Target of the Glide image load in onCreate.
     */
    public ImageView remoteImage;
    /**
     * Built in onCreate with this activity as both the context and the BillingListener; the
     * purchase dialog and onActivityResult both go through it.
     */
    public BillingHelper billingHelper;
    /**
     * Static, so it is shared by every instance of this activity and overwritten by each onCreate
     * before BillingHelper is constructed with it.
     */
    public static String appId;
    /**
     * Set from AdUnitIds.d in onCreate and to true in the callback c(); onCreateOptionsMenu hides
     * the premium item when it is true.
     */
    public boolean premiumUnlocked;
    /**
     * Assigned only when the options menu is built while premiumUnlocked is true.
     */
    public MenuItem premiumMenuItem;
    /**
     * Looked up in the premium branch of onCreate and again for the banner, both times the same
     * view id, so later code does not depend on the premium branch having run.
     */
    public FrameLayout adContainer;

    // ---------------- IR HELPERS ----------------
    public static final class IrPattern {
        /**
         * Carrier in hertz, passed unchanged as the first argument of ConsumerIrManager.transmit.
         */
        public final int carrierFrequency;
        /**
         * Alternating on and off durations in microseconds, the form transmit expects; the
         * constructor stores the given array itself, without copying it.
         */
        public final int[] pulses;

        /**
         * Built by parseIrSignal; each button's pattern is made once in onCreate and reused for
         * every press of that button.
         */
        public IrPattern(int carrierFrequency, int[] pulses) {
            this.carrierFrequency = carrierFrequency;
            this.pulses = pulses;
        }
    }

    /**
     * Declared as an inner, non-static class because onClick reads the activity's
     * vibrationEnabled, vibrator and irManager fields each time it runs, not a snapshot taken at
     * construction.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // A 50 ms pulse per press when vibration is on; when it is off, cancel() turns the
            // vibrator off instead, so no feedback is produced.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // A missing service and a device without an emitter both lead to the dialog;
            // hasIrEmitter is only called once irManager is known to be non-null, because && stops
            // at the first false.
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the stored carrier and pulse array in one call; nothing is parsed or
                // recomputed per press.
                irManager.transmit(pattern.carrierFrequency, pattern.pulses);
            } else {
                // No IR emitter: show a dialog
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // Parses a Pronto-style hex IR code into an {@link IrPattern}.
    // The first word is ignored, the second gives the carrier frequency, and the remaining words
// are burst durations in carrier cycles, which are converted to microseconds before transmission.
public static IrPattern parseIrSignal(final String irSignal0) {
    // Raw pulse data
    final ArrayList<String> timings = new ArrayList<String>(Arrays.asList(irSignal0.split(" ")));

    // First field unused
    timings.remove(0);

    // Carrier frequency value (Hz)
    final int carrierFrequency = (int) (1000000 / (DialogFactory.g((String) timings.remove(0), 16, timings, 0, 0) * 0.241246));

    // The period keeps its fraction. For example, if the carrier word yields 100: 100 ×
    // 0.241246 = 24.1246, and 1,000,000 / 24.1246 ≈ 41451 Hz. The unit is then 1,000,000 / 41451 =
    // 24.12 µs. A carrierFrequency of 0 would make it Infinity.
    final double unit = 1000000.0 / carrierFrequency;

    // Each remaining word must be hex and separated by exactly one space. A double space leaves an
    // empty token that makes parseInt throw NumberFormatException. A string with fewer than two
    // words makes the remove(0) calls above throw IndexOutOfBoundsException. For example, word
    // 000A with a 24.12 µs unit becomes 241 µs after the cast.
    int[] pulses = new int[timings.size()];
    // Parse pulse+space time and add values to array
    for (int i = 0; i < timings.size(); i++)
        pulses[i] = (int) (Integer.parseInt(timings.get(i), 16) * unit);

    // The frequency stored is the rounded-down hertz value, not the unit used for the pulses.
    return new IrPattern(carrierFrequency, pulses);
}
    // --------------------------------------------



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order: the window flag and content view first so
        // findViewById works, the billing check before premiumUnlocked is read, and the banner
        // after MobileAds.initialize has been called.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays; it is set
        // before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.rem38);
        // Assumes the theme supplies an action bar; getSupportActionBar returns null otherwise and
        // this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The result goes into the static appId, which must be set before BillingHelper is
        // constructed with it a few lines down.
        appId = AdUnitIds.c(this);



        /*
        ===========================
        Initialize InApp Billing Client
        ===========================
         */
        billingHelper = new BillingHelper(this, appId, this);
        // c() is called on the helper before f("premium") is queried.
        billingHelper.c();
        // When f("premium") returns true, this block runs the same AdUnitIds sequence as the
        // billing callback c() at the end of the class: j, then f, g, i and h each with "0000".
        if (billingHelper.f("premium")) {
            AdUnitIds.j(this);
            // The value set here is replaced a few lines later by AdUnitIds.d, so d's result is
            // what decides the layout changes and the menu.
            premiumUnlocked = true;
            AdUnitIds.f(this, "0000");
            AdUnitIds.g(this, "0000");
            AdUnitIds.i(this, "0000");
            AdUnitIds.h(this, "0000");
        }




        // From here on premiumUnlocked holds AdUnitIds.d's result; onCreateOptionsMenu reads this
        // value when the menu is built.
        premiumUnlocked = AdUnitIds.d(this);
        // With premium, the bottom margins that leave room for the banner are set to zero and the
        // ad container's background becomes transparent.
        if (premiumUnlocked) {

            // Remove bottom margin from ScrollView
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // Editing the returned params alone is not enough; setLayoutParams on the next lines
            // hands them back so the view lays out again with the zero margin. The cast assumes
            // the parent gives this view margin-capable params.
            ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollParams);

            // Make the ad container transparent
            adContainer = findViewById(R.id.ad_view_container);
            // Only the background changes here; the container keeps its size, and the banner code
            // below still sets it VISIBLE.
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            // Remove bottom margin from frameLayout
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            // Same margin reset as for the ScrollView, again applied through setLayoutParams so
            // the new margin takes effect.
            ViewGroup.MarginLayoutParams adParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            adParams.bottomMargin = 0;
            frameLayout.setLayoutParams(adParams);

        }





        // ====================
        // VIBRATION SETTINGS
        // ====================

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Defaults to true, so vibration is on until the user turns it off from the menu, which
        // writes this same "switch1" key.
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        // ---------------- BACKGROUND COLOR ----------------
        backgroundLayout = findViewById(R.id.layout);

        prefs = getSharedPreferences("SAVE", Activity.MODE_PRIVATE);
        // Color.WHITE is used until a color has been saved; onColorSelected writes this same key.
        backgroundColor = prefs.getInt("save", Color.WHITE);
        backgroundLayout.setBackgroundColor(backgroundColor);


        // ---------------- Fullscreen Button ----------------

        FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // Each press toggles fullscreenActive. Opening shows the zoom button and sets its listener
        // again, replacing the previous one. Closing hides it but leaves zoomedIn and the action
        // bar as they were, so a hidden action bar stays hidden until the zoom button is shown and
        // pressed again.
        floatingButton.setOnClickListener(v -> {
            if (!fullscreenActive) {
                floatingButton.setImageResource(R.drawable.ic_cancel);
                fullscreenButton.setVisibility(View.VISIBLE);

                fullscreenButton.setOnClickListener(view -> {
                    // The ActionBar is fetched on each press, and zoomedIn alone decides whether
                    // this press hides or shows it.
                    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                    if (!zoomedIn) {
                        // Zoom IN
                        actionBar.hide();
                        fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                        zoomedIn = true;
                    } else {
                        // Zoom OUT
                        actionBar.show();
                        fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                        zoomedIn = false;
                    }
                });

                // Set after the zoom listener is attached, so the next press of the floating
                // button takes the closing branch.
                fullscreenActive = true;
            } else {
                fullscreenButton.setVisibility(View.GONE);
                // Restores the add icon that the opening branch replaced with the cancel icon.
                floatingButton.setImageResource(R.drawable.ic_addwhite);
                fullscreenActive = false;
            }
        });





        // Runs only when AdUnitIds.b returns true, with the tag "bs_doomsday"; otherwise onCreate
        // goes straight on.
        if (AdUnitIds.b(this)) {
            //=========== BottomSheet ============
            BottomSheetFactory.b(false).V(r(), "bs_doomsday");
        }


        // The success listener is built with this activity and 0; nothing later in onCreate waits
        // for it.
        ConsentManager.k(this).a()
                .addOnSuccessListener(new TaskSuccessListener(this, 0));


        // The options are set on this instance before monitor() and the show check, so the check
        // uses installDays 1, launchTimes 2 and remindInterval 2, with the neutral button hidden.
        hotchemi.android.rate.AppRate rateDialog = hotchemi.android.rate.AppRate.with(this);
        rateDialog.options.showNeutralButton = false;
        rateDialog.installDays = 1;
        rateDialog.launchTimes = 2;
        rateDialog.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions so that this launch is counted
        // before the conditions are checked.
        rateDialog.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        //GoogleAds SDK
        MobileAds.initialize(this, new InitializationListener());

        // The banner code below runs whether or not premiumUnlocked is true; in the premium case
        // the container was only made transparent above.
        adContainer = findViewById(R.id.ad_view_container);
        // A new AdView for each instance of the activity, released in onDestroy.
        adView = new AdView(this);
        // The ad unit id, taken from AdUnitIds.a with the application context, is set before
        // loadAd is called.
        adView.setAdUnitId(AdUnitIds.a(getApplicationContext()));

        // AdRequestFactory receives both the container and the banner; the builder it returns
        // becomes the request on the next line.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // The adaptive banner width is in dp: pixel width divided by density, truncated. For
        // example, 1080 px at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (widthPixels / density);

        // The size is worked out for the current orientation only and set before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as the load starts; no ad listener is attached, so
        // a failed load does not hide it.
        adContainer.setVisibility(View.VISIBLE);


        //=============================
        // GLIDE IMAGE LOADING
        //=============================

        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote38.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

        // Glide fetches the remote image into this view and shows the bundled remote drawable as
        // the placeholder until it loads.
        remoteImage = findViewById(R.id.remoteview1);

// Load the remote image, with a bundled drawable as fallback
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load(imageUrl)
                .placeholder(R.drawable.remote38))
                .into(remoteImage);

        // ====================
        // CONSUMER IR MANAGER
        // ====================
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // VOL UP
        View tvVolUp = findViewById(R.id.stb_volup);
        // Each hex string is parsed here, once, while onCreate runs, so a malformed string would
        // throw and stop onCreate before the buttons after it are wired. The buttons set with
        // setOnTouchListener get their IrClickListener through a RepeatTouchListener built with
        // the shared pressDelay and repeatDelay.
        tvVolUp.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // CHANNEL UP
        View tvChUp = findViewById(R.id.stb_chup);
        tvChUp.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        // CHANNEL DOWN
        View tvChDown = findViewById(R.id.stb_chdown);
        tvChDown.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // VOL DOWN
        View tvVolDown = findViewById(R.id.stb_voldown);
        tvVolDown.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        // UP
        View tvUp = findViewById(R.id.stb_up);
        tvUp.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        // DOWN
        View tvDown = findViewById(R.id.stb_down);
        tvDown.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // LEFT
        View tvLeft = findViewById(R.id.stb_left);
        tvLeft.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        // RIGHT
        View tvRight = findViewById(R.id.stb_right);
        tvRight.setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // Power
        View tvpower = findViewById(R.id.stb_power);
        // From here on each button uses setOnClickListener directly, so one tap runs onClick once
        // and sends its pattern once.
        tvpower.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        // B
        View tvb = findViewById(R.id.stb_b);
        tvb.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        // Mute
        View tvmute = findViewById(R.id.stb_mute);
        tvmute.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        // 1
        View tvone = findViewById(R.id.stb_one);
        tvone.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        // 2
        View tvtwo = findViewById(R.id.stb_two);
        tvtwo.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        // 3
        View tvthree = findViewById(R.id.stb_three);
        tvthree.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        // 4
        View tvfour = findViewById(R.id.stb_four);
        tvfour.setOnClickListener(new IrClickListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        // 5
        View tvfive = findViewById(R.id.stb_five);
        tvfive.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        // 6
        View tvsix = findViewById(R.id.stb_six);
        tvsix.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        // 7
        View tvseven = findViewById(R.id.stb_seven);
        tvseven.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        // 8
        View tveight = findViewById(R.id.stb_eight);
        tveight.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        // 9
        View tvnine = findViewById(R.id.stb_nine);
        tvnine.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        // 0
        View tvzero = findViewById(R.id.stb_zero);
        tvzero.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        //  F
        View tvf = findViewById(R.id.stb_f);
        tvf.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        //  Box
        View tvbox = findViewById(R.id.stb_box);
        tvbox.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        //  Smarts
        View tvsmarts = findViewById(R.id.stb_smarts);
        tvsmarts.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        //  SmartP
        View tvsmartp = findViewById(R.id.stb_smartp);
        tvsmartp.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //  OK
        View tvOk = findViewById(R.id.stb_ok);
        tvOk.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //  Menu
        View tvmenu = findViewById(R.id.stb_menu);
        tvmenu.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        //  Source
        View source = findViewById(R.id.stb_source);
        source.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //  B1
        View b1 = findViewById(R.id.stb_b1);
        b1.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // B2
        View b2 = findViewById(R.id.stb_b2);
        b2.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        // b3
        View b3 = findViewById(R.id.stb_b3);
        b3.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        // b4
        View b4 = findViewById(R.id.stb_b4);
        b4.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // b5
        View b5 = findViewById(R.id.stb_b5);
        b5.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        //  B6
        View b6 = findViewById(R.id.stb_b6);
        b6.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        // b7
        View b7 = findViewById(R.id.stb_b7);
        b7.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // b8
        View b8 = findViewById(R.id.stb_b8);
        b8.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        //  B9
        View b9 = findViewById(R.id.stb_b9);
        b9.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        // b10
        View b10 = findViewById(R.id.stb_b10);
        b10.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        // b11
        View b11 = findViewById(R.id.stb_b11);
        b11.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // b12
        View b12 = findViewById(R.id.stb_b12);
        b12.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        // b13
        View b13 = findViewById(R.id.stb_b13);
        b13.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        //  b14
        View b14 = findViewById(R.id.stb_b14);
        b14.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        //  b15
        View b15 = findViewById(R.id.stb_b15);
        b15.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // b16
        View b16 = findViewById(R.id.stb_b16);
        b16.setOnClickListener(new IrClickListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }


    /**
     * Runs after onCreate, so premiumUnlocked and vibrationEnabled already hold their loaded
     * values when the items are configured.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the support MenuBuilder makes item icons show in the
        // overflow list; menus of any other type are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // The premium item is hidden only while the menu is being built; if c() sets
        // premiumUnlocked later, the item stays as it is until the menu is built again.
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the field, so it matches the value loaded from "switch1".
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true; any other id falls through to super.onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.exit:
                // Closes only this activity.
                finish();
                return true;
            case R.id.premium: {

                // A new Dialog is built on every selection of the premium item; nothing keeps a
                // reference to it after it closes.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Passes this activity and "premium" to billingHelper.h, then closes the
                        // dialog without waiting for any result.
                        billingHelper.h(remfrag38.this, "premium");
                        dialog.dismiss();
                    }
                });
                // The dismiss button only closes the dialog.
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            }
            case R.id.rateus:
                try {
                    // The market scheme needs a store app; when no activity handles it,
                    // ActivityNotFoundException leads to the web fallback with the same package
                    // name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.homepage: {
                // Starts MainActivity on top of this one without finishing it.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            }

            case R.id.tvremote: {
                // The next screen opens after a loaded interstitial is dismissed or fails to show.
                // With no interstitial, it opens immediately.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // SessionHolder.session is a static slot; when it holds an interstitial, that ad
                // is shown and the next screen opens from its callbacks instead of here.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    // The callback is attached to the same interstitial right after show() is
                    // called; only the dismissed and failed-to-show callbacks start the next
                    // screen.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback()  {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues","Ad dismissed fullscreen content.");

                            // The slot is cleared before navigating, so a later tap goes straight
                            // to the next screen unless another ad has been stored in it.
                            SessionHolder.session = null;
                            // Go to the next screen
                            Intent tvRemote = new Intent(remfrag38.this, remfragtv.class);
                            startActivity(tvRemote);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues","Ad failed to show fullscreen content.");

                            // The failure path clears the slot and navigates the same way as a
                            // dismissal, so a failed ad does not block the user.
                            SessionHolder.session = null;
                            // Go to the next screen
                            startActivity(new Intent(remfrag38.this, remfragtv.class));
                        }

                        // This callback and the two after it only log; they take no part in
                        // navigation.
                        @Override
                        public final void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues","Ad recorded an impression.");
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues","Ad showed fullscreen content.");
                        }

                        @Override
                        public final void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues","Ad was clicked.");
                        }
                    });
                  }
                else {
                    // No interstitial ad → open next activity immediately
                    Intent tvRemote = new Intent(this, remfragtv.class);
                    // Without a stored ad the next screen starts at once; this activity stays on
                    // the back stack.
                    startActivity(tvRemote);
                }

                return true;
            }

            case R.id.vibrationbox:
                // Each press flips three things together, the checkbox, vibrationEnabled and the
                // stored "switch1" value, so the menu, the click listeners and the next launch
                // agree.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // The current checkbox state decides the new value, and it was set from
                // vibrationEnabled when the menu was built.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply() writes in the background; the field is already updated, so the next
                // button press already uses the new setting.
                editor.apply();
                return true;
            case R.id.backgroundcolor: {
                // The picker opens on the current backgroundColor; onCancel is empty, so
                // cancelling leaves the color, the view and the stored value unchanged.
                ColorPickerDialog colorPicker = new ColorPickerDialog(this,
                        backgroundColor,
                        new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public final void onCancel() {
                            }

                            @Override
                            public final void onColorSelected(int color) {
                                // The field, the view and the stored value are updated together,
                                // so reopening the picker and the next launch both start from the
                                // chosen color.
                                backgroundColor = color;
                                backgroundLayout.setBackgroundColor(color);
                                // Save the background color to SharedPreferences
                                prefs = getSharedPreferences("SAVE", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("save", backgroundColor);
                                editor.apply();
                            }
                        });

                colorPicker.show();
                return true;
            }
            case R.id.shareapp: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                String link;
                // The link is built from the running package name; both the try and the catch
                // branch build the same string.
                String packageName = getApplicationContext().getPackageName();
                try {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException unused2) {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                }

                // The chain returns a builder that gets the Share_Text string, a newline and the
                // link; its text becomes EXTRA_TEXT below.
                String shareText = ToastHelper.withType(intent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(link).toString();
                // The subject is a fixed literal and does not depend on the app's resources.
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser asks the user which app to share with, under the Share_Using title.
                Intent createChooser = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(createChooser);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Empty BillingListener callback; nothing happens here when it is called.
     */
    @Override
    public final void i() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingHelper.e sees the result first; only when it returns false does the default
        // activity handling run.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {

        // The banner is released before super.onDestroy; this relies on onCreate having created
        // adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Runs on every pause, including when another screen opens on top, so "lastActivity" in
        // preferences "X" is overwritten with the fully qualified name of this class each time.
        super.onPause();
// Track last visited activity
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        // Only calls through to super; nothing is refreshed on resume.
        super.onResume();

    }

    /**
     * Empty BillingListener callback.
     */
    @Override
    public final void b() {
    }

    /**
     * Empty BillingListener callback.
     */
    @Override
    public final void d() {
    }

    @Override
    public final void c() {
        // Shows the Restart_App_Toast message; the premium layout changes are made only in
        // onCreate, so they appear on the next onCreate, when AdUnitIds.d is read again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Same sequence as the premium block in onCreate, j and then f, g, i and h each with
        // "0000"; premiumUnlocked is set here, but the menu and layout already built are not
        // updated.
        AdUnitIds.j(this);
        premiumUnlocked = true;
        AdUnitIds.f(this, "0000");
        AdUnitIds.g(this, "0000");
        AdUnitIds.i(this, "0000");
        AdUnitIds.h(this, "0000");
    }


}

/*
 * Runs one infrared remote-control screen. onCreate prepares the window, billing, premium layout,
 * saved preferences, banner ad and remote picture, then turns each hex code string into an
 * IrPattern with parseIrCode and binds it to a button. A press reaches IrButtonListener.onClick,
 * which vibrates or cancels vibration according to vibrationEnabled, then either transmits the
 * pattern through ConsumerIrManager or, when there is no emitter, shows NoirDialogFragment. The
 * options menu changes state that the listeners and later launches read: vibrationEnabled with its
 * "switch1" entry, backgroundColor with its "save" entry, and a premium purchase that comes back
 * through onPurchased. Opening remfragtv may first show a waiting SessionHolder session, and
 * onPause records this class's name in the "X" preferences.
 */
package in.dorriza.www.denremotecontrol;

import util.ParseHelper;
import util.ToastHelper;

import bottomsheet.BottomSheetFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;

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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.messaging.TaskCallback;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import billing.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;

import resutil.DisplayUtils;

/**
 * Activity for a single remote layout, registered as the BillingHelper listener. onCreate passes
 * this both as the Activity and as the listener, so the billing callbacks near the end of the
 * class run on this instance. Most fields are public and are assigned in onCreate or
 * onCreateOptionsMenu, so they hold their declared defaults until those methods have run.
 */
public class remfrag122 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Both values are handed to every RepeatTouchListener built in onCreate. Ints are passed by
     * value, so changing these fields after onCreate has no effect on listeners that already
     * exist.
     */
    public int pressDelay = 400;
    public int repeatDelay = 200;

    /**
     * Target of the Glide load in onCreate. It shows R.drawable.remote122 until the loaded image
     * replaces it.
     */
    public ImageView remoteImage;

    /**
     * zoomedIn is true while the fullscreen button has hidden the action bar. fullscreenActive is
     * true while the fullscreen button is visible and the main button shows the cancel icon. Both
     * start false, and only the click listeners in onCreate change them.
     */
    public boolean zoomedIn;
    public boolean fullscreenActive;

    /**
     * Root layout whose background is painted with backgroundColor, both at start and after each
     * pick in the color dialog.
     */
    public ConstraintLayout backgroundLayout;

    /**
     * Loaded from the "SAVE" file under key "save", defaulting to white. The color picker also
     * uses it as its starting color, so the dialog always opens on the color currently shown.
     */
    public int backgroundColor;

    /**
     * Handle to the "SAVE" preferences file. onColorPicked fetches it again before writing, so
     * both paths write the same file.
     */
    public SharedPreferences savePrefs;
    /**
     * Menu entry whose check mark mirrors vibrationEnabled. It is only assigned once
     * onCreateOptionsMenu has run.
     */
    public MenuItem vibrationItem;

    /**
     * Only assigned when premiumUnlocked is already true as the menu is built, so it stays null
     * for users who have not bought premium.
     */
    public MenuItem premiumItem;

    public BillingHelper billingHelper;

    /**
     * Static, so every instance of this activity shares one value, and each onCreate overwrites it
     * with the result of AdUnitIds.getDeviceId before BillingHelper receives it.
     */
    public static String deviceId;

    /* ---------- IR ---------- */
    public ConsumerIrManager irManager;

    /**
     * Holds the carrier frequency and the timing array that ConsumerIrManager.transmit takes. The
     * constructor stores the caller's array reference without copying it, so later writes to that
     * array show up in the pattern.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Inner, not static, so every click reads vibrationEnabled, vibrator and irManager from the
     * enclosing activity at that moment. Toggling vibration in the menu therefore affects buttons
     * that were bound earlier. The same listener instance is reused for every press of its button.
     */
    public final class IrButtonListener implements View.OnClickListener {

        /**
         * Parsed once in onCreate and reused on every press, so no string parsing happens on the
         * click path.
         */
        public final IrPattern irPattern;

        public IrButtonListener(IrPattern irPattern) {
            this.irPattern = irPattern;
        }

        /**
         * Feedback is handled first, then sending. With vibration off, cancel() stops any
         * vibration still running, for example one started just before the setting was switched
         * off. The send step checks for a null manager as well as hasIrEmitter(), because
         * getSystemService can return null on devices that lack the IR service. When either check
         * fails, the dialog appears instead and nothing is transmitted.
         */
        @Override
        public final void onClick(View v) {
            // Vibrate if enabled
            if (vibrationEnabled) {
                vibrator.vibrate(50); // Vibrate for 50ms
            } else {
                vibrator.cancel(); // Stop any ongoing vibration
            }
                // The emitter is checked on every click rather than once at startup, so the result
                // always reflects the current irManager field.
                if (irManager != null && irManager.hasIrEmitter()) {
                    remfrag122.this.irManager.transmit(
                            irPattern.frequency,
                            irPattern.pattern
                    );
                }
            else {
                    // A new dialog fragment is created and shown with the tag "bs_noirdialog" on
                    // each press that finds no emitter.
                    NoirDialogFragment noirdialog = new NoirDialogFragment();
                    noirdialog.show(getSupportFragmentManager(), "bs_noirdialog");
        }
    }
    }

    /**
     * Banner host view. onCreate looks it up in the premium branch and again before loading the
     * ad, and both lookups return the same view.
     */
    public FrameLayout adContainer;
    /**
     * Created unconditionally in onCreate and released in onDestroy. Because onDestroy calls
     * destroy() on it without a null check, it must be assigned before the activity can be
     * destroyed.
     */
    public AdView adView;

    /**
     * Turns a space-separated hex string into an IrPattern. The first token is dropped, the second
     * sets the carrier, the third and fourth (the two sequence counts) are dropped, and every token
     * left after those four becomes one duration, multiplied by
     * the carrier period. An empty string leaves too few tokens, so the second remove throws
     * IndexOutOfBoundsException. Doubled spaces produce empty tokens, and Integer.parseInt rejects
     * those with NumberFormatException.
     */
    public static IrPattern parseIrCode(String irCode) {
        // Splits on one literal space. Leading or trailing spaces therefore add empty tokens,
        // which the hex parsing later rejects.
        String[] parts = irCode.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and throws
        // UnsupportedOperationException on remove.
        ArrayList<String> arr = new ArrayList<>(Arrays.asList(parts));

// Remove start marker
        arr.remove(0);

// Read frequency
        String freqHex = arr.remove(0);
        // Hypothetical example: a value of 0x0064 (100) gives 100 * 0.241246 = 24.1246, and
        // 1000000 / 24.1246 = 41451.6, truncated to 41451 Hz. A parsed value of 0 divides a double
        // by zero, and the cast then yields Integer.MAX_VALUE. Any value above about 4145092
        // truncates to 0 here, and the next line then gives Infinity, not ArithmeticException.
        int frequency = (int)(1000000 / (ParseHelper.parseInt(freqHex, 16, arr, 0, 0) * 0.241246));

        // Period in microseconds, as a double. Continuing the example, 1000000 / 41451 = 24.12.
        double periodMicros = 1000000.0 / frequency;

        // Sized from what remains in arr after the header tokens are taken out, so slot i of the
        // pattern holds the i-th remaining token.
        int[] pattern = new int[arr.size()];
        // Each hex count is scaled by the period and cast to int. In the example, 0x0010 (16)
        // becomes 16 * 24.12 = 385 microseconds.
        for (int i = 0; i < arr.size(); i++) {
            // Integer.parseInt with radix 16 accepts leading zeros, as in four-digit tokens. The
            // cast to int truncates toward zero, so a product of 385.9 becomes 385. A token that
            // is not valid hex stops the whole parse with NumberFormatException.
            pattern[i] =
                    (int) (Integer.parseInt(arr.get(i), 16) * periodMicros);
        }
        // The frequency computed above and the scaled durations go into one immutable holder that
        // IrButtonListener sends unchanged.
        return new IrPattern(frequency, pattern );
    }
    /* ---------- IR ---------- */

    public Vibrator vibrator;
    /**
     * Read from the "sharedPrefs" file under "switch1", defaulting to true, so vibration is on
     * until the user turns it off. The vibrationbox menu item writes it back.
     */
    public boolean vibrationEnabled;
    /**
     * Set from AdUnitIds.isPremium in onCreate. onCreateOptionsMenu reads it to hide the premium
     * entry, and onPurchased sets it to true.
     */
    public boolean premiumUnlocked;

    /**
     * The order of steps matters. The window flag and content view come first, then billing and
     * premium state, which decide the layout margins, then preferences, buttons, ads and the
     * image. The IR bindings come last. Every hex string is parsed here, so a malformed string
     * throws while onCreate is running and the screen never opens.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the system treat the window content as secure, so it is kept out of
        // screenshots and off displays that are not secure.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Has to run before any findViewById call below. Otherwise those lookups return null.
        setContentView(R.layout.rem122);
        // Assumes the theme supplies an action bar, because getSupportActionBar() returns null
        // without one. The fullscreen toggle also relies on this when it hides and shows the bar.
        // The up arrow enabled here is handled by the default branch of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Computed before BillingHelper is built, because the helper receives the id as a
        // constructor argument.
        deviceId = AdUnitIds.getDeviceId(this);

        // Passes this twice: once as the context and activity, and once as the BillingListener
        // that receives onPurchased and the other callbacks.
        billingHelper = new BillingHelper(this, deviceId, this);
        billingHelper.initialize();

        // When the helper already reports "premium" as bought, premium is unlocked in AdUnitIds
        // and the four stored ad unit ids are overwritten through their setters, the same steps
        // that onPurchased performs.
        if (billingHelper.isPurchased("premium")) {
            AdUnitIds.unlockPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(remfrag122.this, "0000");
            AdUnitIds.setInterstitialId(remfrag122.this, "0000");
            AdUnitIds.setNativeId(remfrag122.this, "0000");
            AdUnitIds.setRewardedId(remfrag122.this, "0000");
        }

        // Re-reads the flag from AdUnitIds, so the value stored there, not the assignment just
        // above, decides the layout branch that follows and the menu built later.
        premiumUnlocked =
                AdUnitIds.isPremium(this);

        // For premium users, this branch removes the bottom margins that leave room for the banner
        // and makes the banner container transparent. The banner setup further down still runs in
        // both cases.
        if (premiumUnlocked) {
            View scrollView2 = findViewById(R.id.scrollView2);
            // The cast requires the parent layout to use a LayoutParams type that extends
            // MarginLayoutParams. Otherwise it throws ClassCastException.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) scrollView2.getLayoutParams();
            params.bottomMargin = 0;
            // Changing bottomMargin alone does not request a new layout. setLayoutParams is the
            // call that makes the margin change take effect.
            scrollView2.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            View frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params2 =
                    (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params2.bottomMargin = 0;
            frameLayout.setLayoutParams(params2);
        }

        // The "sharedPrefs" file holds the vibration switch. Background color is kept in the
        // separate "SAVE" file read a few lines below.
        SharedPreferences prefs =
                getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled =
                prefs.getBoolean("switch1", true);

        backgroundLayout =
                findViewById(R.id.layout);

        savePrefs =
                getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor =
                savePrefs.getInt("save", android.graphics.Color.WHITE);
        // Applied at startup so the color chosen in an earlier session appears before the user
        // opens the menu.
        backgroundLayout.setBackgroundColor(backgroundColor);

        // Both buttons are captured by the anonymous listeners below. The fullscreen button stays
        // hidden until the main button is pressed.
        FloatingActionButton fab =
                findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen =
                findViewById(R.id.fullscreen);

        // Two-state toggle on fullscreenActive. Opening swaps the icon to cancel, shows the
        // fullscreen button and sets that button's listener. Closing hides the button and restores
        // the add icon. zoomedIn and the action bar are left untouched on close, so if the bar was
        // hidden, it stays hidden until the fullscreen button is pressed again.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fullscreenActive) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);

                    // A new listener replaces the previous one each time the main button opens. It
                    // reads and writes the zoomedIn field rather than local state, so repeated
                    // openings continue from the same zoom state.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hides the action bar and shows the zoom-out icon when not zoomed in.
                            // Otherwise it shows the bar again and restores the zoom-in icon.
                            // zoomedIn is flipped to match in each branch.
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
                    fullscreenActive = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fullscreenActive = false;
                }
            }
        });

        // Only when AdUnitIds.shouldShowDoomsday(this) returns true is a non-cancelable-flagged
        // BottomSheetFactory instance created and used with the tag "bs_doomsday".
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // Starts an asynchronous update check. Only a success listener is attached, so a failed
        // check produces no callback here.
        AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo()
                .addOnSuccessListener(new TaskCallback(4, this));

        // The options and thresholds are all assigned before monitor() is called. Any new setting
        // should go above that call so it is in place when monitor() runs.
        ConsentManager consentManager =
                ConsentManager.with(this);
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches  = 2;
        consentManager.remindDays   = 2;
        consentManager.monitor();

        ConsentManager.showIfNeeded(this);

        // Starts SDK initialization with an empty completion callback. The banner request below is
        // issued right away and does not wait for initialization to finish.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Looked up again because the premium branch is the only earlier place that assigns the
        // field.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The id is whatever AdUnitIds currently stores, which the purchase paths replace.
        adView.setAdUnitId(
                AdUnitIds.getBannerId(getApplicationContext())
        );
        // The builder from AdRequestFactory, which also receives the container and the view, is
        // turned into the request that loadAd uses below.
        AdRequest.Builder request = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(request);

        // Adaptive banners take their width in dp, so pixel width is divided by density. For
        // example, 1080 pixels at density 3.0 gives 360, and the cast truncates any fraction, so
        // 1080 at 2.75 gives 392 instead of 392.7.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (int)(DisplayUtils.getMetrics(
                        getWindowManager().getDefaultDisplay()
                ).widthPixels /
                        DisplayUtils.getMetrics(
                                getWindowManager().getDefaultDisplay()
                        ).density));
        // The size has to be set before loadAd. The container is made visible after loading
        // starts, including for premium users.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Glide loads the remote picture into the view, and R.drawable.remote122 is shown until
        // the load succeeds. The raw RequestBuilder cast only bridges the type returned by
        // placeholder() to into().
        remoteImage =
                findViewById(R.id.remoteview1);
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
                .get(remfrag122.this)
                .load(
                        "https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote122.png?alt=media&token=DOWNLOAD_TOKEN"
                )
                .placeholder(R.drawable.remote122)
        ).into(remoteImage);

        /* ---------- IR setup ---------- */
        irManager = (ConsumerIrManager)
                getSystemService(Context.CONSUMER_IR_SERVICE);


        // Every binding builds its IrPattern here, once, from a hex string parsed by parseIrCode.
        // This key and the other volume, channel and direction keys wrap their click listener in
        // RepeatTouchListener with pressDelay and repeatDelay, so holding them is handled by that
        // class. The irManager assignment just above must come before any press, because the
        // listeners read it at click time.
        findViewById(R.id.stb_volup)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")
                )));
        findViewById(R.id.stb_chup)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")
                )));
        findViewById(R.id.stb_chdown)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")
                )));
        findViewById(R.id.stb_voldown)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D")
                )));
        findViewById(R.id.stb_up)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31")
                )));
        // Same wiring as the other held keys: a touch listener that wraps an IrButtonListener, so
        // the listener's vibration and emitter checks still run for each send.
        findViewById(R.id.stb_down)                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")
                )));
        findViewById(R.id.stb_left)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")
                )));
        findViewById(R.id.stb_right)
                .setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")
                )));
        // From this key on, the buttons use setOnClickListener directly, so each tap sends once
        // and there is no hold handling. Each string carries its own header tokens, so parseIrCode
        // derives the frequency separately for every button.
        findViewById(R.id.stb_power)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")
                ));
        findViewById(R.id.stb_b)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
                ));
        findViewById(R.id.stb_mute)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
                ));
        // The digit keys follow the same one-shot pattern. Their patterns differ only in the
        // tokens of their strings, so changing a key's code means editing only its string.
        findViewById(R.id.stb_one)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")
                ));
        findViewById(R.id.stb_two)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")
                ));
        findViewById(R.id.stb_three)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")
                ));
        findViewById(R.id.stb_four)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")
                ));
        findViewById(R.id.stb_five)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")
                ));
        findViewById(R.id.stb_six)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")
                ));
        findViewById(R.id.stb_seven)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_eight)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")
                ));
        findViewById(R.id.stb_nine)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")
                ));
        findViewById(R.id.stb_zero)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
                ));
        findViewById(R.id.stb_f)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_box)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")
                ));
        findViewById(R.id.stb_smarts)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")
                ));
        findViewById(R.id.stb_smartp)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_ok)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_menu)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")
                ));
        findViewById(R.id.stb_source)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        // The stb_b1 to stb_b16 buttons use the same wiring. A view id missing from rem122 makes
        // findViewById return null and this call throw, which stops onCreate.
        findViewById(R.id.stb_b1)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_b2)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")
                ));
        findViewById(R.id.stb_b3)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")
                ));
        findViewById(R.id.stb_b4)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")
                ));
        findViewById(R.id.stb_b5)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_b6)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")
                ));
        findViewById(R.id.stb_b7)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_b8)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")
                ));
        findViewById(R.id.stb_b9)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")
                ));
        findViewById(R.id.stb_b10)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")
                ));
        findViewById(R.id.stb_b11)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")
                ));
        findViewById(R.id.stb_b12)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")
                ));
        findViewById(R.id.stb_b13)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
                ));
        findViewById(R.id.stb_b14)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")
                ));
        findViewById(R.id.stb_b15)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")
                ));
        findViewById(R.id.stb_b16)
                .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")
                ));
        /* ---------- IR setup ---------- */
    }

    /**
     * Inflates the remote menu and then adjusts two items from the state set in onCreate.
     * mOptionalIconsVisible is a MenuBuilder field that makes overflow items show their icons, and
     * the instanceof check limits it to that menu type. The premium entry is hidden when
     * premiumUnlocked is true. The vibration item's check mark is set from vibrationEnabled.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        if (premiumUnlocked) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // Assumes R.menu.remotemenu contains vibrationbox, because findItem returns null otherwise
        // and setChecked would throw.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Dispatches on the item id, and every handled case returns true to mark the event as
     * consumed. Unmatched ids, including the up arrow enabled in onCreate, fall through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Opens the picker on the current backgroundColor. A pick updates the field, repaints
            // the layout and stores the color under "save" in "SAVE", so the next onCreate
            // restores it. Cancel changes nothing.
            case R.id.backgroundcolor: {
                ColorPickerDialog dialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorPicked(int color) {
                        backgroundColor = color;
                        backgroundLayout.setBackgroundColor(color);
                        savePrefs =
                                getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor =
                                savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply() writes to disk asynchronously and returns at once, so the click
                        // handler does not block on the write.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
            return true;
            // Finishes only this activity. Whatever screen opened it is shown again.
            case R.id.exit:
                finish();
                return true;
            // Starts MainActivity with a plain intent, with no flags, and leaves this activity in
            // place underneath.
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // The purchase button starts the "premium" flow through billingHelper and closes the
            // dialog at once. The result comes back later through onActivityResult and onPurchased
            // rather than here.
            case R.id.premium: {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase =
                    dialog.findViewById(R.id.purchase);
                Button dismiss =
                    dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        billingHelper.purchase(remfrag122.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            return true;
            // Tries the store app through the market scheme first. When no app handles that
            // intent, ActivityNotFoundException is caught and the same listing opens as a web
            // page.
            case R.id.rateus:
                try {
                intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                        + getPackageName()
                    )
                );
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id="
                            + getPackageName()));
                startActivity(intent);
            }
            return true;
            // Builds a plain-text share. The body is the Share_Text string, a newline, then the
            // store link for this package, and the user picks the target app from a chooser titled
            // Share_Using.
            case R.id.shareapp:
                intent =
                    new Intent(Intent.ACTION_SEND);

                String pkg =
                getApplicationContext()
                        .getPackageName();

                String storeUrl;
                try {
                    storeUrl =
                            "https://play.google.com/store/apps/details?id="
                                    + pkg;
                } catch (ActivityNotFoundException anfe) {
                    storeUrl =
                            "https://play.google.com/store/apps/details?id="
                                    + pkg;
                }

                // shareBody is the StringBuilder returned by ToastHelper.withType for this intent
                // and the "text/plain" type. The text below is appended to it before it is read
                // back with toString().
                StringBuilder shareBody =
                ToastHelper.withType(intent, "text/plain");
                shareBody.append(
                        getString(R.string.Share_Text)
                );
                shareBody.append("\n");
                shareBody.append(storeUrl);

                String sub = "APP NAME/TITLE";
                intent.putExtra(
                        Intent.EXTRA_SUBJECT, sub);
                intent.putExtra(
                        Intent.EXTRA_TEXT, shareBody.toString());

                // createChooser shows the app picker each time instead of reusing a default share
                // target.
                startActivity(
                        Intent.createChooser(
                                intent,
                                getString(R.string.Share_Using)));
            return true;
            case R.id.tvremote:
                // When a session is waiting, it is shown before remfragtv opens. The next screen
                // opens from onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent(). After any callback clears the session, the next press goes
                // straight to remfragtv.
                if (SessionHolder.session != null) {
                    // The remfragtv launch waits for one of the callbacks below instead of
                    // happening here.
                    SessionHolder.session.show(this);

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag122.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure, the session is cleared and remfragtv opens.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag122.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                    // Returns straight away. remfragtv opens later, from the dismissed or failed
                    // callback.
                    return true;
                } else {
                    // With no session waiting, remfragtv starts at once.
                    remfrag122.this.startActivity(new Intent(remfrag122.this, remfragtv.class));
                }
            return true;
            // Reads the item's current check mark, flips it, and writes the new state both to
            // vibrationEnabled and to "switch1" in "sharedPrefs". IrButtonListener reads the field
            // on every press, so the change takes effect immediately, and onCreate restores it
            // next time.
            case R.id.vibrationbox:
                SharedPreferences prefs =
                getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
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
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /* ------------------------------------------------------------------
     * BILLING CALLBACKS
     * ------------------------------------------------------------------ */
    @Override
    public final void onHistoryRestored() {

    }

    /**
     * Shows the Restart_App_Toast message, then repeats the unlock and ad-id steps from onCreate's
     * purchase branch. It only sets premiumUnlocked. Nothing here re-runs the margin changes from
     * onCreate, removes the loaded banner or rebuilds the menu.
     */
    @Override public final void onPurchased() { Toast.makeText(getApplicationContext(),getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.unlockPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(remfrag122.this, "0000");
        AdUnitIds.setInterstitialId(remfrag122.this, "0000");
        AdUnitIds.setNativeId(remfrag122.this, "0000");
        AdUnitIds.setRewardedId(remfrag122.this, "0000");
    }

    @Override public final void onBillingError() {

    }

    @Override public final void onBillingReady() {

    }

    /**
     * Gives billingHelper the first look at each result. Only when handleActivityResult returns
     * false does the result go on to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Releases the banner before the superclass tears down the activity. adView is always assigned
     * in onCreate, so there is no null check here.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each time the activity leaves the foreground, its fully qualified class name is stored under
     * "lastActivity" in the "X" file. A later pause by another activity that writes the same key
     * replaces it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sp = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    /**
     * Does nothing beyond the superclass call. The state for this screen is all set up in
     * onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}

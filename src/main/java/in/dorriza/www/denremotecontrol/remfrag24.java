/*
 * Activity that shows a picture of a remote and turns each on-screen key into an infrared
 * transmission. onCreate parses one hex pattern string per key with parseIrCode into an IrSignal
 * and binds it to an IrButtonListener, which vibrates and then transmits through
 * ConsumerIrManager, or shows NoirDialogFragment when no emitter is present. Volume, channel and
 * arrow keys go through RepeatTouchListener; the others take plain clicks. onCreate also reads the
 * stored background colour and vibration choice, settles premium state through purchaseManager and
 * AppPrefs, trims the layout for premium users, and starts a banner ad, an update check, a rating
 * prompt and a remote image load. The options menu edits the same preferences, starts other
 * activities and opens the purchase dialog, while c() writes the premium flag through AppPrefs.
 */
package in.dorriza.www.denremotecontrol;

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

import app.dispatch.UpdateDialogCallback;
import app.remote.ui.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class remfrag24 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Handle to the "SAVE" preferences file, whose key "save" holds the background colour that
     * onCreate reads and the colour picker writes; onColorSelected reassigns it to the same file
     * before writing.
     */
    public SharedPreferences prefs;
    /**
     * Current ARGB background of rootLayout, opaque white (0xFFFFFFFF) when nothing is stored; it
     * is also handed to the colour picker as its starting colour.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    /**
     * Set true by the floating button while the fullscreen button is visible and false once that
     * button is gone again; it starts false, so the first press shows the button.
     */
    public boolean controlsHidden = false;
    /**
     * True while the fullscreen button has hidden the action bar. Hiding the fullscreen button
     * does not reset it, so the bar stays hidden until fullscreen is opened and pressed again.
     */
    public boolean zoomed;
    public ImageView remoteImage;
    /**
     * Read by onCreateOptionsMenu to hide the premium entry, and set true again by c() without the
     * layout being redone.
     */
    public boolean premiumUser;
    /**
     * Static, so every instance shares it; each onCreate overwrites it with AppPrefs.getLicenseKey
     * before it is handed to the c_2 constructor.
     */
    public static String appId;
    public Vibrator vibrator;
    /**
     * Loaded from "switch1" in "sharedPrefs" (true when absent), flipped by the vibration menu
     * item, and read on every IR key press.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationMenuItem;
    /**
     * Only assigned in onCreateOptionsMenu when premiumUser is true; for other users it stays
     * null.
     */
    public MenuItem premiumMenuItem;
    /**
     * Created in every onCreate whatever the premium state, and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Built in onCreate with this activity passed both as context and as the last argument;
     * onActivityResult forwards results to its e method and the purchase button calls its h
     * method.
     */
    public c_2 purchaseManager;
    /**
     * Null when the device returns no CONSUMER_IR_SERVICE; IrButtonListener checks both null and
     * hasIrEmitter before each transmit, so a missing service never reaches transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Both values are passed unchanged to each RepeatTouchListener on the volume, channel and
     * arrow keys; the click-only keys do not use them.
     */
    public int repeatDelay = 400;
    public int repeatInterval = 200;


    // This holds a parsed IR signal
    public static final class IrSignal {
        /**
         * Carrier in hertz as computed by parseIrCode, for example 37683 for a header word of
         * 006E; handed straight to ConsumerIrManager.transmit.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, the form ConsumerIrManager.transmit
         * takes; the constructor keeps the caller's array itself, so later changes to it would
         * change what the key sends.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // Reusable listener class
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate; each key gets its own listener holding its own signal.
         */
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // Haptic feedback comes before the send: a 50 ms pulse when the setting is on;
            // otherwise cancel() stops any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks run on every press, so a device that has the IR service but no emitter
            // gets the dialog instead of a transmit call; the dialog goes through the support
            // fragment manager with tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // Utility: IR Code Parser
    public static IrSignal parseIrCode(String code) {
        // Example input: "0000 006E 0022 0002 0154 00AA ..."
        ArrayList<String> irArray = new ArrayList<>(Arrays.asList(code.split(" ")));
        // Words are consumed from the front, so the input needs at least four
        // single-space-separated hex words or remove(0) throws IndexOutOfBoundsException; a double
        // space yields an empty word, which parseInt rejects with NumberFormatException. The first
        // word is dropped unchecked.
        irArray.remove(0);  // remove "0000"
        // The second word sets the carrier: 006E parses to 110 and 006D to 109. A zero here makes
        // the division below yield Infinity, which the int cast turns into Integer.MAX_VALUE,
        // shrinking every duration to 0.
        int frequencyCode = Integer.parseInt(irArray.remove(0), 16);
        // The two counts are discarded rather than used to size or check the pattern: every word
        // left after these four becomes a duration, so strings with extra or missing words still
        // parse.
        irArray.remove(0);  // remove the first burst pair count
        irArray.remove(0);  // remove the second burst pair count
        // Worked example: 110 × 0.241246 = 26.537, and 1,000,000 / 26.537 = 37683.15, truncated to
        // 37683. For 109 the cycle is 26.296 and the result 38028. The int cast drops the fraction
        // before the period is derived from it.
        int temp = (int) ((1000 * 1000) / (frequencyCode * 0.241246));
        // Length of one carrier cycle in microseconds
        double period = 1000000.0 / temp;
        // One slot for every word left after the four header words, so the array length follows
        // the string, not the declared counts.
        int[] pattern = new int[irArray.size()];

        // Each product is truncated toward zero rather than rounded, and each word is scaled on
        // its own, so the sub-microsecond losses stay per entry instead of adding up along the
        // pattern.
        for (int i = 0; i < irArray.size(); i++) {
            // Each word counts carrier periods. For example 0x0154 = 340 × 26.537 = 9022 µs on, and
            // 0x00AA = 170 × 26.537 = 4511 µs off. Even indexes are on and odd indexes are off.
            pattern[i] = (int) (Integer.parseInt(irArray.get(i), 16) * period);
        }
        // The returned frequency keeps the computed carrier, while the durations use its period
        // with the fraction kept.
        return new IrSignal(temp, pattern);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before any content is shown, so the system treats the window as
        // secure: screenshots and screen recordings of it are blocked and its recents preview is
        // blank.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem24);
        // getSupportActionBar() is used without a null check here and in the fullscreen handler,
        // so this activity's theme must supply an action bar or these calls throw
        // NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        appId = AppPrefs.getLicenseKey(this);
        String base64Key = appId;
        purchaseManager = new c_2(this, base64Key, this);
        purchaseManager.c();
        // When f("premium") returns true, the premium flag is written through AppPrefs and the
        // four code slots are set to "0000", the same writes that c() at the bottom performs.
        premiumUser = purchaseManager.f("premium");
        if (premiumUser)
        {
            AppPrefs.setPremium(this);
            premiumUser = true;
            AppPrefs.setFirstCode(this, "0000");
            AppPrefs.setSecondCode(this, "0000");
            AppPrefs.setFourthCode(this, "0000");
            AppPrefs.setThirdCode(this, "0000");
        }
        // Re-read from AppPrefs so the stored flag decides: a flag written on an earlier run keeps
        // the user premium even when f returned false this time.
        premiumUser = AppPrefs.isPremium(this);
        // For premium users the bottom margins of scrollView2 and frameLayout are set to zero and
        // the ad container's background is made transparent; each changed params object is set
        // back on its view, since editing it alone does not request a new layout.
        if (premiumUser) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }
        // Two preference files are in play: "sharedPrefs" holds the vibration switch under
        // "switch1", and "SAVE", opened just below, holds the background colour under "save".
        SharedPreferences settings = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        boolean switchState = settings.getBoolean("switch1", true);
        vibrationEnabled = switchState;
        rootLayout = findViewById(R.id.layout);
        prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Opaque white is used until the colour picker stores a choice under this key.
        backgroundColor = prefs.getInt("save", 0xFFFFFFFF);
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        // The floating button toggles a second button: while controlsHidden is false a press shows
        // fullscreen, swaps its own icon to ic_cancel and sets the flag; the next press hides
        // fullscreen, restores ic_addwhite and clears it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!controlsHidden) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A fresh listener replaces the previous one each time the button is shown; it
                    // flips the action bar and icon from the zoomed field, which keeps its value
                    // while the button is hidden.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    controlsHidden = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    controlsHidden = false;
                }
            }
        });
        // Only when AppPrefs.shouldShowDoomsday is true is a sheet made by
        // BottomSheetFactory.newInstance(false) and handed on with the tag "bs_doomsday".
        if (AppPrefs.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }
        // Asks the Play app update manager for update info; UpdateDialogCallback, built with 18
        // and this activity, runs only when that lookup succeeds, and a failed lookup has no
        // listener attached here.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(18,
                this));
        // The prompt rules are set before monitor(), which records this launch, and the check
        // comes last: with installDays 1 and launchTimes 2 the dialog can appear from the second
        // launch once a day has passed since install, remindInterval 2 spaces later reminders, and
        // showNeutralButton false drops the neutral choice.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // SDK start-up is requested with a listener whose callback is empty, and the banner below
        // is built straight away without waiting for that callback.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The ad unit id is set before loadAd, which needs it; it comes from AppPrefs through the
        // application context.
        adView.setAdUnitId(AppPrefs.getAdUnitId(getApplicationContext()));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp for the adaptive banner, truncated: for example 1080 px at density 2.75
        // gives 392.7, so 392 is passed on. The size must be on the AdView before loadAd is
        // called.
        int adWidth = (int) (widthPixels / density);
        // Step 4: Get the adaptive AdSize
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Step 5: Set AdSize on AdView
        adView.setAdSize(adSize);

        // Step 6: Load the ad
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Glide fills this view from a remote image, with the bundled R.drawable.remote24 shown as
        // placeholder until the download completes.
        remoteImage = findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remotes.example/o/Chinese%20LED%20TV%20Remote%2Fremote24.png?alt=media&token=00000000-0000-0000-0000-000000000000")
                .placeholder(R.drawable.remote24))
                .into(remoteImage); // your ImageView reference

        // Fetched before any key listener exists; IrButtonListener reads this field on each press,
        // so a null result only means presses open the no-emitter dialog.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Volume, channel and arrow keys hand their IrButtonListener to a RepeatTouchListener with
        // repeatDelay and repeatInterval. Every pattern string below is parsed here, once per
        // activity creation, so a malformed one would throw during onCreate rather than on a
        // press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(repeatDelay, repeatInterval, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // The remaining keys send on a plain click with no repeat. Several strings start with 006D
        // instead of 006E, so parseIrCode gives them a carrier of 38028 Hz instead of 37683 Hz.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting MenuBuilder's mOptionalIconsVisible makes overflow entries draw their icons; it
        // is only touched when the menu really is that AppCompat class, so other menu types pass
        // through untouched.
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder){
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }
        // Only for premium users is the premium entry looked up and hidden.
        if (premiumUser){premiumMenuItem = menu.findItem(R.id.premium);premiumMenuItem.setVisible(false);}
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox is seeded from the stored vibration state, which the vibrationbox case
        // later reads back through item.isChecked().
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Starts MainActivity on top without finishing this one, so pressing back returns
            // here.
            case R.id.homepage:intent = new Intent(remfrag24.this, MainActivity.class);startActivity(intent);return true;
            // finish() closes only this activity; onPause and onDestroy still run afterwards.
            case R.id.exit:finish();return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour. Cancel changes nothing; a chosen colour
                // is applied to rootLayout at once and stored under "save" in "SAVE", which
                // onCreate reads on the next start.
                colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(remfrag24.this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onCancel() {}
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        Context context = remfrag24.this;
                        String KEY_MODE = "save";
                        // apply() writes in the background, which is enough here because the new
                        // colour is already on screen.
                        prefs = context.getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(KEY_MODE, backgroundColor);
                        editor.apply();
                    }
                });
                colorPickerDialog.show();
                return true;
            // The menu item's own checked state is the source of truth: it is flipped, mirrored
            // into vibrationEnabled and saved under "switch1" in "sharedPrefs", the key onCreate
            // reads.
            case R.id.vibrationbox:SharedPreferences settings = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                if (item.isChecked()) {

                    // Unchecking the switch
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false); // Store the state as false
                } else {

                    // Checking the switch
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true); // Store the state as true
                }

                editor.apply(); // Apply the changes to SharedPreferences
                return true;

            case R.id.tvremote:
                // A stored session is shown first, and remfragtv opens from its onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
                // Without a session the user goes straight to remfragtv.
                if(SessionHolder.session != null){
                    // session is a static field on SessionHolder, so whatever another screen
                    // stored there is what gets shown from here.
                    SessionHolder.session.show(remfrag24.this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared field means the next press of this item goes
                            // straight to remfragtv unless something stores a new session first.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag24.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Also cleared on failure, and remfragtv is opened here too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag24.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override
                        public void onAdImpression()
                        {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }
                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                }
                else {
                    intent = new Intent(remfrag24.this, remfragtv.class);
                    startActivity(intent);
                }
                return true;

            case R.id.rateus:
                try {
                    // The market: scheme opens the Play Store app; when nothing can handle it,
                    // startActivity throws ActivityNotFoundException and the web page for the same
                    // package opens instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:
                // Builds a plain-text share made of the Share_Text string, a newline and the Play
                // Store web link for this package, offered through a chooser titled with
                // Share_Using.
                intent = new Intent(Intent.ACTION_SEND);
                Context context = getApplicationContext();
                String packageName = context.getPackageName();
                String playStoreLink;
                try { playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e) {
                    playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName;}
                intent.setType("text/plain");
                String shareMessage = getString(R.string.Share_Text)
                        + "\n" + playStoreLink;
                intent.putExtra(Intent.EXTRA_SUBJECT,"APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT,shareMessage);
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;
            case R.id.premium:{
                // A new dialog is built on each selection. Purchase passes this activity and the
                // "premium" id to purchaseManager.h and then closes the dialog; dismiss only
                // closes it.
                final Dialog dialog = new Dialog(remfrag24.this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        purchaseManager.h(remfrag24.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            }
            // Every other id, including the up arrow enabled in onCreate, goes to the superclass.
            default:return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onDestroy() {
        // adView is created in every onCreate, so it is set by the time this runs; destroy()
        // releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to purchaseManager.e first, and only when it returns false does the
        // superclass receive them, so results it claims stop here.
        if (!purchaseManager.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Save the class name when the user leaves the activity
        SharedPreferences sharedPreferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * b, d and i are required by c_2.c_3 and do nothing in this activity.
     */
    @Override
    public void b() {}

    @Override
    public void d() {}
    @Override
    public void i() {}

    @Override
    public void c()
    {
        // Shows the restart toast, then stores the premium flag and four "0000" code slots, the
        // same writes onCreate makes. Margins, the ad container and the premium menu entry are
        // only adjusted in onCreate and onCreateOptionsMenu, so those change only when the
        // activity is created again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premiumUser = true;
        AppPrefs.setFirstCode(this, "0000");
        AppPrefs.setSecondCode(this, "0000");
        AppPrefs.setFourthCode(this, "0000");
        AppPrefs.setThirdCode(this, "0000");
    }
}

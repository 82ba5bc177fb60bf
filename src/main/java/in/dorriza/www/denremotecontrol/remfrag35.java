/*
 * An activity that shows a remote-control image and sends infrared patterns through
 * ConsumerIrManager when its buttons are pressed. onCreate sets things up in a fixed order: secure
 * window, billing check and premium layout, stored vibration and background preferences, the
 * expandable fullscreen button, update and rating prompts, the banner ad, and finally one
 * IrButtonListener per button. Each listener holds an IrCode that parseIrCode builds once from a
 * hex pattern string. Presses read the vibrationEnabled and irManager fields at click time, so a
 * vibration change from the menu applies to the next press. The options menu changes and saves the
 * background color, opens other activities or the premium dialog, and toggles vibration, using the
 * same preference files and keys that onCreate reads. onPause records this class name under
 * lastActivity.
 */
package in.dorriza.www.denremotecontrol;

import shared.DialogFactory;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import bottomsheet.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implementing c_2.c_3 lets the billing object created in onCreate call back c, b, d and i on this
 * activity; of these, only c has a body here.
 */
public class remfrag35 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Null when the system provides no consumer IR service; IrButtonListener checks for null and
     * for an emitter on every press.
     */
    public ConsumerIrManager irManager;
    /**
     * Set in onCreateOptionsMenu; the vibrationbox case works on the MenuItem passed to it rather
     * than on this field.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Assigned only when isPremium is true at menu creation, so it stays null for other users.
     */
    public MenuItem premiumMenuItem;
    public ConstraintLayout rootLayout;
    public ImageView remoteImage;
    /**
     * Preference file SAVE, key save, holds the background color; onColorSelected reassigns this
     * field to the same file before writing.
     */
    public SharedPreferences savePrefs;
    /**
     * ARGB color, white until a value has been saved; it is also the starting color of the color
     * picker.
     */
    public int backgroundColor;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * True while the fullscreen button has hidden the action bar; collapsing the main FAB does not
     * reset it.
     */
    public boolean zoomed;
    /**
     * Whether the fullscreen button is showing; each click on the main FAB flips it.
     */
    public boolean fabExpanded;

    /**
     * Milliseconds; passed together with repeatDelay to every RepeatTouchListener for the buttons
     * that can be held.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Created in onCreate with userKey and this activity as the c_3 callback; the premium purchase
     * and onActivityResult both go through it.
     */
    public c_2 billing;
    /**
     * Set from AdUnitIds.isPremium in onCreate and set to true in c; onCreateOptionsMenu reads it
     * to hide the premium item.
     */
    public boolean isPremium;
    /**
     * Static, so it keeps the value from the most recent onCreate of any instance; set just before
     * billing is created.
     */
    public static String userKey;

    /**
     * Loaded from key switch1 in sharedPrefs, defaulting to true, and changed by the vibrationbox
     * menu item.
     */
    public boolean vibrationEnabled;
    /**
     * Obtained in onCreate before any button listener is attached, so presses always find it set.
     */
    public Vibrator vibrator;

    // Handle remote buttons
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Built once per button in onCreate and reused on every press or repeat.
         */
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View view) {
            // Every press either vibrates for 50 ms or cancels any vibration still running,
            // depending on the current setting.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmission happens only when a manager exists and reports an emitter; otherwise
            // each press shows the no-IR dialog fragment tagged bs_noirdialog and sends nothing.
            if (irManager != null && irManager.hasIrEmitter()) {
                // frequency is the hz value computed by parseIrCode, and pulses holds microsecond
                // durations.
                irManager.transmit(irCode.frequency, irCode.pulses);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // IR code structure
    public static final class IrCode {
        /**
         * Carrier value exactly as parseIrCode computed it.
         */
        public final int frequency;
        /**
         * Durations in microseconds, stored without copying, so the array passed in and this field
         * are the same object.
         */
        public final int[] pulses;

        /**
         * Called only from parseIrCode in this class, which passes hz and a freshly built pulse
         * array.
         */
        public IrCode(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    // Parsing string to IR code units
    public static IrCode parseIrCode(String pattern) {

        // Tokens are split on single spaces, so two adjacent spaces produce an empty token that
        // later fails parseInt with NumberFormatException; a null pattern throws
        // NullPointerException.
        ArrayList<String> split = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // The first token is dropped unread. An empty pattern splits into one empty token, so this
        // removal succeeds and the next removal throws IndexOutOfBoundsException.
        split.remove(0);
        // The second token is removed and passed to DialogFactory.parseLeader together with the
        // remaining list; its return value is the base for hz below.
        int frequency = DialogFactory.parseLeader(split.remove(0), 16, split, 0, 0);
        // The arithmetic is done in double and then truncated toward zero by the cast. A zero
        // return makes the divisor 0 and the quotient Infinity, which the cast turns into
        // Integer.MAX_VALUE; a negative return gives a negative hz.
        int hz = (int) (1000000d / (frequency * 0.241246));
        // Microseconds per carrier cycle, with the fraction kept: 1000000 / 41451 = 24.12. If hz is
        // Integer.MAX_VALUE this is nearly 0, and so is every pulse. If hz were 0, this would be
        // Infinity.
        double multi = 1000000.0 / hz;

        // Sized after parseLeader has run, so the array has one entry per token still in split at
        // that point.
        int[] pulses = new int[split.size()];

        for (int i = 0; i < split.size(); i++) {
            // Each hex token is a count of carrier cycles, and multiplying by the cycle length
            // gives microseconds. Example: hex 10 (16 cycles) at 24.12 us gives 385 after the cast.
            // A token too large for an int makes parseInt throw.
            pulses[i] = (int) (Integer.parseInt(split.get(i), 16) * multi);
        }

        // hz, not the value returned by parseLeader, becomes the IrCode frequency.
        return new IrCode(hz, pulses);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag is set before setContentView, so the remote screen never appears in
        // screenshots or on non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,                            //Disable screenshots
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem35);

        // getSupportActionBar() is used here and in the fullscreen handler without a null check; a
        // theme with no action bar would throw NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Vibrator setup
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //Setup Billing
        userKey = AdUnitIds.getUserKey(this);
        // Passing this activity as the third argument makes it the c_3 callback, so billing can
        // invoke c below.
        billing = new c_2(this, userKey, this);
        // Called before f is queried on the next statement.
        billing.c();
        // When billing.f("premium") is true, the stored ad preferences are cleared and all four
        // slots are written as 0000; c performs the same writes.
        if (billing.f("premium")) {
            AdUnitIds.clearPrefs(this);
            isPremium = true;
            AdUnitIds.setSlotOne(this, "0000");
            AdUnitIds.setSlotTwo(this, "0000");
            AdUnitIds.setSlotThree(this, "0000");
            AdUnitIds.setSlotFour(this, "0000");
        }

        // isPremium is overwritten here from the stored flag, so the assignment in the block above
        // does not by itself decide the layout change below.
        isPremium = AdUnitIds.isPremium(this);
        // For premium users the bottom margins of the scroll view and frame layout become zero and
        // the ad container turns transparent. Each set of layout params is read, changed and set
        // back, because changing params in place does not request a new layout.
        if (isPremium) {
            //Tidy up the Activity for a premium app user
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams svlp = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            svlp.bottomMargin = 0;
            scrollView.setLayoutParams(svlp);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            flp.bottomMargin = 0;
            frameLayout.setLayoutParams(flp);
        }

        // Same file and key as the vibrationbox menu case, so a toggle made there is seen by the
        // next onCreate.
        final SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        // Same file and key that onColorSelected writes; white is the default when nothing has
        // been saved.
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Each click flips fabExpanded. Expanding switches to the cancel icon, shows the
        // fullscreen button and gives it a new click listener that replaces the previous one;
        // collapsing hides it and restores the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // zoomed selects both the getSupportActionBar() call and the icon, so the flag, the call
                            // and the icon must change together.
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
                    fabExpanded = true;
                } else {
                    // zoomed is left unchanged, so if the user collapses while zoomed, the action
                    // bar stays hidden.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Show the doomsday bottom sheet when required
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Update info is requested asynchronously, and the ResultCallback created with this
        // activity receives it on success.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new appsupport.ResultCallback(27, this));

        // With these settings the rating prompt needs one day since install, two launches and two
        // days between reminders, and it has no neutral button.
        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // monitor records this launch before the conditions are checked on the next line, so the
        // current launch counts toward launchTimes.
        config.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // AdLoadListener ignores completion, so the banner setup below goes ahead without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new AdLoadListener());

        //ADs Setup
        adContainer = this.findViewById(R.id.ad_view_container);
        // The banner view is created in code; its unit ID comes from AdUnitIds. This setup runs
        // whether or not isPremium is set.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get the ad size.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, truncated. For example, 1080 px at density
        // 2.625 is 411.4, giving 411. The size is computed for the current orientation only.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // Sets the ad size and request a new ad.
        adView.setAdSize(adSize);
        // The size is set first because an AdView will not load without one.
        adView.loadAd(adRequest);

        // Display the ads container
        adContainer.setVisibility(View.VISIBLE);

        // Setup the Activity's screen elements
        remoteImage = (ImageView) findViewById(R.id.remoteview1);
        // Glide shows the bundled remote35 drawable in remoteImage until the network image
        // arrives.
        com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote35.png?alt=media&token=YOUR_TOKEN")
                .placeholder(R.drawable.remote35)
                .into(remoteImage);

        // getSystemService returns null where the service is absent; IrButtonListener handles that
        // case on every press.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Volume, channel and direction buttons use RepeatTouchListener with the 400 and 200 ms
        // delays so they can be held. Each pattern is parsed once here, so a malformed pattern
        // throws during onCreate.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // Power, digits and the remaining keys use plain click listeners, so each tap sends one
        // transmission.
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

    //Setup the Action Bar and menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated first because the findItem calls below need its items.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible makes a MenuBuilder show item icons in the overflow menu;
        // other Menu implementations are left alone.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        // Premium state is read only when the menu is created; if c later sets isPremium, the item
        // stays visible until the menu is recreated.
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Keeps the checkbox in step with the preference loaded in onCreate.
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }

    //Add functionality to the menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Cases that return handle themselves. tvremote without a session and homepage set intent
        // and break out to the shared startActivity at the end of the method.
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens at the current color. On selection the color is applied and
                // saved under SAVE/save, the same pair onCreate reads; cancelling does nothing.
                new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                return true;

            case R.id.tvremote:
                // Show the interstitial ad if one is loaded; otherwise open the TV remote
                com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
                // With a session present, the TV remote opens from the dismiss or failure callback.
                // The session is set to null on dismiss and on show failure, so the next tap takes
                // the else branch.
                if (session != null) {
                    session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            //Called when ad is dismissed fullscreen content
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");

                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag35.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            //Called when ad fails to show fullscreen content
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");

                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag35.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            //Called when ad is shown fullscreen content
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            //Called when ad is clicked
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                    // Returns without reaching the shared startActivity, because the dismiss and
                    // failure callbacks start the TV remote themselves.
                    return true;
                } else {
                    // With no session, intent is set here and the break leads to startActivity at
                    // the end of the method.
                    intent = new Intent(this, remfragtv.class);
                }
                break;

            case R.id.rateus:
                try {
                    // The market: scheme is tried first; if no app handles it,
                    // ActivityNotFoundException is thrown and the web store page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.shareapp:
                intent = new Intent(android.content.Intent.ACTION_SEND);

                String shareLink;
                String packageName = getApplicationContext().getPackageName();
                try {
                    shareLink = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    shareLink = "https://play.google.com/store/apps/details?id=" + packageName;
                }

                // The shared text is the Share_Text string, a newline, then the store link built
                // from the package name; withType receives the intent and the text/plain type.
                final String shareText = ToastHelper.withType(intent, "text/plain")
                        .append(getString(R.string.Share_Text)).append("\n")
                        .append(shareLink).toString();

                // The subject is a fixed literal, not a string resource.
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;

            case R.id.premium:
                Button purchase;
                Button dismiss;

                // A new dialog is built each time the item is chosen. Purchase calls billing.h
                // with the premium product name and closes the dialog; dismiss only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                purchase = dialog.findViewById(R.id.purchase);
                dismiss = dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billing.h(remfrag35.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new DismissListener(dialog));
                dialog.show();
                return true;

            case R.id.exit:
                finish();
                return true;

            case R.id.homepage:
                // MainActivity is started by the shared startActivity after the switch.
                intent = new Intent(this, MainActivity.class);
                break;


            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The new state is the opposite of the item's current check mark. The field, the
                // check mark and the switch1 preference are updated together, so the next press
                // and the next onCreate agree.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply writes asynchronously, but the field already holds the new value for the
                // next press.
                editor.apply();
                return true;

            default:
                // Items not handled above go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
        // Reached only from tvremote without a session and from homepage, both of which assign
        // intent first.
        startActivity(intent);
        return true;
    }

    @Override
    public void c() {
        // After the restart toast, this makes the same preference writes as the premium branch in
        // onCreate; the layout and menu already built are not changed here.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.clearPrefs(this);
        isPremium = true;
        AdUnitIds.setSlotOne(this, "0000");
        AdUnitIds.setSlotTwo(this, "0000");
        AdUnitIds.setSlotThree(this, "0000");
        AdUnitIds.setSlotFour(this, "0000");
    }

    /**
     * b, d and i have empty bodies, so these callbacks do nothing in this activity.
     */
    @Override
    public void b() {
    }

    @Override
    public void d() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billing.e sees the result first; the superclass receives it only when e returns false.
        if (!billing.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void i() {
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy; onCreate always assigns adView, so it is
        // set whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This local variable shadows the savePrefs field and opens file X, leaving the field
        // unchanged. Each pause stores this class's fully qualified name under lastActivity.
        SharedPreferences savePrefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savePrefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

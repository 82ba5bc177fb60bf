/*
 * Runs one infrared remote screen. onCreate reads saved preferences, starts billing, consent, the
 * rating prompt, a banner ad and the remote image, then parses each button's Pronto hex code once
 * with parseIrCode and binds the result to an IrButtonListener. A press vibrates according to the
 * saved setting, then either transmits the stored frequency and pattern through ConsumerIrManager
 * or, when there is no emitter, shows a NoirDialogFragment. The options menu changes the
 * background color and vibration, both written to SharedPreferences and read back on the next
 * onCreate, and opens other screens, sharing, rating and the premium purchase dialog. Purchase
 * results arrive through the BillingListener methods, and onCreate reads AdUnitIds.isPremium to
 * decide whether the ad margins are removed.
 */
package in.dorriza.www.denremotecontrol;

import common.PronmappingParser;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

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
import androidx.fragment.app.FragmentActivity;

import billing.BillingHelper;

import bottomsheet.BottomSheetFactory;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.UpdateDialogCallback;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * The activity is its own BillingHelper listener: onCreate passes this instance to the helper as
 * both context and listener, so the billing callbacks near the end of the class run here.
 */
public class remfrag28 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Pairs a carrier frequency in hertz with a pattern of alternating on and off durations in
     * microseconds, in the form ConsumerIrManager.transmit takes them. The array reference is
     * stored as given, not copied.
     */
    public static final class IrCommand {
        public final int carrierFrequency;
        public final int[] pattern;

        /**
         * Built by parseIrCode in this class, once per button, when onCreate wires the buttons.
         */
        public IrCommand(final int carrierFrequency, final int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /**
     * A non-static inner class, so each listener reads the activity's current vibrationEnabled,
     * vibrator and irManager when clicked, not copies taken when it was built. A vibration toggle
     * in the menu therefore affects every already wired button straight away.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrCommand code;

        public IrButtonListener(final IrCommand code) {
            this.code = code;
        }

        @Override
        public final void onClick(final View button) {
            // Vibration runs before the emitter check, so a tap still gives a 50 ms buzz on a
            // device with no IR emitter. When vibration is off, cancel() stops any pulse that may
            // still be running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // irManager comes from getSystemService in onCreate and is null where the system
            // offers no consumer IR service. hasIrEmitter() covers devices that have the service
            // but no hardware. In both cases the user sees the no-IR dialog and nothing is
            // transmitted.
            if (irManager == null || !irManager.hasIrEmitter()) {
                final FragmentActivity host = remfrag28.this;
                final NoirDialogFragment dialog = new NoirDialogFragment();
                // The tag lets the fragment manager find this dialog. Each tap without an emitter
                // creates and shows a new instance.
                dialog.show(host.getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // Sends the frequency and pattern parsed once in onCreate, so the same IrCommand
                // is reused on every press of this button.
                irManager.transmit(code.carrierFrequency, code.pattern);
            }
        }
    }

    /**
     * Assigned near the end of onCreate, just before the buttons are wired. Listeners read it only
     * when clicked, so being assigned late does not affect them.
     */
    public ConsumerIrManager irManager;
    /**
     * Both values are copied into each RepeatTouchListener when onCreate builds it. Changing these
     * fields later has no effect on buttons that are already wired.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    public Vibrator vibrator;
    /**
     * Static, so it is shared by every instance of this activity for as long as the process lives.
     * Each onCreate overwrites it before handing it to BillingHelper.
     */
    public static String deviceId;
    public MenuItem vibrationMenuItem;
    public ConstraintLayout rootLayout;
    public ImageView remoteImage;
    /**
     * Refers to the 'SAVE' preferences file, which holds the background color under the key
     * 'save'. The color picker callback reassigns it to the same file before writing.
     */
    public SharedPreferences prefs;
    /**
     * The current background color, loaded from prefs with white as the default when nothing has
     * been saved. It is also the starting color passed to ColorPickerDialog.
     */
    public int backgroundColor;
    /**
     * Set from AdUnitIds.isPremium in onCreate and set to true by onPremiumUnlocked.
     * onCreateOptionsMenu reads it to hide the premium item.
     */
    public boolean premiumUnlocked;
    public BillingHelper purchaseManager;
    /**
     * Mirrors the key 'switch1' in the 'sharedPrefs' file, defaulting to true. The vibrationbox
     * menu case keeps this field, the menu check mark and the stored value in step.
     */
    public boolean vibrationEnabled;
    /**
     * Tracks whether the fullscreen FAB is showing. It is not saved, so a new instance of the
     * activity starts with it false.
     */
    public boolean fabExpanded;
    public MenuItem premiumMenuItem;
    /**
     * Not reset when the main FAB collapses, so the next expand continues the fullscreen toggle
     * from where it was left.
     */
    public boolean actionBarHidden = false;


    // Converts a Pronto hex code into a carrier frequency and an on/off pattern in microseconds.
    public static IrCommand parseIrCode(String irCode) {
        // drop the leading format word
        final List<String> parts = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first word is dropped without being read. An empty input still splits into one empty
        // word, so this remove succeeds, but the next remove(0) then throws
        // IndexOutOfBoundsException.
        parts.remove(0);
        // The carrier word is removed and passed to PronmappingParser.parseCarrier with radix 16
        // and the remaining list. The result multiplied by 0.241246 is used as the period in
        // microseconds. If 006E is read as 110, the period is 26.537 µs and 1,000,000 / 26.537 =
        // 37,683.4, truncated to 37,683. A zero result divides by 0.0, and the cast turns Infinity
        // into Integer.MAX_VALUE.
        final int frequency = (int) (1000000 / (PronmappingParser.parseCarrier(parts.remove(0), 16, parts, 0, 0) * 0.241246));

        // length of one carrier cycle in microseconds
        final double unit = 1000000.0 / frequency;

        // The array is sized after parseCarrier returns, so it covers whatever words remain in
        // parts. At 37,683 Hz the unit is 26.537 µs, so 0x0E2C = 3,628 cycles gives 96,276 µs
        // after the cast.
        final int[] pattern = new int[parts.size()];
        // The unit comes from the already truncated integer frequency: 1,000,000 / 37,683 =
        // 26.5372 µs, a little above the period before truncation. Each duration is also truncated
        // by the int cast. The largest four-digit word, 0xFFFF = 65,535 cycles, gives about
        // 1,739,116 µs, well within int range.
        for (int i = 0; i < parts.size(); ++i) {
            // Each word is a hex count of carrier cycles. For example, 0x0016 = 22 cycles × 26.537
            // µs = 583 µs, and 0x0154 = 340 × 26.537 = 9,022 µs. A non-hex word throws
            // NumberFormatException.
            pattern[i] = (int) (Integer.parseInt(parts.get(i), 16) * unit);
        }
        // The frequency returned is the truncated integer, so transmit receives 37,683 rather than
        // 37,683.4 for a 006E code.
        return new IrCommand(frequency, pattern);
    }

    /**
     * adViewC is created in onCreate and destroyed in onDestroy. adContainerC is the layout's
     * ad_view_container, looked up in the premium branch and again before the ad is loaded.
     */
    public AdView adViewC;
    public FrameLayout adContainerC;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView. It marks the window secure, so its contents are kept out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem28);
        // Shows the up arrow. android.R.id.home has no case in onOptionsItemSelected, so selecting
        // it reaches the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Fetched first because the next statement passes it to the BillingHelper constructor.
        deviceId = AdUnitIds.getDeviceId(this);

        purchaseManager = new BillingHelper(this, deviceId, this);

        // Opens the billing connection. Results reach this activity through the BillingListener
        // methods further down.
        purchaseManager.connect();

        // When a 'premium' purchase is recorded, this runs the same steps as onPremiumUnlocked
        // without the toast: clear the premium entry, set the flag, and write '0000' to each of
        // the four pins.
        if (purchaseManager.isPurchased("premium")) {
            AdUnitIds.clearPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setPin1(this, "0000");
            AdUnitIds.setPin2(this, "0000");
            AdUnitIds.setPin3(this, "0000");
            AdUnitIds.setPin4(this, "0000");

        }


        // Overwrites the flag that may have just been set above, so the layout branch below
        // depends only on what AdUnitIds.isPremium reports at this point.
        this.premiumUnlocked = AdUnitIds.isPremium(this);
        if (premiumUnlocked) {
            // For premium users, the bottom margins of the scroll view and the frame layout are
            // set to zero, and the ad container's background is made transparent. setLayoutParams
            // is called again after each edit so that the view requests a new layout; changing the
            // params object alone would not.
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewLayoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollViewLayoutParams);
            adContainerC = findViewById(R.id.ad_view_container);
            adContainerC.setBackgroundColor(Color.TRANSPARENT);


            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams adViewLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            adViewLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(adViewLayoutParams);
        }

        // The same file and key that the vibrationbox menu case writes, so the choice survives
        // restarts. Because the default is true, vibration stays on until the user turns it off.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);


        rootLayout = findViewById(R.id.layout);
        // The background color is kept in a different preferences file ('SAVE') from the vibration
        // switch ('sharedPrefs').
        prefs = this.getSharedPreferences("SAVE", Context.MODE_PRIVATE);

        backgroundColor = prefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);


        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);

        // The main FAB toggles between two states. Expanding switches its icon to the cancel
        // drawable and shows the fullscreen FAB. Collapsing hides that FAB with GONE and restores
        // the add icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(FloatingActionButton.VISIBLE);
                    // Each expand attaches a fresh listener that replaces the previous one, so
                    // only one is ever attached. It reads and flips the actionBarHidden field, so
                    // the state outlives the listener.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            androidx.appcompat.app.ActionBar actionabar = getSupportActionBar();
                            // Hiding the action bar sets the zoom-out icon, and showing it sets
                            // the zoom-in icon, so after each tap the icon matches
                            // actionBarHidden.
                            if (!actionBarHidden) {
                                actionabar.hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                actionBarHidden = true;
                            } else {
                                actionabar.show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                actionBarHidden = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing only hides the fullscreen FAB. An action bar that is already
                    // hidden stays hidden.
                    fullscreenFab.setVisibility(FloatingActionButton.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Shown with the tag 'bs_doomsday' only when AdUnitIds.shouldShowBottomSheet returns true.
        if (AdUnitIds.shouldShowBottomSheet(this)) {
            BottomSheetFactory.createBottomSheet(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Only a success listener is registered. UpdateDialogCallback, built with 22 and this
        // activity, runs when the consent info request succeeds, and nothing here reacts to a
        // failure.
        ConsentManager.getInstance(this).requestInfo().addOnSuccessListener(new UpdateDialogCallback(22, this));

        // All options are set before monitor() and showRateDialogIfMeetsConditions(), so this launch is
        // judged with them: 1 install day, 2 launches, remind interval 2, no neutral button.
        AppRate rateDialogManager = AppRate.with(this);
        rateDialogManager.options.showNeutralButton = false;
        rateDialogManager.installDays = 1;
        rateDialogManager.launchTimes = 2;
        rateDialogManager.remindInterval = 2;
        rateDialogManager.monitor();
        // Runs after monitor(), so the check sees the state that monitor() has just updated.
        AppRate.showRateDialogIfMeetsConditions(this);


        // AdsInitListener does nothing on completion, and the banner load below starts without
        // waiting for it.
        MobileAds.initialize(this, new AdsInitListener());
        adContainerC = findViewById(R.id.ad_view_container);
        adViewC = new AdView(this);
        // The unit ID comes from AdUnitIds. It and the size are both set before loadAd, because an
        // AdView needs them in place before its first load.
        adViewC.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));
        // The builder comes from AdRequestFactory, which receives both the container and the new
        // AdView.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerC, adViewC);
        AdRequest adRequest = new AdRequest(adRequestBuilder);


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(display);
        // Converts the screen width from pixels to density-independent pixels for the adaptive
        // size. For example, 1080 px at density 2.625 gives 411.4, truncated to 411 dp.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Requests an anchored adaptive banner sized for the current orientation at that width. If
        // a rotation recreates the activity, a new size is computed.
        AdSize adSizeC = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adViewC.setAdSize(adSizeC);

        adViewC.loadAd(adRequest);
        adContainerC.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);


        // Glide shows the bundled remote28 drawable until the remote image arrives. Because the
        // request is tied to this activity's lifecycle, it stops when the activity is destroyed.
        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote28.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote28)
                .into(remoteImage);


        // This can be null on devices without the consumer IR service. IrButtonListener checks for
        // that when clicked, so the buttons are wired either way.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);


// The eight keys from stb_volup to stb_right get a RepeatTouchListener that wraps the
// IrButtonListener and takes initialDelay and repeatInterval, so they respond to touch events. The
// keys after them use setOnClickListener and send one code per click. Every code string is parsed
// here, once, so a malformed string throws during onCreate and stops it.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_volup)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))

            );
// The words are laid out as in stb_volup and only the data words differ. The closing word 0E30 is
// 3,632 cycles, which gives 3,632 × 26.5372 = 96,382 µs at this carrier.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_chup)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")))

            );
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_chdown)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))

            );
// The closing word 0E2D is 3,629 cycles, one more than stb_volup's 0E2C, so the final gap is 26 µs
// longer: 96,303 µs against 96,276 µs.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_voldown)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D")))

            );
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_up)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31")))

            );
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_down)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C")))

            );
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_left)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")))

            );
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_right)
            .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")))

            );
// Some codes from here on carry 006D instead of 006E as the carrier word. Read as hex, that gives
// 109 × 0.241246 = 26.296 µs, so 38,028 Hz and a unit of 26.296 µs.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_power)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
// With 006D the frequency is 1,000,000 / 26.2958 = 38,028 and the unit is 26.2964 µs. The 0x06E4
// word here, 1,764 cycles, gives 46,386 µs.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
// With the 006D carrier, the 0154 word becomes 340 × 26.2964 = 8,940 µs, against 9,022 µs in a
// 006E code. Identical count words therefore give different durations depending on the carrier
// word.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_mute)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
// stb_one returns to 006E between two 006D codes, so the carrier is chosen per code string, not
// per group of buttons. parseIrCode handles each string on its own.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_one)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_two)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
// At the 006D unit, this code's 0155 word is 341 × 26.2964 = 8,967 µs and its 0040 word is 64 ×
// 26.2964 = 1,682 µs. A 00AA word is 170 × 26.2964 = 4,470 µs.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_three)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_four)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_five)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_six)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_seven)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_eight)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_nine)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_zero)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_f)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_box)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_smarts)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_smartp)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_ok)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_menu)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_source)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b1)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b2)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b3)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b4)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b5)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b6)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b7)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b8)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b9)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b10)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b11)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// At the 006E unit, this code opens with 0153 = 339 cycles = 8,996 µs and 00A9 = 169 cycles =
// 4,484 µs. The neighbouring codes open with 0154 and 00AA, which give 9,022 µs and 4,511 µs.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b12)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b13)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b14)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b15)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
// The last binding. All the wiring happens once per onCreate, so an activity that is recreated
// parses every code again.
findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b16)
            .setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));


    }






    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // MenuBuilder is an AppCompat class. The instanceof check avoids a ClassCastException when
        // the menu is another implementation, and setOptionalIconsVisible makes icons appear in
        // the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        // Hide the premium item once premium is unlocked
        if (premiumUnlocked) {
            // findItem runs only in this branch, so premiumMenuItem stays null for users without
            // premium. onPremiumUnlocked does not rebuild the menu, so the item stays visible
            // until this method runs again.
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // Initialize vibrationMenuItem and set its checked state based on vibrationEnabled
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // onCreate has already read vibrationEnabled from preferences, so when the menu is built
        // the check mark matches the stored setting.
        vibrationMenuItem.setChecked(vibrationEnabled);

        // Returning true lets the menu be displayed.
        return true;

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent i;
        // Each handled case returns true. Any unmatched ID, including the action bar's up arrow,
        // falls through to the default branch.
        switch (item.getItemId()) {
            case R.id.homepage:

                // Starts MainActivity without finishing this one, so pressing back returns here.
                i = new Intent(this, MainActivity.class);
                startActivity(i);

                return true;

            case R.id.backgroundcolor:

                // The picker opens on the current backgroundColor. Only onColorSelected changes
                // anything; cancelling leaves the field, the layout and the stored value as they
                // were.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorSelected(int color) {

                        // Store the selected color
                        backgroundColor = color;
                        // The field, the view and the stored value are updated together, so the
                        // next onCreate shows the same color.
                        rootLayout.setBackgroundColor(color);
                        prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        // Save the selected color to SharedPreferences
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply() writes to disk asynchronously, so the UI thread is not blocked,
                        // and the in-memory preference is updated at once.
                        editor.apply();
                    }

                    @Override
                    public final void onCancel() {
                        // Color picker was canceled, no action needed
                    }
                });

                colorPickerDialog.show();


                return true;


            case R.id.rateus:

                // Tries the store app first through a market URI. If no app handles that URI,
                // startActivity throws ActivityNotFoundException and the catch builds a web URL
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                }
                // Reached only through the catch, because a successful market launch returns
                // inside the try.
                startActivity(i);
                return true;


            case R.id.shareapp:
                // An ACTION_SEND intent. The Share_Text string, a newline and the store link for
                // this package make up the text.
                i = new Intent(Intent.ACTION_SEND);
                String mylink = "";
                try {
                    final String appPackageName = getApplicationContext().getPackageName();
                    mylink = "https://play.google.com/store/apps/details?id=" + appPackageName;


                } catch (android.content.ActivityNotFoundException anfe) {
                    mylink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                }
                // shareBody is built by appending to what ToastHelper.withType returns for the
                // intent and 'text/plain': first Share_Text, then a newline, then the link.
                String shareBody = ToastHelper.withType(i, "text/plain")
                        .append(getString(R.string.Share_Text))
                        .append("\n")
                        .append(mylink)
                        .toString();

                i.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser wraps the intent, so the system shows the app picker, titled with
                // Share_Using, every time instead of going to a default app.
                startActivity(Intent.createChooser(i, getString(R.string.Share_Using)));
                return true;

            case R.id.premium:

                // A plain Dialog built from dialog_premiumapp. Its purchase and dismiss buttons
                // are looked up on the dialog, not the activity, because they belong to the
                // dialog's layout.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchaseCurrency = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);

                purchaseCurrency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {


                        // Starts the purchase flow for 'premium' from this activity. The outcome
                        // comes back through the BillingListener callbacks and, via
                        // onActivityResult, to purchaseManager.
                        purchaseManager.purchase(remfrag28.this, "premium");


                        // The dialog closes as soon as the flow is requested, without waiting for
                        // the outcome.
                        dialog.dismiss();
                    }
                });

                // DismissDialogListener holds the same dialog and only dismisses it.
                dismiss.setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();

                return true;


            case R.id.exit:
                // finish() closes this activity only; the rest of the task stays.
                finish();
                return true;


            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Android does not toggle checkable menu items by itself. The code flips the check
                // mark, the field and the stored 'switch1' value together, and IrButtonListener
                // reads the field on the next press.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }

                // One apply() covers whichever branch ran.
                editor.apply();

                return true;


            case R.id.tvremote:

                // If SessionHolder.session is set, it is used first and remfragtv opens from onAdDismissedFullScreenContent()
                // or onAdFailedToShowFullScreenContent(). Without a session, remfragtv opens at once.
                if (!(SessionHolder.session == null)){




                    // finalValue is used only to call show(). The callback below is set on
                    // SessionHolder.session, which still refers to the same ad at that point.
                    final com.google.android.gms.ads.interstitial.InterstitialAd finalValue = SessionHolder.session;
                    finalValue.show(remfrag28.this);



                    // The dismissed and failed callbacks both clear SessionHolder.session before
                    // opening remfragtv. The ad is therefore shown at most once through this path,
                    // and the next tap goes straight to remfragtv unless the holder is filled
                    // again.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;


                           // Started from the callback, so remfragtv opens only after the ad has
                           // been dismissed.
                           Intent in = new Intent(remfrag28.this, remfragtv.class);
                            startActivity(in);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Also cleared here, and remfragtv is opened.
                            SessionHolder.session = null;
                            Intent in = new Intent(remfrag28.this, remfragtv.class);
                            startActivity(in);
                        }

                        @Override
                        public final void onAdImpression() {
                            // This callback and the two below only log under the 'ContentValues'
                            // tag and change no state.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    Intent intent = new Intent(remfrag28.this, remfragtv.class);
                    startActivity(intent);
                }


                // Returns true at once. When an ad is shown, remfragtv opens later from the
                // callback.
                return true;





            default:
                // Hands any unhandled item to AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * No action is taken when billing reports that it is ready.
     */
    @Override
    public final void onBillingReady() {

    }

    /**
     * Shows the Restart_App_Toast text. The premium layout changes made in onCreate are not
     * repeated here, so they only appear after the next onCreate.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();



        // The same clear, flag and pin steps that onCreate runs when isPurchased reports
        // 'premium'.
        AdUnitIds.clearPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setPin1(this, "0000");
        AdUnitIds.setPin2(this, "0000");
        AdUnitIds.setPin3(this, "0000");
        AdUnitIds.setPin4(this, "0000");
    }


    /**
     * No action is taken when the billing connection drops.
     */
    @Override
    public final void onBillingDisconnected() {

    }

    /**
     * A failed purchase changes nothing, and premiumUnlocked keeps its current value.
     */
    @Override
    public final void onPurchaseFailed() {

    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // purchaseManager sees each result first. super runs only for results it does not claim,
        // so other requests still get their normal handling.
        boolean handledPurchase = purchaseManager.handleActivityResult(requestCode, resultCode, data);
        if (!handledPurchase) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }




    @Override
    public final void onResume() {
        // Only the superclass work runs on resume.
        super.onResume();

    }








    @Override
    public final void onPause() {
        super.onPause();

        // Remember this screen as the last opened activity.
        SharedPreferences preferences = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }




    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity's own teardown. adViewC is created
        // unconditionally in onCreate, so it is set whenever onCreate ran to completion.
        adViewC.destroy();
        super.onDestroy();
    }
}

/*
 * Runs one infrared remote screen. onCreate restores state from billing and SharedPreferences,
 * sets up consent, the rating prompt and an adaptive banner ad, then turns each hex code string
 * into an IrSignal with parseIrCode and attaches an IrButtonListener to its button. A press
 * vibrates when enabled and transmits through ConsumerIrManager, or shows NoirDialogFragment when
 * no emitter is available. The options menu changes the background colour and vibration, both
 * stored and read back in onCreate, and starts a premium purchase through BillingHelper. It also
 * shares, rates and navigates, showing the interstitial held in SessionHolder before opening
 * remfragtv.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

import android.app.Dialog;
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

import purchases.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import common.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.ConsentCallback;
import colorpicker.ColorPickerDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import hotchemi.android.rate.AppRate;
import sheets.BottomSheetFactory;

/**
 * Passes itself to BillingHelper as the listener, so purchase outcomes come back through
 * onPurchaseCompleted and the other callbacks at the end of the class, while onActivityResult
 * forwards results to the helper first.
 */
public class remfrag106 extends AppCompatActivity implements BillingHelper.BillingListener{
    //Your private KEY For BILLING
    public static String deviceKey;

    /**
     * Created in onCreate and later used by the premium dialog and onActivityResult, so both rely
     * on onCreate having run.
     */
    public BillingHelper billing;
    /**
     * May be set by the billing check in onCreate, but is then overwritten by AppPrefs.isPremium,
     * so the stored preference is what counts for the layout and the menu.
     */
    public boolean premium;
    /**
     * Assigned only when premium is true; otherwise it stays null.
     */
    public MenuItem premiumItem;

    /**
     * Fetched in onCreate; each IR press calls either vibrate or cancel on it.
     */
    public Vibrator vibrator;
    /**
     * Mirrors the "switch1" key in the "sharedPrefs" file, which defaults to true, and is read by
     * IrButtonListener at click time.
     */
    public boolean vibrationEnabled;
    /**
     * Its checked state is set from vibrationEnabled when the menu is built and is flipped
     * together with it in onOptionsItemSelected.
     */
    public MenuItem vibrationItem;

    /**
     * Receives the saved background colour in onCreate and each colour picked from the menu.
     */
    public ConstraintLayout rootLayout;
    /**
     * Holds the "SAVE" preferences file, where the background colour is kept under the key "save".
     */
    public SharedPreferences prefs;
    /**
     * Starts as the saved colour, or white when none is stored, and becomes the picker's initial
     * colour.
     */
    public int backgroundColor;

    /**
     * fabExpanded says whether the fullscreen button is showing, and zoomed says whether the
     * action bar is hidden; only the two FAB click listeners change them, and both start false for
     * each new activity instance.
     */
    public boolean fabExpanded = false, zoomed = false;

    /**
     * Pairs a carrier frequency in hertz with alternating on/off durations in microseconds, the
     * two arguments ConsumerIrManager.transmit takes; the array is stored as passed, not copied.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        /**
         * No check is made here, so any frequency and pattern produced by parseIrCode are accepted
         * as they are.
         */
        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Splits on single spaces, so a doubled space yields an empty token that makes parseInt throw
     * NumberFormatException. Word 0 is ignored, word 1 is the hex frequency word, and every word
     * after the next two becomes a duration. A string with fewer than four words throws
     * IndexOutOfBoundsException.
     */
    public static IrSignal parseIrCode(String patternStr) {
        String[] tokens = patternStr.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(tokens));
        // The leading word is discarded without any check on its value.
        list.remove(0);

        String base16 = list.remove(0);
        // The frequency word is read as base 16, so "0068" gives 104.
        int base10 = Integer.parseInt(base16, 16);
        // Drop the two sequence length words that follow the frequency.
        list.remove(0);
        list.remove(0);
        // Worked example: a word of 0x0068 (104) gives 104 × 0.241246 = 25.0896 as the period, and
        // 1_000_000 / 25.0896 = 39857.1, which the cast below truncates to 39857.
        double period = base10 * 0.241246;
        // The int cast drops the fraction, so the frequency is never rounded up.
        int frequency = (int) (1_000_000 / period);
        // The cycle length keeps its fraction: 1_000_000 / 39857 = 25.09. With a zero frequency
        // word this becomes nearly 0 and all durations near 0.
        double oneCycleMicroSec = 1_000_000.0 / frequency;

        // One output entry for each word left after the four header words, so the pattern length
        // equals that word count and reaches transmit unchanged.
        int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each word is a hex cycle count; for example 0x0100 (256) cycles × 25.0896 us gives
            // 6422.9, stored as 6422.
            int pattern10 = Integer.parseInt(list.get(i), 16);
            // Cycles to microseconds. Example: 0x0016 (22) cycles at 25.09 us per cycle gives
            // 551 us after the cast.
            pattern[i] = (int) (pattern10 * oneCycleMicroSec);
        }
        // Each call returns a new IrSignal; onCreate parses every code once, and its listener
        // reuses the result on every press.
        return new IrSignal(frequency, pattern);
    }

    /**
     * A non-static inner class, so it reads the activity's vibrationEnabled, vibrator and
     * irManager on each click; turning vibration off in the menu affects listeners that already
     * exist.
     */
    public final class IrButtonListener implements View.OnClickListener{
        public final IrSignal signal;
        public IrButtonListener(IrSignal ir) {
            this.signal = ir;
        }

        @Override
        public void onClick(View v) {
            // A 50 ms pulse on each press when enabled; otherwise cancel stops any vibration still
            // running.
            if (vibrationEnabled)
                vibrator.vibrate(50);
            else vibrator.cancel();

            // Checked on every press, not once in onCreate. When the service is missing or reports
            // no emitter, a dialog tagged "bs_noirdialog" is shown and nothing is transmitted.
            if (irManager == null ||
                    !irManager.hasIrEmitter()) {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
                return;
            }
            // Sends the parsed frequency and the microsecond pattern as built by parseIrCode.
            irManager.transmit(signal.frequency, signal.pattern);
        }
    }

    /**
     * Shows the remote picture, loaded in onCreate with a drawable placeholder.
     */
    public ImageView remoteImage;
    /**
     * Looked up once in onCreate and read by every IrButtonListener at click time.
     */
    public ConsumerIrManager irManager;
    /**
     * Passed together with repeatDelay to every RepeatTouchListener below, so changing either
     * value affects all the hold-capable buttons at once.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Found in onCreate, where its background is cleared for premium users; the banner is loaded
     * into it.
     */
    public FrameLayout adContainer;
    /**
     * Built anew in each onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    /**
     * The order matters: setContentView must run before any findViewById, and the billing check
     * must come before premium is read from AppPrefs. The banner and the IR listeners are set up
     * after that, and the IR listeners need irManager only when a button is pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the system treat this window's content as secure, which blocks
        // screenshots and showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(R.layout.rem106);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Show back arrow on toolbar.

        // The handle used by IrButtonListener for vibration feedback.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // Initialize Billing.
        deviceKey = AppPrefs.getBillingKey(this);
        // This activity is passed as both the context and the listener, and initialize is called
        // before the isPurchased query below.
        billing = new BillingHelper(this, deviceKey, this);
        billing.initialize();

        // Check if premium was purchased.
        if(billing.isPurchased("premium")){
            // Remember the premium purchase in preferences.
            AppPrefs.setPremium(this);
            // This assignment is overwritten a few lines down by AppPrefs.isPremium, after
            // setPremium has stored the flag.
            premium = true; //Do premium task.
            // The four ad unit ids are replaced with "0000"; onPurchaseCompleted performs the same
            // four saves.
            AppPrefs.saveBannerAdId(this, "0000");
            AppPrefs.saveInterstitialAdId(this, "0000");
            AppPrefs.saveRewardedAdId(this, "0000");
            AppPrefs.saveNativeAdId(this, "0000");
        }

        // The final premium value comes from AppPrefs, so a purchase stored in an earlier session
        // still counts even if the billing check above returns false.
        premium = AppPrefs.isPremium(this);
        // For premium users the scroll view and the frame lose their bottom margins, and the ad
        // container's background is cleared. The banner code below still runs in both cases, with
        // whatever banner id AppPrefs returns.
        if (premium){
            //Set bottom margin to 0 for scroll view
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast requires the parent layout to supply MarginLayoutParams; other params would
            // throw ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0; // Set bottom margin to zero
            // Setting the params back makes the view lay itself out again with the new margin.
            scrollView.setLayoutParams(params);
            //Clear frame background
            adContainer = findViewById(R.id.ad_view_container);
            // The value 0 is fully transparent.
            adContainer.setBackgroundColor(0);
            FrameLayout frameLayout2 = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) frameLayout2.getLayoutParams();
            params2.bottomMargin = 0; // Set bottom margin to zero
            frameLayout2.setLayoutParams(params2);
        }

        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Reads the same "switch1" key that the vibration menu item writes; it defaults to true
        // when nothing has been saved yet.
        vibrationEnabled = sharedPref.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);

        prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Falls back to Color.WHITE when no colour has been saved.
        backgroundColor = prefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor); //Set background color once on start is from preferences.

        // The main FAB toggles the fullscreen button, and the fullscreen button toggles the action
        // bar.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding swaps the icon to cancel, shows the fullscreen button and attaches a
                // new click listener to it, replacing the previous one each time.
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hides the action bar when not zoomed and shows it again otherwise,
                            // swapping the zoom icon each way.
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
                    // Collapsing only hides the fullscreen button; zoomed and the action bar stay
                    // as they are, so the bar remains hidden if the view was zoomed.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Show the dialog fragment
        if(AppPrefs.isDoomsdayEnabled(this)){
            // Created and shown under the tag "bs_doomsday" on every onCreate while
            // AppPrefs.isDoomsdayEnabled returns true.
            BottomSheetFactory dialog = BottomSheetFactory.newInstance(false);
            dialog.V(r(), "bs_doomsday");
        }

        // Consent status is requested on every onCreate. Only success is handled, passing 2 and
        // this activity to ConsentCallback; no failure listener is added.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.requestStatus().addOnSuccessListener(new ConsentCallback(2, this));

        // The rate prompt needs at least 1 day since install and 2 launches, and then waits 2 days
        // after a "remind later".
        AppRate rateUsManager = AppRate.with(this);
        // These options are set before monitor() and showRateDialogIfMeetsConditions() run.
        rateUsManager.options.showNeutralButton = false;
        rateUsManager.installDays = 1;
        rateUsManager.launchTimes = 2;
        rateUsManager.remindInterval = 2;
        // monitor records this launch, so the conditions checked on the next line include it.
        rateUsManager.monitor();

        AppRate.showRateDialogIfMeetsConditions(this);
        // AdsInitCallback does nothing, so the banner load below does not wait for initialisation
        // to finish.
        MobileAds.initialize(this, new AdsInitCallback());

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The unit id comes from AppPrefs, so after a premium purchase it is the "0000" value
        // saved above.
        adView.setAdUnitId(AppPrefs.getBannerAdUnitId(getApplicationContext()));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        // Metrics are read from the default display to size the banner.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // Converts the screen width from pixels to dp; for example 1080 px at density 2.75 gives
        // 392.7, truncated to 392.
        int adWidth = (int) (outMetrics.widthPixels / density);
        // The adaptive anchored size chooses the banner height for this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(request);
        // The container is made visible right away, without waiting for the load to finish or
        // checking whether it succeeds.
        adContainer.setVisibility(View.VISIBLE);

        // The image is loaded from remote storage, and the bundled remote106 drawable is shown as
        // a placeholder while the load runs.
        remoteImage = findViewById(R.id.remoteview1);
        String url_0_1="https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/Chinese%20LED%20TV%20Remote%2Fremote106.png?alt=media&token=YOUR_TOKEN";
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(url_0_1).placeholder(R.drawable.remote106)).into(remoteImage);


        // May be null when the device provides no IR service; IrButtonListener checks this before
        // each transmit.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Volume, channel and direction buttons use setOnTouchListener with RepeatTouchListener,
        // which wraps IrButtonListener and receives the shared initialDelay and repeatDelay.
        IrSignal ir_volup = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        // Each code string is parsed once here, and the resulting IrSignal is reused for every
        // press of its button.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_volup)));

        IrSignal ir_chup = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_chup)));

        IrSignal ir_chdown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_chdown)));

        IrSignal ir_voldown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D");
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_voldown)));

        IrSignal ir_up = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31");
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_up)));

        IrSignal ir_down = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_down)));

        IrSignal ir_left = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_left)));

        IrSignal ir_right = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrButtonListener(ir_right)));

        // From here to the end, buttons use a plain click listener, which transmits once per tap.
        IrSignal ir_power = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37");
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(ir_power));

        IrSignal ir_b = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(ir_b));

        IrSignal ir_mute = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(ir_mute));

        IrSignal ir_one = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32");
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(ir_one));

        IrSignal ir_two = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33");
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(ir_two));

        IrSignal ir_three = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35");
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(ir_three));

        IrSignal ir_four = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(ir_four));

        IrSignal ir_five = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(ir_five));

        IrSignal ir_six = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(ir_six));

        IrSignal ir_seven = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(ir_seven));

        IrSignal ir_eight = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D");
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(ir_eight));

        IrSignal ir_nine = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(ir_nine));

        IrSignal ir_zero = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(ir_zero));

        IrSignal ir_f = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F");
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(ir_f));

        IrSignal ir_box = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(ir_box));

        IrSignal ir_smarts = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(ir_smarts));

        IrSignal ir_smartp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(ir_smartp));

        IrSignal ir_ok = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(ir_ok));

        IrSignal ir_menu = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E");
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(ir_menu));

        IrSignal ir_source = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(ir_source));

        IrSignal ir_b1 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(ir_b1));

        IrSignal ir_b2 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30");
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(ir_b2));

        IrSignal ir_b3 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31");
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(ir_b3));

        IrSignal ir_b4 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(ir_b4));

        IrSignal ir_b5 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(ir_b5));

        IrSignal ir_b6 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(ir_b6));

        IrSignal ir_b7 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(ir_b7));

        IrSignal ir_b8 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D");
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(ir_b8));

        IrSignal ir_b9 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30");
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(ir_b9));

        IrSignal ir_b10 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(ir_b10));

        IrSignal ir_b11 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(ir_b11));

        IrSignal ir_b12 = parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(ir_b12));

        IrSignal ir_b13 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(ir_b13));

        IrSignal ir_b14 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E");
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(ir_b14));

        IrSignal ir_b15 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(ir_b15));

        IrSignal ir_b16 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(ir_b16));
    }

    /**
     * Runs after onCreate, so premium and vibrationEnabled already hold their final startup values
     * when the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);

            // When the menu is an appcompat MenuBuilder, setting mOptionalIconsVisible makes item
            // icons show in the overflow; other Menu types skip this.
            if (menu instanceof MenuBuilder){
                MenuBuilder m = (MenuBuilder) menu;
                m.mOptionalIconsVisible = true;
            }

        // Hides the purchase entry for premium users; the item stays visible in every other case.
        if (premium){
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        vibrationItem = menu.findItem(R.id.vibrationbox);
        // Shows the current vibration setting as the checkbox state.
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Every case this switch handles returns true. Other ids, including the toolbar's back arrow,
     * go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        switch (item.getItemId())
        {
            case R.id.backgroundcolor:
                // The picker opens with the current colour. Picking a colour applies it at once
                // and saves it, and cancelling leaves both the view and the saved value unchanged.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);

                        // Writes the same "SAVE"/"save" entry that onCreate reads, so the colour
                        // survives restarts.
                        prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("save", backgroundColor);

                        // apply writes to disk in the background and does not report failure.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                        // Handle cancel button click if needed
                    }
                });

                colorPickerDialog.show();
                return true;
            case R.id.vibrationbox:
                SharedPreferences.Editor edit = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                // Flips the state based on the item's current check, and keeps the menu, the field
                // and the "switch1" preference in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    edit.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    edit.putBoolean("switch1", true);
                }
                edit.apply();
                return true;
            // Builds the premium dialog. Purchase starts the "premium" flow and closes the dialog;
            // its outcome arrives later through the BillingListener callbacks and
            // onActivityResult.
            case R.id.premium:Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchase =  dialog.findViewById(R.id.purchase);
                Button dismiss =  dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billing.purchase(remfrag106.this, "premium");
                        dialog.dismiss();
                    }
                });
                // Dismiss only closes the dialog, without starting anything.
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            // Shares Share_Text, a newline and the store link for this app's package, through a
            // chooser titled with Share_Using.
            case R.id.shareapp:
                intent = new Intent(Intent.ACTION_SEND);
                String url = "";
                String appPackageName = getApplicationContext().getPackageName();
                try {
                    url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                intent.setType("text/plain");
                String shareBody = new StringBuilder()
                        .append(getString(R.string.Share_Text))
                        .append("\n")
                        .append(url)
                        .toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;
            case R.id.rateus:
                try {
                    // The market scheme opens a store app; if none can handle it,
                    // ActivityNotFoundException sends control to the web link below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;case R.id.homepage:
                startActivity(new Intent(this, MainActivity.class));
                // MainActivity is started on top, and this activity stays in the back stack.
                return true;
            case R.id.tvremote:
                // The interstitial is shared through SessionHolder. When it is present, remfragtv
                // opens after the ad is dismissed or fails to show.
                InterstitialAd mInterstitialAd = SessionHolder.session;
                // With a loaded interstitial, remfragtv opens only from the dismiss or failure
                // callback; without one it opens immediately in the else branch.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdClicked(){

                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            //  Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared ad means later taps go straight to remfragtv
                            // until something sets SessionHolder.session again.
                            SessionHolder.session = null;

                            Intent intent1 = new Intent(remfrag106.this, remfragtv.class);
                            startActivity(intent1);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // The session is cleared here too, and remfragtv is started.
                            SessionHolder.session = null;
                            Intent intent1 = new Intent(remfrag106.this, remfragtv.class);
                            startActivity(intent1);
                        }

                    });

                    return true;
                }
                else { intent = new Intent(this, remfragtv.class);
                    // With no ad held in SessionHolder, navigation happens at once.
                    startActivity(intent);
                    return true;
                }

            case R.id.exit:
                // Finishes only this activity, not the app.
                finish();
                return true;
        }

        // Ids the switch does not handle are passed to the default behaviour.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is refreshed when billing becomes ready.
     */
    @Override
    public void onBillingReady() {
    }

    /**
     * Stores premium and the "0000" ad ids. The margins and the menu item were set in onCreate and
     * onCreateOptionsMenu and are not redone here, so they change on the next start, while the
     * toast tells the user to restart.
     */
    @Override
    public void onPurchaseCompleted() {
        //Purchase was successful.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Remember this purchase in preferences.
        AppPrefs.setPremium(this);
        // The field changes, but premiumItem and the layout keep the state they were built with.
        premium = true; //Do premium task.
        AppPrefs.saveBannerAdId(this, "0000");
        AppPrefs.saveInterstitialAdId(this, "0000");
        AppPrefs.saveRewardedAdId(this, "0000");
        AppPrefs.saveNativeAdId(this, "0000");
    }

    /**
     * Billing errors produce no message or state change.
     */
    @Override
    public void onBillingError() {
    }

    /**
     * A cancelled purchase leaves every state as it was, with no feedback.
     */
    @Override
    public void onPurchaseCancelled() {
    }

    /**
     * Billing gets the result first, and the superclass handles it only when handleActivityResult
     * returns false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (!billing.handleActivityResult(requestCode, resultCode, data)){
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // adView is created unconditionally in onCreate, and it is destroyed before the superclass
        // teardown.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each time the activity leaves the foreground, its class name is saved as "lastActivity" in
     * the "X" preferences file, written in the background by apply.
     */
    @Override
    public void onPause() {
        super.onPause();
        //last activity
        SharedPreferences prefs2 = this.getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs2.edit();
        editor.putString("lastActivity", this.getClass().getName());

        editor.apply();
    }

    /**
     * No extra work is done on resume; the vibration and colour settings were already loaded in
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Runs one infrared remote screen. onCreate parses a hex code string per button into an IrPattern
 * and binds it to an IrButtonListener, which vibrates if enabled and transmits through
 * ConsumerIrManager, or shows a dialog when no emitter exists. onCreate also checks premium status
 * with BillingHelper, drops ad spacing for premium users, restores background colour and vibration
 * flag from SharedPreferences, and starts consent, update check, banner ad and Glide image
 * loading. The options menu, built after onCreate, reads the premium and vibrationEnabled fields,
 * and menu actions write the same preference keys back. Purchase results arrive through the
 * BillingListener callbacks and onActivityResult.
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

import callbacks.TaskCallback;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import consent.ConsentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import payments.BillingHelper;

import sheets.NoirBottomSheetDialogFragment;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Acts as its own BillingHelper.BillingListener, so the helper built in onCreate reports purchase
 * outcomes to the callbacks near the end of the class.
 */
public class remfrag117 extends androidx.appcompat.app.AppCompatActivity
        implements BillingHelper.BillingListener {

    /**
     * Created and initialized in onCreate; later used by the premium dialog to start a purchase
     * and by onActivityResult to take billing results.
     */
    public BillingHelper billing;
    /**
     * Set from AppPrefs.isPremium in onCreate and to true in onPurchaseSucceeded; onCreate uses it
     * to remove ad margins and onCreateOptionsMenu to hide the premium item.
     */
    public boolean premium;
    /**
     * Static, so it is shared by every instance and overwritten with the stored license key each
     * time onCreate runs, before BillingHelper is built.
     */
    public static String sAppId;
    /**
     * Created in onCreate whatever the premium state, and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Only assigned when premium is true at menu creation; otherwise it stays null.
     */
    public MenuItem premiumMenuItem;

    public SharedPreferences savePrefs;
    /**
     * ARGB colour for rootLayout; -1 is opaque white (0xFFFFFFFF), the default when no colour has
     * been saved under SAVE/save.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    public MenuItem vibrationMenuItem;
    /**
     * Read by every IrButtonListener at click time, so a menu toggle changes feedback for all
     * buttons at once; persisted under sharedPrefs/switch1.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;

    /**
     * Copied into final locals at the start of onCreate and passed to each RepeatTouchListener;
     * changing these fields afterwards does not affect listeners already built.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Null when the system provides no IR service; IrButtonListener checks for that before each
     * transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Tracks whether the main FAB currently shows the fullscreen FAB; starts false so the first
     * tap expands.
     */
    public boolean fabExpanded;
    public ImageView remoteImage;
    /**
     * True while the action bar is hidden by the fullscreen FAB; it is not reset when the FAB menu
     * collapses.
     */
    public boolean zoomed;

    // Turns a hex IR code string into a carrier frequency and a pulse pattern in microseconds
    public static IrPattern parseIrCode(String rawCode) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls below. Splitting on a single space means a doubled space yields an empty
        // token.
        List<String> tokens = new ArrayList<>(Arrays.asList(rawCode.split(" ")));
        // Discards the first word unread. Input with fewer than four words makes one of these
        // removes throw IndexOutOfBoundsException.
        tokens.remove(0);

        // Hex parse: 006E gives 110, 006D gives 109.
        int frequencyWord = Integer.parseInt(tokens.remove(0), 16);
        // Skip the two sequence lengths that follow the frequency word
        tokens.remove(0);
        tokens.remove(0);
        // Trace for 110: 110 × 0.241246 = 26.537, and 1,000,000 / 26.537 truncates to 37683. For a
        // word of 0 the divisor is 0.0, the quotient is Infinity, and the int cast yields
        // Integer.MAX_VALUE.
        int carrier = (int) (1000000 / (frequencyWord * 0.241246));

        // One carrier cycle in microseconds, as a double: 37683 Hz gives 26.54 and 38028 Hz 26.30.
        // A carrier above 1,000,000 Hz, such as the one from a frequency word of 0, makes this
        // less than 1.
        double period = 1000000.0 / carrier;
        // Sized from the tokens left after the four header words; the two length words removed
        // above play no part in it.
        int[] pulses = new int[tokens.size()];
        // Each hex value is a count of carrier cycles; multiplying by the period and truncating
        // gives microseconds. With period 26.537, 0x0016 (22) becomes 583, 0x003F (63) becomes
        // 1671 and 0x0154 (340) becomes 9022. Empty or non-hex tokens throw NumberFormatException.
        for (int i=0; i<tokens.size(); i++)
            pulses[i] = (int) (Integer.parseInt(tokens.get(i),16) * period);
        // The carrier in Hz goes into IrPattern's first slot, named period, which IrButtonListener
        // passes as the carrier frequency to ConsumerIrManager.transmit.
        return new IrPattern(carrier,pulses);
    }

    /**
     * Builds the whole screen in one pass; order matters where one step writes a value a later
     * step reads, such as the ad ids written in the premium branch before the AdView reads the
     * banner id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Final copies of the delay fields, taken once and handed to every RepeatTouchListener
        // below.
        final int startDelay = initialDelay;
        final int repeatInterval = repeatDelay;
        // Must precede every findViewById call below, since the views come from this layout.
        setContentView(R.layout.rem117);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line and the
        // fullscreen toggle require a theme that provides one.
        actionBar.setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Read before BillingHelper is constructed, because the key is passed to its constructor.
        sAppId = AppPrefs.getLicenseKey(this);

        // The activity is passed twice, as context and as the BillingListener that receives
        // results.
        billing = new BillingHelper(this,sAppId,this);
        billing.initialize();

        // When the product is owned, the flag and four replacement ad ids are stored before
        // anything reads them; the banner id read at the AdView setup later in onCreate comes from
        // this store.
        if (billing.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premium = true;
            AppPrefs.setBannerAdId(this,"0000");
            AppPrefs.setInterstitialAdId(this,"0000");
            AppPrefs.setRewardedAdId(this,"0000");
            AppPrefs.setNativeAdId(this,"0000");
        }
        // premium is reassigned from AppPrefs.isPremium rather than kept from the check above, so
        // the branch below follows the stored flag.
        premium = AppPrefs.isPremium(this);
        // Remove the bottom space reserved for the ad if premium
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast assumes the parent layout gives the scroll view margin-capable
            // LayoutParams; setLayoutParams is needed for the changed margin to take effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            // adContainer is assigned here only for premium users; it is reassigned to the same
            // view later in onCreate for everyone.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            // Remove bottom margin from the FrameLayout
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params1.bottomMargin = 0;
            frameLayout.setLayoutParams(params1);
        }

        // The vibration flag defaults to true when switch1 has never been written; the vibration
        // menu item writes the same file and key.
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPref.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Saved colour written by the colour picker in the menu, or -1 when nothing is saved.
        backgroundColor = savePrefs.getInt("save", -1);
        rootLayout.setBackgroundColor(backgroundColor);

        final com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final com.google.android.material.floatingactionbutton.FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);

        // The main FAB toggles between collapsed and expanded using fabExpanded; expanding shows
        // the fullscreen FAB and swaps the main icon, collapsing hides it and restores the icon.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);
                    // A fresh click listener replaces the previous one on every expansion; each
                    // reads zoomed at tap time, so repeated expansions do not stack handlers.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Trace: the first tap with zoomed false hides the action bar and
                            // shows the zoom-out icon; the next tap shows the bar and restores the
                            // zoom-in icon.
                            boolean fZoomed = zoomed;
                            androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
                            if (!fZoomed) {
                                supportActionBar.hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                supportActionBar.show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing only hides the fullscreen FAB; if the action bar was hidden it
                    // stays hidden until the FAB is expanded and tapped again.
                    fullscreenFab.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        if (AppPrefs.shouldShowDoomsday(this)) {
            NoirBottomSheetDialogFragment bottomSheetDialogFragment = NoirBottomSheetDialogFragment.newInstance(false);
            bottomSheetDialogFragment.V(r(), "bs_doomsday");
        }

        final com.google.android.play.core.appupdate.AppUpdateManager taskManager = AppUpdateManagerFactory.create(this);
        // The update-info request is asynchronous; onCreate continues immediately and TaskCallback
        // runs only if the lookup succeeds.
        taskManager.getAppUpdateInfo().addOnSuccessListener(new TaskCallback(6, this));

        final ConsentManager consentManager1 = ConsentManager.with(this);
        consentManager1.settings.debug = false;
        consentManager1.tagForUnderAgeOfConsent = 1;
        consentManager1.userUnderAge = 2;
        consentManager1.respectTheRights = 2;
        consentManager1.apply();
        ConsentManager.show(this);

        // AdInitListener ignores the result, and the banner request below is issued right away
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // Reads the banner id after the premium branch may have replaced it, so the id used here
        // reflects that write.
        adView.setAdUnitId(AppPrefs.getBannerAdId(getApplicationContext()));
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, truncated: 1080 px at density 2.625 gives
        // 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size to request, based on the ad width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd; the Mobile Ads SDK refuses to load an AdView that
        // has no ad size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        remoteImage = findViewById(R.id.remoteview1);

        // The bundled remote117 drawable is shown while the download runs; the request is bound to
        // this activity's lifecycle through the retriever.
        String remoteImageUrl = "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote117.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        // Load the image using Glide
        Glide.getRetriever(this)
                .get(this)
                .load(remoteImageUrl)
                .placeholder(R.drawable.remote117)
                .into(remoteImage);

        // May be null on devices without the IR service; nothing checks it here because
        // IrButtonListener does at click time.
        irManager = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);

        // One variable is reused, but a new IrButtonListener is assigned before each registration,
        // so each button keeps its own pattern.
        IrButtonListener listener;

        // Buttons that repeat while held
        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        // Codes are parsed here at creation, not at click time, so a malformed string throws
        // during onCreate. Held keys get a RepeatTouchListener built from the two delay snapshots
        // and handed the listener.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        // Trace for the start of this pattern: 0x0154 (340) × 26.537 gives a 9022 µs first pulse
        // and 0x00AA (170) a 4511 µs gap.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        // Channel down, like the seven other keys wrapped in RepeatTouchListener, uses the same
        // IrButtonListener code path as the single-press keys; only the touch handling differs.
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        // The eight hold-to-repeat keys end here; every key registered after this point takes a
        // plain click listener and sends its pattern once per tap.
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(startDelay, repeatInterval, listener ));

        // Single-press buttons
        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"));
        // Some codes from here on use frequency word 006D instead of 006E. That gives 38028 Hz
        // instead of 37683 Hz, and a 26.30 µs period instead of 26.54.
        findViewById(R.id.stb_power).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        // Under the 006D carrier the period is 26.296 µs, so the same 0x0016 token becomes 578 µs
        // rather than 583, and 0x0154 becomes 8940 µs rather than 9022.
        findViewById(R.id.stb_b).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        // The carrier passed to transmit for the 006D keys comes from 1,000,000 / (109 × 0.241246)
        // = 38028.9, truncated.
        findViewById(R.id.stb_mute).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"));
        // The digit keys mix carriers: one, five to nine and zero use 006E while two to four use
        // 006D.
        findViewById(R.id.stb_one).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"));
        findViewById(R.id.stb_two).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"));
        // This string starts with 0155 rather than 0154 and contains a 0040, so its first pulse is
        // 341 × 26.296 = 8967 µs instead of 8940; each value is converted exactly as written.
        findViewById(R.id.stb_three).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"));
        findViewById(R.id.stb_four).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"));
        findViewById(R.id.stb_five).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"));
        findViewById(R.id.stb_six).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_seven).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_eight).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_nine).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_zero).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"));
        // From here on every code uses the 006E carrier word.
        findViewById(R.id.stb_f).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_box).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_smarts).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_smartp).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_ok).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_menu).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_source).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b1).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b2).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"));
        findViewById(R.id.stb_b3).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b4).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b5).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b6).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b7).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"));
        findViewById(R.id.stb_b8).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"));
        findViewById(R.id.stb_b9).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_b10).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"));
        findViewById(R.id.stb_b11).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"));
        // Its first two values, 0153 and 00A9, give 339 × 26.537 = 8996 µs and 169 × 26.537 = 4484
        // µs, a little shorter than the 9022 and 4511 µs of the other 006E codes.
        findViewById(R.id.stb_b12).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b13).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"));
        findViewById(R.id.stb_b14).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"));
        findViewById(R.id.stb_b15).setOnClickListener(listener);

        listener = new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"));
        // Every id used above must exist in the rem117 layout; a missing one makes findViewById
        // return null and the listener call throw.
        findViewById(R.id.stb_b16).setOnClickListener(listener);
    }

    // Create the options menu from the XML menu layout file

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the create options menu from the XML menu file.
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // Show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            // mOptionalIconsVisible is an AppCompat internal field; setting it makes the overflow
            // list draw item icons, which it otherwise omits.
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        // Hiding depends on premium as it stood when the menu was built; a purchase made later in
        // this session does not hide the item.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        // Find the vibration menu item
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Set the initial state of the checkbox from our boolean variable
        vibrationMenuItem.setChecked(vibrationEnabled);

        // Returning true lets the menu be displayed.
        return true;
    }

    // React to events from the options menu

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Act on the menu item that's been selected.
        Intent intent;
        // Each handled case returns true to mark the selection consumed; unhandled ids, including
        // the home/up button enabled in onCreate, fall to the default branch.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                // MainActivity is started without finish, so this screen remains on the back stack
                // beneath it.
                startActivity(intent);
                return true;
            case R.id.premium:
                // The dialog only starts the purchase; this activity reacts to results in the
                // BillingListener callbacks below.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button dialogButton = dialog.findViewById(R.id.purchase);
                Button dialogButton2 = dialog.findViewById(R.id.dismiss);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The outer instance is named explicitly because this inside an anonymous
                        // listener would be the listener itself.
                        billing.purchase(remfrag117.this, "premium");
                        dialog.dismiss();
                    }
                });
                dialogButton2.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.shareapp:
                intent = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName() ;
                String urlToShare;
                try {
                    urlToShare = "https://play.google.com/store/apps/details?id="+ appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    urlToShare = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }

                intent.setType("text/plain");
                // The share text is the Share_Text string, a newline, then the Play Store details
                // link for this package.
                String shareText = getString(R.string.Share_Text) +"\n";
                shareText += urlToShare;
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT,shareText);
                // createChooser shows the app picker every time, titled with Share_Using, even if
                // the user has set a default.
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using) ) );
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour; a pick updates the field, the root view
                // and the SAVE/save preference that onCreate reads, while cancel leaves all three
                // unchanged.
                ColorPickerDialog cpd = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorPicked(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor c = savePrefs.edit();
                        c.putInt("save", backgroundColor);
                        // apply writes to disk asynchronously, so the UI thread is not blocked;
                        // the new value is already visible to later reads in this process.
                        c.apply();
                    }

                    @Override
                    public final void onCancel() {
                        // Do nothing on cancel
                    }
                });
                cpd.show();
                return true;
            case R.id.vibrationbox:
                SharedPreferences sp = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                // Android does not toggle a checkable menu item on its own, so the code flips the
                // check mark, the field and the stored switch1 value together from the current
                // state.
                if (item.isChecked()) {
                    item.setChecked(false);
                    this.vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    this.vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;

            case R.id.rateus:
                try {
                    // The market scheme targets the Play Store app; when no app handles it,
                    // startActivity throws ActivityNotFoundException and the web link is opened
                    // instead.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent2);
                }
                return true;
            case R.id.tvremote:
                // Show the preloaded interstitial first if there is one, then open the TV remote
                final com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
                // When an interstitial is held, opening remfragtv is left to the callbacks below,
                // which run after the ad closes or fails to show; with none, remfragtv opens at
                // once.
                if (session != null)
                {
                    session.show(this);
                    // The callback is registered on the same object as the local session, which
                    // SessionHolder still holds at this point.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        // After a session was present, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent start remfragtv.
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the holder means this interstitial is not shown again; the
                            // next tap goes straight to remfragtv unless SessionHolder.session is
                            // assigned again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag117.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Cleared here too, and remfragtv is still started so the menu
                            // choice opens it.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag117.this, remfragtv.class);
                            startActivity(intent);
                        }

                        // The remaining callbacks only log under the ContentValues tag and do not
                        // change navigation.
                        @Override
                        public final void onAdImpression() {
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
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;

            case R.id.exit:
                // finish closes only this activity; anything beneath it on the back stack is shown
                // next.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing waits on readiness here; the premium check in onCreate queries the helper directly.
     */
    @Override
    public final void onBillingReady() {}

    /**
     * Repeats the premium writes from onCreate. The margin and container changes there only run on
     * creation, so the ad space stays until the activity is created again, which the toast asks
     * the user to bring about by restarting.
     */
    @Override
    public final void onPurchaseSucceeded() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(this);
        premium = true;
        AppPrefs.setBannerAdId(this,"0000");
        AppPrefs.setInterstitialAdId(this,"0000");
        AppPrefs.setRewardedAdId(this, "0000");
        AppPrefs.setNativeAdId(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {}

    @Override
    public final void onPurchaseCancelled() {}

    /**
     * BillingHelper gets the result first; the superclass sees it only when handleActivityResult
     * returns false.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Immutable pairing of carrier and timing pattern built by parseIrCode; the field named period
     * holds the carrier in Hz, for example 37683 for frequency word 006E.
     */
    public static final class IrPattern {
        public final int period;
        public final int[] pulses; // The array contains the pulses and gaps in the on/off pattern of the IR code

        public IrPattern(int per, int[] pul) {
            period = per;
            pulses = pul;
        }
    }

    /**
     * Inner, not static, so it reads the activity's vibrationEnabled, vibrator and irManager at
     * click time; it is also the listener handed to RepeatTouchListener for held keys.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern irCode;

        public IrButtonListener(IrPattern p) {
            irCode = p;
        }


        @Override
        public final void onClick(View v) {

            // Fifty millisecond buzz when enabled; when disabled, cancel stops any vibration still
            // running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Without an emitter a NoirDialogFragment is shown on every tap, and nothing is
            // transmitted.
            if (irManager == null || !irManager.hasIrEmitter()) { // No IR emitter: show the not compatible dialog
                new NoirDialogFragment().show(remfrag117.this.getSupportFragmentManager(), "bs_noirdialog");
            } else { // Transmit the IR pattern of this button
                // transmit returns only after the pattern has been sent, and here it runs on the
                // UI thread.
                irManager.transmit(irCode.period, irCode.pulses);
            }
        }
    }


    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown; this assumes onCreate got far
        // enough to create adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Each pause stores this class's fully qualified name under lastActivity in preferences X,
        // replacing any earlier value.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();

        // Track the last launched activity
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

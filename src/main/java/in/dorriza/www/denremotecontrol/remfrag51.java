/*
 * Runs one remote-control screen: a picture of the remote, a grid of keys that send infrared
 * patterns, and a menu for settings, navigation, sharing, rating and purchase. In onCreate each
 * hex code string is turned into an IrCode once by parseIrCode, and each key gets an
 * IrClickListener holding it, either directly or wrapped in a RepeatTouchListener. On each press
 * that listener buzzes or cancels vibration, then hands the pattern to ConsumerIrManager.transmit
 * or shows a dialog when there is no emitter. Premium state comes from BillingHelper and AdUnitIds
 * and decides the layout margins and whether the menu offers the purchase entry. Vibration and
 * background color live in two SharedPreferences files that onCreate reads and the menu handlers
 * write, and the vibration field is read again on every press.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import inapp.BillingHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import sheets.DoomsdaySheet;

import com.google.android.gms.ads.FullScreenContentCallback;
import support.ParseUtils;
import util.ToastHelper;

public class remfrag51 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Set only in onCreateOptionsMenu, and only when premium_check is true, so the purchase entry
     * can be hidden; in every other case it stays null.
     */
    public MenuItem premiumItem;
    /**
     * Checkbox entry whose ticked state is copied from the vibration field whenever the menu is
     * built; the vibrationbox case then flips the box and the field together.
     */
    public MenuItem vibrationItem;
    public BillingHelper billing;
    /**
     * Static, so one value is shared by every instance of this class; onCreate overwrites it from
     * AdUnitIds.getLicenseKey right before BillingHelper is constructed with it.
     */
    public static String appKey;
    /**
     * True while the fullscreen button has hidden the action bar. Closing the floating menu leaves
     * it unchanged, so the bar can stay hidden after the fullscreen button itself has disappeared.
     */
    public boolean zoomed;
    /**
     * Whether the floating menu is open, which means the fullscreen button is visible and the main
     * button shows the cancel icon.
     */
    public boolean fabToggled = false;
    public ImageView remoteImage1;
    public ConstraintLayout mRelativeLayout;
    /**
     * Current background color as an ARGB int; it starts from the saved value and is also the
     * color the picker opens on.
     */
    public int backcolor;

    public ConsumerIrManager irManager;
    public Vibrator vb;
    /**
     * Both values are copied into each RepeatTouchListener built in onCreate, so changing these
     * fields after onCreate does not affect keys that are already set up.
     */
    public int pressInterval = 400, pressDelay = 200;
    /**
     * Read by IrClickListener on each press, so a toggle from the menu applies to the next press
     * without rebuilding any listener; it is stored as switch1 in sharedPrefs with a default of
     * true.
     */
    public boolean vibration;

    /**
     * Handle on the SAVE preferences file that holds the background color under the key save.
     */
    public SharedPreferences savePref;

    public AdView mAdView;
    public FrameLayout adContainerView;
    /**
     * Becomes true when premium is known: from a purchase found in onCreate, from the flag
     * AdUnitIds has stored, or from onPremiumUnlocked. It is read by the layout step in onCreate
     * and by onCreateOptionsMenu.
     */
    public boolean premium_check;

    /**
     * Pairs a carrier frequency in hertz with alternating on and off durations in microseconds,
     * the two arguments ConsumerIrManager.transmit takes. The constructor stores the given array
     * itself, without copying it.
     */
    public static final class IrCode {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrCode(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pattern of durations.
    public static IrCode parseIrCode(String raw) {
        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // among the durations leaves an empty token that Integer.parseInt rejects with
        // NumberFormatException. The words go into an ArrayList because the Arrays.asList view
        // cannot shrink, and the next lines remove from the list.
        final ArrayList<String> tokens = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // The first word is dropped unread and never affects the result. With fewer than two words
        // the next remove(0) finds an empty list and throws IndexOutOfBoundsException, and nothing
        // in this method catches it.
        tokens.remove(0);
        // The second word is removed and passed, with radix 16 and the remaining list, to
        // ParseUtils.parseAndRemove; 1000000 divided by that result times 0.241246 gives the
        // carrier frequency, truncated to an int. If the product is zero, the double division
        // yields Infinity and the cast turns it into Integer.MAX_VALUE. Every token still in the
        // list after this call becomes a duration.
        final int irClock = (int) ( (1000 * 1000) / ( ParseUtils.parseAndRemove(tokens.remove(0), 16, tokens, 0, 0) * 0.241246 ) );
        // Length of one carrier cycle in microseconds, fraction kept: 1000000 / 37683 = 26.54. Any
        // clock above 1000000 Hz, as from frequency words 1 to 4, gives less than 1 here.
        final double irClockMHz = (1000 * 1000.0) / irClock;
        // One duration per remaining token, kept in list order, so even indexes are on times and
        // odd indexes off times as transmit reads them. With the 26.54 cycle from the comment
        // above, 0016 (22) becomes 583 and 003F (63) becomes 1671 after truncation.
        final int[] pattern = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); ++i) {
            // Each word counts carrier cycles, so multiplying by the cycle length gives
            // microseconds. Example: 0154 (340) * 26.54 = 9022 after the cast.
            pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * irClockMHz);
        }
        // The frequency returned is the truncated int, the same value the durations were scaled
        // from, so the frequency and the durations agree.
        return new IrCode(irClock, pattern);
    }

    /**
     * Builds the whole screen in one pass. setContentView must run before any findViewById, and
     * billing is initialized before its purchase check. Every IR code below is parsed here, once,
     * so a malformed string throws during creation rather than on a key press.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it in
        // the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem51);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Vibrator used by every IrClickListener; it is obtained once here and shared.
        vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The key has to be in appKey before the next line, because BillingHelper is built from
        // it. This activity is passed as the BillingListener, so onPremiumUnlocked and the other
        // callbacks further down are its hooks.
        appKey = AdUnitIds.getLicenseKey(this);
        billing = new BillingHelper(this, appKey, this);
        billing.initialize();
        // Checked right after initialize. When the premium product is reported, the flag is stored
        // and all four ad unit ids are replaced by the same fixed string, the same steps
        // onPremiumUnlocked performs.
        if (billing.isPurchased("premium")) {
            AdUnitIds.setPremium(this);
            premium_check = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
            AdUnitIds.setRewardedAdUnitId(this, "0000");
        }
        // Read back from AdUnitIds instead of kept from the branch above, so a premium flag stored
        // on an earlier run still counts when isPurchased returns false this time.
        premium_check = AdUnitIds.isPremium(this);
        // Takes back the space set aside for the banner: the bottom margins of the scroll view and
        // the frame layout go to zero, and the ad container turns transparent. The banner itself
        // is still created, loaded and made visible further down.
        if(premium_check){
            ScrollView adsZone = (ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams) adsZone.getLayoutParams();
            scrollViewLayoutParams.bottomMargin = 0;
            adsZone.setLayoutParams(scrollViewLayoutParams);
            adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout1 = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) frameLayout1.getLayoutParams();
            p1.bottomMargin = 0;
            frameLayout1.setLayoutParams(p1);
        }

        // Mode 0 is MODE_PRIVATE. switch1 defaults to true, so vibration stays on until the user
        // clears it from the menu, which writes this same file and key.
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs",0);
        vibration=sharedPref.getBoolean("switch1", true);

        mRelativeLayout = findViewById(R.id.layout);
        // The color picker's OK handler writes the same file and key, so the last chosen color
        // returns here; white is used when nothing has been saved.
        savePref = getSharedPreferences("SAVE",MODE_PRIVATE);
        backcolor = savePref.getInt("save", Color.WHITE);
        mRelativeLayout.setBackgroundColor(backcolor);

        final FloatingActionButton mainfloat = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenfloat = (FloatingActionButton) findViewById(R.id.fullscreen);

        // Toggles the floating menu on fabToggled. Each opening shows the fullscreen button and
        // sets its click listener again, replacing the earlier one, so only one handler is ever
        // attached to it.
        mainfloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabToggled) {
                    mainfloat.setImageResource(R.drawable.ic_cancel);
                    fullscreenfloat.setVisibility(View.VISIBLE);

                    fullscreenfloat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flips the action bar, the icon and zoomed together, so the icon
                            // always names the next action: zoom-out while the bar is hidden,
                            // zoom-in while it is shown.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreenfloat.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenfloat.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabToggled = true;
                } else {

                    // Closing only hides the fullscreen button and restores the add icon; the
                    // action bar keeps whatever state zoomed gave it.
                    fullscreenfloat.setVisibility(View.GONE);
                    mainfloat.setImageResource(R.drawable.ic_addwhite);
                    fabToggled = false;
                }
            }
        });

        // Shows the DoomsdaySheet over this screen when AdUnitIds reports that state. show() only
        // queues the fragment, so the rest of setup still runs.
        if(AdUnitIds.isDoomsday(this)) {
            DoomsdaySheet.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Consent information is requested asynchronously. On success DialogOnSuccessListener
        // receives this activity and the number 19, and setup goes on without waiting for that
        // result.
        ConsentManager.create(this).requestInfo().addOnSuccessListener(new DialogOnSuccessListener(this, 19));

        // The rating prompt may appear only after at least one day since install and at least two
        // launches, without a neutral button and with a two-day reminder interval. monitor()
        // records this launch before the condition check on the next line runs.
        AppRate rater = AppRate.with(this);
        rater.options.showNeutralButton = false;
        rater.installDays = 1;
        rater.launchTimes = 2;
        rater.remindInterval = 2;
        rater.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The listener does nothing, so the banner request below goes out without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new AdsInitListener());
        adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);

        // A fresh AdView is created in code with the stored banner unit id, which is the fixed
        // string for premium users. AdRequestFactory.createBuilder receives both this view and the
        // container, and onDestroy destroys the view.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, mAdView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // The adaptive banner width is the screen width in density-independent pixels: 1080 pixels
        // at density 2.75 gives 392.7, which the cast cuts to 392.
        Display display = remfrag51.this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set before loadAd, since the request needs it. The container is made visible
        // afterwards whether or not premium is on.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Glide fetches the remote picture from network storage. The bundled remote51 drawable is
        // shown until the download finishes, and it remains if the load fails.
        remoteImage1 = findViewById(R.id.remoteview1);
        Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote51.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote51)
                .into(remoteImage1);

        // May be null on devices without the service; IrClickListener checks for that before each
        // transmit.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // The first eight keys, volume, channel and the four arrows by their view ids, get
        // RepeatTouchListener built from pressInterval, pressDelay and an IrClickListener, set as
        // a touch listener rather than a click listener. Each code is parsed once here, and the
        // same IrCode is reused on every press.
        final View btn_0 = findViewById(R.id.stb_volup);
        btn_0.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View btn_1 = findViewById(R.id.stb_chup);
        btn_1.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));


        final View btn_2 = findViewById(R.id.stb_chdown);
        btn_2.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View btn_3 = findViewById(R.id.stb_voldown);
        btn_3.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));


        final View btn_4 = findViewById(R.id.stb_up);
        btn_4.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        final View btn_5 = findViewById(R.id.stb_down);
        btn_5.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View btn_6 = findViewById(R.id.stb_left);
        btn_6.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        final View btn_7 = findViewById(R.id.stb_right);
        btn_7.setOnTouchListener(
                new RepeatTouchListener(pressInterval, pressDelay, new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From this key to the end of the method, each view gets an IrClickListener through
        // setOnClickListener, so a single click sends its pattern once.
        final View btn_8 = findViewById(R.id.stb_power);
        btn_8.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        final View btn_9 = findViewById(R.id.stb_b);
        btn_9.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View btn_10 = findViewById(R.id.stb_mute);
        btn_10.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View btn_11 = findViewById(R.id.stb_one);
        btn_11.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        final View btn_12 = findViewById(R.id.stb_two);
        btn_12.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        final View btn_13 = findViewById(R.id.stb_three);
        btn_13.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        final View btn_14 = findViewById(R.id.stb_four);
        btn_14.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View btn_15 = findViewById(R.id.stb_five);
        btn_15.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        final View btn_16 = findViewById(R.id.stb_six);
        btn_16.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));


        final View btn_17 = findViewById(R.id.stb_seven);
        btn_17.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        final View btn_18 = findViewById(R.id.stb_eight);
        btn_18.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        final View btn_19 = findViewById(R.id.stb_nine);
        btn_19.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        final View btn_20 = findViewById(R.id.stb_zero);
        btn_20.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View btn_21 = findViewById(R.id.stb_f);
        btn_21.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        final View btn_22 = findViewById(R.id.stb_box);
        btn_22.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View btn_23 = findViewById(R.id.stb_smarts);
        btn_23.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View btn_24 = findViewById(R.id.stb_smartp);
        btn_24.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View btn_25 = findViewById(R.id.stb_ok);
        btn_25.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        final View btn_26 = findViewById(R.id.stb_menu);
        btn_26.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));


        final View btn_27 = findViewById(R.id.stb_source);
        btn_27.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View btn_28 = findViewById(R.id.stb_b1);
        btn_28.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));


        final View btn_29 = findViewById(R.id.stb_b2);
        btn_29.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View btn_30 = findViewById(R.id.stb_b3);
        btn_30.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));


        final View btn_31 = findViewById(R.id.stb_b4);
        btn_31.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


        final View btn_32 = findViewById(R.id.stb_b5);
        btn_32.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View btn_33 = findViewById(R.id.stb_b6);
        btn_33.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View btn_34 = findViewById(R.id.stb_b7);
        btn_34.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View btn_35 = findViewById(R.id.stb_b8);
        btn_35.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        final View btn_36 = findViewById(R.id.stb_b9);
        btn_36.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View btn_37 = findViewById(R.id.stb_b10);
        btn_37.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        final View btn_38 = findViewById(R.id.stb_b11);
        btn_38.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View btn_39 = findViewById(R.id.stb_b12);
        btn_39.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        final View btn_40 = findViewById(R.id.stb_b13);
        btn_40.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View btn_41 = findViewById(R.id.stb_b14);
        btn_41.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        final View btn_42 = findViewById(R.id.stb_b15);
        btn_42.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View btn_43 = findViewById(R.id.stb_b16);
        btn_43.setOnClickListener(
                new IrClickListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Inner rather than static, so on every click it reads the activity's current vibration, vb
     * and irManager instead of values captured when it was built.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode code;

        public IrClickListener(IrCode code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            // With vibration on, the phone buzzes for 50 milliseconds; with it off, cancel() stops
            // any vibration still running.
            if(vibration)
                vb.vibrate(50);
            else
                vb.cancel();
            // Sends only when the service exists and reports an emitter. Otherwise
            // NoirDialogFragment is shown instead, and every press without an emitter shows it
            // again.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(code.carrierFrequency, code.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Inflates remotemenu and sets MenuBuilder's mOptionalIconsVisible so overflow entries show
     * their icons. It hides the purchase entry when premium_check is true and ticks the vibration
     * box from the vibration field. premium_check is read only while the menu is being built, so
     * setting it later in onPremiumUnlocked hides the entry only once the menu is built again.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        if(premium_check){
            premiumItem=menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        vibrationItem=menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibration);
        return true;
    }


    /**
     * Handles each menu entry and returns true for the ones handled here; any other id goes to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected (MenuItem item)
    {
        Intent intent;
        switch (item.getItemId()) {

            // The picker opens on the current backcolor. On OK the color is applied to the layout
            // and kept in backcolor, so the next picker opens on it, and it is saved as save in
            // SAVE, the key onCreate reads. Cancel leaves everything unchanged.
            case R.id.backgroundcolor:
                ColorPickerDialog cd=new ColorPickerDialog(remfrag51.this,backcolor,
                        new ColorPickerDialog.ColorPickerListener(){

                            @Override
                            public void onOk(int color) {

                                backcolor=color;
                                mRelativeLayout.setBackgroundColor(color);

                                savePref = getSharedPreferences("SAVE", MODE_PRIVATE);
                                // savePref is fetched again before editing; it names the same SAVE
                                // file that onCreate opened.
                                SharedPreferences.Editor prefsEditor = savePref.edit();
                                prefsEditor.putInt("save", backcolor
                                );
                                prefsEditor.apply();
                            }

                            @Override
                            public void onCancel() {

                            }

                        });

                cd.show();

                return true;

            // Starts MainActivity on top without finishing this one, so going back returns to this
            // screen.
            case R.id.homepage:
                intent=new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            // SessionHolder.session is a static slot shared with other screens. When it holds an
            // interstitial, the ad is shown before remfragtv opens; when it is empty, remfragtv
            // opens at once.
            case R.id.tvremote:
                InterstitialAd mInterstitialAd = SessionHolder.session;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    // Attached after show(), on the same object as mInterstitialAd. Navigation to
                    // remfragtv happens on dismissal, and also if the ad fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the slot keeps the same ad from being shown twice; nothing
                            // in this class fills it again.
                            SessionHolder.session = null;
                            Intent i22 = new Intent(remfrag51.this, remfragtv.class);
                            startActivity(i22);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent i22 = new Intent(remfrag51.this, remfragtv.class);
                            startActivity(i22);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    Intent i22 = new Intent(this, remfragtv.class);
                    startActivity(i22);
                }
                return true;

            // Tries the store app's market link first. When no app can handle it,
            // ActivityNotFoundException falls back to the web page for the same package name.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;

            case R.id.exit:
                // finish() closes only this activity; other activities in the task remain.
                finish();
                return true;

            case R.id.premium:

                // A plain Dialog built from dialog_premiumapp. Buy calls billing.purchase for the
                // premium product and closes the dialog at once, without waiting for the outcome,
                // which reaches the BillingListener methods below. Dismiss only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button buy = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                buy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        billing.purchase(remfrag51.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
                return true;

            case R.id.vibrationbox:
                // Flips the state held by the menu item and saves the new value as switch1. For
                // example, a ticked box becomes unticked, vibration becomes false and false is
                // stored. IrClickListener picks up the change on the next press.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs",0).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibration=false;
                    editor.putBoolean("switch1", vibration);
                    editor.apply();
                } else {
                    item.setChecked(true);
                    vibration=true;
                    editor.putBoolean("switch1", vibration);
                    editor.apply();
                }
                return true;

            case R.id.shareapp:
                // Sends text/plain whose text is the Share_Text string, a newline and the store
                // link for this package, through the system chooser titled Share_Using.
                Intent shareI = new android.content.Intent(android.content.Intent.ACTION_SEND);
                String link;
                String applicationPackageName = getApplicationContext().getPackageName();
                try {
                    link = "https://play.google.com/store/apps/details?id=" + applicationPackageName;
                } catch (ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + applicationPackageName;
                }
                String shareSubText = ToastHelper.withType(shareI, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(link).toString();
                shareI.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareI.putExtra(android.content.Intent.EXTRA_TEXT, shareSubText);
                intent = Intent.createChooser(shareI, getString(R.string.Share_Using));
                startActivity(intent);
                return true ;

            default:
                // Ids not handled above get AppCompatActivity's default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBillingReady() {
    }

    /**
     * Stores the premium flag and the fixed ad unit ids the same way onCreate does, then asks for
     * a restart. The loaded banner and the zeroed margins are set only in onCreate, so they change
     * only when the activity is created again.
     */
    @Override
    public final void onPremiumUnlocked() {
        // The toast uses the application context, so it does not depend on this activity staying
        // open.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium_check = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
        AdUnitIds.setRewardedAdUnitId(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {
    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing sees the result first; only when handleActivityResult returns false does the
        // superclass receive it, so other requests still reach their usual handling.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {

        // The banner created in onCreate is destroyed before the superclass teardown, which
        // releases the view's ad resources.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each time the screen leaves the foreground, its full class name is written as
        // lastActivity in the X preferences, replacing the previous value. apply() saves it in the
        // background without blocking the pause.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());

        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}

/*
 * Activity that shows a picture of a remote whose buttons send consumer infrared codes. onCreate
 * turns each hard-coded Pronto hex string into an IrPattern once, through parseProntoCode, and
 * binds it to its button with an IrCommandListener, which transmits through ConsumerIrManager or
 * shows a no-emitter dialog. The volume, channel and arrow keys are wrapped in RepeatTouchListener
 * with initialDelay and repeatInterval, while the other keys send once per click. The premium
 * flag, read in onCreate and set by onPremiumUnlocked, controls the layout margins and hides the
 * purchase menu entry. The vibration setting and background colour are loaded from
 * SharedPreferences in onCreate and written back by the options menu under the same keys.
 */
package in.dorriza.www.denremotecontrol;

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

import app.messaging.CallbackDispatcher;
import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import util.ParseUtils;

/**
 * Implements BillingHelper.BillingListener so that the BillingHelper built in onCreate can call
 * back into it. The nested IrCommandListener reads this activity's vibrationEnabled, vibrator and
 * irManager at click time, so a change made from the menu applies on the next press without
 * rebinding any button.
 */
public class remfrag10 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Static, so every instance shares the latest value; each onCreate overwrites it with
     * AdUnitIds.getLicenseKey before the BillingHelper is built with it.
     */
    public static String deviceKey;
    /**
     * Created in onCreate and used again by the purchase dialog and by onActivityResult, so both
     * depend on onCreate having run first.
     */
    public BillingHelper billingHelper;
    /**
     * The value that sticks comes from AdUnitIds.isPremium in onCreate, and onPremiumUnlocked sets
     * it to true; onCreateOptionsMenu reads it to decide whether to hide the purchase entry.
     */
    public boolean premium;
    public FrameLayout adContainer;
    /**
     * Built in onCreate for premium and non-premium users alike, and destroyed in onDestroy.
     */
    public AdView adView;
    public ImageView remoteImage;
    public ConstraintLayout rootLayout;
    /**
     * Colour applied to rootLayout; it is loaded from the "SAVE" preferences under "save", with
     * white as the default, and replaced when the colour picker reports a choice.
     */
    public int backgroundColor;
    public SharedPreferences colorPrefs;
    /**
     * Kept after onCreateOptionsMenu runs; premiumMenuItem is only assigned when premium is true,
     * so otherwise it stays null.
     */
    public MenuItem premiumMenuItem, vibrationMenuItem;
    /**
     * Looked up in onCreate; it can be null when the system offers no infrared service, which
     * IrCommandListener checks before transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * True while the floating button shows the fullscreen toggle; each tap on the floating button
     * flips it.
     */
    public boolean fabExpanded=false;
    /**
     * True while the action bar is hidden. It keeps its value when the floating button collapses,
     * so the next expand continues from that state.
     */
    public boolean zoomed=false;
    /**
     * Read from "sharedPrefs" key "switch1" in onCreate, with true as the default, and changed by
     * the vibration menu item; IrCommandListener checks it on every press.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    /**
     * Both values are handed to each RepeatTouchListener built in onCreate for the eight held
     * keys. Because ints are passed by value, changing these fields after onCreate does not affect
     * listeners that already exist.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    /**
     * Converts a Pronto hex string into the carrier frequency in Hz and an array of durations in
     * microseconds, the two arguments ConsumerIrManager.transmit takes. Words must be separated by
     * single spaces: a double space yields an empty word and Integer.parseInt throws
     * NumberFormatException. An empty string leaves one word, so the second remove throws
     * IndexOutOfBoundsException, and a null string throws NullPointerException.
     */
    public static IrPattern parseProntoCode(String prontoCode) {
        // The words are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the remove calls below would throw UnsupportedOperationException on it.
        List<String> codes = new ArrayList<>(Arrays.asList(prontoCode.split(" ")));
        // Discards the first word without checking it, so any value is accepted there; every code
        // in onCreate has 0000 in that position.
        codes.remove(0);
        // The frequency word counts Pronto clock units of 0.241246 µs per carrier period. For 006E
        // (110): 110 × 0.241246 = 26.537 µs, and 1000000 / 26.537 ≈ 37683 Hz. For 006D (109) the
        // result is about 38029 Hz. A word of 0 divides by 0.0, the int cast yields
        // Integer.MAX_VALUE, and every duration below becomes nearly 0.
        int freq = (int) (1000000 / (ParseUtils.parseAndTrim(codes.remove(0), 16, codes, 0, 0) * 0.241246));
        // Double division keeps the fraction of the period: 26.54 µs at 37683 Hz, 26.30 at 38029.
        double pulse = 1000000.0 / freq;

        // One duration is made for each word still in codes after the frequency word was taken, so
        // the array length depends on what ParseUtils.parseAndTrim leaves in the list.
        int[] pattern = new int[codes.size()];
        // Each word is read as hexadecimal, multiplied by the carrier period and truncated toward
        // zero, so each duration is rounded down by less than one microsecond; 9022.6 becomes
        // 9022. A word with non-hex characters throws NumberFormatException.
        for (int i = 0; i < codes.size(); i++) {
            // Example: 0154 (340) × 26.537 = 9022 µs, and 00AA (170) × 26.537 = 4511 µs.
            pattern[i] = (int) (Integer.parseInt(codes.get(i), 16) * pulse);
        }

        return new IrPattern(freq, pattern);
    }

    /**
     * Builds the whole screen in one pass: window flag and layout, billing and premium state,
     * saved settings, the floating buttons, update and rating checks, the banner ad, the remote
     * image, and then one IrPattern and listener per button. The banner is created and loaded
     * whether or not premium is true; only the margins and the container background differ.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before any findViewById call, since every view lookup below reads from this
        // layout.
        setContentView(R.layout.rem10);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetched once here and used by IrCommandListener for its short press feedback.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        deviceKey = AdUnitIds.getLicenseKey(this);
        // This activity is passed as the BillingListener, so BillingHelper reports to
        // onPremiumUnlocked and the other callbacks below.
        billingHelper = new BillingHelper(this, deviceKey, this);
        billingHelper.initialize();
        // When the helper reports the "premium" product as bought, the flag is stored through
        // AdUnitIds and all four stored ad unit ids are replaced with "0000". These are the same
        // steps onPremiumUnlocked performs.
        if (billingHelper.isPurchased("premium")) {
            AdUnitIds.markPremium(this);
            premium = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setRewardedAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
        }
        // Reloads premium from the stored flag, so a purchase recorded in an earlier session
        // counts even when the check above was not true this time.
        premium = AdUnitIds.isPremium(this);
        // Premium users get zero bottom margins on the scroll view and the frame layout and a
        // transparent ad container, so the content extends into the space those margins otherwise
        // keep free.
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params1.bottomMargin = 0;
            scrollView.setLayoutParams(params1);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params3.bottomMargin = 0;
            frameLayout.setLayoutParams(params3);
        }

        // Load the switch state from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The default of true keeps vibration on until the user turns it off from the menu.
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);
        rootLayout = findViewById(R.id.layout);
        // The colour picker in onOptionsItemSelected writes the same "SAVE" file and "save" key;
        // renaming either in only one place loses the saved colour.
        colorPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = colorPrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // The first tap turns the floating button into a cancel icon and shows the fullscreen
        // button; the next tap hides it and restores the add icon. The fullscreen listener is set
        // again on every expand, which replaces the previous listener rather than adding a second
        // one.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!fabExpanded){
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches between hiding the action bar with the zoom-out icon and
                            // showing it with the zoom-in icon; zoomed records which of the two is
                            // current.
                            if(!zoomed){
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed=true;
                            }
                            else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed=false;
                            }
                        }
                    });
                    fabExpanded=true;
                }
                else{
                    // Collapsing only hides the fullscreen button; if the action bar was hidden,
                    // it stays hidden until the user expands again and toggles it back.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded=false;
                }
            }
        });
        // The bottom sheet from BottomSheetFactory is only built when AdUnitIds.shouldShowDoomsday
        // returns true.
        if(AdUnitIds.shouldShowDoomsday(this)){
            BottomSheetFactory.newInstance(false).V(r(),"bs_doomsday");
        }

        // Asks the Play app update service for update information asynchronously. Only a
        // successful result reaches the CallbackDispatcher holding this activity, because no
        // failure listener is added.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(6,this));
        // The rating library counts this launch in monitor(), which must run before
        // showRateDialogIfMeetsConditions so the count is current. With these settings the dialog
        // needs at least 1 day since install and 2 launches, waits 2 days after a remind-later
        // choice, and hides the neutral button.
        hotchemi.android.rate.AppRate ratingPrompt = hotchemi.android.rate.AppRate.with(this);
        ratingPrompt.options.showNeutralButton = false;
        ratingPrompt.installDays = 1;
        ratingPrompt.launchTimes = 2;
        ratingPrompt.remindInterval = 2;
        ratingPrompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        // Looked up again here because the assignment in the premium branch runs only for premium
        // users.
        adContainer = findViewById(R.id.ad_view_container);

        // Create a new ad view.
        adView = new AdView(this);
        // The unit id is read back from AdUnitIds, so after a purchase it is the replacement value
        // stored above.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder adView1 = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adView1);

        // Metrics of the default display, so the banner is sized to the full screen width rather
        // than to the container's width.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Pixels are converted to density-independent pixels because the adaptive size call
        // expects dp: 1080 px at density 2.625 gives 411.4, which is truncated to 411.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for the current orientation from this width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd, because AdView will not load without an ad size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible for premium and non-premium users alike.
        adContainer.setVisibility(View.VISIBLE);
        remoteImage = findViewById(R.id.remoteview1);

        // Glide's request manager for this activity ties the image request to the activity
        // lifecycle; the picture comes from a network URL.
        RequestBuilder glideRequest = Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Chinese%20LED%20TV%20Remote%2Fremote10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        // The bundled R.drawable.remote10 is shown while the network image loads, and it stays if
        // the load fails, since no separate error image is set.
        glideRequest = (RequestBuilder) glideRequest.placeholder(R.drawable.remote10);
        glideRequest.into(remoteImage);
        // The service may be absent, leaving irManager null; presses handle that case rather than
        // this line.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        View btnVolumeUp = findViewById(R.id.stb_volup);
        final String irCodeVolumeUp = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";
        // Every key follows the same steps: find the view, parse its Pronto string once here, and
        // capture the IrPattern in a listener, so presses never parse again. A malformed string
        // throws inside onCreate and the activity fails to start.
        final IrPattern irPatternVolumeUp = parseProntoCode(irCodeVolumeUp);
        // The volume, channel and arrow keys, eight in all, get a RepeatTouchListener built from
        // initialDelay and repeatInterval around the IrCommandListener, set as a touch listener
        // instead of a click listener.
        btnVolumeUp.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternVolumeUp)));
        View btnChannelUp = findViewById(R.id.stb_chup);
        final String irCodeChannelUp = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        final IrPattern irPatternChannelUp = parseProntoCode(irCodeChannelUp);
        btnChannelUp.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternChannelUp)));
        View btnChannelDown = findViewById(R.id.stb_chdown);
        final String irCodeChannelDown = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";
        final IrPattern irPatternChannelDown = parseProntoCode(irCodeChannelDown);
        btnChannelDown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternChannelDown)));
        View btnVolumeDown = findViewById(R.id.stb_voldown);
        final String irCodeVolumeDown = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D";
        final IrPattern irPatternVolumeDown = parseProntoCode(irCodeVolumeDown);
        btnVolumeDown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternVolumeDown)));
        View stbUp = findViewById(R.id.stb_up);
        final String irCodeStbUp = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31";
        final IrPattern irPatternStbUp = parseProntoCode(irCodeStbUp);
        stbUp.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternStbUp)));
        View stbDown = findViewById(R.id.stb_down);
        final String irCodeStbDown = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C";
        final IrPattern irPatternStbDown = parseProntoCode(irCodeStbDown);
        stbDown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternStbDown)));
        View stbLeft = findViewById(R.id.stb_left);
        final String irCodeStbLeft = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        final IrPattern irPatternStbLeft = parseProntoCode(irCodeStbLeft);
        stbLeft.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternStbLeft)));
        View stbRight = findViewById(R.id.stb_right);
        final String irCodeStbRight = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        final IrPattern irPatternStbRight = parseProntoCode(irCodeStbRight);
        stbRight.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrCommandListener(irPatternStbRight)));
        View stbPower = findViewById(R.id.stb_power);
        // Power, B, mute, two, three and four use the frequency word 006D, so their carrier is
        // about 38029 Hz instead of the 37683 Hz of the 006E codes.
        final String irCodeStbPower = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37";
        final IrPattern irPatternStbPower = parseProntoCode(irCodeStbPower);
        // From here to the end of onCreate, every key is bound with setOnClickListener, so each
        // tap sends its code once and holding the key sends nothing more.
        stbPower.setOnClickListener(new IrCommandListener(irPatternStbPower));
        View stbB = findViewById(R.id.stb_b);
        final String irCodeStbB = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        final IrPattern irPatternStbB = parseProntoCode(irCodeStbB);
        stbB.setOnClickListener(new IrCommandListener(irPatternStbB));
        View stbMute = findViewById(R.id.stb_mute);
        final String irCodeStbMute = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        final IrPattern irPatternStbMute = parseProntoCode(irCodeStbMute);
        stbMute.setOnClickListener(new IrCommandListener(irPatternStbMute));
        View stbOne = findViewById(R.id.stb_one);
        final String irCodeStbOne = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32";
        final IrPattern irPatternStbOne = parseProntoCode(irCodeStbOne);
        stbOne.setOnClickListener(new IrCommandListener(irPatternStbOne));
        View stbTwo = findViewById(R.id.stb_two);
        final String irCodeStbTwo = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33";
        final IrPattern irPatternStbTwo = parseProntoCode(irCodeStbTwo);
        stbTwo.setOnClickListener(new IrCommandListener(irPatternStbTwo));
        View stbThree = findViewById(R.id.stb_three);
        // Two words here read 0155 where the neighbouring codes have 0154. Through the same
        // multiplication they become 341 × 26.296 = 8967 µs instead of 8940 µs.
        final String irCodeStbThree = "0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35";
        final IrPattern irPatternStbThree = parseProntoCode(irCodeStbThree);
        stbThree.setOnClickListener(new IrCommandListener(irPatternStbThree));
        View stbFour = findViewById(R.id.stb_four);
        final String irCodeStbFour = "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34";
        final IrPattern irPatternStbFour = parseProntoCode(irCodeStbFour);
        stbFour.setOnClickListener(new IrCommandListener(irPatternStbFour));
        View stbFive = findViewById(R.id.stb_five);
        final String irCodeStbFive = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33";
        final IrPattern irPatternStbFive = parseProntoCode(irCodeStbFive);
        stbFive.setOnClickListener(new IrCommandListener(irPatternStbFive));
        View stbSix = findViewById(R.id.stb_six);
        final String irCodeStbSix = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33";
        final IrPattern irPatternStbSix = parseProntoCode(irCodeStbSix);
        stbSix.setOnClickListener(new IrCommandListener(irPatternStbSix));
        View stbSeven = findViewById(R.id.stb_seven);
        final String irCodeStbSeven = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        final IrPattern irPatternStbSeven = parseProntoCode(irCodeStbSeven);
        stbSeven.setOnClickListener(new IrCommandListener(irPatternStbSeven));
        View stbEight = findViewById(R.id.stb_eight);
        final String irCodeStbEight = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D";
        final IrPattern irPatternStbEight = parseProntoCode(irCodeStbEight);
        stbEight.setOnClickListener(new IrCommandListener(irPatternStbEight));
        View stbNine = findViewById(R.id.stb_nine);
        final String irCodeStbNine = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        final IrPattern irPatternStbNine = parseProntoCode(irCodeStbNine);
        stbNine.setOnClickListener(new IrCommandListener(irPatternStbNine));
        View stbZero = findViewById(R.id.stb_zero);
        final String irCodeStbZero = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        final IrPattern irPatternStbZero = parseProntoCode(irCodeStbZero);
        stbZero.setOnClickListener(new IrCommandListener(irPatternStbZero));
        View stbF = findViewById(R.id.stb_f);
        final String irCodeStbF = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F";
        final IrPattern irPatternStbF = parseProntoCode(irCodeStbF);
        stbF.setOnClickListener(new IrCommandListener(irPatternStbF));
        View stbBox = findViewById(R.id.stb_box);
        final String irCodeStbBox = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        final IrPattern irPatternStbBox = parseProntoCode(irCodeStbBox);
        stbBox.setOnClickListener(new IrCommandListener(irPatternStbBox));
        View stbSmartS = findViewById(R.id.stb_smarts);
        final String irCodeStbSmartS = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30";
        final IrPattern irPatternStbSmartS = parseProntoCode(irCodeStbSmartS);
        stbSmartS.setOnClickListener(new IrCommandListener(irPatternStbSmartS));
        View stbSmartP = findViewById(R.id.stb_smartp);
        final String irCodeStbSmartP = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternStbSmartP = parseProntoCode(irCodeStbSmartP);
        stbSmartP.setOnClickListener(new IrCommandListener(irPatternStbSmartP));
        View stbOk = findViewById(R.id.stb_ok);
        final String irCodeStbOk = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternStbOk = parseProntoCode(irCodeStbOk);
        stbOk.setOnClickListener(new IrCommandListener(irPatternStbOk));
        View stbMenu = findViewById(R.id.stb_menu);
        final String irCodeStbMenu = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E";
        final IrPattern irPatternStbMenu = parseProntoCode(irCodeStbMenu);
        stbMenu.setOnClickListener(new IrCommandListener(irPatternStbMenu));
        View stbSourceTv = findViewById(R.id.stb_source);
        final String irCodeStbSourceTv = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternStbSourceTv = parseProntoCode(irCodeStbSourceTv);
        stbSourceTv.setOnClickListener(new IrCommandListener(irPatternStbSourceTv));
        // The views stb_b1 to stb_b16 are bound the same way; the local variable names only label
        // them, and each view sends the string declared next to it.
        View backup = findViewById(R.id.stb_b1);
        final String irCodeBackup = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternBackup = parseProntoCode(irCodeBackup);
        backup.setOnClickListener(new IrCommandListener(irPatternBackup));
        View androidAppsSign = findViewById(R.id.stb_b2);
        final String irCodeAndroidAppsSign = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30";
        final IrPattern irPatternAndroidAppsSign = parseProntoCode(irCodeAndroidAppsSign);
        androidAppsSign.setOnClickListener(new IrCommandListener(irPatternAndroidAppsSign));
        View flagVolume = findViewById(R.id.stb_b3);
        final String irCodeFlagVolume = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31";
        final IrPattern irPatternFlagVolume = parseProntoCode(irCodeFlagVolume);
        flagVolume.setOnClickListener(new IrCommandListener(irPatternFlagVolume));
        View createPlaylist = findViewById(R.id.stb_b4);
        final String irCodeCreatePlaylist = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        final IrPattern irPatternCreatePlaylist = parseProntoCode(irCodeCreatePlaylist);
        createPlaylist.setOnClickListener(new IrCommandListener(irPatternCreatePlaylist));
        View moveRight = findViewById(R.id.stb_b5);
        final String irCodeMoveRight = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternMoveRight = parseProntoCode(irCodeMoveRight);
        moveRight.setOnClickListener(new IrCommandListener(irPatternMoveRight));
        View resources = findViewById(R.id.stb_b6);
        final String irCodeResources = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30";
        final IrPattern irPatternResources = parseProntoCode(irCodeResources);
        resources.setOnClickListener(new IrCommandListener(irPatternResources));
        View image = findViewById(R.id.stb_b7);
        final String irCodeImage = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternImage = parseProntoCode(irCodeImage);
        image.setOnClickListener(new IrCommandListener(irPatternImage));
        View record = findViewById(R.id.stb_b8);
        final String irCodeRecord = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D";
        final IrPattern irPatternRecord = parseProntoCode(irCodeRecord);
        record.setOnClickListener(new IrCommandListener(irPatternRecord));
        View picture = findViewById(R.id.stb_b9);
        final String irCodePicture = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30";
        final IrPattern irPatternPicture = parseProntoCode(irCodePicture);
        picture.setOnClickListener(new IrCommandListener(irPatternPicture));
        View screen = findViewById(R.id.stb_b10);
        final String irCodeScreen = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E";
        final IrPattern irPatternScreen = parseProntoCode(irCodeScreen);
        screen.setOnClickListener(new IrCommandListener(irPatternScreen));
        View resize = findViewById(R.id.stb_b11);
        final String irCodeResize = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F";
        final IrPattern irPatternResize = parseProntoCode(irCodeResize);
        resize.setOnClickListener(new IrCommandListener(irPatternResize));
        View error = findViewById(R.id.stb_b12);
        // This code begins with 0153 00A9 instead of 0154 00AA, so its first two durations come
        // out one period shorter than in the other codes at the same frequency.
        final String irCodeError = "0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C";
        final IrPattern irPatternError = parseProntoCode(irCodeError);
        error.setOnClickListener(new IrCommandListener(irPatternError));
        View display = findViewById(R.id.stb_b13);
        final String irCodeDisplay = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        final IrPattern irPatternDisplay = parseProntoCode(irCodeDisplay);
        display.setOnClickListener(new IrCommandListener(irPatternDisplay));
        View colorSpace = findViewById(R.id.stb_b14);
        final String irCodeColorSpace = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E";
        final IrPattern irPatternColorSpace = parseProntoCode(irCodeColorSpace);
        colorSpace.setOnClickListener(new IrCommandListener(irPatternColorSpace));
        View info = findViewById(R.id.stb_b15);
        final String irCodeInfo = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C";
        final IrPattern irPatternInfo = parseProntoCode(irCodeInfo);
        info.setOnClickListener(new IrCommandListener(irPatternInfo));
        View skip = findViewById(R.id.stb_b16);
        final String irCodeSkip = "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F";
        final IrPattern irPatternSkip = parseProntoCode(irCodeSkip);
        skip.setOnClickListener(new IrCommandListener(irPatternSkip));
    }

    /**
     * Runs after onCreate has loaded premium and vibrationEnabled, so both hold their stored
     * values when the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // Setting this MenuBuilder field makes overflow items show their icons next to their
            // titles; the instanceof check skips menus of any other type.
            m.mOptionalIconsVisible=true;
        }
        if (premium) {
            // Hides the purchase entry for premium users. onPremiumUnlocked does not touch the
            // menu, so after a purchase the entry stays visible until this method runs again.
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the stored setting rather than from the default in the menu
        // XML.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Dispatches on the item id. Each handled branch returns true so no further handling happens,
     * and unmatched ids, such as the up arrow enabled in onCreate, go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.exit) {
            finish();
            return true;
        }
        if (id == R.id.backgroundcolor) {
            // The picker opens with the current colour. A chosen colour updates the field, the
            // root layout and the stored value, while cancel leaves all three unchanged.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                @Override
                public void onColorSelected(int newColor) {
                    backgroundColor = newColor;
                    rootLayout.setBackgroundColor(newColor);
                    // Reopens the same file onCreate read. apply writes in the background, so the
                    // call returns before the value reaches storage.
                    colorPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = colorPrefs.edit();
                    editor.putInt("save", backgroundColor); // Save the color
                    editor.apply();
                }
                @Override
                public void onCancel() {
                }
            });
            colorPickerDialog.show();
            return true;
        }
        if (id == R.id.vibrationbox) {
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Flips the checkbox, the in-memory flag and the stored "switch1" value together, so
            // the next launch starts in the same state and IrCommandListener sees the change on
            // the next press.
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
        if (id == R.id.tvremote) {
            // With a stored session the ad is shown first, and remfragtv opens after the ad is
            // dismissed or fails to show. Clearing SessionHolder.session on dismiss or failure
            // sends the next tap straight to remfragtv.
            com.google.android.gms.ads.interstitial.InterstitialAd session= SessionHolder.session;
            if (session != null) {
                // Shows the stored interstitial. The callback is then registered through
                // SessionHolder.session, the field session was read from.
                session.show(this);
                SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d( "ContentValues","Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }


                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when ad fails to show.
                        Log.e( "ContentValues","Ad failed to show fullscreen content.");
                        SessionHolder.session = null;
                        // remfrag10.this is needed because a plain this here is the anonymous
                        // callback, not an activity.
                        Intent intent = new Intent(remfrag10.this, remfragtv.class);
                        remfrag10.this.startActivity(intent);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        SessionHolder.session = null;
                        Intent intent = new Intent(remfrag10.this, remfragtv.class);
                        remfrag10.this.startActivity(intent);


                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("ContentValues","Ad was clicked.");
                    }
                });
            } else {
                // With no stored ad, remfragtv opens at once.
                Intent intent = new Intent(this, remfragtv.class);
                startActivity(intent);
            }
            return true;
        }

        if (id == R.id.homepage) {
            // MainActivity is started on top of this one without finishing it, so Back returns
            // here.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.rateus) {
            // The market: link opens the store app. If no app handles it, startActivity throws
            // ActivityNotFoundException and the web page link is opened instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
            return true;
        }

            if (id == R.id.premium) {
            // A plain Dialog using the purchase layout. The purchase button starts the billing
            // flow for "premium", the same product id onCreate checks, and closes the dialog right
            // away; the dismiss button only closes it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_premiumapp);
            final Button purchase = dialog.findViewById(R.id.purchase);
            final Button dismiss = dialog.findViewById(R.id.dismiss);
            purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is passed as remfrag10.this because this inside the click
                    // listener is the listener. BillingHelper reports the outcome through the
                    // BillingListener methods of this activity.
                    billingHelper.purchase(remfrag10.this, "premium");
                    dialog.dismiss();
                }
            });

            dismiss.setOnClickListener(new DismissClickListener(dialog));

            dialog.show();
            return true;
        }
        if (id == R.id.shareapp) {
            // Builds a plain-text ACTION_SEND intent whose text is the Share_Text string, a
            // newline and the store link for this package. It is wrapped in a chooser, so the user
            // picks the target app each time.
            Intent share = new Intent(
                    android.content.Intent.ACTION_SEND);
            String appPackageName = getApplicationContext().getPackageName();
            String Sharebody="";
            try {
                Sharebody = "https://play.google.com/store/apps/details?id=" + appPackageName;
            } catch (android.content.ActivityNotFoundException anfe) {
                Sharebody = "https://play.google.com/store/apps/details?id=" + appPackageName;
            }
            share.setType("text/plain");
            String shareSubject = "APP NAME/TITLE";

            share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            share.putExtra(Intent.EXTRA_TEXT,getString(R.string.Share_Text)+"\n"+Sharebody);
            startActivity(Intent.createChooser(share, getString(R.string.Share_Using)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method, onPurchaseFailed and onBillingDisconnected are left empty, so onPremiumUnlocked
     * is the only billing callback that changes state.
     */
    @Override
    public void onBillingReady() {
    }

    /**
     * Stores the premium flag, replaces the four ad unit ids as onCreate does, and sets the field.
     * The banner already loaded, the layout margins and the menu are left as they are, so those
     * change only when onCreate and onCreateOptionsMenu run again.
     */
    @Override
    public void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.markPremium(this);
        premium = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setRewardedAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
    }

    @Override
    public void onPurchaseFailed() {
    }

    @Override
    public void onBillingDisconnected() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper sees the result first; super.onActivityResult runs only when
        // handleActivityResult returns false.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down. adView is created on every path
        // through onCreate, so it is set whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }



    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences sharedPreference = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Inner rather than static, because onClick reads the activity's vibrationEnabled, vibrator
     * and irManager and calls getSupportFragmentManager. Each button gets its own instance holding
     * one prebuilt IrPattern.
     */
    public final class IrCommandListener implements View.OnClickListener {
        public final IrPattern irCode;

        public IrCommandListener(IrPattern irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View v) {
            // With vibration off, cancel stops any vibration still running instead of starting a
            // new one.
            if (vibrationEnabled) {
                vibrator.vibrate(50); // Vibrate for 50 milliseconds when vibration is enabled
            } else {
                vibrator.cancel();
            }
            // Transmits only when the infrared service exists and reports an emitter; otherwise
            // each press shows NoirDialogFragment under the tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter()) {
                // transmit takes the carrier frequency in hertz and alternating on and off
                // durations in microseconds, the units parseProntoCode produces.
                irManager.transmit(irCode.frequency, irCode.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Only the fields are final. The constructor keeps the caller's array without copying it, so
     * writing to pattern afterwards changes what the next transmit sends.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

}

/*
 * Runs a remote-control screen that turns fixed hex IR code strings into carrier frequencies and
 * timing arrays with buildIrPattern, and sends them through ConsumerIrManager when buttons are
 * tapped or held. onCreate parses every code once and wraps each result in an IrTransmitListener;
 * for some keys it also wraps that listener in a RepeatTouchListener, so holding the key repeats
 * it. The listeners, the options menu and the billing callbacks share the activity fields
 * vibrationEnabled, premium and backgroundColor, which onCreate loads from SharedPreferences and
 * the menu writes back. onCreate must run before onCreateOptionsMenu, which reads premium and
 * vibrationEnabled, and before onDestroy, which destroys the banner created there.
 */
package in.dorriza.www.denremotecontrol;

import static android.content.ContentValues.TAG;

import adhelper.AdRequestFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import resutil.DisplayUtils;

import sheet.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the BillingHelper listener as well as the activity: onCreate passes this to the
 * BillingHelper constructor, and the four callbacks near the end are where its events arrive.
 */
public class remfrag72 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Created and initialized in onCreate; the premium menu dialog and onActivityResult both use
     * it, so both depend on onCreate having run first.
     */
    public BillingHelper purchaseManager;
    /**
     * Static, so one value is shared by every instance of this activity; each onCreate overwrites
     * it with AdUnitIds.getBillingKey before handing it to BillingHelper.
     */
    public static String deviceId;
    public Vibrator vibrator;
    /**
     * Loaded from the sharedPrefs key switch1 in onCreate and flipped by the vibrationbox menu
     * item; IrTransmitListener reads it on each click, so a change applies at once to keys that
     * are already bound.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationMenuItem, premiumMenuItem;
    /**
     * Color int applied to rootLayout; it starts from the save key in the SAVE file, white when
     * nothing is stored, and is replaced by each color picked from the menu.
     */
    public int backgroundColor;
    /**
     * May be null when the device has no consumer IR service; IrTransmitListener checks for null
     * and for an emitter before each transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Set from AdUnitIds.isPremium in onCreate and by onPremiumUnlocked; onCreate and
     * onCreateOptionsMenu read it only at the moment they run.
     */
    public boolean  premium;
    /**
     * fabToggled tracks whether the floating button currently shows the fullscreen button, and
     * zoomed tracks whether the action bar is hidden; both start false and last only as long as
     * this instance.
     */
    public boolean fabToggled;
    public boolean zoomed;
    public ImageView remoteImage;
    public ConstraintLayout rootLayout;
    public SharedPreferences prefs;
    /**
     * Both delays are copied into each RepeatTouchListener in onCreate, so changing these fields
     * after onCreate leaves the bound keys unaffected.
     */
    public int initialDelay = 400; // Initial delay before repeating the action is set to 400 millisecond in this case
    public int repeatDelay = 200; // Delay between each repeat is set to 200 milliseconds in this case
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Immutable pairing of a carrier frequency with its timing array, matching the two arguments
     * ConsumerIrManager.transmit takes. The array reference is stored as given, not copied, so
     * altering that array later changes what is sent.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
    // Parses a hex IR code into a carrier frequency and a timing pattern
    public static IrPattern buildIrPattern(final String rawPattern) {
        // Splits on single spaces only, so two spaces in a row give an empty token that makes
        // parseInt below throw NumberFormatException. The first token is dropped unread, and a
        // string with fewer than two tokens throws IndexOutOfBoundsException at one of the two
        // removals.
        ArrayList<String> intervals = new ArrayList<>(Arrays.asList(rawPattern.split(" ")));
        intervals.remove(0);
        // The second token is removed and passed to a2.a_2.g together with 16, the list itself and
        // two zeros; that result times 0.241246 becomes the divisor of 1000000. Because the
        // division is done in double, a zero result makes val Infinity instead of throwing.
        double val = 1000000 / (a2.a_2.g(intervals.remove(0), 16, intervals, 0, 0) * 0.241246);
        // The cast truncates toward zero, so a val of 37683.9 becomes 37683; an Infinity val
        // becomes Integer.MAX_VALUE.
        int frequency = (int) val;
        // Read after both removals and after the call to g, which is handed the list, so the
        // pattern holds exactly the tokens left in the list at this point.
        int patternLength = intervals.size();
        // Floating-point division: 1000000 / 37683 = 26.54, so the fraction is kept on every
        // entry. A computed frequency of 0 gives Infinity here.
        double unit = 1000000.0 / frequency;
        // One output entry per remaining token, in order; an empty remainder gives an empty array.
        int pattern[] = new int[patternLength];
        for (int i = 0; i < patternLength; i++) {
            // Each hex count is scaled by unit and cast to int. For example, 0015 is 21, and 21 *
            // 26.54 = 557 microseconds after the cast.
            pattern[i] = (int) (Integer.parseInt(intervals.get(i), 16) * unit);
        }
        // Each call builds a new IrPattern; onCreate calls this once per key, so the parsing cost
        // is paid at startup and not on each press.
        return new IrPattern(frequency, pattern);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays for as long as this activity is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem72);
        // Shows the up arrow; its menu id is not one of the cases in onOptionsItemSelected, so it
        // falls through to the default super call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetched once here and used on every IrTransmitListener click.
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        deviceId = AdUnitIds.getBillingKey(this);
        // The billing key is read before BillingHelper is built, and initialize runs before
        // isPurchased is called, so the check below sees whatever state initialize has set up.
        purchaseManager = new BillingHelper(this,deviceId,this);
        purchaseManager.initialize();
        // When BillingHelper reports the premium product as purchased, the premium flag is saved
        // through AdUnitIds and all four stored unit ids are overwritten with 0000;
        // onPremiumUnlocked repeats the same steps.
        if(purchaseManager.isPurchased("premium")){
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.saveFirstUnitId(this, "0000");
            AdUnitIds.saveSecondUnitId(this, "0000");
            AdUnitIds.saveFourthUnitId(this, "0000");
            AdUnitIds.saveThirdUnitId(this, "0000");
        }
        // Reread from storage instead of kept from the branch above, so a premium flag saved on an
        // earlier run also counts here even when isPurchased returns false now.
        premium = AdUnitIds.isPremium(this);
        // For premium users the scroll view and frame layout lose their bottom margins and the ad
        // container becomes transparent; these changes are made only here, so a premium unlock
        // during this run shows up on the next onCreate.
        if (premium) {
            ScrollView scrollView=(ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)scrollView.getLayoutParams();
            int newMarginBottomInPixel=0;
            params.bottomMargin=newMarginBottomInPixel;
            scrollView.setLayoutParams(params);
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout relativeLayout=(FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params1=(ViewGroup.MarginLayoutParams)relativeLayout.getLayoutParams();
            int newMarginBottomInPixel1=0;
            params1.bottomMargin=newMarginBottomInPixel1;
            relativeLayout.setLayoutParams(params1);
        }
        // Same file and key that the vibrationbox menu item writes; a missing key defaults to
        // vibration on.
        SharedPreferences switchPreferences = this.getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE);
        vibrationEnabled = switchPreferences.getBoolean("switch1",true);


        // background color
        rootLayout = findViewById(R.id.layout);
        // prefs keeps the SAVE file for the color picker, which writes the same save key back.
        prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Retrieve the saved background color
        backgroundColor = prefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // The first tap swaps the icon to cancel, shows the fullscreen button and attaches its
        // listener; the next tap hides that button and restores the add icon, and later taps keep
        // alternating.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabToggled) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A fresh listener is attached each time the button opens, replacing the
                    // earlier one; since zoomed is a field, the fullscreen state survives closing
                    // and reopening the floating button.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hiding or showing the action bar is the only change, so closing the
                            // floating button while zoomed leaves the bar hidden until the
                            // fullscreen button is shown and tapped again.
                            if (!zoomed) {
                                // Full screen
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                // Resize
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                }
                // Flipped after the branch so that the branch acts on the state from before this
                // tap.
                fabToggled = !fabToggled;
            }
        });
        // Only when AdUnitIds.shouldShowDoomsdaySheet returns true does a BottomSheetFactory
        // instance receive the tag bs_doomsday.
        if(AdUnitIds.shouldShowDoomsdaySheet(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }
        // Asks Play Core for app update info asynchronously; only a successful lookup reaches
        // UpdateSheetCallback, which gets this activity and 21, and a failed lookup has no
        // listener here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateSheetCallback(this, 21));
        // Rating prompt settings: no neutral button, with installDays 1, launchTimes 2 and
        // remindInterval 2 as thresholds; monitor runs before showRateDialogIfMeetsConditions so
        // the check counts this launch.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // AdInitListener ignores the completion, so the banner request below is built and sent
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());
        // The container is looked up again here because the premium branch above assigns it only
        // for premium users.
        adContainer = (FrameLayout)this.findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id is read through the application context each time the activity is created.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(getApplicationContext()));
        // AdRequestFactory.createBuilder receives both the container and the new AdView, and the
        // AdRequest constructor then builds the request from that builder.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The adaptive size takes the screen width in dp, truncated: for example, 1080 pixels at
        // density 2.75 gives 392.7, which is passed as 392.
        DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm.widthPixels / dm.density));
        adView.setAdSize(adSize);
        // The size is set before loadAd, as the Mobile Ads SDK requires; the container is then
        // made visible whatever the premium flag is.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // remote image
        remoteImage = findViewById(R.id.remoteview1);
        ((RequestBuilder) Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote72.png?alt=media&token=YOUR_STORAGE_TOKEN").placeholder(R.drawable.remote72)).into(remoteImage);
        // getSystemService returns null when no consumer IR service exists; transmitting is
        // guarded in IrTransmitListener, not here, so the buttons below are bound either way.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // These four keys wrap their IrTransmitListener in a RepeatTouchListener with the 400 and
        // 200 millisecond delays, so holding one keeps sending; each code string is parsed once,
        // here.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        //.............stb
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From stb_power onward every key takes a plain click listener, so one tap sends one
        // pattern with no repeat.
        findViewById(R.id.stb_power).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        // Each key owns its own IrPattern and none is shared between views, so editing one code
        // string affects only its key.
        findViewById(R.id.stb_zero).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // The b1 to b16 keys follow the same one-click, one-pattern binding; each id must exist in
        // the rem72 layout, or findViewById returns null and the setOnClickListener call throws.
        findViewById(R.id.stb_b1).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrTransmitListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }
  /**
   * Inner, not static, so each click reads the activity's current vibrationEnabled, vibrator and
   * irManager; only the pattern is fixed when the listener is built.
   */
  public final class IrTransmitListener implements View.OnClickListener {

      public final IrPattern pattern;

        public IrTransmitListener(IrPattern pattern) {
            this.pattern = pattern;
        }
     @Override
        public void onClick(View view) {
            // A 50 millisecond pulse when vibration is on; otherwise cancel stops any vibration
            // still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else{
                vibrator.cancel();
            }
            // Sends only when the manager exists and reports an emitter; otherwise each press
            // opens a new NoirDialogFragment tagged bs_noirdialog and nothing is transmitted.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Items are looked up by id after inflating remotemenu, so the premium and vibrationbox
        // ids must be in that menu resource or the calls on them throw.
        this.getMenuInflater().inflate(R.menu.remotemenu, menu);
        // AppCompat's MenuBuilder hides the icons of overflow items by default, and setting
        // mOptionalIconsVisible makes them appear; menus of any other type are left as they are.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // The premium item is hidden only when premium was already true when the menu was built;
        // onPremiumUnlocked sets the flag but does not rebuild the menu.
        if(premium){
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        //........... vibration in menu
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the value onCreate loaded, and the vibrationbox case keeps the
        // two in step afterwards.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
            // Each handled case returns true to mark the selection as consumed; unknown ids reach
            // the default branch.
            switch(item.getItemId()) {
                case R.id.homepage:
                    // Starts MainActivity on top without finishing this activity.
                    startActivity(new Intent(this, MainActivity.class));
                    return true;

                case R.id.tvremote:
                    // SessionHolder.session is a static slot shared across screens; when it holds
                    // an ad, the ad is shown first and remfragtv opens from the callbacks,
                    // otherwise remfragtv opens at once.
                    if (SessionHolder.session != null) {
                        SessionHolder.session.show(this);
                        // Dismissal and a failed show lead to the same result: the slot is
                        // emptied, then remfragtv is started.
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                SessionHolder.session = null;
                                Intent intent = new Intent(remfrag72.this, remfragtv.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // Clears the session and still opens the TV screen.
                                // Choosing the item again opens the TV screen directly.
                                SessionHolder.session = null;
                                Intent intent = new Intent(remfrag72.this, remfragtv.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                            }
                        });
                    } else {
                        // With no ad waiting, the TV screen opens straight away.
                        Intent intent = new Intent(this, remfragtv.class);
                        startActivity(intent);
                    }
                    return true;


                case R.id.backgroundcolor:
                    // The picker opens on the current color. A picked color is applied to
                    // rootLayout at once and saved under the save key in the SAVE file, the same
                    // key onCreate reads; onCancel changes nothing.
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                        @Override
                        public void onColorPicked(int color) {
                            backgroundColor = color;
                            rootLayout.setBackgroundColor(backgroundColor);
                            // Reassigns prefs to the same SAVE file it already held; apply writes
                            // in the background, so the new color is saved without blocking the UI
                            // thread.
                            prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("save", backgroundColor);
                            editor.apply();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    colorPickerDialog.show();
                    return true;

                case R.id.vibrationbox:
                    SharedPreferences switchPreferences = this.getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE);
                    SharedPreferences.Editor switchPrefsEditor = switchPreferences.edit();
                    // The item's own checked state decides the direction, and the checkbox, the
                    // vibrationEnabled field and the switch1 key are all set to the same new
                    // value.
                    if (item.isChecked()){
                        item.setChecked(false);
                        vibrationEnabled = false;
                        switchPrefsEditor.putBoolean("switch1",false);
                    }else {
                        item.setChecked(true);
                        vibrationEnabled = true;
                        switchPrefsEditor.putBoolean("switch1", true);
                    }
                    // A single apply after the branch stores whichever value was put.
                    switchPrefsEditor.apply();
                    return true;

                case R.id.premium:
                    // A new Dialog is built on each selection: purchase asks purchaseManager to
                    // buy the premium product and closes the dialog, and dismiss just closes it.
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.dialog_premiumapp);
                    Button purchase = (Button)dialog.findViewById(R.id.purchase);
                    Button dismiss = (Button)dialog.findViewById(R.id.dismiss);
                    purchase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only starts the purchase flow; this activity is the listener given
                            // to BillingHelper, so any outcome it reports arrives in the callbacks
                            // below.
                            purchaseManager.purchase(remfrag72.this, "premium");
                            dialog.dismiss();
                        }
                    });
                    dismiss.setOnClickListener(new DismissListener(dialog));
                    dialog.show();
                    return true;

                case R.id.rateus:
                    try {
                        // The market scheme targets an installed store app; when no activity
                        // handles it, ActivityNotFoundException sends the same package to the web
                        // listing instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    return true;

                case R.id.shareapp:
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    Context context = getApplicationContext();
                    String appLink;
                    try {
                        appLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        appLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    }
                    // withType receives the share intent and text/plain; the share text, a newline
                    // and the link are appended to what it returns, and the result becomes the
                    // message body.
                    String shareBodyText = util.ToastHelper.withType(shareIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(appLink).toString();
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    // The chooser lets the user pick the target app and is titled with the
                    // Share_Using string.
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                    return true;

                case R.id.exit:
                    // Closes only this activity; any activities below it in the task stay.
                    finish();
                    return true;

                default:
                    // Ids not handled above, including the up arrow, go to the superclass.
                    return super.onOptionsItemSelected(item);
            }

    }
    @Override
    public final void onBillingReady() {

    }
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.saveFirstUnitId(this, "0000");
        AdUnitIds.saveSecondUnitId(this, "0000");
        AdUnitIds.saveFourthUnitId(this, "0000");
        AdUnitIds.saveThirdUnitId(this, "0000");

    }
    @Override
    public final void onPurchaseFailed() {

    }
    @Override
    public final void onBillingDisconnected() {

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that BillingHelper claims are consumed there; any other request code goes to the
        // superclass.
        if (!purchaseManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The AdView is always created in onCreate, so it exists here; destroying it before super
        // releases the banner while the activity is still intact.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause records this activity's fully qualified class name under lastActivity in the
        // X file, overwriting the previous value; apply writes in the background.
        SharedPreferences currentActivityPreferences = this.getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor currentActivitPrefsEditor = currentActivityPreferences.edit();
        final String className = this.getClass().getName();
        currentActivitPrefsEditor.putString("lastActivity", className);
        currentActivitPrefsEditor.apply();
    }

    @Override
    public final void onResume() {
        // Nothing is reloaded on resume; preferences and the banner are set up only in onCreate.
        super.onResume();
    }
}

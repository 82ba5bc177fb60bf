/*
 * Runs a set-top box remote screen. onCreate builds the layout, applies the saved background color
 * and vibration setting, starts billing, consent, the rate prompt and a banner ad, and binds every
 * remote button to an InfraredSendClickListener whose pattern comes from parseIrPattern. On a
 * click, that listener may vibrate, then sends its pattern through the IR service, or shows a
 * no-emitter dialog if the device has no emitter. The premium flag is read in onCreate and decides
 * the bottom margins and whether the menu offers the premium purchase; onPremiumUnlocked updates
 * the stored state and shows a toast. The options menu handles color, vibration, navigation,
 * sharing, the premium dialog and exit, and its tvremote entry may show a shared interstitial
 * before it opens remfragtv.
 */
package in.dorriza.www.denremotecontrol;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import sheets.BottomSheetFragment;

import app.remote.ui.AdUnitIds;
import app.remote.ui.FragmentSuccessCallback2;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Implements BillingHelper.BillingListener so that the billing helper created in onCreate can
 * report back to this activity. Of those callbacks, only onPremiumUnlocked does any work; the
 * others are empty.
 */
public class remfrag88 extends AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Looked up in onCreate. It is checked for null and for an emitter on every click, because the
     * system may not provide it on devices without IR hardware.
     */
    public ConsumerIrManager irManager;

    /**
     * Created and connected in onCreate. The premium dialog uses it to launch the purchase, and
     * onActivityResult offers each result to it before the superclass sees it.
     */
    public BillingHelper billingClient;
    /**
     * Points to the SAVE file, where the background color is stored under the key save. The field
     * is read in onCreate, and the picker looks the file up again when a new color is chosen.
     */
    public SharedPreferences savePrefs;
    public Vibrator vibrator;
    public MenuItem vibrationItem;
    /**
     * Loaded in onCreate from key switch1 of sharedPrefs, defaulting to true, and flipped by the
     * vibrationbox item. Every InfraredSendClickListener click reads it, so a change applies to
     * the next press without rebinding any button.
     */
    public boolean vibrationEnabled;
    public MenuItem premiumItem;
    /**
     * Set from AdUnitIds.isPremium in onCreate and set to true by onPremiumUnlocked. It controls
     * the margin changes in onCreate and whether onCreateOptionsMenu hides the premium item.
     */
    public boolean premium;
    /**
     * Static, so all instances of this activity share one value. Each onCreate replaces it with
     * what AdUnitIds loads, before the billing helper is constructed with it.
     */
    public static String licenseKey;

    /**
     * Created on every onCreate regardless of premium and released in onDestroy.
     */
    public AdView adView;

    public ConstraintLayout rootLayout;
    public ImageView remoteImage;
    public FrameLayout adContainer;

    /**
     * The current root background color. The color picker starts from it, and each selection
     * replaces it.
     */
    public int backgroundColor;
    /**
     * Tracks whether the secondary fullscreen button is showing. Like zoomed, which tracks whether
     * that button has hidden the action bar, it starts false and is never saved, so both reset
     * when the activity is recreated.
     */
    public boolean fabExpanded;
    public boolean zoomed;
    private static final int DEFAULT_INITIAL_DELAY = 400;
    private static final int DEFAULT_REPEAT_INTERVAL = 200;
    /**
     * These ints are passed by value into each RepeatTouchListener when onCreate builds it, so
     * changing initialDelay or repeatInterval later does not affect buttons that are already
     * bound.
     */
    public int initialDelay = DEFAULT_INITIAL_DELAY;
    public int repeatInterval = DEFAULT_REPEAT_INTERVAL;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE is passed as both the value and the mask, so only that flag changes. It
        // keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Set up view and actionbar
        setContentView(R.layout.rem88);

        ActionBar ab = getSupportActionBar();
        // The up arrow's selection arrives in onOptionsItemSelected under an id that no case
        // matches, so it falls to the default branch and the superclass.
        ab.setDisplayHomeAsUpEnabled(true);

        // Fetched once here and used by every button click for the short buzz or the cancel.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Initialize BillingClient and start connection
        licenseKey = AdUnitIds.loadLicenseKey(this);
        // The key must be loaded first because the constructor takes it. This activity is passed
        // as the listener that receives the billing callbacks.
        billingClient = new BillingHelper(this, licenseKey, this);
        billingClient.connect();

        // Checked right after connect. If the premium product is reported as purchased, the stored
        // license is cleared and the four codes are stored, the same steps onPremiumUnlocked
        // performs.
        if (billingClient.isPurchased("premium")) {

            AdUnitIds.clearLicense(this);
            // This assignment is overwritten two statements later by the reread from AdUnitIds.
            premium = true;

            AdUnitIds.storeCodeOne(this, "0000");
            AdUnitIds.storeCodeTwo(this, "0000");
            AdUnitIds.storeCodeThree(this, "0000");
            AdUnitIds.storeCodeFour(this, "0000");
        }

        // premium is reread from AdUnitIds here. This value, not the assignment above, is what the
        // layout code below and onCreateOptionsMenu act on.
        premium = AdUnitIds.isPremium(this);
        // For premium users, the bottom margins of the scroll view and the frame layout are set to
        // 0 and the ad container is made transparent, so neither view keeps a gap at the bottom.
        if (premium) {
            // Cast the View object to ScrollView
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
            // Retrieve the current LayoutParams for the ScrollView
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // Remove the bottom margin
            params.bottomMargin = 0;
            // Apply the updated LayoutParams back to the ScrollView
            scrollView.setLayoutParams(params);

            // adContainer is assigned here only for premium users; the ad setup below assigns it
            // again for everyone.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

        // Cast the View object to FrameLayout
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        // Retrieve the current LayoutParams for the FrameLayout
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        // Remove the bottom margin
        params2.bottomMargin = 0;
        // Apply the updated LayoutParams back to the FrameLayout
        frameLayout.setLayoutParams(params2);

        }

        // LOAD SHARED VIBRATION PREFERENCE
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // This is the same file and key that the vibrationbox menu item writes. Vibration is on
        // when nothing has been saved yet.
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout); // your root ConstraintLayout
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Falls back to white when no color has been saved; the picker listener writes this same
        // key.
        backgroundColor = savePrefs.getInt("save", Color.WHITE); // default white

        // The saved color is applied before any button is bound, so the screen never shows the
        // layout's own background after this point.
        rootLayout.setBackgroundColor(backgroundColor);

        // myFab shows and hides myFab2, and myFab2 hides and shows the action bar.
        FloatingActionButton myFab = findViewById(R.id.floatingActionButton);
        FloatingActionButton myFab2 = findViewById(R.id.fullscreen);
        // FloatingActionButton Listener
        myFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding swaps myFab to the cancel icon, shows myFab2 and attaches its click
                // listener. The listener is attached again on every expansion, and each attach
                // replaces the previous one.
                if (!fabExpanded) {
                    myFab.setImageResource(R.drawable.ic_cancel);
                    myFab2.setVisibility(View.VISIBLE);
                    myFab2.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View arg1) {

                            ActionBar ab = getSupportActionBar();
                            // When not zoomed, hides the bar and sets the zoom-out icon; otherwise
                            // shows the bar and restores the zoom-in icon. zoomed flips on each
                            // click.
                            if (!zoomed) {
                                ab.hide();
                                myFab2.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                ab.show();
                                myFab2.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    // Set only after the listener is attached, so the next tap on myFab takes the
                    // collapse branch.
                    fabExpanded = true; // Update the flag
                } else {
                    // Collapsing only hides myFab2 and resets myFab's icon. zoomed and the action
                    // bar stay as they were, so a hidden bar remains hidden until myFab2 is shown
                    // and tapped again.
                    myFab2.setVisibility(View.GONE);
                    myFab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false; // Update the flag
                }
            }
        });

    // START UP BOTTOM_SHEET
        if (AdUnitIds.isDoomsdayDue(this)) {
            // Create and show the bottom sheet
            BottomSheetFragment bottomSheetDoomsday = BottomSheetFragment.getInstance(false);
            // Shown only when AdUnitIds reports it due; bs_doomsday is the fragment's tag.
            bottomSheetDoomsday.V(r(), "bs_doomsday");
        }

        // Consent is requested on every creation of this activity. On success, the callback built
        // from this activity and 23 runs.
        ConsentManager.getInstance(this).requestConsent()
                .addOnSuccessListener(new FragmentSuccessCallback2(this, 23));

    // RATE PROMPT
        AppRate ratePrompt = AppRate.with(this);
        // These thresholds are set before monitor() and showRateDialogIfMeetsConditions() run on this
        // launch.
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);


    // INITIALIZE ADS
        // Initialize the ads SDK
        MobileAds.initialize(this, new MobileAdsInitListener());

        // CREATE AN AD REQUEST.
        // Initialize the adContainer FrameLayout, and create an AdView.
        adContainer = findViewById(R.id.ad_view_container);

        // The banner view is built in code rather than taken from the layout, which is why
        // onDestroy releases it explicitly.
        adView = new AdView(this);
        // The ad unit id comes from AdUnitIds through the application context. The SDK needs it
        // set before loadAd is called.
        String adUnitId = AdUnitIds.getAdUnitId(getApplicationContext());
        adView.setAdUnitId(adUnitId);

        // AdRequestFactory receives both the container and the view; the request below is built
        // from the builder it returns.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get an adaptive banner size from the AdSize object.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts the screen width from pixels to density-independent units for the adaptive size
        // call. For example, 1080 pixels at density 2.625 gives 411.43, which truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        // The size depends on the current orientation and the width computed above. It is set
        // before loadAd because the SDK needs a size before it loads.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // The container is made visible for every user; for premium users it was already made
        // transparent above.
        adContainer.setVisibility(View.VISIBLE);


    // LOAD REMOTE IMAGE
        remoteImage = (ImageView) findViewById(R.id.remoteview1);
        // Loads the remote picture from the network into remoteview1, showing the bundled remote88
        // drawable while the download runs.
        String url = "https://storage.example/o/remote88.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load(url)
                .placeholder(R.drawable.remote88))
                .into(remoteImage);

        // Get a handle to the IR service
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // initialize IR send codes and click listeners
        // For each button, find it by ID, then on click, send IR code corresponding to that button
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // The channel and direction keys use the same RepeatTouchListener wrapper as volume up,
        // with the shared initialDelay and repeatInterval. Each key wraps its own
        // InfraredSendClickListener, and each pattern is parsed once here.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                initialDelay, repeatInterval, new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From power onward, every button gets a plain click listener with no repeat wrapper, so
        // one tap sends the pattern once. All patterns are parsed during onCreate, so a malformed
        // string throws there rather than when a button is pressed.
        findViewById(R.id.stb_power).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        findViewById(R.id.stb_b).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_mute).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        findViewById(R.id.stb_two).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        findViewById(R.id.stb_three).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        findViewById(R.id.stb_four).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_five).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_six).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        findViewById(R.id.stb_seven).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_eight).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_nine).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_zero).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_f).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_box).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smarts).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_smartp).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_ok).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_menu).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_source).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // The numbered buttons b1 to b16 are bound exactly like the buttons above; only their
        // pattern strings differ.
        findViewById(R.id.stb_b1).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b2).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b3).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        findViewById(R.id.stb_b4).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b5).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b6).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b7).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b8).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        findViewById(R.id.stb_b9).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        findViewById(R.id.stb_b10).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b11).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        findViewById(R.id.stb_b12).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b13).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b14).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        findViewById(R.id.stb_b15).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        findViewById(R.id.stb_b16).setOnClickListener(new InfraredSendClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }
    /**
     * Converts a string of space-separated hex tokens into a frequency in hertz and durations in
     * microseconds, the form ConsumerIrManager.transmit takes. The first four tokens are consumed
     * as a header, the second of which gives the carrier. Every remaining token becomes one
     * duration, so n tokens yield n minus 4 values. Splitting is on single spaces, so a doubled
     * space produces an empty token and parseInt throws; fewer than four tokens make remove throw.
     */
    public static IrPattern parseIrPattern(String patternString) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
        // rejects remove.
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(patternString.split(" ")));
        // Remove the first part, the 0000 marker of a raw pattern

        parts.remove(0);
        // Calculate the frequency using the next part, the hex code of the carrier period
        int carrierPeriod = Integer.parseInt(parts.remove(0), 16);
        // Drop the two burst pair counts that follow
        parts.remove(0);
        // The two counts are discarded unchecked, so every token left after the header is
        // converted, whatever the counts said.
        parts.remove(0);
        // This is int divided by double, so a carrier value of 0 gives Infinity, which casts to
        // Integer.MAX_VALUE. The period then becomes nearly 0. Worked example: a
        // carrier value of 110 gives 110 × 0.241246 = 26.537, and 1000000 / 26.537 truncates to
        // 37683 Hz. The period on the next line is then 1000000 / 37683 = 26.54 µs, since the
        // division keeps the fraction.
        int frequency = (int) (1000000 / (carrierPeriod * 0.241246));
        // Calculate the period and create an array to store the pattern
        double period = 1000000.0 / frequency;
        // For the string 0000 006E 0001 0001 0010 0020, the array gets two entries: 16 × 26.537
        // truncates to 424 and 32 × 26.537 truncates to 849 microseconds.
        int[] pattern = new int[parts.size()];

        for (int i = 0; i < parts.size(); i++) {
            // Each duration is a whole number of carrier periods. For example, a token worth 340
            // becomes 340 × 26.54 = 9022 µs after the cast.
            pattern[i] = (int) (Integer.parseInt(parts.get(i), 16) * period);
        }

        // The array goes to IrPattern without a copy, so the returned object shares it.
        return new IrPattern(frequency, pattern);
    }

    /**
     * Inflates remotemenu. It hides the premium item for premium users and checks the vibration
     * item to match vibrationEnabled. Returning true lets the menu be shown.
     */
    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.remotemenu, menu);

        // Below check required to get menu to display icons in overflow menu
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        // Uses premium as set in onCreate or by onPremiumUnlocked, so after an unlock the item
        // disappears only when the menu is created again.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // Kept in a field and checked from the saved setting, so the checkbox matches what
        // onCreate loaded.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);

        return true;
    }

    /**
     * Dispatches on the item id. Every handled case returns true to mark the event consumed, and
     * any other id goes to the superclass.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Handle item selection
        switch (item.getItemId()) {
            // The picker opens at the current background color. A selection repaints the root
            // layout and saves the color at once; cancelling changes nothing.
            case R.id.backgroundcolor:
                ColorPickerDialog colorPicker = new ColorPickerDialog(
                        this,
                        backgroundColor,
                        new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onColorSelected(int color) {
                                backgroundColor = color;
                                rootLayout.setBackgroundColor(backgroundColor);
                                // The preferences are looked up again rather than reusing the
                                // field. apply writes in the background, so the call does not wait
                                // for the disk.
                                savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                                SharedPreferences.Editor editor = savePrefs.edit();
                                editor.putInt("save", backgroundColor);
                                editor.apply();
                            }

                            @Override
                            public void onCancel() {
                                // nothing
                            }
                        }
                );
                colorPicker.show();
                return true;
            case R.id.homepage:

                // Opens MainActivity without finishing this activity, which stays on the back
                // stack.
                intent = new Intent(this, MainActivity.class);

                startActivity(intent);

                return true;

            case R.id.rateus:

                try {

                    // The market scheme is tried first. If no installed app handles it,
                    // ActivityNotFoundException sends the user to the web address for the same
                    // package instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    return true;

                } catch (ActivityNotFoundException e) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                    return true;

                }

            case R.id.tvremote:

                // If an interstitial is already loaded, it is shown first, and remfragtv is opened
                // after the ad is dismissed or fails to show. With no ad loaded, the else branch
                // navigates at once.
                InterstitialAd session = SessionHolder.session;

                // SessionHolder.session is static, so an interstitial loaded anywhere in the app
                // is used here. The local copy is only used for the null test and the show call;
                // the callback below is set on the static field.
                if (session != null) {

                    session.show(this);

                    // The callback is attached right after show. Navigation to remfragtv happens
                    // only in the dismissed and failed callbacks; the clicked, impression and
                    // shown callbacks only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override

                        public void onAdClicked() {

                            // Called when a click is recorded for an ad.

                            Log.d("ContentValues", "Ad was clicked.");

                        }

                        @Override

                        public void onAdDismissedFullScreenContent() {

                            // Called when ad is dismissed.

                            // Set the ad reference to null so you don't show the ad a second time.

                            Log.d("ContentValues", "Ad dismissed fullscreen content.");

                            SessionHolder.session = null;

                            // remfrag88.this is needed because plain this refers to the anonymous
                            // callback here, not the activity.
                            Intent intent = new Intent(remfrag88.this, remfragtv.class);

                            startActivity(intent);

                        }

                        @Override

                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            // Called when ad fails to show.

                            Log.e("ContentValues", "Ad failed to show fullscreen content.");

                            // Set the ad reference to null so you don't show the ad a second time.

                            SessionHolder.session = null;

                            Intent intent = new Intent(remfrag88.this, remfragtv.class);

                            startActivity(intent);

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

                    // With no ad stored, navigation happens at once and the shared field is left
                    // null.
                    intent = new Intent(this, remfragtv.class);

                    startActivity(intent);

                }

                // Returns true in both branches. When an ad is shown, the screen change happens
                // later, from the callback.
                return true;

            case R.id.shareapp:
                // Builds a plain-text share made of the Share_Text string, a newline and this
                // package's store page address, and sends it through a chooser titled with
                // Share_Using.
                Intent i = new Intent(Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String url;
                try {
                    url = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    url = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                i.setType("text/plain");
                String shareBody = new StringBuilder()

                        .append(getString(R.string.Share_Text))

                        .append("\n")

                        .append(url)

                        .toString();
                // The subject is a fixed literal rather than a resource string, so it is not
                // translated.
                i.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, getString(R.string.Share_Using)));
                return true;

            case R.id.exit:

                // Close out of activity
                this.finish();
                return true;
            // Flips the checkbox, the in-memory flag and the saved switch1 value together, so both
            // the next button press and the next launch see the new setting.
            case R.id.vibrationbox:
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (item.isChecked()) {
                    // If item is checked,
                    // change the state of the menu item and set the "isChecked" value to false
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false); // Saving the boolean value
                } else {
                    // If the item is not checked,
                    // change the state of the menu item and set the "isChecked" value to true
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true); // Saving the boolean value
                }
                // apply writes asynchronously; vibrationEnabled has already changed, so presses in
                // the meantime use the new value.
                editor.apply(); // Apply the changes
                return true;
            // Builds a new premium dialog on each selection. Purchase starts the billing flow for
            // the premium product and closes the dialog; Dismiss only closes it. No result is
            // handled here; onPremiumUnlocked is the callback that acts on an unlock.
            case R.id.premium:
                // create a dialog with the desired layout
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismissButton = dialog.findViewById(R.id.dismiss);
                purchaseButton.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Handle purchase
                        billingClient.launchPurchase(remfrag88.this, "premium");
                        dialog.dismiss();
                    }

                });

                dismissButton.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Empty; the only purchase check in this class is the one that runs in onCreate right after
     * connect.
     */
    @Override

    public void onBillingReady() {

    }

    /**
     * Repeats the premium steps that onCreate runs after a purchase check, and shows the
     * Restart_App_Toast text. The margins, the ad container and the menu item set up in onCreate
     * and onCreateOptionsMenu are not touched here, so the screen keeps its earlier layout until
     * it is created again.
     */
    @Override

    public void onPremiumUnlocked() {

        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.clearLicense(this);

        premium = true;

        AdUnitIds.storeCodeOne(this, "0000");

        AdUnitIds.storeCodeTwo(this, "0000");

        AdUnitIds.storeCodeThree(this, "0000");

        AdUnitIds.storeCodeFour(this, "0000");

    }

    /**
     * Empty: this class takes no action and shows no message when billing disconnects.
     */
    @Override

    public void onBillingDisconnected() {

    }

    /**
     * Empty, so a failed purchase leaves premium unchanged and the premium menu item still
     * visible.
     */
    @Override

    public void onPurchaseFailed() {

    }

    /**
     * Offers each result to the billing helper first and passes it to the superclass only when the
     * helper reports that it did not handle it, so results for other requests still get the
     * default handling.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {

            super.onActivityResult(requestCode, resultCode, data);

        }

    }


    /**
     * An inner, non-static class because it reads vibrationEnabled, vibrator and irManager from
     * the activity on every click, so it uses their current values rather than copies taken when
     * it was bound.
     */
    public final class InfraredSendClickListener implements View.OnClickListener {

        public final IrPattern irCode;


        public InfraredSendClickListener(IrPattern irCode) {

            this.irCode = irCode;

        }


        @Override

        public void onClick(View view) {

            // Vibrate phone

            if (vibrationEnabled) {

                vibrator.vibrate(50); // Vibrate for 50 milliseconds

            } else {

                vibrator.cancel(); // Turn off vibration

            }

            // The emitter is checked on every press. If the service is missing or has no emitter,
            // nothing is sent and a NoirDialogFragment is shown under tag bs_noirdialog, again on
            // each press.
            if (irManager != null && irManager.hasIrEmitter()) {

                // transmit takes the carrier frequency in hertz and alternating on and off
                // durations in microseconds, the form parseIrPattern produces.
                irManager.transmit(irCode.frequency, irCode.pattern);

            } else {

                String dialogTag = "bs_noirdialog";

                NoirDialogFragment myDialog = new NoirDialogFragment();

                myDialog.show(getSupportFragmentManager(), dialogTag);

            }

        }

    }


    /**
     * Static nested class, since it needs no activity state. It holds final references to the
     * frequency and to the duration array from parseIrPattern, and the array itself is not copied.
     */
    public static final class IrPattern {

        public final int frequency;

        public final int[] pattern;


        public IrPattern(int frequency, int[] pattern) {

            this.frequency = frequency;

            this.pattern = pattern;

        }

    }

    @Override
    public void onResume() {
        // Only calls the superclass. The saved color and vibration setting are read in onCreate,
        // not on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // adView is assigned unconditionally in onCreate, so after a normal onCreate it is set
        // here. It is destroyed before super.onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // After the superclass runs, each pause overwrites lastActivity in the X preferences with
        // this class's fully qualified name. The write uses apply, so the pause does not wait for
        // the disk.
        super.onPause();

        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("lastActivity", getClass().getName());

        editor.apply();

    }
}

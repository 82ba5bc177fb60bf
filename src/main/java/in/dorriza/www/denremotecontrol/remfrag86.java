/*
 * Runs one screen of an infrared remote. onCreate loads saved settings, billing, consent, an
 * update check and a banner ad, then parses a fixed hex code for each button into an IrPattern
 * held by an IrButtonListener. A press vibrates if that is enabled and sends the pattern through
 * ConsumerIrManager, or shows NoirDialogFragment when no emitter is available. The options menu
 * edits two SharedPreferences values that onCreate reads back (the vibration flag and the
 * background color), and opens other screens, for one of them through a stored interstitial ad.
 * BillingHelper reports purchase events to this activity's BillingListener callbacks, which record
 * premium state through AdUnitIds.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.HexParser;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateDialogCallback;

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity for the rem86 layout. It is also the BillingListener handed to BillingHelper, so
 * purchase events come back to the callbacks near the end of the class.
 */
public class remfrag86 extends AppCompatActivity
        implements BillingHelper.BillingListener
{
    /**
     * Created in onCreate and used again by the premium dialog and by onActivityResult, so both of
     * those rely on onCreate having run first.
     */
    public BillingHelper billingManager;
    /**
     * Assigned only when the menu is built while premiumUnlocked is true; otherwise it stays null.
     */
    public MenuItem premiumItem;
    /**
     * Its value after onCreate comes from AdUnitIds.isPremium. onCreateOptionsMenu reads it to
     * hide the premium item, and onPremiumUnlocked sets it to true.
     */
    public boolean premiumUnlocked;
    /**
     * Whether the floating button is open. It starts false (collapsed) and is flipped by each tap
     * on floatingActionButton.
     */
    public boolean fabExpanded;
    /**
     * Static, so one value is shared by every instance; each onCreate overwrites it with the key
     * from AdUnitIds before BillingHelper is built.
     */
    public static String licenseKey;
    /**
     * Looked up in the premium branch and again before the ad load; both lookups use the same view
     * id, so they give the same container.
     */
    public FrameLayout adContainer;
    /**
     * Read by IrButtonListener on every press, so a change from the menu affects existing buttons
     * without rebuilding them.
     */
    public boolean vibrationEnabled;
    public ImageView remoteImage;
    /**
     * Whether the action bar is hidden by the fullscreen button. Collapsing the floating button
     * does not reset it, so the bar can stay hidden after the fullscreen button is gone.
     */
    public boolean zoomedIn;
    /**
     * Null when the device offers no consumer IR service. IrButtonListener checks for null and for
     * an emitter before each transmit.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    public MenuItem vibrationItem;
    public ConstraintLayout rootLayout;
    /**
     * Preferences file SAVE holds the background color under key save. onCreate reads it, and the
     * color picker callback writes it.
     */
    public SharedPreferences savePrefs;
    /**
     * An ARGB int; the default 0xFFFFFFFF is opaque white.
     */
    public int backgroundColor;
    /**
     * Used as the first two arguments of every RepeatTouchListener created in onCreate. Those are
     * the eight buttons for volume, channel and direction; all other buttons take a plain click
     * listener.
     */
    public int initialDelay =
            400;
    public int repeatDelay =
            200;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public AdView adView;

    /**
     * Order matters here. The content view is set before any findViewById, and premium state is
     * settled before the layout is adjusted. Each button's IR code is parsed once at this point,
     * so a malformed code throws before the screen appears, and the parsed pattern is reused for
     * every later press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system block screenshots and keep the window contents out of
        // recordings and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem86);
        // Choosing the up arrow reaches onOptionsItemSelected as android.R.id.home. No case
        // matches that id, so it falls to the superclass in the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initialize the vibrator service
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The key comes from AdUnitIds, and this activity is passed as the listener, so billing
        // results arrive at onPremiumUnlocked and the other callbacks below.
        licenseKey = AdUnitIds.getLicenseKey(this);
        billingManager = new BillingHelper(this, licenseKey, this);
        billingManager.initialize();
        // Queried right after initialize. When it returns true, the premium flag and the banner,
        // interstitial, native and app-open ids are stored through AdUnitIds.
        boolean isPremium = billingManager.isPurchased("premium");
        if(isPremium)
        {
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }
        // The flag is re-read from AdUnitIds, so a premium state stored on an earlier run or by
        // onPremiumUnlocked also counts, not only the purchase check just above.
        premiumUnlocked = AdUnitIds.isPremium(this);
        // In the premium layout, the bottom margins of the scroll view and the frame layout are
        // set to zero, and the ad container gets a transparent background.
        if (premiumUnlocked)
        {
            // Get the ScrollView
            ScrollView scrollView =
                    findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // Update bottomMargin
            layoutParams.bottomMargin = 0;
            // Passing the params back through setLayoutParams requests a new layout with the
            // changed margin; editing the object alone would not.
            scrollView.setLayoutParams(layoutParams); // Apply new layout parameters
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            // The same variable is reused for the frame layout. The cast needs the parent to
            // supply MarginLayoutParams, otherwise it throws ClassCastException.
            FrameLayout frameLayout = findViewById(R.id.frameLayout);layoutParams =
                    (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            // Update bottomMargin
            layoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(layoutParams); // Apply new layout parameters

        }

        // Access SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Key switch1 in sharedPrefs is the vibration setting; a missing key counts as enabled.
        // The vibrationbox menu item writes the same key.
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true); // Default is true
        rootLayout = findViewById(R.id.layout);
        //This is for storing bgcolor data
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF); // Default = white
        // Applies the saved color before the user sees the screen; the color picker later changes
        // both this layout and the stored value.
        rootLayout.setBackgroundColor(backgroundColor);
        //FAB manager
        FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        // Each tap toggles fabExpanded. Opening shows the fullscreen button and swaps the icon to
        // ic_cancel; closing hides the fullscreen button with GONE and restores ic_addwhite.
        floatingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!fabExpanded)
                {//fab is collapsed
                    floatingButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // A new fullscreen listener is attached on every expansion. It keeps no state
                    // of its own and only reads and flips the zoomedIn field, so replacing it
                    // loses nothing.
                    fullscreenButton.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View view)
                        {
                            // Zooming in hides the action bar and shows ic_zoomout; zooming out
                            // shows the bar again and restores ic_zoomin.
                            if (!zoomedIn)
                            {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            }
                            else
                            {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }

                        }
                    });
                    // Set only after the fullscreen button is ready, so the next tap takes the
                    // collapse branch.
                    fabExpanded = true;

                }
                else
                {
                    fullscreenButton.setVisibility(View.GONE);
                    floatingButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;

                }
            }
        });
        // When AdUnitIds.shouldShowDoomsday returns true, a sheet from
        // BottomSheetFactory.newInstance(false) is passed the fragment manager and the tag
        // bs_doomsday.
        if (AdUnitIds.shouldShowDoomsday(this)
        ){BottomSheetFactory.newInstance(false).V(getSupportFragmentManager(), "bs_doomsday");  }

        // The update check runs asynchronously; UpdateDialogCallback receives the result only when
        // getAppUpdateInfo succeeds.
        AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(this, 22));
        // The option fields are set on the shared ConsentManager instance before apply(), so apply
        // sees them; check runs only after that.
        ConsentManager cm = ConsentManager.getInstance(this);
        cm.options.testMode = false;
        cm.underAgeTag = 1;
        cm.childDirectedTag = 2;
        cm.adPersonalization = 2;
        cm.apply();

        ConsentManager.check(this);

        // Initialize the Admob SDK for ads
        AdInitListener aiListener =
                new AdInitListener();
        // Nothing in onCreate waits for this listener, so the banner load below starts without
        // knowing whether SDK initialization has finished.
        MobileAds.initialize(this, aiListener );

        //Load Ad
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The banner id is read from AdUnitIds, so after a premium purchase it is the value stored
        // by setBannerId.
        adView.setAdUnitId(AdUnitIds.getBannerId(getApplicationContext()));
        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        // AdRequestFactory.createBuilder gets both the container and the AdView, and the request
        // is then built from the builder it returns.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics
                (getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Adaptive banners take their width in dp, so the pixel width is divided by the density
        // and truncated. For example, a 1080 px wide screen at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Get Adaptive ad size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set before loadAd because an AdView needs a size before it can load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible here whether or not the premium branch above ran.
        adContainer.setVisibility(View.VISIBLE);

        //------------------------------ IR CODES------------------------------------------


        String remoteImageURL = "https://firebasestorage.googleapis.com/v0/" +
                "b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote86.png?" +
                "alt=media&token=YOUR_DOWNLOAD_TOKEN";
        remoteImage = findViewById(R.id.remoteview1);
        // Glide loads the remote image into remoteview1 and shows R.drawable.remote86 as a
        // placeholder while the request is pending.
        RequestBuilder glideRequest =
                (RequestBuilder) Glide.getRetriever(this).get(this).load(remoteImageURL).placeholder(R.drawable.remote86);
        // After this call, onCreate registers the IR buttons. The eight repeating buttons wrap
        // their IrButtonListener in a RepeatTouchListener as a touch listener, and each of the
        // rest sets one directly as its click listener.
        glideRequest.into(remoteImage);

        // Initialize IR manager
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Volume Up
        findViewById(R.id.stb_volup).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // Channel Up
        findViewById(R.id.stb_chup).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        // Channel Down
        findViewById(R.id.stb_chdown).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));


        // Volume Down
        findViewById(R.id.stb_voldown).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        // Up
        findViewById(R.id.stb_up).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        // Down
        findViewById(R.id.stb_down).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // Left
        findViewById(R.id.stb_left).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));


        // Right
        findViewById(R.id.stb_right).setOnTouchListener(
                new RepeatTouchListener(initialDelay, repeatDelay,
                        new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // Power
        findViewById(R.id.stb_power)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // B
        findViewById(R.id.stb_b)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // Mute
        findViewById(R.id.stb_mute)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // One
        findViewById(R.id.stb_one)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        // Two
        findViewById(R.id.stb_two)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        // Three
        findViewById(R.id.stb_three)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        // Four
        findViewById(R.id.stb_four)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // Five
        findViewById(R.id.stb_five)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // Six
        findViewById(R.id.stb_six)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // Seven
        findViewById(R.id.stb_seven)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        // Eight
        findViewById(R.id.stb_eight)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        // Nine
        findViewById(R.id.stb_nine)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // Zero
        findViewById(R.id.stb_zero)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // F
        findViewById(R.id.stb_f)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        // Box
        findViewById(R.id.stb_box)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // smarts
        findViewById(R.id.stb_smarts)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // smartp
        findViewById(R.id.stb_smartp)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // ok
        findViewById(R.id.stb_ok)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // menu
        findViewById(R.id.stb_menu)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // source
        findViewById(R.id.stb_source)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b1
        findViewById(R.id.stb_b1)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b2
        findViewById(R.id.stb_b2)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // b3
        findViewById(R.id.stb_b3)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        // b4
        findViewById(R.id.stb_b4)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b5
        findViewById(R.id.stb_b5)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b6
        findViewById(R.id.stb_b6)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // b7
        findViewById(R.id.stb_b7)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b8
        findViewById(R.id.stb_b8)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        // b9
        findViewById(R.id.stb_b9)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // b10
        findViewById(R.id.stb_b10)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // b11
        findViewById(R.id.stb_b11)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // b12
        findViewById(R.id.stb_b12)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        // b13
        findViewById(R.id.stb_b13)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b14
        findViewById(R.id.stb_b14)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // b15
        findViewById(R.id.stb_b15)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // b16
        findViewById(R.id.stb_b16)
                .setOnClickListener(new IrButtonListener(
                        parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Turns a Pronto-style hex code into the carrier frequency and pulse array that
     * ConsumerIrManager.transmit takes. The first value is dropped. If the second parses to N, the
     * carrier is 1E06 / (N * 0.241246) Hz. For N = 109 that is 1E06 / 26.296, about 38029, so
     * despite its name frequencyInMicroseconds holds hertz. The time unit is then 1000000 / 38029
     * = 26.30 µs, fraction kept. N = 0 gives Infinity, which the int cast turns into
     * Integer.MAX_VALUE, making the time unit and every pulse nearly 0. Values are split
     * on single spaces, so a doubled space yields an empty token and parseInt throws
     * NumberFormatException. An empty string leaves too few values to remove and throws
     * IndexOutOfBoundsException. Every button code is parsed in onCreate, so any of these
     * exceptions stops the activity from starting.
     */
    public static IrPattern parseIrCode(String irCode)
    {
        // Process code with space delimiter
        List<String> codeValues = new ArrayList<>
                (Arrays.asList(irCode.split(" ")));
        // Drop the leading value
        codeValues.remove(0);
        // Calculate carrier frequency from the next hex value
        int frequencyInMicroseconds =
                (int) (1E06 / (HexParser.parse(codeValues.remove(0), 16, codeValues, 0, 0) * 0.241246));
        // Calculate time unit based on frequency
        double timeUnitInMicroseconds = 1000000.0 / frequencyInMicroseconds;
        // Process signal time array
        int[] signalTimes = new int[codeValues.size()];
        // Each value left in the list is a count of time units. A count of 0x16 (22) at a 26.30 µs
        // unit gives 578 µs after the cast.
        for (int i = 0; i < codeValues.size(); i++)
        {
            // The cast truncates toward zero, so each duration loses its fractional microseconds.
            signalTimes[i] =
                    (int) (Integer.parseInt(codeValues.get(i), 16) * timeUnitInMicroseconds);
        }

        // frequency holds the carrier in hertz and pulses the durations in microseconds;
        // IrButtonListener passes both unchanged to transmit.
        return new IrPattern(frequencyInMicroseconds, signalTimes);
    }

    /**
     * A non-static inner class, so each press reads the activity's current vibrationEnabled,
     * vibrator and irManager. Each button gets its own instance holding that button's parsed
     * pattern.
     */
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and sent again on every press of this button.
         */
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        /**
         * Runs on each click, or on each call a RepeatTouchListener makes for a repeating button.
         * Vibration feedback comes first, then the transmit or the fallback dialog.
         */
        @Override
        public void onClick(View v) {
            // Vibrate only if vibration is enabled
            if (vibrationEnabled) {
                // Vibrates for 50 ms on each press.
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration that is still running.
                vibrator.cancel();
            }

            // Call IrManager or show dialog if no IR emitter is found
            if (irManager == null || !irManager.hasIrEmitter()) {
                // Shown again on every press while no emitter is available, each time under the
                // tag bs_noirdialog.
                new NoirDialogFragment().show(remfrag86.this.getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // transmit takes the carrier in hertz and an array of alternating on and off
                // durations in microseconds, which is the form parseIrCode produces.
                remfrag86.this.irManager
                        .transmit(pattern.frequency, pattern.pulses);
            }
        }
    }

    /**
     * Pairs a carrier frequency with its pulse array. The constructor stores the array reference
     * without copying it, so the final field fixes only the reference and the contents can still
     * change through pulses.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    /**
     * Runs when the menu is created, after onCreate, so premiumUnlocked and vibrationEnabled
     * already hold their startup values.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menuremotes)
    {
        getMenuInflater().inflate(R.menu.remotemenu, menuremotes);
        if (menuremotes instanceof MenuBuilder) {
            MenuBuilder builder = (MenuBuilder) menuremotes;
            // MenuBuilder is AppCompat's menu implementation; setting mOptionalIconsVisible makes
            // items in the overflow show their icons.
            builder.mOptionalIconsVisible = true;
        }
        // With premium active, the premium item is hidden; otherwise premiumItem is never looked
        // up.
        if (premiumUnlocked ){
            premiumItem = menuremotes.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        vibrationItem = menuremotes.findItem(R.id.vibrationbox);
        // The check mark mirrors the saved switch1 value that onCreate loaded.
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }
    /**
     * Cases that finish their own work return true. The rest only build an Intent and break to the
     * shared startActivity at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays null only on paths that return before the final startActivity.
        Intent intent = null;

        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                try {
                    // The market scheme needs an app that handles it; without one, startActivity
                    // throws ActivityNotFoundException and the catch builds a web URL instead.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // The fallback is started by the shared startActivity after the break.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com" +
                                            "/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                }
                break;

            case R.id.shareapp:
            {
                // Builds an ACTION_SEND intent whose text is the Share_Text string, a newline and
                // the store link for this package.
                intent = new Intent(Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String playStoreLink = "";
                try
                {
                    // The link is the store details URL followed by the package name.
                    playStoreLink = ("https://play.google.com/store/apps/details" +
                            "?id=") + packageName;
                }
                catch (android.content.ActivityNotFoundException anfe)
                {
                    playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                // ToastHelper.withType gets the intent and the MIME type, and the chained appends
                // build the body in order: Share_Text, newline, then the link.
                String shareBody = ToastHelper
                        .withType(intent, "text/plain")// Use "text/plain" for links
                        .append(getString(R.string.Share_Text))
                        .append("\n")
                        .append(playStoreLink)
                        .toString();


                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent
                        .putExtra(Intent.EXTRA_TEXT, shareBody);
                // The send intent is wrapped in a chooser titled with Share_Using, and the break
                // hands the chooser to startActivity.
                intent = Intent.createChooser(intent,
                        getString(R.string.Share_Using));
                break;
            }
            case R.id.vibrationbox:
            {
                // Toggling updates the menu check, the field that IrButtonListener reads, and the
                // switch1 key that onCreate reads, so the choice holds across restarts.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (item.isChecked())
                { // Unchecking the item
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else
                { // Checking the item
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // apply writes in the background; presses already follow the new field value at
                // once.
                editor.apply();
                return true;
            }

            case R.id.backgroundcolor:
                // The picker opens with the current color. Only onColorPicked changes anything,
                // and onCancel leaves color and storage as they were.
                ColorPickerDialog colorPickerDialog = new
                        ColorPickerDialog(this,
                        backgroundColor, new ColorPickerDialog.
                        ColorPickerListener() {
                    @Override
                    public void onColorPicked(int selectedColor)
                    {backgroundColor = selectedColor;
                        rootLayout.setBackgroundColor(backgroundColor);// Apply to root layout
                        // Writes to the same SAVE file and save key that onCreate reads, so the
                        // picked color comes back on the next start.
                        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor); // save selected color
                        editor.apply();
                    }
                    @Override
                    public void onCancel() {  }
                });
                colorPickerDialog.show();
                return true;
            case R.id.homepage:
                // Opens MainActivity through the shared startActivity below.
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.tvremote:
                // If an interstitial is held in SessionHolder, it is shown, and remfragtv starts
                // from onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent. Otherwise it is started directly below.
                InterstitialAd session = SessionHolder.session;
                // An interstitial left in SessionHolder is shown here, and remfragtv is then
                // started from the callback instead of the code below.
                if (session != null) {
                    session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the holder makes each stored ad show at most once.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag86.this,
                                    remfragtv.class);
                            remfrag86.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failed show also clears the holder and still opens remfragtv, so
                            // navigation does not depend on the ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag86.this,
                                    remfragtv.class);
                            remfrag86.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                    // Returns before the shared startActivity, because the callback starts
                    // remfragtv.
                    return true;
                }else {
                    // With no stored ad, remfragtv is started at once through the shared
                    // startActivity.
                    intent = new Intent(this, remfragtv.class);
                }
                break;
            case R.id.premium:
            {
                // Purchase starts the billing flow for the premium product and closes the dialog;
                // the dismiss button only closes it.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button btnPurchase = dialog.findViewById(R.id.purchase);
                Button btnDismiss = dialog.findViewById(R.id.dismiss);
                // Inside the lambda, this refers to the activity, which purchase receives.
                btnPurchase.setOnClickListener(v -> {
                    billingManager
                            .purchase(this, "premium");
                    dialog.dismiss();
                });
                btnDismiss.setOnClickListener(new
                        DialogDismissListener(dialog));
                dialog.show();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

        // Every path that reaches here has set intent: the rating fallback, the share chooser, the
        // home page and the direct remfragtv case.
        startActivity(intent);
        return true;
    }
    /**
     * Called by BillingHelper after a successful purchase. It repeats the premium steps from
     * onCreate, but the layout margins and the menu item change only when onCreate and
     * onCreateOptionsMenu run again.
     */
    @Override
    public void onPremiumUnlocked() {
        // Purchase successful, unlock premium
        Toast.makeText(getApplicationContext(),
                getString(R.string.Restart_App_Toast)
                ,Toast.LENGTH_SHORT).show();
        // Stores the premium flag and the four ad unit ids through AdUnitIds; onCreate reads them
        // back through isPremium and getBannerId.
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }
    /**
     * No action is taken when a purchase fails.
     */
    @Override
    public void onPurchaseFailed() {
    }
    @Override
    public void onBillingReady() {}
    @Override
    public void onBillingDisconnected(){}
    // Ensure onActivityResult delegates to the billing manager.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the superclass only when handleActivityResult returns false.
        if (!billingManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Each pause writes this activity's fully qualified class name under lastActivity in
        // preferences file X, replacing the earlier value.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // The AdView is released before super.onDestroy; it is never null here once onCreate has
        // finished.
        adView.destroy();
        super.onDestroy();
    }
}

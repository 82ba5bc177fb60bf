/*
 * Activity that drives the phone's infrared emitter from a grid of on-screen keys. onCreate reads
 * stored preferences, sets up billing, ads and the layout, then binds each key view to a listener
 * that holds an IrPattern parsed in advance. parseIrPattern turns each hex code string into a
 * carrier frequency and microsecond timings. IrClickListener reads the shared vibrationEnabled
 * flag on each press, then transmits or, when there is no emitter, shows a dialog. The premium
 * flag is resolved after billing setup, trims the ad layout, hides the purchase menu item and is
 * stored again by onPurchaseComplete. The options menu changes colour, vibration, sharing, rating
 * and purchase, and can open the TV screen, while onPause records this class as the last activity
 * and onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import helpers.ParseHelper;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.view.menu.MenuBuilder;

import sheets.BottomSheetFactory;

import colorpicker.ColorPickerDialog;

import payments.BillingHelper;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import remote.AppPrefs;
import remote.CallbackManager;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Implements BillingHelper.BillingListener so that the BillingHelper built in onCreate can report
 * back to this activity. Of the billing callbacks here, only onPurchaseComplete does any work.
 */
public class remfrag61 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Created in onCreate and used later by the premium dialog and by onActivityResult, both of
     * which rely on onCreate having already run.
     */
    public BillingHelper billing;
    /**
     * Static, so the key fetched by the latest onCreate is shared by every instance of this class.
     * It is read from AppPrefs before BillingHelper is constructed.
     */
    public static String appKey;
    /**
     * Set from the stored preference in onCreate and again by onPurchaseComplete.
     * onCreateOptionsMenu reads it to hide the purchase item, and it runs after onCreate has
     * filled it in.
     */
    public boolean premium;

    /**
     * Root view whose background takes the stored colour on start and each colour the picker
     * returns.
     */
    public ConstraintLayout rootLayout;
    /**
     * Current background colour. It defaults to white when nothing is stored, and the picker
     * replaces and persists it.
     */
    public int backgroundColor;
    /**
     * Handle to the 'SAVE' preferences file; the picker fetches it again before writing.
     */
    public SharedPreferences savePrefs;
    public FrameLayout adContainer;
    /**
     * Assigned only for premium users, in onCreateOptionsMenu, so it stays null for everyone else.
     */
    public MenuItem premiumMenuItem;

    /**
     * Read from the 'switch1' key with a default of true, and flipped by the vibration menu item.
     * Every IrClickListener checks it on each press, so a change takes effect at once without
     * rebinding any key.
     */
    public boolean vibrationEnabled; // Preference flag
    /**
     * Looked up in onCreateOptionsMenu. The vibrationbox case works on the item it is passed
     * rather than on this field.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Fetched once in onCreate and shared by all key listeners, which use it for the 50 ms buzz or
     * to cancel vibration.
     */
    public Vibrator vibrator;
    /**
     * Both values are passed as ints to each RepeatTouchListener when it is built in onCreate.
     * Changing them afterwards does not affect keys that are already bound.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    public AdView adView;
    /**
     * True while the fullscreen FAB is visible. Each click on the main FAB flips it and swaps that
     * FAB's icon.
     */
    public boolean expanded = false;
    /**
     * True while the fullscreen FAB has hidden the action bar. It is a field, so its value
     * survives collapsing and re-expanding the FABs.
     */
    public boolean zoomed = false;
    public ImageView remoteImageView;

    /**
     * Order matters here. The layout must be set before any findViewById, premium is resolved
     * before the layout margins are adjusted, and irManager is assigned before any key can be
     * pressed.
     */
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem61);


        // Shows the up arrow. Its selection is not handled in the switch, so it reaches the
        // superclass through the default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The billing key comes from AppPrefs and is needed before the helper is constructed on
        // the next line.
        appKey = AppPrefs.getBillingKey(this);
        // The helper gets this activity both as the context and as the listener for the callbacks
        // below. initialize() is called before isPurchased is queried.
        billing = new BillingHelper(this, appKey, this);
        billing.initialize();
        // When billing reports the 'premium' product as bought, the flag is stored and the four ad
        // unit preferences are overwritten with the same fixed value. onPurchaseComplete repeats
        // these exact steps.
        if (billing.isPurchased("premium")) {
            AppPrefs.setPremium(this);
            premium = true;
            AppPrefs.setBannerAdUnit(this, "0000");
            AppPrefs.setInterstitialAdUnit(this, "0000");
            AppPrefs.setNativeAdUnit(this, "0000");
            AppPrefs.setAppOpenAdUnit(this, "0000");
        }

        // The stored flag decides premium, not the billing query alone. A flag saved in an earlier
        // run, or by onPurchaseComplete, still applies when isPurchased returns false above.
        premium = AppPrefs.isPremium(this);
        if (premium) {

            // For premium users the scroll view's bottom margin is set to 0, removing the space
            // left below the content. The params must be set back on the view for the change to
            // take effect.
            ScrollView scView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scParams =
                    (ViewGroup.MarginLayoutParams) scView.getLayoutParams();
            scParams.bottomMargin = 0;
            scView.setLayoutParams(scParams);

            // The ad container is made transparent but not hidden. The banner setup further down
            // still runs for premium users and makes the container visible.
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);

// Adjusting FrameLayout margins
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            // Same bottom-margin reset, applied to the frame layout.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params.bottomMargin = 0;
            frameLayout.setLayoutParams(params);
        }
        // The vibration preference lives in the 'sharedPrefs' file under 'switch1', the same file
        // and key that the vibrationbox menu case writes.
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // The background colour lives in the 'SAVE' file under 'save'. The picker writes the same
        // key, so a chosen colour comes back on the next launch.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // The main FAB toggles between an expanded state that shows the fullscreen FAB and a
        // collapsed state that hides it; expanded records which state is current.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);
        fab.setOnClickListener(v -> {
            if (!expanded) {
                // Expand: show both fabs
                fab.setImageResource(R.drawable.ic_cancel);  // change icon to cancel
                fullscreenFab.setVisibility(View.VISIBLE);  // show fullscreen fab
                // The fullscreen listener is set again on every expand. setOnClickListener
                // replaces the previous one, so only one listener is attached at any time.
                fullscreenFab.setOnClickListener(v1 -> {
                    androidx.appcompat.app.ActionBar ab = getSupportActionBar();
                    // Each tap flips zoomed, hides or shows the action bar and swaps the icon. For
                    // example, the first tap hides the bar and shows the zoom-out icon, and the
                    // second tap restores both. Collapsing the FABs leaves the bar as it is.
                    if (!zoomed) {
                        ab.hide();
                        fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                        zoomed=true;
                    } else {
                        ab.show();
                        fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                        zoomed=false;
                    }
                });
                expanded = true;
            } else {
                // Collapse: show only main fab
                fullscreenFab.setVisibility(View.GONE);  // hide fullscreen fab
                // Collapsing only hides the fullscreen FAB and restores the add icon; zoomed is
                // left unchanged.
                fab.setImageResource(R.drawable.ic_addwhite); // change icon back to add
                expanded = false;
            }
        });
        // Only when AppPrefs reports the doomsday flag is the bottom sheet created and given the
        // tag bs_doomsday.
        if (AppPrefs.isDoomsdayActive(this)) {

            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }
        // Requests app update info. On success the result goes to a CallbackManager built with
        // this activity and the value 20. No failure listener is attached here.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(
                new CallbackManager(this, 20)
        );

        // Rate-prompt settings: no neutral button, with thresholds of one day since install, two
        // launches and two days between reminders.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() counts this launch, so it has to run before the condition check on the next
        // call.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Starts the ads SDK. The completion listener does nothing, so the banner request below
        // goes ahead without waiting for initialization to finish.
        MobileAds.initialize(this, new AdsInitListener()

        );

        // Looked up again because the premium branch is the only earlier place that assigns it.
        adContainer = findViewById(R.id.ad_view_container);
        // The banner is created in code, and its unit ID is read from AppPrefs. For premium users
        // that is the fixed value stored earlier in onCreate.
        adView = new AdView(this);
        adView.setAdUnitId(AppPrefs.getBannerAdUnit(getApplicationContext()));

        // Standard crafting AdRequest with helper
        AdRequest.Builder _adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        // The request is built from the builder that AdRequestFactory returns for this container
        // and view.
        AdRequest _adRequest = new AdRequest(_adRequestBuilder);

        // Converts the screen width to dp for the adaptive size. For example, 1080 px at density
        // 2.75 gives 392.7, which the cast turns into 392 dp.
        DisplayMetrics displayMetrics =
                DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPx = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidthDp = (int) (widthPx / density);
        // The anchored adaptive size gives a banner for that width in the current orientation. The
        // size must be set before loadAd is called.
        AdSize _adSizeactive = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
        adView.setAdSize(_adSizeactive);

        // Load ad
        adView.loadAd(_adRequest);

        // Made visible for every user, premium or not.
        adContainer.setVisibility(View.VISIBLE);


        // Glide loads the remote picture from remote storage into remoteview1, with the bundled
        // remote61 drawable shown while it loads.
        remoteImageView = findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/Chinese%20LED%20TV%20Remote%2Fremote" +
                        "61.png" +
                        "?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote61)).into(remoteImageView);


        // Null when the device offers no consumer IR service. IrClickListener checks for this
        // before it transmits.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Every key's code is parsed once, here in onCreate, and each listener keeps its own
        // IrPattern. A malformed code therefore throws during onCreate rather than when the key is
        // pressed. This first view is R.id.stb_volup, whatever its local name says.
        View stb_power = findViewById(R.id.stb_volup);

        // ----------------------------- CHINESE VOLUP-----------------------------
        stb_power.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));


        // ----------------------------- CHINESE CHUP-----------------------------
        View stb_chup = findViewById(R.id.stb_chup);

        // The channel keys use the same RepeatTouchListener wrapper as volume, with the shared
        // initialDelay and repeatInterval values. They are bound as touch listeners, not click
        // listeners.
        stb_chup.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));


        // ----------------------------- CHINESE CHDOWn-----------------------------
        View stb_chdown = findViewById(R.id.stb_chdown);

        stb_chdown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        // ----------------------------- CHINESE VOL DOWN-----------------------------
          View stb_voldown = findViewById(R.id.stb_voldown);

        // Volume down uses the same repeat wrapper as volume up.
        stb_voldown.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));


        // ----------------------------- CHINESE UP LONG-----------------------------
        View stb_up = findViewById(R.id.stb_up);

        // The four arrow keys also use the repeat wrapper. Each one wraps its own IrClickListener.
        stb_up.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));


        // ----------------------------- CHINESE DOWN LONG-----------------------------
        View stb_down = findViewById(R.id.stb_down);

        stb_down.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
                        ))));

        //----------------CHINESE LEFT LONG-------------------------

        View stb_left = findViewById(R.id.stb_left);


        stb_left.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));


        //----------------CHINESE RIGHT LONG-------------------------
        View stb_right = findViewById(R.id.stb_right);

        stb_right.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                new IrClickListener(parseIrPattern
                        ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // ----------------------------- CHINESE POWER-----------------------------
        View stbpower = findViewById(R.id.stb_power);

        // From the power key on, keys use a plain click listener with no repeat wrapper, so each
        // click sends the code once.
        stbpower.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        // ----------------------------- CHINESE STBBUTTON-----------------------------
        View stbbutton = findViewById(R.id.stb_b);

        // Same one-code-per-click binding as power.
        stbbutton.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));


        // ----------------------------- CHINESE STB MUTE-----------------------------
        View stb_mute = findViewById(R.id.stb_mute);
        stb_mute.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // ----------------------------- CHINESE STB ONE-----------------------------
        View stbone = findViewById(R.id.stb_one);
        // The number keys follow below, each bound with its own code.
        stbone.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        // ----------------------------- CHINESE STB TWO-----------------------------
        View stbtwo = findViewById(R.id.stb_two);
        stbtwo.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        // ----------------------------- CHINESE STB THREE-----------------------------
        View stbthree = findViewById(R.id.stb_three);
        stbthree.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        // ----------------------------- CHINESE STB FOUR-----------------------------
        View stbfour = findViewById(R.id.stb_four);
        stbfour.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // ----------------------------- CHINESE STB FIVE-----------------------------
        View stbfive = findViewById(R.id.stb_five);
        stbfive.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // ----------------------------- CHINESE STB SIX-----------------------------
        View stbsix = findViewById(R.id.stb_six);
        stbsix.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        // ----------------------------- CHINESE STB SEVEN-----------------------------
        View stbseven = findViewById(R.id.stb_seven);
        stbseven.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        // ----------------------------- CHINESE STB EIGHT-----------------------------
        View stbeight = findViewById(R.id.stb_eight);
        stbeight.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        // ----------------------------- CHINESE STB NINE-----------------------------
        View stbnine = findViewById(R.id.stb_nine);
        stbnine.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        // ----------------------------- CHINESE STB ZERO-----------------------------
        View stbzero = findViewById(R.id.stb_zero);
        stbzero.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));


// ----------------------------- CHINESE STB favorite button-----------------------------
        View stbf = findViewById(R.id.stb_f);
        stbf.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        // Keys without a header comment are bound the same way; only the view ID and the code
        // string differ.
        View stbbox = findViewById(R.id.stb_box);
        stbbox.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        View stbsmarttv = findViewById(R.id.stb_smarts);
        stbsmarttv.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        View stbsmartpts = findViewById(R.id.stb_smartp);
        stbsmartpts.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbok = findViewById(R.id.stb_ok);
        stbok.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbmenu = findViewById(R.id.stb_menu);
        stbmenu.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        View stbsource = findViewById(R.id.stb_source);
        stbsource.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // stb_b1 through stb_b16 continue the same one-code-per-click binding.
        View stbb1 = findViewById(R.id.stb_b1);
        stbb1.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbb2 = findViewById(R.id.stb_b2);
        stbb2.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        View stbb3 = findViewById(R.id.stb_b3);
        stbb3.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        View stbb4 = findViewById(R.id.stb_b4);
        stbb4.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        View stbb5 = findViewById(R.id.stb_b5);
        stbb5.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbb6 = findViewById(R.id.stb_b6);
        stbb6.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        View stbb7 = findViewById(R.id.stb_b7);
        stbb7.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbb8 = findViewById(R.id.stb_b8);
        stbb8.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        View stbb9 = findViewById(R.id.stb_b9);
        stbb9.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        View stbb10 = findViewById(R.id.stb_b10);
        stbb10.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        View stbb11 = findViewById(R.id.stb_b11);
        stbb11.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        View stbb12 = findViewById(R.id.stb_b12);
        stbb12.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        View stbb13 = findViewById(R.id.stb_b13);
        stbb13.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        View stbb14 = findViewById(R.id.stb_b14);
        stbb14.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        View stbb15 = findViewById(R.id.stb_b15);
        stbb15.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        View stbb16 = findViewById(R.id.stb_b16);
        stbb16.setOnClickListener(new IrClickListener(parseIrPattern
                ("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Inner, non-static class, so each instance holds the activity. On every press it reads
     * vibrationEnabled, vibrator, irManager and the fragment manager.
     */
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused for every press.
         */
        public final IrPattern irPattern;

        public IrClickListener(IrPattern irPattern) {
            this.irPattern = irPattern;
        }

        @Override
        public void onClick(View view) {
            // The buzz lasts 50 ms when vibration is enabled. When it is disabled, cancel() stops
            // any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Both checks are needed: irManager is null without the IR service, and hasIrEmitter()
            // is false on devices that have the service but no emitter. transmit takes the carrier
            // in Hz and alternating on and off durations in microseconds.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irPattern.carrierFrequency, irPattern.pattern);
            } else {
                // Without an emitter, every press shows a fresh NoirDialogFragment under the tag
                // bs_noirdialog.
                NoirDialogFragment bs_noir = new NoirDialogFragment();
                bs_noir.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }




    /**
     * Assigned once in onCreate, before any key can be pressed.
     */
    public ConsumerIrManager irManager;

    /**
     * Holds one parsed code. The constructor stores the array as passed rather than copying it, so
     * callers must not change it afterwards.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrPattern(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and a pulse pattern in microseconds
    public static IrPattern parseIrPattern(String patternStr) {
        // Splitting on a single space means two adjacent spaces produce an empty word, and
        // parseInt below throws NumberFormatException on it. The list is a mutable ArrayList copy
        // because words are removed from its front.
        ArrayList<String> pArray = new ArrayList<>(Arrays.asList(patternStr.split(" ")));
        // The first word is dropped without being read.
        pArray.remove(0);
        // The second word is removed and passed to ParseHelper.parseAndRemove with radix 16,
        // together with the list itself. The returned value times 0.241246 gives a cycle period in
        // microseconds, and 1E06 divided by that period gives Hz, truncated by the cast. For
        // example, a returned value of 100 gives 24.1246 µs and 41451 Hz.
        int carrierFrequency = (int) (1E06 / (ParseHelper.parseAndRemove(pArray.remove(0), 16, pArray, 0, 0) * 0.241246));
        // Length of one carrier cycle in microseconds, fraction kept. At 41451 Hz that is 24.12 µs.
        // A carrier above 1,000,000 Hz gives less than 1 here. A divisor word of 0 makes the
        // double division Infinity, which casts to Integer.MAX_VALUE and gives nearly 0 here.
        double pulseWidth = 1000000.0 / carrierFrequency;
        // The size is read after parseAndRemove has run, so the output has one entry for each word
        // still in the list. A word that is not hex throws NumberFormatException, which propagates
        // out of onCreate.
        int[] result = new int[pArray.size()];
        for (int i = 0; i < pArray.size(); i++) {
            // Each remaining word is a count of carrier cycles. For example, a word of 0010 (16)
            // at 24.12 µs per cycle becomes 385 µs after the cast.
            result[i] = (int) (Integer.parseInt(pArray.get(i), 16) * pulseWidth);
        }
        // The frequency is the truncated int from above, while each duration uses the unrounded
        // period and is floored only once, by its own cast.
        return new IrPattern(carrierFrequency, result);
    }

    /**
     * Runs after onCreate, so premium and vibrationEnabled already hold their resolved values.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting MenuBuilder's optional-icons flag shows icons beside overflow items. Any other
        // Menu implementation is left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).mOptionalIconsVisible = true; // Enable icons
        }
        // Premium users never see the purchase entry.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        // The checkbox starts out matching the field, which the vibrationbox case keeps in step.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        // Every handled ID returns true to consume the event. Unknown IDs go to the superclass.
        switch (item.getItemId()) {
            case R.id.backgroundcolor:

                // The picker opens on the current colour. Cancelling leaves both the colour and
                // the stored value unchanged.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
                        remfrag61.this,
                        backgroundColor,
                        new ColorPickerDialog.ColorPickerListener() {

                            @Override
                            public void onColorSelected(int color) {
                                // The chosen colour is applied at once and stored under the same
                                // key that onCreate reads.
                                backgroundColor=color;
                                rootLayout.setBackgroundColor(backgroundColor);

                                // The preferences are fetched again before editing. apply() writes
                                // asynchronously, so the call returns before the write is done.
                                savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                                SharedPreferences.Editor editor = savePrefs.edit();
                                editor.putInt("save", backgroundColor);
                                editor.apply();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                colorPickerDialog.show();
                return true;
            // finish() closes only this activity.
            case R.id.exit:

                finish();
                return true;
            case R.id.homepage:

                // MainActivity is started on top without finishing this one, so Back returns here.
                intent = new Intent(remfrag61.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.premium:

                // A new dialog is built each time the purchase item is selected.
                Dialog dialog = new Dialog(remfrag61.this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {

                        // The purchase starts for the product ID 'premium', the same ID onCreate
                        // checks. The dialog closes right away instead of waiting for the purchase
                        // flow to end.
                        billing.purchase(remfrag61.this, "premium");
                        dialog.dismiss();
                    }
                });
                // The dismiss button only closes the dialog.
                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();

                return true;
            case R.id.rateus:

                // The market: scheme opens the store app. If no app handles it,
                // ActivityNotFoundException leads to the store's web page instead, built with the
                // same package name.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:

                // The share body comes from ToastHelper.withType, given this intent and
                // 'text/plain', with the share text, a newline and the store link appended.
                intent = new Intent(Intent.ACTION_SEND);
                String shareLink;
                try {
                    shareLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                } catch (final android.content.ActivityNotFoundException e) {
                    shareLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                }
                String shareBody = ToastHelper.withType(intent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(shareLink).toString();
                // The subject is a fixed string rather than a resource.
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser wraps the send intent, so the user picks a target app every time.
                intent = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(intent);
                return true;
            case R.id.tvremote:

                // A pending full-screen session is shown first, and the TV screen opens after
                // dismissal or a failed show. Without a session the TV screen opens straight away.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failed show clears the session and still opens the TV screen.
                            // The next tap then takes the no-session branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag61.this, remfragtv.class);
                            startActivity(intent);

                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The session is cleared on dismissal as well as on failure, so a
                            // session that has been shown is not shown again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag61.this, remfragtv.class);
                            startActivity(intent);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    intent = new Intent(remfrag61.this, remfragtv.class);
                    startActivity(intent);
                }

                return true;
            // Toggles from the item's current checked state and keeps the checkbox, the field and
            // 'switch1' in step. For example, a checked item becomes unchecked, vibrationEnabled
            // becomes false and 'switch1' becomes false, so later presses call cancel() instead of
            // vibrating.
            case R.id.vibrationbox:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled=false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled=true;
                    editor.putBoolean("switch1", true);
                }
                // apply() saves asynchronously, but the field has already changed, so the next
                // press uses the new value.
                editor.apply();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * No action on billing failure; the premium state stays as it was.
     */
    @Override
    public void onBillingFailed() {

    }

    /**
     * Nothing waits on this callback. The isPurchased query in onCreate runs right after
     * initialize().
     */
    @Override
    public void onBillingReady() {

    }

    /**
     * Repeats the premium steps from onCreate: it stores the flag and overwrites the four ad unit
     * preferences. The layout margins and the loaded banner change only when onCreate runs again.
     * Meanwhile, the Restart_App_Toast message is shown.
     */
    @Override
    public void onPurchaseComplete() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.setPremium(remfrag61.this);
        premium = true;
        AppPrefs.setBannerAdUnit(remfrag61.this, "0000");
        AppPrefs.setInterstitialAdUnit(remfrag61.this, "0000");
        AppPrefs.setNativeAdUnit(remfrag61.this, "0000");
        AppPrefs.setAppOpenAdUnit(this, "0000");
    }

    /**
     * No work is done when history is restored.
     */
    @Override
    public void onHistoryRestored() {

    }



    /**
     * Billing sees the result first. Only results it does not handle reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

//-----------------ONRESUME----------
    @Override
    public void onResume() {
        super.onResume();
    }

//------------------ONPAUSE
    @Override
    public void onPause() {
        // Every pause stores this class's full name under 'lastActivity' in the 'X' file,
        // replacing any earlier value.
        super.onPause();
        SharedPreferences prefs0 = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor0 = prefs0.edit();
        editor0.putString("lastActivity",getClass().getName());
        editor0.apply();
    }

    // ------------------ONDESTROY ------------
    @Override
    public void onDestroy() {
        // Releases the banner before the superclass teardown. adView is created without conditions
        // in onCreate.
        adView.destroy();
        super.onDestroy();
    }


}

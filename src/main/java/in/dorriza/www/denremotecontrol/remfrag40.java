/*
 * Runs one remote-control screen that turns on-screen buttons into infrared transmissions, with
 * banner and interstitial ads, a premium purchase and user preferences around it. onCreate reads
 * stored premium, vibration and background-color state, sets up consent, the update check and an
 * adaptive banner, then parses one hex signal string per button into an IrSignal and binds it to
 * an IrButtonListener. Each press vibrates or cancels vibration according to vibrationEnabled,
 * then transmits through ConsumerIrManager or opens a no-emitter dialog. The options menu edits
 * the same preference keys that onCreate reads, shows a pending interstitial from SessionHolder
 * before opening remfragtv, and starts the premium purchase. The purchase result comes back
 * through the BillingHelper.BillingListener callbacks.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import dialogs.BottomSheetFactory;

import com.google.android.gms.ads.FullScreenContentCallback;
import common.ParseHelper;
import util.ToastHelper;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerDialog.ColorPickerListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Registers itself as the BillingHelper listener in onCreate, so billing events arrive on the
 * callback methods near the end of the class.
 */
public class remfrag40 extends AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Target of the Glide load in onCreate; the bundled remote40 drawable is its placeholder.
     */
    public ImageView remoteImage;

    /**
     * Handle on the "SAVE" preferences file; onCreate reads the background color from key "save",
     * and the color picker reopens the same file before writing the new color back.
     */
    public SharedPreferences savePrefs;
    /**
     * Current background of rootLayout, Color.WHITE when nothing is stored; it is also the initial
     * color handed to ColorPickerDialog, so the picker opens on the last saved choice.
     */
    public int backgroundColor;

    /**
     * Toggled by the main FAB: false means the add icon with the fullscreen button gone, true
     * means the cancel icon with the fullscreen button visible.
     */
    public boolean fabExpanded = false;
    /**
     * True while the fullscreen button has hidden the action bar; collapsing the FAB does not
     * reset it, so the bar stays hidden until the fullscreen button is shown and tapped again.
     */
    public boolean zoomed = false;

    /**
     * Created in onCreate with this activity as listener and used for the premium check, the
     * purchase and activity results, so onActivityResult depends on onCreate having run.
     */
    public BillingHelper billing;
    /**
     * Static, so all instances of this activity share the value last read from
     * AdUnitIds.getUserId.
     */
    public static String userId;
    /**
     * Read from AdUnitIds.isPremium in onCreate, where it decides the margin changes, and in
     * onCreateOptionsMenu, where it hides the premium item; onPremiumUnlocked also sets it, but
     * those two uses run only when the screen and the menu are built.
     */
    public boolean premiumUnlocked;
    /**
     * Assigned only when premiumUnlocked is true at menu creation, and null otherwise.
     */
    public MenuItem premiumMenuItem;

    /**
     * Looked up in onCreate, once more when premium is active, and made visible after the banner
     * load starts.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on onCreate having reached the
     * point where the view is created.
     */
    public AdView adView;

    /**
     * Mirrors key "switch1" in "sharedPrefs" (default true); read on every button press and
     * flipped by the vibration menu item.
     */
    public boolean vibrationEnabled;
    public MenuItem vibrationMenuItem;
    /**
     * System vibrator from onCreate; IrButtonListener either vibrates it for 50 ms or cancels it,
     * so every press touches it.
     */
    public Vibrator vibrator;

    /**
     * Both delays are passed by value into each RepeatTouchListener when onCreate builds the
     * listeners, so changing these fields afterwards does not affect listeners already created.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;

    /**
     * Root view whose background takes backgroundColor, both at start and after each color pick.
     */
    public ConstraintLayout rootLayout;

    /**
     * Fetched just before the buttons are bound; getSystemService can return null when the device
     * lacks the service, and IrButtonListener checks for that before each transmit.
     */
    public ConsumerIrManager irManager;

    /**
     * Parsed IR signal: carrier frequency and on/off pattern
     */
    public static final class IrSignal {

        /**
         * Carrier frequency in Hz as computed by parseIrSignal, already truncated to an int.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, the unit ConsumerIrManager.transmit
         * takes; the array is kept by reference, so changing it alters every later transmission of
         * this signal.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Inner, non-static class so it can read vibrationEnabled, vibrator and irManager from the
     * activity at press time; each button gets its own instance holding that button's parsed
     * signal.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public final void onClick(View view) {

            // The flag is read on each press, so toggling vibration in the menu takes effect on
            // the next press without rebinding any listener.
            if (vibrationEnabled)
            {
                vibrator.vibrate(50);
            }

            else vibrator.cancel();

            // The null check and hasIrEmitter both guard transmit, so a device without the service
            // or without an emitter gets the dialog instead of a failing call.
            if (irManager != null && irManager.hasIrEmitter()) {

                // Sends the frequency and pattern parsed once in onCreate; the same array is
                // reused for every press of this button.
                irManager.transmit(signal.frequency, signal.pattern);

            } else {

                // Shown again on each press while no emitter is available, under the tag
                // "bs_noirdialog".
                new NoirDialogFragment()
                        .show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Converts one space-separated hex signal string into an IrSignal. Each button's string is
     * parsed once in onCreate, so a malformed string throws there and stops the screen from
     * starting, rather than failing when the button is pressed.
     */
    public static IrSignal parseIrSignal(String irsignalString) {

        // Splitting on a single space means two spaces in a row yield an empty token that
        // Integer.parseInt rejects with NumberFormatException. The copy into an ArrayList is
        // needed because the fixed-size list from Arrays.asList cannot shrink, and the code
        // removes from it.
        List<String> irsignalList = new ArrayList<>(Arrays.asList(irsignalString.split(" ")));
        // An empty input leaves one empty token, so after this removal the list is empty and the
        // next remove(0) throws IndexOutOfBoundsException.
        irsignalList.remove(0); // Remove ignored first token.

        // The token is removed before ParseHelper receives the list, so the list it gets starts at
        // the token after it. The returned value is multiplied by 0.241246 and 1000000 is divided
        // by the product, then truncated: for a value of 100, 100 × 0.241246 = 24.1246 and 1000000
        // / 24.1246 ≈ 41451.8, giving 41451. A value of 0 divides by zero in double arithmetic,
        // and the resulting Infinity casts to Integer.MAX_VALUE.
        int frequency = (int)(1000000 / (ParseHelper.parseIntAndRemove(irsignalList.remove(0), 16, irsignalList, 0, 0) * 0.241246));
        // Floating-point division: 1000000 / 41451 = 24.12 microseconds per carrier cycle. A
        // frequency above 1000000 gives less than 1; the zero case above gives nearly 0 and an
        // almost all-zero pattern.
        double period = 1000000.0 / frequency;

        // The array is sized after both removals and the ParseHelper call, so it covers every
        // token still in the list. The period above comes from the truncated int frequency rather
        // than the raw product, so that rounding carries into every duration.
        int pattern[] = new int[irsignalList.size()];
        // The list is not changed inside the loop, so index i matches between list and array; any
        // token that is not valid hex throws NumberFormatException from parseInt.
        for (int i = 0; i < irsignalList.size(); i++)
        {
            // Each hex count is multiplied by the cycle length; with period 24.12, "0015" (21)
            // becomes 506 microseconds after the cast.
            pattern[i] = (int) (Integer.parseInt(irsignalList.get(i), 16) * period);
        }

        // Frequency and array are handed over as they are; the listener that receives this
        // IrSignal shares the same array.
        return new IrSignal(frequency, pattern);
    }

    /**
     * Builds the whole screen, and some steps depend on order: billing must exist before the
     * purchase check, the preferences are read before any button is bound, MobileAds is
     * initialized before the banner loads, and adView must be created for onDestroy to destroy it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        /**
         *  Prevent sensitive information from
         *  being recorded or displayed in
         *  screenshots or from being viewed on
         *  non-secure displays.
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The lookups below assume this layout holds each id they use; a missing id returns null
        // and fails on first use.
        setContentView(R.layout.rem40);

        // getSupportActionBar returns null when the theme provides no action bar, so this screen
        // needs a theme with one; the fullscreen toggle hides and shows this same bar.
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);

        /**
         * Vibrator init
         */
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fetched first because BillingHelper takes the user id as a constructor argument.
        userId = AdUnitIds.getUserId(this);
        billing = new BillingHelper(this, userId, this);
        // initialize runs before isPurchased below; what isPurchased reports before the billing
        // connection is ready is up to BillingHelper.
        billing.initialize();

        // The "premium" product id here matches the one passed to billing.purchase from the
        // premium dialog.
        if (billing.isPurchased("premium"))
        {
            // A purchase found here is stored through AdUnitIds and the four ad ids are
            // overwritten with one value, the same steps onPremiumUnlocked takes.
            AdUnitIds.setPremium(this);

            premiumUnlocked = true;

            AdUnitIds.setPrimaryAdId(this, "0000");
            AdUnitIds.setSecondaryAdId(this, "0000");
            AdUnitIds.setQuaternaryAdId(this, "0000");
            AdUnitIds.setTertiaryAdId(this, "0000");
        }

        // The flag is taken from stored state rather than from the check above, so a premium
        // status saved in an earlier session counts even when isPurchased returns false now.
        premiumUnlocked = AdUnitIds.isPremium(this);

        // With premium active, the bottom margins that leave room for the banner are removed and
        // the ad container's background is made transparent.
        if (premiumUnlocked)
        {
            /**
             * Adjust scrollView margin to compensate for the adView
             * that is gone after the purchase of a premium package
             */
            ScrollView sv = findViewById(R.id.scrollView2);
            // The cast assumes the parent gives the scroll view layout params that extend
            // MarginLayoutParams; any other kind throws ClassCastException.
            ViewGroup.MarginLayoutParams sv_params = (ViewGroup.MarginLayoutParams) sv.getLayoutParams();
            sv_params.bottomMargin = 0;
            // Setting the params back is what makes the view lay out again with the new margin;
            // editing the object alone does not request a layout.
            sv.setLayoutParams(sv_params);
            /**
             * Make the ad container transparent
             */
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            /**
             * Adjust frameLayout margin to compensate for the adView
             * that is gone after the purchase of a premium package
             */
            FrameLayout fl = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams fl_params = (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
            fl_params.bottomMargin = 0;
            fl.setLayoutParams(fl_params);
        }

        // Same file and key that the vibration menu item writes, defaulting to true when nothing
        // is stored.
        SharedPreferences prefs = this.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = prefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = this.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Color.WHITE is used on a first start, before any color has been picked.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        /**
         * Set layout id's
         */
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        /**
         * Fab actions
         */
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Each expansion sets the fullscreen button's listener again, replacing the
                // previous one, so only one listener is ever attached.
                if (!fabExpanded)
                {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);

                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            ActionBar zoom = getSupportActionBar();
                            // Hides or shows the action bar and swaps the icon, so the icon offers
                            // zoom-out while zoomed and zoom-in otherwise.
                            if (!zoomed) {

                                zoom.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            }
                            else {
                                zoom.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }

                        }
                    });

                    fabExpanded = true;

                } else {

                    // Collapsing only hides the button; zoomed and the action bar's visibility are
                    // left unchanged.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);

                    fabExpanded = false;
                }

            }
        });

        // The sheet is added under the tag "bs_doomsday", with false passed to BottomSheetFactory
        // as given.
        if (AdUnitIds.shouldShowDoomsdaySheet(this)) {

            BottomSheetFactory.newInstance(false).show(getSupportFragmentManager(), "bs_doomsday");
        }

        // Asynchronous: UpdateSheetCallback runs only when the update-info query succeeds, and no
        // failure listener is attached.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo()
                .addOnSuccessListener(new UpdateSheetCallback(this, 2));

        // The consent fields are set before requestInfo so the request sees them;
        // loadAndShowConsent follows the request.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.debugMode = false;
        consentManager.geography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.tagForChildDirectedTreatment = 2;
        consentManager.requestInfo();

        ConsentManager.loadAndShowConsent(this);

        // Initialization starts before the banner load; AdInitListener ignores the result, and the
        // load below does not wait for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The ad unit id comes from AdUnitIds and has to be set before loadAd.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        // AdRequestFactory receives the container and the ad view along with producing the
        // builder, and the request is then constructed from that builder.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density give the width in dp, which the adaptive size call expects: a
        // 1080-pixel-wide screen at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        // An anchored adaptive banner sized for the current orientation; the size must be set
        // before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);


        // Loading runs in the background; the result stays with adView until onDestroy destroys
        // it.
        adView.loadAd(adRequest);

        // The container is made visible after the load starts, whether or not premiumUnlocked is
        // true.
        adContainer.setVisibility(View.VISIBLE);

        /**
         * Set remote image view id
         */
        remoteImage = findViewById(R.id.remoteview1);

        /**
         * Set image
         */
        RequestBuilder<Drawable> request = Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote40.png?alt=media&token=YOUR_TOKEN")
                .placeholder(R.drawable.remote40); // placeholder image

        // Glide shows the bundled remote40 drawable until the download finishes, and
        // Glide.with(this) ties the request to this activity's lifecycle.
        request.into(remoteImage);
                
        /**
         * This section regards the InfraRed signaling.
         */

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        /**
         * Volume up
         */
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        /**
         * Channel up
         */
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        /**
         * Channel down
         */
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        /**
         * Volume down
         */
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        /**
         * Arrow up
         */
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        /**
         * Arrow down
         */
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        /**
         * Arrow left
         */
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        /**
         * Arrow right
         */
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        /**
         * Power button
         */
        findViewById(R.id.stb_power).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        /**
         * B button
         */
        findViewById(R.id.stb_b).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        /**
         * Mute
         */
        findViewById(R.id.stb_mute).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        /**
         * One button
         */
        findViewById(R.id.stb_one).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        /**
         * Two button
         */
        findViewById(R.id.stb_two).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

       /**
         * Three button
         */
        findViewById(R.id.stb_three).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

       /**
         * Four button
         */
        findViewById(R.id.stb_four).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

       /**
         * Five button
         */
        findViewById(R.id.stb_five).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        /**
         * Six button
         */
        findViewById(R.id.stb_six).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        /**
         * Seven button
         */
        findViewById(R.id.stb_seven).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        /**
         * Eight button
         */
        findViewById(R.id.stb_eight).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        /**
         * Nine button
         */
        findViewById(R.id.stb_nine).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        /**
         * Zero button
         */
        findViewById(R.id.stb_zero).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        /**
         * F button
         */
        findViewById(R.id.stb_f).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        /**
         * Box button
         */
        findViewById(R.id.stb_box).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        /**
         * Smart S button
         */
        findViewById(R.id.stb_smarts).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        /**
         * Smart P button
         */
        findViewById(R.id.stb_smartp).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * OK button
         */
        findViewById(R.id.stb_ok).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * Menu button
         */
        findViewById(R.id.stb_menu).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        /**
         * Source button
         */
        findViewById(R.id.stb_source).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * B1 button
         */
        findViewById(R.id.stb_b1).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * B2 button
         */
        findViewById(R.id.stb_b2).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        /**
         * B3 button
         */
        findViewById(R.id.stb_b3).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        /**
         * B4 button
         */
        findViewById(R.id.stb_b4).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        /**
         * B5 button
         */
        findViewById(R.id.stb_b5).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * B6 button
         */
        findViewById(R.id.stb_b6).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        /**
         * B7 button
         */
        findViewById(R.id.stb_b7).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * B8 button
         */
        findViewById(R.id.stb_b8).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        /**
         * B9 button
         */
        findViewById(R.id.stb_b9).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        /**
         * B10 button
         */
        findViewById(R.id.stb_b10).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        /**
         * B11 button
         */
        findViewById(R.id.stb_b11).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        /**
         * B12 button
         */
        findViewById(R.id.stb_b12).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        /**
         * B13 button
         */
        findViewById(R.id.stb_b13).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        /**
         * B14 button
         */
        findViewById(R.id.stb_b14).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        /**
         * B15 button
         */
        findViewById(R.id.stb_b15).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        /**
         * B16 button
         */
        findViewById(R.id.stb_b16).setOnClickListener(
                new IrButtonListener(parseIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Inflates the menu and syncs it with state read in onCreate, so it relies on premiumUnlocked
     * and vibrationEnabled already being set.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // setOptionalIconsVisible makes icons show in the overflow menu; the instanceof check
        // keeps the cast from failing with other Menu implementations.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);

        }

        // The premium item is hidden only here, so a purchase made while the screen is open leaves
        // it visible until the menu is built again.
        if (premiumUnlocked)
        {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }

        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox starts from the stored preference; the vibration handler then flips it
        // based on its own checked state.
        vibrationMenuItem.setChecked(vibrationEnabled);

        // Returning true makes the menu display.
        return true;
    }

    /**
     * Dispatches on the item id; each handled id returns true, and any other id, such as the up
     * arrow's, goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent i;


        if (id == R.id.exit) {

            finish();
            return true;
        }

        else if (id == R.id.backgroundcolor) {

            // The picker opens on the current color; only onColorSelected changes state, and
            // cancelling leaves everything as it was.
            new ColorPickerDialog(this, backgroundColor, new ColorPickerListener() {
                @Override
                public final void onColorSelected(int color) {

                    // Field, view and stored value are all updated, so the color survives a
                    // restart and the next picker opens on it.
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(color);

                    savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = savePrefs.edit();
                    editor.putInt("save", backgroundColor);
                    // apply writes in the background; the field already holds the new color, so
                    // nothing here waits for the write.
                    editor.apply();
                }

                @Override
                public final void onCancel() {}

            }).show();

            return true;
        }

        else if (id == R.id.tvremote) {

            // SessionHolder.session holds an interstitial shared across screens; when it is null,
            // the else branch opens remfragtv at once without an ad.
            InterstitialAd ad = SessionHolder.session;
            if (ad != null) {
                // Navigation does not happen here but in the dismiss or failure callback below, so
                // remfragtv opens only after the ad's full-screen phase ends.
                ad.show(this);
                SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        // Because the reference is shared, clearing it also means later taps on
                        // this or any other screen find null until another ad is stored.
                        SessionHolder.session = null;
                        // Navigation waits until the ad is dismissed or fails to show.
                        Intent i = new Intent(remfrag40.this, remfragtv.class);
                        startActivity(i);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when ad fails to show.
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        // After a failed show the TV screen opens all the same.
                        SessionHolder.session = null;
                        Intent i = new Intent(remfrag40.this, remfragtv.class);
                        startActivity(i);
                    }

                    @Override
                    public final void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("ContentValues", "Ad recorded an impression.");
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }

                    @Override
                    public final void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("ContentValues", "Ad was clicked.");
                    }
                });

            } else {

                // No ad ready, so remfragtv opens directly.
                i = new Intent(this, remfragtv.class);
                startActivity(i);
            }

            return true;
        }
        else if (id == R.id.shareapp) {

            /**
             * Share the APP to another application
             */
            i = new Intent(Intent.ACTION_SEND);
            Context c = getApplicationContext();
            // sAux is always replaced by the store link for this package; the text sent is the
            // Share_Text string, a newline, then that link.
            String sAux = "";
            String text = c.getPackageName();
            try {
                sAux = "https://play.google.com/store/apps/details?id=" + text;
            } catch (ActivityNotFoundException e) {
                sAux = "https://play.google.com/store/apps/details?id=" + text;
            }
            // ToastHelper.withType receives the intent and the type "text/plain", and the value it
            // returns is appended to and turned into the final text.
            sAux = ToastHelper.withType(i, "text/plain").append(getString(R.string.Share_Text)).append("\n")
                    .append(sAux).toString();
            i.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // createChooser shows the app picker on each share, titled with the Share_Using
            // string.
            startActivity(Intent.createChooser(i,
                    getString(R.string.Share_Using)));

            return true;
        }
        else if (id == R.id.rateus) {

            // The market: URI opens the Play Store app; if no app handles it, the
            // ActivityNotFoundException branch opens the web page for the same package instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName())));
            }

            return true;
        }
        else if (id == R.id.vibrationbox) {

            // Same file and key that onCreate reads, so the choice persists across launches.
            SharedPreferences prefs = this
                    .getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();

            // The new state is the inverse of the item's current check mark, and the field, check
            // mark and stored value change together so they stay equal.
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
        else if (id == R.id.premium) {

            /**
             * Dialog offering the premium purchase
             */
            final Dialog dialog = new Dialog(this);
            // The dialog layout must contain the purchase and dismiss ids; findViewById on the
            // dialog returns null otherwise and the listener calls below would fail.
            dialog.setContentView(R.layout.dialog_premiumapp);

            Button purchase = dialog.findViewById(R.id.purchase);
            Button dismiss = dialog.findViewById(R.id.dismiss);

            purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // The purchase result is not returned here; it arrives later through the
                    // BillingListener callbacks, and the dialog closes right away either way.
                    billing.purchase(remfrag40.this, "premium");
                    dialog.dismiss();

                }
            });

            // DismissListener closes this same dialog.
            dismiss.setOnClickListener(new DismissListener(dialog));

            dialog.show();

            return true;
        }
        else if (id == R.id.homepage) {

            // MainActivity is started on top of this screen; unlike the exit item, this activity
            // is not finished.
            i = new Intent(this, MainActivity.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Of the BillingListener callbacks, only onPremiumUnlocked acts; onBillingReady,
     * onPurchaseFailed and onBillingDisconnected are empty.
     */
    @Override
    public final void onBillingReady() {}

    /**
     * Stores premium, sets the field and overwrites the four ad ids as onCreate does; the restart
     * toast is shown because the margins and the menu item change only when they are built.
     */
    @Override
    public final void onPremiumUnlocked() {

        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast),
                Toast.LENGTH_SHORT).show();

        AdUnitIds.setPremium(this);

        premiumUnlocked = true;

        AdUnitIds.setPrimaryAdId(this, "0000");
        AdUnitIds.setSecondaryAdId(this, "0000");
        AdUnitIds.setQuaternaryAdId(this, "0000");
        AdUnitIds.setTertiaryAdId(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {
    }

    @Override
    public final void onBillingDisconnected() {}

    /**
     * BillingHelper sees each result first; only results it does not handle reach the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * adView is destroyed before super.onDestroy; it is non-null only if onCreate reached the line
     * that creates it.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each pause stores this class name under "lastActivity" in the preferences file "X",
     * overwriting the previous value, so the stored name is the most recently paused activity that
     * writes this key.
     */
    @Override
    public final void onPause(){
        super.onPause();
        SharedPreferences myPrefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor edit = myPrefs.edit();
        edit.putString("lastActivity", this.getClass().getName());
        edit.apply();
    }

    /**
     * Nothing beyond the superclass happens on resume; preferences, ads and signals are set up in
     * onCreate only.
     */
    @Override
    public final void onResume(){
        super.onResume();

    }
}

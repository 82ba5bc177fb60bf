/*
 * Runs one infrared remote screen. onCreate parses each hex code string once through parseIrCode
 * into an IrSignal and attaches it to a button. Most buttons get a plain click listener, while the
 * eight volume, channel and arrow keys are wrapped in RepeatTouchListener. A tap goes through
 * IrButtonListener, which vibrates or cancels vibration according to the shared vibrationEnabled
 * field and then either transmits on ConsumerIrManager or shows NoirDialogFragment. onCreate also
 * sets up premium state from c3.c_2 and AppPrefs, the banner ad, the rating and update prompts and
 * the remote picture. The options menu edits the background color and vibration, both kept in
 * SharedPreferences and read again on the next onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.annotation.SuppressLint;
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

import app.remote.ui.AppPrefs;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import bottomsheet.BottomSheetFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own billing callback: the instance is handed to c3.c_2 in onCreate and implements
 * c3.c_2.c_3, whose four overrides sit at the end of the class; only c() has a body, and it stores
 * the same premium state that onCreate sets in its own premium branch.
 */
public class remfrag63 extends androidx.appcompat.app.AppCompatActivity implements c3.c_2.c_3 {

    /**
     * Fetched in onCreate after the banner setup; getSystemService can give null on devices
     * without the service, so IrButtonListener checks for null and for hasIrEmitter before every
     * transmit.
     */
    ConsumerIrManager irManager;
    /**
     * premium starts each onCreate from AppPrefs.isPremium, is also set by c() and is read by
     * onCreateOptionsMenu; zoomed tracks whether the fullscreen button has hidden the action bar
     * and keeps its value even while that button is hidden.
     */
    boolean premium, zoomed;
    /**
     * True while the floating button shows its cancel icon and the fullscreen button is visible;
     * each fab tap flips it.
     */
    private boolean extraButtonsShown;
    /**
     * Current layout background as an ARGB int, loaded from the SAVE file under key save with
     * default -1, which is opaque white (0xFFFFFFFF), and replaced whenever the color picker
     * reports a choice.
     */
    private int backgroundColor;
    private ConstraintLayout layout;
    /**
     * Used by IrButtonListener on each tap, either for a 50 ms vibration or for a cancel call.
     */
    Vibrator vibrator;
    /**
     * Static, so one value is shared by every instance; each onCreate overwrites it with the
     * AppPrefs.getDeviceId result before passing it to c3.c_2.
     */
    public static String deviceId;
    /**
     * Loaded from key switch1 in the sharedPrefs file with default true and flipped by the
     * vibrationbox menu item; IrButtonListener reads the field at tap time, so a change also takes
     * effect on listeners created earlier.
     */
    private boolean vibrationEnabled;
    /**
     * Created once in onCreate and used again by the premium purchase button and by
     * onActivityResult.
     */
    c3.c_2 billingHelper;
    /**
     * premiumItem is looked up only when premium is true; vibrationItem is looked up on every menu
     * build so that its check mark mirrors vibrationEnabled.
     */
    MenuItem premiumItem, vibrationItem;
    /**
     * Holds the SAVE file; the color picker fetches the same file again before writing to it.
     */
    private SharedPreferences savePrefs;
    /**
     * Assigned in the premium branch of onCreate and again before the banner is built, both times
     * from ad_view_container.
     */
    private FrameLayout adContainer;
    /**
     * Built in code and loaded in onCreate, then destroyed in onDestroy before super.onDestroy
     * runs.
     */
    private AdView adView;

    /**
     * Passed with repeatInterval to RepeatTouchListener for the eight hold-to-repeat keys only;
     * all other buttons send once per click. Both are instance field initializers, so they are set
     * before onCreate reads them.
     */
    int initialDelay = 400;
    /**
     * Changing either value affects only listeners created afterwards, because each
     * RepeatTouchListener receives the numbers as ints at construction.
     */
    int repeatInterval = 200;

    /**
     * Steps run in a fixed order. setContentView must come before any findViewById, and the
     * billing check runs before premium is read back from AppPrefs. The premium margin changes
     * come before the banner code, which runs for every user. An exception anywhere, such as a
     * failed parseIrCode or a missing view id, aborts the whole screen.
     */
    @Override
    @SuppressLint({"WrongConstant", "SetTextI18n", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots and
        // screen recording of it and shows it blank among recent apps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(in.dorriza.www.denremotecontrol.R.layout.rem63);
        // getSupportActionBar returns null when the theme supplies no action bar, so this line and
        // the fullscreen toggle both need a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //initialize vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //billing code
        deviceId = AppPrefs.getDeviceId(this);
         // The activity is passed twice, first and last, with deviceId between; it implements
         // c3.c_2.c_3, whose c() override below repeats the steps of the premium branch that
         // follows.
         billingHelper = new c3.c_2(this, deviceId, this);
        billingHelper.c();
        // When the check on the premium key passes, the premium flag is stored in AppPrefs and
        // four ad unit ids are overwritten with the same "0000" string that c() writes.
        if (billingHelper.f("premium")) {
            AppPrefs.enablePremium(this);
            premium = true;
            AppPrefs.setSecondAdUnitId(this, "0000");
            AppPrefs.setThirdAdUnitId(this, "0000");
            AppPrefs.setFifthAdUnitId(this, "0000");
            AppPrefs.setFourthAdUnitId(this, "0000");
        }
        // Reads the flag back from AppPrefs rather than keeping the branch result, so a premium
        // state stored by c() in an earlier run also counts here.
        premium = AppPrefs.isPremium(this);
        if (premium) {
            // For premium users the bottom margins of scrollView2 and frameLayout drop to zero;
            // both casts need the parents to use margin-aware layout params, or a
            // ClassCastException ends onCreate.
            ScrollView scrollView = findViewById(in.dorriza.www.denremotecontrol.R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = 0; // Create zero margin on the bottom
            // setLayoutParams is called again so the edited margin object is applied and a new
            // layout pass is requested.
            scrollView.setLayoutParams(scrollParams);
            adContainer =  findViewById(in.dorriza.www.denremotecontrol.R.id.ad_view_container);
            // Only the container background changes in this branch; the banner code further down
            // still creates and loads an ad.
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            // Get the view from the resource file
            FrameLayout frameLayout = findViewById(in.dorriza.www.denremotecontrol.R.id.frameLayout);
            // Cast the view to a ViewGroup.MarginLayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            // Set the bottom margin to 0 pixels
            layoutParams.bottomMargin = 0;
            // Set the new layout parameters back to the view
            frameLayout.setLayoutParams(layoutParams);
        }
        // Same file and key that the vibrationbox menu item writes, so the user's choice survives
        // restarts.
        SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        //changible haptic feedback
        vibrationEnabled = sharedPref.getBoolean("switch1", true);
        layout = findViewById(in.dorriza.www.denremotecontrol.R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
            // -1 is returned when nothing was saved yet and paints the layout opaque white; a
            // saved value comes from the color picker's onColorSelected.
            backgroundColor = savePrefs.getInt("save", -1);
            layout.setBackgroundColor(backgroundColor);
        final FloatingActionButton fab = findViewById(in.dorriza.www.denremotecontrol.R.id.floatingActionButton);
        final FloatingActionButton fullscreenButton = findViewById(in.dorriza.www.denremotecontrol.R.id.fullscreen);
        // The fab toggles extraButtonsShown. Opening swaps its icon to ic_cancel, shows the
        // fullscreen button and installs a fresh click listener on it. Closing hides the
        // fullscreen button again and restores ic_addwhite.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening replaces the fullscreen listener with a new one; setOnClickListener
                // keeps only the latest, so listeners never pile up.
                if (!extraButtonsShown) {
                    fab.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_cancel);
                    // Show the fullscreen button
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // Add click listener for fullscreen button
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggle fullscreen logic
                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

                            // zoomed decides the direction: false hides the action bar and shows
                            // ic_zoomout, true shows it again and restores ic_zoomin. Closing the
                            // fab leaves zoomed alone, so a hidden action bar stays hidden until
                            // the fullscreen button is used again.
                            if (!zoomed) {
                                actionBar.hide();
                                fullscreenButton.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                actionBar.show();
                                fullscreenButton.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    extraButtonsShown = true; // Update state
                } else {

                    fullscreenButton.setVisibility(View.GONE);
                    fab.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_addwhite);
                    extraButtonsShown = false; // Update state
                }
            }
        });
        if (AppPrefs.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false)
                    .V(r(), "bs_doomsday");
        }
        // Play Core fetches the update info asynchronously and only a success listener is
        // attached, so a failed lookup is not reported and onCreate never waits for the result.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo()
                .addOnSuccessListener(new DialogOnSuccessListener(
                        this,
                        26));

        // With installDays 1 and launchTimes 2, the rating dialog becomes eligible once the app is
        // at least a day old and has been launched twice. remindInterval 2 sets the days to wait
        // before asking again after the user postpones, and the neutral button is removed.
        hotchemi.android.rate.AppRate appRate =
                hotchemi.android.rate.AppRate.with(
                        this);
        appRate.options.showNeutralButton =
                false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor records this launch and must run before showRateDialogIfMeetsConditions so the
        // launch count includes it.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(
                this);
        // Initialization runs in the background with a listener that does nothing, so the banner
        // load below does not wait for it to finish.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(in.dorriza.www.denremotecontrol.R.id.ad_view_container);
        // The ad view gets its unit id from AppPrefs on every create, so ids stored there by the
        // premium steps change the banner on the next onCreate.
        adView = new AdView(this);
        adView.setAdUnitId(AppPrefs.getBannerAdUnitId(getApplicationContext()));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);

        // Banner width in dp, taken from the screen width
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size needs the screen width in dp: for example 1080 pixels at density 2.75
        // gives 392.7, which the cast truncates to 392.
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is made visible whatever the premium state is.
        adContainer.setVisibility(View.VISIBLE);

        // Initialize ConsumerIrManager
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        ImageView remoteImage =
        (ImageView) findViewById(in.dorriza.www.denremotecontrol.R.id.remoteview1);
        // Glide shows the bundled remote63 drawable as placeholder while the remote picture
        // downloads; the raw RequestBuilder cast drops the generic type.
        RequestBuilder request = (RequestBuilder) Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote63.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(in.dorriza.www.denremotecontrol.R.drawable.remote63);
        request.into(remoteImage);
// Volum Up
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
// Channel Up
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
// Channel Down
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
// Volume Down
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
// Navigate Up
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
// Navigate Down
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
// Navigate Left
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
// Navigate Right
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
// Power
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_power).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
//B Button
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

//Mute Button
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_mute).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
// Button 1
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_one).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

// Button 2
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_two).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

// Button 3
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_three).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

// Button 4
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_four).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

// Button 5
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_five).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

// Button 6
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_six).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

// Button 7
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_seven).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

// Button 8
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_eight).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

// Button 9
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_nine).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

// Button 0
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_zero).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

// Button F
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_f).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

// Button BOX
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_box).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

/// SMART button
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_smarts).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

// SMART+ button
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_smartp).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

// OK
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_ok).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // menu
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_menu).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        // SOURCE
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_source).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // B1
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b1).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

// B2
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b2).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // B3
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b3).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        // B4
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b4).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // B5
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b5).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // B6
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b6).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        // B7
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b7).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // B8
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b8).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        // B9
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b9).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        // B10
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b10).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        // As with every binding above, the hex string is parsed once here and the resulting
        // IrSignal is reused on every click; these B keys send once per tap because they use
        // setOnClickListener rather than RepeatTouchListener.
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b11).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // The two words after the header differ slightly from the neighbouring strings; this
        // changes only the durations parseIrCode produces, since the frequency word is the same.
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b12).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        // IrButtonListener is an inner class, so each of these listeners holds a reference to this
        // activity and reads its fields when clicked.
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b13).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b14).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b15).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // Each id must exist in rem63; findViewById returns null for a missing id, and the call on
        // it then throws NullPointerException, ending onCreate.
        findViewById(in.dorriza.www.denremotecontrol.R.id.stb_b16).setOnClickListener(new IrButtonListener(
                parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }

    /**
     * Turns a space-separated hex string into a frequency in Hz and a pattern in microseconds for
     * ConsumerIrManager.transmit. Values are split on single spaces only, so a double space yields
     * an empty token and Integer.parseInt throws NumberFormatException. Fewer than four words
     * throws IndexOutOfBoundsException from remove(0). Every code string is parsed in onCreate, so
     * one bad string stops the whole screen from being created. The returned pattern has one entry
     * for each word after the first four.
     */
    public static IrSignal parseIrCode(String irCode) {
        // Split the code into an array of individual values
        String[] values = irCode.split(" ");

        // Remove the first value, which is always "0000"
        ArrayList<String> valuesList = new ArrayList<>(Arrays.asList(values));
        // The first word is dropped without any check, so any text in that position is accepted.
        valuesList.remove(0);

        // Convert the second value to decimal and calculate the frequency
        int frequencyCode = Integer.parseInt(valuesList.remove(0), 16);
        valuesList.remove(0); // the two length words carry no timing
        valuesList.remove(0);
        // The frequency is 1000000 divided by the code word times this constant: 006E is 110, 110
        // × 0.241246 = 26.537, and 1000000 / 26.537 truncates to 37683 Hz; 006D (109) gives 38028
        // Hz.
        double frequencyConstant = 0.241246;
        // The int cast truncates. A code word of 0 makes the divisor 0.0, so the double division
        // gives Infinity and the cast turns it into Integer.MAX_VALUE instead of throwing. At
        // 37683 Hz the step below is 26.537 microseconds, so the word 0016 (22) becomes 583.
        int frequency = (int)(1000000 / (frequencyCode * frequencyConstant));

        // Convert the pattern values from hex to decimal and calculate the actual pattern
        int[] pattern = new int[valuesList.size()];
        // Floating-point division keeps the fraction of the period: 1000000 / 41451 is 24.12.
        // Any frequency above 1000000 (codes 0 to 4) makes unit less than 1.
        double unit = 1000000.0 / frequency;
        // Each entry is unit times the hex count, cast to int: 0x0010 = 16 at unit 24.12 gives 385
        // microseconds. transmit reads the array as alternating on and off durations. The largest
        // case cannot overflow int. 0xFFFF gives 63 Hz, unit 15873.02, and 15873.02 * 65535 =
        // 1040238095, which stays under Integer.MAX_VALUE.
        for (int i = 0; i < pattern.length; i++)
            pattern[i] = (int) (unit * Integer.parseInt(valuesList.get(i), 16));

        // Return the IrSignal object
        return new IrSignal(frequency, pattern);
    }
    /**
     * Destroys the banner created in onCreate before the activity itself is torn down.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /*
   * Infrared Data Structure Class
   */
    public static final class IrSignal {
        /**
         * Carrier frequency in Hz as computed by parseIrCode.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, the form ConsumerIrManager.transmit
         * takes; the constructor stores the array reference as given, so callers must not change
         * the array afterwards.
         */
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }


    /*
   * Infrared Button Listener Class
   */
    public final class IrButtonListener implements View.OnClickListener {
        /**
         * Fixed at construction; the same IrSignal is sent on every click, including the keys
         * whose RepeatTouchListener is given this listener.
         */
        final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        /**
         * Vibration feedback comes first, then either the transmit or the no-IR dialog; both
         * branches read activity fields at click time.
         */
        @Override
        public void onClick(View view) {
            if (vibrationEnabled) {
                // vibrate(long) runs the motor for 50 ms; when vibration is off, cancel stops any
                // vibration still running, such as one started before the setting changed.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Null covers devices where getSystemService found no IR service, and hasIrEmitter
            // covers a service without an emitter. Each failed tap shows a new NoirDialogFragment
            // under tag bs_noirdialog.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new NoirDialogFragment()
                        .show(getSupportFragmentManager(), "bs_noirdialog");

            } else {
                // transmit sends the whole pattern once at the given carrier frequency.
                irManager.transmit(signal.frequency, signal.pattern);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(in.dorriza.www.denremotecontrol.R.menu.remotemenu, menu);

        // mOptionalIconsVisible is an AppCompat internal field; setting it on a MenuBuilder makes
        // overflow items show their icons, and any other Menu implementation skips this step.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Set the visibility of the MenuItem based on the value of premium
        if (premium) {
            // Hidden only for a premium state known when the menu is built; c() sets premium
            // without rebuilding the menu, so the item stays visible until the menu is created
            // again.
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        vibrationItem = menu.findItem(R.id.vibrationbox);
        // The check mark starts from vibrationEnabled, and the vibrationbox case later toggles it
        // from this same item state.
        vibrationItem.setChecked(vibrationEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the picker at the current color. A choice updates the field, repaints layout
            // and stores the value under save in SAVE, the key onCreate reads. Cancel leaves
            // everything unchanged.
            case R.id.backgroundcolor:
                colorpicker.ColorPickerDialog dialog = new colorpicker.ColorPickerDialog(
                        this,
                        this.backgroundColor,
                        new colorpicker.ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onColorSelected(int color) {
                                backgroundColor = color;
                                layout.setBackgroundColor(backgroundColor);


// Save the color value
                                savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                                @SuppressWarnings("deprecation")
                                SharedPreferences.Editor editor = savePrefs.edit();
                                editor.putInt("save", backgroundColor);
                                // apply writes to disk asynchronously, while the in-memory
                                // preferences already hold the new color for the next read.
                                editor.apply();
                            }

                            @Override
                            public void onCancel() {
                                // Do nothing.
                            }

                        });
                dialog.show();
                return true;
            // finish closes only this activity; screens below it on the back stack remain.
            case R.id.exit:
                finish();
                return true;
            // MainActivity is started without finishing this screen, so this screen stays below it
            // on the back stack.
            case R.id.homepage:
                intent=new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // The buttons are looked up after setContentView, so R.id.purchase and R.id.dismiss
            // must exist in dialog_premiumapp. Purchase passes the premium key to billingHelper.h
            // and then closes the dialog.
            case R.id.premium:
                // Create a dialog to show the premium feature available
                final Dialog dialog1 = new Dialog(this);
                dialog1.setContentView(in.dorriza.www.denremotecontrol.R.layout.dialog_premiumapp);
                Button purchaseButton = (Button) dialog1.findViewById(R.id.purchase);
                Button dismissButton = (Button) dialog1.findViewById(R.id.dismiss);
                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Initiate purchase flow for the selected item
                        billingHelper.h(remfrag63.this,"premium");
                        dialog1.dismiss();
                    }
                });

                dismissButton.setOnClickListener(new DismissListener(dialog1));
                dialog1.show();

                return true;
            // The market: scheme is tried first; if no installed app handles it, startActivity
            // throws ActivityNotFoundException and the web store page opens instead. The fallback
            // call has no catch of its own.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            // The shared text is the Share_Text string, a newline and the store page address built
            // from this package name; the chooser title comes from Share_Using.
            case R.id.shareapp:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "";
                String applicationId = getApplicationContext().getPackageName();
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + applicationId;
                } catch (android.content.ActivityNotFoundException anfe) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + applicationId;
                }
                String shareSubject = "APP NAME/TITLE";
                shareBody = getString(in.dorriza.www.denremotecontrol.R.string.Share_Text) + "\n" + shareBody;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getString(in.dorriza.www.denremotecontrol.R.string.Share_Using)));
                return true;
            // If SessionHolder holds a loaded interstitial, it is shown and remfragtv opens only
            // after the ad is dismissed or fails to show. Either way the session is cleared so the
            // same ad is not shown twice. Without an ad, remfragtv opens at once.
            case R.id.tvremote:
                com.google.android.gms.ads.interstitial.InterstitialAd adtv= SessionHolder.session;
                if (adtv != null) {
                    adtv.show(remfrag63.this);
                    // The callback goes on SessionHolder.session, which at this point is the same
                    // object adtv refers to.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        // onAdFailedToShowFullScreenContent clears the session and also opens remfragtv. The next tap on
                        // this item finds session null and opens it directly.
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag63.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }


                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.

                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The shared reference is cleared before remfragtv starts, so later
                            // taps on this item take the direct path until something stores a new
                            // ad in SessionHolder.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag63.this, remfragtv.class);
                            startActivity(intent);


                        }
                    });

                } else {

                    intent=new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                 return true;
            // Flips the item's current check state, copies it into vibrationEnabled and saves it
            // under switch1 in sharedPrefs, the key onCreate reads; apply saves in the background.
            case R.id.vibrationbox:
                SharedPreferences sharedPref = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                if (item.isChecked()) {
                    // Disable vibration
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    // Enable vibration
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();

                return true;

            // Ids not handled above, such as the up arrow enabled in onCreate, go to the
            // superclass, and its result tells the framework whether the item was consumed.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Each time the screen leaves the foreground, its runtime class name is stored under
     * lastActivity in the X file; apply writes asynchronously.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }
    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Shows the Restart_App_Toast text, then stores the same premium flag and ad unit ids as the
     * premium branch of onCreate. The banner, margins and menu already built stay as they are and
     * follow the new state only on the next onCreate or menu build.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(in.dorriza.www.denremotecontrol.R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AppPrefs.enablePremium(this);
        premium = true; // Update the premium status

        AppPrefs.setSecondAdUnitId(this, "0000");
        AppPrefs.setThirdAdUnitId(this, "0000");
        AppPrefs.setFifthAdUnitId(this, "0000");
        AppPrefs.setFourthAdUnitId(this, "0000");
    }


    /**
     * This override, b() and i() have empty bodies, so those callbacks have no effect on this
     * screen.
     */
    @Override
    public void d() {
    }

    @Override
    public void b() {
    }

    @Override
    public void i() {
    }


    /**
     * billingHelper.e sees every result first; super.onActivityResult, which passes results on to
     * fragments, runs only when e returns false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forward the result to billingHelper
        if (!billingHelper.e(requestCode, resultCode, data)) {
            // If the result is not from billingHelper, pass it to the superclass
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Runs a remote-control screen whose buttons send infrared codes through ConsumerIrManager, next
 * to billing, consent, a banner ad and a handful of menu actions. onCreate wires everything once.
 * It reads stored preferences, settles isPremium, loads the banner and the remote picture, and
 * turns each hex code string into an IrCode with parseIrCode, binding each one to a button through
 * an IrClickListener. A press reads the shared vibrationEnabled and irManager fields at that
 * moment, so a menu toggle affects buttons that are already bound. The options menu and the
 * BillingHelper callbacks update those same fields and the SharedPreferences files that onCreate
 * reads again on the next creation.
 */
package in.dorriza.www.denremotecontrol;

import sheet.BottomSheetFactory;

import helper.DialogFactory;
import helper.IntentTypeHelper;

import adhelper.AdRequestFactory;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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
import androidx.fragment.app.FragmentActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DialogOnSuccessListener;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import colorpicker.ColorPickerDialog;

import billing.BillingHelper;

import consent.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Registers itself as the listener when it builds BillingHelper in onCreate, so the
 * BillingListener overrides at the end of the class are where billing reports arrive.
 */
public class remfrag56 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Static, so every instance of this activity shares one value; each onCreate overwrites it
     * with AdUnitIds.readLicenseKey just before BillingHelper is built with it.
     */
    public static String licenseKey;
    /**
     * Loaded in onCreate from the sharedPrefs file under switch1, with true when nothing is
     * stored. The vibrationbox menu branch flips it, and IrClickListener reads it on every press.
     */
    public boolean vibrationEnabled;
    /**
     * Null when getSystemService finds no consumer IR service; IrClickListener checks both for
     * null and for an emitter before it transmits.
     */
    public ConsumerIrManager irManager;

    /**
     * Kept so its checked state can mirror vibrationEnabled when the menu is built; the
     * vibrationbox branch works on the item passed to it instead.
     */
    public MenuItem vibrationMenuItem;

    /**
     * Repainted in onCreate with the saved colour and again whenever the colour picker returns a
     * choice.
     */
    public ConstraintLayout rootLayout;
    public MenuItem premiumMenuItem;
    /**
     * The SAVE preferences file, whose save key holds the background colour as an int.
     */
    public SharedPreferences savePrefs;
    public BillingHelper billingClient;
    /**
     * Set twice in onCreate: first to true after a detected premium purchase, then overwritten by
     * AdUnitIds.isLicensed. The stored licence state therefore decides both the margin-free layout
     * and whether the premium menu item is hidden.
     */
    public boolean isPremium;

    public ImageView remoteImage;
    /**
     * Looked up in the licensed branch of onCreate and again before the banner load, so it is
     * assigned for every user.
     */
    public FrameLayout adContainer;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * True while the fullscreen button has hidden the action bar. Collapsing the floating button
     * does not reset it, so the bar stays as it was.
     */
    public boolean isZoomed;
    /**
     * True while the floating button is expanded and the fullscreen button is visible.
     */
    public boolean fabExpanded;
    /**
     * The current background colour; the colour picker also opens on it.
     */
    public int backgroundColor;

    /**
     * Hold timings passed to RepeatTouchListener for the eight keys bound with setOnTouchListener;
     * the remaining keys use plain click listeners.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    /**
     * Turns a string of four-digit hex words separated by spaces into an IrCode. The first word is
     * dropped and the second sets the carrier. Each word still left in the list becomes one
     * duration: its cycle count times the carrier period. onCreate calls this once per button, and
     * each call builds a new IrCode.
     */
    public static IrCode parseIrCode(String rawCode) {
        // split(" ") splits on single spaces only, so a doubled space leaves an empty word.
        // Integer.parseInt then throws NumberFormatException, and because codes are parsed inside
        // onCreate, that exception stops the activity from starting.
        String[] parts = rawCode.split(" ");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(parts));

        // An empty string splits into one empty word. This removal then succeeds, but the next
        // remove(0) throws IndexOutOfBoundsException.
        list.remove(0); // Remove the leading "0000"

        // The second word sets the carrier period at 0.241246 µs per unit. For 0x006E (110):
        // 0.241246 × 110 = 26.537 µs, and 1000000 / 26.537 = 37683.2, which the cast cuts to 37683
        // Hz. 0x006D (109) gives 26.296 µs, which becomes 38028 Hz.
        int frequencyInt = (int) (1000000 / (0.241246 * DialogFactory.parseHexValue(list.remove(0), 16, list, 0, 0)));
        // Microseconds per carrier cycle, by floating-point division: 1000000 / 37683 = 26.54. At
        // 38028 Hz it is 26.30.
        double delayUnit = 1000000.0 / frequencyInt;
        // One entry per word still in list. Each word is a count of carrier cycles: 0x0016 (22) ×
        // 26.54 = 583 µs, and 0x0154 (340) × 26.54 = 9022 µs after the cast. Even 0xFFFF × 26.54 =
        // 1739113 stays far below int overflow.
        int[] pattern = new int[list.size()];
        // Each word is parsed on its own with radix 16, so both upper- and lower-case hex are
        // accepted. The cast truncates toward zero: 0x003F (63) × 26.537 = 1671.8 becomes 1671,
        // and 0x0015 (21) × 26.537 = 557.3 becomes 557.
        for (int i = 0; i < list.size(); i++) {
            pattern[i] = (int) (delayUnit * Integer.parseInt(list.get(i), 16));
        }

        return new IrCode(frequencyInt, pattern);
    }

    /**
     * The carrier frequency in hertz plus the alternating on and off times in microseconds that
     * ConsumerIrManager.transmit expects, starting with on. The final fields fix the references
     * only; the array passed in is stored as is.
     */
    public static final class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
    /**
     * An inner class rather than a static one, so it reads vibrationEnabled, vibrator and
     * irManager from the enclosing activity at click time, and a later vibration toggle applies to
     * buttons that are already bound. Each instance carries one parsed code for the life of the
     * activity.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public final void onClick(View view) {
            // Vibrates for 50 ms on each press while vibration is enabled; with vibration off, it
            // cancels any vibration still running instead.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmits only when the IR service exists and reports an emitter. Otherwise each
            // press opens a NoirDialogFragment tagged bs_noirdialog, and no signal goes out.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            } else {
                // remfrag56.this refers to the enclosing activity, whose fragment manager hosts
                // the dialog.
                FragmentActivity host = remfrag56.this;
                new NoirDialogFragment().show(host.getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }
    /**
     * Assigned in onCreate before any button listener is set, so it is already in place by the
     * time a button can be pressed.
     */
    public Vibrator vibrator;

    /**
     * Order matters here. The content view must be set before any findViewById, and isPremium must
     * be final before the licensed-layout branch runs and before onCreateOptionsMenu reads it.
     * Every IR code is parsed here, once per activity creation, not on each press.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off displays
        // that are not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.rem56);
        // Shows the up arrow. Its selection has no branch in onOptionsItemSelected and falls
        // through to super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        licenseKey = AdUnitIds.readLicenseKey(this);
        // BillingHelper gets the key just read and this activity as its listener, and starts
        // connecting at once.
        billingClient = new BillingHelper(this, licenseKey, this);
        billingClient.startConnection();



        // When a premium purchase is found, this block runs the same steps as onPremiumUnlocked
        // except the toast: it resets the licence, sets isPremium and writes "0000" through the
        // four AdUnitIds setters.
        if (billingClient.isPurchased("premium")) {
            AdUnitIds.resetLicense(this);
            isPremium = true;
            AdUnitIds.setFirstCode(this, "0000");
            AdUnitIds.setSecondCode(this, "0000");

            AdUnitIds.setThirdCode(this, "0000");
            AdUnitIds.setFourthCode(this, "0000");

        }

        // This read replaces whatever the block above set, so isPremium ends up as
        // AdUnitIds.isLicensed reports it.
        isPremium = AdUnitIds.isLicensed(this);

        // For licensed users, the scroll view and the frame layout get a bottom margin of zero and
        // the ad container turns transparent. The altered params are passed back through
        // setLayoutParams so the views lay themselves out again with the new margin.
        if (isPremium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollViewParams);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout =  findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }
        // The same file and key that the vibrationbox menu branch writes, so the choice survives
        // restarts; with nothing stored, vibration is on.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // White is used until the background colour menu branch has saved a colour under this same
        // key.
        backgroundColor = savePrefs.getInt("save", Color.WHITE); // READ
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // fabExpanded switches between two states. Collapsed shows the add icon and hides the
        // fullscreen button; expanded shows the cancel icon and the fullscreen button. Each
        // expansion sets the fullscreen listener again, replacing the earlier one. That listener
        // reads isZoomed, which collapsing leaves alone, so the action bar and zoom icon keep
        // their state through a collapse.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick (View view){
                if (!fabExpanded) {
                    fabButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Not zoomed: hides the action bar and shows the zoom-out icon.
                            // Zoomed: restores both. isZoomed is flipped at the end of each
                            // branch, so the next tap takes the other branch.
                            boolean wasZoomed = isZoomed;
                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                            if (!wasZoomed) {
                                actionBar.hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                isZoomed = true;
                            } else {
                                actionBar.show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                isZoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    fullscreenButton.setVisibility(View.GONE);
                    fabButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });


        // BottomSheetFactory is used only when AdUnitIds.shouldShowSheet returns true, under the
        // tag bs_doomsday.
        if (AdUnitIds.shouldShowSheet(this)) {BottomSheetFactory.create(false).V(r(), "bs_doomsday");}

        // Asks the Play app update service for update info without blocking. Only a successful
        // result reaches DialogOnSuccessListener.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new DialogOnSuccessListener(this, 24));


        ConsentManager manager = ConsentManager.getInstance(this);
        manager.settings.tagForUnderAge        = false;
        manager.debugLevel                  = 1;
        manager.retryCount                  = 2;
        manager.timeoutSeconds                   = 2;
        manager.requestConsent();
        ConsentManager.load(this);

        // Starts the Mobile Ads SDK. The listener ignores the completion status, and the banner
        // request below does not wait for it.
        MobileAds.initialize(this, new MobileAdsInitListener());


        // Looked up again here because the licensed branch above is the only other place that
        // assigns it.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        // The adaptive banner width is in density-independent pixels: widthPixels / density, cut
        // to an int. For example, 1080 px at density 2.625 gives 411 dp, and the SDK derives the
        // banner height for the current orientation from that width.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as loading is requested; the ad itself arrives
        // asynchronously.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);
        // Glide shows the bundled remote56 drawable as a placeholder while the picture from this
        // address loads into remoteImage.
        String obtainGifUrl = "https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote56.png?alt=media&token=YOUR_STORAGE_TOKEN";
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.getRetriever(this)
                .get(this).load(obtainGifUrl)
                .placeholder(R.drawable.remote56)).into(remoteImage);

        // getSystemService returns null when the device has no consumer IR service, a case the
        // click listener handles.
        irManager = ((ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE));

        // BUTTON 1 - Volume Up
        findViewById(R.id.stb_volup)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // BUTTON 2 - Channel Up
        findViewById(R.id.stb_chup)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        // BUTTON 3 - Channel Down
        findViewById(R.id.stb_chdown)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // BUTTON 4 - Volume Down
        findViewById(R.id.stb_voldown)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        // BUTTON 5 - Up
        findViewById(R.id.stb_up)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        // BUTTON 6 - Down
        findViewById(R.id.stb_down)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // BUTTON 7 - Left
        findViewById(R.id.stb_left)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        // BUTTON 8 - Right
        findViewById(R.id.stb_right)
                .setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
                        new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // BUTTON 9 - Power
        findViewById(R.id.stb_power)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        // From here on, keys use plain click listeners and send once per tap, like power above.
        // Codes whose second word is 006D run at 38028 Hz, so the same word yields a shorter time:
        // 0x0154 (340) × 26.296 = 8940 µs, against 9022 µs at 37683 Hz.
        findViewById(R.id.stb_b)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        // This code has a few unusual words, which are converted like any other. At 38028 Hz,
        // 0x0155 (341) × 26.296 = 8967 µs and 0x0040 (64) × 26.296 = 1682 µs.
        findViewById(R.id.stb_three)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        // Box
        findViewById(R.id.stb_box)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // OK
        findViewById(R.id.stb_ok)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // MENU
        findViewById(R.id.stb_menu)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        // SOURCE
        findViewById(R.id.stb_source)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // stb_b1 to stb_b16 follow the same pattern. Each string is parsed once here, and the
        // listener keeps the resulting IrCode for as long as the activity lives.
        findViewById(R.id.stb_b1)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        // Its leading words differ: at 37683 Hz, 0x0153 (339) × 26.537 = 8996 µs and 0x00A9 (169)
        // × 26.537 = 4484 µs.
        findViewById(R.id.stb_b12)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        // A malformed string anywhere in this block throws out of onCreate, and the bindings after
        // it are never made.
        findViewById(R.id.stb_b16)
                .setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }




    /**
     * Runs after onCreate, so isPremium is already settled. Setting MenuBuilder's optional-icon
     * flag lets overflow entries show their icons. The premium item is hidden only here, so an
     * unlock during this session leaves it visible until the menu is built again.
     */
    @Override
    public final boolean onCreateOptionsMenu (Menu menu){
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        if (isPremium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // Mirrors vibrationEnabled, as loaded from sharedPrefs in onCreate.
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
    }


    /**
     * Each recognised id does its work and returns true to mark the selection as handled; any
     * other id, the up arrow included, goes to super.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item)
    { Intent intent2; int id = item.getItemId();


        if (id == R.id.homepage) {
            // Starts MainActivity on top of this one without finishing this activity.
            intent2 = new Intent(this, MainActivity.class);
            startActivity(intent2);
            return true;}
        else if (id == R.id.premium) {
            // A plain Dialog with two buttons. Purchase starts the billing flow for the premium
            // product and closes the dialog; dismiss only closes it. Billing reports come back
            // through this class's BillingListener methods, not through the dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_premiumapp);
            Button purchaseButton = dialog.findViewById(R.id.purchase);
            Button dismissButton = dialog.findViewById(R.id.dismiss);
            purchaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    billingClient.launchPurchase(remfrag56.this, "premium");
                  dialog.dismiss();
                }
            });
            dismissButton.setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            return true;}
        else if (id == R.id.exit) {
            // finish closes only this activity; any others on the back stack stay.
            finish();return true;
        }
        else if (id == R.id.backgroundcolor) {
            // Picking a colour repaints the root layout at once and saves the colour under SAVE
            // and save, the key onCreate reads. apply writes in the background. Cancelling leaves
            // both the colour and the preference unchanged.
            ColorPickerDialog.ColorPickerListener listener = new ColorPickerDialog.ColorPickerListener() {
                @Override
                public final void onColorSelected(int color) {
                    backgroundColor = color;
                    rootLayout.setBackgroundColor(backgroundColor);
                    savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = savePrefs.edit();
                    editor.putInt("save", backgroundColor); // SAVE
                    editor.apply();
                }
                @Override
                public final void onCancel() {
                }
            };
            // The picker opens on the current backgroundColor.
            new ColorPickerDialog(this, backgroundColor, listener).show();
            return true;
        }
        else if (id == R.id.shareapp) {
            // Shares plain text through a chooser. The text ends with the Share_Text string, a
            // newline and the store details address built from this app's package name; appName
            // goes in as the subject.
            Intent intent1 = new Intent("android.intent.action.SEND");
            String appName = "APP NAME/TITLE";
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            String directUrl;
            try {
                directUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            } catch (ActivityNotFoundException e) {
                directUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            }
            String shareText = IntentTypeHelper.withType(intent1, "text/plain")
                    .append(getString(R.string.Share_Text))
                    .append("\n")
                    .append(directUrl)
                    .toString();

            intent1.putExtra("android.intent.extra.SUBJECT", appName);
            intent1.putExtra("android.intent.extra.TEXT", shareText);
            startActivity(Intent.createChooser(intent1, getString(R.string.Share_Using)));return true;}

        else if (id == R.id.rateus) {

                try {
                    // The market: scheme needs a store app. When none can handle it,
                    // ActivityNotFoundException is thrown, and the same details page opens over
                    // http through intent2.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent2 = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString()));
                }
                // Reached only through the catch, since success returns inside the try.
                startActivity(intent2);
                return true;

        }

        else if (id == R.id.tvremote) {
            // When a session ad is held, it is shown, and remfragtv opens from onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent() once the
            // session is cleared. Without a session, remfragtv opens at once. onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() both
            // null the session, so the same one is not shown again.
            if (SessionHolder.session != null) {
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
                ad.show(this);
                SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        SessionHolder.session = null;
                        Intent intent = new Intent(remfrag56.this, remfragtv.class);
                        startActivity(intent);
                    }

                    @Override
                    public final  void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        SessionHolder.session = null;
                        startActivity(new Intent(remfrag56.this, remfragtv.class));
                    }

                    // The impression, show and click callbacks only log under the tag
                    // ContentValues; remfragtv opens only from the dismissal and failure
                    // callbacks.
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
                        Log.d("ContentValues", "Ad was clicked.");
                    }
                });
            }
            else
            {
                // With no held ad, remfragtv opens straight away.
                intent2=new Intent(remfrag56.this, remfragtv.class);
                startActivity(intent2);
            }
            return true;
        }
        else if (id == R.id.vibrationbox) {
            // Android does not flip a checkable menu item on its own, so this branch inverts the
            // item's check mark, vibrationEnabled and the stored switch1 value together. apply
            // then writes the file in the background.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (item.isChecked()) {
                item.setChecked(false);
                vibrationEnabled = false;
                editor.putBoolean("switch1", false);
            }
            else
            {
                item.setChecked(true);
                vibrationEnabled = true;
                editor.putBoolean("switch1", true);
            }
            editor.apply();return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);}}

    /**
     * Nothing happens when billing becomes ready or disconnects, or when a purchase fails; of the
     * BillingListener methods, only onPremiumUnlocked acts.
     */
    @Override
    public final void onBillingReady() {
    }

    /**
     * Stores the unlock the same way onCreate does for a detected purchase, but leaves the current
     * layout, banner and menu as they are. The margin-free layout and the hidden premium item
     * appear only when onCreate and the menu run again, which the toast asks the user to bring
     * about by restarting.
     */
    @Override
    public final void onPremiumUnlocked() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AdUnitIds.resetLicense(this);
        isPremium = true;


        AdUnitIds.setFirstCode(this, "0000");
        AdUnitIds.setSecondCode(this, "0000");

        AdUnitIds.setThirdCode(this, "0000");
        AdUnitIds.setFourthCode(this, "0000");
    }

    @Override
    public final void onPurchaseFailed() {

    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper sees each result first; only results it reports as not handled reach the
        // superclass.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }
    @Override
    public final void onResume() {
        super.onResume();

    }
}

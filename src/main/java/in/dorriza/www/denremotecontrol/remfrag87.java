/*
 * Activity that shows a picture of a TV remote and sends an infrared pattern when one of its
 * on-screen keys is pressed. onCreate does the setup in a fixed order: secure window and layout,
 * the billing check and premium layout changes, saved vibration and colour settings, the floating
 * zoom controls, update and rating checks, the adaptive banner, and then one IrButtonListener per
 * key, each holding a pattern that parseIrCode builds once. The options menu reads and writes the
 * same vibrationEnabled, backgroundColor and premiumUnlocked fields and the same preference keys
 * that onCreate loads. Premium state is written through AdUnitIds, both in onCreate and in the
 * billing callback c.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.FragmentSuccessCallback;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements c_2.c_3 so the billing client built in onCreate can call back into b, c, d and i.
 * Only c has a body.
 */
public class remfrag87 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Comes from the system service in onCreate. Every IrButtonListener uses it for a 50 ms pulse,
     * or cancels any vibration when vibrationEnabled is false.
     */
    public Vibrator vibrator;
    /**
     * Assigned only when premiumUnlocked is already true while the menu is built, so it stays null
     * for other users.
     */
    public MenuItem premiumMenuItem;
    /**
     * Can be null on devices without the IR service. IrButtonListener checks both null and
     * hasIrEmitter before every transmit, so a missing emitter never reaches transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Looked up twice in onCreate: once in the premium block to clear its background, and again
     * just before the banner is added to it.
     */
    public FrameLayout adContainer;
    /**
     * Created on every onCreate whatever the premium state, and destroyed in onDestroy before the
     * superclass call.
     */
    public AdView adView;
    /**
     * Its check mark is set from vibrationEnabled when the menu is built. After that, the
     * vibrationbox case flips the selected item directly.
     */
    public MenuItem vibrationMenuItem;
    /**
     * zoomedIn records whether the zoom button has hidden the action bar. fullscreenShown records
     * whether the zoom button is visible. Neither is saved, so both start false on every creation.
     */
    public boolean zoomedIn=false, fullscreenShown;
    /**
     * vibrationEnabled is loaded from sharedPrefs key switch1, defaulting to true, and is written
     * back by the vibrationbox case. premiumUnlocked ends onCreate holding AdUnitIds.isPremium,
     * and callback c sets it to true.
     */
    public boolean vibrationEnabled, premiumUnlocked;
    /**
     * Built in onCreate with this activity as both the context and the c_2.c_3 callback. Its c
     * method is called right after construction, before f is asked about premium.
     */
    public c_2 billingClient;
    /**
     * Static, so one value is shared by every instance of this activity. Each onCreate replaces it
     * with AdUnitIds.getLicenseKey before the billing client is built with it.
     */
    public static String adsKey;
    /**
     * backgroundColor starts from SAVE/save, or white if nothing is saved. Every
     * RepeatTouchListener receives volumeDelayMs (400) first and repeatDelayMs (200) second.
     */
    public int backgroundColor, repeatDelayMs = 200, volumeDelayMs = 400;
    public ImageView remoteImage;
    /**
     * Gets the saved colour in onCreate and each new colour from the picker.
     */
    public ConstraintLayout rootLayout;
    /**
     * Handle on prefs file SAVE. onColorSelected opens it again before writing.
     */
    public SharedPreferences savePrefs;
    /**
     * Immutable pair of carrier frequency and duration array, in the form
     * ConsumerIrManager.transmit takes: hertz and microseconds. The array is kept by reference, so
     * changing p after construction changes what is sent.
     */
    public static final class IrPattern { public final int frequency; public final int[] pattern; public IrPattern(int f, int[] p){frequency=f; pattern=p;}}

    /**
     * Turns a string of hex words separated by single spaces into an IrPattern. The first word is
     * dropped, and the second goes to a2.a_2.g together with the list. Every word left after that
     * becomes one duration. A string with fewer than two words throws IndexOutOfBoundsException at
     * the removes. A double space leaves an empty token, which Integer.parseInt rejects with
     * NumberFormatException if it reaches the loop.
     */
    public static IrPattern parseIrCode(String raw) {
        // The words are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the next lines remove from it.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(raw.split(" ")));
        tokens.remove(0);
        // tokens is passed in as well, so the pattern is built from whatever the list holds after
        // g returns.
        int header = a2.a_2.g(tokens.remove(0), 16, tokens, 0, 0);
        // Worked example: a header of 110 gives 110 × 0.241246 = 26.537, and 1000000 / 26.537
        // truncates to 37683. A header of 0 makes the double Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        int freq = (int) (1000000d / (header * 0.241246));
        // Floating-point division keeps the fraction of unit: 1000000 / 37683 = 26.54.
        // Every duration below is scaled by this value and cast to int.
        double unit = 1000000d / freq;
        // One entry per remaining token, in input order. For example, token 0016 is 22 in hex, and
        // 22 × 26.537 truncates to 583.
        int[] pattern = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++)
            pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * unit);
        return new IrPattern(freq, pattern);
    }

    /**
     * Inner, non-static class, so onClick reads the activity's current vibrationEnabled, vibrator
     * and irManager at click time. Each instance keeps one parsed pattern and sends it unchanged
     * on every click.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern irCode;
        public IrButtonListener(IrPattern p) { this.irCode = p; }
        @Override
        public void onClick(View v) {
            // Runs before the emitter check, so a press still gives haptic feedback on a device
            // that cannot transmit.
            if (vibrationEnabled) vibrator.vibrate(50); else vibrator.cancel();
            // A null manager, or one without an emitter, opens NoirDialogFragment under tag
            // bs_noirdialog and returns, so nothing is sent.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
                return;
            }
            irManager.transmit(irCode.frequency, irCode.pattern);
        }
    }

    /**
     * Everything is set up in one pass. The IR listeners come last, but they read irManager only
     * when clicked, so their place in this order does not affect them.
     */
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, which would return null without an inflated
        // layout.
        setContentView(R.layout.rem87);
        androidx.appcompat.app.ActionBar bar = getSupportActionBar();
        // bar is used without a null check, so the activity theme must provide an action bar. The
        // zoom button's hide and show calls depend on the same thing.
        bar.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        adsKey = AdUnitIds.getLicenseKey(this);
        // The billing client gets the key that was just stored in the static adsKey.
        billingClient = new c_2(this, adsKey, this);
        billingClient.c();
        // When f reports premium, the flag is stored through AdUnitIds and all four ad unit ids
        // are overwritten with the same value. Callback c does the same steps.
        if(billingClient.f("premium")){
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setAppOpenId(this, "0000");
        }

        // Read back from storage instead of kept from the branch above, so a flag saved in an
        // earlier run or by c also counts.
        premiumUnlocked = AdUnitIds.isPremium(this);
        // For premium users, the bottom margins of scrollView2 and frameLayout drop to 0 and the
        // ad container becomes transparent, so no strip is left for the banner.
        if (premiumUnlocked) {
            View scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            lp.bottomMargin = 0;
            // The margin is changed on the existing params object. setLayoutParams is what makes
            // the view lay itself out again with it.
            scrollView.setLayoutParams(lp);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0x0); // or Color.TRANSPARENT

            // Same in-place margin edit as above, here for frameLayout.
            View frame = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams fvp = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
            fvp.bottomMargin = 0;
            frame.setLayoutParams(fvp);
        }

        // Same file and key that the vibrationbox case writes. A missing key means vibration is
        // on.
        SharedPreferences prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
        vibrationEnabled = prefs.getBoolean("switch1",true);

        rootLayout = findViewById(R.id.layout);
        // Colour written by the picker's onColorSelected, with white as the default before
        // anything is saved.
        savePrefs = getSharedPreferences("SAVE",MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);
        FloatingActionButton menuFab =findViewById(R.id.floatingActionButton);
        FloatingActionButton zoomFab =findViewById(R.id.fullscreen);
        // menuFab switches between two states kept in fullscreenShown. The first tap shows zoomFab
        // and gives menuFab the cancel icon. The next tap hides zoomFab and restores the add icon.
        // Each opening tap sets zoomFab's listener again, replacing the old one with an identical
        // one.
        menuFab.setOnClickListener( v -> {
            if(!fullscreenShown){
                menuFab.setImageResource(R.drawable.ic_cancel);
                zoomFab.setVisibility(View.VISIBLE);
                zoomFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // zoomedIn false hides the action bar and shows the zoom-out icon; true
                        // brings the bar back. Hiding zoomFab through menuFab does not reset
                        // zoomedIn, so the bar stays hidden until zoomFab is shown and tapped
                        // again.
                        if (!zoomedIn) {
                            getSupportActionBar().hide();
                            zoomFab.setImageResource(R.drawable.ic_zoomout);
                            zoomedIn = true;
                        } else {
                            getSupportActionBar().show();
                            zoomFab.setImageResource(R.drawable.ic_zoomin);
                            zoomedIn = false;
                        }
                    }
                });
                fullscreenShown=true;
            } else {
                // Only the button is hidden here; the action bar keeps whatever state zoomFab left
                // it in.
                zoomFab.setVisibility(View.GONE);
                menuFab.setImageResource(R.drawable.ic_addwhite);
                fullscreenShown=false;
            }
        });

        // The bottom sheet is shown only while AdUnitIds.isDoomsday returns true, under tag
        // bs_doomsday.
        if(AdUnitIds.isDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // The update lookup runs asynchronously. Only a successful result reaches
        // FragmentSuccessCallback; a failed lookup is not handled here.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new FragmentSuccessCallback(this, 25));

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this );

        // Rating prompt settings: no neutral button, installDays 1, launchTimes 2 and
        // remindInterval 2. monitor counts this launch, so it has to run before
        // showRateDialogIfMeetsConditions checks the thresholds.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions( this );

        // The listener does nothing, so nothing waits for initialization. The banner request below
        // is made straight after this call.
        MobileAds.initialize(this, new AdLoadListener());
        //ads Code

        adContainer = findViewById(R.id.ad_view_container);
        AdRequest adRequest;

        // The banner view is created in code rather than in the layout. createBuilder receives
        // both the container and the view.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        // The adaptive banner width is in dp: pixel width divided by density. For example, 1080 px
        // at density 2.625 gives 411.43, and the cast keeps 411.
        float density = outMetrics.density;

        int adWidth = (int) (outMetrics.widthPixels / density);
        // The SDK picks the banner height for this width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size must be set before loadAd, and an AdView accepts its size only once.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as loading starts, without waiting for the ad to
        // arrive.
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = (ImageView) findViewById(R.id.remoteview1);
        // Glide shows the bundled drawable remote87 in remoteImage while the remote picture
        // downloads, then swaps in the downloaded image.
        RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote87.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.remote87);
        requestBuilder.into(remoteImage);

        // getSystemService may return null for this service on hardware without IR.
        // IrButtonListener handles that case at click time.
        irManager = (ConsumerIrManager) getSystemService(this.CONSUMER_IR_SERVICE);
        // Volume, channel and arrow keys are wrapped in RepeatTouchListener, which receives 400,
        // then 200, then the click listener to call. The other keys use plain click listeners and
        // send once per tap. Each parseIrCode call runs once here, and its pattern is reused on
        // every later press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        // The four arrow keys get the same delays and wrapping as the volume and channel keys;
        // only their patterns differ.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(volumeDelayMs,repeatDelayMs, new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

// POWER
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

// B
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

// MUTE
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

// 1 NUMBER
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

// 2 NUMBER
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

// 3 NUMBER
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

// 4 NUMBER
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

// 5 NUMBER
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

// 6 NUMBER
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

// 7 NUMBER
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

// 8 NUMBER
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

// 9 NUMBER
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

// 0 NUMBER
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

// F
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

// BOX
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

// SMART S
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

// SMART P
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

// OK
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

// MENU
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

// SOURCE
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// B1
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// B2
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
// B3
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
// B4
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
// B5
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// B6
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
// B7
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// B8
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
// B9
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
// B10
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
// B11
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
// B12
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
// B13
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
// B14
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
// B15
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
// B16
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }



    /**
     * Runs after onCreate, so premiumUnlocked and vibrationEnabled already hold their loaded
     * values. Returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater =getMenuInflater();
        inflater.inflate(R.menu.remotemenu,menu);
        // The s flag is set only when the menu is an androidx.appcompat.view.menu.MenuBuilder; other Menu
        // types are left as they are.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible=(true);
        // Decided once, when the menu is built. c sets premiumUnlocked but does not rebuild the
        // menu.
        if(premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        // remotemenu must contain vibrationbox, and also premium for premium users, because both
        // findItem results are used without null checks.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Every handled case returns true. Ids not listed, such as the up arrow enabled in onCreate,
     * go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Dialog dialog;
        Intent intent;

        switch (id) {
            case R.id.rateus:
                // Tries the store app first through the market scheme. If no activity handles it,
                // the ActivityNotFoundException switches to the web page for the same package. A
                // failure of that second startActivity is not caught.
                try {
                    intent=(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent= new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }

                return true;
            case R.id.shareapp:
                // The shared text is the Share_Text string, a newline and the store link for this
                // package. createChooser makes the system ask for the target app on every share.
                intent= new Intent(Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String shareBody;
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException anfe) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                String shareText = util.ToastHelper.withType(intent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(shareBody).toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent = Intent.createChooser(intent,getString(R.string.Share_Using));
                startActivity(intent);

                return true;
            case R.id.tvremote:
                // SessionHolder.session is a shared static slot. When it holds an ad, the ad is
                // shown first and remfragtv opens from the dismissed callback onAdDismissedFullScreenContent() or failed onAdFailedToShowFullScreenContent().
                com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd = SessionHolder.session;
                // Both the dismissed and the failed callback clear the shared slot and then open
                // remfragtv, so the screen opens whichever way the ad ends.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(remfrag87.this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // With the slot empty, the next tvremote tap goes straight to
                            // remfragtv unless another ad has been stored in it by then.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag87.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag87.this, remfragtv.class);
                            startActivity(intent);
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
                } else {
                    // With no stored ad, remfragtv opens at once.
                    intent= new Intent(remfrag87.this, remfragtv.class);
                    startActivity(intent);
                }
                return true;

            case R.id.homepage: {
                // This activity is not finished here, so it stays alive under MainActivity.
                intent =new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            }
            case R.id.premium:
                // A new dialog is built on every selection of the premium item.
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismissButton = dialog.findViewById(R.id.dismiss);

                // Purchase starts the billing flow for premium through h and closes the dialog as
                // soon as h returns.
                purchaseButton.setOnClickListener(v -> {
                    billingClient.h(remfrag87.this, "premium");
                    dialog.dismiss();
                });

                dismissButton.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();
                return true;
            case R.id.exit:
                // finish triggers onPause, which records lastActivity, and then onDestroy, which
                // destroys the banner.
                finish();
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current colour. onColorSelected updates the field, the
                // root layout and SAVE/save, which the next onCreate reads. onCancel leaves
                // everything unchanged.
                new colorpicker.ColorPickerDialog(this, backgroundColor,new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        savePrefs=getSharedPreferences("SAVE",MODE_PRIVATE);
                        SharedPreferences.Editor editor=savePrefs.edit();
                        editor.putInt("save",backgroundColor);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the UI thread does not wait.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();

                return true;
            // The framework does not toggle checkable option items by itself, so the code flips
            // the check mark and keeps vibrationEnabled and switch1 in step with it.
            case R.id.vibrationbox:
                SharedPreferences prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // One apply covers both branches, so exactly one boolean is written per tap.
                editor.apply();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Empty body; this c_2.c_3 callback has no effect here.
     */
    @Override
    public void b() {

    }

    /**
     * Stores the premium flag, overwrites the four ad ids as the premium branch of onCreate does,
     * and shows the Restart_App_Toast string. The banner already loaded and the layout margins are
     * not touched here; they follow the stored flag only when onCreate runs again.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(),getString(R.string.Restart_App_Toast),Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setAppOpenId(this, "0000");
    }

    @Override
    public void d() {

    }

    @Override
    public void i() {

    }

    /**
     * billingClient.e sees every result first, and the superclass handles it only when e returns
     * false. billingClient is assigned in onCreate, so this relies on onCreate having run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingClient.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * adView is created unconditionally in onCreate, so it is non-null here once onCreate has
     * completed. It is destroyed before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * On every pause, including the one before finish, this class's full name is saved under
     * lastActivity in prefs file X. apply returns without waiting for the disk write.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs=getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("lastActivity",getClass().getName());
        editor.apply();

    }

    /**
     * Adds nothing to the base behaviour; all setup happens in onCreate.
     */
    @Override
    public void onResume(){
        super.onResume();
    }
}

/*
 * Runs one infrared remote screen. onCreate settles premium status through billingClient and
 * AdUnitIds, restores the saved background colour and vibration setting, and loads a banner ad and
 * the remote picture. It then turns each hard-coded IR code into a frequency and a microsecond
 * pulse array with parseIrCode, and binds each result to its button. Every press goes through
 * IrButtonListener, which vibrates according to the shared vibrationEnabled flag and then either
 * transmits through ConsumerIrManager or shows a no-emitter dialog. The options menu changes the
 * colour, toggles vibration, and opens other screens, the purchase dialog, store rating and
 * sharing; colour and vibration are kept in two SharedPreferences files that onCreate reads back.
 */
package in.dorriza.www.denremotecontrol;

import static android.content.ContentValues.TAG;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import adhelper.AdRequestFactory;

import android.app.Activity;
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

import appsupport.ResultCallback;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements c_2.c_3 so billingClient can call back into c(), b(), d() and i(); only c() has a
 * body, and it repeats the premium steps from onCreate.
 */
public class remfrag36 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Root background colour as an ARGB int, read from the "SAVE" file under key "save" with
     * Color.WHITE as default, written back by the colour picker, and used as the picker's starting
     * colour.
     */
    public int backgroundColor;

    /**
     * Static, so all instances share it; each onCreate overwrites it from AdUnitIds.getBillingKey
     * before billingClient is built with it.
     */
    public static String billingKey;
    /**
     * Set from AdUnitIds.isPremium in onCreate and to true by c(); onCreateOptionsMenu reads it to
     * hide the premium item.
     */
    public boolean premium;
    /**
     * Whether the floating button's mini menu is open; only the floating button's click listener
     * changes it.
     */
    public boolean fabExpanded;
    /**
     * True while the fullscreen button has hidden the action bar; only the fullscreen button's
     * listener flips it.
     */
    public boolean zoomed;

    /**
     * Layout whose background shows the chosen colour; both onCreate and the picker callback paint
     * it.
     */
    public ConstraintLayout rootLayout;
    public MenuItem premiumItem;
    /**
     * Handle on the "SAVE" preferences file; the picker callback fetches the same file again
     * before writing.
     */
    public SharedPreferences savePrefs;

    /**
     * Looked up from R.id.ad_view_container twice in onCreate, once in the premium branch and
     * again before the banner is attached.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate, given one load request there, and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * Built in onCreate with this activity as both context and callback; the purchase button and
     * onActivityResult also use it.
     */
    public c_2 billingClient;

    /**
     * Hold-to-repeat timings handed to each RepeatTouchListener at construction; the ints are
     * copied then, so changing these fields after onCreate does not affect existing buttons.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    // IR
    public ConsumerIrManager irManager;
    /**
     * One parsed IR command: the carrier frequency in hertz and the on/off durations in
     * microseconds that ConsumerIrManager.transmit takes. The pulses array is stored as given, not
     * copied.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pulses;

        public IrPattern(int freq, int[] pulses) {
            this.frequency = freq;
            this.pulses = pulses;
        }
    }

    // Convert hex IR code string to pulse array for ConsumerIrManager
    public static IrPattern parseIrCode(String hex) {
        // Tokens are split on single spaces, so a doubled or leading space yields an empty token
        // that makes Integer.parseInt throw NumberFormatException; the ArrayList copy is needed
        // because Arrays.asList is fixed-size and would reject remove.
        String[] tokens = hex.split(" ");
        List<String> list = new ArrayList<>(Arrays.asList(tokens));
        // The four header words are consumed in order from the front; fewer than four tokens makes
        // remove throw IndexOutOfBoundsException.
        list.remove(0); // 0000
        // The frequency word times 0.241246 gives the carrier period in microseconds, and 1000000
        // divided by that period gives hertz, truncated by the cast. For 006D = 109: 109 ×
        // 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.9, so 38028. A word of 0000 divides by
        // 0.0, which gives Infinity, and the cast turns that into Integer.MAX_VALUE.
        int freq = (int) (1000000 / (Integer.parseInt(list.remove(0), 16) * 0.241246));
        // The two count words are dropped unread, so the pulse count comes from the number of
        // tokens left, and every remaining word becomes a pulse whatever the counts say.
        list.remove(0); // seq1
        list.remove(0); // seq2
        // This is double division: 1000000 / 37683 = 26.54, so the fraction is kept. A frequency
        // of Integer.MAX_VALUE gives nearly 0 here, and then every pulse comes out near 0.
        double unit = 1000000.0 / freq;
        // One duration per remaining word, kept in the same order as in the string, which is the
        // alternating on/off order transmit expects.
        int[] pulses = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each word counts carrier periods. For example, 0016 = 22 gives 22 × 26.54 = 583
            // microseconds after truncation.
            pulses[i] = (int) (Integer.parseInt(list.get(i), 16) * unit);
        }
        // unit was derived from the truncated int freq, so the returned frequency and the pulse
        // lengths agree with each other.
        return new IrPattern(freq, pulses);
    }

    /**
     * Fetched once in onCreate; each IR button press either vibrates it for 50 ms or cancels it.
     */
    public Vibrator vibrator;

    /**
     * Starts from "sharedPrefs" key "switch1" (default true) and is flipped by the vibration menu
     * item, which writes the same key; read on every IR button press.
     */
    public boolean vibrationEnabled;
    /**
     * Kept so onCreateOptionsMenu can set its check mark; the selection handler works on the item
     * it is passed.
     */
    public MenuItem vibrationItem;
    public ImageView remoteImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view, so the window is secure from its first
        // frame; the system then blocks screenshots and display on non-secure screens.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem36);


        // getSupportActionBar is used without a null check here and in the fullscreen toggle, so
        // the activity's theme must provide an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The key must be fetched first because the c_2 constructor takes it; billingClient.c() is
        // then called before f is consulted.
        billingKey = AdUnitIds.getBillingKey(this);
        billingClient = new c_2(this, billingKey, this);
        billingClient.c();

        // When f reports "premium", the premium flag is stored through AdUnitIds and all four ad
        // unit ids are overwritten with "0000", the same steps c() performs.
        if (billingClient.f("premium")) {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setFirstAdUnitId(this, "0000");
            AdUnitIds.setSecondAdUnitId(this, "0000");
            AdUnitIds.setThirdAdUnitId(this, "0000");
            AdUnitIds.setFourthAdUnitId(this, "0000");
        }

        // Re-read from AdUnitIds rather than kept from the branch above, so a premium state stored
        // on an earlier run also applies when f returns false.
        premium = AdUnitIds.isPremium(this);
        if (premium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast needs the parent layout to supply margin-capable params, and
            // setLayoutParams must be called again so the zeroed bottom margin triggers a
            // relayout; the frame layout below gets the same treatment.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            // Color.alpha(0) returns the alpha byte of colour 0, which is 0, so the container's
            // background becomes fully transparent 0x00000000.
            adContainer.setBackgroundColor(Color.alpha(0));

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);

        }

        // Vibration lives in "sharedPrefs" and the colour in "SAVE"; the menu handlers write to
        // these same files and keys, so the names must stay in step.
        SharedPreferences prefs1 = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = (prefs1.getBoolean("switch1", true));

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // Color.WHITE applies only until the picker first saves a colour.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);

        // The floating button switches between collapsed (add icon, fullscreen button gone) and
        // expanded (cancel icon, fullscreen button visible).
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {

                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);

                    // A new fullscreen listener replaces the old one on every expand; its state
                    // lives in the activity's zoomed field, so nothing is lost by the replacement.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Hiding the bar switches the icon to zoom-out and showing it restores
                            // zoom-in, so the icon shows the action the next tap will take.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });

                    fabExpanded = true;

                } else {
                    // Collapsing only hides the fullscreen button; if zoomed is true the action
                    // bar stays hidden, and the next expand still shows the zoom-out icon.
                    fullscreenButton.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Shown only when AdUnitIds.shouldShowDoomsday returns true; the sheet is added under the
        // tag "bs_doomsday".
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Only a successful update-info lookup reaches ResultCallback; the Task has no failure
        // listener, so a failed lookup is dropped.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new ResultCallback(28, this));

        hotchemi.android.rate.AppRate rateDialog = hotchemi.android.rate.AppRate.with(this);
        // Prompt rules: at least 1 day since install and 2 launches before the first prompt, 2
        // days between reminders, and no neutral button.
        rateDialog.options.showNeutralButton = false;
        rateDialog.installDays = 1;
        rateDialog.launchTimes = 2;
        rateDialog.remindInterval = 2;
        // monitor must run before showRateDialogIfMeetsConditions so that this launch counts
        // toward launchTimes.
        rateDialog.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Initialization is started before the banner request below, and the callback ignores the
        // result, so the request does not wait for it.
        MobileAds.initialize(this, new AdsInitCallback());

        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is created in code and given its unit id before the request; AdRequestFactory
        // receives both the container and the view to build the request builder.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);

        // The banner width in dp is the screen width in pixels divided by density, truncated: 1080
        // px at density 2.625 gives 411.4, so 411, from which the adaptive size for the current
        // orientation is computed.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = (float) displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // The size must be set before loadAd; the container is made visible as soon as the request
        // is issued, not when an ad arrives.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        remoteImage = findViewById(R.id.remoteview1);

        String Url9 = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote36.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        // getRetriever(this).get(this) yields the request manager bound to this activity's
        // lifecycle, and the bundled remote36 drawable is shown while the remote picture loads.
        RequestBuilder builder = (RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load(Url9)
                .placeholder(R.drawable.remote36);

        builder
                .into(remoteImage);

        // May be null on devices without the service; IrButtonListener checks for null and for an
        // emitter at press time, so the bindings below do not depend on hardware.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // stb_volup
        IrPattern patternStbVolup = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        // Volume, channel and arrow keys are wrapped in RepeatTouchListener so that holding them
        // repeats; every code in this method is parsed eagerly, so one malformed string makes
        // onCreate throw.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbVolup)));

        // stb_chup
        IrPattern patternStbChup = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbChup)));

        // stb_chdown
        IrPattern patternStbChdown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbChdown)));

        // stb_voldown
        IrPattern patternStbVoldown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D");
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbVoldown)));

        // Up
        IrPattern patternStbUp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31");
        // The arrow keys share the same initialDelay and repeatInterval values as the volume and
        // channel keys.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbUp)));

        // Down
        IrPattern patternStbDown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbDown)));

        // left
        IrPattern patternStbLeft = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbLeft)));

        // right
        IrPattern patternStbRight = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrButtonListener(patternStbRight)));

        // stb_power
        IrPattern patternStbPower = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37");
        // Power and every key after it use plain click listeners, so each tap calls
        // IrButtonListener once. Its frequency word 006D gives 38028 Hz rather than the 37683 Hz
        // from 006E.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(patternStbPower));

        // stb_b
        IrPattern patternStbB = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(patternStbB));

        // stb_mute
        IrPattern patternStbMute = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(patternStbMute));

        // stb_one (1)
        IrPattern patternStbOne = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32");
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(patternStbOne));

        // stb_two (2)
        IrPattern patternStbTwo = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33");
        findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(patternStbTwo));

        // stb_three (3)
        IrPattern patternStbThree = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35");
        // parseIrCode converts every word on its own, so differing words such as 0040 just give
        // different lengths: at 38028 Hz the unit is 26.296, and 64 × 26.296 = 1682 µs.
        findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(patternStbThree));

        // stb_four (4)
        IrPattern patternStbFour = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(patternStbFour));

        // stb_five (5)
        IrPattern patternStbFive = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(patternStbFive));

        // stb_six (6)
        IrPattern patternStbSix = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(patternStbSix));

        // stb_seven (7)
        IrPattern patternStbSeven = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(patternStbSeven));

        // stb_eight (8)
        IrPattern patternStbEight = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D");
        findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(patternStbEight));

        // stb_nine (9)
        IrPattern patternStbNine = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(patternStbNine));

        // stb_zero (0)
        IrPattern patternStbZero = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(patternStbZero));

        // stb_f
        IrPattern patternStbF = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F");
        findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(patternStbF));

        // stb_box
        IrPattern patternStbBox = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(patternStbBox));

        // stb_smarts
        IrPattern patternStbSmarts = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(patternStbSmarts));

        // stb_smartp
        IrPattern patternStbSmartp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(patternStbSmartp));

        // stb_ok
        IrPattern patternStbOk = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(patternStbOk));

        // stb_menu
        IrPattern patternStbMenu = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E");
        findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(patternStbMenu));

        // stb_source
        IrPattern patternStbSource = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(patternStbSource));

        // stb_b1
        IrPattern patternStbB1 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(patternStbB1));

        // stb_b2
        IrPattern patternStbB2 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30");
        findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(patternStbB2));

        // stb_b3
        IrPattern patternStbB3 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31");
        findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(patternStbB3));

        // stb_b4
        IrPattern patternStbB4 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(patternStbB4));

        // stb_b5
        IrPattern patternStbB5 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(patternStbB5));

        // stb_b6
        IrPattern patternStbB6 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30");
        findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(patternStbB6));

        // stb_b7
        IrPattern patternStbB7 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(patternStbB7));

        // stb_b8
        IrPattern patternStbB8 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D");
        findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(patternStbB8));

        // stb_b9
        IrPattern patternStbB9 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30");
        findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(patternStbB9));

        // stb_b10
        IrPattern patternStbB10 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(patternStbB10));

        // stb_b11
        IrPattern patternStbB11 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F");
        findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(patternStbB11));

        // stb_b12
        IrPattern patternStbB12 = parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(patternStbB12));

        // stb_b13
        IrPattern patternStbB13 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(patternStbB13));

        // stb_b14
        IrPattern patternStbB14 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E");
        findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(patternStbB14));

        // stb_b15
        IrPattern patternStbB15 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");
        findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(patternStbB15));

        // stb_b16
        IrPattern patternStbB16 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        // This is the last binding; all these listeners belong to this activity and read its
        // current vibration setting when pressed.
        findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(patternStbB16));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // The restricted mOptionalIconsVisible flag, which shows icons beside overflow entries, is
        // set only when the menu is a MenuBuilder; other menu types keep their default.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }

        // Hidden only if premium is already true when the menu is built; c() does not rebuild the
        // menu, so the item stays until onCreateOptionsMenu runs again.
        if (premium) {
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The check mark starts from vibrationEnabled as loaded in onCreate; the vibration case
        // below keeps both in step afterwards.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);


        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each handled id returns true to consume the selection; unlisted ids, including the up
        // arrow enabled in onCreate, fall through to the superclass.
        switch (id) {
            case R.id.backgroundcolor:

                // The picker opens on the current backgroundColor; a selection recolours the root
                // layout at once and stores the colour under "save", where apply writes it
                // asynchronously.
                colorpicker.ColorPickerDialog colorPicker = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {

                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);

                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    // Cancelling leaves both the field and the stored colour untouched.
                    @Override
                    public void onCancel() {

                    }
                });

                colorPicker.show();
                return true;

            case R.id.homepage:

                // Starts MainActivity on top of this one without finishing it, so back returns
                // here.
                Intent myIntent2 = new Intent(remfrag36.this, MainActivity.class);
                remfrag36.this.startActivity(myIntent2);
                return true;

            case R.id.tvremote:

                // With a session present, remfragtv starts from onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent(), each of which clears
                // the session first. Without a session, remfragtv opens immediately.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(remfrag36.this);

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Once the session is cleared, a later tap takes the else branch
                            // instead of reaching a used ad.
                            SessionHolder.session = null;
                            Intent myIntent9 = new Intent(remfrag36.this, remfragtv.class);
                            remfrag36.this.startActivity(myIntent9);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            // Called when fullscreen content failed to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            // Failure to show takes the same path as dismissal, so remfragtv opens
                            // either way.
                            SessionHolder.session = null;
                            Intent myIntent9 = new Intent(remfrag36.this, remfragtv.class);
                            remfrag36.this.startActivity(myIntent9);

                        }

                        @Override
                        public void onAdImpression() {

                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");

                        }

                        @Override
                        public void onAdClicked() {

                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");

                        }
                    });
                } else {
                    // No ad is waiting, so the TV remote opens at once.
                    Intent myIntent9 = new Intent(remfrag36.this, remfragtv.class);
                    remfrag36.this.startActivity(myIntent9);
                }

                return true;

            case R.id.premium:

                // A new dialog is built on each selection; purchase calls billingClient.h with
                // this activity and "premium" and then dismisses, while dismiss only closes the
                // dialog.
                final Dialog dialog2 = new Dialog(remfrag36.this);
                dialog2.setContentView(R.layout.dialog_premiumapp);
                Button purchase = dialog2.findViewById(R.id.purchase);
                Button dismiss = dialog2.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billingClient.h(remfrag36.this, "premium");
                        dialog2.dismiss();
                    }
                });

                // DismissClickListener holds this dialog instance, so the button closes only the
                // dialog created on this selection.
                dismiss.setOnClickListener(new DismissClickListener(dialog2));

                dialog2.show();
                return true;

            case R.id.rateus:

                try {
                    // The market: scheme opens the store app; if no app handles it, startActivity
                    // throws ActivityNotFoundException and the web store page opens instead.
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                } catch (android.content.ActivityNotFoundException anfe) {

                    Intent rate2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rate2);
                }

                return true;

            case R.id.shareapp:

                // Shares plain text made of the Share_Text string, a newline, and the store link
                // built from the package name.
                final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                final String appPackageName = getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                String linkprev;
                try {

                    linkprev = "https://play.google.com/store/apps/details?id=" + appPackageName;

                } catch (android.content.ActivityNotFoundException anfe) {

                    linkprev = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }

                intent.setType("text/plain");
                String linkText = new StringBuilder().append(getString(R.string.Share_Text)).append("\n").append(linkprev).toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, linkText);
                // createChooser always shows the app picker, titled with Share_Using, instead of
                // going to a default target.
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Using)));
                return true;

            case R.id.vibrationbox:

                SharedPreferences vibrationPref = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor prefeditor = vibrationPref.edit();

                // Checkable menu items do not toggle themselves, so this flips the check mark, the
                // field and the stored "switch1" value together; one apply commits either branch.
                if (item.isChecked()) {

                    item.setChecked(false);
                    vibrationEnabled = false;
                    // Store vibrationEnabled false in shared preference
                    prefeditor.putBoolean("switch1", false);

                } else {

                    item.setChecked(true);
                    vibrationEnabled = true;
                    // Store vibrationEnabled true in shared preference
                    prefeditor.putBoolean("switch1", true);
                }
                prefeditor.apply();

                return true;

            case R.id.exit:
                // finish ends only this activity; other activities in the task remain.
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called through the c_2.c_3 interface: it shows a restart toast and repeats the premium steps
     * from onCreate. The layout margins, the loaded banner and the menu are not changed here; they
     * follow the new state on the next onCreate.
     */
    @Override
    public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setFirstAdUnitId(this, "0000");
        AdUnitIds.setSecondAdUnitId(this, "0000");
        AdUnitIds.setThirdAdUnitId(this, "0000");
        AdUnitIds.setFourthAdUnitId(this, "0000");
    }

    /**
     * b, d and i are required by the interface and do nothing here.
     */
    @Override
    public final void b() {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void i() {

    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy; adView is assigned in onCreate, so this
        // depends on onCreate having got that far.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // billingClient.e gets the result first, and the superclass handles it only when e returns
        // false.
        if (!billingClient.e(requestCode, resultCode, data)) {

            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * An inner, non-static class, so it reads the activity's vibrationEnabled, vibrator and
     * irManager at press time, and a vibration toggle applies to existing buttons at once. The
     * same type serves as a direct click listener and inside RepeatTouchListener.
     */
    public final class IrButtonListener implements View.OnClickListener {

        public final IrPattern pattern;

        public IrButtonListener(IrPattern p) {
            this.pattern = p;
        }


        @Override
        public void onClick(View v) {

            // A 50 ms buzz when enabled; otherwise cancel stops any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Transmits only when the service exists and reports an emitter; otherwise each press
            // shows a new NoirDialogFragment under the tag "bs_noirdialog".
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the carrier in hertz and the microsecond durations parsed in onCreate; the
                // same pattern object is reused for every press.
                irManager.transmit(pattern.frequency, pattern.pulses);
            } else {

                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

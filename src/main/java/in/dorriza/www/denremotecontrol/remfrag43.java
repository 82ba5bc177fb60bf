/*
 * Runs one remote-control screen whose buttons send fixed infrared commands through
 * ConsumerIrManager. onCreate settles the premium state with the billing helper and AdUnitIds,
 * loads the saved colour and vibration settings, and wires up the floating buttons, the rating and
 * update prompts and the banner ad. It then turns each button's hex string into an IrPattern with
 * buildIrPattern and attaches an IrButtonClickListener, wrapped in RepeatTouchListener for eight
 * buttons. The listeners read vibrationEnabled, vibrator and mCIR from the activity at press time,
 * so menu changes apply at once. The options menu stores colour and vibration under the same keys
 * onCreate reads.
 */
package in.dorriza.www.denremotecontrol;

import util.ToastHelper;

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
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class remfrag43 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * b, d and i have empty bodies, so only c among the c_3 callbacks changes anything in this
     * activity.
     */
    @Override
    public void b() {
    }
    /**
     * Filled from getSystemService in onCreate and may be null; IrButtonClickListener checks for
     * null before every transmit.
     */
    public ConsumerIrManager mCIR;

    //AdMob
    public AdView mAdView;
    /**
     * Ends onCreate holding what AdUnitIds.isPremium reports, and c() sets it to true.
     * onCreateOptionsMenu reads it once, to decide whether the purchase item is hidden.
     */
    public boolean premium;
    @Override
    public void c() {
        // Shows the restart toast, then repeats the premium steps that onCreate runs when
        // billingHelper.f("premium") is true: mark premium in AdUnitIds, set the flag and
        // overwrite all four ad unit ids. Nothing here touches mAdView, the margins or the menu,
        // so those keep their current state until onCreate and onCreateOptionsMenu run again.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
        AdUnitIds.setAppOpenAdUnitId(this, "0000");
    }

    @Override
    public void d() {
    }

    @Override
    public void i() {

    }

    /**
     * Static, so it holds the license key last read by any instance of this activity; onCreate
     * passes it to the c_2 constructor.
     */
    public static String deviceId;
    public c_2 billingHelper;
    /**
     * Loaded from "switch1" in the "sharedPrefs" file, defaulting to true. The vibrationbox menu
     * item flips it and writes the same key.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    /**
     * Points at the "SAVE" file. The vibration case in onOptionsItemSelected declares a local
     * variable of the same name that refers to a different file.
     */
    public SharedPreferences savePrefs;
    public ConstraintLayout rootLayout;
    /**
     * ARGB colour of rootLayout, stored under "save" in "SAVE"; the default 0xFFFFFFFF is opaque
     * white.
     */
    public int backgroundColor;
    public ImageView remoteImage;

    /**
     * True while the main fab shows the cancel icon and the fullscreen fab is visible.
     */
    public boolean fabExpanded;
    /**
     * True while the fullscreen fab has hidden the action bar. Collapsing the main fab does not
     * reset it.
     */
    public boolean zoomed;

    /**
     * One parsed command in the form ConsumerIrManager.transmit takes: a carrier frequency in
     * hertz and alternating on and off durations in microseconds.
     */
    public static final class IrPattern {
        public final int carrierFrequency;
        public final int[] pulseTimings;

        /**
         * Stores the array reference as given. One instance is built per button in onCreate and
         * reused by every press of that button.
         */
        public IrPattern(int carrierFrequency, int[] pulseTimings) {
            this.carrierFrequency = carrierFrequency;
            this.pulseTimings = pulseTimings;
        }
    }

    // Converts a Pronto hex code into a carrier frequency and pulse timings
    public static IrPattern buildIrPattern(String irCommand) {
        // Splits on single spaces, so two spaces in a row produce an empty word; an empty word
        // among the timings makes Integer.parseInt throw NumberFormatException.
        String[] split = irCommand.split(" ");

        // The words are copied into an ArrayList because the Arrays.asList view cannot shrink, and
        // the next lines remove from its front. The first word is dropped unread. With fewer than
        // two words, one of the two remove(0) calls throws IndexOutOfBoundsException; an empty
        // string gives one empty word, so the second call throws.
        ArrayList<String> commandBytes = new ArrayList<>(Arrays.asList(split));
        commandBytes.remove(0);

        // remove(0) is evaluated before g's other arguments, so g receives the second word and a
        // list that no longer contains it. The frequency is 1000000 divided by g's result times
        // 0.241246. The list size used for the pattern below is read only after g returns.
        double irFrequency = 1000000.0 / (a2.a_2.g(commandBytes.remove(0), 16, commandBytes, 0, 0) * 0.241246);
        // The cast truncates toward zero, so for example 38028.9 becomes 38028. unit is derived
        // from this truncated int, not from irFrequency.
        int frequency = (int) irFrequency;
        // Floating-point division, so in the example 1000000 / 37683 gives 26.54. A frequency of 0
        // gives Infinity here, and one above 1000000 makes unit less than 1.
        double unit = 1000000.0 / frequency;

        // Holds one int per remaining word, in the same order. With a frequency of 38000, unit is
        // about 26.32, so the word 0010 (16) becomes (int)(16 * 26.32) = 421.
        int[] pattern = new int[commandBytes.size()];
        for (int i = 0; i < commandBytes.size(); i++) {
            // Each word is read as hex. Even 0xFFFF times 26.54 is about 1.7 million, well inside
            // int range.
            pattern[i] = (int) (Integer.parseInt(commandBytes.get(i), 16) * unit);
        }

        // The frequency and the timings both come from the same truncated int, so they agree with
        // each other.
        return new IrPattern(frequency, pattern);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings. It is set before
        // setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem43);

        // Shows the up arrow. The fullscreen toggle below also hides and shows the bar through
        // getSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The license key must be read before c_2 is constructed, because the constructor is given
        // deviceId together with this activity.
        deviceId = AdUnitIds.getLicenseKey(this);
        billingHelper = new c_2(this, deviceId, this);
        // c() runs on the helper before f is queried with the "premium" key. When f returns true,
        // the block repeats the premium steps of the activity's own c(), without the toast.
        billingHelper.c();
        if (billingHelper.f("premium")) {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
            AdUnitIds.setAppOpenAdUnitId(this, "0000");
        }
        // premium ends up as whatever AdUnitIds.isPremium reports, not as the value the branch
        // above may have set.
        premium = AdUnitIds.isPremium(this);

        // For premium users, scrollView2 and frameLayout lose their bottom margins and the ad
        // container becomes transparent. Each cast to MarginLayoutParams throws ClassCastException
        // if the parent supplies other layout params, and setLayoutParams is called again so the
        // edited margin takes effect.
        if (premium) {
            View view = this.findViewById(R.id.scrollView2);

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginParams.bottomMargin = 0;
            view.setLayoutParams(marginParams);

            View frameLayout = this.findViewById(R.id.ad_view_container);
            // adContainer is assigned here and again before the banner setup below, to the same
            // view id both times.
            adContainer = (FrameLayout) frameLayout;
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            View frameLayout1 = this.findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginParams1 = (ViewGroup.MarginLayoutParams) frameLayout1.getLayoutParams();
            marginParams1.bottomMargin = 0;
            frameLayout1.setLayoutParams(marginParams1);
        }

        // A missing "switch1" key counts as vibration enabled.
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        // A missing key gives opaque white. The colour picker case saves its result under this
        // same key, so the chosen colour returns on the next onCreate.
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF);
        rootLayout.setBackgroundColor(backgroundColor);

        // Both buttons are final so the anonymous listeners can capture them. The first tap on fab
        // switches it to the cancel icon, shows fullscreenFab and gives it a listener; the next
        // tap hides fullscreenFab again.
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);
                    // A fresh listener is attached on every expand and replaces the previous one.
                    // It toggles the action bar and swaps the zoom icon, keeping zoomed equal to
                    // whether the bar is hidden.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!zoomed) {
                                remfrag43.this.getSupportActionBar().hide();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                remfrag43.this.getSupportActionBar().show();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing only hides the button and restores the add icon. zoomed is left
                    // unchanged, so a hidden action bar stays hidden until the fullscreen button
                    // is used again.
                    fullscreenFab.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        if (AdUnitIds.isDoomsdayEnabled(this)) {
            a.a_2.b(false).V(r(), "bs_doomsday");
        }

        // The update lookup is asynchronous. UpdateSheetCallback receives the info only if
        // getAppUpdateInfo succeeds, because no failure listener is attached here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateSheetCallback(this, 5));

        // The thresholds and the hidden neutral button are set before monitor() and the conditions
        // check, so both use these values: 1 install day, 2 launches and a remind interval of 2.
        hotchemi.android.rate.AppRate rateHelper = hotchemi.android.rate.AppRate.with(this);
        rateHelper.options.showNeutralButton = false;
        rateHelper.installDays = 1;
        rateHelper.launchTimes = 2;
        rateHelper.remindInterval = 2;
        rateHelper.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new InitializationListener());

        // The banner is created and loaded on every onCreate. It uses whatever banner id AdUnitIds
        // holds at this point, including an id written by the premium steps above.
        adContainer = findViewById(R.id.ad_view_container);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, mAdView);
        AdRequest adRequest = new AdRequest(requestBuilder);

        // Initiate a generic request to load it with an ad.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner width is given in dp, which is pixels divided by density. For
        // example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        mAdView.setAdSize(adSize);
        // The size is set before loadAd, because an AdView must have its size before it loads.
        mAdView.loadAd(adRequest);

        // The container becomes visible as soon as loadAd has been called, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // remoteImage shows the bundled remote43 drawable as Glide's placeholder, and the
        // downloaded image replaces it only if the load succeeds.
        remoteImage = findViewById(R.id.remoteview1);

        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote43.png?alt=media&token=YOUR_STORAGE_TOKEN";

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(imageUrl).placeholder(R.drawable.remote43)).into(remoteImage);

        // Get an instance of ConsumerIrManager
        mCIR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Each hex string is parsed once here, and every press reuses that IrPattern; a malformed
        // string would throw during onCreate. These eight direction, volume and channel buttons
        // wrap the IR listener in RepeatTouchListener with initialRepeatDelay and repeatDelay.
        final View stb_volup = findViewById(R.id.stb_volup);

        stb_volup.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View stb_chup = findViewById(R.id.stb_chup);
        stb_chup.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));

        final View stb_chdown = findViewById(R.id.stb_chdown);
        stb_chdown.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View stb_voldown = findViewById(R.id.stb_voldown);
        stb_voldown.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));

        final View stb_up = findViewById(R.id.stb_up);
        stb_up.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));

        final View stb_down = findViewById(R.id.stb_down);
        stb_down.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));

        final View stb_left = findViewById(R.id.stb_left);
        stb_left.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));

        final View stb_right = findViewById(R.id.stb_right);
        stb_right.setOnTouchListener(new RepeatTouchListener(initialRepeatDelay, repeatDelay, new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // From here on, each button gets a plain IrButtonClickListener, so it sends its pattern
        // once per click with no repeat wrapper.
        final View stb_power = findViewById(R.id.stb_power);
        stb_power.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));

        final View stb_b = findViewById(R.id.stb_b);
        stb_b.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View stb_mute = findViewById(R.id.stb_mute);
        stb_mute.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View stb_one = findViewById(R.id.stb_one);
        stb_one.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));

        final View stb_two = findViewById(R.id.stb_two);
        stb_two.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));

        final View stb_three = findViewById(R.id.stb_three);
        stb_three.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));

        final View stb_four = findViewById(R.id.stb_four);
        stb_four.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        final View stb_five = findViewById(R.id.stb_five);
        stb_five.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        final View stb_six = findViewById(R.id.stb_six);
        stb_six.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));

        final View stb_seven = findViewById(R.id.stb_seven);
        stb_seven.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

        final View stb_eight = findViewById(R.id.stb_eight);
        stb_eight.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));

        final View stb_nine = findViewById(R.id.stb_nine);
        stb_nine.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        final View stb_zero = findViewById(R.id.stb_zero);
        stb_zero.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View stb_f = findViewById(R.id.stb_f);
        stb_f.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));

        final View stb_box = findViewById(R.id.stb_box);
        stb_box.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View stb_smarts = findViewById(R.id.stb_smarts);
        stb_smarts.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View stb_smartp = findViewById(R.id.stb_smartp);
        stb_smartp.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_ok = findViewById(R.id.stb_ok);
        stb_ok.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_menu = findViewById(R.id.stb_menu);
        stb_menu.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        final View stb_source = findViewById(R.id.stb_source);
        stb_source.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_b1 = findViewById(R.id.stb_b1);
        stb_b1.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_b2 = findViewById(R.id.stb_b2);
        stb_b2.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View stb_b3 = findViewById(R.id.stb_b3);
        stb_b3.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));

        final View stb_b4 = findViewById(R.id.stb_b4);
        stb_b4.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View stb_b5 = findViewById(R.id.stb_b5);
        stb_b5.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_b6 = findViewById(R.id.stb_b6);
        stb_b6.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));

        final View stb_b7 = findViewById(R.id.stb_b7);
        stb_b7.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_b8 = findViewById(R.id.stb_b8);
        stb_b8.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));

        final View stb_b9 = findViewById(R.id.stb_b9);
        stb_b9.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));

        final View stb_b10 = findViewById(R.id.stb_b10);
        stb_b10.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));

        final View stb_b11 = findViewById(R.id.stb_b11);
        stb_b11.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        final View stb_b12 = findViewById(R.id.stb_b12);
        stb_b12.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));

        final View stb_b13 = findViewById(R.id.stb_b13);
        stb_b13.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View stb_b14 = findViewById(R.id.stb_b14);
        stb_b14.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));

        final View stb_b15 = findViewById(R.id.stb_b15);
        stb_b15.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        final View stb_b16 = findViewById(R.id.stb_b16);
        stb_b16.setOnClickListener(new IrButtonClickListener(buildIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    /**
     * Field initialisers run during construction, before onCreate, so these values are already set
     * when onCreate reads them, even though they are declared below it. The ints are passed by
     * value, so changing them later does not affect listeners that already exist.
     */
    public int initialRepeatDelay = 400;
    public int repeatDelay = 200;

    /**
     * An inner, non-static class, so it reads vibrationEnabled, vibrator and mCIR from the
     * activity at click time. A vibration change made in the menu therefore applies to every
     * button at once.
     */
    public final class IrButtonClickListener implements View.OnClickListener {

        public final IrPattern irPattern;

        public IrButtonClickListener(IrPattern irPattern) {
            this.irPattern = irPattern;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms when enabled; otherwise cancel() stops any vibration in progress.
            // Either way the IR step follows.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // When mCIR is null or the device has no emitter, NoirDialogFragment is shown instead
            // of transmitting.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                mCIR.transmit(irPattern.carrierFrequency, irPattern.pulseTimings);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * Assigned only when premium is true in onCreateOptionsMenu; it stays null otherwise.
     */
    public MenuItem premiumMenuItem;
    public MenuItem vibrationMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on AppCompat's MenuBuilder makes item icons appear in the
        // overflow menu. Other Menu types are left alone.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Uses premium as it stood when the menu was created, so a later c() call does not hide
        // the purchase item until the menu is created again.
        if (premium) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox mirrors the stored setting, and the vibrationbox case keeps the two equal
        // from then on.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to mark the item consumed. Any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens with the current colour. On selection the colour is applied at
                // once and saved under "save" in "SAVE", the key onCreate reads. Cancelling leaves
                // everything as it was.
                colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);

                        // Reassigns the savePrefs field to the same "SAVE" file before editing.
                        // apply() writes in the background.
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

            case R.id.vibrationbox:
                // This local shadows the savePrefs field and refers to "sharedPrefs", the file
                // onCreate reads "switch1" from.
                SharedPreferences savePrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = savePrefs.edit();
                // The checkbox, the field and the stored value are all set to the opposite of the
                // current check state, so they stay equal. For example, a checked item becomes
                // unchecked, vibrationEnabled becomes false and switch1 is saved as false.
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

            case R.id.homepage:
                // Starts MainActivity on top of this one without finishing it.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.tvremote:
                // With an ad waiting in SessionHolder it is shown first, and remfragtv opens from
                // the dismiss or failure callback. With none, remfragtv opens directly.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        /**
                         * Called when ad is dismissed.
                         */
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session sends the next tvremote selection
                            // straight to remfragtv, unless SessionHolder.session is filled again
                            // first.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag43.this, remfragtv.class);
                            startActivity(intent);
                        }

                        /**
                         * Called when ad fails to show.
                         */
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On a failed show the session is also cleared, and remfragtv opens
                            // all the same.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag43.this, remfragtv.class);
                            startActivity(intent);
                        }

                        /**
                         * Called when impression is recorded.
                         */
                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        /**
                         * Called when ad is shown.
                         */
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        /**
                         * Called when ad clicked.
                         */
                        @Override
                        public void onAdClicked() {
                            // Called when an ad is clicked.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    Intent intent_1 = new Intent(this, remfragtv.class);
                    startActivity(intent_1);
                }
                return true;

            case R.id.premium:
                // A plain Dialog built from dialog_premiumapp. The purchase and dismiss buttons
                // are looked up inside the dialog's layout, not the activity's.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismissButton = dialog.findViewById(R.id.dismiss);

                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // billingHelper.h gets this activity and the same "premium" key that
                        // onCreate checks with f. The dialog is dismissed after the call returns.
                        billingHelper.h(remfrag43.this, "premium");
                        dialog.dismiss();
                    }
                });

                // Closes this dialog and does nothing else.
                dismissButton.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();
                return true;

            case R.id.rateus:
                Intent intent_2 = null;
                // The store app link is tried first, and a successful start returns inside the
                // try. Only an ActivityNotFoundException leads to the web link that is started
                // below.
                try {
                    intent_2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent_2);
                    return true;
                } catch (ActivityNotFoundException e) { //google play app not installed
                    intent_2 = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                }
                startActivity(intent_2);
                return true;

            case R.id.shareapp:
                Intent intent_3;
                intent_3 = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName();
                String uri = null;
                try {
                    uri = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    uri = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // shareBody is the Share_Text string, then a newline, then the store link, joined
                // in that order. It becomes EXTRA_TEXT.
                String shareBody = ToastHelper.withType(intent_3, "text/plain")
                        .append(getString(R.string.Share_Text))
                        .append("\n") +
                        uri;
                intent_3.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent_3.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser wraps the send intent, titled with Share_Using, so the user picks
                // the target app each time.
                intent_3 = Intent.createChooser(intent_3, getString(R.string.Share_Using));
                startActivity(intent_3);
                return true;

            case R.id.exit:
                // Closes only this activity; other activities in the task stay.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When billingHelper.e returns true, the result counts as handled and the superclass never
        // sees it. Otherwise it is passed on unchanged.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records this class's full name under "lastActivity" in the "X" file on every pause.
        // apply() writes in the background, so the value may be stored after onPause returns.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // mAdView is created unconditionally in onCreate and is released here before
        // super.onDestroy.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Only the superclass runs. Colour and vibration are not reread here, so they stay as
        // loaded in onCreate or changed through the menu.
        super.onResume();
    }

    /**
     * Declared last but assigned in onCreate: twice when premium is true, once otherwise, and both
     * times to the same view.
     */
    public FrameLayout adContainer;

}

/*
 * Drives an infrared remote screen: onCreate turns one hex timing string per on-screen button into
 * an IrPattern through parseIrCode and binds it to that button, and IrClickListener sends it
 * through ConsumerIrManager, buzzing first when vibrationEnabled is set. The same onCreate applies
 * the saved background color, settles premium state through the billing helper and AdUnitIds,
 * loads a banner ad and starts the update and rating checks. The options menu changes state that
 * onCreate and the listeners read: backgroundColor in the "SAVE" prefs and vibrationEnabled in
 * "sharedPrefs". onCreateOptionsMenu relies on premium and vibrationEnabled, so it depends on
 * onCreate having run first.
 */
package in.dorriza.www.denremotecontrol;

import dialogs.BottomSheetFactory;

import helpers.ParseHelper;
import util.ToastHelper;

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
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import com.bumptech.glide.Glide;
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

/**
 * Implements c_3 so the billing helper can be handed this activity as a listener; of b, c, d and i
 * only c has a body here. Fields are public and mutable, and the anonymous listeners built in
 * onCreate and onOptionsItemSelected read and write them directly, so their values at click time,
 * not at creation time, decide what a press does.
 */
public class remfrag62 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Static, so every instance of this activity shares one value; each onCreate overwrites it
     * from AdUnitIds.getDeviceId before the billing helper is constructed with it.
     */
    public static String den_deviceid;
    public c_2 billingHelper;
    /**
     * In this class it is set only in onCreate and in c(); onCreate reads it once to choose the
     * margin layout and onCreateOptionsMenu reads it to hide the premium item.
     */
    public boolean premium;
    public AdView adView;
    /**
     * Starts from the "save" key in the "SAVE" prefs with white as the default; the color picker
     * updates it and writes it back under the same key.
     */
    public int backgroundColor;
    /**
     * false means the add icon shows and the fullscreen button is gone; true means the cancel icon
     * shows and the fullscreen button is visible.
     */
    public boolean fabExpanded;
    /**
     * Persists across collapse and expand of the floating button, since only the fullscreen
     * handler changes it.
     */
    public boolean zoomed;
    public ConstraintLayout layout;
    public ImageView remoteimagev;
    /**
     * Both delays are read only when onCreate builds each RepeatTouchListener, so changing them
     * later has no effect on buttons already bound; they are passed through unchanged.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Fetched in onCreate; IrClickListener calls it on every press, so it must be assigned before
     * any button can be touched.
     */
    public Vibrator vibrator;
    public MenuItem Vibmenu;
    /**
     * Loaded from "switch1" in "sharedPrefs" with true as the default and flipped by the vibration
     * menu item, which saves it under the same key; IrClickListener reads it on each click.
     */
    public boolean vibrationEnabled;
    public FrameLayout adContainerView;
    /**
     * Points at the "SAVE" prefs; the color callback reassigns it to the same file before editing.
     */
    public SharedPreferences prefs;
    /**
     * Can be null where the consumer IR service is absent, which is why IrClickListener tests both
     * null and hasIrEmitter before transmitting.
     */
    public ConsumerIrManager mCIR;
    public MenuItem Premium;

    /**
     * Pairs a carrier frequency in Hz with the on/off durations in microseconds that
     * ConsumerIrManager.transmit takes. The fields are final, but the int array is stored by
     * reference, so its entries can still be changed by any holder.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] pattern;
        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
    /**
     * Splits on single spaces only, so a doubled or leading space yields an empty token and
     * Integer.parseInt then throws NumberFormatException. An empty or one-token string makes the
     * second remove(0) throw IndexOutOfBoundsException, and null throws NullPointerException at
     * split. The first token is discarded unread, the second feeds the frequency, and each token
     * still in rawValues after the ParseHelper call becomes one pattern entry, so the pattern
     * length depends on what that helper leaves in the list.
     */
    public static IrPattern parseIrCode(String rawIrCode) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw UnsupportedOperationException.
        ArrayList<String> rawValues = new ArrayList<>(Arrays.asList(rawIrCode.split(" ")));

        // Ignore first value
        rawValues.remove(0);
        // Convert second value (carrier) from hex, then to a frequency in Hz
        int frequency = (int) (1000000 / (ParseHelper.parseIntAndRemove(rawValues.remove(0), 16, rawValues, 0, 0) * 0.241246));
        // Determine pulse lengths (in microseconds)
        double pulseUnit = 1000000.0 / frequency;

        // Iterate over remaining values, convert them to dec, and multiply them by pulse length
        int[] pattern = new int[rawValues.size()];
        // pulseUnit keeps its fraction and each product is cast to int. At 37,683 Hz it is
        // 26.54, so 0x0016 (22) becomes 583 µs and 0x003F (63) becomes 1,671 µs.
        for (int i = 0; i < rawValues.size(); i++) {
            // Each token is read as base 16 here. If the helper returns 109 for 006D, the carrier
            // is 1,000,000/(109×0.241246) = 38,029 Hz after truncation, pulseUnit is 26.296, and
            // 0x0154 (340) becomes 8,940 µs while 0x00AA (170) becomes 4,470 µs.
            pattern[i] = (int) (Integer.parseInt(rawValues.get(i), 16) * pulseUnit);
        }

        // Frequency is cast from a double: had the helper returned 0, the division gives Infinity,
        // the cast yields Integer.MAX_VALUE, and pulseUnit becomes so small that every entry
        // truncates to 0.
        return new IrPattern(frequency, pattern);
    }
    /**
     * The lint suppression covers the setOnTouchListener calls on the repeat buttons. The body
     * runs once per creation in this order: window and action bar, billing and premium, saved
     * prefs, floating buttons, prompts, banner ad, remote image, then the 44 IR buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A secure window makes screenshots and screen recordings of this screen come out blank.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem62);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Assumes the theme supplies an action bar; without one getSupportActionBar returns null
        // and this call throws. The fullscreen button also hides and shows this same bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Must precede the billing helper's construction because the id is passed to its
        // constructor.
        den_deviceid = AdUnitIds.getDeviceId(this);
        // The activity is passed twice, once as the Context and once as the c_3 listener whose b,
        // c, d and i methods this class implements.
        this.billingHelper = new c_2(this, den_deviceid, this);
        this.billingHelper.c();
        // When f reports the "premium" item, the stored premium flag is set and all four ad unit
        // ids are overwritten with one fixed value. The same six statements appear in c(), so a
        // change in one place has to be mirrored in the other.
        if (billingHelper.f("premium"))
        {
            AdUnitIds.setPremium(this);
            premium = true;
            AdUnitIds.setFirstAdUnitId(this, "0000");
            AdUnitIds.setSecondAdUnitId(this, "0000");
            AdUnitIds.setFourthAdUnitId(this, "0000");
            AdUnitIds.setThirdAdUnitId(this, "0000");
        }
        // Re-read from storage rather than taken from the check above, so a premium flag saved in
        // an earlier session counts even when f returns false now.
        premium = AdUnitIds.isPremium(this);
        // Only margins and the container color change on this path; the banner code further down
        // still builds and loads an ad with whatever id getBannerAdUnitId returns.
        if (premium){
            //Layout without adview adjustments
            ScrollView scrollView = findViewById(R.id.scrollView2);
            // The cast requires that the ScrollView's parent hands out MarginLayoutParams,
            // otherwise ClassCastException. setLayoutParams is called again so the zeroed margin
            // takes effect in the next layout pass; frameLayout below is treated the same way.
            ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = 0;
            scrollView.setLayoutParams(scrollParams);

            adContainerView = findViewById(R.id.ad_view_container);
            // adContainerView is looked up again before the ad loads, so this assignment only
            // serves the background change.
            adContainerView.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameParams);
        }


        // Two prefs files are used: "sharedPrefs" for the vibration switch and "SAVE" for the
        // color. These keys match the ones written by the vibration menu item and the color
        // picker, so renaming either side breaks persistence.
        SharedPreferences prefs2 = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = prefs2.getBoolean("switch1", true);
        layout = findViewById(R.id.layout);
        prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = prefs.getInt("save", Color.WHITE);
        layout.setBackgroundColor(backgroundColor);
        //implementation of fab button
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Toggles between the two fabExpanded states on each tap; the fullscreen listener is only
        // registered from inside the expand branch.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // Registered anew on every expand, replacing the previous listener, so the
                    // fullscreen button has no listener from this code until the floating button
                    // has been expanded once.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // zoomed tracks which of getSupportActionBar().hide() and getSupportActionBar().show() ran last, so the icon
                            // shows the opposite action.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing only hides the fullscreen button; it does not call show on the
                    // action bar, so a zoomed screen stays zoomed until the user expands again and
                    // taps.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // Doomsday bottom sheet
        if (AdUnitIds.shouldShowDoomsday(this)) {
            // Runs only when shouldShowDoomsday returns true; the sheet is created with false and
            // passed to V along with r() and the tag "bs_doomsday".
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }
        // Asks the Play app update service for update info asynchronously; UpdateSheetCallback,
        // built with this activity and 20, runs only if that task succeeds. No failure listener is
        // attached, so a failed request is simply ignored.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateSheetCallback(this,20));

        // The neutral button is hidden and the dialog becomes eligible after one day since
        // install, two launches and a two-day remind interval. monitor() records this launch
        // before showRateDialogIfMeetsConditions checks the thresholds, so the two calls must stay
        // in this order.
        hotchemi.android.rate.AppRate ratePrompt = hotchemi.android.rate.AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        ratePrompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // AdsInitCallback ignores the result, and the ad request below is issued without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new AdsInitCallback());
        //ADAPTIVE BANNER ADS LOADING
        adContainerView = findViewById(R.id.ad_view_container);
        // Initiate a generic adview container.
        adView = new AdView(this);
        // The id is read after the premium handling above, so any id overwritten there is already
        // the one used.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        AdSize adSize;
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, adView);
        // The request is built directly from the builder returned by
        // AdRequestFactory.createBuilder, which was also given the container and the new AdView.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Ad width in dp from the display metrics
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 is 392.7, so
        // adWidth is 392. The anchored adaptive size then uses this width for the current
        // orientation, and a recreation after rotation recomputes it.
        int adWidth = (int) (widthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adSize on the AdView and load the ad request.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible on every path, including premium, where the container's background was set
        // transparent earlier.
        adContainerView.setVisibility(View.VISIBLE);

        remoteimagev = findViewById(R.id.remoteview1);

        String FXUrl = "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/Chinese%20LED%20TV%20Remote%2Fremote62.png?alt=media&token=STORAGE_TOKEN_PLACEHOLDER";
        // The bundled remote62 drawable shows in the ImageView until Glide finishes loading the
        // remote image; the unchecked cast only drops the generic type.
        RequestBuilder FXBuilder = (RequestBuilder) Glide.getRetriever(this).get(this).load(FXUrl).placeholder(R.drawable.remote62);
        FXBuilder.into(remoteimagev);

        // Queried once per creation; where the consumer IR service is missing this can be null,
        // which IrClickListener handles on each press.
        mCIR = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);

        // Every id must exist in rem62, or findViewById returns null and the later listener call
        // throws. Names are kept as they stand: stb_peacelistener is bound to stb_ok and
        // stb_sharelistener to stb_source.
        View stb_voluplistener = findViewById(R.id.stb_volup);
        View stb_chuplistener = findViewById(R.id.stb_chup);
        View stb_chdownlistener = findViewById(R.id.stb_chdown);
        View stb_voldownlistener = findViewById(R.id.stb_voldown);
        View stb_uplistener = findViewById(R.id.stb_up);
        View stb_downlistener = findViewById(R.id.stb_down);
        View stb_leftlistener = findViewById(R.id.stb_left);
        View stb_rightlistener = findViewById(R.id.stb_right);
        View stb_powerlistener = findViewById(R.id.stb_power);
        View stb_blistener = findViewById(R.id.stb_b);
        View stb_mutelistener = findViewById(R.id.stb_mute);
        View stb_onelistener = findViewById(R.id.stb_one);
        View stb_twolistener = findViewById(R.id.stb_two);
        View stb_threelistener = findViewById(R.id.stb_three);
        View stb_fourlistener = findViewById(R.id.stb_four);
        View stb_fivelistener = findViewById(R.id.stb_five);
        View stb_sixlistener = findViewById(R.id.stb_six);
        View stb_sevenlistener = findViewById(R.id.stb_seven);
        View stb_eightlistener = findViewById(R.id.stb_eight);
        View stb_ninelistener = findViewById(R.id.stb_nine);
        View stb_zerolistener = findViewById(R.id.stb_zero);
        View stb_flistener = findViewById(R.id.stb_f);
        View stb_boxlistener = findViewById(R.id.stb_box);
        View stb_smartslistener = findViewById(R.id.stb_smarts);
        View stb_smartplistener = findViewById(R.id.stb_smartp);
        View stb_peacelistener = findViewById(R.id.stb_ok);
        View stb_menulistener = findViewById(R.id.stb_menu);
        View stb_sharelistener = findViewById(R.id.stb_source);
        View stb_b1listener = findViewById(R.id.stb_b1);
        View stb_b2listener = findViewById(R.id.stb_b2);
        View stb_b3listener = findViewById(R.id.stb_b3);
        View stb_b4listener = findViewById(R.id.stb_b4);
        View stb_b5listener = findViewById(R.id.stb_b5);
        View stb_b6listener = findViewById(R.id.stb_b6);
        View stb_b7listener = findViewById(R.id.stb_b7);
        View stb_b8listener = findViewById(R.id.stb_b8);
        View stb_b9listener = findViewById(R.id.stb_b9);
        View stb_b10listener = findViewById(R.id.stb_b10);
        View stb_b11listener = findViewById(R.id.stb_b11);
        View stb_b12listener = findViewById(R.id.stb_b12);
        View stb_b13listener = findViewById(R.id.stb_b13);
        View stb_b14listener = findViewById(R.id.stb_b14);
        View stb_b15listener = findViewById(R.id.stb_b15);
        View stb_b16listener = findViewById(R.id.stb_b16);
        //Button1 Volume up
        IrPattern IrVolUp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E0 0154 0055 0016 0E2C");
        // The first eight buttons, volume, channel and the four arrows, get a RepeatTouchListener
        // built from initialDelay, repeatDelay and the click listener; the remaining 36 use
        // setOnClickListener. Every pattern is parsed once here and reused by its listener on each
        // press.
        stb_voluplistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrVolUp)));
        //Button2 Channel up
        IrPattern IrChannelUp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E30");
        stb_chuplistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrChannelUp)));
        //Button3 Channel down
        IrPattern IrChannelDown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E0 0154 0055 0016 0E2C");
        stb_chdownlistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrChannelDown)));
        //Button4 Volume down
        IrPattern IrVolDwn = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E0 0154 0055 0016 0E2D");
        stb_voldownlistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrVolDwn)));
        //Button5 Up
        IrPattern IrArrowUp = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E31");
        stb_uplistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrArrowUp)));
        //Button6 Down
        IrPattern IrArrowDown = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E0 0154 0055 0016 0E2C");
        stb_downlistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrArrowDown)));
        //Button7 Left
        IrPattern IrArrowLeft = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2F");
        stb_leftlistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrArrowLeft)));
        //Button8 Right
        IrPattern IrArrowRight = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2E");
        stb_rightlistener.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay,new IrClickListener(IrArrowRight)));
        //Button9 Power
        IrPattern IrPower = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E6 0154 0055 0016 0E37");
        // From this button on, one tap sends one pattern; this string and several below begin with
        // 006D rather than 006E, so their frequency and pulseUnit come out from that value.
        stb_powerlistener.setOnClickListener(new IrClickListener(IrPower));
        //Button10 B
        IrPattern IrB = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E34");
        stb_blistener.setOnClickListener(new IrClickListener(IrB));
        //Button11 Mute
        IrPattern IrMute = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E34");
        stb_mutelistener.setOnClickListener(new IrClickListener(IrMute));
        //Button12 1
        IrPattern IrOne = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E32");
        stb_onelistener.setOnClickListener(new IrClickListener(IrOne));
        //Button13 2
        IrPattern IrTwo = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E33");
        stb_twolistener.setOnClickListener(new IrClickListener(IrTwo));
        //Button14 3
        IrPattern IrThree = parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E6 0155 0055 0016 0E35");
        // This string has 0155 and 0040 where most have 0154 and 003F; parseIrCode handles them
        // like any other token, so at 38,029 Hz 0x0155 (341) becomes 8,966 µs instead of 8,940 µs.
        stb_threelistener.setOnClickListener(new IrClickListener(IrThree));
        //Button15 4
        IrPattern IrFour = parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E34");
        stb_fourlistener.setOnClickListener(new IrClickListener(IrFour));
        //Button16 5
        IrPattern IrFive = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E33");
        stb_fivelistener.setOnClickListener(new IrClickListener(IrFive));
        //Button17 6
        IrPattern IrSix = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E4 0154 0055 0016 0E33");
        stb_sixlistener.setOnClickListener(new IrClickListener(IrSix));
        //Button18 7
        IrPattern IrSeven = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2F");
        stb_sevenlistener.setOnClickListener(new IrClickListener(IrSeven));
        //Button19 8
        IrPattern IrEight = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2D");
        stb_eightlistener.setOnClickListener(new IrClickListener(IrEight));
        //Button20 9
        IrPattern IrNine = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2E");
        stb_ninelistener.setOnClickListener(new IrClickListener(IrNine));
        //Button21 0
        IrPattern IrZero = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2C");
        stb_zerolistener.setOnClickListener(new IrClickListener(IrZero));
        //Button22 F
        IrPattern IrF = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E0 0154 0055 0016 0E2F");
        stb_flistener.setOnClickListener(new IrClickListener(IrF));
        //Button23 Box
        IrPattern IrBox = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E30");
        stb_boxlistener.setOnClickListener(new IrClickListener(IrBox));
        //Button24 Smart S
        IrPattern IrSmartS = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E30");
        stb_smartslistener.setOnClickListener(new IrClickListener(IrSmartS));
        //Button25 Smart P
        IrPattern IrSmartP = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_smartplistener.setOnClickListener(new IrClickListener(IrSmartP));
        //Button26 OK
        IrPattern IrOk = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_peacelistener.setOnClickListener(new IrClickListener(IrOk));
        //Button27 Menu
        IrPattern IrMenu = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2E");
        stb_menulistener.setOnClickListener(new IrClickListener(IrMenu));
        //Button28 Source
        IrPattern IrShare = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_sharelistener.setOnClickListener(new IrClickListener(IrShare));
        //Button29 B1
        IrPattern IrB1 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_b1listener.setOnClickListener(new IrClickListener(IrB1));
        //Button30 B2
        IrPattern IrB2 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E30");
        stb_b2listener.setOnClickListener(new IrClickListener(IrB2));
        //Button31 B3
        IrPattern IrB3 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E31");
        stb_b3listener.setOnClickListener(new IrClickListener(IrB3));
        //Button32 B4
        IrPattern IrB4 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2C");
        stb_b4listener.setOnClickListener(new IrClickListener(IrB4));
        //Button33 B5
        IrPattern IrB5 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_b5listener.setOnClickListener(new IrClickListener(IrB5));
        //Button34 B6
        IrPattern IrB6 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E3 0154 0055 0016 0E30");
        stb_b6listener.setOnClickListener(new IrClickListener(IrB6));
        //Button35 B7
        IrPattern IrB7 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_b7listener.setOnClickListener(new IrClickListener(IrB7));
        //Button36 B8
        IrPattern IrB8 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E1 0154 0055 0016 0E2D");
        stb_b8listener.setOnClickListener(new IrClickListener(IrB8));
        //Button37 B9
        IrPattern IrB9 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E30");
        stb_b9listener.setOnClickListener(new IrClickListener(IrB9));
        //Button38 B10
        IrPattern IrB10 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2E");
        stb_b10listener.setOnClickListener(new IrClickListener(IrB10));
        //Button39 B11
        IrPattern IrB11 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2F");
        stb_b11listener.setOnClickListener(new IrClickListener(IrB11));
        //Button40 B12
        IrPattern IrB12 = parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
                "0016 003F 0016 06E1 0154 0055 0016 0E2C");
        // Here the header pair reads 0153 00A9; each value goes through the same
        // multiply-and-truncate, so only these two durations shift by one pulseUnit.
        stb_b12listener.setOnClickListener(new IrClickListener(IrB12));
        //Button41 B13
        IrPattern IrB13 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2C");
        stb_b13listener.setOnClickListener(new IrClickListener(IrB13));
        //Button42 B14
        IrPattern IrB14 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2E");
        stb_b14listener.setOnClickListener(new IrClickListener(IrB14));
        //Button43 B15
        IrPattern IrB15 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 06E2 0154 0055 0016 0E2C");
        stb_b15listener.setOnClickListener(new IrClickListener(IrB15));
        //Button44 B16
        IrPattern IrB16 = parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2F");
        // All 44 listeners and their patterns live as long as their views; nothing in this class
        // unbinds them, and onDestroy releases only the banner.
        stb_b16listener.setOnClickListener(new IrClickListener(IrB16));

    }

    /**
     * Non-static inner class, so it reaches the activity's vibrationEnabled, vibrator, mCIR and
     * fragment manager at click time and keeps the activity reachable while a view holds it. One
     * instance is created per button, each with its own pattern.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;
        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }
        @Override
        public void onClick(View view) {
            // With vibration turned off, cancel stops any vibration this Vibrator is still running
            // instead of doing nothing.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Without an emitter, every press shows a new NoirDialogFragment tagged
            // "bs_noirdialog" instead of transmitting.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                // Sends the frequency and microsecond array exactly as parseIrCode produced them
                // in onCreate; nothing is recomputed per press.
                mCIR.transmit(pattern.frequency, pattern.pattern);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }

    /**
     * Called after onCreate, so premium and vibrationEnabled already hold their loaded values when
     * this runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // mOptionalIconsVisible is an AppCompat-internal field; setting it makes item icons appear
        // in the overflow list. The instanceof test skips this for any other menu implementation.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        //Premium App?
        if (premium) {
            // Premium is assigned only on this path, so it stays null for non-premium users and
            // any other use of it must check first.
            Premium = menu.findItem(R.id.premium);
            Premium.setVisible(false);
        }
        // findItem returns null if remotemenu lacks this id, and setChecked would then throw. The
        // check mark starts from vibrationEnabled and is later flipped by hand in
        // onOptionsItemSelected.
        Vibmenu = menu.findItem(R.id.vibrationbox);
        Vibmenu.setChecked(vibrationEnabled);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Each handled case returns true to consume the selection; unmatched items, including the up
     * arrow enabled in onCreate, fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.homepage:
                // Starts MainActivity with no flags, so a new instance goes on top and this
                // activity stays on the back stack.
                Intent homepage = new Intent(this, MainActivity.class);
                startActivity(homepage);
                return true;
            case R.id.backgroundcolor:
                // The picker opens on the current color; cancelling leaves backgroundColor, the
                // layout and the saved value untouched.
                int initialcolor = backgroundColor;
                colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(this,initialcolor, new colorpicker.ColorPickerDialog.ColorPickerListener(){
                    @Override
                    public void onCancel(){

                    }

                    @Override
                    public void onColorSelected(int color){
                        // Field, view and storage are updated together so the choice survives
                        // recreation, since onCreate reads "save" from "SAVE" with the same key
                        // and white as fallback.
                        backgroundColor = color;
                        layout.setBackgroundColor(backgroundColor);
                        //Memorize the choice
                        prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        final SharedPreferences.Editor EditPrefs = prefs.edit();
                        // apply writes in the background and reports no failure.
                        EditPrefs.putInt("save", backgroundColor).apply();
                    }

                });
                colorPickerDialog.show();
                return true;
            case R.id.tvremote:
                // Read once into a local so the null check and the show call work on the same
                // object even if the static changes meanwhile.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // SessionHolder.session is static and shared, so it is cleared in both the dismiss
                // and the failed-to-show callbacks. That way one loaded ad is never used twice.
                // With an ad present, remfragtv is opened from either callback; with none, it
                // opens straight away in the else branch.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent(){
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            Intent intent = new Intent(remfrag62.this, remfragtv.class);
                            // Started only after the ad is closed, so the user leaves the ad
                            // straight into remfragtv.
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag62.this, remfragtv.class);
                            startActivity(intent);
                        }

                        // The remaining three callbacks only log and change no state.
                        @Override
                        public void onAdImpression(){
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent(){
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked(){
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                    });

                } else {
                    // No interstitial is loaded, so remfragtv opens at once.
                    Intent Rtv = new Intent(this, remfragtv.class);
                    startActivity(Rtv);
                }
                return true;
            case R.id.exit:
                // finish closes only this activity; anything below it on the back stack, such as a
                // MainActivity started from the homepage item, remains.
                finish();
                return true;
            case R.id.rateus:
                try {
                    // The market scheme needs a store app to handle it; without one startActivity
                    // throws ActivityNotFoundException and the catch opens the same listing
                    // through a web URL instead, which needs a browser. If neither is available,
                    // the second startActivity throws out of this method.
                    Intent rateme = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateme);
                } catch (ActivityNotFoundException e) {
                    Intent rateme = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rateme);
                }
                return true;
            case R.id.shareapp:
                Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
                String applicationName = getApplicationContext().getPackageName();
                String link;
                try {
                    link="https://play.google.com/store/apps/details?id=" + applicationName;
                } catch (ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + applicationName;
                }

                // ToastHelper.withType receives the intent and "text/plain"; its result has the
                // Share_Text string, a newline and the store link appended, so the body is that
                // text followed on a new line by a URL ending in this app's package name.
                String shareBody = ToastHelper.withType(shareintent, "text/plain")
                        .append(getString(R.string.Share_Text)).append("\n")
                        .append(link).toString();
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                // EXTRA_TEXT carries the whole body; the subject is a fixed string.
                shareintent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker titled Share_Using every time, even when the
                // user has set a default share target.
                startActivity(Intent.createChooser(shareintent, getString(R.string.Share_Using)));
                return true;
            case R.id.premium:
                // A new Dialog is built on every selection of this item; nothing keeps a reference
                // after show, and both of its buttons close it.
                Dialog dialog11 = new Dialog(this);
                dialog11.setContentView(R.layout.dialog_premiumapp);
                // These lookups search the dialog's content, so setContentView must come first; a
                // missing id gives null and the listener call below throws.
                final Button purchase1 = dialog11.findViewById(R.id.purchase);
                Button dismiss1 = dialog11.findViewById(R.id.dismiss);
                purchase1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes this activity and the "premium" item to billingHelper.h, then
                        // closes the dialog immediately without waiting for any result. In this
                        // class the premium field changes only in onCreate and c().
                        billingHelper.h(remfrag62.this, "premium");
                        dialog11.dismiss();
                    }
                });
                // The dismiss button closes dialog11 without involving the billing helper.
                dismiss1.setOnClickListener(new DismissClickListener(dialog11));
                dialog11.show();
                return true;
            case R.id.vibrationbox:
                // Checkable menu items do not toggle themselves, so the handler flips the check
                // mark, the field and the "switch1" key together; onCreate and onCreateOptionsMenu
                // read that same key and field.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", true);
                }
                // Nothing is written until apply; each branch stages exactly one value first.
                editor.apply();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        // Releases the banner before the superclass teardown. adView is created on every path of
        // onCreate, so it is non-null whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("lastActivity", this.getClass().getName());
        edit.apply();
    }

    @Override
    public void onResume() {
        // Only calls through; the fields loaded in onCreate are not reloaded when the activity
        // returns to the foreground.
        super.onResume();
    }

    /**
     * b, d and i are empty c_3 callbacks; nothing happens in this activity when they are invoked.
     */
    @Override
    public void b() {

    }

    @Override
    public void d() {

    }

    /**
     * Shows the Restart_App_Toast text and stores premium with the same four id overwrites as
     * onCreate. The current layout, the banner already loaded and the menu built earlier are left
     * as they are; the zeroed margins and the hidden premium item appear only once onCreate and
     * onCreateOptionsMenu run again.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(),getString(R.string.Restart_App_Toast),Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premium = true;
        AdUnitIds.setFirstAdUnitId(this, "0000");
        AdUnitIds.setSecondAdUnitId(this, "0000");
        AdUnitIds.setFourthAdUnitId(this, "0000");
        AdUnitIds.setThirdAdUnitId(this, "0000");
    }

    @Override
    public void i() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingHelper.e sees every result first: when it returns false the superclass handles
        // the result, and when it returns true the superclass is skipped.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows a remote-control screen that turns fixed hex button strings into IR patterns and transmits
 * them through ConsumerIrManager. onCreate sets up the window, the premium layout, the saved
 * background color, the vibration flag, the fullscreen toggle, a banner ad and the remote image.
 * It then parses each button string with parseIrCode and binds the resulting IrPattern to its view
 * through an IrClickListener, wrapped in RepeatTouchListener for eight keys. Each click reads the
 * activity's vibrationEnabled, vibrator and irManager fields at that moment. The options menu
 * changes the background color and vibration flag, saving both under the keys onCreate reads, and
 * opens purchase, rating, sharing and navigation actions.
 */
package in.dorriza.www.denremotecontrol;

import static android.content.ContentValues.TAG;

import util.ToastHelper;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import colorpicker.ColorPickerDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.o_2;

import app.remote.ui.AdUnitIds;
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
 * Passed to c_2 as its third constructor argument in onCreate; of the c_2.c_3 methods implemented
 * below, b, d and i are empty and only c changes state.
 */
public class remfrag13 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Whether the floating button has revealed the fullscreen button; it starts false, so the
     * first tap expands.
     */
    public boolean menuExpanded;
    /**
     * True while the fullscreen button has hidden the action bar; collapsing the floating menu
     * leaves it unchanged.
     */
    public boolean zoomed;
    /**
     * Assigned near the end of onCreate; IrClickListener reads it on each click and treats null
     * the same as hardware without an emitter.
     */
    public ConsumerIrManager irManager;

    // IR carrier frequency and pulse pattern of one button
    public static final class IrPattern{
       /**
        * Carrier frequency in hertz, the first argument ConsumerIrManager.transmit takes.
        */
       public final int frequency;
       /**
        * Alternating on and off durations in microseconds; the constructor stores the caller's
        * array itself, not a copy.
        */
       public final int[] timings;
   public IrPattern(int frequency,  int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // to parse button code
    public static IrPattern parseIrCode(final String irCode) {
        // The list from Arrays.asList cannot shrink, so it is copied into an ArrayList for the
        // remove calls below. Splitting on one space means doubled spaces give empty tokens that
        // later fail Integer.parseInt, and an empty irCode gives a single empty token, so the
        // second remove throws IndexOutOfBoundsException.
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first token is dropped without being read.
        list.remove(0);
        // The second token is removed and handed to a2.a_2.g together with the remaining list;
        // codes is sized only after this call, so it counts whatever tokens list holds once g
        // returns.
        final int type = a2.a_2.g(list.remove(0), 16, list, 0, 0);
        // The int cast truncates: if type is 110, then 110 * 0.241246 = 26.537 and 1000000 /
        // 26.537 = 37683.1, stored as 37683. A type of 0 divides by 0.0, giving Infinity, which
        // the cast turns into Integer.MAX_VALUE.
        final int frequency = (int) (1000000d / (type * 0.241246));
        // Double division keeps the fraction: 1000000 / 37683 = 26.54, 1000000 / 38028 = 26.30.
        // Any frequency above 1000000, including the zero case above, gives a period below 1.
        final double pulsePeriod = 1000000d / frequency;
        // One slot per remaining token, kept in input order; if no tokens remain after g, the
        // pattern is an empty array.
        final int[] codes = new int[list.size()];

        for (int i = 0; i < list.size(); i++) {
            // Each token is scaled by the period into microseconds, the unit transmit expects.
            // With a period of 26.537, "0154" = 340 gives 9022, "0015" = 21 gives 557. A token that
            // is not hex throws NumberFormatException. Patterns are parsed in onCreate, so one bad
            // string stops the screen from being created.
            codes[i] = (int) (pulsePeriod * Integer.parseInt(list.get(i), 16));
        }
        // The period used for every duration is recomputed from the truncated int frequency, so
        // the rounding in that cast carries into each timing value.
        return new IrPattern(frequency, codes);
    }

    //onclick listener for ir button clicks. Vibrates and then sends specified key code.
    public final class IrClickListener implements View.OnClickListener{
        /**
         * An inner class so that onClick can reach vibrationEnabled, vibrator, irManager and
         * getSupportFragmentManager of the enclosing activity; the pattern is fixed when onCreate
         * builds the listener and is reused on every click.
         */
        public final IrPattern pattern;
        public IrClickListener(IrPattern pattern){
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {
            // vibrationEnabled is read on each click, so the menu toggle takes effect on the next
            // press without rebinding any listener; the 50 ms buzz starts before the transmit
            // call.
            if(vibrationEnabled){
                vibrator.vibrate(50);
            }
            else{
                // With vibration off, cancel stops any vibration still running instead of starting
                // one.
                vibrator.cancel();
            }
            // A missing IR service and hardware without an emitter both fall through to the
            // dialog; the null check runs first, so hasIrEmitter is only called on a non-null
            // manager.
            if (irManager != null && irManager.hasIrEmitter()) {
                // Sends the frequency and timing array built by parseIrCode as they are.
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // Every click on such a device creates and shows a new dialog under the tag
                // "bs_noirdialog".
                NoirDialogFragment noirDialogFragment = new NoirDialogFragment();
                noirDialogFragment.show(getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }



    public int initialDelay = 400; // The initial delay before repeating the click
    public int repeatDelay = 200; // The delay between repeats



    /**
     * Fetched from VIBRATOR_SERVICE in onCreate before any button listener is bound.
     */
    public Vibrator vibrator;
    /**
     * Static, so one value is shared by all instances of this class and overwritten by each
     * onCreate, which passes it to c_2.
     */
    public static String deviceId;
    /**
     * The "SAVE" preferences, whose "save" key holds the background color; the color picker
     * reassigns this field before writing.
     */
    public SharedPreferences savePrefs;
    public ConstraintLayout backgroundLayout;
    /**
     * White when nothing has been saved; also the starting color offered by the color picker.
     */
    public int backgroundColor;
    public c_2 billingHelper;
    /**
     * Decides in onCreate whether the bottom margins are cleared and in onCreateOptionsMenu
     * whether the premium item is hidden.
     */
    public boolean premiumUser;
    /**
     * Looked up only when premiumUser is true while the menu is built; otherwise it stays null.
     */
    public MenuItem premiumItem;
    /**
     * Looked up in the premium branch of onCreate and again before the banner is loaded.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;  //For Admob
    /**
     * Mirrors the "switch1" key in "sharedPrefs", true when unset; the vibration menu item writes
     * both the field and the key.
     */
    public boolean vibrationEnabled;
    /**
     * Its checked state is copied from vibrationEnabled when the menu is built.
     */
    public MenuItem vibrationItem;
    public ImageView remoteImage;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem13);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // deviceId has to be set before c_2 is constructed, since it is passed in as the second
        // argument.
        deviceId = AdUnitIds.getDeviceId(this);
        billingHelper = new c_2(this, deviceId, this);
        // billingHelper.c runs right after construction and before billingHelper.f is queried on
        // the next line.
        billingHelper.c();
        // When f returns true for "premium", the same steps as the c callback below run here:
        // unlockPremium, the flag, and "0000" stored through saveCode1 to saveCode4.
        if (billingHelper.f("premium")) {
            AdUnitIds.unlockPremium(this);
            premiumUser = true;
            AdUnitIds.saveCode1(this,"0000");
            AdUnitIds.saveCode2(this,"0000");
            AdUnitIds.saveCode3(this,"0000");
            AdUnitIds.saveCode4(this,"0000");


        }
        // The field is read back from AdUnitIds.isPremium, so that result, not the assignment
        // above, decides the layout here and the menu later.
        premiumUser = AdUnitIds.isPremium(this);
        if (premiumUser) {
            // For premium users the scroll view and the frame layout lose the bottom margins the
            // layout gives them.
            @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(layoutParams);

            adContainer = findViewById(R.id.ad_view_container);
            // Color 0 is fully transparent in ARGB, so the container paints no background.
            adContainer.setBackgroundColor(0);

            @SuppressLint({"MissingInflatedId", "LocalSuppress"}) FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }

        // Read from "sharedPrefs" under "switch1", the same key the vibration menu item writes;
        // true when unset.
        vibrationEnabled = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", true);
        backgroundLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Reads the color saved by the color picker under "save", falling back to white.
        backgroundColor = savePrefs.getInt("save", Color.WHITE);  //Default color
        backgroundLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton floatingActionButton =findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen =findViewById(R.id.fullscreen);
        // Each tap flips menuExpanded: expanding swaps the icon to ic_cancel, shows the fullscreen
        // button and sets its listener, while collapsing hides it and restores ic_addwhite.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(!menuExpanded){
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // The listener is set again on every expand, replacing the previous one; its
                    // state lives in the zoomed field, so nothing is lost by the replacement.
                    fullscreen.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // zoomed is an activity field, not a local of this listener, so if the
                            // action bar was hidden before the menu collapsed, the next press
                            // after re-expanding shows it again.
                            boolean isZoomedIn = zoomed;
                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

                            if(!isZoomedIn){
                                actionBar.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            }
                            else{
                                actionBar.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;}
                        }
                    });
                    menuExpanded = true;
                }else{

                    // Collapsing only hides the button and leaves zoomed and the action bar
                    // unchanged, so a hidden action bar stays hidden.
                    fullscreen.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    menuExpanded=false;
                }
            }
        });

        if(AdUnitIds.shouldShowBottomSheet(this) ) {
            BottomSheetFactory bottomSheetFactory = BottomSheetFactory.create(false);
            bottomSheetFactory.V(r(), "bs_doomsday");
        }

        // The update check runs asynchronously; its success result goes to an o_2 built with 9 and
        // this activity, and onCreate carries on without waiting.
        AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo()
                .addOnSuccessListener(new o_2(9, this));

        // The fields set here are the thresholds the rating check uses: 1 install day, 2 launches
        // and a 2-day reminder interval, with the neutral button hidden; monitor runs before the
        // check so this launch is counted.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);



        // AdInitListener ignores the completion callback, so the banner load below starts without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());
        // Looked up again because the earlier lookup happens only for premium users; the banner is
        // loaded and the container shown whether or not premiumUser is set.
        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        // The ad unit id comes from AdUnitIds, called with the application context.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(getApplicationContext()));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        // The request is built from the builder AdRequestFactory returns, which receives both the
        // container and the view.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts the screen width to density-independent pixels for the adaptive size: 1080 px
        // at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is made visible as soon as loading starts, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);



		// Glide loads a remote image into remoteImage and shows the bundled remote13 drawable
		// while it loads.
		remoteImage = findViewById(R.id.remoteview1);
        com.bumptech.glide.Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote13.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote13)
                .into(remoteImage);
        // Fetched before the listeners are bound; getSystemService can return null on devices
        // without the service, a case IrClickListener handles.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        // Iinit button listeners and assign ir codes for each button
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        // The eight volume, channel and arrow keys use RepeatTouchListener; initialDelay and
        // repeatDelay are copied as ints when each listener is built, so changing those fields
        // later does not reach them.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // The remaining keys use plain click listeners, so each tap sends its pattern once.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"))); // 5
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // Each string is parsed once, here; the resulting arrays are held only by the listener
        // attached to that view.
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // AppCompat passes a MenuBuilder, and setting mOptionalIconsVisible makes item icons
        // appear in the overflow list; other menu types are left alone.
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // premiumUser is checked only when the menu is built; the c callback sets it later without
        // rebuilding the menu, so the premium item stays visible until the menu is created again.
        if(premiumUser){

            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }
        // The vibration checkbox starts from the flag loaded in onCreate.
        vibrationItem = menu.findItem(R.id.vibrationbox);
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens at the current color; picking updates the field, repaints the
                // layout and writes "save" to "SAVE", the value onCreate reads on the next launch,
                // while cancelling changes nothing.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorPicked(int backgroundcolor) {
                        backgroundColor=backgroundcolor;
                        backgroundLayout.setBackgroundColor(backgroundColor);
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        // apply writes asynchronously, and the field already holds the new color
                        // for the rest of this session.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                        //Do Nothing
                    }
                });
                colorPickerDialog.show();
                return true;

            case R.id.tvremote:
                // With a session held, it is shown first and remfragtv opens after dismissal or a
                // failed show. Without one, remfragtv opens directly.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Clearing the static session makes the next tvremote selection take
                            // the direct branch until something else assigns a new session.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag13.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            // A failure clears the session and opens remfragtv as well.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag13.this, remfragtv.class);
                            startActivity(intent);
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
                    });


                } else {
                    Intent intent = new Intent(remfrag13.this, remfragtv.class);
                    startActivity(intent);
                }

                return true;

            case R.id.rateus:
                // Tries the market: URI first; if no app handles it, ActivityNotFoundException
                // sends the same package to the web store page instead.
                try {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "http://play.google.com/store/apps/details?id="
                                                    + getPackageName())));
                }
                return true;

            case R.id.shareapp:

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // ToastHelper.withType receives the intent and "text/plain", and the string it
                // returns starts the shared text, followed by Share_Text, a newline and the store
                // link.
                String builder = ToastHelper.withType(shareIntent, "text/plain") + getString(R.string.Share_Text) + "\n" + link;

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, builder);
                // createChooser makes the system show its app picker with the Share_Using string
                // as title.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.vibrationbox:
                // Toggles from the item's current checked state, updates vibrationEnabled for the
                // next button press and writes "switch1", the key onCreate reads on the next
                // launch.
                SharedPreferences vibrationPrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor vibrationEditor = vibrationPrefs.edit();
                if(item.isChecked()){
                    item.setChecked(false);
                    vibrationEnabled = false;
                    vibrationEditor.putBoolean("switch1",false);
                }else{
                    item.setChecked(true);

                    vibrationEnabled = true;
                    vibrationEditor.putBoolean("switch1",true);
                }

                vibrationEditor.apply();
                return true;

            case R.id.exit:
                // finish closes only this activity; whatever started it stays on the back stack.
                finish();
                return true;

            case R.id.homepage:
                // Starts MainActivity without finishing this activity.
                Intent intent = new Intent(remfrag13.this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.premium:
                // A new dialog is built on each selection; purchase calls billingHelper.h with
                // this activity and "premium" and then dismisses, while dismiss only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = dialog.findViewById(R.id.purchase);
                Button dismiss = dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingHelper.h(remfrag13.this, "premium");
                        dialog.dismiss();
                    }
                });

                dismiss.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;

            default:
                // Ids not matched above are left to the superclass implementation.
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Part of c_2.c_3 and left empty.
     */
    @Override
    public void b() {
    }

    /**
     * Shows the Restart_App_Toast text and repeats the premium steps from onCreate; premiumUser
     * changes, but the margins and menu set up earlier depended on its value at that time and are
     * not redone here.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.unlockPremium(this);
        premiumUser = true;
        AdUnitIds.saveCode1(this,"0000");
        AdUnitIds.saveCode2(this,"0000");
        AdUnitIds.saveCode3(this,"0000");
        AdUnitIds.saveCode4(this,"0000");
    }

    /**
     * Empty, like b and i.
     */
    @Override
    public void d() {

    }

    @Override
    public void i() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingHelper.e gets the first chance at every activity result; the superclass sees it
        // only when e returns false.
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }



    @Override
    public void onDestroy() {
        // The banner view is released before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

        // After super.onPause, the runtime class name is written under "lastActivity" in the "X"
        // preferences, replacing the previous value on each pause.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        // Only the superclass work runs; nothing read in onCreate is reloaded when the screen
        // returns.
        super.onResume();


    }
}

/*
 * Runs one remote-control screen. onCreate applies the stored background colour, vibration setting
 * and premium state, starts billing, the update check, the rating prompt and a banner ad, then
 * gives each key a listener built from a hex code string that stringToArray parses into an
 * IrFrame; a key click vibrates or cancels vibration according to isVibrationOn and opens a
 * NoirDialogFragment. The options menu toggles isVibrationOn, saves Save_Color, starts a purchase,
 * shares or rates the app, and may show a stored interstitial before opening remfragtv. The c()
 * callback marks premium and rewrites the stored codes, and onActivityResult offers each result to
 * billingClient first.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.AppPrefs;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.ResultDispatcher;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class remfrag6 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {
    /**
     * Static, so the most recent onCreate of any instance overwrites it; it is set from
     * AppPrefs.getUniqueId before being passed to the c_2 constructor.
     */
    public static String uniqueid;
    /**
     * Both values are copied into each RepeatTouchListener when onCreate builds it, so changing
     * these fields afterwards does not reach the eight listeners already made.
     */
    public int longpressDelay = 400;
    public int longpressInterval = 200;

    /**
     * Holds the vibration checkbox item, assigned in onCreateOptionsMenu.
     */
    public MenuItem menuItem2;
    /**
     * Assigned only when premium is true while the menu is being created; otherwise it stays null.
     */
    public MenuItem menuItem;

    /**
     * Looked up in onCreate and used both by the premium branch and by the ad setup, which adds
     * the AdView into it.
     */
    public FrameLayout adContainerView;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * Read from AppPrefs.isPremium in onCreate and set to true by c(); onCreateOptionsMenu reads
     * it to decide whether to hide the premium item.
     */
    public boolean premium;

    public ImageView remoteImageView;
    public ConstraintLayout layout5;
    /**
     * Background colour of layout5, loaded from the SAVE preferences under save with white as the
     * default, and written back whenever the colour picker reports a choice.
     */
    public int Save_Color;
    public SharedPreferences shp;
    /**
     * fabOpen tracks whether the floating menu is expanded and zoomed tracks whether the action
     * bar is hidden; both start false and change only inside the two FAB listeners.
     */
    public boolean fabOpen;
    public boolean zoomed;

    /**
     * Built in onCreate from this activity, passed twice, and uniqueid; the premium check, the
     * purchase button and onActivityResult all call into it.
     */
    public c_2 billingClient;

    public Vibrator vibrator;
    /**
     * Read from switch1 in sharedPrefs with true as the default, and flipped by the vibrationbox
     * menu item.
     */
    public boolean isVibrationOn;

    // Parses a space-separated hex IR code into its carrier frequency and pulse durations.
    public static IrFrame stringToArray(String str) {
        // The copy into an ArrayList is needed because the list from Arrays.asList is fixed-size,
        // so remove(0) on it would throw UnsupportedOperationException. Splitting on a single
        // space turns a double space into an empty token, which parseInt rejects with
        // NumberFormatException.
        List<String> arrayList = new ArrayList<>(Arrays.asList(str.split(" ")));
        // Drops the first token; with the next three steps this consumes the first four tokens, so
        // input with fewer than four tokens throws IndexOutOfBoundsException.
        arrayList.remove(0);

        // The second token, read as hex, becomes carrierFreq; a token that is not hex throws
        // NumberFormatException.
        int carrierFreq = Integer.parseInt(arrayList.remove(0), 16);
        // The third and fourth tokens are discarded unread, so their values never affect the
        // result.
        arrayList.remove(0);
        arrayList.remove(0);
        // For a second token of 0064 (100): 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 =
        // 41451.8, truncated to 41451. A carrierFreq of 0 makes the divisor 0.0 and the quotient
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        int freq = (int) (1000000 / (carrierFreq * 0.241246));

        // The period is recomputed from the truncated frequency by double division: 1000000 /
        // 41451 = 24.12, so the fractional part of the period is kept. A freq of
        // Integer.MAX_VALUE gives a period and durations near 0. A freq of 0 gives Infinity here.
        double pulseLength = 1000000.0 / freq;
        // One slot for each remaining token; with exactly four input tokens the array is empty and
        // the loop body never runs.
        int[] intRemoteOutput = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Each count is scaled by that period. For example, count "0016" is 22, and 22 *
            // 24.12 = 530 after the cast. With the same period, even "FFFF" gives 1581023, which
            // still fits in an int.
            intRemoteOutput[i] = (int) (Integer.parseInt(arrayList.get(i), 16) * pulseLength);
        }

        // The frame is built from the truncated freq and the scaled durations, which stay in input
        // order.
        return new IrFrame(freq, intRemoteOutput);
    }

    // Vibrates according to the setting and shows the notice dialog; the frame itself is not sent.
    public final class VibrateClickListener implements View.OnClickListener {

        /**
         * The frame is received but not stored, so onClick behaves the same for every key.
         */
        public VibrateClickListener(IrFrame irFrame) {
        }

        @Override
        public void onClick(View view) {
            // isVibrationOn is read on each click, so toggling the menu item takes effect on the
            // next press without rebuilding any listener.
            if (isVibrationOn) {
                // vibrate(50) runs the motor for 50 milliseconds.
                vibrator.vibrate(50);
            } else {
                // cancel() stops any vibration still running when the setting is off.
                vibrator.cancel();
            }
            // A new NoirDialogFragment is created and shown on every click, through the activity's
            // support fragment manager under the tag bs_noirdialog.
            new NoirDialogFragment().show(remfrag6.this.getSupportFragmentManager(), "bs_noirdialog");

        }
    }

    @Override
    
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off displays that are not
        // marked secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById in this method depends on the rem6 layout being set here first; an id
        // missing from it returns null, and the call that follows throws NullPointerException.
        setContentView(R.layout.rem6);

        // Requires a theme that supplies an action bar, because getSupportActionBar() is
        // dereferenced directly; the fab1 listener later hides and shows this same bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // uniqueid must be set before the next line, which passes it to c_2.
        uniqueid = AppPrefs.getUniqueId(this);

        // The second this serves as the c_2.c_3 implementation that this class provides through b,
        // c, d and i.
        billingClient = new c_2(this, uniqueid, this);
        billingClient.c();

        // When f("premium") returns true, this block runs the same steps as c() below: resetCodes,
        // then "0000" written to all four codes.
        if (billingClient.f("premium")) {

            AppPrefs.resetCodes(this);

            premium = true;
            AppPrefs.setCode1(this, "0000");
            AppPrefs.setCode2(this, "0000");
            AppPrefs.setCode3(this, "0000");
            AppPrefs.setCode4(this, "0000");
        }

        // premium is read again from AppPrefs here, so from this point its value comes from
        // storage whatever the block above assigned.
        premium = AppPrefs.isPremium(this);

        // For premium, the bottom margins of scrollView2 and frameLayout are zeroed and the ad
        // container is made transparent. Both casts require MarginLayoutParams, or
        // ClassCastException is thrown. The banner further down is created and loaded in either
        // case.
        if (premium) {
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams scrollViewMargin = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            scrollViewMargin.bottomMargin = 0;
            // setLayoutParams is called with the modified object so the view is laid out again
            // with the new margin.
            scrollView.setLayoutParams(scrollViewMargin);


            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout linearLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams linearLayoutMargin = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            linearLayoutMargin.bottomMargin = 0;
            linearLayout.setLayoutParams(linearLayoutMargin);
        }

        // Defaults to true when switch1 has never been written; the vibrationbox menu item writes
        // the same key.
        isVibrationOn = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);
        layout5 = (ConstraintLayout) findViewById(R.id.layout);
        shp = getSharedPreferences("SAVE", MODE_PRIVATE);
        // Defaults to white when no colour was saved; onColorSelected writes the same SAVE
        // preferences and save key.
        Save_Color = shp.getInt("save", Color.WHITE);

        layout5.setBackgroundColor(Save_Color);

        // fab opens and closes a small menu that reveals fab1, and fab1 hides or shows the action
        // bar. Both locals are effectively final, which lets the anonymous listeners capture them.
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fab1 = findViewById(R.id.fullscreen);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening swaps fab's icon to cancel, shows fab1 and installs fab1's listener.
                // Each opening replaces that listener with a fresh but equivalent one, and zoomed
                // carries over between openings.
                if (!fabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fab1.setVisibility(View.VISIBLE);
                    fab1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            // zoomed picks the direction: false hides the bar and switches to the
                            // zoom-out icon, and true restores both.
                            if (!zoomed) {
                                getSupportActionBar().hide();
                                fab1.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                getSupportActionBar().show();
                                fab1.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    fabOpen = true;
                } else {
                    // Closing only hides fab1 and restores fab's icon; zoomed and the action bar
                    // stay as they were, so a hidden bar stays hidden until fab1 is used again.
                    fab1.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabOpen = false;
                }
            }
        });


        // Nothing is created here unless AppPrefs.shouldShowDoomsday returns true.
        if (AppPrefs.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");
        }

        // Only the success path gets a listener, a ResultDispatcher given this activity and 24; a
        // failing update query has nothing attached to run.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new ResultDispatcher(this, 24));

        // showNeutralButton set to false drops the neutral button, and installDays, launchTimes
        // and remindInterval are the thresholds the library checks before the dialog may appear.
        hotchemi.android.rate.AppRate ratePrompt = hotchemi.android.rate.AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions, so the options set above are
        // already in place when the check on the next line runs.
        ratePrompt.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Initialization runs asynchronously and its listener does nothing, so the banner load
        // below does not wait for it.
        MobileAds.initialize(this, new MobileAdsInitListener());

        // Looked up again here because the earlier lookup runs only in the premium branch; without
        // this line adContainerView would still be null at addView for non-premium users.
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is created in code and added to the container; its ad unit id comes from
        // AppPrefs.
        adView = new AdView(this);
        adView.setAdUnitId(AppPrefs.getAdUnitId(getApplicationContext()));

        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The adaptive banner size takes a width in dp, so the pixel width is divided by density.
        // For example, 1080 pixels at density 2.75 gives 392.7, which the cast makes 392.
        int adWidth = (int) (adWidthPixels / density);

        // The ads library picks the height for that width in the current orientation; the size is
        // set before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        // The container is made visible for premium and non-premium users alike.
        adContainerView.setVisibility(View.VISIBLE);

        // Glide then loads this view's image from remote storage and shows the bundled remote6
        // drawable as a placeholder while it loads.
        remoteImageView = (ImageView) findViewById(R.id.remoteview1);

        ((RequestBuilder) Glide.getRetriever(this)
                .get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote6))
                .into(remoteImageView);

        // Only the volume, channel and direction keys get a RepeatTouchListener with
        // longpressDelay and longpressInterval; the remaining keys use a plain click listener.
        // Every code string is parsed during onCreate, so a malformed one throws before the
        // screen appears.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        // Same pattern as volume up: a RepeatTouchListener wrapping a VibrateClickListener over a
        // frame parsed now. No listener object is shared between keys.
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        ));

        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))
        ));

        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))
        ));

        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))
        ));

        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        ));

        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(
                longpressDelay, longpressInterval,
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        ));

        // From here on each key uses setOnClickListener, which keeps one click listener per view,
        // so registering another on the same id later would replace this one.
        findViewById(R.id.stb_power).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37"))
        );

        findViewById(R.id.stb_b).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        findViewById(R.id.stb_mute).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        findViewById(R.id.stb_one).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32"))
        );

        findViewById(R.id.stb_two).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33"))
        );

        findViewById(R.id.stb_three).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35"))
        );

        findViewById(R.id.stb_four).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34"))
        );

        findViewById(R.id.stb_five).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"))
        );

        findViewById(R.id.stb_six).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33"))
        );

        findViewById(R.id.stb_seven).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        );

        findViewById(R.id.stb_eight).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D"))
        );

        findViewById(R.id.stb_nine).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        );

        findViewById(R.id.stb_zero).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );
        // A key responds only after a registration like these exists for its id; stb_f through
        // stb_b16 all follow the click-only pattern.
        findViewById(R.id.stb_f).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_box).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );
        findViewById(R.id.stb_smarts).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );
        findViewById(R.id.stb_smartp).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_ok).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_menu).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"))
        );
        findViewById(R.id.stb_source).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_b1).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_b2).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"))
        );
        findViewById(R.id.stb_b3).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"))
        );
        findViewById(R.id.stb_b4).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );
        findViewById(R.id.stb_b5).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_b6).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30"))
        );
        findViewById(R.id.stb_b7).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_b8).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D"))
        );
        findViewById(R.id.stb_b9).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30"))
        );
        findViewById(R.id.stb_b10).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))
        );
        findViewById(R.id.stb_b11).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F"))
        );
        findViewById(R.id.stb_b12).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C"))
        );
        findViewById(R.id.stb_b13).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );
        findViewById(R.id.stb_b14).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"))
        );
        findViewById(R.id.stb_b15).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C"))
        );
        findViewById(R.id.stb_b16).setOnClickListener(
                new VibrateClickListener(stringToArray("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F"))
        );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);

        // mOptionalIconsVisible makes the overflow menu draw item icons; the instanceof check
        // avoids a ClassCastException for any other Menu implementation.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // premium, as set in onCreate or c(), decides whether the purchase item stays visible; a
        // later change to premium only shows if the menu is created again.
        if (premium) {
            menuItem = menu.findItem(R.id.premium);
            menuItem.setVisible(false);
        }

        // The checkbox reflects isVibrationOn when the menu is built, and the vibrationbox case
        // keeps the two in step afterwards.
        menuItem2 = menu.findItem(R.id.vibrationbox);
        menuItem2.setChecked(isVibrationOn);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled case returns true to consume the selection; any other id goes to the
        // superclass in the default branch.
        switch (item.getItemId()) {

            case R.id.homepage:
                // Starts MainActivity without finishing this one, so this screen stays on the back
                // stack.
                intent = new Intent(remfrag6.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.tvremote:

                // Show the interstitial first if one is loaded.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;

                // The ad is shown before its callbacks are attached. Navigation to remfragtv
                // happens in onAdDismissedFullScreenContent(), after the ad is dismissed, or in onAdFailedToShowFullScreenContent() if it fails to show.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    // The callback is attached to SessionHolder.session, which is the same object
                    // as interstitialAd because nothing runs between the read and here.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared slot before opening remfragtv means the next
                            // tvremote selection takes the else branch unless a new ad has been
                            // stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag6.this, remfragtv.class);
                            remfrag6.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the ad is cleared and remfragtv is opened.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag6.this, remfragtv.class);
                            remfrag6.this.startActivity(intent);
                        }

                        // The remaining callbacks only log under the ContentValues tag and change
                        // no state.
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

                    // Returns at once; remfragtv opens later from a callback, so nothing here
                    // waits for the ad.
                    return true;

                } else {
                    // With no stored ad, remfragtv opens immediately.
                    intent = new Intent(remfrag6.this, remfragtv.class);
                    startActivity(intent);
                    return true;
                }
            case R.id.backgroundcolor:

                // The picker starts from the current Save_Color, and onCancel is empty, so
                // cancelling keeps the existing colour.
                new colorpicker.ColorPickerDialog(this, Save_Color, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {

                        // The new colour is applied to layout5 and saved under the same SAVE
                        // preferences and save key that onCreate reads, so it survives a restart;
                        // apply() writes asynchronously.
                        Save_Color = color;
                        layout5.setBackgroundColor(Save_Color);
                        shp = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor = shp.edit();
                        editor.putInt("save", Save_Color);
                        editor.apply();

                    }

                    @Override
                    public void onCancel() {

                    }

                }).show();

                return true;
            case R.id.premium:

                // A fresh Dialog is built on every selection: purchase calls billingClient.h and
                // closes it, while dismiss only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);

                Button purchase = (Button) dialog.findViewById(R.id.purchase);
                Button dismiss = (Button) dialog.findViewById(R.id.dismiss);

                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // h receives this activity and the premium id; nothing is awaited before
                        // the dialog closes on the next line.
                        billingClient.h(remfrag6.this, "premium");

                        dialog.dismiss();
                    }

                });
                // DismissClickListener keeps the dialog and closes it on click.
                dismiss.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();
                return true;
            case R.id.rateus:

                // The market scheme is tried first; ActivityNotFoundException, thrown when no app
                // handles it, leads to the web store listing instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    return true;
                } catch (ActivityNotFoundException exp) {

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }
            case R.id.shareapp:

                // The shared text is the Share_Text string, a newline, then the store listing
                // address built from the package name.
                String msg = getString(R.string.Share_Text) + "\n";

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String shareBody;
                try {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                // Sent as plain text through a chooser titled with Share_Using, so the user picks
                // the receiving app each time.
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg + shareBody);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.exit:

                // finish() closes this activity; other activities on the back stack remain.
                finish();
                return true;
            case R.id.vibrationbox:

                // The checked state is flipped by hand because checkable menu items do not toggle
                // themselves; the new value goes to both isVibrationOn and switch1, the key
                // onCreate reads.
                SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();

                if (item.isChecked()) {
                    item.setChecked(false);
                    isVibrationOn = false;
                    editor.putBoolean("switch1", isVibrationOn);
                } else {
                    item.setChecked(true);
                    isVibrationOn = true;
                    editor.putBoolean("switch1", isVibrationOn);
                }

                // apply() persists asynchronously, while isVibrationOn already holds the new value
                // for the next key press.
                editor.apply();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Left empty; of b, c, d and i, c is the one with a body.
     */
    @Override
    public void b() {
    }

    /**
     * Repeats the premium block in onCreate: shows a toast, resets the stored codes, sets premium
     * and writes "0000" to all four codes. Views adjusted from premium in onCreate are left as
     * they are, and the menu reflects the change only if it is created again.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        AppPrefs.resetCodes(remfrag6.this);

        premium = true;
        AppPrefs.setCode1(remfrag6.this, "0000");
        AppPrefs.setCode2(remfrag6.this, "0000");
        AppPrefs.setCode3(remfrag6.this, "0000");
        AppPrefs.setCode4(remfrag6.this, "0000");

    }

    @Override
    public void d() {

    }

    @Override
    public void i() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingClient.e sees each result first, and the superclass handles it only when e
        // returns false.
        if (!billingClient.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The AdView is destroyed before super.onDestroy; onCreate creates it on every path, so it
        // is non-null whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause stores this class's fully qualified name under lastActivity in the X
        // preferences, written asynchronously by apply().
        SharedPreferences sharedPrefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("lastActivity", getClass().getName());
        prefsEditor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Parsed IR frame; the values are not kept.
    public static final class IrFrame {

        public IrFrame(final int carrierFreq, final int[] irPulse) {
        }
    }
}

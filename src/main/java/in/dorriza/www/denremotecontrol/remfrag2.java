/*
 * Activity that shows a remote-control picture over a grid of buttons, each of which sends a fixed
 * infrared pattern through the phone's ConsumerIrManager. onCreate sets up the window, billing,
 * ads, the rating prompt and the update check, restores the saved background color and vibration
 * flag, and then calls setupButtons. setupButtons turns every hard-coded hex code string into an
 * IrSignal with parseIrCode and binds it to a view through IrClickListener; the buttons that
 * should repeat while held are wrapped in RepeatTouchListener. The options menu writes the same
 * SharedPreferences entries that onCreate reads, so color and vibration choices carry over to the
 * next launch. Premium state comes from BillingHelper and AdUnitIds, and it decides whether the
 * bottom margins are removed and the premium menu item is hidden.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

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

import billing.BillingHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.CallbackDispatcher;

import colorpicker.ColorPickerDialog;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The activity passes itself into BillingHelper's constructor, and as a BillingListener it
 * receives the billing callbacks further down.
 */
public class remfrag2 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {

    /**
     * Preferences file that holds the vibration switch under key switch1; onCreate reads it and
     * the vibrationbox menu item writes it.
     */
    private static final String SHARED_PREFS = "sharedPrefs";
    /**
     * Assigned in setupButtons from getSystemService and may be null, which IrClickListener checks
     * before it transmits.
     */
    public ConsumerIrManager irManager;
    public ImageView remote;

    /**
     * Static, so every instance shares it and each onCreate overwrites it; it is filled from
     * AdUnitIds.getDeviceId and handed to BillingHelper.
     */
    public static String deviceId;
    /**
     * Recomputed in onCreate from AdUnitIds.isPremium after the purchase check;
     * onCreateOptionsMenu reads it to decide whether to hide the premium item.
     */
    public boolean isPremium = false;
    /**
     * Current background color, loaded from the SAVE preferences (white by default) and replaced
     * by the color picker, which also saves it.
     */
    public int backgroundColor;
    public ConstraintLayout layout;
    /**
     * Tracks whether the floating button has revealed the fullscreen toggle; every fab click flips
     * it.
     */
    public boolean isFabOpen;
    /**
     * True while the fullscreen toggle has the action bar hidden.
     */
    public boolean zoom;

    public SharedPreferences saveColorpref;
    public BillingHelper billingClient;
    /**
     * Both menu items are cached in onCreateOptionsMenu; premium is assigned only when isPremium
     * is true, so otherwise it stays null.
     */
    public MenuItem vibSwitch;
    public MenuItem premium;
    public Vibrator vibrator;
    /**
     * IrClickListener reads this at click time, so toggling the menu item changes feedback at once
     * without rebinding any button.
     */
    public boolean isVibration;
    public FrameLayout adContainerView;
    /**
     * Created by loadAd and released in onDestroy.
     */
    public AdView adView;
    // The estimated amount of time in ms the user will need to press on a button for the
    // button to be considered "long pressed".
    public int mDefaultLongPressAmount = 400;

    // Amount of time in ms for an individual repeat interval during a long press.
    public int mRepeatIntervalInMS = 200;

    /**
     * Parses a space-separated list of hexadecimal words. The first word is dropped, the second is
     * the frequency word, the third and fourth are dropped, and every remaining word becomes one
     * duration in the returned IrSignal. Worked example with frequency word 006E (110): 110 *
     * 0.241246 = 26.537, 1000000 / 26.537 truncates to count = 37683, and pulses = 1000000.0 /
     * 37683 ≈ 26.537165. A string with fewer than four words throws IndexOutOfBoundsException.
     */
    public static IrSignal parseIrCode(String irCodes) {
        // 制作成数组并去掉第一个00
        ArrayList<String> ircode = new ArrayList<>(Arrays.asList(irCodes.split(" ")));
        // Each remove(0) shifts the rest of the list left, so the next remove(0) and the loop
        // below always start at the next unread word.
        ircode.remove(0);
        // 读取频率字段，并去掉两个序列长度字段
        int freq = Integer.parseInt(ircode.remove(0), 16);
        // These two words are only discarded and are never used to split the rest, so every word
        // after them goes into the pattern whatever they contain.
        ircode.remove(0);
        ircode.remove(0);
        // 计算载波频率(Hz)
        int count = (int) (1000000 / (freq * 0.241246));
        // 计算脉冲开启和关闭时长
        double pulses = 1000000.0 / count;
        // One output entry for each remaining word. pulses is computed from the already truncated
        // count, and each product is truncated again: with 006E, 0016 (22) becomes (int) 583.8 =
        // 583 and 00AA (170) becomes (int) 4511.3 = 4511.
        int[] lircode = new int[ircode.size()];
        // A word that is not valid hex, including the empty word a double space would produce,
        // throws NumberFormatException and aborts the whole parse.
        for (int j = 0; j < ircode.size(); j++)
            lircode[j] = (int) (Integer.parseInt(ircode.get(j), 16) * pulses);
        // 返回IrSignal对象
        return new IrSignal(count, lircode);
    }

    @Override
    public final void onDestroy() {
        // adView is assigned by loadAd, which onCreate always calls, so it is set here whenever
        // onCreate ran to that point.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On every pause, this activity's class name is recorded under lastActivity in the X
        // preferences; apply writes it in the background.
        SharedPreferences activityPrefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = activityPrefs.edit();
        prefsEditor.putString("lastActivity", remfrag2.this.getClass().getName());
        prefsEditor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and blanks it in the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem2);

        // Shows the up arrow in the action bar; its click has no case of its own and reaches the
        // default branch of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        deviceId = AdUnitIds.getDeviceId(this);
        // The activity serves as context and listener, and initialize is called before isPurchased
        // is queried.
        billingClient = new BillingHelper(this, deviceId, this);
        billingClient.initialize();
        // When the purchase check reports premium, the flag is stored through AdUnitIds and all
        // four ad unit IDs are overwritten, the same steps onPremiumUnlocked performs.
        if (billingClient.isPurchased("premium")) {
            AdUnitIds.markPremium(this);
            isPremium = true;
            AdUnitIds.setBannerAdUnitId(this, "0000");
            AdUnitIds.setInterstitialAdUnitId(this, "0000");
            AdUnitIds.setAppOpenAdUnitId(this, "0000");
            AdUnitIds.setNativeAdUnitId(this, "0000");
        }
        // Read back from AdUnitIds, so a premium flag stored on an earlier run counts even when
        // isPurchased returned false this time.
        isPremium = AdUnitIds.isPremium(this);
        // For premium users the bottom margins of the scroll view and frame layout are set to 0
        // and the ad container's background is cleared, so the remote can extend over that bottom
        // strip.
        if (isPremium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            mlp.bottomMargin = 0;
            scrollView.setLayoutParams(mlp);
            adContainerView = findViewById(R.id.ad_view_container);
            adContainerView.setBackgroundColor(0);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            mlp1.bottomMargin = 0;
            frameLayout.setLayoutParams(mlp1);
        }

        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        // Vibration defaults to on when switch1 has never been saved.
        isVibration = prefs.getBoolean("switch1", true);

        // Every background color change is applied to this view.
        layout = findViewById(R.id.layout); //find the layout

        saveColorpref = getSharedPreferences("SAVE", 0); //0 - for private mode
        // Uses the same SAVE file and save key that the color picker writes.
        backgroundColor = saveColorpref.getInt("save", Color.WHITE);

        layout.setBackgroundColor(backgroundColor);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Opening swaps the fab icon to cancel and reveals the fullscreen button. Closing hides
        // that button again but leaves zoom unchanged, so the action bar can stay hidden after the
        // fab closes.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFabOpen) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    // A new listener is attached on each opening; it replaces the earlier one, so
                    // only one is ever active.
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Alternates between hiding and showing the action bar and swaps the
                            // icon each time, with zoom recording which state is current.
                            if (!zoom) {
                                remfrag2.this.getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoom = true;
                            } else {
                                remfrag2.this.getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoom = false;
                            }
                        }
                    });
                    isFabOpen = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    isFabOpen = false;
                }
            }
        });

        // A bottom sheet tagged bs_doomsday is created only when AdUnitIds.shouldShowDoomsday
        // returns true.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // Asks Play Core for app update information asynchronously; a successful result goes to a
        // CallbackDispatcher built with this activity.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(16, this));

        // rating prompt settings
        AppRate rating = AppRate.with(this);
        // With the neutral button off, the prompt can appear after at least one day since install
        // and at least two launches, and a remind-later choice waits two days.
        rating.options.showNeutralButton = false;
        rating.installDays = 1;
        rating.launchTimes = 2;
        rating.remindInterval = 2;
        // monitor records this launch before the conditions are checked, so the current launch
        // counts toward launchTimes.
        rating.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The completion callback is empty, and loadAd runs right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Runs for premium users too, in which case the banner uses whatever unit ID AdUnitIds
        // holds at that time.
        loadAd();

        remote = findViewById(R.id.remoteview1);

        // Glide shows the bundled remote2 drawable as a placeholder while the image at this URL
        // loads into the remote view.
        String url = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote2.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER";
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(url).placeholder(R.drawable.remote2)).into(remote);


        // Called last so that every view it looks up by ID already exists in the inflated layout.
        setupButtons();

    }

    /**
     * Every code string is parsed once here, so each listener holds a ready IrSignal and a press
     * only has to transmit it. The four arrow buttons and the volume and channel up/down buttons
     * hand the 400 ms and 200 ms timing fields to RepeatTouchListener together with their
     * IrClickListener. All other buttons get a plain click listener and send once per click.
     */
    private void setupButtons() {
        // Fetched before the listeners are built, but they read it only when a button is pressed.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // With second word 006E, these signals come out at frequency 37683 and a duration step of
        // about 26.537.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(mDefaultLongPressAmount, mRepeatIntervalInMS, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));

        // stb_power, stb_b, stb_mute and the digits two, three and four have 006D (109) as their
        // second word, which gives 109 * 0.241246 = 26.296 and count = (int) 38028.9 = 38028
        // instead of 37683.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));

        // Each digit button binds its own code and sends it once per click, with no repeat while
        // held.
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));

        // stb_f through stb_source are single-click bindings in the same way.
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));

        // If any of these IDs is absent from rem2, findViewById returns null and
        // setOnClickListener throws, which ends onCreate at that point.
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the AppCompat MenuBuilder shows icons on overflow
        // items; the instanceof check skips this for any other Menu implementation.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // The premium item is looked up and hidden only for premium users.
        if (isPremium) {
            premium = menu.findItem(R.id.premium);
            premium.setVisible(false);
        }
        vibSwitch = menu.findItem(R.id.vibrationbox);
        // The checkbox mirrors isVibration as onCreate loaded it.
        vibSwitch.setChecked(isVibration);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker starts from the current color. onColorSelected applies the choice,
                // stores it in backgroundColor and saves it under the key onCreate reads;
                // cancelling changes nothing.
                new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        backgroundColor = selectedColor;
                        layout.setBackgroundColor(backgroundColor);
                        saveColorpref = getSharedPreferences("SAVE", 0); // 0 - for private mode
                        SharedPreferences.Editor editor = saveColorpref.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDialog();
                return true;
            case R.id.vibrationbox:
                SharedPreferences pref = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // isChecked still holds the state from before the tap, so the code inverts it by
                // hand and saves the new value under switch1.
                if (item.isChecked()) {
                    item.setChecked(false);
                    isVibration = false;
                    editor.putBoolean("switch1", false);
                } else {
                    item.setChecked(true);
                    isVibration = true;
                    editor.putBoolean("switch1", true);
                }
                editor.apply();
                return true;
            case R.id.tvremote:
                // SessionHolder.session is a static full-screen ad shared through SessionHolder.
                // When it is present it is shown, and both the dismiss and the failure callbacks
                // clear it and then open remfragtv. Without a session, remfragtv opens directly.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(remfrag2.this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the session before navigating means a later tap finds null
                            // and goes straight to remfragtv, unless a new session has been set.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag2.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv opens as well.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag2.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    i = new Intent(this, remfragtv.class);
                    startActivity(i);
                }
                return true;
            case R.id.premium:
                // Purchase asks BillingHelper to start the premium flow and closes the dialog at
                // once, without waiting for the outcome; dismiss only closes it.
                final Dialog dialogPremium = new Dialog(this);
                dialogPremium.setContentView(R.layout.dialog_premiumapp);
                final Button b1 = dialogPremium.findViewById(R.id.purchase);
                final Button b2 = dialogPremium.findViewById(R.id.dismiss);

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClient.purchase(remfrag2.this, "premium");
                        dialogPremium.dismiss();
                    }
                });
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPremium.dismiss();
                    }
                });
                dialogPremium.show();
                return true;
            case R.id.rateus:
                // The market scheme targets a store app; if no activity can handle it,
                // ActivityNotFoundException switches to the Play Store web page.
                try {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException e) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            case R.id.shareapp:
                // Builds a plain-text share with the Share_Text string followed by a Play Store
                // link made from the package name, offered through a chooser.
                i = new Intent(android.content.Intent.ACTION_SEND);
                String myPackageNameShare = getApplicationContext().getPackageName();
                String shareLink;
                try {
                    shareLink = "https://play.google.com/store/apps/details?id=" + myPackageNameShare;
                } catch (android.content.ActivityNotFoundException e) {
                    shareLink = "https://play.google.com/store/apps/details?id=" + myPackageNameShare;
                }
                i.setType("text/plain");
                String shareBody = getString(R.string.Share_Text) + "\n" + shareLink;
                String shareSub = "APP NAME/TITLE";
                i.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, getString(R.string.Share_Using)));
                return true;
            case R.id.exit:
                // finish closes only this activity.
                finish();
                return true;
            case R.id.homepage:
                // Starts MainActivity on top of the back stack without finishing this one.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing happens when billing becomes ready; onCreate reads the purchase state instead.
     */
    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPremiumUnlocked() {
        // Repeats the premium steps from onCreate, but the margin changes and the hidden menu item
        // are applied only in onCreate and onCreateOptionsMenu, so the toast asks the user to
        // restart for them to take effect.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.markPremium(this);
        isPremium = true;
        AdUnitIds.setBannerAdUnitId(this, "0000");
        AdUnitIds.setInterstitialAdUnitId(this, "0000");
        AdUnitIds.setAppOpenAdUnitId(this, "0000");
        AdUnitIds.setNativeAdUnitId(this, "0000");
    }

    /**
     * Ignored, so the premium menu item stays available for another attempt.
     */
    @Override
    public final void onPurchaseFailed() {
    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper gets the result first; only results it reports as unhandled reach the
        // superclass.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A non-static inner class, so it reads the activity's current isVibration, vibrator and
     * irManager on every click.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public final void onClick(View v) {

            if (isVibration) {
                // Gives a 50 ms buzz as feedback; when vibration is off, any ongoing vibration is
                // cancelled instead.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // Transmits only when the service exists and reports an emitter; otherwise every press
            // shows a NoirDialogFragment tagged bs_noirdialog.
            if (irManager != null && irManager.hasIrEmitter())
                irManager.transmit(signal.frequency, signal.pattern);
            else
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
        }
    }

    /**
     * Pairs a frequency with a duration pattern in the form ConsumerIrManager.transmit takes:
     * hertz, then alternating on/off durations in microseconds.
     */
    public static final class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Builds a new AdView on each call and clears the container first, so the container ends up
     * holding only the newest banner.
     */
    private void loadAd() {

        adContainerView = findViewById(R.id.ad_view_container);

        // Create a new ad view.
        adView = new AdView(this);
        // The unit ID comes from AdUnitIds, which the premium steps overwrite.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The size is set before loadAd, because an AdView needs both its unit ID and its size
        // before it can load.
        adView.setAdSize(adSize());

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is made visible before the load has finished, whatever its outcome.
        adContainerView.setVisibility(View.VISIBLE);

    }

    /**
     * Converts the display width from pixels to density-independent pixels for an adaptive banner;
     * for example, 1080 px at density 2.625 gives (int) 411.4 = 411.
     */
    private AdSize adSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        // The ads SDK picks the banner height for the current orientation from this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

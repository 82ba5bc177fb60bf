/*
 * Activity screen for an infrared remote. onCreate sets up the window, premium state, banner ad
 * and remote image, then parses one hex IR code for each wired button and attaches a
 * TransmitClickListener to it. The volume, channel and arrow keys get that listener wrapped in a
 * RepeatTouchListener; the others get it as a plain click handler. On each press the listener
 * reads the vibrationEnabled and irManager fields, then either transmits the parsed carrier
 * frequency and pattern or shows a no-emitter dialog. The options menu edits the state that
 * onCreate and the listeners read: background color in prefs SAVE, vibration in prefs sharedPrefs,
 * and the premium purchase through billingHelper. premiumUnlocked, fed by BillingHelper or the
 * stored AdUnitIds flag, decides whether ad margins are stripped and whether the premium menu item
 * is hidden.
 */
package in.dorriza.www.denremotecontrol;

import helpers.ParseHelper;
import util.ToastHelper;

import adhelper.AdRequestFactory;

import consent.ConsentManager;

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

import billing.BillingHelper;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import app.dispatch.UpdateDialogCallback;

import hotchemi.android.rate.AppRate;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class remfrag3 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Static, so one value is shared by all instances of this class. onCreate overwrites it from
     * AdUnitIds.getLicenseKey before handing it to BillingHelper.
     */
    public static String deviceKey;
    /** Immutable remote-button IR code: carrier frequency (Hz) and pulse pattern (us). */
    public static final class IrCode {
        /**
         * Carrier in Hz, already truncated to an int by parseIrCode; it is passed unchanged to
         * ConsumerIrManager.transmit.
         */
        public final int carrierFrequency;
        /**
         * Alternating on and off durations in microseconds, starting with on, in the form
         * ConsumerIrManager.transmit expects. The array is kept as given, not copied.
         */
        public final int[] pattern;

        public IrCode(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /** Parses a space-separated hex IR code into a carrier frequency and a pulse pattern. */
    public static IrCode parseIrCode(String raw) {
        // Splitting is on single spaces. Empty input yields one empty entry, so the second
        // remove(0) throws IndexOutOfBoundsException. A null raw throws NullPointerException.
        // Doubled spaces leave empty entries that Integer.parseInt rejects with
        // NumberFormatException.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // The first word is dropped without any check, so whatever stands in that position is
        // accepted.
        list.remove(0); // 0000 prefix
        // If the parsed word were 0, the divisor is 0.0 and the quotient is Infinity. The cast
        // then gives Integer.MAX_VALUE and unit becomes nearly 0, so every duration would be near
        // 0. Four hex digits never drive frequency to 0: 0xFFFF gives 63 Hz.
        int frequency = (int)(1000000 / (0.241246 * ParseHelper.parseAndRemove(list.remove(0), 16, list, 0, 0)));
        // unit is the length of one carrier cycle in microseconds. Worked example: if the second
        // word parsed to 100, frequency is (int)(1000000 / 24.1246) = 41451 and unit is 1000000.0
        // / 41451, about 24.1249.
        double unit = 1000000.0 / frequency;
        // Every entry still left in list after the frequency call becomes one pattern element, so
        // the pattern length equals the remaining word count.
        int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each word is a count of carrier cycles, scaled to microseconds and truncated. With
            // the unit above, word 0010 gives 16 × 24.1249 = 385.998, which is stored as 385.
            pattern[i] = (int) (Integer.parseInt(list.get(i), 16) * unit);
        }
        // The pattern array goes into IrCode as is. Each listener built from this result sends
        // that same array on every press.
        return new IrCode(frequency, pattern);
    }

    /** Shared click handler that vibrates and transmits a single IR code. */
    public final class TransmitClickListener implements View.OnClickListener {
        /**
         * Parsed once when onCreate builds the listener, so each press reuses the same frequency
         * and pattern instead of parsing the hex string again.
         */
        public final IrCode irCode;

        public TransmitClickListener(IrCode irCode) {
            this.irCode = irCode;
        }

        @Override
        public void onClick(View view) {
            // vibrationEnabled is read on every press, so the menu checkbox takes effect without
            // rebuilding any listener. The vibration step runs before the emitter check, so it
            // happens even when nothing is transmitted.
            if (vibrationEnabled) {
                // The legacy Vibrator call takes milliseconds, so each press gives a 50 ms pulse.
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration still running instead of starting
                // a new one.
                vibrator.cancel();
            }
            // irManager comes from getSystemService in onCreate and may be null on devices without
            // the service. Both null and a missing emitter lead to the dialog, so transmit is
            // reached only when an emitter is present.
            if (irManager == null || !irManager.hasIrEmitter()) {
                // A new dialog instance is shown on each press, through the outer activity's
                // fragment manager, under the tag bs_noirdialog.
                new NoirDialogFragment().show(remfrag3.this.getSupportFragmentManager(), "bs_noirdialog");
            } else {
                // Sends the frequency in Hz and the microsecond on/off pattern built by
                // parseIrCode.
                irManager.transmit(irCode.carrierFrequency, irCode.pattern);
            }
        }
    }

    public ImageView remoteImageView;
    public ConstraintLayout rootLayout;
    /**
     * Assigned in onCreate before any button is wired. It can be null, which TransmitClickListener
     * checks for.
     */
    public ConsumerIrManager irManager;
    /**
     * Read by every TransmitClickListener on press.
     */
    public Vibrator vibrator;
    /**
     * Assigned in onCreateOptionsMenu. It is null until the menu has been created.
     */
    public MenuItem vibrationMenuItem;
    /**
     * Color applied to rootLayout. onCreate loads it from prefs SAVE, key save, and the color
     * picker updates the field and those prefs together.
     */
    public int backgroundColor;
    public SharedPreferences savePrefs;
    /**
     * True when BillingHelper reports the premium product or AdUnitIds already holds the premium
     * flag. onCreate uses it to remove ad margins, and onCreateOptionsMenu to hide the premium
     * item.
     */
    public boolean premiumUnlocked;
    public MenuItem premiumMenuItem;
    /**
     * Found in onCreate, and found again before the banner is added. The premium branch only
     * changes its background color.
     */
    public FrameLayout adContainer;
    /**
     * Created in every onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * Starts from prefs sharedPrefs, key switch1, default true. The vibrationbox menu item flips
     * it and the transmit listeners read it.
     */
    public boolean vibrationEnabled;
    /**
     * True while the fullscreen button has hidden the action bar. It is not reset when the
     * floating menu collapses.
     */
    public boolean zoomedIn;
    /**
     * True while the floating button's menu is open and the fullscreen button is visible.
     */
    public boolean fabExpanded;
    public BillingHelper billingHelper;

    /** Timings passed to the touch listeners of the held-down keys. */
    public int touchDelayMs = 400;
    /**
     * Both values are read once in onCreate when each RepeatTouchListener is built. Ints are
     * passed by value, so changing these fields later does not affect keys already wired.
     */
    public int touchRepeatMs = 200;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is given as both flag and mask, so this window's content is kept out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The content view must be set before any findViewById below, or those lookups return
        // null.
        setContentView(R.layout.rem3);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // deviceKey is set before BillingHelper is built because it is passed in. The activity is
        // passed as both the context and the BillingListener that receives purchase callbacks.
        deviceKey = AdUnitIds.getLicenseKey(this);
        billingHelper = new BillingHelper(this, deviceKey,this);
        // initialize runs before isPurchased is queried on the next line.
        billingHelper.initialize();
        // A purchased premium product stores the premium flag and replaces all four ad unit ids
        // with the same fixed value. onProductPurchased repeats these same five calls.
        if(billingHelper.isPurchased("premium")){
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerId(this, "0000");
            AdUnitIds.setInterstitialId(this, "0000");
            AdUnitIds.setNativeId(this, "0000");
            AdUnitIds.setRewardedId(this, "0000");
         }
        // The flag is read back from storage instead of being left to the branch above, so a
        // premium flag stored on an earlier run also counts when isPurchased returns false here.
        premiumUnlocked = AdUnitIds.isPremium(this);
        // Premium changes only layout here: the bottom margins of scrollView2 and frameLayout go
        // to 0 and the ad container turns transparent. Each margin is edited on the view's
        // existing LayoutParams and then set back, so the view is laid out again.
        if(premiumUnlocked){
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            params2.bottomMargin = 0;
            frameLayout.setLayoutParams(params2);
        }
        // This is the same prefs file and key that the vibrationbox menu item writes. The default
        // of true keeps vibration on until the user turns it off.
        SharedPreferences sharedPrefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        vibrationEnabled = sharedPrefs.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        // -1 is used when no color has been saved yet. The color picker in onOptionsItemSelected
        // writes this key.
        backgroundColor = savePrefs.getInt("save", -1);
        rootLayout.setBackgroundColor(backgroundColor);

       FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);
       // Declared final so the anonymous listeners below can capture it. fabButton only toggles
       // its visibility between VISIBLE and GONE.
       final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expand path swaps the icon to cancel, shows the fullscreen button, attaches
                // its listener and sets fabExpanded.
                if (!fabExpanded) {
                    fabButton.setImageResource(R.drawable.ic_cancel);
                    fullscreenButton.setVisibility(View.VISIBLE);
                    // A fresh listener replaces the previous one on every expand. zoomedIn is a
                    // field, so the zoom state carries over between expands.
                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // zoomedIn decides whether getSupportActionBar().hide() or getSupportActionBar().show() runs and which icon is
                            // shown next.
                            if (!zoomedIn) {
                                getSupportActionBar().hide();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                                zoomedIn = true;
                            } else {
                                getSupportActionBar().show();
                                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                                zoomedIn = false;
                            }
                        }
                    });
                    fabExpanded = true;
                } else {
                    // Collapsing hides only the button. If the action bar was hidden it stays
                    // hidden and zoomedIn stays true, so the next tap after expanding shows the
                    // bar again.
                    fullscreenButton.setVisibility(View.GONE);
                    fabButton.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });

        // The bottom sheet step runs only when AdUnitIds.isDoomsdayEnabled returns true for this
        // context. It is built with false and given the tag bs_doomsday.
        if(AdUnitIds.isDoomsdayEnabled(this)){
            BottomSheetFactory.newInstance(false).V(this.r(), "bs_doomsday");
        }

        // Only a success listener is attached to the consent info request. UpdateDialogCallback
        // runs after a successful request, and a failed request produces nothing in this class.
        ConsentManager.create(this)
                .requestInfo()
                .addOnSuccessListener(new UpdateDialogCallback(24, this));

        // The rate prompt requires at least 1 day since install and 2 launches, with a remind
        // interval of 2. The neutral button is turned off.
        AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor records this launch before showRateDialogIfMeetsConditions checks the counts, so
        // the current launch counts toward launchTimes.
        ratePrompt.monitor();

         AppRate.showRateDialogIfMeetsConditions(this);
        // Ads initialization is started with a listener that does nothing on completion. The
        // banner load below does not wait for it.
        MobileAds.initialize(this, new AdsInitListener());
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id is read from AdUnitIds, after the premium branch above may have overwritten
        // it.
        adView.setAdUnitId(AdUnitIds.getBannerAdId(getApplicationContext()));
        // AdRequestFactory receives both the container and the view. The builder it returns
        // becomes the request that loadAd uses below.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The default display's metrics supply the pixel width and density for the banner size.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner width is given in dp as widthPixels / density. For example, 1080 px
        // at density 2.625 gives 411.43, which the int cast turns into 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Both size and unit id are set before loadAd, as the Mobile Ads SDK requires for an
        // AdView.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as the load starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);


        remoteImageView=findViewById(R.id.remoteview1);
        // Glide shows the bundled R.drawable.remote3 while the remote image loads, then puts the
        // downloaded image into remoteImageView.
        String url="https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote3.png?alt=media&token=YOUR_STORAGE_TOKEN";
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load(url)
                .placeholder(R.drawable.remote3)).into(remoteImageView);
        // Fetched before any button is wired. TransmitClickListener reads this field at press time
        // and handles null.
        irManager=(ConsumerIrManager)this.getSystemService(Context.CONSUMER_IR_SERVICE);
        // stb_volup, stb_chup, stb_chdown, stb_voldown and the four arrow keys get a
        // RepeatTouchListener built with the two timing fields and the transmit listener. Each
        // code string is parsed here, so a malformed string throws during onCreate rather than on
        // a press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05DF 0154 0055 0016 0E2A"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05DE 0154 0055 0016 0E28"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05DF 0154 0055 0016 0E29"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05DF 0154 0055 0016 0E2B"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 0040 0016 0015 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 003F 0016 0040 0016 0040 0016 05E4 0155 0055 0016 0E33"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003F 0016 05E3 0155 0055 0016 0E37"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E5 0155 0055 0016 0E36"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(touchDelayMs, touchRepeatMs, new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E4 0155 0055 0016 0E37"))));
        // From here on, each key uses a plain OnClickListener, so one tap sends one code and
        // holding the key sends nothing more.
        findViewById(R.id.stb_power).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E0 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_mute).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05DF 0154 0055 0016 0E2A")));
        findViewById(R.id.stb_one).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05DF 0154 0055 0016 0E29")));
        findViewById(R.id.stb_two).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0040 0016 003F 0016 05E2 0155 0055 0016 0E34")));
        findViewById(R.id.stb_three).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 0040 0016 05E2 0155 0055 0016 0E34")));
        findViewById(R.id.stb_four).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05E2 0155 0055 0016 0E32")));
        findViewById(R.id.stb_five).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 05E4 0155 0055 0016 0E35")));
        findViewById(R.id.stb_six).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 05E2 0155 0055 0016 0E32")));
        findViewById(R.id.stb_seven).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 05E2 0155 0055 0016 0E32")));
        findViewById(R.id.stb_eight).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0040 0016 0040 0016 0015 0016 003F 0016 0040 0016 003F 0016 0040 0016 05E2 0155 0055 0016 0E34")));
        findViewById(R.id.stb_nine).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 05E3 0155 0055 0016 0E35")));
        findViewById(R.id.stb_zero).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05E3 0155 0055 0016 0E35")));
        findViewById(R.id.stb_f).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 05E4 0155 0055 0016 0E35")));
        findViewById(R.id.stb_box).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E4 0155 0055 0016 0E35")));
        findViewById(R.id.stb_smarts).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0016 0040 0016 0040 0016 003F 0016 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 05E2 0155 0055 0016 0E33")));
        findViewById(R.id.stb_smartp).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05E4 0155 0055 0016 0E33")));
        findViewById(R.id.stb_ok).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 0040 0016 0015 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 003F 0016 0015 0016 003F 0016 0040 0016 0040 0016 003F 0016 05E2 0155 0055 0016 0E33")));
        findViewById(R.id.stb_menu).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E4 0155 0055 0016 0E38")));
        findViewById(R.id.stb_source).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 003F 0016 0040 0016 0040 0016 05E3 0155 0055 0016 0E36")));
        // stb_b1 to stb_b16 follow the same wiring, one parsed code sent per click.
        findViewById(R.id.stb_b1).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E42")));
        findViewById(R.id.stb_b2).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 05EC 0156 0056 0016 0E47")));
        findViewById(R.id.stb_b3).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EC 0156 0056 0016 0E47")));
        findViewById(R.id.stb_b4).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E42")));
        findViewById(R.id.stb_b5).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EA 0156 0056 0016 0E42")));
        findViewById(R.id.stb_b6).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EB 0156 0056 0016 0E44")));
        findViewById(R.id.stb_b7).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EB 0156 0056 0016 0E45")));
        findViewById(R.id.stb_b8).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EA 0156 0056 0016 0E44")));
        findViewById(R.id.stb_b9).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 05EA 0156 0056 0016 0E45")));
        findViewById(R.id.stb_b10).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EB 0156 0056 0016 0E44")));
        findViewById(R.id.stb_b11).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EA 0156 0056 0016 0E43")));
        findViewById(R.id.stb_b12).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 05EB 0156 0056 0016 0E44")));
        findViewById(R.id.stb_b13).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E43")));
        findViewById(R.id.stb_b14).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05EA 0156 0056 0016 0E43")));
        findViewById(R.id.stb_b15).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E9 0156 0056 0016 0E44")));
        findViewById(R.id.stb_b16).setOnClickListener(new TransmitClickListener(parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 05E8 0156 0056 0016 0E43")));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // setOptionalIconsVisible exists only on the support MenuBuilder, so the instanceof check
        // skips other Menu types. It makes item icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // premiumMenuItem is looked up only when premium is already unlocked, so the field stays
        // null otherwise.
        if (premiumUnlocked) {
            this.premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
         // Syncs the checkbox with the vibrationEnabled value loaded in onCreate, so the menu
         // shows the saved setting when it first opens.
         vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);

        return true;
        }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        String appPackageName;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens with the current color. onColorSelected updates the field, the
                // background and the prefs together, so the next onCreate restores the same color.
                // onCancel leaves everything unchanged.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(color);
                        // This is the same prefs file and key that onCreate reads. apply writes
                        // without blocking the UI thread.
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor dataDispEditor = savePrefs.edit();
                        dataDispEditor.putInt("save", backgroundColor);
                        dataDispEditor.apply();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                colorPickerDialog.show();
                return true;
            // With a pending session, e(this) is called on it and remfragtv opens after the
            // content is dismissed or fails to show. Without a session, remfragtv opens directly.
            case R.id.tvremote:{
                // The shared interstitial is read once into a local for the null check. The
                // callback below is set on SessionHolder.session itself.
                com.google.android.gms.ads.interstitial.InterstitialAd tvremote = SessionHolder.session;

                if (tvremote != null) {
                    tvremote.show(remfrag3.this);

                    // Set the fullscreen content callback.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // The shared session is cleared before remfragtv starts, so the next
                            // press takes the else branch unless a new session has been stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag3.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv is opened.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag3.this, remfragtv.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdClicked() {
                            // Called when ad is clicked.
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                    });
                } else {
                    // With no stored session, remfragtv starts at once and no callbacks are
                    // involved.
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
            }
            // Both branches of the tvremote case end here and report the item as handled.
            return true;


            case R.id.homepage:
                // MainActivity is started on top, and this activity is not finished.
                intent= new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish closes only this activity. onPause and onDestroy still run as it goes.
                finish();
                return true;
            case R.id.premium:
                // A new Dialog is built on every selection. Purchase starts the billing flow for
                // the product premium and closes the dialog at once. The outcome arrives through
                // the BillingListener methods below, because onCreate registered this activity as
                // the listener.
                final Dialog dialog=new Dialog (this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                final Button purchase=(Button)dialog.findViewById(R.id.purchase);
                final Button dismiss=(Button)dialog.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingHelper.purchase(remfrag3.this,"premium");
                        dialog.dismiss();
                    }
                });
                // The dismiss button only closes the dialog, with no billing call.
                dismiss.setOnClickListener(new DismissClickListener(dialog));

                dialog.show();
                return true;
            case R.id.rateus:
                try {
                    // A market URI needs an installed app that handles it. If none does,
                    // startActivity throws ActivityNotFoundException, and the catch opens the web
                    // page instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The Google Play Store app is not available on the device
                    // Open the Play Store webpage instead
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.shareapp:
                // The share intent is filled in first and wrapped by createChooser last, so the
                // user picks the target app.
                intent = new Intent(Intent.ACTION_SEND);
                StringBuilder sb = new StringBuilder();
                appPackageName = getApplicationContext().getPackageName();
                String link = null;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                // The shared text is whatever ToastHelper.withType returns for this intent,
                // followed by Share_Text, a newline and the store link.
                sb.append(ToastHelper.withType(intent, "text/plain")).append(getString(R.string.Share_Text)).append("\n").append(link);
                String shareBody = sb.toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent = Intent.createChooser(intent, getString(R.string.Share_Using));
                startActivity(intent);
                return true;
            case R.id.vibrationbox:
                // The toggle changes three things together: the checkbox, the vibrationEnabled
                // field used by every TransmitClickListener on its next press, and switch1 in
                // prefs sharedPrefs, which onCreate reads.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // The item's current checked state decides the direction of the flip.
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

        // Ids not matched above, including the up arrow enabled in onCreate, fall through to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Billing failures arrive here and are ignored; no message is shown.
     */
    @Override
    public void onBillingError() {

    }
    @Override
    public void onActivityResult(int request, int response, Intent data) {
        // billingHelper gets the first claim on every result. The superclass sees it only when
        // handleActivityResult returns false.
        if(!billingHelper.handleActivityResult(request, response, data))
            super.onActivityResult(request, response, data);
    }
    @Override
    public void onProductPurchased() {
        // Only stored flags, ad ids and the field change here. The layout and menu changes that
        // onCreate and onCreateOptionsMenu base on premiumUnlocked are not redone, and the toast
        // asks for a restart.
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Same five steps as the purchased branch in onCreate.
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerId(this, "0000");
        AdUnitIds.setInterstitialId(this, "0000");
        AdUnitIds.setNativeId(this, "0000");
        AdUnitIds.setRewardedId(this, "0000");
    }
    @Override
    public void onPurchaseHistoryRestored() {}
    /**
     * Nothing waits for this callback. onCreate queries isPurchased right after calling
     * initialize.
     */
    @Override
    public void onBillingInitialized() {}
    @Override
    public void onDestroy() {
        // adView is created unconditionally in onCreate, so it is set by the time this runs. It is
        // destroyed before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Every pause overwrites lastActivity in prefs X with this class's fully qualified name.
        SharedPreferences sharedPreferences = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        String currentActivity=getClass().getName();
        editor.putString("lastActivity",currentActivity);
        editor.apply();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}

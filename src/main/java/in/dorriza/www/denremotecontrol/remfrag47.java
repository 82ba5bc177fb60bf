/*
 * Runs one infrared remote screen: onCreate sets up premium state, layout, floating buttons,
 * prompts, a banner ad and the remote image, then binds the key views to IrClickListener
 * instances, each holding a pattern that parseIrPattern builds once from a hex string. A press
 * vibrates or cancels vibration according to vibrationEnabled and sends the pattern through
 * ConsumerIrManager, or shows NoirDialogFragment when there is no emitter. The options menu saves
 * the background color and the vibration choice, opens store and share intents, moves to other
 * screens and starts the premium flow on billingHelper. premiumUnlocked is read in onCreate and
 * onCreateOptionsMenu and is set by c().
 */
package in.dorriza.www.denremotecontrol;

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

import c3.c_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import java.util.ArrayList;
import java.util.Arrays;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Besides being the screen, the activity is the c_2.c_3 passed as the third argument to the c_2
 * constructor in onCreate; of its four overrides b, c, d and i, only c has a body.
 */
public class remfrag47 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * zoomedIn records whether the fullscreen button has hidden the action bar, and fabExpanded
     * whether the extra floating button is showing; vibrationEnabled is loaded in onCreate from
     * sharedPrefs key switch1 (true when absent), flipped by the vibration menu item and read by
     * IrClickListener on every press, so a change takes effect on the next press.
     */
    public boolean zoomedIn, premiumUnlocked, vibrationEnabled, fabExpanded;
    /**
     * vibrationMenuItem is looked up on every onCreateOptionsMenu; premiumMenuItem is looked up
     * only when premiumUnlocked is true at that moment, and otherwise stays null.
     */
    public MenuItem vibrationMenuItem, premiumMenuItem;
    public c_2 billingHelper;
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Both values are passed by value to each RepeatTouchListener in onCreate, so changing these
     * fields afterwards does not alter listeners that are already built.
     */
    public int repeatDelay=200, holdDelay=400;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Static, so one value is shared by every instance of this activity; each onCreate overwrites
     * it with AdUnitIds.getLicenseKey before passing it to the c_2 constructor.
     */
    public static String appKey;
    public ImageView remoteImageView;
    /**
     * Current background color of rootLayout, loaded from preferences file SAVE under key save
     * with Color.WHITE as the default, and replaced by the color picker, which writes it back
     * under the same key.
     */
    public int backgroundColor;
    public ConstraintLayout rootLayout;
    public SharedPreferences colorPrefs;

    /**
     * Immutable holder that pairs a carrier frequency in hertz with alternating on and off
     * durations in microseconds, the two arguments ConsumerIrManager.transmit takes; the array is
     * stored as given rather than copied, so a later write into it changes what is sent.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;
        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and a pulse pattern in microseconds
    public static IrPattern parseIrPattern(String pattern) {
        // Splitting on a single space means two spaces in a row yield an empty word, which
        // Integer.parseInt rejects with NumberFormatException; a string with fewer than four words
        // makes one of the remove(0) calls below throw IndexOutOfBoundsException.
        ArrayList<String> hexValues = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first word is dropped without being read, so its value has no effect on the result.
        hexValues.remove(0);

        // remove(0) both returns and drops the word, so after the next two removals the list holds
        // only timing words.
        int carrierWord = Integer.parseInt(hexValues.remove(0), 16);
        // skip the two sequence length words
        hexValues.remove(0);
        hexValues.remove(0);
        // For example, a carrier word of 100 gives 100 * 0.241246 = 24.1246 µs, so 1,000,000 /
        // 24.1246 = 41451.8, truncated to 41451 Hz. A carrier word of 0 divides by 0.0: the cast
        // yields Integer.MAX_VALUE, and unitDuration and every timing become nearly 0.
        int frequency = (int) (1_000_000 / (carrierWord * 0.241246));
        // Floating-point division keeps the fraction. In the example above 1,000,000 / 41451 =
        // 24.12 µs.
        double unitDuration = 1_000_000.0 / frequency;

        // Because the two length words are skipped rather than used, every word after the fourth
        // becomes a timing, whichever sequence it belongs to; a 10-word string yields 6 timings,
        // and a 4-word string yields an empty array.
        int[] timings = new int[hexValues.size()];
        for (int i = 0; i < hexValues.size(); i++) {
            // Each word counts carrier cycles. Continuing the example, 0x0010 (16) becomes 16 *
            // 24.12 = 385 µs after the cast.
            timings[i] = (int) (Integer.parseInt(hexValues.get(i), 16) * unitDuration);
        }
        // Both values carry the truncation of their int casts, so frequency and each timing can be
        // up to one unit below the exact result.
        return new IrPattern(frequency, timings);
    }

    /**
     * Non-static inner class, so each press reads the activity's current vibrationEnabled,
     * vibrator and irManager rather than values taken when the listener was built; one instance
     * holds one parsed pattern and is reused for every press of its button.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View v) {
            // vibrate(50) asks for a 50 ms pulse; when vibration is off, cancel() stops any
            // vibration still running from an earlier press.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // irManager is null when getSystemService offers no consumer IR service, and the null
            // test comes first so hasIrEmitter is never called on null; either failure sends
            // nothing and falls to the dialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            } else {
                // A new NoirDialogFragment is shown on every press that finds no emitter, each
                // time under tag bs_noirdialog.
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so the AppCompat window and action bar exist before
        // setContentView and getSupportActionBar use them.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays;
        // because it is set before setContentView, it covers the screen from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem47);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetched before any key listener is built; IrClickListener calls it without a null test.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        appKey = AdUnitIds.getLicenseKey(this);
        // The activity passes itself twice, as the context and as the c_2.c_3 listener, and
        // billingHelper.c() is called right after construction, before billingHelper.f is queried
        // below.
        billingHelper = new c_2(this, appKey,this);
        billingHelper.c();
        // When billingHelper.f("premium") returns true, the premium flag is stored through
        // AdUnitIds and all four ad unit ids are replaced by the same fixed string, the same steps
        // c() takes.
        if (billingHelper.f("premium")) {
            AdUnitIds.setPremium(this);
            premiumUnlocked = true;
            AdUnitIds.setBannerAdId(this, "0000");
            AdUnitIds.setInterstitialAdId(this, "0000");
            AdUnitIds.setRewardedAdId(this, "0000");
            AdUnitIds.setNativeAdId(this, "0000");
        }
        // premiumUnlocked is read again from AdUnitIds.isPremium, replacing the value just set, so
        // the layout choice below and the menu in onCreateOptionsMenu rest on this call alone.
        premiumUnlocked = AdUnitIds.isPremium(this);
        // For premium, the bottom margins of scrollView2 and frameLayout drop to 0 and the ad
        // container's background becomes transparent; the banner further down is still created and
        // loaded in both cases.
        if (premiumUnlocked) {
            ScrollView s = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams sp = (ViewGroup.MarginLayoutParams) s.getLayoutParams();
            sp.bottomMargin = 0;
            s.setLayoutParams(sp);
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout f = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams fp = (ViewGroup.MarginLayoutParams) f.getLayoutParams();
            fp.bottomMargin = 0;
            f.setLayoutParams(fp);
        }
        // Vibration defaults to on when key switch1 has never been written; the vibration menu
        // handler writes the same file and key.
        SharedPreferences sp = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = sp.getBoolean("switch1", true);
        rootLayout = findViewById(R.id.layout);
        // colorPrefs is kept in a field and fetched again in the color callback; both refer to
        // preferences file SAVE.
        colorPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        backgroundColor = colorPrefs .getInt("save", Color.WHITE);
        rootLayout .setBackgroundColor(backgroundColor);
        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // The main button toggles fabExpanded: opening swaps its icon to ic_cancel and shows the
        // fullscreen button, while closing hides that button and restores ic_addwhite.
        fab.setOnClickListener(fabView -> {
            if (!fabExpanded) {
                fab.setImageResource(R.drawable.ic_cancel);
                fullscreen.setVisibility(View.VISIBLE);
                // The fullscreen listener is set again on every opening; setOnClickListener
                // replaces the previous one, so there is still only one listener, which flips
                // zoomedIn and hides or shows the action bar to match.
                fullscreen.setOnClickListener(zoomView -> {
                    if (!zoomedIn) {
                        getSupportActionBar().hide();
                        fullscreen.setImageResource(R.drawable.ic_zoomout);
                        zoomedIn = true;
                    } else {
                        getSupportActionBar().show();
                        fullscreen.setImageResource(R.drawable.ic_zoomin);
                        zoomedIn = false;
                    }
                });
                        fabExpanded = true;
            } else {
                // Closing only hides the fullscreen button; zoomedIn and the action bar stay as
                // they are, so a hidden bar stays hidden until the button is opened and pressed
                // again.
                fullscreen.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_addwhite);
                fabExpanded = false;
            }
        });

        // BottomSheetFactory is called with tag bs_doomsday only when AdUnitIds.shouldShowDoomsday
        // returns true.
        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
        }

        // The update check runs asynchronously; UpdateSheetCallback receives the result only when
        // getAppUpdateInfo succeeds, and no failure listener is attached.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateSheetCallback(this, 9));
        // The rating options (no neutral button, installDays 1, launchTimes 2, remindInterval 2)
        // are assigned before monitor() and showRateDialogIfMeetsConditions, so both calls see
        // them.
        hotchemi.android.rate.AppRate rating = hotchemi.android.rate.AppRate.with(this);
                rating.options.showNeutralButton = false;
        rating.installDays = 1;
        rating.launchTimes = 2;
        rating.remindInterval = 2;
                rating.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // AdInitListener's callback is empty, so nothing here waits for initialization to finish
        // before the banner request below.
        MobileAds.initialize(this, new AdInitListener());

        // adContainer is looked up again here because the premium branch above is the only other
        // place that assigns it.
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is built in code and added to the container; onDestroy calls destroy() on
        // this same field.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdId(getApplicationContext()));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Dividing pixels by density gives the width in dp: for example, 1080 px at density 2.75
        // is 392.7 dp, which the int cast below turns into 392, the width the anchored adaptive
        // size is computed for.
        float adWidthDp = outMetrics.widthPixels / outMetrics.density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidthDp);
        // The size and the ad unit id are both set before adView.loadAd(adRequest) is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible after loadAd is called; loading is asynchronous, so the
        // banner itself may appear later.
        adContainer.setVisibility(View.VISIBLE);

        remoteImageView = findViewById(R.id.remoteview1);
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Chinese%20LED%20TV%20Remote%2Fremote47.png?alt=media&token=YOUR_TOKEN";
        // Glide shows drawable remote47 in remoteImageView until the image at imageUrl has loaded,
        // and the request follows this activity's lifecycle.
        com.bumptech.glide.Glide.getRetriever(this).get(this).load(imageUrl)
                .placeholder(R.drawable.remote47)
                .into(remoteImageView);

        // Assigned before any key can be pressed; IrClickListener reads it at press time and
        // treats null as having no emitter.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The volume, channel and arrow keys get a RepeatTouchListener built from holdDelay and
        // repeatDelay around an IrClickListener, while the keys from stb_power on use a plain
        // click listener that transmits once per click. Every pattern string is parsed here during
        // onCreate, so a malformed string fails at startup rather than on a press.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(holdDelay, repeatDelay, new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // Each parseIrPattern call builds a separate IrPattern, so no timing array is shared
        // between keys.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates remotemenu into the menu the framework passes in.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // The instanceof test guards the cast; setting mOptionalIconsVisible makes the overflow
        // entries draw their icons.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // The premium item is hidden only when premiumUnlocked is already true here; if c() sets
        // it later, the item is untouched until the menu is created again.
        if (premiumUnlocked) {
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        // The check mark is set from vibrationEnabled so that it matches the saved preference;
        // returning true lets the menu be shown.
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        // Cases that return leave directly, while rateus in its fallback path and shareapp break
        // out and reach the shared startActivity(intent) at the end, so each of them must assign
        // intent before breaking.
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker opens on the current backgroundColor; choosing a color updates the
                // layout at once and saves it under SAVE/save with apply, which writes in the
                // background, while cancelling changes nothing.
                colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorSelected(int color) {
                        backgroundColor = color;
                        rootLayout.setBackgroundColor(backgroundColor);
                        colorPrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = colorPrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }
                    @Override
                    public final void onCancel() {
                    }
                });
                colorPickerDialog.show();
                return true;
            case R.id.vibrationbox:
                // Flips the check mark, vibrationEnabled and the saved switch1 together, taking
                // the item's current checked state as the starting point; apply is called once
                // after whichever branch ran.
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
                editor.apply();
                return true;
            case R.id.rateus:
                try {
                    // Tries the market: scheme first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web page address is
                    // built instead, to be started after the switch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            // Builds a text/plain send intent whose text is the Share_Text string, a newline and
            // the store link for this package, and wraps it in a chooser titled with Share_Using;
            // it is started after the switch.
            case R.id.shareapp:
                String shareText;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String packageName = this.getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException ex) {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                shareIntent.setType("text/plain");
                shareText = new StringBuilder()
                        .append(this.getString(R.string.Share_Text)).append("\n")
                        .append(link).toString();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent = Intent.createChooser(shareIntent, this.getString(R.string.Share_Using));
                break;
            // finish() ends only this activity; other activities in the task stay.
            case R.id.exit:
                finish();
                return true;
            case R.id.tvremote:
                // With a pending session, remfragtv opens from the callbacks onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent().
                // Without one, it opens right away.
                com.google.android.gms.ads.interstitial.InterstitialAd i = SessionHolder.session;
                // SessionHolder.session is static, so its value is shared with other screens; here
                // show(this) is called first and setFullScreenContentCallback after it.
                if (i != null) {
                    i.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session makes the next press of this item go
                            // straight to remfragtv, unless something else has stored a new ad by
                            // then.
                            SessionHolder.session = null;
                            Intent intent = new Intent (remfrag47.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On failure the session is cleared and remfragtv opens all the same.
                            SessionHolder.session = null;
                            Intent intent = new Intent (remfrag47.this, remfragtv.class);
                            startActivity(intent);
                        }
                        @Override
                        public final void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }
                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                        @Override
                        public final void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                    });
                } else {
                    // With no session, remfragtv opens at once, and this activity stays on the
                    // back stack.
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            case R.id.homepage:
                // Starts MainActivity without finishing this one.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.premium:
                // The purchase button starts the purchase through billingHelper.h with the same
                // item name, premium, that onCreate checks, then closes the dialog; the other
                // button only closes it.
                Dialog d = new Dialog(remfrag47.this);
                d.setContentView(R.layout.dialog_premiumapp);
                Button purchase = d.findViewById(R.id.purchase);
                Button dismiss = d.findViewById(R.id.dismiss);
                purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        billingHelper.h(remfrag47.this, "premium");
                        d.dismiss();
                    }
                });
                dismiss.setOnClickListener(new DismissClickListener(d));
                d.show();
                return true;
            default:
                // Items with no case here go to the superclass, whose answer is returned.
                return super.onOptionsItemSelected(item);
        }
        // Reached only from rateus after the market: attempt failed, and from shareapp; both set
        // intent first.
        startActivity(intent);
        return true;
    }

    /**
     * b, d and i have empty bodies, so those calls have no effect here.
     */
    @Override
    public final void b() {
    }
    /**
     * After a toast, repeats the premium steps from onCreate: the flag stored through AdUnitIds,
     * premiumUnlocked set to true and the four ad unit ids replaced. The layout margins and the
     * menu item are only adjusted in onCreate and onCreateOptionsMenu, so the screen changes when
     * those run again.
     */
    @Override
    public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        premiumUnlocked = true;
        AdUnitIds.setBannerAdId(this, "0000");
        AdUnitIds.setInterstitialAdId(this, "0000");
        AdUnitIds.setRewardedAdId(this, "0000");
        AdUnitIds.setNativeAdId(this, "0000");
    }
    @Override
    public final void d() {
    }
    @Override
    public final void i() {
    }

    /**
     * The result is offered to billingHelper.e first, and the superclass sees it only when that
     * call returns false.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // The AdView created in onCreate is destroyed before super.onDestroy; onCreate always
        // assigns adView, so it is set whenever onCreate completed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause records this class's full name under lastActivity in preferences file X,
        // overwriting the earlier value; apply saves it without blocking the pause.
        SharedPreferences.Editor editor = getSharedPreferences("X", Context.MODE_PRIVATE).edit();
        editor.putString("lastActivity", getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

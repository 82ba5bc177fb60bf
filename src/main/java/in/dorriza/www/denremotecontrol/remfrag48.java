/*
 * Shows a screen of buttons that each send a fixed infrared pattern, with menu actions for
 * purchase, background color, sharing and settings. onCreate must run first because it sets the
 * fields everything else reads. It restores the vibration switch and background color from
 * SharedPreferences, decides the premium layout, and starts ads, update and rating prompts. It
 * also turns every code string into an IrSignal through parseIrCode and binds each signal to a
 * button through an IrClickListener. On a press that listener vibrates according to the shared
 * vibrationEnabled field and transmits through irManager, or shows a NoirDialogFragment when there
 * is no emitter. The options menu writes back to the same preference keys onCreate reads, so
 * changes persist across launches.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import app.remote.ui.UpdateSheetCallback;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import resutil.DisplayUtils;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class remfrag48 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Static, so one value is shared by every instance of this activity; onCreate overwrites it
     * from AdUnitIds.getBillingKey just before passing it to the c_2 constructor.
     */
    public static String userId;
    /**
     * Created in onCreate; onActivityResult dereferences it without a check, so it must exist
     * before any activity result is delivered, which the lifecycle order guarantees once onCreate
     * has finished.
     */
    public c_2 billingManager;
    public Vibrator vibrator;
    /**
     * Loaded from the switch1 key of the sharedPrefs file in onCreate (true when the key is
     * missing), flipped by the vibrationbox menu item, and read by every IrClickListener at the
     * moment of each click.
     */
    public boolean vibrationEnabled;
    public SharedPreferences savePrefs;
    /**
     * Current layout background color: starts as the save key of the SAVE preferences or
     * Color.WHITE, is the initial value offered by the color picker, and is replaced by each color
     * the picker returns.
     */
    public int backgroundColor;
    /**
     * premiumMenuItem is assigned only when isPremium is true while the menu is being built, so in
     * every other case it stays null.
     */
    public MenuItem premiumMenuItem, vibrationMenuItem;
    /**
     * Tracks whether the fullscreen button has hidden the action bar; it is never reset when that
     * button is hidden, so the zoom state carries over to the next time the button is shown.
     */
    public boolean isZoomed = false;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Overwritten in onCreate by AdUnitIds.isPremium and set to true by the c callback;
     * onCreateOptionsMenu reads it to decide whether to hide the premium item.
     */
    public boolean isPremium = false;
    public ConstraintLayout rootLayout;
    /**
     * True while the secondary fullscreen button is visible, not while the screen is fullscreen;
     * only the main floating button's click handler flips it.
     */
    public boolean isFullscreen = false;
    public ImageView remoteImage;
    /**
     * Null when the device offers no consumer IR service; IrClickListener checks for both null and
     * a missing emitter before transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * These two values are copied into each RepeatTouchListener built in onCreate, so changing the
     * fields afterwards does not affect listeners that already exist.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;

    // Converts a space-separated hex IR code into a carrier frequency and a pulse pattern
    public static IrSignal parseIrCode(String code) {
        // Tokens must be separated by single spaces. An empty string splits into one empty token,
        // which the next removal consumes, so the second remove throws IndexOutOfBoundsException.
        // Any token that is not hexadecimal makes Integer.parseInt throw NumberFormatException.
        String[] codeSplit = code.split(" ");
        // Copied into an ArrayList because the fixed-size list returned by Arrays.asList does not
        // support remove.
        List<String> codeList = new ArrayList<>(Arrays.asList(codeSplit));
        // The first word is dropped without being read, so its value never affects the result.
        codeList.remove(0);
        // The second word counts carrier periods in units of 0.241246 µs. For 006E, 110 * 0.241246
        // = 26.537 µs and 1000000 / 26.537 = 37683 Hz after the int cast truncates; 006D gives 109
        // units and 38028 Hz. A word of 0000 divides by 0.0, which gives Infinity, and the cast
        // turns that into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (Integer.parseInt(codeList.remove(0), 16) * 0.241246));
        // drop the two sequence length words
        codeList.remove(0);
        // Neither count word is compared with the tokens that follow, so the pattern length is
        // simply the number of tokens still in the list, whatever those two words say.
        codeList.remove(0);
        // Microseconds per carrier cycle in floating-point division, so 37683 Hz gives 26.54. A
        // carrier above 1 MHz would make this less than 1.
        double rawTime = 1000000.0 / frequency;
        int[] pattern = new int[codeList.size()];
        for (int i = 0; i < codeList.size(); i++) {
            // Cycles become microseconds, as ConsumerIrManager.transmit expects. Example: 0x0016 =
            // 22 * 26.54 = 583 µs and 0x0154 = 340 * 26.54 = 9022 µs after the cast.
            pattern[i] = (int) (Integer.parseInt(codeList.get(i), 16) * rawTime);
        }
        // The pattern array built here goes into IrSignal as is; nothing copies it on the way.
        return new IrSignal(frequency, pattern);
    }

    /**
     * Shows the restart toast, records premium through AdUnitIds and overwrites all four stored ad
     * ids with one constant; onCreate runs the same steps, without the toast, when
     * billingManager.f("premium") is true. Only the field changes here: the layout adjustments
     * from onCreate and the hidden premium menu item are not reapplied, because nothing rebuilds
     * the layout or invalidates the menu.
     */
    @Override
    public void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT)
                .show();
        AdUnitIds.savePremium(this);
        isPremium = true;
        AdUnitIds.setFirstAdId(this, "0000");
        AdUnitIds.setSecondAdId(this, "0000");
        AdUnitIds.setThirdAdId(this, "0000");
        AdUnitIds.setFourthAdId(this, "0000");
    }

    /**
     * This callback and the next two from the c_2.c_3 interface are empty, so calls to them change
     * nothing in this activity.
     */
    @Override
    public void b() {

    }

    @Override
    public void d() {

    }

    @Override
    public void i() {

    }

    /**
     * Every activity result goes to billingManager.e first. The superclass receives the result
     * only when e returns false, so default handling sees just the results the manager does not
     * claim.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingManager.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view, which keeps the window's contents out of
        // screenshots, screen recordings and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem48);
        // Requires a theme that provides an action bar: getSupportActionBar returns null
        // otherwise, and the fullscreen toggle below relies on the same action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The billing key goes into the static field first because the c_2 constructor takes it
        // together with this activity in its other two argument positions.
        userId = AdUnitIds.getBillingKey(this);
        billingManager = new c_2(this, userId, this);
        billingManager.c();

        // When billingManager.f("premium") is true, the same steps as the c callback run here,
        // minus the toast.
        if (billingManager.f("premium")) {
            AdUnitIds.savePremium(this);
            isPremium = true;
            AdUnitIds.setFirstAdId(this, "0000");
            AdUnitIds.setSecondAdId(this, "0000");
            AdUnitIds.setThirdAdId(this, "0000");
            AdUnitIds.setFourthAdId(this, "0000");
        }

        // Re-read from AdUnitIds whatever happened in the branch above, so the value stored
        // through AdUnitIds, not the f result on its own, decides the layout below and the menu
        // built later.
        isPremium = AdUnitIds.isPremium(this);
        // In premium mode the bottom margins of the scroll view and of the frame layout are set to
        // zero, and the ad container gets color 0, which is fully transparent. The banner below is
        // still created and loaded in both modes.
        if (isPremium) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            // The cast assumes the parent supplies margin layout params, and setLayoutParams must
            // be called again for the new margin to take effect.
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setBackgroundColor(0);

            FrameLayout rootView = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            rootView.setLayoutParams(layoutParams);
        }
        // The switch1 key in this file is the same one the vibrationbox menu item writes, so the
        // user's choice persists across launches; a missing key means vibration is on.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        this.vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

        rootLayout = findViewById(R.id.layout);
        // The SAVE file and its save key are shared with the color picker handler, which writes
        // the chosen color back, so white is used only until a color has been saved.
        this.savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        this.backgroundColor = this.savePrefs.getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        com.google.android.material.floatingactionbutton.FloatingActionButton fab =
                findViewById(R.id.floatingActionButton);
        com.google.android.material.floatingactionbutton.FloatingActionButton fullscreen =
                findViewById(R.id.fullscreen);
        // The main button toggles the secondary fullscreen button. Opening it shows that button,
        // switches this icon to cancel and binds the zoom listener; closing it only hides the
        // button and restores the add icon.
        fab.setOnClickListener(v -> {
            if (!isFullscreen) {
                fab.setImageResource(R.drawable.ic_cancel);
                fullscreen.setVisibility(View.VISIBLE);
                // A new listener replaces the previous one each time the button is opened. Because
                // isZoomed is a field, closing while zoomed leaves the action bar hidden, and the
                // next tap after reopening shows it again.
                fullscreen.setOnClickListener(v1 -> {
                    if (!isZoomed) {
                        getSupportActionBar().hide();
                        fullscreen.setImageResource(R.drawable.ic_zoomout);
                        isZoomed = true;
                    } else {
                        getSupportActionBar().show();
                        fullscreen.setImageResource(R.drawable.ic_zoomin);
                        isZoomed = false;
                    }
                });
                isFullscreen = true;
            } else {
                fullscreen.setVisibility(View.GONE);
                fab.setImageResource(R.drawable.ic_addwhite);
                isFullscreen = false;
            }
        });

        if (AdUnitIds.shouldShowDoomsday(this)) {
            BottomSheetFactory.newInstance(false)
                    .V(r(), "bs_doomsday");
        }

        // Only a success listener is attached, so a failed update-info request produces neither a
        // sheet nor an error message.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateSheetCallback(this, 10));

        // The options are set before monitor and the condition check run. By the library's rules,
        // the dialog needs at least one day since install and two launches, with two days between
        // reminders, and the neutral button is left out.
        hotchemi.android.rate.AppRate prompt = hotchemi.android.rate.AppRate.with(this);
        prompt.options.showNeutralButton = false;
        prompt.installDays = 1;
        prompt.launchTimes = 2;
        prompt.remindInterval = 2;
        // monitor records this launch before showRateDialogIfMeetsConditions reads the counters;
        // swapping the two calls would check counts that do not yet include the current launch.
        prompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Initialization is started without waiting for it to finish; the listener ignores its
        // result, and the banner request below is issued right away.
        MobileAds.initialize(this, new AdInitListener());
        // Reassigned here even though the premium branch may already have set it, because that
        // branch runs only in premium mode and the banner code needs the container in both modes.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        String unitId = AdUnitIds.getBannerAdUnitId(getApplicationContext());
        adView.setAdUnitId(unitId);

        // AdRequestFactory.createBuilder receives both the container and the AdView, and the
        // AdRequest is constructed directly from the builder it returns.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The anchored adaptive size expects a width in dp, computed as widthPixels / density: for
        // example 1080 px at density 2.625 gives 411.4, truncated to 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // The size has to be set before loadAd. The container is made visible right after the
        // request, whether or not the load later succeeds.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Glide shows the bundled remote48 drawable as a placeholder until the remote image has
        // loaded into remoteImage, and keeps showing it if the download fails.
        remoteImage = findViewById(R.id.remoteview1);
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-assets.example/o/Chinese%20LED%20TV%20Remote%2Fremote48.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.remote48)).into(remoteImage);

        // getSystemService returns null when the device has no consumer IR service. The buttons
        // are bound either way, because IrClickListener deals with both a null manager and a
        // missing emitter.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Each code string is parsed once, here, so a malformed string throws out of onCreate
        // before the remaining buttons are bound. These eight buttons get a RepeatTouchListener
        // built from initialDelay, repeatInterval and the IrClickListener, while the buttons below
        // take the IrClickListener directly as a click listener.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrClickListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // Codes whose second word is 006D, like this one, parse to 38028 Hz instead of 37683 Hz,
        // and their body words are scaled by that shorter period: 0016 becomes 22 * 26.296 = 578
        // µs rather than 583 µs.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // MenuBuilder leaves item icons out of the overflow menu by default, and setting
        // mOptionalIconsVisible makes it draw them; the instanceof check skips any other Menu
        // implementation.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Runs after onCreate, so isPremium already holds the flag read from AdUnitIds; a later
        // change from the c callback is not reflected until the menu is built again.
        if (isPremium) {
            this.premiumMenuItem = menu.findItem(R.id.premium);
            this.premiumMenuItem.setVisible(false);
        }
        // The check box starts from vibrationEnabled as loaded in onCreate, so the menu and the
        // listeners agree from the first display.
        this.vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        this.vibrationMenuItem.setChecked(this.vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled item returns true to consume the event, and any other id is passed on to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.premium:
                // A new dialog is built on every selection. Purchase calls billingManager.h with
                // this activity and the premium id and then dismisses; the other button only
                // dismisses.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseBtn = dialog.findViewById(R.id.purchase);
                Button dismissBtn = dialog.findViewById(R.id.dismiss);
                purchaseBtn.setOnClickListener(v -> {
                    remfrag48.this.billingManager.h(this, "premium");
                    dialog.dismiss();
                });
                dismissBtn.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                return true;
            case R.id.tvremote:
                // If an interstitial is cached, it is shown first and the TV remote opens from
                // the dismiss or failure callback. Without one, the TV remote opens immediately.
                if (SessionHolder.session != null) {
                    com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback = new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session means each cached interstitial is shown
                            // at most once from here; the next tap opens the TV remote directly
                            // unless SessionHolder.session has been set again by then.
                            SessionHolder.session = null;
                            Intent intent1 = new Intent(remfrag48.this, remfragtv.class);
                            startActivity(intent1);
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // A failure to show takes the same path as a dismissal, so the TV
                            // remote still opens and the session is cleared either way.
                            SessionHolder.session = null;
                            Intent intent1 = new Intent(remfrag48.this, remfragtv.class);
                            startActivity(intent1);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    };
                    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                    interstitialAd.show(this);
                    SessionHolder.session.setFullScreenContentCallback(fullScreenContentCallback);
                } else {
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);

                }
                return true;
            case R.id.backgroundcolor:
                // The picker opens at the current backgroundColor, so cancelling or picking the
                // same color leaves the screen unchanged.
                colorpicker.ColorPickerDialog dialog4 = new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // A selection updates the field, repaints the layout and saves the color
                        // under the same SAVE/save key onCreate reads, so it survives restarts;
                        // apply writes to disk asynchronously.
                        remfrag48.this.backgroundColor = color;
                        remfrag48.this.rootLayout.setBackgroundColor(color);
                        remfrag48.this.savePrefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = remfrag48.this.savePrefs.edit();
                        editor.putInt("save", remfrag48.this.backgroundColor);
                        editor.apply();
                    }

                    // Cancelling saves nothing and keeps the previous color.
                    @Override
                    public void onCancel() {

                    }
                });
                dialog4.show();
                return true;
            case R.id.rateus:
                // The market: scheme needs an installed store app to handle it; when none does,
                // ActivityNotFoundException sends the user to the web listing for the same package
                // instead.
                try {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.shareapp:
                // The shared text is the Share_Text string, a newline, then the store link ending
                // in id= followed by this app's package name; the chooser is titled with
                // Share_Using.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String appPackageName = getApplicationContext().getPackageName();
                String message;
                try {
                    message = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (android.content.ActivityNotFoundException exception) {
                    message = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }
                shareIntent.setType("text/plain");
                String shareMessage = getString(R.string.Share_Text) + "\n" + message;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                Intent chooser = Intent.createChooser(shareIntent, getString(R.string.Share_Using));
                startActivity(chooser);
                return true;
            case R.id.vibrationbox:
                // Checkable menu items do not toggle themselves, so this handler flips the check
                // mark, the field and the switch1 preference together to keep all three in step.
                SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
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
            case R.id.exit:
                // Closes only this activity; any activities underneath it on the back stack stay
                // open.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity goes away; adView is created in every onCreate
        // that completes, so it is non-null here.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("X", Context.MODE_PRIVATE).edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; the fields keep the values read in onCreate or later set
        // through the menu.
        super.onResume();
    }

    /**
     * Pairs a carrier frequency in hertz with alternating on and off durations in microseconds,
     * the two arguments ConsumerIrManager.transmit takes. The pattern array is stored as given, so
     * anyone holding that array can still change what gets transmitted.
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
     * A non-static inner class, so every click reads the activity's current vibrationEnabled,
     * vibrator and irManager instead of values captured when the listener was built.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrSignal irSignal;

        public IrClickListener(IrSignal irSignal) {
            this.irSignal = irSignal;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms on each press when the switch is on; when it is off, cancel stops
            // any vibration still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmits only when the manager exists and reports an emitter; otherwise a new
            // NoirDialogFragment is shown on every press under the tag bs_noirdialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(irSignal.frequency, irSignal.pattern);
            } else {
                NoirDialogFragment noirDialog = new NoirDialogFragment();
                noirDialog.show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }
}

/*
 * Shows one infrared remote layout and sends a fixed Pronto code through the phone's IR emitter
 * for each of its 44 keys. onCreate does all setup in order: secure window, premium check through
 * the c_2 instance, layout tweaks, saved vibration and colour preferences, update and rating
 * prompts, the adaptive banner, and last the parsing of every code by parseSignal into an IrSignal
 * held by an IrClickListener. Those listeners read the activity's shared vibrationEnabled,
 * vibrator and irManager at click time, so menu changes apply at once. The options menu edits
 * these shared fields and their preferences, and c() marks the user premium.
 */
package in.dorriza.www.denremotecontrol;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote.ui.AdUnitIds;
import app.remote.ui.FragmentSuccessCallback2;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import bottomsheet.BottomSheetFactory;

import c3.c_2;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import resutil.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import util.DialogFactory;
import util.ToastHelper;

/**
 * Passes itself as the third argument when building billingClient, typed as c_2.c_3; of the four
 * c_3 methods implemented here only c() does anything.
 */
public class remfrag58 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Static, so every instance of this activity shares it; onCreate reloads it from
     * AdUnitIds.getLicenseKey each time, before handing it to the c_2 constructor.
     */
    public static String deviceId;

    /**
     * Read from AdUnitIds.isPremium in onCreate and set to true again by c(); it decides the
     * premium layout in onCreate and whether the premium menu item is hidden when the menu is
     * built.
     */
    public boolean premium;
    /**
     * Created once per onCreate and used afterwards by the premium dialog's purchase button and by
     * onActivityResult.
     */
    public c_2 billingClient;

    public FrameLayout adContainer;
    /**
     * Created in onCreate whatever the premium state, so onDestroy can destroy it without a null
     * check once onCreate has run that far.
     */
    public AdView adView;

    public ImageView remoteImage;
    public Vibrator vibrator;
    /**
     * Null on devices without the consumer IR service; IrClickListener checks for that on every
     * press.
     */
    public ConsumerIrManager irManager;
    /**
     * Loaded from file sharedPrefs, key switch1, defaulting to true; the vibrationbox menu case
     * writes it back and every IrClickListener reads it on each press.
     */
    public boolean vibrationEnabled;
    /**
     * Kept after onCreateOptionsMenu finds it; the menu case itself works on the MenuItem it is
     * handed.
     */
    public MenuItem vibrationItem;
    /**
     * fabToggled tells whether the fullscreen button is showing and zoomed whether the action bar
     * is hidden. Closing the FAB resets only fabToggled, so zoomed and a hidden bar carry over to
     * the next opening.
     */
    public boolean fabToggled = false;
    public boolean zoomed = false;
    public ConstraintLayout layout;
    /**
     * Colour of the root layout, stored in file SAVE under key save with white as default; the
     * colour picker updates this field, the view and the preference together.
     */
    public int backgroundColor;
    /**
     * Opened in onCreate and opened again by the colour picker before it writes, both times on
     * file SAVE.
     */
    public SharedPreferences savePrefs ;
    /**
     * Only looked up when premium is true, so it stays null for other users.
     */
    public MenuItem premiumItem;

    /**
     * Both values go to each of the eight RepeatTouchListener instances in onCreate; the 36 other
     * keys do not use them.
     */
    public static final int DELAY_MS = 400;
    public static final int REPEAT_INTERVAL_MS = 200; // the period of repetition

    /**
     * The suppression covers the setOnTouchListener calls below, whose listeners are set on views
     * that are not shown calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prevent screenshots of this screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on the rem58 layout being set here, so this call has to
        // come before them.
        setContentView(R.layout.rem58);



        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Needs a theme that supplies an action bar, as the result is used without a null check;
        // clicks on the up arrow reach onOptionsItemSelected, match no case and go to the
        // superclass.
        actionBar.setDisplayHomeAsUpEnabled(true);

        //enable vibration
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // deviceId is loaded before the c_2 constructor receives it, and c() runs on the new
        // instance before f is asked about premium; this order is kept here.
        deviceId = AdUnitIds.getLicenseKey(this);
        billingClient = new c_2(this, deviceId, this);
        billingClient.c();

        // When f("premium") returns true, the stored premium mark is set and all four stored ad
        // unit ids are overwritten with the same fixed string, the same steps c() takes.
        if(billingClient.f("premium")){
            AdUnitIds.markPremium(this);
            premium = true;
            AdUnitIds.saveFirstAdUnitId(this, "0000");
            AdUnitIds.saveSecondAdUnitId(this, "0000");
            AdUnitIds.saveThirdAdUnitId(this, "0000");
            AdUnitIds.saveFourthAdUnitId(this, "0000");
        }

        // The field is re-read from AdUnitIds.isPremium, so it follows the stored mark whether it
        // was set just now or on an earlier run.
        premium = AdUnitIds.isPremium(this);

        // For premium users the scroll view and frame layout lose their bottom margins and the ad
        // container turns transparent; both casts need the views' parents to give them
        // MarginLayoutParams, or a ClassCastException follows.
        if (premium) {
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


        // Same file and key the vibrationbox menu case writes; true when nothing has been saved
        // yet.
        SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        vibrationEnabled = prefs.getBoolean("switch1", true);


        layout = findViewById(R.id.layout);

        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", Color.WHITE);



        // Applied once here; later changes come only through the colour picker in
        // onOptionsItemSelected.
        layout.setBackgroundColor(backgroundColor);

        final FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
        // Each opening of the FAB sets a fresh click listener on fullscreen, replacing the one
        // before; closing only hides that button and restores the add icon.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fabToggled){
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // zoomed flips on each click, so an even number of clicks leaves the
                            // action bar as it was; getSupportActionBar() is fetched again on
                            // every click.
                            if(!zoomed){
                                getSupportActionBar().hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            }else {
                                getSupportActionBar().show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    // Set only after the listener is in place, so the next FAB click takes the
                    // closing branch.
                    fabToggled = true;
                }else{
                    fullscreen.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    fabToggled = false;
                }
            }
        });


        // When AdUnitIds.isDoomsday returns true, a BottomSheetFactory instance built with false
        // is handed to V together with r() under the tag bs_doomsday.
        if(AdUnitIds.isDoomsday(this)){
            BottomSheetFactory bottomsheet = BottomSheetFactory.newInstance(false);
            bottomsheet.V(r(), "bs_doomsday");
        }

        // getAppUpdateInfo runs asynchronously; FragmentSuccessCallback2, built with this activity
        // and 20, is called only if the update check succeeds, and no failure listener is
        // attached.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this)
                .getAppUpdateInfo()
                .addOnSuccessListener(new FragmentSuccessCallback2(this, 20));

        // With these settings the rating dialog waits for at least one day since install and two
        // launches, and has no neutral button; the remind interval is two days.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);

        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() records this launch before showRateDialogIfMeetsConditions checks the
        // counters, so the order of these two calls matters.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // AdInitListener ignores the status, so the banner request below goes out without waiting
        // for initialization to end.
        MobileAds.initialize(this, new AdInitListener());


        // This block runs for premium users too; the unit id comes from
        // AdUnitIds.getBannerAdUnitId with the application context.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));

        // The request is built from whatever builder AdRequestFactory.createBuilder returns for
        // the container and the new view.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Adaptive banner sized to the screen width in dp
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels / density, truncated by the int cast: a 1080 px wide screen
        // at density 2.75 gives 392 dp, and the SDK picks the banner height for that width in the
        // current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // The unit id and size have to be set before loadAd, and the SDK accepts each only once
        // per AdView.
        adView.loadAd(adRequest);

        // adView is not added to adContainer in this method; both views were passed to
        // AdRequestFactory.createBuilder above.
        adContainer.setVisibility(View.VISIBLE);


        // Glide's request is bound to this activity's lifecycle through the retriever, and the
        // bundled remote58 drawable shows while the remote image loads.
        remoteImage = (ImageView) findViewById(R.id.remoteview1);

        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote58.png?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.remote58)).into(remoteImage);

        // May be null where the device has no IR service; IrClickListener checks this before each
        // transmit.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // assign onClick listeners
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(DELAY_MS, REPEAT_INTERVAL_MS, new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
        // From here on each key sends its code once per click. Six codes (power, b, mute, two,
        // three, four) carry 006D as second word instead of 006E, which parseSignal turns into
        // 38029 Hz rather than 37683 Hz.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(parseSignal("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_f).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_box).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smarts).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_smartp).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_ok).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_menu).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_source).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b1).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b2).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b3).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
        findViewById(R.id.stb_b4).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b5).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b6).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b7).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b8).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
        findViewById(R.id.stb_b9).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
        findViewById(R.id.stb_b10).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b11).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
        findViewById(R.id.stb_b12).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b13).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b14).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
        findViewById(R.id.stb_b15).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
        findViewById(R.id.stb_b16).setOnClickListener(new IrClickListener(parseSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.remotemenu, menu);
        // mOptionalIconsVisible is an appcompat internal field; setting it makes item icons show
        // in the overflow menu too, and the instanceof check skips this when the menu is another
        // class.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // The premium entry is hidden only if premium was true when the menu was built; c()
        // setting premium later does not hide it until the menu is created again.
        if (premium){
            premiumItem = menu.findItem(R.id.premium);
            premiumItem.setVisible(false);
        }

        // The check mark comes from vibrationEnabled, which onCreate loaded from switch1, so it
        // matches the stored setting.
        vibrationItem = menu.findItem(R.id.vibrationbox);

        boolean isChecked = vibrationEnabled;
        // Update the vibration value here
        vibrationItem.setChecked(isChecked);

        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each handled case returns true to mark the item consumed; ids with no case, such as the
        // action bar's up arrow, reach the superclass call at the end.
        switch (id) {
            case R.id.backgroundcolor: {
                // The picker opens on the current colour; onCancel leaves both colour and
                // preference unchanged.
                new colorpicker.ColorPickerDialog(this, backgroundColor, new colorpicker.ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // Colour, view and the SAVE preference change together, so the choice is
                        // back on the next onCreate; apply() writes in the background.
                        backgroundColor = color;
                        layout.setBackgroundColor(backgroundColor);

                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = savePrefs.edit();
                        editor.putInt("save", backgroundColor);
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                return true;
            }
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                // MainActivity starts on top without finishing this activity, so back returns
                // here.
                Intent myIntent = new Intent(this, MainActivity.class);
                startActivity(myIntent);
                return true;
            case R.id.premium:
                // The purchase button passes this activity and "premium" to billingClient.h and
                // closes the dialog right after h returns; the dismiss button only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                final Button Okay, Cancel;
                Okay = (Button) dialog.findViewById(R.id.purchase);
                Cancel = (Button) dialog.findViewById(R.id.dismiss);
                Okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingClient.h(remfrag58.this, "premium");
                        dialog.dismiss();
                    }
                });
                Cancel.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            case R.id.shareapp:
                // The store link is built from this app's package name, and the try and catch
                // branches produce the same string.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String uri;

                String packageName = getApplicationContext().getPackageName();

                try {
                    uri = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e) {
                    uri = "https://play.google.com/store/apps/details?id="+packageName;
                }

                // shareBody joins the Share_Text string, a newline and the store link through the
                // builder that ToastHelper.withType returns for the intent and text/plain.
                String shareBody = ToastHelper.withType(shareIntent, "text/plain")
                        .append(getString(R.string.Share_Text)).append("\n").append(uri).toString();
                // The subject extra is a fixed literal, not a string resource.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser always shows the app picker titled Share_Using, even if the user
                // has a default share target.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.tvremote: {
                // SessionHolder.session is a shared static, so an interstitial stored there by any
                // screen is shown here. The content callback is attached to the same object right
                // after show(); apart from the two that start remfragtv, its callbacks only log
                // under tag ContentValues.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;

                // With a stored session, remfragtv is started from callback onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent(), each of
                // which first clears the session. Without a session, remfragtv starts at once.
                if (ad != null) {
                    ad.show(this);

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d("ContentValues", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            //Dismissed
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            SessionHolder.session = null;
                            Intent newIntent = new Intent(remfrag58.this, remfragtv.class);
                            startActivity(newIntent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // Don't forget to set the ad reference to null so you
                            // don't show the ad a second time.
                            SessionHolder.session = null;
                            Intent newIntent = new Intent(remfrag58.this, remfragtv.class);
                            startActivity(newIntent);


                        }


                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("ContentValues", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                        }
                    });


                } else {
                    Intent newIntent = new Intent(this, remfragtv.class);
                    startActivity(newIntent);
                }
                return true;
            }
            // Flips the menu check, the field and the switch1 preference together, so every
            // IrClickListener uses the new value on its next press and onCreate reloads it next
            // time.
            case R.id.vibrationbox: {
                SharedPreferences.Editor editor;
                editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();

                // isChecked() gives the state before this click, and each branch stores its
                // opposite.
                if (item.isChecked()){
                    // If the item is currently checked, uncheck it and save the value to SharedPreferences
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean("switch1", vibrationEnabled);
                }else{
                    // If the item is currently unchecked, check it and save the value to SharedPreferences
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean("switch1", vibrationEnabled);
                }
                // A single apply() covers both branches and saves asynchronously.
                editor.apply();
                return true;
            }
            case R.id.rateus: {
                // The market: URI opens the store app; if no activity handles it, startActivity
                // throws ActivityNotFoundException and the web store page for the same package
                // opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();

        SharedPreferences preferences = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();

    }




    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Pairs the carrier frequency in Hz with the on/off durations in microseconds that
     * ConsumerIrManager.transmit takes; the constructor stores the array as passed, without a
     * copy.
     */
    public static final class IrSignal {
        public final int carrierFrequency;
        public final int[] pulses;

        public IrSignal(int frequency, int[] pulses) {
            this.carrierFrequency = frequency;
            this.pulses = pulses;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and a pulse pattern in microseconds
    public static IrSignal parseSignal(String input) {
        // Words are split on single spaces, so the input needs exactly one space between hex
        // words; a double space leaves an empty word that Integer.parseInt rejects with
        // NumberFormatException.
        ArrayList<String> items = new ArrayList(Arrays.asList(input.split(" ")));

        // The first word is dropped, the second is removed and parsed with radix 16 through
        // DialogFactory.parseWithRadix, and only the words left in items become pulses.
        items.remove(0);
        // Frequency is 1000000 / (word × 0.241246), truncated: for 006E = 110, 110 × 0.241246 =
        // 26.537 and 1000000 / 26.537 gives 37683 Hz.
        int frequency = (int) (1000000 / (DialogFactory.parseWithRadix(items.remove(0), 16, items, 0, 0) * 0.241246));

        // Carrier period in microseconds, fraction kept: 26.54 for 37683 Hz and 26.30 for 38029
        // Hz. Any frequency above 1000000, MAX_VALUE included, makes x less than 1.
        final double x = 1000000.0 / frequency;
        // One int per remaining word in the same order, so the array length is the word count
        // minus two.
        int[] signal = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // Every word after the first two becomes word × x microseconds, cast to int. At 37683
            // Hz, 0016 = 22 gives 583, 0154 = 340 gives 9022. FFFF × 26.54 = 1739113 still fits an
            // int.
            signal[i] = (int) (Integer.parseInt(items.get(i), 16) * x);
        }

        return new IrSignal(frequency, signal);
    }

    /**
     * Inner class, so each press reads the activity's current vibrationEnabled, vibrator and
     * irManager rather than values fixed at construction.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }


        /**
         * The suppression covers the permissions that vibrate and transmit require.
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onClick(View v) {

            // Feedback comes before the IR send, so the vibration setting applies even when no
            // emitter is found.
            if (vibrationEnabled) {
                // Vibrate the device
                vibrator.vibrate(50 /* Vibrate for 50 milliseconds */);
            } else {
                // Cancel any on-going vibration
                vibrator.cancel();
            }


            // Transmits only when the service exists and reports an emitter; otherwise each press
            // opens a new NoirDialogFragment tagged bs_noirdialog.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pulses);

            } else {
                NoirDialogFragment noirdialog = new NoirDialogFragment();
                noirdialog.show(getSupportFragmentManager(), "bs_noirdialog");
            }

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the billing client handle the result first
        boolean result = billingClient.e(requestCode, resultCode, data);
        if (!result) {
            // If the billing client did not handle the result,
            // pass it to the superclass implementation of onActivityResult
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void c() {

        // Ask the user to restart the app
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();

        // Set the boolean premium to true for the current user
        AdUnitIds.markPremium(this);
        // premium changes in memory, but the premium margins run only in onCreate and the menu
        // item hides only when the menu is built, so the layout changes on the next start, as the
        // toast asks.
        premium = true;
        AdUnitIds.saveFirstAdUnitId(this, "0000");
        AdUnitIds.saveSecondAdUnitId(this, "0000");
        AdUnitIds.saveThirdAdUnitId(this, "0000");
        AdUnitIds.saveFourthAdUnitId(this, "0000");

    }

    @Override
    public final void b() {
        // Do nothing
    }

    @Override
    public final void d() {
        // Do nothing
    }

    @Override
    public final void i() {
        // Do nothing
    }
}

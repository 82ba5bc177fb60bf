/*
 * Runs one remote-control screen. onCreate loads the layout, background color, banner and
 * vibration setting from shared preferences. It then turns one infrared code string per button
 * into an IrPattern and attaches an IrClickListener that vibrates and transmits it, or shows
 * NoirDialogFragment when no emitter exists. The options menu writes the same preference keys
 * onCreate reads ("save" in SAVE, "switch1" in sharedPrefs), opens other screens and hands
 * purchases to billingHelper. billingHelper and adView are created in onCreate, and later
 * callbacks use them without null checks, so onCreate must have finished first.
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

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.q;

import resutil.DisplayUtils;

import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;
import helpers.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * The class implements c_2.c_3 and passes itself as the third constructor argument of c_2 in
 * onCreate; the interface methods c, b, d and i are near the end of the class.
 */
public class remfrag112 extends androidx.appcompat.app.AppCompatActivity implements c_2.c_3 {

    /**
     * Assigned in onCreate; the premium purchase button and onActivityResult call it without a
     * null check, so both rely on onCreate having run first.
     */
    public c_2 billingHelper;
    /**
     * Preferences file SAVE, whose key save holds the background color; the color picker reopens
     * the same file before writing to it.
     */
    public SharedPreferences savePrefs;
    /**
     * Background color as an ARGB int. It defaults to 0xFFFFFFFF (opaque white) when nothing is
     * stored, and it is also the starting color offered by the picker.
     */
    public int backgroundColor;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy assumes onCreate got as far as
     * assigning it.
     */
    public AdView adView;
    /**
     * Static, so whichever instance ran onCreate last sets it for all instances; it is the second
     * argument to the c_2 constructor.
     */
    public static String deviceId;

    /**
     * Looked up only when premiumUnlocked is true, so it stays null for other users.
     */
    public MenuItem premiumMenuItem;
    /**
     * Its value comes from Utils.isPremium in onCreate. c() can later set it to true, and
     * onCreateOptionsMenu reads it to decide whether to hide the premium item.
     */
    public boolean premiumUnlocked;
    /**
     * pressDelay and repeatDelay are read once, when onCreate builds each RepeatTouchListener, so
     * changing them later does not affect buttons already wired.
     */
    public int pressDelay = 400;
    public int repeatDelay = 200;
    /**
     * Root layout that the background color applies to, both at startup and after a pick.
     */
    public ConstraintLayout layout;

    /**
     * Order matters here: the content view comes before every findViewById, the vibrator and
     * billingHelper come before any listener can fire, and preferences load before the options
     * menu is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure, so the system blocks screenshots and screen
        // recording of this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.rem112);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // IrClickListener calls vibrate or cancel on this object for every press.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        deviceId = Utils.getDeviceId(this);
        // The third argument is this activity, which serves as the c_2.c_3 listener; c() is called
        // on the helper right after construction.
        billingHelper = new c_2(this, deviceId, this);
        billingHelper.c();
        // When billingHelper.f("premium") returns true, the same reset as in c() runs: settings
        // are cleared and the four codes are set to "0000".
        if (billingHelper.f("premium")){
            Utils.clearSettings(this);
            premiumUnlocked = true;
            Utils.setCode1(this,"0000");
            Utils.setCode2(this,"0000");
            Utils.setCode3(this,"0000");
            Utils.setCode4(this,"0000");

        }

        // This is read after the block above, so Utils.isPremium alone decides whether the banner
        // space collapses here and whether the premium menu item is hidden later.
        premiumUnlocked = Utils.isPremium(this);
        // Setting the bottom margins of the scroll view and the frame layout to zero lets them
        // reach into the strip the banner would use. Both casts assume the parent layouts supply
        // MarginLayoutParams.
        if (premiumUnlocked) {
            ScrollView scrollView = findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
            scrollView.setLayoutParams(params);

            adContainer = findViewById(R.id.ad_view_container);
            // Only the container's color is cleared here; the view stays in the layout.
            adContainer.setBackgroundColor(Color.TRANSPARENT);

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            frameLayoutParams.bottomMargin = 0;
            frameLayout.setLayoutParams(frameLayoutParams);
        }

        // The default is true, so a fresh install vibrates on each press until the vibration menu
        // item stores switch1 as false.
        vibrationEnabled = getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch1", true);

        layout = findViewById(R.id.layout);
        // The field points at SAVE. The vibrationbox case uses a local variable of the same name
        // that points at sharedPrefs instead.
        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        backgroundColor = savePrefs.getInt("save", 0xFFFFFFFF);
        layout.setBackgroundColor(backgroundColor);


        // The fab shows or hides the fullscreen button, and the fullscreen button hides or shows
        // the action bar.
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreen = findViewById(R.id.fullscreen);

        // fabExpanded records whether the fullscreen button is showing. Each time the fab expands,
        // the fullscreen button gets a new click listener of the same kind, replacing the old one.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fabExpanded) {
                    fab.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(v -> {
                        // zoomedIn is not reset when the fab collapses. If the user collapses
                        // while zoomed, the action bar stays hidden until the fullscreen button is
                        // shown again and tapped.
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
                    // Collapsing hides the fullscreen button and restores the add icon, but it
                    // leaves zoomedIn and the action bar state untouched.
                    fullscreen.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.ic_addwhite);
                    fabExpanded = false;
                }
            }
        });
        // When Utils.shouldShowDoomsday returns true, a sheet from
        // BottomSheetFactory.create(false) is given the tag bs_doomsday.
        if (Utils.shouldShowDoomsday(this)) {
            BottomSheetFactory.create(false).V(r(), "bs_doomsday");

        }

        // The update info request is asynchronous: only a successful result reaches the listener,
        // and no failure listener is attached.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new q(3, this));
        // Under the rate library's rules, the prompt appears once the app has been installed for
        // at least one day and launched at least twice. After the user asks to be reminded, it
        // waits two more days. The neutral button is removed.
        hotchemi.android.rate.AppRate ratePrompt = hotchemi.android.rate.AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor() records this launch before the check runs, so the current launch counts toward
        // launchTimes.
        ratePrompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // The completion listener does nothing, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new EmptyAdListener());
        // Looked up again even when the premium branch already did so; both lookups return the
        // same view.
        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(Utils.getAdUnitId(getApplicationContext()));

        // The request is built from the builder that AdRequestFactory returns for this container
        // and AdView.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // The adaptive banner expects a width in density-independent pixels. For example, 1080 px
        // at density 2.75 gives 1080 / 2.75 = 392.7, which the cast truncates to 392.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // The size matches the orientation in effect during onCreate; nothing in this method
        // recomputes it.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // The bundled remote112 drawable is shown as a placeholder until the remote image loads
        // into remoteImage. The request manager comes from this activity, so the load follows the
        // activity's lifecycle.
        remoteImage = findViewById(R.id.remoteview1);
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this)
                .load("https://firebasestorage.googleapis.com/v0/b/remote-images.example/o/Chinese%20LED%20TV%20Remote%2Fremote112.png?alt=media&token=YOUR_STORAGE_TOKEN").placeholder(R.drawable.remote112))
                .into(remoteImage);
        // This can be null on devices without the service; IrClickListener checks for null and for
        // hasIrEmitter before transmitting.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // Each code string passes through parseIrPattern once during onCreate, so every press
        // reuses a prepared frequency and timings array instead of parsing again.
        final IrPattern chup = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30");
        final IrPattern chdown = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        final IrPattern volup = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        final IrPattern voldown = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D");
        final IrPattern up = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31");
        final IrPattern down = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C");
        final IrPattern left = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        final IrPattern right = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        final IrPattern power = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37");
        final IrPattern b = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        final IrPattern mute = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        final IrPattern one = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32");
        final IrPattern two = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33");

        final IrPattern three = parseIrPattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35");

        final IrPattern four = parseIrPattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34");
        final IrPattern five = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        final IrPattern six = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33");
        final IrPattern seven = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F");
        final IrPattern eight = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D");
        final IrPattern nine = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E");
        final IrPattern zero = parseIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C");

        // These eight buttons use a RepeatTouchListener built from pressDelay and repeatDelay
        // around an IrClickListener. Every other button gets a plain click listener, so one click
        // calls transmit once when an emitter exists.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(volup)));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(chup)));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(chdown)));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(voldown)));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(up)));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(down)));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(left)));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(pressDelay, repeatDelay, new IrClickListener(right)));
        // power, b and mute reuse patterns parsed above. The buttons from stb_f onward parse their
        // strings inline, which still happens only once, in onCreate.
        findViewById(R.id.stb_power).setOnClickListener(new IrClickListener(power));
        findViewById(R.id.stb_b).setOnClickListener(new IrClickListener(b));
        findViewById(R.id.stb_mute).setOnClickListener(new IrClickListener(mute));
        findViewById(R.id.stb_one).setOnClickListener(new IrClickListener(one));
        findViewById(R.id.stb_two).setOnClickListener(new IrClickListener(two));
        findViewById(R.id.stb_three).setOnClickListener(new IrClickListener(three));
        findViewById(R.id.stb_four).setOnClickListener(new IrClickListener(four));
        findViewById(R.id.stb_five).setOnClickListener(new IrClickListener(five));
        findViewById(R.id.stb_six).setOnClickListener(new IrClickListener(six));
        findViewById(R.id.stb_seven).setOnClickListener(new IrClickListener(seven));
        findViewById(R.id.stb_eight).setOnClickListener(new IrClickListener(eight));
        findViewById(R.id.stb_nine).setOnClickListener(new IrClickListener(nine));
        findViewById(R.id.stb_zero).setOnClickListener(new IrClickListener(zero));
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


    /**
     * Both fields are final, but timings holds the very array passed in rather than a copy, so
     * writing into that array changes what every listener holding this pattern sends.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] timings;

        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * Words are split on single spaces, so two spaces in a row produce an empty word, and
     * Integer.parseInt rejects it with NumberFormatException. Input with fewer than two words
     * makes a remove(0) throw IndexOutOfBoundsException.
     */
    public static IrPattern parseIrPattern(String temp) {
        // The list is copied into an ArrayList because the list from Arrays.asList cannot shrink,
        // and remove would throw UnsupportedOperationException on it.
        List<String> parts = new ArrayList<>(Arrays.asList(temp.split(" ")));
        parts.remove(0); // Remove the initial 0000
        // The second word is removed and passed, together with the list, to a2.a_2.g. One million
        // divided by that result times 0.241246 gives the frequency, and the int cast truncates it
        // toward zero.
        int frequency = (int) (1000000 / (a2.a_2.g(parts.remove(0), 16, parts, 0, 0) * 0.241246));
        // rawUnit is one carrier period in microseconds, as a double. 1000000 / 37683 = 26.537. A
        // frequency of 0 gives Infinity rather than ArithmeticException, and a frequency above
        // 1000000 makes rawUnit less than 1.
        double rawUnit = 1000000.0 / frequency;
        // There is one timing for each word left in parts after the calls above, kept in the same
        // order.
        int[] timings = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each word counts carrier periods, and multiplying by rawUnit turns it into
            // microseconds. For example, 0x0016 = 22 × 26.537 = 583 µs after the cast.
            timings[i] = (int) ((Integer.parseInt(parts.get(i), 16)) * rawUnit);
        }
        // transmit receives the truncated int frequency, and the timings were scaled from a
        // rawUnit computed from that same truncated value, so the two stay consistent.
        return new IrPattern(frequency, timings);
    }

    public ConsumerIrManager consumerIrManager;
    public Vibrator vibrator;
    /**
     * Read on every press, so toggling the menu item takes effect on the next click without
     * rebuilding any listener.
     */
    public boolean vibrationEnabled;
    public ImageView remoteImage;
    /**
     * True while the fullscreen button has hidden the action bar; it starts false.
     */
    public boolean zoomedIn;
    public MenuItem vibrationMenuItem;
    /**
     * True while the fab shows its cancel icon and the fullscreen button is visible; it starts
     * false.
     */
    public boolean fabExpanded;

    /**
     * This is an inner class, so it reads the activity's vibrationEnabled, vibrator and
     * consumerIrManager at click time and can reach getSupportFragmentManager.
     */
    public final class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public final void onClick(View view) {
            // When vibration is on, each click vibrates for 50 ms. When it is off, cancel stops
            // any vibration that is still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }
            // Both checks are needed because the service may be missing, or present on a device
            // with no emitter. Without an emitter, every click shows a new NoirDialogFragment
            // tagged bs_noirdialog.
            if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                consumerIrManager.transmit(pattern.frequency, pattern.timings);
            } else {
                new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    /**
     * This runs after onCreate, so premiumUnlocked and vibrationEnabled already hold their loaded
     * values.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Use the MenuInflater to inflate the menu resource
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remotemenu, menu);
        // Setting mOptionalIconsVisible on the AppCompat MenuBuilder makes icons appear in the
        // overflow menu too; other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // This is the only place the premium item gets hidden, so it stays visible for users who
        // were not premium when the menu was built.
        if (premiumUnlocked){
            premiumMenuItem = menu.findItem(R.id.premium);
            premiumMenuItem.setVisible(false);
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        // The checkbox mirrors the field, which was loaded from switch1 in sharedPrefs.
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Each handled case returns true to consume the selection; ids not listed go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker starts at the current color. On a pick, it updates the field,
                // repaints the layout and stores the color under save in SAVE, which onCreate
                // reads on the next launch. Cancel changes nothing.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        backgroundColor = color;
                        layout.setBackgroundColor(color);
                        savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);

                        SharedPreferences.Editor editor = savePrefs.edit();

                        editor.putInt("save", backgroundColor);
                        // apply writes asynchronously; the field and the layout already show the
                        // new color, so nothing waits on the write.
                        editor.apply();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                colorPickerDialog.show();
                return true;
            case R.id.rateus:
                // The store app is tried first through the market scheme. If no installed app
                // handles it, startActivity throws ActivityNotFoundException and the web listing
                // opens instead.
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(appPackageName).toString())));
                }
                return true;
            case R.id.shareapp:
                //Share app
                Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String url;
                try {
                    url = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e) {
                    url = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                // The shared text is the Share_Text string, a newline, then the store URL for this
                // package; the chooser dialog is titled with Share_Using.
                String shareAppText = ToastHelper.withType(shareAppIntent, "text/plain").append(getString(R.string.Share_Text)).append("\n").append(url).toString();
                shareAppIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                shareAppIntent.putExtra(Intent.EXTRA_TEXT, shareAppText);
                startActivity(Intent.createChooser(shareAppIntent, getString(R.string.Share_Using)));
                return true;
            case R.id.premium:
                // A new dialog is built on every selection. Purchase passes this activity and
                // "premium" to billingHelper.h and then dismisses the dialog; the dismiss button
                // closes it through DismissClickListener.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                Button purchaseButton = dialog.findViewById(R.id.purchase);
                Button dismissButton = dialog.findViewById(R.id.dismiss);

                purchaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        billingHelper.h(remfrag112.this, "premium");
                        dialog.dismiss();
                    }
                });
                dismissButton.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;

            case R.id.tvremote:
                // With a stored session, the TV remote screen opens from the dismiss or failure
                // callback. Without one, it opens directly.
                com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(this);
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("ContentValues", "Ad was clicked.");
                        }
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Clearing the shared session means the next tvremote selection goes
                            // straight to remfragtv unless SessionHolder.session is set again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag112.this, remfragtv.class);
                            startActivity(intent);
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Called when ad fails to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // After a failure the TV remote screen opens directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(remfrag112.this, remfragtv.class);
                            startActivity(intent);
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
                    // No ad loaded: open the TV remote screen directly
                    Intent intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }
                return true;
            case R.id.homepage:
                // Starts MainActivity without finishing this one, so pressing back returns here.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.vibrationbox:
                // This local shadows the savePrefs field and points at sharedPrefs, the file
                // onCreate reads switch1 from. The item's checked state, the field and the stored
                // flag flip together, so all three stay equal.
                SharedPreferences savePrefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = savePrefs.edit();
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
                // Finishing triggers onPause and later onDestroy, which records lastActivity and
                // destroys the banner.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Callback from c_2.c_3. It shows the restart toast, repeats the reset done in onCreate and
     * sets premiumUnlocked. It does not touch the banner margins or the premium menu item, which
     * follow premiumUnlocked only in onCreate and onCreateOptionsMenu.
     */
    @Override
    public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        Utils.clearSettings(this);
        premiumUnlocked = true;
        Utils.setCode1(this,"0000");
        Utils.setCode2(this,"0000");
        Utils.setCode3(this,"0000");
        Utils.setCode4(this,"0000");
    }
    /**
     * b, d and i are required by c_2.c_3 and do nothing here.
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


    /**
     * The AdView is released before the superclass teardown; if adView were never assigned in
     * onCreate, this would throw NullPointerException.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Each pause stores this class's fully qualified name under lastActivity in the X preferences.
     * apply writes asynchronously, so the value may reach disk after onPause returns.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }




    /**
     * billingHelper.e sees the result first, and the superclass gets it only when e returns false,
     * so results that e returns true for are not passed on.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.e(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

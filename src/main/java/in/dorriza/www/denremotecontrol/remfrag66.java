/*
 * Builds a remote-control screen whose on-screen buttons each send one fixed infrared signal
 * through the device's ConsumerIrManager. onCreate sets up billing and the premium flag, restores
 * the vibration setting and background colour from SharedPreferences, loads a banner ad and the
 * remote image, then runs every code string through parseIrCode once and binds the resulting
 * IrSignal to a button via IrButtonListener. A tap vibrates if vibration is on and transmits the
 * stored pattern, or opens a dialog when no IR emitter is present. The options menu edits the same
 * shared state: the vibrationEnabled flag, backgroundColor and the premium purchase, each
 * persisted under the keys that onCreate reads back. Other menu items show an interstitial before
 * opening the TV remote screen, or open sharing, store and home screens.
 */
package in.dorriza.www.denremotecontrol;

import sheets.BottomSheetFactory;

import com.google.android.gms.ads.FullScreenContentCallback;
import shared.DialogFactory;
import util.ToastHelper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import colorpicker.ColorPickerDialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import app.remote.ui.UpdateDialogCallback;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

import resutil.DisplayUtils;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class remfrag66 extends AppCompatActivity implements BillingHelper.BillingListener {

  /**
   * Root view whose background is set from backgroundColor in onCreate and again by the colour
   * picker.
   */
  public ConstraintLayout rootLayout;
  /**
   * Current background colour, loaded from the "SAVE" preferences under "save" (white by default)
   * and rewritten when a colour is picked.
   */
  public int backgroundColor;
  public SharedPreferences savePrefs;
  public ImageView remoteImage;
  /**
   * True while the fullscreen button has hidden the action bar; the button's listener flips it on
   * each tap.
   */
  public boolean zoomed;
  /**
   * Created and loaded in every onCreate, premium or not, and destroyed in onDestroy.
   */
  public AdView adView;
  public FrameLayout adContainer;
  public BillingHelper purchaseHelper;
  /**
   * Static, so every instance shares it; it is set from AdUnitIds in onCreate before BillingHelper
   * is built with it.
   */
  public static String appKey;
  /**
   * Read from AdUnitIds after the purchase check in onCreate, so it also reflects a premium state
   * stored earlier.
   */
  public boolean premiumUnlocked;
  public Vibrator vibrator;
  /**
   * Delay in milliseconds handed to each RepeatTouchListener, together with repeatInterval.
   */
  public int initialDelay = 400;
  public int repeatInterval = 200;
  public MenuItem vibrationMenuItem;
  /**
   * Mirrors the "switch1" preference; IrButtonListener reads it on every tap, so a change in the
   * menu takes effect at once.
   */
  public boolean vibrationEnabled;
  /**
   * May be null when the system has no IR service; IrButtonListener checks for this before
   * transmitting.
   */
  public ConsumerIrManager irManager;
  /**
   * True while the fullscreen button is visible; the floating action button toggles it.
   */
  public boolean fullscreenActive;
  /**
   * Assigned only when the menu is built for a premium user, so it stays null otherwise.
   */
  public MenuItem premiumMenuItem;

  /**
   * Turns one space-separated string of hexadecimal words into an IrSignal. The first word is
   * dropped, the next gives the carrier frequency, and every word left after that becomes one
   * duration in the pattern. Each word counts carrier cycles, which are converted to microseconds.
   */
  public static IrSignal parseIrCode(String code) {
    String[] hexStrings = code.split(" ");
    ArrayList<String> hexList = new ArrayList(Arrays.asList(hexStrings));
    // The first token is discarded without being read. A string with fewer than four tokens,
    // including an empty one, makes one of the removals throw IndexOutOfBoundsException.
    hexList.remove(0);

    // The second token goes to DialogFactory.parseInt together with 16 and the list. The frequency
    // is 1,000,000 divided by 0.241246 times that result, truncated to an int. If the call
    // returned 110, the divisor is 26.537 and the frequency is 37683. A result of 0 makes the
    // division give Infinity, and the int cast turns that into Integer.MAX_VALUE.
    int frequency = (int)(1000000.0 / (0.241246 * DialogFactory.parseInt((String)hexList.remove(0), 16, hexList, 0, 0)));
    // pulseTime is one carrier cycle in microseconds, computed with floating-point division. At
    // 41451 Hz it is 1000000 / 41451 = 24.125, so the fraction is kept and each count below
    // stands for 24.125 µs. If frequency came out as 0, which happens when the word is above about
    // 4,145,000, this line gives Infinity.
    double pulseTime = 1000000.0 / frequency;
    // The pattern gets exactly one entry for each token still in the list after the header removals.
    int[] pattern = new int[hexList.size()];

    for(int i = 0; i < hexList.size(); ++i) {
      // Each token is parsed as base 16, multiplied by pulseTime and truncated. With a frequency
      // of 40000, pulseTime is 25.0, so the token 0016 (22) becomes 550. A token that is not valid
      // hex throws NumberFormatException.
      pattern[i] = (int) (Integer.parseInt((String)hexList.get(i), 16) * pulseTime);
    }

    return new IrSignal(frequency, pattern);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    this.setContentView (R.layout.rem66);
    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    this.vibrator = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);
    // The key must be in place before the BillingHelper below is constructed, because it is passed
    // to it.
    remfrag66.appKey = AdUnitIds.getLicenseKey(this);
    this.purchaseHelper = new BillingHelper(this, remfrag66.appKey, this);
    this.purchaseHelper.initialize();
    boolean isPremium = this.purchaseHelper.isPurchased("premium");
    // When the purchase is recorded, premium is stored and each of the four ad-unit IDs is
    // overwritten with "0000".
    if (isPremium) {
      AdUnitIds.setPremium(this);
      this.premiumUnlocked = true;
      AdUnitIds.setBannerId(this, "0000");
      AdUnitIds.setInterstitialId(this, "0000");
      AdUnitIds.setNativeId(this, "0000");
      AdUnitIds.setAppOpenId(this, "0000");
    }

    // This overwrites the flag set just above with whatever AdUnitIds holds, so a premium state
    // stored in an earlier session also counts here.
    this.premiumUnlocked = AdUnitIds.isPremium(this);
    if (this.premiumUnlocked) {
      // For premium users the bottom margins of the scroll view and the frame layout are set to
      // zero and the ad container is made transparent.
      ScrollView scrollView = (ScrollView)findViewById(R.id.scrollView2);
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)scrollView.getLayoutParams();
      layoutParams.bottomMargin = 0;
      scrollView.setLayoutParams(layoutParams);

      this.adContainer = findViewById(R.id.ad_view_container);
      this.adContainer.setBackgroundColor(Color.TRANSPARENT);

      FrameLayout frameLayout = findViewById(R.id.frameLayout);
      ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams)frameLayout.getLayoutParams();
      frameLayoutParams.bottomMargin = 0;
      frameLayout.setLayoutParams(frameLayoutParams);
    }

    SharedPreferences sharedPreferences = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);
    // The default is true, so vibration is on until the menu toggle writes false under "switch1".
    this.vibrationEnabled = sharedPreferences.getBoolean("switch1", true);
    FloatingActionButton fabButton = findViewById(R.id.floatingActionButton);
    FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
    this.rootLayout = findViewById(R.id.layout);
    this.savePrefs = this.getSharedPreferences("SAVE", MODE_PRIVATE);
    this.backgroundColor = this.savePrefs.getInt("save", Color.WHITE);
    this.rootLayout.setBackgroundColor(this.backgroundColor);

    // The first tap shows the fullscreen button and gives it a new listener, replacing any earlier
    // one. The next tap hides it again. Hiding it leaves zoomed and the action bar as they are, so
    // a hidden bar stays hidden until the button is shown and tapped again.
    fabButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!fullscreenActive) {
          fabButton.setImageResource(R.drawable.ic_cancel);
          fullscreenButton.setVisibility(View.VISIBLE);
          fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // zoomed is read from the activity field at tap time, not captured when the listener
              // was made.
              boolean isFullscreen = zoomed;

              ActionBar actionBar = getSupportActionBar();
              if (!isFullscreen) {
                actionBar.hide();
                fullscreenButton.setImageResource(R.drawable.ic_zoomout);
                zoomed = true;
              } else {
                actionBar.show();
                fullscreenButton.setImageResource(R.drawable.ic_zoomin);
                zoomed = false;
              }
            }
          });
          fullscreenActive = true;
        } else {
          fullscreenButton.setVisibility(View.GONE);
          fabButton.setImageResource(R.drawable.ic_addwhite);
          fullscreenActive = false;
        }
      }
    });

    // The bottom sheet is shown under the tag "bs_doomsday" whenever AdUnitIds.isDoomsday is true.
    if (AdUnitIds.isDoomsday(this)) {
      BottomSheetFactory.newInstance(false).show(this.getSupportFragmentManager(), "bs_doomsday");
    }

    // The update check runs asynchronously; UpdateDialogCallback is only invoked if the
    // update-info task succeeds.
    AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateDialogCallback(this, 20));
    // The rating prompt is set to need at least 1 day since install and 2 launches, re-asks after
    // 2 days and shows no neutral button. monitor() records this launch before the condition
    // check, so the current launch counts.
    AppRate appRate = AppRate.with(this);
    appRate.options.showNeutralButton = false;
    appRate.installDays = 1;
    appRate.launchTimes = 2;
    appRate.remindInterval = 2;
    appRate.monitor();
    AppRate.showRateDialogIfMeetsConditions(this);
    // The completion callback does nothing, and the banner below is requested without waiting for
    // initialisation to finish.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Do nothing
      }
    });


    // This block runs whether or not premiumUnlocked is set, and it always makes the container
    // visible at the end.
    this.adContainer = findViewById(R.id.ad_view_container);
    this.adView = new AdView(this);
    this.adView.setAdUnitId(AdUnitIds.getBannerId(this.getApplicationContext()));
    AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
    AdRequest request = new AdRequest(adRequestBuilder);
    DisplayMetrics displayMetrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
    float widthPixels = displayMetrics.widthPixels;
    float density = displayMetrics.density;
    // The adaptive banner width is given in dp, as pixel width divided by density. For example,
    // 1080 px at density 2.75 gives 392.7, which is cast to 392.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(widthPixels / density));
    // The size is set before loadAd because an AdView needs a size before it loads.
    this.adView.setAdSize(adSize);
    this.adView.loadAd(request);
    this.adContainer.setVisibility(View.VISIBLE);

    // Glide shows the local remote66 drawable as a placeholder while the remote image downloads.
    this.remoteImage = findViewById(R.id.remoteview1);

    ((RequestBuilder) Glide.getRetriever(this).get(this)
            .load("https://firebasestorage.googleapis.com/v0/b/remote-app.example/o/Chinese%20LED%20TV%20Remote%2Fremote66.png?alt=media&token=YOUR_STORAGE_TOKEN")
            .placeholder(R.drawable.remote66))
            .into(this.remoteImage);


    // irManager is fetched once here and shared by every IrButtonListener created below.
    this.irManager = (ConsumerIrManager) this.getSystemService(CONSUMER_IR_SERVICE);

    // Volume and channel keys wrap their IrButtonListener in a RepeatTouchListener built from
    // initialDelay and repeatInterval. The remaining keys use setOnClickListener directly. Every
    // parseIrCode call runs here, once per button, so a malformed string throws during onCreate
    // rather than on a tap.
    this.findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
    this.findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
    this.findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
    this.findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
    // STB navigation keys: up, down, left, right
    this.findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
    this.findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
    this.findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
    this.findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval,
            new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
    // Power, the two keys after it and the keys below take a single click each; the parsed
    // IrSignal is kept in the listener and reused on every tap.
    this.findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
    this.findViewById(R.id.stb_b).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
    this.findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
    // STB numeric keys
    this.findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
    this.findViewById(R.id.stb_two).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
    this.findViewById(R.id.stb_three).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
    this.findViewById(R.id.stb_four).setOnClickListener(new IrButtonListener(parseIrCode("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
    this.findViewById(R.id.stb_five).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
    this.findViewById(R.id.stb_six).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
    this.findViewById(R.id.stb_seven).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_eight).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
    this.findViewById(R.id.stb_nine).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
    this.findViewById(R.id.stb_zero).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
    this.findViewById(R.id.stb_f).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_box).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
    this.findViewById(R.id.stb_smarts).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
    this.findViewById(R.id.stb_smartp).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_menu).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
    this.findViewById(R.id.stb_source).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    // The b1 to b16 keys follow the same pattern: one code string parsed at setup and sent
    // unchanged on each click.
    this.findViewById(R.id.stb_b1).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_b2).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
    this.findViewById(R.id.stb_b3).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
    this.findViewById(R.id.stb_b4).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
    this.findViewById(R.id.stb_b5).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_b6).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
    this.findViewById(R.id.stb_b7).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_b8).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
    this.findViewById(R.id.stb_b9).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
    this.findViewById(R.id.stb_b10).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
    this.findViewById(R.id.stb_b11).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
    this.findViewById(R.id.stb_b12).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
    this.findViewById(R.id.stb_b13).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
    this.findViewById(R.id.stb_b14).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
    this.findViewById(R.id.stb_b15).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
    this.findViewById(R.id.stb_b16).setOnClickListener(new IrButtonListener(parseIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
  }

  /**
   * Holds one parsed signal: the carrier frequency passed to ConsumerIrManager.transmit in hertz,
   * and the pattern of alternating on and off durations in microseconds. The array is stored as
   * given and is not copied.
   */
  public static final class IrSignal {
    public final int carrierFrequency;
    public final int[] pattern;

    public IrSignal(int carrierFrequency, int[] pattern) {
      this.carrierFrequency = carrierFrequency;
      this.pattern = pattern;
    }
  }

  /**
   * Non-static inner class, so on each click it reads the activity's current vibrationEnabled,
   * vibrator and irManager, not values captured at construction.
   */
  public final class IrButtonListener implements View.OnClickListener {
    public final IrSignal signal;

    public IrButtonListener(IrSignal signal) {
      this.signal = signal;
    }

    @Override
    public void onClick(View v) {
      // Feedback
      if (vibrationEnabled) {
        // A 50 ms pulse per tap; when vibration is off, cancel() stops any vibration that is still
        // running.
        vibrator.vibrate(50);
      } else {
        vibrator.cancel();
      }

      // Send IR
      if (irManager != null && irManager.hasIrEmitter()) {
        // transmit sends the pattern as alternating on and off times, starting with on, at the
        // stored carrier frequency.
        irManager.transmit(signal.carrierFrequency, signal.pattern);
      } else {
        // Without an IR service or emitter, nothing is sent and a dialog tagged "bs_noirdialog" is
        // shown instead, on every tap.
        new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");

      }
    }
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.remotemenu, menu);
    // Setting the optional-icons flag on the MenuBuilder makes icons appear beside the overflow
    // menu entries.
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).mOptionalIconsVisible = true;
    }
    // premiumUnlocked is read only when the menu is built, so a purchase completed later hides
    // this item only once the menu is created again.
    if (premiumUnlocked) {
      premiumMenuItem = menu.findItem(R.id.premium);
      premiumMenuItem.setVisible(false);
    }

    vibrationMenuItem = menu.findItem(R.id.vibrationbox);
    // The check mark starts from the flag loaded in onCreate; the vibrationbox case then toggles
    // from the item's own checked state.
    vibrationMenuItem.setChecked(vibrationEnabled);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intent intent;
    switch (item.getItemId()) {
      // The purchase button starts the "premium" purchase flow and closes the dialog right away.
      // The result comes back through onActivityResult and the BillingHelper listener methods.
      case R.id.premium:
        final Dialog premiumDialog = new Dialog(this);
        premiumDialog.setContentView(R.layout.dialog_premiumapp);
        final Button purchase = premiumDialog.findViewById(R.id.purchase);
        final Button dismiss = premiumDialog.findViewById(R.id.dismiss);
        purchase.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            purchaseHelper.purchase(remfrag66.this, "premium");
            premiumDialog.dismiss();
          }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            premiumDialog.dismiss();
          }
        });
        premiumDialog.show();
        return true;
      case R.id.homepage:
        // MainActivity is started on top without finishing this activity.
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        return true;
      case R.id.tvremote:
        // Only an ad already stored in SessionHolder.session is shown; when none is stored,
        // remfragtv opens at once through the else branch.
        InterstitialAd mInterstitialAd = SessionHolder.session;

        if (mInterstitialAd != null) {
          mInterstitialAd.show(this);


          // The callback is set right after show(). Both dismissal and failure clear
          // SessionHolder.session, so the next tap opens remfragtv directly unless a new ad has
          // been stored there. Both also open remfragtv.
          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              Log.d("ContentValues", "Ad dismissed fullscreen content.");

              SessionHolder.session = null;
              Intent intent = new Intent( remfrag66.this, remfragtv.class);
              startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e("ContentValues", "Ad failed to show fullscreen content.");
              SessionHolder.session = null;
              Intent intent = new Intent( remfrag66.this, remfragtv.class);
              startActivity(intent);

            }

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
        } else {
          intent = new Intent(this, remfragtv.class);
          startActivity(intent);
        }
        return true;

      case R.id.vibrationbox:
        // The toggle is worked out from the item's checked state and written under "switch1" in
        // "sharedPrefs", the same key onCreate reads. apply() saves in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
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
        // Only this activity is finished; any earlier activities on the back stack remain.
        finish();
        return true;
      case R.id.rateus:
        try {
          // The market: scheme is tried first; if no app can open it, ActivityNotFoundException
          // leads to the web store page for the same package name.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
        return true;
      case R.id.shareapp:
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The link is built from the package name, so it always points to the store page of the
        // running app.
        String urlString =  this.getApplicationContext().getPackageName();
        try {
          urlString = "https://play.google.com/store/apps/details?id=" + urlString;
        }catch (ActivityNotFoundException e) {
          urlString = "https://play.google.com/store/apps/details?id=" + urlString;
        }
        String appInfo = ToastHelper.withType(sendIntent, "text/plain") + getString(R.string.Share_Text) + "\n" + urlString ;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appInfo);
        // The chooser lets the user pick the target app; the text carries the share string, a
        // newline and the store link.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.Share_Using)));
        return true;
      case R.id.backgroundcolor:
        // The picker starts from the current colour. A selection updates the field, the layout and
        // the "save" key in "SAVE" that onCreate reads; cancelling changes nothing.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
          @Override
          public void onColorSelected(int color) {
            backgroundColor = color;
            rootLayout.setBackgroundColor(color);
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
      default:
        // Any item not listed above goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBillingReady() {
  }

  @Override
  public void onPremiumUnlocked() {
    Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
    AdUnitIds.setPremium(this);
    this.premiumUnlocked = true;
    AdUnitIds.setBannerId(this, "0000");
    AdUnitIds.setInterstitialId(this, "0000");
    AdUnitIds.setNativeId(this, "0000");
    AdUnitIds.setAppOpenId(this, "0000");
  }

  @Override
  public void onPurchaseFailed() {

  }

  @Override
  public void onBillingDisconnected() {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    boolean handled = this.purchaseHelper.handleActivityResult(requestCode, resultCode, data);
    if (!handled) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    // adView is always assigned in onCreate, and it is released before the activity itself is torn
    // down.
    this.adView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // On every pause, this class's name is written under "lastActivity" in the "X" preferences,
    // overwriting the previous value.
    SharedPreferences sharedPreferences = this.getSharedPreferences("X", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString("lastActivity", this.getClass().getName());
    editor.apply();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}

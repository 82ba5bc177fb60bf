/*
 * Drives one infrared remote screen. onCreate turns every button's Pronto hex string into an
 * IrCode with toIrPattern and binds it to a view, through a RepeatTouchListener for eight buttons
 * and a plain click listener for the rest. On a press, IrClickListener vibrates or cancels
 * vibration according to vibrationEnabled, then transmits through ConsumerIrManager, or shows a
 * dialog when no emitter exists. The activity also sets up billing, consent, a rating prompt, an
 * adaptive banner and a remote image. Premium state, vibration and background color are kept in
 * shared preferences that the options menu edits and onCreate reads back.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;
import common.ParseHelper;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.CallbackDispatcher;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import sheets.BottomSheetFactory;
import colorpicker.ColorPickerDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import hotchemi.android.rate.AppRate;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for one remote layout; it passes itself to the BillingHelper constructor as a
 * BillingListener, so the billing callbacks near the end are where it can react to connection and
 * purchase events.
 */
public class remfrag11 extends AppCompatActivity implements BillingHelper.BillingListener {

	/**
	 * Static, so every instance of this class shares it, and each onCreate overwrites it with the
	 * value from AdUnitIds.
	 */
	public static String installId;
	/**
	 * Created and connected in onCreate; the premium dialog and onActivityResult both use it, so
	 * both assume onCreate has already run.
	 */
	public BillingHelper billingClient;
	/**
	 * Controls the layout trimming in onCreate and whether the menu hides the premium entry;
	 * onCreate sets it from AdUnitIds.isPremium, and onPremiumUnlocked sets it to true.
	 */
	public boolean premiumUnlocked;
	
	
	public ConstraintLayout rootLayout;
	/**
	 * Preferences file SAVE; its key save holds the background color as an ARGB int, read in
	 * onCreate and written by the color picker.
	 */
	public SharedPreferences colorPrefs;
	public int backgroundColor;
	/**
	 * Read from key switch1 in sharedPrefs with default true; the vibrationbox menu item flips it
	 * and writes it back, and IrClickListener reads it on every press.
	 */
	public boolean vibrationEnabled;
	/**
	 * Looked up in onCreate by both the premium branch and the ad setup; adView is built in code
	 * there and released in onDestroy.
	 */
	public FrameLayout adContainer;
	public AdView adView;
       /**
        * premiumItem is looked up only when premiumUnlocked is true, so otherwise it stays null.
        */
       public MenuItem premiumItem;
       public MenuItem vibrationItem;


	/**
	 * Passed as the first two arguments of each of the eight RepeatTouchListener instances, so
	 * changing either value changes all eight buttons together.
	 */
	public int initialDelay = 400;
	public int repeatDelay  = 200;

	/**
	 * Immutable pair handed to ConsumerIrManager.transmit: a carrier frequency in hertz and
	 * alternating on and off durations in microseconds.
	 */
	public static final class IrCode {
	    public final int frequency;
	    /**
	     * Holds the caller's array itself, with no copy, so any later write to that array changes
	     * what is transmitted.
	     */
	    public final int[] pattern;

	    public IrCode(int frequency, int[] pattern) {
			this.frequency = frequency;
			this.pattern   = pattern;
		}
	}

	/**
	 * Converts one space-separated hex code into an IrCode: the first word is discarded, the
	 * second gives the carrier frequency through ParseHelper, and each remaining word is
	 * multiplied by the carrier period in microseconds. Every call happens in onCreate, so a
	 * malformed code fails the activity at creation rather than at press time.
	 */
	public static IrCode toIrPattern(String rawCode) {

		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and remove
		// would throw. Splitting on one space means a doubled space yields an empty token, and an
		// empty or non-hex token makes Integer.parseInt throw NumberFormatException.
		ArrayList<String> tokens = new ArrayList<>(Arrays.asList(rawCode.split(" ")));

		// A code with fewer than two words makes the following remove(0) throw
		// IndexOutOfBoundsException.
		tokens.remove(0);

		// Pronto hex: the frequency word encodes the carrier period
		int carrierFreq = (int) (1000000 / (ParseHelper.parseAndDrop(tokens.remove(0), 16, tokens, 0, 0) * 0.241246));
		// If the frequency word comes back as 110 (006E), the period is 110 × 0.241246 ≈ 26.537
		// µs, carrierFreq = 37683 Hz and onePulseUs = 26.537. For 109 (006D) it is 38029 Hz and
		// 26.30. A word of 0 makes the double division infinite, carrierFreq becomes
		// Integer.MAX_VALUE and onePulseUs nearly 0.
		double onePulseUs  = 1000000.0 / carrierFreq;

		// Sized after the frequency word is removed and ParseHelper has returned, so it covers
		// exactly the tokens then left in the list.
		int[] pattern = new int[tokens.size()];
		// The int cast truncates toward zero, so each duration loses any fraction of a
		// microsecond.
		for (int i = 0; i < tokens.size(); i++) {
			// Each word counts carrier cycles, for example 0016 (22) × 26.537 = 583 µs and 003F
			// (63) × 26.537 = 1671 µs after the cast.
			pattern[i] = (int) (Integer.parseInt(tokens.get(i), 16) * onePulseUs);
		}

		// onePulseUs is derived from the already truncated carrierFreq, not from the raw period,
		// so the durations and the frequency sent with them describe the same carrier: 37683 Hz
		// gives 26.5372 µs rather than 26.53706.
		return new IrCode(carrierFreq, pattern);
	}

	/**
	 * Inner, not static, so each press reads the activity's current vibrationEnabled, vibrator and
	 * irManager rather than values captured when the listener was built; toggling vibration in the
	 * menu therefore takes effect on the next press.
	 */
	public final class IrClickListener implements View.OnClickListener {
		public final IrCode irCode;

		public IrClickListener(IrCode irCode) {
			this.irCode = irCode;
		}

		@Override
		public final void onClick(View v) {
			// Vibration for 50 milliseconds happens before transmitting; with vibration off,
			// cancel stops any vibration still running from an earlier press.
			if (vibrationEnabled) {
				vibrator.vibrate(50);
			} else {
				vibrator.cancel();
			}

			// irManager is null when the system offers no consumer IR service, and hasIrEmitter is
			// false when the service exists without hardware; both cases end in the dialog.
			// transmit takes the frequency in hertz and the on and off durations in microseconds.
			if (irManager != null && irManager.hasIrEmitter()) {
				irManager.transmit(irCode.frequency, irCode.pattern);
			} else {
				// A new dialog fragment is shown on every press without an emitter, each under the
				// tag bs_noirdialog.
				new NoirDialogFragment()
			       .show(getSupportFragmentManager(), "bs_noirdialog");
			}
		}
	}
	
	/**
	 * fullscreenActive records whether the second floating button is showing and zoomed records
	 * whether the action bar is hidden; both start false and only the button listeners in onCreate
	 * change them.
	 */
	public boolean fullscreenActive = false;
	public boolean zoomed = false;

	/**
	 * Assigned in onCreate before any IR listener is created; may be null, which IrClickListener
	 * checks before transmitting.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Obtained in onCreate and used on every IR press.
	 */
	public Vibrator vibrator;
	/**
	 * Target of the Glide image load in onCreate.
	 */
	public ImageView remoteImage;

	/**
	 * Does all setup in one pass: secure window and content view, billing and premium state,
	 * vibration and color preferences, floating buttons, consent, rating prompt, ads, the remote
	 * image, the IR service and finally the IR buttons. Everything after setContentView relies on
	 * the views of R.layout.rem11 existing, and IR listeners are attached last so irManager is
	 * already assigned by then.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.rem11);


		// Needs a theme with an action bar, since this call throws when getSupportActionBar
		// returns null. The up arrow it enables is handled by the default branch of
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		installId = AdUnitIds.getInstallId(this);
		// The activity is passed as context and as listener; connect starts the billing connection
		// before isPurchased is asked.
		billingClient = new BillingHelper(this, installId ,this);
		billingClient.connect();
		// Same steps as onPremiumUnlocked: clear the stored premium record, mark premium, and
		// store 0000 in the four code slots of AdUnitIds.
		if (billingClient.isPurchased("premium")) {
		AdUnitIds.clearPremium(this);
		premiumUnlocked = true;
		AdUnitIds.saveCode1(this, "0000");
		AdUnitIds.saveCode2(this, "0000");
		AdUnitIds.saveCode3(this, "0000");
		AdUnitIds.saveCode4(this, "0000");
		}
		// Overwrites the value set just above, so from here on AdUnitIds.isPremium decides premium
		// whatever isPurchased returned.
		premiumUnlocked = AdUnitIds.isPremium(this);

		// Premium removes the bottom margin of scrollView2 and frameLayout and makes the ad
		// container transparent. Both casts assume the parent layout supplies MarginLayoutParams;
		// otherwise they throw ClassCastException.
		if (premiumUnlocked) {
			ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
			ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
			scrollParams.bottomMargin = 0;
			scrollView.setLayoutParams(scrollParams);
			adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			adContainer.setBackgroundColor(Color.TRANSPARENT);
			FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
			ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
			frameParams.bottomMargin = 0;
			frameLayout.setLayoutParams(frameParams);
		}

		// Key switch1 defaults to true, so vibration stays on until the menu item turns it off.
		SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
		vibrationEnabled = sharedPreferences.getBoolean("switch1", true);

		rootLayout = findViewById(R.id.layout);
		// The color picker writes this same file and key; Color.WHITE is used until a color has
		// been saved.
		colorPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
		backgroundColor = colorPrefs.getInt("save", Color.WHITE);
		rootLayout.setBackgroundColor(backgroundColor);

		// The floating button toggles fullscreenButton: the first tap shows it with the cancel
		// icon and attaches its zoom listener, the next hides it and restores the add icon. Both
		// buttons are final locals so the anonymous listeners can reach them.
		final FloatingActionButton floatingButton = findViewById(R.id.floatingActionButton);
		final FloatingActionButton fullscreenButton = findViewById(R.id.fullscreen);
		floatingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!fullscreenActive) {
					floatingButton.setImageResource(R.drawable.ic_cancel);
					fullscreenButton.setVisibility(View.VISIBLE);

					// A new listener replaces the previous one each time the button is shown;
					// zoomed lives in the activity, so its value carries over between showings.
					fullscreenButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each tap alternates between hiding the action bar with the zoom-out
							// icon and showing it again with the zoom-in icon.
							if (!zoomed) {
								getSupportActionBar().hide();
								fullscreenButton.setImageResource(R.drawable.ic_zoomout);
								zoomed = true;
							} else {
								getSupportActionBar().show();
								fullscreenButton.setImageResource(R.drawable.ic_zoomin);
								zoomed = false;
							}
						}
					});

					fullscreenActive = true;
				} else {
					// Hiding the button leaves zoomed and the action bar as they are, so a hidden
					// action bar stays hidden until the button is shown and tapped again.
					fullscreenButton.setVisibility(View.GONE);
					floatingButton.setImageResource(R.drawable.ic_addwhite);
					fullscreenActive = false;
				}
			}
		});

		// The bottom sheet under tag bs_doomsday is shown only when AdUnitIds.isDoomsday returns
		// true for this activity.
		if (AdUnitIds.isDoomsday(this))
	    {
		BottomSheetFactory.newInstance(false).V(r(), "bs_doomsday");
		}


		  
		  // Requests consent information; on success a CallbackDispatcher built with 7 and this
		  // activity takes over, and no failure listener is attached here.
		  ConsentManager.getInstance(this)
			 .requestInfo()
			 .addOnSuccessListener(new CallbackDispatcher(7, this));

		// Options are set before monitor() and showRateDialogIfMeetsConditions so the check uses these
		// values.
		AppRate ratePrompt = AppRate.with(this);
		ratePrompt.options.showNeutralButton = false;
		ratePrompt.installDays = 1;
		ratePrompt.launchTimes = 2;
		ratePrompt.remindInterval = 2;
		ratePrompt.monitor();
		AppRate.showRateDialogIfMeetsConditions(this);
		// AdsInitListener ignores the result, and the banner below is requested without waiting
		// for initialization to finish.
		MobileAds.initialize(this, new AdsInitListener());

		// Looked up again here because the premium branch assigns it only when premiumUnlocked is
		// true.
		adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
		// Created in code rather than inflated from the layout; the unit id and size must be set
		// before loadAd.
		adView = new AdView(this);

		// The unit id comes from AdUnitIds, given the application context.
		String adUnitId = AdUnitIds.getBannerAdUnitId(getApplicationContext());
		adView.setAdUnitId(adUnitId);

		AdRequest.Builder requestBuilder =
				AdRequestFactory.createBuilder(adContainer, adView);
		AdRequest adRequest = new AdRequest(requestBuilder);
		// banner width in dp, taken from the screen width
		DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
		// For example, a 1080 pixel wide screen at density 2.75 gives 392 dp after truncation, and
		// that width selects the anchored adaptive banner size for the current orientation.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
                // The container is made visible as soon as loadAd has been started, before any
                // load result is known.
                adContainer.setVisibility(View.VISIBLE);

// Glide loads the remote picture from Firebase Storage into remoteview1 and shows the bundled
// remote11 drawable as placeholder meanwhile; the request manager comes from this activity, so the
// load follows its lifecycle.
remoteImage = findViewById(R.id.remoteview1);
String imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Chinese%20LED%20TV%20Remote%2Fremote11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

((RequestBuilder) Glide
        .getRetriever(this)
        .get(this)
        .load(imageUrl)
        .placeholder(R.drawable.remote11))
        .into(remoteImage);


		// Null when the device offers no consumer IR service, which IrClickListener handles by
		// showing the dialog.
		irManager 					= (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

	
// Eight buttons use RepeatTouchListener with the shared delays and the rest use plain click
// listeners. Each code string is parsed at once by toIrPattern, so the IrCode objects exist before
// any press.
RepeatTouchListener stbvolup = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_volup
                "0000 006E 0022 0002 0154 00AA " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F " +
                "0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
        ))
);
// Attached as the touch listener, not the click listener, so RepeatTouchListener receives the raw
// touch events of this view.
findViewById(R.id.stb_volup)
        .setOnTouchListener(stbvolup);

RepeatTouchListener stbchup = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_chup
                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"
        ))
);
findViewById(R.id.stb_chup)
        .setOnTouchListener(stbchup);

// The code is split into concatenated pieces that each end in a space, keeping exactly one space
// between words, which toIrPattern's split depends on.
RepeatTouchListener stbchdown = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_chdown
                "0000 006E 0022 0002 0154 00AA " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 " +
                "0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
                "0016 06E0 0154 0055 0016 0E2C"
        ))
);
findViewById(R.id.stb_chdown)
        .setOnTouchListener(stbchdown);

RepeatTouchListener stbvoldown = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_voldown
                "0000 006E 0022 0002 0154 00AA " +
                "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 " +
                "0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"
        ))
);
findViewById(R.id.stb_voldown)
        .setOnTouchListener(stbvoldown);

// Kept on one source line; only the single spaces between words matter to the parser, not how the
// literal is laid out.
RepeatTouchListener stbup = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_up
                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"
        ))
);
findViewById(R.id.stb_up)
        .setOnTouchListener(stbup);

RepeatTouchListener stbdown = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_down
                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"
        ))
);
findViewById(R.id.stb_down)
        .setOnTouchListener(stbdown);

RepeatTouchListener stbleft = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_left
                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                "0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
                "0016 003F 0016 06E3 0154 0055 0016 0E2F"
        ))
);
findViewById(R.id.stb_left)
        .setOnTouchListener(stbleft);

RepeatTouchListener stbright = new RepeatTouchListener(
        initialDelay,
        repeatDelay,
        new IrClickListener(toIrPattern(
                // stb_right
                "0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"
        ))
);
findViewById(R.id.stb_right)
        .setOnTouchListener(stbright);

// Several codes from here on use frequency word 006D instead of 006E, a 26.30 µs cycle instead
// of 26.54.
findViewById(R.id.stb_power).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E6 0154 0055 0016 0E37"
		)));

// From here on each button gets one IrClickListener as its click listener, so one tap transmits
// the code once.
findViewById(R.id.stb_b).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E4 0154 0055 0016 0E34"
		)));

findViewById(R.id.stb_mute).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E4 0154 0055 0016 0E34"
		)));

// stb_one uses frequency word 006E while stb_two to stb_four use 006D, so carrierFreq is computed
// separately for each button from its own string.
findViewById(R.id.stb_one).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 06E2 0154 0055 0016 0E32"
				)));

findViewById(R.id.stb_two).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E3 0154 0055 0016 0E33"
		)));

findViewById(R.id.stb_three).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 06E6 0155 0055 0016 0E35"
				)));

findViewById(R.id.stb_four).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E4 0154 0055 0016 0E34"
			)));

findViewById(R.id.stb_five).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E4 0154 0055 0016 0E33"
				)));

findViewById(R.id.stb_six).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E4 0154 0055 0016 0E33"
				)));

findViewById(R.id.stb_seven).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E3 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_eight).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2D"
				)));

findViewById(R.id.stb_nine).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2E"
				)));

findViewById(R.id.stb_zero).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2C"
				)));

findViewById(R.id.stb_f).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E0 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_box).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E3 0154 0055 0016 0E30"
				)));

findViewById(R.id.stb_smarts).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E3 0154 0055 0016 0E30"
				)));

findViewById(R.id.stb_smartp).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_ok).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_menu).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F " +
"0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E"
				)));

findViewById(R.id.stb_source).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

// stb_b1 to stb_b16 follow the same form, each a one-shot click listener with its own 006E code.
findViewById(R.id.stb_b1).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_b2).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E30"
				)));

findViewById(R.id.stb_b3).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31"
				)));

findViewById(R.id.stb_b4).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2C"
				)));

findViewById(R.id.stb_b5).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_b6).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E3 0154 0055 0016 0E30"
				)));

findViewById(R.id.stb_b7).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_b8).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E1 0154 0055 0016 0E2D"
				)));

findViewById(R.id.stb_b9).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E30"
				)));

findViewById(R.id.stb_b10).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2E"
				)));

findViewById(R.id.stb_b11).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F " +
"0016 003F 0016 06E2 0154 0055 0016 0E2F"
				)));

findViewById(R.id.stb_b12).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 " +
"0016 003F 0016 06E1 0154 0055 0016 0E2C"
				)));

findViewById(R.id.stb_b13).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2C"
				)));

findViewById(R.id.stb_b14).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 " +
"0016 003F 0016 06E3 0154 0055 0016 0E2E"
				)));

findViewById(R.id.stb_b15).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
"0016 003F 0016 06E2 0154 0055 0016 0E2C"
				)));

// Last binding in onCreate; a new button needs its view id in rem11 and its listener attached in
// this method.
findViewById(R.id.stb_b16).setOnClickListener(
		new IrClickListener(toIrPattern(
"0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
"0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 " +
"0016 003F 0016 06E3 0154 0055 0016 0E2F"
				)));

	}



	/**
	 * Inflates remotemenu and adjusts two items from state set in onCreate; returning true makes
	 * the menu display.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
                getMenuInflater().inflate(R.menu.remotemenu, menu);
               // mOptionalIconsVisible is an appcompat MenuBuilder field that shows item icons in
               // the overflow; any other Menu implementation is left unchanged.
               if (menu instanceof MenuBuilder) {
                   ((MenuBuilder) menu).mOptionalIconsVisible = true;
               }

               // Only hides the premium entry; when premium is not unlocked the item stays visible
               // and premiumItem stays null.
               if (premiumUnlocked) {
                   premiumItem = menu.findItem(R.id.premium);
                   premiumItem.setVisible(false);
               }

               // The check mark mirrors vibrationEnabled, loaded from sharedPrefs in onCreate.
               vibrationItem = menu.findItem(R.id.vibrationbox);
               vibrationItem.setChecked(vibrationEnabled);

               return true;
	}


	/**
	 * Each handled id returns true through set; only the default branch takes the superclass
	 * result, which covers the up arrow enabled in onCreate and any unlisted id. The tvremote
	 * branch with an interstitial returns early because navigation moves into the ad callbacks.
	 */
	@Override
public final boolean onOptionsItemSelected(MenuItem item) {
    boolean set = true;
    switch (item.getItemId()) {

		case R.id.homepage:

		// Starts MainActivity on top without finishing this activity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		break;

		case R.id.tvremote:

		// With an interstitial held in SessionHolder, navigation waits for the dismiss or failure
		// callback. With none, remfragtv opens at once.
		InterstitialAd session = SessionHolder.session;
		if (session != null) {
			session.show(this);
			// The callback is set on the same object held in SessionHolder.session, after show has
			// been called on it.
			SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
public	void 	onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						Log.d("ContentValues", "Ad dismissed fullscreen content.");
						// An interstitial can be shown only once, so the holder is cleared; the
						// next tvremote selection opens remfragtv directly unless another ad has
						// been stored.
						SessionHolder.session = null;

					// remfrag11.this is needed because a plain this here would be the anonymous
					// callback.
					Intent intent = new Intent(remfrag11.this, remfragtv.class);
					startActivity(intent);

					}
			@Override
public	void 	onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
						// Called when fullscreen content failed to show.
						Log.e("ContentValues", "Ad failed to show fullscreen content.");
					// Also cleared after a failed show, and remfragtv is opened as well.
					SessionHolder.session = null;

					Intent intent = new Intent(remfrag11.this, remfragtv.class);
					startActivity(intent);

					}
			@Override
public	void 	onAdImpression() {
						// Called when an impression is recorded for an ad.
						Log.d("ContentValues", "Ad recorded an impression.");
					}
			@Override
public	void 	onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						Log.d("ContentValues", "Ad showed fullscreen content.");
					}

					@Override
public 	void 	onAdClicked() {
						// Called when the ad is clicked.
						Log.d("ContentValues", "Ad was clicked.");
					}
		});

		// Returns true at once; remfragtv opens later from the dismiss or failure callback.
		return set;
		} else {

			// Reuses the intent variable declared in the homepage case, since all cases share one
			// scope; it is assigned here rather than redeclared.
			intent = new Intent(this, remfragtv.class);
			startActivity(intent);
		}
		break;

		case R.id.backgroundcolor:

		// Opens the picker at the current backgroundColor; the listener applies and saves a chosen
		// color, and cancelling keeps the old one.
		new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
					@Override
					public void onColorSelected(int color) {
						backgroundColor = color;
						rootLayout.setBackgroundColor(color);
						// Fetches the same SAVE file already held in colorPrefs, then stores the
						// color under the key onCreate reads; apply writes to disk in the
						// background.
						colorPrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
						SharedPreferences.Editor editor = colorPrefs.edit();
						editor.putInt("save", backgroundColor);
						editor.apply();
					}


					@Override
					public void onCancel() {
					}
				}).show();
			break;


		case R.id.shareapp:
		// Shares plain text made of the Share_Text string, a newline and the store page for this
		// package, through a chooser titled with Share_Using.
		intent = new Intent(Intent.ACTION_SEND);
		String shareApplink;
		String downloadApplink;
		// The package name fills the id parameter of the store link.
		String app_url = getApplicationContext().getPackageName();

		try {
			downloadApplink = "https://play.google.com/store/apps/details?id=" + app_url;
		} catch (android.content.ActivityNotFoundException anfe) {
			downloadApplink = "https://play.google.com/store/apps/details?id=" + app_url;
		}

		// ToastHelper.withType receives the send intent and the text/plain type; its result is
		// appended to and turned into the share text.
		shareApplink = ToastHelper.withType(intent,"text/plain")
				.append(getString(R.string.Share_Text))
				.append("\n")
				.append(downloadApplink)
				.toString();
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, shareApplink);

		startActivity(Intent.createChooser(intent,getString(R.string.Share_Using)));
		break;

		case R.id.exit:
		// finish closes only this activity; any others in the back stack stay.
		finish();
		break;

		// Android does not toggle a checkable menu item itself, so the branch flips the check
		// mark, the field and the switch1 preference together; onCreate and onCreateOptionsMenu
		// read them back.
		case R.id.vibrationbox:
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
		break;

		case R.id.premium:
		// Builds a dialog from dialog_premiumapp; both button lookups assume the layout has
		// purchase and dismiss ids, or the setOnClickListener calls throw NullPointerException.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_premiumapp);
		Button purchaseButton = (Button) dialog.findViewById(R.id.purchase);
		Button dismissButton = (Button) dialog.findViewById(R.id.dismiss);

purchaseButton.setOnClickListener(new View.OnClickListener() {
    @Override
public void onClick(View v) {
	// Starts the purchase flow for the premium product with this activity as host, then closes the
	// dialog; the outcome is left to BillingHelper and the listener methods below.
	billingClient.launchPurchase(remfrag11.this, "premium");
	dialog.dismiss();
    }
});


    // DismissClickListener only closes the dialog, with no other effect.
    dismissButton.setOnClickListener(new DismissClickListener(dialog));
    dialog.show();
    break;

		case R.id.rateus:
		// Tries the store app first; if nothing handles market links, ActivityNotFoundException is
		// caught and the web page opens instead. A device with neither still throws from the
		// second startActivity.
		try {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		}
		break;

		default:
		set =super.onOptionsItemSelected(item);
        break;
        }
        return set;
	}

	/**
	 * BillingHelper gets the result first; only when it returns false does the superclass see it.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * No action when the billing connection becomes ready.
	 */
	@Override
	public final void onBillingReady() {}

	/**
	 * No action when the billing connection drops.
	 */
	@Override
	public final void onBillingDisconnected() {}

	/**
	 * Repeats the premium steps from onCreate, but the layout, banner and menu already built are
	 * not changed; the toast asks the user to restart.
	 */
	@Override
	public final void onPremiumUnlocked() {
		Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
		AdUnitIds.clearPremium(this);
		premiumUnlocked = true;
		AdUnitIds.saveCode1(this, "0000");
		AdUnitIds.saveCode2(this, "0000");
		AdUnitIds.saveCode3(this, "0000");
		AdUnitIds.saveCode4(this, "0000");
	    }

	/**
	 * A failed purchase shows nothing to the user.
	 */
	@Override
	public final void onPurchaseFailed() {}

	/**
	 * On every pause this class's full name is stored as lastActivity in preferences file X,
	 * replacing the previous value.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("lastActivity", getClass().getName());
		editor.apply();
	}

	/**
	 * Releases the banner before the superclass teardown; adView is always set once onCreate has
	 * run that far.
	 */
	@Override
	public final void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	/**
	 * Only forwards to the superclass.
	 */
	@Override
	public final void onResume() {
		super.onResume();
	}
}

/*
 * Turns the screen into an IR remote whose buttons each send a fixed infrared pattern through
 * ConsumerIrManager, and adds menu actions, banner ads and a premium purchase. onCreate parses
 * every hex code once with parsePattern into an IrPattern and wraps it in an IrTransmitListener.
 * Eight buttons are wrapped again in RepeatTouchListener so a held press repeats; the rest send
 * once per click. The listeners read the activity's vibrationEnabled and irManager fields at click
 * time, so the menu's vibration toggle applies at once. Premium state is written by onCreate and
 * onPremiumUnlocked through AdUnitIds and read by onCreateOptionsMenu to hide the purchase item.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.FullScreenContentCallback;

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

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import consent.ConsentManager;

import dialogs.BottomSheetFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NoirDialogFragment;
import app.remote.ui.RepeatTouchListener;
import app.remote.ui.ResultDispatcher;
import app.remote.ui.SessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import resutil.DisplayUtils;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import util.ParseHelper;
import util.ToastHelper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The activity is its own BillingHelper.BillingListener, so purchase events from the helper built
 * in onCreate arrive in the callbacks near the end of the class.
 */
public class remfrag8 extends androidx.appcompat.app.AppCompatActivity implements BillingHelper.BillingListener {
	/**
	 * Null when getSystemService has no IR service on the device; IrTransmitListener checks for
	 * null and for a missing emitter before it transmits.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Set only when the menu is built while premium is true; otherwise it stays null.
	 */
	public MenuItem premiumItem;
	public MenuItem vibrationItem;
	/**
	 * True while the fullscreen button has hidden the action bar. It starts false and is not reset
	 * when the FAB collapses, so the bar stays hidden until the fullscreen button is pressed
	 * again.
	 */
	public boolean zoomedIn;
	/**
	 * Flipped on every FAB press; true means the fullscreen button is shown.
	 */
	public boolean fabExpanded;
	/**
	 * Set from AdUnitIds.isPremium in onCreate and to true in onPremiumUnlocked.
	 */
	public boolean premium;
	public Vibrator vibrator;
	/**
	 * Loaded from key "switch1" in "sharedPrefs" with default true, and written back by the
	 * vibration menu item.
	 */
	public boolean vibrationEnabled;
	/**
	 * The "SAVE" preferences that hold the chosen background color under key "save".
	 */
	public SharedPreferences savePrefs;
	/**
	 * Static, so all instances share one value; each onCreate overwrites it with the key from
	 * AdUnitIds before BillingHelper is built with it.
	 */
	public static String storedKey;
	public BillingHelper billing;

	/**
	 * Result of parsePattern: the carrier frequency in Hz and the on/off durations in
	 * microseconds. The array reference is stored as given, without a copy.
	 */
	public static final class IrPattern {
		public final int frequency;
		public final int[] timings;

		public IrPattern(int frequency, int[] timings) {
			this.frequency = frequency;
			this.timings = timings;
		}
	}

	// Parses a space-separated hex IR code into a carrier frequency and pulse timings.
	public static IrPattern parsePattern(String message) {
		// Words must be separated by single spaces. Two spaces in a row yield an empty word, and
		// Integer.parseInt below throws NumberFormatException on it.
		ArrayList<String> in = new ArrayList<>(Arrays.asList(message.split(" ")));
		// The first word is dropped unread. A message of fewer than two words makes one of the two
		// remove(0) calls throw IndexOutOfBoundsException.
		in.remove(0);
		// The word after the first is multiplied by 0.241246 to give the carrier period in
		// microseconds. With 006E read as 110, 110 * 0.241246 = 26.537 µs, and 1000000 / 26.537
		// truncates to 37683 Hz. 006D gives 38029 Hz. If the word reads as zero, the double
		// division gives Infinity, the int cast turns that into Integer.MAX_VALUE, and the period
		// on the next line becomes nearly 0.
		int frequency = (int) (1000000 / (ParseHelper.parseInt(in.remove(0), 16, in, 0, 0) * 0.241246));
		// Double division keeps the fraction of the period: 1000000 / 37683 = 26.54.
		double periodus = 1000000.0 / frequency;
		// There is one timing for each word still in the list after the helper call. Each word is
		// a count of carrier periods turned into microseconds: 0016 = 22 periods * 26.54 = 583 µs.
		// The resulting array is the alternating on/off pattern that ConsumerIrManager.transmit
		// takes.
		int[] timings = new int[in.size()];
		for (int i = 0; i < in.size(); i++)
			timings[i] = (int) (Integer.parseInt(in.get(i), 16) * periodus);
		return new IrPattern(frequency, timings);
	}

	public FrameLayout adContainer;
	public AdView adView;


	/**
	 * A non-static inner class, so each click reads the activity's current vibrationEnabled,
	 * vibrator and irManager rather than values captured when it was built.
	 */
	public final class IrTransmitListener implements View.OnClickListener {
		public final IrPattern pattern;

		public IrTransmitListener(IrPattern pattern) {
			this.pattern = pattern;
		}

		@Override
		public void onClick(View v) {
			if (vibrationEnabled) {
				// Vibrator.vibrate(long) takes milliseconds, so each send gives a 50 ms buzz.
				vibrator.vibrate(50);
			} else {
				// With vibration off, any vibration still running is stopped instead.
				vibrator.cancel();
			}
			// The transmit needs both a ConsumerIrManager and a hardware emitter. Without either,
			// the user gets a dialog under the tag "bs_noirdialog" and nothing is sent.
			if (irManager != null && irManager.hasIrEmitter()) {
				irManager.transmit(pattern.frequency, pattern.timings);
			} else {
				new NoirDialogFragment().show(getSupportFragmentManager(), "bs_noirdialog");
			}
		}
	}

	/**
	 * Read from "SAVE"/"save" with Color.WHITE as default, and replaced when a color is picked in
	 * the menu.
	 */
	public int backgroundColor;
	public ConstraintLayout rootLayout;
	public ImageView remoteImage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window out of screenshots and screen recordings, and it shows
		// blank in the recent-apps list.
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.rem8);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		storedKey = AdUnitIds.getLicenseKey(remfrag8.this);
		billing = new BillingHelper(this, storedKey, this);
		billing.initialize();
		// A premium purchase known to BillingHelper marks premium in AdUnitIds and sets all four
		// banner ids there to "0000".
		if (billing.isPurchased("premium")) {
			AdUnitIds.setPremium(this);
			premium = true;
			AdUnitIds.setBannerMainId(this,"0000");
			AdUnitIds.setBannerSubId(this,"0000");
			AdUnitIds.setBannerSub1Id(this,"0000");
			AdUnitIds.setBannerSub2Id(this,"0000");
		}
		// Re-read from AdUnitIds, so premium is true either after the purchase check above or when
		// an earlier run already stored it.
		premium = AdUnitIds.isPremium(this);
		// For premium users, the bottom margins of the scroll view and frame layout drop to 0 and
		// the ad container's background is cleared.
		if (premium) {
			ScrollView scrollView = findViewById(R.id.scrollView2);
			ViewGroup.MarginLayoutParams adParams =
					(ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
			adParams.bottomMargin = 0;
			scrollView.setLayoutParams(adParams);
			adContainer = findViewById(R.id.ad_view_container);
			// Color int 0 has zero alpha, so the container's background becomes fully transparent.
			adContainer.setBackgroundColor(0);
			FrameLayout frameLayout = findViewById(R.id.frameLayout);
			ViewGroup.MarginLayoutParams ad =
					(ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
			ad.bottomMargin = 0;
			frameLayout.setLayoutParams(ad);
		}
		SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
		vibrationEnabled = prefs.getBoolean("switch1", true);
		rootLayout = findViewById(R.id.layout);
		savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
		backgroundColor = savePrefs.getInt("save", Color.WHITE);
		rootLayout.setBackgroundColor(backgroundColor);
		FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
		FloatingActionButton fullscreen = findViewById(R.id.fullscreen);
		// One FAB toggles a second, fullscreen button. On expand it shows that button and sets its
		// listener; on collapse it hides the button and restores the add icon.
		floatingActionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fabExpanded = !(fabExpanded);

				if (fabExpanded) {
					floatingActionButton.setImageResource(R.drawable.ic_cancel);
					fullscreen.setVisibility(View.VISIBLE);
					// A new listener replaces the previous one on each expand. zoomedIn is a
					// field, so the zoom state carries over between expands.
					fullscreen.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!zoomedIn) {
								getSupportActionBar().hide();
								fullscreen.setImageResource(R.drawable.ic_zoomout);
								zoomedIn = true;
							} else {
								getSupportActionBar().show();
								fullscreen.setImageResource(R.drawable.ic_zoomin);
								zoomedIn = false;
							}
						}
					});
				} else {
					fullscreen.setVisibility(View.GONE);
					floatingActionButton.setImageResource(R.drawable.ic_addwhite);
				}
			}
		});
		// Runs only when AdUnitIds.isDoomsdayActive returns true; "bs_doomsday" is the tag the
		// sheet is shown under.
		if (AdUnitIds.isDoomsdayActive(this)) {
			BottomSheetFactory.create(false).V(r(), "bs_doomsday");
		}
		// Asks the Play update service for update info; on success the result is handed to
		// ResultDispatcher with this activity and the value 26.
		AppUpdateManagerFactory.create(remfrag8.this).getAppUpdateInfo()
				.addOnSuccessListener(new ResultDispatcher(remfrag8.this,26));
		// The consent fields are set before load(), so load runs with these settings;
		// showIfRequired comes after load.
		ConsentManager cm = ConsentManager.getInstance(remfrag8.this);
		cm.settings.enabled = false;
		cm.debugGeography = 1;
		cm.updateFrequency = 2;
		cm.maxRetries = 2;
		cm.load();
		ConsentManager.showIfRequired(remfrag8.this);
		// The completion callback is empty, so the banner request below does not wait for
		// MobileAds initialization to finish.
		MobileAds.initialize(remfrag8.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The banner is built whenever the screen is created. Its ad unit id comes from AdUnitIds,
		// where a premium purchase has stored "0000".
		adContainer = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
		AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
		AdRequest adRequest = new AdRequest(adRequestBuilder);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

		float density = outMetrics.density;

		// Pixels divided by density gives the width in dp: 1080 px at density 2.75 gives 392 dp.
		// The anchored adaptive size uses that width for the current orientation.
		int adWidth = (int) (outMetrics.widthPixels / density);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(remfrag8.this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		adContainer.setVisibility(View.VISIBLE);

		// Glide shows the bundled remote8 drawable while the image at the URL loads into
		// remoteImage.
		remoteImage = (ImageView) findViewById(R.id.remoteview1);
		((RequestBuilder) Glide.getRetriever(remfrag8.this).get(remfrag8.this)
				.load("https://firebasestorage.googleapis.com/v0/b/remote-bucket.example/o/Chinese%20LED%20TV%20Remote%2Fremote8.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER")
				.placeholder(R.drawable.remote8)).into(remoteImage);
		// Looked up after the layout is set; the listeners below read this field only when a
		// button is pressed.
		irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
		// The eight volume, channel and arrow buttons use RepeatTouchListener with initialDelay
		// and repeatInterval, so a held press sends the same pattern again and again. Each pattern
		// string is parsed once here, not on every press.
		findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
		findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30"))));
		findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
		findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2D"))));
		findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E31"))));
		findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2C"))));
		findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F"))));
		findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E"))));
		// From here on each button sends its pattern once per click, with no repeat while held.
		findViewById(R.id.stb_power).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0154 0055 0016 0E37")));
		findViewById(R.id.stb_b).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
		findViewById(R.id.stb_mute).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
		findViewById(R.id.stb_one).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E32")));
		findViewById(R.id.stb_two).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E33")));
		findViewById(R.id.stb_three).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0155 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E6 0155 0055 0016 0E35")));
		findViewById(R.id.stb_four).setOnClickListener(new IrTransmitListener(parsePattern("0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E34")));
		findViewById(R.id.stb_five).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
		findViewById(R.id.stb_six).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E4 0154 0055 0016 0E33")));
		findViewById(R.id.stb_seven).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_eight).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2D")));
		findViewById(R.id.stb_nine).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
		findViewById(R.id.stb_zero).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
		findViewById(R.id.stb_f).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E0 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_box).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
		findViewById(R.id.stb_smarts).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E30")));
		findViewById(R.id.stb_smartp).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_ok).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_menu).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
		findViewById(R.id.stb_source).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_b1).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_b2).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
		findViewById(R.id.stb_b3).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E3 0154 0055 0016 0E31")));
		findViewById(R.id.stb_b4).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
		findViewById(R.id.stb_b5).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_b6).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E30")));
		findViewById(R.id.stb_b7).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_b8).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E1 0154 0055 0016 0E2D")));
		findViewById(R.id.stb_b9).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E30")));
		findViewById(R.id.stb_b10).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2E")));
		findViewById(R.id.stb_b11).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06E2 0154 0055 0016 0E2F")));
		findViewById(R.id.stb_b12).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0153 00A9 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06E1 0154 0055 0016 0E2C")));
		findViewById(R.id.stb_b13).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
		findViewById(R.id.stb_b14).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2E")));
		findViewById(R.id.stb_b15).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E2 0154 0055 0016 0E2C")));
		findViewById(R.id.stb_b16).setOnClickListener(new IrTransmitListener(parsePattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 06E3 0154 0055 0016 0E2F")));
	}


	/**
	 * Menu icons are forced visible, and the purchase item is hidden once premium is true. The
	 * vibration checkbox mirrors vibrationEnabled as loaded in onCreate.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.remotemenu, menu);
		// mOptionalIconsVisible is an AppCompat MenuBuilder field; setting it lets items in the
		// overflow menu show their icons.
		if (menu instanceof MenuBuilder) {
			((MenuBuilder) menu).mOptionalIconsVisible = true;
		}
		if (premium) {
			premiumItem = menu.findItem(R.id.premium);
			premiumItem.setVisible(false);
		}
		vibrationItem = menu.findItem(R.id.vibrationbox);
		// Must run after premium and vibrationEnabled are set in onCreate, since the menu is built
		// from those two fields.
		vibrationItem.setChecked(vibrationEnabled);
		return true;
	}


	/**
	 * Returns true for each handled item and falls through to the superclass for the rest, which
	 * includes the home-as-up arrow.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.backgroundcolor:
				// The picker opens on the current color. A pick updates the field, repaints
				// rootLayout and stores the int under "save", where onCreate reads it on the next
				// start. Cancel changes nothing.
				new ColorPickerDialog(this, backgroundColor, new ColorPickerDialog.ColorPickerListener() {
					@Override
					public void onColorSelected(int savecolor) {
						backgroundColor = savecolor;
						rootLayout.setBackgroundColor(backgroundColor);
						// Fetched again here, so the write does not depend on the savePrefs field
						// set in onCreate.
						savePrefs = getSharedPreferences("SAVE", MODE_PRIVATE);
						SharedPreferences.Editor colorCode = savePrefs.edit();
						colorCode.putInt("save", backgroundColor);
						colorCode.apply();
					}

					@Override
					public void onCancel() {

					}
				}).show();
				return true;

			case R.id.vibrationbox:
				SharedPreferences prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				// isChecked still holds the state before this tap, so the branch flips it: checked
				// becomes unchecked with vibration off, and the reverse.
				if (item.isChecked()) {
					item.setChecked(false);
					vibrationEnabled = false;
					editor.putBoolean("switch1", false);
				} else {
					item.setChecked(true);
					vibrationEnabled = true;
					editor.putBoolean("switch1", true);
				}
				// apply() writes in the background; vibrationEnabled already holds the new value,
				// so the next button press uses it.
				editor.apply();
				return true;
			case R.id.shareapp:
				Intent intent = new Intent(Intent.ACTION_SEND);
				String link;
				String appPackageName = getApplicationContext().getPackageName();// using application context
				try {
					// The share text is the Share_Text string, a newline, and a Play Store link
					// built from the package name.
					link = "https://play.google.com/store/apps/details?id=" + appPackageName;
				} catch (android.content.ActivityNotFoundException anfe) {
					link = "https://play.google.com/store/apps/details?id=" + appPackageName;
				}

				// Whatever withType does with the intent, the chained appends give the share body
				// as one string.
				String shareBody = ToastHelper.withType(intent,"text/plain")
				.append(getString(R.string.Share_Text)).append("\n")
						.append(link).toString();
				intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
				intent.putExtra(Intent.EXTRA_TEXT, shareBody);

				// The chooser makes the user pick a target app each time, instead of reusing a
				// default.
				Intent yy = Intent.createChooser(intent, getString(R.string.Share_Using));
				startActivity(yy);
				return true;
			// A plain Dialog with two buttons. Purchase starts the billing flow and closes the
			// dialog; dismiss only closes it.
			case R.id.premium:
				final Dialog t = new Dialog(this);
				t.setContentView(R.layout.dialog_premiumapp);
				Button buy = (Button) t.findViewById(R.id.purchase);
				Button dismiss = (Button) t.findViewById(R.id.dismiss);
				buy.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// The purchase result comes back through onActivityResult into billing,
						// and a success is reported through onPremiumUnlocked.
						billing.purchase(remfrag8.this, "premium");
							t.dismiss();
					}
				});
				dismiss.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
							t.dismiss();
					}
				});
				t.show();
				return true;
			case R.id.rateus:
				try {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName()));
					startActivity(marketIntent);
				} catch (ActivityNotFoundException e) {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
					startActivity(marketIntent);
				}
				return true;
			case R.id.homepage:
				// Starts MainActivity on top without finishing this screen, so Back returns here.
				Intent mainIntent = new Intent(remfrag8.this, MainActivity.class);
				startActivity(mainIntent);
				return true;
			case R.id.exit:
				// Closes only this activity.
				finish();
				return true;
			case R.id.tvremote:
				// With an interstitial held, the TV remote opens from the dismissal or failure
				// callback below. Without one, it opens at once.
				if (SessionHolder.session != null) {
					// The session object is static in SessionHolder, so an interstitial loaded
					// elsewhere can be shown here. Both the dismissal and the failure callbacks
					// null it, so it is shown at most once.
					SessionHolder.session.show(remfrag8.this);
					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdImpression() {
							Log.d("ContentValues", "Ad recorded an impression.");
						}

						@Override
						public void onAdClicked() {
							Log.d("ContentValues", "Ad was clicked.");
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e("ContentValues", "Ad failed to show fullscreen content.");

							SessionHolder.session = null;
							Intent tvremoteIntent = new Intent(remfrag8.this,
									remfragtv.class);
							startActivity(tvremoteIntent);
						}

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d("ContentValues", "Ad dismissed fullscreen content.");

							SessionHolder.session = null;
							Intent tvremoteIntent = new Intent(remfrag8.this,
									remfragtv.class);
							startActivity(tvremoteIntent);
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d("ContentValues", "Ad showed fullscreen content.");
						}
					});
				} else {
					Intent tvremoteIntent = new Intent(remfrag8.this, remfragtv.class);
					startActivity(tvremoteIntent);}
				return true;
			default:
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
		premium = true;
		AdUnitIds.setBannerMainId(this,"0000");
		AdUnitIds.setBannerSubId(this,"0000");
		AdUnitIds.setBannerSub1Id(this,"0000");
		AdUnitIds.setBannerSub2Id(this,"0000");
	}

	@Override
	public void onPurchaseFailed() {

	}

	@Override
	public void onBillingDisconnected() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// BillingHelper gets the result first. Only when it returns false does the superclass
		// handle it.
		if (!billing.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		// adView is always created in onCreate, so it is non-null here; it is destroyed before the
		// superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		SharedPreferences prefs1 = getSharedPreferences("X", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs1.edit();
		editor.putString("lastActivity", this.getClass().getName());
		editor.apply();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * Instance initializers run when the object is constructed, before onCreate, so the
	 * RepeatTouchListeners there get 400 and 200 even though the fields are declared last.
	 */
	public int initialDelay = 400;
	public int repeatInterval = 200;
}

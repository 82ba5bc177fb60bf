package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote352Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Activity for one brand. It hosts a two-tab pager (Remote352Fragment, then NotFoundFragment), a
 * banner sized to the screen width, and the shared options menu.
 */
public class Br_DATSUN extends AppCompatActivity {

	// ViewPager to show tab fragments
	public ViewPager pager;

	// Frame Layout to implement AdView
	public FrameLayout adContainer;

	// Tab title prefix
	public String title;

	// Banner AdView
	public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The superclass must finish creating before the window, the content view and the views
        // below are used.
        super.onCreate(savedInstanceState); // parent start

		// block activity screenshots
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		setContentView(R.layout.activity_main); // activity main

		// set title
		title = getResources().getString(R.string.app_Tabs);

		// Initialize AdMob
		MobileAds.initialize(this, new Br_DATSUN.InitListener());

		// find Banner Ad
		adContainer = findViewById(R.id.ad_view_container_Main);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

		// Create ad request
		AdRequest.Builder adReq = AdRequestFactory.createBuilder(adContainer, adView);
		// The request is built from the container and the ad view, so both must already exist at
		// this point.
		AdRequest adRequest = new AdRequest(adReq);

		// Calculate ad size
		Display display = this.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = DisplayUtils.getMetrics(display); // get display
		float density = outMetrics.density; // get pixel density

		float adWidthPixels = outMetrics.widthPixels; // get display width pixels
		// Converts the screen width from pixels to density-independent units, truncating toward
		// zero. For example, 1080 px at density 2.75 gives 392.7, so 392.
		int adWidth = (int) (adWidthPixels / density); // get dynamic ad width

		// Set the size according to new width and display
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);

		// Load the ad
		adView.loadAd(adRequest);

		/*
		 * Show AdView
		 */
		adContainer.setVisibility(View.VISIBLE);

		/*
		 * Check android version and create a notification channel
		 */
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			// NotificationChannel exists only from API 26, so older devices skip this whole block.
			// The same text serves as both the channel id and its visible name.
			NotificationChannel CHANNEL_ID = new NotificationChannel(
					"MyNotifications",
					"MyNotifications",
					NotificationManager.IMPORTANCE_HIGH);

			// Register the channel with the system
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			// This runs on every onCreate. Registering an id that already exists leaves the user's
			// settings for that channel unchanged.
			notificationManager.createNotificationChannel(CHANNEL_ID);
		}

		/*
		 * Subscribe to receive FCM notifications
		 */
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
				.addOnCompleteListener(new Br_DATSUN.SubscribeListener());

        // Initiate ConsentManager object GDPR consent
        ConsentManager cManager = ConsentManager.getInstance(this);

        // Consent configuration
        cManager.settings.enabled = false;
        // These fields are assigned before requestConsentInfo, so that call reads them.
        cManager.debugGeography = 1;
        cManager.consentStatus = 2;
        cManager.formStatus = 2;

        // Request consent information
        cManager.requestConsentInfo();

        // Show Consent Form
        ConsentManager.showForm(this);

		/*
		 * Create Toolbar
		 */
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		/*
		 * Get ViewPager
		 */
        pager =  findViewById(R.id.pager);

		/*
		 * Set a fragment adapter for ViewPager
		 */
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			// tab title
			@Override
			public final String c(int position) {
				// Titles are 1-based: position 0 shows the app_Tabs text followed by " 1". The
				// field is read at call time, so it must be set before the tabs are laid out.
				return DisplayUtils.buildTitle(new StringBuilder(), title, " ", position + 1);
			}

			// tab count
			@Override
			public final int b() {
				// This must equal the number of positions the switch below handles. A larger count
				// would reach the null default.
				return 2;
			}

			// tab fragment
			@Override
			public final Fragment e(int position) {
				switch (position) {
					case 0:
						return new Remote352Fragment(); // new Fragment to load tab
					case 1:
						return new NotFoundFragment(); // new Fragment to load tab
					default:
						// Not reached while the count is 2.
						return null;
				}
			}
		}); // set fragment adapter to viewPager

        /*
         * Initialize TabLayout
         * Setup with ViewPager
         */
        TabLayout tabLayout =  findViewById(R.id.tabs);
        // The tabs are built from the adapter's count and titles, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(pager);

    } // end of Oncreate()

	 /*
	  * Listener for AdMob initialization
	  */
	public static final class InitListener implements OnInitializationCompleteListener {
		/**
		 * Empty, so the result of ad initialization is ignored. The banner load above is issued
		 * without waiting for it.
		 */
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	}

	 /*
	  * Create SubscribeListener to subscribe to FCM
	  */
	public static final class SubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(final Task<Void> task) {
			// Only logs the outcome of the topic subscription. A failure is not retried here.
			Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
		}
	}

	/*
	 * Toolbar Button Click Handler
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
        // Cases that assign i fall through to the shared startActivity below. The other cases
        // return on their own.
        switch (item.getItemId()) {
			case R.id.about: // About tab
				i = new Intent(Br_DATSUN.this, class_about.class);
				break;
			case R.id.debug: // Debug info sheet
				DebugInfoSheet bottomSheet = new DebugInfoSheet();
				bottomSheet
						.show(getSupportFragmentManager(), "bs_debug");
				return true;
			case R.id.exit:
				finish();
				return true;
			case R.id.notworking: // Not working tab
				i = new Intent(Br_DATSUN.this, class_notworking.class);
				break;
			case R.id.rateus: // Rateus Button
				// Tries the market scheme first. If nothing handles it, startActivity throws
				// ActivityNotFoundException and the catch opens the web page instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
				}
				return true;
			case R.id.homepage: // go to home page
				i = new Intent(Br_DATSUN.this, MainActivity.class);
				break;
			case R.id.privacypolicy: // Privacy Policy Screen
                i = new Intent(Br_DATSUN.this, class_privacy_policy.class);
				break;
			default:
				// Unknown ids go to the superclass so that items it handles keep working.
				return super.onOptionsItemSelected(item);
		} // end of switch()
        // Every case that reaches here has assigned i, because all the others returned.
        startActivity(i); // begin activity
        return true;
    } // end of onOptionsItemSelected()

	/*
	 * Call super() method if user clicks back button
	 */
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/*
	 * Inflate the options menu
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {

		//inflate and show menu button
		getMenuInflater().inflate(R.menu.dot_menu, menu);

		// The cast is guarded, so a menu of another type is returned unchanged.
		if (menu instanceof MenuBuilder) { // check for instance
			MenuBuilder m = (MenuBuilder) menu;
			m.mOptionalIconsVisible = true; // show icons
		}
		return true; // return menu status

	} // end of onCreateOptionsMenu()

}

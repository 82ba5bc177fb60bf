/*
 * Builds a brand screen that pages between one remote fragment and a NotFoundFragment under a tab
 * strip. It also sets up an adaptive banner ad, a notification channel, a topic subscription and a
 * consent form in onCreate. The order matters: the layout comes first so that every lookup finds
 * its view, then the ad and services, then the pager adapter and tabs. The options menu leads to
 * other screens, a debug sheet or finish. onDestroy frees the ad view created in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
import app.remote.ui.Remote102Fragment;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Brand Activity that shows the brand's remotes in tabs and holds the options menu.
 */
public class Br_LENTEL extends AppCompatActivity {
	/** The ViewPager that handles swiping between the fragments */
	public ViewPager viewPager;

	/** Prefix of each tab's title */
	public String tabTitle;

	/** Container for the banner ad */
	public FrameLayout adContainer;

	/** The Ad that the Activity holds */
	public AdView adView;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* Prevent screenshots and screen recording of this screen */
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		// Every findViewById below searches this layout, so it must come first.
		this.setContentView(R.layout.activity_main);

		// Stored once and read by c each time a tab title is built.
		this.tabTitle = this.getResources().getString(R.string.app_Tabs);

		MobileAds.initialize(this, new MobileAdsInitListener());

		/* Initialize the banner ad */
		this.adContainer = findViewById(R.id.ad_view_container_Main);
		// Made in code instead of from the layout. It is passed with its container to
		// AdRequestFactory.createBuilder.
		this.adView      = new AdView(this);

		this.adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));

		final AdRequest.Builder builder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
		final AdRequest                  ad_request = new AdRequest(builder);

		/* Get the width of the device and make the AdSize the same as that */
		final DisplayMetrics display_metrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
		// Converts width to dp. For example, 1080 px at density 3.0 gives 360.0, so the adaptive
		// size is asked for 360.
		final float          screenWidthDp        = display_metrics.widthPixels / display_metrics.density;
		final AdSize         adSize               = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) screenWidthDp);

		/* Set the AdSize, load the ad, and show the ad */
		this.adView.setAdSize(adSize);
		// The size is set first, because loading a banner without one fails.
		this.adView.loadAd(ad_request);
		this.adContainer.setVisibility(View.VISIBLE);

		// The channel class exists only from API 26, so earlier versions skip it. Repeating the
		// call on each creation with the same ID does not create a second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Create channel to show notifications.
			final String channelId   = "MyNotifications";
			final String channelName = "MyNotifications";
			final NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
		}

		/* Topic request for active users; the result is logged */
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

		/* Configure the consent manager, request an update and show the form */
		final ConsentManager consent_manager = ConsentManager.getInstance(this);
		// Set before requestConsentUpdate so that the request reads them. The numeric values are
		// left as they stand.
		consent_manager.currentSettings.tagForUnderAgeOfConsent = false;
		consent_manager.debugGeography = 1;
		consent_manager.requestMode    = 2;
		consent_manager.formMode       = 2;
		consent_manager.requestConsentUpdate();

		ConsentManager.loadAndShowForm(this);

		/* Get the Toolbar and set it up */
		Toolbar toolbar = findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);

		this.viewPager = findViewById(R.id.pager);
		// Built on the support fragment manager, which holds the fragments that e creates.
		this.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
			@Override
			public final int b() {
				// Two pages, one for each case in e.
				return 2;
			}

			@Override
			public final Fragment e(final int i) {
				Fragment selected_fragment = null;

				// Index 0 gives Remote102Fragment and index 1 gives NotFoundFragment. Any other
				// index returns null.
				switch (i) {
					case 0: //FIRST_TAB
						selected_fragment = new Remote102Fragment();
						break;
					case 1: //SECOND_TAB
						selected_fragment = new NotFoundFragment();
						break;
				}

				return selected_fragment;
			}

			@Override
			public final String c(final int i) {
				// Adds 1 to the index, so with prefix P the tabs read "P 1" and "P 2".
				return Br_LENTEL.this.tabTitle + ' ' + (i + 1);
			}
		});

		final TabLayout tabs = findViewById(R.id.tabs);
		// Ties the tab strip to the pager once its adapter is in place.
		tabs.setupWithViewPager(this.viewPager);
	}

	@Override
	public final void onDestroy() {
		// adView was created in onCreate. Destroying it before super.onDestroy releases the
		// banner.
		this.adView.destroy();
		super.onDestroy();
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		MenuInflater inflater = this.getMenuInflater();
		inflater.inflate(R.menu.dot_menu, menu);

		/* Flag set directly on the appcompat menu builder */
		if (menu instanceof MenuBuilder)
			((MenuBuilder) menu).mOptionalIconsVisible = true;


		// true lets the inflated menu appear.
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		Intent intent;

		// Debug and exit end here. The navigation cases fill intent and break to the shared
		// startActivity. Unknown ids are passed to the superclass.
		switch (item.getItemId()) {
			case R.id.debug:
				final DebugInfoSheet debugSheet = new DebugInfoSheet();
				// Shows the sheet under the fragment tag "bs_debug".
				debugSheet.show(this.getSupportFragmentManager(), "bs_debug");
				return true;

			case R.id.exit:
				finish();
				return true;

			case R.id.homepage:
				intent = new Intent(this, MainActivity.class);
				break;

			case R.id.rateus:
				try {
					// Tries the store app's scheme. When no activity handles it, the caught
					// ActivityNotFoundException switches to a web address for the same page,
					// started after the switch.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
					this.startActivity(intent);
					return true;
				} catch (android.content.ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
				}
				break;

			case R.id.notworking:
				intent = new Intent(this, class_notworking.class);
				break;

			case R.id.about:
				intent = new Intent(this, class_about.class);
				break;

			case R.id.privacypolicy:
				intent = new Intent(this, class_privacy_policy.class);
				break;

			default:
				return super.onOptionsItemSelected(item);
		}
		this.startActivity(intent);
		return true;
	}

	/**
	 * Static, so the pending task holds no reference to the activity.
	 */
	public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(final Task<Void> task) {
			// Logs "Successful" or "Failed" with the tag BrandActivity. No other action follows a
			// failure.
			final String msg = task.isSuccessful() ? "Successful" : "Failed";
			Log.d("BrandActivity", msg);
		}
	}

	/**
	 * Its empty callback means onCreate goes on to load the banner without waiting.
	 */
	public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
			// Nothing to do
		}
	}
}

/*
 * Shows four swipeable tabs: three remote fragments followed by a not-found fragment. A toolbar
 * menu and an adaptive banner ad sit around them. onCreate runs every setup step once, in order:
 * secure window, layout, banner load, notification channel, topic subscription, consent steps,
 * then pager and tab strip. The pager adapter shares tabTitle for its labels, and onDestroy uses
 * adView to release the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.remote.ui.AdUnitIds;
import app.remote.ui.BottomSheetDebugFragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote247Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_HIVER extends AppCompatActivity {
	public ViewPager pager;
	/**
	 * Loaded in onCreate before the adapter is built; each tab's title is derived from it.
	 */
	public String tabTitle;
	public FrameLayout adContainer;
	/**
	 * Created in onCreate and destroyed in onDestroy.
	 */
	public AdView adView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The secure flag keeps window content out of screenshots, recordings and non-secure
		// displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
		// Every findViewById below depends on this layout having been inflated first.
		setContentView(R.layout.activity_main);
		tabTitle = getResources().getString(R.string.app_Tabs);

		// No work is done on completion, so the ad load that follows does not wait for
		// initialization.
		MobileAds.initialize(this, new AdInitListener());
		adContainer = findViewById(R.id.ad_view_container_Main);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
		// The container and ad view feed the request builder; the request is loaded after the ad
		// size is set, as AdView needs.
		AdRequest adRequest = AdRequestFactory
				.createBuilder(adContainer, adView)
				.build();
		DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		// Converts pixels to dp for the adaptive size call. For example, 1080 px at density 3.0
		// gives 360.
		int adWidth = (int) (displayMetrics.widthPixels / density);
		// Chooses a banner height fitting that width in the current orientation.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		adContainer.setVisibility(View.VISIBLE);

        /*Notification Channel*/
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Create channel to show notifications.
			String channelId = "MyNotifications";
			String channelName = "MyNotifications";
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
		}

		// The subscription runs asynchronously, and only its outcome is logged.
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

		// Configure the consent manager, then request an update and show its form
		ConsentManager consentManager = ConsentManager.getInstance(this);
		// Settings are assigned before requestUpdate, and showForm runs afterwards, on the class.
		consentManager.options.supportMinor = false;
		consentManager.debugMode = 1;
		consentManager.debugLevel = 2;
		consentManager.debugGeography = 2;
		consentManager.requestUpdate();

		ConsentManager.showForm(this);

		final Toolbar toolbar = findViewById(R.id.toolbar);
		final FragmentPagerAdapter adapterViewPager;
		// Once set as action bar, the toolbar hosts the menu handled below.
		setSupportActionBar(toolbar);
		pager = findViewById(R.id.pager);
		adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public final int getCount() {
				// Must match getItem's cases: positions 0 through 3.
				return 4;
			}

			@Override
			public final Fragment getItem(int position) {
				// Each call returns a new fragment. Since the adapter asks only for positions
				// below getCount, the null default is unreached while count and cases match.
				switch (position) {
					case 0:
						return new Remote208Fragment();

					case 1:
						return new Remote246Fragment();
					case 2:
						return new Remote247Fragment();
					case 3:
						return new NotFoundFragment();
					default:
						return null;
				}
			}

			@Override
			public final String getPageTitle(int position) {
				// Adds one to the position, so tabs are numbered from 1 after tabTitle and a
				// space.
				return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
			}
		};
		pager.setAdapter(adapterViewPager);
		final TabLayout tabLayout = findViewById(R.id.tabs);
		// Set up after setAdapter so one tab per page is created, each labelled by getPageTitle.
		tabLayout.setupWithViewPager(pager);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Handled ids return true to consume the click; the rest go to the superclass.
		switch (item.getItemId()) {
			case R.id.homepage:
				intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				return true;
			case R.id.about:
				intent = new Intent(this, class_about.class);
				startActivity(intent);
				return true;
			case R.id.debug:
				new BottomSheetDebugFragment().show(getSupportFragmentManager(), "bs_debug");
				return true;
			case R.id.privacypolicy:
				intent = new Intent(this, class_privacy_policy.class);
				startActivity(intent);
				return true;
			case R.id.notworking:
				intent = new Intent(this, class_notworking.class);
				startActivity(intent);
				return true;
			case R.id.rateus:
				try {
					// Opens the store app's listing when possible; ActivityNotFoundException
					// switches to the web listing.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
					return true;
				} catch (ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
					startActivity(intent);
					return true;
				}
			case R.id.exit:
				// Finishes this activity alone, returning to the previous screen.
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onDestroy() {
		// Frees the banner before super.onDestroy; adView is non-null since onCreate set it.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dot_menu, menu);
		// The icon option belongs to the appcompat MenuBuilder, so it is applied only after the
		// type check.
		if (menu instanceof MenuBuilder) {
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		// Returning true displays the menu.
		return true;
	}

	/**
	 * Takes the ad SDK's initialization status and ignores it.
	 */
	public static final class AdInitListener implements OnInitializationCompleteListener {
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	}

	/**
	 * When the topic subscription task finishes, writes "Successful" or "Failed" to the debug log
	 * under BrandActivity.
	 */
	public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(Task<Void> task) {
			String msg = !task.isSuccessful() ? "Failed" : "Successful";
			Log.d("BrandActivity", msg);
		}
	}
}

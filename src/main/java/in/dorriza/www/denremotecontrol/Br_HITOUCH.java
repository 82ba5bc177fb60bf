/*
 * Shows two tabs: one remote fragment and a not-found fragment. A toolbar menu and an adaptive
 * banner ad sit around them. onCreate runs the whole setup in a fixed order: secure window,
 * layout, banner, notification channel, topic subscription, consent form, then pager and tabs. The
 * adapter reads tabTitle for labels, and onDestroy releases adView.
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
import app.remote.ui.Remote109Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_HITOUCH extends AppCompatActivity {
	public ViewPager pager;
	/**
	 * Assigned in onCreate ahead of the adapter; getPageTitle builds every tab label from it.
	 */
	public String tabTitle;
	public FrameLayout adContainer;
	/**
	 * Lives from onCreate until onDestroy destroys it.
	 */
	public AdView adView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE blocks screenshots and screen recording of this window and hides it on
		// non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
		// Inflated first, because the findViewById calls below need the layout in place.
		setContentView(R.layout.activity_main);
		tabTitle = getResources().getString(R.string.app_Tabs);

		// Initialization is started but not awaited; the empty listener means loadAd below runs
		// straight away.
		MobileAds.initialize(this, new AdInitListener());
		adContainer = findViewById(R.id.ad_view_container_Main);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
		// Built from the container and ad view, then loaded only after the ad size is set, which
		// an AdView requires.
		AdRequest adRequest = AdRequestFactory
				.createBuilder(adContainer, adView)
				.build();
		DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		// Pixel width divided by density gives dp. For example, 1440 px at density 3.5 gives
		// 411.4, truncated to 411.
		int adWidth = (int) (displayMetrics.widthPixels / density);
		// Requests a banner height matched to that width in the current orientation.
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

		// Asynchronous; completion is only logged by TopicSubscribeListener.
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

		// Configure the consent manager, then request an update and show its form
		ConsentManager consentManager = ConsentManager.getInstance(this);
		// These options are assigned before requestUpdate, and showForm comes after it, called on
		// the class.
		consentManager.options.supportMinor = false;
		consentManager.debugMode = 1;
		consentManager.debugLevel = 2;
		consentManager.debugGeography = 2;
		consentManager.requestUpdate();

		ConsentManager.showForm(this);

		Toolbar toolbar;
		toolbar = findViewById(R.id.toolbar);
		// Registering the toolbar as action bar connects it to the menu callbacks below.
		setSupportActionBar(toolbar);

		FragmentPagerAdapter adapterViewPager;
		pager = findViewById(R.id.pager);
		adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public final int getCount() {
				// Must agree with getItem: positions 0 and 1.
				return 2;
			}

			@Override
			public final Fragment getItem(int position) {
				// Returns a new fragment per call. Positions requested by the adapter stay below
				// getCount, so the null default is unused while both agree.
				switch (position) {
					case 0:
						return new Remote109Fragment();
					case 1:
						return new NotFoundFragment();
					default:
						return null;
				}
			}

			@Override
			public final String getPageTitle(int position) {
				// Position is shifted by one, so the first tab shows number 1 after tabTitle and a
				// space.
				return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
			}
		};
		pager.setAdapter(adapterViewPager);
		TabLayout tabLayout = findViewById(R.id.tabs);
		// The tab strip reads the adapter set just above, creating one tab per page.
		tabLayout.setupWithViewPager(pager);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Returning true consumes handled items; others go to the superclass.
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
					// Targets the store app first. With no handler for that URI, the catch opens
					// the web listing instead.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
					return true;
				} catch (ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
					startActivity(intent);
					return true;
				}
			case R.id.exit:
				// Closes this screen only, returning to whatever started it.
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
		// Destroys the banner before teardown; adView was assigned in onCreate.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dot_menu, menu);
		// Only the appcompat MenuBuilder offers setOptionalIconsVisible, so it is checked before
		// the cast; then overflow items show icons.
		if (menu instanceof MenuBuilder) {
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		// Returning true lets the menu show.
		return true;
	}

	/**
	 * Receives initialization status from the ad SDK and discards it.
	 */
	public static final class AdInitListener implements OnInitializationCompleteListener {
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	}

	/**
	 * On completion of the topic subscription, logs "Successful" or "Failed" with tag
	 * BrandActivity.
	 */
	public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(Task<Void> task) {
			String msg = !task.isSuccessful() ? "Failed" : "Successful";
			Log.d("BrandActivity", msg);
		}
	}
}

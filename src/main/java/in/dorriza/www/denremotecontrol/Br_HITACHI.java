/*
 * Shows ten swipeable tabs, each backed by its own remote fragment, under a toolbar with an
 * overflow menu and a banner ad. onCreate does all setup in one pass. It secures the window,
 * inflates the layout and starts the banner. It then registers a notification channel, subscribes
 * to a messaging topic and runs the consent steps. Last, it attaches a pager adapter to the tab
 * strip. The adapter reads tabTitle when tabs ask for labels, and onDestroy reads adView to
 * release the banner.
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
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.HitachiRemote3Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote145Fragment;
import app.remote.ui.Remote156Fragment;
import app.remote.ui.Remote438Fragment;
import app.remote.ui.Remote70Fragment;
import app.remote.ui.Remote82Launcher;
import app.remote.ui.Remote288Fragment;
import app.remote.ui.RemoteR2Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_HITACHI extends AppCompatActivity {
	public ViewPager pager;
	/**
	 * Label prefix for every tab. It is loaded in onCreate before the adapter is attached, because
	 * getPageTitle reads it for each tab.
	 */
	public String tabTitle;
	public FrameLayout adContainer;
	/**
	 * Created in onCreate and released in onDestroy, so it lives exactly as long as this activity.
	 */
	public AdView adView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window's content out of screenshots and screen recordings and off
		// non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
		// The layout must be inflated before the findViewById calls below, which would otherwise
		// return null.
		setContentView(R.layout.activity_main);
		tabTitle = getResources().getString(R.string.app_Tabs);

		// Initialization runs asynchronously and its listener does nothing, so the ad below is
		// requested without waiting for it to finish.
		MobileAds.initialize(this, new AdInitListener());
		adContainer = findViewById(R.id.ad_view_container_Main);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
		// The builder is handed both the container and the ad view; the request it builds is
		// loaded only after the size is set, since an AdView needs its size before loadAd.
		AdRequest adRequest = AdRequestFactory
				.createBuilder(adContainer, adView)
				.build();
		DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		float density = displayMetrics.density;
		// Converts screen width from pixels to density-independent pixels, the unit the adaptive
		// size call takes. For example, 1080 px at density 2.75 gives 392.7, which the cast
		// truncates to 392.
		int adWidth = (int) (displayMetrics.widthPixels / density);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		// The container is shown once loading has been started.
		adContainer.setVisibility(View.VISIBLE);

        /*Notification Channel*/
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Create channel to show notifications.
			String channelId = "MyNotifications";
			String channelName = "MyNotifications";
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
		}

		// Subscription finishes asynchronously; onCreate carries on at once, and
		// TopicSubscribeListener only logs the outcome.
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

		// Configure the consent manager, then request an update and show its form
		ConsentManager consentManager = ConsentManager.getInstance(this);
		// All four settings are assigned before requestUpdate is called, and showForm is called
		// after it, on the class rather than the instance.
		consentManager.options.supportMinor = false;
		consentManager.debugMode = 1;
		consentManager.debugLevel = 2;
		consentManager.debugGeography = 2;
		consentManager.requestUpdate();

		ConsentManager.showForm(this);

		Toolbar toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what routes onCreateOptionsMenu and
		// onOptionsItemSelected to it.
		setSupportActionBar(toolbar);

		FragmentPagerAdapter adapterViewPager;
		pager = findViewById(R.id.pager);
		adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public final int getCount() {
				// Must match the cases in getItem: ten pages, positions 0 to 9.
				return 10;
			}

			@Override
			public final Fragment getItem(int position) {
				// Each call builds a new fragment. The adapter only asks for positions below
				// getCount, so the null default is unreached while the count and the cases agree.
				switch (position) {
					case 0:
						return new Remote70Fragment();
					case 1:
						return new Remote82Launcher();
					case 2:
						return new HitachiRemote3Fragment();
					case 3:
						return new Remote156Fragment();
					case 4:
						return new Remote145Fragment();
					case 5:
						return new Remote288Fragment();
					case 6:
						return new Remote438Fragment();
					case 7:
						return new BrandTabFragment15();
					case 8:
						return new RemoteR2Fragment();
					case 9:
						return new NotFoundFragment();
					default:
						return null;
				}
			}

			@Override
			public final String getPageTitle(int position) {
				// Passes position plus one, so position 0 is numbered 1 after tabTitle and a
				// space.
				return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
			}
		};
		pager.setAdapter(adapterViewPager);
		TabLayout tabLayout = findViewById(R.id.tabs);
		// Linking after setAdapter lets the tab strip create one tab per page, labelled by
		// getPageTitle.
		tabLayout.setupWithViewPager(pager);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Each handled item returns true to mark the selection consumed; any other id goes to the
		// superclass.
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
					// Tries the store app's URI first. If no activity handles that scheme, the
					// catch opens the same listing as a web page.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
					return true;
				} catch (ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
					startActivity(intent);
					return true;
				}
			case R.id.exit:
				// Finishes only this activity, so the user returns to whatever started it.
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
		// Releases the banner before teardown. adView is assigned in onCreate, so it is non-null
		// here.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dot_menu, menu);
		// setOptionalIconsVisible exists only on the appcompat MenuBuilder, so the cast is
		// guarded; when it applies, overflow items show their icons.
		if (menu instanceof MenuBuilder) {
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		// Returning true is what makes the menu display.
		return true;
	}

	/**
	 * Receives the ad SDK's initialization status and ignores it.
	 */
	public static final class AdInitListener implements OnInitializationCompleteListener {
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	}

	/**
	 * Logs "Successful" or "Failed" under the tag BrandActivity when the topic subscription
	 * completes; any exception on the task is not read.
	 */
	public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(Task<Void> task) {
			String msg = !task.isSuccessful() ? "Failed" : "Successful";
			Log.d("BrandActivity", msg);
		}
	}
}

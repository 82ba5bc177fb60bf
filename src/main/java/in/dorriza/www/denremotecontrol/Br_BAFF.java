/*
 * Shows a screen of three fragment pages in a swipeable pager, with matching tabs, a toolbar
 * overflow menu and an adaptive banner ad along the bottom container. onCreate does all setup in
 * one pass and in a set order. It marks the window secure, inflates activity_main and starts the
 * Mobile Ads SDK. It then sizes and loads the banner, registers a notification channel, subscribes
 * to a messaging topic and configures ConsentManager. Last, it attaches the pager adapter and
 * links the TabLayout to it. The menu handler opens other screens or the store page, and onDestroy
 * releases the banner that onCreate created.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.NotFoundFragment;
import androidx.appcompat.app.AppCompatActivity;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_BAFF extends AppCompatActivity
{
	public AdView adView;
	public FrameLayout adContainer;
	public ViewPager pager;
	/**
	 * Prefix for tab titles, read from R.string.app_Tabs in onCreate. The adapter's c reads it
	 * through Br_BAFF.this, so it must be assigned before the adapter is created and attached,
	 * which the order in onCreate ensures.
	 */
	public String titleText;

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// FLAG_SECURE is given as both value and mask, so only that bit changes. Android then
		// blocks screenshots and shows the window blank in the recent-apps list.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		setContentView(R.layout.activity_main);

		this.titleText = getResources().getString(R.string.app_Tabs);

		// The listener does nothing, and loadAd below doesn't wait for it, so the banner request
		// goes out while initialization may still be running.
		MobileAds.initialize(this, new AdInitListener());

		this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
		this.adView = new AdView(this);
		// AdView needs both its ad unit id and its size set before loadAd, or the load is refused,
		// so these calls come before loadAd.
		this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
		final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
		final AdRequest adRequest = new AdRequest(adRequestBuilder);
		final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
		final float widthPixels = displayMetrics.widthPixels;
		final float density = displayMetrics.density;
		// Converts screen width from pixels to density-independent pixels, the unit the adaptive
		// size call takes. For example, 1080 px at density 2.75 gives 392.7, which the cast cuts
		// to 392.
		final int adWidth = (int) (widthPixels / density);
		final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		this.adView.setAdSize(adSize);
		this.adView.loadAd(adRequest);
		this.adContainer.setVisibility(View.VISIBLE);


		// NotificationChannel exists only from API 26, so older devices skip this block. The id
		// and the visible name are both "MyNotifications", and creating the same id again on a
		// later onCreate adds no second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			CharSequence name = "MyNotifications";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel notificationChannel = new NotificationChannel(name.toString(), name, importance);

			NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
			mNotificationManager.createNotificationChannel(notificationChannel);
		}


		// The subscription completes asynchronously; TopicSubscribeListener only logs its outcome,
		// and nothing else on this screen waits for it.
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

		final ConsentManager consentManager = ConsentManager.getInstance(this);

		// All four fields are assigned before loadConsentInfo is called, so that call runs with
		// these values rather than whatever the instance held before.
		consentManager.debugSettings.enabled = false;
		consentManager.debugGeography = 1;
		consentManager.consentStatus = 2;
		consentManager.tagForUnderAge = 2;
		consentManager.loadConsentInfo();
		ConsentManager.showPrivacyForm(this);

		final Toolbar toolbar = this.findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);


		this.pager = this.findViewById(R.id.pager);

		// b returns 3, which matches the three cases in e, and c builds each tab label. Adding a
		// page means changing both b and e together.
		final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager())
		{
			@Override
			public final int b()
			{
				return 3;
			}

			@Override
			public final Fragment e(final int position)
			{
				switch (position)
				{
					case 0:
					{
						return new Remote246Fragment();
					}
					case 1:
					{
						return new Remote208Fragment();
					}
					case 2:
					{
						return new NotFoundFragment();
					}
				}

				// A position outside 0 to 2 falls through to null.
				return null;
			}

			@Override
			public final String c(final int position)
			{
				// Passes position + 1, so the first page is numbered 1 and is combined with
				// titleText and a single-space separator.
				return DisplayUtils.buildTitle(new StringBuilder(), Br_BAFF.this.titleText, " ", position + 1);
			}
		};

		this.pager.setAdapter(pagerAdapter);

		final TabLayout tabLayout = this.findViewById(R.id.tabs);

		// Runs after setAdapter, so the TabLayout finds the adapter already attached and builds
		// one tab per page from it.
		tabLayout.setupWithViewPager(this.pager);
	}

	@Override
	public final void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public final void onDestroy()
	{
		// Releases the banner made in onCreate before the activity's own teardown runs.
		this.adView.destroy();
		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu)
	{
		getMenuInflater().inflate(R.menu.dot_menu, menu);

		// The instanceof guard keeps the cast from failing on menu types other than AppCompat's
		// MenuBuilder. Setting mOptionalIconsVisible makes item icons show in the overflow list.
		if (menu instanceof MenuBuilder)
		{
			final MenuBuilder menuBuilder = (MenuBuilder) menu;
			menuBuilder.mOptionalIconsVisible = true;
		}

		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.homepage:
			{
				// Starts MainActivity on top of this screen. This activity isn't finished, so it
				// stays in the back stack.
				startActivity(new Intent(this, MainActivity.class));

				return true;
			}
			case R.id.privacypolicy:
			{
				startActivity(new Intent(this, class_privacy_policy.class));

				return true;
			}
			case R.id.notworking:
			{
				startActivity(new Intent(this, class_notworking.class));

				return true;
			}
			case R.id.about:
			{
				startActivity(new Intent(this, class_about.class));

				return true;
			}
			case R.id.rateus:
			{
				// market: links open an installed store app. When none can handle them,
				// startActivity throws ActivityNotFoundException, and the same details page is
				// opened by its web URL instead.
				try
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));

					return true;
				}
				catch (ActivityNotFoundException ignored)
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));

					return true;
				}
			}
			case R.id.exit:
			{
				// finish closes only this activity; whatever lies below it in the task comes back.
				this.finish();

				return true;
			}
			case R.id.debug:
			{
				final DebugInfoSheet bottomSheet = new DebugInfoSheet();
				// Each tap creates and shows a new sheet; "bs_debug" is the tag it is registered
				// under in the fragment manager.
				bottomSheet.show(this.getSupportFragmentManager(), "bs_debug");

				return true;
			}
		}

		// Any id not matched above gets the default handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Completion callback for MobileAds.initialize; its body is empty, so the initialization
	 * status is discarded.
	 */
	public static final class AdInitListener implements OnInitializationCompleteListener
	{
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus)
		{
		}
	}

	public static final class TopicSubscribeListener implements OnCompleteListener<Void>
	{
		@Override
		public final void onComplete(final Task<Void> task)
		{
			String msg = "Successful";

			// Logs "Successful" or "Failed" under the tag "BrandActivity", depending on the task
			// result; a failed subscription is not retried.
			if (!task.isSuccessful())
			{
				msg = "Failed";
			}

			Log.d("BrandActivity", msg);
		}
	}
}

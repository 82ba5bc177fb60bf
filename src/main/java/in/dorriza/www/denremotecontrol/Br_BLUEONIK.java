/*
 * Builds a remote-control screen with a banner ad, a notification channel, a messaging topic
 * subscription, a consent request and two swipeable tab pages, then handles the toolbar menu.
 * onCreate sets the layout before any findViewById, reads tabTitle before the adapter that uses
 * it, and attaches the adapter before linking the TabLayout. The adView field created there is
 * released in onDestroy. Menu items open another activity or the store listing, show a debug
 * sheet, finish the screen, or fall back to the superclass.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import consent.ConsentManager;
import resutil.DisplayUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.NotFoundFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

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
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_BLUEONIK extends AppCompatActivity
{
	public ViewPager viewPager;
	/**
	 * Read from resources in onCreate before the pager adapter is built, because the adapter's
	 * title method reads it on each call.
	 */
	public String tabTitle;
	/**
	 * Created and loaded in onCreate and destroyed in onDestroy.
	 */
	public AdView adView;
	public FrameLayout adContainer;
	
	
	@Override
	public final
	void onCreate(
		final Bundle bundle)
	{
		super.onCreate(bundle);
		
		// Marks the window secure, so the system blocks screenshots and shows it blank on
		// non-secure displays.
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_SECURE,
			WindowManager.LayoutParams.FLAG_SECURE);
		// Must come before every findViewById below, since those views come from this layout.
		setContentView(R.layout.activity_main);
		tabTitle = getResources().getString(R.string.app_Tabs);
		
		// The listener is empty, so nothing below waits for the ads SDK to finish initializing.
		MobileAds.initialize(
			this,
			new OnInitializationCompleteListener()
			{
				// nothing to do once the ads SDK is initialized
				@Override
				public final
				void onInitializationComplete(InitializationStatus initializationStatus)
				{
				}
			});
		
		{
			adContainer = findViewById(R.id.ad_view_container_Main);
			adView = new AdView(this);
			// The ad unit must be set on the view before loadAd is called further down.
			adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
			AdRequest.Builder adRequestBuilder =
				AdRequestFactory.createBuilder(
					adContainer, adView);
			AdRequest adRequest = new AdRequest(adRequestBuilder);
			// Converts the screen width from pixels to density-independent units for the adaptive
			// size call. For example, 720 px at density 2.0 gives 360.
			DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
			float widthPixels = displayMetrics.widthPixels;
			float density = displayMetrics.density;
			float adWidth = widthPixels / density;
			// The SDK picks the banner height for the current orientation at that width, and the
			// size must be set before loadAd.
			AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
			adView.setAdSize(adSize);
			adView.loadAd(adRequest);
			adContainer.setVisibility(View.VISIBLE);
		}
		
		// Notification channels exist only from API 26, so this block is skipped on older
		// versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			String CHANNEL_ID = "MyNotifications";
			String CHANNEL_NAME = "MyNotifications";
			NotificationChannel
				notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			// Registers a high-importance channel whose ID and visible name are the same string.
			notificationManager.createNotificationChannel(notificationChannel);
		}
		
		// subscribe to the "activeuser" topic
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
			.addOnCompleteListener(
				new OnCompleteListener<Void>()
				{
					@Override
					public final
					void onComplete(
						Task<Void> task)
					{
						// Stays "Successful" unless task.isSuccessful() is false. Either way the result is
						// only logged under "BrandActivity".
						String
							msg = "Successful";
						if (!task.isSuccessful())
						{
							msg = "Failed";
						}
						Log.d("BrandActivity", msg);
					}
				});
		
		
		{
			// configure and request user consent
			ConsentManager consentManager = ConsentManager.getInstance(this);
			// These settings go on the shared instance before requestConsent, so the request uses
			// them, and the form is loaded after the request.
			consentManager.settings.enabled = false;
			consentManager.debugGeography = 1;
			consentManager.debugSdkMode = 2;
			consentManager.statusMode = 2;
			consentManager.requestConsent();
			ConsentManager.loadConsentForm(this);
		}
		
		Toolbar
			toolbar = findViewById(R.id.toolbar);
		// Makes the toolbar the action bar, so the items inflated in onCreateOptionsMenu appear on
		// it.
		setSupportActionBar(toolbar);
		
		// Set up the ViewPager with the sections adapter.
		viewPager = findViewById(R.id.pager);
		viewPager.setAdapter(
			new FragmentPagerAdapter(getSupportFragmentManager())
			{
				// Returns a new fragment per page index: 0 RemoteButton371, 1 NotFound. Any other
				// index gives null.
				@Override
				public final
				Fragment e(
					int position)
				{
					switch(position)
					{
						case 0:
							return new RemoteButton371Fragment();
						case 1:
							return new NotFoundFragment();
						default:
							return null;
					}
				}
				
				@Override
				public final
				int b()
				{
					// Two pages, matching cases 0 and 1 in e.
					return 2; // size of views
				}
				
				@Override
				public final
				String c(
					int position)
				{
					// Passes tabTitle, a space and the one-based page number to buildTitle, so
					// position 0 is passed as 1 and position 1 as 2.
					return DisplayUtils.buildTitle(
						new StringBuilder(),
						tabTitle,
						" ",
						(position + 1));
				}
			});
		TabLayout
			tabLayout = findViewById(R.id.tabs);
		// Linked after setAdapter, so the tabs take their pages and titles from the adapter.
		tabLayout.setupWithViewPager(viewPager);
	}
	
	
	/**
	 * Items that assign intent break out of the switch and share the single startActivity at the
	 * end. Exit, rate us and debug return inside the switch, and unknown ids go to the superclass.
	 */
	@Override
	public final
	boolean onOptionsItemSelected(
		MenuItem menuItem)
	{
		int menuItemId = menuItem.getItemId();
		Intent intent;
		switch(menuItemId)
		{
			case R.id.exit:
				finish();
				return true;
			
			case R.id.about:
				intent = new Intent(this, class_about.class);
				break;
			
			case R.id.homepage:
				intent = new Intent(this, MainActivity.class);
				break;
			
			case R.id.notworking:
				intent = new Intent(this, class_notworking.class);
				break;
				
			case R.id.privacypolicy:
				intent = new Intent(this, class_privacy_policy.class);
				break;
			
			case R.id.rateus:
				try
				{
					// Tries the market scheme first. If no app can handle it,
					// ActivityNotFoundException is thrown and the web listing for the same package
					// name is opened instead.
					startActivity(
						new Intent(
							Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				}
				catch(ActivityNotFoundException e)
				{
					startActivity(
						new Intent(
							Intent.ACTION_VIEW,
							Uri.parse(
								new StringBuilder(
									"http://play.google.com/store/apps/details?id=")
									.append(getPackageName())
									.toString())));
				}
				return true;
			
			// show debug
			case R.id.debug:
				// Shows the debug sheet through the support fragment manager under the tag
				// bs_debug.
				new DebugInfoSheet()
					.show(getSupportFragmentManager(), "bs_debug");
				return true;
			
			default:
				return super.onOptionsItemSelected(menuItem);
		}
		// Reached only from the four cases that break after assigning intent.
		startActivity(intent);
		return true;
	}
	
	
	@Override
	public final
	void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public final
	void onDestroy()
	{
		// Releases the banner before the activity's own teardown, so it depends on onCreate having
		// created adView.
		adView.destroy();
		super.onDestroy();
	}
	
	
	/**
	 * Returning true makes the inflated dot_menu show.
	 */
	@Override
	public final
	boolean onCreateOptionsMenu(
		Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dot_menu, menu);
		{
			// show icons in the overflow menu
			if (menu instanceof MenuBuilder)
			{
				// The icon flag is set only when the menu is appcompat's MenuBuilder, and other
				// menu types are left as they are.
				MenuBuilder
					menuBuilder = (MenuBuilder) menu;
				menuBuilder.mOptionalIconsVisible = true;
			}
		}
		return true;
	}
}

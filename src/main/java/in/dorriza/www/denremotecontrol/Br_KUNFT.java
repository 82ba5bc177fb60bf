/*
 * Shows a tabbed activity of remote-control pages in one onCreate pass. That pass sets a secure
 * window, loads an adaptive banner ad sized to the screen width, creates a notification channel on
 * API 26 and up, subscribes to a messaging topic, configures consent and binds a ViewPager to its
 * tabs. The local adapter serves eight fixed positions, the last being NotFoundFragment, and
 * labels tabs with the app_Tabs string and a number. Menu choices start other activities, show a
 * DebugInfoSheet, finish, or open the store listing. The ad view created in onCreate is destroyed
 * in onDestroy.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote293Fragment;
import app.remote.ui.Remote442Fragment;
import app.remote.ui.RemoteButton254Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.RemoteButton531Fragment;
import androidx.appcompat.app.AppCompatActivity;
import consent.ConsentManager;
import resutil.DisplayUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

public class Br_KUNFT extends AppCompatActivity {
	/**
	 * Set from resources in onCreate; read by the adapter whenever a tab title is built.
	 */
	public String tabTitle;
	/**
	 * Created in onCreate and destroyed in onDestroy, which calls it without a null check.
	 */
	public AdView adView;
	public FrameLayout adContainer;
	public ViewPager viewPager;

	@Override public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu
		getMenuInflater().inflate(R.menu.dot_menu, menu);

		// Only AppCompat's MenuBuilder exposes mOptionalIconsVisible, so other Menu types skip the
		// icon change instead of failing the cast.
		if (menu instanceof MenuBuilder)
		{
			MenuBuilder menuBuilder = (MenuBuilder) menu;
			menuBuilder.mOptionalIconsVisible = true;
		}
		return true;
	}

	@Override public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		//  Set FLAG_SECURE to prevent screenshots and screen recordings
		window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_main);
		tabTitle = getResources().getString(R.string.app_Tabs);
		// The empty callback means nothing waits for initialization before the request below.
		MobileAds.initialize(this, initializationStatus -> {
		});
		adContainer = findViewById(R.id.ad_view_container_Main);
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
		AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = DisplayUtils.getMetrics(display);
		float widthPixels = displayMetrics.widthPixels;
		float scaleFactor = displayMetrics.density;
		// Pixel width divided by density gives dp, truncated by the cast. For example, 720 px at
		// density 2.0 gives 360 dp.
		int adWidth = (int) (widthPixels / scaleFactor);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		adContainer.setVisibility(View.VISIBLE);
		// Channel creation is limited to API 26 and up, where NotificationChannel exists; id and
		// name share the same string.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
		{
			CharSequence name = "MyNotifications";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel channel = new NotificationChannel(name.toString(), name, importance);
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
		// Asynchronous; the result is only logged under "BrandActivity" and does not affect the
		// screen.
		com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(task -> {
			String msg = "Successful";
			if (!task.isSuccessful()) msg = "Failed";
			Log.d("BrandActivity", msg);
		});
		// Fields are assigned before request(), with initialize after it, so request() sees these
		// settings.
		final ConsentManager cm = ConsentManager.getInstance(this);
		cm.options.enabled = false;
		cm.delay = 1;
		cm.threshold = 2;
		cm.interval = 2;
		cm.request();
		ConsentManager.initialize(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		viewPager = findViewById(R.id.pager);
		// Local class tied to this activity for tabTitle; b's value must match the cases handled
		// in e.
		class NamePagerAdapter extends FragmentPagerAdapter
		{
			@Override public String c(int position)
			{
				// position + 1 makes numbering start at 1, so position 7 is labelled with 8.
				return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
			}

			@Override public int b()
			{
				// Eight pages, matching cases 0 to 7 in e.
				return 8;
			}

			@Override public Fragment e(int pos)
			{
				Fragment fragment = null;

				// A new fragment is built on each call. Positions outside 0 to 7 return null, and
				// position 7 is the NotFoundFragment page.
				switch (pos)
				{
					case 0:
						fragment = new Remote208Fragment();
						break;
					case 1:
						fragment = new RemoteButton458Fragment();
						break;
					case 2:
						fragment = new Remote26Fragment();
						break;
					case 3:
						fragment = new RemoteButton254Fragment();
						break;
					case 4:
						fragment = new Remote293Fragment();
						break;
					case 5:
						fragment = new Remote442Fragment();
						break;
					case 6:
						fragment = new RemoteButton531Fragment();
						break;
					case 7:
						fragment = new app.remote.ui.NotFoundFragment();
						break;
				}
				return fragment;
			}

			public NamePagerAdapter(FragmentManager fm)
			{
				super(fm);
			}
		}
		viewPager.setAdapter(new NamePagerAdapter(getSupportFragmentManager()));
		TabLayout tabLayout = findViewById(R.id.tabs);
		// Runs after the adapter is set so the tabs reflect its pages.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override public final boolean onOptionsItemSelected(MenuItem item)
	{
		Intent intent;
		// Handled ids return true; others go to the superclass.
		switch (item.getItemId())
		{
			case R.id.about:
				intent = new Intent(this, class_about.class);
				startActivity(intent);
				return true;
			case R.id.debug:
				DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
				debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
				return true;
			case R.id.exit:
				finish();
				return true;
			case R.id.homepage:
				intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				return true;
			case R.id.privacypolicy:
				intent = new Intent(this, class_privacy_policy.class);
				startActivity(intent);
				return true;
			case R.id.rateus:
				try
				{
					// Falls back to the web store page when no app can open a market: URI.
					intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				}
				catch (ActivityNotFoundException ignored)
				{
					intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
					startActivity(intent);
				}
				return true;
			case R.id.notworking:
				intent = new Intent(this, class_notworking.class);
				startActivity(intent);
				return true;
			default:
				return super.onOptionsItemSelected(item);

		}
	}

	@Override public final void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override public final void onDestroy()
	{
		// The banner is destroyed before super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}

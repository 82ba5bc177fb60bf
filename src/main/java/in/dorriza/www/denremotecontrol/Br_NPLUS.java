/*
 * Shows two swipeable pages in a ViewPager with matching tabs, a toolbar with an options menu, and
 * an adaptive banner ad in a frame container. onCreate does all the setup in one pass: window
 * flag, layout, ad sizing and loading, notification channel, topic subscription, the consent
 * request, and then the pager adapter and tabs. The AdView made there is the one released in
 * onDestroy. appTitle must be filled in before the adapter is asked for tab labels. A menu choice
 * either opens a sheet, finishes the activity, or builds an Intent that one shared startActivity
 * call at the end launches.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote537Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_NPLUS extends AppCompatActivity {
    /**
     * Bound in onCreate and given the adapter; the TabLayout takes its pages from it.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
	/**
	 * Stays null until onCreate builds it, and onDestroy calls destroy on it without a null check.
	 */
	public AdView adView = null;
    /**
     * Read from resources before the adapter is built, because the adapter's c method reads it for
     * every tab label.
     */
    public String appTitle;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing FLAG_SECURE as both value and mask turns it on, so the system blocks screenshots
        // and showing the window on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		// The layout must be set before the findViewById calls below, or those lookups find
		// nothing.
		setContentView(R.layout.activity_main);

		appTitle = getResources().getString(R.string.app_Tabs);
		// Initialization runs asynchronously; the banner below is requested without waiting for
		// AdsInitListener.
		MobileAds.initialize(this, new AdsInitListener());

		adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, truncating toward
        // zero; for example 1080 px at density 2.75 gives 392.7, stored as 392.
        int adaptiveWidth = (int) (widthPixels / density);
        // Size and unit id are both set on the AdView before loadAd, which is why the load comes
        // after this sizing.
        @NonNull AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adaptiveWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
		// The container is made visible as soon as the load is requested, not when an ad arrives.
		adContainer.setVisibility(View.VISIBLE);

		// Notification channels exist only from API 26 (O), so older releases skip this block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

			notificationManager.createNotificationChannel(new NotificationChannel(channelId,
					channelName, NotificationManager.IMPORTANCE_HIGH));
		}

		// The subscription outcome only reaches the debug log through TokenLogListener.
		FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TokenLogListener());

		ConsentManager consentManager = ConsentManager.getInstance(Br_NPLUS.this);
		// All four fields are assigned before requestConsent is called, and loadForm runs after
		// the request.
		consentManager.debug.enabled = false;
		consentManager.debugGeography = 1;
		consentManager.consentStatus = 2;
		consentManager.sdkStatus = 2;
		consentManager.requestConsent();
		ConsentManager.loadForm(Br_NPLUS.this);

		@Nullable Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar becomes the action bar, which is where onCreateOptionsMenu places the menu.
		setSupportActionBar(toolbar);

		pager = (ViewPager) findViewById(R.id.pager);

		// The pager adapter, which provides the pages to the view pager widget.
		@NonNull FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Builds a new fragment per position: 0 gives Remote537Fragment, 1 gives
            // NotFoundFragment, and any other position leaves the result null.
            @Override
			public final Fragment e(int position) {
				@Nullable Fragment fragment = null;

				switch (position) {
					case 0 -> fragment = new Remote537Fragment();
					case 1 -> fragment = new NotFoundFragment();
                }
                return fragment;
			}

            // Fixed at 2, matching the two cases handled in e.
            @Override
            public final int b() {
				return 2;
			}

			// Passes appTitle, a space and the one-based page number to buildTitle; position 0
			// passes 1 and position 1 passes 2.
			@Override
			public final String c(int position) {
				StringBuilder buf = new StringBuilder();
				return DisplayUtils.buildTitle(buf, appTitle, " ", position + 1);
			}
		};

		// The adapter is attached before the tabs are linked, so setupWithViewPager finds the
		// pages already present.
		pager.setAdapter(pagerAdapter);

		@NonNull TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		// Creates one tab per page and keeps tab selection and swiping in step.
		tabLayout.setupWithViewPager(pager);
	}

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast happens only for the AppCompat MenuBuilder; setting mOptionalIconsVisible lets
        // item icons show in the overflow list.
        if(menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        // Returning true makes the menu display.
        return true;
    }

	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// Left null on paths that return early; every case that reaches the end of the switch
		// assigns it first.
		@Nullable Intent intent = null;

		switch (item.getItemId()) {
			// Shows the debug sheet under tag "bs_debug" and returns before the shared
			// startActivity.
			case R.id.debug -> {
				@NonNull DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
				debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
				return true;
			}

			case R.id.homepage -> intent = new Intent(this, MainActivity.class);

			case R.id.rateus -> {
				// Tries the store app's market URI first; if no activity can handle it, the catch
				// builds the web URL instead, which the shared startActivity below launches.
				try {
					intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ this.getPackageName()));
					startActivity(intent);

					return true;
				} catch (@NonNull ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
					                        + this.getPackageName()));
				}
			}

			case R.id.about -> intent = new Intent(this, class_about.class);

			case R.id.privacypolicy -> intent = new Intent(this, class_privacy_policy.class);

			case R.id.notworking -> intent = new Intent(this, class_notworking.class);

			case R.id.exit -> {
				finish();
				return true;
			}

			// Ids not handled here go to the superclass, whose result is returned as is.
			default -> { return super.onOptionsItemSelected(item); }
		}

		// Launches the intent built by the homepage, rate-us fallback, about, privacy policy or
		// not-working case.
		startActivity(intent);
		return true;
	}

	/**
	 * Only delegates to the default back handling.
	 */
	@Override
	public final void onBackPressed() {
	    super.onBackPressed();
	}

    /**
     * Receives the ads SDK initialization callback and ignores the status.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs under tag "BrandActivity" whether the topic subscription task succeeded; the task
     * carries no result value.
     */
    public static final class TokenLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(@NonNull Task<Void> task) {
            String msg = !task.isSuccessful() ? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
}

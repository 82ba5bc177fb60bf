/*
 * Shows a two-page tabbed remote-control screen, with a banner ad below it and an overflow menu.
 * onCreate performs every setup step in sequence. It secures the window, inflates the layout,
 * starts the Mobile Ads SDK and loads a banner fitted to the screen width. It then creates a
 * notification channel, subscribes to a messaging topic, sets consent options, and links a
 * ViewPager to the TabLayout. The banner view is held in a field so onDestroy can release it. Each
 * menu item opens another screen, shows a debug sheet, finishes the activity or opens the store
 * listing.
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote19Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ZICPLAY extends AppCompatActivity {
    /**
     * Tab label prefix read from resources. The adapter's title method reads it for every label,
     * so it is assigned before the adapter is set.
     */
    public  String      tabTitle;
    public  FrameLayout adContainer;
    /**
     * onCreate always assigns this, so the destroy call in onDestroy needs no null check.
     */
    public  AdView      adView;
    public  ViewPager   pager;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		//FLAG_SECURE - blocks screenshots and screen recording.

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Needed before the findViewById lookups below, which search this layout.
        setContentView(R.layout.activity_main);
        
        tabTitle = getResources().getString(R.string.app_Tabs);

		// The ad request below does not wait for this callback, whose listener is empty.
		MobileAds.initialize(this, new Br_ZICPLAY.AdInitListener());

		//<editor-fold desc="[ADS] LOAD ADS [ADS]">
		adContainer = findViewById(R.id.ad_view_container_Main);
		// Created in code, then passed with its container to the request builder factory.
		adView = new AdView(this);
		adView.setAdUnitId(AdUnitIds.get(this));
		AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
		AdRequest adReq = new AdRequest(builder);
		DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Pixel width over density gives dp, and the cast truncates. For example, 1440 px at
		// density 3.5 gives 411.43, so 411 is used.
		int adWidth = (int) (widthPixels / density);        //get dp screen width

		// Height is chosen by the SDK for the orientation at this moment, computed once.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		adView.setAdSize(adSize);
		adView.loadAd(adReq);
		// Shown only after the load call has been made.
		adContainer.setVisibility(View.VISIBLE);
		//</editor-fold>

		//create the notification channel
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "MyNotifications";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", name, importance);
			// Register the channel with the system.
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(notificationChannel);
		}

		FirebaseMessaging ff = FirebaseMessaging.getInstance();
		// Runs asynchronously on each create. The listener only logs success or failure.
		Task<Void> topicTask = ff.subscribeToTopic("activeuser");
		topicTask.addOnCompleteListener(new Br_ZICPLAY.TopicSubscribeListener());

		ConsentManager consentManager = ConsentManager.getInstance(this);
		// Set before apply() and check() so that both calls use these values.
		consentManager.options.enabled = false;
		consentManager.delay = 1;
		consentManager.minCount = 2;
		consentManager.interval = 2;
		consentManager.apply();
		ConsentManager.check(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the action bar for the options menu to appear in it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The anonymous adapter reads tabTitle. The count in b and the cases in e must agree,
        // because e returns null for any position above 1.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // A new fragment is built on every call. Position 1 is the not-found page.
                switch (position) {
                    case 0:
                        return new Remote19Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final int b() {
                // Two pages, positions 0 and 1, matching the cases in e.
                return 2;
            }

            @Override
            public final String c(int position) {
                // Labels count from one. For example, position 1 passes 2, along with tabTitle and
                // a space separator.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs take their count and labels from this adapter.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner from onCreate before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The type check skips Menu types without this field. Setting it makes item icons show in
        // the overflow.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // True lets the menu be displayed.
        return true;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Screen cases set intent and break to the shared startActivity. The debug, exit and rate
        // cases that act directly return true themselves.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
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
                // Tries the store app's URI scheme first. If no activity handles it, the catch
                // falls back to the web listing for this package and breaks to the common launch.
                final String appUrl = "http://play.google.com/store/apps/details?id=";
                final Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(appIntent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder(appUrl).append(getPackageName()).toString()));
                    break;
                }
            default:
                // Unmatched ids go to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

	@Override
	public final void onBackPressed() {
		// Only defers to the default back handling.
		super.onBackPressed();
	}

	/**
	 * Listener for MobileAds.initialize with an empty callback, so initialization completion is
	 * not awaited.
	 */
	public static final class AdInitListener implements OnInitializationCompleteListener {
		@Override
		public final void onInitializationComplete(InitializationStatus initializationStatus) {
			//do nothing
		}
	}

	public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
		@Override
		public final void onComplete(Task<Void> task) {
			// Logs only the outcome, under the BrandActivity tag. The task's exception is not
			// inspected.
			String msg = task.isSuccessful() ? "Successful" : "Failed";
			Log.d("BrandActivity", msg);
		}
	}
}

/*
 * Builds a tabbed screen with a banner ad, a notification channel, a messaging topic subscription
 * and a consent prompt, all set up in onCreate in a fixed order. The banner is created in
 * onCreate, sized to the screen width, loaded, and released again in onDestroy. A two-page
 * ViewPager shows Remote375Fragment and NotFoundFragment, and its tabs take their labels from
 * titlePrefix, which onCreate fills before the adapter needs it. The options menu opens other
 * screens, a debug sheet or the store listing, or finishes the activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote375Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;
import resutil.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import android.view.WindowManager;
import android.view.View;

public class Br_GHIA extends AppCompatActivity {

   /**
    * Looked up in onCreate and made visible once the banner request has been started.
    */
   public FrameLayout adContainer;
   /**
    * Assigned in onCreate and destroyed in onDestroy, so teardown relies on onCreate having
    * reached its assignment.
    */
   public AdView adView;
   public ViewPager pager;
   /**
    * Read from resources in onCreate before the adapter is set, then read by getPageTitle each
    * time a tab label is built.
    */
   public String titlePrefix;

    @Override
    public final void onCreate(Bundle bundle) {
        FrameLayout frameLayout;
        super.onCreate(bundle);
        // FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main);
        titlePrefix = getResources().getString(R.string.app_Tabs);
        // Initialization runs asynchronously and its listener does nothing, so the banner load
        // further down does not wait for it.
        MobileAds.initialize(this, new Br_GHIA$AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The helper receives both the container and the banner, and the request built from it is
        // loaded only after the size is set.
        AdRequest.Builder newBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest build = new AdRequest(newBuilder);

    DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    float widthPixels = (float) displayMetrics.widthPixels;
    float density = displayMetrics.density;
    // Width in dp is the pixel width divided by density, truncated by the cast; for 1080 px at
    // density 2.75, 1080 / 2.75 = 392.7, which becomes 392.
    int adWidth = (int) (widthPixels / density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The ads SDK needs both the size and the unit id before loadAd, so these calls must stay
        // ahead of the load.
        adView.setAdSize(adSize);
        adView.loadAd(build);

        frameLayout = adContainer;
        frameLayout.setVisibility(View.VISIBLE);
        // Notification channels exist only from API 26. Importance 4 is IMPORTANCE_HIGH, and
        // creating a channel with the same id on a later launch does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String str = "activeuser";
        // The subscription completes asynchronously, and its listener only logs the outcome. A
        // failure is not retried here.
        messaging.subscribeToTopic(str).addOnCompleteListener(new Br_GHIA$TopicSubscribeListener());
        ConsentManager getInstance = ConsentManager.getInstance(this);
        // These settings are assigned before requestConsent and showConsentForm run below.
        getInstance.settings.enabled = false;
        getInstance.debugGeography = 1;
        getInstance.debugStatus = 2;
        getInstance.consentStatus = 2;

        getInstance.requestConsent();
        ConsentManager.showConsentForm(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, and otherwise reuses the existing one.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public String getPageTitle(int position) {
                // Passes the prefix, a space and the one-based page number, so position 0 passes 1
                // and position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), titlePrefix," ",position+1);
            }

            @Override
            public int getCount() {
                // Every position below this count needs a matching case in getItem.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new Remote375Fragment();
                }
                // Any position other than 0 or 1 yields null. With a count of 2, the pager
                // requests only those two.
                if (position != 1) {
                    return null;
                }
                return new NotFoundFragment();
            }
        });

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are created from the adapter's pages and titles, so the adapter must be set first,
        // as it is above.
        tabLayout.setupWithViewPager(this.pager);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Items that open a screen assign intent and break to the shared startActivity after the
        // switch. The debug and exit items return directly, and unknown ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.about :
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug :
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit :
                finish();
                return true;
            case R.id.homepage :
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking :
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy :
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.rateus :
                // Tries the market URI first. If no activity handles it, the catch builds a web
                // store URL for the same package and breaks, and the shared startActivity after
                // the switch, outside this try, launches it.
                try {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    break;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Setting this flag on AppCompat's menu implementation shows item icons in the overflow.
        // Other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
}

/*
 * Builds a screen with a secure window, an adaptive banner ad, a toolbar overflow menu and a
 * ViewPager of eight fragment pages, seven remote fragments followed by NotFoundFragment, each
 * under a numbered tab. onCreate sets up the ad first, then notifications and the messaging topic,
 * then consent, then the toolbar, pager and tabs. State shared across methods is small: adView
 * lives from onCreate to onDestroy, and tabTitle is read by the adapter whenever a tab label is
 * asked for. onOptionsItemSelected maps each menu id to an intent started at its end, to an early
 * return, or to the superclass.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import consent.ConsentManager;
import resutil.DisplayUtils;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote125Fragment;
import app.remote.ui.Remote283Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote456Fragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.RemoteFragment374;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_PRISM extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy; both methods work on this one instance.
     */
    public AdView adView;


    public FrameLayout adContainer;


    public ViewPager viewPager;

    public String tabTitle;


    /**
     * findViewById calls only work after setContentView, and the pager must have its adapter
     * before the TabLayout is linked, so the steps keep this order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);
        // The listener passed here ignores the result, and nothing below waits for it: the banner
        // request is issued straight after.
        MobileAds.initialize(this, new AdInitListener());
        this.adContainer = findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        // Unit id and size are both set before loadAd, which the Mobile Ads SDK needs in order to
        // make the request.
        this.adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) metrics.widthPixels) / metrics.density)));
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name are both MyNotifications; creating it on each launch does
            // not duplicate an existing channel with that id.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The four fields are set on the shared instance before start() runs with them;
        // showIfNeeded is then called for this activity.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.launchThreshold = 2;
        consentManager.repeatInterval = 2;
        consentManager.start();
        ConsentManager.showIfNeeded(this);

        // Set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Finally, set the toolbar to
        // act like the action bar for this Activity window.
        setSupportActionBar(toolbar);


        // Find the view pager that will allow the user
        // to swipe between fragments
        viewPager = findViewById(R.id.pager);
        // Create an adapter that knows which fragment
        // should be shown on each page
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // This method return the total number
            // of pages that the View Pager has to generate.
            @Override
            public int getCount() {
                // Eight pages, matching cases 0 to 7 in getItem, with NotFoundFragment as the last
                // page.
                return 8;
            }

            // Returns the fragment shown on the page at the given position
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a position only when no fragment for it is held
                // yet, so each case creates its fragment once and it is reused afterwards.
                switch (position) {
                    case 0:
                        return new Remote283Fragment();
                    case 1:
                        return new Remote456Fragment();
                    case 2:
                        return new Remote366Fragment();
                    case 3:
                        return new Remote489Fragment();
                    case 4:
                        return new Remote125Fragment();
                    case 5:
                        return new RemoteButton531Fragment();
                    case 6:
                        return new RemoteFragment374();
                    case 7:
                        return new NotFoundFragment();
                    default:
                        // No fragment for any other position

                }
                // Reached only by positions outside 0 to 7, which getCount keeps the pager from
                // requesting.
                return null;
            }

            @Override
            public String getPageTitle(int position) {
                // Position 7 gives tabTitle, a space and 8, so the last tab reads as the eighth.
                final StringBuilder sb = new StringBuilder();

                // Generate the tab title
                return sb.append(tabTitle).append(" ").append(position + 1).toString();
            }
        };


        // Set the adapter onto the view pager
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    /**
     * Completion callback for MobileAds.initialize with an empty body; the initialization status
     * is not checked.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            if (task.isSuccessful()) {
                Log.d("BrandActivity", "Successful");
            } else {
                Log.d("BrandActivity", "Failed");
            }

        }
    }


    //Menu Implementation
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Set Default Menu Show Icon
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only calls through to the default back handling, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.about:
                // About
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:

                // Shown through the support fragment manager under the tag bs_debug; the click is
                // consumed without starting an activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");

                return true;
            //AppExit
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
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent3);
                    return true;
                } catch (ActivityNotFoundException unused) {
                    // Web fallback for the same package id; break sends it to the shared
                    // startActivity below rather than returning here.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }
            default:
                // Ids not matched above go to the superclass, so other handlers can still act on
                // them.
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }
}

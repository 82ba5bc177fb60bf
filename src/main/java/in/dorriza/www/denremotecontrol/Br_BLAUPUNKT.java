/*
 * Builds a screen of eleven swipeable tabs, ten remote fragments plus a not-found page, under a
 * toolbar and over an adaptive banner ad. onCreate performs setup in a fixed sequence: secure
 * window flag and layout, then ad sizing and loading, notification channel creation, a topic
 * subscription, a consent request, and finally the pager wired to its TabLayout. The anonymous
 * adapter takes its page count from NUM_ITEM and its labels from the tabTitle field, which is
 * filled before the adapter is created. The options menu opens other screens, the store listing or
 * a debug sheet, and onDestroy releases the AdView made in onCreate.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.RemoteFragment398;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteButton519Fragment;
import app.remote.ui.Remote509Fragment;
import app.remote.ui.RemoteButton527Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.Remote407Fragment;
import app.remote.ui.RemoteButton550Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

public class Br_BLAUPUNKT extends AppCompatActivity {

    /**
     * Shared prefix for the tab labels, loaded from resources before the adapter that reads it is
     * built.
     */
    public String tabTitle;

    /**
     * Lives from onCreate to onDestroy; onDestroy expects it to be non-null.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Eleven pages, matching cases 0 to 10 in getItem; if this grows without a matching case,
     * getItem returns null for the new positions.
     */
    private static final int NUM_ITEM = 11;

    public ViewPager pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE prevents screenshots of this window and hides it from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);
        // The callback does nothing, so the banner load is not held back until initialization
        // completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getAdUnitId(this);

        adView.setAdUnitId(adUnitId);
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
// Get the desired ad size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The adaptive size API takes a width in dp, hence the division by density; for example
        // 1440 px at density 3.5 gives 411.4, cast down to 411.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK derives the banner height from this width for the orientation in effect when
        // onCreate runs.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        // The NotificationChannel API appears at version 26, so earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Creating a channel whose ID already exists leaves one channel, so repeating this on
            // every onCreate is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }


        // Subscribes in the background; the listener only logs whether the task succeeded and
        // retries nothing.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d("BrandActivity", (task.isSuccessful() ? "Successful" : "Failed"));
            }
        });


        ConsentManager consentManager = ConsentManager.getInstance(this);

        // The four fields are set before request() so the request uses them; their numeric
        // meanings are defined by ConsentManager.
        consentManager.config.enabled = false;
        consentManager.mode = 1;
        consentManager.status = 2;
        consentManager.level = 2;

        consentManager.request();
        ConsentManager.showConsentForm(this);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);

        // FragmentPagerAdapter stores created fragments in the FragmentManager and calls getItem
        // only for positions not yet created, so each page is built once per activity instance.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return NUM_ITEM;
            }

            @Override
            public Fragment getItem(int position) {
                // Null is returned for any position without a case; getCount limits requests to 0
                // to 10.
                Fragment ret = null;
                switch (position) {

                    case 0:
                        ret = new Remote366Fragment();

                        break;
                    case 1:
                        ret = new RemoteFragment398();

                        break;
                    case 2:
                        ret = new Remote407Fragment();

                        break;
                    case 3:
                        ret = new RemoteButton527Fragment();

                        break;
                    case 4:
                        ret = new RemoteButton519Fragment();

                        break;
                    case 5:
                        ret = new Remote561Fragment();

                        break;
                    case 6:
                        ret = new RemoteButton550Fragment();

                        break;
                    case 7:
                        ret = new Remote509Fragment();

                        break;
                    case 8:
                        ret = new RemoteW1Fragment();

                        break;
                    case 9:
                        ret = new RemoteW2Fragment();

                        break;
                    case 10:
                        // The eleventh and final tab is NotFoundFragment.
                        ret = new NotFoundFragment();

                        break;


                }
                return ret;
            }


            @Override
            public String getPageTitle(int position) {

                // The tab number is one-based: position 10 gives 11, placed after tabTitle and a
                // space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        };

        pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per page using getPageTitle and keeps tab clicks and swipes
        // synchronised.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Icons in the overflow menu are hidden by MenuBuilder unless this field is set; the
        // instanceof check guards against other Menu implementations.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        Intent mIntent;
        // Returning true for a known ID consumes the click; everything else is passed to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                mIntent = new Intent(this, MainActivity.class);
                startActivity(mIntent);
                return true;

            case R.id.notworking:
                mIntent = new Intent(this, class_notworking.class);
                startActivity(mIntent);
                return true;


            case R.id.about:
                mIntent = new Intent(this, class_about.class);
                startActivity(mIntent);
                return true;

            case R.id.exit:
                // Ends only this activity, so any screen that started it comes back into view.
                finish();

                return true;

            case R.id.rateus:

                // The market scheme resolves only when a store app is installed; otherwise
                // ActivityNotFoundException triggers the fallback to the listing's web address.
                try {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
                            .parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                    startActivity(intent);
                }
                return true;

            case R.id.privacypolicy:
                mIntent = new Intent(this, class_privacy_policy.class);
                startActivity(mIntent);
                return true;

            case R.id.debug:

                DebugInfoSheet sheet = new DebugInfoSheet();
                // Shows the sheet under a tag that the FragmentManager uses to track it.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;

        }

        // Items not matched above, such as the toolbar's home button, are left to the superclass.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass teardown so its resources are released.
        adView.destroy();
        super.onDestroy();
    }


}

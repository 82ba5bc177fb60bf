/*
 * Builds a screen of ten swipeable tabs, each holding one remote fragment, below a toolbar and
 * above an adaptive banner ad. onCreate does all setup in one fixed order: the secure window flag
 * and layout, then ad sizing and loading, the notification channel, the topic subscription, the
 * consent request, and last the pager with its TabLayout. The anonymous FragmentPagerAdapter reads
 * NUM_ITEM and the tabTitle field, so tabTitle is assigned before the adapter exists. The overflow
 * menu opens other screens, the store listing or a debug sheet, and onDestroy releases the AdView
 * that onCreate created.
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
import app.remote.ui.Remote135Fragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote225Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote446Fragment;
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

public class Br_BIOLUX extends AppCompatActivity {

    /**
     * Prefix of every tab title, read by getPageTitle through the outer instance; it is set near
     * the top of onCreate, long before the pager can ask for titles.
     */
    public String tabTitle;

    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * reached the line that assigns it.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Page count returned by getCount; it must equal the number of cases in getItem (0 to 9 here),
     * because any position without a case makes getItem return null.
     */
    private static final int NUM_ITEM = 10;

    public ViewPager pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays
        // such as screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);
        // The completion listener is empty, so the ad load further down does not wait for
        // initialization to finish.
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
        // Converts the screen width from pixels to density-independent pixels, which the adaptive
        // size call expects; for example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the orientation current at onCreate,
        // so the size reflects that orientation only.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        // The NotificationChannel class exists only from API 26, so older devices skip channel
        // creation entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Running this on every onCreate does not create duplicates: registering an existing
            // channel ID keeps that channel and at most updates its name.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }


        // The subscription completes asynchronously; the listener only logs success or failure
        // under the BrandActivity tag and does not retry.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d("BrandActivity", (task.isSuccessful() ? "Successful" : "Failed"));
            }
        });


        ConsentManager consentManager = ConsentManager.getInstance(this);

        // All four fields are written before request() is called, so the request runs with these
        // values; their numeric meanings are defined inside ConsentManager.
        consentManager.config.enabled = false;
        consentManager.mode = 1;
        consentManager.status = 2;
        consentManager.level = 2;

        consentManager.request();
        ConsentManager.showConsentForm(this);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);

        // FragmentPagerAdapter keeps each created fragment in the FragmentManager and calls
        // getItem only for positions it has not built yet, so each page is created once per
        // activity instance.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return NUM_ITEM;
            }

            @Override
            public Fragment getItem(int position) {
                // ret stays null for any position without a case; because getCount returns
                // NUM_ITEM, only positions 0 to 9 are requested.
                Fragment ret = null;
                switch (position) {

                    case 0:
                        ret = new Remote246Fragment();

                        break;
                    case 1:
                        ret = new Remote208Fragment();

                        break;
                    case 2:
                        ret = new Remote446Fragment();

                        break;
                    case 3:
                        ret = new Remote133Fragment();

                        break;
                    case 4:
                        ret = new Remote26Fragment();

                        break;
                    case 5:
                        ret = new Remote135Fragment();

                        break;
                    case 6:
                        ret = new Remote225Fragment();

                        break;
                    case 7:
                        ret = new Remote238Fragment();

                        break;
                    case 8:
                        ret = new Remote240Fragment();

                        break;
                    case 9:
                        // The last tab holds NotFoundFragment, after all nine remote layouts.
                        ret = new NotFoundFragment();

                        break;


                }
                return ret;
            }


            @Override
            public String getPageTitle(int position) {

                // Passes tabTitle, a space and the one-based position, so the first tab (position
                // 0) gets the number 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        };

        pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab taps and swipes
        // in step with each other.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // MenuBuilder hides the icons of overflow items by default; setting this field shows them,
        // and the instanceof check leaves other Menu types untouched.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        Intent mIntent;
        // Each handled ID returns true to consume the click; any other ID falls through to the
        // superclass handler.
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
                // finish closes only this screen; activities started earlier in the task stay on
                // the back stack.
                finish();

                return true;

            case R.id.rateus:

                // The market scheme needs an installed store app; without one startActivity throws
                // ActivityNotFoundException and the same package page is opened through its web
                // address instead.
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
                // The tag lets the FragmentManager identify this sheet among its fragments.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner's resources before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }


}

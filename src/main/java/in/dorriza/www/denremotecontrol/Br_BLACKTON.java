/*
 * Builds a screen of four swipeable tabs, three remote fragments and a final not-found page, below
 * a toolbar and above an adaptive banner ad. onCreate runs every setup step in order: secure
 * window and layout, banner sizing and loading, notification channel, topic subscription, consent
 * request, then the pager and its tabs. The anonymous adapter reads NUM_ITEM for its size and
 * tabTitle for its labels, so tabTitle is set first. Menu items launch other screens, the store
 * listing or a debug sheet, and onDestroy frees the AdView built in onCreate.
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
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote246Fragment;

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

public class Br_BLACKTON extends AppCompatActivity {

    /**
     * Label prefix shared by all tabs; assigned early in onCreate so getPageTitle never reads it
     * unset.
     */
    public String tabTitle;

    /**
     * Assigned in onCreate and released in onDestroy, which calls destroy on it without a null
     * check.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Must stay equal to the number of cases in getItem (0 to 3); a larger value would make
     * getItem return null for the extra positions.
     */
    private static final int NUM_ITEM = 4;

    public ViewPager pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, which blocks screenshots and mirroring to non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);


        // Nothing happens on completion, so loadAd below can run before initialization has
        // finished.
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
        // Pixel width divided by density gives dp; for example 720 px at density 2.0 gives 360 dp,
        // and any fraction is dropped by the int cast.
        int adWidth = (int) (adWidthPixels / density);
        // The anchored adaptive size fixes the banner height for this dp width in the orientation
        // present during onCreate.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible right after the load is started, without waiting for an ad
        // to arrive.
        adContainer.setVisibility(View.VISIBLE);


        // Channels are an API 26 feature, so this block runs only on those versions and later.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Re-registering the same channel ID on each onCreate leaves a single channel rather
            // than adding another.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }


        // Asynchronous topic subscription; the result is only logged, and a failure leaves the
        // device unsubscribed until a later onCreate tries again.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d("BrandActivity", (task.isSuccessful() ? "Successful" : "Failed"));
            }
        });


        ConsentManager consentManager = ConsentManager.getInstance(this);

        // These fields are set before request() so the request sees them; what each number means
        // is decided by ConsentManager.
        consentManager.config.enabled = false;
        consentManager.mode = 1;
        consentManager.status = 2;
        consentManager.level = 2;

        consentManager.request();
        ConsentManager.showConsentForm(this);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);

        // Fragments built by getItem are kept by the FragmentManager, so getItem runs at most once
        // per position while this activity lives.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return NUM_ITEM;
            }

            @Override
            public Fragment getItem(int position) {
                // Starts as null and stays null for any position no case covers; getCount keeps
                // requests within 0 to 3.
                Fragment ret = null;
                switch (position) {

                    case 0:
                        ret = new Remote208Fragment();

                        break;
                    case 1:
                        ret = new Remote238Fragment();

                        break;
                    case 2:
                        ret = new Remote246Fragment();

                        break;
                    case 3:
                        // The final tab is always NotFoundFragment.
                        ret = new NotFoundFragment();

                        break;


                }
                return ret;
            }


            @Override
            public String getPageTitle(int position) {

                // Uses a one-based tab number, so position 3 is labelled with 4 after tabTitle and
                // a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        };

        pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Fills the TabLayout from the adapter's pages and titles and links tab selection to pager
        // swipes.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Only MenuBuilder has this field; setting it makes icons appear in the overflow menu,
        // which MenuBuilder otherwise hides.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        Intent mIntent;
        // Handled IDs return true to mark the click consumed; unknown IDs reach the superclass.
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
                // Closes only this activity; the screens below it on the back stack remain.
                finish();

                return true;

            case R.id.rateus:

                // Tries the store app first; if no app handles the market scheme,
                // ActivityNotFoundException sends the user to the same listing through its web
                // address.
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
                // The tag names the sheet inside the FragmentManager so it can be found again.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;

        }

        // Lets the superclass handle items this switch does not know, such as the toolbar's home
        // button.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the ad view's resources before the superclass finishes destroying the activity.
        adView.destroy();
        super.onDestroy();
    }


}

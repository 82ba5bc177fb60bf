/*
 * Builds a screen of four swipeable tabs, three remote fragments followed by a not-found page,
 * below a toolbar and above an adaptive banner ad. onCreate runs the whole setup in sequence:
 * secure window and layout, banner size and load, notification channel, topic subscription,
 * consent request, then the pager and TabLayout. The anonymous adapter depends on NUM_ITEM for its
 * length and on tabTitle for its labels, and tabTitle is filled first. The options menu leads to
 * other screens, the store listing or a debug sheet, and onDestroy frees the AdView created during
 * onCreate.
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
import app.remote.ui.Remote180Fragment;
import app.remote.ui.Remote28Fragment;
import app.remote.ui.Remote38Fragment;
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

public class Br_BLEST extends AppCompatActivity {

    /**
     * Prefix for every tab label; set near the top of onCreate so the adapter never sees it
     * unassigned.
     */
    public String tabTitle;

    /**
     * Built in onCreate and destroyed in onDestroy, which calls it without checking for null.
     */
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Page count; it must match the cases in getItem (0 to 3), since an uncovered position makes
     * getItem return null.
     */
    private static final int NUM_ITEM = 4;

    public ViewPager pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag stops screenshots and keeps the window off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // With an empty completion callback, the ad request below is sent without waiting for
        // initialization.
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
        // Turns pixel width into dp for the adaptive size call; for example 1080 px at density 3.0
        // gives exactly 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        // NotificationChannel can only be used from API 26, so this block is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Registering the same channel ID again on a later onCreate keeps one channel and does
            // not add a duplicate.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }


        // The subscription finishes in the background; its result is only logged, and a failure is
        // not retried here.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d("BrandActivity", (task.isSuccessful() ? "Successful" : "Failed"));
            }
        });


        ConsentManager consentManager = ConsentManager.getInstance(this);

        // These fields are assigned before request() runs so it uses them; the numbers are
        // interpreted by ConsentManager.
        consentManager.config.enabled = false;
        consentManager.mode = 1;
        consentManager.status = 2;
        consentManager.level = 2;

        consentManager.request();
        ConsentManager.showConsentForm(this);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);

        // FragmentPagerAdapter keeps built fragments in the FragmentManager and asks getItem only
        // for positions it lacks, so each page is created once per activity instance.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return NUM_ITEM;
            }

            @Override
            public Fragment getItem(int position) {
                // Remains null for positions with no case; getCount keeps the pager within 0 to 3.
                Fragment ret = null;
                switch (position) {

                    case 0:
                        ret = new Remote180Fragment();

                        break;
                    case 1:
                        ret = new Remote28Fragment();

                        break;
                    case 2:
                        ret = new Remote38Fragment();

                        break;
                    case 3:
                        // The last tab always shows NotFoundFragment.
                        ret = new NotFoundFragment();

                        break;


                }
                return ret;
            }


            @Override
            public String getPageTitle(int position) {

                // Tab numbers start at 1, so position 0 is labelled 1 after tabTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        };

        pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Populates the tabs from the adapter's titles and ties tab selection to pager swipes.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Overflow icons stay hidden in MenuBuilder unless this field is set; the cast is done
        // only when the menu is a MenuBuilder.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        Intent mIntent;
        // A matched ID returns true to consume the click; unmatched IDs go to the superclass.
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
                // Only this activity finishes; earlier screens in the task stay on the back stack.
                finish();

                return true;

            case R.id.rateus:

                // Opening the listing through the market scheme needs a store app; when none
                // exists ActivityNotFoundException is caught and the web address of the same
                // listing is opened.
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
                // The tag identifies this sheet within the FragmentManager.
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
        // Frees the banner's resources before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }


}

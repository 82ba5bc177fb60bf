/*
 * Builds a screen of swipeable tabs with a banner ad at the bottom of its layout. onCreate runs in
 * this order: it secures the window, starts the Mobile Ads SDK, and sizes and loads an anchored
 * adaptive banner. It then creates a notification channel on Android 8.0 and later, subscribes to
 * the "activeuser" messaging topic, sets up and requests consent, and attaches a two-page
 * ViewPager to the TabLayout. onOptionsItemSelected dispatches the overflow menu that
 * onCreateOptionsMenu inflates. The adView created in onCreate is released in onDestroy.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import consent.ConsentManager;
import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote537Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

public class Br_INKEL extends AppCompatActivity {

    public ViewPager mViewPager;
    /**
     * Read from the app_Tabs string at the start of onCreate, before the adapter exists, because
     * getPageTitle uses it for every tab label.
     */
    public String mTabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
     * assigned it.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        mTabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is asynchronous. The banner below is loaded without waiting for
        // AdInitListener, which ignores the result.
        MobileAds.initialize(this, new AdInitListener());

        // Create ad view
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        // Ad width in dp, taken from the screen width
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Pixels are divided by density and the cast truncates. For example, a 1080 px wide
        // display at density 2.75 gives 392.7, so the banner is sized for 392 dp.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        /*Set ad view to adSize*/
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as the load is requested, without waiting for an
        // ad to arrive.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "MyNotifications";
            NotificationChannel mChannel = new NotificationChannel(channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this on every onCreate still leaves one channel.
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription finishes asynchronously, and SubscribeListener only logs the outcome,
        // so a failure changes nothing on this screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        // Consent is requested only after loadAd was called above, so the first banner request
        // goes out before this consent flow starts.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.tagForUnderAgeOfConsent = false;
        consentManager.consentType = 1;
        consentManager.euroTaggingType = 2;
        consentManager.otherDataSource = 2;
        consentManager.requestConsent();
        ConsentManager.showDialogIfRequired(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager. It
        // calls getItem only for a page whose fragment is not there yet.
        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must match the cases in getItem, so the pager asks only for positions 0 and 1.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote537Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        // Not reached by the pager, because getCount limits positions to 0 and 1.
                        return null;
                }
            }

            @Override
            public String getPageTitle(int position) {
                // A title is the tab title, a space and the one-based position, so position 1
                // gives the app_Tabs text followed by " 2".
                return new StringBuilder().append(mTabTitle).append(" ")
                        .append(position + 1).toString();
            }
        };

        mViewPager.setAdapter(fragmentAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per adapter page, labelled by getPageTitle, and keeps tab taps and swipes
        // in step. It runs after setAdapter so the tabs come from these pages.
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Every handled item returns true, and unknown ids go to the superclass. Cases that only build
     * an intent break out to the single startActivity call after the switch.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Uri uri;
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                intent = new Intent(Br_INKEL.this, class_privacy_policy.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus:
                // The market scheme opens the store app. If no app handles it, startActivity
                // throws ActivityNotFoundException and the web listing below is opened instead.
                uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName
                                    ()));
                    // This break sends the web intent to the startActivity call after the switch
                    // instead of falling into the about case.
                    break;

                }
            case R.id.about:
                intent = new Intent(Br_INKEL.this, class_about.class);
                break;
            case R.id.homepage:
                intent = new Intent(Br_INKEL.this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(Br_INKEL.this, class_notworking.class);
                break;

            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Only the cases that break reach this call, and each of them assigns intent first.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, which relies on adView having been set
        // in onCreate.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Only the appcompat MenuBuilder has mOptionalIconsVisible, so the check avoids a
        // ClassCastException on other Menu types. Setting it to true draws item icons in the
        // overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }


    /**
     * Passed to MobileAds.initialize. Nothing waits on it, so ads load whether or not it has been
     * called.
     */
    private final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Do nothing.
        }
    }

    private final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            // A cancelled task also reports not successful, so cancellation is logged as Failed
            // too.
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }

    }
}

/*
 * Runs a two-tab screen: onCreate secures the window against capture, starts and loads an adaptive
 * banner, adds a notification channel, subscribes to a messaging topic, applies consent settings
 * and attaches the pager. tabTitle is read from resources early because the adapter uses it for
 * every tab label. The AdView field carries the banner from onCreate to onDestroy, where it is
 * destroyed. The overflow menu shows icons and sends each item to a screen, the store listing, a
 * debug sheet or finish.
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

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote132Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

public class Br_MYSTERY extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Stored so onDestroy can call destroy on the banner made in onCreate.
     */
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Must be set before the adapter is attached, because getPageTitle concatenates it into each
     * label.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps window content out of screenshots and recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);
        // The callback ignores the initialization status, and the banner load does not wait for
        // it.
        MobileAds.initialize(this, new BrandMysteryAdCallback());

        //Ads
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();

        //Banner Ads
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The float density makes this a float division that yields dp. For example, 1080 px at
        // density 3.0 gives 360.0, which is passed on as 360.
        float adWidth = (float) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        // The AdView must have its size and unit ID set before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //Notification Channel For Android Oreo API 26
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // Only API 26 and newer have channels, hence the guard. A repeated create with the
            // same ID leaves one channel.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_DESCRIPTION = "MyNotifications";
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_DESCRIPTION,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        //FCM Listener
        String FCMAdmin = "activeuser";
        // The subscription finishes asynchronously, and the listener only logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic(FCMAdmin).addOnCompleteListener(new BrandMysterySubscribeListener());

        ConsentManager consentmanager = ConsentManager.getInstance(this);
        // These fields are set before requestUpdate, and showForm follows with this activity.
        consentmanager.options.adsFree = false;
        consentmanager.debugGeography = 1;
        consentmanager.underAgeTag = 2;
        consentmanager.consentStatus = 2;
        consentmanager.requestUpdate();
        ConsentManager.showForm(this);

        //Tabs
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The menu from onCreateOptionsMenu is shown in this toolbar once it becomes the action
        // bar.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only for positions it has no fragment for, so a new
        // instance is returned each time.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // With a count of 2, only positions 0 and 1 are requested.
                return 2;
            }

            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote132Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
            @Override
            public final String getPageTitle(int position) {
                // Labels start at 1, so position 0 reads tabTitle followed by 1.
                return tabTitle+" "+(position+1);
            }
        };
        viewPager.setAdapter(adapterViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs take their text from getPageTitle and follow the pager's current page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Cases that set intent break to the final startActivity, and the rest return from inside
        // the switch.
        Intent intent=null;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                // The store app is tried through the market scheme. On ActivityNotFoundException
                // the web listing URL for this package is used instead and started below.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.debug:
                (new DebugInfoSheet()).show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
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
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Overflow icons are turned on only for the appcompat MenuBuilder, and any other Menu is
        // unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}

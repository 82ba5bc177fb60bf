/*
 * Sets up a tabbed screen with five pages, four remote fragments and then a not-found page, plus a
 * bottom adaptive banner ad and an options menu that opens other screens. onCreate keeps a fixed
 * order: secure window, layout, ad load, notification channel, topic subscription, consent
 * settings, toolbar, then pager and tabs. tabTitle is loaded first because the adapter's c() reads
 * it for every label. The adView created in onCreate is released in onDestroy.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote323Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote378Fragment;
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

public class Br_AYA extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Loaded from a string resource in onCreate before the adapter exists; c() reads it for every
     * tab label.
     */
    public String tabTitle;
    public AdView adView;
    public FrameLayout adContainer;

    
@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

                // FLAG_SECURE passed as both value and mask sets only that flag, so the window
                // does not appear in screenshots or on non-secure displays.
                getWindow().setFlags(
                  WindowManager.LayoutParams.FLAG_SECURE,   
                  WindowManager.LayoutParams.FLAG_SECURE);
                

        // The layout has to be in place before the findViewById calls that follow, which would
        // return null otherwise.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        

        // The callback in BrandPagerFiveAltAdListener is empty, so the banner request below is
        // sent without waiting for initialization.
        MobileAds.initialize(this, new BrandPagerFiveAltAdListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(Br_AYA.this));
        
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        // Both the unit id and the size are set before loadAd, as the ad SDK requires; the size
        // comes from getAdSize.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel is available only from API 26, so older versions skip the block; the
        // fixed "MyNotifications" id means repeated onCreate calls leave one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);

        }

        
        // Subscribes to the "activeuser" topic on every onCreate; the listener only logs success
        // or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
            .addOnCompleteListener(new BrandPagerFiveAltSubscribeListener());

          ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        
        // Fields are set before requestConsentInfo() so that the request uses them, and init(this)
        // runs after it; the values are used as they stand.
        consentManager.geography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.status = 2;
        consentManager.requestConsentInfo();

        ConsentManager.init(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

pager= (ViewPager)findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // b() returns 5 and e() covers positions 0 to 4, with NotFoundFragment last; if
                // one changes, the other must follow, because an unmapped position makes e()
                // return null.
                return 5;
            }

            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote366Fragment();
                        break;
                    case 1:
                        fragment = new Remote378Fragment();
                        break;
                    case 2:
                        fragment = new Remote323Fragment();
                        break;
                    case 3:
                        fragment = new Remote26Fragment();
                        break;
                    case 4:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public final String c(int position) {
                // buildTitle receives a fresh builder, tabTitle, a space and position + 1; the
                // second tab, position 1, passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(),tabTitle," ",position+1);
            }

        });

TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The instanceof check guards the cast; setting mOptionalIconsVisible on the androidx
        // MenuBuilder shows icons for overflow items, and other Menu types are skipped.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent helpIntent;
        // Every listed id starts its screen or action and returns true; unlisted ids fall through
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
            helpIntent = new Intent(this, MainActivity.class);
            startActivity(helpIntent);
            return true;
            
            case R.id.about:
                helpIntent = new Intent(this, class_about.class);
                startActivity(helpIntent);
                return true;

            case R.id.privacypolicy:
                helpIntent = new Intent(this, class_privacy_policy.class);
                startActivity(helpIntent);
                return true;
                
                case R.id.notworking:
                helpIntent = new Intent(this, class_notworking.class);
                startActivity(helpIntent);
                return true;

            case R.id.exit:
                finish();
                return true;

            case R.id.rateus:
                // The market URI is tried first; if no activity handles it, the caught
                // ActivityNotFoundException leads to the store web page for the same package id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;


                case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
                


            default:
                return super.onOptionsItemSelected(item);
        }
    }
   
   /**
    * Divides width pixels by density to get the dp width the adaptive banner API takes. With 1080
    * px at density 3.0 the result is 360 dp; any fraction is dropped by the int cast.
    */
   private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Ad size for the width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }     

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown and relies on onCreate having set
        // adView.
        adView.destroy();
        super.onDestroy();
    }
    
}

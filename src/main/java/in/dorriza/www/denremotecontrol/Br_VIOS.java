/*
 * Hosts a six-tab pager of remote-control fragments under a toolbar, with an adaptive banner ad
 * and an overflow menu of app pages. All setup happens in onCreate, in this order: secure window,
 * layout, ad SDK start and banner load, notification channel, topic subscription, consent request,
 * then toolbar, pager and tabs. The fields carry state out of onCreate: the adapter reads tabTitle
 * for every tab title, and onDestroy releases adView. Each menu choice opens another activity,
 * shows a debug sheet, closes this screen, or opens the store listing.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote295Fragment;
import app.remote.ui.Remote305Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote548Fragment;
import app.remote.ui.RemoteButton434Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_VIOS extends AppCompatActivity {
    /**
     * Slot for the banner, looked up from the inflated layout, so it is only valid after
     * setContentView.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * reached the line that creates it.
     */
    public AdView adView;
    public ViewPager pager;
  /**
   * Loaded once from resources in onCreate; getPageTitle reads it for every tab, so it must be set
   * before the adapter is attached.
   */
  public String tabTitle;

  
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  
    // The same flag is passed as both value and mask, so only FLAG_SECURE changes: the system then
    // blocks screenshots and does not show this window on non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    // Must come before any findViewById below, or those lookups return null.
    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(this, new MobileAdsInitListener());

    // Ad - Configuration
    adContainer = findViewById(R.id.ad_view_container_Main);

     adView = new AdView(this);

    // The unit id has to be set before loadAd runs.
    adView.setAdUnitId(AdUnitIds.adUnitId(this));

    // The builder comes from AdRequestFactory, which is given both the container and the banner;
    // the request below is built from it.
    AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

    final AdRequest adRequest = new AdRequest(builder);
    DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
    float density = metrics.density;
    float adWidthPixels = metrics.widthPixels;
    // The adaptive size needs a width in density-independent pixels: 1080 px at density 2.75 gives
    // 392.7, and the int cast truncates that to 392.
    int adWidth = (int) (adWidthPixels / density);

    // The SDK picks the banner height for the current orientation at that width; the size must be
    // set before the load starts.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    adView.setAdSize(adSize);


    // Start loading the ad.
    adView.loadAd(adRequest);


    // The container is shown as soon as loading starts, not when an ad arrives.
    adContainer.setVisibility(View.VISIBLE);


    // Create the NotificationChannel, but only on API 26+.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // NotificationChannel exists only from API 26, hence the version check; high importance lets
      // notifications on this channel make a sound and appear as heads-up.
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
      // Register the channel with the system.
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      // Runs on every onCreate; registering a channel whose id already exists does not create a
      // second one.
      notificationManager.createNotificationChannel(channel);
    }
    // The subscription completes asynchronously; its listener only logs the outcome, so a failure
    // does not affect the rest of setup.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
        .addOnCompleteListener(new TopicLogListener());
    ConsentManager consentManager = ConsentManager.getInstance(this);
    // All these settings are written before requestConsentInfo and showIfRequired, so both calls
    // run with them in place.
    consentManager.settings.personalizedAdsRequired = false;
    consentManager.debugGeography = 1;
    consentManager.debugMode = 2;
    consentManager.sampleRate = 2;

    consentManager.requestConsentInfo();
    ConsentManager.showIfRequired(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    // Making the toolbar the action bar is what leads onCreateOptionsMenu to fill it with the
    // overflow menu.
    setSupportActionBar(toolbar);

    pager = findViewById(R.id.pager);
    FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public final int getCount() {
        // Must agree with getItem: positions 0 to 5 each have a case, so the pager never asks for
        // a position that yields null.
        return 6;
      }
      @Override
      public final Fragment getItem(int position) {
         // A new fragment is built for each requested position; position 5, the last tab, holds
         // NotFoundFragment.
         switch (position){
           case 0:   return new Remote295Fragment();
           case 1:   return new Remote305Fragment();
           case 2:   return new Remote352Fragment();
           case 3:   return new RemoteButton434Fragment();
           case 4:  return new Remote548Fragment();
           case 5:   return new NotFoundFragment();

         }
        return null;
      }

      @Override
      public final String getPageTitle(int position) {
        // The helper is given tabTitle, a space and the 1-based position, so the tab at position 0
        // is numbered 1 and the sixth tab 6.
        return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
      }
    };

    pager.setAdapter(pagerAdapter);

    TabLayout tabLayout = findViewById(R.id.tabs);
    // Links the tabs to the pager so their labels come from getPageTitle and the selected tab
    // follows swipes.
    tabLayout.setupWithViewPager(pager);
    }

  @Override
  public final void onDestroy() {
    // Releases the banner built in onCreate before the activity itself is torn down.
    adView.destroy();
    super.onDestroy();
  }


  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    Intent intent;


    // Handled items return true to mark the event consumed; any id not listed here goes to the
    // superclass.
    switch (id) {
      case R.id.homepage:
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        return true;
      case R.id.debug:

        final DebugInfoSheet bottomSheet = new DebugInfoSheet();
        // The sheet is shown with the tag bs_debug; break then falls to the final return true.
        bottomSheet.show(getSupportFragmentManager(), "bs_debug");

        break;
      case    R.id.privacypolicy:
        intent = new Intent(this, class_privacy_policy.class);
        startActivity(intent);
        return true;
      case    R.id.notworking:
        intent = new Intent(this, class_notworking.class);
        startActivity(intent);
        return true;
      case    R.id.about:
        intent = new Intent(this, class_about.class);
        startActivity(intent);
        return true;

      case R.id.exit:
        // Closes only this activity; whatever lies below it in the back stack stays.
        finish();
        return true;
      case R.id.rateus:
        // The store app is tried first through the market scheme; if no app can take it,
        // ActivityNotFoundException is caught and the same listing opens through its web address.
        try {
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
              "market://details?id=" + getPackageName()));
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
              "http://play.google.com/store/apps/details?id=" + getPackageName()));
          startActivity(intent);
        }

        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public final void onBackPressed() {

    // Only passes back presses to the default handling.
    super.onBackPressed();

  }


  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {


    getMenuInflater().inflate(R.menu.dot_menu, menu);
    // The cast is guarded because only appcompat's MenuBuilder has mOptionalIconsVisible; setting
    // it shows item icons in the overflow list.
    if (menu instanceof MenuBuilder) {
      MenuBuilder m = (MenuBuilder) menu;
      //noinspection RestrictedApi
      m.mOptionalIconsVisible = true;
    }
    // Returning true lets the inflated menu be shown.
    return true;
  }
}

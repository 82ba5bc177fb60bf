/*
 * Sets up a screen with a toolbar, a two-page tab pager of fragments and an adaptive banner ad,
 * and routes the options menu to navigation, a debug sheet and a store-rating link. onCreate does
 * all setup in a fixed order. It secures the window, inflates the layout, starts the ads SDK and
 * loads a banner sized to the screen width. It then creates a notification channel, subscribes to
 * a messaging topic and runs the rating prompt check, and last it installs the pager adapter and
 * links the tab strip to it. The two listener classes receive the ads initialization result and
 * the subscription result. onDestroy releases the banner created in onCreate.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_DIGISONIC extends AppCompatActivity {
  public ViewPager pager;
  /**
   * Created in onCreate and released in onDestroy, so onDestroy assumes onCreate got at least that
   * far.
   */
  public AdView adView;
  public FrameLayout adContainer;
  /**
   * Loaded from resources in onCreate before the adapter is set, because the adapter's title
   * method reads it each time it builds a title.
   */
  public String tabTitle;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Marks the window content as secure, so the system keeps it out of screenshots and off
    // non-secure displays; it is applied before the layout is set.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);
    MobileAds.initialize(this, new Br_DIGISONIC$AdInitListener());
    adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
    AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
    DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    // The banner width is the screen width in dp, from float division then truncation: 1080 px at
    // density 2.75 gives 392.72, passed as 392.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    adView.setAdSize(adSize);
    // The unit id and size are both set above because the ad view needs them before loadAd; the
    // load starts without waiting for SDK initialization to report.
    adView.loadAd(adRequest);
    adContainer.setVisibility(View.VISIBLE);
    // Notification channels exist only from API 26, so older versions skip this; creating the same
    // channel id again on later launches does not add a duplicate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
      getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }
    // The subscription runs asynchronously, onCreate carries on at once, and the result is only
    // logged by the listener.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_DIGISONIC$SubscribeCompleteListener());
    hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
    // Hides the rating dialog's neutral button; the three numbers are the install-day,
    // launch-count and remind-day thresholds the library checks before it shows its prompt.
    appRate.options.showNeutralButton = false;
    appRate.installDays = 1;
    appRate.launchTimes = 2;
    appRate.remindInterval = 2;
    // monitor records this launch before the condition check below, so the current launch counts
    // toward launchTimes.
    appRate.monitor();
    hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    pager = findViewById(R.id.pager);
    // The anonymous adapter supplies titles, a page count and pages; the tab strip is linked only
    // after it is installed, so its tabs are built from these titles.
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      // Builds a title from tabTitle, a space and the one-based page number: position 0 passes 1,
      // position 1 passes 2.
      @Override
      public final String c(int position) {
        return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
      }
      // Two pages, which must stay in step with e; e returns a fragment only for positions 0 and
      // 1.
      @Override
      public final int b() {
        return 2;
      }

      // Creates a new fragment on each call: position 0 gets Remote12Fragment, position 1 gets
      // NotFoundFragment, and any other position returns null.
      @Override
      public final Fragment e(int position) {
        if(position == 0) return new Remote12Fragment();
        else if(position == 1) return new NotFoundFragment();
        return null;
      }
    });
    ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
  }

  /**
   * Cases that only assign an intent break out to the shared startActivity after the switch; exit,
   * debug and rate-us return true directly, and unknown ids go to the superclass.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intent intent;
    switch (item.getItemId()) {
      case R.id.exit:
        finish();
        return true;
      case R.id.homepage:
        intent = new Intent(this, MainActivity.class);
        break;
      case R.id.about:
        intent = new Intent(this, class_about.class);
        break;
      case R.id.privacypolicy:
        intent = new Intent(this, class_privacy_policy.class);
        break;
      case R.id.notworking:
        intent = new Intent(this, class_notworking.class);
        break;
      case R.id.debug:
        new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
        return true;
      case R.id.rateus:
        // Tries the store app's market scheme first; if no activity handles it,
        // ActivityNotFoundException sends control to the web store address below.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + this.getPackageName())));
        }
        catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                  .append(this.getPackageName())
                  .toString())));
        }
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
  public final void onDestroy() {
    // The banner is destroyed before the superclass tears the activity down.
    adView.destroy();
    super.onDestroy();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.dot_menu, menu);
    // Only the appcompat MenuBuilder has this field; setting it shows item icons in the overflow
    // menu, and other menu types are left as they are.
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).mOptionalIconsVisible = true;
    }
    return true;
  }
}

/*
 * Shows a tabbed screen of five fragment pages under a toolbar, with an adaptive banner ad in a
 * container below. onCreate does all setup in one pass: it secures the window, inflates the
 * layout, starts the ads SDK and loads a banner sized to the screen width, registers a
 * notification channel, subscribes to a messaging topic, starts the consent flow, and then wires
 * the ViewPager to the TabLayout. The fields, declared after the methods, hold the title prefix,
 * the pager and the banner that onDestroy releases. The overflow menu sends each item to another
 * activity, a debug sheet, the store listing, or closes this activity.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import consent.ConsentManager;
import resutil.DisplayUtils;

public class Br_MANGO extends AppCompatActivity
{
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window out of screenshots and screen recordings and is set before any
    // content is inflated.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);
    // The empty InitListener means nothing waits on SDK initialization, so the banner loads
    // immediately below.
    MobileAds.initialize(this, new InitListener());
    adContainer = (FrameLayout)findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
    AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
    DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

    // The banner width in dp is pixel width over density, truncated; 1080 px at density 3.0 gives
    // exactly 360.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    adContainer.setVisibility(View.VISIBLE);

    // The channel is only created on API 26 and above, where channels exist; older versions skip
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(channel);
    }

    // Asynchronous topic subscription whose result is only logged.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());
    ConsentManager consentManager = ConsentManager.getInstance(this);
    consentManager.requestParams.tagForUnderAge = false;
    consentManager.debugGeography = 1;
    consentManager.logLevel = 2;
    consentManager.retryLimit = 2;
    // The consent fields are set before requestInfo, and loadForm follows it.
    consentManager.requestInfo();
    ConsentManager.loadForm(this);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    pager = (ViewPager)findViewById(R.id.pager);

    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
    {
      @Override
      public final int getCount()
      {
        // Five pages, one for each case 0 through 4 in getItem.
        return 5;
      }

      @Override
      public final androidx.fragment.app.Fragment getItem(int position)
      {
        switch (position)
        {
          // Tab order is the four remote fragments in the order listed, then the not-found
          // fragment last.
          case 0:
            return new Remote366Fragment();
          case 1:
            return new Remote561Fragment();
          case 2:
            return new RemoteW1Fragment();
          case 3:
            return new RemoteW2Fragment();
          case 4:
            return new NotFoundFragment();
        }
        return null;
      }

      @Override
      public final String getPageTitle(int position)
      {
        // Title is the prefix plus a space and the one-based position, so position 4 with prefix
        // "Tab" shows "Tab 5".
        StringBuilder sb = new StringBuilder();
        sb.append(tabTitle);
        sb.append(" ");
        sb.append(position + 1);
        return sb.toString();
      }
    });

    ((TabLayout)findViewById(R.id.tabs)).setupWithViewPager(pager);//This trick results in a tab layout populated with tab items matching each one of the pages in our view pager
  }

  @Override
  public final void onDestroy()
  {
    // Releases the banner before the superclass destroys the activity.
    adView.destroy();
    super.onDestroy();
  }

  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // Holds the target for the shared startActivity at the end; only breaking cases assign it, and
    // the rest return early or defer to the superclass.
    Intent intent;
    switch (item.getItemId())
    {
      case R.id.about:
        intent = new Intent(this, class_about.class);
        break;
      case R.id.debug:
        new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
        return true;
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
      // Opens the listing in the store app via market:, and if no app can handle it, falls back to
      // an http store URL built from the package name.
      case R.id.rateus:
        try
        {
          Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
          startActivity(intent2);
          return true;
        }
        catch (ActivityNotFoundException e)
        {
          String str = "android.intent.action.VIEW";
          StringBuilder sb = new StringBuilder();
          sb.append("http://play.google.com/store/apps/details?id=");
          sb.append(getPackageName());
          intent = new Intent(str, Uri.parse(sb.toString()));
          break;
        }
      default:
        return super.onOptionsItemSelected(item);
    }
    // Runs only after a case has broken out with intent assigned.
    startActivity(intent);
    return true;
  }

  public final void onBackPressed()
  {
    super.onBackPressed();
  }

  public final boolean onCreateOptionsMenu(Menu menu)
  {
    super.getMenuInflater().inflate(R.menu.dot_menu, menu);

    // show icons of the overflow menu items
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder)menu).setOptionalIconsVisible(true);
    }

    // Returning true makes the menu visible.
    return true;
  }

  /**
   * Tab title prefix, set in onCreate before the adapter reads it.
   */
  public String tabTitle;
  public ViewPager pager;
  /**
   * Banner view owned by this activity; created in onCreate, destroyed in onDestroy.
   */
  public AdView adView;
  public FrameLayout adContainer;


  /**
   * Logs the "activeuser" topic subscription result under the tag "BrandActivity".
   */
  public static final class SubscribeListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
      Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }

  }

  /**
   * Initialization callback for the ads SDK; its empty body discards the status.
   */
  public static final class InitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

  }
}

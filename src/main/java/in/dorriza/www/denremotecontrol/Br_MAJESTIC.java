/*
 * Shows a tabbed screen of four fragment pages under a toolbar, with an adaptive banner ad in a
 * container below. onCreate does all setup in one pass: it secures the window, inflates the
 * layout, starts the ads SDK and loads a banner sized to the screen width, registers a
 * notification channel, subscribes to a messaging topic, starts the consent flow, and then wires
 * the ViewPager to the TabLayout. The banner view is kept in a field so onDestroy can release it.
 * The overflow menu sends each item to another activity, a debug sheet, the store listing, or
 * closes this activity.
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
import app.remote.ui.Remote375Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import consent.ConsentManager;
import resutil.DisplayUtils;

public class Br_MAJESTIC extends AppCompatActivity
{
  /**
   * Read from resources in onCreate before the adapter is set, so every page title built by
   * getPageTitle has this prefix.
   */
  public String tabTitle;
  public ViewPager pager;
  /**
   * Set in onCreate and released in onDestroy; onDestroy depends on onCreate having assigned it.
   */
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE stops the window's contents from appearing in screenshots and screen recordings;
    // it is applied before the layout is inflated.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);
    // The ads SDK starts asynchronously; the empty InitListener means the banner load below does
    // not wait for it.
    MobileAds.initialize(this, new InitListener());
    adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
    AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
    DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

    // The banner width is given in dp, computed as pixels divided by density and truncated to int;
    // a 720 px screen at density 2.0 yields 360.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    adContainer.setVisibility(View.VISIBLE);

    // The channel API exists from API 26 only; below that, the block is skipped and no channel is
    // registered.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(channel);
    }

    // Subscription completes later; SubscribeListener just logs success or failure.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());
    ConsentManager consentManager = ConsentManager.getInstance(this);
    consentManager.requestParams.tagForUnderAge = false;
    consentManager.debugGeography = 1;
    consentManager.logLevel = 2;
    consentManager.retryLimit = 2;
    // Consent settings are written to the shared instance before requestInfo runs, and loadForm is
    // called after it.
    consentManager.requestInfo();
    ConsentManager.loadForm(this);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    pager = (ViewPager) findViewById(R.id.pager);

    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
    {
      @Override
      public final int getCount()
      {
        // Four pages, matching cases 0 through 3 in getItem.
        return 4;
      }

      @Override
      public final androidx.fragment.app.Fragment getItem(int position)
      {
        switch (position)
        {
            case 0:
                // Positions map in order to three remote fragments, with the last tab holding the
                // not-found fragment.
                return new Remote375Fragment();
            case 1:
                return new RemoteW1Fragment();
            case 2:
                return new RemoteW2Fragment();
            case 3:
                return new NotFoundFragment();
        }
        return null;
      }

      @Override
      public final String getPageTitle(int position)
      {
        // Builds "prefix space number" with a one-based number, so position 3 with prefix "Tab"
        // becomes "Tab 4".
        StringBuilder sb = new StringBuilder();
        sb.append(tabTitle);
        sb.append(" ");
        sb.append(position + 1);
        return sb.toString();
      }
    });

    ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);//This trick results in a tab layout populated with tab items matching each one of the pages in our view pager
  }

  @Override
  public final void onDestroy()
  {
    // The banner is destroyed first so its resources are freed before the superclass finishes
    // teardown.
    adView.destroy();
    super.onDestroy();
  }

  public final boolean onOptionsItemSelected(MenuItem item)
  {
    Intent intent;
    // Cases that break share the startActivity at the end; debug, exit and a successful store
    // launch return early, and any other id goes to the superclass.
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
        case R.id.rateus:
            try
            {
                // Tries the store app first through a market: URI; if no activity handles it, the
                // catch falls back to the web listing for the same package.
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
                // Leaves the switch with the web-listing intent so the shared startActivity below
                // launches it.
                break;
            }
        default:
            return super.onOptionsItemSelected(item);
    }
    // Every path that reaches here has assigned intent in one of the breaking cases.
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

    // Returning true lets the inflated menu be shown.
    return true;
  }


  /**
   * Callback for the "activeuser" topic subscription; it only writes a debug log line under
   * "BrandActivity".
   */
  public static final class SubscribeListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
      Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }

  }


  /**
   * Empty callback for ads SDK initialization; the status it receives is not read.
   */
  public static final class InitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

  }
}

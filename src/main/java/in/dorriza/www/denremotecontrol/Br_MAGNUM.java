/*
 * Shows a tabbed screen of two fragment pages under a toolbar, with an adaptive banner ad in a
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
import app.remote.ui.Remote6Launcher;
import consent.ConsentManager;
import resutil.DisplayUtils;

public class Br_MAGNUM extends AppCompatActivity
{
  /**
   * Label prefix read from resources in onCreate before the adapter is attached; getPageTitle
   * appends the page number to it.
   */
  public String tabTitle;
  public ViewPager pager;
  /**
   * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having set it.
   */
  public AdView adView;
  public FrameLayout adContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings; it is set
    // before setContentView so it covers the first frame drawn.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);

    // InitListener ignores the result, and the banner request below is issued without waiting for
    // initialization to finish.
    MobileAds.initialize(this, new InitListener());
    adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
    AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
    DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

    // The adaptive banner needs the screen width in dp, so pixels are divided by density and
    // truncated; for example, 1080 px at density 2.75 gives 392.7, passed as 392.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    adContainer.setVisibility(View.VISIBLE);

    // Notification channels exist only from API 26, so older devices skip this block; re-creating
    // an existing channel with the same id "MyNotifications" leaves it in place.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(channel);
    }

    // The topic subscription runs asynchronously; SubscribeListener only logs whether it
    // succeeded.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());
    ConsentManager consentManager = ConsentManager.getInstance(this);
    consentManager.requestParams.tagForUnderAge = false;
    consentManager.debugGeography = 1;
    consentManager.logLevel = 2;
    consentManager.retryLimit = 2;
    // The request parameters and limits are assigned on the shared instance before requestInfo is
    // called, and loadForm follows it.
    consentManager.requestInfo();
    ConsentManager.loadForm(this);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    pager = (ViewPager) findViewById(R.id.pager);

    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
    {
      @Override
      public final int getCount()
      {
        // Must match the cases in getItem, which cover positions 0 and 1.
        return 2;
      }

      @Override
      public final androidx.fragment.app.Fragment getItem(int position)
      {
        switch (position)
        {
            case 0:
                return new Remote6Launcher();
            case 1:
                return new NotFoundFragment();
        }
        return null;
      }

      @Override
      public final String getPageTitle(int position)
      {
        // Titles are the resource prefix, a space and the one-based page number; with a prefix of
        // "Tab", position 1 gives "Tab 2".
        StringBuilder sb = new StringBuilder();
        sb.append(tabTitle);
        sb.append(" ");
        sb.append(position + 1);
        return sb.toString();
      }
    });

    ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
  }

  @Override
  public final void onDestroy()
  {
    // The banner is destroyed before super.onDestroy so its resources are released while the
    // activity is still being torn down.
    adView.destroy();
    super.onDestroy();
  }

  /**
   * Branches that break leave a ready intent for the single startActivity call at the end; debug,
   * exit and the store path return early, and unknown ids go to the superclass.
   */
  public final boolean onOptionsItemSelected(MenuItem item)
  {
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
        // The market: URI needs a store app to handle it; if none is found, the catch builds the
        // same listing as a web URL and breaks to the shared startActivity below.
        case R.id.rateus:
            try
            {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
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
    // Reached only from branches that assigned intent, so it is never used unset here.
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
    if(menu instanceof MenuBuilder) {
        MenuBuilder m = (MenuBuilder) menu;
        m.setOptionalIconsVisible(true);
    }

    // Returning true makes the inflated menu visible.
    return true;
  }

  /**
   * Logs the topic subscription result under the tag "BrandActivity", without retrying on failure.
   */
  public static final class SubscribeListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
      Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }

  }

  /**
   * Receives the ads SDK initialization callback; its body is empty, so initialization status is
   * not used.
   */
  public static final class InitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

  }
}

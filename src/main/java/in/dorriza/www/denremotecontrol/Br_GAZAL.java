/*
 * Builds a screen of six swipeable remote fragments under a toolbar, with a banner ad, and handles
 * the overflow menu by starting other screens or closing this one. onCreate runs all setup in one
 * pass: secure flag, layout, banner load, notification channel, topic subscription, prompt
 * manager, toolbar, then pager and tabs. The views it finds must exist in activity_main. The
 * banner is held in adView between onCreate and onDestroy, which frees it. tabTitle, read once, is
 * used by the adapter's c for every label.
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

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote399Fragment;
import app.remote.ui.Remote407Fragment;
import app.remote.ui.RemoteFragment398;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_GAZAL extends AppCompatActivity {
  /**
   * The app_Tabs string, read in onCreate before the adapter exists so c can use it in every
   * label.
   */
  public String tabTitle;
  public FrameLayout adContainer;
  /**
   * Assigned once in onCreate; onDestroy destroys it.
   */
  public AdView adView;
  public ViewPager pager;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Value and mask are both FLAG_SECURE, so only that flag is turned on; screenshots and
    // non-secure displays then get no content from this window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    setContentView(R.layout.activity_main);
    tabTitle = getResources().getString(R.string.app_Tabs);

    // initialize the Mobile Ads SDK.
    MobileAds.initialize(this, new GazalAdInitListener());
    // Create an ad view and load a banner sized to the screen width.
    adContainer = findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    adView.setAdUnitId(AdUnitIds.getBannerId(this));
    AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
    DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
    float density = displayMetrics.density;
    // The adaptive size call takes dp, so the pixel width is divided by density: 1440 px at
    // density 4.0 gives 360, and the cast drops any fraction.
    int adWidth = (int) (displayMetrics.widthPixels / density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    // loadAd needs the unit id and size already set on the AdView, so both come first.
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    adContainer.setVisibility(View.VISIBLE);

    // Create the NotificationChannel, but only on API 26+ because the NotificationChannel class is new.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      // Executed on every onCreate; an id that is already registered does not produce a second
      // channel, so the repeat is harmless. The same string is id and name.
      NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications",
          NotificationManager.IMPORTANCE_HIGH);
      // Register the channel with the system.
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }

    // Subscribes to the activeuser topic on each creation; GazalTopicListener only writes a log
    // line, so a failed subscription is not retried.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new GazalTopicListener());

    // Configure and start the prompt manager.
    ConsentManager cmgr = ConsentManager.getInstance(this);
    // These settings are assigned on the shared instance from getInstance before monitor() and
    // showIfNeeded are called.
    cmgr.options.enabled = false;
    cmgr.minDays = 1;
    cmgr.minLaunches = 2;
    cmgr.remindDays = 2;
    cmgr.monitor();
    ConsentManager.showIfNeeded(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    // As the action bar, the toolbar carries the menu inflated in onCreateOptionsMenu.
    setSupportActionBar(toolbar);

    pager = findViewById(R.id.pager);
    FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()){
      @Override
      public final String c(int position){
        // Numbering is one-based: for app_Tabs resolving to T, position 0 yields "T 1" and
        // position 3 yields "T 4".
        return tabTitle + " " + (position + 1);
      }

      @Override
      public final int b(){
        // Six, matching cases 0 to 5 in e; update both when the set of remotes changes.
        return 6;
      }

      @Override
      public final Fragment e(int position) {
        Fragment frag = null;
        // A new fragment is created per call; any position outside 0 to 5 falls through the switch
        // and null comes back.
        switch (position) {
          case 0:
            frag = new RemoteFragment398();
            break;
          case 1:
            frag = new Remote399Fragment();
            break;
          case 2:
            frag = new Remote407Fragment();
            break;
          case 3:
            frag = new RemoteW1Fragment();
            break;
          case 4:
            frag = new RemoteW2Fragment();
            break;
          case 5:
            frag = new NotFoundFragment();
            break;
        }
        return frag;
      }
    };
    pager.setAdapter(adapterViewPager);

    // Give the TabLayout the ViewPager.
    TabLayout tabs = findViewById(R.id.tabs);
    tabs.setupWithViewPager(pager);
  }

  @Override
  public final void onBackPressed(){
    super.onBackPressed();
  }

  @Override
  public final void onDestroy(){
    // Releases the banner made in onCreate before super completes the teardown.
    adView.destroy();
    super.onDestroy();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu){
    getMenuInflater().inflate(R.menu.dot_menu, menu);
    // Only the AppCompat MenuBuilder has the field that shows icons in the overflow list; the
    // check leaves other Menu types alone.
    if(menu instanceof MenuBuilder){
      MenuBuilder m = (MenuBuilder) menu;
      //noinspection RestrictedApi
      m.mOptionalIconsVisible = true;
    }
    // Returning true lets the menu be shown.
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item){
    Intent intent; // holds the intent of the activity to start.

    switch(item.getItemId()) { // checks for the id of the menu item that was clicked
      case R.id.homepage: // homepage was clicked ->
        // MainActivity is launched while this activity stays on the back stack, so Back returns
        // here.
        intent = new Intent(this, MainActivity.class); // declaring new intent with MainActivity
        startActivity(intent);// we start the MainActivity
        return true;
      case R.id.debug:
        final DebugInfoSheet bs = new DebugInfoSheet();
        // Each tap shows a new sheet through the support fragment manager, tagged bs_debug.
        bs.show(getSupportFragmentManager(), "bs_debug");
        return true;
      case R.id.about:
        intent = new Intent(this, class_about.class);
        startActivity(intent);
        return true;
      case R.id.notworking:
        intent = new Intent(this, class_notworking.class);
        startActivity(intent);
        return true;
      case R.id.rateus:
        try {
          // First tries the market scheme for the store app; on ActivityNotFoundException the
          // catch opens the web store page with the same package id instead.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
          startActivity(intent);
        }
        return true;
      case R.id.exit:
        // Closes only this activity; screens beneath it on the back stack are kept.
        this.finish();
        return true;
      case R.id.privacypolicy:
        intent = new Intent(this, class_privacy_policy.class);
        startActivity(intent);
        return true;
    }
    // Ids not matched above are handed to the superclass.
    return super.onOptionsItemSelected(item);
  }
}

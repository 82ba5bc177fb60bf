/*
 * Shows a two-tab screen with a button remote fragment and a not-found page, together with an
 * adaptive banner ad and an overflow menu. onCreate performs all setup in sequence: it secures the
 * window, loads the banner, creates the notification channel, subscribes to a topic, checks the
 * rating prompt, then attaches the toolbar, pager and tabs. The banner view is held in a field for
 * release in onDestroy. The nested listeners handle the asynchronous topic subscription and ad SDK
 * start-up results.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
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
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import hotchemi.android.rate.AppRate;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton434Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_AMERICAN extends AppCompatActivity {

/**
 * Loaded before the adapter is set, because the adapter's title method reads it.
 */
public String tabTitle;

public FrameLayout adContainer;
/**
 * Assigned in onCreate and destroyed in onDestroy, which assumes onCreate assigned it.
 */
public AdView adView;

public ViewPager viewPager;

@Override public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// FLAG_SECURE excludes the window content from screenshots and non-secure displays.
getWindow().setFlags(
WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
);
setContentView(R.layout.activity_main);
tabTitle = getResources().getString(R.string.app_Tabs);

MobileAds.initialize(this, new AdsInitListener());

adContainer = findViewById(R.id.ad_view_container_Main);
adView = new AdView(this);
adView.setAdUnitId(AdUnitIds.getBannerId(this));

AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
// The adaptive banner expects a width in dp, so the pixel width is divided by density and cast
// down. For example, 1440 px at density 3.5 gives 411.4, which becomes 411.
int adWidth = (int) (metrics.widthPixels / metrics.density);
AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
adView.setAdSize(adSize);
adView.loadAd(adRequest);

adContainer.setVisibility(View.VISIBLE);

// Channels only exist from API 26. Repeating creation with the same id on later launches keeps a
// single channel.
if (Build.VERSION.SDK_INT >= 26) {
String channelId = "MyNotifications";
String channelName = "MyNotifications";
NotificationChannel channel = new NotificationChannel(
channelId, channelName, NotificationManager.IMPORTANCE_HIGH
);
getSystemService(NotificationManager.class).createNotificationChannel(channel);
}
// Only the log sees the outcome, so a failure here has no effect on the screen.
FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
AppRate appRate = AppRate.with(this);
appRate.options.showNeutralButton = false;
appRate.installDays = 1;
appRate.launchTimes = 2;
appRate.remindInterval = 2;
// Records this launch before the next line checks the thresholds of one install day, two launches
// and a two-day remind interval.
appRate.monitor();
AppRate.showRateDialogIfMeetsConditions(this);
Toolbar toolbar = findViewById(R.id.toolbar);
setSupportActionBar(toolbar);
viewPager = findViewById(R.id.pager);
viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
// Returns the button remote for index 0 and the not-found page for index 1. Any other index
// returns null.
@Override public final Fragment e(int index) {
switch (index) {
case 0:
return new RemoteButton434Fragment();
case 1:
return new NotFoundFragment();
}
return null;
}

@Override public final int b() {
return 2;
}

// Passes tabTitle, a space and the one-based position to the helper, so the tabs read with 1 and
// 2.
@Override public final String c(int position) {
return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
}
});
TabLayout tabLayout = findViewById(R.id.tabs);
tabLayout.setupWithViewPager(viewPager);
}

@Override public final boolean onOptionsItemSelected(MenuItem item) {
Intent icd;
switch (item.getItemId()) {
case R.id.homepage:
icd = new Intent(this, MainActivity.class);
startActivity(icd);
return true;
case R.id.rateus:
try {
// The market-scheme link is tried first. If it throws ActivityNotFoundException, the web store
// page for this package is opened instead.
Intent noExitIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
startActivity(noExitIntent);
} catch (ActivityNotFoundException e) {
Intent exitIntent = new Intent(Intent.ACTION_VIEW, Uri
.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
startActivity(exitIntent);
}
return true;
case R.id.about:
icd = new Intent(this, class_about.class);
startActivity(icd);
return true;
case R.id.debug:
new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
return true;
case R.id.notworking:
icd = new Intent(this, class_notworking.class);
startActivity(icd);
return true;
case R.id.privacypolicy:
icd = new Intent(this, class_privacy_policy.class);
startActivity(icd);
return true;
case R.id.exit:
finish();
return true;
default:
return super.onOptionsItemSelected(item);
}
}

@Override public final void onBackPressed() {

super.onBackPressed();
}

@Override public final void onDestroy() {
// Releases the banner's resources ahead of the superclass teardown.
adView.destroy();
super.onDestroy();
}

@Override public final boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
getMenuInflater().inflate(R.menu.dot_menu, menu);
// The check guards the cast against other menu implementations. The flag makes icons appear beside
// the overflow items.
if (menu instanceof MenuBuilder) {
MenuBuilder m = (MenuBuilder) menu;
m.mOptionalIconsVisible = true;
}

return true;
}

public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

/**
 * Logs "Successful" or "Failed" under the tag "BrandActivity"; nothing else uses the result.
 */
@Override public final void onComplete(Task<Void> task) {
String msg = task.isSuccessful() ? "Successful" : "Failed";
Log.d("BrandActivity", msg);
}
}

public static final class AdsInitListener implements OnInitializationCompleteListener {

/**
 * Does nothing, so the ad request in onCreate is not held back until initialization finishes.
 */
@Override public final void onInitializationComplete(InitializationStatus initializationStatus) {
}
}
}

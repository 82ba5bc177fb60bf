/*
 * Builds one brand screen showing three fragment pages in a ViewPager bound to a TabLayout.
 * onCreate secures the window, loads a banner whose width is derived from the display, registers a
 * notification channel, subscribes to a messaging topic and runs the consent manager. It then sets
 * up the toolbar and the pager. tabTitle is read before the adapter exists because every tab label
 * is built from it. onOptionsItemSelected handles the inflated overflow menu, and onDestroy
 * releases the banner created in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote447Fragment;
import app.remote.ui.Remote459Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SANSEI extends AppCompatActivity {
    /**
     * Container for the banner, made visible after loadAd.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy; it must exist by the time onDestroy runs.
     */
    public AdView adView;
    /**
     * Text that getPageTitle places before each page number.
     */
    public String tabTitle;
    public ViewPager pager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = WindowManager.LayoutParams.FLAG_SECURE;
        // With FLAG_SECURE as both value and mask only that flag changes, and the window's
        // contents are hidden from screenshots and recordings.
        getWindow().setFlags(flag, flag);

        setContentView(R.layout.activity_main);
        // Has to be loaded before the pager asks for titles; left null, tabs would read "null 1"
        // onward.
        tabTitle = this.getResources().getString(R.string.app_Tabs);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new InitializationListener());
        // The banner request below does not wait for the ad SDK initialization started above.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // The builder from AdRequestFactory takes both the holder and the view; the built request
        // is loaded only after the size is set.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels over density gives dp; 1080 px at density 3.0 is exactly 360, and any fraction is
        // dropped by the int cast.
        int adWidth = (int) (widthPixels / density);
        // Yields an anchored banner height suited to this width in the current orientation, which
        // must be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels need API 26 or later; re-creating the same id on each launch keeps
        // the existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
        // subscribe to firebase topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
        // All fields of the shared instance are set first, then update() is called, and show(this)
        // runs last.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugMode = 1;
        consentManager.consentType = 2;
        consentManager.consentLevel = 2;
        consentManager.update();
        ConsentManager.show(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        // Created page fragments are kept in the fragment manager, so getItem is only reached for
        // pages not yet made.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public String getPageTitle(int position) {
                // Position 0 gives tabTitle followed by " 1", so labels count from one.
                return tabTitle + " " + (position + 1);
            }

            @Override
            public Fragment getItem(int position) {
                // Each of indexes 0 to 2 builds a new fragment; anything else returns null, so the
                // cases must cover all indexes below getCount.
                switch (position)
                {
                    case 0:
                        return new Remote447Fragment();
                    case 1:
                        return  new Remote459Fragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }

            }

            @Override
            public int getCount() {
                // Must match the three cases in getItem and decides how many tabs appear.
                return 3;
            }
        });
        // Set the ViewPager into the TabLayout

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds tabs from the adapter's titles and keeps selection and swiping in step, which is
        // why the adapter is set first.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Target-only cases break to the single startActivity at the end; the rest return true
        // after their own work, and unmatched ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                i = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // The store app is tried through the market scheme; if no activity can handle it,
                // the catch falls back to the web listing URL launched right after.
                try{
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
                    startActivity(i);
                    return true;
                }
                catch(android.content.ActivityNotFoundException anfe){
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                }
                startActivity(i);

                return true;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                break;
            case R.id.debug:
                // Opened through the support fragment manager with the tag bs_debug.
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(i);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // Only the appcompat MenuBuilder has setOptionalIconsVisible, so the type is checked
        // before casting; icons then show in the overflow list.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    /**
     * A static nested class keeps no reference to the activity; it just logs Successful or Failed
     * with the tag BrandActivity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task){
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);

        }
    }

    /**
     * Given to MobileAds.initialize; the empty callback leaves the initialization result unused.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus){}
    }
}

/*
 * Hosts five remote-layout tabs in a pager under a toolbar, with an adaptive banner ad at the
 * bottom and an overflow menu that opens other screens. onCreate sets the secure flag and layout,
 * loads the banner, prepares the notification channel and topic subscription, sets consent fields,
 * and then builds the pager and tabs last. The tabTitle field is loaded early so the adapter's
 * getPageTitle can use it later, and the adView field lets onDestroy free the banner created in
 * onCreate. Positions 0 to 3 hold remote fragments, and position 4 holds NotFoundFragment.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote199Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote247Fragment;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ORIENT extends AppCompatActivity {
    /**
     * Bound to the TabLayout after its adapter is attached.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Filled once from resources and read by getPageTitle for every tab.
     */
    public String tabTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE excludes the window from screenshots and screen capture. Setting it before
        // the layout means no frame is shown without it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // The request below is sent right after this call, without waiting for the empty callback.
        MobileAds.initialize(this, new AdInitListener());
        this.adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The helper gives a builder tied to the container and view, and an AdRequest is
        // constructed from it.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest Main_Activity_adRequest = new AdRequest(adRequest);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp for the anchored adaptive banner: pixels divided by density, then truncated.
        // For example, 1440 px at density 3.5 gives 411.43, passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,  (int)(displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        // Loaded only after the unit id and size are set, as AdView requires.
        adView.loadAd(Main_Activity_adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel setup is skipped below API 26, where the class doesn't exist. Repeating it
            // on each launch keeps a single "MyNotifications" channel.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
        // Topic subscription whose success or failure is only written to the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultListener());

        // Consents
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Assigned on the shared instance before update() and ConsentManager.initialize are
        // called.
        consentManager.options.consentRequired = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.retryInterval = 2;
        consentManager.update();
        ConsentManager.initialize(this);

        // UI
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Has to match getItem, which covers positions 0 to 4. Raising the count without a
                // new case leaves a position with no fragment.
                return 5;
            }
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Position order sets the tab order shown to the user.
                        return new Remote208Fragment();
                    case 1:
                        return new Remote238Fragment();
                    case 2:
                        return new Remote247Fragment();
                    case 3:
                        return new Remote199Fragment();
                    case 4:
                        return new NotFoundFragment();
                }
                // Not reached for positions 0..4, the only ones the pager requests with a count of
                // 5.
                return null;
            }
            @Override
            public String getPageTitle(int position) {
                // Builds each title from a new builder, the label, a space and position plus one,
                // so position 4 is numbered 5.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ",(position+1));
            }
        };
        this.pager.setAdapter(adapterViewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs mirror the adapter's pages and titles, so this has to follow setAdapter.
        tabLayout.setupWithViewPager(this.pager);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass teardown; the field is set in every onCreate.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * MobileAds initialization listener whose body is empty.
     */
    public  static  final class  AdInitListener implements  OnInitializationCompleteListener{
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
    /**
     * Reports the subscription result to the log under the tag "BrandActivity".
     */
    public  static  final  class SubscribeResultListener implements  OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Screen-opening items set intent and break to the single startActivity after the switch;
        // the other branches return true or defer to the base class.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                try {
                    // Opens the store listing for this package through the store app. If no
                    // handler exists, the catch opens the web store URL for the same package.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e1) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.about:
                // Each of these opens a separate activity in this app and leaves this one on the
                // back stack.
                intent = new Intent(Br_ORIENT.this, class_about.class);
                break;
            case R.id.homepage:
                intent = new Intent(Br_ORIENT.this, MainActivity.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(Br_ORIENT.this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                intent = new Intent(Br_ORIENT.this, class_notworking.class);
                break;
            case R.id.debug:
                DebugInfoSheet debugSheet = new DebugInfoSheet();
                // Shows the debug information sheet, tagged "bs_debug".
                debugSheet.show(Br_ORIENT.this.getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Any id not handled here is passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
    @Override
    public void onBackPressed() {

        // Plain delegation to the default back action.
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

}

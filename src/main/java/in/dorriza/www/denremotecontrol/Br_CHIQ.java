/*
 * Shows a tabbed screen of 35 fragment pages under a toolbar, with an anchored banner ad and an
 * overflow menu. onCreate does all setup in one pass: secure window and layout, ad initialization
 * and banner load, notification channel, topic subscription and rating prompt, then toolbar, pager
 * adapter and tabs. The anonymous adapter reads the activity's tabTitle field, so that field is
 * filled before the adapter is attached. The adView created in onCreate is released in onDestroy,
 * and the items of the dot_menu inflated by onCreateOptionsMenu are handled in
 * onOptionsItemSelected.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote134Fragment;
import app.remote.ui.RemoteButton508Fragment;
import app.remote.ui.Remote252Fragment;
import app.remote.ui.Remote486Fragment;
import app.remote.ui.RemoteButton509Fragment;
import app.remote.ui.Remote136Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote209Fragment;
import app.remote.ui.Remote232Fragment;
import app.remote.ui.Remote443Fragment;
import app.remote.ui.RemoteFragment444;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteFragment210;
import app.remote.ui.RemoteFragment281;
import app.remote.ui.Remote235Fragment;
import app.remote.ui.Remote259Fragment;
import app.remote.ui.Remote446Fragment;
import app.remote.ui.Remote447Fragment;
import app.remote.ui.Remote213Fragment;
import app.remote.ui.Remote448Fragment;
import app.remote.ui.Remote214Fragment;
import app.remote.ui.Remote145Fragment;
import app.remote.ui.RemoteButton519Fragment;
import app.remote.ui.Remote450Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote288Fragment;
import app.remote.ui.Remote451Fragment;
import app.remote.ui.Remote219Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.Remote457Fragment;
import app.remote.ui.RemoteButton527Fragment;
import app.remote.ui.Remote459Fragment;

import resutil.DisplayUtils;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_CHIQ extends AppCompatActivity {

    /**
     * Banner container looked up in onCreate and made visible right after the ad load is started.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy without a null check, so onDestroy relies on
     * onCreate having got as far as creating it.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Label text read by the adapter's c on every call; onCreate sets it from app_Tabs before the
     * adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState 
) {
        super.onCreate(savedInstanceState 
);

        // FLAG_SECURE blocks screenshots of this window and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener's callback is empty, so nothing waits on initialization and the banner
        // request below is issued straight away.
        MobileAds.initialize(
                this,
                new BrandChiqAdListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_CHIQ.this));

        // The builder comes from AdRequestFactory, given both the container and the view, and one
        // request is made from it for the single load below.
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent pixels, truncating: 1080 px
        // at density 2.75 gives 392.7, passed on as 392.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // The adaptive banner size is chosen for that width in the current orientation, so a
        // rotation that recreates the activity computes it again.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // The ad unit id and the size are both set before loadAd, which the ads library requires.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id MyNotifications is the same on every launch; registering an existing id again
            // does not change its importance.
            NotificationChannel ch = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel((ch));

        }

        // The subscription runs asynchronously; BrandChiqTokenListener only logs Successful or
        // Failed under the tag BrandActivity, and setup carries on without the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandChiqTokenListener());

        // The prompt waits for at least one day since install and two launches, and two days after
        // a postponement; the neutral button is hidden.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;

        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor records this launch, so it has to run before the condition check that may show
        // the dialog.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, which is where onCreateOptionsMenu later places
        // dot_menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns 35, one more than the highest case in e; raising it without adding a case
            // makes e return null for the new positions.
            @Override
            public final int b() {
                return 35;
            }

            // Maps positions 0 to 34 each to a new fragment instance; any other value, negative
            // ones included, reaches default and gets null. For example, 33 gives RemoteR2Fragment
            // and 35 gives null.
            @Override
            public final Fragment e(int pos
) {
                switch (pos
) {
                    
                     case 0:
                        return new Remote448Fragment();
                     case 1:
                        return new Remote134Fragment();
                    // Java matches default only when no case label matches, so placing it among
                    // the cases does not hide cases 2 to 34.
                    default:
                        return null;
                    
                    case 2:
                        return new RemoteFragment210();
                    case 3:
                        return new Remote213Fragment();
                    case 4:
                        return new Remote214Fragment();
                    case 5:
                        return new Remote252Fragment();
                    case 6:
                        return new Remote447Fragment();

                     case 7:
                        return new Remote450Fragment();
                 case 8:
                        return new Remote451Fragment();
                 case 9:
                        return new Remote457Fragment();
                 case 10:
                        return new Remote486Fragment();
                    


                  case 11:
                        return new Remote208Fragment();
                 case 12:
                        return new Remote459Fragment();
                 case 13:
                        return new Remote67Fragment();
                case 14:
                        return new Remote136Fragment();
                    case 15:
                        return new Remote145Fragment();
                    
                    case 16:
                        return new Remote139Fragment();
                    
                    case 17:
                        return new Remote209Fragment();
                    

                    case 18:
                        return new Remote219Fragment();
                    
                    case 19:
                        return new Remote232Fragment();
                    
                    case 20:
                        return new Remote259Fragment();

                    case 21:
                        return new Remote240Fragment();

                    case 22:
                        return new Remote235Fragment();
                    case 23:
                        return new RemoteFragment281();
                    case 24:
                        return new Remote288Fragment();

                    case 25:
                        return new Remote446Fragment();

                case 26:
                        return new RemoteFragment444();
                    case 27:
                        return new RemoteButton509Fragment();
                    case 28:
                        return new RemoteButton519Fragment();
                    case 29:
                        return new Remote443Fragment();
                   case 30:
                        return new RemoteButton527Fragment();
                      case 31:
                        return new RemoteButton508Fragment();
                    case 32:
                        return new BrandTabFragment15();
                     case 33:
                        return new RemoteR2Fragment();
                     
                     // Highest position, one below the 35 returned by b.
                     case 34:
                        return new NotFoundFragment();
                     
                }

            }

            @Override
            public final String c(int position
) {

                // Passes a fresh builder, tabTitle, a space and the one-based position, so
                // position 0 is numbered 1 and position 34 is numbered 35.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs are built from the adapter that is now attached.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Each handled id returns true; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.debug:

                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;

            case R.id.homepage:
                // MainActivity is started without finishing this activity, so this one stays on
                // the back stack below it.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);

                return true;

            case R.id.rateus:
                try {
                    // Tries the store app first; when no activity handles the market scheme, the
                    // catch opens the web listing for the same package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                return true;

            case R.id.exit:
                // finish ends only this activity and returns to whatever is below it on the back
                // stack.
                finish();

                return true;
                

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The instanceof check skips the icon setting when the menu is not an AppCompat
        // MenuBuilder, leaving the inflated items as they are.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Makes the icons of overflow items show next to their titles.
            m.mOptionalIconsVisible = true;
        }

        return true;
    }
}

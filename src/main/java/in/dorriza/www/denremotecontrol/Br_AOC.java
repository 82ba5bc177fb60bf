/*
 * Shows a fixed list of remote-control fragments as numbered, swipeable tabs, with an adaptive
 * banner ad and an overflow menu of app-wide actions. onCreate does all setup in one pass, in this
 * order: it secures the window, loads the banner, registers a notification channel, subscribes to
 * a messaging topic, starts the consent flow, and binds a pager adapter to the tab strip. The
 * adapter reads tabTitle from the activity for every label and maps each of 17 positions to one
 * fragment class. onDestroy releases the banner that onCreate created, so it depends on onCreate
 * having run that far.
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
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote110Fragment;
import app.remote.ui.Remote111Fragment;
import app.remote.ui.Remote112Fragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote16Fragment;
import app.remote.ui.Remote18Fragment;
import app.remote.ui.Remote268Fragment;
import app.remote.ui.Remote28Fragment;
import app.remote.ui.Remote29Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote76Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.RemoteLaunchFragment17;
import app.remote.ui.RemoteR2Fragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdSize;
import android.view.View;

public class Br_AOC extends AppCompatActivity {
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Read by the adapter's c for every tab label, so it is loaded in onCreate before the adapter
     * is attached.
     */
    public String tabTitle;
    /**
     * Created in onCreate and released in onDestroy; onDestroy dereferences it directly, so it
     * must have been assigned by then.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask changes only that bit; the system then blocks
        // screenshots and screen recording of this window, and it is set before setContentView so
        // the content is never shown unsecured.
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);
        // The completion listener is empty and nothing waits on it, so loadAd below is called
        // while initialization may still be in progress.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        // The unit id is supplied by AdUnitIds for this context and has to be set before loadAd is
        // called.
        this.adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        // The request is built from whatever builder AdRequestFactory produces for this container
        // and view pair.
        final AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(this.adContainer, this.adView));
        final DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        // The adaptive width is in dp, found by dividing pixels by density; for example 1080 px at
        // density 2.625 gives 411.43, and the int cast truncates it to 411. The size must be set
        // before loadAd.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        this.adView.loadAd(adRequest);
        // The container is made visible as soon as the load is requested, not when an ad actually
        // arrives.
        this.adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel only exists from API 26, so older devices skip this block; on later
        // onCreate calls the same id is registered again and the platform keeps the existing
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            final NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            this.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // The subscription finishes asynchronously; its outcome is only logged under the tag
        // "BrandActivity", and a failure does not change the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(final Task<Void> task) {
                String string;
                if (task.isSuccessful()) {
                    string = "Successful";
                }
                else {
                    string = "Failed";
                }
                Log.d("BrandActivity", string);
            }
        });
        // The consent fields are assigned before requestConsentInfo runs, so that call sees these
        // values; loadForm is then called statically with this activity.
        final ConsentManager instance = ConsentManager.getInstance(this);
        instance.settings.personalizedAds = false;
        instance.debugGeography = 1;
        instance.debugMode = 2;
        instance.debugFlag = 2;
        instance.requestConsentInfo();
        ConsentManager.loadForm(this);
        // Installing the toolbar as the action bar is what lets the menu from onCreateOptionsMenu
        // appear on it.
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.pager = (ViewPager) this.findViewById(R.id.pager);
        this.pager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public final String c(final int n) {
                // Position n is zero-based, so buildTitle gets n + 1 (position 0 is passed 1),
                // along with the shared tabTitle and a space separator.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_AOC.this.tabTitle, " ", n + 1);
            }

            @Override
            public final int b() {
                // The page count must match the cases in e, which cover 0 to 16; raising it
                // without adding a case would make e return null for the new position.
                return 17;
            }

            @Override
            public final Fragment e(final int n) {
                // Stays null for any position outside 0 to 16.
                Fragment fragment = null;
                switch (n) {
                    case 0: {
                        fragment = new Remote268Fragment();
                        break;
                    }
                    case 1: {
                        fragment = new Remote6Launcher();
                        break;
                    }
                    case 2: {
                        fragment = new RemoteLaunchFragment17();
                        break;
                    }
                    case 3: {
                        fragment = new Remote12Fragment();
                        break;
                    }
                    case 4: {
                        fragment = new Remote16Fragment();
                        break;
                    }
                    case 5: {
                        fragment = new Remote76Fragment();
                        break;
                    }
                    case 6: {
                        fragment = new Remote18Fragment();
                        break;
                    }
                    case 7: {
                        fragment = new Remote29Fragment();
                        break;
                    }
                    case 8: {
                        fragment = new Remote111Fragment();
                        break;
                    }
                    case 9: {
                        fragment = new Remote112Fragment();
                        break;
                    }
                    case 10: {
                        fragment = new Remote110Fragment();
                        break;
                    }
                    case 11: {
                        fragment = new Remote28Fragment();
                        break;
                    }
                    case 12: {
                        fragment = new Remote47Fragment();
                        break;
                    }
                    case 13: {
                        fragment = new Remote109Fragment();
                        break;
                    }
                    case 14: {
                        fragment = new BrandTabFragment15();
                        break;
                    }
                    case 15: {
                        fragment = new RemoteR2Fragment();
                        break;
                    }
                    case 16: {
                        // The last position, 16, is always NotFoundFragment, after the sixteen
                        // other pages.
                        fragment = new NotFoundFragment();
                        break;
                    }
                }
                // Each call creates a new fragment instance for the requested position.
                return fragment;
            }
        });
        ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Left null only on paths that return before the shared startActivity at the end.
        Intent intent = null;
        switch (menuItem.getItemId()) {
            default: {
                // Unknown item ids go to the superclass and return here, so they never reach
                // startActivity with a null intent.
                return super.onOptionsItemSelected(menuItem);
            }
            case R.id.exit: {
                // Closes only this activity and reports the item as handled.
                this.finish();
                return true;
            }
            case R.id.rateus: {
                try {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("market://details?id=");
                    sb.append(this.getPackageName());
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                    return true;
                }
                catch (ActivityNotFoundException ex) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("http://play.google.com/store/apps/details?id=");
                    sb2.append(this.getPackageName());
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString()));
                    break;
                }
            }
            case R.id.debug: {
                // Shows the debug sheet under the fragment tag "bs_debug" and returns without
                // starting any activity.
                new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.privacypolicy: {
                // This case and the three below only build an explicit intent; the shared call
                // after the switch launches it.
                intent = new Intent(this, class_privacy_policy.class);
                break;
            }
            case R.id.about: {
                intent = new Intent(this, class_about.class);
                break;
            }
            case R.id.notworking: {
                intent = new Intent(this, class_notworking.class);
                break;
            }
            case R.id.homepage: {
                intent = new Intent(this, MainActivity.class);
                break;
            }
        }
        // Reached only from cases that assigned intent; every other case returns earlier.
        this.startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still valid.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder has this field; setting it makes item icons show in the overflow
        // list, and other menu types are left unchanged.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu visible.
        return true;
    }
}

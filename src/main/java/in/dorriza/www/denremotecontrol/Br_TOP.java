/*
 * Shows a tabbed remote screen. onCreate runs every setup step in a fixed order: it secures the
 * window, loads an adaptive banner sized from the display width, registers a notification channel,
 * subscribes to a topic, sets up consent, and then builds the pager. The anonymous adapter has
 * five pages (Remote334Fragment, RemoteButton371Fragment, Remote35Fragment, Remote474Fragment,
 * NotFoundFragment) and reads the tabTitle field that onCreate assigned earlier. The options menu
 * opens other screens, a debug sheet or the app's store page, or closes the activity. onDestroy
 * destroys the AdView built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.Remote334Fragment;
import app.remote.ui.Remote474Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_TOP extends AppCompatActivity
{
    /**
     * Set from the layout in onCreate, where the tabs are then attached to it.
     */
    public ViewPager viewPager;
    /**
     * Assigned from resources in onCreate; the adapter's c() reads it whenever it builds a title.
     */
    public String tabTitle;
    //ad
    public FrameLayout adContainer;
    /**
     * Created in onCreate; onDestroy calls destroy() on it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // FLAG_SECURE serves as both value and mask, so no other window flag changes; secure
        // windows are excluded from screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        Resources resources = getResources();
        this.tabTitle = resources.getString(R.string.app_Tabs);

        //ad
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener()
                {
                    // An empty callback; loadAd below is called without waiting for
                    // initialization.
                    @Override
                    public final void onInitializationComplete(InitializationStatus initializationStatus)
                    {
                    }
                });

        // The container from activity_main is handed to the request factory and made visible after
        // the load call.
        adContainer = findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory builds the builder from the container and the AdView; the following
        // line turns it into the request used by loadAd.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixel = displayMetrics.widthPixels;
        // Adaptive banners take a width in dp, hence pixel width over density, truncated: 1440 px
        // at density 3.5 gives 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixel / density);

        // The SDK chooses the height for the current orientation from that width, and the size is
        // applied to the view before loading.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible right after loadAd, without waiting for an ad to load.
        adContainer.setVisibility(View.VISIBLE);

        //===Notifications
        // Create channels on API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Create the NotificationChannel
            NotificationChannel mChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager nm = getSystemService(NotificationManager.class);
            // NotificationChannel appears only in API 26, which is why the version check wraps
            // this; calling it again with the same id on later launches does not add another
            // channel.
            nm.createNotificationChannel(mChannel);
        }
        // The activeuser subscription is requested on every onCreate; onComplete receives the
        // result later.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>()
        {
            @Override
            public final void onComplete(Task<Void> task)
            {
                String subscribe_type = "Successful";
                // isSuccessful() alone decides between the two logged words; the outcome is only logged,
                // never retried or shown.
                if (!task.isSuccessful())
                {
                    subscribe_type = "Failed";
                }
                Log.d("BrandActivity", subscribe_type);
            }
        });

        // All four settings are written to the shared instance before a single apply(), and
        // showIfNeeded is called with this activity only after that.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.minCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar so onCreateOptionsMenu can place dot_menu in
        // it.
        setSupportActionBar(toolbar);
        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager())
        {
            @Override
            public int b()
            {
                // The fixed value 5 equals the number of positions that e() maps to fragments.
                return 5;
            }

            @Override
            public Fragment e(int position)
            {
                // Positions 0 to 4 each create a new fragment: Remote334, RemoteButton371,
                // Remote35, Remote474, then NotFoundFragment last.
                switch (position)
                {
                    case 0:
                        return
                                new Remote334Fragment();
                    case 1:
                        return
                                new RemoteButton371Fragment();
                    case 2:
                        return
                                new Remote35Fragment();
                    case 3:
                        return
                                    new Remote474Fragment();
                    case 4:
                        return
                                new NotFoundFragment();
                    default:
                        // Out-of-range positions give null; with b() at 5, only 0 to 4 are mapped.
                        return null;
                }
            }

            @Override
            public final String c(int position)
            {
                // Passes a new builder, tabTitle, a space and position + 1, so the third page
                // (position 2) passes 3.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs are linked only after setAdapter, so the pager already has its adapter when
        // they attach.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy()
    {
        // The banner is destroyed before the superclass onDestroy.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the dot_menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The mOptionalIconsVisible field belongs to appcompat's MenuBuilder alone; turning it on
        // shows icons in the overflow menu, and other Menu types are left untouched.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder)
        {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returns true so the menu is shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.
        int id_notworking = item.getItemId();
        // Stays null unless a branch below names a screen; the block near the end starts it.
        Intent intent = null;

        // This check is not part of the else-if chain; the homepage id matches none of those
        // branches, so the shared startActivity below launches MainActivity.
        if (id_notworking == R.id.homepage)
        {
            intent = new Intent(this, MainActivity.class);
        }
        // The debug sheet is shown with tag bs_debug and the method returns at once, leaving
        // intent unset.
        if (id_notworking == R.id.debug) {

            DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
            bottomSheetFragment.show(getSupportFragmentManager(),
                    "bs_debug");
            return true;

        }
        else if (id_notworking == R.id.rateus)
        {
            // The market: URI for this package is tried first; when nothing can handle it, the
            // catch sets a web store address that the shared block below starts.
            try
            {
                startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + getPackageName())));
                return true;
            }
            catch (ActivityNotFoundException unused)
            {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }

        }
        else if (id_notworking == R.id.privacypolicy)
        {
            intent = new Intent(this, class_privacy_policy.class);

        }
        else if (id_notworking == R.id.about)
        {
            intent = new Intent(this, class_about.class);
        }
        else if (id_notworking == R.id.notworking)
        {
            intent = new Intent(this, class_notworking.class);
        }
        else if (id_notworking == R.id.exit)
        {
            // Exit ends this activity only and reports the click handled.
            finish();
            return true;
        }

        // Branches that set intent converge here: the activity is launched and the item counts as
        // handled.
        if (intent != null)
        {
            startActivity(intent);
            return true;
        }
        // Unmatched ids are handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed()
    {
        // Pure delegation; Back behaves as in the superclass.
        super.onBackPressed();
    }
}

/*
 * Presents eight swipeable remote-control pages in a tab strip, plus a banner ad, a toolbar menu
 * and shared start-up work. onCreate runs everything in sequence: a secure window flag, the
 * layout, the tab text and the ad load. The notification channel, topic subscription and consent
 * check come next, then the toolbar and pager with its tabs. The adView created in onCreate is
 * kept in a field so onDestroy can release it. The overflow menu routes each item to another
 * screen of the app, the store listing, a debug sheet or finishing the activity.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import remotes.AppPrefs;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote145Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote397Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteButton395Fragment;
import app.remote.ui.RemoteFragment398;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BRANDT extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Label prefix shared by all eight tabs. It is loaded from R.string.app_Tabs in onCreate and
     * suffixed with a page number in c.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Built in onCreate and destroyed in onDestroy; those are its only uses in this class.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, so the platform blocks screenshots of it and hides it on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Set before the pager adapter exists, so tab titles never start from a null prefix.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialisation result is ignored here; the ad request below is sent without waiting for
        // this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit ID is looked up through AppPrefs. The SDK needs both this ID and the size
        // below before loadAd runs.
        adView.setAdUnitId(AppPrefs.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(display);

        float density = metrics.density;
        float adWidthPixel = metrics.widthPixels;
        // Width in dp, truncated to an int: 720 px at density 1.5 gives exactly 480, while 1080 px
        // at 2.625 gives 411.43, kept as 411.
        int adWidth = (int) (adWidthPixel / density);

        // The SDK chooses the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible immediately after the load is started, whether or not an ad is returned.
        adContainer.setVisibility(View.VISIBLE);

        //required for notifications in oreo and above
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel;
            // Created on each launch when SDK_INT is at least 26. A channel with an ID that
            // already exists is not duplicated.
            channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // topic request for "activeuser", the outcome is only logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // Called once the subscription task finishes, possibly after onCreate has
                        // returned. The outcome goes only to the debug log under the tag
                        // "BrandActivity".
                        String msg = "Successful";
                        if (!task.isSuccessful()) {
                            msg = "Failed";
                        }
                        Log.d("BrandActivity", msg);
                    }
                });

        // configure the consent manager, then show it if its conditions are met
        ConsentManager consentManager = ConsentManager.getInstance(Br_BRANDT.this);
        // All four consent settings are written on every onCreate, before track() and showIfNeeded
        // are called.
        consentManager.options.enabled = false;
        consentManager.daysThreshold = 1;
        consentManager.launchThreshold = 2;
        consentManager.reminderInterval = 2;
        consentManager.track();
        ConsentManager.showIfNeeded(Br_BRANDT.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // Anonymous adapter without fields of its own; c reads tabTitle from this activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position){
                // frag starts as null and only cases 0 to 7 replace it. The first seven positions
                // give remote pages and 7 gives the not-found page; any other position returns
                // null.
                Fragment frag = null;
                switch(position){
                    case 0:
                        frag = new Remote145Fragment();
                        break;
                    case 1:
                        frag = new RemoteButton395Fragment();
                        break;
                    case 2:
                        frag = new Remote397Fragment();
                        break;
                    case 3:
                        frag = new Remote26Fragment();
                        break;
                    case 4:
                        frag = new Remote67Fragment();
                        break;
                    case 5:
                        frag = new Remote132Fragment();
                        break;
                    case 6:
                        frag = new RemoteFragment398();
                        break;
                    case 7:
                        frag = new NotFoundFragment();
                        break;
                }
                return frag;
            }
            @Override
            public int b() {
                // Returns 8, one per case in e. Raising it without adding a case would expose e's
                // null result.
                return 8;
            }
            @Override
            public String c(int position){
                // Adds one to the zero-based position: with tabTitle "Remote", position 7 gives
                // "Remote 8".
                return tabTitle + " " + (position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Connects the tab strip to the pager so tab selection and swiping stay together.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every handled ID returns true once its action is started; other IDs fall through to
        // super.onOptionsItemSelected.
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // Opens the listing through the market scheme first. When no app resolves that
                // intent, ActivityNotFoundException leads to the web listing for the same package
                // name.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // Displays DebugInfoSheet with the support fragment manager, tagged "bs_debug",
                // rather than launching a new activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Ends only this activity; whatever is beneath it in the back stack is shown next.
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
        // Destroys the banner ahead of the superclass teardown. This depends on onCreate having
        // assigned adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // The mOptionalIconsVisible flag exists only on appcompat's MenuBuilder. Setting it makes
        // overflow items display their icons; other Menu implementations are left untouched.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true tells the framework to show the menu.
        return true;
    }
}

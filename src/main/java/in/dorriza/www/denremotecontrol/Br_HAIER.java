/*
 * Displays the remote-control screens for one brand as swipeable tabs beneath a toolbar, with an
 * adaptive banner ad. All setup happens in onCreate in a set order: secure window, layout, tab
 * title, ad SDK and banner load, notification channel, topic subscription, consent configuration,
 * then toolbar, pager adapter and tab strip. The adapter holds ten remote pages plus a final
 * fallback page, each titled from the shared tabTitle field and its index. Options menu items open
 * the store listing and other screens, and onDestroy destroys the banner view built in onCreate.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import remotes.HaierAltRemoteFragment;
import remotes.HaierRemoteFragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote90Fragment;
import app.remote.ui.RemoteFragment164;
import app.remote.ui.RemoteR2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The brand window which shows the remotes of the brand as tabs.
 */
public class Br_HAIER extends AppCompatActivity {

    /**
     * This is the pager which viewing the tabs
     */
    public ViewPager pager;

    /**
     * The AdContainer which will be used to populate with Ads
     */
    public FrameLayout adContainer;

    /**
     * The Tab Title to be appeared in the tab. Common for all Tab
     */
    public String tabTitle;

    /**
     * The AdView which will be attached to the layout
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // FLAG_SECURE has the system treat the window as secure, keeping it out of screenshots and
        // non-secure displays; it is set before any content is attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // The findViewById calls that follow rely on this layout; before this line they would
        // return null.
        setContentView(R.layout.activity_main);

        //Get the Tab-Title from the app's resource
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // Ads SDK initialization runs asynchronously, and the banner is requested below without
        // waiting; InitListener does not react to completion.
        MobileAds.initialize(this, new InitListener());

        //Loading a banner Ad
        this.adContainer = findViewById(R.id.ad_view_container_Main);
        // Saved in a field so that onDestroy destroys this exact view.
        this.adView = new AdView(this);


        String unitId = AdUnitIds.getAdUnitId(this);
        // The view needs its unit ID before loadAd is called.
        this.adView.setAdUnitId(unitId);

        // The factory receives the container and the view; loadAd is later given the request built
        // from the returned builder.
        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(this.adContainer, this.adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);


        // Converts the screen width from pixels to dp for AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. Example: 1080 px at density
        // 3.0 gives 360.
        DisplayMetrics dm = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = dm.widthPixels;
        float density = dm.density;
        int adWidth = (int)(widthPixels / density);

        // Gives a banner height fitted to that dp width in the current orientation; a rotation
        // that recreates the activity recomputes it.
        AdSize adSize= AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Size is set before the load, and the container is shown as soon as loading starts rather
        // than when an ad arrives, so it is visible while waiting or after a failure.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel only exists on API 26 (Android 8.0) and later, so this block is
        // skipped on earlier releases.
        if (Build.VERSION.SDK_INT >= 26) {
            // The same text is used as ID and as the name users see; creating a channel with an ID
            // that already exists does not duplicate it, so running this on each onCreate leaves
            // one channel.
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // A new subscription to the "activeuser" topic is requested on every create; the result
        // comes back asynchronously to SubscribeListener, which only logs it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        // Field values are assigned before update() and the static initialize(this), so both calls
        // see them; place any added settings above those two calls.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.logLevel = 1;
        consentManager.debugGeography = 2;
        consentManager.consentType = 2;

        consentManager.update();
        ConsentManager.initialize(this);




        Toolbar topToolbar = findViewById(R.id.toolbar);
        // Sets the toolbar as action bar, which then hosts the overflow menu built in
        // onCreateOptionsMenu.
        setSupportActionBar(topToolbar);

        this.pager = (ViewPager)findViewById(R.id.pager);
        // FragmentPagerAdapter saves built fragments in the fragment manager and calls getItem
        // only for positions that have none yet.
        this.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {
                Fragment f = null;
                // Positions 0 to 10 each give a fragment, with 10 as the fallback page; a position
                // outside that range leaves f null, so getCount must track the number of cases.
                switch(pos) {

                    case 0 :
                        f = new Remote12Fragment();
                        break;
                    case 1 :
                        f = new HaierRemoteFragment();
                        break;
                    case 2 :
                        f = new Remote6Launcher();
                        break;
                    case 3 :
                        f = new Remote47Fragment();
                        break;
                    case 4 :
                        f = new HaierAltRemoteFragment();
                        break;
                    case 5 :
                        f = new Remote90Fragment();
                        break;
                    case 6 :
                        f = new RemoteFragment164();
                        break;

                    case 7 :
                        f = new Remote352Fragment();
                        break;
                    case 8 :
                        f = new BrandTabFragment15();
                        break;
                    case 9 :
                        f = new RemoteR2Fragment();
                        break;


                    case 10 : f = new NotFoundFragment();break;

                }

                return f;
            }

            @Override
            public int getCount() {
                // Eleven pages, positions 0 through 10, matching the switch in getItem.
                return 11;
            }
            @Override
            public String getPageTitle(int position) {
                // Combines tabTitle, a space and the 1-based index: position 0 gives tabTitle + "
                // 1", and the fallback at position 10 gives tabTitle + " 11". tabTitle was set
                // earlier in onCreate, before titles are requested.
                return (new StringBuilder()).append(tabTitle)
                        .append(" ")
                        .append(position + 1)
                        .toString();
            }
        });


        TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
        // Makes one tab per page labelled with getPageTitle and keeps tab selection and swiping in
        // step; running after setAdapter, it fills the tabs right away.
        tabLayout.setupWithViewPager(pager);

    }

    // Listener for the completion of the ads SDK initialization.
    private final class InitListener implements OnInitializationCompleteListener {
        /**
         * Nothing here depends on the SDK's initialization having finished.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once the SDK is initialized.
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;

        // Handled items return true so the click counts as consumed; unknown IDs are passed to the
        // superclass.
        switch (item.getItemId()) {


            case R.id.rateus:
                try {
                    // The market: link targets the store app first; if no activity accepts it,
                    // ActivityNotFoundException is thrown and the catch opens the web listing for
                    // the same package instead.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));

                    this.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName())
                                    .toString()));

                    this.startActivity(intent);
                }



                // Returned whichever of the two links opened.
                return true;

            case R.id.homepage:
                // Starts MainActivity; this activity is not finished.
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

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;

            case R.id.debug:
                // Each selection creates a new sheet and shows it through the fragment manager
                // with the tag "bs_debug".
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                bottomSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // Closes this activity alone; the rest of the stack remains.
                finish();

                return true;



            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public final void onBackPressed() {
        // Platform back handling is kept as is, and final stops subclasses from overriding it.
        super.onBackPressed();



    }

    @Override
    public final void onDestroy() {
        // Destroys the banner view from onCreate before the activity is torn down; since onCreate
        // always assigns it, it is set whenever onCreate completed.
        this.adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates dot_menu into the menu; the closing return true is what allows it to be
        // displayed.
        menuInflater.inflate(R.menu.dot_menu, menu);

        // The icon setting exists only on appcompat's MenuBuilder; any other Menu keeps overflow
        // icons hidden, the platform default.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //show the icons of the overflow menu
            m.setOptionalIconsVisible(true);
        }


        return true;
    }

    /**
     * Writes "Successful" or "Failed" to the debug log under the tag "BrandActivity" when the
     * topic subscription completes; a failure triggers no retry and no message to the user.
     */
    private final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}

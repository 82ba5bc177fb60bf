/*
 * Builds a tabbed screen whose pager holds seven remote fragments, after starting an adaptive
 * banner ad, a notification channel, a messaging topic subscription and the consent flow, all in
 * one onCreate pass. The adView field is created in onCreate and released in onDestroy, so those
 * two methods share it. The tab titles come from tabTitle, which onCreate reads before the adapter
 * is built, and the TabLayout builds its tabs from the pager once the adapter is set.
 * onCreateOptionsMenu inflates the overflow menu that onOptionsItemSelected handles.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote211Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote247Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote316Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

public class Br_ROYAL extends AppCompatActivity {

    /**
     * Built and loaded in onCreate, then destroyed in onDestroy, which relies on onCreate having
     * assigned it.
     */
    public AdView adView;

    /**
     * {The {@link ViewPager} that will host the section contents.}.
     */
    public ViewPager viewPager;
    /**
     * Read from the app_Tabs string resource in onCreate before the adapter exists, and used by
     * the adapter's c method as the prefix of every tab title.
     */
    public String tabTitle;
    /**
     * Holds the banner; onCreate makes it visible as soon as the load starts, without waiting for
     * an ad to arrive.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        
        // The content view must be set before any findViewById below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

                // Initialization is only started here; loadAd further down does not wait for this
                // callback, and RoyalAdInitListener ignores the status.
                MobileAds.initialize(this, new RoyalAdInitListener());

        //Load Banner Ad
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        // Built in code rather than inflated, so the unit id and the size must both be set on it
        // before loadAd is called.
        adView = new AdView(Br_ROYAL.this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_ROYAL.this));

        // The container and the view both go to AdRequestFactory, which returns the builder for
        // the single request loaded below.
        AdRequest.Builder adRequestBuilder  = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = adRequestBuilder.build();


        final WindowManager windowManager = getWindowManager();
        final Display display = windowManager.getDefaultDisplay();
        final DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        final float widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, truncating the
        // fraction; for example 1080 px at density 2.625 gives 411.43, cast to 411.
        final int adWidth = (int) (widthPixels / density);

        // The library picks the banner height for this width and the current orientation, so each
        // new onCreate computes a fresh size.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ROYAL.this,adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O), so older devices skip channel creation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // Id and visible name are the same string. Creating a channel that already exists with
            // unchanged values performs no operation, so running this on every onCreate still
            // leaves one channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);


            NotificationManager manager = getSystemService(NotificationManager.class);

            manager.createNotificationChannel(channel);

        }


        // The subscription completes asynchronously; RoyalTopicListener only logs whether it
        // succeeded, and nothing here retries a failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new RoyalTopicListener());

        // EUconsent
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These settings are assigned on the instance from getInstance before requestConsentInfo
        // and showConsentForm are called, so both calls see them; keep new settings above those
        // calls.
        consentManager.settings.enabled = false;

        consentManager.debugGeography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.consentMode = 2;

        consentManager.requestConsentInfo();
        ConsentManager.showConsentForm(Br_ROYAL.this);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what gives the menu from onCreateOptionsMenu a
        // place to appear.
        setSupportActionBar(toolbar);


         //Create the adapter that will return a fragment for each of the collection sections of the activity.

        final FragmentPagerAdapter sectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final String c(final int position)
            {
                // Passes tabTitle, a space and the one-based position to DisplayUtils.buildTitle;
                // position 0 passes 1 and position 6 passes 7.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1).toString();
            }

            @Override
            public final int b()
            {
                // Matches the seven cases 0 to 6 in e; changing one without the other leaves
                // positions mapped to null or fragments never reached.
                return 7;
            }

            @Override
            public final Fragment e(final int position)
            {
                // Each call creates a new fragment for its position; any position outside 0 to 6
                // falls to default and returns null.
                Fragment fragment;

                switch (position)
                {
                    case 0:
                        fragment = new Remote211Fragment();

                        break;

                    case 1:
                        fragment = new Remote240Fragment();

                        break;

                    case 2:
                        fragment = new Remote247Fragment();

                        break;

                    case 3:
                        fragment = new Remote246Fragment();

                        break;

                    case 4:
                        fragment = new Remote366Fragment();

                        break;

                    case 5:
                        fragment = new Remote316Fragment();

                        break;

                    case 6:
                        fragment = new NotFoundFragment();

                        break;

                    default:
                        fragment = null;
                }

                return fragment;
            }
        };

        /* Set up the ViewPager with the sections adapter.*/
        final ViewPager viewPager = Br_ROYAL.this.viewPager = (ViewPager) findViewById(R.id.pager);
        // The chained assignment above stores the pager both in the field and in a local of the
        // same name, which shadows the field for the rest of onCreate.
        viewPager.setAdapter(sectionsPagerAdapter);

        /* Link the tabs to the ViewPager */

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after setAdapter so the tabs are built from the adapter just set.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        Intent intent;

        // Each handled id returns true to mark the selection consumed; other ids go to the
        // superclass.
        switch (item.getItemId())
        {
            case R.id.homepage:
                // This and the other screen entries start their activity without calling finish,
                // so this screen stays behind the new one.
                intent = new Intent(Br_ROYAL.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_ROYAL.this, class_notworking.class);
                startActivity(intent);
                return true;

            case R.id.privacypolicy:
                intent = new Intent(Br_ROYAL.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try{
                    // Tries the store app's market URI first; if no activity can handle it,
                    // startActivity throws ActivityNotFoundException and the catch opens the web
                    // listing for the same package name.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe){
                    intent = new Intent(Intent.ACTION_VIEW,Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    startActivity(intent);
                    return true;
                }
            case R.id.about:
                intent = new Intent(Br_ROYAL.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish closes this activity only.
                finish();
                return true;
            case R.id.debug:
                final DebugInfoSheet bs_debug=new DebugInfoSheet();
                // The sheet is shown through the support fragment manager under the tag bs_debug.
                bs_debug.show(getSupportFragmentManager(), "bs_debug");
                return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates, so back keeps its default behaviour.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Show the icons of the dot_menu items
        if ( menu instanceof MenuBuilder ){
            final MenuBuilder m = (MenuBuilder) menu;
            // The cast is guarded because the menu passed in may not be a MenuBuilder;
            // setOptionalIconsVisible makes the icons of overflow items show.
            m.setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
}

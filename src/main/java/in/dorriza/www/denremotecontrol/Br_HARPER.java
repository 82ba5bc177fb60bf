/*
 * Brand screen offering five remote-control layouts plus a not-found page in swipeable tabs, with
 * an overflow menu. onCreate first secures the window and inflates the layout. It then loads an
 * adaptive banner, prepares a notification channel, subscribes to an FCM topic and applies consent
 * settings, and finally attaches a six-page adapter to the pager and tabs. The title callback
 * reads tabTitle and onDestroy releases adView, both set in onCreate, so that method must run
 * first. Menu items that open a screen share the startActivity after the switch; the rest return
 * early.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AppPrefs;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote244Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.Remote246Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_HARPER extends AppCompatActivity

{

    /**
     * Set in onCreate and given the adapter that maps positions 0 to 5 to pages.
     */
    public ViewPager pager;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on it already being assigned.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Read by c for every page title, so it is filled in before the adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // To prevent screen from capturing/taking over-screen-shots/recordscreen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Inflation has to happen before the view lookups below.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

//-----------------------------------------------------------------------------------------------
        MobileAds.initialize(this, new HarperAdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad needs its unit id, like its size, before loadAd runs.
        adView.setAdUnitId(AppPrefs.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(adRequest);

        DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = display.widthPixels;
        float density = display.density;
        // Screen width in dp: 1440 px at density 3.5 gives 411.43, which the cast truncates to
        // 411.
        int adWidth = (int) (widthPixels/density);

        // The SDK derives the banner height from this width and the orientation during onCreate.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // The load finishes later; the container is shown at once regardless.
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

//-----------------------------------------------------------------------------------------------
//--Start Sub
        // Create the notification channel and subscribe to the FCM topic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels only exist from API 26, so older versions skip this block. The id and the
            // name are both MyNotifications.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // An id that is already registered is left unchanged, so each onCreate can safely
            // repeat this.
            notificationManager.createNotificationChannel(channel);
        }
        // Not version-guarded. HarperSubscribeListener only logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new HarperSubscribeListener());
//--End Sub
//-----------------------------------------------------------------------------------------------

//---------------------ALL ABOUT USER CONSENT, PRIVACY LAWS--------------------------------------
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All fields are set before apply() so it sees the full configuration.
        consentManager.settings.underAge = false;
        consentManager.debouncePreference = 1;
        consentManager.resetPreference = 2;
        consentManager.adsPreference = 2;
        consentManager.apply();
        // Consent is requested after the settings have been applied.
        ConsentManager.requestConsent(this);
//-----------------PRIVACY LAWS DONE-------------------------------------------------------------

//-----------------------------------------------------------------------------------------------
        // Find the toolbar and set it on this activity
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as the action bar gives the dot menu somewhere to appear.
        setSupportActionBar(toolbar);

//-----------------------------------------------------------------------------------------------
        // Create the adapter that will return a fragment for each of the primary sections of the activity.
        pager = findViewById(R.id.pager);

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            // Positions 0 to 4 are remote layouts in the order listed and 5 is NotFoundFragment.
            // Positions outside 0 to 5 return null.
            @Override public Fragment e(int position)
            {
                Fragment frag = null;
                switch (position)
                {
                    case 0:  frag = new Remote208Fragment();          break;
                    case 1:  frag = new Remote26Fragment();        break;
                    case 2:  frag = new Remote244Fragment();        break;
                    case 3:  frag = new Remote245Fragment();        break;
                    case 4:  frag = new Remote246Fragment();        break;
                    case 5:  frag = new NotFoundFragment();        break;
                }
                return frag;
            }

            // 6 equals the number of cases in e, and the two must change together.
            @Override public int b() {return 6;}

            // Uses the one-based number, so the last page at position 5 is labelled with 6, and
            // each call starts from a fresh builder.
            @Override public String c(int position)
            {
                StringBuilder pageTitle = new StringBuilder();
                return DisplayUtils.buildTitle(pageTitle, tabTitle, " ", position + 1);
            }
        });

//-----------------------------------------------------------------------------------------------
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Placed after setAdapter because the tabs are built from that adapter's pages.
        tabLayout.setupWithViewPager(pager);

    }

//-----------------------------------------------------------------------------------------------

    @Override public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder carries this flag. Any other menu is shown with its
        // defaults.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder)
        {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // True tells the framework to show the menu.
        return true;
    }

//-----------------------------------------------------------------------------------------------
//AFTER USER CLICKS ANY BUTTON FROM DOT MENU
    @Override public final boolean onOptionsItemSelected(MenuItem item)
    {

        Intent intent;
        // Cases that open another screen set intent and break. Debug, exit and a successful store
        // launch return on their own.
        switch (item.getItemId())
        {
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;

            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.rateus:
                try {
                    // If no app handles the market scheme, the catch falls back to the web
                    // listing, launched by the startActivity after the switch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                }
                break;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;

            case R.id.exit:
                // Finishes just this activity; the rest of the back stack remains.
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

        //--CASE manage startActivity() calls--
        startActivity(intent);
        // Every route here has assigned intent, which the compiler requires.
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

//-----------------END CODE------------------------------------------------------------------------
}

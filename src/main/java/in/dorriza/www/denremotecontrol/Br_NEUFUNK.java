/*
 * Builds a screen with a toolbar, an adaptive banner ad and a five-page tabbed pager; positions 0
 * to 3 show Remote208Fragment, Remote265Fragment, NeufunkRemoteFragment and
 * RemoteButton531Fragment, and position 4 shows NotFoundFragment. onCreate performs all setup in
 * one ordered pass: it secures the window, sets the layout, starts ads and loads the banner, adds
 * a notification channel, subscribes to a topic and configures consent, then wires the toolbar,
 * pager and tabs. adView is created in onCreate and destroyed in onDestroy. The menu built by
 * onCreateOptionsMenu is dispatched in onOptionsItemSelected to other screens, the store, a debug
 * sheet or finish.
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
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NeufunkRemoteFragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote265Fragment;
import app.remote.ui.RemoteButton531Fragment;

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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NEUFUNK extends AppCompatActivity {

    public FrameLayout adContainer;
    public ViewPager pager;

    /**
     * Built in code, not inflated, and released in onDestroy.
     */
    public AdView adView;
    /**
     * Read once; the adapter's title method uses it for all five tabs.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Needed before any findViewById call, which would otherwise find nothing.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        //set toolbar
        Toolbar animToolbar = findViewById(R.id.toolbar);
        
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new AdInitListener());

        //set BannerAds
        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        // Set AdUnitId
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        
        // Build the ad request
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        
        // Get the display metrics
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        
        // Banner size from the screen width in dp
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // widthPixels / density gives dp: 1080 px at density 3.0 is exactly 360, while 1080 at
        // 2.625 gives 411.4, cut to 411 by the cast; that width decides the banner height for the
        // current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        
        // Unit ID and size were set first because loading requires both.
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);
        
        // Skipped below API 26, where NotificationChannel does not exist; the same ID is not
        // duplicated on repeat runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mainNotificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mainNotificationChannel);
        }
        // Asynchronous topic subscription; its result only reaches the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());
                    // The fields are set before the two consent calls that follow.
                    ConsentManager consentManager = ConsentManager.getInstance(this);
                    consentManager.config.debug = false;
                    consentManager.geography = 1;
                    consentManager.consentStatus = 2;
                    consentManager.type = 2;
                    consentManager.requestConsentUpdate();
                    ConsentManager.checkConsent(this);
                

        setSupportActionBar(animToolbar);

        //Set ViewPager Tab
        pager = findViewById(R.id.pager);
        // e must cover every position below the count from b: cases 0 to 4 here, with b returning
        // 5.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int tabPosition) {
				switch(tabPosition){
				case 0 : return new Remote208Fragment();
				case 1 : return new Remote265Fragment();
				case 2 : return new NeufunkRemoteFragment();
				case 3 : return new RemoteButton531Fragment();
				case 4 : return new NotFoundFragment();
				}
				// Only positions outside 0 to 4 reach this and get null.
				return null;
			}

			@Override
			public final int b() {
				return 5;
			}
			@Override
			public final String c(int position) {
				// Joins tabTitle, a space and position + 1, so the last tab, position 4, is
				// numbered 5.
				return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
			}
		});
		TabLayout tabs = findViewById(R.id.tabs);
		// Creates five tabs, one for each page of the pager's adapter.
		tabs.setupWithViewPager(pager);
	}

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the base class tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Each recognized ID is consumed by returning true.
		if(itemId

	== R.id.debug)
    {
        new DebugInfoSheet()
				.show(getSupportFragmentManager(),"bs_debug");
			return true;
		}else if(itemId

==R.id.homepage){
			Intent openHome=new Intent(Br_NEUFUNK.this, MainActivity.class);
			startActivity(openHome);
			return true;
		}else if(itemId

==R.id.notworking){
			Intent openNW=new Intent(Br_NEUFUNK.this, class_notworking.class);
			startActivity(openNW);
			return true;
		}else if(itemId

==R.id.privacypolicy){
			Intent openPP=new Intent(Br_NEUFUNK.this, class_privacy_policy.class);
			startActivity(openPP);
			return true;
		}else if(itemId

==R.id.about){
			Intent openAbout=new Intent(Br_NEUFUNK.this, class_about.class);
			startActivity(openAbout);
			return true;
		}else if(itemId

==R.id.rateus){
			final String appPackageName=getPackageName();
			try{
				// Store app first; when no app handles market URIs, ActivityNotFoundException
				// triggers the fallback.
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+appPackageName)));
				}catch(
		ActivityNotFoundException anfe){
				// Opens the same listing as a web page.
				startActivity(new Intent(Intent. ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(appPackageName).toString())));
				}
			return true;
				}else if(itemId

==R.id.exit){
			finish();
			return true;
		}

		// Unrecognized items get default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed(){
		super.onBackPressed();
		}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu){
	MenuInflater inflater=getMenuInflater();
		inflater.inflate(R.menu.dot_menu,menu);
		// Show icons in the overflow menu
		if(menu
	instanceof androidx.appcompat.view.menu.MenuBuilder){
		// The instanceof check keeps the cast off other Menu implementations; for a MenuBuilder,
		// overflow items show their icons.
		androidx.appcompat.view.menu.MenuBuilder m=(androidx.appcompat.view.menu.MenuBuilder)menu;m.mOptionalIconsVisible=true;
		}
		// True lets the menu be displayed.
		return true;
		}

		/**
		 * Ignores the initialization status; ad loading in onCreate proceeds without it.
		 */
		public static final class AdInitListener implements OnInitializationCompleteListener{

@Override
public final void onInitializationComplete(InitializationStatus initializationStatus){}

		}

		/**
		 * Reports the subscription outcome to the debug log under the tag BrandActivity.
		 */
		public static final class TopicSubscribeListener implements OnCompleteListener<Void>{

@Override
public final void onComplete(Task<Void> task){String msg=(task.isSuccessful())?"Successful":"Failed";Log.d("BrandActivity",msg);}

		}
		}

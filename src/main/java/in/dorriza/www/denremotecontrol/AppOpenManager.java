package in.dorriza.www.denremotecontrol;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.remote.ui.AdUnitIds;
import app.remote.ui.AppOpenCallback;

/**
 * Named by the code, absent from the first commit: the app-open ad manager that MyApplication
 * creates. It follows the activities, loads an app-open ad and shows the held ad when the app comes
 * to the foreground. AppOpenCallback clears {@link #ad} and {@link #appOpenShowing} and loads the
 * next one when the ad is dismissed.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean appOpenShowing = false;

    public AppOpenAd ad = null;

    private final Application application;
    private Activity currentActivity;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (ad != null) {
            return;
        }
        AppOpenAd.load(application, AdUnitIds.getAppOpenId(application), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        ad = appOpenAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                    }
                });
    }

    private void showAdIfAvailable() {
        if (appOpenShowing || ad == null || currentActivity == null) {
            loadAd();
            return;
        }
        ad.setFullScreenContentCallback(new AppOpenCallback(this));
        ad.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedActivities++;
        // From no started activity to one: the app has come to the foreground.
        if (startedActivities == 1) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

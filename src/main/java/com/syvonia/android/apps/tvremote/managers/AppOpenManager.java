/*
 * Starts loading an app-open ad as soon as init runs and holds it until it is shown. Once the ad
 * is dismissed, it opens HostActivity, finishes the activity that showed it and loads the next ad.
 * When no ad has loaded yet, nothing happens, and the caller must move on by itself. getInstance
 * returns null until init runs.
 */
package com.syvonia.android.apps.tvremote.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.syvonia.android.apps.tvremote.HostActivity;

/**
 * Loads the app-open ad at start. SplashActivity shows it; when it is closed the splash hands on
 * to the home screen, and the next ad is loaded.
 */
public class AppOpenManager {

    private static final String AD_UNIT = "ca-app-pub-3940256099942544/3419835294";

    private static AppOpenManager instance;

    /**
     * RemoteApplication passes itself, so this is the application context and holds no activity.
     */
    private final Context context;
    private AppOpenAd appOpenAd;

    private AppOpenManager(Context context) {
        this.context = context;
        // Loading begins at init, so an ad may be ready by the time the splash screen asks.
        fetchAd();
    }

    public static void init(Context context) {
        instance = new AppOpenManager(context);
    }

    public static AppOpenManager getInstance() {
        return instance;
    }

    private void fetchAd() {
        AppOpenAd.load(context, AD_UNIT, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Only a successful load sets the ad; on failure it stays null, so
                        // isAdAvailable reports false.
                        appOpenAd = ad;
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable(final Activity activity) {
        // Returns without showing or navigating, so the caller must not wait for this to open the
        // home screen.
        if (!isAdAvailable()) {
            return;
        }
        appOpenAd.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before the next load starts, so the shown ad is never offered again.
                appOpenAd = null;
                fetchAd();
                // Finishing after starting HostActivity takes the splash off the back stack.
                activity.startActivity(new Intent(activity, HostActivity.class));
                activity.finish();
            }
        });
    }
}

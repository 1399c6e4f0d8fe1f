/*
 * Stand-in for the Google Mobile Ads SDK (its 19.x API), which cannot run here: only the members
 * that the app calls. It reaches no network; every load gets a plain placeholder ad at once.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The app-open ad: shown and closed at once, which the log records. */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        callback.onAppOpenAdLoaded(new AppOpenAd());
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Log.i("Ads", "app-open ad shown");
        callback.onAdDismissedFullScreenContent();
    }
}

// Stand-in for the Google Mobile Ads SDK (19.x API), which can't run here: called members only, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad: shown and closed at once, which the log records. */
public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ready at once, unlike the SDK, which loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "interstitial shown");
        listener.onAdClosed();
    }
}

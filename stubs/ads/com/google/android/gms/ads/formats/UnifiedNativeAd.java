/*
 * Stand-in for the Google Mobile Ads SDK (its 19.x API), which cannot run here: only the members
 * that the app calls. It reaches no network; every load gets a plain placeholder ad at once.
 */
package com.google.android.gms.ads.formats;

/** The placeholder native ad: its headline is the word "Ad". */
public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return "Ad";
    }
}

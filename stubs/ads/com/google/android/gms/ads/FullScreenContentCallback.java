// Stand-in for the Google Mobile Ads SDK (19.x API), which can't run here: called members only, no network.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}

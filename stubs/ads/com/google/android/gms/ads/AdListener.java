/*
 * Stand-in for the Google Mobile Ads SDK (its 19.x API), which cannot run here: only the members
 * that the app calls. It reaches no network; every load gets a plain placeholder ad at once.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

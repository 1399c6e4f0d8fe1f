// Stand-in for the Google Mobile Ads SDK (19.x API), which can't run here: called members only, no network.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

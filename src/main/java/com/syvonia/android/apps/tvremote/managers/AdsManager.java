/*
 * A single instance, made in init, owns one interstitial and reloads it each time it is closed.
 * Every show checks the ads-disabled preference when it is called, so a purchase that sets the
 * flag takes effect on the next call. Native ads use a new loader for each request and fill the
 * caller's frame when an ad arrives. getInstance returns null until init runs.
 */
package com.syvonia.android.apps.tvremote.managers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.syvonia.android.apps.tvremote.util.SharedPreferencesManager;
import com.syvonia.remote.control.R;

/**
 * Loads and shows the native, interstitial and banner ads, unless a purchase has turned ads off.
 * RemoteApplication sets it up once at start, which loads the first interstitial.
 */
public class AdsManager {

    private static final String NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Replaced by each init call; RemoteApplication calls it once.
     */
    private static AdsManager instance;

    /**
     * The same interstitial object lives for the whole process and is reused after each reload.
     */
    private final InterstitialAd interstitialAd;

    private AdsManager(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT);
        // Starts loading the next ad as soon as one is closed, so a later show has one ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The first load starts here, at init, well before any screen asks to show one.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void init(Context context) {
        instance = new AdsManager(context);
    }

    public static AdsManager getInstance() {
        return instance;
    }

    public boolean isEnableAds() {
        // Missing flag defaults to false, so ads stay on until the flag is saved as true.
        return !SharedPreferencesManager.getInstance()
                .getBoolean(SharedPreferencesManager.PreferencesKeys.IS_ADS_DISABLED, false);
    }

    /**
     * Once the ad comes, inflates the layout into the frame and fills it in. With ads off, or
     * when no ad comes, the frame stays empty.
     */
    public void showNativeAd(final FrameLayout frame, final int layout) {
        if (!isEnableAds()) {
            return;
        }
        // Each call builds its own loader, so calling twice for one frame can fill it twice; the
        // later ad replaces the earlier one.
        new AdLoader.Builder(frame.getContext(), NATIVE_AD_UNIT)
                .forUnifiedNativeAd(ad -> {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater
                            .from(frame.getContext()).inflate(layout, frame, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    headline.setText(ad.getHeadline());
                    // The headline is registered with the ad view before setNativeAd, so the SDK
                    // treats it as part of the ad.
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(ad);
                    // Removes any earlier content so that the frame holds only this ad.
                    frame.removeAllViews();
                    frame.addView(adView);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        // A show request before the ad has loaded does nothing and is not retried later.
        if (isEnableAds() && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void showAdMobBanner(AdView adView) {
        if (isEnableAds()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}

/*
 * Checks under Robolectric that the splash, the native ad slots and the interstitials show ads
 * only while the ads-disabled flag is unset, and that taps log their analytics events. Ads and
 * analytics are seen through log lines under the tags Ads and Analytics. Those lines build up over
 * a test, so every count is a running total. Each test starts with ads on and turns them off
 * halfway through with adsOff.
 */
package com.syvonia.android.apps.tvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvonia.android.apps.tvremote.util.SharedPreferencesManager;
import com.syvonia.remote.control.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The splash, the ads and the analytics events. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static void adsOff() {
        SharedPreferencesManager.getInstance().setBoolean(SharedPreferencesManager.PreferencesKeys.IS_ADS_DISABLED, true);
    }

    /**
     * Returns the messages logged under the tag so far, in the order they were logged.
     */
    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** Runs the splash's 3 s and checks that it handed on to the home screen and is gone. */
    private static void splashToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper for 3 s runs the splash's delayed hand-off, which starts
        // HostActivity and finishes the splash.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(HostActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static int adsIn(Activity activity, int frame) {
        // The frame holds one child for each ad shown, so 0 means its slot stayed empty.
        return ((ViewGroup) activity.findViewById(frame)).getChildCount();
    }

    @Test
    public void splashHandsOnThroughAppOpenAdOrFirstRun() {
        splashToHome();
        assertEquals(List.of("app-open ad shown"), log("Ads"));

        // With ads off, the splash still hands on and leaves is_first_run false after each run. It
        // logs no further app-open ad, so the Ads log stays at its single first line.
        adsOff();
        String firstRun = "is_first_run";
        splashToHome();
        assertFalse(SharedPreferencesManager.getInstance().getBoolean(firstRun, true));
        splashToHome();
        assertFalse(SharedPreferencesManager.getInstance().getBoolean(firstRun, true));
        assertEquals(1, log("Ads").size());
    }

    @Test
    public void nativeSlotsShowAdUntilAdsAreOff() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertEquals("Ad", ((TextView) host.findViewById(R.id.ad_view).findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(1, adsIn(host, R.id.ad_view_drawer));
        assertEquals(1, adsIn(Robolectric.buildActivity(NoIrActivity.class).setup().get(), R.id.ad_view));

        adsOff();
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertEquals(0, adsIn(host, R.id.ad_view) + adsIn(host, R.id.ad_view_drawer));
        assertEquals(0, adsIn(Robolectric.buildActivity(NoIrActivity.class).setup().get(), R.id.ad_view));
    }

    @Test
    public void interstitialOnPremiumCloseAndNoIrUntilAdsAreOff() {
        // Close, Continue and back must each finish the screen and show one interstitial; 0 stands
        // for back, because no view id is 0.
        for (int button : new int[] {R.id.btnClose, R.id.btnContinue, 0}) {
            PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
            if (button == 0) {
                premium.onBackPressed();
            } else {
                premium.findViewById(button).performClick();
            }
            assertTrue(premium.isFinishing());
        }
        Robolectric.buildActivity(NoIrActivity.class).setup();
        // The three premium exits plus opening NoIrActivity give four ad lines.
        assertEquals(4, log("Ads").size());

        adsOff();
        Robolectric.buildActivity(PremiumActivity.class).setup().get().onBackPressed();
        Robolectric.buildActivity(NoIrActivity.class).setup();
        // After adsOff, neither screen adds a line.
        assertEquals(4, log("Ads").size());
    }

    @Test
    public void entriesAndBuyNowSendAnalytics() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.useWifi.performClick();
        host.useIR.performClick();
        host.myRemotes.performClick();
        Robolectric.buildActivity(PremiumActivity.class).setup().get().findViewById(R.id.btnBuyNow).performClick();
        // The events must appear in tap order with exactly these texts.
        assertEquals(List.of("OnHostActivity: UseWifi_Clicked", "OnHostActivity: UseIR Clicked",
                "OnHostActivity: myRemotes_Clicked", "OnPremiumActivity: Purchase Clicked"), log("Analytics"));
    }
}

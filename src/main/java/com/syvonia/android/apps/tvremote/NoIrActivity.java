/*
 * Shown when the IR route is unavailable. On create it hides the action bar, loads a native ad and
 * requests an interstitial. Its buttons go back, open PremiumActivity, or switch to Wi-Fi device
 * discovery.
 */
package com.syvonia.android.apps.tvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.remote.control.R;

public class NoIrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_ir);
        getSupportActionBar().hide();

        AdsManager.getInstance().showNativeAd(findViewById(R.id.ad_view), R.layout.native_ad_convert);
        // The interstitial is requested each time onCreate runs, not once per visit to the app.
        AdsManager.getInstance().showInterstitialAd();
    }

    public void backButtonClicked(View view) {
        finish();
    }

    public void showPremiumActivity(View view) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    public void showDeviceFinder(View view) {
        startActivity(new Intent(NoIrActivity.this, DeviceFinder.class));
    }
}

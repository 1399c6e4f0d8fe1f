/*
 * Shows a splash layout and, after a three-second delay, either shows an app-open ad or opens
 * HostActivity and closes itself. The delayed task reads the isDestroyed flag that onDestroy sets,
 * so nothing launches if the screen was destroyed during the wait.
 */
package com.syvonia.android.apps.tvremote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.android.apps.tvremote.managers.AppOpenManager;
import com.syvonia.android.apps.tvremote.util.SharedPreferencesManager;
import com.syvonia.remote.control.R;

public class SplashActivity extends AppCompatActivity {


    private boolean isDestroyed = false;

    private AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed) {
                    Log.d("TAG", String.valueOf(AppOpenManager.getInstance().isAdAvailable()));

                    // The ad is shown only when one is loaded and ads are enabled. In that branch
                    // this code neither starts HostActivity nor finishes.
                    if (AppOpenManager.getInstance().isAdAvailable() && AdsManager.getInstance().isEnableAds()) {
                        AppOpenManager.getInstance().showAdIfAvailable(SplashActivity.this);
                    } else {


                        // Defaults to true when unset, so the first launch clears the flag. Both
                        // paths then open HostActivity.
                        if (SharedPreferencesManager.getInstance().getBoolean(getString(R.string.is_first_run), true)) {
                            SharedPreferencesManager.getInstance().setBoolean(getString(R.string.is_first_run), false);

                            startActivity(new Intent(SplashActivity.this, HostActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, HostActivity.class));
                        }
                        finish();
                    }
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isDestroyed = true;
    }
}

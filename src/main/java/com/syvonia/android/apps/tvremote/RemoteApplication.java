/*
 * Creates each manager once when the process starts, before any screen runs, so the getInstance
 * calls made later never see an unset instance.
 */
package com.syvonia.android.apps.tvremote;

import android.app.Application;

import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.android.apps.tvremote.managers.AppOpenManager;
import com.syvonia.android.apps.tvremote.managers.InAppBillingManager;
import com.syvonia.android.apps.tvremote.util.SharedPreferencesManager;

/**
 * Sets up the managers once, so that every screen reaches them through getInstance().
 */
public class RemoteApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because AdsManager's ad checks read preferences through
        // SharedPreferencesManager.
        SharedPreferencesManager.init(this);
        AdsManager.init(this);
        AppOpenManager.init(this);
        InAppBillingManager.init(this);
    }
}

/*
 * Keeps one process-wide holder of a private preferences file named app_settings, and reads and
 * writes boolean flags in it by key. init must run before getInstance is used, because getInstance
 * returns null until then and a later init replaces the holder.
 */
package com.syvonia.android.apps.tvremote.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its shared preferences so that a value lasts across restarts.
 * RemoteApplication sets it up once at start.
 */
public class SharedPreferencesManager {

    public static final class PreferencesKeys {
        public static final String IS_ADS_DISABLED = "is_ads_disabled";
    }

    private static SharedPreferencesManager instance;

    private final SharedPreferences preferences;

    private SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreferencesManager(context);
    }

    public static SharedPreferencesManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // later getBoolean already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}

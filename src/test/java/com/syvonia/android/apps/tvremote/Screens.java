/*
 * Takes the system's part in tests. launch finds the launcher activity through the package manager
 * and runs it past the splash. next and open build whatever activity the last intent names and
 * take it through create, start and resume.
 */
package com.syvonia.android.apps.tvremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Does the host's part under Robolectric: starts the launcher activity that the manifest declares
 * and brings up each screen that a screen starts.
 */
public final class Screens {

    private Screens() {
    }

    /** Launches the app as the phone's launcher would, lets the splash's 3 s pass, and returns the screen in front. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(intent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(splash);
    }

    /** Opens the screen that the given one started last. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name an explicit component. Because the cast is unchecked, a wrong T
        // fails with ClassCastException only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

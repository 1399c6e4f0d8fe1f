/*
 * Checks the whole launch path through Screens: starting the launcher activity and waiting out the
 * splash's 3 s must leave HostActivity in front.
 */
package com.syvonia.android.apps.tvremote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        Activity front = Screens.launch();
        assertEquals(HostActivity.class, front.getClass());
    }
}

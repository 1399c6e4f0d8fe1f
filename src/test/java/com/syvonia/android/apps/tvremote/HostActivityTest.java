/*
 * Drives HostActivity under Robolectric with native graphics, so that views can really be drawn.
 * The tests cover opening and closing the drawer, the exit sheet's two buttons, and the drawer and
 * toolbar links, including the toasts shown when no app can open a link. open gives each test a
 * freshly set-up activity.
 */
package com.syvonia.android.apps.tvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;

import com.syvonia.remote.control.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The home screen, its drawer and the exit sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostActivityTest {

    private HostActivity host;

    @Before
    public void open() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /** Draws frames until the drawer's slide has ended. */
    private boolean drawerOpen() {
        View decor = host.getWindow().getDecorView();
        // DrawerLayout moves its settling slide while it is drawn, so each 16 ms step is followed
        // by a draw into a bitmap the size of the window. The 60 steps allow about 0.96 s for the
        // slide to finish.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
        return host.binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private DialogFragment exitSheet() {
        // Fragment transactions wait on the main looper, so idling first makes a show or dismiss
        // take effect before the lookup; null means no sheet is showing.
        ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("exitDialog");
    }

    @Test
    public void menuOpensDrawerAndBackClosesIt() {
        host.binding.appBarMain.toolbar.drawerMenuButton.performClick();
        assertTrue(drawerOpen());
        // Back with the drawer open closes the drawer instead of opening the exit sheet.
        host.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(exitSheet());
    }

    @Test
    public void exitSheetNoKeepsHomeAndYesEndsApp() {
        host.onBackPressed();
        exitSheet().requireView().findViewById(R.id.btnNo).performClick();
        assertNull(exitSheet());
        assertFalse(host.isFinishing());

        // exitApplication opens the same sheet that back does.
        host.exitApplication(null);
        View yes = exitSheet().requireView().findViewById(R.id.btnYes);
        // The manager turns System.exit into a SecurityException that carries the status, so the
        // test JVM keeps running. checkPermission allows every other check, and finally removes
        // the manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            yes.performClick();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The screen must already be finishing when the exit is reached.
        assertTrue(host.isFinishing());
    }

    @Test
    public void drawerPremiumAndMyRemotesOpenTheirPages() {
        host.goToPremiumActivity(null);
        assertEquals(PremiumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.myRemotes.performClick();
        assertEquals("market://details?id=com.fas.universal.remote.control", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerLinksOpenAndCloseDrawer() {
        // Opening without animation leaves the drawer fully open at once, so the later check shows
        // that the link itself closed it.
        host.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        host.moreApps(null);
        assertEquals(host.getString(R.string.more_apps_url), shadowOf(host).getNextStartedActivity().getDataString());
        assertFalse(drawerOpen());

        host.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        host.rateUs(null);
        assertEquals("market://details?id=" + host.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());
        // Rating stores true under RATED_APP_KEY in the RATE_APP_PREF_NAME preferences once the
        // store page has started.
        assertTrue(host.getSharedPreferences(HostActivity.RATE_APP_PREF_NAME, 0).getBoolean(HostActivity.RATED_APP_KEY, false));
        assertFalse(drawerOpen());

        host.privacyPolicy(null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).getNextStartedActivity().getAction());

        host.share(null);
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, and the
        // share text carries the app's store id.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + host.getPackageName()));
    }

    @Test
    public void linksWithNoHandlerToast() {
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so each link takes its not-found path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        host.rateUs(null);
        assertEquals(host.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());
        // A start that fails leaves the rated flag unset.
        assertFalse(host.getSharedPreferences(HostActivity.RATE_APP_PREF_NAME, 0).getBoolean(HostActivity.RATED_APP_KEY, false));
        host.privacyPolicy(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not Found any Browser."));
        host.myRemotes.performClick();
        assertEquals(host.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());
        host.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        host.moreApps(null);
        // Four links give four toasts, and moreApps still closes the drawer.
        assertEquals(4, ShadowToast.shownToastCount());
        assertFalse(drawerOpen());
    }
}

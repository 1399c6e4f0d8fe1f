/*
 * Checks the premium screen reached from the home toolbar. The plan rows act as a single choice
 * with the six-month row picked at start, and the plan labels keep their layout text. Buying with
 * no billing store fails without ending the screen or turning ads off.
 */
package com.syvonia.android.apps.tvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.android.apps.tvremote.databinding.ActivityPremiumBinding;
import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.remote.control.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The plan picker and buying with no store. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private PremiumActivity premium;
    private ActivityPremiumBinding b;

    @Before
    public void open() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The screen is reached the way a user reaches it, through the toolbar's premium button,
        // and is built from the intent that the tap started.
        host.binding.appBarMain.toolbar.drawerPremiumButton.performClick();
        premium = Screens.next(host);
        b = premium.binding;
        // Runs the work the screen posted while starting, before any check is made.
        ShadowLooper.idleMainLooper();
    }

    /** Checks that only the given row is selected and shows its checkmark. */
    private void picked(View row) {
        View[][] rows = {{b.rlOneMonths, b.ivOneChecked}, {b.rlSix, b.ivSixChecked}, {b.rlYearly, b.ivYearlyChecked}};
        for (View[] r : rows) {
            assertEquals(r[0] == row, r[0].isSelected());
            // Each row is paired with its checkmark, which must be VISIBLE for the picked row and
            // GONE for the others.
            assertEquals(r[0] == row ? View.VISIBLE : View.GONE, r[1].getVisibility());
        }
    }

    @Test
    public void opensWithSixMonthsAndPicksOneRowAtATime() {
        picked(b.rlSix);
        // Clicking a row that is already picked, and going back to an earlier row, must still
        // leave exactly one row picked.
        for (View row : new View[] {b.rlYearly, b.rlOneMonths, b.rlSix, b.rlOneMonths}) {
            row.performClick();
            picked(row);
        }
    }

    @Test
    public void labelsKeepTheirTextWithoutDetails() {
        assertEquals("1 Months Package", b.tvOneMonth.getText().toString());
        assertEquals("6 Months Package", b.tvSix.getText().toString());
        assertEquals("1 Year Package", b.tvLifetime.getText().toString());
    }

    @Test
    public void buyingWithNoStoreFailsAndAdsStayOn() {
        for (View row : new View[] {b.rlSix, b.rlYearly}) {
            row.performClick();
            // Clearing the toasts first means the latest toast comes from this purchase only.
            ShadowToast.reset();
            premium.findViewById(R.id.btnBuyNow).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("Payment not successful", ShadowToast.getTextOfLatestToast());
            assertFalse(premium.isFinishing());
        }
        assertEquals(true, AdsManager.getInstance().isEnableAds());
    }
}

/*
 * Checks the IR path from the home screen's Use IR button through a shadowed ConsumerIrManager.
 * With an emitter, each MainActivity1 button must transmit its full NEC frame at 38 kHz. Without
 * one, NoIrActivity must open, and its buttons must lead to premium, to Wi-Fi and back.
 */
package org.twinone.irremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syvonia.android.apps.tvremote.DeviceFinder;
import com.syvonia.android.apps.tvremote.HostActivity;
import com.syvonia.android.apps.tvremote.NoIrActivity;
import com.syvonia.android.apps.tvremote.PremiumActivity;
import com.syvonia.android.apps.tvremote.Screens;
import com.syvonia.android.apps.tvremote.stubs.ShadowConsumerIrManager;
import com.syvonia.remote.control.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.twinone.irremote.ui.MainActivity1;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {

    /** Robolectric only runs resetters of generated shadow providers, so this one is called here. */
    @After
    public void reset() {
        ShadowConsumerIrManager.reset();
    }

    /** Taps Use IR on the home screen and returns the screen it opened. */
    private static Activity useIr() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.useIR).performClick();
        return Screens.next(host);
    }

    @Test
    public void withEmitterEachButtonSendsItsNecFrame() throws Exception {
        Activity remote = useIr();
        // With no setHasEmitter(false) call, the shadow reports an emitter, so Use IR opens
        // MainActivity1.
        assertEquals(MainActivity1.class, remote.getClass());

        // Address 0x04 with commands 0x08, 0x02, 0x03, as NEC sends them: ~command, command,
        // ~address, address from the top byte down.
        int[] buttons = {R.id.power, R.id.volume_up, R.id.volume_down};
        int[] codes = {0xF708FB04, 0xFD02FB04, 0xFC03FB04};
        for (int i = 0; i < 3; i++) {
            remote.findViewById(buttons[i]).performClick();
            // The shadow keeps the last transmitted pattern and frequency in static fields.
            int[] p = ShadowConsumerIrManager.lastPattern;
            assertEquals(38000, ShadowConsumerIrManager.lastFrequency);
            assertEquals(67, p.length);
            assertEquals(9000, p[0]);
            assertEquals(4500, p[1]);
            assertEquals(562, p[66]);
            // Reads the frame back LSB first: a 1687 µs space is a 1 bit at position b. 0xF708FB04
            // therefore comes back only if all 32 spaces match.
            int code = 0;
            for (int b = 0; b < 32; b++) {
                assertEquals(562, p[2 + 2 * b]);
                code |= (p[3 + 2 * b] == 1687 ? 1 : 0) << b;
            }
            assertEquals(codes[i], code);
        }
    }

    @Test
    public void withoutEmitterNoIrScreenOffersBackPremiumAndWifi() throws Exception {
        // With no emitter reported, Use IR must open NoIrActivity instead of the remote.
        ShadowConsumerIrManager.setHasEmitter(false);
        Activity noIr = useIr();
        assertEquals(NoIrActivity.class, noIr.getClass());

        // Premium and Wi-Fi each start their own screen, and Back closes this one.
        noIr.findViewById(R.id.premium).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(noIr).getNextStartedActivity().getComponent().getClassName());
        noIr.findViewById(R.id.wifi).performClick();
        assertEquals(DeviceFinder.class.getName(),
                shadowOf(noIr).getNextStartedActivity().getComponent().getClassName());
        noIr.findViewById(R.id.back).performClick();
        assertTrue(noIr.isFinishing());
    }
}

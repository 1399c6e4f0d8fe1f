/*
 * Turns each button tap into an NEC frame and hands it to the system's consumer IR service at 38
 * kHz. The buttons differ only in their command byte: nec builds the list of on and off durations,
 * and send transmits it.
 */
package org.twinone.irremote.ui;

import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.remote.control.R;

/**
 * The IR remote screen, opened from HostActivity when the phone has an IR emitter. Each button
 * sends one NEC code of a common TV code set through the emitter.
 */
public class MainActivity1 extends AppCompatActivity {

    /** NEC carrier frequency in Hz. */
    public static final int FREQUENCY = 38000;
    /** The TV code set: its NEC address and the command of each button. */
    public static final int ADDRESS = 0x04, POWER = 0x08, VOLUME_UP = 0x02, VOLUME_DOWN = 0x03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_remote);
    }

    public void power(View view) {
        send(POWER);
    }

    public void volumeUp(View view) {
        send(VOLUME_UP);
    }

    public void volumeDown(View view) {
        send(VOLUME_DOWN);
    }

    private void send(int command) {
        ((ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE)).transmit(FREQUENCY, nec(ADDRESS, command));
    }

    /**
     * The NEC frame in microseconds: the 9000/4500 leader, 32 bits sent LSB first (address,
     * ~address, command, ~command), each a 562 mark and a 562 (0) or 1687 (1) space, then a 562 mark.
     */
    static int[] nec(int address, int command) {
        // Packs the four bytes from low to high. With address 0x04 and POWER 0x08 the value is
        // 0x04 | 0xFB00 | 0x080000 | 0xF7000000 = 0xF708FB04; both inputs must fit in 8 bits, or
        // they spill into the next byte.
        int data = address | (~address & 0xFF) << 8 | command << 16 | (~command & 0xFF) << 24;
        // 67 slots: 2 for the leader, 64 for the mark and space of each of the 32 bits, and 1 for
        // the closing mark.
        int[] pattern = new int[67];
        pattern[0] = 9000;
        pattern[1] = 4500;
        for (int i = 0; i < 32; i++) {
            pattern[2 + 2 * i] = 562;
            pattern[3 + 2 * i] = (data >>> i & 1) == 1 ? 1687 : 562;
        }
        pattern[66] = 562;
        return pattern;
    }
}

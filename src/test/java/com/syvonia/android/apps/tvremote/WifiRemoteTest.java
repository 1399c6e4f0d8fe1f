/*
 * Plays the TV's side on the loopback address. A UDP socket on the finder's discovery port answers
 * its request, and a TCP server on a free port accepts the connection the app opens when a TV is
 * picked. Each test reaches the keyboard screen through the home screen and the device finder,
 * then reads the protocol lines the app writes: DOWN and UP with a key code, TEXT, MOVE and
 * SCROLL. JUnit makes a new instance for each test, so every test gets fresh sockets, and closeTv
 * frees the fixed discovery port for the next one.
 */
package com.syvonia.android.apps.tvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.remote.control.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** The Wi-Fi remote from the home screen's Use Wi-Fi; the test plays the TV on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {

    private final DatagramSocket udp;
    private final ServerSocket tcp;
    private Socket tv;
    private BufferedReader in;
    private Intent keyboard;

    public WifiRemoteTest() throws Exception {
        udp = new DatagramSocket(DeviceFinder.DISCOVERY_PORT, InetAddress.getByName("127.0.0.1"));
        // Five-second timeouts make a missing request, connection or line fail the test instead of
        // hanging it.
        udp.setSoTimeout(5000);
        // Port 0 takes any free port, which the discovery reply passes to the app; a backlog of 1
        // is enough for the single connection.
        tcp = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        tcp.setSoTimeout(5000);
    }

    @After
    public void closeTv() throws Exception {
        udp.close();
        tcp.close();
        if (tv != null) tv.close();
    }

    @Test
    public void finderListsTvAndPickingOpensKeyboard() throws Exception {
        assertTrue(openKeyboard().findViewById(R.id.keyboard).hasFocus());
    }

    @Test
    public void typingSendsLettersAndSymbolsAndShowsThem() throws Exception {
        KeyboardActivity kb = openKeyboard();
        press(kb, KeyEvent.KEYCODE_H);
        press(kb, KeyEvent.KEYCODE_I);
        kb.findViewById(R.id.keyboard).onCreateInputConnection(new EditorInfo()).commitText("@", 1);
        expect("DOWN 36", "UP 36", "DOWN 37", "UP 37", "TEXT @");
        assertEquals("hi@", ((TextView) kb.findViewById(R.id.text_feedback_chars)).getText().toString());
    }

    @Test
    public void enterSearchBackAndTrackball() throws Exception {
        KeyboardActivity kb = openKeyboard();
        press(kb, KeyEvent.KEYCODE_SEARCH);
        assertFalse(kb.isFinishing());
        press(kb, KeyEvent.KEYCODE_ENTER);
        // Search is sent but keeps the screen open; Enter is sent and finishes it.
        assertTrue(kb.isFinishing());
        expect("DOWN 84", "UP 84", "DOWN 66", "UP 66");
        // Rebuilt each time from the saved intent, the screen shows that Back and a trackball
        // press each finish it, and the connection still carries text afterwards.
        kb = Robolectric.buildActivity(KeyboardActivity.class, keyboard).setup().get();
        press(kb, KeyEvent.KEYCODE_BACK);
        assertTrue(kb.isFinishing());
        kb = Robolectric.buildActivity(KeyboardActivity.class, keyboard).setup().get();
        kb.dispatchTrackballEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(kb.isFinishing());
        kb.getCommands().text("end");
        expect("TEXT end");
    }

    @Test
    public void dragMovesTapClicksTwoFingersScroll() throws Exception {
        View pad = openKeyboard().findViewById(R.id.keyboard);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 150, 120);
        touch(pad, MotionEvent.ACTION_UP, 150, 120);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_UP, 11, 10);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        // 1 << 8 puts pointer index 1 into the action's pointer-index bits.
        touch(pad, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 100, 200, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 140, 200, 140);
        // The drag sends its offset (150−100, 120−100) and no click. The 1-pixel move still counts
        // as a tap, sent as key 23. Two fingers that both move 40 down send one scroll of 0, 40.
        // Downs, ups and the second finger send nothing of their own, because expect reads the
        // lines strictly in order.
        expect("MOVE 50 20", "DOWN 23", "UP 23", "SCROLL 0 40");
    }

    @Test
    public void finderSaysNoneFoundWhenNoTvAnswers() throws Exception {
        DeviceFinder finder = openFinder();
        TextView status = finder.findViewById(R.id.finder_status);
        String none = finder.getString(R.string.finder_none);
        // No reply is sent, so the loop gives the finder up to about 5 s (100 × 50 ms) to show
        // finder_none.
        for (int i = 0; i < 100 && !none.equals(status.getText().toString()); i++) idle();
        assertEquals(none, status.getText().toString());
    }

    private DeviceFinder openFinder() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.useWifi).performClick();
        return Screens.next(host);
    }

    /** The finder lists the TV that answers; picking it connects and opens the keyboard screen. */
    private KeyboardActivity openKeyboard() throws Exception {
        DeviceFinder finder = openFinder();
        DatagramPacket request = new DatagramPacket(new byte[64], 64);
        // Blocks until the finder's discovery request arrives; the 64-byte buffer keeps only the
        // first 64 bytes of it.
        udp.receive(request);
        // The reply gives the TCP port and the TV's name, and the finder lists the TV as that name
        // followed by the sender's address.
        byte[] reply = ("TVREMOTE " + tcp.getLocalPort() + " Den TV").getBytes("UTF-8");
        udp.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
        ListView list = finder.findViewById(R.id.devices);
        for (int i = 0; i < 100 && list.getCount() == 0; i++) idle();
        assertEquals("Den TV (127.0.0.1)", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);
        keyboard = shadowOf(finder).getNextStartedActivity();
        assertEquals(KeyboardActivity.class.getName(), keyboard.getComponent().getClassName());
        // The connection is accepted before the keyboard screen is built, so the pick itself opens
        // it.
        tv = tcp.accept();
        tv.setSoTimeout(5000);
        in = new BufferedReader(new InputStreamReader(tv.getInputStream(), "UTF-8"));
        return Robolectric.buildActivity(KeyboardActivity.class, keyboard).setup().get();
    }

    private void expect(String... lines) throws Exception {
        for (String line : lines) assertEquals(line, in.readLine());
    }

    private static void idle() throws InterruptedException {
        // The sleep gives the app's network threads time to run, and idling then runs whatever
        // they posted to the main thread.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(KeyboardActivity kb, int keyCode) {
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** One pointer for each x, y pair. */
    private static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Pointer ids run from 0 in pair order; the other fields are left at 0, except the
        // precisions, which are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}

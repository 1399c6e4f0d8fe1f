/*
 * Lists the TVs that answer one broadcast within three seconds, then connects to the TV the user
 * taps. Discovery runs on its own thread because it blocks on the socket. Each answer is added on
 * the UI thread to both the address list and the adapter, so a row's position is also its index in
 * the address list. Picking a row queues the connection and opens the keyboard screen.
 */
package com.syvonia.android.apps.tvremote;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.remote.control.R;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds TVs on the local network and connects to the one picked. It broadcasts
 * "TVREMOTE DISCOVER" to DISCOVERY_PORT; each TV answers "TVREMOTE tcpPort name". The
 * broadcast address is 255.255.255.255 unless the system property tvremote.broadcast says
 * otherwise.
 */
public class DeviceFinder extends BaseActivity {

    /**
     * UDP port the request goes to; each TV's reply names a separate TCP port for commands.
     */
    static final int DISCOVERY_PORT = 9741;
    /**
     * Total listening time for all replies, not a time per reply.
     */
    private static final int WAIT_MS = 3000;

    /**
     * Kept parallel to the adapter's rows and changed only on the UI thread, so a clicked position
     * indexes the right TV.
     */
    private final List<InetSocketAddress> tvs = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_finder);
        status = findViewById(R.id.finder_status);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.devices);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            InetSocketAddress tv = tvs.get(position);
            // The connection is queued on the command thread before the next screen starts, so
            // that screen's first commands go out after it.
            CommandSender.connect(tv.getHostString(), tv.getPort());
            startActivity(new Intent(this, KeyboardActivity.class));
        });
        // Network calls on the UI thread are refused by Android, so the whole exchange runs here.
        new Thread(this::discover).start();
    }

    private void discover() {
        try (DatagramSocket socket = new DatagramSocket()) {
            // Needed before the socket may send to a broadcast address.
            socket.setBroadcast(true);
            byte[] request = "TVREMOTE DISCOVER".getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(
                    System.getProperty("tvremote.broadcast", "255.255.255.255")), DISCOVERY_PORT));
            // A fixed deadline: each reply shortens the time left to wait for the next one.
            long end = System.currentTimeMillis() + WAIT_MS;
            long left;
            while ((left = end - System.currentTimeMillis()) > 0) {
                // Recomputed on every pass, so after 1200 ms the next receive waits at most 1800
                // ms. The loop only runs while left is above 0, so it never passes 0, which would
                // mean wait forever.
                socket.setSoTimeout((int) left);
                // Any bytes of a reply past 256 are cut off.
                DatagramPacket reply = new DatagramPacket(new byte[256], 256);
                socket.receive(reply);
                // The limit of 3 keeps spaces in the name: "TVREMOTE 8080 Living Room" gives port
                // 8080 and name "Living Room".
                String[] parts = new String(reply.getData(), 0, reply.getLength(),
                        StandardCharsets.UTF_8).split(" ", 3);
                // The TV's address comes from the packet's sender, not from its text.
                InetAddress host = reply.getAddress();
                InetSocketAddress tv = new InetSocketAddress(host, Integer.parseInt(parts[1]));
                String label = parts[2] + " (" + host.getHostAddress() + ")";
                // Both lists change in the same UI task, so they never differ in length when a row
                // is clicked.
                runOnUiThread(() -> {
                    tvs.add(tv);
                    adapter.add(label);
                });
            }
        } catch (SocketTimeoutException e) {
            // The wait is over.
        } catch (IOException e) {
            // No network: nothing is found.
        }
        // Posted after every add task, so it sees the final list whether discovery timed out or
        // failed.
        runOnUiThread(() -> status.setText(
                tvs.isEmpty() ? R.string.finder_none : R.string.finder_pick));
    }
}

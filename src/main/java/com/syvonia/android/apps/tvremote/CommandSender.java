/*
 * Queues every command as a task on one shared background thread, so network writes never run on
 * the caller's thread and lines go out in the order they were sent. connect is queued on the same
 * thread. Commands sent before connect still reach the old writer or are dropped, and later ones
 * use the new writer.
 */
package com.syvonia.android.apps.tvremote;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends commands to the connected TV, one text line each over TCP: "DOWN code", "UP code"
 * (Android key codes), "TEXT text", "MOVE dx dy" and "SCROLL dx dy". The connection is shared
 * by the whole app; lines are written on one background thread, and dropped when no TV is
 * connected.
 */
public final class CommandSender {

    /**
     * A single thread keeps writes in order and lets the static writer be used without locks.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    // Only used on the executor's thread.
    private static PrintWriter out;

    /** Replaces the current connection with one to the TV at host:port. */
    public static void connect(final String host, final int port) {
        EXECUTOR.execute(() -> {
            // Closes the previous TV's writer before opening the new one, so at most one
            // connection is held.
            if (out != null) {
                out.close();
                out = null;
            }
            try {
                // If the socket can't be opened, the writer stays null because it was cleared
                // above, and every later line is dropped until connect succeeds.
                out = new PrintWriter(new OutputStreamWriter(
                        new Socket(host, port).getOutputStream(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // Stays unconnected: commands are dropped.
            }
        });
    }

    public void keyDown(int keyCode) {
        send("DOWN " + keyCode);
    }

    public void keyUp(int keyCode) {
        send("UP " + keyCode);
    }

    /** Presses and releases the key. */
    public void key(int keyCode) {
        // Both halves are queued in order, so the TV sees DOWN before UP, for example "DOWN 23"
        // then "UP 23".
        keyDown(keyCode);
        keyUp(keyCode);
    }

    public void text(String text) {
        send("TEXT " + text);
    }

    public void move(int dx, int dy) {
        send("MOVE " + dx + " " + dy);
    }

    public void scroll(int dx, int dy) {
        send("SCROLL " + dx + " " + dy);
    }

    private void send(final String line) {
        EXECUTOR.execute(() -> {
            if (out != null) {
                // Each line ends in a newline and is flushed at once. move(5, -3) writes "MOVE 5
                // -3\n" as soon as the task runs.
                out.print(line + "\n");
                out.flush();
            }
        });
    }
}

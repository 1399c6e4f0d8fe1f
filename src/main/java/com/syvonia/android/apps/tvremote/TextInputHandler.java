/*
 * Turns hardware key events and chosen symbols into commands for the TV and keeps a short tail of
 * what was typed. Key downs are sent as they come, and an up is sent only when its down went out
 * through this handler. setDisplay must be called before the first printable key, because show
 * writes to the display.
 */
package com.syvonia.android.apps.tvremote;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Sends typed keys and symbols to the TV and shows the characters typed last.
 */
public final class TextInputHandler {

    /**
     * Size of the shown tail: after 23 characters, only the last 20 remain.
     */
    private static final int SHOWN = 20;

    private final CommandSender sender;
    private final StringBuilder typed = new StringBuilder();
    // Keys whose down was sent; only their ups are sent.
    private final Set<Integer> pressed = new HashSet<>();
    private TextView display;

    public TextInputHandler(Activity activity, CommandSender sender) {
        this.sender = sender;
    }

    /** Returns whether the event was sent to the TV. */
    public boolean handleKey(KeyEvent event) {
        int code = event.getKeyCode();
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                pressed.add(code);
                sender.keyDown(code);
                // Zero for keys with no printable character, such as arrows, so those send a key
                // press without adding anything to the display.
                int c = event.getUnicodeChar();
                if (c > 0) {
                    show(String.valueOf((char) c));
                }
                return true;
            case KeyEvent.ACTION_UP:
                // Returns false for an up whose down was never sent, so the system can handle it
                // normally.
                if (!pressed.remove(code)) {
                    return false;
                }
                sender.keyUp(code);
                return true;
            default:
                // Other actions carry a whole string, sent as one TEXT command; an event without
                // one is passed back unhandled.
                String chars = event.getCharacters();
                if (chars == null) {
                    return false;
                }
                sendText(chars);
                return true;
        }
    }

    public void handleChar(char symbol) {
        sendText(String.valueOf(symbol));
    }

    public void setDisplay(TextView display) {
        this.display = display;
    }

    private void sendText(String text) {
        sender.text(text);
        show(text);
    }

    private void show(String text) {
        typed.append(text);
        // Deletes from the front to keep the last SHOWN characters: at 23 characters, it deletes
        // 3.
        if (typed.length() > SHOWN) {
            typed.delete(0, typed.length() - SHOWN);
        }
        display.setText(typed);
    }
}

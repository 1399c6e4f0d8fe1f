/*
 * Binds each action to one Android key code, and execute asks the given CommandSender to send that
 * single key.
 */
package com.syvonia.android.apps.tvremote.util;

import android.view.KeyEvent;

import com.syvonia.android.apps.tvremote.CommandSender;

/**
 * Key presses on the TV: ENTER presses Enter, NAVBAR the search key.
 */
public enum Action {
    ENTER(KeyEvent.KEYCODE_ENTER),
    NAVBAR(KeyEvent.KEYCODE_SEARCH);

    private final int keyCode;

    Action(int keyCode) {
        this.keyCode = keyCode;
    }

    public void execute(CommandSender sender) {
        sender.key(keyCode);
    }
}

/*
 * Gives each activity its own CommandSender. Because that class keeps its connection static, every
 * instance writes to the same TV.
 */
package com.syvonia.android.apps.tvremote;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose commands go to the TV that is connected when each one is sent.
 */
public class BaseActivity extends AppCompatActivity {

    private final CommandSender commands = new CommandSender();

    protected CommandSender getCommands() {
        return commands;
    }
}

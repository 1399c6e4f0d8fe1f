/*
 * Shows a full-screen keyboard surface whose ImeInterceptView passes typed keys and symbols to the
 * TV through the commands from BaseActivity. On key-down, Back closes the screen, Enter sends
 * ENTER and then closes, and Search sends NAVBAR. Every other key event and every symbol goes to a
 * TextInputHandler, which is built in the constructor and only gets its feedback view in onCreate.
 * A TouchHandler on the same view handles touches in pointer multitouch mode, and a trackball
 * press also closes the screen.
 */
package com.syvonia.android.apps.tvremote;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.syvonia.android.apps.tvremote.util.Action;
import com.syvonia.android.apps.tvremote.widget.ImeInterceptView;
import com.syvonia.remote.control.R;

public final class KeyboardActivity extends BaseActivity {

    private final TextInputHandler textInputHandler;
    private ImeInterceptView view;

    public KeyboardActivity() {
        textInputHandler = new TextInputHandler(this, getCommands());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard);

        view = findViewById(R.id.keyboard);
        view.requestFocus();
        view.setInterceptor(new ImeInterceptView.Interceptor() {
            @Override
            public boolean onKeyEvent(KeyEvent event) {
                onUserInteraction();
                // Only key-down is matched, so the key-up that follows Back, Enter or Search falls
                // through to the TextInputHandler.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_BACK:
                            finish();
                            return true;
                        case KeyEvent.KEYCODE_ENTER:
                            Action.ENTER.execute(getCommands());
                            finish();
                            return true;
                        case KeyEvent.KEYCODE_SEARCH:
                            Action.NAVBAR.execute(getCommands());
                            return true;
                    }
                }
                return textInputHandler.handleKey(event);
            }

            @Override
            public boolean onSymbol(char symbol) {
                onUserInteraction();
                textInputHandler.handleChar(symbol);
                return false;
            }
        });
        textInputHandler.setDisplay(findViewById(R.id.text_feedback_chars));
        new TouchHandler(view, TouchHandler.Mode.POINTER_MULTITOUCH, getCommands());
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
        }
        // Default trackball handling still runs after the close request.
        return super.onTrackballEvent(event);
    }

}

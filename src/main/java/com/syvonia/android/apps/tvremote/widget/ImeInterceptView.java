/*
 * Gives the screen a focusable view that reports itself as a text editor, so the soft keyboard
 * opens and sends its input here. Key events from the keyboard or the device go to the interceptor
 * first, and text the keyboard commits is split into single characters for onSymbol.
 * setInterceptor must be called before any key or text arrives, because every path calls the
 * interceptor directly.
 */
package com.syvonia.android.apps.tvremote.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Focusable view that opens the soft keyboard and hands each key event and each committed
 * character to its interceptor.
 */
public class ImeInterceptView extends View {

    public interface Interceptor {
        boolean onKeyEvent(KeyEvent event);

        boolean onSymbol(char symbol);
    }

    private Interceptor interceptor;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The keyboard is asked for only when the window regains focus while this view already
        // holds focus, as when the user returns to the screen.
        if (hasWindowFocus && hasFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(this, 0);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only events that the interceptor declines reach normal view handling.
        return interceptor.onKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A visible password field keeps most keyboards from composing words.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // A commit of "hi" calls onSymbol('h') and then onSymbol('i'); their return values
                // are ignored, and the commit always reports success.
                for (int i = 0; i < text.length(); i++) {
                    interceptor.onSymbol(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                interceptor.onKeyEvent(event);
                return true;
            }
        };
    }
}

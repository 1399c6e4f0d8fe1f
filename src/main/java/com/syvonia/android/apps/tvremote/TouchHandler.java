/*
 * Handles every touch on the view it attaches to, sending moves and scrolls as integer deltas
 * since the last reported point. A gesture counts as a tap until it moves at least the slop or a
 * second finger lands, and a tap sends a center-key press when it ends. Always consumes the event,
 * so the whole gesture keeps coming here.
 */
package com.syvonia.android.apps.tvremote;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches on a view into TV pointer commands: one finger moves the pointer, a tap clicks,
 * two fingers scroll.
 */
public final class TouchHandler implements View.OnTouchListener {

    public enum Mode { POINTER_MULTITOUCH }

    private final CommandSender sender;
    /**
     * The system's touch slop for this screen, in pixels: how far a tap may drift and still count
     * as a tap.
     */
    private final int slop;
    private boolean tap;
    private float lastX;
    private float lastY;

    public TouchHandler(View view, Mode mode, CommandSender sender) {
        this.sender = sender;
        slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Registering here means the view's touches arrive as soon as this is constructed.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts as a possible tap from the first finger's point.
                tap = true;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Follows the pointer that is first after this event.
                tap = false;
                // When the finger at index 0 lifts, index 1 becomes first, so tracking moves to
                // the finger that stays and the pointer doesn't jump.
                int first = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        && event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(first);
                lastY = event.getY(first);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (x - lastX);
                int dy = (int) (y - lastY);
                // && binds tighter than ||. With a slop of 8, a move of 3 and 4 sums to 7 and is
                // ignored while tap holds. A zero move is always skipped.
                if (tap && Math.abs(dx) + Math.abs(dy) < slop || dx == 0 && dy == 0) {
                    break;
                }
                tap = false;
                // Two or more fingers scroll; one finger moves the pointer.
                if (event.getPointerCount() > 1) {
                    sender.scroll(dx, dy);
                } else {
                    sender.move(dx, dy);
                }
                // Adds the sent whole delta instead of setting x, so fractions carry over. A move
                // of 10.7 sends 10, and the 0.7 counts toward the next move.
                lastX += dx;
                lastY += dy;
                break;
            case MotionEvent.ACTION_UP:
                // Reached only if no move passed the slop and no second finger landed.
                if (tap) {
                    sender.key(KeyEvent.KEYCODE_DPAD_CENTER);
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, is what makes the view receive
        // the rest of the gesture.
        return true;
    }
}

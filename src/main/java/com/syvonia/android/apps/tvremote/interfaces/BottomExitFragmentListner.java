/*
 * The hosting activity's two callbacks, one for each exit sheet button.
 */
package com.syvonia.android.apps.tvremote.interfaces;

/**
 * Implemented by the activity that shows the exit sheet, which reports the user's choice here.
 */
public interface BottomExitFragmentListner {

    void noExitClicked();

    void yesExitClicked();
}

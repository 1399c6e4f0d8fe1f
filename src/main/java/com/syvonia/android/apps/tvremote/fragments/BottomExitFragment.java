/*
 * Shows the exit question as a bottom sheet and passes the user's answer to the hosting activity
 * through BottomExitFragmentListner. The fragment makes no decision itself; closing the sheet or
 * leaving the app is up to the activity.
 */
package com.syvonia.android.apps.tvremote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvonia.android.apps.tvremote.interfaces.BottomExitFragmentListner;
import com.syvonia.remote.control.R;

/**
 * The bottom sheet that asks before the app exits. No and Yes go to the activity that shows it.
 */
public class BottomExitFragment extends BottomSheetDialogFragment {

    public static BottomExitFragment newInstance() {
        return new BottomExitFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the sheet adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_bottom_exit, container, false);
        // The hosting activity must implement the listener; any other host makes this cast throw
        // as the sheet's view is created.
        final BottomExitFragmentListner listener = (BottomExitFragmentListner) requireActivity();
        view.findViewById(R.id.btnNo).setOnClickListener(v -> listener.noExitClicked());
        // Both buttons call the same activity that was cast above, looked up once per view
        // creation.
        view.findViewById(R.id.btnYes).setOnClickListener(v -> listener.yesExitClicked());
        return view;
    }
}

// Stand-in for material's BottomSheetDialogFragment: a DialogFragment whose view shows in a BottomSheetDialog (V = show).
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends DialogFragment {

    public BottomSheetDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity());
    }

    public void V(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}

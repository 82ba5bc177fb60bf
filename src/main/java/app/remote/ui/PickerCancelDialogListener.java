/*
 * Dialog button handler for remfragr1 that cancels the picker and then resets it, whichever button
 * was pressed.
 */
package app.remote.ui;

import android.content.DialogInterface;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class PickerCancelDialogListener implements DialogInterface.OnClickListener {

    public final remfragr1 fragment;

    public PickerCancelDialogListener(remfragr1 contextSource) {
        fragment = contextSource;
    }

    @Override
    public final void onClick(DialogInterface dInterface, int id) {
        // Cancel runs before reset, the same order DismissKeyboardDialogListener uses for
        // remfragtv.
        fragment.picker.cancelPicker();
        fragment.resetPicker();
    }
}

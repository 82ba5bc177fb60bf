/*
 * Dialog button handler for remfragtv. It cancels the picker, resets it, and hides the soft
 * keyboard that was opened for the given EditText.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class DismissKeyboardDialogListener implements DialogInterface.OnClickListener {

    public final InputMethodManager inputMethodManager;
    /**
     * hideSoftInputFromWindow below takes this field's window token, so the field should still be
     * attached when the dialog button is pressed.
     */
    public final EditText inputField;
    public final remfragtv fragment;

    public DismissKeyboardDialogListener(InputMethodManager iManager, EditText input, remfragtv contextSource) {
        inputMethodManager = iManager;
        inputField = input;

        fragment = contextSource;
    }

    @Override
    public final void onClick(DialogInterface iDialog, int id) {
        // The picker is cancelled and reset before the keyboard is hidden. The button id is not
        // used.
        fragment.picker.cancelPicker();
        fragment.resetPicker();
        inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }
}

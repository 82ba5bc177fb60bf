/*
 * Dialog button handler that closes the device picker. It cancels the fragment's picker, lets the
 * fragment react through onPickerCancelled, then hides the soft keyboard using the window token of
 * the EditText it was given.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class PickerDismissListener implements DialogInterface.OnClickListener {
    public final remfragr2 remoteFragment;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public PickerDismissListener(InputMethodManager inputMethodManager, EditText editText, remfragr2 remoteFragment) {
        this.remoteFragment = remoteFragment;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so every dialog button using this listener performs
        // the same three steps.
        remoteFragment.devicePicker.cancelPicker();
        remoteFragment.onPickerCancelled();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

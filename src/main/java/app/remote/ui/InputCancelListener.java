/*
 * Negative-button handler for a text-input dialog in remfragw2. It cancels the activity's device
 * picker, lets the activity react to the cancellation, and then closes the soft keyboard.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class InputCancelListener implements DialogInterface.OnClickListener {
    public final remfragw2 activity;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public InputCancelListener(InputMethodManager inputMethodManager, EditText editText, remfragw2 remfrag) {
        this.activity = remfrag;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.devicePicker.cancelPicker();
        this.activity.onPickerCancelled();
        // The edit text's window token picks which window's keyboard is hidden, and flag 0 adds no
        // extra hide conditions.
        this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }
}

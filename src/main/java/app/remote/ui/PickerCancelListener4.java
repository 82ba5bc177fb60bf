/*
 * Dialog button handler for remfragt1 that runs three steps in order: it cancels the device
 * picker, calls promptConnection on the fragment, and finally hides the soft keyboard tied to the
 * given text field.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragt1;

public final class PickerCancelListener4 implements DialogInterface.OnClickListener {

    public final remfragt1 fragment;
    public final InputMethodManager inputMethod;
    public final EditText editText;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so whichever dialog button carries this listener runs the
        // same steps.
        fragment.devicePicker.cancelPicker();
        fragment.promptConnection();
        // The EditText's window token picks the keyboard that belongs to that field. Flag 0 adds
        // no extra hide conditions.
        inputMethod.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public PickerCancelListener4(InputMethodManager inputMethod, EditText editText, remfragt1 fragment) {
        this.fragment = fragment;
        this.inputMethod = inputMethod;
        this.editText = editText;
    }
}

package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Dialog cancel handler: stops the picker, resets the fragment's input, then hides the soft
 * keyboard opened for the text field.
 */
public final class CancelPickerClickListener implements DialogInterface.OnClickListener {

    public final remfragw1 fragment;
    public final EditText input;
    public final InputMethodManager inputManager;

    /**
     * Instantiates a new cancel picker click listener.
     *
     * @param inputMethodManager the input method manager
     * @param editText the edit text
     * @param remfragw the activity
     */
    public CancelPickerClickListener(InputMethodManager inputMethodManager, EditText editText,
                                      final remfragw1 remfragw) {
        this.fragment = remfragw;
        this.inputManager = inputMethodManager;
        this.input = editText;
    }

    /*
     * (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        // Runs with no device check, so pickerController must be set before this dialog can be
        // cancelled.
        fragment.pickerController.cancelPicker();
        fragment.resetInput();

        // Hide the virtual keyboard
        inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
}

package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Listener for the pairing key entry button.
 */
public final class PairingKeyDialogListener implements DialogInterface.OnClickListener {

    /**
     * The pairing key input field.
     */
    public final EditText inputField;

    /**
     * The owner remote screen.
     */
    public final remfragw1 fragment;

    /**
     * Keyboard manager.
     */
    public final InputMethodManager inputMethodManager;

    /**
     * Creates a new OK dialog button listener.
     *
     * @param inputMethodManager    Input method manager.
     * @param inputField            The pairing key input field.
     * @param fragment              The owner remote screen.
     */
    public PairingKeyDialogListener(InputMethodManager inputMethodManager, EditText inputField, remfragw1 fragment) {
        this.fragment = fragment;
        this.inputField = inputField;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no device the tap does nothing and the keyboard stays open. The key is trimmed
        // before sending, so an all-blank field sends an empty key.
        if (fragment.device != null) {
            String key = inputField.getText().toString().trim();
            fragment.device.sendPairingKey(key);
            inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        }
    }

}

/*
 * Sends the text typed into the dialog's field, trimmed, as the pairing key to the fragment's
 * pairing device, and then hides the soft keyboard for that field.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Dialog button listener.
 */
public final class PairingDialogListener implements DialogInterface.OnClickListener {

    public final remfragw2 fragment;
    public final EditText input;
    public final InputMethodManager inputMethods;

    public PairingDialogListener(InputMethodManager inputMethods, EditText input, remfragw2 fragment) {
        this.fragment = fragment;
        this.input = input;
        this.inputMethods = inputMethods;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no pairing device the click does nothing, and the keyboard stays open.
        if (fragment.pairingDevice != null) {
            // trim drops surrounding whitespace, so " 1234 " is sent as "1234"; blank input is
            // still sent, as an empty string.
            String key = input.getText().toString().trim();
            fragment.pairingDevice.sendPairingKey(key);
            inputMethods.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}

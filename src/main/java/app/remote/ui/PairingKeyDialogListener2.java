/*
 * Handles the dialog button by sending the typed pairing key to the fragment's pairing device and
 * then hiding the soft keyboard tied to the input field.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class PairingKeyDialogListener2  implements DialogInterface.OnClickListener {
    public final remfragr2 fragment;
    public final EditText input;
    public final InputMethodManager inputManager;

    public PairingKeyDialogListener2(InputMethodManager inputManager, EditText input, remfragr2 fragment) {
        this.fragment = fragment;
        this.input = input;
        this.inputManager = inputManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no pairing device the tap does nothing, and the keyboard stays open.
        if (fragment.pairingDevice != null) {
            // Surrounding spaces are trimmed, so " 1234 " is sent as "1234"; an empty field sends
            // an empty string.
            String value = input.getText().toString().trim();
            fragment.pairingDevice.sendPairingKey(value);
            inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}

/*
 * Dialog button handler that sends the text typed in the pairing field to the fragment's device
 * and then hides the soft keyboard. When fragment.device is null the click does nothing, and the
 * keyboard is left open.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragt1;

public final class PairingKeyClickListener
        implements DialogInterface.OnClickListener {

    public final remfragt1 fragment;
    public final InputMethodManager inputManager;
    public final EditText pairingInput;

    public PairingKeyClickListener(InputMethodManager inputMethodManager,final EditText input, final remfragt1 remfragt) {
        this.fragment = remfragt;
        this.pairingInput = input;
        this.inputManager = inputMethodManager;

    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        if (fragment.device != null) {
            // trim() removes leading and trailing whitespace, so "  1234 " is sent as "1234"; an
            // empty or blank field still sends an empty key.
            String pairingKey = pairingInput.getText().toString().trim();

            fragment.device.sendPairingKey(pairingKey);

            // Hide the virtual keyboard
            inputManager.hideSoftInputFromWindow(pairingInput.getWindowToken(), 0);
        }
    }
}

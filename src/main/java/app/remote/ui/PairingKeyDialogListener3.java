/*
 * Dialog button handler that sends the typed pairing key to the fragment's pairing service, then
 * hides the soft keyboard. The service is read from the fragment at click time rather than stored
 * by the constructor.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class PairingKeyDialogListener3 implements DialogInterface.OnClickListener {
    public final remfragr1 fragment;
    public final EditText input;
    public final InputMethodManager inputMethodManager;

    public PairingKeyDialogListener3(InputMethodManager inputMethodManager, EditText input, remfragr1 fragment) {
        this.fragment = fragment;
        this.input = input;
        this.inputMethodManager = inputMethodManager;

    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With no pairing service, nothing is sent and the keyboard stays open.
        if(fragment.pairingService != null) {
            String pairingKey = input.getText().toString().trim();
            fragment.pairingService.sendPairingKey(pairingKey);
            inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}

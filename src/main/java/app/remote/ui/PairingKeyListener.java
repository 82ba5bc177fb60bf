/*
 * Handles a dialog button by sending the text typed into the EditText to the fragment's
 * pairingDevice as the pairing key, then hiding the soft keyboard. If pairingDevice is null, the
 * click does nothing and the keyboard is left as it is.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class PairingKeyListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final InputMethodManager inputMethodManager;
    public final remfragtv remote;

    public PairingKeyListener(InputMethodManager inputMethodManager, EditText editText,
        remfragtv fragment) {
        remote = fragment;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (remote.pairingDevice != null) {
            // Surrounding whitespace is trimmed, so a code typed as " 1234 " is sent as "1234".
            String code = editText.getText()
                .toString()
                .trim();
            remote.pairingDevice.sendPairingKey(code);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}

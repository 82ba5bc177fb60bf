/*
 * Dialog button handler for a remfragt1 host that cancels the host's device picker and then asks
 * the host to prompt for a connection again.
 */
package app.remote.ui;

import android.content.DialogInterface;

import in.dorriza.www.denremotecontrol.remfragt1;

public final class CancelPickerRemfragt1Listener implements DialogInterface.OnClickListener{
    public final remfragt1 host;

    public CancelPickerRemfragt1Listener(remfragt1 remfragt1) {
        this.host = remfragt1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.devicePicker.cancelPicker();
        host.promptConnection();
    }
}

/*
 * Dialog button handler for a remfragr2 screen that cancels the screen's device picker and then
 * calls its onPickerCanceled, in that order. The which argument is ignored, so every button
 * behaves the same.
 */
package app.remote.ui;

import android.content.DialogInterface;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class PickerCancelListener3 implements DialogInterface.OnClickListener {
    public PickerCancelListener3(remfragr2 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.remote.devicePicker.cancelPicker();
        this.remote.onPickerCanceled();
    }

    public final remfragr2 remote;
}

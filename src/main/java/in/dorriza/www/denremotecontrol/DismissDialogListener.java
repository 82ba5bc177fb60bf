/*
 * Click listener that dismisses the dialog it was given at construction; remfrag14 attaches it to
 * the premium dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;

public final class DismissDialogListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.dialog.dismiss();
    }
}

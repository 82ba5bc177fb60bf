/*
 * Click handler for a dialog button in remfragw1. It lets the activity react to the confirmation
 * first and then closes the dialog.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class DismissDialogListener implements View.OnClickListener {
    public final remfragw1 activity;
    public final Dialog dialog;

    public DismissDialogListener(remfragw1 remfrag, Dialog dialog) {
        this.activity = remfrag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The activity hook runs before dismiss, so the dialog is still open while the hook runs.
        this.activity.onDialogConfirmed();
        this.dialog.dismiss();
    }
}

/*
 * Click handler that dismisses the one dialog passed to its constructor, whichever view in that
 * dialog it is attached to.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the Dialog passed to its constructor each time the view it is attached to is clicked.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss click listener.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}

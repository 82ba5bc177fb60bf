/*
 * Dismisses the Dialog passed to its constructor on each click; remfrag41 attaches it to the
 * premium dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }



        @Override
        public final void onClick(View view) {
            dialog.dismiss();
    }
}

/*
 * Click listener that closes the Dialog given to its constructor; remfrag18 attaches it to the
 * premium dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}

/*
 * Click listener that closes the Dialog given to its constructor; remfrag51 attaches it to the
 * dismiss button of its premium dialog.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

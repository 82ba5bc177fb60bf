/*
 * Click listener that closes the Dialog given at construction, so a button can close its dialog
 * without needing any other logic.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

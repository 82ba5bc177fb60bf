/*
 * Click listener that dismisses the dialog it was given at construction, so any view it is
 * attached to closes that dialog on tap.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * A click listener that dismisses the Dialog it was constructed with, whatever view was clicked;
 * the premium dialog uses it for its dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public final Dialog dialog;
}

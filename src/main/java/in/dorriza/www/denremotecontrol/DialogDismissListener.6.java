/*
 * Click listener that dismisses the Dialog it was built with. remfrag79 attaches one to the
 * premium dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissListener(Dialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}

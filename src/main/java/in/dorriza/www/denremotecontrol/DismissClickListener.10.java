/*
 * Closes the dialog passed to its constructor when the attached view is clicked; remfrag16 uses it
 * for the premium dialog's dismiss button.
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
    public void onClick(View v) {
        //Dismiss dialog
        dialog.dismiss();
    }
}

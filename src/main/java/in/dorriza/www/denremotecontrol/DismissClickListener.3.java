/*
 * Closes the Dialog given to its constructor whenever the clicked view fires, so one instance
 * serves one dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Handle the "Dismiss" button click here
        dialog.dismiss();
    }
}

/*
 * Closes the Dialog it was built with when the clicked view fires; remfrag80 attaches it to the
 * premium dialog's dismiss button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

// Dialog dismiss button listener
public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissOnClickListener(Dialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}

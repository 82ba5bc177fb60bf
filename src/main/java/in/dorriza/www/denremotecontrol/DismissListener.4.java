/*
 * Closes the given Dialog on any click; remfrag63 attaches it to the premium dialog's dismiss
 * button.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

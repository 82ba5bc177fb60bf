/*
 * Click handler that closes the dialog passed to its constructor, so any view it is attached to
 * dismisses that dialog when tapped.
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
    public void onClick(View view) {
        dialog.dismiss();
    }
}

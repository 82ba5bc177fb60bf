/*
 * Click handler tied to a single dialog, given at construction; any click on the view it is
 * attached to dismisses that dialog.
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
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

/*
 * Click listener that holds the one Dialog given to its constructor and dismisses it on every
 * click. remfrag3 attaches it to the dismiss button of the premium dialog.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog when clicked. */
public final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

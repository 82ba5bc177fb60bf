/*
 * Click listener that dismisses the Dialog given to its constructor, whichever view was clicked.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener{
   public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
       dialog.dismiss();
    }
}

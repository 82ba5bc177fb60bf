/*
 * Click listener that dismisses the Dialog given to its constructor; remfrag86 attaches one to the
 * dismiss button of its premium dialog.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener
    {
        private final Dialog dialog;

        public DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss(); // Close the dialog
        }
    }

package app.remote.ui;

import android.content.DialogInterface;

import in.dorriza.www.denremotecontrol.remfragtv;

/**
 * Listener for the cancel picker dialog.
 */
public final class CancelPickerDialogListener implements DialogInterface.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragtv fragment;

    /**
     * Creates a new listener instance.
     * @param fragment The owner remote screen.
     */
    public CancelPickerDialogListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    /**
     * The which argument is ignored, so any dialog button does the same thing: it cancels the
     * picker, then the fragment finishes picking.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.picker.cancelPicker();
        fragment.finishPicker();
    }
}

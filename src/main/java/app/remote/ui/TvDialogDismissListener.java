/*
 * Click handler that calls closeInputPicker on the remfragtv fragment and then dismisses the
 * dialog it was built with. Both references are fixed at construction, and the picker is closed
 * before the dialog goes away.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class TvDialogDismissListener implements View.OnClickListener {
    public final remfragtv fragment;
    public final Dialog dialog;

    public TvDialogDismissListener(remfragtv fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        fragment.closeInputPicker();
        dialog.dismiss();
    }
}

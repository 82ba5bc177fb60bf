/*
 * Closes a dialog after asking the remfragt1 fragment to prompt for a connection. On each click,
 * promptConnection runs first and dismiss second.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragt1;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final remfragt1 fragment;
    public final Dialog dialog;

    public DismissDialogClickListener(remfragt1 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.promptConnection();
        dialog.dismiss();
    }
}

/*
 * Opens the link that AppPrefs returns for the fragment's activity, using an Intent whose action
 * is a decoded constant, then dismisses the dialog passed in at construction.
 */
package app.remote.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragt1;
import strings.StringDecoder;

public final class OpenLinkListener implements View.OnClickListener {
    public final remfragt1 activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(StringDecoder.decode(-79120058592151148L), Uri.parse(AppPrefs.getLink(this.activity.activity)));
        this.activity.startActivity(intent);
        // This follows startActivity, so if starting the activity throws, the dialog stays open.
        this.dialog.dismiss();
    }

    public OpenLinkListener(remfragt1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

/*
 * Dialog button handler that opens the remfragw2 screen's link in another app and then closes the
 * dialog.
 */
package app.remote.ui;

import static util.StringDecoder.decode;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final remfragw2 activity;

    public final Dialog dialog;

    public OpenUrlClickListener(remfragw2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link goes through UrlUtils.toUrl before Uri.parse, and the intent action comes from
        // a decoded string.
        Intent openURL = new Intent(decode(-80415510922937964L), Uri.parse(UrlUtils.toUrl(activity.link)));
        activity.startActivity(openURL);
        dialog.dismiss();
    }
}

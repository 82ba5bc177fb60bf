package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Sends no command and skips onButtonPress; it only passes the not-supported string resource to
 * a2.n_2.e.
 */
public final class UnsupportedClick implements View.OnClickListener {
    public final remfragw2 host;

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.host.getApplicationContext();
        a2.n_2.e(this.host, R.string.Button_Not_Supported_Toast, applicationContext, 0);
    }

    public UnsupportedClick(remfragw2 host) {
        this.host = host;
    }
}

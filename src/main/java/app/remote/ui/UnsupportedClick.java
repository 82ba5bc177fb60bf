package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Sends no command and skips onButtonPress; it only passes the not-supported string resource to
 * Toast.makeText.
 */
public final class UnsupportedClick implements View.OnClickListener {
    public final remfragw2 host;

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.host.getApplicationContext();
        android.widget.Toast.makeText(applicationContext, this.host.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }

    public UnsupportedClick(remfragw2 host) {
        this.host = host;
    }
}

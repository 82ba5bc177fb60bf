package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Each tap only shows the short not-supported toast through Toast.makeText; no other action is taken.
 */
public final class NotSupportedToastListener5 implements View.OnClickListener {
    public final remfragr1 host;

    public NotSupportedToastListener5(remfragr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Context context = this.host.getApplicationContext();
        Toast.makeText(context, this.host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

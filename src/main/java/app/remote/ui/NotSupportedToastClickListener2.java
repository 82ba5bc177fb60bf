package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastClickListener2 implements View.OnClickListener {
    public final remfragr2 remote;

    public NotSupportedToastClickListener2(remfragr2 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.remote.getApplicationContext();
        // The click sends no command; it only hands Button_Not_Supported_Toast and
        // Toast.LENGTH_SHORT to Toast.makeText with the application context.
        Toast.makeText(context, this.remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class UnsupportedToastListener2 implements View.OnClickListener {
    public final remfragr2 activity;

    public UnsupportedToastListener2(remfragr2 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        // Passes the not-supported string to Toast.makeText. This click sends no command to the device.
        android.widget.Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}

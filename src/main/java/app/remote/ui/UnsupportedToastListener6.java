package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import android.widget.Toast;

public final class UnsupportedToastListener6 implements View.OnClickListener {
    public final remfragw2 activity;

    public UnsupportedToastListener6(remfragw2 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        // Only shows the not-supported message through Toast.makeText. Nothing is sent to
        // the device.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

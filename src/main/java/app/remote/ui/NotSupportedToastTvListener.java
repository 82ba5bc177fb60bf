package app.remote.ui;

import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class NotSupportedToastTvListener implements View.OnClickListener {

    private final remfragw1 fragment;

    public NotSupportedToastTvListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Shows the not-supported toast through Toast.makeText using the application context. Nothing
        // is sent to the device.
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

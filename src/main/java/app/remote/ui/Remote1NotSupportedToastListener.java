package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class Remote1NotSupportedToastListener implements View.OnClickListener {

    public final remfragw1 fragment;
    public Remote1NotSupportedToastListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        Context context = fragment.getApplicationContext();
        // Passes only the not-supported string id to Toast.makeText; nothing is sent to the device
        // from here.
        android.widget.Toast.makeText(context,fragment.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}

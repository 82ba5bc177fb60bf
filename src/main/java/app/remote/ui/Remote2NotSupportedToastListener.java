package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class Remote2NotSupportedToastListener implements View.OnClickListener {

    public final remfragw2 fragment;
    public Remote2NotSupportedToastListener(remfragw2 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {

        Context context = fragment.getApplicationContext();
        // The fragment, string id and application context go to Toast.makeText; no device command is
        // sent from here.
        android.widget.Toast.makeText(context,fragment.getString(R.string.Button_Not_Supported_Toast),0).show();
    }
}

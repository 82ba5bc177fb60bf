package app.remote.ui;

import android.view.View;

import android.support.v4.media.c_2;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastFragmentListener implements View.OnClickListener {

    private final remfragr2 fragment;

    public NotSupportedToastFragmentListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every tap just passes the not-supported string and the application context. No device
        // command is sent.
        c_2.k(fragment, R.string.Button_Not_Supported_Toast, fragment.getApplicationContext(), 0);
    }
}

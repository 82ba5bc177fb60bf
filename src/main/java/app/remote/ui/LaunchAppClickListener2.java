package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class LaunchAppClickListener2
        implements View.OnClickListener {

    public final remfragr2 fragment;

    public LaunchAppClickListener2(remfragr2 contextSource) {
        fragment = contextSource;
    }


    @Override
    public final void onClick(View v) {
        // prepare runs before every launch. The result goes to LaunchAppCallback, which ignores
        // both success and error.
        remfragr2.prepare(fragment);
        if (fragment.device.getLauncher() != null) {
            fragment.device.getLauncher().launchApp(StringDecoder.decode(-78931655556744812L), new LaunchAppCallback());
        }
    }
}

/*
 * Launches one fixed app, whose id comes from StringDecoder, on the fragment's launch device. A
 * LaunchAppCallback receives the result, and that callback discards it.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

import strings.StringDecoder;

public final class LaunchAppListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public LaunchAppListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // onKeyPress runs before the Launcher check, so it fires even when no app can be launched.
        remfragr2.onKeyPress(fragment);

        if (fragment.launchDevice.getLauncher() == null) {
            return;
        }
        fragment.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78931629786941036L),
                new LaunchAppCallback());
    }
}

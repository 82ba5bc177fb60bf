/*
 * Click handler that sends the OK key through the remfragr2 fragment's device KeyControl, calling
 * remfragr2.prepare first. When the device has no KeyControl, neither prepare nor the key send
 * runs.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class RemoteR2OkListener implements View.OnClickListener {
    public final remfragr2 fragment;

    public RemoteR2OkListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.device.getKeyControl() != null) {
            remfragr2.prepare(fragment);
            // A null listener means the key result is not reported back.
            fragment.device.getKeyControl().ok(null);
        }
    }
}

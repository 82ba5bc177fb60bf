/*
 * Click handler for remfragtv that, when keyDevice has a key control, calls onKeyPressed and then
 * sends a right command. With no key control the tap does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class RightKeyClickListener implements View.OnClickListener {

    private final remfragtv fragment;

    public RightKeyClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragtv.onKeyPressed(fragment);
            fragment.keyDevice.getKeyControl().right(null);
        }
    }
}

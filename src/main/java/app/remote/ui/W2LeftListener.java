/*
 * Click handler that sends the left key through the remfragw2 fragment's device KeyControl.
 * prepare runs only when a KeyControl exists, just before the key is sent.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class W2LeftListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public W2LeftListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.device.getKeyControl() != null) {
            remfragw2.prepare(fragment);
            fragment.device.getKeyControl().left(null);
        }
    }
}

/*
 * Sends a Home key command to the fragment's device on click.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class HomeClickListener3 implements View.OnClickListener {
    public final remfragw1 fragment;


    public HomeClickListener3(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // onButtonPressed and home run only when key control exists; otherwise the tap is ignored.
        if (this.fragment.keyDevice.getKeyControl() != null) {
            remfragw1.onButtonPressed(this.fragment);
            this.fragment.keyDevice.getKeyControl().home(null);
        }
    }
}

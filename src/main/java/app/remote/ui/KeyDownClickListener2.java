/*
 * Click handler for remfragr1 that, when keyDevice has a key control, calls onKeyPressed and then
 * sends a down command.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class KeyDownClickListener2 implements View.OnClickListener {

    private final remfragr1 fragment;

    public KeyDownClickListener2(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragr1.onKeyPressed(fragment);
            // Passing null means no listener receives the command's result.
            fragment.keyDevice.getKeyControl().down(null);
        }
    }
}

/*
 * Sends a right d-pad key to the host's device when that device offers key control.
 * onButtonPressed runs only on that path.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class DpadRightClickListener implements View.OnClickListener {
    public final
    remfragr1 host;
    
    public DpadRightClickListener(remfragr1 host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View v) {

        if (this.host.keyControlDevice.getKeyControl() != null) {
            remfragr1.onButtonPressed(this.host);
            // A null listener means the outcome of the key send is never reported back.
            this.host.keyControlDevice.getKeyControl().right(null);
        }

    }
}

/*
 * On click, calls remfragw2.onKeyPress and then sends a home command through the activity's key
 * control, doing nothing when getKeyControl() returns null.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class HomeButtonListener implements View.OnClickListener {
    public final remfragw2 activity;

    public HomeButtonListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.keyDevice.getKeyControl() != null) {
            remfragw2.onKeyPress(this.activity);
            this.activity.keyDevice.getKeyControl().home(null);
        }
    }
}

/*
 * Click handler that sends a back key through the activity's keyDevice key control, calling
 * remfragw2.onKeyPressed first; with no key control the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class BackKeyListener3 implements View.OnClickListener {
    public final remfragw2 activity;

    @Override
    public final void onClick(View unused) {
        if (this.activity.keyDevice.getKeyControl() != null) {
            remfragw2.onKeyPressed(this.activity);
            this.activity.keyDevice.getKeyControl().back(null);
        }
    }

    public BackKeyListener3(remfragw2 activity) {
        this.activity = activity;
    }
}

package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class MousePadToggleListener implements View.OnClickListener {

    public final remfragw2 activity;
    public final FloatingActionButton toggleButton;

    public MousePadToggleListener(remfragw2 activity, FloatingActionButton toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onClick(View view) {
        View mousePad = activity.mousePadView;
        // The pad is shown before the control is checked, and mousePadShown follows the pad, so
        // the next click hides it even when getMouseControl() returns null.
        if (!activity.mousePadShown) {
            mousePad.setVisibility(View.VISIBLE);
            activity.mousePadShown = true;
            if (activity.mouseDevice.getMouseControl() != null) {
                activity.mouseDevice.getMouseControl().connectMouse();
                toggleButton.setImageResource(R.drawable.ic_remoteicon);
            }
        } else {
            // Hiding touches only the view, the icon and the flag. connectMouse is not reversed
            // here.
            mousePad.setVisibility(View.GONE);
            toggleButton.setImageResource(R.drawable.mousepad);
            activity.mousePadShown = false;
        }
    }
}

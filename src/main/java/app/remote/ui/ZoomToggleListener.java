/*
 * Toggles a zoomed mode on a remfragtv fragment. Each click flips the fragment's zoomed flag,
 * hides or shows the action bar, and swaps the button icon.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.ActionBar;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class ZoomToggleListener implements View.OnClickListener
{
    public final remfragtv fragment;
    public final FloatingActionButton zoomButton;

    public ZoomToggleListener(remfragtv fragment, FloatingActionButton zoomButton)
    {
        super();
        this.fragment = fragment;
        this.zoomButton = zoomButton;
    }

    @Override
    public final void onClick(View v)
    {
        remfragtv fragment = this.fragment;
        // The flag is read from the fragment, and the fragment keeps the new value. The icon then
        // shows the next action: zoom out while zoomed, and zoom in otherwise.
        boolean zoomed = fragment.zoomed;
        ActionBar actionBar = fragment.getActionBarCompat();
        if (!zoomed)
        {
            actionBar.hide();

            fragment.zoomed = true;
            zoomButton.setImageResource(R.drawable.ic_zoomout);
        } else {
            actionBar.show();

            fragment.zoomed = false;
            zoomButton.setImageResource(R.drawable.ic_zoomin);
        }
    }
}

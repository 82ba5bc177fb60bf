/*
 * Click handler that toggles zoom on a remfragr1 fragment. It reads and flips the fragment's
 * zoomed flag, calls enableZoom or disableZoom on the object from actionBar(), and swaps the
 * floating button's icon to match.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class ZoomToggleListener2 implements View.OnClickListener {
    public final remfragr1 fragment;
    public final FloatingActionButton zoomButton;

    public ZoomToggleListener2(remfragr1 fragment, FloatingActionButton zoomButton) {
        this.fragment = fragment;
        this.zoomButton = zoomButton;
    }

    @Override
    public final void onClick(View view) {
        // When zoomed is false, zoom is enabled and the icon becomes ic_zoomout; when it is true,
        // zoom is disabled and the icon becomes ic_zoomin. Because the flag lives on the fragment,
        // every holder of that fragment sees the new state.
        if (!fragment.zoomed) {
            fragment.actionBar().enableZoom();
            zoomButton.setImageResource(R.drawable.ic_zoomout);
            fragment.zoomed = true;
        } else {
            fragment.actionBar().disableZoom();
            zoomButton.setImageResource(R.drawable.ic_zoomin);
            fragment.zoomed = false;
        }
    }
}

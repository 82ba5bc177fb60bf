/*
 * Click handler that flips the fragment's zoomed flag, hiding the support action bar while zoomed
 * and showing it again otherwise.
 */
package app.remote.ui;

// Toggles zoom mode on the remote screen and swaps the button icon to match.
public final class ZoomToggleClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw1 fragment;
    /**
     * This is the button passed in, not the clicked view, and its icon changes on each tap.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton zoomButton;

    public ZoomToggleClickListener(in.dorriza.www.denremotecontrol.remfragw1 f,
                                    com.google.android.material.floatingactionbutton.FloatingActionButton button) {
        this.fragment = f;
        this.zoomButton = button;
    }

    @Override
    public void onClick(android.view.View view) {
        // fragment.zoomed is the only state and decides the branch. While zoomed the button shows
        // ic_zoomout, so the next tap zooms out; otherwise it shows ic_zoomin.
        if (!fragment.zoomed) {
            fragment.getSupportActionBar().hide();
            zoomButton.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_zoomout);
            fragment.zoomed = true;
        } else {
            fragment.getSupportActionBar().show();
            zoomButton.setImageResource(in.dorriza.www.denremotecontrol.R.drawable.ic_zoomin);
            fragment.zoomed = false;
        }
    }
}

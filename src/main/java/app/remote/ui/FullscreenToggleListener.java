/*
 * Click handler that switches a fragment between fullscreen and normal mode by hiding or showing
 * its action bar and swapping the floating button's icon to match. The only state is the
 * fragment's public fullscreen flag. Each click reads the flag, acts on it, then flips it, so the
 * flag must stay in step with the bar's real visibility.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import androidx.appcompat.app.ActionBar;

public final class FullscreenToggleListener implements View.OnClickListener {

	public final remfragw2 fragment;
	public final FloatingActionButton fab;


	public FullscreenToggleListener(
			final remfragw2 fragment,
			final FloatingActionButton fab
	)
	{
		this.fragment = fragment;
		this.fab = fab;

	}

	@Override
	public final void onClick(View v) {
		final boolean isFullscreen = fragment.fullscreen;
		final ActionBar actionbar = fragment.getBar();

		if(!isFullscreen){
			actionbar.hide();
			fab.setImageResource(R.drawable.ic_zoomout);
			fragment.fullscreen = true;
		}
		else {
			actionbar.show();
			fab.setImageResource(R.drawable.ic_zoomin);
			fragment.fullscreen = false;
		}

	}
}

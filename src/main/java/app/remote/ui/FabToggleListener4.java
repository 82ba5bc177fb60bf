/*
 * Toggles the activity's support action bar on each tap of the floating button and swaps the
 * button icon to match. The activity's public actionBarHidden field alone decides which way the
 * next tap goes. Each branch updates that field after changing the bar.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class FabToggleListener4 implements View.OnClickListener {
    public final remfragr2 activity;
    public final FloatingActionButton button;

    public FabToggleListener4(remfragr2 remfrag, FloatingActionButton floatingActionButton) {
        this.activity = remfrag;
        this.button = floatingActionButton;
    }

    @Override
    public final void onClick(View view) {
        // The field has to stay in step with the real bar. If other code sets it without hiding or
        // showing the bar, the next tap repeats the current state instead of flipping it.
        if (!this.activity.actionBarHidden) {
            androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
            actionBar.hide();
            this.button.setImageResource(R.drawable.ic_zoomout);
            this.activity.actionBarHidden = true;
            return;
        }
        androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
        actionBar.show();
        this.button.setImageResource(R.drawable.ic_zoomin);
        this.activity.actionBarHidden = false;
    }
}

/*
 * Shows or hides three sub buttons under a main floating action button on each tap, keeping the
 * open state in the fragment's fabOpen flag so that each tap flips it. The flag lives on the
 * fragment rather than here, so any other code that reads fabOpen sees the same state this
 * listener acts on.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;
import strings.StringDecoder;

// Toggle FAB on click of main FAB

public final class FabToggleListener2 implements View.OnClickListener {
    public final FloatingActionButton mainButton;
    public final FloatingActionButton subButtonA;
    public final FloatingActionButton subButtonB;
    public final FloatingActionButton subButtonC;

    public final remfragtv fragment;
    public FabToggleListener2(remfragtv fragment, FloatingActionButton mainButton, FloatingActionButton subButtonA, FloatingActionButton subButtonB, FloatingActionButton subButtonC) {
        this.fragment = fragment;
        this.mainButton = mainButton;
        this.subButtonA = subButtonA;
        this.subButtonB = subButtonB;
        this.subButtonC = subButtonC;
    }

    @Override
    public void onClick(View v) {
        // Closed state: switch the main icon to cancel and reveal the sub buttons.
        if (!fragment.fabOpen) {
            mainButton.setImageResource(R.drawable.ic_cancel);
            subButtonA.setVisibility(View.VISIBLE);
            subButtonB.setVisibility(View.VISIBLE);
            // Sub button C is shown only when the device reports the capability named by the
            // decoded constant; otherwise its visibility is left untouched.
            if (fragment.device.hasCapability(StringDecoder.decode(-79220539352041068L)))
                subButtonC.setVisibility(View.VISIBLE);
            fragment.fabOpen = true;
        } else {
            // Closing hides all three, C included even if it was never shown, so the menu always
            // collapses fully.
            subButtonA.setVisibility(View.GONE);
            subButtonB.setVisibility(View.GONE);
            subButtonC.setVisibility(View.GONE);
            mainButton.setImageResource(R.drawable.ic_addwhite);
            // Reset last so the next tap takes the opening branch.
            fragment.fabOpen = false;
        }
    }
}

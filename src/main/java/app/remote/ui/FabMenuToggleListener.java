/*
 * Toggles a menu of four floating action buttons, keeping the open or closed state in the
 * fragment's fabMenuOpen field rather than in this listener. Each tap reads that field, changes
 * the buttons' visibility and the toggle icon, then flips the field so the next tap takes the
 * other branch.
 */
package app.remote.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class FabMenuToggleListener implements View.OnClickListener {

    private final remfragw1 fragment;
    private final FloatingActionButton toggleFab;
    private final FloatingActionButton firstFab;
    private final FloatingActionButton secondFab;
    private final FloatingActionButton thirdFab;
    private final FloatingActionButton fourthFab;

    public FabMenuToggleListener(remfragw1 fragment, FloatingActionButton toggleFab,
            FloatingActionButton firstFab, FloatingActionButton secondFab,
            FloatingActionButton thirdFab, FloatingActionButton fourthFab) {
        this.fragment = fragment;
        this.toggleFab = toggleFab;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.thirdFab = thirdFab;
        this.fourthFab = fourthFab;
    }

    @Override
    public void onClick(View view) {
        // Opening always shows the first two buttons and swaps the toggle icon to ic_cancel. The
        // third and fourth appear only if the device reports the matching capability, so a device
        // with neither shows just two.
        if (!fragment.fabMenuOpen) {
            toggleFab.setImageResource(R.drawable.ic_cancel);
            firstFab.setVisibility(View.VISIBLE);
            secondFab.setVisibility(View.VISIBLE);

            if (fragment.device.hasCapability(StringDecoder.decode(-80277651062670956L)))
                thirdFab.setVisibility(View.VISIBLE);

            if (fragment.device.hasCapability(StringDecoder.decode(-80277706897245804L)))
                fourthFab.setVisibility(View.VISIBLE);

            fragment.fabMenuOpen = true;
        } else {
            // close
            firstFab.setVisibility(View.GONE);
            secondFab.setVisibility(View.GONE);
            thirdFab.setVisibility(View.GONE);
            fourthFab.setVisibility(View.GONE);
            toggleFab.setImageResource(R.drawable.ic_addwhite);
            // Closing hides all four, even ones that were never shown, so it needs no capability
            // check. Resetting the flag sends the next tap back to the open branch, which checks
            // the capabilities again.
            fragment.fabMenuOpen = false;
        }
    }
}

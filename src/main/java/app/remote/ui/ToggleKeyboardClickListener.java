/*
 * Toggles the host's keyboardInput field and the soft keyboard on a remfragr2 screen. The host's
 * keyboardShown flag records which state is current, and each tap runs the opposite branch and
 * flips the flag.
 */
package app.remote.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import in.dorriza.www.denremotecontrol.remfragr2;

import decoder.StringDecoder;

public final class ToggleKeyboardClickListener implements View.OnClickListener {
    public final remfragr2 host;

    public ToggleKeyboardClickListener(remfragr2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // keyboardShown is the only state consulted, so if other code changes keyboardInput's
        // visibility without updating it, the next tap runs the branch that matches the flag
        // rather than what is on screen.
        if (!this.host.keyboardShown) {
            this.host.keyboardInput.setVisibility(View.VISIBLE);
            // Focus is requested first so that getCurrentFocus() below can return the field as the
            // keyboard's target.
            this.host.keyboardInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) host.activity.getSystemService(StringDecoder.decode(-78920449987069548L));
            imm.showSoftInput(host.activity.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
            host.keyboardShown = true;
        } else {
            this.host.keyboardInput.setVisibility(View.GONE);
            InputMethodManager imm2 = (InputMethodManager) host.activity.getSystemService(StringDecoder.decode(-78920505821644396L));
            // Hiding uses keyboardInput's window token after the field is set GONE, and the flag
            // is cleared only afterwards.
            imm2.hideSoftInputFromWindow(this.host.keyboardInput.getWindowToken(), 0);
            host.keyboardShown = false;
        }
    }
}

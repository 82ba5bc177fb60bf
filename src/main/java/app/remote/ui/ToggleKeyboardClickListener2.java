/*
 * Toggles a text field and the soft keyboard on the remfragr1 screen, using its keyboardShown flag
 * to remember which of the two states is current.
 */
package app.remote.ui;

import static util.StringDecoder.decode;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class ToggleKeyboardClickListener2 implements View.OnClickListener {

    public final remfragr1 activity;

    public ToggleKeyboardClickListener2(remfragr1 activity) {
        this.activity = activity;
    }

    // Shows or hides the text input together with the soft keyboard
    @Override
    public void onClick(View view) {
        // keyboardShown is the only record of state, so each branch must flip it; otherwise every
        // tap would take the same branch again.
        if (!activity.keyboardShown) {
            activity.keyboardInput.setVisibility(View.VISIBLE);
            // Focus is requested first because showSoftInput is handed the host activity's
            // currently focused view.
            activity.keyboardInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.hostActivity.getSystemService(decode(-78740735670503020L));
            imm.showSoftInput(activity.hostActivity.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
            activity.keyboardShown = true;
        } else {
            activity.keyboardInput.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) activity.hostActivity.getSystemService(decode(-78740791505077868L));
            // Hiding uses the text field's own window token, so the field need not still hold
            // focus.
            imm.hideSoftInputFromWindow(activity.keyboardInput.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            activity.keyboardShown = false;
        }
    }
}

/*
 * Click handler for a remfragr1 fragment that shows the Button_Not_Supported_Toast string as a
 * short Toast on the fragment's application context. It sends nothing to any device and changes no
 * state.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;
import android.widget.Toast;

public final class R1NotSupportedAltListener implements View.OnClickListener {
    /**
     * Kept only to reach the context and the string resources on each click.
     */
    public final remfragr1 fragment;

    public R1NotSupportedAltListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context applicationContext = fragment.getApplicationContext();
        Toast.makeText(applicationContext, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

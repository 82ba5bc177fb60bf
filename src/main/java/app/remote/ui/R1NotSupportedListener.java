/*
 * Click handler for remfragr1 buttons that have no device action. It behaves exactly like
 * R1NotSupportedAltListener and pops the Button_Not_Supported_Toast message as a short Toast.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;
import android.widget.Toast;

public final class R1NotSupportedListener implements View.OnClickListener {
    /**
     * Read on every click and never replaced, because the field is final.
     */
    public final remfragr1 fragment;

    public R1NotSupportedListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context applicationContext = fragment.getApplicationContext();
        Toast.makeText(applicationContext, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows a short not-supported toast for any click routed to it from remfragr2, ignoring which view
 * was clicked. It holds only its remfragr2 reference, so each repeated click shows a new toast
 * with no other effect.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

/**
 * Same body as NotSupportedToastListener9: Button_Not_Supported_Toast, application context and
 * Toast.LENGTH_SHORT go to Toast.makeText.
 */
public final class RepeatNotSupportedToastListener implements View.OnClickListener {
    public final remfragr2 fragment;

    public RepeatNotSupportedToastListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

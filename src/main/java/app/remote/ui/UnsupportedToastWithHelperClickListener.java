/*
 * Each click pulls the application context and the Button_Not_Supported_Toast string from the held
 * remfragw1, then shows them as a short toast. The clicked view is ignored.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Shows the same not-supported toast as the remfragr1 listeners, but for remfragw1 and through
 * Toast.makeText.
 */
public final class UnsupportedToastWithHelperClickListener
        implements View.OnClickListener {

    /**
     * Set once in the constructor. It is dereferenced on every click, so it must not be null.
     */
    public final remfragw1 fragment;

    public UnsupportedToastWithHelperClickListener(remfragw1 contextSource) {
        fragment = contextSource;
    }


    @Override
    public final void onClick(View view) {
        Context applicationContext = fragment.getApplicationContext();
        // A duration of 0 is Toast.LENGTH_SHORT, the same length the remfragr1 and remfragtv
        // listeners use.
        int length = 0;
        Toast.makeText(applicationContext, fragment.getString(R.string.Button_Not_Supported_Toast), length).show();
    }
}

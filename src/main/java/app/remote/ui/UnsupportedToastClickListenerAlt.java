/*
 * Each click takes the application context and the Button_Not_Supported_Toast string from the held
 * remfragr1, then shows a short toast with them. The view argument is not read.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Same behaviour as UnsupportedToastClickListener: the not-supported toast for remfragr1 through
 * Toast.makeText.
 */
public final class UnsupportedToastClickListenerAlt
        implements View.OnClickListener {

    public final remfragr1 fragment;


    @Override
    public final void onClick(View view) {
        Context applicationContext = fragment.getApplicationContext();
        // 0 equals Toast.LENGTH_SHORT, giving the short toast duration.
        int length = 0;
        Toast.makeText(applicationContext, fragment.getString(R.string.Button_Not_Supported_Toast), length).show();
    }

    /**
     * The constructor only stores the fragment. That value must be non-null before the first
     * click, because onClick uses it without a check.
     */
    public UnsupportedToastClickListenerAlt(remfragr1 contextSource) { fragment = contextSource; }
}

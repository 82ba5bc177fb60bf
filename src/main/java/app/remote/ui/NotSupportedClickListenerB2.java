/*
 * Click handler holding a remfragr1 reference; every click shows the Button_Not_Supported_Toast
 * string for a short duration and ignores the view that was clicked.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * An {@link android.view.View.OnClickListener} that shows a "Not supported" toast when
 * the View is clicked.
 */
public final class NotSupportedClickListenerB2 implements View.OnClickListener {

    public final remfragr1 fragment;

    public NotSupportedClickListenerB2(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the fragment's getApplicationContext rather than from the view
        // passed to onClick.
        Context context = fragment.getApplicationContext();
        Toast.makeText(context,fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

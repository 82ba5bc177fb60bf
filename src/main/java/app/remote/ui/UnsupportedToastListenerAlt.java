package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import android.widget.Toast;

/**
 * Not-supported toast handler for remfragw2; it uses Toast.makeText, as do
 * the remfragw1 variants.
 */
public final class UnsupportedToastListenerAlt implements View.OnClickListener {

    public final remfragw2 fragment;

    /**
     * Instantiates the new unsupported toast listener.
     *
     * @param remfragw the activity
     */
    public UnsupportedToastListenerAlt(final remfragw2 remfragw) {
        this.fragment = remfragw;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View view) {
        // The fragment and its application context are both handed to Toast.makeText, with the
        // final argument fixed at 0.
        final Context context = this.fragment.getApplicationContext();
        Toast.makeText(context, this.fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import android.widget.Toast;

/**
 * Same behaviour as UnsupportedToastListener8: each click shows the not-supported toast for a
 * remfragw1 and makes no device call.
 */
public final class UnsupportedToastListenerCopy implements View.OnClickListener {

    public final remfragw1 fragment;

    /**
     * Instantiates the new unsupported toast listener.
     *
     * @param remfragw the activity
     */
    public UnsupportedToastListenerCopy(final remfragw1 remfragw) {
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

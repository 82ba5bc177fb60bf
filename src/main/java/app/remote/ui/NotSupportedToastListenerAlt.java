package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

/**
 * Listener for buttons that are not supported.
 */
public final class NotSupportedToastListenerAlt implements View.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragr2 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public NotSupportedToastListenerAlt(remfragr2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Only reports that the button is unsupported. Nothing is sent to the device, whatever its
     * connection state.
     */
    @Override
    public void onClick(View arg0) {
        Context context = fragment.getApplicationContext();
        // Passes the fragment, the shared not-supported string, the application context and 0.
        android.widget.Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }

}

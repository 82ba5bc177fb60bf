package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Listener for button that is not supported.
 */
public final class NotSupportedToastListenerE implements View.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragw2 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment Owner remote screen.
     */
    public NotSupportedToastListenerE(remfragw2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Only reports that the button is unsupported. Nothing is sent to the device, even when one is
     * connected.
     */
    @Override
    public void onClick(View arg0) {
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

}

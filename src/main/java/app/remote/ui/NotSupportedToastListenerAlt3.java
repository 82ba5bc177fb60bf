/*
 * Click handler that only shows a short toast with the Button_Not_Supported_Toast string; no
 * command reaches the device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastListenerAlt3 implements View.OnClickListener {
    public final remfragr2 fragment;

    public NotSupportedToastListenerAlt3(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.fragment.getApplicationContext();
        // The duration 0 equals Toast.LENGTH_SHORT, and the message text is resolved through the
        // fragment's getString.
        android.widget.Toast.makeText(applicationContext,fragment.getString(R.string.Button_Not_Supported_Toast),0).show();
    }
}

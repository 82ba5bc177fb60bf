/*
 * Tells the user that a button is not supported: each click shows the Button_Not_Supported_Toast
 * string as a short toast and sends nothing to the device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class ToastListenerR2a implements View.OnClickListener
{
        public final remfragr2 fragment;

        @Override
        public final void onClick(View v)
        {
                // Only the fragment's application context and string resource are used. The
                // clicked view v is ignored, so one listener can serve several buttons.
                final Context context = this.fragment.getApplicationContext();
                android.widget.Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
        }

        public ToastListenerR2a(final remfragr2 fragment)
        {
                super();
                this.fragment = fragment;
        }
}

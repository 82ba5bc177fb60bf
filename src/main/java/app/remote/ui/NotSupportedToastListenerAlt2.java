/*
 * Each tap pops a short toast whose text is the hosting remfragr2's Button_Not_Supported_Toast
 * string. The tap calls no onButtonPress and sends no command to the device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

/** Shows the standard 'feature not supported' toast. */
public final class NotSupportedToastListenerAlt2 implements View.OnClickListener {
    public final remfragr2 fragment;
    public NotSupportedToastListenerAlt2(remfragr2 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    // Only the text comes from the fragment; the toast itself is tied to the
                    // application context.
                    Context context = fragment.getApplicationContext();
                    Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast),
                            Toast.LENGTH_SHORT).show();
                }
}

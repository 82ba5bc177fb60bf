/*
 * Shows the not-supported string as a short toast on each tap, reading the text from the fragment.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import android.widget.Toast;

// Shows the not-supported message on click of an unsupported button
public final class NotSupportedSnackbarListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public NotSupportedSnackbarListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The toast is built on the fragment's application context rather than on the tapped
        // view's context.
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

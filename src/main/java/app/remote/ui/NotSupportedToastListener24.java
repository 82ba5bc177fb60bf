/*
 * Click listener that ignores the tapped view and shows a short toast with the
 * Button_Not_Supported_Toast string; both the context and the text come from the remfragw2 passed
 * to the constructor.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

import android.widget.Toast;

public final class NotSupportedToastListener24 implements View.OnClickListener {
    public final remfragw2 fragment;

    public NotSupportedToastListener24(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any tap gives the same fixed message, since the view argument is never read.
        Toast.makeText(this.fragment.getApplicationContext(), this.fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

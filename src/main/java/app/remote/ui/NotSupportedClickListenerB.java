package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Click handler for buttons the device cannot serve; shows the not-supported message as a short
 * toast through Toast.makeText.
 */
public final class NotSupportedClickListenerB implements View.OnClickListener {
    public final remfragr1 fragment;

    public NotSupportedClickListenerB(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}

package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

/**
 * Click handler that passes the Button_Not_Supported_Toast string id and the application context
 * to Toast.makeText; it sends no command.
 */
public final class NotSupportedToastListener12 implements View.OnClickListener {
    public final remfragr2 fragment;
    public NotSupportedToastListener12(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getApplicationContext();
        android.widget.Toast.makeText(context,fragment.getString(R.string.Button_Not_Supported_Toast),0).show();
    }
}

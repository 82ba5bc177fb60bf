package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Each click only shows the Button_Not_Supported_Toast string through Toast.makeText. Nothing is sent
 * to the device.
 */
public final class ToastListenerW2d implements View.OnClickListener
{
    public final remfragw2 fragment;

    @Override
    public final void onClick(View v)
    {
        final Context context = this.fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public ToastListenerW2d(final remfragw2 fragment)
    {
        super();
        this.fragment = fragment;
    }
}

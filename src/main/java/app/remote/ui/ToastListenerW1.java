package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Each click only shows the Button_Not_Supported_Toast string through Toast.makeText. Nothing is sent
 * to the device.
 */
public final class ToastListenerW1 implements View.OnClickListener
{
    public final remfragw1 fragment;

    @Override
    public final void onClick(View v)
    {
        final Context context = this.fragment.getApplicationContext();
        android.widget.Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }

    public ToastListenerW1(final remfragw1 fragment)
    {
        super();
        this.fragment = fragment;
    }
}

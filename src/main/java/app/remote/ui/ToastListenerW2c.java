package app.remote.ui;

import android.content.Context;
import android.view.View;

import common.ToastUtils;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Each click only shows the Button_Not_Supported_Toast string through ToastUtils. Nothing is sent
 * to the device.
 */
public final class ToastListenerW2c implements View.OnClickListener
{
    public final remfragw2 fragment;

    @Override
    public final void onClick(View v)
    {
        final Context context = this.fragment.getApplicationContext();
        ToastUtils.showToast(fragment, R.string.Button_Not_Supported_Toast, context, 0);
    }

    public ToastListenerW2c(final remfragw2 fragment)
    {
        super();
        this.fragment = fragment;
    }
}

/*
 * Shows the Button_Not_Supported_Toast string as a short toast for remfragtv, using its
 * application context. The clicked view is ignored and nothing else changes.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class ToastClickListener implements View.OnClickListener {
    public final remfragtv fragment;
    public ToastClickListener(remfragtv fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(),fragment.getString(R.string.Button_Not_Supported_Toast),Toast.LENGTH_SHORT).show();
    }
}

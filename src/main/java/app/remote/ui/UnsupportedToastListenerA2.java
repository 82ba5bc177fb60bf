/*
 * Shows a short toast with the Button_Not_Supported_Toast string on each click, using the
 * application context and string resources of the remfragr1 it holds; the clicked view is not
 * read.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class UnsupportedToastListenerA2 implements View.OnClickListener {
    public final remfragr1 activity;

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        Toast.makeText(applicationContext, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public UnsupportedToastListenerA2(remfragr1 activity) {
        this.activity = activity;
    }
}

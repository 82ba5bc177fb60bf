/*
 * Shows a short toast with the fragment's button-not-supported string each time the attached view
 * is clicked; nothing is sent to any device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastListener22 implements View.OnClickListener {
  public final remfragr2 remote;

  public NotSupportedToastListener22(remfragr2 fragment) {
    remote = fragment;
  }


  @Override
  public final void onClick(View v) {
    // The application context is fetched from the fragment on each click rather than stored.
    Context context = remote.getApplicationContext();
    Toast.makeText(context, remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
  }
}

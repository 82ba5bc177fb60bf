/*
 * Builds a bottom sheet that reads an update URL from the app's shared preferences and offers a
 * button that opens it through an intent. The URL is read once when the view is built, to decide
 * whether the button is shown. It is read again from preferences on each click to build the
 * intent, so a value changed in between is the one opened.
 */
package app.remote.ui;

import static app.remote.text.StringDecoder.decode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.dorriza.www.denremotecontrol.R;

public class UpdateSheetFragment extends BottomSheetDialogFragment {

  public String updateUrl;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.bs_doomsday, container, false);
    SharedPreferences appPreferences = e().getSharedPreferences(AdUnitIds.PREFS_NAME, Context.MODE_PRIVATE);
    updateUrl = appPreferences.getString(AdUnitIds.UPDATE_URL_KEY,null);

    Button updateButton = (Button) view.findViewById(R.id.update_button1);
    // The button is made visible only when a URL is stored; otherwise it keeps the visibility set
    // in the layout.
    if(updateUrl!=null) updateButton.setVisibility(View.VISIBLE);

    updateButton.setOnClickListener(new View.OnClickListener() {

      @Override public final void onClick(View v) {
        Intent browserIntent =
            new Intent(decode(-2882644362860L), Uri.parse(e().getSharedPreferences(AdUnitIds.PREFS_NAME, Context.MODE_PRIVATE).getString(AdUnitIds.UPDATE_URL_KEY,null)));
        startActivity(browserIntent);
      }
    });


    return view;
  }

}

/*
 * Bottom sheet with two buttons: one builds an intent from a decoded action and a URL stored in
 * AppPrefs, the other starts the remfragtv activity. The URL is read when the view is built only
 * to decide whether the store button is made visible.
 */
package app.remote.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;
import strings.StringDecoder;

public class NoirDialogFragment extends BottomSheetDialogFragment {

    public String storeUrl;

    public NoirDialogFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bs_noirdialog, container, false);
        // Saved in the field only for the visibility check below; the click handler reads the
        // preference again.
        storeUrl = AppPrefs.readUrl(e());

        Button onlinestore = (Button) v.findViewById(R.id.noir_onlinestore);
        Button smartremote = (Button) v.findViewById(R.id.smartremote);
        // A null URL leaves the button at whatever visibility the layout gives it, and its
        // listener is attached either way.
        if (storeUrl != null) {
            onlinestore.setVisibility(View.VISIBLE);
        }

        onlinestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the preference again at click time, so a value changed after the view was
                // built is the one used.
                Intent browserIntent = new Intent(StringDecoder.decode(-2998608479852L), Uri.parse(AppPrefs.readUrl(e())));
                startActivity(browserIntent);
            }
        });
        smartremote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts remfragtv directly with an explicit intent; nothing is read from
                // preferences for this button.
                Intent webViewIntent = new Intent(e(), remfragtv.class);
                startActivity(webViewIntent);
            }
        });

        return v;
    }
}

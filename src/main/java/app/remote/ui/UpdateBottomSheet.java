/*
 * Shows a bottom sheet that offers an app update. onCreateView fills in a version line and wires
 * up two buttons. The first opens an external target for this app's package, built from a decoded
 * action and a URI prefix followed by getPackageName. The second closes the sheet.
 */
package app.remote.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import in.dorriza.www.denremotecontrol.R;
import strings.StringDecoder;

public class UpdateBottomSheet extends BottomSheetDialogFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bs_update, container, false);

        String detail = StringDecoder.decode(-3634263639660L);
        TextView textview2 =  view.findViewById(R.id.textView2);
        // The line is the bs_update_currentversion string, then a decoded separator, then the
        // decoded detail. None of these parts is read from the installed package.
        textview2.setText(getString(R.string.bs_update_currentversion) + StringDecoder.decode(-3638558606956L) + detail);

        Button updateButton = view.findViewById(R.id.update_button1);
        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The first action and URI are tried first. If no activity can handle them,
                    // startActivity throws ActivityNotFoundException, and a second decoded action
                    // and URI prefix are tried with the same package name.
                    UpdateBottomSheet.this.startActivity(new Intent(StringDecoder.decode(-3114572596844L), Uri.parse(StringDecoder.decode(-3230536713836L) + UpdateBottomSheet.this.e().getPackageName())));
                } catch (ActivityNotFoundException e) {
                UpdateBottomSheet.this.startActivity(new Intent(StringDecoder.decode(-3320731027052L), Uri.parse(StringDecoder.decode(-3436695144044L) + UpdateBottomSheet.this.e().getPackageName())));
                }

            }
        });

        Button cancelButton = view.findViewById(R.id.update_button2);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The sheet is dismissed in both cases. The BottomSheetDialog branch only reads
                // the behavior's hideable value into a local and does not change how the dismissal
                // happens.
                DialogFragment dialogFragment = UpdateBottomSheet.this;
                Dialog dialog = dialogFragment.mDialog;
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    // Make sure the sheet's behavior exists before it is read
                    if (bottomSheetDialog.behavior == null) {
                        bottomSheetDialog.getBehavior();
                    }
                    boolean flag = bottomSheetDialog.behavior.hideable;
                }
                dialogFragment.dismissInternal(false, false);
            }
        });


        return view;
    }



    }

/*
 * Opens a dialog of five buttons for remfragr2, each wired to one key-control command: volume up,
 * volume down, mute, find remote and voice. Each button first asks the fragment's device for its
 * own capability. With the capability, the button calls onKeyPressed and sends its command only if
 * keyDevice has a key control. Without it, the button disables itself.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class RokuDialogClickListener implements View.OnClickListener {
    private final remfragr2 fragment;

    public RokuDialogClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every tap, so buttons disabled in an earlier dialog start
        // enabled again.
        Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_roku);
        // Declared final so the anonymous listener can reference it and disable its own button.
        final Button volupButton = dialog.findViewById(R.id.volup);
        volupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capability is checked on each tap, not when the dialog opens, so on a device
                // lacking it the button stays enabled until it is first pressed.
                if (fragment.device.hasCapability(StringDecoder.decode(-78920621785761388L))) {
                    // With the capability but no key control, the tap does nothing and the button
                    // stays enabled.
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr2.onKeyPressed(fragment);
                        fragment.keyDevice.getKeyControl().volup(null);
                    }
                } else {
                    // Nothing re-enables the button while this dialog is open.
                    volupButton.setEnabled(false);
                }
            }
        });
        final Button voldownButton = dialog.findViewById(R.id.voldown);
        voldownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Volume down, mute, find remote and voice follow the same pattern, each with its
                // own capability string and command.
                if (fragment.device.hasCapability(StringDecoder.decode(-78920686210270828L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr2.onKeyPressed(fragment);
                        fragment.keyDevice.getKeyControl().voldown(null);
                    }
                } else {
                    voldownButton.setEnabled(false);
                }
            }
        });
        final Button muteButton = dialog.findViewById(R.id.mute);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment.device.hasCapability(StringDecoder.decode(-78920750634780268L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr2.onKeyPressed(fragment);
                        fragment.keyDevice.getKeyControl().volmute(null);
                    }
                } else {
                    muteButton.setEnabled(false);
                }
            }
        });
        final Button findRemoteButton = dialog.findViewById(R.id.findremote);
        findRemoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment.device.hasCapability(StringDecoder.decode(-78920815059289708L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr2.onKeyPressed(fragment);
                        fragment.keyDevice.getKeyControl().findremote(null);
                    }
                } else {
                    findRemoteButton.setEnabled(false);
                }
            }
        });
        final Button voiceButtonDialog = dialog.findViewById(R.id.Voice);
        voiceButtonDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment.device.hasCapability(StringDecoder.decode(-78920879483799148L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr2.onKeyPressed(fragment);
                        fragment.keyDevice.getKeyControl().voice(null);
                    }
                } else {
                    voiceButtonDialog.setEnabled(false);
                }
            }
        });

        // All five listeners are set before show, so the dialog never appears with unwired
        // buttons.
        dialog.show();
    }
}

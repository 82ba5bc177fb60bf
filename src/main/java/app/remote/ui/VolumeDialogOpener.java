/*
 * Opens a dialog of extra remote buttons (volume up, volume down, mute, find remote and voice)
 * each time the bound view is clicked. Each button checks a capability of fragment.device, named
 * by a StringDecoder string, then calls onKeyPress and sends its key through the KeyControl of
 * fragment.keyDevice. A button whose capability is missing disables itself. That state lasts only
 * for the current dialog, because the next click on the opener builds a fresh dialog whose buttons
 * start enabled.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

import strings.StringDecoder;

public final class VolumeDialogOpener implements View.OnClickListener {

    public final remfragr1 fragment;

    public VolumeDialogOpener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new Dialog is built on every click using fragment.context. No reference is kept, so
        // nothing here dismisses or reuses it.
        Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_roku);

        Button volUpBtn = dialog.findViewById(R.id.volup);
        volUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capability is checked on fragment.device, but the key goes to
                // fragment.keyDevice, so both must be set before any dialog button is tapped.
                if (fragment.device.hasCapability(StringDecoder.decode(-78740907469194860L))) {
                    // A null KeyControl makes the tap do nothing and leaves the button enabled, so
                    // a later tap can still succeed.
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr1.onKeyPress(fragment);
                        fragment.keyDevice.getKeyControl().volup(null);
                    }
                } else {
                    // The button is disabled on the first tap that fails the check, not when the
                    // dialog opens.
                    volUpBtn.setEnabled(false);
                }
            }
        });

        Button volDownBtn = dialog.findViewById(R.id.voldown);
        volDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as volume up: capability check, then the KeyControl null check,
                // then onKeyPress before the send.
                if (fragment.device.hasCapability(StringDecoder.decode(-78740971893704300L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr1.onKeyPress(fragment);
                        fragment.keyDevice.getKeyControl().voldown(null);
                    }
                } else {
                    volDownBtn.setEnabled(false);
                }
            }
        });

        Button volMuteBtn = dialog.findViewById(R.id.mute);
        volMuteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing mute capability disables only this button; the other buttons keep
                // their own state.
                if (fragment.device.hasCapability(StringDecoder.decode(-78741036318213740L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr1.onKeyPress(fragment);
                        fragment.keyDevice.getKeyControl().volmute(null);
                    }

                } else {
                    volMuteBtn.setEnabled(false);
                }
            }
        });

        Button findRemoteBtn = dialog.findViewById(R.id.findremote);
        findRemoteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Find remote follows the same rule; its capability is checked anew on each tap.
                if (fragment.device.hasCapability(StringDecoder.decode(-78741100742723180L))) {

                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr1.onKeyPress(fragment);
                        fragment.keyDevice.getKeyControl().findremote(null);
                    }

                } else {
                    findRemoteBtn.setEnabled(false);
                }
            }
        });

        Button voiceBtn = dialog.findViewById(R.id.Voice);
        voiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A failed voice check disables the button for this dialog only, since the next
                // dialog is built fresh.
                if (fragment.device.hasCapability(StringDecoder.decode(-78741165167232620L))) {
                    if (fragment.keyDevice.getKeyControl() != null) {
                        remfragr1.onKeyPress(fragment);
                        fragment.keyDevice.getKeyControl().voice(null);
                    }

                } else {
                    voiceBtn.setEnabled(false);
                }
            }
        });

        // The dialog is shown only after all five listeners are attached, so every button is
        // active from the first frame.
        dialog.show();
    }
}

/*
 * Builds a dialog from the dialog_inputs layout and wires six buttons (view ids inputav, inputcomp
 * and inputhdmi1 to inputhdmi4) to switch the input of the device held by the owning remfragr1
 * screen. Each tap tries two independent paths. The first sends a key command through the screen's
 * control holder, but only if the device has a service found by a decoded name and a key control
 * exists. The second changes the external input through inputControl, but only if the device
 * reports a capability found by another decoded name; without that capability the button is
 * disabled instead. Every handler reads fragment.device, controlHolder and inputControl at tap
 * time, not when the dialog is built.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

/**
 * Listener for the input dialog button.
 */
public final class InputDialogClickListener implements View.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragr1 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public InputDialogClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.hideOverlays(this.fragment);
        // A fresh Dialog and layout are created on each tap of the outer button, so every set of
        // listeners below belongs to a single dialog instance.
        Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_inputs);
        // The dialog's findViewById searches the layout set just above, so setContentView has to
        // come before these lookups or they find nothing.
        Button button = (Button) dialog.findViewById(R.id.inputav);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Both conditions must hold for the key command; getKeyControl is called again to
                // send it rather than reusing the value that was checked.
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78741229591742060L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().av1(null);
                }
                // This check is not an else branch: when both the service and the capability are
                // present, one tap sends the key command and also sets the external input.
                if (fragment.device.hasCapability(StringDecoder.decode(-78741251066578540L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78741358440760940L));
                    // With a null listener, the outcome of the input change is not reported back.
                    fragment.inputControl.setExternalInput(ext, null);
                } else {
                    // The disabled state lasts only for this dialog, since the next tap on the
                    // outer button inflates new buttons.
                    button.setEnabled(false);
                }
            }
        });
        Button button3 = (Button) dialog.findViewById(R.id.inputcomp);
        // Only this button's label depends on the device: when the named service is present, its
        // text is replaced by a decoded string before the dialog shows.
        if (fragment.device.getServiceByName(StringDecoder.decode(-78742174484547180L)) != null) {
            button3.setText(StringDecoder.decode(-78742195959383660L));
        }
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78741379915597420L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().inputtuner(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-78741401390433900L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78741508764616300L));
                    fragment.inputControl.setExternalInput(ext, null);
                } else {
                    button3.setEnabled(false);
                }
            }
        });
        Button button2 = (Button) dialog.findViewById(R.id.inputhdmi1);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78741538829387372L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi1(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-78741560304223852L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78741667678406252L));
                    fragment.inputControl.setExternalInput(ext, null);
                }
                else{
                    button2.setEnabled(false);
                }
            }
        });
        Button button5 = (Button) dialog.findViewById(R.id.inputhdmi2);
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78741697743177324L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi2(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-78741719218013804L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78741826592196204L));
                    fragment.inputControl.setExternalInput(ext, null);
                }
                else{
                    button5.setEnabled(false);
                }
            }
        });
        Button button4 = (Button) dialog.findViewById(R.id.inputhdmi3);
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78741856656967276L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi3(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-78741878131803756L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78741985505986156L));
                    fragment.inputControl.setExternalInput(ext, null);
                }
                else{
                    button4.setEnabled(false);
                }
            }
        });
        Button button6 = (Button) dialog.findViewById(R.id.inputhdmi4);
        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-78742015570757228L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi4(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-78742037045593708L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-78742144419776108L));
                    fragment.inputControl.setExternalInput(ext, null);
                }
                else{
                    button6.setEnabled(false);
                }
            }
        });
        // The dialog is shown only after all six listeners are attached.
        dialog.show();
    }
}

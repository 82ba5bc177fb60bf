/*
 * Opens a dialog built from dialog_inputs whose six buttons (ids inputav, inputcomp, inputhdmi1
 * through inputhdmi4) change the input of the device held by the owning remfragtv screen. A tap
 * can act twice. It sends a key command through controlHolder's key control when the device has a
 * service matching a decoded name and a key control is available. Separately, it sets an external
 * input through inputControl when the device reports a capability matching another decoded name. A
 * button whose capability check fails is disabled instead. All handlers look up fragment.device,
 * controlHolder and inputControl when tapped, so those fields must be set by then.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;
import strings.StringDecoder;

/**
 * Listener for the input dialog button.
 */
public final class TvInputDialogClickListener implements View.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragtv fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public TvInputDialogClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragtv.hideOverlays(this.fragment);
        // Each tap of the outer button builds a new Dialog with its own inflated buttons, so
        // nothing carries over between openings.
        Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.dialog_inputs);
        // setContentView must precede these lookups, since the dialog's findViewById searches the
        // layout it has just been given.
        Button button = (Button) dialog.findViewById(R.id.inputav);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The key path needs both the named service and a non-null key control. The
                // control is fetched again to send av1 rather than reused from the check.
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79219345351132780L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().av1(null);
                }
                // This check is independent of the key path above, so a device offering both the
                // service and the capability receives two commands from one tap.
                if (fragment.device.hasCapability(StringDecoder.decode(-79219366825969260L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79219474200151660L));
                    // No listener is passed, so the success or failure of the input change goes
                    // unobserved.
                    fragment.inputControl.setExternalInput(ext, null);
                } else {
                    // Disabling affects only this dialog's button; reopening the dialog inflates
                    // an enabled one.
                    button.setEnabled(false);
                }
            }
        });
        Button button3 = (Button) dialog.findViewById(R.id.inputcomp);
        // This is the only label set at runtime: when the named service exists, the inputcomp
        // button shows a decoded string instead of the layout's text.
        if (fragment.device.getServiceByName(StringDecoder.decode(-79220290243937900L)) != null) {
            button3.setText(StringDecoder.decode(-79220311718774380L));
        }
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79219495674988140L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    // On this button the key path sends inputtuner, while the external-input path
                    // uses its own decoded id.
                    fragment.controlHolder.getKeyControl().inputtuner(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-79219517149824620L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79219624524007020L));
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
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79219654588778092L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi1(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-79219676063614572L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79219783437796972L));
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
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79219813502568044L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi2(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-79219834977404524L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79219942351586924L));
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
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79219972416357996L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi3(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-79219993891194476L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79220101265376876L));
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
                if ((fragment.device.getServiceByName(StringDecoder.decode(-79220131330147948L)) != null) && (fragment.controlHolder.getKeyControl() != null)) {
                    fragment.controlHolder.getKeyControl().hdmi4(null);
                }
                if (fragment.device.hasCapability(StringDecoder.decode(-79220152804984428L))) {
                    ExternalInputInfo ext = new ExternalInputInfo();
                    ext.setId(StringDecoder.decode(-79220260179166828L));
                    fragment.inputControl.setExternalInput(ext, null);
                }
                else{
                    button6.setEnabled(false);
                }
            }
        });
        // The dialog is shown after every listener is attached.
        dialog.show();
    }
}

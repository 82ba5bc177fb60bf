/*
 * Click handler for an input-source button of remfragw2. Each click first calls
 * remfragw2.onButtonPressed, then builds a Dialog from R.layout.dialog_inputs and wires six
 * buttons: AV, component, and HDMI 1 to 4. When tapped, a button asks the activity's device for
 * one capability. If the device has it, the button sends an ExternalInputInfo with a fixed id
 * through the activity's externalInputControl; if not, the button disables itself. The dialog
 * reads device and externalInputControl at tap time, not when it is built.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;

// Opens a dialog whose buttons switch the device to an external input, or disable themselves if it is not supported.
public final class InputSourceDialogListener implements View.OnClickListener {

    /**
     * Supplies the context for the dialog plus the device and externalInputControl that the inner
     * listeners read through InputSourceDialogListener.this on each tap.
     */
    public final remfragw2 activity;

    public InputSourceDialogListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runs before the dialog is built, so the button-press hook fires even if the dialog setup
        // later fails.
        remfragw2.onButtonPressed(this.activity);
        // A new Dialog and six new button listeners are created on every click of the outer
        // button.
        Dialog dialog = new Dialog(this.activity.context);
        dialog.setContentView(R.layout.dialog_inputs);
        // Declared final so the anonymous listener below can disable this same button.
        final Button button = (Button) dialog.findViewById(R.id.inputav);
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                // The capability is checked on each tap, so a later tap sees whatever device the
                // activity holds at that moment.
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416318376789612L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80416425750972012L));
                    // Passing null means no response listener is given, so the outcome of the
                    // switch is not reported back here.
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                // Disabling lasts for this dialog only. The next click of the outer button builds
                // a new dialog with the button enabled again.
                button.setEnabled(false);
            }
        });
        final Button button2 = (Button) dialog.findViewById(R.id.inputcomp);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                // Same pattern as the AV button: a capability check, then either a fixed input id
                // or a disabled button.
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416447225808492L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80416554599990892L));
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                button2.setEnabled(false);
            }
        });
        final Button button3 = (Button) dialog.findViewById(R.id.inputhdmi1);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416584664761964L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80416692038944364L));
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                button3.setEnabled(false);
            }
        });
        final Button button4 = (Button) dialog.findViewById(R.id.inputhdmi2);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416722103715436L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80416829477897836L));
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                button4.setEnabled(false);
            }
        });
        final Button button5 = (Button) dialog.findViewById(R.id.inputhdmi3);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416859542668908L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80416966916851308L));
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                button5.setEnabled(false);
            }
        });
        final Button button6 = (Button) dialog.findViewById(R.id.inputhdmi4);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (InputSourceDialogListener.this.activity.device.hasCapability(StringDecoder.decode(-80416996981622380L))) {
                    ExternalInputInfo externalInputInfo = new ExternalInputInfo();
                    externalInputInfo.setId(StringDecoder.decode(-80417104355804780L));
                    InputSourceDialogListener.this.activity.externalInputControl.setExternalInput(externalInputInfo, null);
                    return;
                }
                button6.setEnabled(false);
            }
        });
        // Called last, after all six listeners are attached, so no button is visible without its
        // handler.
        dialog.show();
    }
}

/*
 * Each tap first runs the fragment's onButtonPress, then builds and shows a fresh input-selection
 * dialog from the dialog_inputs layout. The dialog holds six buttons that all work the same way.
 * On its own tap, a button asks the fragment's device whether a capability is present. If it is,
 * the button sends an ExternalInputInfo with a fixed id through the fragment's inputControl. If it
 * is not, the button disables itself. Capabilities are checked on each tap and not when the dialog
 * opens, so every button starts enabled.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.connectsdk.core.ExternalInputInfo;

import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class InputSourceDialogListener2 implements View.OnClickListener {
    /**
     * Host fragment that supplies the dialog context, the device queried for capabilities and the
     * inputControl that switches inputs. Every nested button listener reaches it through this
     * field.
     */
    public final remfragw1 fragment;
    public InputSourceDialogListener2(remfragw1 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View view) {
                    remfragw1.onButtonPress(fragment);

                    // A new Dialog is built on every tap, so a button disabled in one opening is
                    // enabled again the next time the dialog appears.
                    final Dialog dialog = new Dialog(fragment.context);
                    // All six ids looked up below must exist in this layout, or findViewById
                    // returns null and the following setOnClickListener call throws.
                    dialog.setContentView(R.layout.dialog_inputs);


                    // The button is final because its own listener refers back to it to disable
                    // itself.
                    final Button buttonav = dialog.findViewById(R.id.inputav);
                    buttonav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The capability is checked against device, but the command goes
                            // through inputControl. Both are read from the fragment at tap time,
                            // not when the dialog was built.
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276298147972716L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();
                                avinput.setId(StringDecoder.decode(-80276405522155116L));

                                // The null listener means neither success nor failure of the
                                // switch is reported back here.
                                fragment.inputControl.setExternalInput(avinput, null);

                            } else {
                                // The disabled state lasts only for this Dialog instance, so the
                                // button stays unclickable until the dialog is opened again.
                                buttonav.setEnabled(false);
                            }
                        }
                    });
                    // Each remaining button repeats the first one's check, then send or disable,
                    // with its own pair of StringDecoder strings. A capability missing for one
                    // input does not affect the others.
                    final Button buttoncomp = (Button) dialog.findViewById(R.id.inputcomp);
                    buttoncomp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276426996991596L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();

                                avinput.setId(StringDecoder.decode(-80276534371173996L));

                                fragment.inputControl.setExternalInput(avinput, null);
                            } else {
                                buttoncomp.setEnabled(false);
                            }
                        }
                    });
                    final Button buttonhdmi1 = dialog.findViewById(R.id.inputhdmi1);
                    buttonhdmi1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276564435945068L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();

                                avinput.setId(StringDecoder.decode(-80276671810127468L));

                                fragment.inputControl.setExternalInput(avinput, null);
                            } else {
                                buttonhdmi1.setEnabled(false);
                            }
                        }
                    });
                    final Button buttonhdmi2 = dialog.findViewById(R.id.inputhdmi2);
                    buttonhdmi2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276701874898540L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();

                                avinput.setId(StringDecoder.decode(-80276809249080940L));

                                fragment.inputControl.setExternalInput(avinput, null);
                            } else {
                                buttonhdmi2.setEnabled(false);
                            }
                        }
                    });

                    final Button buttonhdmi3 = dialog.findViewById(R.id.inputhdmi3);
                    buttonhdmi3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276839313852012L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();

                                avinput.setId(StringDecoder.decode(-80276946688034412L));

                                fragment.inputControl.setExternalInput(avinput, null);
                            } else {
                                buttonhdmi3.setEnabled(false);
                            }
                        }
                    });
                    final Button buttonhdmi4 = dialog.findViewById(R.id.inputhdmi4);
                    buttonhdmi4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment.device.hasCapability(StringDecoder.decode(-80276976752805484L))) {
                                ExternalInputInfo avinput = new ExternalInputInfo();

                                avinput.setId(StringDecoder.decode(-80277084126987884L));

                                fragment.inputControl.setExternalInput(avinput, null);
                            } else {
                                buttonhdmi4.setEnabled(false);
                            }
                        }
                    });



                    // show() is called only after all six listeners are attached, so no button
                    // appears without its handler.
                    dialog.show();
                }
}

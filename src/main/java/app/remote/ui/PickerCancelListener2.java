/*
 * Handles a dialog button by first cancelling the remfragw1 fragment's device picker and then
 * calling its onPickerCancelled, so the fragment reacts after the picker is already cancelled.
 */
package app.remote.ui;

import android.content.DialogInterface;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class PickerCancelListener2 implements DialogInterface.OnClickListener
{
    public final remfragw1 fragment;

    public PickerCancelListener2(final remfragw1 fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.fragment.devicePicker.cancelPicker();
        fragment.onPickerCancelled();
    }
}

/*
 * Reacts to a tap on a device list entry. It makes that entry the selected device of the remfragw2
 * activity, starts connecting to it with mixed pairing, and passes it to the activity's device
 * picker.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Connects to the device picked from the list and hands it to the device picker.
 */
public final class DeviceListItemClick implements android.widget.AdapterView.OnItemClickListener {

    public final remfragw2 activity;

    public DeviceListItemClick(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold ConnectableDevice items. Any other item at this position makes the
        // cast throw ClassCastException before the activity's state changes.
        activity.selectedDevice = (com.connectsdk.device.ConnectableDevice) parent.getItemAtPosition(position);
        // The activity's deviceListener is attached before connect(), so it is already registered
        // for whatever the connection attempt reports.
        activity.selectedDevice.addListener(activity.deviceListener);
        activity.selectedDevice.setPairingType(com.connectsdk.service.DeviceService.PairingType.MIXED);
        activity.selectedDevice.connect();
        activity.devicePicker.pickDevice(activity.selectedDevice);
    }
}

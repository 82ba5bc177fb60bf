/*
 * Handles a tap in the device list. The tapped entry becomes the fragment's current device, the
 * fragment's device listener is attached to it, and a connection is started before the device is
 * handed to the device picker.
 */
package app.remote.ui;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class DeviceItemClickListener implements AdapterView.OnItemClickListener {

    public final remfragtv fragment;

    public DeviceItemClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // The adapter item is cast directly, so the list must hold only ConnectableDevice entries.
        fragment.device = (ConnectableDevice) adapter.getItemAtPosition(position);
        // The listener is attached before connect() so that connection and pairing events reach
        // the fragment.
        fragment.device.addListener(fragment.deviceListener);
        fragment.device.setPairingType(DeviceService.PairingType.MIXED);
        fragment.device.connect();

        fragment.devicePicker.pickDevice(fragment.device);
    }

}

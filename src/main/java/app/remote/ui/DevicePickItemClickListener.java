/*
 * Turns a tap on a device-list row into a connection. The row's device is stored on the host,
 * given the host's listener and mixed pairing, told to connect, and then handed to the host's
 * picker.
 */
package app.remote.ui;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.denremotecontrol.remfragt1;

public final class DevicePickItemClickListener implements AdapterView.OnItemClickListener {
    public final
    remfragt1 host;

    public DevicePickItemClickListener(remfragt1 host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View v, int position, long id) {

        // The cast throws ClassCastException if the adapter holds anything other than a
        // ConnectableDevice at this position.
        host.device = (ConnectableDevice)av.getItemAtPosition(position);

        host.device.addListener(host.deviceListener);
        host.device.setPairingType(DeviceService.PairingType.MIXED);
        host.device.connect();

        host.devicePicker.pickDevice(host.device);

    }
}

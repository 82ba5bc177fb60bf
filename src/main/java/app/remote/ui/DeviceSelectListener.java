package app.remote.ui;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Listener for device selection in the device list.
 */
public final class DeviceSelectListener implements AdapterView.OnItemClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragr1 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public DeviceSelectListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The picked device replaces the current one. The listener and pairing type are set before
        // connect() so that events raised while connecting reach the fragment.
        fragment.device = (ConnectableDevice) parent.getItemAtPosition(index);
        fragment.device.addListener(fragment.deviceListener);
        fragment.device.setPairingType(DeviceService.PairingType.MIXED);
        fragment.device.connect();
        fragment.devicePicker.pickDevice(fragment.device);
    }

}

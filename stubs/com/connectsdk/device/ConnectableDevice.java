// Stand-in for Connect SDK's ConnectableDevice: a TV named by an address (see DiscoveryManager). connect() reports the
// device ready, or first asks for pairing when the device was named with a pairing key; it offers no Connect SDK
// capabilities (every control getter answers null, hasCapability false).
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DIALService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ConnectableDevice {
    private final String ipAddress;
    private final int port;
    private final String pairingKey;
    private final DeviceService service = new DIALService();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType = DeviceService.PairingType.FIRST_SCREEN;
    private boolean paired;

    public ConnectableDevice(String ipAddress, int port, String pairingKey) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.pairingKey = pairingKey;
    }

    public String getId() {
        return ipAddress + ":" + port;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The SDK gives the TV's own advertised name here; this stub gives the host:port id instead.
     */
    public String getFriendlyName() {
        return getId();
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void connect() {
        // An accepted key leaves paired set even after disconnect, so later connects skip pairing.
        if (pairingKey != null && !paired) {
            tell(listener -> listener.onPairingRequired(this, service, pairingType));
            return;
        }
        tell(listener -> listener.onDeviceReady(this));
    }

    public void sendPairingKey(String key) {
        // Nothing reaches a TV: the key counts only if it equals the one the discovery property
        // names for this device, and any other key reports a connection failure.
        if (pairingKey != null && pairingKey.equals(key)) {
            paired = true;
            tell(listener -> listener.onDeviceReady(this));
            return;
        }
        ServiceCommandError error = new ServiceCommandError("Pairing key refused by " + getId());
        tell(listener -> listener.onConnectionFailed(this, error));
    }

    public void disconnect() {
        tell(listener -> listener.onDeviceDisconnected(this));
    }

    /** Tells each listener of an event, on the main looper. */
    private void tell(Consumer<ConnectableDeviceListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> listeners.forEach(event));
    }

    public boolean hasCapability(String capability) {
        return false;
    }

    /**
     * Only the DIAL service exists, so any other name gives null.
     */
    public DeviceService getServiceByName(String name) {
        return service.getServiceName().equals(name) ? service : null;
    }

    public KeyControl getKeyControl() {
        return null;
    }

    public MediaControl getMediaControl() {
        return null;
    }

    public VolumeControl getVolumeControl() {
        return null;
    }

    public TVControl getTVControl() {
        return null;
    }

    public MouseControl getMouseControl() {
        return null;
    }

    public Launcher getLauncher() {
        return null;
    }

    @Override
    public String toString() {
        return getFriendlyName();
    }
}

// Stand-in for Connect SDK's DiscoveryManager: instead of searching the network, start() finds the TVs that the system
// property "connectsdk.devices" names (comma-separated host:port entries, an entry may end in "=KEY" when the TV asks
// for that pairing key, and is found only at PairingLevel.ON; none by default) and tells each listener of each one.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public static final String DEVICES_PROPERTY = "connectsdk.devices";

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private boolean registered;
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void registerDeviceService(Class<?> deviceClass, Class<?> discoveryClass) {
        registered = true;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            for (ConnectableDevice device : getCompatibleDevices()) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onDeviceAdded(this, device));
            }
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<ConnectableDevice> getCompatibleDevices() {
        return new ArrayList<>(devices.values());
    }

    public void start() {
        if (!registered) {
            return;
        }
        Map<String, ConnectableDevice> named = new LinkedHashMap<>();
        // With the property unset, the split gives one empty entry, which has no colon and is
        // skipped, so no devices are found.
        for (String entry : System.getProperty(DEVICES_PROPERTY, "").split(",")) {
            entry = entry.trim();
            int colon = entry.lastIndexOf(':');
            // Example: "box:8008=1234" gives host box, port 8008 and key 1234; lastIndexOf lets
            // the host hold colons of its own.
            int keyAt = entry.indexOf('=', colon);
            try {
                String host = entry.substring(0, colon);
                int port = Integer.parseInt(entry.substring(colon + 1, keyAt < 0 ? entry.length() : keyAt));
                if (keyAt < 0 || pairingLevel == PairingLevel.ON) {
                    named.put(host + ":" + port, new ConnectableDevice(host, port, keyAt < 0 ? null : entry.substring(keyAt + 1)));
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                // not a host:port entry
            }
        }
        List<ConnectableDevice> added = new ArrayList<>();
        List<ConnectableDevice> removed = new ArrayList<>();
        synchronized (this) {
            // Each start replaces the device set with what the property names now: dropped entries
            // are reported removed, and devices already known keep their object and are not
            // reported again.
            for (String id : new ArrayList<>(devices.keySet())) {
                if (!named.containsKey(id)) {
                    removed.add(devices.remove(id));
                }
            }
            for (Map.Entry<String, ConnectableDevice> entry : named.entrySet()) {
                if (!devices.containsKey(entry.getKey())) {
                    devices.put(entry.getKey(), entry.getValue());
                    added.add(entry.getValue());
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                for (ConnectableDevice device : removed) {
                    listener.onDeviceRemoved(this, device);
                }
                for (ConnectableDevice device : added) {
                    listener.onDeviceAdded(this, device);
                }
            }
        });
    }

    public enum PairingLevel {
        OFF, ON
    }
}

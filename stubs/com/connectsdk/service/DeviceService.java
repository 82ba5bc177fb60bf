// Stand-in for Connect SDK's DeviceService: a service a TV offers; here it only names itself and the pairing kinds.
package com.connectsdk.service;

public class DeviceService {
    private final String name;

    public DeviceService(String name) {
        this.name = name;
    }

    public String getServiceName() {
        return name;
    }

    public enum PairingType {
        FIRST_SCREEN, PIN_CODE, MIXED
    }
}

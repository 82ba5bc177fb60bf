// Stand-in for Connect SDK's DIALService: a service kind the screen registers for discovery.
package com.connectsdk.service;

public class DIALService extends DeviceService {

    public DIALService() {
        super("DIAL");
    }
}

// Stand-in for Connect SDK's DLNAService: a service kind the screen registers for discovery.
package com.connectsdk.service;

public class DLNAService extends DeviceService {

    public DLNAService() {
        super("DLNA");
    }
}

// Stand-in for Connect SDK's SSDP discovery provider: named at registration; the devices come from DiscoveryManager's setting.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider {
}

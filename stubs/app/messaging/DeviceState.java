// Stand-in for in-app messaging's TestDeviceHelper under another name: counts fetches (a device stays a test device
// for its first fetches).
package app.messaging;

public class DeviceState {

    public int fetchCount;
}

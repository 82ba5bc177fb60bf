// Named by the code, absent from the first commit: the Wi-Fi remote screen remfragtv (opened by NoirDialogFragment and
// the remote menus' "tvremote" item). Its content is unknown; only the members that its app.remote.ui listeners read or
// call are here.
package in.dorriza.www.denremotecontrol;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.service.capability.ExternalInputControl;

import androidx.appcompat.app.AppCompatActivity;

public class remfragtv extends AppCompatActivity {
    public Context context;
    public ConnectableDevice controlHolder;
    public ConnectableDevice device;
    public ConnectableDeviceListener deviceListener;
    public DevicePicker devicePicker;
    public boolean fabOpen;
    public ExternalInputControl inputControl;
    public ConnectableDevice keyControlDevice;
    public ConnectableDevice keyDevice;
    public ConnectableDevice pairingDevice;
    public DevicePicker picker;
    public ConnectableDevice volumeDevice;
    public boolean zoomed;

    public androidx.appcompat.app.ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    public void closeInputPicker() {
    }

    public void finishPicker() {
    }

    public void resetPicker() {
    }

    public static void beforeCommand(remfragtv remote) {
    }

    public static void ensureConnected(remfragtv remote) {
    }

    public static void handleButtonPress(remfragtv remote) {
    }

    public static void hideOverlays(remfragtv remote) {
    }

    public static void onButtonPress(remfragtv remote) {
    }

    public static void onButtonPressed(remfragtv remote) {
    }

    public static void onKeyPressed(remfragtv remote) {
    }

    public static void vibrate(remfragtv remote) {
    }
}

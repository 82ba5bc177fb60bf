// Named by the code, absent from the first commit: the Wi-Fi remote screen remfragw2 (opened by the RemoteW2Fragment
// tile). Its content is unknown; only the members that its app.remote.ui listeners read or call are here.
package in.dorriza.www.denremotecontrol;

import android.content.Context;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.service.capability.ExternalInputControl;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The same pattern holds here: public fields read by listeners, none assigned in this class, so
 * devices, controls, views and link start null and every flag starts false. activity and context
 * are separate Context fields, and setting one does not set the other.
 */
public class remfragw2 extends AppCompatActivity {
    public Context activity;
    public ConnectableDevice connectedDevice;
    public Context context;
    public ConnectableDevice device;
    public ConnectableDeviceListener deviceListener;
    public DevicePicker devicePicker;
    public ExternalInputControl externalInputControl;
    public boolean fabOpen;
    public boolean fullscreen;
    public boolean isMuted;
    public ConnectableDevice keyControlDevice;
    public ConnectableDevice keyDevice;
    public ConnectableDevice launcherDevice;
    public String link;
    public ConnectableDevice mediaControl;
    public ConnectableDevice mediaControlDevice;
    public ConnectableDevice mediaDevice;
    public ConnectableDevice mouseDevice;
    public boolean mousePadShown;
    /**
     * mousePadView starts null and mousePadShown false, and nothing here ties the two together, so
     * code that sees the flag set cannot assume the view exists.
     */
    public View mousePadView;
    public ConnectableDevice pairingDevice;
    public ConnectableDevice selectedDevice;
    public boolean threeDEnabled;
    public ConnectableDevice tvControlDevice;
    public ConnectableDevice tvDevice;
    public ConnectableDevice volumeDevice;

    /**
     * Returns the AppCompat support action bar, which is null when the window has no action bar,
     * so callers must check for null before calling hide or show on it.
     */
    public androidx.appcompat.app.ActionBar getBar() {
        return getSupportActionBar();
    }

    public void onPickerCancelled() {
    }

    /**
     * These static helpers receive the screen explicitly. Their shown bodies touch no field and
     * return nothing, so ensureConnected leaves the device fields as they were.
     */
    public static void beforeKeyPress(remfragw2 remote) {
    }

    public static void ensureConnected(remfragw2 remote) {
    }

    public static void hideOverlays(remfragw2 remote) {
    }

    public static void notifyButtonPressed(remfragw2 remote) {
    }

    public static void onButtonClick(remfragw2 remote) {
    }

    public static void onButtonPress(remfragw2 remote) {
    }

    public static void onButtonPressed(remfragw2 remote) {
    }

    public static void onKeyPress(remfragw2 remote) {
    }

    public static void onKeyPressed(remfragw2 remote) {
    }

    public static void onRemoteKeyPressed(remfragw2 remote) {
    }

    public static void prepare(remfragw2 remote) {
    }

    public static void vibrate(remfragw2 remote) {
    }
}

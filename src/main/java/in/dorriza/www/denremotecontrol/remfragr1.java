// Named by the code, absent from the first commit: the Wi-Fi remote screen remfragr1 (opened by no tile of the first
// commit). Its content is unknown; only the members that its app.remote.ui listeners read or call are here.
package in.dorriza.www.denremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.service.capability.ExternalInputControl;

import androidx.appcompat.app.AppCompatActivity;

public class remfragr1 extends AppCompatActivity {
    public static int REQ_IN_APP_UPDATE;
    public Context context;
    public ConnectableDevice controlHolder;
    public ConnectableDevice device;
    public ConnectableDeviceListener deviceListener;
    public DevicePicker devicePicker;
    public Activity hostActivity;
    public ExternalInputControl inputControl;
    public ConnectableDevice keyControlDevice;
    public ConnectableDevice keyDevice;
    public EditText keyboardInput;
    public boolean keyboardShown;
    public ConnectableDevice launchDevice;
    public ConnectableDevice launcherDevice;
    public ConnectableDevice mediaControl;
    public ConnectableDevice mediaDevice;
    public ConnectableDevice pairingService;
    public DevicePicker picker;
    public boolean zoomed;

    public ZoomBar actionBar() {
        return new ZoomBar();
    }

    public void onPickerCancelled() {
    }

    public void resetPicker() {
    }

    public static void beforeCommand(remfragr1 remote) {
    }

    public static void handleButtonPress(remfragr1 remote) {
    }

    public static void hideOverlays(remfragr1 remote) {
    }

    public static void onButtonPress(remfragr1 remote) {
    }

    public static void onButtonPressed(remfragr1 remote) {
    }

    public static void onKeyPress(remfragr1 remote) {
    }

    public static void onKeyPressed(remfragr1 remote) {
    }

    // The action bar under the names ZoomToggleListener2 uses: zooming hides it, as in the sibling screens.
    public final class ZoomBar {

        public void enableZoom() {
            getSupportActionBar().hide();
        }

        public void disableZoom() {
            getSupportActionBar().show();
        }
    }
}

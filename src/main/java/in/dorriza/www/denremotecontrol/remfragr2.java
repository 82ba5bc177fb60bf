// Named by the code, absent from the first commit: the Wi-Fi remote screen remfragr2 (opened by the RemoteR2Fragment
// tile). Its content is unknown; only the members that its app.remote.ui listeners read or call are here.
package in.dorriza.www.denremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.DevicePicker;

import androidx.appcompat.app.AppCompatActivity;

public class remfragr2 extends AppCompatActivity {
    public static int requestCode;
    public boolean actionBarHidden;
    public Activity activity;
    public ConnectableDevice appDevice;
    public ConnectableDevice connectedDevice;
    public Context context;
    public ConnectableDevice controlDevice;
    public ConnectableDevice device;
    public DevicePicker devicePicker;
    public boolean fabMenuOpen;
    public ConnectableDevice keyControlDevice;
    public ConnectableDevice keyDevice;
    public EditText keyboardInput;
    public boolean keyboardShown;
    public ConnectableDevice launchDevice;
    public ConnectableDevice launcherDevice;
    public ConnectableDevice mediaDevice;
    public ConnectableDevice pairingDevice;
    public ConnectableDevice service;

    public void onPickerCanceled() {
    }

    public void onPickerCancelled() {
    }

    public static void handleButtonPress(remfragr2 remote) {
    }

    public static void onButtonPress(remfragr2 remote) {
    }

    public static void onButtonPressed(remfragr2 remote) {
    }

    public static void onKeyPress(remfragr2 remote) {
    }

    public static void onKeyPressed(remfragr2 remote) {
    }

    public static void prepare(remfragr2 remote) {
    }

    public static void vibrate(remfragr2 remote) {
    }
}

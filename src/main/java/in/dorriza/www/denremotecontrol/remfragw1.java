// Named by the code, absent from the first commit: the Wi-Fi remote screen remfragw1 (opened by the RemoteW1Fragment
// tile). Its content is unknown; only the members that its app.remote.ui listeners read or call are here.
package in.dorriza.www.denremotecontrol;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.service.capability.ExternalInputControl;

import java.util.Timer;
import java.util.TimerTask;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Listeners read and write this screen's state directly through its public fields. Nothing in the
 * class assigns them, so each starts at its Java default: null for every device, picker, control
 * and context, false for every flag, and zero for the coordinates, counts and time.
 */
public class remfragw1 extends AppCompatActivity {
    public Context context;
    public ConnectableDevice connectedDevice;
    public ConnectableDevice controlHolder;
    public ConnectableDevice device;
    public DevicePicker devicePicker;
    /**
     * downTime, downX and downY carry no units or clock set by this class; until a caller writes
     * them they read as zero, which cannot be told apart from a real press at the origin.
     */
    public long downTime;
    public float downX;
    public float downY;
    public boolean dragging;
    public boolean fabMenuOpen;
    public ExternalInputControl inputControl;
    public ConnectableDevice keyControlDevice;
    public ConnectableDevice keyDevice;
    public float lastX;
    public float lastY;
    public ConnectableDevice launchDevice;
    public ConnectableDevice launcherDevice;
    public boolean multiTouch;
    public boolean muted;
    public DevicePicker pickerController;
    public int scrollDx;
    public int scrollDy;
    /**
     * scrollTask and scrollTimer both start null and are never created here, so any caller that
     * schedules on or cancels them must check for null first.
     */
    public TimerTask scrollTask;
    public Timer scrollTimer;
    public boolean touching;
    public ConnectableDevice tvControlDevice;
    public ConnectableDevice tvDevice;
    public ConnectableDevice volumeDevice;
    public boolean zoomed;

    public void onDialogConfirmed() {
    }

    public void onPickerCancelled() {
    }

    public void resetInput() {
    }

    /**
     * Each static helper takes the screen as an argument instead of acting on this; the shown
     * bodies read and write no field, so calling them in any order leaves the state unchanged.
     */
    public static void beforeCommand(remfragw1 remote) {
    }

    public static void beforeKeyPress(remfragw1 remote) {
    }

    public static void handleButtonPress(remfragw1 remote) {
    }

    public static void hideOverlays(remfragw1 remote) {
    }

    public static void onButtonPress(remfragw1 remote) {
    }

    public static void onButtonPressed(remfragw1 remote) {
    }

    public static void onKeyPress(remfragw1 remote) {
    }

    public static void onKeyPressed(remfragw1 remote) {
    }

    public static void onRemoteKeyPressed(remfragw1 remote) {
    }

    public static void prepare(remfragw1 remote) {
    }

    public static void vibrate(remfragw1 remote) {
    }
}

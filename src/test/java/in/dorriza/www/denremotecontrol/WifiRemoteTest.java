/*
 * Robolectric tests for the Wi-Fi TV remote screens. remfragt1 finds TVs through ConnectSDK's
 * DiscoveryManager, whose DEVICES_PROPERTY system property lists devices as host:port. An entry
 * with an = suffix is a TV that asks for pairing. The start helper seeds the remembered TV address
 * and auth token into preferences, creates remfragt1 and drains the main looper. Other tests drive
 * single button listeners of remfragw1, remfragw2 and remfragt1 against devices that lack the
 * needed capability or connection. DiscoveryManager is a singleton that outlives each test, so
 * tearDown clears the property and unregisters the screen.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.remote.ui.MousePadToggleListener;
import app.remote.ui.NetflixLaunchClick;
import app.remote.ui.NineKeyClickListener;
import app.remote.ui.NotSupportedToastListener1;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * The screen is kept in a field so that tearDown can unregister it even when a test fails
     * partway through.
     */
    private remfragt1 remote;

    @After
    public void tearDown() {
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY);
        if (remote != null) {
            // Without this, the shared DiscoveryManager would keep calling back into the screen of
            // a finished test.
            DiscoveryManager.getInstance().removeListener(remote);
        }
    }

    // onCreate sets up the Wi-Fi part (picker, pairing prompts, discovery), then stops at the first IR key: its Pronto
    // code is a hidden string, which the decoder stand-in keeps hidden, so buildIrPattern finds no code words.
    private remfragt1 start(String lastTv, String token) {
        // Names and keys come from the same StringDecoder.decode calls the screen makes, so the
        // test writes exactly where the screen reads, whatever the decoded text is.
        if (lastTv != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(-79128652821710444L), 0)
                    .edit().putString(StringDecoder.decode(-79128712951252588L), lastTv).commit();
        }
        if (token != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(-79128927699617388L), 0)
                    .edit().putString(StringDecoder.decode(-79128974944257644L), token).commit();
        }
        ActivityController<remfragt1> controller = Robolectric.buildActivity(remfragt1.class);
        // create is expected to throw IndexOutOfBoundsException. The activity object still exists
        // with its Wi-Fi fields already set, so the test carries on with it.
        assertThrows(IndexOutOfBoundsException.class, controller::create);
        remote = controller.get();
        // The idle runs the discovery and connection callbacks that were posted during create.
        shadowOf(Looper.getMainLooper()).idle();
        return remote;
    }

    @Test
    public void reconnectsToTheRememberedTvAndAsksItToAllowTheRemote() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18101");
        remfragt1 remote = start("127.0.0.1:18101", null);
        // The device found at the remembered address is connected. Without a stored token, the
        // screen shows authDialog asking the TV to allow the remote.
        assertEquals("127.0.0.1:18101", remote.device.getId());
        assertSame(remote.authDialog, ShadowDialog.getLatestDialog());
        assertTrue(remote.authDialog.isShowing());
    }

    @Test
    public void withAStoredTokenItSaysWhichTvItIsConnectedTo() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18102");
        remfragt1 remote = start("127.0.0.1:18102", "token");
        // With a token stored, no auth dialog is shown. Instead a toast names the connected
        // device's id.
        assertNull(remote.authDialog);
        assertEquals("Connected to 127.0.0.1:18102", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTokenOfAFirstPairingIsKeptSoTheTvPickerDoesNotShowAgain() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18107");
        remfragt1 remote = start("127.0.0.1:18107", null);
        // commandSender.c receives a message as the TV would send it, with the token nested one
        // object deep. The screen must copy it into authToken.
        remote.commandSender.c("{\"-79120385009665644\": {\"-79120406484502124\": \"token\"}}");
        assertEquals("promptConnection reads it", "token", remote.authToken);
    }

    @Test
    public void anotherTvThanTheRememberedOneIsNotConnected() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18103");
        // Only the remembered address is connected. The listed device is at another port, so
        // device stays null.
        remfragt1 remote = start("127.0.0.1:18199", null);
        assertNull(remote.device);
    }

    @Test
    public void aTvThatAsksForPairingShowsThePromptAndAFailedConnectionClosesIt() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18104=4321");
        remfragt1 remote = start("127.0.0.1:18104", null);
        // A TV that asks for pairing gets pairingAlert instead of authDialog.
        assertTrue(remote.pairingAlert.isShowing());
        assertNull(remote.authDialog);

        // Sending this key makes the connection fail, which must dismiss the prompt without any
        // auth dialog following.
        remote.device.sendPairingKey("0000");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(remote.pairingAlert.isShowing());
        assertNull(remote.authDialog);
    }

    @Test
    public void aKeyTheTvDoesNotSupportShowsTheNotSupportedToast() {
        remfragw2 w2 = Robolectric.buildActivity(remfragw2.class).setup().get();
        // The listener must show the not-supported toast from the screen's own resources.
        new NotSupportedToastListener1(w2).onClick(null);
        assertEquals(w2.getString(R.string.Button_Not_Supported_Toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAppKeyOnATvWithoutALauncherLaunchesNothingAndTheRemoteStaysOpen() {
        remfragw1 w1 = Robolectric.buildActivity(remfragw1.class).setup().get();
        // A bare ConnectableDevice has no services, so it offers no launcher. The click must do
        // nothing and leave the screen open.
        w1.launcherDevice = new ConnectableDevice("127.0.0.1", 18105, null);
        new NetflixLaunchClick(w1).onClick(null);
        assertFalse(w1.isFinishing());
    }

    @Test
    public void aNumberKeyOnATvWithoutKeyControlSendsNothingAndTheRemoteStaysOpen() {
        remfragw2 w2 = Robolectric.buildActivity(remfragw2.class).setup().get();
        // As above, the device has no key control, so the number key must send nothing without
        // finishing the screen.
        w2.keyDevice = new ConnectableDevice("127.0.0.1", 18106, null);
        new NineKeyClickListener(w2).onClick(null);
        assertFalse(w2.isFinishing());
    }

    // connectToWebSocket stops before it starts the client (its TLS protocol name is a hidden string), so the test
    // starts it as its last step does; the hidden address has no scheme, so each try fails and it retries.
    private static xf.c_2 running(xf.c_2 sender) {
        // h is the sender's running flag. Later tests check that stopping the client sets it back
        // to false, which ends xf.a_2's retry loop on this thread.
        sender.h = true;
        new Thread(new xf.a_2(sender)).start();
        return sender;
    }

    @Test
    public void aTvReadyAgainOrClosingTheScreenStopsTheTvSocket() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18108");
        remfragt1 remote = start("127.0.0.1:18108", "token");
        xf.c_2 old = running(remote.commandSender);
        // onDeviceReady must replace commandSender with a new client and clear h on the old one.
        remote.deviceListener.onDeviceReady(remote.device);
        assertNotSame(old, remote.commandSender);
        assertFalse("the replaced client would keep reconnecting", old.h);

        xf.c_2 sender = running(remote.commandSender);
        // onDestroy is called directly, and it must clear h on the current sender as well.
        remote.onDestroy();
        assertFalse("it would reconnect after the screen is gone", sender.h);
    }

    @Test
    public void aWifiKeyWhileTheTvSocketIsDownSendsNothingAndTheRemoteStaysOpen() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1:18110");
        remfragt1 remote = start("127.0.0.1:18110", "token");
        // vibrator is set by hand so the click can vibrate before it tries to send.
        remote.vibrator = remote.getSystemService(android.os.Vibrator.class); // its service name is hidden
        // The socket was never started here, so the key is not sent and the screen must stay open.
        remote.new CommandButtonListener("key").onClick(null);
        assertFalse(remote.isFinishing());
    }

    @Test
    public void theMousePadOfATvWithoutMouseControlHidesAgainOnTheSecondClick() {
        remfragw2 w2 = Robolectric.buildActivity(remfragw2.class).setup().get();
        w2.mouseDevice = new ConnectableDevice("127.0.0.1", 18111, null);
        // mousePadView is replaced by a plain, hidden View, so the toggle's effect can be read
        // from its visibility alone.
        w2.mousePadView = new View(w2);
        w2.mousePadView.setVisibility(View.GONE);
        MousePadToggleListener toggle = new MousePadToggleListener(w2, new FloatingActionButton(w2));
        // The first click shows the pad and the second hides it again, even though the device has
        // no mouse control.
        toggle.onClick(null);
        assertEquals(View.VISIBLE, w2.mousePadView.getVisibility());
        toggle.onClick(null);
        assertEquals(View.GONE, w2.mousePadView.getVisibility());
    }
}

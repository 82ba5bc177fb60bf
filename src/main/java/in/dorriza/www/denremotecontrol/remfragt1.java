/*
 * Runs a set-top-box remote screen that can send keys two ways: infrared through
 * ConsumerIrManager, or text commands over a WebSocket to a device found by Connect SDK discovery.
 * onCreate sets up billing, ads, discovery, dialogs and stored preferences, then binds each key
 * view to an IrButtonListener built from a pattern string. When discovery reports the saved device
 * and it becomes ready, connectToWebSocket opens the socket and rebinds the same views to
 * CommandButtonListener senders, replacing the infrared handlers. Both paths and the inner
 * listeners read and write shared fields such as device, authToken, commandSender and the
 * expanded/zoomed flags. The auth token arrives in the socket's message handler and is written to
 * preferences so later launches can reconnect.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import adhelper.ToastHelper;
import adhelper.ToastUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.media.MediaStringUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.c_2;

import colorpicker.ColorPickerDialog;

import com.bumptech.glide.RequestBuilder;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.BottomSheetFactory;

import androidx.appcompat.app.AppCompatActivity;

import irutil.HexParser;

import resutil.DisplayUtils;

import strings.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DevicePickItemClickListener;
import app.remote.ui.DismissDialogClickListener;
import app.remote.ui.CancelPickerRemfragt1Listener;
import app.remote.ui.FragmentResultCallback;
import app.remote.ui.OpenLinkListener;
import app.remote.ui.PickerCancelListener4;
import app.remote.ui.PairingKeyClickListener;
import app.remote.ui.RepeatTouchListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.WindowManager;

public class remfragt1 extends AppCompatActivity implements DiscoveryManagerListener, c_2.c_3 {

    /**
     * Fallback background color used when colorPrefs has no stored value; as an ARGB int, -1 is
     * 0xFFFFFFFF, opaque white.
     */
    public static int defaultColor = -1;
    /**
     * Set in onCreate from AdUnitIds and passed to the billing processor's constructor.
     */
    public static String licenseKey = null;
    /**
     * May be null if the service is unavailable; IrButtonListener and onDeviceAdded check for null
     * and for hasIrEmitter before using it.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Its checked state mirrors vibrationEnabled and is set in onCreateOptionsMenu.
     */
    public MenuItem vibrationItem;
    /**
     * Loaded in onCreate with a default of true, and flipped by the vibration menu item; vibrate()
     * reads it on every key press.
     */
    public boolean vibrationEnabled;
    public FrameLayout adContainer;
    /**
     * Created in onCreate whether or not the user is premium, and destroyed first thing in
     * onDestroy.
     */
    public AdView adView;
    /**
     * Self-reference set in onCreate so inner listeners can use the activity as a Context.
     */
    public remfragt1 activity;
    public ImageView remoteImage;
    public ConstraintLayout layout;
    /**
     * Current layout background; the color picker starts from it, and a chosen value is written
     * back to colorPrefs.
     */
    public int backgroundColor;
    public SharedPreferences colorPrefs;
    public MenuItem premiumItem;
    /**
     * Derived in onCreate from AdUnitIds.isPremium, which overrides the earlier billing check; set
     * true again in c().
     */
    public boolean isPremium;
    /**
     * Built with this activity as its callback (c_2.c_3), so its events arrive at b(), c(), d()
     * and i().
     */
    public c_2 billingProcessor;
    /**
     * WebSocket client; null until the first connectToWebSocket call, replaced on each later call,
     * and closed in onDestroy.
     */
    public xf.c_2 commandSender;
    public SharedPreferences tokenPrefs;
    /**
     * Null until a token is stored or received. A null value makes onDeviceReady show the auth
     * dialog, makes promptConnection reopen the picker, and is concatenated as the text "null"
     * into the socket URI.
     */
    public String authToken;
    public Dialog authDialog;
    /**
     * The connected device; onDeviceAdded assigns it only when nothing is connected yet and the id
     * matches lastDeviceId.
     */
    public ConnectableDevice device;
    public AlertDialog pickerDialog;
    /**
     * Shown for FIRST_SCREEN pairing and dismissed when the device becomes ready or disconnects.
     */
    public AlertDialog pairingAlert;
    /**
     * Text-entry dialog shown for PIN_CODE or MIXED pairing.
     */
    public AlertDialog pairingKeyDialog;
    public DevicePicker devicePicker;
    public DiscoveryManager discoveryManager;
    /**
     * Id saved by the socket message handler on first pairing and read back in onCreate; null
     * means no automatic reconnect.
     */
    public String lastDeviceId;
    /**
     * Loaded into remoteImage by Glide, with a drawable placeholder shown until it arrives.
     */
    public String remoteImageUrl = StringDecoder.decode(-79127849662826092L);
    /**
     * Passed as the first two arguments of every RepeatTouchListener, on both the infrared and the
     * socket bindings.
     */
    public int initialDelay = 400;
    public int repeatDelay = 200;
    /**
     * Tracks whether the floating action menu is open; both FAB handlers toggle it.
     */
    public boolean controlsExpanded = false;
    /**
     * Tracks whether the action bar is hidden by the fullscreen button.
     */
    public boolean zoomed = false;

    static {
        // Results are unused.
        StringDecoder.decode(-79179797292271212L);
        StringDecoder.decode(-79182803769378412L);
        StringDecoder.decode(-79184349957604972L);
        StringDecoder.decode(-79185896145831532L);
        StringDecoder.decode(-79187442334058092L);
        StringDecoder.decode(-79188988522284652L);
        StringDecoder.decode(-79190534710511212L);
        StringDecoder.decode(-79192080898737772L);
        StringDecoder.decode(-79193627086964332L);
        StringDecoder.decode(-79195173275190892L);
        StringDecoder.decode(-79196719463417452L);
        StringDecoder.decode(-79198265651644012L);
        StringDecoder.decode(-79199811839870572L);
        StringDecoder.decode(-79201358028097132L);
        StringDecoder.decode(-79202904216323692L);
        StringDecoder.decode(-79204450404550252L);
        StringDecoder.decode(-79205996592776812L);
        StringDecoder.decode(-79207542781003372L);
        StringDecoder.decode(-79209088969229932L);
        StringDecoder.decode(-79210635157456492L);
        StringDecoder.decode(-79212181345683052L);
        StringDecoder.decode(-79213727533909612L);
        StringDecoder.decode(-79215273722136172L);
        StringDecoder.decode(-79216819910362732L);
        StringDecoder.decode(-79218366098589292L);
        StringDecoder.decode(-79218400458327660L);
        StringDecoder.decode(-79218451997935212L);
    }

    /**
     * Attached to the matched device in onDeviceAdded; it handles the pairing dialogs and starts
     * the WebSocket once the device is ready.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override public void onConnectionFailed(ConnectableDevice connectableDevice,
                ServiceCommandError serviceCommandError) {
            // Disconnects the device held in the field, not the callback argument.
            remfragt1.this.device.disconnect();
        }

        @Override public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
            remfragt1 remote = remfragt1.this;
            // Both dialogs are created in onCreate, so they are non-null here as long as onCreate
            // has finished.
            if (remote.pairingAlert.isShowing()) {
                remote.pairingAlert.dismiss();
            }
            if (remote.pairingKeyDialog.isShowing()) {
                remote.pairingKeyDialog.dismiss();
            }
        }

        @Override public void onDeviceReady(ConnectableDevice connectableDevice) {
            if (remfragt1.this.pairingAlert.isShowing()) {
                remfragt1.this.pairingAlert.dismiss();
            }
            if (remfragt1.this.pairingKeyDialog.isShowing()) {
                remfragt1.this.pairingKeyDialog.dismiss();
            }
            // The argument is overwritten with the field, so the name and IP come from
            // this.device.
            connectableDevice = remfragt1.this.device;
            remfragt1 remote = remfragt1.this;
            String name = connectableDevice.getFriendlyName();
            String ip = connectableDevice.getIpAddress();
            try {
                // SSL setup failures are only printed; the auth-dialog or toast branch below still
                // runs either way.
                remote.connectToWebSocket(ip);
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
            }
            // With no token yet, the user is shown the authentication dialog; the socket handler
            // dismisses it when the first message arrives while authToken is still null.
            if (remote.authToken == null) {
                final Dialog dialog = new Dialog(remote);
                remote.authDialog = dialog;
                dialog.setContentView(R.layout.dialog_authentication);
                remote.authDialog.show();

            } else {
                // The toast is the resource string followed directly by the device name, with no
                // separator added.
                Toast.makeText(remote, remote.getString(R.string.Connect_To_Toast) + name, Toast.LENGTH_LONG).show();
            }
        }

        @Override public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> added,
                List<String> removed) {
        }

        @Override public void onPairingRequired(ConnectableDevice connectableDevice,
                DeviceService service, DeviceService.PairingType pairingType) {
            AlertDialog alertDialog;
            // FIRST_SCREEN gets the confirm/cancel alert, PIN_CODE and MIXED get the key-entry
            // dialog, and any other type returns without showing anything.
            switch (pairingType) {
                case FIRST_SCREEN:
                    alertDialog = remfragt1.this.pairingAlert;
                    break;
                case PIN_CODE:
                case MIXED:
                    alertDialog = remfragt1.this.pairingKeyDialog;
                    break;
                default:
                    return;
            }
            alertDialog.show();
        }

    };

    /**
     * No fields are set here; all setup happens in onCreate.
     */
    public remfragt1() {
        // Starts a timer thread that is never used.
        new Timer();
    }

    /**
     * Converts a pattern string into an IR carrier frequency and pulse durations. The string is
     * split on a separator and the first token dropped. The next token goes through HexParser and
     * sets the frequency, and each remaining token is read as hex and scaled by the carrier
     * period. For example, a parsed value of 109 gives 109 × 0.241246 ≈ 26.296, so frequency =
     * (int)(1e6 / 26.296) = 38029. The period is then 1e6 / 38029 ≈ 26.296, and a token "0016"
     * (22) becomes (int)(22 × 26.296) = 578.
     */
    public static IrPattern buildIrPattern(String str1) {
        ArrayList arrayList = new ArrayList<>(ToastHelper.split(-79179595428808300L, str1));
        // Two tokens are removed before the loop, so durations gets exactly the remaining count.
        // With fewer than two tokens the remove calls throw IndexOutOfBoundsException; with
        // exactly two, the array is empty.
        arrayList.remove(0);
        int frequency = (int) (1E06 / (HexParser.parse((String) arrayList.remove(0), 16, arrayList, 0, 0) * 0.241246));
        // Recomputed from the truncated int frequency, so the period differs slightly from the
        // unrounded factor used above.
        double period = 1000000.0 / frequency;
        int[] durations = new int[arrayList.size()];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            // Each token is parsed as base-16 and the product is truncated toward zero; a non-hex
            // token throws NumberFormatException out of onCreate.
            durations[i2] = (int) (Integer.parseInt((String) arrayList.get(i2), 16) * period);
        }
        return new IrPattern(frequency, durations);
    }

    /**
     * Opens the command socket to the given IP and switches the remote's views over to it. The
     * steps run in a fixed order: build the URI, retire any previous client, create a client whose
     * message handler stores the token, set timeouts and reconnection, attach the TLS socket
     * factory, then start. Each configuration block throws IllegalStateException once h is true,
     * so all of them must run before the start block sets h. After starting, every key view gets a
     * new listener, replacing the infrared ones bound in onCreate.
     */
    public final void connectToWebSocket(String ip) throws KeyManagementException, NoSuchAlgorithmException {
        URI uRI;
        TrustManager MyTrustManager;
        SSLContext sslContext;
        SSLSocketFactory factory;
        FloatingActionButton floatingActionButton, fullscreen, disconnect;

        try {
            // The URI is a fixed prefix, the IP, a fixed middle part and authToken. On a syntax
            // error the method returns before touching the old client or any view.
            uRI = new URI(StringDecoder.decode(-79167694074431084L) + ip + StringDecoder.decode(-79167724139202156L) + authToken);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // The old client is marked not running through h and closed before the field is replaced,
        // so the listeners below talk to the new client only.
        if (this.commandSender != null) {
            this.commandSender.h = false;
            this.commandSender.close();
        }
        this.commandSender = new xf.c_2(uRI) {
            @Override
            public final void c(String str1) {
                if (remfragt1.this.authToken == null) {
                    remfragt1.this.authDialog.dismiss();
                    SharedPreferences.Editor edit = remfragt1.this.activity.getSharedPreferences(StringDecoder.decode(-79120238980777580L), 0).edit();
                    edit.putString(StringDecoder.decode(-79120299110319724L), remfragt1.this.device.getId());
                    edit.apply();
                }
                try {
                    // A payload without the expected object or key throws JSONException, which is
                    // printed; the stored and in-memory token stay unchanged.
                    String string = new JSONObject(str1).getJSONObject(StringDecoder.decode(-79120385009665644L)).getString(StringDecoder.decode(-79120406484502124L));
                    remfragt1.this.tokenPrefs = remfragt1.this.getSharedPreferences(StringDecoder.decode(-79120432254305900L), 0);
                    SharedPreferences.Editor edit2 = remfragt1.this.tokenPrefs.edit();
                    edit2.putString(StringDecoder.decode(-79120479498946156L), string);
                    edit2.apply();
                    remfragt1.this.authToken = string;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Connect timeout is set to 10000 under the client's lock a; like the next two blocks, it
        // refuses changes once the client is running.
        synchronized (this.commandSender.a) {
            if (this.commandSender.h) {
                throw new IllegalStateException("Cannot set connect timeout while WebSocketClient is running");
            }
            this.commandSender.d = 10000;
        }
        // Read timeout is set to 60000.
        synchronized (this.commandSender.a) {
            if (this.commandSender.h) {
                throw new IllegalStateException("Cannot set read timeout while WebSocketClient is running");
            }
            this.commandSender.e = 60000;
        }
        // Automatic reconnection is turned on with an interval value of 5000.
        synchronized (this.commandSender.a) {
            if (this.commandSender.h) {
                throw new IllegalStateException("Cannot enable automatic reconnection while WebSocketClient is running");
            }
            this.commandSender.f = true;
            this.commandSender.g = 5000L;
        }
        // The TLS context uses TrustAllCertificates as its only trust manager and a fresh
        // SecureRandom. Its socket factory is stored in the client's field l before start, so the
        // socket opens with it.
        MyTrustManager = new TrustAllCertificates();
        sslContext = SSLContext.getInstance(StringDecoder.decode(-79168003312076396L));
        sslContext.init(null, new TrustManager[]{MyTrustManager}, new SecureRandom());
        factory = sslContext.getSocketFactory();
        this.commandSender.l = factory;
        // Start guard: a client that already has h set refuses a second start. Otherwise h is set
        // and a new thread runs xf.a_2 with this client, so the connection proceeds off the UI
        // thread.
        synchronized (this.commandSender.a) {
            if (this.commandSender.h) {
                throw new IllegalStateException("WebSocketClient is not reusable");
            }
            this.commandSender.h = true;
            new Thread(new xf.a_2(this.commandSender)).start();
        }
        // These lookups find the same views as onCreate. Every listener set below replaces the one
        // bound earlier, so after the first connection the keys send socket commands instead of
        // infrared.
        floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        disconnect = (FloatingActionButton) findViewById(R.id.disconnect);
        // Unlike the onCreate version, this toggle shows and hides both the fullscreen and
        // disconnect buttons and swaps the FAB icon.
        floatingActionButton.setOnClickListener(it -> {
            if (!controlsExpanded) {
                floatingActionButton.setImageResource(R.drawable.ic_cancel);
                fullscreen.setVisibility(View.VISIBLE);
                disconnect.setVisibility(View.VISIBLE);
                controlsExpanded = true;
            } else {
                fullscreen.setVisibility(View.GONE);
                disconnect.setVisibility(View.GONE);
                floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                controlsExpanded = false;
            }
        });
        // Hides the action bar the first time and shows it the next, swapping the icon each time
        // and tracking state in zoomed.
        fullscreen.setOnClickListener(it -> {
            androidx.appcompat.app.ActionBar actionBar;
            actionBar = getSupportActionBar();
            if (!zoomed) {
                actionBar.hide();
                fullscreen.setImageResource(R.drawable.ic_zoomout);
                zoomed = true;
            } else {
                actionBar.show();
                fullscreen.setImageResource(R.drawable.ic_zoomin);
                zoomed = false;
            }
        });
        // Clears every key in two preference files, the second being the token file, so the next
        // launch starts without those values. The open socket and the in-memory authToken are left
        // as they are, which is why the toast asks for a restart.
        disconnect.setOnClickListener(it -> {
            Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor edit = activity.getSharedPreferences(StringDecoder.decode(-79120797326526060L), 0).edit();
            edit.clear();
            edit.apply();
            tokenPrefs = getSharedPreferences(StringDecoder.decode(-79120857456068204L), 0);
            SharedPreferences.Editor edit2 = tokenPrefs.edit();
            edit2.clear();
            edit2.apply();
        });
        // The "one" key now opens a number pad. Each button sends its own command, and the dialog
        // stays open after a send because no button dismisses it.
        findViewById(R.id.stb_one).setOnClickListener(it -> {
            vibrate(this);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_number);
            ((Button) dialog.findViewById(R.id.one)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79120904700708460L)));
            ((Button) dialog.findViewById(R.id.two)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79121480226326124L)));
            ((Button) dialog.findViewById(R.id.three)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79122055751943788L)));
            ((Button) dialog.findViewById(R.id.four)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79122631277561452L)));
            ((Button) dialog.findViewById(R.id.five)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79123206803179116L)));
            ((Button) dialog.findViewById(R.id.six)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79123782328796780L)));
            ((Button) dialog.findViewById(R.id.seven)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79124357854414444L)));
            ((Button) dialog.findViewById(R.id.eight)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79124933380032108L)));
            ((Button) dialog.findViewById(R.id.nine)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79125508905649772L)));
            ((Button) dialog.findViewById(R.id.zero)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79126084431267436L)));
            ((Button) dialog.findViewById(R.id.source)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79126659956885100L)));
            ((Button) dialog.findViewById(R.id.pch)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79127256957339244L)));
            dialog.show();
        });

        // The color key opens a four-button dialog, each button sending one command; like the
        // number pad, it is not dismissed after a press.
        findViewById(R.id.stb_rgyb).setOnClickListener(it -> {
            vibrate(this);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_colbuttons);
            ((Button) dialog.findViewById(R.id.red)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79102852953163372L)));
            ((Button) dialog.findViewById(R.id.green)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79103437068715628L)));
            ((Button) dialog.findViewById(R.id.yellow)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79104029774202476L)));
            ((Button) dialog.findViewById(R.id.blue)).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79104626774656620L)));
            dialog.show();
        });

        // Arrow, volume and channel keys are wrapped in RepeatTouchListener with the same delays
        // as their infrared counterparts.
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79168020491945580L))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79168600312530540L))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79169188723050092L))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79169777133569644L))));
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79170369839056492L))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79170962544543340L))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79171563839964780L))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatDelay, new CommandButtonListener(StringDecoder.decode(-79172152250484332L))));

        // Single-press keys send one command per click through CommandButtonListener, which also
        // vibrates.
        findViewById(R.id.stb_power).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79172749250938476L)));
        findViewById(R.id.stb_home).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79173341956425324L)));
        findViewById(R.id.stb_ok).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79173930366944876L)));
        findViewById(R.id.stb_return).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79174523072431724L)));
        findViewById(R.id.stb_play).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79175120072885868L)));
        findViewById(R.id.stb_line).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79175708483405420L)));
        findViewById(R.id.stb_mute).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79176296893924972L)));
        findViewById(R.id.stb_guide).setOnClickListener(new CommandButtonListener(StringDecoder.decode(-79176885304444524L)));
        // Schedules three commands on the main looper at 700, 1400 and 2100 ms after the press.
        // Each runnable reads commandSender when it fires, so a reconnect in between sends the
        // later commands over the new client.
        findViewById(R.id.stb_n).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79105215185176172L)), 700L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79105803595695724L)), 1400L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79106396301182572L)), 2100L);
        });
        // Four commands at 700 ms steps, ending at 2800 ms.
        findViewById(R.id.stb_p).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79106989006669420L)), 700L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79107577417188972L)), 1400L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79108170122675820L)), 2100L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79108762828162668L)), 2800L);
        });
        // Three commands at 500 ms steps, ending at 1500 ms.
        findViewById(R.id.stb_s).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79109355533649516L)), 500L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79109943944169068L)), 1000L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79110523764754028L)), 1500L);
        });
        // Five commands at 700 ms steps, ending at 3500 ms.
        findViewById(R.id.stb_z).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79111112175273580L)), 700L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79111700585793132L)), 1400L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79112293291279980L)), 2100L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79112885996766828L)), 2800L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79113478702253676L)), 3500L);
        });
        // Four commands at 700 ms steps, ending at 2800 ms.
        findViewById(R.id.stb_w).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79114071407740524L)), 700L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79114659818260076L)), 1400L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79115248228779628L)), 2100L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79115836639299180L)), 2800L);
        });
        // Six commands at 700 ms steps, ending at 4200 ms, the longest sequence here.
        findViewById(R.id.stb_r).setOnClickListener(it -> {
            vibrate(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79116429344786028L)), 700L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79117017755305580L)), 1400L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79117610460792428L)), 2100L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79118203166279276L)), 2800L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79118795871766124L)), 3500L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> commandSender.d(StringDecoder.decode(-79119388577252972L)), 4200L);
        });
    }

    /**
     * Billing callback with an empty body, like d() and i().
     */
    @Override public final void b() {
    }

    /**
     * Billing callback that marks the user premium and stores four ad unit ids, the same steps as
     * the owned-check branch in onCreate. Layout margins and the menu are not updated here, hence
     * the restart toast.
     */
    @Override public final void c() {
        Toast.makeText(getApplicationContext(), getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        AdUnitIds.setPremium(this);
        isPremium = true;
        AdUnitIds.setBannerAdUnitId(this, StringDecoder.decode(-79179604018742892L));
        AdUnitIds.setInterstitialAdUnitId(this, StringDecoder.decode(-79179625493579372L));
        AdUnitIds.setNativeAdUnitId(this, StringDecoder.decode(-79179646968415852L));
        AdUnitIds.setRewardedAdUnitId(this, StringDecoder.decode(-79179668443252332L));
    }

    @Override public final void d() {
    }

    @Override public final void i() {
    }


    /**
     * A 50 ms pulse when vibration is on; when it is off, any ongoing vibration is cancelled
     * instead. The vibrator is not null-checked.
     */
    public static void vibrate(remfragt1 remote) {
        if (remote.vibrationEnabled) {
            remote.vibrator.vibrate(50L);
        } else {
            remote.vibrator.cancel();
        }
    }

    /**
     * The billing processor gets the result first; the superclass sees it only when e() returns
     * false.
     */
    @Override public final void onActivityResult(int i2, int i3, Intent intent) {
        if (!this.billingProcessor.e(i2, i3, intent)) {
            super.onActivityResult(i2, i3, intent);
        }
    }

    /**
     * Sets up the screen in a fixed order. Billing and premium come first, then dialogs and
     * discovery, then stored preferences, the FAB, ads, and finally the infrared key bindings.
     * Discovery starts before the key bindings exist, but its callbacks only use the dialogs and
     * fields prepared above it.
     */
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DiscoveryManager.init(getApplicationContext());
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remt1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.vibrator = (Vibrator) getSystemService(StringDecoder.decode(-79128493907920492L));
        licenseKey = AdUnitIds.getLicenseKey(this);
        // c() is called on the processor before f() asks whether the product is owned; an owned
        // product runs the same premium setup as the c() callback.
        this.billingProcessor = new c_2(this, licenseKey, this);
        this.billingProcessor.c();
        if (this.billingProcessor.f(StringDecoder.decode(-79128532562626156L))) {
            AdUnitIds.setPremium(this);
            this.isPremium = true;
            AdUnitIds.setBannerAdUnitId(this, StringDecoder.decode(-79128566922364524L));
            AdUnitIds.setInterstitialAdUnitId(this, StringDecoder.decode(-79128588397201004L));
            AdUnitIds.setNativeAdUnitId(this, StringDecoder.decode(-79128609872037484L));
            AdUnitIds.setRewardedAdUnitId(this, StringDecoder.decode(-79128631346873964L));
        }
        // The stored flag in AdUnitIds decides the final value, whatever the billing check above
        // found.
        this.isPremium = AdUnitIds.isPremium(this);
        // For premium users, the bottom margins on the scroll view and frame are set to 0 and the
        // ad container is made transparent (color 0).
        if (this.isPremium) {
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView2);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
            marginLayoutParams.bottomMargin = 0;
            scrollView.setLayoutParams(marginLayoutParams);
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.adContainer.setBackgroundColor(0);
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            marginLayoutParams2.bottomMargin = 0;
            frameLayout.setLayoutParams(marginLayoutParams2);
        }
        this.activity = this;
        // Null when no device has been paired, which turns off the automatic connect in
        // onDeviceAdded.
        this.lastDeviceId = getSharedPreferences(StringDecoder.decode(-79128652821710444L), 0).getString(StringDecoder.decode(-79128712951252588L), null);
        this.devicePicker = new DevicePicker(this);
        String searching = getString(R.string.Searching_For_Devices_On_Wifi);
        String sameNetwork = getString(R.string.Same_Network_Note);
        // The picker title wraps two resource strings in fixed text; DevicePickItemClickListener
        // handles the tapped device.
        this.pickerDialog = this.devicePicker.getPickerDialog(StringDecoder.decode(-79177542434440812L) + searching
                + StringDecoder.decode(-79177551024375404L) + sameNetwork + StringDecoder.decode(-79177568204244588L),
                new DevicePickItemClickListener(this));
        // Confirmation alert for FIRST_SCREEN pairing. The positive button has no listener, so it
        // only dismisses; the negative one runs CancelPickerRemfragt1Listener.
        this.pairingAlert = new AlertDialog.Builder(this).setTitle(StringDecoder.decode(-79177576794179180L))
                .setMessage(StringDecoder.decode(-79177645513655916L)).setPositiveButton(StringDecoder.decode(-79177821607315052L), null)
                .setNegativeButton(StringDecoder.decode(-79177843082151532L), new CancelPickerRemfragt1Listener(this)).create();
        EditText pairingKeyInput = new EditText(this);
        // Input type 1 is InputType.TYPE_CLASS_TEXT, plain text entry.
        pairingKeyInput.setInputType(1);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(-79177873146922604L));
        String pairingTitle = getString(R.string.Pairing_Dialog);
        // Both buttons get the input field and the input method manager, so either can act on the
        // keyboard and the entered key.
        this.pairingKeyDialog = new AlertDialog.Builder(this).setTitle(pairingTitle).setView(pairingKeyInput)
                .setPositiveButton(android.R.string.ok, new PairingKeyClickListener(inputMethodManager, pairingKeyInput, this))
                .setNegativeButton(android.R.string.cancel, new PickerCancelListener4(inputMethodManager, pairingKeyInput, this)).create();
        // Turns pairing on and registers DIAL and DLNA services over SSDP before starting
        // discovery; device callbacks then arrive at onDeviceAdded.
        this.discoveryManager = DiscoveryManager.getInstance();
        this.discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        this.discoveryManager.registerDeviceService(DIALService.class, SSDPDiscoveryProvider.class);
        this.discoveryManager.registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        this.discoveryManager.addListener(this);
        DiscoveryManager.getInstance().start();
        // Missing key means vibration is enabled.
        this.vibrationEnabled = getSharedPreferences(StringDecoder.decode(-79128798850598508L), 0).getBoolean(StringDecoder.decode(-79128850390206060L), true);
        this.layout = (ConstraintLayout) findViewById(R.id.layout);
        this.colorPrefs = getSharedPreferences(StringDecoder.decode(-79128884749944428L), 0);
        // The stored color, or defaultColor when none is stored, is applied to the root layout
        // straight away.
        int i2 = this.colorPrefs.getInt(StringDecoder.decode(-79128906224780908L), defaultColor);
        this.backgroundColor = i2;
        this.layout.setBackgroundColor(i2);
        this.tokenPrefs = getSharedPreferences(StringDecoder.decode(-79128927699617388L), 0);
        // A stored token lets onDeviceReady skip the auth dialog and show the connected toast
        // instead.
        this.authToken = this.tokenPrefs.getString(StringDecoder.decode(-79128974944257644L), null);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        FloatingActionButton fullscreen = (FloatingActionButton) findViewById(R.id.fullscreen);
        // Until a socket connects, the FAB only toggles the fullscreen button. Each time the menu
        // expands, a new click listener is set on fullscreen, replacing the previous one.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                if (!controlsExpanded) {
                    floatingActionButton.setImageResource(R.drawable.ic_cancel);
                    fullscreen.setVisibility(View.VISIBLE);
                    fullscreen.setOnClickListener(new View.OnClickListener() {
                        @Override public final void onClick(View view2) {
                            androidx.appcompat.app.ActionBar actionBar = remfragt1.this.getSupportActionBar();
                            if (!zoomed) {
                                actionBar.hide();
                                fullscreen.setImageResource(R.drawable.ic_zoomout);
                                zoomed = true;
                            } else {
                                actionBar.show();
                                fullscreen.setImageResource(R.drawable.ic_zoomin);
                                zoomed = false;
                            }
                        }
                    });
                    controlsExpanded = true;
                } else {
                    fullscreen.setVisibility(View.GONE);
                    floatingActionButton.setImageResource(R.drawable.ic_addwhite);
                    controlsExpanded = false;
                }
            }
        });
        // Shows a bottom sheet only when AdUnitIds says a dialog is due.
        if (AdUnitIds.shouldShowDialog(this)) {
            BottomSheetFactory.create(false).V(r(), StringDecoder.decode(-79129022188897900L));
        }
        // Requests app update info; the success result goes to FragmentResultCallback.
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new FragmentResultCallback(this, 24));
        MobileAds.initialize(this, new AdsInitListener());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getApplicationContext()));
        // The request builder is created from the container and view; the AdRequest is then built
        // from it.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The banner width is given in dp: widthPixels / density, truncated. For example, 1080 px
        // at density 2.75 gives 392.7, so 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);
        this.remoteImage = (ImageView) findViewById(R.id.remoteview1);
        ((RequestBuilder) com.bumptech.glide.Glide.getRetriever(this).get(this).load(this.remoteImageUrl).placeholder(R.drawable.remotet1)).into(this.remoteImage);
        this.irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(-79129073728505452L));
        // Every pattern is parsed here, once, at creation time; a malformed pattern throws and
        // stops onCreate before the rest of the bindings.
        findViewById(R.id.stb_volup).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79129125268113004L)))));
        findViewById(R.id.stb_chup).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79130671456339564L)))));
        findViewById(R.id.stb_chdown).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79132217644566124L)))));
        findViewById(R.id.stb_voldown).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79133763832792684L)))));
        findViewById(R.id.stb_up).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79135310021019244L)))));
        findViewById(R.id.stb_down).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79136856209245804L)))));
        findViewById(R.id.stb_left).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79138402397472364L)))));
        findViewById(R.id.stb_right).setOnTouchListener(new RepeatTouchListener(this.initialDelay, this.repeatDelay, new IrButtonListener(buildIrPattern(StringDecoder.decode(-79139948585698924L)))));

        // Single-press infrared keys, one transmit per click.
        findViewById(R.id.stb_power).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79141494773925484L))));
        findViewById(R.id.stb_mute).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79144501251032684L))));
        findViewById(R.id.stb_guide).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79146047439259244L))));
        // The one and color keys send a single infrared code here; after a socket connects they
        // open dialogs instead.
        findViewById(R.id.stb_one).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79147593627485804L))));
        findViewById(R.id.stb_line).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79149139815712364L))));
        findViewById(R.id.stb_rgyb).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79150686003938924L))));
        findViewById(R.id.stb_ok).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79152232192165484L))));
        findViewById(R.id.stb_return).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79153778380392044L))));
        findViewById(R.id.stb_play).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79155324568618604L))));
        findViewById(R.id.stb_home).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79156870756845164L))));
        findViewById(R.id.stb_n).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79158416945071724L))));
        findViewById(R.id.stb_p).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79159963133298284L))));
        findViewById(R.id.stb_s).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79161509321524844L))));
        findViewById(R.id.stb_z).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79163055509751404L))));
        findViewById(R.id.stb_w).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79164601697977964L))));
        findViewById(R.id.stb_r).setOnClickListener(new IrButtonListener(buildIrPattern(StringDecoder.decode(-79166147886204524L))));
    }

    /**
     * Setting mOptionalIconsVisible on the MenuBuilder shows item icons in the overflow menu.
     * premiumItem is looked up only for premium users, so it stays null otherwise.
     */
    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        if (this.isPremium) {
            this.premiumItem = menu.findItem(R.id.premium);
            this.premiumItem.setVisible(false);
        }
        this.vibrationItem = menu.findItem(R.id.vibrationbox);
        this.vibrationItem.setChecked(this.vibrationEnabled);
        return true;
    }

    /**
     * adView is always created in onCreate, so it is non-null here once onCreate finished.
     */
    @Override public final void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
        // Teardown dismisses the picker, unregisters from discovery, disconnects the device, then
        // clears h and closes the socket; each step is null-checked on its own.
        Dialog dialog = this.pickerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.discoveryManager != null) {
            this.discoveryManager.removeListener(this);
        }
        ConnectableDevice connectedDevice = this.device;
        if (connectedDevice != null) {
            connectedDevice.disconnect();
        }
        xf.c_2 sender = this.commandSender;
        if (sender != null) {
            sender.h = false;
            sender.close();
        }
    }

    /**
     * While a saved id exists and nothing is connected, only a device whose id matches it
     * (ignoring case) is connected, and others are ignored with no prompt. For example, with
     * lastDeviceId "A" and device null, adding "B" does nothing. Once device is set, or when no id
     * is saved, the else branch runs: each added device opens the connection prompt if there is no
     * usable IR emitter.
     */
    @Override public final void onDeviceAdded(DiscoveryManager discoveryManager,
            ConnectableDevice connectableDevice) {
        if (lastDeviceId != null && device == null) {
            if (connectableDevice.getId().equalsIgnoreCase(lastDeviceId)) {
                this.device = connectableDevice;
                connectableDevice.addListener(this.deviceListener);
                connectableDevice.connect();
            }
        } else if (this.irManager == null || !this.irManager.hasIrEmitter()) {
            promptConnection();
        }
    }

    @Override public final void onDeviceRemoved(DiscoveryManager discoveryManager,
            ConnectableDevice connectableDevice) {
    }

    @Override public final void onDeviceUpdated(DiscoveryManager discoveryManager,
            ConnectableDevice connectableDevice) {
    }

    @Override public final void onDiscoveryFailed(DiscoveryManager discoveryManager,
            ServiceCommandError serviceCommandError) {
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.backgroundcolor:
                // The picker starts from the current color; a selection applies it to the layout
                // at once and stores it, while cancel does nothing.
                new ColorPickerDialog(this, this.backgroundColor, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public final void onColorSelected(int color) {
                        remfragt1 remote = remfragt1.this;
                        remote.backgroundColor = color;
                        remote.layout.setBackgroundColor(color);
                        remfragt1 remote2 = remfragt1.this;

                        remote2.colorPrefs = remote2.getSharedPreferences(StringDecoder.decode(-79119981282739820L), 0);
                        SharedPreferences.Editor edit = remfragt1.this.colorPrefs.edit();
                        edit.putInt(StringDecoder.decode(-79120002757576300L), remfragt1.this.backgroundColor);
                        edit.apply();
                    }

                    @Override
                    public final void onCancel() {
                    }
                }).show();
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                // The homepage, rate-us fallback and share cases break to the shared startActivity
                // at the end; the other cases return directly.
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.premium: {
                // The purchase button starts the billing flow for one product with this activity,
                // then dismisses the dialog; the dismiss button only closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_premiumapp);
                ((Button) dialog.findViewById(R.id.purchase)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        remfragt1.this.billingProcessor.h(remfragt1.this, StringDecoder.decode(-79120024232412780L));
                        dialog.dismiss();
                    }
                });
                ((Button) dialog.findViewById(R.id.dismiss)).setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                return true;
            }
            case R.id.rateus:
                // Tries the first intent; if no activity can handle it, a second intent is built
                // and started after the switch.
                try {
                    Intent intent2 = new Intent(StringDecoder.decode(-79178199564437100L), Uri.parse(StringDecoder.decode(-79178315528554092L) + getPackageName()));
                    startActivity(intent2);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(StringDecoder.decode(-79178405722867308L), Uri.parse(StringDecoder.decode(-79178521686984300L) + getPackageName()));
                    break;
                }
            case R.id.shareapp: {
                // The share text is the Share_Text string plus a separator and the prefixed
                // package name, sent together with a second extra through a chooser.
                Intent intent3 = new Intent(StringDecoder.decode(-79178719255479916L));
                String packageName = getApplicationContext().getPackageName();
                StringDecoder.decode(-79178835219596908L);
                try {
                    packageName = StringDecoder.decode(-79178839514564204L) + packageName;
                } catch (ActivityNotFoundException e2) {
                    packageName = ToastUtil.concatDecoded(-79179041378027116L, new StringBuilder(), packageName);
                }
                String shareText = MediaStringUtils.prepareShareText(-79179243241490028L, intent3).append(getString(R.string.Share_Text)).append(StringDecoder.decode(-79179286191162988L)).append(packageName).toString();
                String extra = StringDecoder.decode(-79179294781097580L);
                intent3.putExtra(StringDecoder.decode(-79179359205607020L), extra);
                intent3.putExtra(StringDecoder.decode(-79179483759658604L), shareText);
                intent = Intent.createChooser(intent3, getString(R.string.Share_Using));
                break;
            }
            case R.id.vibrationbox: {
                // Flips the menu check, the field and the stored flag together, so all three
                // always agree.
                SharedPreferences.Editor edit = getSharedPreferences(StringDecoder.decode(-79178079305352812L), 0).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    this.vibrationEnabled = false;
                    edit.putBoolean(StringDecoder.decode(-79178130844960364L), false);
                } else {
                    item.setChecked(true);
                    this.vibrationEnabled = true;
                    edit.putBoolean(StringDecoder.decode(-79178165204698732L), true);
                }
                edit.apply();
                return true;
            }
            case R.id.wifi:
                // Opens the same connection flow that discovery triggers.
                promptConnection();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Only reached after a case above set intent.
        startActivity(intent);
        return true;
    }

    @Override public final void onPause() {
        super.onPause();
        // Stores this class's name on every pause.
        SharedPreferences.Editor edit = getSharedPreferences(StringDecoder.decode(-79179689918088812L), 0).edit();
        edit.putString(StringDecoder.decode(-79179698508023404L), getClass().getName());
        edit.apply();
    }

    @Override public final void onResume() {
        super.onResume();
    }

    /**
     * Connection type 1 is ConnectivityManager.TYPE_WIFI. Off Wi-Fi, a long toast asks the user to
     * connect. On Wi-Fi and not finishing: the picker opens unless both device and token are
     * already set, in which case a short Connect_Toast is shown. Returning early while finishing
     * avoids showing a dialog on a closing window.
     */
    public final void promptConnection() {
        Toast toast;
        if (((ConnectivityManager) getSystemService(StringDecoder.decode(-79177486599865964L))).getNetworkInfo(1).isConnected()) {
            if (isFinishing()) {
                return;
            }
            if (device == null || authToken == null) {
                pickerDialog.show();
                return;
            }
            toast = Toast.makeText(getApplicationContext(), getString(R.string.Connect_Toast), Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(getApplicationContext(), getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * Vibrates, then either transmits its infrared pattern or, with no emitter, shows a dialog
     * offering a Wi-Fi option or a link.
     */
    public final class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern irPattern) {
            this.pattern = irPattern;
        }

        @Override
        public final void onClick(View view) {
            vibrate(remfragt1.this);
            // A missing service or a device without an emitter both lead to the fallback dialog,
            // and nothing is transmitted.
            if (remfragt1.this.irManager == null || !remfragt1.this.irManager.hasIrEmitter()) {
                remfragt1 remote = remfragt1.this;
                final Dialog dialog = new Dialog(remote.activity);
                dialog.setContentView(R.layout.dialog_no_ir);
                ((Button) dialog.findViewById(R.id.noir_wifi)).setOnClickListener(new DismissDialogClickListener(remote, dialog));
                ((Button) dialog.findViewById(R.id.noir_buyremote)).setOnClickListener(new OpenLinkListener(remote, dialog));
                dialog.show();
                return;
            }
            // ConsumerIrManager takes the carrier in Hz and on/off durations in microseconds, the
            // units buildIrPattern produces.
            remfragt1.this.irManager.transmit(this.pattern.frequency, this.pattern.durations);
        }
    }

    /**
     * Immutable pair holding a carrier frequency and an alternating on/off duration array; the
     * array reference is stored as given.
     */
    public static final class IrPattern {
        public final int frequency;
        public final int[] durations;

        public IrPattern(int frequency, int[] durations) {
            this.frequency = frequency;
            this.durations = durations;
        }
    }

    /**
     * Holds one command string. On each click it vibrates and sends the command through whatever
     * commandSender is current at that moment, so a reconnect does not need a rebind.
     */
    public final class CommandButtonListener implements View.OnClickListener {
        public final String command;

        public CommandButtonListener(String str) {
            this.command = str;
        }

        @Override
        public final void onClick(View view) {
            vibrate(remfragt1.this);
            remfragt1.this.commandSender.d(this.command);
        }
    }

}

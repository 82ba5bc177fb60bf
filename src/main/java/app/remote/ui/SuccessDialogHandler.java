/*
 * Success listener for a task whose result is a ResultCode: when that result's code equals 2, it
 * shows a DialogFactory dialog through the host activity's support fragment manager, and otherwise
 * it does nothing. The int type given at construction picks which activity class the stored host
 * is cast to and which tag the dialog gets, so one handler class serves many remote activities.
 * Type and host must agree, because the host cast runs before the code check. A mismatch therefore
 * throws ClassCastException on every success, not only when a dialog would be shown.
 */
package app.remote.ui;

import appupdate.ResultCode;
import a2.DialogFactory;
import in.dorriza.www.denremotecontrol.remfrag357;
import in.dorriza.www.denremotecontrol.remfrag367;
import in.dorriza.www.denremotecontrol.remfrag377;
import in.dorriza.www.denremotecontrol.remfrag387;
import in.dorriza.www.denremotecontrol.remfrag397;
import in.dorriza.www.denremotecontrol.remfrag406;
import in.dorriza.www.denremotecontrol.remfrag416;
import in.dorriza.www.denremotecontrol.remfrag426;
import in.dorriza.www.denremotecontrol.remfrag436;
import in.dorriza.www.denremotecontrol.remfrag446;
import in.dorriza.www.denremotecontrol.remfrag456;
import in.dorriza.www.denremotecontrol.remfrag466;
import in.dorriza.www.denremotecontrol.remfrag476;
import in.dorriza.www.denremotecontrol.remfrag486;
import in.dorriza.www.denremotecontrol.remfrag496;
import in.dorriza.www.denremotecontrol.remfrag505;
import in.dorriza.www.denremotecontrol.remfrag515;
import in.dorriza.www.denremotecontrol.remfrag525;
import in.dorriza.www.denremotecontrol.remfrag535;
import in.dorriza.www.denremotecontrol.remfrag545;
import in.dorriza.www.denremotecontrol.remfrag555;
import in.dorriza.www.denremotecontrol.remfrag565;
import in.dorriza.www.denremotecontrol.remfrag59;
import in.dorriza.www.denremotecontrol.remfrag69;
import in.dorriza.www.denremotecontrol.remfrag79;
import in.dorriza.www.denremotecontrol.remfrag89;
import in.dorriza.www.denremotecontrol.remfrag99;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Implemented as a raw OnSuccessListener, so onSuccess receives a plain Object and casts it to
 * ResultCode itself.
 */
public final class SuccessDialogHandler implements OnSuccessListener {

    /**
     * Selects the switch branch: 0 to 21 map in order to remfrag357, remfrag367 and so on up to
     * remfrag565 as written in the cases, 22 to remfrag59, 23 to remfrag69, 24 to remfrag79, and
     * 25 to remfrag89. Every other value, including negatives and 26 or more, falls to remfrag99.
     */
    public final int type;
    /**
     * Kept as the base type AppCompatActivity; each case narrows it with its own cast.
     */
    public final androidx.appcompat.app.AppCompatActivity fragment;

    /**
     * Both arguments are stored unchecked, so a wrong pairing of host and type shows up only when
     * onSuccess runs.
     */
    public SuccessDialogHandler(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.fragment = host;
    }

    @Override
    public final void onSuccess(Object objectResult) {
        // Each branch does the same three steps: cast the host, cast the result, and show the
        // dialog only when the code is 2; branches differ only in host class and tag. For example,
        // type 5 with a result whose code is 2 casts the host to remfrag406 and shows the dialog,
        // while the same type with code 1 does both casts and returns without showing anything.
        switch (type) {
            case 0:
                // If fragment is not a remfrag357, this throws ClassCastException before the
                // result is looked at, so type 0 needs a remfrag357 host.
                remfrag357 host = (remfrag357) fragment;
                // A null result passes this cast but then throws NullPointerException when its
                // code field is read.
                ResultCode result = (ResultCode) objectResult;
                // Code 2 is the only value that shows the dialog; every other code, including 0
                // and negatives, leaves the screen unchanged.
                if (result.code == 2) {
                    // A new DialogFactory instance is built on each call, and getSupportFragmentManager() is called on
                    // host only at this point.
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-40903671520577132L));
                }
                // Without this break, control would fall into case 1 and cast the same host to
                // remfrag367, which throws unless the host is also of that type.
                break;
            case 1:
                remfrag367 host1 = (remfrag367) fragment;
                ResultCode result1 = (ResultCode) objectResult;
                if (result1.code == 2) {
                    // Each numbered case passes its own constant to StringDecoder.decode to get
                    // the tag the dialog is shown under.
                    DialogFactory.newInstance(false).show(host1.getSupportFragmentManager(), StringDecoder.decode(-42458234933364332L));
                }
                break;
            case 2:
                remfrag377 host2 = (remfrag377) fragment;
                ResultCode result2 = (ResultCode) objectResult;
                if (result2.code == 2) {
                    // A fresh dialog is shown on each call, so two successes with code 2 each ask
                    // the fragment manager to add a dialog under the same tag.
                    DialogFactory.newInstance(false).show(host2.getSupportFragmentManager(), StringDecoder.decode(-44109563959330412L));
                }
                break;
            case 3:
                remfrag387 host3 = (remfrag387) fragment;
                ResultCode result3 = (ResultCode) objectResult;
                if (result3.code == 2) {
                    DialogFactory.newInstance(false).show(host3.getSupportFragmentManager(), StringDecoder.decode(-45882827106829932L));
                }
                break;
            case 4:
                remfrag397 host4 = (remfrag397) fragment;
                ResultCode result4 = (ResultCode) objectResult;
                if (result4.code == 2) {
                    DialogFactory.newInstance(false).show(host4.getSupportFragmentManager(), StringDecoder.decode(-47656176153675372L));
                }
                break;
            case 5:
                remfrag406 host5 = (remfrag406) fragment;
                ResultCode result5 = (ResultCode) objectResult;
                if (result5.code == 2) {
                    DialogFactory.newInstance(false).show(host5.getSupportFragmentManager(), StringDecoder.decode(-48742579541263980L));
                }
                break;
            case 6:
                remfrag416 host6 = (remfrag416) fragment;
                ResultCode result6 = (ResultCode) objectResult;
                if (result6.code == 2) {
                    DialogFactory.newInstance(false).show(host6.getSupportFragmentManager(), StringDecoder.decode(-50253162488940140L));
                }
                break;
            case 7:
                remfrag426 host7 = (remfrag426) fragment;
                ResultCode result7 = (ResultCode) objectResult;
                if (result7.code == 2) {
                    DialogFactory.newInstance(false).show(host7.getSupportFragmentManager(), StringDecoder.decode(-51634767568717420L));
                }
                break;
            case 8:
                remfrag436 host8 = (remfrag436) fragment;
                ResultCode result8 = (ResultCode) objectResult;
                if (result8.code == 2) {
                    DialogFactory.newInstance(false).show(host8.getSupportFragmentManager(), StringDecoder.decode(-53306841286723180L));
                }
                break;
            case 9:
                remfrag446 host9 = (remfrag446) fragment;
                ResultCode result9 = (ResultCode) objectResult;
                if (result9.code == 2) {
                    DialogFactory.newInstance(false).show(host9.getSupportFragmentManager(), StringDecoder.decode(-55092259191670380L));
                }
                break;
            case 10:
                remfrag456 host10 = (remfrag456) fragment;
                ResultCode result10 = (ResultCode) objectResult;
                if (result10.code == 2) {
                    DialogFactory.newInstance(false).show(host10.getSupportFragmentManager(), StringDecoder.decode(-56877677096617580L));
                }
                break;
            case 11:
                remfrag466 host11 = (remfrag466) fragment;
                ResultCode result11 = (ResultCode) objectResult;
                if (result11.code == 2) {
                    DialogFactory.newInstance(false).show(host11.getSupportFragmentManager(), StringDecoder.decode(-58825530664699500L));
                }
                break;
            case 12:
                remfrag476 host12 = (remfrag476) fragment;
                ResultCode result12 = (ResultCode) objectResult;
                if (result12.code == 2) {
                    DialogFactory.newInstance(false).show(host12.getSupportFragmentManager(), StringDecoder.decode(-60396414953211500L));
                }
                break;
            case 13:
                remfrag486 host13 = (remfrag486) fragment;
                ResultCode result13 = (ResultCode) objectResult;
                if (result13.code == 2) {
                    DialogFactory.newInstance(false).show(host13.getSupportFragmentManager(), StringDecoder.decode(-61946082103281260L));
                }
                break;
            case 14:
                remfrag496 host14 = (remfrag496) fragment;
                ResultCode result14 = (ResultCode) objectResult;
                if (result14.code == 2) {
                    DialogFactory.newInstance(false).show(host14.getSupportFragmentManager(), StringDecoder.decode(-63733475693184620L));
                }
                break;
            case 15:
                remfrag505 host15 = (remfrag505) fragment;
                ResultCode result15 = (ResultCode) objectResult;
                if (result15.code == 2) {
                    DialogFactory.newInstance(false).show(host15.getSupportFragmentManager(), StringDecoder.decode(-65561576983119468L));
                }
                break;
            case 16:
                remfrag515 host16 = (remfrag515) fragment;
                ResultCode result16 = (ResultCode) objectResult;
                if (result16.code == 2) {
                    DialogFactory.newInstance(false).show(host16.getSupportFragmentManager(), StringDecoder.decode(-67168358608291436L));
                }
                break;
            case 17:
                remfrag525 host17 = (remfrag525) fragment;
                ResultCode result17 = (ResultCode) objectResult;
                if (result17.code == 2) {
                    DialogFactory.newInstance(false).show(host17.getSupportFragmentManager(), StringDecoder.decode(-68864913639884396L));
                }
                break;
            case 18:
                remfrag535 host18 = (remfrag535) fragment;
                ResultCode result18 = (ResultCode) objectResult;
                if (result18.code == 2) {
                    DialogFactory.newInstance(false).show(host18.getSupportFragmentManager(), StringDecoder.decode(-70607167123506796L));
                }
                break;
            case 19:
                remfrag545 host19 = (remfrag545) fragment;
                ResultCode result19 = (ResultCode) objectResult;
                if (result19.code == 2) {
                    DialogFactory.newInstance(false).show(host19.getSupportFragmentManager(), StringDecoder.decode(-71952651528324716L));
                }
                break;
            case 20:
                remfrag555 host20 = (remfrag555) fragment;
                // Neighbouring types differ only in host class and tag constant, so a new host
                // class needs its own case, since the default branch already belongs to remfrag99.
                ResultCode result20 = (ResultCode) objectResult;
                if (result20.code == 2) {
                    DialogFactory.newInstance(false).show(host20.getSupportFragmentManager(), StringDecoder.decode(-73187325776905836L));
                }
                break;
            case 21:
                remfrag565 host21 = (remfrag565) fragment;
                ResultCode result21 = (ResultCode) objectResult;
                if (result21.code == 2) {
                    DialogFactory.newInstance(false).show(host21.getSupportFragmentManager(), StringDecoder.decode(-74688030299801196L));
                }
                break;
            case 22:
                // From type 22 on, some branches use the literal tag "bs_update" instead of a
                // decoded one: types 22, 24 and 25 and the default branch do, while type 23 still
                // decodes its tag.
                remfrag59 hostObject = (remfrag59) fragment;
                ResultCode resultView = (ResultCode) objectResult;
                if (resultView.code == 2) {
                    // The tag is the name the fragment manager stores the dialog under, and
                    // findFragmentByTag with the same string can look it up later.
                    DialogFactory.newInstance(false).show(hostObject.getSupportFragmentManager(), "bs_update");
                }
                break;
            case 23:
                remfrag69 host24 = (remfrag69) fragment;
                ResultCode result24 = (ResultCode) objectResult;
                if (result24.code == 2) {
                    // Type 23 keeps a decoded tag, like types 0 through 21.
                    DialogFactory.newInstance(false).show(host24.getSupportFragmentManager(), StringDecoder.decode(-76180213607581292L));
                }
                break;
            case 24:
                remfrag79 hostX = (remfrag79) fragment;
                ResultCode resultX = (ResultCode) objectResult;
                if (resultX.code == 2) {
                    DialogFactory.newInstance(false).show(hostX.getSupportFragmentManager(), "bs_update");
                }
                break;
            case 25:
                remfrag89 host2X = (remfrag89) fragment;
                ResultCode result2X = (ResultCode) objectResult;
                if (result2X.code == 2) {
                    DialogFactory.newInstance(false).show(host2X.getSupportFragmentManager(), "bs_update");
                }
                break;
            // Reached for any type not matched above, so an out-of-range type is never ignored; it
            // is treated as a remfrag99 host.
            default:
                remfrag99 host2Y = (remfrag99) fragment;
                ResultCode result2Y = (ResultCode) objectResult;
                // As in the numbered cases, a code other than 2 returns after both casts without
                // touching the fragment manager.
                if (result2Y.code == 2) {
                    DialogFactory.newInstance(false).show(host2Y.getSupportFragmentManager(), "bs_update");
                }
                break;
        }
    }
}

/*
 * Success callback for a Play Services task whose value is a ResultCode. When that code is 2, it
 * shows a DialogFactory dialog on one of several remote activities. The constructor stores an
 * activity and an index. onSuccess uses the index to choose the remfrag class that the stored
 * activity is cast to, then shows the dialog through that activity's support fragment manager
 * under a tag. The index and the activity must match, because a mismatch fails the cast with a
 * ClassCastException before the result is even read.
 */
package app.remote.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import appupdate.ResultCode;
import common.DialogFactory;
import in.dorriza.www.denremotecontrol.remfrag373;
import in.dorriza.www.denremotecontrol.remfrag383;
import in.dorriza.www.denremotecontrol.remfrag393;
import in.dorriza.www.denremotecontrol.remfrag402;
import in.dorriza.www.denremotecontrol.remfrag412;
import in.dorriza.www.denremotecontrol.remfrag422;
import in.dorriza.www.denremotecontrol.remfrag432;
import in.dorriza.www.denremotecontrol.remfrag442;
import in.dorriza.www.denremotecontrol.remfrag452;
import in.dorriza.www.denremotecontrol.remfrag462;
import in.dorriza.www.denremotecontrol.remfrag472;
import in.dorriza.www.denremotecontrol.remfrag482;
import in.dorriza.www.denremotecontrol.remfrag492;
import in.dorriza.www.denremotecontrol.remfrag501;
import in.dorriza.www.denremotecontrol.remfrag511;
import in.dorriza.www.denremotecontrol.remfrag521;
import in.dorriza.www.denremotecontrol.remfrag531;
import in.dorriza.www.denremotecontrol.remfrag541;
import in.dorriza.www.denremotecontrol.remfrag551;
import in.dorriza.www.denremotecontrol.remfrag561;
import in.dorriza.www.denremotecontrol.remfrag571;
import in.dorriza.www.denremotecontrol.remfrag65;
import in.dorriza.www.denremotecontrol.remfrag75;
import in.dorriza.www.denremotecontrol.remfrag85;
import in.dorriza.www.denremotecontrol.remfrag95;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

public class DialogSuccessCallback implements OnSuccessListener {

    /**
     * Selects the switch branch. Values 0 to 23 map to fixed activity classes, and every other
     * value, including negatives and 24 or more, takes the default branch, which expects
     * remfrag95.
     */
    public final int index;
    /**
     * The activity that receives the dialog. Its runtime class must be the one the index selects,
     * for example a remfrag412 for index 4.
     */
    public final AppCompatActivity fragment;

    // Each screen shows the update dialog when the result code is 2.
    @Override
    public final void onSuccess(Object o) {
        // Every branch follows the same steps: cast the stored activity, cast the success value to
        // ResultCode, then show the dialog only for code 2, while other codes return with no
        // effect. A null success value passes the cast but throws NullPointerException when its
        // code is read, and a value of another type throws ClassCastException.
        switch (index) {
            // Indices 0 to 20 expect the remfrag classes from remfrag373 to remfrag571, in the
            // same order as they are imported above.
            case 0: {
                // The cast only checks the type. The variable is held as a FragmentActivity
                // because only getSupportFragmentManager is needed from it.
                FragmentActivity activity = (remfrag373) fragment;
                ResultCode res = (ResultCode) o;
                // Only the exact value 2 opens the dialog. Any other code falls through to the
                // plain return below.
                if (res.code == 2) {
                    // The dialog's tag comes from StringDecoder, and the fragment manager files
                    // the dialog under it. A later lookup by tag must use the same decoded value.
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-43492961274447468L));
                    return;
                }
                return;
            }
            // Same steps as index 0, with remfrag383 as the expected activity.
            case 1: {
                FragmentActivity activity = (remfrag383) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-45187884218467948L));
                    return;
                }
                return;
            }
            case 2: {
                FragmentActivity activity = (remfrag393) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-47151199668815468L));
                    return;
                }
                return;
            }
            // Worked example: built with a remfrag402 and index 3, a result whose code is 2 shows
            // the dialog through that activity's manager. A code of 0 or 1 leaves the screen
            // unchanged.
            case 3: {
                FragmentActivity activity = (remfrag402) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-48318949736990316L));
                    return;
                }
                return;
            }
            case 4: {
                FragmentActivity activity = (remfrag412) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-49617919645992556L));
                    return;
                }
                return;
            }
            case 5: {
                FragmentActivity activity = (remfrag422) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-50999524725769836L));
                    return;
                }
                return;
            }
            case 6: {
                FragmentActivity activity = (remfrag432) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-52638011799520876L));
                    return;
                }
                return;
            }
            case 7: {
                FragmentActivity activity = (remfrag442) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-54436486405047916L));
                    return;
                }
                return;
            }
            case 8: {
                FragmentActivity activity = (remfrag452) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-56223536397567596L));
                    return;
                }
                return;
            }
            case 9: {
                FragmentActivity activity = (remfrag462) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-58073464711300716L));
                    return;
                }
                return;
            }
            // Every branch passes false to DialogFactory.newInstance, so all screens request the
            // same dialog and differ only in activity class and tag.
            case 10: {
                FragmentActivity activity = (remfrag472) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-59649245262530156L));
                    return;
                }
                return;
            }
            case 11: {
                FragmentActivity activity = (remfrag482) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-61487791912928876L));
                    return;
                }
                return;
            }
            case 12: {
                FragmentActivity activity = (remfrag492) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-63079334994134636L));
                    return;
                }
                return;
            }
            case 13: {
                FragmentActivity activity = (remfrag501) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-64853577394177644L));
                    return;
                }
                return;
            }
            case 14: {
                FragmentActivity activity = (remfrag511) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-66525642522248812L));
                    return;
                }
                return;
            }
            case 15: {
                FragmentActivity activity = (remfrag521) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-68173234926667372L));
                    return;
                }
                return;
            }
            case 16: {
                FragmentActivity activity = (remfrag531) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-69926913023297132L));
                    return;
                }
                return;
            }
            case 17: {
                FragmentActivity activity = (remfrag541) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-71633088781633132L));
                    return;
                }
                return;
            }
            case 18: {
                FragmentActivity activity = (remfrag551) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-72569091004450412L));
                    return;
                }
                return;
            }
            case 19: {
                FragmentActivity activity = (remfrag561) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-74004512024446572L));
                    return;
                }
                return;
            }
            case 20: {
                // Index 20 is the last of the longer class names and expects remfrag571.
                FragmentActivity activity = (remfrag571) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-75524458000828012L));
                    return;
                }
                return;
            }
            // Indices 21 to 23 move to the shorter class names remfrag65, remfrag75 and remfrag85.
            case 21: {
                FragmentActivity activity = (remfrag65) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-75917103911028332L));
                    return;
                }
                return;
            }
            case 22: {
                FragmentActivity activity = (remfrag75) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    // This branch and the default use the literal tag bs_update instead of a
                    // decoded one, so their dialogs share that one tag.
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            }
            case 23: {
                FragmentActivity activity = (remfrag85) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-77635176728774252L));
                    return;
                }
                return;
            }
            // Reached by index 24 and by any value outside 0 to 23. The stored activity must then
            // be a remfrag95, or the cast fails.
            default: {
                FragmentActivity activity = (remfrag95) fragment;
                ResultCode res = (ResultCode) o;
                if (res.code == 2) {
                    // DialogFragment.show commits a fragment transaction, so the dialog appears
                    // after this callback has returned rather than during it.
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            }
        }
    }

    /**
     * Stores the activity and index unchanged. Nothing is validated here, so a mismatched pair
     * fails only later, inside onSuccess.
     */
    public DialogSuccessCallback(AppCompatActivity fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}

/*
 * Reacts to a successful Play Services task by possibly showing a dialog over one of many
 * activities, chosen by an index fixed at construction. Each branch casts the stored host to the
 * activity class for its index and casts the result to ResultCode. Only when that code equals 2
 * does it show a new DialogFactory dialog on the host's support fragment manager under a tag. Most
 * tags are built by StringDecoder from a per-branch constant, while indexes 22, 24 and 25 use the
 * literal "bs_update". Indexes 0 to 25 have their own branch and any other value falls to the
 * remfragr2 branch, so the index and the host's runtime class must agree.
 */
package app.remote.ui;

import common.DialogFactory;
import in.dorriza.www.denremotecontrol.remfrag359;
import in.dorriza.www.denremotecontrol.remfrag369;
import in.dorriza.www.denremotecontrol.remfrag379;
import in.dorriza.www.denremotecontrol.remfrag389;
import in.dorriza.www.denremotecontrol.remfrag399;
import in.dorriza.www.denremotecontrol.remfrag408;
import in.dorriza.www.denremotecontrol.remfrag418;
import in.dorriza.www.denremotecontrol.remfrag428;
import in.dorriza.www.denremotecontrol.remfrag438;
import in.dorriza.www.denremotecontrol.remfrag448;
import in.dorriza.www.denremotecontrol.remfrag458;
import in.dorriza.www.denremotecontrol.remfrag468;
import in.dorriza.www.denremotecontrol.remfrag478;
import in.dorriza.www.denremotecontrol.remfrag488;
import in.dorriza.www.denremotecontrol.remfrag498;
import in.dorriza.www.denremotecontrol.remfrag507;
import in.dorriza.www.denremotecontrol.remfrag517;
import in.dorriza.www.denremotecontrol.remfrag527;
import in.dorriza.www.denremotecontrol.remfrag537;
import in.dorriza.www.denremotecontrol.remfrag547;
import in.dorriza.www.denremotecontrol.remfrag557;
import in.dorriza.www.denremotecontrol.remfrag567;
import in.dorriza.www.denremotecontrol.remfrag60;
import in.dorriza.www.denremotecontrol.remfrag70;
import in.dorriza.www.denremotecontrol.remfrag80;
import in.dorriza.www.denremotecontrol.remfrag90;
import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;
import appupdate.ResultCode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DialogShowCallback implements OnSuccessListener {
    /**
     * The activity the dialog is shown on. Its runtime class must be the one cast to in the branch
     * picked by caseIndex, or onSuccess throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * Picks the branch in onSuccess: 0 to 25 map, in switch order, to remfrag359 through
     * remfrag567 and then remfrag60, remfrag70, remfrag80 and remfrag90. Any other value, such as
     * -1 or 26, selects remfragr2.
     */
    public final int caseIndex;

    /**
     * Stores both values without checking them, so a mismatched index and host surfaces only when
     * onSuccess runs.
     */
    public DialogShowCallback(androidx.appcompat.app.AppCompatActivity host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onSuccess(Object result) {
        // The switch tests the stored index, not the result, so one callback instance always takes
        // the same branch however often it fires.
        switch (this.caseIndex) {
            // Index 0 needs a remfrag359 host. A result with code 2 shows the dialog, and a result
            // with code 0 or 5 returns with the screen unchanged.
            case 0: {
                androidx.fragment.app.FragmentActivity activity = (remfrag359) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag359.requestCode;
                // getClass() throws NullPointerException here if host is null, so a null host
                // fails before the result code is looked at.
                activity.getClass();
                // Only code 2 leads to a dialog, and every other value, negative ones included,
                // does nothing. A null result throws NullPointerException on this read.
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-41211972863018604L));
                // Each branch returns on its own, so control never falls through into the next
                // case.
                return;
            }
            // Index 1 takes the same steps with remfrag369 as host and its own decoded tag.
            case 1: {
                androidx.fragment.app.FragmentActivity activity = (remfrag369) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag369.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-42766536275805804L));
                return;
            }
            // Index 2 needs a remfrag379 host and otherwise follows index 0.
            case 2: {
                androidx.fragment.app.FragmentActivity activity = (remfrag379) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag379.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-44440714527786604L));
                return;
            }
            // Index 3 needs a remfrag389 host. The dialog appears only for code 2, under this
            // branch's decoded tag.
            case 3: {
                androidx.fragment.app.FragmentActivity activity = (remfrag389) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag389.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-46256411952170604L));
                return;
            }
            // Index 4 casts to remfrag399, with the same code-2 test and show step.
            case 4: {
                androidx.fragment.app.FragmentActivity activity = (remfrag399) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag399.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-47840954236683884L));
                return;
            }
            // Index 5 requires a remfrag408 host. Any other host class throws ClassCastException
            // at the cast.
            case 5: {
                androidx.fragment.app.FragmentActivity activity = (remfrag408) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag408.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-49106371861169772L));
                return;
            }
            // Index 6 needs a remfrag418 host and uses its own decoded tag.
            case 6: {
                androidx.fragment.app.FragmentActivity activity = (remfrag418) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag418.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-50475134988732012L));
                return;
            }
            // Index 7 needs a remfrag428 host. For example, code 2 shows the dialog on
            // remfrag428's fragment manager.
            case 7: {
                androidx.fragment.app.FragmentActivity activity = (remfrag428) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag428.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-51969182312318572L));
                return;
            }
            // Index 8 follows the same pattern with remfrag438.
            case 8: {
                androidx.fragment.app.FragmentActivity activity = (remfrag438) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag438.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-53641256030324332L));
                return;
            }
            // Index 9 needs a remfrag448 host, with the same code-2 check.
            case 9: {
                androidx.fragment.app.FragmentActivity activity = (remfrag448) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag448.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-55420145584981612L));
                return;
            }
            // Index 10 casts to remfrag458 and tags the dialog with this branch's decoded string.
            case 10: {
                androidx.fragment.app.FragmentActivity activity = (remfrag458) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag458.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-57203931402356332L));
                return;
            }
            // Index 11 needs a remfrag468 host.
            case 11: {
                androidx.fragment.app.FragmentActivity activity = (remfrag468) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag468.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-59199115510040172L));
                return;
            }
            // Index 12 follows the same steps with remfrag478.
            case 12: {
                androidx.fragment.app.FragmentActivity activity = (remfrag478) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag478.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-60769999798552172L));
                return;
            }
            // Index 13 needs a remfrag488 host and shows the dialog only for code 2.
            case 13: {
                androidx.fragment.app.FragmentActivity activity = (remfrag488) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag488.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-62272336409020012L));
                return;
            }
            // Index 14 casts to remfrag498.
            case 14: {
                androidx.fragment.app.FragmentActivity activity = (remfrag498) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag498.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-64058097911350892L));
                return;
            }
            // Index 15 needs a remfrag507 host and has its own decoded tag.
            case 15: {
                androidx.fragment.app.FragmentActivity activity = (remfrag507) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag507.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-65882930731173484L));
                return;
            }
            // Index 16 follows the shared pattern with remfrag517.
            case 16: {
                androidx.fragment.app.FragmentActivity activity = (remfrag517) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag517.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-67489716651312748L));
                return;
            }
            // Index 17 needs a remfrag527 host.
            case 17: {
                androidx.fragment.app.FragmentActivity activity = (remfrag527) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag527.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-69218913434355308L));
                return;
            }
            // Index 18 casts to remfrag537, with the same code check and show call.
            case 18: {
                androidx.fragment.app.FragmentActivity activity = (remfrag537) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag537.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-70952276335674988L));
                return;
            }
            // Index 19 needs a remfrag547 host.
            case 19: {
                androidx.fragment.app.FragmentActivity activity = (remfrag547) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag547.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-72094479938373228L));
                return;
            }
            // Index 20 follows the pattern with remfrag557.
            case 20: {
                androidx.fragment.app.FragmentActivity activity = (remfrag557) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag557.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-73415654828295788L));
                return;
            }
            // Index 21 needs a remfrag567 host and is the last branch with a decoded tag before
            // the fixed-tag group.
            case 21: {
                androidx.fragment.app.FragmentActivity activity = (remfrag567) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag567.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-75006055448200812L));
                return;
            }
            // Index 22 needs a remfrag60 host. It reads the static deviceId instead of a request
            // code, and the dialog tag is the literal "bs_update" rather than a decoded string.
            case 22: {
                androidx.fragment.app.FragmentActivity activity = (remfrag60) this.host;
                ResultCode resultCode = (ResultCode) result;
                String tag = remfrag60.deviceId;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), "bs_update");
                return;
            }
            // Index 23 needs a remfrag70 host and goes back to a request code and a decoded tag.
            case 23: {
                androidx.fragment.app.FragmentActivity activity = (remfrag70) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfrag70.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-76327831633544812L));
                return;
            }
            // Index 24 needs a remfrag80 host. It reads the static licenseKey, and the tag is the
            // literal "bs_update", the same as indexes 22 and 25.
            case 24: {
                androidx.fragment.app.FragmentActivity activity = (remfrag80) this.host;
                ResultCode resultCode = (ResultCode) result;
                String tag = remfrag80.licenseKey;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), "bs_update");
                return;
            }
            // Index 25 needs a remfrag90 host. It reads deviceId and tags the dialog "bs_update".
            case 25: {
                androidx.fragment.app.FragmentActivity activity = (remfrag90) this.host;
                ResultCode resultCode = (ResultCode) result;
                String tag = remfrag90.deviceId;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), "bs_update");
                return;
            }
            // Reached for every index outside 0 to 25. For example, caseIndex 26 and caseIndex -3
            // both require the host to be a remfragr2.
            default: {
                androidx.fragment.app.FragmentActivity activity = (remfragr2) this.host;
                ResultCode resultCode = (ResultCode) result;
                int requestCode = remfragr2.requestCode;
                activity.getClass();
                if (resultCode.code == 2)
                    DialogFactory.newInstance(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-79015501908297324L));
                return;
            }
        }
    }
}

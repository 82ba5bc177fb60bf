/*
 * Handles a successful update check for any of twenty-nine activity classes, using caseIndex to
 * choose the class that owner is cast to. Every branch runs the same steps in the same order. It
 * casts owner, casts the result to AppUpdateInfo and reads a static field of that class. It then
 * shows the dialog from DialogFactory.create(false) through the owner's support fragment manager,
 * but only when updateAvailability() returns 2. Branches differ only in the activity class, the
 * static field read and the tag string passed to show().
 */
package app.remote.ui;

import strings.StringDecoder;
import util.DialogFactory;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback shared by several remote activities; {@code caseIndex} selects
 * which activity {@code owner} is. When the result's status is 2, the update
 * dialog is shown on that activity.
 */
public final class ResultDispatcher implements OnSuccessListener {

    /**
     * caseIndex selects the switch branch. Each value from 0 to 27 names one activity class, and
     * any other value falls to the remfragr1 branch.
     */
    public final int caseIndex;
    /**
     * owner must be an instance of the class that caseIndex selects, because each branch casts it
     * before anything else.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

    /**
     * Nothing here checks that caseIndex and owner agree. A mismatch surfaces only as
     * ClassCastException when onSuccess runs.
     */
    public ResultDispatcher(androidx.appcompat.app.AppCompatActivity owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch casts value to AppUpdateInfo. Any other type throws ClassCastException. A null value
     * passes the cast but throws NullPointerException when its field a is read.
     */
    @Override
    public final void onSuccess(Object value) {
        // Example: a dispatcher built with a remfrag368 activity and 3 runs case 3. A result whose
        // updateAvailability() is 2 shows the dialog on that activity's fragment manager; a result
        // reporting 1 just breaks.
        switch (caseIndex) {
            case 0: {
                // caseIndex 0 needs a remfrag338 owner. Any other owner class throws
                // ClassCastException here, before value is even cast.
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag338) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag338.REQ_IN_APP_UPDATE;
                // The check is for exactly 2. Any other availability value skips the dialog, and
                // the branch ends with nothing shown.
                if (res.updateAvailability() == 2) {
                    // The tag argument is evaluated only after the check passes, so
                    // StringDecoder.decode runs only for results that lead to a dialog.
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-37940835576071788L));
                }
                // Without this break, control would fall into the next case, which casts the same
                // owner to a different activity class.
                break;
            }
            // caseIndex 1 pairs with remfrag348; an owner of another class fails on the first
            // cast.
            case 1: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag348) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag348.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-39519579654735468L));
                }
                break;
            }
            // caseIndex 2 expects a remfrag358 owner; the flow is the same as in the other
            // branches, and only the decoded tag differs.
            case 2: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag358) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag358.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-41057822191797868L));
                }
                break;
            }
            // caseIndex 3 takes remfrag368 as owner, and REQ_IN_APP_UPDATE is read from that
            // class.
            case 3: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag368) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag368.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-42612385604585068L));
                }
                break;
            }
            // caseIndex 4 requires a remfrag378 owner; a result other than 2 leaves the activity
            // untouched.
            case 4: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag378) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag378.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-44263714630551148L));
                }
                break;
            }
            // caseIndex 5 casts owner to remfrag388 and shows the dialog with that activity's
            // support fragment manager when the value is 2.
            case 5: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag388) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag388.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-46069619529500268L));
                }
                break;
            }
            // caseIndex 6 binds to remfrag398; a mismatched owner throws ClassCastException before
            // the result is inspected.
            case 6: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag398) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag398.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-47748565195179628L));
                }
                break;
            }
            // caseIndex 7 expects remfrag407 as owner and reads its REQ_IN_APP_UPDATE.
            case 7: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag407) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag407.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-48929371963934316L));
                }
                break;
            }
            // caseIndex 8 is for a remfrag417 owner; the dialog appears only when availability
            // equals 2.
            case 8: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag417) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag417.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-50380942060963436L));
                }
                break;
            }
            // caseIndex 9 pairs with remfrag427; its tag comes from its own StringDecoder.decode
            // constant.
            case 9: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag427) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag427.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-51801974940517996L));
                }
                break;
            }
            // caseIndex 10 casts owner to remfrag437; the steps match every other branch.
            case 10: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag437) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag437.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-53474048658523756L));
                }
                break;
            }
            // caseIndex 11 requires remfrag447; an owner of any other class throws on the cast.
            case 11: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag447) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag447.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-55256202388325996L));
                }
                break;
            }
            // caseIndex 12 expects a remfrag457 owner; with a value other than 2, the branch only
            // performs the casts and the field read.
            case 12: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag457) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag457.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-57039988205700716L));
                }
                break;
            }
            // caseIndex 13 binds to remfrag467 and reads that class's REQ_IN_APP_UPDATE.
            case 13: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag467) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag467.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-59012323087369836L));
                }
                break;
            }
            // caseIndex 14 takes a remfrag477 owner; the dialog is shown through its support
            // fragment manager when the value is 2.
            case 14: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag477) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag477.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-60583207375881836L));
                }
                break;
            }
            // caseIndex 15 expects remfrag487; a non-AppUpdateInfo value throws ClassCastException
            // on the second cast.
            case 15: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag487) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag487.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-62110025299936876L));
                }
                break;
            }
            // caseIndex 16 pairs with remfrag497; only its tag constant sets it apart from its
            // neighbours.
            case 16: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag497) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag497.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-63895786802267756L));
                }
                break;
            }
            // caseIndex 17 casts owner to remfrag506 and reads REQ_IN_APP_UPDATE from it.
            case 17: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag506) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag506.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-65722256004630124L));
                }
                break;
            }
            // caseIndex 18 requires a remfrag516 owner; any other class fails at the first line of
            // the branch.
            case 18: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag516) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag516.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-67329037629802092L));
                }
                break;
            }
            // caseIndex 19 expects remfrag526; the dialog is shown only for an availability of 2.
            case 19: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag526) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag526.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-69041913537119852L));
                }
                break;
            }
            // caseIndex 20 binds to remfrag536 and follows the shared cast, check and show steps.
            case 20: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag536) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag536.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-70774374495307372L));
                }
                break;
            }
            // caseIndex 21 takes remfrag546 as owner; its tag is decoded only when the dialog is
            // about to show.
            case 21: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag546) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag546.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-72023565733348972L));
                }
                break;
            }
            // caseIndex 22 pairs with remfrag556; a mismatched owner throws before value is cast.
            case 22: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag556) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag556.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-73328419747546732L));
                }
                break;
            }
            // caseIndex 23 expects remfrag566 and reads REQ_IN_APP_UPDATE from that class.
            case 23: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag566) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag566.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-74858501846746732L));
                }
                break;
            }
            // caseIndex 24 needs a remfrag6 owner. It reads the String field uniqueid rather than
            // an int, and gives show() the literal tag bs_update instead of a decoded one.
            case 24: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag6) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                String TAG = in.dorriza.www.denremotecontrol.remfrag6.uniqueid;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ "bs_update");
                }
                break;
            }
            // caseIndex 25 expects remfrag7, reads its String TAG, and uses the same literal
            // bs_update tag as cases 24 and 26.
            case 25: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag7) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                String TAG = in.dorriza.www.denremotecontrol.remfrag7.TAG;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ "bs_update");
                }
                break;
            }
            // caseIndex 26 takes remfrag8, reads its String storedKey, and passes the literal tag
            // bs_update.
            case 26: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag8) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                String TAG = in.dorriza.www.denremotecontrol.remfrag8.storedKey;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ "bs_update");
                }
                break;
            }
            // caseIndex 27 goes back to the int REQ_IN_APP_UPDATE pattern, with a remfrag9 owner
            // and a decoded tag.
            case 27: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfrag9) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfrag9.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-77782790459770476L));
                }
                break;
            }
            // Every caseIndex outside 0 to 27, negatives included, lands here, so owner must then
            // be a remfragr1.
            default: {
                androidx.fragment.app.FragmentActivity activity = (in.dorriza.www.denremotecontrol.remfragr1) this.owner;
                com.google.android.play.core.appupdate.AppUpdateInfo res = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                int REQ_IN_APP_UPDATE = in.dorriza.www.denremotecontrol.remfragr1.REQ_IN_APP_UPDATE;
                if (res.updateAvailability() == 2) {
                    DialogFactory.create(false).show(activity.getSupportFragmentManager(), /* key = */ StringDecoder.decode(-78832836949198444L));
                }
                break;
            }
        }
    }
}

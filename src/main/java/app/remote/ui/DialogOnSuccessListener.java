/*
 * Reacts to a successful update-info lookup by possibly showing a dialog on one of thirty screen
 * classes. The constructor fixes an owner activity and an index. When the task succeeds, onSuccess
 * uses the index to pick the concrete screen class and casts the owner to it. It then checks the
 * AppUpdateInfo result and, only when its updateAvailability value is 2, shows a fresh
 * DialogFactory.newInstance(false) dialog through that screen's support fragment manager under a
 * per-branch tag. Neither field changes after construction and nothing else is stored between
 * calls.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag321;
import in.dorriza.www.denremotecontrol.remfrag331;
import in.dorriza.www.denremotecontrol.remfrag341;
import in.dorriza.www.denremotecontrol.remfrag351;
import in.dorriza.www.denremotecontrol.remfrag361;
import in.dorriza.www.denremotecontrol.remfrag371;
import in.dorriza.www.denremotecontrol.remfrag381;
import in.dorriza.www.denremotecontrol.remfrag391;
import in.dorriza.www.denremotecontrol.remfrag400;
import in.dorriza.www.denremotecontrol.remfrag410;
import in.dorriza.www.denremotecontrol.remfrag420;
import in.dorriza.www.denremotecontrol.remfrag430;
import in.dorriza.www.denremotecontrol.remfrag440;
import in.dorriza.www.denremotecontrol.remfrag450;
import in.dorriza.www.denremotecontrol.remfrag460;
import in.dorriza.www.denremotecontrol.remfrag470;
import in.dorriza.www.denremotecontrol.remfrag480;
import in.dorriza.www.denremotecontrol.remfrag490;
import in.dorriza.www.denremotecontrol.remfrag50;
import in.dorriza.www.denremotecontrol.remfrag51;
import in.dorriza.www.denremotecontrol.remfrag52;
import in.dorriza.www.denremotecontrol.remfrag53;
import in.dorriza.www.denremotecontrol.remfrag54;
import in.dorriza.www.denremotecontrol.remfrag55;
import in.dorriza.www.denremotecontrol.remfrag56;
import in.dorriza.www.denremotecontrol.remfrag57;
import in.dorriza.www.denremotecontrol.remfrag63;
import in.dorriza.www.denremotecontrol.remfrag73;
import in.dorriza.www.denremotecontrol.remfrag83;
import in.dorriza.www.denremotecontrol.remfrag93;
import strings.StringDecoder;
import util.DialogFactory;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Each instance is bound to one owner and one index for its whole life; both are set in the
 * constructor and only read in onSuccess, which uses no other state.
 */
public final class DialogOnSuccessListener implements OnSuccessListener {
    // Selects which screen type the owner is cast to and which dialog tag is used
    public final int index;
    /**
     * Held as androidx.appcompat.app.AppCompatActivity and narrowed in each branch, so one field serves all twenty-nine owner types.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

    /**
     * Runs for each successful result delivered to this listener and stores nothing. Its only
     * effect is an optional show call on the owner's fragment manager, and both the owner cast and
     * the result cast can throw before that point.
     */
    @Override
    public final void onSuccess(Object result) {
        // Indices 0 to 28 each select one screen class. Every other int, including negative values
        // and values above 28, falls to the default branch and treats the owner as remfrag93. For
        // example, index 7 casts to remfrag391, while index 40 or -1 casts to remfrag93.
        switch (this.index) {
            case 0:
                // The owner cast runs before the result is inspected, so an owner of another class
                // throws ClassCastException even when no dialog would be shown. A null owner
                // passes the cast and fails only once the show call reaches
                // getSupportFragmentManager.
                remfrag321 activity321 = (remfrag321) this.owner;
                // result must be an AppUpdateInfo. A null result throws NullPointerException and another
                // type throws ClassCastException. Only a field value of 2 leads on; any other
                // value returns with no effect, here and in every other branch.
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    // Creates a new dialog for this qualifying result and hands it to the owner's
                    // support fragment manager under this branch's tag.
                    DialogFactory.newInstance(false).show(activity321.getSupportFragmentManager(), StringDecoder.decode(-35163980305417836L));
                    return;
                }
                return;
            case 1:
                // Index 1 requires a remfrag331 owner; the check and show step match index 0 apart
                // from the tag value.
                remfrag331 activity331 = (remfrag331) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity331.getSupportFragmentManager(), StringDecoder.decode(-36861780877526636L));
                    return;
                }
                return;
            case 2:
                // Index 2 requires a remfrag341 owner and uses its own StringDecoder tag.
                remfrag341 activity341 = (remfrag341) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity341.getSupportFragmentManager(), StringDecoder.decode(-38512766306109036L));
                    return;
                }
                return;
            case 3:
                // Index 3 requires a remfrag351 owner and uses its own StringDecoder tag.
                remfrag351 activity351 = (remfrag351) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity351.getSupportFragmentManager(), StringDecoder.decode(-39982031668397676L));
                    return;
                }
                return;
            case 4:
                // Index 4 requires a remfrag361 owner; the flow is the same availability check and
                // show.
                remfrag361 activity361 = (remfrag361) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity361.getSupportFragmentManager(), StringDecoder.decode(-41520274205460076L));
                    return;
                }
                return;
            case 5:
                // Index 5 requires a remfrag371 owner and uses its own StringDecoder tag.
                remfrag371 activity371 = (remfrag371) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity371.getSupportFragmentManager(), StringDecoder.decode(-43184659932005996L));
                    return;
                }
                return;
            case 6:
                // Index 6 requires a remfrag381 owner; a different owner class throws here before
                // the result is read.
                remfrag381 activity381 = (remfrag381) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity381.getSupportFragmentManager(), StringDecoder.decode(-44814299373127276L));
                    return;
                }
                return;
            case 7:
                // Index 7 requires a remfrag391 owner and uses its own StringDecoder tag.
                remfrag391 activity391 = (remfrag391) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity391.getSupportFragmentManager(), StringDecoder.decode(-46777614823474796L));
                    return;
                }
                return;
            case 8:
                // Index 8 requires a remfrag400 owner and uses its own StringDecoder tag.
                remfrag400 activity400 = (remfrag400) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity400.getSupportFragmentManager(), StringDecoder.decode(-48121930997188204L));
                    return;
                }
                return;
            case 9:
                // Index 9 requires a remfrag410 owner; the flow is the same availability check and
                // show.
                remfrag410 activity410 = (remfrag410) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity410.getSupportFragmentManager(), StringDecoder.decode(-49375331303179884L));
                    return;
                }
                return;
            case 10:
                // Index 10 requires a remfrag420 owner and uses its own StringDecoder tag.
                remfrag420 activity420 = (remfrag420) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity420.getSupportFragmentManager(), StringDecoder.decode(-50811138870232684L));
                    return;
                }
                return;
            case 11:
                // Index 11 requires a remfrag430 owner and uses its own StringDecoder tag.
                remfrag430 activity430 = (remfrag430) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity430.getSupportFragmentManager(), StringDecoder.decode(-52303597055919724L));
                    return;
                }
                return;
            case 12:
                // Index 12 requires a remfrag440 owner; a different owner class throws here before
                // the result is read.
                remfrag440 activity440 = (remfrag440) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity440.getSupportFragmentManager(), StringDecoder.decode(-54110232099309164L));
                    return;
                }
                return;
            case 13:
                // Index 13 requires a remfrag450 owner and uses its own StringDecoder tag.
                remfrag450 activity450 = (remfrag450) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity450.getSupportFragmentManager(), StringDecoder.decode(-55895650004256364L));
                    return;
                }
                return;
            case 14:
                // Index 14 requires a remfrag460 owner and uses its own StringDecoder tag.
                remfrag460 activity460 = (remfrag460) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity460.getSupportFragmentManager(), StringDecoder.decode(-57681669204625004L));
                    return;
                }
                return;
            case 15:
                // Index 15 requires a remfrag470 owner; the flow is the same availability check
                // and show.
                remfrag470 activity470 = (remfrag470) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity470.getSupportFragmentManager(), StringDecoder.decode(-59346097880843884L));
                    return;
                }
                return;
            case 16:
                // Index 16 requires a remfrag480 owner and uses its own StringDecoder tag.
                remfrag480 activity480 = (remfrag480) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity480.getSupportFragmentManager(), StringDecoder.decode(-61143584643892844L));
                    return;
                }
                return;
            case 17:
                // Index 17 requires a remfrag490 owner and uses its own StringDecoder tag.
                remfrag490 activity490 = (remfrag490) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity490.getSupportFragmentManager(), StringDecoder.decode(-62715456774882924L));
                    return;
                }
                return;
            case 18:
                // Index 18 requires a remfrag50 owner and is the last branch before the
                // literal-tag run.
                remfrag50 activity50 = (remfrag50) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity50.getSupportFragmentManager(), StringDecoder.decode(-64515769626412652L));
                    return;
                }
                return;
            case 19:
                // Index 19 requires a remfrag51 owner and, like indices 20 through 26, passes the
                // literal tag bs_update instead of a StringDecoder result.
                remfrag51 activity51 = (remfrag51) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity51.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 20:
                // Index 20 requires a remfrag52 owner and shows under bs_update.
                remfrag52 activity52 = (remfrag52) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity52.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 21:
                // Index 21 requires a remfrag53 owner and shows under bs_update.
                remfrag53 activity53 = (remfrag53) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity53.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 22:
                // Index 22 requires a remfrag54 owner and shows under bs_update.
                remfrag54 activity54 = (remfrag54) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity54.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 23:
                // Index 23 requires a remfrag55 owner and shows under bs_update.
                remfrag55 activity55 = (remfrag55) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity55.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 24:
                // Index 24 requires a remfrag56 owner and shows under bs_update.
                remfrag56 activity56 = (remfrag56) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity56.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 25:
                // Index 25 requires a remfrag57 owner and shows under bs_update.
                remfrag57 activity57 = (remfrag57) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity57.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 26:
                // Index 26 requires a remfrag63 owner and is the last branch using bs_update.
                remfrag63 activity63 = (remfrag63) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity63.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 27:
                // Index 27 requires a remfrag73 owner and goes back to a StringDecoder tag.
                remfrag73 activity73 = (remfrag73) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity73.getSupportFragmentManager(), StringDecoder.decode(-76603482634602092L));
                    return;
                }
                return;
            case 28:
                // Index 28 requires a remfrag83 owner and is the last explicitly numbered branch.
                remfrag83 activity83 = (remfrag83) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity83.getSupportFragmentManager(), StringDecoder.decode(-77341572764419692L));
                    return;
                }
                return;
            default:
                // Any index outside 0 to 28 requires a remfrag93 owner, so pairing an unlisted
                // index with any other screen class fails here with ClassCastException.
                remfrag93 activity93 = (remfrag93) this.owner;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) result).updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(activity93.getSupportFragmentManager(), StringDecoder.decode(-78225644537661036L));
                    return;
                }
                return;
        }
    }

    /**
     * Accepts any index and a possibly null owner without checks. Whether the two match is only
     * tested by the cast in onSuccess.
     */
    public DialogOnSuccessListener(androidx.appcompat.app.AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}

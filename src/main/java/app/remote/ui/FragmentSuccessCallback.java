/*
 * Handles a successful in-app update check for one of many screens. The int given at construction
 * selects which activity subclass the stored activity is cast to. onSuccess reads the
 * AppUpdateInfo result and decides whether to show a DialogFactory dialog on that activity's
 * support fragment manager. Both fields are set once in the constructor and only read afterwards,
 * so one instance serves one activity. Every branch does the same three steps: cast, check
 * availability, show. They differ only in the cast target and the tag passed to show.
 */
package app.remote.ui;

import androidx.fragment.app.FragmentActivity;
import common.DialogFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.remfrag355;
import in.dorriza.www.denremotecontrol.remfrag365;
import in.dorriza.www.denremotecontrol.remfrag375;
import in.dorriza.www.denremotecontrol.remfrag385;
import in.dorriza.www.denremotecontrol.remfrag395;
import in.dorriza.www.denremotecontrol.remfrag404;
import in.dorriza.www.denremotecontrol.remfrag414;
import in.dorriza.www.denremotecontrol.remfrag424;
import in.dorriza.www.denremotecontrol.remfrag434;
import in.dorriza.www.denremotecontrol.remfrag444;
import in.dorriza.www.denremotecontrol.remfrag454;
import in.dorriza.www.denremotecontrol.remfrag464;
import in.dorriza.www.denremotecontrol.remfrag474;
import in.dorriza.www.denremotecontrol.remfrag484;
import in.dorriza.www.denremotecontrol.remfrag494;
import in.dorriza.www.denremotecontrol.remfrag503;
import in.dorriza.www.denremotecontrol.remfrag513;
import in.dorriza.www.denremotecontrol.remfrag523;
import in.dorriza.www.denremotecontrol.remfrag533;
import in.dorriza.www.denremotecontrol.remfrag543;
import in.dorriza.www.denremotecontrol.remfrag553;
import in.dorriza.www.denremotecontrol.remfrag563;
import in.dorriza.www.denremotecontrol.remfrag573;
import in.dorriza.www.denremotecontrol.remfrag67;
import in.dorriza.www.denremotecontrol.remfrag77;
import in.dorriza.www.denremotecontrol.remfrag87;
import in.dorriza.www.denremotecontrol.remfrag97;

/**
 * Implements the raw OnSuccessListener, so the result arrives as Object and each branch casts it
 * to AppUpdateInfo. A result of any other type throws ClassCastException before the availability
 * check.
 */
public final class FragmentSuccessCallback implements OnSuccessListener {

    /**
     * Selects the switch branch. Values 0 through 25 have their own cases. Every other value,
     * negative ones included, falls to default, which expects remfrag97.
     */
    public final int type;
    /**
     * Must be an instance of the class cast in the branch that type selects. Otherwise that cast
     * throws ClassCastException when the result arrives, not when this object is built.
     */
    public final AppCompatActivity activity;

    /**
     * Pairs the activity with its type. Nothing checks that the two match until onSuccess performs
     * its cast.
     */
    public FragmentSuccessCallback(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    // Each case belongs to the activity that started the check; a result of 2 shows the update dialog.
    @Override
    public final void onSuccess(Object obj) {
        // Example: new FragmentSuccessCallback(activity, 3) runs case 3 and casts to remfrag385.
        // If updateAvailability() returns 2, it shows the dialog under the tag from
        // StringDecoder.decode(-45520666874496620L).
        switch (this.type) {
            case 0: {
                // The cast checks the activity's runtime class. After that the value is used only
                // as a FragmentActivity, to reach getSupportFragmentManager.
                FragmentActivity fragmentActivity = (remfrag355) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                // In the Play Core library, 2 is UpdateAvailability.UPDATE_AVAILABLE. Other
                // values, such as no update or an update already in progress, leave the screen
                // unchanged and show nothing.
                if (result.updateAvailability() == 2) {
                    // The tag passed to show is the name the dialog is registered under in the
                    // fragment manager. Changing the StringDecoder.decode argument changes that
                    // name for this screen only.
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-40595370178135660L));
                }
                // Each case returns instead of breaking, so no case falls through into the next
                // one.
                return;
            }
            case 1: {
                // Case 1 expects remfrag365. Passing any other activity with type 1 fails at this
                // cast.
                FragmentActivity fragmentActivity = (remfrag365) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-42149933590922860L));
                }
                return;
            }
            case 2: {
                FragmentActivity fragmentActivity = (remfrag375) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-43801262616888940L));
                }
                return;
            }
            case 3: {
                FragmentActivity fragmentActivity = (remfrag385) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-45520666874496620L));
                }
                return;
            }
            case 4: {
                // The class suffixes do not advance by a fixed step per case (395 here, 404 next).
                // Read the target from this table rather than computing it from type.
                FragmentActivity fragmentActivity = (remfrag395) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-47471398070666860L));
                }
                return;
            }
            case 5: {
                FragmentActivity fragmentActivity = (remfrag404) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-48489296729884268L));
                }
                return;
            }
            case 6: {
                FragmentActivity fragmentActivity = (remfrag414) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-49918747745338988L));
                }
                return;
            }
            case 7: {
                FragmentActivity fragmentActivity = (remfrag424) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-51300352825116268L));
                }
                return;
            }
            case 8: {
                FragmentActivity fragmentActivity = (remfrag434) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-52972426543122028L));
                }
                return;
            }
            case 9: {
                FragmentActivity fragmentActivity = (remfrag444) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-54764372798359148L));
                }
                return;
            }
            case 10: {
                // Type 10 maps to remfrag454. Callers creating this listener for that screen must
                // pass 10 together with an instance of that class.
                FragmentActivity fragmentActivity = (remfrag454) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-56551422790878828L));
                }
                return;
            }
            case 11: {
                FragmentActivity fragmentActivity = (remfrag464) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-58451945819358828L));
                }
                return;
            }
            case 12: {
                FragmentActivity fragmentActivity = (remfrag474) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-60022830107870828L));
                }
                return;
            }
            case 13: {
                FragmentActivity fragmentActivity = (remfrag484) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-61766715679065708L));
                }
                return;
            }
            case 14: {
                FragmentActivity fragmentActivity = (remfrag494) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-63400693037155948L));
                }
                return;
            }
            case 15: {
                FragmentActivity fragmentActivity = (remfrag503) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-65227162239518316L));
                }
                return;
            }
            case 16: {
                // Case 16 maps to remfrag513. The dialog is shown only when the update result
                // reports availability 2, as in every other branch.
                FragmentActivity fragmentActivity = (remfrag513) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-66847000565270124L));
                }
                return;
            }
            case 17: {
                FragmentActivity fragmentActivity = (remfrag523) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-68510913845413484L));
                }
                return;
            }
            case 18: {
                FragmentActivity fragmentActivity = (remfrag533) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-70271120292333164L));
                }
                return;
            }
            case 19: {
                FragmentActivity fragmentActivity = (remfrag543) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-71812455205848684L));
                }
                return;
            }
            case 20: {
                FragmentActivity fragmentActivity = (remfrag553) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-72918194536203884L));
                }
                return;
            }
            case 21: {
                FragmentActivity fragmentActivity = (remfrag563) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-74365040169207404L));
                }
                return;
            }
            case 22: {
                FragmentActivity fragmentActivity = (remfrag573) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-75799980152866412L));
                }
                return;
            }
            case 23: {
                // Cases 23 to 25 and default use remfrag67, remfrag77, remfrag87 and remfrag97.
                // Cases 0 to 22 use the remfrag355 to remfrag573 run.
                FragmentActivity fragmentActivity = (remfrag67) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-76032595581617772L));
                }
                return;
            }
            case 24: {
                FragmentActivity fragmentActivity = (remfrag77) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-76898718686529132L));
                }
                return;
            }
            case 25: {
                FragmentActivity fragmentActivity = (remfrag87) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                if (result.updateAvailability() == 2) {
                    // Case 25 is the only branch with a literal tag, "bs_update", instead of one
                    // from StringDecoder.decode. Code that finds this screen's dialog by tag must
                    // use that string.
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), "bs_update");
                }
                return;
            }
            default: {
                // Default also catches any type above 25 or below 0. An unmapped type paired with
                // an activity that is not a remfrag97 throws ClassCastException here.
                FragmentActivity fragmentActivity = (remfrag97) this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                // Same availability test as the numbered cases. A result other than 2 returns
                // without showing anything.
                if (result.updateAvailability() == 2) {
                    DialogFactory.newInstance(false).show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode(-78520880589588076L));
                }
                return;
            }
        }
    }
}

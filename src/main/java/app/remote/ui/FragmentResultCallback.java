/*
 * Handles a successful result from a Play services task. It casts the result to ResultCode and,
 * only when its code equals 2, builds a dialog with DialogFactory.create(false) and shows it on
 * the host activity's support fragment manager. The kind chosen at construction decides two
 * things: which activity class the host is cast to, and which tag the dialog is shown under. Kinds
 * 0 and 20 use the literal tag "bs_update", and every other branch uses a tag produced by
 * StringDecoder from its own long constant. Any code other than 2 leaves the screen unchanged.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag38;
import in.dorriza.www.denremotecontrol.remfrag39;
import in.dorriza.www.denremotecontrol.remfrag4;
import in.dorriza.www.denremotecontrol.remfrag409;
import in.dorriza.www.denremotecontrol.remfrag419;
import in.dorriza.www.denremotecontrol.remfrag429;
import in.dorriza.www.denremotecontrol.remfrag439;
import in.dorriza.www.denremotecontrol.remfrag449;
import in.dorriza.www.denremotecontrol.remfrag459;
import in.dorriza.www.denremotecontrol.remfrag469;
import in.dorriza.www.denremotecontrol.remfrag479;
import in.dorriza.www.denremotecontrol.remfrag489;
import in.dorriza.www.denremotecontrol.remfrag499;
import in.dorriza.www.denremotecontrol.remfrag508;
import in.dorriza.www.denremotecontrol.remfrag518;
import in.dorriza.www.denremotecontrol.remfrag528;
import in.dorriza.www.denremotecontrol.remfrag538;
import in.dorriza.www.denremotecontrol.remfrag548;
import in.dorriza.www.denremotecontrol.remfrag558;
import in.dorriza.www.denremotecontrol.remfrag568;
import in.dorriza.www.denremotecontrol.remfrag61;
import in.dorriza.www.denremotecontrol.remfrag71;
import in.dorriza.www.denremotecontrol.remfrag81;
import in.dorriza.www.denremotecontrol.remfrag91;
import in.dorriza.www.denremotecontrol.remfragt1;

import androidx.appcompat.app.AppCompatActivity;
import appupdate.ResultCode;
import support.DialogFactory;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

/** Shows the dialog on the screen selected by kind when the result code is 2. */
public class FragmentResultCallback implements OnSuccessListener {
    /**
     * Selector fixed at construction. The values 0 through 23 each pick a listed case, and any
     * other value, negative ones included, falls to the default branch that expects a remfragt1
     * host.
     */
    public final int kind;
    /**
     * Host whose fragment manager receives the dialog. Its runtime class must match the class
     * chosen by kind, or the cast at the start of the branch throws ClassCastException.
     */
    public final AppCompatActivity target;

    /**
     * The arguments come as target then kind, the reverse of the field order. Both fields are
     * final, so one instance stays bound to one host and one branch.
     */
    public FragmentResultCallback(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value arrives as a plain Object and must be a ResultCode, and a null value fails with
     * NullPointerException when code is read. Example: with kind 3 and code 2, target is cast to
     * remfrag409 and the dialog is shown under the tag decoded from the case 3 constant. With kind
     * 3 and code 1, nothing happens.
     */
    @Override public void onSuccess(Object value) {
        // Every branch runs the same steps in the same order: cast the host, cast the result, test
        // the code, show the dialog. Branches differ only in host class and tag. A new kind needs
        // its own case, because default catches every value not listed.
        switch (kind) {
            // Kind 0 and kind 20 share the literal tag "bs_update", so a fragment-manager lookup
            // by that tag matches a dialog from either branch.
            case 0: { remfrag38 t = (remfrag38) target; ResultCode info = (ResultCode) value;
                // A new dialog is built on each call, so two successes with code 2 on the same
                // host show it twice under the same tag.
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), "bs_update"); }
                break; }
            case 1: { remfrag39 t = (remfrag39) target; ResultCode info = (ResultCode) value;
                // From this case on, the tag is decoded from a per-case constant. Every constant
                // differs, so each of these hosts gets its own tag.
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-46417086678713964L)); }
                break; }
            case 2: { remfrag4 t = (remfrag4) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-47957343555438188L)); }
                break; }
            case 3: { remfrag409 t = (remfrag409) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-49239563091986028L)); }
                break; }
            case 4: { remfrag419 t = (remfrag419) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-50569327916500588L)); }
                break; }
            case 5: { remfrag429 t = (remfrag429) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-52136389684119148L)); }
                break; }
            case 6: { remfrag439 t = (remfrag439) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-53800302964262508L)); }
                break; }
            case 7: { remfrag449 t = (remfrag449) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-55584088781637228L)); }
                break; }
            case 8: { remfrag459 t = (remfrag459) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-57367874599011948L)); }
                break; }
            case 9: { remfrag469 t = (remfrag469) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-59307825427269228L)); }
                break; }
            case 10: { remfrag479 t = (remfrag479) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-60956792221222508L)); }
                break; }
            case 11: { remfrag489 t = (remfrag489) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-62429751255385708L)); }
                break; }
            case 12: { remfrag499 t = (remfrag499) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-64220409020434028L)); }
                break; }
            case 13: { remfrag508 t = (remfrag508) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-66043605457716844L)); }
                break; }
            case 14: { remfrag518 t = (remfrag518) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-67650395672823404L)); }
                break; }
            case 15: { remfrag528 t = (remfrag528) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-69395913331590764L)); }
                break; }
            case 16: { remfrag538 t = (remfrag538) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-71144523366811244L)); }
                break; }
            case 17: { remfrag548 t = (remfrag548) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-72165394143397484L)); }
                break; }
            case 18: { remfrag558 t = (remfrag558) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-73540427923211884L)); }
                break; }
            case 19: { remfrag568 t = (remfrag568) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-75130759823640172L)); }
                break; }
            // Kind 20 goes back to the literal tag used by kind 0 instead of a decoded one.
            case 20: { remfrag61 t = (remfrag61) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), "bs_update"); }
                break; }
            case 21: { remfrag71 t = (remfrag71) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-76465657134073452L)); }
                break; }
            case 22: { remfrag81 t = (remfrag81) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-77046336712492652L)); }
                break; }
            case 23: { remfrag91 t = (remfrag91) target; ResultCode info = (ResultCode) value;
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-77930408485733996L)); }
                break; }
            // Default serves every kind outside 0 to 23. If an out-of-range kind is paired with a
            // host of another class, the host cast throws ClassCastException before the result is
            // even read.
            default: { remfragt1 t = (remfragt1) target; ResultCode info = (ResultCode) value;
                // The same code-2 rule as the listed cases applies here, with the tag decoded from
                // the default branch's own constant.
                if (info.code == 2) { DialogFactory.create(false).show(t.getSupportFragmentManager(), StringDecoder.decode(-79179754342598252L)); }
                break; }
        }
    }
}

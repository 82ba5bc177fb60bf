/*
 * Acts as the success callback of a Play Services Task whose result is a ResultCode. The
 * constructor fixes, by index, which activity class the host is. onSuccess casts the host to that
 * class, and when the result code is 2 it shows a new DialogFactory sheet through the activity's
 * support fragment manager under a tag string. Indexes 0 to 22 each map to one class, and any
 * other index falls to the remfrag94 branch. All branches run the same steps and differ only in
 * the cast type and the tag.
 */
package app.remote.ui;

import appupdate.ResultCode;
import common.DialogFactory;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;
import in.dorriza.www.denremotecontrol.remfrag382;
import in.dorriza.www.denremotecontrol.remfrag392;
import in.dorriza.www.denremotecontrol.remfrag401;
import in.dorriza.www.denremotecontrol.remfrag411;
import in.dorriza.www.denremotecontrol.remfrag421;
import in.dorriza.www.denremotecontrol.remfrag431;
import in.dorriza.www.denremotecontrol.remfrag441;
import in.dorriza.www.denremotecontrol.remfrag451;
import in.dorriza.www.denremotecontrol.remfrag461;
import in.dorriza.www.denremotecontrol.remfrag471;
import in.dorriza.www.denremotecontrol.remfrag481;
import in.dorriza.www.denremotecontrol.remfrag491;
import in.dorriza.www.denremotecontrol.remfrag500;
import in.dorriza.www.denremotecontrol.remfrag510;
import in.dorriza.www.denremotecontrol.remfrag520;
import in.dorriza.www.denremotecontrol.remfrag530;
import in.dorriza.www.denremotecontrol.remfrag540;
import in.dorriza.www.denremotecontrol.remfrag550;
import in.dorriza.www.denremotecontrol.remfrag560;
import in.dorriza.www.denremotecontrol.remfrag570;
import in.dorriza.www.denremotecontrol.remfrag64;
import in.dorriza.www.denremotecontrol.remfrag74;
import in.dorriza.www.denremotecontrol.remfrag84;
import in.dorriza.www.denremotecontrol.remfrag94;

/** Callback wrapper that shows the shared result sheet on success. */
public final class ResultSheetListener implements OnSuccessListener {
    /**
     * Index that picks the switch branch, and so the class that host must be. Any value outside 0
     * to 22, negative values included, selects the remfrag94 branch.
     */
    public final int kind;
    /**
     * Activity the sheet is shown on. It is stored as AppCompatActivity and narrowed inside
     * onSuccess, so its real class must match kind or the cast throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * Nothing is checked at construction. For example, kind 3 needs a remfrag411 host, and a
     * mismatch surfaces only when onSuccess runs.
     */
    public ResultSheetListener(androidx.appcompat.app.AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }
    /**
     * o must be a ResultCode. A null o passes the cast but throws NullPointerException at
     * result.code, and any other type throws ClassCastException.
     */
    @Override public void onSuccess(Object o) {
        // Each branch casts host before reading the result code, so a wrong host class throws even
        // when the code is not 2 and no sheet would have been shown.
        switch (kind) {
            case 0: {
                // This local host shadows the field, which is why the right side reads this.host.
                final remfrag382 host = (remfrag382) this.host;
                final ResultCode result = (ResultCode) o;

                // Only code 2 shows a sheet. For example, code 1 or 3 leaves the branch after the
                // casts with no visible effect.
                if (result.code == 2) {
                    // A fresh DialogFactory is created on each qualifying call; no instance is
                    // kept or reused between calls.
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    // The tag comes from StringDecoder only at the moment a sheet is shown and
                    // goes to the support fragment manager with it.
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-45001091795797612L));
                }
                break;
            }
            // kind 1 requires a remfrag392 host; a code of 2 shows the sheet under this branch's
            // own tag.
            case 1: {
                final remfrag392 host = (remfrag392) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-46964407246145132L));
                }
                break;
            }
            // kind 2 requires remfrag401. For example, code 2 shows the sheet, and code 0 ends the
            // branch after the casts.
            case 2: {
                final remfrag401 host = (remfrag401) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-48249109273790060L));
                }
                break;
            }
            // kind 3 requires remfrag411. The result cast runs before the code check, so a result
            // that is not a ResultCode throws here too.
            case 3: {
                final remfrag411 host = (remfrag411) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-49518315059431020L));
                }
                break;
            }
            // kind 4 requires remfrag421. The false passed to newInstance is the same in every
            // branch.
            case 4: {
                final remfrag421 host = (remfrag421) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-50905331798001260L));
                }
                break;
            }
            // kind 5 requires remfrag431; only the cast type and the tag separate it from kind 4.
            case 5: {
                final remfrag431 host = (remfrag431) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-52470804427720300L));
                }
                break;
            }
            // kind 6 requires remfrag441, and the sheet is shown through that activity's support
            // fragment manager.
            case 6: {
                final remfrag441 host = (remfrag441) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-54272543208392300L));
                }
                break;
            }
            // kind 7 requires remfrag451; any code other than 2 leaves the activity untouched.
            case 7: {
                final remfrag451 host = (remfrag451) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-56059593200911980L));
                }
                break;
            }
            // kind 8 requires remfrag461. For example, a remfrag471 host here throws
            // ClassCastException before the code is read.
            case 8: {
                final remfrag461 host = (remfrag461) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-57877566957962860L));
                }
                break;
            }
            // kind 9 requires remfrag471 and shows the sheet only for code 2.
            case 9: {
                final remfrag471 host = (remfrag471) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-59462452839859820L));
                }
                break;
            }
            // kind 10 requires remfrag481; its tag string is produced only when a sheet is about
            // to be shown.
            case 10: {
                final remfrag481 host = (remfrag481) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-61320584541128300L));
                }
                break;
            }
            // kind 11 requires remfrag491, with the same cast, check and show steps.
            case 11: {
                final remfrag491 host = (remfrag491) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-62901476103439980L));
                }
                break;
            }
            // kind 12 requires remfrag500. Index and class name follow no single rule across
            // cases, so the mapping must be read case by case.
            case 12: {
                final remfrag500 host = (remfrag500) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-64676577496942188L));
                }
                break;
            }
            // kind 13 requires remfrag510.
            case 13: {
                final remfrag510 host = (remfrag510) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-66364963500738156L));
                }
                break;
            }
            // kind 14 requires remfrag520.
            case 14: {
                final remfrag520 host = (remfrag520) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-67996235029431916L));
                }
                break;
            }
            // kind 15 requires remfrag530.
            case 15: {
                final remfrag530 host = (remfrag530) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-69749913126061676L));
                }
                break;
            }
            // kind 16 requires remfrag540.
            case 16: {
                final remfrag540 host = (remfrag540) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-71469145584977516L));
                }
                break;
            }
            // kind 17 requires remfrag550.
            case 17: {
                final remfrag550 host = (remfrag550) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-72434525384099436L));
                }
                break;
            }
            // kind 18 requires remfrag560.
            case 18: {
                final remfrag560 host = (remfrag560) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-73850361353225836L));
                }
                break;
            }
            // kind 19 requires remfrag570 and still takes its tag from StringDecoder.
            case 19: {
                final remfrag570 host = (remfrag570) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-75391593187526252L));
                }
                break;
            }
            // kind 20 requires remfrag64 and passes the literal tag bs_update rather than a
            // StringDecoder string, as the default branch also does.
            case 20: {
                final remfrag64 host = (remfrag64) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            // kind 21 requires remfrag74 and goes back to a tag from StringDecoder.
            case 21: {
                final remfrag74 host = (remfrag74) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-76751100660565612L));
                }
                break;
            }
            // kind 22 requires remfrag84; it is the highest index with its own case.
            case 22: {
                final remfrag84 host = (remfrag84) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-77489190790383212L));
                }
                break;
            }
            // Reached for any kind outside 0 to 22, such as 23 or -1. host must then be a
            // remfrag94, and the tag is the literal bs_update.
            default: {
                final remfrag94 host = (remfrag94) this.host;
                final ResultCode result = (ResultCode) o;

                if (result.code == 2) {
                    final DialogFactory dialog = DialogFactory.newInstance(false);
                    dialog.show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
        }
    }
}

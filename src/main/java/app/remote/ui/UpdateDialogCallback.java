/*
 * Serves as the success listener of a task whose result is a ResultCode, showing
 * UpdateDialog.newInstance(false) on the activity's support fragment manager when that result's
 * code equals 2. The constructor stores a branch index and an activity. onSuccess switches on the
 * index, casts the activity to that branch's screen class and the value to ResultCode, then tests
 * the code. Indices 0 through 22 each name one screen class and every other index falls to the
 * remfrag96 branch, so the index and activity given together must agree or the cast throws
 * ClassCastException on success.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag384;
import in.dorriza.www.denremotecontrol.remfrag394;
import in.dorriza.www.denremotecontrol.remfrag403;
import in.dorriza.www.denremotecontrol.remfrag413;
import in.dorriza.www.denremotecontrol.remfrag423;
import in.dorriza.www.denremotecontrol.remfrag433;
import in.dorriza.www.denremotecontrol.remfrag443;
import in.dorriza.www.denremotecontrol.remfrag453;
import in.dorriza.www.denremotecontrol.remfrag463;
import in.dorriza.www.denremotecontrol.remfrag473;
import in.dorriza.www.denremotecontrol.remfrag483;
import in.dorriza.www.denremotecontrol.remfrag493;
import in.dorriza.www.denremotecontrol.remfrag502;
import in.dorriza.www.denremotecontrol.remfrag512;
import in.dorriza.www.denremotecontrol.remfrag522;
import in.dorriza.www.denremotecontrol.remfrag532;
import in.dorriza.www.denremotecontrol.remfrag542;
import in.dorriza.www.denremotecontrol.remfrag552;
import in.dorriza.www.denremotecontrol.remfrag562;
import in.dorriza.www.denremotecontrol.remfrag572;
import in.dorriza.www.denremotecontrol.remfrag66;
import in.dorriza.www.denremotecontrol.remfrag76;
import in.dorriza.www.denremotecontrol.remfrag86;
import in.dorriza.www.denremotecontrol.remfrag96;

import appupdate.ResultCode;
import androidx.appcompat.app.AppCompatActivity;
import common.UpdateDialog;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

// Shows the update sheet on the given screen when the result reports status 2.
public final class UpdateDialogCallback implements OnSuccessListener {
    /**
     * Branch selector: 0 to 22 pick fixed screen classes, and any other int, negatives included,
     * selects the default remfrag96 branch; it is never range-checked.
     */
    public final int which;
    /**
     * Stored as the common supertype and cast only inside onSuccess, so a mismatched screen type
     * surfaces when the task succeeds, not at construction.
     */
    public final AppCompatActivity activity;

    /**
     * value arrives untyped from the task; every branch casts it to ResultCode, so any other
     * result type throws ClassCastException before the code test.
     */
    @Override
    public final void onSuccess(Object value) {
        // Each case ends in return, so exactly one branch runs per result and none falls through.
        switch (this.which) {
            // Index 0 pairs with remfrag384; for example new UpdateDialogCallback(aRemfrag384, 0)
            // shows the dialog only when result.code is 2.
            case 0: {
                remfrag384 screen = (remfrag384) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag384.requestCode;
                screen.getClass();
                // Any code other than 2 leaves the screen untouched and the branch simply returns.
                if (result.code == 2) {
                    // The fragment tag is decoded from a constant specific to this branch.
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-45359987852985964L));
                }

                return;
            }
            // Index 1 pairs with remfrag394, with the same casts, code-2 test and decoded tag as
            // index 0.
            case 1: {
                remfrag394 screen = (remfrag394) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag394.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-47336360003913324L));
                }

                return;
            }
            // Index 2 pairs with remfrag403; same pattern.
            case 2: {
                remfrag403 screen = (remfrag403) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag403.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-48393901211272812L));
                }

                return;
            }
            // Index 3 pairs with remfrag413; same pattern.
            case 3: {
                remfrag413 screen = (remfrag413) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag413.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-49751540373538412L));
                }

                return;
            }
            // Index 4 pairs with remfrag423; same pattern.
            case 4: {
                remfrag423 screen = (remfrag423) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag423.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-51133145453315692L));
                }

                return;
            }
            // Index 5 pairs with remfrag433; same pattern.
            case 5: {
                remfrag433 screen = (remfrag433) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag433.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-52805219171321452L));
                }

                return;
            }
            // Index 6 pairs with remfrag443; same pattern.
            case 6: {
                remfrag443 screen = (remfrag443) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag443.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-54600429601703532L));
                }

                return;
            }
            // Index 7 pairs with remfrag453; same pattern.
            case 7: {
                remfrag453 screen = (remfrag453) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag453.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-56387479594223212L));
                }

                return;
            }
            // Index 8 pairs with remfrag463; same pattern.
            case 8: {
                remfrag463 screen = (remfrag463) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag463.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-58265153396688492L));
                }

                return;
            }
            // Index 9 pairs with remfrag473; same pattern.
            case 9: {
                remfrag473 screen = (remfrag473) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag473.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-59836037685200492L));
                }

                return;
            }
            // Index 10 pairs with remfrag483; same pattern.
            case 10: {
                remfrag483 screen = (remfrag483) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag483.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-61654999284729452L));
                }

                return;
            }
            // Index 11 pairs with remfrag493; same pattern.
            case 11: {
                remfrag493 screen = (remfrag493) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag493.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-63240014015645292L));
                }

                return;
            }
            // Index 12 pairs with remfrag502; same pattern.
            case 12: {
                remfrag502 screen = (remfrag502) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag502.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-65040369816847980L));
                }

                return;
            }
            // Index 13 pairs with remfrag512; same pattern.
            case 13: {
                remfrag512 screen = (remfrag512) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag512.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-66686321543759468L));
                }

                return;
            }
            // Index 14 pairs with remfrag522; same pattern.
            case 14: {
                remfrag522 screen = (remfrag522) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag522.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-68342074386040428L));
                }

                return;
            }
            // Index 15 pairs with remfrag532; same pattern.
            case 15: {
                remfrag532 screen = (remfrag532) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag532.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-70103912920532588L));
                }

                return;
            }
            // Index 16 pairs with remfrag542; same pattern.
            case 16: {
                remfrag542 screen = (remfrag542) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag542.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-71746437263541868L));
                }

                return;
            }
            // Index 17 pairs with remfrag552; same pattern.
            case 17: {
                remfrag552 screen = (remfrag552) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag552.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-72746090901685868L));
                }

                return;
            }
            // Index 18 pairs with remfrag562; same pattern.
            case 18: {
                remfrag562 screen = (remfrag562) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag562.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-74186408184399468L));
                }

                return;
            }
            // Index 19 pairs with remfrag572, the last of the decoded-tag branches before the
            // literal-tag group.
            case 19: {
                remfrag572 screen = (remfrag572) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag572.requestCode;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-75654058638984812L));
                }

                return;
            }
            // Indices 20 to 22 differ from the rest: they read a String static from the screen
            // class and register the dialog under the literal tag "bs_update" rather than a
            // decoded one. Index 20 pairs with remfrag66.
            case 20: {
                remfrag66 screen = (remfrag66) this.activity;
                ResultCode result = (ResultCode) value;
                String tag = remfrag66.appKey;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), "bs_update");
                }

                return;
            }
            // Index 21 pairs with remfrag76, again with the literal "bs_update" tag.
            case 21: {
                remfrag76 screen = (remfrag76) this.activity;
                ResultCode result = (ResultCode) value;
                String tag = remfrag76.deviceId;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), "bs_update");
                }

                return;
            }
            // Index 22 pairs with remfrag86, the last literal-tag branch.
            case 22: {
                remfrag86 screen = (remfrag86) this.activity;
                ResultCode result = (ResultCode) value;
                String tag = remfrag86.licenseKey;
                screen.getClass();
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), "bs_update");
                }

                return;
            }
            // Catch-all: any index outside 0 to 22, such as 23 or -1, treats the activity as
            // remfrag96, so an unmatched index paired with another screen type throws
            // ClassCastException here.
            default: {
                remfrag96 screen = (remfrag96) this.activity;
                ResultCode result = (ResultCode) value;
                int requestCode = remfrag96.requestCode;
                screen.getClass();
                // Same code-2 test as the other branches; no return is needed since this is the
                // last branch.
                if (result.code == 2) {
                    UpdateDialog.newInstance(false).show(screen.getSupportFragmentManager(), StringDecoder.decode(-78373262563624556L));
                }

            }
        }
    }

    /**
     * Arguments come in activity-then-index order, while the fields are declared index first;
     * neither is checked, so a null activity is accepted here and only fails once onSuccess
     * dereferences it.
     */
    public UpdateDialogCallback(AppCompatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}

/*
 * Success listener for a task whose result is a ResultCode. When that code equals 2 it shows the
 * dialog from DialogFactory.create(false) on the activity's support fragment manager; otherwise it
 * does nothing. The constructor fixes an activity and an integer type, and onSuccess uses the type
 * to pick which activity subclass the stored target is cast to before its fragment manager is
 * used. Types 0 to 23 map to fixed subclasses, and any other value falls to remfrag98. The caller
 * must pair each type with the matching activity, because a wrong pairing is only caught by a cast
 * when the task succeeds.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag376;
import in.dorriza.www.denremotecontrol.remfrag386;
import in.dorriza.www.denremotecontrol.remfrag396;
import in.dorriza.www.denremotecontrol.remfrag405;
import in.dorriza.www.denremotecontrol.remfrag415;
import in.dorriza.www.denremotecontrol.remfrag425;
import in.dorriza.www.denremotecontrol.remfrag435;
import in.dorriza.www.denremotecontrol.remfrag445;
import in.dorriza.www.denremotecontrol.remfrag455;
import in.dorriza.www.denremotecontrol.remfrag465;
import in.dorriza.www.denremotecontrol.remfrag475;
import in.dorriza.www.denremotecontrol.remfrag485;
import in.dorriza.www.denremotecontrol.remfrag495;
import in.dorriza.www.denremotecontrol.remfrag504;
import in.dorriza.www.denremotecontrol.remfrag514;
import in.dorriza.www.denremotecontrol.remfrag524;
import in.dorriza.www.denremotecontrol.remfrag534;
import in.dorriza.www.denremotecontrol.remfrag544;
import in.dorriza.www.denremotecontrol.remfrag554;
import in.dorriza.www.denremotecontrol.remfrag564;
import in.dorriza.www.denremotecontrol.remfrag58;
import in.dorriza.www.denremotecontrol.remfrag68;
import in.dorriza.www.denremotecontrol.remfrag78;
import in.dorriza.www.denremotecontrol.remfrag88;
import in.dorriza.www.denremotecontrol.remfrag98;
import appupdate.ResultCode;
import common.DialogFactory;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FragmentSuccessCallback2 implements OnSuccessListener  {

    /**
     * Selects the branch in onSuccess; any value outside 0 to 23, negatives included, reaches the
     * default branch.
     */
    public final int type;
    /**
     * Held as a plain AppCompatActivity and narrowed inside onSuccess; a target that is not the
     * subclass its type names throws ClassCastException there, not at construction.
     */
    public final androidx.appcompat.app.AppCompatActivity callbackTarget;

    /**
     * Nothing is checked here, so a mismatched type and activity only shows up later, when the
     * task reports success.
     */
    public FragmentSuccessCallback2(final androidx.appcompat.app.AppCompatActivity activity , int type) {
        this.type = type;
        this.callbackTarget = activity;
    }

    /**
     * The listener is raw, so the result arrives as Object and each branch casts it to ResultCode;
     * any other result type throws ClassCastException, and a null result throws
     * NullPointerException when its code field is read.
     */
    @Override
    public final void onSuccess(Object result) {
        // Every branch follows the same four steps: cast the target, cast the result, read a
        // static field of the chosen class, and show the dialog only when the code is 2.
        switch (this.type) {
            case 0:
                // Type 0 needs a remfrag376 target. For example, type 0 with a result code of 2
                // shows the dialog on remfrag376's fragment manager, while code 0 or 1 leaves the
                // screen unchanged.
                remfrag376 activity376 = (remfrag376) this.callbackTarget;
                ResultCode resultCode = (ResultCode) result;

                final int REQUEST_CODE = remfrag376.REQUEST_CODE;

                // Only the exact value 2 triggers the dialog; every other code, negative ones
                // included, passes silently.
                if (resultCode.code == 2) {
                    // create(false) is identical in every branch; only the fragment manager and
                    // the second show argument change from type to type.
                    DialogFactory.create(false).show(activity376.getSupportFragmentManager(), qc.a_2.a(-43955413288109676L));
                }
                break;
            case 1:
                // Type 1 requires a remfrag386 target, so a remfrag376 passed with type 1 fails at
                // this cast.
                remfrag386 activity386 = (remfrag386) this.callbackTarget;
                ResultCode resultCode1 = (ResultCode) result;

                final int REQUEST_CODE1 = remfrag386.REQUEST_CODE;

                if (resultCode1.code == 2) {
                    DialogFactory.create(false).show(activity386.getSupportFragmentManager(), qc.a_2.a(-45696034684159596L));
                }
                break;
            case 2:
                // Type 2 casts to remfrag396 and shows nothing unless resultCode2.code is 2.
                remfrag396 activity396 = (remfrag396) this.callbackTarget;
                ResultCode resultCode2 = (ResultCode) result;

                final int REQUEST_CODE2 = remfrag396.REQUEST_CODE;

                if (resultCode2.code == 2) {
                    DialogFactory.create(false).show(activity396.getSupportFragmentManager(), qc.a_2.a(-47563787112171116L));
                }
                break;
            case 3:
                // Type 3 must be built with a remfrag405 activity.
                remfrag405 activity405 = (remfrag405) this.callbackTarget;
                ResultCode resultCode3 = (ResultCode) result;

                final int REQUEST_CODE3 = remfrag405.REQUEST_CODE;

                if (resultCode3.code == 2) {
                    DialogFactory.create(false).show(activity405.getSupportFragmentManager(), qc.a_2.a(-48577304904746604L));
                }
                break;
            case 4:
                // Type 4 pairs with remfrag415; the dialog is shown on that activity's own
                // fragment manager.
                remfrag415 activity415 = (remfrag415) this.callbackTarget;
                ResultCode resultCode4 = (ResultCode) result;

                final int REQUEST_CODE4 = remfrag415.REQUEST_CODE;

                if (resultCode4.code == 2) {
                    DialogFactory.create(false).show(activity415.getSupportFragmentManager(), qc.a_2.a(-50085955117139564L));
                }
                break;
            case 5:
                // Type 5 pairs with remfrag425. A result code of 2 shows the dialog, and any other
                // code returns without effect.
                remfrag425 activity425 = (remfrag425) this.callbackTarget;
                ResultCode resultCode5 = (ResultCode) result;

                final int REQUEST_CODE5 = remfrag425.REQUEST_CODE;

                if (resultCode5.code == 2) {
                    DialogFactory.create(false).show(activity425.getSupportFragmentManager(), qc.a_2.a(-51467560196916844L));
                }
                break;
            case 6:
                // Type 6 pairs with remfrag435.
                remfrag435 activity435 = (remfrag435) this.callbackTarget;
                ResultCode resultCode6 = (ResultCode) result;

                final int REQUEST_CODE6 = remfrag435.REQUEST_CODE;

                if (resultCode6.code == 2) {
                    DialogFactory.create(false).show(activity435.getSupportFragmentManager(), qc.a_2.a(-53139633914922604L));
                }
                break;
            case 7:
                // Type 7 pairs with remfrag445.
                remfrag445 activity445 = (remfrag445) this.callbackTarget;
                ResultCode resultCode7 = (ResultCode) result;

                final int REQUEST_CODE7 = remfrag445.REQUEST_CODE;

                if (resultCode7.code == 2) {
                    DialogFactory.create(false).show(activity445.getSupportFragmentManager(), qc.a_2.a(-54928315995014764L));
                }
                break;
            case 8:
                // Type 8 pairs with remfrag455.
                remfrag455 activity455 = (remfrag455) this.callbackTarget;
                ResultCode resultCode8 = (ResultCode) result;

                final int REQUEST_CODE8 = remfrag455.REQUEST_CODE;

                if (resultCode8.code == 2) {
                    DialogFactory.create(false).show(activity455.getSupportFragmentManager(), qc.a_2.a(-56715365987534444L));
                }
                break;
            case 9:
                // Type 9 pairs with remfrag465.
                remfrag465 activity465 = (remfrag465) this.callbackTarget;
                ResultCode resultCode9 = (ResultCode) result;

                final int REQUEST_CODE9 = remfrag465.REQUEST_CODE;

                if (resultCode9.code == 2) {
                    DialogFactory.create(false).show(activity465.getSupportFragmentManager(), qc.a_2.a(-58638738242029164L));
                }
                break;
            case 10:
                // Type 10 pairs with remfrag475.
                remfrag475 activity475 = (remfrag475) this.callbackTarget;
                ResultCode resultCode10 = (ResultCode) result;

                final int REQUEST_CODE10 = remfrag475.REQUEST_CODE;

                if (resultCode10.code == 2) {
                    DialogFactory.create(false).show(activity475.getSupportFragmentManager(), qc.a_2.a(-60209622530541164L));
                }
                break;
            case 11:
                // Type 11 pairs with remfrag485.
                remfrag485 activity485 = (remfrag485) this.callbackTarget;
                ResultCode resultCode11 = (ResultCode) result;

                final int REQUEST_CODE11 = remfrag485.REQUEST_CODE;

                if (resultCode11.code == 2) {
                    DialogFactory.create(false).show(activity485.getSupportFragmentManager(), qc.a_2.a(-61826205271082604L));
                }
                break;
            case 12:
                // Type 12 pairs with remfrag495.
                remfrag495 activity495 = (remfrag495) this.callbackTarget;
                ResultCode resultCode12 = (ResultCode) result;

                final int REQUEST_CODE12 = remfrag495.REQUEST_CODE;

                if (resultCode12.code == 2) {
                    DialogFactory.create(false).show(activity495.getSupportFragmentManager(), qc.a_2.a(-63561372058666604L));
                }
                break;
            case 13:
                // Type 13 pairs with remfrag504.
                remfrag504 activity504 = (remfrag504) this.callbackTarget;
                ResultCode resultCode13 = (ResultCode) result;

                final int REQUEST_CODE13 = remfrag504.REQUEST_CODE;

                if (resultCode13.code == 2) {
                    DialogFactory.create(false).show(activity504.getSupportFragmentManager(), qc.a_2.a(-65400897961608812L));
                }
                break;
            case 14:
                // Type 14 pairs with remfrag514.
                remfrag514 activity514 = (remfrag514) this.callbackTarget;
                ResultCode resultCode14 = (ResultCode) result;

                final int REQUEST_CODE14 = remfrag514.REQUEST_CODE;

                if (resultCode14.code == 2) {
                    DialogFactory.create(false).show(activity514.getSupportFragmentManager(), qc.a_2.a(-67007679586780780L));
                }
                break;
            case 15:
                // Type 15 pairs with remfrag524.
                remfrag524 activity524 = (remfrag524) this.callbackTarget;
                ResultCode resultCode15 = (ResultCode) result;

                final int REQUEST_CODE15 = remfrag524.REQUEST_CODE;

                if (resultCode15.code == 2) {
                    DialogFactory.create(false).show(activity524.getSupportFragmentManager(), qc.a_2.a(-68687913742648940L));
                }
                break;
            case 16:
                // Type 16 pairs with remfrag534.
                remfrag534 activity534 = (remfrag534) this.callbackTarget;
                ResultCode resultCode16 = (ResultCode) result;

                final int REQUEST_CODE16 = remfrag534.REQUEST_CODE;

                if (resultCode16.code == 2) {
                    DialogFactory.create(false).show(activity534.getSupportFragmentManager(), qc.a_2.a(-70436695576561260L));
                }
                break;
            case 17:
                // Type 17 pairs with remfrag544.
                remfrag544 activity544 = (remfrag544) this.callbackTarget;
                ResultCode resultCode17 = (ResultCode) result;

                final int REQUEST_CODE17 = remfrag544.REQUEST_CODE;

                if (resultCode17.code == 2) {
                    DialogFactory.create(false).show(activity544.getSupportFragmentManager(), qc.a_2.a(-71881737323300460L));
                }
                break;
            case 18:
                // Type 18 pairs with remfrag554.
                remfrag554 activity554 = (remfrag554) this.callbackTarget;
                ResultCode resultCode18 = (ResultCode) result;

                final int REQUEST_CODE18 = remfrag554.REQUEST_CODE;

                if (resultCode18.code == 2) {
                    DialogFactory.create(false).show(activity554.getSupportFragmentManager(), qc.a_2.a(-73044599718692460L));
                }
                break;
            case 19:
                // Type 19 is the last of the REQUEST_CODE branches and pairs with remfrag564.
                remfrag564 activity564 = (remfrag564) this.callbackTarget;
                ResultCode resultCode19 = (ResultCode) result;

                final int REQUEST_CODE19 = remfrag564.REQUEST_CODE;

                if (resultCode19.code == 2) {
                    DialogFactory.create(false).show(activity564.getSupportFragmentManager(), qc.a_2.a(-74525719190718060L));
                }
                break;
            // Types 20 to 23 differ from the earlier branches in two ways: they read a String
            // field instead of REQUEST_CODE, and they pass the literal "bs_update" as the second
            // show argument.
            case 20:
                // Type 20 pairs with remfrag58 and reads its static deviceId.
                remfrag58 activity58 = (remfrag58) this.callbackTarget;
                ResultCode resultCode20 = (ResultCode) result;

                final String deviceId =  remfrag58.deviceId;

                if (resultCode20.code == 2) {
                    // Types 20 to 23 all pass the same literal, so these four branches show the
                    // dialog under one name whichever activity hosts it.
                    DialogFactory.create(false).show(activity58.getSupportFragmentManager(), "bs_update");
                }
                break;
            case 21:
                // Type 21 pairs with remfrag68 and reads its static billingKey.
                remfrag68 activity68 = (remfrag68) this.callbackTarget;
                ResultCode resultCode21 = (ResultCode) result;

                final String billingKey = remfrag68.billingKey;

                if (resultCode21.code == 2) {
                    DialogFactory.create(false).show(activity68.getSupportFragmentManager(), "bs_update");
                }
                break;
            case 22:
                // Type 22 pairs with remfrag78 and reads its static licenseKey.
                remfrag78 activity78 = (remfrag78) this.callbackTarget;
                ResultCode resultCode22 = (ResultCode) result;

                final String licenseKey = remfrag78.licenseKey;

                if (resultCode22.code == 2) {
                    DialogFactory.create(false).show(activity78.getSupportFragmentManager(), "bs_update");
                }
                break;
            case 23:
                // Type 23 reads a licenseKey field too, but from remfrag88 rather than remfrag78.
                remfrag88 activity88 = (remfrag88) this.callbackTarget;
                ResultCode resultCode23 = (ResultCode) result;

                final String licenseKey1 = remfrag88.licenseKey;

                if (resultCode23.code == 2) {
                    DialogFactory.create(false).show(activity88.getSupportFragmentManager(), "bs_update");
                }
                break;
            default:
                // Every type not listed above lands here and needs a remfrag98 target. For
                // example, a mistyped 24 or -1 ends up in this branch and fails the cast unless a
                // remfrag98 was passed.
                remfrag98 activity98 = (remfrag98) this.callbackTarget;
                ResultCode resultCode24 = (ResultCode) result;

                final int REQUEST_CODE24 = remfrag98.REQUEST_CODE;

                if (resultCode24.code == 2) {
                    // Like types 0 to 19, this branch takes its second show argument from a call
                    // rather than the literal used by types 20 to 23.
                    DialogFactory.create(false).show(activity98.getSupportFragmentManager(), qc.a_2.a(-78668498615551596L));
                }
                break;
        }
    }
}

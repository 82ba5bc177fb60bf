/*
 * Reacts to a successful task result by checking its updateAvailability() value and, when that
 * value is 2, showing the dialog from DialogFactory.create(false) through the support fragment
 * manager of the host activity. caseIndex picks one of twenty-five branches, and each branch casts
 * host to its own activity class, so the host and index given to the constructor must agree. The
 * branches differ only in that class and in the tag passed to show. Some pass the literal
 * "bs_update" and others pass a value returned by qc.StringDecoder.decode. Nothing is stored or
 * returned by a call.
 */
package app.remote.ui;

import a2.DialogFactory;

import in.dorriza.www.denremotecontrol.remfrag380;
import in.dorriza.www.denremotecontrol.remfrag390;
import in.dorriza.www.denremotecontrol.remfrag40;
import in.dorriza.www.denremotecontrol.remfrag41;
import in.dorriza.www.denremotecontrol.remfrag42;
import in.dorriza.www.denremotecontrol.remfrag43;
import in.dorriza.www.denremotecontrol.remfrag44;
import in.dorriza.www.denremotecontrol.remfrag45;
import in.dorriza.www.denremotecontrol.remfrag46;
import in.dorriza.www.denremotecontrol.remfrag47;
import in.dorriza.www.denremotecontrol.remfrag48;
import in.dorriza.www.denremotecontrol.remfrag49;
import in.dorriza.www.denremotecontrol.remfrag5;
import in.dorriza.www.denremotecontrol.remfrag509;
import in.dorriza.www.denremotecontrol.remfrag519;
import in.dorriza.www.denremotecontrol.remfrag529;
import in.dorriza.www.denremotecontrol.remfrag539;
import in.dorriza.www.denremotecontrol.remfrag549;
import in.dorriza.www.denremotecontrol.remfrag559;
import in.dorriza.www.denremotecontrol.remfrag569;
import in.dorriza.www.denremotecontrol.remfrag62;
import in.dorriza.www.denremotecontrol.remfrag72;
import in.dorriza.www.denremotecontrol.remfrag82;
import in.dorriza.www.denremotecontrol.remfrag92;
import in.dorriza.www.denremotecontrol.remfragw1;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback that shows a dialog on the hosting remote activity; caseIndex selects the activity.
 */
public class ImpressionTask implements OnSuccessListener {

    /**
     * Values 0 to 23 each select a dedicated branch; any other value, including negatives and
     * anything from 24 up, falls to the default branch, which expects a remfragw1 host.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the class that the caseIndex branch casts to, or onSuccess throws
     * ClassCastException before the result is looked at.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    /**
     * Stores the pair as given without checking that host matches caseIndex; a mismatch only
     * surfaces when onSuccess runs.
     */
    public ImpressionTask(androidx.appcompat.app.AppCompatActivity host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    /**
     * Shows a dialog only when the a field of the result equals exactly 2; every other value does
     * nothing. result must be a non-null AppUpdateInfo. A null result throws NullPointerException, and
     * any other type throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        // Arrow-form cases never fall through, so exactly one branch runs per call and no break
        // statements are needed.
        switch (caseIndex) {

            // Index 0 expects a remfrag380 host. For example, new ImpressionTask(activity, 0) with
            // a remfrag380 activity and a result whose updateAvailability() returns 2 shows the
            // dialog; a return of 1 or 3 shows nothing.
            case 0 -> {
                // The host cast runs before the result cast, so a host of the wrong class throws
                // ClassCastException even when the result itself is valid.
                remfrag380 self = (remfrag380) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    // Passes the activity's support fragment manager and a tag decoded from a
                    // constant; branches 2, 3, 5, 9, 10, 20 and 21 pass the literal "bs_update"
                    // instead.
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-44627506950456940L));
                }
            }

            // Index 1 expects a remfrag390 host, and its dialog tag also comes from a decoded
            // constant.
            case 1 -> {
                remfrag390 self = (remfrag390) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-46590822400804460L));
                }
            }

            // Index 2 expects a remfrag40 host and is the first branch that passes the literal tag
            // "bs_update" to show.
            case 2 -> {
                remfrag40 self = (remfrag40) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 3 expects a remfrag41 host and, like index 2, uses the literal "bs_update"
            // tag.
            case 3 -> {
                remfrag41 self = (remfrag41) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 4 expects a remfrag42 host and goes back to a tag from
            // qc.StringDecoder.decode.
            case 4 -> {
                remfrag42 self = (remfrag42) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-50686623473354348L));
                }
            }

            // Index 5 expects a remfrag43 host and uses the literal "bs_update" tag.
            case 5 -> {
                remfrag43 self = (remfrag43) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 6 expects a remfrag44 host and uses a decoded tag.
            case 6 -> {
                remfrag44 self = (remfrag44) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-53956081428088428L));
                }
            }

            // Index 7 expects a remfrag45 host and uses a decoded tag.
            case 7 -> {
                remfrag45 self = (remfrag45) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-55739867245463148L));
                }
            }

            // Index 8 expects a remfrag46 host and uses a decoded tag.
            case 8 -> {
                remfrag46 self = (remfrag46) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-57513345141327468L));
                }
            }

            // Index 9 expects a remfrag47 host and uses the literal "bs_update" tag.
            case 9 -> {
                remfrag47 self = (remfrag47) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 10 expects a remfrag48 host and uses the literal "bs_update" tag.
            case 10 -> {
                remfrag48 self = (remfrag48) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 11 expects a remfrag49 host and uses a decoded tag.
            case 11 -> {
                remfrag49 self = (remfrag49) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-62570153736291948L));
                }
            }

            // Index 12 expects a remfrag5 host. The indices follow the alphabetical order of the
            // class names, not their numeric order: remfrag49 is 11, remfrag5 is 12 and remfrag509
            // is 13, so look the mapping up here before choosing an index.
            case 12 -> {
                remfrag5 self = (remfrag5) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-64371286926575212L));
                }
            }

            // Index 13 expects a remfrag509 host and uses a decoded tag.
            case 13 -> {
                remfrag509 self = (remfrag509) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-66204284479227500L));
                }
            }

            // Index 14 expects a remfrag519 host and uses a decoded tag.
            case 14 -> {
                remfrag519 self = (remfrag519) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-67819235132196460L));
                }
            }

            // Index 15 expects a remfrag529 host and uses a decoded tag.
            case 15 -> {
                remfrag529 self = (remfrag529) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-69572913228826220L));
                }
            }

            // Index 16 expects a remfrag539 host and uses a decoded tag.
            case 16 -> {
                remfrag539 self = (remfrag539) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-71314994913756780L));
                }
            }

            // Index 17 expects a remfrag549 host and uses a decoded tag.
            case 17 -> {
                remfrag549 self = (remfrag549) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-72295063501031020L));
                }
            }

            // Index 18 expects a remfrag559 host and uses a decoded tag.
            case 18 -> {
                remfrag559 self = (remfrag559) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-73702739032295020L));
                }
            }

            // Index 19 expects a remfrag569 host and uses a decoded tag.
            case 19 -> {
                remfrag569 self = (remfrag569) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-75253832111507052L));
                }
            }

            // Index 20 expects a remfrag62 host and uses the literal "bs_update" tag.
            case 20 -> {
                remfrag62 self = (remfrag62) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 21 expects a remfrag72 host and uses the literal "bs_update" tag.
            case 21 -> {
                remfrag72 self = (remfrag72) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(), "bs_update");
                }
            }

            // Index 22 expects a remfrag82 host and uses a decoded tag.
            case 22 -> {
                remfrag82 self = (remfrag82) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-77193954738456172L));
                }
            }

            // Index 23 expects a remfrag92 host and uses a decoded tag.
            case 23 -> {
                remfrag92 self = (remfrag92) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-78078026511697516L));
                }
            }

            // Catches every index outside 0 to 23, such as 24, 100 or -1. The host must then be a
            // remfragw1, or the cast throws ClassCastException.
            default -> {
                remfragw1 self = (remfragw1) host;
                com.google.android.play.core.appupdate.AppUpdateInfo r = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                if (r.updateAvailability() == 2) {
                    DialogFactory.create(false).show(
                            self.getSupportFragmentManager(),
                            qc.StringDecoder.decode(-80347985447110252L));
                }
            }
        }
    }
}

/*
 * Routes three unrelated callbacks through one object, which holds an integer selector and an
 * untyped target fixed at construction. onSuccess is the only method that reads kind: it casts
 * target to the host type for that kind and shows a freshly created update dialog when the
 * ResultCode is 2. apply ignores kind and uses target as a MetricsDbTask to run two SQL statements
 * on the database it is given. execute also ignores kind and resets the metrics store of target,
 * read as an Uploader. A caller must pair each kind with a target of the matching type, or the
 * cast in the chosen method throws ClassCastException.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import appupdate.ResultCode;
import dialogs.DialogFactory;
import in.dorriza.www.denremotecontrol.remfrag100;
import in.dorriza.www.denremotecontrol.remfrag110;
import in.dorriza.www.denremotecontrol.remfrag120;
import in.dorriza.www.denremotecontrol.remfrag130;
import in.dorriza.www.denremotecontrol.remfrag140;
import in.dorriza.www.denremotecontrol.remfrag150;
import in.dorriza.www.denremotecontrol.remfrag160;
import in.dorriza.www.denremotecontrol.remfrag170;
import in.dorriza.www.denremotecontrol.remfrag180;
import in.dorriza.www.denremotecontrol.remfrag190;
import in.dorriza.www.denremotecontrol.remfrag20;
import in.dorriza.www.denremotecontrol.remfrag21;
import in.dorriza.www.denremotecontrol.remfrag22;
import in.dorriza.www.denremotecontrol.remfrag23;
import in.dorriza.www.denremotecontrol.remfrag24;
import in.dorriza.www.denremotecontrol.remfrag25;
import in.dorriza.www.denremotecontrol.remfrag26;
import in.dorriza.www.denremotecontrol.remfrag27;
import in.dorriza.www.denremotecontrol.remfrag28;
import in.dorriza.www.denremotecontrol.remfrag29;
import in.dorriza.www.denremotecontrol.remfrag3;
import in.dorriza.www.denremotecontrol.remfrag309;
import in.dorriza.www.denremotecontrol.remfrag319;
import in.dorriza.www.denremotecontrol.remfrag329;
import in.dorriza.www.denremotecontrol.remfrag339;
import in.dorriza.www.denremotecontrol.remfrag349;
import app.storage.MetricsDbTask;
import strings.StringDecoder;
import sync.SyncGuard;
import com.google.android.gms.tasks.OnSuccessListener;

// One callback class shared by several call sites; `kind` selects the behaviour.
public final class UpdateDialogCallback implements SyncGuard.CriticalSection, MetricsDbTask.TaskCallback, OnSuccessListener {
    /**
     * Selector read only by onSuccess, where values 4 to 28 each pick one host type and every
     * other value falls to the default branch; apply and execute never read it, so any value works
     * for those uses.
     */
    public final int kind;
    /**
     * Untyped receiver that each method casts to the type it needs: a remfrag host in onSuccess,
     * MetricsDbTask in apply, Uploader in execute.
     */
    public final Object target;

    // Shows the dialog on the host fragment when the result code is 2.
    @Override
    public final void onSuccess(Object result) {
        // Each case repeats the same three steps with a different host class and dialog tag, so
        // adding a host means adding a case with a kind not already used and a matching cast.
        switch (kind) {
            // Kind 4 expects a remfrag100 host; the tag comes from StringDecoder rather than a
            // literal, as it does in most cases here.
            case 4: {
                // The cast happens before the result code is checked, so a wrong target type
                // throws even when no dialog would be shown.
                final remfrag100 host = (remfrag100) target;
                // The success value must be a ResultCode; any other type makes this cast throw
                // ClassCastException.
                ResultCode r = (ResultCode) result;
                // Only code 2 leads to a dialog; for example, a result with code 0 or 1 falls
                // through to break and nothing is shown.
                if (r.code == 2) {
                    // The dialog is shown through the host's support fragment manager under the
                    // decoded tag, and a new DialogFactory instance is built on each call.
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-472842260858476L));
                }
                break;
            }
            // Kind 5 is one of six cases, along with 16, 18, 22, 23 and 24, that pass the literal
            // tag "bs_update" instead of a decoded one; for example, kind 5 with a remfrag110
            // target and code 2 shows the dialog tagged "bs_update".
            case 5: {
                final remfrag110 host = (remfrag110) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 6: {
                final remfrag120 host = (remfrag120) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-2028655509128812L));
                }
                break;
            }
            case 7: {
                final remfrag130 host = (remfrag130) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-3233986541143660L));
                }
                break;
            }
            case 8: {
                final remfrag140 host = (remfrag140) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-4760804465198700L));
                }
                break;
            }
            case 9: {
                final remfrag150 host = (remfrag150) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-6269669425956460L));
                }
                break;
            }
            case 10: {
                final remfrag160 host = (remfrag160) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-7778534386714220L));
                }
                break;
            }
            case 11: {
                final remfrag170 host = (remfrag170) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-9244965070587500L));
                }
                break;
            }
            case 12: {
                final remfrag180 host = (remfrag180) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-10766886731925100L));
                }
                break;
            }
            case 13: {
                final remfrag190 host = (remfrag190) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-12269223342392940L));
                }
                break;
            }
            case 14: {
                final remfrag20 host = (remfrag20) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-13720531446417004L));
                }
                break;
            }
            case 15: {
                final remfrag21 host = (remfrag21) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-15292231778715244L));
                }
                break;
            }
            case 16: {
                final remfrag22 host = (remfrag22) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 17: {
                final remfrag23 host = (remfrag23) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-18653430234891884L));
                }
                break;
            }
            case 18: {
                final remfrag24 host = (remfrag24) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 19: {
                final remfrag25 host = (remfrag25) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-22068015134557804L));
                }
                break;
            }
            case 20: {
                final remfrag26 host = (remfrag26) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-23836167270975084L));
                }
                break;
            }
            case 21: {
                final remfrag27 host = (remfrag27) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-25675444065814124L));
                }
                break;
            }
            case 22: {
                final remfrag28 host = (remfrag28) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 23: {
                final remfrag29 host = (remfrag29) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 24: {
                final remfrag3 host = (remfrag3) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 25: {
                final remfrag309 host = (remfrag309) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-32744745486665324L));
                }
                break;
            }
            case 26: {
                final remfrag319 host = (remfrag319) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-34662362484983404L));
                }
                break;
            }
            case 27: {
                final remfrag329 host = (remfrag329) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-36402081937901164L));
                }
                break;
            }
            case 28: {
                final remfrag339 host = (remfrag339) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-38094986247292524L));
                }
                break;
            }
            // Every kind outside 4 to 28 lands here, so kind 3 or kind 29 both treat target as a
            // remfrag349 and throw if it is anything else.
            default: {
                final remfrag349 host = (remfrag349) target;
                ResultCode r = (ResultCode) result;
                if (r.code == 2) {
                    DialogFactory.newInstance(false).show(host.getSupportFragmentManager(), StringDecoder.decode(-39673730325956204L));
                }
                break;
            }
        }
    }

    /**
     * Stores the selector and target with no checks; a null target makes the later cast succeed
     * but the first member access throw NullPointerException.
     */
    public UpdateDialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Clears the dropped-event table and stamps the metrics upload time.
    @Override
    public final Object apply(Object input) {
        // The target here must be the MetricsDbTask whose timeSource supplies the upload
        // timestamp.
        MetricsDbTask host = (MetricsDbTask) target;
        // The input is the SQLiteDatabase handed in by the caller; this method neither opens nor
        // closes it.
        SQLiteDatabase db = (SQLiteDatabase) input;
        // Runs before the update, so the dropped-event rows are gone by the time the new upload
        // time is stamped; compileStatement plus execute runs SQL that returns no rows.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The current time from timeSource is concatenated straight into the SQL text; for
        // example, a now() of 1000 produces "UPDATE global_log_event_state SET
        // last_metrics_upload_ms=1000", which sets that column on every row because there is no
        // WHERE clause.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + host.timeSource.now()).execute();
        // Returns null because neither statement yields a value for the caller.
        return null;
    }

    /**
     * Casts target to Uploader and resets its metricsStore, then returns null, so callers of
     * execute get no result to use; the kind field plays no part in this path.
     */
    @Override
    public final Object execute() {
        ((Uploader) target).metricsStore.reset();
        return null;
    }
}

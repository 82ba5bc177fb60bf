/*
 * Serves three different callbacks through one class, with the constructor's kind and target
 * deciding what each does. b treats target as a ja.d_2 and, under that object's lock, stores the
 * event's value, bumps a counter and pushes a ja.e_2 to a registered listener. apply treats target
 * as a Map and fills it with cursor rows grouped by a long key. onSuccess treats target as one of
 * the imported fragment classes chosen by kind and shows a dialog when an update is reported
 * available. Only onSuccess reads kind, and every path casts target without checking, so the
 * caller must pair each kind with a target of the matching type.
 */
package app.storage;

import android.database.Cursor;

import dialogs.DialogFactory;
import in.dorriza.www.denremotecontrol.remfrag104;
import in.dorriza.www.denremotecontrol.remfrag114;
import in.dorriza.www.denremotecontrol.remfrag124;
import in.dorriza.www.denremotecontrol.remfrag134;
import in.dorriza.www.denremotecontrol.remfrag144;
import in.dorriza.www.denremotecontrol.remfrag154;
import in.dorriza.www.denremotecontrol.remfrag164;
import in.dorriza.www.denremotecontrol.remfrag174;
import in.dorriza.www.denremotecontrol.remfrag184;
import in.dorriza.www.denremotecontrol.remfrag194;
import in.dorriza.www.denremotecontrol.remfrag203;
import in.dorriza.www.denremotecontrol.remfrag213;
import in.dorriza.www.denremotecontrol.remfrag223;
import in.dorriza.www.denremotecontrol.remfrag233;
import in.dorriza.www.denremotecontrol.remfrag243;
import in.dorriza.www.denremotecontrol.remfrag253;
import in.dorriza.www.denremotecontrol.remfrag263;
import in.dorriza.www.denremotecontrol.remfrag273;
import in.dorriza.www.denremotecontrol.remfrag283;
import in.dorriza.www.denremotecontrol.remfrag293;
import in.dorriza.www.denremotecontrol.remfrag302;
import in.dorriza.www.denremotecontrol.remfrag312;
import in.dorriza.www.denremotecontrol.remfrag322;
import in.dorriza.www.denremotecontrol.remfrag332;
import in.dorriza.www.denremotecontrol.remfrag342;
import in.dorriza.www.denremotecontrol.remfrag352;
import in.dorriza.www.denremotecontrol.remfrag362;
import in.dorriza.www.denremotecontrol.remfrag372;
import strings.StringDecoder;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DispatchCallback implements MetricsDbTask.TaskCallback, jb.a_2.a_3, OnSuccessListener {
    /**
     * Values 2 to 28 have their own cases. Every other value, including 0, 1, 29 and negatives,
     * falls to default and needs a remfrag372 target.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every callback. Each method casts it to the type it
     * needs, and a mismatch surfaces as ClassCastException at that first cast.
     */
    public final Object target;

    public DispatchCallback(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    /**
     * Holds the credentials monitor for the whole update, through the listener call and the final
     * c() call. Other code synchronized on the same object therefore cannot observe u replaced
     * before w is incremented and the listener is notified.
     */
    @Override
    public final void b(jb.b_2 event) {
        ja.d_2 credentials = (ja.d_2) this.target;
        synchronized (credentials) {
            credentials.u = (e9.a_2) event.get();
            // Re-entering a monitor the thread already holds is allowed in Java and adds no
            // further locking. The same applies to the innermost block.
            synchronized (credentials) {
                // Increments once per event, before the listener check, so the count grows even
                // when no listener is registered.
                credentials.w++;
                ra.i_2<ja.e_2> listener = credentials.v;
                if (listener != null) {
                    ja.e_2 user;
                    synchronized (credentials) {
                        e9.a_2 auth = credentials.u;
                        // Reads u back under the lock. Since the lock is still held, this is the
                        // value stored a few lines above.
                        String id = auth == null ? null : auth.a();
                        // A null id selects the shared ja.e_2.b instance. A non-null id such as
                        // abc produces new ja.e_2("abc").
                        user = id != null ? new ja.e_2(id) : ja.e_2.b;
                    }
                    // Runs on the calling thread with the credentials lock still held.
                    listener.d(user);
                }
            }
            // Called after notification, on the value stored at the start of this method.
            credentials.u.c();
        }
    }

    /**
     * Merges rows into the target map rather than replacing it, so sets already present keep their
     * contents and gain new pairs. For example, rows (5,a,x), (5,b,y) and (7,c,z) leave key 5 with
     * two pairs and key 7 with one. The map is the output, and the method always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(key));
            // The first row for a key creates its set, and later rows with that key add to the
            // same set.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(key), set);
            }
            // Columns 1 and 2 form the pair. Whether equal pairs collapse into one depends on
            // KeyValuePair's equality.
            set.add(new MetricsDbTask.KeyValuePair(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * obj must be an AppUpdateInfo. In Play Core, 2 is UpdateAvailability.UPDATE_AVAILABLE, so
     * each case shows a dialog only when an update is available. Any other availability value ends
     * the call with no effect.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kinds 2 through 28 pair one-to-one with the imported fragment classes in import
            // order. The first argument to show is always that fragment's getSupportFragmentManager().
            case 2:
                // The target cast runs before obj is examined, so a target of the wrong class
                // throws here even when no update is available.
                remfrag104 remfrag104 = (remfrag104) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    // DialogFactory.create(false) builds a new dialog on every call. The tag is
                    // produced by StringDecoder at run time.
                    DialogFactory.create(false).show(remfrag104.getSupportFragmentManager(), StringDecoder.decode(-1063331544581740L));
                    // Both branches return, so no case falls through into the next.
                    return;
                }
                return;
            case 3:
                remfrag114 remfrag114 = (remfrag114) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    // Unlike its neighbours, this case passes the literal tag bs_update instead of
                    // a decoded one.
                    DialogFactory.create(false).show(remfrag114.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 4:
                // This kind 4 has no link to kind 4 in CacheOperation.run, since each class reads
                // only its own kind.
                remfrag124 remfrag124 = (remfrag124) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag124.getSupportFragmentManager(), StringDecoder.decode(-2335324763997804L));
                    return;
                }
                return;
            case 5:
                remfrag134 remfrag134 = (remfrag134) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag134.getSupportFragmentManager(), StringDecoder.decode(-3855485488744044L));
                    return;
                }
                return;
            case 6:
                remfrag144 remfrag144 = (remfrag144) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag144.getSupportFragmentManager(), StringDecoder.decode(-5364350449501804L));
                    return;
                }
                return;
            case 7:
                remfrag154 remfrag154 = (remfrag154) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag154.getSupportFragmentManager(), StringDecoder.decode(-6873215410259564L));
                    return;
                }
                return;
            case 8:
                remfrag164 remfrag164 = (remfrag164) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag164.getSupportFragmentManager(), StringDecoder.decode(-8310268517828204L));
                    return;
                }
                return;
            case 9:
                remfrag174 remfrag174 = (remfrag174) this.target;
                // Adding a fragment means adding an import, a case with a new kind, and
                // constructing this callback with that kind and the fragment as target.
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag174.getSupportFragmentManager(), StringDecoder.decode(-9855039405180524L));
                    return;
                }
                return;
            case 10:
                remfrag184 remfrag184 = (remfrag184) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag184.getSupportFragmentManager(), StringDecoder.decode(-11367168541083244L));
                    return;
                }
                return;
            case 11:
                remfrag194 remfrag194 = (remfrag194) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag194.getSupportFragmentManager(), StringDecoder.decode(-12805424239494764L));
                    return;
                }
                return;
            case 12:
                remfrag203 remfrag203 = (remfrag203) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag203.getSupportFragmentManager(), StringDecoder.decode(-14237404990686828L));
                    return;
                }
                return;
            case 13:
                remfrag213 remfrag213 = (remfrag213) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag213.getSupportFragmentManager(), StringDecoder.decode(-15934947864757868L));
                    return;
                }
                return;
            case 14:
                remfrag223 remfrag223 = (remfrag223) this.target;
                // onSuccess is void, so showing the dialog is the only effect any case has.
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag223.getSupportFragmentManager(), StringDecoder.decode(-17541738079864428L));
                    return;
                }
                return;
            case 15:
                remfrag233 remfrag233 = (remfrag233) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag233.getSupportFragmentManager(), StringDecoder.decode(-19256031326389868L));
                    return;
                }
                return;
            case 16:
                remfrag243 remfrag243 = (remfrag243) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag243.getSupportFragmentManager(), StringDecoder.decode(-20916465683023468L));
                    return;
                }
                return;
            case 17:
                remfrag253 remfrag253 = (remfrag253) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag253.getSupportFragmentManager(), StringDecoder.decode(-22703257977505388L));
                    return;
                }
                return;
            case 18:
                remfrag263 remfrag263 = (remfrag263) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag263.getSupportFragmentManager(), StringDecoder.decode(-24490307970025068L));
                    return;
                }
                return;
            case 19:
                remfrag273 remfrag273 = (remfrag273) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag273.getSupportFragmentManager(), StringDecoder.decode(-26372019041748588L));
                    return;
                }
                return;
            case 20:
                remfrag283 remfrag283 = (remfrag283) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag283.getSupportFragmentManager(), StringDecoder.decode(-28075617819706988L));
                    return;
                }
                return;
            case 21:
                remfrag293 remfrag293 = (remfrag293) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag293.getSupportFragmentManager(), StringDecoder.decode(-29851887444313708L));
                    return;
                }
                return;
            case 22:
                remfrag302 remfrag302 = (remfrag302) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag302.getSupportFragmentManager(), StringDecoder.decode(-31505746206017132L));
                    return;
                }
                return;
            case 23:
                remfrag312 remfrag312 = (remfrag312) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag312.getSupportFragmentManager(), StringDecoder.decode(-33423363204335212L));
                    return;
                }
                return;
            case 24:
                remfrag322 remfrag322 = (remfrag322) this.target;
                // As in every numbered case, obj must still cast to AppUpdateInfo, and another
                // result type throws ClassCastException.
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag322.getSupportFragmentManager(), StringDecoder.decode(-35323027239356012L));
                    return;
                }
                return;
            case 25:
                remfrag332 remfrag332 = (remfrag332) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag332.getSupportFragmentManager(), StringDecoder.decode(-37015931548747372L));
                    return;
                }
                return;
            case 26:
                remfrag342 remfrag342 = (remfrag342) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag342.getSupportFragmentManager(), StringDecoder.decode(-38666916977329772L));
                    return;
                }
                return;
            case 27:
                remfrag352 remfrag352 = (remfrag352) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag352.getSupportFragmentManager(), StringDecoder.decode(-40136182339618412L));
                    return;
                }
                return;
            case 28:
                remfrag362 remfrag362 = (remfrag362) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag362.getSupportFragmentManager(), StringDecoder.decode(-41674424876680812L));
                    return;
                }
                return;
            // Catches every kind not listed above, so 0, 1, 29 and any out-of-range value all cast
            // target to remfrag372.
            default:
                remfrag372 remfrag372 = (remfrag372) this.target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) obj).updateAvailability() == 2) {
                    // As in the other branches, the decoded tag is the only string that differs
                    // between cases.
                    DialogFactory.create(false).show(remfrag372.getSupportFragmentManager(), StringDecoder.decode(-43338810603226732L));
                    return;
                }
                return;
        }
    }
}

/*
 * Routes several unrelated callback interfaces through one object that holds an integer kind and
 * an untyped target, both fixed at construction. Each callback casts the target to the type its
 * branch expects, so whoever builds the object must pair the kind with a matching target, or the
 * cast fails when the callback fires. The cursor callback either reports every row of a cursor or
 * hands the current row to a handler. The continuation queues a topic record and returns a pending
 * task. The success callback shows an update dialog on one of twenty-one activity types when an
 * update is available.
 */
package app.dispatch;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogFactory;
import app.strings.StringDecoder;

import com.google.firebase.messaging.FirebaseMessaging;

import f4.a_2;
import f4.d_2;
import f4.f_2;

import i4.u;

import in.dorriza.www.denremotecontrol.remfrag103;
import in.dorriza.www.denremotecontrol.remfrag113;
import in.dorriza.www.denremotecontrol.remfrag123;
import in.dorriza.www.denremotecontrol.remfrag133;
import in.dorriza.www.denremotecontrol.remfrag143;
import in.dorriza.www.denremotecontrol.remfrag153;
import in.dorriza.www.denremotecontrol.remfrag163;
import in.dorriza.www.denremotecontrol.remfrag173;
import in.dorriza.www.denremotecontrol.remfrag183;
import in.dorriza.www.denremotecontrol.remfrag193;
import in.dorriza.www.denremotecontrol.remfrag202;
import in.dorriza.www.denremotecontrol.remfrag212;
import in.dorriza.www.denremotecontrol.remfrag222;
import in.dorriza.www.denremotecontrol.remfrag232;
import in.dorriza.www.denremotecontrol.remfrag242;
import in.dorriza.www.denremotecontrol.remfrag252;
import in.dorriza.www.denremotecontrol.remfrag262;
import in.dorriza.www.denremotecontrol.remfrag272;
import in.dorriza.www.denremotecontrol.remfrag282;
import in.dorriza.www.denremotecontrol.remfrag292;
import in.dorriza.www.denremotecontrol.remfrag301;

import java.util.ArrayDeque;

import app.index.h1_2;
import app.index.m_2;

import pb.a0_2;
import pb.b0;
import pb.d0_2;
import pb.g0_2;
import pb.h0_2;
import pb.y_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Implements seven interfaces, but only apply and onSuccess look at kind; onComplete, c, then and
 * b each assume one fixed target type whatever the kind is.
 */
public class CallbackDispatcher implements q4.b_2.a_2, p4.t_2.a_2, ra.h_2, eb.o0_2.b_2, SuccessContinuation, OnCompleteListener, OnSuccessListener {
    /**
     * Selects the branch: apply treats 2 specially and sends every other value to its default, and
     * onSuccess maps 8 through 27 to specific activities and everything else to its default.
     */
    public final int kind;
    /**
     * Stored as Object and cast on every use, so a wrong type passes the constructor and only
     * fails later, as a ClassCastException on the callback thread.
     */
    public final Object target;

    /**
     * Runs whether the task succeeded, failed or was cancelled, because the task is never
     * inspected; any completion releases whoever waits on the entry's source.
     */
    @Override
    public final void onComplete(Task task) {
        h0_2.a_2 entry = (h0_2.a_2) this.target;
        int flag = g0_2.u;
        // trySetResult, unlike setResult, returns false instead of throwing if the source was
        // already completed, so a repeated or late completion is harmless.
        entry.b.trySetResult(null);
    }

    /**
     * Receives a Cursor in both branches; what it returns depends on kind.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2 walks the cursor from its current position to the end and marks each row
                // it reaches.
                p4.t_2 metricsDbTask = (p4.t_2) this.target;
                Cursor cursor = (Cursor) obj;
                f4.b_2 logger = p4.t_2.y;
                metricsDbTask.getClass();
                // moveToNext returns false past the last row, so an empty cursor makes no j calls
                // and the method still returns null.
                while (cursor.moveToNext()) {
                    // Column 0 must hold an integer id and column 1 a string. For rows (5, "a")
                    // and (9, "b") this calls j(5, MESSAGE_TOO_OLD, "a") and then j(9,
                    // MESSAGE_TOO_OLD, "b"), in cursor order.
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    metricsDbTask.j(id, l4.c_2.a_2.MESSAGE_TOO_OLD, string);
                }
                return null;
            // Any kind other than 2 ends up here. The cursor is read without being moved, so the
            // caller must already have placed it on a row; reading before the first row or past
            // the last throws.
            default:
                h1_2 handler = (h1_2) this.target;
                Cursor cursor2 = (Cursor) obj;
                handler.getClass();
                // Passes column 0 as an int and column 1 as raw bytes, and returns whatever the
                // handler builds from them.
                return handler.j(cursor2.getInt(0), cursor2.getBlob(1));
        }
    }

    /**
     * Wraps the byte array, with the DEFAULT marker from d_2, into an a_2 and hands it to the
     * target for sending, together with a fresh c_2(0) callback.
     */
    public final void c(byte[] payloadBytes) {
        f_2 sender = (f_2) this.target;
        a_2<byte[]> payload = new a_2<>(payloadBytes, d_2.DEFAULT);
        // The parameter type is f_2, but the call needs the concrete u, so a target that
        // implements f_2 without being a u fails at this cast.
        u sender2 = (u) sender;
        sender2.getClass();
        sender2.a(payload, new android.support.v4.media.c_2(0));
    }

    /**
     * Continuation step: the target holds the topic and obj is the manager produced by the
     * previous task. The method registers the topic's key, queues a completion source under that
     * key, asks the manager to process its queue, and returns the source's task. The chain
     * therefore stays pending until something completes that source.
     */
    @Override
    public final Task then(Object obj) {
        String topic = (String) this.target;
        d0_2 manager = (d0_2) obj;
        com.google.firebase.messaging.Store messagingState = FirebaseMessaging.store;
        manager.getClass();
        // The record pairs the fixed code "S" with the topic; its field c serves as the key for
        // both the buffer registration and the pending queue below.
        a0_2 record = new a0_2("S", topic);
        b0 syncBuffer = manager.h;
        // Locks are nested with syncBuffer on the outside and buffer.d on the inside; code that
        // takes both locks elsewhere needs the same order to avoid a deadlock.
        synchronized (syncBuffer) {
            y_2 buffer = syncBuffer.a;
            String topicKey = record.c;
            buffer.getClass();
            // TextUtils.isEmpty is true for null as well as for "", so a missing or empty key is
            // not registered, and neither is a key that contains buffer.c; the task is still
            // queued below either way.
            if (!TextUtils.isEmpty(topicKey) && !topicKey.contains(buffer.c)) {
                synchronized (buffer.d) {
                    // add returns true only when the collection changed, so the m_2 job is
                    // scheduled only the first time a key is added, and a duplicate topic
                    // schedules nothing new.
                    if (buffer.d.add(topicKey)) {
                        // The job runs on executor e, which may be another thread, so the buffer's
                        // work can happen after this method has returned.
                        buffer.e.execute(new m_2(3, buffer));
                    }
                }
            }
        }
        // A new source is made on every call; two calls for the same topic leave two sources
        // queued under one key, each completed separately.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The pending map has its own lock, separate from the buffer's locks, so the lookup,
        // creation and append below happen as one step for other threads that use the same lock.
        synchronized (manager.e) {
            String queueKey = record.c;
            ArrayDeque<TaskCompletionSource<Void>> list;
            // Example: the first call for key k creates an empty deque and stores it; a second
            // call finds k and appends to the same deque, so k then holds two sources in arrival
            // order.
            if (manager.e.containsKey(queueKey)) {
                list = (ArrayDeque<TaskCompletionSource<Void>>) manager.e.getOrDefault(queueKey, null);
            } else {
                list = new ArrayDeque<>();
                manager.e.put(queueKey, list);
            }
            // Appended at the tail, so queued sources keep the order in which they were requested.
            list.add(source);
        }
        Task task = source.getTask();
        // Called after the map lock is released, so whatever e() does is not nested inside that
        // lock.
        manager.e();
        return task;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 8:
                // Every branch follows the same pattern: cast the target to its activity class,
                // read a static field of that class into an unused local, and show a dialog only
                // when an update is available.
                FragmentActivity host = (remfrag103) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode = remfrag103.requestCode;
                host.getClass();
                // In Play Core's UpdateAvailability constants, 2 means UPDATE_AVAILABLE. Not
                // available, unknown and in-progress values all return without showing anything.
                if (resultCode.updateAvailability() == 2) {
                    DialogFactory dialog = DialogFactory.newInstance(false);
                    // The fragment tag comes from StringDecoder at run time; every encoded branch
                    // passes its own constant, so these tags can differ between activities.
                    dialog.show(host.getSupportFragmentManager(), StringDecoder.decode(-915709223650924L));
                    return;
                }
                return;
            case 9:
                FragmentActivity host2 = (remfrag113) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode2 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                String installId = remfrag113.android_id;
                host2.getClass();
                if (resultCode2.updateAvailability() == 2) {
                    DialogFactory dialog2 = DialogFactory.newInstance(false);
                    // Kinds 9 and 10 use the literal tag "bs_update" instead of a decoded one, so
                    // a lookup by that tag finds their dialogs.
                    dialog2.show(host2.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            case 10:
                FragmentActivity host3 = (remfrag123) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode3 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                String appId = remfrag123.appId;
                host3.getClass();
                if (resultCode3.updateAvailability() == 2) {
                    DialogFactory dialog3 = DialogFactory.newInstance(false);
                    dialog3.show(host3.getSupportFragmentManager(), "bs_update");
                    return;
                }
                return;
            // From kind 11 to kind 27 the activity class advances with the kind, and each branch
            // decodes its own tag constant.
            case 11:
                FragmentActivity host4 = (remfrag133) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode4 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode2 = remfrag133.requestCode;
                host4.getClass();
                if (resultCode4.updateAvailability() == 2) {
                    DialogFactory dialog4 = DialogFactory.newInstance(false);
                    dialog4.show(host4.getSupportFragmentManager(), StringDecoder.decode(-3704598992668268L));
                    return;
                }
                return;
            case 12:
                FragmentActivity host5 = (remfrag143) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode5 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode3 = remfrag143.requestCode;
                host5.getClass();
                if (resultCode5.updateAvailability() == 2) {
                    DialogFactory dialog5 = DialogFactory.newInstance(false);
                    dialog5.show(host5.getSupportFragmentManager(), StringDecoder.decode(-5213463953426028L));
                    return;
                }
                return;
            case 13:
                FragmentActivity host6 = (remfrag153) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode6 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode4 = remfrag153.requestCode;
                host6.getClass();
                if (resultCode6.updateAvailability() == 2) {
                    DialogFactory dialog6 = DialogFactory.newInstance(false);
                    dialog6.show(host6.getSupportFragmentManager(), StringDecoder.decode(-6722328914183788L));
                    return;
                }
                return;
            case 14:
                FragmentActivity host7 = (remfrag163) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode7 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode5 = remfrag163.requestCode;
                host7.getClass();
                if (resultCode7.updateAvailability() == 2) {
                    DialogFactory dialog7 = DialogFactory.newInstance(false);
                    dialog7.show(host7.getSupportFragmentManager(), StringDecoder.decode(-8198552123491948L));
                    return;
                }
                return;
            case 15:
                FragmentActivity host8 = (remfrag173) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode8 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode6 = remfrag173.requestCode;
                host8.getClass();
                if (resultCode8.updateAvailability() == 2) {
                    DialogFactory dialog8 = DialogFactory.newInstance(false);
                    dialog8.show(host8.getSupportFragmentManager(), StringDecoder.decode(-9697624558814828L));
                    return;
                }
                return;
            case 16:
                FragmentActivity host9 = (remfrag183) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode9 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode7 = remfrag183.requestCode;
                host9.getClass();
                if (resultCode9.updateAvailability() == 2) {
                    DialogFactory dialog9 = DialogFactory.newInstance(false);
                    dialog9.show(host9.getSupportFragmentManager(), StringDecoder.decode(-11216282045007468L));
                    return;
                }
                return;
            // The class names skip numbers: kind 17 uses remfrag193 and kind 18 uses remfrag202,
            // so the kind can't be worked out from the class name.
            case 17:
                FragmentActivity host10 = (remfrag193) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode10 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode8 = remfrag193.requestCode;
                host10.getClass();
                if (resultCode10.updateAvailability() == 2) {
                    DialogFactory dialog10 = DialogFactory.newInstance(false);
                    dialog10.show(host10.getSupportFragmentManager(), StringDecoder.decode(-12656169830991468L));
                    return;
                }
                return;
            case 18:
                FragmentActivity host11 = (remfrag202) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode11 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode9 = remfrag202.requestCode;
                host11.getClass();
                if (resultCode11.updateAvailability() == 2) {
                    DialogFactory dialog11 = DialogFactory.newInstance(false);
                    dialog11.show(host11.getSupportFragmentManager(), StringDecoder.decode(-14105845847443052L));
                    return;
                }
                return;
            case 19:
                FragmentActivity host12 = (remfrag212) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode12 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode10 = remfrag212.requestCode;
                host12.getClass();
                if (resultCode12.updateAvailability() == 2) {
                    DialogFactory dialog12 = DialogFactory.newInstance(false);
                    dialog12.show(host12.getSupportFragmentManager(), StringDecoder.decode(-15774268843247212L));
                    return;
                }
                return;
            case 20:
                FragmentActivity host13 = (remfrag222) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode13 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode11 = remfrag222.requestCode;
                host13.getClass();
                if (resultCode13.updateAvailability() == 2) {
                    DialogFactory dialog13 = DialogFactory.newInstance(false);
                    dialog13.show(host13.getSupportFragmentManager(), StringDecoder.decode(-17381059058353772L));
                    return;
                }
                return;
            case 21:
                FragmentActivity host14 = (remfrag232) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode14 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode12 = remfrag232.requestCode;
                host14.getClass();
                if (resultCode14.updateAvailability() == 2) {
                    DialogFactory dialog14 = DialogFactory.newInstance(false);
                    dialog14.show(host14.getSupportFragmentManager(), StringDecoder.decode(-19137099386996332L));
                    return;
                }
                return;
            case 22:
                FragmentActivity host15 = (remfrag242) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode15 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode13 = remfrag242.requestCode;
                host15.getClass();
                if (resultCode15.updateAvailability() == 2) {
                    DialogFactory dialog15 = DialogFactory.newInstance(false);
                    dialog15.show(host15.getSupportFragmentManager(), StringDecoder.decode(-20744362048505452L));
                    return;
                }
                return;
            // Adding an activity type means a new kind value, a new case here and a target of the
            // matching class at construction; a mismatch throws at the cast.
            case 23:
                FragmentActivity host16 = (remfrag252) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode16 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode14 = remfrag252.requestCode;
                host16.getClass();
                if (resultCode16.updateAvailability() == 2) {
                    DialogFactory dialog16 = DialogFactory.newInstance(false);
                    dialog16.show(host16.getSupportFragmentManager(), StringDecoder.decode(-22539314780849772L));
                    return;
                }
                return;
            case 24:
                FragmentActivity host17 = (remfrag262) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode17 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode15 = remfrag262.requestCode;
                host17.getClass();
                if (resultCode17.updateAvailability() == 2) {
                    DialogFactory dialog17 = DialogFactory.newInstance(false);
                    dialog17.show(host17.getSupportFragmentManager(), StringDecoder.decode(-24326364773369452L));
                    return;
                }
                return;
            case 25:
                FragmentActivity host18 = (remfrag272) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode18 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode16 = remfrag272.requestCode;
                host18.getClass();
                if (resultCode18.updateAvailability() == 2) {
                    DialogFactory dialog18 = DialogFactory.newInstance(false);
                    dialog18.show(host18.getSupportFragmentManager(), StringDecoder.decode(-26198283319658092L));
                    return;
                }
                return;
            case 26:
                FragmentActivity host19 = (remfrag282) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode19 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode17 = remfrag282.requestCode;
                host19.getClass();
                if (resultCode19.updateAvailability() == 2) {
                    DialogFactory dialog19 = DialogFactory.newInstance(false);
                    dialog19.show(host19.getSupportFragmentManager(), StringDecoder.decode(-27905318071453292L));
                    return;
                }
                return;
            case 27:
                FragmentActivity host20 = (remfrag292) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode20 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode18 = remfrag292.requestCode;
                host20.getClass();
                if (resultCode20.updateAvailability() == 2) {
                    DialogFactory dialog20 = DialogFactory.newInstance(false);
                    dialog20.show(host20.getSupportFragmentManager(), StringDecoder.decode(-29668359196788332L));
                    return;
                }
                return;
            // Catches every kind outside 8 to 27, so a dispatcher built with another kind whose
            // target is not a remfrag301 fails here if it is ever used as a success listener.
            default:
                FragmentActivity host21 = (remfrag301) this.target;
                com.google.android.play.core.appupdate.AppUpdateInfo resultCode21 = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int requestCode19 = remfrag301.requestCode;
                host21.getClass();
                if (resultCode21.updateAvailability() == 2) {
                    DialogFactory dialog21 = DialogFactory.newInstance(false);
                    dialog21.show(host21.getSupportFragmentManager(), StringDecoder.decode(-31328746308781676L));
                    return;
                }
                return;
        }
    }

    /**
     * Stores both values without any check; the pairing between kind and target is enforced only
     * later, by the casts inside each callback.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and returns the result of calling f() on the target, which must be a p4.c_2.
     */
    @Override
    public final Object b() {
        return ((p4.c_2) this.target).f();
    }
}

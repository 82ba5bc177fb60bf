package in.dorriza.www.denremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.c_2;

import ia.g;

import java.util.ArrayList;

import ka.d0_2;
import ka.e0_2;
import ka.k;
import ka.m0_2;
import ka.n_2;
import ka.s_2;
import ka.y_2;

import listeners.TaskFailureListener;

import na.q;

import app.remote.ui.AdUnitIds;
import app.remote.ui.LauncherActivity;
import app.remote.ui.StartupDataListener;

import strings.StringDecoder;

import tasks.TaskCompletionSource;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import u8.f_2;

/**
 * Launch screen. It starts a one-off Firestore document read, then after a fixed 2200 ms opens the
 * activity whose class name is stored in shared preferences.
 */
public class dispatcher_activity extends LauncherActivity {
    public final com.google.firebase.firestore.a_2 document;
    public Boolean enabled;
    private Handler redirectHandler;
    private Runnable redirectTask;

    /**
     * This runs when the activity object is instantiated, before onCreate. Any exception thrown
     * here stops the activity from being created.
     */
    public dispatcher_activity() {
        f_2 firebaseApp = f_2.b();
        firebaseApp.a();
        g firestoreComponent = (g) firebaseApp.d.a(g.class);
        h6.a_2.p(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore firestoreClient;
        // The lock is held while checking and filling the cache, so concurrent callers share one
        // instance under the "(default)" key.
        synchronized (firestoreComponent) {
            firestoreClient = (FirebaseFirestore) firestoreComponent.a.get("(default)");
            if (firestoreClient == null) {
                firestoreClient = FirebaseFirestore.a(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d,
                        firestoreComponent.e, firestoreComponent.f);
                firestoreComponent.a.put("(default)", firestoreClient);
            }
        }
        String collectionId = StringDecoder.a(-216939519428204L);
        // create the client lazily on first use
        if (firestoreClient.h == null) {
            synchronized (firestoreClient.b) {
                // The check is repeated inside the lock, so two threads that both passed the outer
                // check still create only one s_2.
                if (firestoreClient.h == null) {
                    c_2 settings = firestoreClient.g;
                    k databaseInfo = new k(firestoreClient.b, firestoreClient.c, settings.a, settings.b);
                    firestoreClient.h = new s_2(firestoreClient.a, databaseInfo, settings, firestoreClient.d,
                            firestoreClient.e, firestoreClient.f, firestoreClient.i);
                }
            }
        }
        q collectionPath = q.v(collectionId);
        d0_2 collectionQuery = d0_2.a(collectionPath);
        // Collection paths need an odd segment count. One segment passes, while two segments throw
        // here.
        if (collectionPath.s() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.g() + " has " + collectionPath.s());
        }
        String documentId = StringDecoder.a(-216969584199276L);
        q basePath = collectionQuery.e;
        na.e_2 documentPath = q.v(documentId);
        // The full path is the collection segments followed by the document segments. A document
        // id that contains further segments changes the total.
        ArrayList segments = new ArrayList<>(basePath.t);
        segments.addAll(documentPath.t);
        q documentFullPath = (q) basePath.l(segments);
        // The total must come out even, e.g. 1 collection segment plus 1 document segment gives 2.
        // An odd total throws.
        if (documentFullPath.s() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentFullPath.g() + " has " + documentFullPath.s());
        }
        document = new com.google.firebase.firestore.a_2(new na.k(documentFullPath), firestoreClient);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispatcher_layout);

        enabled = AdUnitIds.d(this);
        getSupportActionBar().hide();

        // read the document once through a snapshot listener
        com.google.firebase.firestore.a_2 documentRef = document;
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        n_2.a_2 metaChanges = new n_2.a_2();
        metaChanges.a = true;
        metaChanges.b = true;
        metaChanges.c = true;
        j1.b_2 listenerExecutor = ra.f_2.a;
        ia.b_2 firstSnapshotListener = new ia.b_2(resultSource, registrationSource);
        ia.c_2 firestoreListener = new ia.c_2(documentRef, firstSnapshotListener);
        ka.g<m0_2> asyncEventListener = new ka.g<>(listenerExecutor, firestoreListener);
        d0_2 query = d0_2.a(documentRef.a.t);
        s_2 client = documentRef.b.h;
        synchronized (client.d.a) {
        }
        e0_2 queryListener = new e0_2(query, metaChanges, asyncEventListener);
        client.d.b(new e0.h_2(5, client, queryListener));
        // registrationSource is completed only after the listener has been queued on client.d.
        registrationSource.b(new y_2(documentRef.b.h, queryListener, asyncEventListener));

        TaskImpl resultTask = resultSource.a;
        StartupDataListener dataListener = new StartupDataListener(this);
        TaskExecutor mainExecutor = TaskExecutors.a;
        // Both listeners are attached to the same task with the same executor. The redirect below
        // does not wait for either of them.
        resultTask.e(mainExecutor, dataListener);
        resultTask.d(mainExecutor, new TaskFailureListener());

        Class target;
        try {
            // With no stored value, the default is MainActivity's name. A stored name that is not
            // a loadable class also falls back to MainActivity.
            target = Class.forName(getSharedPreferences(StringDecoder.a(-216995354003052L),
                    MODE_PRIVATE).getString(StringDecoder.a(-217003943937644L), MainActivity.class.getName()));
        } catch (ClassNotFoundException e) {
            target = MainActivity.class;
        }
        final Class finalTarget = target;
        // The delay is fixed whether or not the read has finished. new Handler() binds to this
        // thread's looper, which is the main thread here.
        redirectTask = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(dispatcher_activity.this, finalTarget);
                startActivity(intent);
                // Finishing removes this screen, so back from the target does not return to it.
                finish();
            }
        };
        redirectHandler = new Handler();
        redirectHandler.postDelayed(redirectTask, 2200);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (redirectHandler != null) {
            redirectHandler.removeCallbacks(redirectTask);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (redirectHandler != null) {
            redirectHandler.postDelayed(redirectTask, 2200);
        }
    }

}

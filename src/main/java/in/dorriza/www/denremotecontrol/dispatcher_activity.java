/*
 * Acts as a splash screen. Its constructor builds a reference to one Firestore document by hand,
 * and onCreate starts a snapshot listen on that document. The outcome of resultSource's task goes
 * to StartupDataListener on success or TaskFailureListener on failure, both on the main thread.
 * Separately, onCreate reads a target class name from shared preferences and posts a redirect that
 * starts that activity and finishes this one after 2200 ms. onStop cancels the pending redirect,
 * and onRestart posts it again with the full delay.
 */
package in.dorriza.www.denremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

import java.util.ArrayList;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.DatabaseInfo;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ListenerRegistrationImpl;

import listeners.TaskFailureListener;

import com.google.firebase.firestore.model.ResourcePath;

import app.remote.ui.AdUnitIds;
import app.remote.ui.LauncherActivity;
import app.remote.ui.StartupDataListener;

import strings.StringDecoder;

import tasks.TaskCompletionSource;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskExecutors;
import tasks.TaskImpl;

import com.google.firebase.FirebaseApp;

public class dispatcher_activity extends LauncherActivity {
    /**
     * Built in the constructor and final, so it already exists when onCreate runs.
     */
    public final com.google.firebase.firestore.DocumentReference document;
    public Boolean enabled;
    /**
     * The handler and the redirect task stay null until the end of onCreate, which is why onStop
     * and onRestart check the handler before using it.
     */
    private Handler redirectHandler;
    private Runnable redirectTask;

    public dispatcher_activity() {
        // FirebaseApp.getInstance() throws IllegalStateException when the default app has not been
        // initialized, and that makes constructing this activity fail.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The component keeps one FirebaseFirestore per database name. Looking up and creating
        // "(default)" under the component's lock ensures that concurrent callers share a single
        // instance.
        FirestoreMultiDbComponent firestoreComponent = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore firestoreClient;
        synchronized (firestoreComponent) {
            firestoreClient = firestoreComponent.instances.get("(default)");
            if (firestoreClient == null) {
                firestoreClient = FirebaseFirestore.newInstance(firestoreComponent.context, firestoreComponent.app, firestoreComponent.authProvider,
                        firestoreComponent.appCheckProvider, firestoreComponent.metadataProvider);
                firestoreComponent.instances.put("(default)", firestoreClient);
            }
        }
        String collectionId = StringDecoder.a(-216939519428204L);
        // create the client lazily on first use
        if (firestoreClient.client == null) {
            synchronized (firestoreClient.databaseId) {
                // The check is repeated inside the lock, so two threads that both passed the outer
                // check still create only one FirestoreClient.
                if (firestoreClient.client == null) {
                    FirebaseFirestoreSettings settings = firestoreClient.settings;
                    DatabaseInfo databaseInfo = new DatabaseInfo(firestoreClient.databaseId, firestoreClient.persistenceKey, settings.host, settings.sslEnabled);
                    firestoreClient.client = new FirestoreClient(firestoreClient.context, databaseInfo, settings, firestoreClient.authProvider,
                            firestoreClient.appCheckProvider, firestoreClient.asyncQueue, firestoreClient.metadataProvider);
                }
            }
        }
        ResourcePath collectionPath = ResourcePath.fromString(collectionId);
        Query collectionQuery = Query.atPath(collectionPath);
        // Collection paths need an odd number of segments: a one-segment collection id passes, and
        // a two-segment one throws here.
        if (collectionPath.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.canonicalString() + " has " + collectionPath.length());
        }
        String documentId = StringDecoder.a(-216969584199276L);
        ResourcePath basePath = collectionQuery.path;
        com.google.firebase.firestore.model.BasePath documentPath = ResourcePath.fromString(documentId);
        // The document id may have several segments. They are appended to a copy of the
        // collection's segments, so basePath itself is left unchanged.
        ArrayList segments = new ArrayList<>(basePath.segments);
        segments.addAll(documentPath.segments);
        ResourcePath documentFullPath = basePath.createPathWithSegments(segments);
        // For example, one collection segment plus one document segment gives 2 and passes, while
        // one plus two gives 3 and throws.
        if (documentFullPath.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentFullPath.canonicalString() + " has " + documentFullPath.length());
        }
        document = new com.google.firebase.firestore.DocumentReference(new com.google.firebase.firestore.model.DocumentKey(documentFullPath), firestoreClient);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispatcher_layout);

        enabled = AdUnitIds.d(this);
        // Needs a theme with an action bar, because getSupportActionBar() would otherwise return
        // null.
        getSupportActionBar().hide();

        // read the document once through a snapshot listener
        com.google.firebase.firestore.DocumentReference documentRef = document;
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        EventManager.ListenOptions metaChanges = new EventManager.ListenOptions();
        // All three options are on, so metadata-only changes also produce events, and
        // waitForSyncWhenOnline makes the first event wait for a server sync while the client is
        // online.
        metaChanges.includeDocumentMetadataChanges = true;
        metaChanges.includeQueryMetadataChanges = true;
        metaChanges.waitForSyncWhenOnline = true;
        // DIRECT_EXECUTOR runs the listener on whichever thread delivers the event, without a
        // thread switch.
        java.util.concurrent.Executor listenerExecutor = com.google.firebase.firestore.util.Executors.DIRECT_EXECUTOR;
        // Both task sources are handed to firstSnapshotListener; resultSource's task is the one
        // observed further down.
        ia.b_2 firstSnapshotListener = new ia.b_2(resultSource, registrationSource);
        ia.c_2 firestoreListener = new ia.c_2(documentRef, firstSnapshotListener);
        // Wraps firestoreListener so that its events pass through listenerExecutor.
        com.google.firebase.firestore.core.AsyncEventListener<ViewSnapshot> asyncEventListener = new com.google.firebase.firestore.core.AsyncEventListener<>(listenerExecutor, firestoreListener);
        Query query = Query.atPath(documentRef.key.path);
        FirestoreClient client = documentRef.firestore.client;
        synchronized (client.asyncQueue.executor) {
        }
        QueryListener queryListener = new QueryListener(query, metaChanges, asyncEventListener);
        client.asyncQueue.enqueueAndForget(new e0.h_2(5, client, queryListener));
        // registrationSource is completed only after the listener has been queued on client.asyncQueue.
        registrationSource.setResult(new ListenerRegistrationImpl(documentRef.firestore.client, queryListener, asyncEventListener));

        TaskImpl resultTask = resultSource.getTask();
        StartupDataListener dataListener = new StartupDataListener(this);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // Both outcome listeners run on the main thread through TaskExecutors.MAIN_THREAD, so they
        // may touch views.
        resultTask.addOnSuccessListener(mainExecutor, dataListener);
        resultTask.addOnFailureListener(mainExecutor, new TaskFailureListener());

        Class target;
        try {
            // The default is MainActivity's class name, so a missing key still resolves to a
            // loadable class; a stored name that cannot be loaded is caught below and also ends at
            // MainActivity.
            target = Class.forName(getSharedPreferences(StringDecoder.a(-216995354003052L),
                    MODE_PRIVATE).getString(StringDecoder.a(-217003943937644L), MainActivity.class.getName()));
        } catch (ClassNotFoundException e) {
            target = MainActivity.class;
        }
        // target is assigned in both the try and the catch, so it is not effectively final; the
        // anonymous Runnable needs this final copy.
        final Class finalTarget = target;
        redirectTask = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(dispatcher_activity.this, finalTarget);
                startActivity(intent);
                // Finishing removes the splash, so going back from the target does not return
                // here.
                finish();
            }
        };
        redirectHandler = new Handler();
        // The redirect does not wait for resultTask. Handler() binds to the current thread's
        // looper, which is the main thread here, so the Runnable runs there after 2200 ms.
        redirectHandler.postDelayed(redirectTask, 2200);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (redirectHandler != null) {
            // Cancelling on stop keeps a backgrounded splash from launching the target.
            redirectHandler.removeCallbacks(redirectTask);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (redirectHandler != null) {
            // The full 2200 ms delay starts over on restart; time that passed before the stop is
            // not counted.
            redirectHandler.postDelayed(redirectTask, 2200);
        }
    }

}

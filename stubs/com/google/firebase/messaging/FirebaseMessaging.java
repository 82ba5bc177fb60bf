// Stand-in for Firebase Cloud Messaging: topic subscriptions are recorded locally (in this process) and the task
// completes successfully.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import tasks.TaskImpl;
import tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public TaskImpl<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** The topics subscribed so far in this process. */
    public static Set<String> getTopics() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
        }
    }

    // Auto-init members (for appsupport.ResultCallback): store = the token store, firebaseApp = the Firebase app,
    // autoInit = the auto-init state (initialize, autoInitEnabled = the stored auto-init flag, null when unset).
    public static Store store = new Store();
    public final com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
    public final AutoInit autoInit = new AutoInit(this);

    public static class AutoInit {
        public final FirebaseMessaging this$0;
        public Boolean autoInitEnabled;

        AutoInit(FirebaseMessaging outer) {
            this.this$0 = outer;
        }

        public void initialize() {
        }
    }
}

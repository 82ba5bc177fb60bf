// Stand-in for Firebase Cloud Messaging: topic subscriptions are recorded locally (in this process) and the task
// completes successfully; c = getInstance, f = subscribeToTopic.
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

    public static FirebaseMessaging c() {
        return getInstance();
    }

    public TaskImpl<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public TaskImpl<Void> f(String topic) {
        return subscribeToTopic(topic);
    }

    /** The topics subscribed so far in this process. */
    public static Set<String> getTopics() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
        }
    }

    // Auto-init members (helper F1, for appsupport.ResultCallback): m = the token store, a = the Firebase app,
    // g = the auto-init state (a = initialize, c = the stored auto-init flag, null when unset).
    public static com.google.firebase.messaging.a_2 m = new com.google.firebase.messaging.a_2();
    public final com.google.firebase.FirebaseApp a = new com.google.firebase.FirebaseApp();
    public final a_2 g = new a_2(this);

    public static class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean c;

        a_2(FirebaseMessaging outer) {
            this.this$0 = outer;
        }

        public void a() {
        }
    }
}

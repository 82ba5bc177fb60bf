// Stand-in for the listener that Firestore's DocumentReference.get() makes (a lambda there, obfuscated to this name):
// the first snapshot (or error) completes the result task and removes the listener registration.
package ia;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import tasks.TaskCompletionSource;

public class b_2 implements EventListener<DocumentSnapshot> {
    private final TaskCompletionSource result;
    private final TaskCompletionSource registration;

    public b_2(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        if (registration.getTask().isSuccessful()) {
            ((com.google.firebase.firestore.core.ListenerRegistrationImpl) registration.getTask().getResult()).remove();
        }
        if (error != null) {
            result.setException(error);
        } else {
            result.setResult(snapshot);
        }
    }
}

// Stand-in for Firestore's one-shot get() listener under its obfuscated name: the first snapshot (or error)
// completes the result task and removes the listener registration.
package ia;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import tasks.TaskCompletionSource;

public class b_2 implements EventListener<d_2> {
    private final TaskCompletionSource result;
    private final TaskCompletionSource registration;

    public b_2(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(d_2 snapshot, FirebaseFirestoreException error) {
        if (registration.getTask().isSuccessful()) {
            ((ka.y_2) registration.getTask().getResult()).remove();
        }
        if (error != null) {
            result.setException(error);
        } else {
            result.setResult(snapshot);
        }
    }
}

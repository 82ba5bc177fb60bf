// Stand-in for the listener that Firestore's DocumentReference.addSnapshotListener makes (a lambda there, obfuscated to
// this name): turns the view of a document query into a document snapshot for the wrapped listener.
package ia;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import com.google.firebase.firestore.core.ViewSnapshot;

public class c_2 implements EventListener<ViewSnapshot> {
    private final EventListener<DocumentSnapshot> listener;

    public c_2(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(ViewSnapshot view, FirebaseFirestoreException error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        na.h_2 document = view.document;
        listener.onEvent(new DocumentSnapshot(document.b() ? document : null), null);
    }
}

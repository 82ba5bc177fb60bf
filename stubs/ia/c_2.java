// Stand-in for Firestore's document listener adapter under its obfuscated name: turns the view of a document
// query into a document snapshot for the wrapped listener.
package ia;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.a_2;

import ka.m0_2;

public class c_2 implements EventListener<m0_2> {
    private final EventListener<d_2> listener;

    public c_2(a_2 reference, EventListener<d_2> listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(m0_2 view, FirebaseFirestoreException error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        na.h_2 document = view.document;
        listener.onEvent(new d_2(document.b() ? document : null), null);
    }
}

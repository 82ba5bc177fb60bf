// Stand-in for Firebase's FirebaseApp: g = isDataCollectionDefaultEnabled (on by default, as in Firebase);
// getInstance = the default app, componentRuntime = its components (only the Firestore component exists).
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public final ComponentRuntime componentRuntime = new ComponentRuntime(this);

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public void checkNotDeleted() {
    }

    public boolean g() {
        return true;
    }
}

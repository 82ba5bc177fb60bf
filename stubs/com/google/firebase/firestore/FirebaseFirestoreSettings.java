// Stand-in for Firestore's settings: host and SSL flag (unused by the local store).
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public final String host = "local";
    public final boolean sslEnabled = false;
}

// Stand-in for Firestore's FirebaseFirestoreException: an error with a message (its code is given but never read back).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code {
        UNAVAILABLE
    }

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
    }
}

// Stand-in for Firestore's DocumentReference under its obfuscated name: a = the document key, b = the store.
package com.google.firebase.firestore;

public class a_2 {
    public final na.k a;
    public final FirebaseFirestore b;

    public a_2(na.k key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }
}

// Stand-in for Firebase's FirebaseApp: g = isDataCollectionDefaultEnabled (on by default, as in Firebase).
package com.google.firebase;

public class FirebaseApp {

    public boolean g() {
        return true;
    }
}

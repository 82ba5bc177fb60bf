// Stand-in for Firestore's DatabaseInfo (the local store reads none of it).
package com.google.firebase.firestore.core;

public class DatabaseInfo {
    public DatabaseInfo(Object databaseId, String persistenceKey, String host, boolean sslEnabled) {
    }
}

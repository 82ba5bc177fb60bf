// Stand-in for Firestore's EventManager; ListenOptions = what a listener wants (the local store has no metadata
// changes).
package com.google.firebase.firestore.core;

public class EventManager {
    public static class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
    }
}

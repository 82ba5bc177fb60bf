// Stand-in for Firebase Installations: getId gives this install's id (made once per process, kept in memory).
package com.google.firebase.installations;

import java.util.UUID;

import tasks.TaskImpl;
import tasks.Tasks;

public class FirebaseInstallationsApi {

    private static final String ID = UUID.randomUUID().toString();

    public TaskImpl<String> getId() {
        return Tasks.forResult(ID);
    }
}

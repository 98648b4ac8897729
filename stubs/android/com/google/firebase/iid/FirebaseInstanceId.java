// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which is not served here.
// Only the members the app calls: getInstance() and getToken().
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * A token for this install, kept for the life of the process.
     */
    public String getToken() {
        return token;
    }
}

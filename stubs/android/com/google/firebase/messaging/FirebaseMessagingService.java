// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which is
// not served here. Nothing delivers pushes; a test or caller hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

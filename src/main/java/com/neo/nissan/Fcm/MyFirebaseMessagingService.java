/*
 * Turns each incoming Firebase data message into one system notification. onMessageReceived logs
 * the payload as JSON and passes the map to sendNotification. sendNotification copies title,
 * message, post_id and not_code into instance fields, picks the screen a tap should open from
 * not_code, and posts the notification. The fields are overwritten on each message, so they hold
 * only the latest payload's values.
 */
package com.neo.nissan.Fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.neo.nissan.Activitys.BlogDescriptionActivity;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Set by sendNotification from the payload when the map is non-null; a missing or empty key
     * becomes "", so the equalsIgnoreCase checks on notCode never meet null.
     */
    String title;
    String message;
    String postId;
    String notCode;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> inputData = remoteMessage.getData();

        Log.e(TAG, "onMessageReceived: " + new Gson().toJson(inputData));
        sendNotification(inputData);
    }

    /**
     * Reads each key with the same null-or-empty test, routes on notCode, then builds and posts
     * the notification using the title and message fields just filled.
     */
    private void sendNotification(Map<String, String> inputData) {
        Intent intent = new Intent();
        if (inputData != null) {
            if (inputData.get("title") != null && !inputData.get("title").isEmpty())
                title = inputData.get("title");
            else
                title = "";
            if (inputData.get("message") != null && !inputData.get("message").isEmpty())
                message = inputData.get("message");
            else
                message = "";
            if (inputData.get("post_id") != null && !inputData.get("post_id").isEmpty())
                postId = inputData.get("post_id");
            else
                postId = "";
            if (inputData.get("not_code") != null && !inputData.get("not_code").isEmpty())
                notCode = inputData.get("not_code");
            else
                notCode = "";

            // not_code "1" opens BlogDescriptionActivity with the post id under Constant.carId and
            // the message as "name". "2" opens CarDetailActivity with only the id. Any other code,
            // or a null map, leaves the bare Intent created above, which names no activity.
            // CLEAR_TOP drops the activities that sit above an existing instance of the target.
            if (notCode.equalsIgnoreCase("1")) {               //blog description
                intent = new Intent(this, BlogDescriptionActivity.class);
                intent.putExtra(Constant.carId, postId);
                intent.putExtra("name", message);
                intent.putExtra("fromSplash", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notCode.equalsIgnoreCase("2")) {
                intent = new Intent(this, CarDetailActivity.class);
                intent.putExtra(Constant.carId, postId);
                intent.putExtra("fromSplash", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, whose extras are replaced by the newest message; FLAG_ONE_SHOT lets it be
        // sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)

                .setContentIntent(pendingIntent);
        // On Lollipop and later, the small icon set above is replaced by the launcher icon, which
        // also becomes the large icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            notificationBuilder.setLargeIcon(icon);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the same id the builder was given, so the notification is posted to this
            // channel; creating a channel that already exists with the same values has no further
            // effect.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}

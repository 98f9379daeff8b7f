/*
 * Handles Firebase Cloud Messaging callbacks: each new registration token is handed to
 * PushRegistrar, and data messages carrying a positive jump_type or book_id become a local
 * notification that opens HomeActivity. onMessageReceived parses the data map into JSON and builds
 * the launch intent. It then passes that intent, a hash of the payload and the optional
 * notification block to showNotification, which wraps the intent in a PendingIntent, makes sure
 * the channel exists and posts the notification. Messages with an empty data map, or with neither
 * value positive, produce nothing, and any exception during handling is swallowed.
 */
package com.bravifen.weread.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bravifen.weread.R;
import com.bravifen.weread.ui.activity.HomeActivity;

import org.json.JSONObject;

import push.PushRegistrar;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        PushRegistrar.saveToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage.getData().size() > 0) {
                JSONObject data = new JSONObject(remoteMessage.getData());
                // Data values arrive as strings; optInt parses numeric ones and yields 0 for a
                // missing or unparsable key, so 0 here means "not set".
                int jumpType = data.optInt("jump_type");
                int bookId = data.optInt("book_id");
                if (jumpType > 0 || bookId > 0) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    // If HomeActivity is already in the task, activities above it are cleared so
                    // the tap lands on that instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("status", "Message");
                    // jump_type wins: when both values are positive, only jump_type is put and
                    // book_id is dropped from the intent.
                    if (jumpType > 0) {
                        intent.putExtra("jump_type", jumpType);
                    } else {
                        intent.putExtra("book_id", bookId);
                    }
                    // The data's JSON hash serves as both PendingIntent request code and
                    // notification id, so identical payloads replace one another while different
                    // payloads stack. A data message without a notification block is shown without
                    // a title or text.
                    showNotification(intent, data.toString().hashCode(), remoteMessage.getNotification());
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void showNotification(Intent intent, int requestCode, RemoteMessage.Notification notification) {
        // FLAG_UPDATE_CURRENT makes a later payload with the same request code overwrite the
        // extras of the earlier PendingIntent; FLAG_IMMUTABLE is required when targeting Android
        // 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // The channel is ensured before building, because on Android 8.0+ a notification posted to
        // a channel that does not exist is not shown.
        PushRegistrar.createNotificationChannel(this);
        String channelId = getResources().getString(R.string.app_notification_channel_id);
        // Both stay null when the message had no notification block.
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        NotificationCompat.Builder builder;
        // Before Android 8.0 there are no channels, so the default notification sound is set on
        // each notification; from 8.0 the channel's settings govern the sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.icon_white)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
        } else {
            builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.icon_white)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(requestCode, builder.build());
    }
}

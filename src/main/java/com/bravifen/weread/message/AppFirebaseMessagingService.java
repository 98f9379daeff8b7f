/*
 * Receives Firebase Cloud Messaging pushes and turns a data payload with a positive jump_type or
 * book_id into a system notification that opens HomeActivity with that value as an extra.
 * onMessageReceived logs the message, reads the data map through a JSONObject, builds the intent
 * and passes it, with any notification payload, to sendNotification. sendNotification takes one
 * path below API 26 and another from API 26 on. onNewToken stores each refreshed registration
 * token in InitSDK and then calls ApiUtil's 上报推送TOKEN.
 */
package com.bravifen.weread.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.internal.util.i_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bravifen.weread.R;
import com.bravifen.weread.http.ApiUtil;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.cyririx.lib.utils.InitSDK;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.e("hare-push", "推送 : " + message.toString());
        // Any exception thrown while handling the message, such as a JSONException, ends
        // processing quietly with no notification.
        try {
            if (message.getNotification() != null) {
                Log.e("hare-push", "通知 : " + message.getNotification().getBody());
            }
            // Only data messages can produce a notification here; a message that has only a
            // notification payload is logged and goes no further.
            if (message.getData().size() > 0) {
                Log.e("hare-push", "消息 : " + message.getData());
                JSONObject data = new JSONObject(message.getData());

                // optInt parses numeric strings, so "12" becomes 12. It returns 0 when a key is
                // missing or its value is not a number, so 0 counts as absent in the check below.
                int jump_type = data.optInt("jump_type");
                int book_id = data.optInt("book_id");

                if (jump_type > 0 || book_id > 0) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    // If HomeActivity is already in the task, CLEAR_TOP removes the activities
                    // above it instead of stacking a new copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("status", "Message");
                    // jump_type takes precedence: with jump_type=3 and book_id=12, only
                    // jump_type=3 is put, and HomeActivity gets no book_id.
                    if (jump_type > 0)
                        intent.putExtra("jump_type", jump_type);
                    else
                        intent.putExtra("book_id", book_id);
                    // Passes the notification payload as is; a data-only message has none and is
                    // shown without a title or text.
                    sendNotification(intent, message.getNotification());
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("zzs", "Refreshed token");
        // The token is stored before 上报推送TOKEN runs, and that call is given no argument.
        InitSDK.get().setFCMToken(token);
        ApiUtil.get().上报推送TOKEN();
    }

    private void sendNotification(Intent intent, RemoteMessage.Notification notification) {
        // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent slot,
        // so a newer push replaces the extras an older, still visible notification would deliver.
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        int version = Build.VERSION.SDK_INT;

        // Below API 26 the system has no notification channels, so the builder's channel id has no
        // effect and the sound is set on the notification itself.
        if (version < 26) {
            String channelId = getResources().getString(R.string.app_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed ID 0 means each push replaces the previous notification on these versions.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            return;
        }

        // On API 26 and later the channel is registered on every call; registering an existing id
        // again only updates it. Its IMPORTANCE_HIGH, not setPriority, decides how the
        // notification alerts.
        String channelId = "1";
        NotificationChannel notificationChannel = i_2.a(channelId, "channel_app", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // ID 1 is fixed, so on API 26 and later each push also replaces the previous notification.
        notificationManager.notify(1, notificationBuilder.build());
    }
}

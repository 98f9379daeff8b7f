package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.bravifen.weread.R;
import com.cyririx.lib.utils.InitSDK;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * 推送注册: 取 FCM token 保存到 InitSDK, 退出登录时注销 token; 通知渠道
 */
public class PushRegistrar {

    /**
     * 启动时取当前 token(异步), 拿到后保存; Firebase 未初始化时抛出, 由调用方接住
     */
    public static void register() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failed fetch is dropped and the saved token is left unchanged.
            if (task.isSuccessful()) {
                saveToken(task.getResult());
            }
        });
    }

    /**
     * token 变化时保存, 之后从 InitSDK.getFcmToken() 读取
     */
    public static void saveToken(String token) {
        InitSDK.get().setFCMToken(token);
    }

    /**
     * 退出登录: 清掉保存的 token 并注销, 登出的设备不再收到该账号的推送; 下次 register 拿新 token
     */
    public static void logout() {
        // Cleared first, so the saved token is gone even when deleteToken throws.
        InitSDK.get().setFCMToken("");
        try {
            // Only a synchronous throw is caught here; the outcome of the returned task is not
            // checked.
            FirebaseMessaging.getInstance().deleteToken();
        } catch (Exception ignored) {
        }
    }

    /**
     * Android 8 起通知要先有渠道; 同 id 重复创建不会改动已有渠道
     */
    public static void createNotificationChannel(Context context) {
        // Below API 26 channels do not exist, so nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.app_notification_channel_id),
                    context.getString(R.string.fcm_fallback_notification_channel_label),
                    NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}

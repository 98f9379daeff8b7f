/*
 * Builds and refreshes a custom media-control notification for MusicService. showNotification
 * registers a ControlReceiver for MusicService.updateAction and builds the notification. Each
 * status broadcast then sets the play icon and calls updateNotification, which rebuilds it. A
 * build creates the channel on Android O and later, wires three RemoteViews buttons to control
 * broadcasts, and fills in chapter text. It then schedules a main-thread Glide load of the cover,
 * and CoverLoadTarget posts the finished notification.
 */
package app.media;

import app.reader.core.AppConfig;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;

import perfect.planet.R;
import perfect.planet.listening.MusicService;
import perfect.planet.media.MediaActivity;

public class MediaNotifier {
	
	/**
	 * 显示系统通知栏
	 */
	
	private static NotificationManager notificationManager; //通知管理
	/**
	 * Set on the first showNotification and reset to null by cancelNotification, so the next
	 * showNotification registers a fresh receiver.
	 */
	private ControlReceiver receiver; //接收 receiver
	private RemoteViews remoteViews; //自定义 RemoteViews
	/**
	 * Zero leaves the layout's own play icon in place; ControlReceiver replaces it with a drawable
	 * id taken from the latest status broadcast.
	 */
	private int playIconRes = 0; //播放按钮图标
	private String channelName = "Lumo音乐播放器"; //通道名
	private String channelDescription = "Lumo音乐播放器"; //通道描述
	private Context context;
	/**
	 * Overwritten with MusicService.playState on every build.
	 */
	private int state = 0; //播放状态

	public MediaNotifier(MusicService service) {
		notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	static String getChannelName(MediaNotifier notifier) {
		return notifier.channelName;
	}

	static RemoteViews getRemoteViews(MediaNotifier notifier) {
		return notifier.remoteViews;
	}

	static NotificationManager getNotificationManager() {
		return notificationManager;
	}
	
	/**
	 * 建立自定义通知栏
	 */
	private Notification buildNotification(MusicService service, boolean isShow) {
		state = MusicService.playState;
		Intent[] contentIntents = buildContentIntents(Sera.mContext);
		// getActivities turns the two intents into a back stack: MediaActivity is shown with
		// HomeActivity beneath it, so Back from the player returns to the home screen.
		PendingIntent contentIntent = PendingIntent.getActivities(service, 2, contentIntents, PendingIntent.FLAG_IMMUTABLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id comes from channelName and its visible name from channelDescription;
			// CoverLoadTarget selects the channel by channelName, so the two must match.
			NotificationChannel channel = new NotificationChannel(channelName,channelDescription,NotificationManager.IMPORTANCE_DEFAULT);  
			channel.setDescription("Lumo音乐播放器");
			// 消息到达时，LED灯不闪烁
			channel.enableLights(false);
			// 消息来时，不会震动
			channel.enableVibration(false);
			// 设置震动模式
			channel.setVibrationPattern(new long[] { 0 });
			// 来消息不会播放声音
			channel.setSound(null, null);
			notificationManager.createNotificationChannel(channel);
		}
		Intent nextIntent;
		PendingIntent beforePendingIntent = null;
		PendingIntent playPendingIntent = null;
		PendingIntent nextPendingIntent = null;

		//播放跳转上一个广播
		nextIntent = new Intent(MusicService.controlAction);
		nextIntent.putExtra("command", 4);
		// Each broadcast PendingIntent gets its own request code (0, 1, 3, 4, 5). Intents that
		// differ only in extras count as the same PendingIntent, so distinct codes keep each
		// button's command.
		beforePendingIntent = PendingIntent.getBroadcast(service, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);

		//播放跳转播放器广播
		if (MusicService.playState == 1) {
			// This branch and the two below pick the play button's command from
			// MusicService.playState: 1 sends command 3, 0 sends command 1, and any other value
			// sends command 0.
			nextIntent = new Intent(MusicService.controlAction);
			nextIntent.putExtra("command", 3);
			playPendingIntent = PendingIntent.getBroadcast(service, 3, nextIntent, PendingIntent.FLAG_IMMUTABLE);
		} else if (MusicService.playState == 0) {
			nextIntent = new Intent(MusicService.controlAction);
			nextIntent.putExtra("command", 1);
			playPendingIntent = PendingIntent.getBroadcast(service, 4, nextIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			nextIntent = new Intent(MusicService.controlAction);
			nextIntent.putExtra("command", 0);
			playPendingIntent = PendingIntent.getBroadcast(service, 5, nextIntent, PendingIntent.FLAG_IMMUTABLE);
		}
		
		//播放跳转下一个广播
		nextIntent = new Intent(MusicService.controlAction);
		nextIntent.putExtra("command", 5);
		nextPendingIntent = PendingIntent.getBroadcast(service, 1, nextIntent, PendingIntent.FLAG_IMMUTABLE);

		//初始化自定义 Notification 视图
		// context must be set first, which both public entry points do.
		remoteViews = new RemoteViews(context.getPackageName(),R.layout.remote_layout);
		if (playIconRes != 0) {
			remoteViews.setImageViewResource(R.id.remote_play_iv, playIconRes);
		}
		remoteViews.setOnClickPendingIntent(R.id.remote_previous_iv, beforePendingIntent);
		remoteViews.setOnClickPendingIntent(R.id.remote_play_iv, playPendingIntent);
		remoteViews.setOnClickPendingIntent(R.id.remote_next_iv, nextPendingIntent);
		// Sera.章index is shown one-based: an index of 0 displays as Chapter 1.
		remoteViews.setTextViewText(R.id.remote_music_name_tv,"Chapter " + (Sera.章index + 1));
		remoteViews.setTextViewText(R.id.remote_singer_name_tv, Sera.章名);

		//设置要显示的内容,通过网络加载
		try {
			// Glide's into() must run on the main thread, so the cover load is posted to the main
			// Looper; the notification itself is posted later by CoverLoadTarget, not by this
			// method.
			new Handler(Looper.getMainLooper()).post(() -> loadCoverAndNotify(service, R.mipmap.app_message_icon, isShow));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	private void loadCoverAndNotify(MusicService service, int appMessageIcon, boolean isShow) {
		// The 128 by 128 target makes Glide load Sera.封面 as a bitmap at that size before
		// CoverLoadTarget receives it.
		Glide.with(service).asBitmap().load(Sera.封面).into(new CoverLoadTarget(this, 128, 128, service, appMessageIcon, isShow));
	}

	/** 自定义通知栏在app内打开 */
	Intent[] buildContentIntents(Context context) {
		return new Intent[] {
				Intent.makeRestartActivityTask(new ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.HomeActivity")),
				new Intent(context, MediaActivity.class) };
	}

	/** 更新自定义通知栏 */
	public void updateNotification(MusicService service, Context context) {
		this.context = context;
		// stopForeground(false) drops foreground status but leaves the current notification
		// showing until the rebuilt one replaces it.
		service.stopForeground(false);
		buildNotification(service, false);
	}

	public void showNotification(MusicService service, Context context) {
		this.context = context;
		if (receiver == null) {
			//注册广播
			receiver = new ControlReceiver(service);
			IntentFilter filter = new IntentFilter(MusicService.updateAction);
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
			} else {
				context.registerReceiver(receiver, filter);
			}
		}
		buildNotification(service, true);
	}

	/**
	 * cancelAll removes every notification this app posted through the manager; the receiver is
	 * then unregistered and cleared.
	 */
	public void cancelNotification(MusicService service) {
		service.stopForeground(true);
		notificationManager.cancelAll();
		service.unregisterReceiver(receiver);
		receiver = null;
	}

	class ControlReceiver extends BroadcastReceiver {

		MusicService service;

		public ControlReceiver(MusicService service) {
			super();
			this.service = service;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing status extra yields -1, which matches no case, so the icon keeps its last
			// value while the notification is still rebuilt. Status 0 selects stats_play; 1 and 2
			// select stats_stop.
			int status = intent.getIntExtra("status", -1);
			switch (status) {
			case 0: {
				playIconRes = R.mipmap.stats_play;
				break;
			}
			case 1:
			case 2: {
				playIconRes = R.mipmap.stats_stop;
				break;
			}
			}
			updateNotification(service, context);
		}
	}
}

package app.media;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import perfect.planet.R;
import perfect.planet.listening.MusicService;

class CoverLoadTarget extends w1.h_2 {

	final MediaNotifier owner;
	final MusicService service;
	final int icon;
	final boolean notifyNow;

	CoverLoadTarget(MediaNotifier owner, int intrinsicWidth, int intrinsicHeight, MusicService musicService, int iconId, boolean isShow) {
		// Requests the cover at 128 by 128 pixels.
		super(intrinsicWidth, intrinsicHeight);

		this.owner = owner;
		this.service = musicService;
		this.icon = iconId;
		this.notifyNow = isShow;
	}

	@Override
	public void d(Object resource, x1.f_2 transition) {
		showCoverNotification((Bitmap) resource, transition);
	}

	public void showCoverNotification(Bitmap resource, x1.f_2 transition) {
		// The bitmap goes into the shared RemoteViews before the notification is built from it.
		MediaNotifier.getRemoteViews(owner).setImageViewBitmap(R.id.image_cover, resource);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
		Notification notification = builder
				.v(icon) //通知小图标
				.k("章节标题") //通知标题
				.j("章节介绍") //通知副标题
				.h(MediaNotifier.getRemoteViews(owner)) //通知内容(remoteviews)
				.u(false)
				.s(false).t(2).A(1).l(8)
				.z(new long[] { 0L })
				.w(null)
				.f(MediaNotifier.getChannelName(owner)) //指定通知的通道
				.b();

		// Both branches post the same notification under ID 1, so each post replaces the previous
		// one.
		if (notifyNow) {
			MediaNotifier.getNotificationManager().notify(1, notification);
		} else {
			MediaNotifier.getNotificationManager().notify(1, notification);
		}
	}
	
}

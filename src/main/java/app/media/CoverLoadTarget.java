/*
 * Glide target that receives the cover bitmap loaded by MediaNotifier and turns it into the media
 * notification. When the bitmap is ready, it writes it into the notifier's RemoteViews. It then
 * builds a silent, non-ongoing notification on the notifier's channel with those views as content,
 * and posts it through the shared static NotificationManager. The width and height given to the
 * constructor tell Glide what size to load the bitmap at.
 */
package app.media;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import perfect.planet.R;
import perfect.planet.listening.MusicService;

class CoverLoadTarget extends CustomTarget<Bitmap> {

	final MediaNotifier owner;
	final MusicService service;
	final int icon;
	final boolean notifyNow;

	CoverLoadTarget(MediaNotifier owner, int intrinsicWidth, int intrinsicHeight, MusicService musicService, int iconId, boolean isShow) {
		super(intrinsicWidth, intrinsicHeight);

		this.owner = owner;
		this.service = musicService;
		this.icon = iconId;
		this.notifyNow = isShow;
	}

	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		showCoverNotification((Bitmap) resource, transition);
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {}

	public void showCoverNotification(Bitmap resource, Transition<? super Bitmap> transition) {
		// This is the same RemoteViews object that MediaNotifier.buildNotification just filled, so
		// the buttons and texts set there are kept and only the cover image is added.
		MediaNotifier.getRemoteViews(owner).setImageViewBitmap(R.id.image_cover, resource);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
		Notification notification = builder
				.setSmallIcon(icon) //通知小图标
				.setContentTitle("章节标题") //通知标题
				.setContentText("章节介绍") //通知副标题
				.setContent(MediaNotifier.getRemoteViews(owner)) //通知内容(remoteviews)
				.setShowWhen(false)
				.setOngoing(false).setPriority(2).setVisibility(1).setDefaults(8)
				.setVibrate(new long[] { 0L })
				.setSound(null)
				.setChannelId(MediaNotifier.getChannelName(owner)) //指定通知的通道
				.build();

		if (notifyNow) {
			// Posting under id 1 replaces any earlier notification with that id, so repeated cover
			// loads update a single entry instead of stacking new ones.
			MediaNotifier.getNotificationManager().notify(1, notification);
		} else {
			MediaNotifier.getNotificationManager().notify(1, notification);
		}
	}
	
}

/*
 * Floating player view with a cover image, a play/pause button and a close button. It is usually
 * reached through one shared instance. The button's selected state tracks playback: selected shows
 * a spinning cover and the start icon, and unselected shows a still cover and the stop icon. A
 * StatusReceiver registered in the constructor updates that state from MusicService.updateAction
 * broadcasts, and onAttachedToWindow resyncs it from MusicService.playState. Taps go back to the
 * service as controlAction broadcasts through sendCommand.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.databinding.LayoutMediaPopBinding;
import com.cyririx.lib.utils.SP;

import perfect.planet.listening.MusicService;
import perfect.planet.media.MediaActivity;

/** 悬浮窗，可以在app内打开音频播放界面，管理播放相关的操作，有播放和暂停两种状态 */
public class MediaPopView extends LinearLayout {

	private Animation rotateAnimation;
	private LayoutMediaPopBinding binding;
	private Context context;
	private StatusReceiver receiver = null;
	
	private static volatile MediaPopView instance = null;

	public MediaPopView(Context context) {
		this(context, null);
	}
	
	/**
	 * Built once on the application context, so the view and its receiver, which live as long as
	 * the process, hold no Activity.
	 */
	public static MediaPopView getInstance(Context context) {
		if(instance == null) {
			synchronized (MediaPopView.class) {
				if(instance == null) {
					instance = new MediaPopView(context.getApplicationContext());
				}
			}
		}
		return instance;
	}

	public MediaPopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		binding = LayoutMediaPopBinding.inflate(LayoutInflater.from(context),this);
		//旋转动画
		rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F,Animation.RELATIVE_TO_SELF, 0.5F);
		rotateAnimation.setDuration(4000);//每次动画的持续时间，单位是毫秒
		rotateAnimation.setRepeatCount(Animation.INFINITE);//动画重复的次数为无限次
		rotateAnimation.setRepeatMode(Animation.RESTART);//动画重复的方式：每次从头开始
		rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);//在第一帧开始执行
		rotateAnimation.setInterpolator(new LinearInterpolator());//线性图形变化
		
		//打开音频播放界面
		binding.bookCoverIv.setOnClickListener(v -> openMediaActivity(context, v));
		
		//播放/暂停按钮
		binding.playerBtn.setOnClickListener(v -> onPlayClick(context, v));
		
		//关闭按钮
		binding.closeBtn.setOnClickListener(v -> onCloseClick(v));
		// The button is not yet selected at this point, so this loads the cover and shows the
		// still, stop-icon state until onAttachedToWindow or a broadcast changes it.
		updateState();
		
		//注册广播
		receiver = new StatusReceiver();
		// Registered on the constructor's context; through getInstance that is the application
		// context, so status updates keep arriving while the view is detached.
		IntentFilter filter = new IntentFilter(MusicService.updateAction);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		}else {
			context.registerReceiver(receiver, filter);
		}
		
	}

	/** 打开音频播放界面 */
	private void openMediaActivity(Context context, View view) {
		Intent intent = new Intent(context, MediaActivity.class);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// FLAG_ACTIVITY_NEW_TASK is needed because this.context is not an Activity when built
		// through getInstance, and Android requires the flag to start an Activity from such a
		// context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.context.startActivity(intent);
	}

	/** 控制播放/暂停，第一次没有数据时，则打开音频播放界面 */
	private void onPlayClick(Context context, View view) {
		// With an empty MusicService.speechUrl no command is sent; the tap opens MediaActivity
		// instead, the same way a cover tap does.
		if (MusicService.speechUrl.length() == 0) {
			Intent intent = new Intent(context, MediaActivity.class);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intent);
			return;
		}

		if (binding.playerBtn.isSelected()) {
			sendCommand(1);
		} else {
			String playString = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID);
			// The saved entry is split on commas and only its second field is checked. "12,0"
			// sends command 0, while "12,5", "12" or a missing entry send command 3. A non-numeric
			// second field throws NumberFormatException.
			if (playString != null && playString.split(",").length > 1 && Integer.parseInt(playString.split(",")[1]) == 0) {
				sendCommand(0);
			} else {
				sendCommand(3);
			}
		}
	}

	/** 关闭悬浮窗，按钮先做动画，然后销毁 */
	private void onCloseClick(View view) {
		// The close layout fades out first; CloseAnimationListener performs the dismissal, the SP
		// write and command 1 once the animation ends.
		Animation anim = AnimationUtils.loadAnimation(context, R.anim.out_fade_left);
		anim.setAnimationListener(new CloseAnimationListener(this));
		binding.closeLay.startAnimation(anim);
	}

	public void updateState() {
		Glide.with(Sera.mContext).load(Sera.封面).into(binding.bookCoverIv);
		if (binding.playerBtn.isSelected()) {
			binding.playerBtn.setImageResource(R.mipmap.icon_float_window_start_btn);
			binding.bookCoverIv.startAnimation(rotateAnimation);
		} else {
			binding.playerBtn.setImageResource(R.mipmap.icon_float_window_stop_btn);
			binding.bookCoverIv.clearAnimation();
		}
	}

	/** 发送播放控制指令给后台服务 */
	public void sendCommand(int command) {
		// Uses the same action and command extra as the notification's button PendingIntents, so
		// the service receives one form from both control paths.
		Intent intent = new Intent(MusicService.controlAction);
		intent.putExtra("command", command);
		context.sendBroadcast(intent);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reads MusicService.playState on each attach, so a re-added view shows the service's
		// state at that moment; only 0 counts as playing, matching status 0 in StatusReceiver.
		if(MusicService.playState == 0) {
			binding.playerBtn.setSelected(true);
			binding.playerBtn.setImageResource(R.mipmap.icon_float_window_start_btn);
			binding.bookCoverIv.startAnimation(rotateAnimation);
		}else {
			binding.playerBtn.setSelected(false);
			binding.playerBtn.setImageResource(R.mipmap.icon_float_window_stop_btn);
			binding.bookCoverIv.clearAnimation();
		}
	}

	/** 接收播放状态信息，0=正在播放， 1=正在暂停，2=未播放 */
	class StatusReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing status extra yields -1, which matches no case and leaves the view
			// unchanged.
			int status = intent.getIntExtra("status", -1);
			switch (status) {
			case 0 : {//正在播放
				binding.playerBtn.setSelected(true);
				binding.playerBtn.setImageResource(R.mipmap.icon_float_window_start_btn);
				binding.bookCoverIv.startAnimation(rotateAnimation);
				break;
			}
			case 1 : {//暂停播放
				binding.playerBtn.setSelected(false);
				binding.playerBtn.setImageResource(R.mipmap.icon_float_window_stop_btn);
				binding.bookCoverIv.clearAnimation();
			}
			case 2 : {//停止播放
				binding.playerBtn.setSelected(false);
				binding.playerBtn.setImageResource(R.mipmap.icon_float_window_stop_btn);
				binding.bookCoverIv.clearAnimation();
				break;
			}
			}
		}
		
	}
	
}

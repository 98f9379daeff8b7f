/*
 * Runs when the close button's fade-out animation ends. It dismisses the popup through
 * MediaPopup.manager(), stores isTapCloseMediaPop as true in SP, and has the view broadcast
 * command 1.
 */
package app.media;

import android.view.animation.Animation;

import com.cyririx.lib.utils.SP;

import media.MediaPopup;

class CloseAnimationListener implements Animation.AnimationListener{

	/**
	 * button关闭动画监听器
	 */
	final MediaPopView popView;

	CloseAnimationListener(MediaPopView popView) {
		this.popView = popView;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		MediaPopup.manager().dismiss();
		SP.get().putBoolean("isTapCloseMediaPop", true);
		popView.sendCommand(1);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {}

	@Override
	public void onAnimationStart(Animation arg0) {}
	
}

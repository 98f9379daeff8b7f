/*
 * Refreshes a MediaPopView's state before each showing and leaves any other view untouched.
 */
package mediacallback

import android.view.View
import app.media.MediaPopView
import media.MediaPopup

/**
 * 听书悬浮窗出现前按当前书重新加载封面
 */
class MediaPopupCallback : MediaPopup.Callback {
    override fun onShow(view: View) {
        if (view is MediaPopView) {
            view.updateState()
        }
    }
}

/*
 * Turns a user's drag on a 0–100 seek bar into window brightness. Progress 55 becomes 0.55, is
 * written into the held layout params, and those params are reassigned to the window so the change
 * takes effect. Changes made in code are ignored.
 */
package perfect.planet.reader

import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar

class BrightnessListener(private val attributes: WindowManager.LayoutParams, private val window: Window) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val brightness = progress / 100f
            if (brightness in 0f..1f) {
                attributes.screenBrightness = brightness
                window.attributes = attributes
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

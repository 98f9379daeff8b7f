/*
 * Holds app-wide settings: the package prefix used to build other screens' component names, music
 * service action strings, a brand colour, launch counters, and a helper that plays a loading GIF
 * into an ImageView.
 */
package app.reader.core

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import perfect.planet.R

object AppConfig {

    @JvmField
    var appPackage: String = "com.mylib"

    fun getProgressAction(): String = "MusicService.PROGRESS"
    fun getUpdateAction(): String = "MusicService.ACTTION_UPDATE"
    fun getControlAction(): String = "MusicService.ACTTION_CONTROL"
    fun getBrandColor(): Int = Color.parseColor("#EF563F")

    var launchFlags: Int = 0
    var launchCount: Int = 0

    fun loadLoadingImage(context: Context, iv: ImageView) {
        Glide.with(context)
            .asGif()
            .load(R.mipmap.pay_loading_weread)
            .into(iv)
    }
}

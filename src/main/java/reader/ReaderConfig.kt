/*
 * Exposes the reader settings kept by ReaderTheme as Kotlin properties. Each getter and setter
 * forwards straight to the matching ReaderTheme call with no caching or checks of its own, so
 * every read reflects ReaderTheme's current value.
 */
package reader

import android.content.Context
import android.widget.SeekBar
import app.reader.ReaderTheme

/**
 * The reader settings of ReaderTheme, read and written as properties.
 */
object ReaderConfig {

    var fontSize: Float
        get() = ReaderTheme.getFontSize()
        set(value) = ReaderTheme.setFontSize(value)

    var lineSpacing: Float
        get() = ReaderTheme.getLineSpacing()
        set(value) = ReaderTheme.setLineSpacing(value)

    var fontName: String
        get() = ReaderTheme.getFontName()
        set(value) = ReaderTheme.setFontName(value)

    var flipEffect: Int
        get() = ReaderTheme.getFlipEffect()
        set(value) = ReaderTheme.setFlipEffect(value)

    /**
     * Read-only here with no setter of its own; the index is read back from ReaderTheme on each
     * access.
     */
    val flipEffectIndex: Int
        get() = ReaderTheme.getFlipEffectIndex()

    var backgroundStyle: Int
        get() = ReaderTheme.getBackgroundStyle()
        set(value) = ReaderTheme.setBackgroundStyle(value)

    var isNightMode: Boolean
        get() = ReaderTheme.isNightMode()
        set(value) = ReaderTheme.setNightMode(value)

    val accentColor: String
        get() = ReaderTheme.getAccentColor()

    val addIconRes: Int
        get() = ReaderTheme.getAddIconRes()

    fun applySeekBarStyle(context: Context, seekBar: SeekBar) = ReaderTheme.applySeekBarStyle(context, seekBar)
}

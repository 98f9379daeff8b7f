/*
 * Holds the reader's display settings in one shared object. Flip effect, background style, line
 * spacing, font size, font file and night mode are stored through SP under fixed keys, and most
 * are also cached in fields that each setter updates before it writes. The resource getters and
 * apply* helpers pick colors, drawables and sizes for the views passed in, using the stored night
 * mode or a flag from the caller. Night mode is not cached, so a setNightMode call shows in every
 * later getter at once.
 */
package app.reader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.cyririx.lib.Sera
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.container.TextContainer
import com.cyririx.lib.views.icon.SeraOrder
import perfect.planet.R

object ReaderTheme {


    /**
     * Returns a pair of hex color strings for the current background. Night mode overrides the
     * stored style with MODE_FIVE, and a style outside 1 to 5 gets the same pair as MODE_ONE. For
     * example, style 3 in day mode yields ("#FAE0E1", "#78454E").
     */
    fun getBackgroundColors(): Pair<String, String> {
        val mode = if (isNightMode()) MODE_FIVE else getBackgroundStyle()
        return when (mode) {
            MODE_ONE -> Pair("#F6F6F6", "#47484C")
            MODE_TWO -> Pair("#EFDBBD", "#533E29")
            MODE_THREE -> Pair("#FAE0E1", "#78454E")
            MODE_FOUR -> Pair("#D6E6C9", "#23311A")
            MODE_FIVE -> Pair("#000000", "#7C7C7C")
            else -> Pair("#F6F6F6", "#47484C")
        }
    }

    /**
     * 0 means not loaded yet, and the first getFlipEffect call fills it from SP with a default of
     * 6. A stored value of 0 is never kept, so every call then reads SP again.
     */
    private var flipEffect = 0
    fun getFlipEffect(): Int {
        if (flipEffect == 0) {
            flipEffect = SP.get().getInt("完美星球-阅读器-翻页效果", 6)
        }
        return flipEffect
    }

    /**
     * Updates the cache and the stored value together. The setters for background style, line
     * spacing and font size follow the same pattern.
     */
    fun setFlipEffect(mode: Int) {
        flipEffect = mode
        SP.get().putInt("完美星球-阅读器-翻页效果", mode)
    }

    /**
     * Values 1 to 5 map to themselves; anything else, including the default 6, maps to 6.
     */
    fun getFlipEffectIndex(): Int {
        return when (getFlipEffect()) {
            MODE_ONE -> 1
            MODE_TWO -> 2
            MODE_THREE -> 3
            MODE_FOUR -> 4
            MODE_FIVE -> 5
            else -> 6
        }
    }

    @JvmField
    var placeholder = ""
    private const val MODE_ONE = 1
    private const val MODE_TWO = 2
    private const val MODE_THREE = 3
    private const val MODE_FOUR = 4
    private const val MODE_FIVE = 5
    /**
     * Uses the same 0-means-unloaded cache as flipEffect and defaults to style 1 when nothing is
     * stored.
     */
    private var backgroundStyle = 0//背景样式
    fun getBackgroundStyle(): Int {
        if (backgroundStyle == 0) {
            backgroundStyle = SP.get().getInt("完美星球-阅读器-背景样式", 1)
        }
        return backgroundStyle
    }

    fun setBackgroundStyle(mode: Int) {
        backgroundStyle = mode
        SP.get().putInt("完美星球-阅读器-背景样式", mode)
    }

    /**
     * Cached with 0f as the unloaded marker and 0.6f as the default. A stored 0f is read again
     * from SP on each call.
     */
    private var lineSpacing = 0f//行间距
    fun getLineSpacing(): Float {
        if (lineSpacing == 0f) {
            lineSpacing = SP.get().getFloat("完美星球-阅读器-行间距", 0.6f)
        }
        return lineSpacing
    }

    fun setLineSpacing(spacing: Float) {
        lineSpacing = spacing
        SP.get().putFloat("完美星球-阅读器-行间距", spacing)
    }

    /**
     * Checks the Language methods in order and returns the first match: 4 for 印尼语 or 马来语, 2 for
     * 越南语, 3 for 泰语, and 1 in every other case.
     */
    fun getLanguageIndex(): Int {
        return if (Language.get().印尼语() || Language.get().马来语()) {
            4
        } else if (Language.get().越南语()) {
            2
        } else if (Language.get().泰语()) {
            3
        } else if (Language.get().葡语()) {
            1
        } else {
            1
        }
    }

    /**
     * Null until getTypeface loads it or setFontName replaces it.
     */
    private var typeface: Typeface? = null

    fun getAccentColor(): String {
        return if (isNightMode()) {
            "#E04224"
        } else {
            "#F95738"
        }
    }

    fun getAddIconRes(): Int {
        return if (isNightMode()) {
            R.mipmap.icon_add_weread_night
        } else {
            R.mipmap.icon_add_weread_day
        }
    }

    /**
     * Picks the drawable resource first by night mode, then by isSelected.
     */
    fun getSelectIconRes(isSelected: Boolean): Int {
        return if (isNightMode()) {
            if (isSelected) R.drawable.select_weread_night else R.drawable.unselect_weread_night
        } else {
            if (isSelected) R.drawable.select_weread_day else R.drawable.unselect_day
        }
    }

    val REDUS: Pair<String, String>
        get() = Pair("#EE4044", "#EE4044")
    private const val CODE_12 = 12
    private const val CODE_123 = 123
    private const val CODE_23 = 23
    private const val CODE_124 = 124
    private const val CODE_24 = 24
    fun getCodeTwelve(): Int {
        return CODE_12
    }

    fun getCode123(): Int {
        return CODE_123
    }

    fun getCode124(): Int {
        return CODE_124
    }

    /**
     * On first use, builds the typeface from the asset named by getFontName, read through
     * Sera.mContext. Later calls reuse that typeface.
     */
    fun getTypeface(): Typeface? {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(Sera.mContext.assets, getFontName())
        }
        return typeface
    }

    fun getCode23(): Int {
        return CODE_23
    }

    fun getCode24(): Int {
        return CODE_24
    }

    fun getModeTwo(): Int {
        return MODE_TWO
    }


    fun isNightMode(): Boolean {
        return SP.get().getBoolean("完美星球-阅读器-夜间模式", false)
    }

    fun setNightMode(value: Boolean) {
        SP.get().putBoolean("完美星球-阅读器-夜间模式", value)
    }

    fun getModeThree(): Int {
        return MODE_THREE
    }

    fun getModeFour(): Int {
        return MODE_FOUR
    }

    val titleRes: Int
        get() = R.string.激励视频广告_阅读器_weread

    /**
     * Cached like the other numeric settings, with 0f as the unloaded marker and 36f as the
     * default.
     */
    private var fontSize = 0f//字体大小
    fun getFontSize(): Float {
        if (fontSize == 0f) {
            fontSize = SP.get().getFloat("完美星球-阅读器-字体大小", 36f)
        }
        return fontSize
    }

    fun setFontSize(size: Float) {
        fontSize = size
        SP.get().putFloat("完美星球-阅读器-字体大小", size)
    }

    fun getFontName(): String {
        return SP.get().getString("完美星球-阅读器-字体样式", "sera_default.ttf")
    }

    /**
     * When the name is unchanged, skips both the write and the asset load. Otherwise the new
     * typeface replaces the cached one, so getTypeface returns it straight away.
     */
    fun setFontName(typeface: String) {
        if (typeface != getFontName()) {
            SP.get().putString("完美星球-阅读器-字体样式", typeface)
            ReaderTheme.typeface = Typeface.createFromAsset(Sera.mContext.assets, typeface)
        }
    }

    /**
     * Picks taoxin_weread_day when isBackgroundNight is true and taoxin_0_day otherwise. The !!
     * asserts that the drawable resolved.
     */
    fun applyTaoxinIcon(context: Context, isBackgroundNight: Boolean, isContained: Boolean, imageView: android.widget.ImageView) {
        val drawable = if (isContained) {
            if (isBackgroundNight) {
                ContextCompat.getDrawable(context, R.drawable.taoxin_weread_day)!!
            } else {
                ContextCompat.getDrawable(context, R.drawable.taoxin_0_day)!!
            }
        } else {
            if (isBackgroundNight) {
                ContextCompat.getDrawable(context, R.drawable.taoxin_weread_day)!!
            } else {
                ContextCompat.getDrawable(context, R.drawable.taoxin_0_day)!!
            }
        }
        imageView.setImageDrawable(drawable)
    }

    /**
     * Tints the drawable just loaded from icon_lock. The tint comes from the flag passed in, not
     * from the stored night mode.
     */
    fun applyLockIcon(isBackgroundNight: Boolean, imageView: android.widget.ImageView) {
        imageView.setImageResource(R.drawable.icon_lock)
        if (isBackgroundNight) {
            imageView.drawable.setTint(Color.parseColor("#E04224"))
        } else {
            imageView.drawable.setTint(Color.parseColor("#F95738"))
        }
    }

    /**
     * Text is always white. Only the fill changes with night mode, and it is passed twice as the
     * same value.
     */
    fun applyButtonStyle(button: TextContainer) {
        button.setTextColor(Color.parseColor("#FFFFFF"))
        if (isNightMode()) {
            button.setColor("#CA432F", "#CA432F")
        } else {
            button.setColor("#EF563F", "#EF563F")
        }
    }

    fun applyTaskButtonStyle(taskBtn: TextContainer) {
        if (isNightMode()) {
            taskBtn.setTextColor(Color.parseColor("#FF7662"))
            taskBtn.setColor("#FFE0DC")
        } else {
            taskBtn.setTextColor(Color.parseColor("#FF7662"))
            taskBtn.setColor("#FFCFC7")
        }
    }

    /**
     * setCompoundDrawables draws each drawable at its own bounds, so both bounds are set first:
     * the gift icon to 15 by 15 dp and the arrow to 4.5 by 7 dp, converted to whole pixels. The
     * arrow gets the same tint in both modes; only the gift image changes.
     */
    fun applyGiftButtonStyle(context: Context, taskBtn: TextContainer) {
        val iconArrow = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right)!!
        val iconGift = if (isNightMode()) {
            iconArrow.setTint(Color.parseColor("#FF7662"))
            ContextCompat.getDrawable(context, R.mipmap.icon_gift_weread_night)!!
        } else {
            iconArrow.setTint(Color.parseColor("#FF7662"))
            ContextCompat.getDrawable(context, R.mipmap.icon_gift_weread_day)!!
        }
        iconGift.setBounds(0, 0, Screen.get().dpToPxInt(15f), Screen.get().dpToPxInt(15f))
        iconArrow.setBounds(0, 0, Screen.get().dpToPxInt(4.5f), Screen.get().dpToPxInt(7f))
        taskBtn.setCompoundDrawables(iconGift, null, iconArrow, null)
    }

    fun applySortButton(sortBtn: SeraOrder, isBackgroundNight: Boolean, isSortDefault: Boolean) {
        if (isBackgroundNight) {
            sortBtn.setColor("#E04224", "#999999")
        } else {
            sortBtn.setColor("#F95738", "#333333")
        }
        sortBtn.setOrder(isSortDefault)
    }

    /**
     * The thumb is sized to 20 by 30 dp before it is assigned. The progress track takes
     * getAccentColor so it matches the current mode.
     */
    fun applySeekBarStyle(context: Context, seekBar: android.widget.SeekBar) {
        val imageResId = if (isNightMode()) {
            ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb_weread_night)!!
        } else {
            ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb_weread_day)!!
        }
        imageResId.setBounds(0, 0, Screen.get().dpToPxInt(20f), Screen.get().dpToPxInt(30f))
        seekBar.thumb = imageResId
        seekBar.progressTintList = ColorStateList.valueOf(Color.parseColor(getAccentColor()))
    }
}

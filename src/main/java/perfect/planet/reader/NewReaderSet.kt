/*
 * Builds the reader's settings overlay from a view binding: a top bar, two menu pages, a
 * brightness slider, and controls for font size, line spacing, font, page flip and background. The
 * state they share lives in ReaderConfig. Each control writes its new value there, reports a
 * numeric event through the ReaderCallBack, and then restyles its own buttons for day or night.
 * attachWindow should run before bindCallBack, because the brightness slider is only wired when a
 * window is already held. show and hideReader toggle the panel's visibility and the fullscreen
 * flag, and report events 26 and 25.
 */
package perfect.planet.reader

import android.content.Context
import android.graphics.Color
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.cyririx.lib.Sera
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen
import app.reader.ReaderCallBack
import reader.ReaderConfig
import perfect.planet.R
import perfect.planet.databinding.NewReaderSetBinding

/**
 * The panel starts hidden because init calls hideReader. At that point no window or callback is
 * held, so only the visibility changes.
 */
class NewReaderSet(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Passing this as the parent inflates the layout directly into this FrameLayout.
     */
    private val binding: NewReaderSetBinding = NewReaderSetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until attachWindow runs. While it is null, the fullscreen toggling in show and
     * hideReader and all of setBrightness do nothing.
     */
    private var window: Window? = null
    private val readerContext = context
    /**
     * Null until bindCallBack runs. Events raised before then by show, hideReader or the add
     * buttons are dropped through the safe calls.
     */
    private var callBack: ReaderCallBack? = null
    /**
     * Used for the top bar's padding and for the vertical offset of the popup arrow in
     * setOpenSpeech.
     */
    private var statusBarHeight = 0

    init {
        // The swatches bg1 to bg5 line up with backgroundStyle values 1 to 5, as used by
        // updateBgBorders and bindBgButtons.
        binding.bg1Btn.setColor("#F4F5F9")
        binding.bg2Btn.setColor("#EFDBBD")
        binding.bg3Btn.setColor("#FAE0E1")
        binding.bg4Btn.setColor("#D6E6C9")
        binding.bg5Btn.setColor("#000000")
        // Shows only the integer part of the stored size, so 30.0f is displayed as "30".
        binding.ziHaoTv.text = ReaderConfig.fontSize.toInt().toString()
        hideReader()
    }

    /**
     * With disableAdd false, only addBtn is shown, using the icon from ReaderConfig.addIconRes.
     * addBtn2 and addBtn3 stay hidden in both branches. The listeners are set again on every show
     * call, replacing the earlier ones.
     */
    private fun updateAddButtons(disableAdd: Boolean) {
        if (disableAdd) {
            binding.addBtn.visibility = View.GONE
            binding.addBtn2.visibility = View.GONE
            binding.addBtn3.visibility = View.GONE
        } else {
            binding.addBtn.setImageResource(ReaderConfig.addIconRes)
            binding.addBtn.visibility = View.VISIBLE
            binding.addBtn2.visibility = View.GONE
            binding.addBtn3.visibility = View.GONE
        }

        // All three add controls report event 23 and then close the panel.
        binding.addBtn.setOnClickListener {
            callBack?.onEvent(23, 0)
            hideReader()
        }
        binding.addBtn2.setOnClickListener {
            callBack?.onEvent(23, 0)
            hideReader()
        }
        // addBtn3 takes the library callback through setOnAddClick. The code and result it passes
        // are not used.
        binding.addBtn3.setOnAddClick(object : OnSeraCallBack<Int> {
            override fun onResult(code: Int, result: Int) {
                callBack?.onEvent(23, 0)
                hideReader()
            }
        })
    }

    /**
     * Reads the system brightness setting, or 0 if it is absent, divides it by Sera.亮度max and
     * scales the result to the slider's 0–100 range. For example, a quotient of 0.5 gives progress
     * 50.
     */
    private fun bindBrightness(window: Window) {
        val lp = window.attributes
        // Start the slider at the current system brightness
        val brightness = Settings.System.getInt(
            readerContext.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            0
        ) / Sera.亮度max
        binding.darkLightSb.progress = (brightness * 100).toInt()
        // The listener keeps this lp object and writes every later user change into it before
        // reassigning it to the window.
        binding.darkLightSb.setOnSeekBarChangeListener(BrightnessListener(lp, window))
    }

    /**
     * Switches icons and colours to their night variants. It passes true to each option group's
     * restyle method instead of reading ReaderConfig.isNightMode, so it gives the same result
     * whether the flag is changed before or after this call.
     */
    private fun applyNightTheme() {
        binding.backBtn.setImageResource(R.mipmap.reader_back_night)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#5A5A5A"))
        binding.mediaBtn.setImageResource(R.mipmap.reader_media_night)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_night)
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_night)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_night)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_night)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_night)
        binding.darkIv.setImageResource(R.mipmap.reader_light_0_night)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_night)
        binding.topLay.background = readerContext.getDrawable(R.color.read_riye_0)
        binding.menu1.background = readerContext.getDrawable(R.color.read_riye_0)
        binding.menu2.background = readerContext.getDrawable(R.color.read_riye_0)
        binding.btnLay.setColor("#474747")
        binding.ziHaoLay.setColor("#363636")
        binding.jianJuLay.setColor("#363636")
        binding.pageLay.setColor("#474747")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#6C6C6C"))
        binding.v1.setBackgroundColor(Color.parseColor("#6C6C6C"))
        binding.v2.setBackgroundColor(Color.parseColor("#6C6C6C"))
        ReaderConfig.applySeekBarStyle(readerContext, binding.darkLightSb)
        // Re-renders the four option groups so their selected and limit states use the night
        // palette.
        updateFontSizeIcons(true, ReaderConfig.fontSize)
        updateSpacingIcons(true, ReaderConfig.lineSpacing)
        updateFontButtons(true, ReaderConfig.fontName)
        updateFlipButtons(true, ReaderConfig.flipEffect)
        binding.popLay.setColor("#B3666565")
    }

    /**
     * Font size moves in steps of 2 between 26 and 48, and every press reports event 19 even when
     * the size is already at a limit.
     */
    private fun bindFontSizeButtons(callBack: ReaderCallBack) {
        binding.ziHaoJianBtn.setOnClickListener {
            // At or below 26 the result is 26. For example, 30 becomes 28 and 26 stays 26.
            val fs = ReaderConfig.fontSize.let { if (it > 26f) it - 2 else 26f }
            binding.ziHaoTv.text = fs.toInt().toString()
            ReaderConfig.fontSize = fs
            callBack.onEvent(19, 0)
            updateFontSizeIcons(ReaderConfig.isNightMode, fs)
        }
        binding.ziHaoJiaBtn.setOnClickListener {
            // At or above 48 the result is 48. For example, 46 becomes 48 and 48 stays 48.
            val fs = ReaderConfig.fontSize.let { if (it < 48f) it + 2 else 48f }
            binding.ziHaoTv.text = fs.toInt().toString()
            ReaderConfig.fontSize = fs
            callBack.onEvent(19, 0)
            updateFontSizeIcons(ReaderConfig.isNightMode, fs)
        }
    }

    /**
     * The "_over" icons mark a limit that has been reached: the minus icon at 26 or below, the
     * plus icon at 48 or above. Only the icons change; the buttons stay clickable.
     */
    private fun updateFontSizeIcons(isNight: Boolean, fs: Float) {
        if (fs > 26f) {
            binding.ziHaoJianBtn.setImageResource(if (isNight) R.mipmap.jian_night else R.mipmap.jian_day)
        } else {
            binding.ziHaoJianBtn.setImageResource(if (isNight) R.mipmap.jian_night_over else R.mipmap.jian_day_over)
        }
        if (fs < 48f) {
            binding.ziHaoJiaBtn.setImageResource(if (isNight) R.mipmap.jia_night else R.mipmap.jia_day)
        } else {
            binding.ziHaoJiaBtn.setImageResource(if (isNight) R.mipmap.jia_night_over else R.mipmap.jia_day_over)
        }
    }

    /**
     * Each button selects one fixed font file name. Pressing the font that is already selected
     * sends no event and changes nothing.
     */
    private fun bindFontButtons(callBack: ReaderCallBack) {
        binding.font1Btn.setOnClickListener {
            if (ReaderConfig.fontName != "sera_default.ttf") {
                ReaderConfig.fontName = "sera_default.ttf"
                callBack.onEvent(18, 0)
                updateFontButtons(ReaderConfig.isNightMode, "sera_default.ttf")
            }
        }
        binding.font2Btn.setOnClickListener {
            if (ReaderConfig.fontName != "SourceSansPro-Regular.otf") {
                ReaderConfig.fontName = "SourceSansPro-Regular.otf"
                callBack.onEvent(18, 0)
                updateFontButtons(ReaderConfig.isNightMode, "SourceSansPro-Regular.otf")
            }
        }
        binding.font3Btn.setOnClickListener {
            if (ReaderConfig.fontName != "Merriweather-Regular.ttf") {
                ReaderConfig.fontName = "Merriweather-Regular.ttf"
                callBack.onEvent(18, 0)
                updateFontButtons(ReaderConfig.isNightMode, "Merriweather-Regular.ttf")
            }
        }
    }

    /**
     * The selected font gets the accent colour, and the others get #999999 at night or #242323 by
     * day. A font name matching no branch leaves all three colours as they were.
     */
    private fun updateFontButtons(isNight: Boolean, fontName: String) {
        when (fontName) {
            "sera_default.ttf" -> {
                if (isNight) {
                    binding.font1Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.font2Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font3Btn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.font2Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font3Btn.setTextColor(Color.parseColor("#242323"))
                }
            }
            "SourceSansPro-Regular.otf" -> {
                if (isNight) {
                    binding.font1Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font2Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.font3Btn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font2Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.font3Btn.setTextColor(Color.parseColor("#242323"))
                }
            }
            "Merriweather-Regular.ttf" -> {
                if (isNight) {
                    binding.font1Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font2Btn.setTextColor(Color.parseColor("#999999"))
                    binding.font3Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                } else {
                    binding.font1Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font2Btn.setTextColor(Color.parseColor("#242323"))
                    binding.font3Btn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                }
            }
        }
    }

    /**
     * Mirrors applyNightTheme with the day icons and colours, and passes false to each
     * option-group restyle method.
     */
    private fun applyDayTheme() {
        binding.backBtn.setImageResource(R.mipmap.reader_back_day)
        binding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
        binding.mediaBtn.setImageResource(R.mipmap.reader_media_day)
        binding.shareBtn.setImageResource(R.mipmap.reader_share_day)
        binding.chapterBtn.setImageResource(R.mipmap.reader_menu_chapter_day)
        binding.modeBtn.setImageResource(R.mipmap.reader_menu_riye_day)
        binding.setBtn.setImageResource(R.mipmap.reader_menu_set_day)
        binding.commentBtn.setImageResource(R.mipmap.reader_menu_comment_day)
        binding.darkIv.setImageResource(R.mipmap.reader_light_0_day)
        binding.lightIv.setImageResource(R.mipmap.reader_light_1_day)
        binding.topLay.background = readerContext.getDrawable(R.color.read_riye_1)
        binding.menu1.background = readerContext.getDrawable(R.color.read_riye_1)
        binding.menu2.background = readerContext.getDrawable(R.color.read_riye_1)
        binding.btnLay.setColor("#F4F5F6")
        binding.ziHaoLay.setColor("#FFFFFF")
        binding.jianJuLay.setColor("#FFFFFF")
        binding.pageLay.setColor("#F4F5F6")
        binding.hangJianjuTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.v1.setBackgroundColor(Color.parseColor("#DDDDDD"))
        binding.v2.setBackgroundColor(Color.parseColor("#DDDDDD"))
        ReaderConfig.applySeekBarStyle(readerContext, binding.darkLightSb)
        // Re-renders the option groups so their highlights and limit icons use the day palette.
        updateFontSizeIcons(false, ReaderConfig.fontSize)
        updateSpacingIcons(false, ReaderConfig.lineSpacing)
        updateFontButtons(false, ReaderConfig.fontName)
        updateFlipButtons(false, ReaderConfig.flipEffect)
        binding.popLay.setColor("#B3222222")
    }

    /**
     * The scroll, flip and slide buttons stand for effect values 6, 1 and 2. Event 17 carries the
     * new value as its second argument. The scroll and flip guards compare
     * ReaderConfig.flipEffectIndex, while the slide guard compares ReaderConfig.flipEffect.
     */
    private fun bindFlipButtons(callBack: ReaderCallBack) {
        binding.scrollBtn.setOnClickListener {
            if (ReaderConfig.flipEffectIndex != 6) {
                ReaderConfig.flipEffect = 6
                callBack.onEvent(17, 6)
                updateFlipButtons(ReaderConfig.isNightMode, 6)
            }
        }
        binding.flipBtn.setOnClickListener {
            if (ReaderConfig.flipEffectIndex != 1) {
                ReaderConfig.flipEffect = 1
                callBack.onEvent(17, 1)
                updateFlipButtons(ReaderConfig.isNightMode, 1)
            }
        }
        binding.slideBtn.setOnClickListener {
            if (ReaderConfig.flipEffect != 2) {
                ReaderConfig.flipEffect = 2
                callBack.onEvent(17, 2)
                updateFlipButtons(ReaderConfig.isNightMode, 2)
            }
        }
    }

    /**
     * Highlights the button whose value matches with the accent colour. Values other than 1, 2 and
     * 6 leave the colours untouched.
     */
    private fun updateFlipButtons(isNight: Boolean, flipEffect: Int) {
        when (flipEffect) {
            1 -> {
                if (isNight) {
                    binding.scrollBtn.setTextColor(Color.parseColor("#999999"))
                    binding.flipBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.slideBtn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor("#242323"))
                    binding.flipBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.slideBtn.setTextColor(Color.parseColor("#242323"))
                }
            }
            2 -> {
                if (isNight) {
                    binding.scrollBtn.setTextColor(Color.parseColor("#999999"))
                    binding.flipBtn.setTextColor(Color.parseColor("#999999"))
                    binding.slideBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor("#242323"))
                    binding.flipBtn.setTextColor(Color.parseColor("#242323"))
                    binding.slideBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                }
            }
            6 -> {
                if (isNight) {
                    binding.scrollBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.flipBtn.setTextColor(Color.parseColor("#999999"))
                    binding.slideBtn.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.scrollBtn.setTextColor(Color.parseColor(ReaderConfig.accentColor))
                    binding.flipBtn.setTextColor(Color.parseColor("#242323"))
                    binding.slideBtn.setTextColor(Color.parseColor("#242323"))
                }
            }
        }
    }

    /**
     * The selected swatch gets a 1dp border in the accent colour, and the others get a 0.5dp
     * #cbcbcb border, each converted to pixels through Screen. A backgroundStyle outside 1 to 5
     * changes no border.
     */
    private fun updateBgBorders() {
        when (ReaderConfig.backgroundStyle) {
            1 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderConfig.accentColor)
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            2 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderConfig.accentColor)
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            3 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderConfig.accentColor)
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            4 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderConfig.accentColor)
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
            }
            5 -> {
                binding.bg1Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg2Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg3Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg4Btn.setBorder(Screen.get().dpToPxInt(0.5f), "#cbcbcb")
                binding.bg5Btn.setBorder(Screen.get().dpToPxInt(1f), ReaderConfig.accentColor)
            }
        }
    }

    /**
     * Swatches 1 to 4 choose a background and force day mode, and swatch 5 forces night mode.
     * Event 16 fires only when the style changes, and event 13 only when the mode actually flips.
     * For example, tapping bg2 at night with style 5 sets style 2, sends 16/2, redraws the
     * borders, turns night off, applies the day theme and sends 13.
     */
    private fun bindBgButtons(callBack: ReaderCallBack) {
        binding.bg1Btn.setOnClickListener {
            if (ReaderConfig.backgroundStyle != 1) {
                ReaderConfig.backgroundStyle = 1
                callBack.onEvent(16, 1)
                updateBgBorders()
            }
            if (ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = false
                applyDayTheme()
                callBack.onEvent(13, 0)
            }
        }
        binding.bg2Btn.setOnClickListener {
            if (ReaderConfig.backgroundStyle != 2) {
                ReaderConfig.backgroundStyle = 2
                callBack.onEvent(16, 2)
                updateBgBorders()
            }
            if (ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = false
                applyDayTheme()
                callBack.onEvent(13, 0)
            }
        }
        binding.bg3Btn.setOnClickListener {
            if (ReaderConfig.backgroundStyle != 3) {
                ReaderConfig.backgroundStyle = 3
                callBack.onEvent(16, 3)
                updateBgBorders()
            }
            if (ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = false
                applyDayTheme()
                callBack.onEvent(13, 0)
            }
        }
        binding.bg4Btn.setOnClickListener {
            if (ReaderConfig.backgroundStyle != 4) {
                ReaderConfig.backgroundStyle = 4
                callBack.onEvent(16, 4)
                updateBgBorders()
            }
            if (ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = false
                applyDayTheme()
                callBack.onEvent(13, 0)
            }
        }
        // The fifth background is the night background
        binding.bg5Btn.setOnClickListener {
            if (ReaderConfig.backgroundStyle != 5) {
                ReaderConfig.backgroundStyle = 5
                callBack.onEvent(16, 5)
                updateBgBorders()
            }
            if (!ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = true
                applyNightTheme()
                callBack.onEvent(13, 0)
            }
        }
        // Draws the borders for the current style once the listeners are wired.
        updateBgBorders()
    }

    /**
     * Spacing steps through 0.6, 0.8, 1.0, 1.2 and 1.4 and reports event 22 on each press.
     * Decreasing maps any value not listed, including 0.8 and 0.6, to 0.6.
     */
    private fun bindSpacingButtons(callBack: ReaderCallBack) {
        binding.hangJianjuJianBtn.setOnClickListener {
            val ls = when (ReaderConfig.lineSpacing) {
                1.4f -> 1.2f
                1.2f -> 1.0f
                1.0f -> 0.8f
                else -> 0.6f
            }
            ReaderConfig.lineSpacing = ls
            callBack.onEvent(22, 0)
            updateSpacingIcons(ReaderConfig.isNightMode, ls)
        }
        binding.hangJianjuJiaBtn.setOnClickListener {
            // Increasing maps any value not listed, including 1.2 and 1.4, to 1.4.
            val ls = when (ReaderConfig.lineSpacing) {
                0.6f -> 0.8f
                0.8f -> 1.0f
                1.0f -> 1.2f
                else -> 1.4f
            }
            ReaderConfig.lineSpacing = ls
            callBack.onEvent(22, 0)
            updateSpacingIcons(ReaderConfig.isNightMode, ls)
        }
    }

    /**
     * The "_over" icons mark the limits: decrease at 0.6 or below, increase at 1.4 or above.
     */
    private fun updateSpacingIcons(isNight: Boolean, ls: Float) {
        if (ls > 0.6f) {
            binding.hangJianjuJianBtn.setImageResource(if (isNight) R.mipmap.suo_night else R.mipmap.suo_day)
        } else {
            binding.hangJianjuJianBtn.setImageResource(if (isNight) R.mipmap.suo_night_over else R.mipmap.suo_day_over)
        }
        if (ls < 1.4f) {
            binding.hangJianjuJiaBtn.setImageResource(if (isNight) R.mipmap.zeng_night else R.mipmap.zeng_day)
        } else {
            binding.hangJianjuJiaBtn.setImageResource(if (isNight) R.mipmap.zeng_night_over else R.mipmap.zeng_day_over)
        }
    }

    /**
     * Adds the fullscreen flag back, hides the panel and reports event 25. Many buttons call it
     * after sending their own event.
     */
    fun hideReader() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.root.visibility = View.GONE
        callBack?.onEvent(25, 0)
    }

    /**
     * Wires every listener and applies the current theme. Call it after attachWindow, or the
     * brightness slider is left unbound. Calling it again replaces all the listeners.
     */
    fun bindCallBack(callBack: ReaderCallBack) {
        this.callBack = callBack
        binding.emptyView.setOnClickListener { hideReader() }
        binding.backBtn.setOnClickListener {
            callBack.onEvent(11, 0)
            hideReader()
        }
        // Reports event 24 and closes the popup without hiding the panel.
        binding.mediaBtn.setOnClickListener {
            callBack.onEvent(24, 0)
            binding.popLay.dismiss()
        }
        binding.shareBtn.setOnClickListener { callBack.onEvent(21, 0) }
        // Hides the panel first, so event 25 reaches the callback before event 12. The back button
        // reports its event 11 before hiding.
        binding.chapterBtn.setOnClickListener {
            hideReader()
            callBack.onEvent(12, 0)
        }
        // The mode flag is flipped before performClick. The swatch listener then sees no mode
        // change, so it only updates the background style, while the theme and the single event 13
        // come from here. Switching to day mode always selects background 1.
        binding.modeBtn.setOnClickListener {
            if (ReaderConfig.isNightMode) {
                ReaderConfig.isNightMode = false
                binding.bg1Btn.performClick()
                applyDayTheme()
            } else {
                ReaderConfig.isNightMode = true
                binding.bg5Btn.performClick()
                applyNightTheme()
            }
            callBack.onEvent(13, 0)
            hideReader()
        }
        // Replaces the first menu page with the second. show switches back to the first page.
        binding.setBtn.setOnClickListener {
            callBack.onEvent(14, 0)
            binding.menu1.visibility = View.INVISIBLE
            binding.menu2.visibility = View.VISIBLE
        }
        binding.commentBtn.setOnClickListener {
            callBack.onEvent(15, 0)
            hideReader()
        }
        // Runs only if attachWindow has already supplied a window.
        if (window != null) bindBrightness(window!!)
        bindFontSizeButtons(callBack)
        bindSpacingButtons(callBack)
        bindBgButtons(callBack)
        bindFontButtons(callBack)
        bindFlipButtons(callBack)
        // In night mode the bg5 click only sets style 5, with event 16, when it differs, because
        // the flag is already true. The day branch keeps the stored style.
        if (ReaderConfig.isNightMode) {
            binding.bg5Btn.performClick()
            applyNightTheme()
        } else {
            applyDayTheme()
            updateBgBorders()
        }
    }

    fun isShowing(): Boolean = (binding.root.visibility == View.VISIBLE)

    fun setTitle(title: String) { binding.chapterTitleTv.text = title }

    /**
     * The top bar is padded by the status bar height above and 3dp below.
     */
    fun attachWindow(window: Window, statusBarHeight: Int) {
        this.window = window
        this.statusBarHeight = statusBarHeight
        binding.topLay.setPadding(0, statusBarHeight, 0, Screen.get().dpToPxInt(3f))
    }

    /**
     * Clears fullscreen so the status bar shows, resets to the first menu page, and reports event
     * 26 after the panel is visible.
     */
    fun show(disableAdd: Boolean) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        updateAddButtons(disableAdd)
        binding.menu1.visibility = View.VISIBLE
        binding.menu2.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
        callBack?.onEvent(26, 0)
    }

    /**
     * Changes only the bottom padding of both menu pages and keeps their other padding.
     */
    fun setPadding(bottom: Int) {
        binding.menu1.setPadding(binding.menu1.paddingLeft, binding.menu1.paddingTop, binding.menu1.paddingRight, bottom)
        binding.menu2.setPadding(binding.menu2.paddingLeft, binding.menu2.paddingTop, binding.menu2.paddingRight, bottom)
    }

    /**
     * Uses the same scaling as bindBrightness. Setting progress here arrives at BrightnessListener
     * with fromUser false, so this method applies the brightness to the window itself. Results
     * outside 0 to 1 are ignored, and without a window nothing happens.
     */
    fun setBrightness(value: Int) {
        window?.let { win ->
            val brightness = value / Sera.亮度max
            if (brightness in 0f..1f) {
                binding.darkLightSb.progress = (brightness * 100).toInt()
                val lp = win.attributes
                lp.screenBrightness = brightness
                win.attributes = lp
            }
        }
    }

    /**
     * When hasSpeech is 1 and the popup is showing, this positions the arrow, shows the popup and
     * returns without touching mediaBtn. When hasSpeech is 1 and the popup is not showing, it
     * shows mediaBtn and hides the popup. Any other value hides both.
     */
    fun setOpenSpeech(hasSpeech: Int) {
        if (hasSpeech == 1) {
            if (binding.popLay.isShowing()) {
                val radiusSrc = 8f
                val arrowHeightSrc = 16f
                // The vertical offset is statusBarHeight plus 50dp in pixels minus 4, truncated.
                // For example, 60 + 150 − 4 = 206 when 50dp is 150px.
                val offsetVerticalSrc = (statusBarHeight + Screen.get().dpToPx(50f) - 4f).toInt()
                // The horizontal offset is half of 34dp plus 56dp, in pixels, and is truncated
                // when it is passed on.
                val offsetHorizontalSrc = Screen.get().dpToPx(34f) / 2 + Screen.get().dpToPx(56f)
                binding.popLay.setArrowSize(arrowHeightSrc, radiusSrc, offsetVerticalSrc, (offsetHorizontalSrc).toInt())
                binding.popLay.visibility = View.VISIBLE
                return
            }
            binding.mediaBtn.visibility = View.VISIBLE
        } else {
            binding.mediaBtn.visibility = View.GONE
        }
        binding.popLay.visibility = View.GONE
    }
}

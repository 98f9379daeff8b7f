/*
 * A bottom panel overlay that reuses one inflated layout for three modes: a chapter list, a timer
 * picker and a speed picker. Each public show method sets which child views are visible, sets the
 * title and the close button handler, then calls showPanel to slide and fade the panel in. hide
 * runs the reverse animations and sets the view GONE when they end. Chapter mode keeps the list in
 * forward and reversed order, and the order button's selected state picks which copy the adapter
 * shows.
 */
package perfect.planet.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import chapter.ui.ChapterListAdapter
import com.cyririx.lib.R as SeraR
import com.cyririx.lib.Sera
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen
import perfect.planet.R
import perfect.planet.databinding.LayoutMediaBinding

class MediaLayout(private val context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private lateinit var binding: LayoutMediaBinding
    /**
     * Copy of the last non-empty chapter list, in the order the caller passed it.
     */
    private val chapters = mutableListOf<章节信息>()
    /**
     * Rebuilt from chapters on each non-empty update so both lists always hold the same items.
     */
    private var reversedChapters = mutableListOf<章节信息>()
    private var chapterAdapter: ChapterListAdapter? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = LayoutMediaBinding.inflate(LayoutInflater.from(context), this)
        // Starts hidden; only showPanel makes it visible.
        visibility = View.GONE

        // Selected means forward order, so the list first shows chapters as given.
        binding.orderBtn.isSelected = true
        // Tapping the dimmed background closes the panel.
        binding.flBg.setOnClickListener { hide() }
    }

    private fun showPanel() {
        val inAnim = AnimationUtils.loadAnimation(context, SeraR.anim.in_fade_bottom)
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // The content slides up from the bottom while the whole overlay fades in.
        binding.lay.startAnimation(inAnim)
        binding.root.startAnimation(AnimationUtils.loadAnimation(context, SeraR.anim.in_fade))
        // Set before the animations get a frame, because a GONE view does not draw them.
        visibility = View.VISIBLE
    }

    fun hide() {
        val outAnim = AnimationUtils.loadAnimation(context, SeraR.anim.out_fade_bottom)
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Hiding waits for the end of the slide-out so the exit animation stays visible.
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.lay.startAnimation(outAnim)
        binding.root.startAnimation(AnimationUtils.loadAnimation(context, SeraR.anim.out_fade))
    }

    /**
     * Scrolls the list so the row at position sits at its top edge. The layout manager cast below
     * needs the LinearLayoutManager that showChapters installs.
     */
    private fun scrollToChapter(position: Int) {
        // Layout positions of the first and last visible rows
        val fp = binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(0))
        val lp = binding.chapterRv.getChildLayoutPosition(
            binding.chapterRv.getChildAt(
                binding.chapterRv.childCount - 1
            )
        )
        if (position in fp..lp) {
            val item = binding.chapterRv.getChildAt(position - fp)
            val top = item.top
        }
        val linearLayoutManager = binding.chapterRv.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    fun showChapters(
        playingChapterId: Int,
        data: List<章节信息>,
        callback: OnItemClickListener<章节信息>
    ) {
        binding.dialogTitleTv.text = Sera.书名
        binding.orderBtn.visibility = View.VISIBLE
        binding.lines.visibility = View.VISIBLE
        binding.chapterRv.visibility = View.VISIBLE
        binding.gearSelector.visibility = View.GONE
        binding.speedSb.visibility = View.GONE
        // Adapter, layout manager and click listeners are set up only on the first call; the
        // data lists are refreshed on every call.
        if (chapterAdapter == null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.chapterRv.layoutManager = layoutManager
            chapterAdapter = ChapterListAdapter(context)
            binding.chapterRv.adapter = chapterAdapter
            // Caps the list height at nine 55dp rows once it has more than 8 chapters, so 20
            // chapters give a 495dp list. This runs only on the first call.
            if (data.size > 8) {
                val params = binding.chapterRv.layoutParams as LinearLayout.LayoutParams
                params.height =
                    Screen.get().dpToPxInt(55f) * 9
                binding.chapterRv.layoutParams = params
            }
            chapterAdapter?.setOnItemClickListener { position, item ->
                if (item.user_chapter_info.is_unlock || item.chapter_info.is_free == 1) {
                    chapterAdapter?.setPlayingChapterId(item.chapter_info.id)
                    scrollToChapter(chapterAdapter!!.findPlayingChapter().first)
                }

                callback.onItemClick(position, item)
            }
            binding.orderBtn.setOnClickListener {
                //倒序
                if (binding.orderBtn.isSelected) {
                    binding.orderBtn.isSelected = false
                    chapterAdapter?.setData(reversedChapters)
                }
                //正序
                else {
                    binding.orderBtn.isSelected = true
                    chapterAdapter?.setData(chapters)
                }
                // Both orders start again from the top row.
                scrollToChapter(0)
                // The icon is chosen after the flip: forward order shows icon_desc, reversed shows
                // icon_asc.
                if (binding.orderBtn.isSelected) {
                    binding.orderBtn.setImageResource(R.mipmap.icon_desc)
                } else {
                    binding.orderBtn.setImageResource(R.mipmap.icon_asc)
                }
            }
        }

        // An empty list leaves the previous chapters on screen.
        if (data.isNotEmpty()) {
            chapters.clear()
            chapters.addAll(data)
            reversedChapters.clear()
            reversedChapters.addAll(chapters)
            // For example, chapters A, B, C become C, B, A here.
            reversedChapters.reverse()
            // Keeps whichever order the user last picked.
            chapterAdapter?.setData(if (binding.orderBtn.isSelected) chapters else reversedChapters)
        }
        chapterAdapter?.setPlayingChapterId(playingChapterId)
        // findPlayingChapter's first value is used as the row position of the playing chapter.
        scrollToChapter(chapterAdapter!!.findPlayingChapter().first)

        // Set again on each call because the speed picker can replace this listener.
        binding.dialogCloseBtn.setOnClickListener { hide() }
        showPanel()
    }

    fun showTimerSelector(callBack: OnSeraCallBack<Int>) {
        // INVISIBLE keeps the button's space in the header, unlike GONE.
        binding.orderBtn.visibility = View.INVISIBLE
        binding.lines.visibility = View.GONE
        binding.chapterRv.visibility = View.GONE
        binding.speedSb.visibility = View.GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(R.string.选择_播放定时)
        // A gear pick is passed to the caller and then closes the panel.
        binding.gearSelector.setCallBack(object : OnSeraCallBack<Int> {
            override fun onResult(code: Int, values: Int) {
                callBack.onResult(code, values)
                hide()
            }
        })
        binding.gearSelector.visibility = View.VISIBLE
        showPanel()
    }

    fun showSpeedSelector(callBack: OnSeraCallBack<Float>) {
        binding.orderBtn.visibility = View.INVISIBLE
        binding.lines.visibility = View.GONE
        binding.chapterRv.visibility = View.GONE
        binding.gearSelector.visibility = View.GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(R.string.选择_播放速度)
        binding.speedSb.setCallBack(object : OnSeraCallBack<Float> {
            override fun onResult(code: Int, values: Float) {
                callBack.onResult(code, values)
                // After a speed change, closing also reports 0 to the caller
                binding.dialogCloseBtn.setOnClickListener {
                    callBack.onResult(0, 0f)
                    hide()
                }
            }
        })
        binding.speedSb.visibility = View.VISIBLE
        showPanel()
    }

}

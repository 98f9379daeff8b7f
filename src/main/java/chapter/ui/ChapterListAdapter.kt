/*
 * Binds audiobook chapter rows: the title, the audio length, a lock on paid chapters the user has
 * not unlocked, and the brand color on the row matching playingChapterId.
 */
package chapter.ui

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reader.core.AppConfig
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.章节信息
import perfect.planet.R
import perfect.planet.databinding.ItemMediaChapterBinding

/**
 * 听书章节列表：章节名、音频时长，未解锁的收费章节显示锁，正在播放的章节用主题色标出
 */
class ChapterListAdapter(context: Context) : BaseAdapter<ItemMediaChapterBinding, 章节信息>(context) {

    private var playingChapterId = 0 // 正在播放的章节id

    fun setPlayingChapterId(chapterId: Int) {
        // Redraws every row, so both the old and the new playing chapter change color.
        playingChapterId = chapterId
        notifyDataSetChanged()
    }

    /**
     * 正在播放的章节在列表中的位置和章节，找不到时为 (0, null)
     */
    fun findPlayingChapter(): Pair<Int, 章节信息?> {
        for ((position, item) in list.withIndex()) {
            if (item.chapter_info.id == playingChapterId) {
                return Pair(position, item)
            }
        }
        // 0 is also a real position, so callers must test the second value for null.
        return Pair(0, null)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): ItemMediaChapterBinding {
        return ItemMediaChapterBinding.inflate(inflater, container, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemMediaChapterBinding, item: 章节信息) {
        mBinding.chapterTitleTv.text = item.chapter_info.chapter_title
        // speech_time is in milliseconds
        mBinding.mediaTimeTv.text = DateUtils.formatElapsedTime(item.speech_info.speech_time / 1000L)
        mBinding.chapterTagIv.setImageResource(R.drawable.icon_lock)
        mBinding.chapterTagIv.visibility =
            if (item.chapter_info.is_free == 1 || item.user_chapter_info.is_unlock) View.GONE else View.VISIBLE
        // Both branches set a color because rows are recycled and would otherwise keep an earlier
        // row's highlight.
        if (item.chapter_info.id == playingChapterId) {
            mBinding.chapterTitleTv.setTextColor(AppConfig.getBrandColor())
        } else {
            mBinding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
        }
    }
}

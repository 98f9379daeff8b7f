/*
 * Lists a book's chapters with lock and borrow tags, and highlights the chapter set through
 * setCurrentChapterId. onBindViewHolder fills in the title and the tags, while refresh applies
 * only the colours. The tags depend on displayMode and on each chapter's free and unlock fields.
 * The night flag is a snapshot taken from ReaderTheme only in setCurrentChapterId and setData, so
 * a theme change shows up only after one of those calls. setDisplayMode does not redraw; the new
 * mode applies from the next bind.
 */
package app.reader

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.章节信息
import perfect.planet.R
import perfect.planet.databinding.NewItemChapterBinding

class ChapterAdapter(context: Context) : BaseAdapter<NewItemChapterBinding, 章节信息>(context) {

    private var displayMode = 0
    /**
     * Starts at 0, so no row is highlighted unless a chapter really has id 0 or
     * setCurrentChapterId runs first.
     */
    private var currentChapterId = 0 // 当前章节id
    private var isNight = false

    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

    /**
     * 当前章节在列表中的位置，找不到时返回0
     */
    fun findCurrentIndex(): Int {
        // A linear scan. It returns 0 both when nothing matches and when the list is empty, so a
        // result of 0 does not prove the first chapter is current.
        for (datum in list) {
            if (datum.chapter_info.id == currentChapterId) {
                return list.indexOf(datum)
            }
        }
        return 0
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup, attachToRoot: Boolean): NewItemChapterBinding {
        val binding = NewItemChapterBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        return binding
    }

    override fun onBindViewHolder(position: Int, mBinding: NewItemChapterBinding, bean: 章节信息) {
        try {
            mBinding.chapterTitleTv.text = bean.chapter_info.chapter_title
            val colorValue = "#00000000"
            // The tag text view gets a fully transparent colour string on every bind.
            mBinding.chapterTagTv.setColor(colorValue)
            applyTagVisibility(mBinding, bean)
            // Returning true consumes the long press, so it triggers no further long-click
            // handling.
            mBinding.root.setOnLongClickListener { v: View? -> true }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refresh(position: Int, payloads: List<Any>, mBinding: NewItemChapterBinding, bean: 章节信息) {
        try {
            // Only the current chapter gets the accent title colour. Other rows get fixed grey or
            // white colours, chosen by the night snapshot.
            if (bean.chapter_info.id == currentChapterId) {
                if (isNight) mBinding.root.setBackgroundColor(Color.parseColor("#282828")) else mBinding.root.setBackgroundColor(Color.parseColor("#F4F5F9"))
                mBinding.chapterTitleTv.setTextColor(Color.parseColor(ReaderTheme.getAccentColor()))
            } else {
                if (isNight) {
                    mBinding.root.setBackgroundColor(Color.parseColor("#363636"))
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#999999"))
                } else {
                    mBinding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    mBinding.chapterTitleTv.setTextColor(Color.parseColor("#333333"))
                }
            }
        } catch (e: Exception) {
            // parseColor throws on a malformed string, including the accent colour from
            // ReaderTheme. The row then keeps whatever colours it had before.
            e.printStackTrace()
        }
    }

    // 根据显示模式设置章节标签
    private fun applyTagVisibility(mBinding: NewItemChapterBinding, bean: 章节信息) {
        // Called before the visibility choice, with the same night snapshot that refresh uses.
        ReaderTheme.applyLockIcon(isNight, mBinding.chapterTagIv)
        // Mode 1 never shows tags. Mode 4 is the only mode that shows the borrow-days text, and
        // only for a paid chapter unlocked with type 2. For example, a remaining count of 3 is
        // formatted into borrow_days.
        if (displayMode == 1) {
            mBinding.chapterTagIv.visibility = View.GONE
            mBinding.chapterTagTv.visibility = View.GONE
        } else if (displayMode == 4) {
            if (bean.chapter_info.is_free == 0) {
                //是否解锁
                if (bean.user_chapter_info.is_unlock) {
                    when (bean.user_chapter_info.unlock_type) {
                        4 -> {
                            mBinding.chapterTagIv.visibility = View.GONE
                            mBinding.chapterTagTv.visibility = View.GONE
                        }

                        2 -> {
                            mBinding.chapterTagTv.text = String.format(mContext.getString(R.string.borrow_days), bean.user_chapter_info.borrow_remain_day)
                            mBinding.chapterTagIv.visibility = View.GONE
                            mBinding.chapterTagTv.visibility = View.VISIBLE
                        }

                        else -> {
                            mBinding.chapterTagTv.visibility = View.GONE
                            mBinding.chapterTagIv.visibility = View.VISIBLE
                        }
                    }
                } else {
                    mBinding.chapterTagTv.visibility = View.GONE
                    mBinding.chapterTagIv.visibility = View.VISIBLE
                }
            } else {
                mBinding.chapterTagIv.visibility = View.GONE
                mBinding.chapterTagTv.visibility = View.GONE
            }
        } else if (displayMode == 3) {
            mBinding.chapterTagTv.visibility = View.GONE
            // In this mode a paid chapter shows the lock icon unless it is unlocked with type 4,
            // and a free chapter shows nothing.
            if (bean.chapter_info.is_free == 0) {
                //是否解锁
                if (bean.user_chapter_info.is_unlock) {
                    mBinding.chapterTagIv.visibility = View.GONE
                    if (bean.user_chapter_info.unlock_type == 4) {
                        mBinding.chapterTagIv.visibility = View.GONE
                        mBinding.chapterTagTv.visibility = View.GONE
                    } else {
                        mBinding.chapterTagTv.visibility = View.GONE
                        mBinding.chapterTagIv.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.chapterTagIv.visibility = View.VISIBLE
                }
            } else {
                mBinding.chapterTagIv.visibility = View.GONE
            }
        } else {
            // Any mode other than 1, 3 and 4 ends here. The text tag is hidden for every chapter,
            // and the icon follows the same paid, unlocked and type 4 test.
            if (bean.chapter_info.is_free == 0) {
                mBinding.chapterTagTv.visibility = View.GONE
                //是否解锁
                if (bean.user_chapter_info.is_unlock) {
                    if (bean.user_chapter_info.unlock_type == 4) {
                        mBinding.chapterTagIv.visibility = View.GONE
                    } else {
                        mBinding.chapterTagIv.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.chapterTagIv.visibility = View.VISIBLE
                }
            } else {
                mBinding.chapterTagIv.visibility = View.GONE
                mBinding.chapterTagTv.visibility = View.GONE
            }
        }
    }

    fun setCurrentChapterId(currentChapterId: Int) {
        this.currentChapterId = currentChapterId
        // The night flag is refreshed together with the id, so the full redraw uses the current
        // theme.
        isNight = ReaderTheme.isNightMode()
        notifyDataSetChanged()
    }

    override fun setData(list: MutableList<章节信息>) {
        // The flag is set before the list reaches super.setData, so rows bound from the new list
        // see the current theme.
        isNight = ReaderTheme.isNightMode()
        super.setData(list)
    }
}

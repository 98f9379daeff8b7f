/*
 * Shows a campaign image on a reader page and opens the VIP page when the image is tapped. The
 * constructor inflates the binding, attaches the click handler and sizes the image. Each call to
 * bind then stores the page's chapter and position, tags the view, and looks up page info for that
 * chapter to load, keep or hide the image. The click handler reads the position field at tap time,
 * so it uses the latest bind's value.
 */
package perfect.planet.reader

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.reader.core.ReaderDisplayState
import app.reader.core.ReaderNavigator
import click.OnSingleClickListener
import com.bumptech.glide.Glide
import com.cyririx.lib.utils.Screen
import perfect.planet.databinding.NewReaderCampaignBinding

/**
 * 阅读页中间页活动图片控件
 */
class NewReaderCampaignLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {


    private var chapterId = 0
    /**
     * This value is passed to the VIP page when the image is tapped.
     */
    private var position = 0
    private var chapterIndex = 0
    private var pageOffset = 0
    private lateinit var chapterTitle: String
    private lateinit var context: Context
    private lateinit var binding: NewReaderCampaignBinding

    private var imageUrl: String? = null


    init {
        initView(context)
        chapterTitle = ""
    }

    private fun initView(context: Context) {
        binding = NewReaderCampaignBinding.inflate(LayoutInflater.from(context), this)
        this.context = context

        try {
            binding.iv.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    try {
                        ReaderNavigator.openVipPage(
                            context,
                            "reader",
                            "reader_middle_page_pay_svip",
                            position
                        )
                    } catch (e: Exception) {
                    }
                }
            })

            // 宽度为屏幕宽减去 40dp，高度按 636:785 的比例计算
            val lp = binding.iv.layoutParams as LayoutParams
            lp.width = Screen.get().width - Screen.get().dpToPxInt(40f)
            // For example, a width of 1000 px gives 1000 * 785 / 636 ≈ 1234.28, which is truncated
            // to a height of 1234 px.
            lp.height = (lp.width * 785 / 636f).toInt()
            binding.iv.layoutParams = lp
        } catch (e: Exception) {
        }
    }


    private fun refreshImage() {

        try {


            val popupItem = ReaderDisplayState.getPageInfo(chapterId)
            if (popupItem != null) {


                // When the same non-empty URL is already shown, the view is only made visible and
                // Glide is not asked to load it again.
                if (!TextUtils.isEmpty(popupItem.material.img) && TextUtils.equals(this.imageUrl, popupItem.material.img)) {
                    visibility = View.VISIBLE
                    return
                }

                // The URL is stored even when it is empty, so a later page with a real image does
                // not match it and gets loaded.
                this.imageUrl = popupItem.material.img
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    Glide.with(context).load(this.imageUrl).into(binding.iv)

                    visibility = View.VISIBLE
                    return
                }
            }
        } catch (e: Exception) {
        }


        // This is reached when there is no page info for the chapter, its image URL is empty, or
        // any step above throws.
        visibility = View.GONE

    }

    fun bind(chapterID: Int, position: Int, chapterIndex: Int, offset: Int, chapterTitle: String) {
        chapterId = chapterID
        this.position = position
        this.chapterIndex = chapterIndex
        pageOffset = offset
        this.chapterTitle = chapterTitle
        tag = "{游标 = $chapterId, $chapterTitle}"
        // This runs last because it reads the chapterId that was just stored.
        refreshImage()
    }
}

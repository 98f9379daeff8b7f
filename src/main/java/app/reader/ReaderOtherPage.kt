package app.reader

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Screen
import novel.layout.NovelConfig
import novel.layout2.ChapterInfo
import app.reader.page.BasePageHolder
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderOtherBinding

class ReaderOtherPage : BasePageHolder<ViewBinding> {
    /**
     * When this is null, initView skips bindLayout, so the page keeps the layout's defaults.
     */
    private var bookInfo: SeraBookInfo? = null
    override val layoutId = R.layout.new_reader_other

    /**
     * Used for otherLay's top margin in the branches without their own page text, unless flipType
     * is 6.
     */
    private var topOffset = 0f

    private var pageType: Int = 0


    /**
     * Readable from outside but assigned only in the constructor. It supplies the chapter ids,
     * title, order and counts shown on the page.
     */
    var chapter: 章节内容
        private set
    /**
     * In the coupon/campaign branches, 1 shows couponLay and any other value shows campaignLay.
     * For bookLay, 0 is sent as 2.
     */
    private var couponState: Int = 2
    /**
     * A null count is sent to bookLay.update as 6.
     */
    private var bookCount: Int? = 0

    private var sourceId: Int

    constructor(
        page: ChapterInfo,
        mTopOffset: Float,
        bookInfo: SeraBookInfo?,
        chapter: 章节内容,
        type: Int,
        bookCount: Int? = 0,
        couponState: Int, sourceId: Int
    ) : super(page) {
        this.topOffset = mTopOffset
        this.bookInfo = bookInfo
        this.chapter = chapter
        this.pageType = type
        this.bookCount = bookCount
        this.couponState = couponState
        this.sourceId = sourceId
    }

    override fun getHeight2(): Int {
        // With flip effect index 6, the page wraps its content instead of taking the base height.
        if (ReaderTheme.getFlipEffectIndex() == 6) {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }

        return super.getHeight2()
    }

    public override fun bindConfig(
        context: Context,
        viewBinding: ViewBinding,
        page: ChapterInfo?,
        i: Int,
        novelConfig: NovelConfig
    ) {
        // The cast only succeeds for the binding made by createBinding; any other type throws
        // ClassCastException.
        initView(context, viewBinding as NewReaderOtherBinding, page, i, novelConfig)
    }

    override fun createBinding(view: View): NewReaderOtherBinding =
        NewReaderOtherBinding.bind(view)

    private fun bindCommentButton(
        isNight: Boolean,
        icon: ImageView,
        titleView: TextView,
        countView: TextView,
        text: String,
        reward: Int
    ) {
        if (isNight) {
            icon.setImageResource(R.mipmap.reader_comment_night)
        } else {
            icon.setImageResource(R.mipmap.reader_comment_day)
        }

        titleView.setText(text)
        // A count of 0 or less leaves countView's current text unchanged.
        if (reward > 0) {
            countView.setText(Format.formatCount(reward))
        }
    }

    private fun bindRewardButton(
        isNight: Boolean,
        icon: ImageView,
        titleView: TextView,
        text: String,
        reward: Int
    ) {
        if (isNight) {
            icon.setImageResource(R.mipmap.reader_reward_night)
        } else {
            icon.setImageResource(R.mipmap.reader_reward_day)
        }
        // The format's placeholder is filled with an empty string, so the title carries no number.
        titleView.setText(String.format(text, ""))
    }

    private fun bindLayout(
        mBinding: NewReaderOtherBinding,
        novelConfig: NovelConfig,
        page: ChapterInfo?,
        context: Context,
        mBookInfo: SeraBookInfo
    ) {
        var codeTwelve = ReaderTheme.getCodeTwelve()
        // The cast assumes otherLay's parent is a FrameLayout. The same params object is changed
        // in each branch and written back after them.
        val params = mBinding.otherLay.layoutParams as FrameLayout.LayoutParams
        // With page text (this branch, Code123 and Code124), the page is drawn in readerContentTv,
        // both backgrounds use the config colour, and otherLay is pushed below the text. Other
        // branches use a transparent background and an offset from topOffset.
        if (this.pageType == codeTwelve) { //有独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.VISIBLE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.couponLay.visibility = View.GONE
            mBinding.bookLay.visibility = View.GONE
            mBinding.campaignLay.visibility = View.GONE
            //更新阅读内容布局
            mBinding.readerContentTv.config = novelConfig
            page?.let { mBinding.readerContentTv.setPage(it) }

            //布局背景设置
            mBinding.otherLay.setBackgroundColor(novelConfig.backgroundColor)
            mBinding.getRoot().setBackgroundColor(novelConfig.backgroundColor)

            // page must be non-null here. The margin equals the page's content height with
            // padding, so the extra section starts under the text.
            params.topMargin = page!!.getContentHeightWithPadding(novelConfig).toInt()
        } else if (this.pageType == ReaderTheme.getModeTwo()) {
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.GONE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.couponLay.visibility = View.GONE
            mBinding.bookLay.visibility = View.GONE
            mBinding.campaignLay.visibility = View.GONE
            //布局背景设置
            mBinding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            // Example: topOffset 120.7 gives a margin of 120 + 20 = 140 px, because toInt
            // truncates. With flipType 6 the margin is 0.
            if (novelConfig.flipType == 6) {
                params.topMargin = 0
            } else {
                params.topMargin = topOffset.toInt() + 20
            }
        } else if (this.pageType == ReaderTheme.getCode123()) { //有独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.VISIBLE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.bookLay.visibility = View.GONE
            //更新阅读内容布局
            mBinding.readerContentTv.config = novelConfig
            page?.let { mBinding.readerContentTv.setPage(it) }

            //布局背景设置
            mBinding.otherLay.setBackgroundColor(novelConfig.backgroundColor)
            mBinding.getRoot().setBackgroundColor(novelConfig.backgroundColor)

            params.topMargin = page!!.getContentHeightWithPadding(novelConfig).toInt()

            // couponLay and campaignLay are exclusive: whichever is bound is shown, and the other
            // is hidden.
            if (couponState == 1) {
                mBinding.campaignLay.visibility = View.GONE
                mBinding.couponLay.bind(
                    sourceId,
                    mBookInfo.id,
                    chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id,
                    chapter.chapter_info.chapter_title
                )
                mBinding.couponLay.visibility = View.VISIBLE
            } else {
                // Every couponState other than 1 (0, 2 and so on) lands here.
                mBinding.couponLay.visibility = View.GONE
                mBinding.campaignLay.bind(
                    sourceId,
                    mBookInfo!!.id,
                    chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id,
                    chapter.chapter_info.chapter_title
                )
                mBinding.campaignLay.visibility = View.VISIBLE
            }
        } else if (this.pageType == ReaderTheme.getCode23()) { //无独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.GONE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.bookLay.visibility = View.GONE
            //布局背景设置
            mBinding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (novelConfig.flipType == 6) {
                params.topMargin = 0
                // The 30dp bottom padding applies only with flipType 6, when the margin is 0.
                mBinding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else {
                params.topMargin = topOffset.toInt() + 20
            }

            if (couponState == 1) {
                mBinding.campaignLay.visibility = View.GONE
                mBinding.couponLay.bind(
                    sourceId,
                    mBookInfo.id,
                    chapter!!.chapter_info.chapter_order,
                    chapter!!.chapter_info.id,
                    chapter!!.chapter_info.chapter_title
                )
                mBinding.couponLay.visibility = View.VISIBLE
            } else {
                mBinding.couponLay.visibility = View.GONE
                mBinding.campaignLay.bind(
                    sourceId,
                    mBookInfo!!.id,
                    chapter!!.chapter_info.chapter_order,
                    chapter!!.chapter_info.id,
                    chapter!!.chapter_info.chapter_title
                )
                mBinding.campaignLay.visibility = View.VISIBLE
            }
        } else if (this.pageType == ReaderTheme.getModeThree()) { //无独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.GONE
            mBinding.lastLay.visibility = View.GONE
            mBinding.bookLay.visibility = View.GONE
            //布局背景设置
            mBinding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (novelConfig.flipType == 6) {
                params.topMargin = 0
                mBinding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else {
                // This mode also hides lastLay and adds 50dp. Example: topOffset 100 at density 2
                // gives 100 + 20 + 100 = 220 px.
                params.topMargin =
                    topOffset.toInt() + 20 + Screen.get().dpToPxInt(
                        50f
                    )
            }

            if (couponState == 1) {
                mBinding.campaignLay.visibility = View.GONE
                mBinding.couponLay.bind(
                    sourceId,
                    mBookInfo.id,
                    chapter!!.chapter_info.chapter_order,
                    chapter!!.chapter_info.id,
                    chapter!!.chapter_info.chapter_title
                )
                mBinding.couponLay.visibility = View.VISIBLE
            } else {
                mBinding.couponLay.visibility = View.GONE
                mBinding.campaignLay.bind(
                    sourceId,
                    mBookInfo!!.id,
                    chapter!!.chapter_info.chapter_order,
                    chapter!!.chapter_info.id,
                    chapter!!.chapter_info.chapter_title
                )
                mBinding.campaignLay.visibility = View.VISIBLE
            }
        } else if (this.pageType == ReaderTheme.getCode124()) { //有独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.VISIBLE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.couponLay.visibility = View.GONE
            mBinding.campaignLay.visibility = View.GONE
            //更新阅读内容布局
            mBinding.readerContentTv.config = novelConfig
            page?.let { mBinding.readerContentTv.setPage(it) }

            //布局背景设置
            mBinding.otherLay.setBackgroundColor(novelConfig.backgroundColor)
            mBinding.getRoot().setBackgroundColor(novelConfig.backgroundColor)

            params.topMargin = page!!.getContentHeightWithPadding(novelConfig).toInt()

            // Example: couponState 0 is sent as 2, 1 stays 1, and a null bookCount becomes 6.
            // Unlike the coupon branches, bookLay is shown and the coupon and campaign layouts are
            // hidden.
            mBinding.bookLay.update(
                sourceId,
                true,
                bookCount ?: 6,
                if (couponState == 0) 2 else couponState,
                mBookInfo.id,
                chapter!!.chapter_info.chapter_order
            )
            // Only this branch picks background 1, and only with flipType 6. The other book
            // branches always pass 0.
            if (novelConfig.flipType == 6) {
                mBinding.bookLay.setBg(1)
            } else {
                mBinding.bookLay.setBg(0)
            }

            mBinding.bookLay.visibility = View.VISIBLE
        } else if (this.pageType == ReaderTheme.getCode24()) { //无独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.GONE
            mBinding.lastLay.visibility = View.VISIBLE
            mBinding.couponLay.visibility = View.GONE
            mBinding.campaignLay.visibility = View.GONE
            //布局背景设置
            mBinding.otherLay.setBackgroundColor(Color.TRANSPARENT)
            if (novelConfig.flipType == 6) {
                params.topMargin = 0
                mBinding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else {
                params.topMargin = topOffset.toInt() + 20
            }
            mBinding.bookLay.update(
                sourceId,
                true,
                bookCount ?: 6,
                if (couponState == 0) 2 else couponState,
                mBookInfo.id,
                chapter!!.chapter_info.chapter_order
            )
            mBinding.bookLay.setBg(0)

            mBinding.bookLay.visibility = View.VISIBLE
        } else if (this.pageType == ReaderTheme.getModeFour()) { //无独立的阅读内容
            //阅读内容布局显示
            mBinding.readerContentTv.visibility = View.GONE
            mBinding.lastLay.visibility = View.GONE
            mBinding.couponLay.visibility = View.GONE
            mBinding.campaignLay.visibility = View.GONE
            //布局背景设置
            mBinding.otherLay.setBackgroundColor(0)
            if (novelConfig.flipType == 6) {
                params.topMargin = 0
                mBinding.otherLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(30f))
            } else {
                // Example: topOffset 100 at density 3 gives 100 + 20 + 90 = 210 px.
                params.topMargin =
                    topOffset.toInt() + 20 + Screen.get().dpToPxInt(30f)
            }
            mBinding.bookLay.update(
                sourceId,
                true,
                bookCount ?: 6,
                if (couponState == 0) 2 else couponState,
                mBookInfo.id,
                chapter!!.chapter_info.chapter_order
            )
            mBinding.bookLay.setBg(0)

            mBinding.bookLay.visibility = View.VISIBLE
        }
        // This runs after any branch. If pageType matched none of them, only gravity changes and
        // the margin keeps its earlier value.
        params.gravity = Gravity.TOP
        mBinding.otherLay.layoutParams = params

        mBinding.copyRightTv.text = Sera.getCopyRight()

        //夜间模式切换
        val isNight = ReaderTheme.isNightMode()
        // bookLay receives true for day mode and false for night mode.
        mBinding.bookLay.setMode(!isNight)

        if (isNight) {
            mBinding.btnLay.setColor("#363636")
        } else {
            mBinding.btnLay.setColor("#FFFFFF")
        }

        //点赞
        val isLike = chapter.user_chapter_detail_info.have_zan == 1
        ReaderTheme.applyTaoxinIcon(context,isLike,isNight,mBinding.likeIv)

        // The zan count is shortened by Format.formatCount and placed into the string resource's
        // placeholder.
        mBinding.likeTv.text =
            String.format(
                context.getString(R.string.好评数量_),
                Format.formatCount(chapter.chapter_info.zan)
            )
        //打赏
        bindRewardButton(
            isNight,
            mBinding.rewardIv,
            mBinding.rewardTv,
            context.getString(R.string.打赏数量_),
            mBookInfo.reward
        )
        //评论
        bindCommentButton(
            isNight,
            mBinding.commentIv,
            mBinding.commentTv,
            mBinding.commentNumTv,
            context.getString(R.string.评论数量),
            chapter.chapter_info.comment
        )

        // The three buttons are registered after their contents are set, on every call to
        // bindLayout.
        addClickView(mBinding.likeBtn)
        addClickView(mBinding.rewardBtn)
        addClickView(mBinding.commentBtn)
    }

    fun initView(
        context: Context,
        binding: NewReaderOtherBinding,
        page: ChapterInfo?,
        i: Int,
        config: NovelConfig
    ) {
        val lp = binding.root.layoutParams
        // With flipType 6, the root wraps its content, which matches getHeight2's wrap rule.
        // Otherwise it fills the parent.
        lp.height = if (config.flipType == 6) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        bookInfo?.let { bindLayout(binding, config, page, context, it) }

    }
}

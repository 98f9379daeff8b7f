/*
 * A reader page holder that shows either an animated loading image or a retry prompt. bindConfig
 * casts the view binding and, through initView, stores the context and binding and paints the page
 * background. After that, showLoading shows the tips, text and a coloured button that reports to a
 * callback, and loadIcon plays a GIF and hides those three views. The two lateinit fields are the
 * state these calls share, so bindConfig must run before either of them.
 */
package app.reader

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyririx.lib.callback.OnSeraCallBack
import app.reader.core.AppConfig
import novel.layout.NovelConfig
import novel.layout2.ChapterInfo
import reader.novel.Retryable
import perfect.planet.R
import perfect.planet.databinding.NewReaderLoadBinding

class ChapterLoader : Retryable() {
    lateinit var mBinding: NewReaderLoadBinding
    lateinit var mContext: Context
    override val layoutId = R.layout.new_reader_load

    public override fun bindConfig(
        context: Context,
        viewBinding: ViewBinding,
        page: ChapterInfo?,
        i: Int,
        novelConfig: NovelConfig
    ) {
        // The cast only succeeds for the binding made by createBinding; any other ViewBinding type
        // throws ClassCastException.
        initView(context, viewBinding as NewReaderLoadBinding, page, i, novelConfig)
    }

    override fun createBinding(view: View): NewReaderLoadBinding = NewReaderLoadBinding.bind(view)

    private fun onRetryClick(back: OnSeraCallBack<Any>, v: View) {
        // The clicked view is never read, and the callback always receives 0.
        back.onResult(0)
    }

    fun initView(
        context: Context,
        binding: NewReaderLoadBinding,
        page: ChapterInfo?,
        i: Int,
        config: NovelConfig
    ) {
        binding.root.setBackgroundColor(config.backgroundColor)
        this.mContext = context
        // Until these are assigned, showLoading and loadIcon throw
        // UninitializedPropertyAccessException.
        this.mBinding = binding
    }

    fun showLoading(callBack: OnSeraCallBack<Any>) {
        // AppConfig.launchFlags is passed as a drawable resource id.
        mBinding.iv.setImageResource(AppConfig.launchFlags)
        mBinding.btn.setColor(ReaderTheme.REDUS.first, ReaderTheme.REDUS.second)
        mBinding.tipsTv.visibility = View.VISIBLE
        mBinding.tv.visibility = View.VISIBLE
        mBinding.btn.visibility = View.VISIBLE
        // Each call replaces the earlier listener, so only the latest callback is notified.
        mBinding.btn.setOnClickListener { v -> onRetryClick(callBack, v) }
    }

    fun loadIcon() {
        // The Glide request is tied to mContext, and the GIF source is AppConfig.launchCount.
        Glide.with(mContext).asGif().load(AppConfig.launchCount).into(mBinding.iv)

        mBinding.tipsTv.visibility = View.GONE
        mBinding.tv.visibility = View.GONE
        mBinding.btn.visibility = View.GONE
    }
}

/*
 * Shows book covers in a list that appears endless. The item count is Int.MAX_VALUE, and each
 * position wraps onto the stored triples with a modulo, so the rows repeat the same few books.
 * setData replaces the triples and rebinds every row. Each bind reads the Int to toggle a tag icon
 * and loads the String with Glide into a cover that the holder sizes once, when it is created.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemAutoBookBinding
import com.cyririx.lib.utils.Screen

class AutoBookAdapter(private val context: Context) :
    RecyclerView.Adapter<AutoBookAdapter.AutoBookHolder?>() {
    private val items: MutableList<Triple<Any, String, Int>> = ArrayList<Triple<Any, String, Int>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoBookHolder {
        return AutoBookHolder(
            ItemAutoBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AutoBookHolder, position: Int) {
        bindAutoBook(holder, position)
    }

    private fun bindAutoBook(holder: AutoBookHolder, position: Int) {
        try {
            if (items.size > 0) {
                // Wraps the huge position onto the data: with 3 triples, position 7 reads index 1.
                // The size check above means an empty list never reaches this modulo.
                val item: Triple<Any, String, Int>? = items[position % items.size]
                if (item != null) {
                    // The tag shows only when the third value is exactly 1. INVISIBLE rather than
                    // GONE keeps the icon's layout space.
                    if (item.third == 1) {
                        holder.binding.bookTagIv.visibility = View.VISIBLE
                    } else {
                        holder.binding.bookTagIv.visibility = View.INVISIBLE
                    }
                    // The context must be an Activity, because any other Context makes the cast
                    // throw, and the catch below only logs it. Glide is skipped while the Activity
                    // is finishing or destroyed.
                    if (!isActivityGone((context as Activity))) {
                        Glide.with(context as Activity).load(item.second)
                            .placeholder(R.drawable.default_book).error(R.drawable.default_book)
                            .into(holder.binding.bookCoverIv)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 检查 Activity 是否销毁的工具函数
    private fun isActivityGone(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    fun setData(triples: MutableList<Triple<Any, String, Int>>?) {
        items.clear()
        // A null argument throws here, after the old items have already been cleared.
        items.addAll(triples!!)
        notifyDataSetChanged()
    }

    inner class AutoBookHolder(mBinding: ItemAutoBookBinding) :
        RecyclerView.ViewHolder(mBinding.getRoot()) {
        var binding: ItemAutoBookBinding
        private val coverLayoutParams: FrameLayout.LayoutParams

        init {
            binding = mBinding
            coverLayoutParams =
                mBinding.bookCoverIv.getLayoutParams() as FrameLayout.LayoutParams
            // The cover width is 80dp in pixels and the height is that width times 1.3857,
            // truncated: 240px wide gives 332px high.
            val size = Screen.get().dpToPxInt(80f)
            coverLayoutParams.width = size
            coverLayoutParams.height = (size * 1.3857f).toInt() //110dp
            binding.bookCoverIv.setLayoutParams(coverLayoutParams)
        }
    }
}

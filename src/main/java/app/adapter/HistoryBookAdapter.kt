/*
 * Binds rows of browsing history, each showing cover, title, browse time and the last chapter
 * read, plus either a select toggle or a shelf button depending on selectMode. In normal mode the
 * button's state comes from SeraCollectionBook_.isExist for the book id, and a tap either opens
 * the reader at the recorded chapter or calls Hare's 加收藏 with the same ids. Within this class only
 * clearSelection writes selectMode, resetting it to false, clearing every item's select flag and
 * rebinding all rows.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.reader.core.ReaderNavigator
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ItemHisBookListBinding
import com.cyririx.lib.Hare
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.utils.Screen

class HistoryBookAdapter(context: Context) : BaseAdapter<ItemHisBookListBinding, 列表书籍>(context) {
    private var callback: OnSeraCallBack<Any>? = null
    var selectMode: Boolean = false
        private set


    override fun onBindViewHolder(
        position: Int,
        binding: ItemHisBookListBinding,
        bean: 列表书籍
    ) {

        // The first row gets 20 dp of top padding and every other row 10 dp, with 15 dp on both
        // sides; both branches set all four sides because recycled rows keep the padding of their
        // previous position.
        if (position == 0) {
            binding.root.setPadding(Screen.get().dpToPxInt(15f),
                Screen.get().dpToPxInt(20f), Screen.get().dpToPxInt(15f), Screen.get().dpToPxInt(10f))
        } else {
            binding.root.setPadding(Screen.get().dpToPxInt(15f),
                Screen.get().dpToPxInt(10f), Screen.get().dpToPxInt(15f), Screen.get().dpToPxInt(10f))
        }

        // Cover height follows the book cover aspect ratio
        binding.bookCoverLay.layoutParams = (binding.bookCoverLay.layoutParams as RelativeLayout.LayoutParams).apply {
            width = Screen.get().dpToPxInt(50f)
            // For example, a 150 px width (50 dp at 3x density) gives 150 × 1.3857 = 207.855,
            // truncated to 207 px.
            height = (width * 1.3857f).toInt()
        }


        Glide.with(mContext).load(bean.thumb)
            .placeholder(R.drawable.default_small_book_icon)
            .error(R.drawable.default_small_book_icon)
            .into(binding.bookCoverIv)

        binding.bookNameTv.setText(bean.title)
        binding.addDateTv.setText(bean.browseTime)
        binding.readToTv.setText(mContext.getString(R.string.his_read_to) + bean.chapter.chapter_title)
        // Only open_speech equal to 1 shows the listen tag; the else branch hides it so a recycled
        // row does not keep it.
        if (bean.open_speech == 1) {
            binding.bookTagIv.setBackgroundResource(R.drawable.book_tag_listen)
            binding.bookTagIv.visibility = View.VISIBLE
        } else {
            binding.bookTagIv.visibility = View.GONE
        }


        // Long press is not consumed
        binding.root.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            false
        })


        if (selectMode) {
            binding.selectBtn.isSelected = bean.select
            binding.addBtn.visibility = View.GONE
            binding.selectBtn.visibility = View.VISIBLE
        } else {
            // isSelected records whether SeraCollectionBook_.isExist reports this book id, and
            // both the styling below and the click listener read it back. Selected gives a white
            // fill with #F95738 border and text and no icon; unselected gives a #F95738 fill with
            // white text and the icon.
            binding.addBtn.isSelected = SeraCollectionBook_.isExist(bean.id)
            if (binding.addBtn.isSelected) {
                binding.addBtn.setBorder(1, "#F95738")
                binding.addBtn.setColor("#ffffff")
                binding.addBtnIv.visibility = View.GONE
                binding.addBtnTv.setText(R.string.add_shelf_ok)
                binding.addBtnTv.setTextColor(Color.parseColor("#F95738"))
            } else {
                binding.addBtn.setBorder(1, "#F95738")
                binding.addBtn.setColor("#F95738")
                binding.addBtnIv.visibility = View.VISIBLE
                binding.addBtnTv.setText(R.string.add_shelf)
                binding.addBtnTv.setTextColor(Color.parseColor("#FFFFFF"))
            }

            // The listener checks isSelected at tap time: a book found in the collection opens the
            // reader at the recorded chapter id, otherwise 加收藏 is called. The button's look
            // changes only when the row is bound again.
            binding.addBtn.setOnClickListener { v: View ->
                if (binding.addBtn.isSelected) {
                    ReaderNavigator.openReader(mContext, "his", "open", bean.id, chapterId = bean.chapter.id)
                } else {
                    Hare.get().加收藏("his", bean.id, bean.chapter.id)
                }
            }

            binding.selectBtn.visibility = View.GONE
            binding.addBtn.visibility = View.VISIBLE
        }
    }

    fun setCallback(callback: OnSeraCallBack<Any>?) {
        this.callback = callback
    }

    fun clearSelection() {
        this.selectMode = false
        for (o in list) {
            o.select = false
        }
        notifyDataSetChanged()
    }


    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup,
        attachToParent: Boolean
    ): ItemHisBookListBinding {
        return ItemHisBookListBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Items are matched against the backing list by equals, and all rows are rebound afterwards.
     */
    fun removeItems(list: List<列表书籍>?) {
        (this.list as MutableCollection<列表书籍>).removeAll(list!!)
        notifyDataSetChanged()
    }
}

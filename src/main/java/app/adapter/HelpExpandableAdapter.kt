/*
 * Feeds an ExpandableListView with help topics. Each `ProblemBean` is a numbered group row with an
 * open or closed arrow. Its children are either one named web link per `contentList` entry (type
 * 1) or a single answer text. Row views are reused through holder objects stored in each view's
 * tag. Tapping a link child passes its `web` value to the listener registered with
 * `setOnWebLinkClickListener`.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.ProblemBean
import com.cyririx.lib.base.BaseAdapterElv

class HelpExpandableAdapter(context: Context) : BaseAdapterElv<ProblemBean>(context) {
    private var clickListener: OnWebLinkClickListener? = null

    fun setOnWebLinkClickListener(clickListener: OnWebLinkClickListener?) {
        this.clickListener = clickListener
    }

    // 显示二级类表(子列表)
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val childHolder: ChildViewHolder

        // A recycled view is reused only when its tag is a `ChildViewHolder`; otherwise a fresh
        // `item_child_help` view is inflated without a parent and tagged with a new holder.
        if (convertView != null && convertView.tag.javaClass == ChildViewHolder::class.java) {
            childHolder = convertView.tag as ChildViewHolder
        } else {
            childHolder = ChildViewHolder()
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_help, null)
            childHolder.nameView = convertView.findViewById(R.id.name_tv)
            childHolder.contentView = convertView.findViewById(R.id.content_tv)
            childHolder.dividerView = convertView.findViewById(R.id.child_divider)
            convertView.tag = childHolder
        }
        val bean = list[groupPosition]!!
        // The divider closes only the last group. With 3 groups, children of groups 0 and 1 hide
        // it; in group 2 with 4 links only child 3 shows it; a last group with no `contentList`
        // shows it.
        if (groupPosition < list.size - 1) {
            childHolder.dividerView!!.visibility = View.GONE
        } else if (bean.contentList != null) {
            if (childPosition < bean.contentList.size - 1) {
                childHolder.dividerView!!.visibility = View.GONE
            } else {
                childHolder.dividerView!!.visibility = View.VISIBLE
            }
        } else {
            childHolder.dividerView!!.visibility = View.VISIBLE
        }
        // Type 1 shows the link name and makes the whole row clickable; any other type shows
        // `bean.content` as the single answer row.
        if (bean.type == 1) {
            childHolder.nameView!!.visibility = View.VISIBLE
            childHolder.contentView!!.visibility = View.GONE
            childHolder.nameView!!.text = bean.contentList[childPosition].name

            convertView.setOnClickListener {
                try {
                    // A listener that was never set, or a bad index, throws here; the exception is
                    // caught and printed, so the tap does nothing.
                    clickListener!!.openWebLink(bean.contentList[childPosition].web)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            childHolder.nameView!!.visibility = View.GONE
            childHolder.contentView!!.visibility = View.VISIBLE
            childHolder.contentView!!.text = bean.content
        }
        return convertView
    }

    // 获取二级列表项个数
    override fun getChildrenCount(groupPosition: Int): Int {
        // Type 1 groups have one child per link; every other type has exactly one child holding
        // the answer text.
        return if (list[groupPosition]!!.type == 1) {
            list[groupPosition]!!.contentList.size
        } else {
            1
        }
    }

    // 显示一级类表
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val groupHolder: GroupViewHolder
        // Any recycled group view is assumed to carry a `GroupViewHolder` tag.
        if (convertView != null) {
            groupHolder = convertView.tag as GroupViewHolder
        } else {
            groupHolder = GroupViewHolder()
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_help, null)
            groupHolder.topLine = convertView.findViewById(R.id.top_divider)
            groupHolder.bottomLine = convertView.findViewById(R.id.bottom_divider)
            groupHolder.titleView = convertView.findViewById(R.id.title_tv)
            groupHolder.arrowView = convertView.findViewById(R.id.arrow_iv)
            convertView.tag = groupHolder
        }
        // The top line is hidden on the first group, so the list does not open with a divider.
        if (groupPosition == 0) {
            groupHolder.topLine!!.visibility = View.INVISIBLE
        } else {
            groupHolder.topLine!!.visibility = View.VISIBLE
        }
        // Expanded groups hide the bottom line and show the open arrow; collapsed groups show the
        // bottom line only on the last group, where no later group follows.
        if (isExpanded) {
            groupHolder.bottomLine!!.visibility = View.INVISIBLE
            Glide.with(mContext).load(R.drawable.ic_help_arrow_open).into(groupHolder.arrowView!!)
        } else {
            if (groupPosition == list.size - 1) {
                groupHolder.bottomLine!!.visibility = View.VISIBLE
            } else {
                groupHolder.bottomLine!!.visibility = View.INVISIBLE
            }
            Glide.with(mContext).load(R.drawable.ic_help_arrow_close).into(groupHolder.arrowView!!)
        }
        val bean = list[groupPosition]!!
        // Titles are numbered from 1; group 0 with title "Login" shows "1.Login".
        groupHolder.titleView!!.text = (groupPosition + 1).toString() + "." + bean.title

        return convertView
    }

    /**
     * Returns null for every child; `getChildView` reads child data straight from `list` instead.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return null
    }

    inner class GroupViewHolder {
        var titleView: TextView? = null
        var arrowView: ImageView? = null
        var topLine: View? = null
        var bottomLine: View? = null
    }

    /**
     * Receives the `web` value of a tapped type 1 child row.
     */
    interface OnWebLinkClickListener {
        fun openWebLink(url: String)
    }


    inner class ChildViewHolder {
        var nameView: TextView? = null
        var contentView: TextView? = null
        var dividerView: View? = null
    }
}

/*
 * Displays a task list sorted by each task's order value. onBindViewHolder sets the title,
 * description and icon, and refresh styles the status button. A tap on a button whose status is
 * not 2 goes to the OnSeraCallBack set by setCallback, with code 0. markCompleted sets matching
 * rows to status 2 and rebinds, so their buttons turn grey and stop responding.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemTaskBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.views.container.ContainerGo
import perfect.planet.bean.NewTaskDetail
import java.util.Comparator
import java.util.function.Function
import java.util.stream.Collectors

@SuppressLint("NotifyDataSetChanged")
class TaskAdapter(context: Context) :
    BaseAdapter<ItemTaskBinding, NewTaskDetail>(context) {
    private var callback: OnSeraCallBack<NewTaskDetail>? = null
    private var firstLoad: Boolean = true
    override fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean
    ): ItemTaskBinding {
        return ItemTaskBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    override fun onBindViewHolder(i: Int, mBinding: ItemTaskBinding, bean: NewTaskDetail) {
        try {
            // Task ID 3 appends progress to the title: title Read with 1 waiting and a limit of 3
            // gives Read(1/3).
            if (bean.任务ID == 3) {
                mBinding.taskTitleTv.text =
                    bean.title + "(" + bean.statusWaitComplete + "/" + bean.statusMaxLimit + ")"
            } else {
                mBinding.taskTitleTv.text = bean.title
            }
            mBinding.taskCoinsTv.text = bean.description
            // Task ID 12 takes its icon from detailIcon; all other tasks use icon.
            if (bean.任务ID == 12) {
                Glide.with(mContext)
                    .load(bean.detailIcon)
                    .into(mBinding.itemIcon)
            } else {
                Glide.with(mContext)
                    .load(bean.icon)
                    .into(mBinding.itemIcon)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refresh(
        i: Int,
        payloads: List<Any>,
        mBinding: ItemTaskBinding,
        bean: NewTaskDetail
    ) {
        try {
            // Status 2 replaces any earlier listener with an empty one and returns early. This way
            // a recycled row never keeps a click handler from a previous bean.
            if (bean.getStatus() == 2) {
                mBinding.statusBtn.setColor("#F4F5F9", "#F4F5F9")
                mBinding.statusBtn.setTextColor(Color.parseColor("#CBCBCB"))
                mBinding.statusBtn.setText(R.string.已完成)
                mBinding.statusBtn.setOnClickListener { view -> }
                return
            } else if (bean.getStatus() == 1) {
                mBinding.statusBtn.setGo(ContainerGo.TOP_BOTTOM)
                mBinding.statusBtn.setColor("#FFD438", "#EF563F")
                mBinding.statusBtn.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.statusBtn.setText(R.string.领取)
            } else if (bean.getStatus() == 0) {
                mBinding.statusBtn.setColor("#FFEEEB", "#FFEEEB")
                mBinding.statusBtn.setTextColor(Color.parseColor("#EF563F"))
                if (bean.任务ID == 7) {
                    mBinding.statusBtn.setText(R.string.去开通)
                } else {
                    mBinding.statusBtn.setText(bean.bottom)
                }
            }
            // Reached for every status except 2. Status values other than 0, 1 and 2 keep the
            // button's previous colors and text but still get this listener.
            mBinding.statusBtn.setOnClickListener { view ->
                if (callback != null) {
                    callback!!.onResult(0, bean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markCompleted(task: NewTaskDetail) {
        // Task ID 12 rows are matched by sub-task ID, so only that sub-task is completed. Other
        // tasks match by task ID, which completes every row that shares it.
        if (task.任务ID == 12) {
            for (s in list) {
                if (s.子任务ID == task.子任务ID) {
                    s.setStatus(2)
                }
            }
        } else {
            for (s in list) {
                if (s.任务ID == task.任务ID) {
                    s.setStatus(2)
                }
            }
        }

        notifyDataSetChanged()
    }

    fun setCallback(listener: OnSeraCallBack<NewTaskDetail>) {
        callback = listener
    }

    override fun setData(list: MutableList<NewTaskDetail>) {
        // Sorts ascending by getOrder into a new list. The stream sort is stable, so tasks with
        // equal order keep their input order.
        val sortedList = list.stream()
            .sorted(Comparator.comparing(Function<NewTaskDetail, Int> { detail -> detail.getOrder() }))
            .collect(Collectors.toList()) // 根据 order 属性从小到大排序


        super.setData(sortedList)

        if (firstLoad) {
            firstLoad = false

        }

    }
}

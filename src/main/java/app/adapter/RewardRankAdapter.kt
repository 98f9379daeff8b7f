/*
 * Shows a reward ranking in which row 0 is a podium header for the top three and each later row is
 * one user from rank 4 on. setData splits the incoming list: the first up to three beans move into
 * rewardList, and the first of them is reinserted at index 0, so row 0 stands in for the header.
 * onBindViewHolder draws the header from rewardList and the other rows from their own bean. The
 * holder fixes the podium avatar sizes once, when it is created.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bravifen.weread.R
import com.bravifen.weread.bean.RewardBean
import com.bravifen.weread.databinding.ItemRewardBinding
import com.cyririx.lib.base.BaseAdapter_
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.AvatarLayout

class RewardRankAdapter(context: Context) :
    BaseAdapter_<ItemRewardBinding, RewardRankAdapter.RewardViewHolder, RewardBean>(context) {

    private var rewardList = mutableListOf<RewardBean>()
    /**
     * The first-place avatar is 68dp. Second and third places are 48dp, with a 10dp horizontal
     * margin and a 20dp top margin.
     */
    val firstAvatarSize = Screen.get().dpToPxInt(68f)
    val avatarSize = Screen.get().dpToPxInt(48f)
    val avatarHorizontalMargin = Screen.get().dpToPxInt(10f)
    val avatarTopMargin = Screen.get().dpToPxInt(20f)
    inner class RewardViewHolder(private val mBinding: ItemRewardBinding, ):
        BaseHolder<ItemRewardBinding>(mBinding) {
        private var top1Params = mBinding.rewardRankTop1Lay.userAvatarLay.layoutParams as RelativeLayout.LayoutParams
        private var top2Params = mBinding.rewardRankTop2Lay.userAvatarLay.layoutParams as RelativeLayout.LayoutParams
        private var top3Params = mBinding.rewardRankTop3Lay.userAvatarLay.layoutParams as RelativeLayout.LayoutParams

        init {
            top1Params.width = firstAvatarSize
            top1Params.height = top1Params.width
            mBinding.rewardRankTop1Lay.userAvatarLay.layoutParams = top1Params

            top2Params.width = avatarSize
            top2Params.height = avatarSize
            top2Params.setMargins(avatarHorizontalMargin,avatarTopMargin,avatarHorizontalMargin,0)
            mBinding.rewardRankTop2Lay.userAvatarLay.layoutParams = top2Params

            top3Params.width = avatarSize
            top3Params.height = avatarSize
            top3Params.setMargins(avatarHorizontalMargin,avatarTopMargin,avatarHorizontalMargin,0)
            mBinding.rewardRankTop3Lay.userAvatarLay.layoutParams = top3Params
        }
    }

    private fun bindUserInfo(
        bean: RewardBean, avatarLay: AvatarLayout,
        nameTv: TextView, coinsTv: TextView,
    ){
        // The coins text is the bean's coupon value passed through Format.formatCount.
        avatarLay.setAvatar(bean.avatar)
        nameTv.text = bean.nickname
        coinsTv.text = Format.formatCount(bean.coupon)
    }

    /**
     * Fills each podium slot that has a bean. The Triple's third value is a raw visibility code: 0
     * is VISIBLE and 4 is INVISIBLE, so only first place shows its avatar background icon.
     */
    private fun bindTopThree(mBinding:ItemRewardBinding){
        listOf(
            Triple(1, R.mipmap.ic_rank_top1_avatar_icon, 0),
            Triple(2, R.mipmap.ic_rank_top2_avatar_icon, 4),
            Triple(3, R.mipmap.ic_rank_top3_avatar_icon, 4)
        ).forEachIndexed { index, (rankNo, rankIconResId, iconVisibility) ->
            if (index < rewardList.size) {
                val bean = rewardList[index]
                val topLayout = when(index) {
                    0 -> mBinding.rewardRankTop1Lay
                    1 -> mBinding.rewardRankTop2Lay
                    2 -> mBinding.rewardRankTop3Lay
                    else -> null
                }
                
                topLayout?.apply {
                    bindUserInfo(bean, userAvatarLay, userNameTv, userRewardCoinsTv)
                    userRankNoTv.text = "$rankNo "
                    userAvatarBgIv.setImageResource(rankIconResId)
                    userAvatarBgIv.visibility = iconVisibility
                }
            }
        }

        // 设置排行榜布局可见性
        mBinding.rewardRankTopLay.visibility = if (rewardList.isNotEmpty()) View.VISIBLE else View.GONE

        // 处理不同数量的用户榜单显示
        when (rewardList.size){
            2->{
                mBinding.rewardRankTop1Lay.root.visibility = View.VISIBLE
                mBinding.rewardRankTop2Lay.root.visibility = View.VISIBLE
                mBinding.rewardRankTop3Lay.root.visibility = View.INVISIBLE
            }
            3->{
                mBinding.rewardRankTop1Lay.root.visibility = View.VISIBLE
                mBinding.rewardRankTop2Lay.root.visibility = View.VISIBLE
                mBinding.rewardRankTop3Lay.root.visibility = View.VISIBLE
            }
            else->{
                mBinding.rewardRankTop1Lay.root.visibility = View.VISIBLE
                mBinding.rewardRankTop2Lay.root.visibility = View.INVISIBLE
                mBinding.rewardRankTop3Lay.root.visibility = View.INVISIBLE
            }
        }

        // Header rows hide the list-row part, and list rows hide the header, so a reused view
        // never shows both.
        mBinding.rewardRankLay.visibility = View.GONE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RewardViewHolder {
        return ItemRewardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false).let {
            RewardViewHolder(it)
        }
    }

    override fun onBindViewHolder(
        holder: RewardViewHolder,
        position: Int,
        mBinding: ItemRewardBinding,
        bean: RewardBean,
    ) {
        try {
            if (position == 0) {
                bindTopThree(mBinding)
            } else {
                mBinding.rewardRankTopLay.visibility = View.GONE
                // 处理列表项显示
                if (position == itemCount - 1) {
                    mBinding.line.visibility = View.INVISIBLE
                } else {
                    mBinding.line.visibility = View.VISIBLE
                }
                // Rows after 0 start at rank 4, because the top three were pulled out. For
                // example, position 1 shows "4 ".
                mBinding.rewardUserRankNoTv.text =  "${position + 3} "
                bindUserInfo(bean,
                    mBinding.rewardUserAvatarLay,mBinding.rewardUserNameTv,mBinding.rewardCoinsTv)
                mBinding.rewardRankLay.visibility = View.VISIBLE
            }
        }catch (e:Exception){
            
        }
    }

    /**
     * Example: for [a,b,c,d,e], rewardList becomes [a,b,c] and the list shrinks to [d,e], then
     * becomes [a,d,e]. Row 0 draws the podium from a, b and c, and rows 1 and 2 show d and e as
     * ranks 4 and 5.
     */
    override fun setData(list: MutableList<RewardBean>) {
        rewardList.clear()
        val newList = mutableListOf<Any>()
        newList.addAll(list)
        val size = newList.size.coerceAtMost(3)
        (0 until size).forEach { i ->
            val bean = newList[i] as RewardBean
            // Each podium bean is removed from the caller's list itself, so the list passed to
            // super lacks them apart from the reinserted first one.
            list.remove(bean)
            rewardList.add(i,bean)
        }
        list.add(0,rewardList[0])
        super.setData(list)
    }
}

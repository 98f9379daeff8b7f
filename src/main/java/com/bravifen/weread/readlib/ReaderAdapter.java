/*
 * Binds reader chapters into a RecyclerView with one item type: each item shows the chapter title
 * and text, like and reward buttons, up to two comments and, for locked chapters, a coin, ad or
 * borrowing unlock panel. setData fills and orders the chapter list. setReaderMode, setFontSize
 * and setLoading change the shared styling fields or loading flags and then rebind, and every bind
 * reads those fields. User taps are passed to the ReaderClickListener or open other activities,
 * and most of them first pass through toLogin.
 */
package com.bravifen.weread.readlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravifen.weread.databinding.ReaderItemBinding;
import com.bravifen.weread.base.AppConfig;
import com.bravifen.weread.bean.Komentar;
import com.bravifen.weread.bean.book.BookInfoBean;
import com.bravifen.weread.utils.LoginHelper;
import com.bravifen.weread.utils.TextStyleUtil;
import com.bravifen.weread.utils.ToastUtil;
import com.bravifen.weread.utils.NoDoubleClickListener;
import com.bravifen.weread.utils.ScreenUtil;
import com.bravifen.weread.newpay.pay.PayActivity;
import com.bravifen.weread.ui.activity.KomentarActivity;
import com.bravifen.weread.ui.activity.KomentarListActivity;
import com.bravifen.weread.ui.activity.RewardListActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n","StringFormatMatches","DefaultLocale","StringFormatInvalid"})
public class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Only view type getItemViewType returns, so onCreateViewHolder always builds a
    // Type0ViewHolder.
    private static final int TYPE_0 = 0;//正文
    // Not used as a view type: setData treats this value (2) as the mode that clears the list and
    // keeps only the given chapter.
    private static final int TYPE_1 = 2;//刷新

    private Context context;
    // Chapters in reading order: setData puts previous chapters at the front and appends next ones
    // at the end, and getChapter and onBindViewHolder index by position here.
    private List<NewChapterBean> list = new ArrayList<>();
    private BookInfoBean bookInfoBean;
    private int fontColor;
    private int bgColor;
    // Drawable resource id, not a color: it is applied with setBackgroundResource, while fontColor
    // and bgColor hold resolved colors.
    private int shadeView;
    private ReaderConfig config;
    private boolean isTShow;//显示上方加载
    private boolean isBShow;//显示下方加载
    // Position of the item bound most recently; setLoading rebinds only this item.
    private int position;
    private float fontSize;
    // Read once in the constructor and reused for every bound item.
    private String copyRight;
    private ReaderClickListener listener;

    public ReaderAdapter(Context context, ReaderConfig config, BookInfoBean bookInfoBean,ReaderClickListener listener) {
        this.context = context;
        this.config = config;
        this.bookInfoBean = bookInfoBean;
        this.copyRight = AppConfig.getCopyRight();
        this.listener = listener;
        // Font size and colors are captured here; setReaderMode runs without refresh because no
        // item is bound yet.
        fontSize = config.getFontSize();
        setReaderMode(config.getPageMode(), false);
    }

    @SuppressLint("SetTextI18n")
    private void setType0ViewHolder(Type0ViewHolder viewHolder, int position) {
        try {
            this.position = position;
            // Loading indicators follow the adapter-wide flags, which setData resets to false
            // whenever the list changes.
            if (isTShow) {
                viewHolder.mBinding.topLoading.showLoading();
            } else {
                viewHolder.mBinding.topLoading.hide();
            }
            if (isBShow) {
                viewHolder.mBinding.bottomLoading.showLoading();
            } else {
                viewHolder.mBinding.bottomLoading.hide();
            }
            viewHolder.mBinding.contentLayout.setBackgroundColor(bgColor);
            viewHolder.mBinding.shadeLayout.setBackgroundResource(shadeView);
            viewHolder.mBinding.bottomLayout.setBackgroundColor(bgColor);
            // A position outside the list throws here, and the catch below absorbs it.
            NewChapterBean bean = list.get(position);
            // The title is drawn 5 units larger than the body, after ScreenUtil.toTextSize
            // converts the stored size.
            viewHolder.mBinding.titleTv.setTextSize(ScreenUtil.toTextSize(fontSize) + 5);
            viewHolder.mBinding.titleTv.setTextColor(fontColor);
            viewHolder.mBinding.titleTv.setText(bean.name);

            viewHolder.mBinding.contentTv.setTextSize(ScreenUtil.toTextSize(fontSize));
            viewHolder.mBinding.contentTv.setTextColor(fontColor);
            viewHolder.mBinding.contentTv.setText(bean.getContent());
            viewHolder.mBinding.copyrightTv.setText(copyRight);

            // haveZan 0 means not yet liked; each state picks its own icon.
            if (bean.haveZan == 0) {
                viewHolder.mBinding.likeIv.setImageResource(2131624076);
            }else {
                viewHolder.mBinding.likeIv.setImageResource(2131624077);
            }
            viewHolder.mBinding.likeTv.setText(String.format(context.getString(2131755455),bean.zan));
            viewHolder.mBinding.likeLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (toLogin()){
                        return;
                    }
                    // Only the first like on a bean acts: the bean is updated in place (zan+1,
                    // haveZan=1), so later rebinds show the liked state and a second tap finds
                    // haveZan 1 and does nothing.
                    if (bean.haveZan == 0){
                        listener.like(bean.curId);
                        viewHolder.mBinding.likeIv.setImageResource(2131624077);
                        bean.zan+=1;
                        bean.haveZan=1;
                        viewHolder.mBinding.likeTv.setText(String.format(context.getString(2131755455),bean.zan));
                    }
                }
            });

            viewHolder.mBinding.rewardLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Opens the reward list for the whole book, not for the chapter.
                    context.startActivity(new Intent(context, RewardListActivity.class).putExtra("book_id",bookInfoBean.id));
                }
            });
            //评论
            setKomentar(viewHolder,bean.curId,bean.komentars);

            // Lock panel visibility is set on every bind, since holders are reused across chapters
            // with different lock states.
            setUnlockView(viewHolder, bean);

        } catch (Exception e) {
            // Any failure while binding is printed and the rest of the bind is skipped, leaving
            // that holder partly updated.
            e.printStackTrace();
        }
    }

    /**
     * 章节锁定
     */
    private void setUnlockView(Type0ViewHolder viewHolder, NewChapterBean bean) {
        // yulan 0 hides the lock panel; any other value shows it, and jieyue then chooses the coin
        // panel (0) or the borrowing panel.
        if (bean.yulan == 0) {
            viewHolder.mBinding.lockLayout.setVisibility(View.GONE);
        } else {
            viewHolder.mBinding.lockLayout.setVisibility(View.VISIBLE);
            if (bean.jieyue == 0) {
                viewHolder.mBinding.coinUnlockLayout.setVisibility(View.VISIBLE);
                viewHolder.mBinding.jieyueLayout.setVisibility(View.GONE);

                //3为看广告解锁
                if (bookInfoBean.book_type == 3) {
                    viewHolder.mBinding.getCoinsTv.setVisibility(View.GONE);
                    viewHolder.mBinding.autoBuyLayout.setVisibility(View.GONE);
                    viewHolder.mBinding.adsUnlockLayout.setVisibility(View.VISIBLE);
                    unlockByAds(viewHolder, bean);
                } else {
                    viewHolder.mBinding.adsUnlockLayout.setVisibility(View.GONE);
                    viewHolder.mBinding.getCoinsTv.setVisibility(View.VISIBLE);
                    viewHolder.mBinding.autoBuyLayout.setVisibility(View.VISIBLE);
                    unlockByCoins(viewHolder, bean);
                }

                // Balance is formatted with two decimals in the default locale, e.g. 12.5 becomes
                // 12.50.
                viewHolder.mBinding.userCoinsTv.setText(String.format("%.2f", bean.user_coins));
                // unlockByAds or unlockByCoins has already set the text for the affordable case;
                // this covers the other, so the button text is set once either way.
                if(bean.chapter_price_d > bean.user_coins){
                    viewHolder.mBinding.unlockTv.setText(context.getString(2131755116));
                }
                viewHolder.mBinding.unlockTv.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (toLogin()){
                            return;
                        }
                        // Same test as at bind time, using the bean's current values: short of
                        // coins opens the payment screen for this book, otherwise the listener
                        // performs the coin unlock.
                        if(bean.chapter_price_d > bean.user_coins){
                            Intent intent = new Intent(context, PayActivity.class);
                            intent.putExtra("bookId", String.valueOf(bookInfoBean.id));
                            context.startActivity(intent);
                        }else {
                            listener.unlockByCoins(bookInfoBean.id,bean);
                        }

                    }
                });

                // Recharge opens the payment screen after the login check, whatever the balance.
                viewHolder.mBinding.rechargeLayout.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (toLogin()){
                            return;
                        }
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("bookId", String.valueOf(bookInfoBean.id));
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.mBinding.coinUnlockLayout.setVisibility(View.GONE);
                viewHolder.mBinding.jieyueLayout.setVisibility(View.VISIBLE);
                // Highlights today's borrowing count within the formatted text; the ad line below
                // passes a fixed 14.
                TextStyleUtil.highlightWithColor(viewHolder.mBinding.jieyueCardTv,String.format(context.getString(2131755119), bean.today_jieyue_num), Color.parseColor("#EF563F"));
                TextStyleUtil.highlightWithColor(viewHolder.mBinding.jieyueAdTv,String.format(context.getString(2131755121), 14), Color.parseColor("#EF563F"));
                viewHolder.mBinding.jieyueUnlockTv.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (toLogin()){
                            return;
                        }
                        // Borrowing unlock passes the book id and chapter to the listener once the
                        // user is logged in.
                        listener.unlockByJieYue(bookInfoBean.id,bean);
                    }
                });
            }
        }
    }

    // Treats user id 0 as not logged in: starts the login flow, shows a message and returns true
    // so the calling click handler stops.
    private boolean toLogin(){
        if (AppConfig.user().id == 0){
            LoginHelper.startLogin(context);
            ToastUtil.show(context.getResources().getString(2131755122));
            return true;
        }
        return false;
    }

    /**
     * 看广告解锁
     */
    private void unlockByAds(Type0ViewHolder viewHolder, NewChapterBean bean) {
        // Shown first, then the adsBookTimeIsShow check below decides its final visibility.
        viewHolder.mBinding.discountTv.setVisibility(View.VISIBLE);
        // Without book discount info only the plain price shows; with it, the original integer
        // price and the prefixed decimal price both show.
        if(TextUtils.isEmpty(bookInfoBean.getDiscountInfo())){
            viewHolder.mBinding.originPriceLayout.setVisibility(View.GONE);
            viewHolder.mBinding.priceTv.setText(String.format("%.2f", bean.chapter_price_d));
        }else{
            viewHolder.mBinding.originPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.mBinding.originPriceTv.setText(context.getString(2131755525)+bean.chapter_price_i);
            viewHolder.mBinding.priceTv.setText(context.getString(2131755526)+String.format("%.2f", bean.chapter_price_d));
        }
        // Affordable case of the unlock button text; setUnlockView sets it when the price exceeds
        // the balance.
        if(bean.chapter_price_d <= bean.user_coins){
            viewHolder.mBinding.unlockTv.setText(context.getString(2131755519));
        }

        //是否显示广告解锁章节
        if (AppConfig.adsBookTimeIsShow == 1) {
            viewHolder.mBinding.discountTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBinding.discountTv.setVisibility(View.GONE);
        }

        // Any tap on the ad panel goes to the listener with the chapter, with no login check here.
        viewHolder.mBinding.adsUnlockLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                listener.unlockByAds(bean);
            }
        });
    }

    /**
     * 代币解锁
     */
    private void unlockByCoins(Type0ViewHolder viewHolder, NewChapterBean bean) {
        // zhekou 0 or 2 takes the member-discount path; other values fall back to the book's own
        // discount info.
        if (bean.zhekou == 2 || bean.zhekou == 0){
            viewHolder.mBinding.discountTv.setVisibility(View.VISIBLE);
            viewHolder.mBinding.originPriceLayout.setVisibility(View.VISIBLE);
            // Members see their level and discount text highlighted plus the original price;
            // others see a fixed text with 50% highlighted and no original price.
            if(AppConfig.user().vip_level > 0){
                TextStyleUtil.highlightTwoTexts(viewHolder.mBinding.discountTv,String.format(context.getString(2131755520),AppConfig.user().vip_level,AppConfig.user().getVipDiscountInfo()), String.valueOf(AppConfig.user().vip_level), AppConfig.user().getVipDiscountInfo());
                viewHolder.mBinding.originPriceLayout.setVisibility(View.VISIBLE);
                viewHolder.mBinding.originPriceTv.setText(context.getString(2131755525)+bean.chapter_price_i);
            }else {
                TextStyleUtil.highlightText(viewHolder.mBinding.discountTv,context.getString(2131755521),"50%");
                viewHolder.mBinding.originPriceLayout.setVisibility(View.GONE);
            }
            viewHolder.mBinding.priceTv.setText(context.getString(2131755526)+String.format("%.2f", bean.chapter_price_d));
        }else{
            // No book discount: only the plain two-decimal price, e.g. 3 becomes 3.00.
            if(TextUtils.isEmpty(bookInfoBean.getDiscountInfo())){
                viewHolder.mBinding.discountTv.setVisibility(View.GONE);
                viewHolder.mBinding.originPriceLayout.setVisibility(View.GONE);
                viewHolder.mBinding.priceTv.setText(String.format("%.2f", bean.chapter_price_d));
            }else{
                viewHolder.mBinding.discountTv.setVisibility(View.VISIBLE);
                viewHolder.mBinding.originPriceLayout.setVisibility(View.VISIBLE);
                TextStyleUtil.highlightText(viewHolder.mBinding.discountTv,String.format(context.getString(2131755522),bookInfoBean.getDiscountInfo()), bookInfoBean.getDiscountInfo());
                viewHolder.mBinding.originPriceTv.setText(context.getString(2131755525)+bean.chapter_price_i);
                viewHolder.mBinding.priceTv.setText(context.getString(2131755526)+String.format("%.2f", bean.chapter_price_d));
            }
        }


        // Affordable case of the unlock button text; the unaffordable case is set by setUnlockView
        // after this returns.
        if(bean.chapter_price_d <= bean.user_coins){
            viewHolder.mBinding.unlockTv.setText(context.getString(2131755116));
        }

        viewHolder.mBinding.getCoinsTv.setText(context.getString(2131755117));
        viewHolder.mBinding.getCoinsTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (toLogin()){
                    return;
                }
                LoginHelper.openGetCoins(context);
            }
        });

        viewHolder.mBinding.autoBuyLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (toLogin()){
                    return;
                }
                // Flips the selection state, then reports 1 if it is now selected, 0 otherwise; a
                // tap from unselected sends 1.
                viewHolder.mBinding.autoBuyIv.setSelected(viewHolder.mBinding.autoBuyIv.isSelected() ? false : true);
                int isSelect = viewHolder.mBinding.autoBuyIv.isSelected() ? 1 : 0;
                listener.autoBuy(isSelect);
            }
        });
    }

    // The argument is a list position, not a chapter curId.
    public NewChapterBean getChapter(int id) {
        return list.get(id);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Type0ViewHolder is ever created, so every bind goes through setType0ViewHolder.
        if (holder instanceof Type0ViewHolder) {
            setType0ViewHolder((Type0ViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType always returns TYPE_0, so this branch always runs and a holder is
        // returned.
        if (i == TYPE_0) {
            ReaderItemBinding binding = ReaderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new ReaderAdapter.Type0ViewHolder(binding);
        }
        return viewHolder;
    }

    class Type0ViewHolder extends RecyclerView.ViewHolder {
        ReaderItemBinding mBinding;
        List<ImageView> starIvs1;
        List<ImageView> starIvs2;
        Type0ViewHolder(ReaderItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Starts with the lock panel and both loaders hidden until the first bind sets them.
            binding.lockLayout.setVisibility(View.GONE);
            binding.topLoading.hide();
            binding.bottomLoading.hide();

            // Five star views per comment in order, so index i is star i+1 in the score loop of
            // setKomentar.
            starIvs1 = new ArrayList<>();
            starIvs1.add(binding.komentar1Star1);
            starIvs1.add(binding.komentar1Star2);
            starIvs1.add(binding.komentar1Star3);
            starIvs1.add(binding.komentar1Star4);
            starIvs1.add(binding.komentar1Star5);

            starIvs2 = new ArrayList<>();
            starIvs2.add(binding.komentar2Star1);
            starIvs2.add(binding.komentar2Star2);
            starIvs2.add(binding.komentar2Star3);
            starIvs2.add(binding.komentar2Star4);
            starIvs2.add(binding.komentar2Star5);
        }
    }

    // Mode id: 2 replaces the list with this chapter, -1 prepends a previous chapter, 3 swaps in a
    // chapter with the same curId, anything else appends a next chapter. Returns list.indexOf of
    // the passed bean.
    public int setData(int id, NewChapterBean nmChapterBean) {
        if (id == TYPE_1) {
            list.clear();
            list.add(nmChapterBean);
        } else if (id == -1) {//获取上一页数据前，判断该章节是否已加载
            // If the first chapter already has this curId nothing is inserted; e.g. curIds [5,6]
            // with curId 5 returns early without a notify.
            if (list.get(0).curId == nmChapterBean.curId) {
                isTShow = false;
                isBShow = false;
                return list.indexOf(nmChapterBean);
            }
            list.add(0, nmChapterBean);
        } else if (id == 3) {//替换id相同的已有章节
            // Inserting at the index and then removing the old bean keeps the position; break is
            // needed because continuing the for-each after changing the list would throw
            // ConcurrentModificationException.
            for (NewChapterBean oldBean : list) {
                if (nmChapterBean.curId == oldBean.curId) {
                    int index = list.indexOf(oldBean);
                    list.add(index, nmChapterBean);
                    list.remove(oldBean);
                    break;
                }
            }
            isTShow = false;
            isBShow = false;
            notifyDataSetChanged();
            return list.indexOf(nmChapterBean);
        } else {
            // Skips appending when the last chapter has this curId, but only with more than one
            // chapter loaded; with a single chapter the bean is appended.
            if (list.size() > 1 && list.get(list.size() - 1).curId == nmChapterBean.curId) {
                isTShow = false;
                isBShow = false;
                return list.indexOf(nmChapterBean);
            }
            list.add(nmChapterBean);
        }
        // Every path that changes the list clears both loading flags before redrawing, so a
        // finished load also hides the indicators.
        isTShow = false;
        isBShow = false;
        notifyDataSetChanged();
        return list.indexOf(nmChapterBean);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_0;
    }

    // Stores the new size and rebinds all items, which apply it to title and body.
    public void setFontSize(float fzSize) {
        this.fontSize = fzSize;
        notifyDataSetChanged();
    }

    // Only the item at the last bound position is rebound; other items pick up the flags on their
    // next bind.
    public void setLoading(boolean isTShow, boolean isBShow) {
        this.isTShow = isTShow;
        this.isBShow = isBShow;
        notifyItemChanged(position);
    }

    public void setReaderMode(int mode, boolean isRefresh) {
        // When this config flag is true the passed mode is ignored and set 4 is used.
        if(config.getDayOrNight()){
            mode = 4;
        }

        // Modes 1 to 4 each select their own colors and shade drawable; any other mode, such as 0,
        // uses the default set.
        switch (mode) {
            case 1:
                fontColor = context.getResources().getColor(2131099902);
                bgColor = context.getResources().getColor(2131099896);
                shadeView =  2131231040;
                break;
            case 2:
                fontColor = context.getResources().getColor(2131099903);
                bgColor = context.getResources().getColor(2131099897);
                shadeView = 2131231041;
                break;
            case 3:
                fontColor = context.getResources().getColor(2131099904);
                bgColor = context.getResources().getColor(2131099898);
                shadeView = 2131231042;
                break;
            case 4:
                fontColor = context.getResources().getColor(2131099905);
                bgColor = context.getResources().getColor(2131099899);
                shadeView = 2131231043;
                break;
            default:
                fontColor = context.getResources().getColor(2131099901);
                bgColor = context.getResources().getColor(2131099895);
                shadeView = 2131231039;
                break;
        }
        // The constructor passes false since nothing is bound; a caller passing true redraws every
        // item.
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    private void setKomentar(Type0ViewHolder viewHolder,int chapterId,List<Komentar> list){
        // Null or empty comments show the empty panel, whose button opens the comment editor for
        // this book and chapter.
        if (list == null || list.size() == 0){
            viewHolder.mBinding.komentarLayout.setVisibility(View.GONE);
            viewHolder.mBinding.emptyKomentarLayout.setVisibility(View.VISIBLE);
            viewHolder.mBinding.writeKomentarLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, KomentarActivity.class);
                    intent.putExtra("book_id", bookInfoBean.id);
                    intent.putExtra("chapter_id", chapterId);
                    context.startActivity(intent);
                }
            });
        }else {
            // Only the first two comments are shown; the more button opens the full list for this
            // chapter.
            viewHolder.mBinding.komentarLayout.setVisibility(View.VISIBLE);
            viewHolder.mBinding.emptyKomentarLayout.setVisibility(View.GONE);
            viewHolder.mBinding.moreKomentarLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, KomentarListActivity.class);
                    intent.putExtra("book_id", bookInfoBean.id);
                    intent.putExtra("chapter_id", chapterId);
                    context.startActivity(intent);
                }
            });
            viewHolder.mBinding.komentar1Layout.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(0).avatar).f()
                    .h(2131624015).into(viewHolder.mBinding.avatar1Iv);
            viewHolder.mBinding.nickname1Tv.setText(list.get(0).nickname);
            viewHolder.mBinding.time1Tv.setText(list.get(0).getTime());
            viewHolder.mBinding.komentar1Tv.setText(list.get(0).content);

            // have_admin_reply 0 hides the reply line; otherwise the admin name and reply are
            // styled in red.
            if (list.get(0).have_admin_reply == 0){
                viewHolder.mBinding.reply1Tv.setVisibility(View.GONE);
            }else {
                viewHolder.mBinding.reply1Tv.setVisibility(View.VISIBLE);
                TextStyleUtil.setAdminReply(viewHolder.mBinding.reply1Tv,list.get(0).admin_name,list.get(0).admin_reply,Color.RED);
            }

            // Stars below the score are selected: score 3 selects stars 1 to 3 and clears 4 and 5,
            // and a score above 5 selects all.
            for (int i=0;i<viewHolder.starIvs1.size();i++){
                if (i < list.get(0).score){
                    viewHolder.starIvs1.get(i).setSelected(true);
                }else {
                    viewHolder.starIvs1.get(i).setSelected(false);
                }
            }

            // A second comment fills the second row; otherwise that row is hidden so a reused
            // holder drops an earlier one.
            if (list.size() > 1){
                viewHolder.mBinding.komentar2Layout.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(1).avatar).f()
                        .h(2131624015).into(viewHolder.mBinding.avatar2Iv);
                viewHolder.mBinding.nickname2Tv.setText(list.get(1).nickname);
                viewHolder.mBinding.time2Tv.setText(list.get(1).getTime());
                viewHolder.mBinding.komentar2Tv.setText(list.get(1).content);

                if (list.get(1).have_admin_reply == 0){
                    viewHolder.mBinding.reply2Tv.setVisibility(View.GONE);
                }else {
                    viewHolder.mBinding.reply2Tv.setVisibility(View.VISIBLE);
                    TextStyleUtil.setAdminReply(viewHolder.mBinding.reply2Tv,list.get(1).admin_name,list.get(1).admin_reply,Color.RED);
                }

                for (int i=0;i<viewHolder.starIvs2.size();i++){
                    if (i < list.get(1).score){
                        viewHolder.starIvs2.get(i).setSelected(true);
                    }else {
                        viewHolder.starIvs2.get(i).setSelected(false);
                    }
                }
            }else {
                viewHolder.mBinding.komentar2Layout.setVisibility(View.GONE);
            }
        }
    }
}

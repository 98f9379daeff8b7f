/*
 * Shows a book's reward ranking as a paged, pull-to-refresh list, with a panel for sending a
 * reward. loadRank pages through the ranking by appending each response to the shared rewards
 * list; on page 1 it moves the leading entries into the adapter's top-rank slot. The reward button
 * loads the panel's options through loadIndex and applyRewardInfo. The panel's six check boxes
 * then act as a single-choice group that sets selectedCoupon, and submit compares it with
 * userCoupon before submitReward posts it. A successful reward clears the list and reloads page 1.
 */
package com.bravifen.weread.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.BaseResponse;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.RewardBean;
import com.bravifen.weread.bean.UrgeBean;
import com.bravifen.weread.bean.UserInfo.UserInfo;
import com.bravifen.weread.bean.UserRewardBean;
import com.bravifen.weread.databinding.ActivityRewardBinding;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.util.LoginHelper;
import com.bravifen.weread.util.NoDoubleClickListener;
import com.bravifen.weread.util.TextStyleUtil;
import com.bravifen.weread.util.ToastUtil;
import com.bravifen.weread.util.page.BackAction;
import com.bravifen.weread.util.page.EmptyMessageAction;
import com.bravifen.weread.util.page.PageStateHelper;
import com.bravifen.weread.widget.adapter.RewardAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardListActivity extends BaseActivity {
    ActivityRewardBinding binding;

    private RewardAdapter adapter;

    int bookId;

    /**
     * Filled in configViews in panel order, so index i lines up with reward_init entry i in
     * applyRewardInfo and with the index passed to onCouponChecked.
     */
    List<CheckBox> couponBoxes = new ArrayList<>();
    /**
     * The last page requested. The scroll listener advances it, and refresh and a successful
     * reward reset it to 1.
     */
    int page = 1;

    private UserRewardBean rewardData;
    /**
     * Items from every loaded page, appended in order. Every reload to page 1 clears it first.
     */
    private List<RewardBean> rewards = new ArrayList<>();

    /**
     * Coupon amount of the checked option. It is 0 until a box is checked, which makes submit ask
     * the user to pick one.
     */
    int selectedCoupon;
    /**
     * Copied from is_finish and sent as the "type" parameter of the reward request.
     */
    int rewardType;
    /**
     * The user's coupon balance from the index response, compared with selectedCoupon before
     * submitting.
     */
    int userCoupon;

    @Override
    public void configViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RewardAdapter(RewardListActivity.this, false);
        binding.recyclerView.setAdapter(adapter);
        // 设置刷新颜色
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.primary_color));
        binding.refreshLayout.setOnRefreshListener(this::refresh);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 不足一页说明没有更多数据
                if (linearLayoutManager.getItemCount() < page * 20) {
                    return;
                }
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItem == linearLayoutManager.getItemCount() - 1) {
                    page += 1;
                    loadRank(page);
                }
            }
        });

        couponBoxes.add(binding.rewardPanel.cbCoupon1);
        couponBoxes.add(binding.rewardPanel.cbCoupon2);
        couponBoxes.add(binding.rewardPanel.cbCoupon3);
        couponBoxes.add(binding.rewardPanel.cbCoupon4);
        couponBoxes.add(binding.rewardPanel.cbCoupon5);
        couponBoxes.add(binding.rewardPanel.cbCoupon6);

        binding.rewardPanel.btnClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.rewardPanel.getRoot().setVisibility(View.GONE);
            }
        });
        binding.rewardPanel.btnRecharge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LoginHelper.openPurchase(RewardListActivity.this, bookId);
            }
        });
        binding.rewardPanel.btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in order: no choice shows a prompt. A choice above the balance
                // (say 100 against 50) shows a toast and opens purchase. Only otherwise is the
                // reward posted.
                if (selectedCoupon <= 0) {
                    ToastUtil.show(getString(R.string.coupon_select_tips));
                } else {
                    if (selectedCoupon > userCoupon) {
                        ToastUtil.show(getString(R.string.money_not_enough));
                        LoginHelper.openPurchase(RewardListActivity.this, bookId);
                    } else {
                        submitReward(rewardType, selectedCoupon);
                    }
                }
            }
        });

        // The reward button is wired here because its click path needs the panel and the coupon
        // boxes set up above.
        setupRewardButton();

        // 加载第一页
        binding.refreshLayout.setRefreshing(true);
        // Matches refresh(): the list is cleared and page reset before the first request, because
        // loadRank only appends.
        rewards.clear();
        page = 1;
        loadRank(1);
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.bar_color, true);
        // configViews, initDatas and every callback read binding, so the inflation here has to
        // happen before they run.
        binding = ActivityRewardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        binding.stateView.hide();
        // Falls back to the field's current value, which is 0 for a new activity, when the intent
        // has no "book_id".
        bookId = getIntent().getIntExtra("book_id", bookId);

        PageStateHelper.bind(
                binding.titleBar.getRoot(),
                new BackAction(this::finish),
                new EmptyMessageAction(getString(R.string.network_error))
        );
    }

    private void loadRank(int page) {
        // The parameter shadows the page field. Callbacks compare this captured value with
        // RewardListActivity.this.page to tell which request they belong to.
        final int finalPage = page;
        HttpUtil.PostSign(NetPath.REWARD_RANK, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String htmlStr) {
                binding.refreshLayout.setRefreshing(false);
                try {
                    JSONObject response = new JSONObject(htmlStr);
                    // A non-zero error, like a parse exception, skips to the fallback block at the
                    // end of the method.
                    if (response.optInt("error") == 0){
                        String data = response.optString("data");
                        rewardData = new Gson().fromJson(data, UserRewardBean.class);

                        // A user id of 0 shows the login tip in place of a rank. Otherwise a
                        // myRank of 0 shows the two-part reward tip, and any other value is
                        // highlighted as the rank.
                        if (CCC.user().id == 0) {
                            binding.tvRank.setText(getString(R.string.tips_login));
                        } else {
                            if (rewardData.user.myRank == 0) {
                                TextStyleUtil.setHighlightText(binding.tvRank, getString(R.string.reward_tips1), getString(R.string.reward_tips2), Color.parseColor("#EE4044"));
                            } else {
                                TextStyleUtil.setHighlightText(binding.tvRank, getString(R.string.myrank), String.valueOf(rewardData.user.myRank), Color.parseColor("#EE4044"));
                            }
                        }

                        // 加载用户头像
                        binding.avatarLayout.ivAvatarCover.setVisibility(View.VISIBLE);
                        binding.avatarLayout.ivAvatar.setBorderWidth(0);
                        binding.avatarLayout.ivAvatarCover.setBorderWidth(0);

                        Glide.with(RewardListActivity.this)
                                .load(rewardData.user.avatar)
                                .h(R.drawable.default_cover)
                                .h0(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        binding.avatarLayout.ivAvatarCover.setVisibility(View.GONE);
                                        // Returning false lets Glide go on with its normal
                                        // handling of the target after this listener.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        binding.avatarLayout.ivAvatarCover.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(binding.avatarLayout.ivAvatar);

                        if (rewardData.rank.size() > 0) {
                            // New entries are appended to the earlier pages, and the adapter is
                            // then given the whole accumulated list.
                            rewards.addAll(rewardData.rank);

                            // Only the first page supplies the top ranks, so later pages never
                            // move entries out of rewards.
                            if (finalPage == 1) {
                                addTopRanks();
                            }
                            adapter.setData(rewards);

                            binding.stateView.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // Returning here skips the fallback block, which would otherwise
                            // override the visibility just set.
                            return;
                        } else {
                            ToastUtil.show(getString(R.string.no_new_data));
                            // An empty result still falls through to the fallback. On page 1 that
                            // keeps the empty view and hides the list. On later pages it hides the
                            // state view again and keeps the already loaded items visible.
                            binding.stateView.showEmptyData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (finalPage == 1) {
                    binding.stateView.showEmptyData();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.stateView.hide();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    // The retry view is offered only for page 1. Later pages show just a toast,
                    // and page is stepped back, so that page is not requested again
                    // unless the user scrolls.
                    if (finalPage > 1 && RewardListActivity.this.page == finalPage) {
                        RewardListActivity.this.page = finalPage - 1;
                    }
                    if (finalPage == 1) {
                        // The retry callback reuses finalPage, which is always 1 here, without
                        // resetting rewards.
                        binding.stateView.showNetError(view -> {
                            try {
                                binding.refreshLayout.setRefreshing(true);
                                loadRank(finalPage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                    ToastUtil.show(getString(R.string.net_error_tips));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(page),
                "book_id", String.valueOf(bookId));
    }

    private void loadIndex() {
        HttpUtil.PostSign(NetPath.REWARD_INDEX, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String htmlStr) {
                try {
                    // Parses the whole response as UrgeBean. A parse failure or a missing data
                    // list ends in the catch, and the panel stays hidden.
                    UrgeBean urgeBean = new Gson().fromJson(
                            htmlStr, UrgeBean.class
                    );
                    if (urgeBean.error == 0) {
                        // The panel is made visible before applyRewardInfo fills it. If filling
                        // throws, the panel stays shown with whatever was bound before the
                        // failure.
                        binding.rewardPanel.getRoot().setVisibility(View.VISIBLE);

                        applyRewardInfo(urgeBean.data);
                    } else {
                        ToastUtil.show(urgeBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(getString(R.string.net_error_tips));
            }
        }, "book_id", String.valueOf(bookId));
    }

    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        rewards.clear();
        page = 1;
        loadRank(1);
    }

    /**
     * Checking a box unchecks the other five. Each of those setChecked(false) calls runs this
     * method again with isChecked false, which resets that box's text to the red color. Only the
     * checked box keeps white text.
     */
    private void onCouponChecked(final int index, final UrgeBean.UrgeInfo.RewardInIt rewardInIIt, CompoundButton v, boolean isChecked) {
        if (isChecked) {
            couponBoxes.get(index).setChecked(true);
            // selectedCoupon takes the option's coupon amount, not its displayed name.
            selectedCoupon = rewardInIIt.coupon;
            for (int i = 0; i < couponBoxes.size(); i++) {
                if (i == index) {
                    continue;
                }
                couponBoxes.get(i).setChecked(false);
            }
            couponBoxes.get(index).setTextColor(Color.WHITE);
        } else {
            couponBoxes.get(index).setChecked(false);
            couponBoxes.get(index).setTextColor(Color.parseColor("#EE4044"));
        }
    }

    /**
     * Opening login and returning here means no request is sent and the panel stays open.
     */
    private void submitReward(int type, int coupon) {
        if (CCC.user().id == 0) {
            LoginHelper.openLogin(this);
            return;
        }

        showDialog();
        HttpUtil.PostSign(NetPath.REWARD_DOREWARD, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String htmlStr) {
                hideDialog();
                try {
                    BaseResponse response = new Gson().fromJson(htmlStr, BaseResponse.class);
                    if (response.error == 0) {
                        // On success the ranking is reloaded from page 1, the panel closes and the
                        // local coupon total drops by the amount sent. The server message is shown
                        // whether or not error was 0.
                        rewards.clear();
                        page = 1;
                        loadRank(1);

                        binding.rewardPanel.getRoot().setVisibility(View.GONE);
                        UserInfo.addCoupon(-coupon);
                    }
                    ToastUtil.show(response.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideDialog();
                ToastUtil.show(getString(R.string.net_error_tips));
            }
        }, "type", String.valueOf(type),
            "coupon", String.valueOf(coupon),
            "book_id", String.valueOf(bookId));
    }

    private void bindCoupon(int index, UrgeBean.UrgeInfo.RewardInIt rewardInIIt) {
        try {
            // Each box gets a new listener on every panel load, so the captured rewardInIIt is
            // always from the latest index response.
            couponBoxes.get(index).setText(String.valueOf(rewardInIIt.name));
            couponBoxes.get(index).setOnCheckedChangeListener((v, isChecked) -> {
                onCouponChecked(index, rewardInIIt, v, isChecked);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopRanks() {
        List<RewardBean> topRanks = new ArrayList<>();
        // Takes at most the first three entries. With two entries, length is 2, and both move to
        // the top ranks, leaving rewards empty.
        int length = rewardData.rank.size() < 3 ? rewardData.rank.size() : 3;
        for (int i = 0; i < length; i++) {
            RewardBean bean = rewardData.rank.get(i);
            // Removal goes by equals on the bean, so the entry is taken out of the accumulated
            // list rather than copied. Each top entry therefore appears only in the top-rank part.
            rewards.remove(bean);
            topRanks.add(bean);
        }
        adapter.setTopRanks(topRanks);
    }

    private void applyRewardInfo(final UrgeBean.UrgeInfo urgeInfo) {
        rewardType = urgeInfo.is_finish;
        userCoupon = urgeInfo.userCoupon;
        // The shown balance is the float field, while userCoupon, used for the submit check, comes
        // from a separate field.
        binding.rewardPanel.tvCoupon.setText(String.valueOf(urgeInfo.userCoupon_float));

        for (int i = 0; i < couponBoxes.size(); i++) {
            // Reads one entry per box. A reward_init with fewer than six entries throws here,
            // outside bindCoupon's catch, so the exception reaches loadIndex's handler.
            bindCoupon(i, urgeInfo.reward_init.get(i));
        }
        // Checking the first box runs its listener when that box was not already checked, so the
        // first option becomes the default selection.
        couponBoxes.get(0).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open reward panel first. Only a second press leaves the activity.
        if (binding.rewardPanel.getRoot().getVisibility() == View.VISIBLE) {
            binding.rewardPanel.getRoot().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupRewardButton() {
        binding.btnReward.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A user id of 0 opens login instead of requesting the panel data. Otherwise
                // loadIndex fetches the options and shows the panel on success.
                if (CCC.user().id == 0) {
                    LoginHelper.openLogin(RewardListActivity.this);
                    return;
                }
                loadIndex();
            }
        });
    }
}

/*
 * Shows an operations image on the home page in two forms, a centered dialog and a small floating
 * image, each chosen separately for the bookshelf page and the store page. The caller first
 * supplies request parameters, an endpoint and a tap callback through setOperateDialogData.
 * initDialogData then fetches the entries, splits them by pageType and hands them to 设置弹窗数据, which
 * picks one dialog and one float per page, drops dialogs that reached today's show limit, and
 * calls 弹窗. Closing or tapping the dialog leads to 显示悬浮窗, and indexPage plus the four selected
 * DialogBean fields are shared by all of these methods.
 */
package com.cyririx.lib.views.u5f39u7a97u60acu6d6eu7a97;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.bean.DialogBean;
import com.cyririx.lib.databinding.LayoutHomePageFloatingBinding;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页（书架/书城）运营位弹窗与悬浮窗布局
 */
public class HomePageFloatingLayout extends FrameLayout {
    private int indexPage = 0;//0=书架，1=书城，2=隐藏
    // 是否弹出过运营位弹窗
    private boolean isShowOperateOne = false;
    /**
     * Store-page counterpart of isShowOperateOne; both flags are set only in 弹窗 and never cleared,
     * so each page's dialog appears at most once per instance of this view.
     */
    private boolean isShowOperateTwo = false;

    private boolean isShowDiscount = false;

    private OnHomeFloatingTapCallBack onHomeFloatingTapCallBack;
    private Context mContext;
    /**
     * Filled by 设置弹窗数据; a dialog field is set back to null when its dialog is skipped or closed,
     * so it is not offered again.
     */
    private DialogBean 书架弹窗;
    private DialogBean 书架悬浮窗;
    private DialogBean 书城弹窗;
    private DialogBean 书城悬浮窗;
    private HashMap<String, Object> userParams;
    private String operateApi;
    private CountDownTimer countDownTimer;
    private boolean showFloat;
    private boolean isBookshelf;
    private boolean isHome;

    /**
     * Both constructors inflate the binding into this view, so mBinding is ready before any other
     * method is called.
     */
    public HomePageFloatingLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutHomePageFloatingBinding.inflate(LayoutInflater.from(mContext), this);
    }

    public HomePageFloatingLayout(@NonNull Context context) {
        super(context, null);
        mContext = context;
        mBinding = LayoutHomePageFloatingBinding.inflate(LayoutInflater.from(mContext), this);
    }

    private void 设置弹窗数据(List<DialogBean> listShelf, List<DialogBean> listStore) {
        // With two or more entries, only the first two are used: if the first has dialogType 1 it
        // becomes the float and the second becomes the dialog whatever its type, e.g. types [2, 1,
        // 1] give dialog = entry 0 and float = entry 1, and entry 2 is ignored.
        if (listShelf.size() > 1) {
            if (listShelf.get(0).dialogType == 1) {
                //1悬浮窗，2弹窗
                书架悬浮窗 = listShelf.get(0);
                书架弹窗 = listShelf.get(1);
            } else {
                书架弹窗 = listShelf.get(0);
                书架悬浮窗 = listShelf.get(1);
            }
        } else if (listShelf.size() > 0) {
            if (listShelf.get(0).dialogType == 1) {
                //1悬浮窗，2弹窗
                书架悬浮窗 = listShelf.get(0);
                书架弹窗 = null;
            } else {
                书架弹窗 = listShelf.get(0);
                书架悬浮窗 = null;
            }
        } else {
            书架弹窗 = null;
            书架悬浮窗 = null;
        }

        if (listStore.size() > 1) {
            if (listStore.get(0).dialogType == 1) {
                //1悬浮窗，2弹窗
                书城悬浮窗 = listStore.get(0);
                书城弹窗 = listStore.get(1);
            } else {
                书城弹窗 = listStore.get(0);
                书城悬浮窗 = listStore.get(1);
            }
        } else if (listStore.size() > 0) {
            if (listStore.get(0).dialogType == 1) {
                //1悬浮窗，2弹窗
                书城悬浮窗 = listStore.get(0);
                书城弹窗 = null;
            } else {
                书城弹窗 = listStore.get(0);
                书城悬浮窗 = null;
            }
        } else {
            书城弹窗 = null;
            书城悬浮窗 = null;
        }

        //根据当前日期&缓存值判断该弹窗是否还能弹
        if (书架弹窗 != null) {
            // The counter key holds today's date, so the limit resets each day; e.g. with
            // dailyShowNum 2 and two displays already counted today, 2 >= 2 drops the dialog, and
            // a missing dailyShowNum (optInt gives 0) always drops it.
            int intShelf = SP.get().getInt("书架弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0);
            if (intShelf >= 书架弹窗.dailyShowNum) {
                书架弹窗 = null;
            }
        }

        //根据当前日期&缓存值判断该弹窗是否还能弹
        if (书城弹窗 != null) {
            int intStore = SP.get().getInt("书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0);
            if (intStore >= 书城弹窗.dailyShowNum) {
                书城弹窗 = null;
            }
        }

        // Because kaiping is false, the page stays at the current indexPage rather than 0; after
        // hideDialog (indexPage 2) nothing is shown.
        弹窗(0, false);
    }

    public void hideDialog() {
        // Page 2 makes 弹窗 and 显示悬浮窗 return early until 弹窗 is called with kaiping true.
        indexPage = 2;
        mBinding.dialog.setVisibility(GONE);
        mBinding.p1Float.setVisibility(GONE);
    }

    /**
     * Needs setOperateDialogData first, since operateApi and userParams are sent here and the tap
     * callback is used later; the stored isBookshelf is recomputed from indexPage in 弹窗.
     */
    public void initDialogData(boolean isBookshelf) {
        try {
            this.isBookshelf = isBookshelf;
            mBinding.dialogFrame.setVisibility(VISIBLE);
            // The dialog is hidden until the response arrives and a fresh selection is made.
            mBinding.couponFrame.setVisibility(GONE);
            mBinding.dialog.setVisibility(GONE);
            new Http().get(operateApi, userParams, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    // A failed request leaves the dialog hidden and keeps the previously selected
                    // entries.
                    super.onError(e);
                }

                @Override
                public void onResult(String json) {
                    try {
                        JSONObject object = new JSONObject(json);
                        int err = object.optInt("error");
                        // Any nonzero error code leaves the selections unchanged.
                        if (err == 0) {
                            JSONArray jsonArray = object.optJSONArray("data");
                            List<DialogBean> listShelf = new ArrayList<>();
                            List<DialogBean> listStore = new ArrayList<>();

                            // A missing data array makes requireNonNull throw; the catch below
                            // swallows it, so 设置弹窗数据 is not called.
                            for (int i = 0; i < Objects.requireNonNull(jsonArray).length(); i++) {
                                JSONObject obj = jsonArray.optJSONObject(i);
                                DialogBean data = new DialogBean();
                                data.setPageType(obj.optInt("pageType"));
                                data.setDialogType(obj.optInt("dialogType"));
                                data.setImage(obj.optString("image"));
                                data.setJumpType(obj.optInt("jumpType"));
                                data.setJumpValue(obj.optString("jumpValue"));
                                data.setDailyShowNum(obj.optInt("dailyShowNum"));//日弹
                                // pageType 1 goes to the bookshelf list and 2 to the store list;
                                // entries with any other pageType are dropped.
                                if (data.pageType == 1) {
                                    listShelf.add(data);
                                }
                                if (data.pageType == 2) {
                                    listStore.add(data);
                                }
                            }
                            设置弹窗数据(listShelf, listStore);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位弹窗：设置请求参数、接口地址与点击回调
     */
    public void setOperateDialogData(HashMap<String, Object> userParams, String operateApi, OnHomeFloatingTapCallBack onHomeFloatingTapCallBack) {
        this.userParams = userParams;
        this.operateApi = operateApi;
        this.onHomeFloatingTapCallBack = onHomeFloatingTapCallBack;
    }

    /**
     * @param indexPage 0书架1书城2隐藏
     */
    public void 弹窗(int indexPage, boolean kaiping) {
        // kaiping 为 true 时更新当前页面
        if (kaiping) {
            this.indexPage = indexPage;
        }
        // Page 2 is the hidden state set by hideDialog.
        if (this.indexPage == 2) {
            return;
        }
        // The page decides which dialog and float pair is used, both here and in 显示悬浮窗.
        isBookshelf = this.indexPage == 0 ? true : false;
        mBinding.dialog.setVisibility(GONE);
        mBinding.p1Float.setVisibility(GONE);
        DialogBean model = isBookshelf ? 书架弹窗 : 书城弹窗;
        try {
            // With no dialog left for this page, or one already shown, the float is shown instead.
            if (model == null || (isBookshelf && isShowOperateOne) || (!isBookshelf && isShowOperateTwo)) {
                mBinding.dialog.setVisibility(GONE);
                //不显示首页弹窗的情况直接显示悬浮窗
                if (this.indexPage == 0) {
                    书架弹窗 = null;
                    if (isBookshelf) {
                        显示悬浮窗();
                    }
                } else if (this.indexPage == 1) {
                    书城弹窗 = null;
                    if (!isBookshelf) {
                        显示悬浮窗();
                    }
                }
            } else {
                //显示弹窗，不显示弹窗走下面悬浮窗
                if (isShowOperateOne && isBookshelf || isShowOperateTwo && !isBookshelf) {
                    return;
                }
                if (isShowDiscount) {
                    显示悬浮窗();
                    return;
                }

                // Closing clears the current page's dialog so later calls go straight to the
                // float.
                mBinding.dialogClose.setOnClickListener((view) -> {
                    mBinding.dialog.setVisibility(GONE);
                    mBinding.dialogClose.setVisibility(GONE);
                    //关闭首页弹窗的情况直接显示悬浮窗
                    if (this.indexPage == 0) {
                        书架弹窗 = null;
                        if (isBookshelf) {
                            显示悬浮窗();
                        }
                    } else if (this.indexPage == 1) {
                        书城弹窗 = null;
                        if (!isBookshelf) {
                            显示悬浮窗();
                        }
                    }
                });

                // The listeners capture this call's model, so a tap reports the entry that was
                // shown even if the fields are reselected later.
                mBinding.dialogIv.setOnClickListener((view) -> {
                    try {
                        onHomeFloatingTapCallBack.dialogTap(model.jumpType, model.jumpValue);
                        SeraAnalytics.get().运营位弹窗(model.jumpType, 2, this.indexPage);
                        // Reusing the close handler makes a tap hide the dialog and bring up the
                        // float as well.
                        mBinding.dialogClose.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                Glide.with(this)
                        .load(model.image)
                        .into(mBinding.dialogIv);
                // 按屏宽计算弹窗图片尺寸（306:350）
                LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mBinding.dialogIv.getLayoutParams();
                // Width is the screen width minus 60dp, and height keeps a 306:350 ratio; e.g. a
                // 1080px screen at density 3 gives 1080 - 180 = 900px wide and 900 * 350 / 306 ≈
                // 1029px high.
                ivParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60F);
                ivParams.height = (int) (ivParams.width * 350F / 306);
                mBinding.dialogIv.setLayoutParams(ivParams);
                //弹窗弹一次就可以了
                if (isBookshelf) {
                    // The flag is set before the dialog becomes visible, so a repeated call for
                    // the same page takes the float branch.
                    isShowOperateOne = true;
                } else {
                    isShowOperateTwo = true;
                }
                mBinding.dialog.setVisibility(VISIBLE);
                mBinding.dialogClose.setVisibility(VISIBLE);
                SeraAnalytics.get().运营位弹窗曝光(model.jumpType, 2, this.indexPage);
                if (this.indexPage == 0) {
                    // Each display adds one to today's counter, which 设置弹窗数据 compares with
                    // dailyShowNum on the next load; e.g. a stored 1 becomes 2.
                    String key = "书架弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                    int i = 1 + SP.get().getInt(key, 0);
                    SP.get().putInt(key, i);
                } else if (this.indexPage == 1) {
                    String key = "书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                    int i = 1 + SP.get().getInt(key, 0);
                    SP.get().putInt(key, i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 悬浮窗显示
     */
    public void 显示悬浮窗() {
        // The model is chosen from isBookshelf, which 弹窗 last derived from indexPage.
        DialogBean model = isBookshelf ? 书架悬浮窗 : 书城悬浮窗;
        if (indexPage == 2) {
            return;
        }
        // Listeners and the image are bound only while the float is hidden, so a visible float is
        // not reloaded or counted again.
        if (model != null && mBinding.p1Float.getVisibility() == GONE) {
            try {
                mBinding.floatClose.setOnClickListener((view) -> {
                    mBinding.p1Float.setVisibility(GONE);
                });

                mBinding.floatIv.setOnClickListener((view) -> {
                    try {
                        onHomeFloatingTapCallBack.floatTap(model.jumpType, model.jumpValue);
                        // The second analytics argument is 1 for the float and 2 for the dialog;
                        // the third is the page, 0 bookshelf or 1 store.
                        SeraAnalytics.get().运营位弹窗(model.jumpType, 1, isBookshelf ? 0 : 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                Glide.with(this)
                        .load(model.image)
                        .into(mBinding.floatIv);
                mBinding.p1Float.setVisibility(VISIBLE);
                SeraAnalytics.get().运营位弹窗曝光(model.jumpType, 1, isBookshelf ? 0 : 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no float for the page, any float left from the other page is hidden.
            mBinding.p1Float.setVisibility(GONE);
        }
    }

    /**
     * dialogTap fires from the dialog image and floatTap from the float image, each with the
     * tapped entry's jumpType and jumpValue.
     */
    public interface OnHomeFloatingTapCallBack {
        void dialogTap(int jumpType, String jumpValue);

        void floatTap(int jumpType, String jumpValue);
    }

    /**
     * Inflated in the constructors; every method reaches the dialog and float views through it.
     */
    LayoutHomePageFloatingBinding mBinding;
}

/*
 * Shows a task and reward page. It loads the task list from the server and splits it into sign-in
 * days, a reading-time ladder, general tasks and top-up tasks. Each tapped task either starts an
 * action (rewarded ad, purchase page, share, invite web page, Play Store) or sends a claim
 * request. initViews wires the views and adapters and then calls loadTasks. Successful ad reports,
 * most claims, and payment or share events call loadTasks again, so the server's state redraws the
 * page. The receiving flag allows one claim request at a time, and a first-visit guide overlay
 * gets view heights from positionGuide before and after the list loads.
 */
package com.bravifen.weread.ui.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bravifen.weread.User;
import com.bravifen.weread.databinding.ActivityNewTaskBinding;
import com.cyririx.lib.Sera;
import com.cyririx.lib.ad.utils.激励视频Util1;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventShare;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.views.container.ContainerGo;

import java.util.HashMap;

import app.adapter.TaskAdapter;
import app.reader.core.ReaderNavigator;
import app.ui.AdTracker;

import org.json.JSONObject;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

/**
 * All page state lives in fields, so the HTTP, ad and guide callbacks act on this one activity
 * instance; mBinding comes from BaseActivity through inflate.
 */
@SuppressLint("SetTextI18n")
public class NewTaskActivity extends BaseActivity<ActivityNewTaskBinding> {

    /**
     * Set from the Sera.getViewHon callback in positionGuide; it is 0 until that callback runs, so
     * the scroll threshold starts at just the 45dp part.
     */
    private int statusHeight;

    @Override
    public ActivityNewTaskBinding inflate(LayoutInflater inflater) {
        // Gives BaseActivity the binding whose views every method here reads through mBinding.
        return ActivityNewTaskBinding.inflate(inflater);
    }

    /**
     * The order matters: positionGuide(false) starts height measuring, initPageStates shows the
     * loading state, and loadTasks runs last so both adapters exist before its result calls
     * setData on them.
     */
    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        positionGuide(false);
        // The anonymous adapter callbacks read this field, so it is assigned before they can fire.
        context = this;
        initPageStates();
        DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
        // Only one exposure event is sent: the DfAnalytics page event when its switch is on,
        // otherwise a Sera event labelled source_touchpoint from the intent extras; a missing
        // extra joins in as the text "null".
        if (dfAnalytics.开关()) {
            dfAnalytics.页面(mBinding.getRoot(), "task_page");
        } else {
            SeraAnalytics.get().任务页曝光(getIntent().getStringExtra("来源") + "_" + getIntent().getStringExtra("触点"));
        }

        // Switches the title bar between transparent and white as the outer scroll layout moves.
        mBinding.scrollLay.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);

        // With nested scrolling off, the list scrolls with the outer scroll layout instead of on
        // its own.
        mBinding.taskRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.taskRv.setLayoutManager(layoutManager);
        taskAdapter = new TaskAdapter(this);
        mBinding.taskRv.setAdapter(taskAdapter);
        // Each tap is reported first. Status 0 starts the task's action, status 1 claims its
        // reward, and any other status is only reported.
        taskAdapter.setCallback(new OnSeraCallBack<NewTaskDetail>() {
            @Override
            public void onResult(int code, NewTaskDetail data) {
                ReaderNavigator.INSTANCE.reportTaskClick(data.任务ID, data.子任务ID, data.getStatus(), data.statusWaitComplete);
                if (data.getStatus() == 0) {
                    switch (data.任务ID) {
                        case 3: // Ad
                            try {
                                // The loading view is shown before the ad opens and is closed in
                                // onAdResult; if opening throws, the catch closes it so the page
                                // is not left loading.
                                mBinding.psl.加载(2131231052);
                                int adChannel = rewardVideoUtil.openAD();

                                // The number of this watch, one past those already completed: with
                                // statusWaitComplete 2 the labels become "ad_3" and "3".
                                adWatchCount = data.statusWaitComplete + 1;
                                DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
                                if (dfAnalytics.开关()) {
                                    dfAnalytics.任务点击("task_ad", "ad_" + adWatchCount, 0);
                                }
                                SeraAnalytics.get().任务点击("ad_task", adWatchCount + "", 0, adChannel);
                            } catch (Exception e) {
                                mBinding.psl.关闭();
                            }
                            break;
                        case 4: // Purchase
                            AdTracker.openPage(context, "Welfare1", "buy", 0);
                            break;
                        case 5: // Share
                            openShare();
                            break;
                        case 6: // Invite friends
                            AdTracker.openWeb(context, getString(2131820875), SP.get().getString("邀请好友——地址"));
                            break;
                        // Opens this package's Play Store listing. A failure is only printed, and
                        // doSignIn runs either way; its task-13 branch reloads the list on
                        // success.
                        case 13: // Go Google play
                            try {
                                Intent goMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + App.get().getPackageName()));
                                goMarket.setPackage("com.android.vending");
                                context.startActivity(goMarket);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            doSignIn(data);
                            break;
                    }
                } else if (data.getStatus() == 1) { // Claim reward
                    doClaimReward(data);
                }
            }
        });

        mBinding.vipRv.setNestedScrollingEnabled(false);
        LinearLayoutManager vipLayoutManager = new LinearLayoutManager(this);
        vipLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.vipRv.setLayoutManager(vipLayoutManager);
        vipAdapter = new TaskAdapter(this);
        mBinding.vipRv.setAdapter(vipAdapter);
        // Top-up tasks report 0 as the wait count; status 0 opens the same purchase page as task
        // 4, and status 1 claims.
        vipAdapter.setCallback(new OnSeraCallBack<NewTaskDetail>() {
            @Override
            public void onResult(int code, NewTaskDetail data) {
                ReaderNavigator.INSTANCE.reportTaskClick(data.任务ID, data.子任务ID, data.getStatus(), 0);

                if (data.getStatus() == 0) {
                    AdTracker.openPage(context, "Welfare1", "buy", 0);
                } else if (data.getStatus() == 1) {
                    // Claim VIP reward
                    doClaimReward(data);
                }
            }
        });

        mBinding.backBtn.setOnClickListener(this::onBackClick);

        mBinding.signInRuleBtn.setOnClickListener(this::onSignInRuleClick);
        mBinding.readRuleBtn.setOnClickListener(this::onReadRuleClick);
        mBinding.readBtn.setOnClickListener(this::onReadClick);

        // Shows the cached coin count and the stored signed-today flag until the server list
        // arrives and replaces them.
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        applySignInButton(User.今天已签到());
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099693));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        loadTasks();
    }

    /**
     * The threshold is two status heights plus 45dp. For example, statusHeight 72 px and 45dp at
     * 135 px give 279 px: past that the bar turns white with dark text and the dark back icon,
     * otherwise it is transparent with white text.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("dbg", "scrollY == " + scrollY + "  -->  hon == " + statusHeight + " + " + Screen.get().dpToPxInt(45.0F) + "\n-->  mBinding.lay1.getY() == " + mBinding.lay1.getY());
        if (scrollY > statusHeight + statusHeight + Screen.get().dpToPxInt(45.0F)) {
            mBinding.titleLay.setBackgroundColor(Color.WHITE);
            mBinding.backBtn.setImageResource(2131623950);
            mBinding.titleTv.setTextColor(Color.parseColor("#333333"));
        } else {
            mBinding.titleLay.setBackgroundColor(Color.TRANSPARENT);
            mBinding.backBtn.setImageResource(2131623976);
            mBinding.titleTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private Context context;
    private TaskAdapter taskAdapter;
    private TaskAdapter vipAdapter;

    /**
     * signInDetail is the day chosen by loadTasks, so a tap before the list loads does nothing.
     * The button only routes here while it is not signed.
     */
    private void onSignInClick(View view) {
        if (signInDetail != null) {
            doSignIn(signInDetail);
            DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
            if (dfAnalytics.开关()) {
                dfAnalytics.任务点击("task_sign in", "day_" + signInDetail.子任务ID, 1);
            }
            SeraAnalytics.get().任务点击("sign in_task", signInDetail.子任务ID, 1);
        }
    }

    /**
     * The spinner stays on until loadTasks' onResult or onError turns it off.
     */
    private void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadTasks();
    }

    private void onBackClick(View v) {
        finish();
    }
    
    private void onSignInRuleClick(View view) {
        mBinding.dialogLay.签到规则();
    }

    private void onReadRuleClick(View v) {
        mBinding.dialogLay.阅读规则();
    }

    /**
     * Sends the user to HomeActivity with toSite "task" and closes this page, so back does not
     * return here.
     */
    private void onReadClick(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("toSite", "task");
        startActivity(intent);
        finish();
    }

    /**
     * Creates the ad helper only once; later calls keep the existing one, and every ad result goes
     * to onAdResult.
     */
    private void createRewardVideo() {
        if (rewardVideoUtil == null) {
            rewardVideoUtil = new 激励视频Util1(this, 2131821470, (success, channel, status) -> {
                onAdResult(success, channel, status);
            });
        }
    }

    /**
     * The loader always closes. A reward is reported only when the ad succeeded with load status
     * 8; success with any other status does nothing, and failure shows a toast.
     */
    private void onAdResult(boolean isSuccessful, int types, int AdLoadStatus) {
        mBinding.psl.关闭();

        if (isSuccessful) {
            // Status 8 grants the ad reward
            if (AdLoadStatus == 8) {
                SeraAnalytics.get().广告激励(types, "task");
                reportAdTask(types);
            }
        } else {
            Toast.singleLongToast("AD load error");
        }
    }

    /**
     * Reports a finished ad task as type 1 with the channel that served it. The server message is
     * always shown, and the list reloads only when error is 0 so the ad count and status update.
     */
    private void reportAdTask(int ad_channel) {
        HashMap<String, Object> params = User.params();
        params.put("type", 1);
        params.put("ad_channel", ad_channel);

        new Http().get(Api.TASK_FINISH(), params, new HttpCallBack() {
            @Override
            public void onResult(String data) {
                BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                Toast.singleToast(bean.msg);
                if (bean.error == 0) {
                    loadTasks();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Toast.singleToast(2131821022);
            }
        });
    }

    /**
     * Called by the guide overlay to bring the highlighted section into view at the given y
     * offset.
     */
    private void scrollToGuide(int height) {
        Log.d("dbg1", "--> " + height);
        mBinding.scrollLay.scrollTo(0, height);
    }

    /**
     * The sign-in day picked by loadTasks; doSignIn uses its taskId when the sign-in button is
     * tapped.
     */
    private NewTaskDetail signInDetail;
    /**
     * True while a claim request is in flight; doClaimReward drops taps until a callback resets
     * it.
     */
    private boolean receiving            = false;
    private 激励视频Util1 rewardVideoUtil;
    /**
     * Set on each ad task tap and used only for analytics labels.
     */
    private int adWatchCount = 1;

    /**
     * Each guideLay.init call fills one of five height slots and passes -1 in the rest. The false
     * pass (page start) pads the title and tag bars by the status height and measures the title
     * bar, lay0, lay1 and lay2, and wires the scroll callback. The true pass (after loading)
     * measures only lay3. Everything except the padding is skipped once the "任务_已引导" preference is
     * true.
     */
    private void positionGuide(boolean isFinish) {
        try {
            boolean guideShown = SP.get().getBoolean("任务_已引导", false);

            if (!isFinish) {
                Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int code, Integer data) {
                        try {
                            statusHeight = data;
                            // Both bars get top padding equal to the status height so their
                            // content sits below the status bar.
                            mBinding.titleLay.setPadding(0, data, 0, 0);
                            mBinding.tagLay.setPadding(0, data, 0, 0);

                            if (!guideShown) {
                                ViewUtil.get().measure(mBinding.titleLay, new OnSeraCallBack() {
                                    @Override
                                    public void onResult(int code, Object width, Object height) {
                                        mBinding.guideLay.init((Integer) height, -1, -1, -1, -1);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            if (!guideShown) {
                if (isFinish) {
                    ViewUtil.get().measure(mBinding.lay3, new OnSeraCallBack() {
                        @Override
                        public void onResult(int code, Object width, Object height) {
                            mBinding.guideLay.init(-1, -1, -1, -1, (Integer) height);
                        }
                    });
                } else {
                    ViewUtil.get().measure(mBinding.lay0, new OnSeraCallBack() {
                        @Override
                        public void onResult(int code, Object width, Object height) {
                            mBinding.guideLay.init(-1, (Integer) height, -1, -1, -1);
                        }
                    });

                    ViewUtil.get().measure(mBinding.lay1, new OnSeraCallBack() {
                        @Override
                        public void onResult(int code, Object width, Object height) {
                            mBinding.guideLay.init(-1, -1, (Integer) height, -1, -1);
                        }
                    });

                    ViewUtil.get().measure(mBinding.lay2, new OnSeraCallBack() {
                        @Override
                        public void onResult(int code, Object width, Object height) {
                            mBinding.guideLay.init(-1, -1, -1, (Integer) height, -1);
                        }
                    });

                    mBinding.guideLay.setCallBack(this::scrollToGuide);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On error 0 the data field is parsed and each section is bound. A non-zero error skips
     * binding but still reaches the tail that closes the loader and shows the list.
     */
    private void loadTasks() {
        HashMap<String, Object> params = User.params();

        new Http().get(Api.任务列表(), params, new HttpCallBack() {
            @Override
            public void onResult(String data) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int error = jsonObject.optInt("error");
                    String msg = jsonObject.optString("msg");
                    if (error == 0) {
                        data = jsonObject.optString("data");
                        NewTaskResult result = new Gson().fromJson(data, NewTaskResult.class);
                        result.任务标记();

                        // signInLast is 1-based: the last day with status 1 (claimable) wins; if
                        // none, the last day with status 2 (received) is used. It stays -1 when no
                        // day has status 1 or 2, and then no day is bound.
                        int signInLast = -1;
                        boolean signedToday = true;
                        if (result.DAILY_CHECK_IN != null && result.DAILY_CHECK_IN.size() > 0) {
                            for (int i = 0; i < result.DAILY_CHECK_IN.size(); i++) {
                                if (result.DAILY_CHECK_IN.get(i).getStatus() == 1) { // 0 Ineligible 1 Eligible 2 Received
                                    signInLast = i + 1;
                                    signInDetail = result.DAILY_CHECK_IN.get(i);
                                    signedToday = false;
                                }
                            }
                            if (signInLast < 0) {
                                for (int i = 0; i < result.DAILY_CHECK_IN.size(); i++) {
                                    if (result.DAILY_CHECK_IN.get(i).getStatus() == 2) {
                                        signInLast = i + 1;
                                        signInDetail = result.DAILY_CHECK_IN.get(i);
                                    }
                                }
                            }

                            // Saves today's flag in User so the next visit starts with the right
                            // button at initViews.
                            User.今天签到(signedToday);
                            applySignInButton(signedToday);
                            mBinding.signInLay.setRewards(signInLast, result.DAILY_CHECK_IN);

                            if (signInLast > 0) {
                                mBinding.signInLay.bindDays(signInLast, result.DAILY_CHECK_IN.get(signInLast - 1));
                            }
                            // For day statuses 2,2,1,0: the first loop picks index 2, so
                            // signInLast is 3, signedToday is false and the text shows 2. For
                            // 2,2,2,0: only the second loop matches, so signInLast is 3,
                            // signedToday stays true and the text shows 3.
                            mBinding.signInDayTv.setText((signedToday ? signInLast : (signInLast - 1)) + "");
                        }

                        // The ad helper is created only while the first ad task still has status
                        // 0, so the page does not prepare an ad for a task that cannot take one.
                        if (result.WATCH_ADVERTISEMENT != null && result.WATCH_ADVERTISEMENT.size() > 0) {
                            NewTaskDetail taskDetail = result.WATCH_ADVERTISEMENT.get(0);
                            if (taskDetail.getStatus() == 0) {
                                createRewardVideo();
                            }
                        }

                        taskAdapter.setData(result.getTasks());
                        // The top-up section is shown only when its list has items. Any exception
                        // here is swallowed so the reading section below still binds.
                        try {
                            mBinding.vipTaskLay.setVisibility(View.VISIBLE);
                            if (result.TOP_UP_GROWTH != null && result.TOP_UP_GROWTH.size() > 0) {
                                vipAdapter.setData(result.TOP_UP_GROWTH);
                            } else {
                                mBinding.vipTaskLay.setVisibility(View.GONE);
                            }

                            mBinding.coinsTv.setText(result.getTopUpCoins() + "");
                        } catch (Exception e) {
                        }

                        // Binds five reading tiers in order. The minute values 10, 30, 45, 120 and
                        // 240 only label analytics in claimReadingReward; the claim itself uses
                        // the detail.
                        if (result.DAILY_READING != null && result.DAILY_READING.size() > 0) {
                            mBinding.readTimeLay.bindTask1(0, result.DAILY_READING.get(0), detail -> claimReadingReward(detail, 10));
                            mBinding.readTimeLay.bindTask2(0, result.DAILY_READING.get(1), detail -> claimReadingReward(detail, 30));
                            mBinding.readTimeLay.bindTask3(0, result.DAILY_READING.get(2), detail -> claimReadingReward(detail, 45));
                            mBinding.readTimeLay.bindTask4(0, result.DAILY_READING.get(3), detail -> claimReadingReward(detail, 120));
                            mBinding.readTimeLay.bindTask5(0, result.DAILY_READING.get(4), detail -> claimReadingReward(detail, 240));
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // This runs whether parsing succeeded or threw: the loader closes, the list
                // becomes visible, and the guide measures lay3 now that content is laid out.
                try {
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                    positionGuide(true);
                } catch (Exception e) {
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            // Shows the error state with a retry that calls loadTasks again.
            @Override
            public void onError(Throwable throwable) {
                Toast.singleToast(2131821022);
                mBinding.swipeRefreshLayout.setRefreshing(false);

                try {
                    mBinding.psl.出错重载(-1, v -> loadTasks());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    // Claims a daily reading reward and reports the reading duration in minutes
    private void claimReadingReward(NewTaskDetail detail, int minutes) {
        doClaimReward(detail);
        DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
        if (dfAnalytics.开关()) {
            dfAnalytics.任务点击("task_duration", "min_" + minutes, 1);
        }
        // Sera gets the minutes as a number, while DfAnalytics gets a "min_N" label and only when
        // its switch is on.
        SeraAnalytics.get().任务点击("duration_task", minutes, 1);
    }

    /**
     * Sets up the empty, error and loading states, then shows loading. The list stays invisible
     * until loadTasks' onResult makes it visible.
     */
    private void initPageStates() {
        mBinding.psl.init无数据(2131624377, 2131821025);
        mBinding.psl.init出错重载(2131624377, 2131821218, 2131821066, 2131821090, "#EE4044", "#EE4044");
        mBinding.psl.init页面加载(2131624392);
        mBinding.psl.页面加载(getResources().getColor(2131100512));

        mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);

        mBinding.readTimeLay.setGoAndColors(ContainerGo.TOP_BOTTOM, "#FFD438", "#EF563F");
    }

    /**
     * The EventShare handler below reloads the list, so a share's new status comes from the
     * server.
     */
    private void openShare() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("来源", "Welfare1");
        intent.putExtra("触点", "share");
        startActivity(intent);
    }

    /**
     * Both callbacks reset receiving, and the reset after the try block also runs when parsing
     * throws. On success the coins are added locally and the popup and coin text update before the
     * task is marked.
     */
    private void doClaimReward(NewTaskDetail detail) {
        if (receiving) {
            return;
        }
        receiving = true;
        mBinding.psl.加载();
        HashMap<String, Object> params = User.params();
        params.put("task_id", detail.taskId);
        params.put("task_detail_id", detail.taskDetailId);
        new Http().json(Api.任务领取(), params, new HttpCallBack() {
            @Override
            public void onResult(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    if (bean.error == 0) {
                        Sera.add(detail.coins);
                        mBinding.receiveLay.show(2131821608, detail.coins);

                        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
                        // Reading tiers (2) are marked in place with no reload. Top-up (12) and
                        // list tasks mark their item and then reload, and any other id only
                        // reloads.
                        switch (detail.任务ID) {
                            case 2: // Read time
                                mBinding.readTimeLay.markTaskReceived(detail.子任务ID);
                                break;
                            case 12:
                                vipAdapter.markCompleted(detail);
                                loadTasks();
                                break;
                            case 3: // ad
                            case 4: // purchase
                            case 5: // Share
                            case 6: // Invite Friends
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 13: // go google play
                                taskAdapter.markCompleted(detail);
                                loadTasks();
                                break;
                            default:
                                loadTasks();
                                break;
                        }
                    } else {
                        Toast.singleToast(bean.msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                mBinding.psl.关闭();
                receiving = false;
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.psl.关闭();
                Toast.singleToast(getString(2131821022));
                receiving = false;
            }
        });
    }

    /**
     * Used both by the sign-in button and by the Play Store task. On success, task 1 updates the
     * page locally and task 13 reloads; other ids change nothing.
     */
    private void doSignIn(NewTaskDetail detail) {
        mBinding.psl.加载();
        HashMap<String, Object> params = User.params();
        params.put("task_id", detail.taskId);
        new Http().json(Api.签到任务(), params, new HttpCallBack() {
            @Override
            public void onResult(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    if (bean.error == 0) {
                        switch (detail.任务ID) {
                            case 1: // Sign in
                                User.今天签到(true);
                                Sera.add(detail.coins);
                                mBinding.receiveLay.show(2131821501, detail.coins);

                                mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
                                applySignInButton(true);
                                // The day count comes back from the sign-in view rather than from
                                // signInDetail, and is shown as the signed total.
                                int signInLast = mBinding.signInLay.getDay();
                                mBinding.signInDayTv.setText(signInLast + "");
                                // Marking the day received locally lets bindDays draw it as
                                // claimed without another list request.
                                detail.setStatus(2);
                                mBinding.signInLay.bindDays(signInLast, detail);
                                break;
                            case 13:
                                loadTasks();
                                break;
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                mBinding.psl.关闭();
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.psl.关闭();
                Toast.singleToast(2131821022);
            }
        });
    }

    /**
     * When signed, the empty listener replaces onSignInClick, so taps on the grey button do
     * nothing; unsigned, the button gets the red gradient and routes to onSignInClick.
     */
    private void applySignInButton(boolean signed) {
        if (signed) { // Already signed in today
            mBinding.signInBtn.setText(2131821156);
            mBinding.signInBtn.setTextColor(Color.parseColor("#CBCBCB"));
            mBinding.signInBtn.setColor("#F4F5F9", "#F4F5F9");
            mBinding.signInBtn.setOnClickListener(v -> {
            });
        } else {
            mBinding.signInBtn.setText(2131820715);
            mBinding.signInBtn.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.signInBtn.setGo(ContainerGo.LEFT_RIGHT);
            mBinding.signInBtn.setColor("#EF563F", "#EF563F");
            mBinding.signInBtn.setOnClickListener(this::onSignInClick);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a page opened with source "reader" posts EventCoins, so the screen it came from can
        // refresh its coin count.
        if (TextUtils.equals("reader", getIntent().getStringExtra("来源"))) {
            EventBus.getDefault().post(new EventCoins()); // Update coins
        }
        super.onDestroy();
        try {
            // The ad helper is released after super.onDestroy and cleared so it is not used again.
            if (rewardVideoUtil != null) {
                rewardVideoUtil.onDestroy();
                rewardVideoUtil = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A payment changes both the coin balance and the purchase task's status, so both are
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        // Purchase success
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShare event) {
        loadTasks();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the reward popup on pause and resume keeps it from showing again when the page
        // returns.
        mBinding.receiveLay.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.receiveLay.hide();
    }

    /**
     * Back closes things in stages: first an open reward popup, then a running loader (also
     * cancelling the ad), and only when neither is showing does it finish. Each stage has its own
     * try, so a failure falls through to the next stage.
     */
    @Override
    public void 退出() {
        try {
            if (mBinding.receiveLay.isShow()) {
                mBinding.receiveLay.hide();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭();

                if (rewardVideoUtil != null) {
                    rewardVideoUtil.cancel();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}

/*
 * Runs the app's three-tab main screen and, after layout, a startup chain: a startup dialog, then
 * a stored notice dialog, then a version check, then a count of claimable task rewards that drives
 * a red dot. getLayoutView creates the binding that configViews and the later methods use, so it
 * must run before them. Every branch of the dialog chain ends in checkAppUpdate, which sets
 * updateChecked so that onResume can rerun the reward count. checkTaskReward and checkWeekTime add
 * into the shared CCC.TASK_REWARD counter, and setTaskRedDot shows the result and refreshes the
 * third tab.
 */
package com.bravifen.weread.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import c.c.d.f;

import com.facebook.applinks.AppLinkData;
import com.bravifen.weread.R;
import com.bravifen.weread.a.ActivityMainBinding;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.AppVersionBean;
import com.bravifen.weread.bean.UserInfo.NoticeBean;
import com.bravifen.weread.bean.task.TaskListBean;
import com.bravifen.weread.bean.task.WeekTimeBean;
import com.bravifen.weread.c.a.MainPagerAdapter;
import com.bravifen.weread.c.b.FirstFragment;
import com.bravifen.weread.c.b.SecondFragment;
import com.bravifen.weread.c.b.ThirdFragment;
import com.bravifen.weread.d.DeviceUtil;
import com.bravifen.weread.d.DialogUtil;
import com.bravifen.weread.d.LanguageUtil;
import com.bravifen.weread.d.LoginHelper;
import com.bravifen.weread.d.PermissionHelper;
import com.bravifen.weread.d.SpUtil;
import com.bravifen.weread.d.StatusBarUtil;
import com.bravifen.weread.d.ToastUtil;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.newpay.payByGoogle.GooglePayUtils;
import com.bravifen.weread.view.AppDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    //Fragment
    FirstFragment firstFragment;
    SecondFragment secondFragment;
    ThirdFragment thirdFragment;
    /**
     * List order is tab order: index 0, 1 and 2 pair with the titles at the same index in
     * main_title.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * A new dialog is built on each back press; onDestroy only drops the reference.
     */
    AppDialog exitDialog;

    /**
     * Set in getLayoutView; every view access below goes through it.
     */
    ActivityMainBinding binding;

    //退出登录、关闭阅读页广播
    BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast whose action equals CCC.TAG_EXITAPP_FILTER_ACTION closes the
            // activity; any other delivered action is ignored.
            if(intent.getAction().equals(CCC.TAG_EXITAPP_FILTER_ACTION)){
                MainActivity.this.finish();
            }
        }
    };

    @Override
    protected void onResume() {
        // The language is applied again on each resume, before the base class's resume work runs.
        LanguageUtil.applyLanguage(this);
        super.onResume();
        // Before the first update check finishes, the startup chain starts the reward count
        // itself, so resume does not start it too.
        if(updateChecked){
            checkTaskReward();
        }
    }

    private void fetchDeepLink() {
        try {
            // The link data arrives later in the callback, and openDeepLinkBook accepts a null
            // result; exceptions from starting the fetch are only logged.
            AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> openDeepLinkBook(appLinkData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showExitDialog() {
        exitDialog = new AppDialog(this, 0);
        // Confirm finishes the activity; cancel does nothing, so the activity keeps running.
        exitDialog.setListener(new AppDialog.ConfirmListener() {
            @Override
            public void confirm() {
                MainActivity.this.finish();
                exitDialog.dismiss();
            }

            @Override
            public void cancel() {
            }
        });
        exitDialog.show();
    }

    @Override
    public void configViews() {
        // Fragments that already exist are reused, not replaced.
        if (firstFragment == null)
            firstFragment = new FirstFragment();
        if (secondFragment == null)
            secondFragment = new SecondFragment();
        if (thirdFragment == null)
            thirdFragment = new ThirdFragment();

        List<String> mTitles = Arrays.asList(getResources().getStringArray(R.array.main_title));

        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        // With three pages, a limit of 2 keeps both tabs next to the visible one alive, so swiping
        // never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // This runs on every scroll callback, so while the failure flag stays set the
                // payment setup can rerun many times during a single swipe.
                if(CCC.PAY_STATUS_FAIL){
                    GooglePayUtils.getInstance().initGooglePay(MainActivity.this);
                }

                // Positions 0 and 1 pass true and position 2 passes false, so the status bar mode
                // follows the page being scrolled.
                if(position != 2){
                    StatusBarUtil.setDarkMode(MainActivity.this, true);
                }else{
                    StatusBarUtil.setDarkMode(MainActivity.this, false);
                }

            }

        });
    }

    @Override
    public View getLayoutView() {
        // The status bar is configured before the binding is inflated and returned as the root
        // view.
        this.setStateBarTranslucent(this);
        this.setStatusBarMode(this, false);

        binding = ActivityMainBinding.inflate(this.getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initDatas() {

        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        IntentFilter exitFilter = new IntentFilter();
        exitFilter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
        exitFilter.addAction(CCC.READ_BOOK_CLOSE);
        registerReceiver(exitReceiver, exitFilter);

        fetchDeepLink();

        // A cold-start intent goes through the same book-opening path as one delivered later to
        // onNewIntent.
        handleMessageIntent(getIntent(), "onCreate");

        GooglePayUtils.getInstance().initGooglePay(this);

        // Trace: if the startup dialog shows, its dismissal runs showNoticeDialog, whose notice
        // dialog then calls checkAppUpdate when dismissed. If no startup dialog appears and no
        // notice has content, checkAppUpdate runs at once. Either way the version check starts
        // only after the last dialog shown is gone.
        Dialog startupDialog = DialogUtil.showStartupDialog(this);
        if (null != startupDialog) {
            startupDialog.setOnDismissListener(di -> showNoticeDialog(di));
        } else {
            // The notice is read from the stored "notice_info" object; a null object or empty
            // content means no notice is shown.
            NoticeBean noticeData = SpUtil.getInstance().getObject("notice_info", NoticeBean.class);
            if (noticeData != null && !TextUtils.isEmpty(noticeData.content)) {
                Dialog noticeDialog = DialogUtil.showNoticeDialog(this, noticeData);
                if (null != noticeDialog) {
                    noticeDialog.setOnDismissListener(di -> onStartupDialogDismissed(di));
                } else {
                    checkAppUpdate();
                }
            } else {
                checkAppUpdate();
            }
        }

    }

    private void openDeepLinkBook(AppLinkData appLinkData) {
        if (null != appLinkData) {
            try {
                // 0 is passed as the fallback; only a positive id opens a book, so a link without
                // a usable id is silently skipped.
                int bookId = getFbDeepLinkBookID(appLinkData.g(), 0);
                if (bookId > 0) LoginHelper.openBook(this, bookId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the notice branch of initDatas for the case where the startup dialog was shown
     * first; each outcome leads to checkAppUpdate.
     */
    private void showNoticeDialog(DialogInterface di) {
        NoticeBean noticeData = SpUtil.getInstance().getObject("notice_info", NoticeBean.class);
        if (null != noticeData && !TextUtils.isEmpty(noticeData.content)) {
            Dialog noticeDialog = DialogUtil.showNoticeDialog(this, noticeData);
            if (null != noticeDialog) {
                noticeDialog.setOnDismissListener(di1 -> onNoticeDismissed(di1));
            } else {
                checkAppUpdate();
            }
        } else {
            checkAppUpdate();
        }
    }

    private void onStartupDialogDismissed(DialogInterface di) {
        checkAppUpdate();
    }

    private void onNoticeDismissed(DialogInterface di) {
        checkAppUpdate();
    }

    private void handleMessageIntent(Intent intent, String entry) {
        try {
            String status = intent.getStringExtra("status");
            // Only a status extra of exactly "Message" opens a book; book_id falls back to 0 when
            // absent. Exceptions, such as from a null intent, are logged.
            if(TextUtils.equals(status, "Message")){
                int bookId = intent.getIntExtra("book_id", 0);
                LoginHelper.openBook(this, bookId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the user must confirm in the exit dialog.
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        if(exitReceiver != null){
            // The receiver is unregistered before the base class tears the activity down.
            unregisterReceiver(exitReceiver);
        }
        super.onDestroy();
        if (exitDialog != null) {
            exitDialog = null;
        }
    }

    // Set once the update check has finished; from then on onResume refreshes the task red dot
    boolean updateChecked = false;
    /**
     * Sends the installed version code as "v". A network error, a parse failure or a nonzero error
     * code all set updateChecked and go straight on to checkTaskReward. When error is 0 the update
     * dialog shows and the reward count waits for the next onResume, which now passes the
     * updateChecked test.
     */
    private void checkAppUpdate() {

        HttpUtil.PostSign(NetPath.UPDATE, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(getString(R.string.server_err));
                updateChecked = true;
                checkTaskReward();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    f gson = new f();
                    AppVersionBean version = gson.j(result, AppVersionBean.class);
                    if (version.error == 0) {
                        DialogUtil.showUpdateDialog(MainActivity.this, version.data);
                        updateChecked = true;
                    } else {
                        updateChecked = true;
                        checkTaskReward();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateChecked = true;
                    checkTaskReward();
                }
            }
        },
        "v", String.valueOf(DeviceUtil.getVersionCode()));
    }

    private void checkTaskReward(){
        try {
            // Users with id 0 are skipped, and the counter is left at its previous value.
            if(CCC.user().id == 0){
                return;
            }

            // Reset before counting, so repeated resumes recount instead of adding to the old
            // total.
            CCC.TASK_REWARD = 0;

            HttpUtil.PostSign(NetPath.TASK_LIST, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On a network failure the week-time check still runs; the counter is 0 from
                    // the reset above.
                    checkWeekTime();
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        f gson = new f();
                        TaskListBean bean = gson.j(result, TaskListBean.class);

                        if(bean.error == 0){
                            TaskListBean.TaskData taskData = bean.data;
                            // Each checked entry whose status is 1 adds one. For example, three
                            // such entries give TASK_REWARD 3, the dot shows and checkWeekTime is
                            // not called.
                            if(taskData.a1 != null && taskData.a1.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a2 != null && taskData.a2.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a4 != null && taskData.a4.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a5 != null && taskData.a5.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a6 != null && taskData.a6.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a7 != null && taskData.a7.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            // Status 0 on a8 stores false under "isSignIn_" plus the user id and
                            // opens the sign-in dialog with sign_coupon and continue_num; status 1
                            // adds one and stores true.
                            if(taskData.a8 != null && taskData.a8.status == 0){
                                SpUtil.getInstance().put("isSignIn_" + CCC.user().id, false);
                                DialogUtil.showSignInDialog(MainActivity.this, taskData.sign_coupon, taskData.a8.continue_num);
                            }else if(taskData.a8 != null && taskData.a8.status == 1){
                                CCC.TASK_REWARD++;
                                SpUtil.getInstance().put("isSignIn_" + CCC.user().id, true);
                            }
                            if(taskData.a12 != null && taskData.a12.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a13 != null && taskData.a13.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a14 != null && taskData.a14.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a15 != null && taskData.a15.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a16 != null && taskData.a16.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a17 != null && taskData.a17.status == 1){
                                CCC.TASK_REWARD++;
                            }
                            if(taskData.a18 != null && taskData.a18.status == 1){
                                CCC.TASK_REWARD++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached even after a parse failure, because the catch falls through here;
                    // only a zero count goes on to the week-time check.
                    if(CCC.TASK_REWARD > 0){
                        setTaskRedDot(true);
                    }else{
                        checkWeekTime();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkWeekTime(){
        try {
            if(CCC.user().id == 0){
                return;
            }

            HttpUtil.PostSign(NetPath.TASK_WEEKTIME, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On failure the dot follows whatever the counter holds.
                    if(CCC.TASK_REWARD > 0){
                        setTaskRedDot(true);
                    }else{
                        setTaskRedDot(false);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        f gson = new f();
                        WeekTimeBean bean = gson.j(result, WeekTimeBean.class);

                        if(bean.error == 0){
                            // Each week-time task with status 1 adds one. The shown callers reach
                            // this only with the counter at 0, so the final count equals the
                            // number of such tasks.
                            for(int i = 0; i < bean.data.task.size(); i++){
                                if(bean.data.task.get(i).status == 1){
                                    CCC.TASK_REWARD++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(CCC.TASK_REWARD > 0){
                        setTaskRedDot(true);
                    }else{
                        setTaskRedDot(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * thirdFragment is created in configViews. Any exception here, such as a null fragment, is
     * logged and not rethrown.
     */
    private void setTaskRedDot(boolean isShow){
        try{
            if(isShow){
                binding.redDot.setVisibility(View.VISIBLE);
            }else{
                // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
                binding.redDot.setVisibility(View.GONE);
            }

            // The third tab is refreshed whether the dot is shown or hidden.
            thirdFragment.refresh();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCurrentPage(int index) {
        // Clamps to the three pages: 5 becomes 2 and -1 becomes 0.
        binding.viewPager.setCurrentItem(Math.min(Math.max(index, 0), 2));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String key = intent.getStringExtra("toSite");
        // A "toSite" value of exactly "task" switches to index 1; any other value keeps the
        // current page.
        if(TextUtils.equals(key, "task")){
            binding.viewPager.setCurrentItem(1);
        }

        handleMessageIntent(intent, "onNewIntent");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the shared permission helper after the base handling.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

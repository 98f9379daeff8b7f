/*
 * Abstract activity base that inflates the subclass's view binding, sets it as content, registers
 * with the default EventBus and sends the system back action to 退出. initViews runs only after the
 * binding, content view and registration exist. onResume and onPause flip the isResume flag and
 * start or stop the navigation bar monitor through 监听. EventScreen heights reach
 * navBarPaddingBottom only while the activity is resumed.
 */
package com.cyririx.lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.Sera;
import com.cyririx.lib.event.EventScreen;
import com.cyririx.lib.utils.NavigationBarMonitor;
import com.cyririx.lib.utils.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类
 *
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    @NonNull
    protected T mBinding;
    @NonNull
    protected Context mContext;
    private String name = getClass().getSimpleName();
    protected NavigationBarMonitor navBarMonitor;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps only the incoming uiMode and copies every other field from the base context's
        // current resources, so the override changes night mode while other settings stay as the
        // base context has them. Any exception is printed and the override is passed on unchanged.
        if (overrideConfiguration != null) {
            try {
                int uiMode = overrideConfiguration.uiMode;
                overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
                overrideConfiguration.uiMode = uiMode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        mBinding = inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        mContext = this;
        // Registration comes before initViews so events posted during view setup can reach
        // onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews();

        // Created after initViews, so initViews must not call 监听; its first use is from onResume,
        // which follows onCreate.
        navBarMonitor = new NavigationBarMonitor(this);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                退出();
            }
        });
    }

    /**
     * 返回键
     */
    protected abstract void 退出();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public abstract void initViews();

    public abstract T inflate(LayoutInflater inflater);

    /**
     * Delivered on the main thread; events that arrive while paused are dropped rather than
     * queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventScreen event) {
        if (isResume) {
            navBarPaddingBottom(event.getHeight());
        }
    }

    protected void navBarPaddingBottom(int height) {
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button finishes the activity directly, without going through 退出.
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }

    boolean isResume;

    @Override
    protected void onPause() {
        isResume = false;
        super.onPause();
        监听(false);
    }

    @Override
    protected void onResume() {
        isResume = true;
        super.onResume();
        监听(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    protected void 吐司提示(int msg) {
        try {
            Toast.singleToast(getString(msg));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when Sera reports no navigation bar, so the monitor is started and stopped only
     * on devices that have one.
     */
    protected void 监听(boolean isOpen) {
        if (Sera.INSTANCE.hasNavBar()) {
            if (isOpen) navBarMonitor.start();
            else navBarMonitor.stop();
        }
    }
}

package com.bravifen.weread;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.bravifen.weread.bean.UserInfo.UserBean;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.OpenScreenActivity;
import com.bravifen.weread.ui.activity.SplashActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.设备登录;
import com.cyririx.lib.utils.SP;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.ApiServer;

/** Runs the app under Robolectric against the stand-in server, started once per test run on a free port. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        // BeforeClass runs once per test class; the static server is started once per JVM and
        // shared by every class.
        if (server == null) {
            // Port 0 lets the system pick a free port; baseUrl carries the chosen one.
            server = ApiServer.start(0);
            // read by WeReadApplication before the manifest's meta-data
            System.setProperty("api_host", server.baseUrl());
        }
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after the timeout. */
    protected static void waitFor(String what, long timeoutMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // In PAUSED mode posted and delayed tasks run only when the looper is idled; each turn
            // advances its clock by 50 ms, and the sleep gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and starts that one as the system would. */
    protected static Activity follow(Activity from, long timeoutMs) throws ClassNotFoundException {
        // An array so the lambda can hand the intent back.
        Intent[] next = new Intent[1];
        // a system screen (such as the permission request) is not one of the app's
        waitFor("an activity started by " + from.getClass().getSimpleName(), timeoutMs,
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("activity: " + cls.getName());
        // setup() takes the activity through create, start and resume with the intent it was
        // started with.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** Opens the app from its launcher with a gender already chosen, and returns the home screen it reaches. */
    protected static HomeActivity startHome() throws ClassNotFoundException {
        Activity splash = startSplash();
        Activity next = follow(splash, 20_000);
        // the cold-start open-screen page, when one is due today, is started over home: it is closed
        if (next instanceof OpenScreenActivity) {
            next.finish();
            // The splash started home as well; with the open-screen page taken, the next intent
            // from the splash is home.
            next = follow(splash, 1_000);
        }
        return (HomeActivity) next;
    }

    /** Opens the app from its launcher with a gender already chosen, and returns its splash screen. */
    protected static Activity startSplash() {
        // -1 means no gender is stored; a gender set by an earlier test is kept.
        if (SP.get().getInt("男女频设置", -1) == -1) Sera.setGender(1);
        // screens started by an earlier part of the test are not this start's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** The first fragment of the type, searched through the added fragments and theirs. */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // Children are searched only in added fragments, depth-first, so the first match in
            // fragment order wins.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list's item at the position, once the list has laid it out. */
    protected static View item(RecyclerView rv, int position) {
        waitFor("item " + position, 5_000, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's item at the position, laid out as on screen. */
    protected static View laidOutItem(RecyclerView rv, int position) {
        // Measured at 540 wide and up to 2000 tall, so only items within that height get a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name shown on the list's first book. */
    protected static String firstName(RecyclerView rv) {
        return ((TextView) laidOutItem(rv, 0).findViewById(R.id.book_name_tv)).getText().toString();
    }

    /** Signs in as a new device user through the app's device login, as the login sheet does, and keeps that user. */
    protected static UserInfo deviceLogin() {
        // a device of its own for each sign-in, as a new phone would have
        android.provider.Settings.Secure.putString(Sera.mContext.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        // Set by the callback; null until the login answers.
        String[] reply = new String[1];
        new 设备登录(new OnLoginCallBack() {
            @Override
            public void success(int code, String msg) {
                reply[0] = msg;
            }

            @Override
            public void fail(int code, String msg) {
                // An empty reply still ends the wait below instead of running into the timeout.
                reply[0] = "";
            }
        }).登录(Api.LOGIN_DEVICE(), Sera.getLanguage(), Sera.getGender());
        waitFor("device login", 10_000, () -> reply[0] != null);
        UserBean bean = new Gson().fromJson(reply[0], UserBean.class);
        Sera.setUser(bean.data.user);
        return bean.data.user;
    }

    /** Draws the activity's window to target/screens/NAME.png. */
    protected static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // A fixed 540×960 frame, independent of the emulated display.
        int w = 540, h = 960;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        // Relative to the working directory; the folder is created on first use.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        return out;
    }
}

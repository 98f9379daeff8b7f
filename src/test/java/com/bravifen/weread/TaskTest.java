/*
 * Exercises home's rewards tab and the screens it leads to: the daily task list, the check-in,
 * reading-time slots, rewarded videos, the share task with a Facebook post, and the welfare page
 * for new users. Most tests sign in with deviceLogin, open the tab with openTasks and read the
 * balance from Sera.getUser().coupon_float, so each credit is checked as the app records it.
 * Reopening the tab is how a test reads the server's fresh state, and claim waits for the coin
 * popup that ends each credited request. The @After hook clears the rewarded-ad fill and reward so
 * neither carries into the next test.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.UserBenefitActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.阅读计时器;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.NativeProtocol;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import perfect.planet.reader.NewReaderActivity;

/** The task centre, sign-in, reading-time, rewarded-video and share tasks, and the new-user welfare page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskTest extends AppTest {

    @After
    public void noAdFill() {
        RewardedAd.testFill = false;
        RewardedAd.testReward = null;
    }

    /** Opens the app to home, taps its rewards tab and waits for the server's tasks to show. */
    private static HomeActivity openTasks() throws Exception {
        Sera.setGender(1); // startHome presets the gender only when one was set before
        SP.get().putBoolean("新人福利页-开关-前端", false); // the new-user welfare page was seen
        HomeActivity home = startHome();
        // lay4 in homeTab opens the rewards tab; the list counts as loaded once it has rows and
        // psl is gone.
        home.findViewById(R.id.homeTab).findViewById(R.id.lay4).performClick();
        RecyclerView rv = home.findViewById(R.id.task_rv);
        waitFor("the task list", 10_000, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                && home.findViewById(R.id.psl).getVisibility() == View.GONE);
        return home;
    }

    /** A daily task row (rows are sorted: video, top up, share, invite, rate). */
    private static View taskRow(HomeActivity home, int row) {
        RecyclerView rv = home.findViewById(R.id.task_rv);
        // Measuring at 540 px wide with unbounded height and laying out lets every row get a view
        // holder, so any row index can be found; without it a row not yet laid out gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 540, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    private static TextView taskButton(HomeActivity home, int row) {
        return taskRow(home, row).findViewById(R.id.status_btn);
    }

    private static String taskTitle(HomeActivity home, int row) {
        return ((TextView) taskRow(home, row).findViewById(R.id.task_title_tv)).getText().toString();
    }

    /** The ids of the books on the user's shelf, as the server lists them. */
    private static java.util.List<Integer> shelf() throws Exception {
        // A one-slot array lets the callback hand the reply back for the wait below.
        String[] reply = new String[1];
        java.util.HashMap<String, Object> params = Sera.params();
        params.put("user_id", Sera.getUser().id);
        params.put("token", Sera.getUser().token);
        // Asks the server directly with the user's id and token, without going through any screen.
        new Http().get(Api.GET_BOOKSHELF(), params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                reply[0] = result;
            }
        });
        waitFor("the shelf", 10_000, () -> reply[0] != null);
        // Reads data.book as an array and collects each entry's id in the server's order; an empty
        // shelf gives an empty list.
        org.json.JSONArray books = new org.json.JSONObject(reply[0]).getJSONObject("data").getJSONArray("book");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (int i = 0; i < books.length(); i++) ids.add(books.getJSONObject(i).getInt("id"));
        return ids;
    }

    private static String text(HomeActivity home, int res) {
        return home.getString(res);
    }

    /** Taps a button whose request ends in the coin popup, and waits for the popup. */
    private static void claim(HomeActivity home, View button) {
        View popup = home.findViewById(R.id.receive_lay);
        // Hiding the popup first means one left visible by an earlier claim cannot satisfy the
        // wait.
        popup.setVisibility(View.GONE);
        button.performClick();
        waitFor("the coin popup", 10_000, () -> popup.getVisibility() == View.VISIBLE);
    }

    /** The phone has the Facebook app; the SDK is started as its init provider would, with its background work kept off the network. */
    private static void facebookAppInstalled() {
        // A package named com.facebook.katana is installed so the app finds the Facebook app on
        // the phone.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        // granted at install, as the manifest asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        // The guard stops a second sdkInitialize once the SDK is up; the no-op executor drops its
        // background tasks and EXPLICIT_ONLY stops automatic event flushes.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setExecutor(task -> { });
            AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void taskCentreListsTheServersTasks() throws Exception {
        deviceLogin();
        HomeActivity home = openTasks();
        screenshot(home, "tasks-centre");
        RecyclerView rv = home.findViewById(R.id.task_rv);
        // Five daily rows in the order taskRow gives, so row 2 is the share task.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Share a book", taskTitle(home, 2));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.vip_rv)).getAdapter().getItemCount());
        assertEquals(text(home, R.string.sign), ((TextView) home.findViewById(R.id.sign_in_btn)).getText().toString());
        // dotIv shows while the day's check-in is still unclaimed.
        assertEquals("a check-in is claimable", View.VISIBLE, home.findViewById(R.id.dotIv).getVisibility());
    }

    @Test
    public void aGuestIsSentToSignInInsteadOfCheckingIn() throws Exception {
        // A fresh UserInfo is a guest, so the server refuses the task list.
        Sera.setUser(new UserInfo());
        Sera.setGender(1);
        SP.get().putBoolean("新人福利页-开关-前端", false);
        HomeActivity home = startHome();
        home.findViewById(R.id.homeTab).findViewById(R.id.lay4).performClick();
        waitFor("the refused task list", 10_000, () -> home.findViewById(R.id.swipe_refresh_layout).getVisibility() == View.VISIBLE);
        while (shadowOf(home).getNextStartedActivity() != null) ;

        // The loop above drained every intent started so far, so the one read next is what this
        // click starts.
        home.findViewById(R.id.sign_in_btn).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith(".LoginDialogActivity"));
        assertEquals("Welfare1", login.getStringExtra("来源"));
        // No coin popup appears for a guest.
        assertEquals(View.GONE, home.findViewById(R.id.receive_lay).getVisibility());
    }

    @Test
    public void signInCreditsOnceAndIsRefusedTheSecondTimeTheSameDay() throws Exception {
        deviceLogin();
        HomeActivity home = openTasks();
        claim(home, home.findViewById(R.id.sign_in_btn));
        // One check-in credits 10, after which dotIv hides and the button reads re_sign.
        assertEquals(10.0, Sera.getUser().coupon_float, 0);
        assertEquals("nothing left to claim", View.GONE, home.findViewById(R.id.dotIv).getVisibility());
        assertEquals(text(home, R.string.re_sign), ((TextView) home.findViewById(R.id.sign_in_btn)).getText().toString());

        // the same day again, with the app's own note of it gone: the server's list refuses it
        User.今天签到(false);
        // Reopening fetches the list again, so the button's state now comes from the server alone.
        home = openTasks();
        assertEquals("the server kept one credit", 10.0, Sera.getUser().coupon_float, 0);
        TextView button = home.findViewById(R.id.sign_in_btn);
        assertEquals(text(home, R.string.re_sign), button.getText().toString());
        button.performClick();
        // idle runs the click's queued work; with the popup still hidden and the balance at 10,
        // the second check-in credited nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.receive_lay).getVisibility());
        assertEquals(10.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void readingTimeTaskIsClaimableAfterTheReportedTimeAndCreditsOnce() throws Exception {
        deviceLogin();
        HomeActivity home = openTasks();
        TextView slot = home.findViewById(R.id.rt_1_tv);
        assertEquals("10 min", slot.getText().toString());
        // Before any reading, tapping the first slot credits nothing.
        slot.performClick();
        assertEquals(0.0, Sera.getUser().coupon_float, 0);

        // ten minutes of reading, reported the way the reader's timer does
        阅读计时器 timer = new 阅读计时器(1);
        timer.set阅读时长(600L);
        timer.end();
        waitFor("the reading time report", 10_000, () -> timer.get阅读时长() == 0);

        home = openTasks();
        TextView claimable = home.findViewById(R.id.rt_1_tv);
        // After the report the first slot turns claimable while the second still shows its 30 min
        // target.
        assertEquals(text(home, R.string.领取), claimable.getText().toString());
        assertEquals("30 min", ((TextView) home.findViewById(R.id.rt_2_tv)).getText().toString());
        claim(home, claimable);
        assertEquals(10.0, Sera.getUser().coupon_float, 0);
        assertEquals(text(home, R.string.已领取), claimable.getText().toString());

        // A third open must still show 已领取 and the same balance, so the server recorded the claim
        // only once.
        home = openTasks();
        assertEquals(text(home, R.string.已领取), ((TextView) home.findViewById(R.id.rt_1_tv)).getText().toString());
        assertEquals("the server credited it once", 10.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void rewardedVideoCreditsOnlyOnAnEarnedReward() throws Exception {
        // testFill lets an ad load; testReward stays null for the first round, so that round ends
        // with no reward and the count stays 0/3.
        RewardedAd.testFill = true;
        deviceLogin();
        HomeActivity home = openTasks();

        // watched, but closed before the reward
        taskButton(home, 0).performClick();
        waitFor("the ad round", 10_000, () -> home.findViewById(R.id.psl).getVisibility() == View.GONE);
        assertEquals("Watch a video(0/3)", taskTitle(home, 0));

        // A non-null RewardItem makes the next round end with a reward, raising the count to 1/3.
        RewardedAd.testReward = new RewardItem() {
        };
        taskButton(home, 0).performClick();
        waitFor("the finished video", 10_000, () -> taskTitle(home, 0).equals("Watch a video(1/3)"));
        TextView button = taskButton(home, 0);
        assertEquals(text(home, R.string.领取), button.getText().toString());
        assertEquals(0.0, Sera.getUser().coupon_float, 0);
        // The count rising only makes the task claimable; the 10 coins arrive with the claim
        // itself.
        claim(home, button);
        assertEquals(10.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void shareTaskCompletesAfterAShare() throws Exception {
        facebookAppInstalled();
        deviceLogin();
        HomeActivity home = openTasks();
        // Row 2 is the share task; its button opens the book picker screen.
        taskButton(home, 2).performClick();
        Activity share = follow(home, 10_000);
        RecyclerView books = share.findViewById(R.id.rv);
        waitFor("the books to share", 10_000, () -> books.getAdapter().getItemCount() > 0);
        // The same 540 px layout as taskRow, so row 0's select button exists before it is clicked.
        books.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        books.layout(0, 0, 540, books.getMeasuredHeight());
        screenshot(share, "tasks-share");
        books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_btn).performClick();

        // Facebook answers that the post was made
        share.findViewById(R.id.share_facebook_lay).performClick();
        ShadowActivity.IntentForResult[] dialog = new ShadowActivity.IntentForResult[1];
        // Polls started-for-result intents until one targets FacebookActivity, passing over any
        // others the share screen started.
        waitFor("the Facebook share dialog", 10_000, () -> (dialog[0] = shadowOf(share).getNextStartedActivityForResult()) != null
                && new ComponentName(share, FacebookActivity.class).equals(dialog[0].intent.getComponent()));
        // A bundle with a post_id is wrapped by NativeProtocol into the protocol's result intent
        // and delivered as RESULT_OK, as the Facebook dialog would return it; the share screen
        // then finishes.
        Bundle posted = new Bundle();
        posted.putString("post_id", "1");
        shadowOf(share).receiveResult(dialog[0].intent, Activity.RESULT_OK,
                NativeProtocol.createProtocolResultIntent(dialog[0].intent, posted, null));
        assertTrue(share.isFinishing());

        // The home list updates to claimable without being reopened, so its button is polled.
        waitFor("the share task to be claimable", 10_000, () -> taskButton(home, 2).getText().toString().equals(text(home, R.string.领取)));
        claim(home, taskButton(home, 2));
        assertEquals(20.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void newUserWelfarePageAddsABookAndOpensTheReader() throws Exception {
        // The flag set true makes startHome go on to the welfare page, as on a fresh install.
        SP.get().putBoolean("新人福利页-开关-前端", true); // as installed
        deviceLogin();
        Sera.setGender(1);
        HomeActivity home = startHome();
        Activity page = follow(home, 10_000);
        assertTrue(page instanceof UserBenefitActivity);
        // pageStatus hides once the picked books have loaded.
        waitFor("the picked books", 10_000, () -> page.findViewById(R.id.pageStatus).getVisibility() == View.GONE);
        screenshot(page, "tasks-welfare");
        RecyclerView books = page.findViewById(R.id.bookRv);
        assertTrue(books.getAdapter().getItemCount() > 0);
        String chapter = ((TextView) page.findViewById(R.id.chapterTv)).getText().toString();
        assertTrue(chapter, !chapter.isEmpty());

        // addBtn adds the picked book and toReadBtn starts the reader, finishing this page.
        page.findViewById(R.id.addBtn).performClick();
        page.findViewById(R.id.toReadBtn).performClick();
        Intent reader = shadowOf(page).getNextStartedActivity();
        assertEquals(NewReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(page.isFinishing());
        // The book id is taken from the reader's intent, so the shelf check needs no knowledge of
        // which book was picked.
        int book = reader.getIntExtra("bookId", 0);
        waitFor("the added toast", 10_000, () -> ShadowToast.showedToast(home.getString(R.string.collect_book_success)));
        // The shelf must hold exactly that one book, showing the add reached the server.
        assertEquals(java.util.List.of(book), shelf());
    }
}

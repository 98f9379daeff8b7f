/*
 * Drives the reader's unlock page for paid chapters under Robolectric. Each test sets up the
 * account, opens the reader at a chapter through openAt, takes the unlock item from unlockPage and
 * clicks one of its buttons, found through view. It then checks what follows: the chapter's unlock
 * flag, the activity or toast that was started, and the coin balance in Sera.getUser(). A chapter
 * id packs the book and the chapter number, so the detail map is read at the chapter's zero-based
 * position. Reward-ad behaviour comes from RewardedAd's static test fields, which noAdFill resets
 * after every test.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.reader.ReaderUnlockItem;
import app.reader.core.ReaderNavigator;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import perfect.planet.reader.NewReaderActivity;

/** Unlocking paid chapters in the reader, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class UnlockTest extends AppTest {
    /** Book 101's chapter 4, the first paid one; book 107 is a book_type 3 (ad unlock) book. */
    private static final int PAID = 10104;

    /** Opens the reader at a chapter with the intent ReaderNavigator.openReader builds, and waits for its unlock page. */
    private static NewReaderActivity openAt(int bookId, int chapterId) throws Exception {
        Sera.setGender(1);
        HomeActivity home = startHome();
        ReaderNavigator.INSTANCE.openReader(home, "info", "read", bookId, 0, chapterId, "",
                false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NewReaderActivity reader = (NewReaderActivity) follow(home, 10_000);
        // The page position is zero-based and the chapter number is the id's last two digits. For
        // example, 10104 % 100 - 1 = 3, the same index the tests pass to getChapterDetailMap.
        waitFor("the chapter's page", 10_000, () -> reader.getMBinding().readerView.getVisibleModel() != null
                && reader.getMBinding().readerView.getVisibleModel().getPage().getChapterPosition() == chapterId % 100 - 1);
        return reader;
    }

    private static ReaderUnlockItem unlockPage(NewReaderActivity reader) {
        // Polls for up to 5 seconds until the visible model is the unlock item. The cast below
        // reads the model a second time, so it relies on the page not changing in between.
        waitFor("the unlock page", 5_000, () -> reader.getMBinding().readerView.getVisibleModel() instanceof ReaderUnlockItem);
        return (ReaderUnlockItem) reader.getMBinding().readerView.getVisibleModel();
    }

    private static View view(ReaderUnlockItem item, int id) {
        return item.getView().findViewById(id);
    }

    @After
    public void noAdFill() {
        // These fields are static, so a filled or rewarding ad set by one test would otherwise
        // carry into the next. False and null give no fill and no reward.
        RewardedAd.testFill = false;
        RewardedAd.testReward = null;
    }

    private static UserInfo userWith(double coins) {
        UserInfo user = deviceLogin();
        // Sets the balance of the account deviceLogin just signed in. The tests pass 0, 1 or 100
        // to reach the borrow, pay-page and buy paths.
        server.setCoins(user.id, coins);
        return user;
    }

    @Test
    public void aSignedOutReaderIsAskedToLogIn() throws Exception {
        Sera.logout(2, "test");
        NewReaderActivity reader = openAt(101, PAID);
        ReaderUnlockItem item = unlockPage(reader);
        assertEquals(reader.getString(R.string.login), ((TextView) view(item, R.id.btn)).getText().toString());
        // When signed out, the auto-buy toggle is hidden and the main button offers only login.
        assertEquals(View.GONE, view(item, R.id.auto_btn).getVisibility());
        view(item, R.id.btn).performClick();
        assertEquals("com.bravifen.weread.ui.activity.LoginDialogActivity",
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enoughCoinsUnlockAndShowTheChapter() throws Exception {
        userWith(100);
        NewReaderActivity reader = openAt(101, PAID);
        ReaderUnlockItem item = unlockPage(reader);
        screenshot(reader, "unlock-page");
        // Index 3 is chapter 4 of book 101. It starts locked, so the unlock checked below comes
        // from the click.
        assertFalse(reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        view(item, R.id.btn).performClick();
        waitFor("the bought chapter", 5_000, () -> reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        assertTrue(reader.getChapterDetailMap().get(3).chapter_detail_info.content.length() > 500);
        // Unlocking the chapter data and replacing the page happen separately, so the test waits
        // again until the unlock item leaves the view.
        waitFor("the chapter's text", 5_000,
                () -> !(reader.getMBinding().readerView.getVisibleModel() instanceof ReaderUnlockItem));
        // The test checks only that the balance fell below the starting 100, not the chapter's
        // price.
        assertTrue(Sera.getUser().coupon_float < 100);
    }

    @Test
    public void tooFewCoinsOpenThePayPage() throws Exception {
        userWith(1);
        NewReaderActivity reader = openAt(101, PAID);
        view(unlockPage(reader), R.id.btn).performClick();
        // One coin is too few, so the click opens the pay page instead. The balance stays at 1,
        // compared within 0.001 because coupon_float is a double.
        assertTrue(shadowOf(reader).getNextStartedActivity().getComponent().getClassName().endsWith(".pay.NewPayActivity"));
        assertFalse(reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        assertEquals(1.0, Sera.getUser().coupon_float, 0.001);
    }

    @Test
    public void autoBuyUnlocksTheNextPaidChapter() throws Exception {
        userWith(100);
        NewReaderActivity reader = openAt(101, PAID);
        view(unlockPage(reader), R.id.auto_btn).performClick();
        // The test waits for the user's auto_buy flag before closing the reader, so the next
        // chapter opens with the flag already set.
        waitFor("auto-buy on", 5_000, () -> Sera.getUser().auto_buy == 1);
        reader.finish();
        // PAID + 1 is 10105, chapter 5, which sits at index 4. It must be bought as it opens, with
        // no click.
        NewReaderActivity next = openAt(101, PAID + 1);
        waitFor("the chapter bought on opening", 5_000, () -> next.getChapterDetailMap().get(4) != null
                && next.getChapterDetailMap().get(4).user_chapter_info.is_unlock);
        assertTrue(Sera.getUser().coupon_float < 100);
    }

    @Test
    public void aRewardedAdThatGrantsNoRewardUnlocksNothingAndUsesUpTheDay() throws Exception {
        userWith(100);
        NewReaderActivity reader = openAt(107, 10704);
        ReaderUnlockItem item = unlockPage(reader);
        assertEquals(View.VISIBLE, view(item, R.id.ad_btn).getVisibility());
        view(item, R.id.ad_btn).performClick();
        // the ad never rewards, so it ends as a failed ad: no unlock, and no more ad unlocks today
        waitFor("the ad's end", 5_000, Sera::今日不可用广告解锁);
        // A second press, after the day's ad unlocks are used up, is answered with the used-up
        // toast.
        view(item, R.id.ad_btn).performClick();
        assertEquals(reader.getString(R.string.今日广告已用完), ShadowToast.getTextOfLatestToast());
        assertFalse(reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        // The failed ad left chapter 3 locked and the balance unchanged.
        assertEquals(100.0, Sera.getUser().coupon_float, 0.001);
    }

    @Test
    public void aRewardedAdThatGrantsItsRewardUnlocksWithoutCoins() throws Exception {
        // With testFill set, a load returns an ad that show opens and closes at once.
        RewardedAd.testFill = true;
        // An empty anonymous RewardItem is enough, because show grants any testReward that is not
        // null.
        RewardedAd.testReward = new RewardItem() {
        };
        userWith(100);
        NewReaderActivity reader = openAt(107, 10704);
        view(unlockPage(reader), R.id.ad_btn).performClick();
        waitFor("the chapter unlocked by the ad", 5_000, () -> reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        // The chapter opens without spending, so the balance stays at 100.
        assertEquals(100.0, Sera.getUser().coupon_float, 0.001);
    }

    @Test
    public void aBorrowBookLendsThePaidChapterWithoutCoins() throws Exception {
        userWith(0);
        NewReaderActivity reader = openAt(112, 11204); // book 112 is a book_type 4 (borrow) book
        ReaderUnlockItem item = unlockPage(reader);
        // With zero coins on this book, the main button offers borrowing instead of paying.
        assertEquals(reader.getString(R.string.去借读), ((TextView) view(item, R.id.btn)).getText().toString());
        view(item, R.id.btn).performClick();
        waitFor("the borrowed chapter", 5_000, () -> reader.getChapterDetailMap().get(3).user_chapter_info.is_unlock);
        // A borrowed chapter carries unlock_type 2. Its 14 remaining borrow days are read from
        // getChapterBeans, not from the detail map.
        assertEquals(2, reader.getChapterDetailMap().get(3).user_chapter_info.unlock_type);
        assertEquals(14, reader.getChapterBeans().get(3).user_chapter_info.borrow_remain_day);
        assertEquals(0.0, Sera.getUser().coupon_float, 0.001);
    }
}

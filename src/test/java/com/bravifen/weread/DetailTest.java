/*
 * Tests the book detail screen and the screens it leads to, each launched fresh with startHome
 * against AppTest's server. Expected values are fetched from the same server over HTTP with api,
 * which returns the data object of a reply, so assertions compare screen text with what the server
 * serves rather than with fixed strings. started drains the application's queue of started
 * intents, skipping permission requests, to catch screens launched from any context; follow is
 * used when the starting activity is known. The report tests read server.reports(), whose entries
 * have the form kind:id:type.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.pay.NewPayActivity;
import com.bravifen.weread.ui.activity.BookDetailActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.KomentarActivity;
import com.bravifen.weread.ui.activity.KomentarListActivity;
import com.bravifen.weread.ui.activity.ShareActivity;
import com.bravifen.weread.ui.activity.UrgeActivity;
import com.bravifen.weread.ui.fragment.HomeFragment;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.facebook.internal.FacebookInitProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.reader.ReaderNavigator;
import perfect.planet.reader.NewReaderActivity;

/** Book detail, comments, urge, reward and share, each from the app's start against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest extends AppTest {

    /** Home → the bookstore's first hot book → its detail, loaded. */
    private static BookDetailActivity openDetail() throws Exception {
        Sera.setGender(1); // startHome presets only a gender already chosen
        HomeActivity home = startHome();
        // The hot row is read from HomeFragment's own view, found among nested fragments, rather
        // than from the activity.
        HomeFragment store = find(home.getSupportFragmentManager(), HomeFragment.class);
        RecyclerView hot = store.requireView().findViewById(R.id.hot_books_rv);
        // Waits for both the adapter and its items, since the row can be unbound or empty before
        // the reply.
        waitFor("hot books", 10_000, () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        click(hot, 0);
        BookDetailActivity detail = (BookDetailActivity) follow(home, 5_000);
        TextView name = detail.findViewById(R.id.bookNameTv);
        // A non-empty book name is the sign that the detail's data has been bound.
        waitFor("book detail", 10_000, () -> name.getText().length() > 0);
        return detail;
    }

    /** Home → a book's end page, with the intent the reader sends at the end of a book. */
    private static UrgeActivity openUrge(int bookId) throws Exception {
        Sera.setGender(1);
        HomeActivity home = startHome();
        // The end page is opened from home through ReaderNavigator.openUrge rather than from a
        // reader screen.
        new ReaderNavigator(home, new Intent()).openUrge(bookId);
        UrgeActivity urge = (UrgeActivity) follow(home, 5_000);
        // A non-empty rewardTv is the sign that the end page's data arrived.
        waitFor("book end page", 10_000, () -> text(urge, R.id.rewardTv).length() > 0);
        return urge;
    }

    /** The detail's comment list, loaded. */
    private static KomentarListActivity openComments(BookDetailActivity detail) throws Exception {
        detail.findViewById(R.id.commentMoreBtn).performClick();
        KomentarListActivity list = (KomentarListActivity) follow(detail, 5_000);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The wait needs at least one comment, so the server must hold comments for the book.
        waitFor("comments", 10_000, () -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The list's post button → the comment editor. */
    private static KomentarActivity openEditor(KomentarListActivity list) throws Exception {
        list.findViewById(R.id.postBtn).performClick();
        return (KomentarActivity) follow(list, 5_000);
    }

    /** Writes the comment and sends it, reading the comment rules first where the editor shows them. */
    private static void submit(KomentarActivity editor, String words) {
        ((EditText) editor.findViewById(R.id.komentarContentEt)).setText(words);
        editor.findViewById(R.id.confirm_btn).performClick();
        // When the first tap shows a rules dialog instead of sending, its confirm is pressed and
        // send is tapped again; the isShowing check passes over a dialog left from an earlier
        // step.
        Dialog rules = ShadowDialog.getLatestDialog();
        if (rules != null && rules.isShowing()) {
            rules.findViewById(R.id.confirm_btn).performClick();
            editor.findViewById(R.id.confirm_btn).performClick();
        }
    }

    private static void click(RecyclerView rv, int position) {
        // Waits for the view holder through item instead of laying the list out by hand.
        item(rv, position).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next screen the app starts, passing over the system's permission requests. */
    private static Intent started(String what) {
        Intent[] next = new Intent[1];
        // Drains the queue on each poll: permission requests are skipped and the first other
        // intent ends the wait, so a REQUEST_PERMISSIONS intent followed by the reader's intent
        // yields the reader's.
        waitFor(what, 5_000, () -> {
            while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())) return true;
            return false;
        });
        return next[0];
    }

    /** What the server itself answers (the data of its reply), to compare the screens with. */
    private static JSONObject api(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            // Reads the whole reply as UTF-8 JSON and keeps only its data object.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    @Test
    public void detailShowsTheBookAndOpensTheReaderAtTheFirstOrAChosenChapter() throws Exception {
        BookDetailActivity detail = openDetail();
        // The detail exposes the id of the book it shows through its companion, and that id is
        // used to ask the server for the same book.
        int bookId = BookDetailActivity.Companion.getCurrentBookId();
        JSONObject book = api("app/v2/book_info/detail?book_id=" + bookId).getJSONObject("book_info");
        assertEquals(book.getString("title"), text(detail, R.id.bookNameTv));
        assertEquals(book.getString("author"), text(detail, R.id.authorTv));
        assertTrue(text(detail, R.id.bookBriefTv).length() > 0);
        // One label for each tag in the server's book_info.
        assertEquals(book.getJSONArray("tag").length(), ((RecyclerView) detail.findViewById(R.id.bookLabelRv)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) detail.findViewById(R.id.commentsRv)).getAdapter().getItemCount() > 0);

        detail.findViewById(R.id.readBtn).performClick();
        Intent read = started("the reader");
        assertEquals(NewReaderActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(bookId, read.getIntExtra("bookId", 0));
        assertEquals("the reader goes on from the user's place, the first chapter for a new reader", 0, read.getIntExtra("chapterId", -1));

        // Opening the chapter list shows chapter_rv inside the detail itself, so no new activity
        // is followed.
        detail.findViewById(R.id.bookChapterLay).performClick();
        RecyclerView chapters = detail.findViewById(R.id.chapter_rv);
        // The list must hold as many rows as the server's chapter_num.
        assertEquals(book.getInt("chapter_num"), chapters.getAdapter().getItemCount());
        click(chapters, 2);
        read = started("the reader at a chapter");
        assertEquals(bookId, read.getIntExtra("bookId", 0));
        // The third entry of the user's chapter list gives the id that the tapped row, at position
        // 2, must send.
        int third = api("app/reader/bookAndChapter?book_id=" + bookId).getJSONArray("userChapterList")
                .getJSONObject(2).getJSONObject("chapter_info").getInt("id");
        assertEquals(third, read.getIntExtra("chapterId", 0));
        detail.findViewById(R.id.empty_view).performClick(); // closes the chapter list
        screenshot(detail, "detail-book");
    }

    @Test
    public void aBookTheServerLacksShowsTheRetryPage() throws Exception {
        Sera.setGender(1);
        HomeActivity home = startHome();
        // Book 999 must be missing from the server, so the detail must show its status page with a
        // retry button.
        app.ui.AdTracker.openBookDetail(home, "push", 999, "");
        BookDetailActivity detail = (BookDetailActivity) follow(home, 5_000);
        View status = detail.findViewById(R.id.pageStatus);
        View retry = status.findViewById(R.id.btn);
        waitFor("the retry page", 10_000, () -> status.getVisibility() == View.VISIBLE && retry.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBookCanBeReported() throws Exception {
        BookDetailActivity detail = openDetail();
        int bookId = BookDetailActivity.Companion.getCurrentBookId();
        View operate = detail.findViewById(R.id.operateLay);
        detail.findViewById(R.id.moreBtn).performClick();
        // moreBtn shows the operate panel at once, without a wait.
        assertEquals(View.VISIBLE, operate.getVisibility());
        operate.findViewById(R.id.reportBtn).performClick();
        click(operate.findViewById(R.id.tipOffRv), 0); // the first reason offered, type 2
        operate.findViewById(R.id.confirmBtn).performClick();
        // The wait message carries the current report list, so a timeout shows what the server did
        // record.
        waitFor("the report " + server.reports(), 5_000, () -> server.reports().contains("book:" + bookId + ":2"));
        waitFor("the report closing", 5_000, () -> operate.getVisibility() == View.GONE);
    }

    @Test
    public void aCommentIsPostedAndThenListed() throws Exception {
        deviceLogin();
        BookDetailActivity detail = openDetail();
        // openComments runs twice: the first list gives the count before posting, and the second
        // opens the editor.
        int before = ((RecyclerView) openComments(detail).findViewById(R.id.recyclerView)).getAdapter().getItemCount();
        KomentarActivity editor = openEditor(openComments(detail));
        String words = "Read it in one night, and the ending still surprised me.";
        submit(editor, words);
        // The editor finishing is taken as the sign that the post went through.
        waitFor("the comment to be posted", 5_000, editor::isFinishing);

        // A new list is opened so that the count comes from a fresh load.
        KomentarListActivity list = openComments(detail);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(before + 1, rv.getAdapter().getItemCount());
        // The new comment must come first, at position 0.
        assertEquals(words, ((TextView) item(rv, 0).findViewById(R.id.komentar_content_tv)).getText().toString());
        screenshot(list, "detail-comments");
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        deviceLogin();
        BookDetailActivity detail = openDetail();
        int bookId = BookDetailActivity.Companion.getCurrentBookId();
        // The count comes from the server itself, so the final check shows that nothing was
        // stored, not just that the screen did not change.
        int before = api("app/comment/index?book_id=" + bookId).getJSONArray("comment").length();
        KomentarActivity editor = openEditor(openComments(detail));
        // Only spaces and a newline, which must count as empty.
        submit(editor, "  \n ");
        assertEquals(editor.getString(R.string.留言不能为空), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(before, api("app/comment/index?book_id=" + bookId).getJSONArray("comment").length());
    }

    @Test
    public void aCommentCanBeReported() throws Exception {
        BookDetailActivity detail = openDetail();
        int bookId = BookDetailActivity.Companion.getCurrentBookId();
        // The server's first comment must be the one the list shows at position 0.
        int newest = api("app/comment/index?book_id=" + bookId).getJSONArray("comment").getJSONObject(0).getInt("id");
        RecyclerView rv = openComments(detail).findViewById(R.id.recyclerView);
        item(rv, 0).findViewById(R.id.tip_off_tv).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // set_btn_2 must send reason type 2, which the report entry below checks.
        reasons.findViewById(R.id.set_btn_2).performClick();
        waitFor("the report", 5_000, () -> server.reports().contains("comment:" + newest + ":2"));
        assertFalse(reasons.isShowing());
    }

    @Test
    public void theBookEndPageShowsTheRewardsAndOtherBooks() throws Exception {
        int bookId = 101;
        JSONObject end = api("app/v2/book_info/last_chapter_page?book_id=" + bookId);
        UrgeActivity urge = openUrge(bookId);
        // Reward totals are compared as strings, the way the text views show them.
        assertEquals(String.valueOf(end.getJSONObject("reward_info").getInt("total_num")), text(urge, R.id.rewardTv));
        assertEquals(String.valueOf(end.getJSONObject("reward_info").getInt("total_coupon")), text(urge, R.id.myCouponTv));
        assertEquals(end.getJSONObject("book_update_tip").getString("sub_title"), text(urge, R.id.tipsTv));
        // Recommended books get their own wait, because they may fill in after rewardTv.
        waitFor("the other books", 5_000, () -> text(urge, R.id.bookNameTv).length() > 0);
        assertEquals(end.getJSONArray("recommend").getJSONObject(0).getString("title"), text(urge, R.id.bookNameTv));
        screenshot(urge, "detail-urge");
        // a finished book (103) has its own title and line
        JSONObject tip = api("app/v2/book_info/last_chapter_page?book_id=103").getJSONObject("book_update_tip");
        UrgeActivity finished = openUrge(103);
        // A finished book's title is shown with an em dash on each side.
        assertEquals("— " + tip.getString("title") + " —", text(finished, R.id.titleTv));
        assertEquals(tip.getString("sub_title"), text(finished, R.id.tipsTv));
    }

    @Test
    public void rewardingTheAuthorSpendsTheCoins() throws Exception {
        UserInfo me = deviceLogin();
        // Gives the new user 100 coins on the server, so the 100.0 checked below must come from
        // the server.
        server.setCoins(me.id, 100);
        int bookId = 101;
        int rewards = api("app/v2/book_info/last_chapter_page?book_id=" + bookId).getJSONObject("reward_info").getInt("total_num");
        UrgeActivity urge = openUrge(bookId);
        assertEquals(100.0, Sera.getUser().coupon_float, 0);
        urge.findViewById(R.id.rewardBtn).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        // The second amount button must be worth 20 coins.
        reward.findViewById(R.id.btn2_lay).performClick();
        assertEquals("20", ((TextView) reward.findViewById(R.id.btn2_tv)).getText().toString());
        reward.findViewById(R.id.confirm_btn).performClick();
        waitFor("the reward", 5_000, () -> text(urge, R.id.rewardTv).equals(String.valueOf(rewards + 1)));
        // 100 coins less the 20 rewarded leaves 80, and the reward count rises by one.
        assertEquals(80.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void rewardingWithTooFewCoinsOpensThePayPage() throws Exception {
        // Unlike the test above, no coins are granted here, so the reward must be refused.
        deviceLogin();
        UrgeActivity urge = openUrge(101);
        urge.findViewById(R.id.rewardBtn).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.confirm_btn).performClick();
        assertEquals(urge.getString(R.string.urge_gold_coins_are_insufficient), ShadowToast.getTextOfLatestToast());
        Intent pay = started("the pay page");
        assertEquals(NewPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page must carry the id of the book it came from.
        assertEquals(101, pay.getIntExtra("bookId", 0));
    }

    @Test
    public void shareSendsTheBooksLinkToTheSystemChooser() throws Exception {
        // the system starts the Facebook SDK's provider (declared in the manifest) with the app; Robolectric starts providers only when asked
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravifen.weread.FacebookInitProvider");
        BookDetailActivity detail = openDetail();
        int bookId = BookDetailActivity.Companion.getCurrentBookId();
        detail.findViewById(R.id.shareBtn).performClick();
        ShareActivity share = (ShareActivity) follow(detail, 5_000);
        assertEquals(text(detail, R.id.bookNameTv), text(share, R.id.book_title_tv));
        screenshot(share, "detail-share");
        // share_more_lay hands the text to the system chooser rather than to a particular app.
        share.findViewById(R.id.share_more_lay).performClick();
        Intent chooser = started("the chooser");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        JSONObject info = api("app/content/share?book_id=" + bookId);
        assertEquals(info.getString("title"), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the server's content and url joined by a newline.
        assertEquals(info.getString("content") + "\n" + info.getString("url"), send.getStringExtra(Intent.EXTRA_TEXT));
        // The share screen must be finishing after it hands off to the chooser.
        assertTrue(share.isFinishing());
    }
}

/*
 * Drives the reader screen end to end under Robolectric with native graphics on a 360×640 dp hdpi
 * screen. Each test reaches NewReaderActivity the way the app does, either from a book's detail or
 * through ReaderNavigator.openReader from home, and then works it only through taps on the window,
 * clicks in its menu and the back dispatcher, using waitFor for every server reply and animation.
 * The private helpers build on one another: view and page read the NovelView and its visible
 * holder, tap feeds touch events to the decor view, turn and openMenu rely on tap, and
 * chooseInMenu relies on openMenu. Settings, shelf state and the leaving offer are checked again
 * on a second open of the same book.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.novel.view.PageFlipView;
import app.reader.ChapterLoader;
import app.reader.ReaderOtherPage;
import app.reader.ReaderTheme;
import app.reader.core.ReaderNavigator;
import app.reader.page.BasePageHolder;
import app.reader.page.ConfigPageHolder;
import com.bravifen.weread.http.ApiUtil;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.fragment.HomeFragment;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.utils.SP;
import com.melvitix.reader.lib.novel.view.NovelView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import perfect.planet.reader.NewReaderActivity;
import perfect.planet.views.cvp.BannerCardViewPager;

/** The reader: opened as the app opens it, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ReaderTest extends AppTest {

    /** Opens the reader from home with the intent ReaderNavigator.openReader builds, and waits for a page. */
    private static NewReaderActivity openReader(int bookId, int chapterId) throws Exception {
        // A gender is set before startHome, which carries one over only if it was set earlier.
        Sera.setGender(1);
        HomeActivity home = startHome();
        // Home is passed as the context, so the reader is an activity started by home and follow
        // below can pick it up.
        ReaderNavigator.INSTANCE.openReader(home, "info", "read", bookId, 0, chapterId, "",
                false, android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // follow waits up to 10 s for the screen home started; the cast fails the test if that
        // screen is not the reader.
        NewReaderActivity reader = (NewReaderActivity) follow(home, 10_000);
        // Returning only once a visible holder exists lets every caller dereference page(reader)
        // at once.
        waitFor("a page of the book", 10_000, () -> page(reader) != null);
        return reader;
    }

    private static NovelView view(NewReaderActivity reader) {
        return reader.getMBinding().readerView;
    }

    /**
     * getVisibleModel is null until a page is shown, which is why openReader waits on it.
     */
    private static BasePageHolder<?> page(NewReaderActivity reader) {
        return view(reader).getVisibleModel();
    }

    /** Taps the reader's window at (x, y) as a finger would. */
    private static void tap(Activity a, float x, float y) {
        // Events go to the decor view so they take the same dispatch path as a real touch and
        // reach whichever view handles that point.
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, with the up stamped 50 ms later, so the pair reads as
        // one short press at a single point.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // MotionEvent.obtain takes events from a pool, so both are handed back once dispatched.
        down.recycle();
        up.recycle();
    }

    /** How far the reader has gone: the current page, and in scroll mode how far into it. */
    private static int position(NovelView view) {
        // Folds page index and scroll offset into one rising number: item × 100 000 minus the
        // shown view's top, which goes negative as the page scrolls up. For example page 3
        // scrolled 250 px has top −250, giving 300 250. The order holds while pages are under 100
        // 000 px tall; a page with no laid-out view counts as offset 0.
        int item = view.getCurrentItem();
        View shown = view.getLayoutManager().findViewByPosition(item);
        return item * 100_000 - (shown == null ? 0 : shown.getTop());
    }

    /** The screen the reader starts next (its class's simple name). */
    private static String nextScreen(Activity from) {
        // A one-slot array lets the lambda keep the intent it polls, since a lambda cannot assign
        // a local.
        android.content.Intent[] next = new android.content.Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // screen and a later call never sees it again.
        waitFor("a screen started by the reader", 5_000,
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        String name = next[0].getComponent().getClassName();
        // Keeps the text after the last dot, so a.b.ShareActivity gives ShareActivity; a name with
        // no dot comes back whole because lastIndexOf gives −1.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Turns one page with a tap on the right or left third, and waits until the page has settled. */
    private static void turn(NewReaderActivity reader, boolean forward) {
        NovelView view = view(reader);
        // The holder object is kept rather than its index, for the reason given below.
        BasePageHolder<?> from = page(reader);
        // 90% or 10% of the width falls in the right or left third, at the vertical middle.
        tap(reader, view.getWidth() * (forward ? 0.9f : 0.1f), view.getHeight() / 2f);
        // a chapter placed on the way may renumber the pages, so the page itself is compared
        waitFor(forward ? "the next page" : "the page before", 5_000,
                () -> page(reader) != from && pager(view).getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
    }

    /** The pager that shows the pages in the page modes. */
    private static ViewPager2 pager(NovelView view) {
        // Scans only the NovelView's direct children for the PageFlipView; its getRoot is the
        // ViewPager2.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof PageFlipView) return ((PageFlipView) view.getChildAt(i)).getRoot();
        }
        // Fails the test outright when no child is a PageFlipView, rather than returning null to
        // turn.
        throw new AssertionError("no pager");
    }

    /** Opens the menu with a tap in the middle third of the page (below the first page's tags). */
    private static void openMenu(NewReaderActivity reader) {
        NovelView view = view(reader);
        // The assertion right after relies on this tap opening the menu at once; a tap that turned
        // a page instead would leave the menu hidden and fail here.
        tap(reader, view.getWidth() / 2f, view.getHeight() * 0.75f);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.menu).getVisibility());
        // the first time, a guide explains the taps; it goes with its button
        View guide = reader.findViewById(R.id.guide_lay);
        if (guide.getVisibility() == View.VISIBLE) guide.findViewById(R.id.btn).performClick();
    }

    /** Chooses a page mode in the menu's settings, as a reader does, and closes the menu. */
    private static void chooseInMenu(NewReaderActivity reader, int... buttons) {
        // Opening the menu afresh on each call means callers never track whether it is already
        // open.
        openMenu(reader);
        View menu = reader.findViewById(R.id.menu);
        // set_btn switches to the settings panel where the given ids live; they are clicked in the
        // order passed, so repeating an id repeats its step.
        menu.findViewById(R.id.set_btn).performClick();
        for (int button : buttons) menu.findViewById(button).performClick();
        // A click on empty_view closes the menu, leaving the page free for taps.
        menu.findViewById(R.id.empty_view).performClick();
    }

    /** Home → the bookstore's first hot book → its detail, as a reader finds a book. */
    private static Activity openDetail() throws Exception {
        Sera.setGender(1);
        HomeActivity home = startHome();
        // Looks up HomeFragment in home's fragment manager; its hot book list fills only once the
        // bookstore reply arrives, so item 0 exists only after the wait.
        HomeFragment store = find(home.getSupportFragmentManager(), HomeFragment.class);
        RecyclerView hot = store.requireView().findViewById(R.id.hot_books_rv);
        waitFor("hot books", 10_000, () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        item(hot, 0).performClick();
        // The click on the first hot book starts the detail, which follow returns.
        Activity detail = follow(home, 5_000);
        TextView name = detail.findViewById(R.id.bookNameTv);
        // An empty title means the detail's reply has not yet been bound to the screen.
        waitFor("the book's detail", 10_000, () -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void opensABookAtItsFirstChapterAndAtAChosenOne() throws Exception {
        Activity detail = openDetail();
        // readBtn starts the reader with no chapter chosen, so the first page must be at chapter
        // position 0.
        detail.findViewById(R.id.readBtn).performClick();
        NewReaderActivity reader = (NewReaderActivity) follow(detail, 5_000);
        waitFor("a page of the book", 10_000, () -> page(reader) != null);
        assertEquals(0, page(reader).getPage().getChapterPosition());
        // Counts the adapter's text holders for chapter position 0; more than one shows the
        // chapter was split into several pages.
        long textPages = view(reader).getAdapter().getItems().stream()
                .filter(p -> p instanceof ConfigPageHolder && ((ConfigPageHolder) p).getPage().getChapterPosition() == 0).count();
        assertTrue("the chapter's text is laid out in pages", textPages > 1);
        // Finishing the reader returns the flow to the detail for the chosen-chapter half.
        reader.finish();

        // the third chapter, chosen in the detail's chapter list
        detail.findViewById(R.id.bookChapterLay).performClick();
        // Row 2 of the detail's chapter list is the third chapter, matching chapter position 2
        // below.
        item(detail.findViewById(R.id.chapter_rv), 2).performClick();
        NewReaderActivity atThird = (NewReaderActivity) follow(detail, 5_000);
        // A visible page alone is not enough here; the wait also needs its lines filled before the
        // chapter is read.
        waitFor("the third chapter's text", 10_000,
                () -> page(atThird) != null && !page(atThird).getPage().getLines().isEmpty());
        assertEquals(2, page(atThird).getPage().getChapterPosition());
        // substring(0, 9) keeps exactly the nine characters of "Chapter 3", so any title text
        // after them is ignored.
        assertEquals("Chapter 3", atThird.getChapterBeans().get(2).chapter_info.chapter_title.substring(0, 9));
    }

    @Test
    public void turnsPagesInEachModeAcrossAChapterEnd() throws Exception {
        NewReaderActivity reader = openReader(101, 0);
        NovelView view = view(reader);
        // Scroll mode is tried first, measured with position since it has no pager to compare
        // holders with.
        chooseInMenu(reader, R.id.scroll_btn);
        int w = view.getWidth(), h = view.getHeight();
        // scroll mode: a tap low on the page scrolls on, one high up scrolls back
        int start = position(view);
        // Each wait captures the last position first, so a tap that leaves the view where it was
        // times the test out.
        tap(reader, w * 0.9f, h * 0.8f);
        waitFor("scrolling on", 5_000, () -> position(view) > start);
        int on = position(view);
        tap(reader, w * 0.9f, h * 0.8f);
        waitFor("scrolling on", 5_000, () -> position(view) > on);
        int back = position(view);
        tap(reader, w * 0.1f, h * 0.2f);
        waitFor("scrolling back", 5_000, () -> position(view) < back);

        // cover, then curl
        chooseInMenu(reader, R.id.slide_btn);
        // The config may change a little after the menu closes, so the flip type is polled rather
        // than read once.
        waitFor("cover mode", 5_000, () -> view.getConfig().getFlipType() == 2);
        turn(reader, true);
        // The cover-mode page after one turn is recorded under the name reader.
        screenshot(reader, "reader");
        turn(reader, false);
        chooseInMenu(reader, R.id.flip_btn);
        waitFor("curl mode", 5_000, () -> view.getConfig().getFlipType() == 1);
        turn(reader, true);
        turn(reader, false);
        // on past the end of the first chapter into the second, and back
        while (page(reader).getPage().getChapterPosition() == 0) turn(reader, true);
        assertEquals(1, page(reader).getPage().getChapterPosition());
        // One turn back from the second chapter's first page must land on the first chapter again.
        turn(reader, false);
        assertEquals(0, page(reader).getPage().getChapterPosition());
    }

    @Test
    public void coverModeReadsOnIntoEachBoughtChapter() throws Exception {
        // 100 coins go to the device user's account so chapters can be bought as the reader
        // reaches them.
        server.setCoins(deviceLogin().id, 100);
        // The callback is left empty; the wait below reads the result from Sera.getUser instead.
        ApiUtil.get().开启自动购买(1, new OnSeraCallBack<Integer>() {
        });
        waitFor("auto-buy on", 5_000, () -> Sera.getUser().auto_buy == 1);
        // 10504 is a chapter id passed to openReader, while the loop below counts chapter
        // positions.
        NewReaderActivity reader = openReader(105, 10504);
        chooseInMenu(reader, R.id.slide_btn);
        waitFor("cover mode", 5_000, () -> view(reader).getConfig().getFlipType() == 2);
        // each chapter's loading page, once settled, gives way to the bought chapter's pages
        while (page(reader).getPage().getChapterPosition() < 7) {
            turn(reader, true);
            waitFor("the chapter's pages", 5_000, () -> !(page(reader) instanceof ChapterLoader));
        }
    }

    @Test
    public void chapterListOpensTheChosenChapter() throws Exception {
        NewReaderActivity reader = openReader(101, 0);
        openMenu(reader);
        // chapter_btn shows the chapters panel from the open menu.
        reader.findViewById(R.id.menu).findViewById(R.id.chapter_btn).performClick();
        View chapters = reader.findViewById(R.id.chapters);
        assertEquals(View.VISIBLE, chapters.getVisibility());
        RecyclerView list = chapters.findViewById(R.id.chapter_rv);
        // findViewHolderForAdapterPosition stays null until row 4 is laid out, so it is polled.
        waitFor("the chapter list", 5_000, () -> list.findViewHolderForAdapterPosition(4) != null);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The click hides the panel at once, while the chapter's pages arrive later, hence the
        // wait.
        assertEquals(View.GONE, chapters.getVisibility());
        waitFor("the fifth chapter", 5_000, () -> page(reader).getPage().getChapterPosition() == 4);
    }

    @Test
    public void chapterListReopensInTheBooksOrder() throws Exception {
        NewReaderActivity reader = openReader(101, 0);
        View chapters = reader.findViewById(R.id.chapters);
        RecyclerView list = chapters.findViewById(R.id.chapter_rv);
        openMenu(reader);
        reader.findViewById(R.id.menu).findViewById(R.id.chapter_btn).performClick();
        waitFor("the chapter list", 5_000, () -> list.findViewHolderForAdapterPosition(0) != null);
        // chapterTitle lays out the list and reads row 0, so comparing it before and after the
        // sort click shows whether the order flipped.
        String first = chapterTitle(list);
        chapters.findViewById(R.id.sort_btn).performClick();
        assertFalse("the sort button reverses the list", first.equals(chapterTitle(list)));
        // Back closes the chapters panel while the reader stays open.
        reader.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, chapters.getVisibility());

        // a tap this soon after the first would count as a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        openMenu(reader);
        reader.findViewById(R.id.menu).findViewById(R.id.chapter_btn).performClick();
        // The reversal is not kept between opens: row 0 again shows the title first seen.
        assertEquals("the list opens again in the book's order", first, chapterTitle(list));
        chapters.findViewById(R.id.sort_btn).performClick();
        assertFalse("and the sort button reverses it again", first.equals(chapterTitle(list)));
    }

    private static String chapterTitle(RecyclerView list) {
        // laidOutItem gives the view for row 0 after layout; its chapter_title_tv holds the title.
        return ((TextView) laidOutItem(list, 0).findViewById(R.id.chapter_title_tv)).getText().toString();
    }

    @Test
    public void settingsApplyAndAreKeptForTheNextOpen() throws Exception {
        NewReaderActivity reader = openReader(101, 0);
        NovelView view = view(reader);
        // Thirty clicks of one button in a single menu visit; whatever the step, the size must end
        // clamped at 48 and stay there.
        int[] larger = new int[30];
        java.util.Arrays.fill(larger, R.id.zi_hao_jia_btn);
        chooseInMenu(reader, larger);
        assertEquals("the size stops at its largest", 48f, ReaderTheme.INSTANCE.getFontSize(), 0);
        int[] smaller = new int[30];
        java.util.Arrays.fill(smaller, R.id.zi_hao_jian_btn);
        chooseInMenu(reader, smaller);
        assertEquals("the size stops at its smallest", 26f, ReaderTheme.INSTANCE.getFontSize(), 0);
        // Five line-spacing decreases and one increase, the third font, the second background and
        // cover mode are all applied in one visit, and the wait below checks each reached the page
        // config.
        chooseInMenu(reader, R.id.hang_jianju_jian_btn, R.id.hang_jianju_jian_btn, R.id.hang_jianju_jian_btn,
                R.id.hang_jianju_jian_btn, R.id.hang_jianju_jian_btn, R.id.hang_jianju_jia_btn, R.id.font_3_btn, R.id.bg_2_btn, R.id.slide_btn);
        // The config's size compared is 13 × 1.5 = 19.5, a different value from ReaderTheme's 26.
        waitFor("the new settings on the page", 5_000, () -> view.getConfig().getFlipType() == 2
                && view.getConfig().getTextSize() == 13 * 1.5f && view.getConfig().getLineSpaceScale() == 0.8f
                && view.getConfig().getBackgroundColor() == Color.parseColor("#EFDBBD"));
        // the brightness slider, moved by the reader, sets the window's brightness
        SeekBar light = reader.findViewById(R.id.dark_light_sb);
        // The listener is called directly with fromUser true; progress 30 must set the window's
        // screenBrightness to 0.3.
        shadowOf(light).getOnSeekBarChangeListener().onProgressChanged(light, 30, true);
        assertEquals(0.3f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        // night mode from the menu's first page
        openMenu(reader);
        reader.findViewById(R.id.menu).findViewById(R.id.mode_btn).performClick();
        // Night mode replaces the second background chosen above with Color.BLACK.
        waitFor("night colours", 5_000, () -> view.getConfig().getBackgroundColor() == Color.BLACK);
        reader.finish();

        // A second open must bring back flip type, size, line spacing and the night background
        // with no menu use at all.
        NewReaderActivity again = openReader(101, 0);
        NovelView next = view(again);
        waitFor("the kept settings", 5_000, () -> next.getConfig().getFlipType() == 2
                && next.getConfig().getTextSize() == 13 * 1.5f && next.getConfig().getLineSpaceScale() == 0.8f
                && next.getConfig().getBackgroundColor() == Color.BLACK);
        assertEquals("Merriweather-Regular.ttf", ReaderTheme.INSTANCE.getFontName());
        // The value stored under that key is the 26 the size was last left at.
        assertEquals(26f, SP.get().getFloat("完美星球-阅读器-字体大小", 0f), 0);
    }

    @Test
    public void addsTheBookToTheLibrary() throws Exception {
        // Signing the device in gives the reader a user whose book state the server reports.
        deviceLogin();
        NewReaderActivity reader = openReader(102, 0);
        waitFor("the book's state", 5_000, () -> reader.getUserBookInfo() != null);
        // Book 102 starts off the shelf, which is why add_btn shows.
        assertFalse(reader.getUserBookInfo().is_add);
        openMenu(reader);
        View add = reader.findViewById(R.id.menu).findViewById(R.id.add_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // The book counts as added once SeraCollectionBook_ reports it.
        waitFor("the book added", 5_000, () -> SeraCollectionBook_.INSTANCE.isExist(102));
        reader.finish();

        NewReaderActivity again = openReader(102, 0);
        // On the next open the server reports is_add, and the menu then hides add_btn.
        waitFor("the book on the library shelf", 5_000, () -> again.getUserBookInfo() != null && again.getUserBookInfo().is_add);
        openMenu(again);
        assertEquals(View.GONE, again.findViewById(R.id.menu).findViewById(R.id.add_btn).getVisibility());
    }

    @Test
    public void chapterEndActionsOpenTheirScreens() throws Exception {
        deviceLogin();
        NewReaderActivity reader = openReader(103, 0);
        chooseInMenu(reader, R.id.slide_btn);
        waitFor("cover mode", 5_000, () -> view(reader).getConfig().getFlipType() == 2);
        while (!(page(reader) instanceof ReaderOtherPage)) turn(reader, true);
        ReaderOtherPage last = (ReaderOtherPage) page(reader);
        // The holder's view may still be null when it first shows, so it is awaited before its
        // buttons are looked up.
        waitFor("the chapter's end page", 5_000, () -> last.getView() != null);
        View end = last.getView();
        end.findViewById(R.id.like_btn).performClick();
        // The like is read back from the chapter's have_zan field, which becomes 1 once counted.
        waitFor("the like counted", 5_000, () -> ((ReaderOtherPage) page(reader)).getChapter().user_chapter_detail_info.have_zan == 1);
        end.findViewById(R.id.comment_btn).performClick();
        // nextScreen consumes each started intent, so comment, reward and share are checked in
        // turn with no earlier intent in the way.
        assertEquals("KomentarListActivity", nextScreen(reader));
        end.findViewById(R.id.reward_btn).performClick();
        assertEquals("RewardActivity", nextScreen(reader));
        openMenu(reader);
        reader.findViewById(R.id.menu).findViewById(R.id.share_btn).performClick();
        assertEquals("ShareActivity", nextScreen(reader));
    }

    @Test
    public void leavingOffersBooksToKeepReading() throws Exception {
        NewReaderActivity reader = openReader(101, 0);
        View books = reader.findViewById(R.id.books_lay);
        TextView title = books.findViewById(R.id.book_name_tv);
        // the offer is loaded while reading
        ViewPager2 offered = ((BannerCardViewPager) books.findViewById(R.id.book_vp)).getVp();
        // The offer's adapter is set while reading, before back is pressed.
        waitFor("books to offer", 5_000, () -> offered.getAdapter() != null);
        // The first back shows the books offer instead of leaving the reader.
        reader.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, books.getVisibility());
        waitFor("the offered book", 5_000, () -> title.getText().length() > 0);
        assertFalse(reader.isFinishing());
        // closing the offer leaves the reader; once a day is enough
        books.findViewById(R.id.close_btn).performClick();
        // close_btn finishes the reader.
        assertTrue(reader.isFinishing());
        // On a second open the same day, back finishes the reader at once without showing the
        // offer.
        NewReaderActivity again = openReader(101, 0);
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
    }
}

/*
 * Drives the browsing screens end to end under Robolectric against the server started by AppTest,
 * each test starting from a fresh launch through startHome. Helpers find fragments and their
 * views, count adapter items and tap laid-out list items. Waits poll the main looper through
 * waitFor because the screens fill in from network replies. Tests that need an account sign in
 * first with deviceLogin, and two end by launching the app again to check that the server kept a
 * change.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ReaderNavigator;

import com.bravifen.weread.ui.activity.BookListActivity;
import com.bravifen.weread.ui.activity.BookRankActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.SearchActivity;
import com.bravifen.weread.ui.fragment.BookRankFragment;
import com.bravifen.weread.ui.fragment.BookStoresFragment;
import com.bravifen.weread.ui.fragment.CategoriesFragment;
import com.bravifen.weread.ui.fragment.DiscoverFragment;
import com.bravifen.weread.ui.fragment.LibraryFragment;
import com.bravifen.weread.ui.fragment.ViewedFragment;
import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.SP;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The bookstore home, Discover, categories, rankings, book lists, search, the shelf and the read history. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowsingTest extends AppTest {

    /** Opens home (on its store tab) and waits for the server's books to fill the hot row. */
    private static HomeActivity openStore() throws Exception {
        // Set explicitly each time, because startSplash presets a gender only when none is stored,
        // so an earlier test's choice would otherwise remain.
        Sera.setGender(1);
        HomeActivity home = startHome();
        RecyclerView hot = home.findViewById(R.id.hot_books_rv);
        // Waits for a non-zero item count rather than a fixed one, since the list may be unbound
        // before the reply arrives.
        waitFor("the hot books", 10_000, () -> count(hot) > 0);
        return home;
    }

    /** The first fragment of the type among the activity's fragments and theirs. */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager(), type);
    }

    private static <T extends View> T view(Fragment f, int id) {
        // requireView throws when the fragment has no view yet, so callers check getView() inside
        // their wait before calling this.
        return f.requireView().findViewById(id);
    }

    private static int count(RecyclerView rv) {
        // A list whose adapter is not yet set counts as empty, so waits can poll before the screen
        // binds its data.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Clicks the list's item at the position, as a tap on it would. */
    private static void click(RecyclerView rv, int position) {
        // laidOutItem measures and lays out the list itself, so the view holder exists without
        // waiting on the looper.
        laidOutItem(rv, position).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the Library tab and waits for the shelf's books: the count of its grid (the books and the cell after them). */
    private static LibraryFragment openShelf(HomeActivity home, int cells) {
        home.findViewById(R.id.homeTab).findViewById(R.id.lay1).performClick();
        LibraryFragment[] lib = new LibraryFragment[1];
        // A cells value of 0 means an empty shelf, where other_lay must be visible instead of a
        // grid count; for example, openShelf(home, 2) waits until the grid reports exactly two
        // items.
        waitFor("the shelf", 10_000, () -> (lib[0] = fragment(home, LibraryFragment.class)) != null && lib[0].getView() != null
                && (cells == 0 ? view(lib[0], R.id.other_lay).getVisibility() == View.VISIBLE : count(view(lib[0], R.id.library_grid)) == cells));
        return lib[0];
    }

    /**
     * Exactly six hot books and the Hot Picks title are what the server's home data must produce;
     * the rank and feed rows only need to be non-empty.
     */
    @Test
    public void homeTabShowsTheServersBooks() throws Exception {
        HomeActivity home = openStore();
        screenshot(home, "home");
        assertEquals(6, count(home.findViewById(R.id.hot_books_rv)));
        assertEquals("Hot Picks", text(home, R.id.hot_books_tv));
        assertTrue(count(home.findViewById(R.id.rank_rv)) > 0);
        assertTrue(count(home.findViewById(R.id.feed_books_rv)) > 0);
    }

    @Test
    public void discoverShowsTheServersBooks() throws Exception {
        HomeActivity home = openStore();
        // The wait needs the fragment, its view and a non-empty list, and the check after it
        // confirms that other_lay stays hidden once books are shown.
        home.findViewById(R.id.discover_btn).performClick();
        DiscoverFragment[] d = new DiscoverFragment[1];
        waitFor("the discover books", 10_000, () -> (d[0] = fragment(home, DiscoverFragment.class)) != null
                && d[0].getView() != null && count(view(d[0], R.id.rv)) > 0);
        assertEquals(View.GONE, view(d[0], R.id.other_lay).getVisibility());
    }

    @Test
    public void categoriesListTheirBooks() throws Exception {
        HomeActivity home = openStore();
        home.findViewById(R.id.homeTab).findViewById(R.id.lay3).performClick();
        CategoriesFragment[] c = new CategoriesFragment[1];
        // More than one category tag is needed so that the second one can be tapped.
        waitFor("the categories", 10_000, () -> (c[0] = fragment(home, CategoriesFragment.class)) != null
                && c[0].getView() != null && count(view(c[0], R.id.category_label_rv)) > 1 && count(view(c[0], R.id.rv)) > 0);
        RecyclerView tags = view(c[0], R.id.category_label_rv);
        RecyclerView books = view(c[0], R.id.rv);
        TextView title = view(c[0], R.id.tv);
        // The title and the first book's name are captured before the tap, so the wait below can
        // tell the second category's content from the first's.
        String firstTag = title.getText().toString(), firstBook = firstName(books);
        click(tags, 1);
        // All three conditions must hold, since a changed title alone could appear before the new
        // books replace the old list.
        waitFor("the second category's books", 10_000, () -> !title.getText().toString().equals(firstTag)
                && count(books) > 0 && !firstName(books).equals(firstBook));
    }

    @Test
    public void rankingOpensFromHome() throws Exception {
        HomeActivity home = openStore();
        home.findViewById(R.id.rank_btn).performClick();
        // follow builds the activity from home's next started intent, so the cast fails if
        // anything other than the ranking opens.
        BookRankActivity rank = (BookRankActivity) follow(home, 5_000);
        BookRankFragment[] f = new BookRankFragment[1];
        waitFor("the ranking", 10_000, () -> (f[0] = fragment(rank, BookRankFragment.class)) != null
                && f[0].getView() != null && count(view(f[0], R.id.recyclerView)) > 0);
        // rv is the activity's own list, which must hold five entries; it is separate from the
        // fragment's recyclerView waited on above.
        assertEquals(5, count(rank.findViewById(R.id.rv)));
    }

    @Test
    public void bookListOpensFromHome() throws Exception {
        HomeActivity home = openStore();
        home.findViewById(R.id.hot_books_btn).performClick();
        BookListActivity list = (BookListActivity) follow(home, 5_000);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the hot list", 10_000, () -> count(rv) > 0);
        assertEquals("Hot Picks", text(list, R.id.titleTv));
    }

    @Test
    public void searchShowsHotWordsResultsAndHistory() throws Exception {
        // Empties the stored search history first, so the single history entry checked below can
        // only come from this test's search.
        SP.get().putStringSet("搜索——历史记录", new java.util.HashSet<>());
        HomeActivity home = openStore();
        Fragment store = fragment(home, BookStoresFragment.class);
        view(store, R.id.search_btn).performClick();
        SearchActivity search = (SearchActivity) follow(home, 5_000);
        RecyclerView hot = search.findViewById(R.id.top_search_rv);
        waitFor("the hot words", 10_000, () -> count(hot) > 0);

        EditText et = search.findViewById(R.id.search_et);
        // With the field still empty, the editor action must be refused with a toast and the
        // history must stay hidden.
        et.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("an empty search is refused", "Please enter a keyword", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.his_search_rv).getVisibility());
        et.setText("sword");
        RecyclerView words = search.findViewById(R.id.search_words_rv);
        waitFor("the suggestions", 10_000, () -> words.getVisibility() == View.VISIBLE && count(words) > 0);
        et.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        RecyclerView results = search.findViewById(R.id.search_result_rv);
        waitFor("the results", 10_000, () -> results.getVisibility() == View.VISIBLE && count(results) > 0);

        RecyclerView his = search.findViewById(R.id.his_search_rv);
        assertEquals(1, count(his));
        // Finishing and reopening search checks that the history outlives this activity.
        search.finish();
        view(store, R.id.search_btn).performClick();
        SearchActivity again = (SearchActivity) follow(home, 5_000);
        assertEquals("a new search keeps the history", 1, count(again.findViewById(R.id.his_search_rv)));
    }

    @Test
    public void suggestionsAnsweredAfterASearchLeaveTheResultsUncovered() throws Exception {
        HomeActivity home = openStore();
        view(fragment(home, BookStoresFragment.class), R.id.search_btn).performClick();
        SearchActivity search = (SearchActivity) follow(home, 5_000);
        EditText et = search.findViewById(R.id.search_et);
        // searched at once, before the suggestions for the typed word come back
        et.setText("sword");
        et.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        RecyclerView results = search.findViewById(R.id.search_result_rv);
        waitFor("the results", 10_000, () -> results.getVisibility() == View.VISIBLE && count(results) > 0);
        // Nothing marks the arrival of a late suggestions reply, so the test lets two seconds
        // pass, within the five-second limit, and then checks that the list stayed hidden over the
        // results.
        long settled = System.currentTimeMillis() + 2_000;
        waitFor("the suggestions' answer", 5_000, () -> System.currentTimeMillis() > settled);
        assertEquals(View.GONE, search.findViewById(R.id.search_words_rv).getVisibility());
    }

    @Test
    public void shelfListsRemovesAndShowsTodaysPicks() throws Exception {
        // Shelf changes need an account; a freshly signed-in device user starts with the empty
        // shelf that openShelf(home, 0) expects.
        deviceLogin();
        HomeActivity home = openStore();
        LibraryFragment lib = openShelf(home, 0);
        RecyclerView grid = view(lib, R.id.library_grid);
        // Books 101, 103 and 104 go through Hare's 加收藏 call rather than the UI, and the open shelf
        // must then show them.
        for (int id : new int[]{101, 103, 104}) Hare.get().加收藏("home", id, 0);
        // the books and the cell after them
        waitFor("the shelf's books", 10_000, () -> count(grid) == 4);
        ViewFlipper picks = view(lib, R.id.view_flipper);
        assertEquals(View.VISIBLE, picks.getVisibility());
        assertEquals(3, picks.getChildCount());

        view(lib, R.id.edit_btn).performClick();
        View operate = home.findViewById(R.id.operateLay);
        waitFor("the edit panel", 5_000, () -> operate.getVisibility() == View.VISIBLE);
        RecyclerView chosen = operate.findViewById(R.id.operate_grid);
        // Selects the first and third cells of the edit grid and leaves the middle book.
        click(chosen, 0);
        click(chosen, 2);
        operate.findViewById(R.id.remove_btn).performClick();
        operate.findViewById(R.id.confirm_btn).performClick();
        // Three books plus the trailing cell made four; removing two leaves one book and that
        // cell, so two.
        waitFor("the shelf without the removed books", 10_000, () -> count(grid) == 2);
        // the server kept the removal
        openShelf(startHome(), 2);
    }

    @Test
    public void historyListsAndDeletes() throws Exception {
        deviceLogin();
        HomeActivity home = openStore();
        // Posts reading progress for books 103 and 101 through ReaderNavigator, with an empty
        // intent; the history must then list exactly these two.
        ReaderNavigator reader = new ReaderNavigator(home, new Intent());
        reader.postChapterAction(103, 10301, 0);
        reader.postChapterAction(101, 10102, 1);
        // The history is reached from the shelf screen, so the shelf is opened first, still empty
        // for this new user.
        openShelf(home, 0);
        home.findViewById(R.id.viewed_btn).performClick();
        ViewedFragment[] v = new ViewedFragment[1];
        waitFor("the history", 10_000, () -> (v[0] = fragment(home, ViewedFragment.class)) != null && v[0].getView() != null
                && count(view(v[0], R.id.viewed_list)) == 2);
        RecyclerView list = view(v[0], R.id.viewed_list);

        view(v[0], R.id.edit_btn).performClick();
        View operate = home.findViewById(R.id.operateLay);
        waitFor("the edit panel", 5_000, () -> operate.getVisibility() == View.VISIBLE);
        click(operate.findViewById(R.id.operate_list), 0);
        operate.findViewById(R.id.remove_btn).performClick();
        operate.findViewById(R.id.confirm_btn).performClick();
        waitFor("the history without the deleted book", 10_000, () -> count(list) == 1);

        // the server kept the deletion
        HomeActivity again = startHome();
        // A new HomeActivity is used so that the count of one comes from a fresh load, not from
        // the old fragment's list.
        openShelf(again, 0);
        again.findViewById(R.id.viewed_btn).performClick();
        waitFor("the history again", 10_000, () -> (v[0] = fragment(again, ViewedFragment.class)) != null && v[0].getView() != null
                && count(view(v[0], R.id.viewed_list)) == 1);
    }

    @Test
    public void aGuestIsAskedToSignInForHistory() throws Exception {
        // A blank UserInfo replaces any user signed in by an earlier test, so the history button
        // must send the guest to login.
        Sera.setUser(new UserInfo());
        HomeActivity home = openStore();
        openShelf(home, 0);
        home.findViewById(R.id.viewed_btn).performClick();
        Intent[] next = new Intent[1];
        // Reads the next started intent directly instead of using follow, because the login screen
        // is only checked by class name and never built.
        waitFor("the login screen", 5_000, () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("com.bravifen.weread.ui.activity.LoginDialogActivity", next[0].getComponent().getClassName());
        assertEquals(View.GONE, home.findViewById(R.id.viewed_select_v).getVisibility());
    }
}

/*
 * Shows a pull-to-refresh list of shareable books, fetched page by page from a signed POST
 * request, and turns a tapped book into a share screen. configViews sets up the list, adapter and
 * refresh gesture, then starts the first load through resetAndLoad and loadPage. Pull-to-refresh
 * and the network-error retry go through that same path. Each successful page is appended to the
 * shared books list, and the whole list is handed back to the adapter, while the loading layout
 * switches between error, empty and content views depending on whether page 1 or a later page
 * failed. Sharing requires a logged-in user, and it reuses or downloads a cover image before
 * opening ShareActivity with an image or, if the download fails, with text.
 */
package com.bravifen.weread.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.d.f;

import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.book.BookInfoBean;
import com.bravifen.weread.bean.bookStores.BookStoresBean;
import com.bravifen.weread.databinding.BookListShareBinding;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.util.LoginHelper;
import com.bravifen.weread.util.ToastUtil;
import com.bravifen.weread.util.pagestate.BackAction;
import com.bravifen.weread.util.pagestate.EmptyMessageAction;
import com.bravifen.weread.util.pagestate.PageStateHelper;
import com.bravifen.weread.view.adapter.BookListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BookListShareActivity extends BaseActivity {
    /**
     * Sent as the "page" request parameter; the value 1 selects the first-page handling for errors
     * and empty results.
     */
    private int page = 1;
    /**
     * Set when a page returns fewer than 20 books or a non-zero error code, after which the
     * adapter is given load state 2 instead of 0.
     */
    private boolean noMoreData = false;
    /**
     * Accumulates books across pages; the adapter always receives this whole list, so it must be
     * cleared before page 1 is loaded again or items appear twice.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    BookListAdapter adapter;
    BookListShareBinding binding;

    private void loadPage(final int page) {
        // Only later pages set load state 1 in the adapter; first-page loads are started by
        // callers that turn on the refresh spinner instead.
        if (page != 1)
            adapter.setLoadState(1, true);
        HttpUtil.PostSign(NetPath.BOOKLIST_SHARE, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // On the first page there is nothing to fall back on, so the list is hidden
                    // and a network-error view with a retry handler is shown; later pages keep
                    // their items visible and only reset the adapter to state 0.
                    if (page == 1) {
                        binding.refreshLayout.setRefreshing(false);
                        binding.loadingLayout.showNetError(getResources().getColor(R.color.themeRed), v -> {
                            retry(v);
                        });
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        adapter.setLoadState(0, true);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(getString(R.string.network_error));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String obj) {
                // Stops the spinner before parsing so it stops even if parsing or the data checks
                // below throw.
                binding.refreshLayout.setRefreshing(false);
                try {
                    // parse the JSON response
                    BookStoresBean bookStoresBean = new f().j(obj, BookStoresBean.class);
                    if (bookStoresBean.error == 0) {
                        // For example, a response with 12 books marks the end of the data, while
                        // exactly 20 keeps state 0 so more can be requested.
                        if (bookStoresBean.data.book.size() < 20) noMoreData = true;
                        if (noMoreData) {
                            adapter.setLoadState(2, false);
                        } else {
                            adapter.setLoadState(0, false);
                        }
                        // New books are appended, and the full accumulated list is passed to
                        // setData rather than only the new page.
                        books.addAll(bookStoresBean.data.book);
                        adapter.setData(books);
                        binding.loadingLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code ends paging; page 1 shows the empty-data view,
                        // while later pages keep the list and show state 2.
                        noMoreData = true;
                        if (page == 1) {
                            binding.loadingLayout.showEmptyData(getResources().getColor(R.color.themeRed));
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            adapter.setLoadState(2, true);
                            binding.loadingLayout.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Any exception from parsing or reading the data lands here; on page 1 its
                    // text is shown in the loading layout, and on later pages the existing list
                    // stays visible.
                    if (page == 1) {
                        binding.loadingLayout.showExceptionTips(getResources().getColor(R.color.themeRed), e1.toString());
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        adapter.setLoadState(0, true);
                        binding.loadingLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, "page", String.valueOf(page));
    }

    private void resetAndLoad() {
        noMoreData = true;
        loadPage(page);
    }

    private void retry(View v){
        try {
            // Shows the spinner and reloads the current page value without clearing books.
            binding.refreshLayout.setRefreshing(true);
            resetAndLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshList() {
        binding.refreshLayout.setRefreshing(true);
        // Clearing before page is reset to 1 makes the first-page results replace the list instead
        // of being appended to stale items.
        books.clear();
        page = 1;
        resetAndLoad();
    }

    @Override
    public void configViews() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new BookListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.themeBlue));
        binding.refreshLayout.setOnRefreshListener(() -> {
            refreshList();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Share taps from the adapter go to shareBook with the tapped book.
        adapter.setOnShareClickListener(bookInfoBean -> shareBook(bookInfoBean));
        // The initial load does not clear books here; initDatas clears them.
        binding.refreshLayout.setRefreshing(true);
        page = 1;
        resetAndLoad();
    }

    private void shareBook(BookInfoBean bookInfoBean) {
        // A user id of 0 sends the user to login and abandons this share, so the user must tap
        // again after logging in.
        if (CCC.user().id == 0) {
            LoginHelper.toLogin(BookListShareActivity.this);
            return;
        }
        int book_id = bookInfoBean.id;
        // Book ids of 0 or below are ignored without any message.
        if (book_id > 0)
            shareBookImage(bookInfoBean.thumb, book_id);
    }

    public void shareBookImage(String picUrl, final int bookId) {
        binding.loadingLayout.showCircle(0);
        // Cache path per book: for example, book 42 maps to the external storage root, then the
        // app name folder, then 42.jpg. An existing file is shared directly without downloading.
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/"
                + bookId + ".jpg";
        final File file = new File(path);
        if (file.exists()) {
            binding.loadingLayout.hide();
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("from", "BookListShareActivity")
                    .putExtra("bookId", bookId)
                    .putExtra("share_type", "img")
                    .putExtra("img_path", path);
            startActivity(intent);
        } else
            try {
                // The download is saved to the same cache path, so the next share of this book
                // takes the file.exists() branch.
                RequestParams params = new RequestParams(picUrl);
                params.setAutoRename(true);
                params.setSaveFilePath(path);
                x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        hideDialog();
                        Intent intent = new Intent(BookListShareActivity.this, ShareActivity.class);
                        intent.putExtra("bookId", bookId)
                        .putExtra("from", "BookListShareActivity")
                        .putExtra("share_type", "img")
                        .putExtra("img_path", path);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        binding.loadingLayout.hide();
                        try {
                            // Deletes a possibly partial file so the exists check cannot reuse a
                            // broken image later, then falls back to a text share with no
                            // img_path.
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(BookListShareActivity.this, ShareActivity.class);
                        intent.putExtra("bookId", bookId)
                                .putExtra("from", "BookListShareActivity")
                                .putExtra("share_type", "text");
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        // Cancellation also deletes the file but opens no share screen.
                        binding.loadingLayout.hide();
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Runs after success, error or cancel, so the loading circle is hidden in
                        // every outcome.
                        binding.loadingLayout.hide();
                    }

                    @Override
                    public void onWaiting() {
                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                    }
                });
            } catch (Exception e1) {
                // If building or starting the request throws, the circle is hidden and no share
                // screen is opened.
                binding.loadingLayout.hide();
                e1.printStackTrace();
            }
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(BookListShareActivity.this, R.color.themeRed, true);
        // Every other method dereferences binding, so they depend on this having run first.
        binding = BookListShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        books.clear();
        // The title bar's back action closes this activity, and the empty-state message comes from
        // the share-help string resource.
        PageStateHelper.bind(
                binding.titleBar.getRoot(),
                new BackAction(BookListShareActivity.this::finish),
                new EmptyMessageAction(getString(R.string.title_share_help_text))
        );
    }
}

/*
 * Shows the signed-in user's reading history in pages of 20, with pull-to-refresh,
 * scroll-triggered paging and a title-bar action that clears the history on the server. Three
 * fields carry the paging state: books collects every page loaded so far and is handed whole to
 * the adapter each time, pageIndex is the page last requested, and reachedEnd is set once a page
 * comes back with fewer than 20 books. A user id of 0 counts as signed out, and both network paths
 * then open login and finish this screen. The adapter's footer is driven by setLoadState: 1 before
 * a later page is fetched, 2 once the end is reached, and 0 otherwise.
 */
package com.bravifen.weread.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.BaseResponse;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.AdsUnlockBean;
import com.bravifen.weread.bean.book.BookBean;
import com.bravifen.weread.bean.book.BookInfoBean;
import com.bravifen.weread.databinding.BookListShareBinding;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.module.adapter.HistoryAdapter;
import com.bravifen.weread.utils.LoginHelper;
import com.bravifen.weread.utils.PermissionHelper;
import com.bravifen.weread.utils.ToastUtil;
import com.bravifen.weread.utils.titlebar.BackAction;
import com.bravifen.weread.utils.titlebar.EmptyMessageAction;
import com.bravifen.weread.utils.titlebar.ItemAction;
import com.bravifen.weread.utils.titlebar.PageStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 阅读历史列表
 */
public class BookListHistoryActivity extends BaseActivity {
    HistoryAdapter historyAdapter;
    BookListShareBinding binding;
    /**
     * Raised by the scroll listener before each later-page request and stepped back by one when
     * that request fails on the network.
     */
    private int pageIndex = 1;
    /**
     * Tells the success handler whether to set footer state 2 or 0; it becomes true when a page
     * holds fewer than 20 books.
     */
    private boolean reachedEnd = false;
    /**
     * Holds every page loaded so far; each successful load appends to it and passes the whole list
     * to the adapter.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    /**
     * Replaced by data.adsUnlock from each successful history response.
     */
    AdsUnlockBean adsUnlock;

    /**
     * When signed out, opens login and finishes instead of calling the server. Otherwise it shows
     * the spinner and posts CLEAR_HISTORY; a parse failure is only printed and leaves the list
     * unchanged.
     */
    private void clearHistory() {
        if (CCC.user().id == 0) {
            LoginHelper.toLogin(this);
            finish();
        } else {
            binding.refreshLayout.setRefreshing(true);
            HttpUtil.PostSign(NetPath.CLEAR_HISTORY, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtil.show(getString(R.string.net_err));
                }

                @Override
                public void onSuccess(String result) {
                    binding.refreshLayout.setRefreshing(false);
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
                        if (baseResponse.error == 0) {
                            // The local list is emptied along with the adapter; without this, the
                            // next page load would append to the old books and pass them back to
                            // the adapter.
                            books.clear();
                            historyAdapter.clear();
                            binding.stateView.showEmptyData();
                        } else {
                            // A non-zero error shows the server's message and keeps the list as it
                            // is.
                            ToastUtil.show(baseResponse.msg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Page 1 owns the full-screen states (network error, empty, exception), while later pages only
     * change the footer and keep the list visible. The page number is sent as the "page" form
     * parameter.
     */
    private void loadHistory(int page) {
        if (CCC.user().id == 0) {
            binding.refreshLayout.setRefreshing(false);
            LoginHelper.toLogin(this);
            finish();
        } else {
            // Only later pages show footer state 1; the first page relies on the refresh spinner.
            if (page > 1) {
                historyAdapter.setLoadState(1, true);
            }
            HttpUtil.PostSign(NetPath.READ_HISTORY, new HttpCallBack<String>() {
                private void retry(int page, View view) {
                    try {
                        binding.refreshLayout.setRefreshing(true);
                        loadHistory(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    try {
                        binding.refreshLayout.setRefreshing(false);
                        // A failed first page replaces the list with a network-error view whose
                        // retry reloads page 1. A failed later page rolls pageIndex back, so if
                        // page 3 fails, pageIndex returns to 2 and the next scroll to the bottom
                        // requests page 3 again.
                        if (page == 1) {
                            binding.stateView.showNetError(getResources().getColor(R.color.colorPrimary), v -> retry(page, v));
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            pageIndex = page - 1;
                            historyAdapter.setLoadState(0, true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.show(getString(R.string.net_err));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    binding.refreshLayout.setRefreshing(false);
                    try {
                        BookBean bookBean = new Gson().fromJson(result, BookBean.class);
                        if (bookBean.error == 0) {
                            adsUnlock=bookBean.data.adsUnlock;
                            // A short page marks the end: 13 books on page 2 sets reachedEnd. A
                            // full page of exactly 20 leaves it false, so one more request is
                            // needed, and a response with 0 books then sets it.
                            if (bookBean.data.book.size() < 20) {
                                reachedEnd = true;
                            }
                            if (reachedEnd) {
                                historyAdapter.setLoadState(2, false);
                            } else {
                                historyAdapter.setLoadState(0, false);
                            }
                            // Appends, not replaces, which is why refresh must clear books and
                            // reset pageIndex before reloading page 1.
                            books.addAll(bookBean.data.book);
                            historyAdapter.setData(books);
                            binding.stateView.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // A non-zero error on page 1 shows the empty state; on a later page it
                            // keeps the list and only sets the footer from reachedEnd.
                            if (page == 1) {
                                binding.stateView.showEmptyData(getResources().getColor(R.color.colorPrimary));
                                binding.recyclerView.setVisibility(View.GONE);
                            } else {
                                if (reachedEnd) {
                                    historyAdapter.setLoadState(2, true);
                                } else {
                                    historyAdapter.setLoadState(0, true);
                                }
                                binding.stateView.hide();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse or null-data failure on page 1 shows the exception text; on a
                        // later page it leaves the list visible with footer state 0, so scrolling
                        // can retry.
                        if (page == 1) {
                            binding.stateView.showExceptionTips(getResources().getColor(R.color.colorPrimary), e.toString());
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            historyAdapter.setLoadState(0, true);
                            binding.stateView.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }, "page", String.valueOf(page));
        }

    }

    /**
     * Resets the list and the page counter before requesting page 1, so the reply replaces the
     * history instead of adding to it.
     */
    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        books.clear();
        pageIndex = 1;
        loadHistory(1);
    }

    private void openBook(int bookId){

        LoginHelper.toBookDetail(this, bookId);
    }

    @Override
    public void configViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The list uses this adapter for the whole activity; clearHistory and every page load
        // write into it.
        historyAdapter = new HistoryAdapter(this,false,1);
        binding.recyclerView.setAdapter(historyAdapter);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(() -> refresh());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // If the adapter holds fewer than pageIndex*20 items, the last page was short and
                // no request is made: with pageIndex 2 and 33 items, 33 < 40 sets footer state 2.
                // With 40 items it goes on to check whether the last item is fully visible.
                super.onScrolled(recyclerView, dx, dy);
                // 判断是否滚动到底部
                if (layoutManager.getItemCount() < pageIndex * 20) {
                    historyAdapter.setLoadState(2, false);
                } else {
                    // Loads the next page only when the final item is fully visible; pageIndex is
                    // advanced before the request and stepped back if it fails with a network error.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        pageIndex++;
                        loadHistory(pageIndex);
                    }
                }
            }
        });
        // A tapped history entry opens that book's detail screen.
        historyAdapter.setOnItemClickListener((bookId) -> openBook(bookId));
        // Same steps as refresh(), run once when the views are first configured.
        binding.refreshLayout.setRefreshing(true);
        books.clear();
        pageIndex = 1;
        loadHistory(1);
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorPrimary, true);
        binding = BookListShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    public void initDatas() {
        // Empties the list again and builds the title bar: back finishes the activity, the
        // empty-state label names the history, and a menu item runs clearHistory.
        books.clear();
        PageStateHelper.initWithMenu(binding.titleBar.getRoot(),
                new BackAction(() -> finish()),
                new EmptyMessageAction(getString(R.string.label_empty_history)),
                new ItemAction(getString(R.string.label_history_clear), () -> clearHistory())
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * After the default handling, passes permission results to the shared PermissionHelper
     * instance along with this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

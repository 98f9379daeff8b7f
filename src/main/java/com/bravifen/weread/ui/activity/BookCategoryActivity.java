/*
 * Shows the server's book categories in a flow layout with pull-to-refresh. configViews wires the
 * layout manager, adapter, click handler and refresh listener, then starts the first load.
 * loadCategories posts a signed request: on success it fills the adapter from data.tag, and
 * otherwise it hides the list and shows a state view with a network error and retry, an empty
 * notice, or the exception text. binding is created in getLayoutView and read by every other
 * method, so that method has to run first. Tapping a category opens a book list for the tapped sex
 * and hot values.
 */
package com.bravifen.weread.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.bean.bookStores.BookStoresBean;
import com.bravifen.weread.databinding.BookListShareBinding;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.module.adapter.CategoryAdapter;
import com.bravifen.weread.utils.LoginHelper;
import com.bravifen.weread.utils.ToastUtil;
import com.bravifen.weread.utils.titlebar.BackAction;
import com.bravifen.weread.utils.titlebar.EmptyMessageAction;
import com.bravifen.weread.utils.titlebar.PageStateHelper;
import com.bravifen.weread.view.FlowLayoutManager;

/**
 * description: 书籍分类列表
 */
public class BookCategoryActivity extends BaseActivity {
    /**
     * Created in configViews; the success callback writes parsed categories into it.
     */
    CategoryAdapter categoryAdapter;
    BookListShareBinding binding;

    /**
     * Reached from configViews, refresh and the error-view retry; each call sends a new request,
     * and the refresh spinner is expected to be on already.
     */
    private void loadCategories() {
        HttpUtil.PostSign(NetPath.BOOK_CATEGORY, new HttpCallBack<String>() {
            // The view argument is unused; it turns the spinner back on and sends the request
            // again.
            private void retry(View view) {
                try {
                    binding.refreshLayout.setRefreshing(true);
                    loadCategories();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Swaps the list for a network-error view whose button calls retry, and also shows a
            // toast. The whole block is guarded so a failure while touching views is only printed.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.stateView.showNetError(getResources().getColor(R.color.colorPrimary), v -> retry(v));
                    ToastUtil.show(getString(R.string.net_err));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                // Stops the spinner before parsing, so it also stops when parsing throws.
                binding.refreshLayout.setRefreshing(false);
                try {
                    // Gson returns null for empty input, so a blank body raises a
                    // NullPointerException on the next line and lands in the catch, which shows
                    // the exception text.
                    BookStoresBean bookStoresBean = new Gson().fromJson(result, BookStoresBean.class);
                    // An error value of 0 means success; any other value shows the empty-data
                    // state rather than an error.
                    if (bookStoresBean.error == 0) {
                        categoryAdapter.setData(bookStoresBean.data.tag);
                        binding.stateView.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.stateView.showEmptyData(getResources().getColor(R.color.colorPrimary));
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.stateView.showExceptionTips(getResources().getColor(R.color.colorPrimary), e.toString());
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        loadCategories();
    }

    /**
     * Forwards the tapped category's sex and hot values with the fixed list type 9.
     */
    private void openBookList(int sex,String hot){
        LoginHelper.toBookList(this, 9, sex,hot);
    }
    @Override
    public void configViews() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(() -> refresh());
        FlowLayoutManager flowlayoutManager = new FlowLayoutManager(this, true, -1);
        binding.recyclerView.setLayoutManager(flowlayoutManager);
        categoryAdapter = new CategoryAdapter(this);
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((sex,hot) -> openBookList(sex,hot));
        // Turns the spinner on before the first request, as refresh does, so the page shows
        // loading at once.
        binding.refreshLayout.setRefreshing(true);
        loadCategories();
    }

    @Override
    public View getLayoutView() {
        // Sets the bar colours and inflates the shared book-list layout; the binding stored here
        // is what the other methods use.
        setBarsStyle(this, R.color.colorPrimary, true);
        binding = BookListShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Builds the title bar on the view with id book_list_r1, with a back action that finishes
        // the activity and the category label as its text.
        PageStateHelper.init(
                (RelativeLayout) findViewById(R.id.book_list_r1),
                new BackAction(() -> finish()),
                new EmptyMessageAction(getString(R.string.label_category))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

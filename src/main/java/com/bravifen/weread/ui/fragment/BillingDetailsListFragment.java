/*
 * Shows a paged list of billing records of one type in a RecyclerView with pull-to-refresh.
 * setType must be called before initViews, because the type picks the adapter and the request
 * parameters. Type 3 goes through loadConsumeRecords, which pages by page number plus a last_time
 * cursor taken from the final item of the previous response; other types use loadRecords with the
 * page number only. Both loaders append to the shared items list and hand the whole list to the
 * adapter, so refresh clears the list, resets page (and for type 3 the cursor) and loads page 1
 * again. Scrolling to the last item loads the next page once the item count reaches page ×
 * pageSize.
 */
package com.bravifen.weread.ui.fragment;

import app.adapter.BillingAdapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravifen.weread.R;
import com.bravifen.weread.User;
import com.bravifen.weread.bean.BillingListBean;
import com.bravifen.weread.databinding.FragmentBillingdetailBinding;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillingDetailsListFragment extends BaseFragment<FragmentBillingdetailBinding> {
    private BillingAdapter adapter;
    /**
     * Every page loaded so far, in arrival order; the adapter is always given this whole list, not
     * just the newest page.
     */
    private final List<BillingListBean.DataBean.BillingBean> items = new ArrayList<>();

    //请求多少页
    private int page = 1;
    /**
     * Not sent to the server; only used by the scroll check to tell whether the pages so far were
     * full.
     */
    private int pageSize = 20;
    private int type;
    /**
     * Type 3 cursor: the last_time of the final record in the latest consume response, sent with
     * the next request and reset to 0 whenever paging restarts at page 1.
     */
    private long lastTime = 0;
    boolean loading = false;

    @Override
    public FragmentBillingdetailBinding inflate(LayoutInflater inflater) {
        return FragmentBillingdetailBinding.inflate(inflater);
    }

    /**
     * Read by initViews for the adapter and the loader choice, so it must be set before the views
     * are initialised; it defaults to 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initViews() {
        mBinding.pageStatus.hide();
        items.clear();

        mBinding.refreshLay.setColorSchemeColors(getResources().getColor(R.color.prim));
        mBinding.refreshLay.setOnRefreshListener(this::refresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        adapter = new BillingAdapter(getContext(), type);
        mBinding.recyclerview.setAdapter(adapter);

        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                // Pull-to-refresh is enabled only while the first attached child is not cut off at
                // the top, so a pull inside a scrolled list scrolls instead of refreshing; an
                // empty list counts as being at the top.
                int itemY = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                mBinding.refreshLay.setEnabled(itemY >= 0);
                super.onScrolled(recyclerView, dx, dy);
                // Example: page 1 returned 20 rows, so 20 >= 1 × 20 and the last visible index is
                // 19, so page becomes 2 and is requested. Until those rows arrive the count stays
                // below 2 × 20 = 40, which stops repeated scroll events from requesting again; a
                // short page such as 15 rows never satisfies the check, so paging stops. page is
                // advanced before the request is sent.
                if (layoutManager.getItemCount() >= (page * pageSize) && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    page++;
                    if (type == 3) {
                        loadConsumeRecords(page);
                    } else {
                        loadRecords(type, page);
                    }
                }
            }
        });

        // The first load mirrors refresh: empty list, page 1 and, for type 3, a fresh cursor.
        items.clear();
        page = 1;
        if (type == 3) {
            lastTime = 0;
        }
        loadCurrentPage();
    }

    private void loadCurrentPage() {
        if (type == 3) {
            loadConsumeRecords(page);
        } else {
            loadRecords(type, page);
        }
    }

    private void refresh() {
        items.clear();
        page = 1;
        if (type == 3) {
            lastTime = 0;
        }
        loadCurrentPage();
    }

    private void loadRecords(int type, int pageNo) {
        // Type 3 is sent on to the consume loader, with the cursor reset when starting from the
        // first page.
        if (type == 3) {
            if (pageNo == 1) {
                lastTime = 0;
            }
            loadConsumeRecords(pageNo);
            return;
        }
        // The refresh spinner is shown for every page load, including ones triggered by scrolling.
        mBinding.refreshLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        params.put("type", type);
        params.put("page", pageNo);
        new Http().get(
                Api.BILLING_DETAILS(),
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable error) {
                        try {
                            mBinding.refreshLay.setRefreshing(false);
                            Toast.singleToast(getString(R.string.network_error));
                            // The retry button reloads the same type and page, and here the error
                            // state is shown whichever page failed.
                            mBinding.pageStatus.error(v -> retry(type, pageNo, v));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void retry(int type, int pageNo, View v) {
                        try {
                            loadRecords(type, pageNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        try {
                            mBinding.refreshLay.setRefreshing(false);
                            BillingListBean data = new Gson().fromJson(result, BillingListBean.class);
                            // error 0 means success; rows from data.task are appended, and a
                            // nonzero error shows the empty state even if earlier pages are in
                            // items.
                            if (data.error == 0) {
                                items.addAll(data.data.task);
                                adapter.setData(items);
                                if (items.size() > 0) {
                                    mBinding.pageStatus.hide();
                                } else {
                                    mBinding.pageStatus.empty();
                                }
                            } else {
                                mBinding.pageStatus.empty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure or a missing field shows the exception state with
                            // the exception's text.
                            mBinding.pageStatus.exception(e.toString());
                        }
                    }
                }
        );
    }

    private void loadConsumeRecords(int pageNo) {
        mBinding.refreshLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        params.put("type", type);
        params.put("page", pageNo);
        params.put("last_time", lastTime);
        new Http().get(
                Api.BILLING_DETAILS(),
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable error) {
                        try {
                            mBinding.refreshLay.setRefreshing(false);
                            Toast.singleToast(getString(R.string.network_error));
                            // Only a failed first page replaces the list with the error state; a
                            // later page just shows the toast so the rows already loaded stay
                            // visible.
                            if (pageNo == 1) {
                                mBinding.pageStatus.error(v -> retry(pageNo, v));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void retry(int pageNo, View v) {
                        try {
                            loadConsumeRecords(pageNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        try {
                            mBinding.refreshLay.setRefreshing(false);
                            BillingListBean data = new Gson().fromJson(result, BillingListBean.class);
                            if (data.error == 0) {
                                List<BillingListBean.DataBean.BillingBean> consumeList = data.data.consume;
                                // An empty consume list makes this get(-1) throw; the catch below
                                // leaves items and the cursor as they were.
                                lastTime = consumeList.get(consumeList.size() - 1).last_time;
                                items.addAll(data.data.consume);
                                adapter.setData(items);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs outside the try, so after a parse failure the status still follows
                        // items: the empty state shows only when no page has delivered rows.
                        if (items.size() > 0) {
                            mBinding.pageStatus.hide();
                        } else {
                            mBinding.pageStatus.empty();
                        }
                    }
                }
        );
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

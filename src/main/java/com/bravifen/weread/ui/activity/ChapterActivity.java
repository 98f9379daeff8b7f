/*
 * Shows a book's chapter list, fetched from the server by book id, in a vertical list that a
 * switch flips between server order and reversed order, with the current chapter passed to the
 * adapter for marking and scrolling. Tapping a chapter first requests storage permissions, and
 * only on grant opens the reader at that chapter and list position. A broadcast receiver refetches
 * the list when the reader closes, taking its last chapter as current, or when login state
 * changes. The fetch code, the receiver and the click path all read bookId and currentChapterId,
 * which initDatas fills from the intent and from saved progress.
 */
package com.bravifen.weread.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.AdsUnlockBean;
import com.bravifen.weread.bean.book.BookInfoBean;
import com.bravifen.weread.dao.ReadProgressDao;
import com.bravifen.weread.databinding.ChapterBinding;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.readlib.DbOpterUtil;
import com.bravifen.weread.readlib.db.ChapterInfo;
import com.bravifen.weread.util.LoginHelper;
import com.bravifen.weread.util.PermissionHelper;
import com.bravifen.weread.util.ToastUtil;
import com.bravifen.weread.util.pagestate.BackAction;
import com.bravifen.weread.util.pagestate.EmptyMessageAction;
import com.bravifen.weread.util.pagestate.PageStateHelper;
import com.bravifen.weread.view.adapter.ChapterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterActivity extends BaseActivity {
    int bookId;
    BookInfoBean bookInfo;
    ChapterAdapter adapter;
    /**
     * chapters keeps server order; reversedChapters is a reversed copy rebuilt after each
     * successful fetch, so the switch swaps lists without another request.
     */
    List<ChapterInfo> chapters = new ArrayList<>(), reversedChapters = new ArrayList<>();
    ChapterBinding binding;
    /**
     * Chapter id the adapter marks and scrolls to; stays 0 until initDatas or the receiver sets
     * it.
     */
    int currentChapterId = 0;
    private String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * The tapped chapter id and its list position are held by the callback until the permission
     * result arrives.
     */
    private void requestStorageAndDownload(int chapterId, int position) {
        PermissionHelper.getInstance().request(
                ChapterActivity.this,
                storagePermissions,
                new DownloadPermissionCallback(ChapterActivity.this, chapterId, position)
        );
    }

    class DownloadPermissionCallback implements PermissionHelper.PermissionCallback {
        private Context context;
        private int index;
        private int position;

        DownloadPermissionCallback(Context ctx, int index, int position) {
            context = ctx;
            this.index = index;
            this.position = position;
        }

        @Override
        public void onGranted() {
            // The adsUnlock extra is read from this activity's intent at grant time and handed on
            // to the reader unchanged.
            AdsUnlockBean adsUnlock = (AdsUnlockBean) getIntent().getSerializableExtra("adsUnlock");
            LoginHelper.openReader(context, bookId, index, position, 0, 0, bookInfo,adsUnlock);
        }

        @Override
        public void onDenied() {
            ToastUtil.show(getString(R.string.tips_permission));
        }
    }

    BroadcastReceiver chapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A null action makes equals throw, which the catch below swallows, so such a
                // broadcast does nothing.
                if (action.equals(CCC.READ_BOOK_CLOSE)) {
                    int chapterId = intent.getIntExtra("currChapterId", 0);
                    // A missing extra yields 0, so only a positive id replaces the current chapter
                    // before the refetch.
                    if (chapterId > 0) {
                        currentChapterId = chapterId;
                        getChapter(bookId);
                    }
                } else if (action.equals(CCC.TAG_LOGIN_FILTER_ACTION) || action.equals(CCC.TAG_LOGOUT_FILTER_ACTION)) {
                    // Login or logout refetches the list but keeps the current chapter id as it
                    // was.
                    getChapter(bookId);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    };

    /**
     * Pull-to-refresh sends no request; it rebinds the adapter from the cached server-order list
     * and stops the spinner.
     */
    private void refreshChapters() {
        adapter.setChapters(chapters, currentChapterId);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Only swaps which cached list is shown; the current chapter id is unchanged, so showChapters
     * scrolls to it in the chosen order.
     */
    private void onReverseToggled(CompoundButton v, boolean isChecked) {
        if (isChecked)
            showChapters(reversedChapters);
        else
            showChapters(chapters);
    }

    private void getChapter(final int bookId) {
        HttpUtil.PostSign(NetPath.BOOK_CHAPTER, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.loadingLayout.showNetError(getResources().getColor(R.color.themeRed), v -> {
                        retry(v);
                    });
                    ToastUtil.show(getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String obj) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    JSONObject jobj = new JSONObject(obj);
                    if (jobj.optInt("error") == 0) {
                        // A missing "data" object makes requireNonNull throw, and a missing
                        // "chapter" array throws at jarr.length(); both land in the catch that
                        // shows exception tips.
                        JSONArray jarr = Objects.requireNonNull(jobj.optJSONObject("data")).optJSONArray("chapter");
                        chapters.clear();

                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject object = jarr.optJSONObject(i);
                            ChapterInfo c = new ChapterInfo();
                            c.setData(object);
                            chapters.add(c);
                        }
                        // Chapters are written to the database only when none are stored for this
                        // book, so later fetches do not overwrite an existing stored list.
                        if (DbOpterUtil.getChapterList(bookId).size() == 0) {
                            DataSupport.deleteAll(ChapterInfo.class, "");
                            DbOpterUtil.saveChapterList(bookId, chapters);
                        }

                        // Rebuilt from the fresh list, e.g. [c1, c2, c3] becomes [c3, c2, c1].
                        reversedChapters.clear();
                        reversedChapters.addAll(chapters);
                        Collections.reverse(reversedChapters);
                        // Shows server order after every fetch, whatever state the reverse switch
                        // is in.
                        showChapters(chapters);
                        binding.loadingLayout.hide();

                    } else {
                        // A nonzero error code shows the empty state, leaving the previous lists
                        // untouched.
                        binding.loadingLayout.showEmptyData(getResources().getColor(R.color.themeRed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.loadingLayout.showExceptionTips(getResources().getColor(R.color.themeRed), e.toString());
                }
            }
        }, "book_id", String.valueOf(bookId));
    }

    private void showChapters(List<ChapterInfo> chapterList) {
        try {
            // The label always uses the last entry of the server-order list, whichever list is
            // shown; an empty list throws here and the catch skips the adapter update and scroll.
            binding.lastChapterText.setText(chapters.get(chapters.size() - 1).getChapter_title());
            adapter.setChapters(chapterList, currentChapterId);
            // The adapter is asked for its current position only after setChapters, so the scroll
            // target matches the list just set.
            int page = adapter.getCurrentPosition();
            binding.recyclerView.scrollToPosition(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retry(View view) {
        getChapter(bookId);
    }

    @Override
    public void configViews() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ChapterAdapter(this, true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnChapterClickListener((chapterId, position) -> requestStorageAndDownload(chapterId, position));
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.themeBlue));
        binding.refreshLayout.setOnRefreshListener(() -> refreshChapters());
        // The spinner stays on until onSuccess clears it; onError shows the network-error view
        // instead.
        binding.refreshLayout.setRefreshing(true);
        getChapter(bookId);
        binding.reverseSwitch.setOnCheckedChangeListener((v, b) -> onReverseToggled(v, b));
    }

    @Override
    public View getLayoutView() {
        // The bar style is set before inflating, and the binding created here is what every other
        // method reads.
        setBarsStyle(this, R.color.themeRed, true);
        binding = ChapterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.READ_BOOK_CLOSE);
        intentFilter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
        intentFilter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
        registerReceiver(chapterReceiver, intentFilter);
        // Falls back to the field's existing value, 0, when the intent has no book id.
        bookId = getIntent().getIntExtra("book_id", bookId);
        bookInfo = (BookInfoBean) getIntent().getSerializableExtra("book_info");
        try {
            // When CCC.user().id is 0, the saved progress's first element is used if positive,
            // otherwise the book info's chapter; a nonzero id always takes the book info's
            // chapter. A null bookInfo throws into the catch and leaves the id at 0.
            if (CCC.user().id == 0) {
                int[] records = ReadProgressDao.getInstance().getProgress(String.valueOf(bookId));
                if (records[0] > 0) {
                    currentChapterId = records[0];
                } else {
                    currentChapterId = bookInfo.chapter.id;
                }
            } else {
                currentChapterId = bookInfo.chapter.id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title bar's back action finishes the activity, and the empty message is the "no
        // directory" string.
        PageStateHelper.bind(
                binding.titleBar.getRoot(),
                new BackAction(ChapterActivity.this::finish),
                new EmptyMessageAction(getString(R.string.dir_none))
        );
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws for a receiver that is not registered, so the call is
            // wrapped and super.onDestroy still runs.
            if (chapterReceiver != null) unregisterReceiver(chapterReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded to PermissionHelper, which was handed the
        // DownloadPermissionCallback in requestStorageAndDownload.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

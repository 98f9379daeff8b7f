package com.cyririx.lib.event;

import com.bravifen.weread.bean.BookShelfBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量编辑书籍：code 1 书架、2 阅读记录 请求打开编辑面板；11 书架、12 阅读记录 已删除所选书籍
 */
public class EventBookBatch {

    private final int code;
    private boolean listMode;
    private List<BookShelfBean> items = new ArrayList<>();

    public EventBookBatch(int code) {
        this.code = code;
    }

    public void setItems(boolean listMode, List<BookShelfBean> items) {
        this.listMode = listMode;
        this.items = items;
    }

    public int getCode() {
        return code;
    }

    public boolean isListMode() {
        return listMode;
    }

    public List<BookShelfBean> getItems() {
        return items;
    }
}

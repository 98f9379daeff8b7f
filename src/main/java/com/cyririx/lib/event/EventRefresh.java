package com.cyririx.lib.event;

public class EventRefresh {

    private final int tag;

    public EventRefresh(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}

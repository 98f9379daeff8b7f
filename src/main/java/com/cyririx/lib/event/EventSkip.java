/*
 * Bundles three integers, id, type and dis, which are set together at construction into public
 * fields.
 */
package com.cyririx.lib.event;

public class EventSkip {


    public int id;
    public int type;
    public int dis;

    public EventSkip(int id, int type, int dis) {
        this.id = id;
        this.type = type;
        this.dis = dis;
    }
}

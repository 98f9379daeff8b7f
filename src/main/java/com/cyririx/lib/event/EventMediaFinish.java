/*
 * Carries one integer type code, set at construction and kept in a public field.
 */
package com.cyririx.lib.event;

public class EventMediaFinish {

    public int type;
    public EventMediaFinish(int type) {
        this.type = type;
    }
}

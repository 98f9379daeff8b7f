/*
 * Common response fields: an integer error code and a message.
 */
package com.cyririx.lib.base;

public class BaseBean {
    public int error;
    public String msg;
}

/*
 * Holds one static user id that callers set through the setter; nothing in this class reads it
 * back.
 */
package com.cyririx.lib.db;

public class SeraBook_{


    private static int userId;


    public static void setUserId(int userId) {
        SeraBook_.userId = userId;
    }
}

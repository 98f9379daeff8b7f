package com.cyririx.lib.model;

import java.io.Serializable;

/**
 * A plain Serializable holder whose public fields have no checks.
 */
public class SimpleBookInfo implements Serializable {

    public int book_id;
    public String book_title;
    public String thumb;

}

/*
 * Callback that receives a clicked row's position and its item.
 */
package com.cyririx.lib.base;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T data);
}

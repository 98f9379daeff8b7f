package com.cyririx.lib.base;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for an ExpandableListView over a list of E, one group per item; subclasses supply
 * the child count and the group and child views.
 */
public abstract class BaseAdapterElv<E> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<E> list = new ArrayList<>();

    public BaseAdapterElv(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list reference without copying and redraws every group.
     */
    public void setData(List<E> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

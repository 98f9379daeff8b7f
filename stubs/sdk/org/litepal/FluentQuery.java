// Stand-in for LitePal's FluentQuery (see LitePal.java): where/order/limit/offset then find/findFirst over SQLite.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    String[] conditions;
    private String order;
    private String limit;
    private String offset;

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()
                ? null : conditions[0];
        String lim = limit == null ? null : (offset == null ? limit : offset + "," + limit);
        List<T> out = new ArrayList<>();
        try (Cursor c = LitePal.db(modelClass).query(LitePal.tableName(modelClass), null, where,
                where == null ? null : LitePal.args(conditions), null, null, order, lim)) {
            while (c.moveToNext()) out.add(LitePal.read(c, modelClass));
        }
        return out;
    }

    public <T> T findFirst(Class<T> modelClass) {
        String saved = limit;
        limit = "1";
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }
}

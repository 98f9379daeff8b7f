// Stand-in for LitePal's LitePalSupport (see org/litepal/LitePal.java): a model row saved, updated and deleted over SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id; 0 until saved. */
    protected long baseObjId;
    /** Fields that updateAll writes at their default value. */
    private final java.util.Set<String> fieldsToSetToDefault = new java.util.HashSet<>();

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** For the query side: a row read from the table keeps its id. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts the row, or updates it when it was saved or read before. */
    public boolean save() {
        SQLiteDatabase db = LitePal.db(getClass());
        ContentValues values = LitePal.values(this, true);
        if (isSaved()) {
            return db.update(LitePal.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(LitePal.tableName(getClass()), null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /** Deletes this row; does nothing for an unsaved object. */
    public int delete() {
        if (!isSaved()) return 0;
        int n = LitePal.db(getClass()).delete(LitePal.tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }

    /** Makes updateAll also write the named field, at its default value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    /** Sets every row matching the conditions to this object's fields that hold non-default values (LitePal's rule). */
    public int updateAll(String... conditions) {
        ContentValues values = LitePal.values(this, false);
        if (!fieldsToSetToDefault.isEmpty()) {
            ContentValues withDefaults = LitePal.values(this, true);
            for (String name : fieldsToSetToDefault) {
                if (withDefaults.containsKey(name) && !values.containsKey(name)) values.put(name, withDefaults.getAsString(name));
            }
        }
        if (values.size() == 0) return 0;
        boolean all = conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty();
        String[] args = null;
        if (!all && conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return LitePal.db(getClass()).update(LitePal.tableName(getClass()), values, all ? null : conditions[0], args);
    }
}

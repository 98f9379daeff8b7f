// Stand-in for LitePal (org.litepal.guolindev:core), which no registry serves here: only the members the
// app calls, doing the real work over Android's SQLite. Schema: assets/litepal.xml (dbname, version, mapped classes).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;
import android.util.Xml;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> tablesChecked = new HashSet<>();
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();

    /** Called once by the Application before any LitePal use. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // another application (a new run in the same process, as under tests) opens its own database
        if (app != context) {
            helper = null;
            tablesChecked.clear();
        }
        context = app;
        readConfig();
    }

    private static void readConfig() {
        mappings.clear();
        // A missing or unreadable litepal.xml is passed over here and the defaults stay, while
        // LitePal itself throws a ParseConfigurationFileException when it cannot find the file.
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "dbname": dbName = value; break;
                    case "version": version = Integer.parseInt(value); break;
                    case "mapping": mappings.add(parser.getAttributeValue(null, "class")); break;
                }
            }
        } catch (Exception ignored) {
            // no litepal.xml: default name, version 1, tables made on first use
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            String name = dbName.endsWith(".db") ? dbName : dbName + ".db";
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override public void onCreate(SQLiteDatabase db) { createMapped(db); }
                @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { createMapped(db); }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createMapped(SQLiteDatabase db) {
        for (String name : mappings) {
            try {
                ensureTable(db, Class.forName(name));
            } catch (ClassNotFoundException ignored) {
            }
        }
    }

    /** Table for a model class: created if missing, columns added for new fields (as LitePal's upgrade does). */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        // A class gets its table on first use even if litepal.xml does not map it, and new fields
        // get columns with no version change; LitePal creates tables only for mapped classes and
        // alters them only when the configured version rises.
        if (tablesChecked.add(tableName(modelClass))) ensureTable(db, modelClass);
        return db;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = fields(modelClass);
        for (Field f : fields) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
        }
        for (Field f : fields) {
            if (!have.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
            }
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Persisted fields: non-static, non-transient fields of basic types, up to LitePalSupport. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                if (f.getName().equalsIgnoreCase("id") || f.getName().equals("baseObjId")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Any other field type, byte[] among them, is left out of the table here, while LitePal keeps
     * a byte[] field in a BLOB column.
     */
    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == java.util.Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return null;
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery q = new FluentQuery();
        q.conditions = conditions;
        return q;
    }

    /**
     * Each id is looked up by its own query, so rows come back in the order of the ids and a
     * repeated id gives its row twice; LitePal runs one query with the ids joined by or, which
     * returns each row once.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return new FluentQuery().find(modelClass);
        List<T> out = new ArrayList<>();
        for (long id : ids) {
            List<T> one = where("id = ?", String.valueOf(id)).find(modelClass);
            out.addAll(one);
        }
        return out;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = db(modelClass);
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()) {
            return db.delete(tableName(modelClass), null, null);
        }
        return db.delete(tableName(modelClass), conditions[0], args(conditions));
    }

    public static <T extends LitePalSupport> void saveAll(java.util.Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T t : collection) t.save();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    /** Values of the persisted fields; withDefaults false leaves out fields at their default value (as updateAll does). */
    public static ContentValues values(Object model, boolean withDefaults) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (!withDefaults && isDefault(v)) continue;
                String n = f.getName();
                if (v == null) cv.putNull(n);
                else if (v instanceof Boolean) cv.put(n, (Boolean) v ? 1 : 0);
                else if (v instanceof java.util.Date) cv.put(n, ((java.util.Date) v).getTime());
                else if (v instanceof Character) cv.put(n, v.toString());
                else if (v instanceof Double || v instanceof Float) cv.put(n, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(n, ((Number) v).longValue());
                else cv.put(n, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return cv;
    }

    private static boolean isDefault(Object v) {
        if (v == null) return true;
        if (v instanceof Boolean) return !(Boolean) v;
        if (v instanceof Number) return ((Number) v).doubleValue() == 0;
        if (v instanceof Character) return (Character) v == 0;
        return false;
    }

    static <T> T read(Cursor c, Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T t = ctor.newInstance();
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> ty = f.getType();
                if (ty == int.class || ty == Integer.class) f.set(t, c.getInt(i));
                else if (ty == long.class || ty == Long.class) f.set(t, c.getLong(i));
                else if (ty == short.class || ty == Short.class) f.set(t, c.getShort(i));
                else if (ty == byte.class || ty == Byte.class) f.set(t, (byte) c.getInt(i));
                else if (ty == boolean.class || ty == Boolean.class) f.set(t, c.getInt(i) != 0);
                else if (ty == float.class || ty == Float.class) f.set(t, c.getFloat(i));
                else if (ty == double.class || ty == Double.class) f.set(t, c.getDouble(i));
                else if (ty == java.util.Date.class) f.set(t, new java.util.Date(c.getLong(i)));
                else if (ty == char.class || ty == Character.class) {
                    String s = c.getString(i);
                    if (!s.isEmpty()) f.set(t, s.charAt(0));
                } else f.set(t, c.getString(i));
            }
            if (t instanceof LitePalSupport) {
                ((LitePalSupport) t).assignBaseObjId(c.getLong(c.getColumnIndex("id")));
            }
            return t;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

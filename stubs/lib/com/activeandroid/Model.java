// Stand-in for ActiveAndroid (com.activeandroid, not served): a row of the table named by the
// class's @Table, with its @Column fields (numbers, text, booleans, blobs and references to other
// models, stored by id).
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Model {

    private static final Set<String> created = new HashSet<>();

    private Long mId;

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = tableName(getClass());
        // Unlike ActiveAndroid, which creates tables when the database is made and alters them
        // through migration scripts, this stub creates the table on first use and never adds
        // columns to a table already on disk.
        ensureTable(db, getClass());
        ContentValues values = new ContentValues();
        for (Field f : columns(getClass())) {
            putValue(values, columnName(f), get(f));
        }
        if (mId == null) {
            mId = db.insert(table, null, values);
        } else {
            db.update(table, values, "Id = ?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        if (mId != null) {
            ActiveAndroid.getDatabase().delete(tableName(getClass()), "Id = ?", new String[]{String.valueOf(mId)});
        }
    }

    /** The rows of the type whose foreignKey column refers to this model. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new com.activeandroid.query.Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }

    private Object get(Field f) {
        try {
            f.setAccessible(true);
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putValue(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Model) {
            Model m = (Model) v;
            if (m.getId() == null) {
                // A referenced model not yet saved is saved first so its id can be stored;
                // ActiveAndroid stores the reference's id as it stands, null if unsaved.
                m.save();
            }
            values.put(key, m.getId());
        } else if (v instanceof Boolean) {
            values.put(key, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            values.put(key, ((Number) v).intValue());
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Float || v instanceof Double) {
            values.put(key, ((Number) v).doubleValue());
        } else if (v instanceof byte[]) {
            values.put(key, (byte[]) v);
        } else {
            // Other types, such as enums and dates, are stored as their toString text here and
            // left unset by load, whereas ActiveAndroid stores enums by name and dates through its
            // type serializers and reads both back.
            values.put(key, v.toString());
        }
    }

    public static String tableName(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t == null ? type.getSimpleName() : t.name();
    }

    static String columnName(Field f) {
        Column c = f.getAnnotation(Column.class);
        return c == null || TextUtils.isEmpty(c.name()) ? f.getName() : c.name();
    }

    static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class) && !Modifier.isStatic(f.getModifiers())) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> type) {
        String table = tableName(type);
        if (created.contains(table)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) {
            Class<?> t = f.getType();
            String affinity = t == String.class ? "TEXT" : t == byte[].class ? "BLOB"
                    : t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(columnName(f)).append(' ').append(affinity);
        }
        db.execSQL(sql.append(')').toString());
        created.add(table);
    }

    /** Reads the row under the cursor into a new model of the type. */
    public static <T extends Model> T load(Class<T> type, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T model = ctor.newInstance();
            ((Model) model).mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field f : columns(type)) {
                int i = cursor.getColumnIndex(columnName(f));
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(model, cursor.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(model, (byte) cursor.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(i));
                } else if (t == String.class) {
                    f.set(model, cursor.getString(i));
                } else if (t == byte[].class) {
                    f.set(model, cursor.getBlob(i));
                } else if (Model.class.isAssignableFrom(t)) {
                    f.set(model, byId((Class<? extends Model>) t, cursor.getLong(i)));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
    }

    static <T extends Model> T byId(Class<T> type, long id) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ensureTable(db, type);
        try (Cursor c = db.query(tableName(type), null, "Id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? load(type, c) : null;
        }
    }
}

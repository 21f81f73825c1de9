// Stand-in for ActiveAndroid (com.activeandroid, not served): the table part of a query with
// its where clause (values as parameters); execute runs it.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private String[] args;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return this;
    }

    /** Rows of the model type for a select, null for a delete. */
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = Model.tableName(type);
        Model.ensureTable(db, type);
        if (delete) {
            db.delete(table, where, args);
            return null;
        }
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(table, null, where, args, null, null, null)) {
            while (c.moveToNext()) {
                list.add((T) Model.load(type, c));
            }
        }
        return list;
    }

    public <T extends Model> T executeSingle() {
        List<T> list = execute();
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}

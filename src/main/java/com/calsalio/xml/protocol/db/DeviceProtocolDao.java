/*
 * Stores DeviceProtocolModel rows in the protocolxml table, keyed by productId, and reads them
 * back from cursors. Each write goes through save, which first looks the row up with get and then
 * inserts or updates, so each productId keeps a single row. Both insert and update open their own
 * transaction, so when insert calls save for an existing row, the update transaction nests inside
 * insert's transaction.
 */
package com.calsalio.xml.protocol.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DeviceProtocolDao {
    private SQLiteDatabase mDb;

    public DeviceProtocolDao(Context context) {
        mDb = DatabaseHelper.getDatabase(context);
    }

    public DeviceProtocolModel get(int productId) {
        Cursor cursor = mDb.query("protocolxml", DeviceProtocolModel.COLUMNS,
                "productId = ?", new String[]{String.valueOf(productId)}, null, null, null);
        DeviceProtocolModel model = null;
        // Only the first matching row is parsed; if none matches, the method returns null.
        if (cursor.moveToFirst()) {
            model = DeviceProtocolModel.parse(cursor);
        }
        cursor.close();
        return model;
    }

    public boolean insert(DeviceProtocolModel model) {
        try {
            mDb.beginTransaction();
            boolean success = save(model);
            // The transaction is marked successful only when save reports success; otherwise
            // endTransaction rolls the write back.
            if (success) {
                mDb.setTransactionSuccessful();
            }
            return success;
        } finally {
            mDb.endTransaction();
        }
    }

    public List<DeviceProtocolModel> loadAll() {
        Cursor cursor = mDb.query("protocolxml", DeviceProtocolModel.COLUMNS, null, null, null, null, null);
        List<DeviceProtocolModel> rets = new ArrayList<>();
        // A new cursor starts before the first row, so moveToNext visits every row, and an empty
        // table gives an empty list.
        while (cursor.moveToNext()) {
            rets.add(DeviceProtocolModel.parse(cursor));
        }
        cursor.close();
        return rets;
    }

    public boolean save(DeviceProtocolModel model) {
        // This lookup decides between insert and update, which keeps the same productId from being
        // inserted twice.
        if (get(model.getProductId()) == null) {
            long ret = mDb.insert("protocolxml", null, model.toContentValues());
            return ret != -1;
        } else {
            int ret = update(model);
            return ret != -1;
        }
    }

    public int update(DeviceProtocolModel model) {
        int ret = -1;
        try {
            mDb.beginTransaction();
            ret = mDb.update("protocolxml", model.toContentValues(), "productId = ?", new String[]{String.valueOf(model.getProductId())});
            if (ret != -1) {
                mDb.setTransactionSuccessful();
            }
        } finally {
            mDb.endTransaction();
        }
        return ret;
    }
}

/*
 * Reads and writes rows of the "protocolxml" SQLite table, keyed by productId, through one
 * database handle fetched in the constructor. get returns the first matching row as a
 * DeviceProtocolModel, or null if there is none. save inserts a row when get finds nothing for
 * that productId, and otherwise passes the model to update. insert runs save inside a transaction.
 * Because update opens its own transaction, calling it through insert nests that transaction
 * inside insert's.
 */
package com.calsalio.udp.wifi.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 描 述： 设备协议代码操作类
 */
public class DeviceProtocolDao {
    private SQLiteDatabase mDb;

    public DeviceProtocolDao(Context context) {
        mDb = DatabaseHelper.getDatabase(context);
    }

    public DeviceProtocolModel get(int productId) {
        String whereClause = "productId = ?";
        String[] whereArgs = {String.valueOf(productId)};
        Cursor cursor = mDb.query("protocolxml", DeviceProtocolModel.COLUMNS, whereClause, whereArgs, null, null, null);
        DeviceProtocolModel model = null;
        // Only the first matching row is parsed, so duplicate productId rows beyond it are
        // ignored.
        if (cursor.moveToFirst()) {
            model = DeviceProtocolModel.parse(cursor);
        }
        cursor.close();
        return model;
    }

    public boolean insert(DeviceProtocolModel model) {
        boolean isSuccess = false;
        try {
            mDb.beginTransaction();
            isSuccess = save(model);
            if (isSuccess) {
                mDb.setTransactionSuccessful();
            }
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    public boolean save(DeviceProtocolModel model) {
        long res;
        // Checking for an existing row first means a stored productId is overwritten, not added
        // again.
        DeviceProtocolModel oldModel = get(model.getProductId());
        if (oldModel == null) {
            res = mDb.insert("protocolxml", null, model.toContentValues());
        } else {
            res = update(model);
        }
        // update returns a row count, so an update that matches zero rows still counts as success;
        // only -1 means failure.
        return res != -1;
    }

    public int update(DeviceProtocolModel model) {
        int rowTotal = -1;
        try {
            mDb.beginTransaction();
            String whereClause = "productId = ?";
            String[] whereArgs = {String.valueOf(model.getProductId())};
            rowTotal = mDb.update("protocolxml", model.toContentValues(), whereClause, whereArgs);
            if (rowTotal != -1) {
                mDb.setTransactionSuccessful();
            }
        } finally {
            mDb.endTransaction();
        }
        return rowTotal;
    }

}

/*
 * Opens one process-wide SQLite database that holds a single protocolxml table. The handle is
 * cached in a static field and reopened only if it has been closed.
 */
package com.calsalio.xml.protocol.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The protocol store: one SQLite database with the protocolxml table, opened once per process.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "het_protocol.db";
    private static final int DB_VERSION = 1;
    /**
     * Cached handle shared by all callers. It is guarded by the synchronized getDatabase.
     */
    private static SQLiteDatabase database;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SQLiteDatabase getDatabase(Context context) {
        // Reopens after a close. The application context keeps the cached handle from holding a
        // shorter-lived context.
        if (database == null || !database.isOpen()) {
            database = new DatabaseHelper(context.getApplicationContext()).getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making productId the primary key allows only one stored protocol set per product.
        db.execSQL("CREATE TABLE IF NOT EXISTS protocolxml (productId INTEGER PRIMARY KEY, "
                + "protocolDate INTEGER, content TEXT)");
    }

    /**
     * With DB_VERSION 1 there is no older schema for this method to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

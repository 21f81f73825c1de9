/*
 * Moves one protocolxml row between its Java fields, a Cursor and ContentValues. Reading and
 * writing use the same three columns in the same order.
 */
package com.calsalio.xml.protocol.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A row of the protocolxml table: a product's protocol set as the server sent it (JSON) and its date.
 */
public class DeviceProtocolModel {

    /**
     * Queries must project these columns in this order, because parse reads them by position.
     */
    public static final String[] COLUMNS = {"productId", "protocolDate", "content"};

    private int productId;
    private long protocolDate;
    private String content;

    public DeviceProtocolModel(int productId, long protocolDate, String content) {
        this.productId = productId;
        this.protocolDate = protocolDate;
        this.content = content;
    }

    public static DeviceProtocolModel parse(Cursor cursor) {
        // Positions 0, 1 and 2 must be productId, protocolDate and content, as in COLUMNS.
        return new DeviceProtocolModel(cursor.getInt(0), cursor.getLong(1), cursor.getString(2));
    }

    public ContentValues toContentValues() {
        // The keys match the table's column names, so the values can be inserted or replaced
        // directly.
        ContentValues values = new ContentValues();
        values.put("productId", productId);
        values.put("protocolDate", protocolDate);
        values.put("content", content);
        return values;
    }

    public int getProductId() {
        return productId;
    }

    public long getProtocolDate() {
        return protocolDate;
    }

    public String getContent() {
        return content;
    }
}

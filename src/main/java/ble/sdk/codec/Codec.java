/*
 * Base type for converting between device payload bytes and identifier-keyed values. Subclasses
 * resolve data points through the ProductModel given here.
 */
package ble.sdk.codec;

import androidx.annotation.Nullable;

import java.util.Map;

import ble.sdk.model.ProductModel;

public abstract class Codec {

    /**
     * This is the model whose properties a subclass looks up during encode and decode.
     */
    public ProductModel model;

    public Codec(ProductModel model) {
        this.model = model;
    }

    @Nullable
    public abstract Map<String, Object> decode(@Nullable byte[] data);

    @Nullable
    public abstract byte[] encode(@Nullable Map<String, Object> value);

}

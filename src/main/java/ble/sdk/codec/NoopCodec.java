package ble.sdk.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ble.sdk.model.ProductModel;

/**
 * @description Encodes to an empty payload; decoding is inherited from PropertyCodec.
 */

public class NoopCodec extends PropertyCodec {

    public NoopCodec(ProductModel model) {
        super(model);
    }

    @NonNull
    @Override
    public byte[] encode(@Nullable Map<String, Object> value) {
        // Always a new zero-length array, never null, whatever the input.
        return new byte[]{};
    }
}

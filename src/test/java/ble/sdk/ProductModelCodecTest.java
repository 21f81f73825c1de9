/*
 * Tests the BLE product model's property codec through ProductModelCache, using a two-property
 * model stored under product 11994. Each test writes a fresh model to the cache and reads it back
 * before decoding or encoding.
 */
package ble.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ProductModel;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BLE product model: its codecs picked by command, as the cache hands the model out. */
@RunWith(RobolectricTestRunner.class)
public class ProductModelCodecTest {

    /**
     * Speed is data point 5, two bytes unsigned and read-write. Mode is data point 7, one byte
     * unsigned and read-only.
     */
    private static final String MODEL = "{\"properties\":["
            + "{\"dataPointId\":5,\"identifier\":\"speed\",\"accessMode\":\"rw\",\"dataType\":{\"type\":\"U16\"}},"
            + "{\"dataPointId\":7,\"identifier\":\"mode\",\"accessMode\":\"r\",\"dataType\":{\"type\":\"U8\"}}]}";

    private ProductModel model() {
        // Each call replaces the cached model for 11994, so the tests do not depend on the order
        // they run in.
        ProductModelCache.getInstance().put(11994, new Gson().fromJson(MODEL, ProductModel.class));
        return ProductModelCache.getInstance().get(11994);
    }

    @Test
    public void propertyFramesDecodeByDataPoint() {
        // speed = 300 (U16), mode = 2 (U8): dpId low byte, 0, size, big-endian value
        byte[] frames = {5, 0, 2, 0x01, 0x2C, 7, 0, 1, 2};
        // Speed is 0x01 << 8 | 0x2C, which is 256 + 44 = 300. Mode is the single byte 2.
        Map<String, Object> values = model().decode(0x57, frames);
        // Decoded numbers come back as Long, so the expected values need the L suffix.
        assertEquals(300L, values.get("speed"));
        assertEquals(2L, values.get("mode"));
    }

    @Test
    public void boolResultAndUnknownCommand() {
        // Result is true for status byte 0 under both 0xA050 and 0x50, and false for 2. A command
        // with no codec, 0x99, returns null.
        assertEquals(true, model().decode(0xA050, new byte[] {0}).get("Result"));
        assertEquals(false, model().decode(0x50, new byte[] {2}).get("Result"));
        assertNull(model().decode(0x99, new byte[] {0}));
        // Encoding mode = 1 under 0x57 is expected to give the single byte 7.
        assertArrayEquals(new byte[] {7}, model().encode(0x57, Collections.singletonMap("mode", 1)));
    }
}

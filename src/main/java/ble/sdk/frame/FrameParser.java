package ble.sdk.frame;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a data-point payload into its frames: each frame is the data point id (2 bytes, low
 * byte first), the value size (1 byte) and the value bytes, as the codecs write them.
 */
public final class FrameParser {

    private FrameParser() {
    }

    /** dpId to value bytes for the frames in data[offset, offset + length); a cut frame ends it. */
    public static Map<Integer, byte[]> parse(byte[] data, int offset, int length) {
        Map<Integer, byte[]> frames = new LinkedHashMap<>();
        int end = Math.min(data.length, offset + length);
        int i = offset;
        while (i + 3 <= end) {
            int dpId = (data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8);
            int size = data[i + 2] & 0xFF;
            if (i + 3 + size > end) {
                break;
            }
            byte[] value = new byte[size];
            System.arraycopy(data, i + 3, value, 0, size);
            frames.put(dpId, value);
            i += 3 + size;
        }
        return frames;
    }
}

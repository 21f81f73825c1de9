// Stand-in for io.flutter.plugin.common.JSONMethodCodec (no Flutter engine here): method calls and
// their result envelopes as UTF-8 JSON, {"method":..,"args":..} and [result] / [code,msg,details],
// the format of the real codec. The stand-in's channels use it.
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private JSONMethodCodec() {
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            JSONObject o = new JSONObject();
            o.put("method", call.method);
            o.put("args", wrap(call.arguments));
            return bytes(o.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject o = new JSONObject(text(message));
            return new MethodCall(o.getString("method"), unwrap(o.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return bytes(new JSONArray().put(wrap(result)).toString());
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return bytes(new JSONArray().put(errorCode).put(wrap(errorMessage)).put(wrap(errorDetails)).toString());
    }

    /** The result of a success envelope; an error envelope throws FlutterException. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray a = new JSONArray(text(envelope));
            if (a.length() == 1) return unwrap(a.opt(0));
            // Any length but one is taken as an error, and a null message becomes the text "null";
            // the real codec throws FlutterException only for a string code with a null or string
            // message, keeping null.
            throw new FlutterException(a.optString(0), String.valueOf(unwrap(a.opt(1))), unwrap(a.opt(2)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid envelope", e);
        }
    }

    private static ByteBuffer bytes(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(b.length);
        buffer.put(b);
        buffer.rewind();
        return buffer;
    }

    private static String text(ByteBuffer buffer) {
        ByteBuffer b = buffer.duplicate();
        b.rewind();
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Converts only Map and List and passes all else to org.json unchanged; the real codec's
     * wrapping also turns other collections and arrays into JSON arrays.
     */
    private static Object wrap(Object o) {
        if (o == null) return JSONObject.NULL;
        if (o instanceof Map) {
            JSONObject j = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                try {
                    j.put(String.valueOf(e.getKey()), wrap(e.getValue()));
                } catch (JSONException ex) {
                    throw new IllegalArgumentException(ex);
                }
            }
            return j;
        }
        if (o instanceof List) {
            JSONArray a = new JSONArray();
            for (Object x : (List<?>) o) a.put(wrap(x));
            return a;
        }
        return o;
    }

    private static Object unwrap(Object o) throws JSONException {
        if (o == null || o == JSONObject.NULL) return null;
        if (o instanceof JSONObject) {
            Map<String, Object> m = new HashMap<>();
            JSONObject j = (JSONObject) o;
            Iterator<String> keys = j.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                m.put(k, unwrap(j.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.length(); i++) l.add(unwrap(a.get(i)));
            return l;
        }
        return o;
    }
}

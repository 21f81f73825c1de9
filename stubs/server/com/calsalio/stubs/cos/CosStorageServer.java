// Stand-in for Tencent COS object storage (the server the COS client stand-in in stubs/lib talks to):
// path-style /<bucket>/<key> objects kept in memory. PUT stores, GET returns, HEAD/DELETE as usual;
// GET ?ci-process=sensitive-content-recognition reviews the stored object (Result 1 when its bytes
// contain a word from the block list, else 0). Requests must carry q-ak and a signature.
package com.calsalio.stubs.cos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds objects only in memory for the server's lifetime and serves every path-style request under
 * one context. It checks that q-ak and q-signature appear in the query but never verifies the
 * signature, whereas COS recomputes it and rejects a mismatch.
 */
public class CosStorageServer implements AutoCloseable {

    private static final List<String> BLOCKED_WORDS = Arrays.asList("forbidden-content");

    private final HttpServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public CosStorageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The endpoint to set as system property "cos.endpoint". */
    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The stored object, by "bucket/key", or null. */
    public byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    /** The stored object with [key] in any bucket ("bucket/key"), or null. */
    public byte[] objectByKey(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().endsWith("/" + key) && e.getKey().indexOf('/') == e.getKey().length() - key.length() - 1) return e.getValue();
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String query = ex.getRequestURI().getRawQuery();
        // Only query-string credentials are looked at, so a request signed in an Authorization
        // header, which COS accepts, gets 403 here.
        if (query == null || !query.contains("q-ak=") || !query.contains("q-signature=")) {
            send(ex, 403, "<Error><Code>AccessDenied</Code></Error>");
            return;
        }
        switch (ex.getRequestMethod()) {
            case "PUT":
                objects.put(path, readAll(ex.getRequestBody()));
                send(ex, 200, "");
                return;
            case "GET": {
                byte[] data = objects.get(path);
                if (data == null) {
                    send(ex, 404, "<Error><Code>NoSuchKey</Code></Error>");
                } else if (query.contains("ci-process=sensitive-content-recognition")) {
                    String text = new String(data, StandardCharsets.ISO_8859_1);
                    int result = 0;
                    for (String w : BLOCKED_WORDS) {
                        if (text.contains(w)) result = 1;
                    }
                    send(ex, 200, "<RecognitionResult><Result>" + result + "</Result></RecognitionResult>");
                } else {
                    ex.sendResponseHeaders(200, data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(data);
                    }
                }
                return;
            }
            case "DELETE":
                objects.remove(path);
                send(ex, 204, null);
                return;
            default:
                send(ex, 405, "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
        ex.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

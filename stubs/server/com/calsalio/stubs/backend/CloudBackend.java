// Stand-in for the maker's cloud back end (for tests and the start command): one HTTP server on
// 127.0.0.1 that answers the app's and its SDKs' REST calls (SportService's /v4/app/fs, /v5x/account,
// /v5x/app/api, upload and upgrade paths; the basic SDK's login/token/upload calls; the bind, device,
// version, H5 and Tencent-credential SDKs; com.tortanex ApiV5x) with in-memory state seeded from
// seed.json beside this file. It checks the request signature the way HetParamsMerge (and ApiV5x)
// compute it, the timestamp and the access token, issues/refreshes/expires tokens, sends random SMS
// codes (readable with lastSmsCode), and relays device commands to the sports-host stand-in over
// MQTT (fs/host/{MAC}/cmd) and the host's reports back to the app (fs/app/device/{deviceId}).
// Unknown paths answer HTTP 404 with {"code":404,"msg":"no such api: ..."}. Not app code.
package com.calsalio.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.calsalio.stubs.backend.Wire.envelope;

/**
 * Holds accounts, sessions, SMS codes, devices and uploaded files only in this process's memory,
 * rebuilt from seed.json at each start, so everything the app changes is gone after close(),
 * unlike a real cloud back end, which keeps it.
 */
public class CloudBackend implements AutoCloseable {

    // ------------------------------------------------------------------ codes the app maps
    /** HeTInterceptor refreshes the token on this code and resends. */
    public static final int CODE_TOKEN_EXPIRED = 100010101;
    /** HeTInterceptor logs the user out on this code (unknown, revoked or missing token). */
    public static final int CODE_TOKEN_INVALID = 100010102;
    public static final int CODE_APPID_INVALID = 100010103;
    /** HeTInterceptor takes "data" as the server time and resends. */
    public static final int CODE_TIMESTAMP = 100010104;
    /** HeTInterceptor re-signs and resends. */
    public static final int CODE_SIGN = 100010105;
    /** Refresh token invalid or expired: HeTInterceptor logs the user out. */
    public static final int CODE_REFRESH_INVALID = 100021006;
    public static final int CODE_PARAM = 100000400;
    public static final int CODE_NOT_FOUND = 100000404;
    public static final int CODE_FORBIDDEN = 100000403;
    public static final int CODE_VERI_CODE = 100021001;
    public static final int CODE_BAD_PASSWORD = 100021002;
    public static final int CODE_NO_ACCOUNT = 100021003;
    public static final int CODE_SENSITIVE = 100021010;
    public static final int CODE_DEVICE_BOUND_OTHER = 100022001;
    public static final int CODE_DEVICE_NOT_FOUND = 100022002;
    public static final int CODE_DEVICE_OFFLINE = 100022006;

    static final long TIMESTAMP_WINDOW_MS = 10 * 60 * 1000L;

    /** Thrown by handlers: answered as {code, msg} with HTTP 200 (or the given HTTP status). */
    static final class ApiError extends RuntimeException {
        final int code;
        final int http;
        final JsonElement data;

        ApiError(int code, String msg) {
            this(code, msg, 200, null);
        }

        ApiError(int code, String msg, int http, JsonElement data) {
            super(msg);
            this.code = code;
            this.http = http;
            this.data = data;
        }
    }

    /** A stored file for the download path. */
    static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] data;

        StoredFile(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An account: profile JSON (the UserInfoData fields) plus login data. */
    public static final class Account {
        public final int id;
        public String phone;
        String password; // plain, for the app's hash; null until one is set
        String passwordMd5; // md5 hex of a password the app set or reset (it never sends it plain)
        final JsonObject profile = new JsonObject();
        int loginCount;
        boolean firstLogin = true;
        final long createdAt = System.currentTimeMillis();

        Account(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        public String userKey() {
            return "u" + id;
        }
    }

    static final class Session {
        final Account account;
        final String accessToken;
        final String refreshToken;
        long accessExpires;
        final long refreshExpires;

        Session(Account a, String at, String rt, long ae, long re) {
            account = a;
            accessToken = at;
            refreshToken = rt;
            accessExpires = ae;
            refreshExpires = re;
        }
    }

    interface Handler {
        JsonElement handle(Wire.Req r);
    }

    /**
     * ANON: signed, any access token ignored (login, SMS, refresh); PUBLIC: signed, token optional
     * (an unknown one counts as none, an expired one answers CODE_TOKEN_EXPIRED); USER: signed,
     * token required; TOKEN: token required, no sign.
     */
    enum Auth { ANON, PUBLIC, USER, TOKEN }

    static final class Route {
        final Set<String> methods;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Auth auth;
        final Handler handler;

        Route(String methods, String template, Auth auth, Handler handler) {
            this.methods = new LinkedHashSet<>(Arrays.asList(methods.split(",")));
            StringBuilder re = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{(\\w+)}|\\*\\*").matcher(template);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start())));
                if (m.group(1) != null) {
                    names.add(m.group(1));
                    re.append("([^/]+)");
                } else {
                    names.add("rest");
                    re.append("(.*)");
                }
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last))).append("/?$");
            this.pattern = Pattern.compile(re.toString());
            this.auth = auth;
            this.handler = handler;
        }
    }

    // ------------------------------------------------------------------ state

    final Object lock = new Object();
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<String, String> apps = new LinkedHashMap<>(); // appId -> secret
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, expiresAt}
    final Map<String, String> setRandoms = new HashMap<>(); // phone -> random of a checked code (password/set)
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Objects of the COS stand-in by key (the path of their URL), for the face check of uploaded pictures. */
    java.util.function.Function<String, byte[]> cosObjects = k -> null;
    /** Generic tables: name -> id -> row. */
    final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Boolean> hostOnline = new ConcurrentHashMap<>(); // MAC -> online
    final List<String> log = new ArrayList<>();
    int nextId = 10001;
    long accessTtlMs;
    long refreshTtlMs;
    BiFunction<String, String, String> loginHash;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final FsApi fs;
    private MqttClient mqtt;
    private String brokerUrl;
    private final java.util.concurrent.ExecutorService relay = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-cloud-relay");
        t.setDaemon(true);
        return t;
    });

    /** Starts the back end on 127.0.0.1:port (0 = any free port) with the default seed.json. */
    public static CloudBackend start(int port) throws IOException {
        return new CloudBackend(port, loadSeed());
    }

    public CloudBackend(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.accessTtlMs = 1000L * Wire.num(seed, "accessTokenTtlSeconds", 7200);
        this.refreshTtlMs = 1000L * Wire.num(seed, "refreshTokenTtlSeconds", 30 * 24 * 3600);
        this.loginHash = appLoginHash();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject a = e.getAsJsonObject();
            apps.put(a.get("appId").getAsString(), a.get("appSecret").getAsString());
        }
        this.fs = new FsApi(this);
        registerRoutes();
        fs.register();
        loadSeedState();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-cloud");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        say("cloud back end at " + baseUrl());
    }

    /** e.g. http://127.0.0.1:41234 — what the app's host setting (AppGlobalHost) points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        relay.shutdown();
        try {
            if (mqtt != null && mqtt.isConnected()) mqtt.disconnect();
            if (mqtt != null) mqtt.close();
        } catch (Exception ignored) {
            // shutting down
        }
    }

    // ------------------------------------------------------------------ test-facing calls

    /** The last SMS code sent to this phone (plain number), or null. */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    /** Registers another app id and secret (AppConstant.APPID / APP_SECRET of a build). */
    public void registerApp(String appId, String appSecret) {
        synchronized (lock) {
            apps.put(appId, appSecret);
        }
    }

    /** Replaces the password hash the app sends (default: the app's own MD5.encrypt4login). */
    public void setLoginHash(BiFunction<String, String, String> hash) {
        this.loginHash = hash;
    }

    public void setAccessTokenTtlSeconds(long seconds) {
        accessTtlMs = seconds * 1000;
    }

    /** Makes every issued access token expired now (the next call answers CODE_TOKEN_EXPIRED). */
    public void expireAccessTokens() {
        synchronized (lock) {
            for (Session s : byAccess.values()) s.accessExpires = 0;
        }
    }

    /** Sets a plain password for a phone's account (creating the account if needed). */
    public void setCosObjects(java.util.function.Function<String, byte[]> byKey) {
        cosObjects = byKey;
    }

    public void setPassword(String phone, String plain) {
        synchronized (lock) {
            Account a = accountByPhone(phone, true);
            a.password = plain;
            a.passwordMd5 = null;
        }
    }

    /** Makes a phone a member of a seeded institution (orgs in seed.json), with an account, as its admin would. */
    public void joinOrg(String orgCode, String phone) {
        synchronized (lock) {
            accountByPhone(phone, true);
            table("orgs").get(orgCode).getAsJsonArray("members").add(phone);
        }
    }

    public String brokerUrl() {
        return brokerUrl;
    }

    /** Lines this stand-in logged (SMS sent, relays, uploads). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void say(String s) {
        synchronized (log) {
            log.add(s);
        }
        System.out.println("[stub-cloud] " + s);
    }

    // ------------------------------------------------------------------ seed

    public static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stubs.seed");
        List<File> candidates = new ArrayList<>();
        if (prop != null) candidates.add(new File(prop));
        candidates.add(new File("stubs/server/com/calsalio/stubs/backend/seed.json"));
        candidates.add(new File(System.getProperty("user.dir"), "stubs/server/com/calsalio/stubs/backend/seed.json"));
        try { // from the compiled classes (e.g. target/test-classes) up to the project root
            File dir = new File(CloudBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParentFile()) {
                candidates.add(new File(dir, "stubs/server/com/calsalio/stubs/backend/seed.json"));
            }
        } catch (Exception ignored) {
            // no code source
        }
        for (File f : candidates) {
            if (f.isFile()) return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
        }
        try (InputStream in = CloudBackend.class.getResourceAsStream("seed.json")) {
            if (in != null) return JsonParser.parseString(new String(Wire.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        throw new IOException("seed.json not found (run from the project root or set -Dstubs.seed=path)");
    }

    private void loadSeedState() {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = accountByPhone(u.get("phone").getAsString(), true);
            a.password = Wire.str(u, "password", null);
            a.firstLogin = false;
            for (Map.Entry<String, JsonElement> f : u.entrySet()) {
                if (!f.getKey().equals("password") && !f.getKey().equals("phone")) a.profile.add(f.getKey(), f.getValue());
            }
        }
        fs.loadSeed(seed);
    }

    // ------------------------------------------------------------------ tables

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", Integer.parseInt(newId()));
        table(table).put(row.get("id").getAsString(), row);
        return row;
    }

    List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    // ------------------------------------------------------------------ accounts

    Account accountByPhone(String phone, boolean create) {
        for (Account a : accounts.values()) if (phone.equals(a.phone)) return a;
        if (!create) return null;
        Account a = new Account(nextId++, phone);
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        JsonObject p = a.profile;
        p.addProperty("nickname", "用户" + tail);
        p.addProperty("sex", 1);
        p.addProperty("age", "");
        p.addProperty("birthday", "");
        p.addProperty("height", "");
        p.addProperty("weight", 0);
        p.addProperty("avatar", "");
        p.addProperty("programAgree", 0);
        p.addProperty("coin", 0);
        p.addProperty("growthValue", 0);
        accounts.put(a.id, a);
        return a;
    }

    Account account(int id) {
        return accounts.get(id);
    }

    Account accountParam(Wire.Req r, String key) {
        String v = r.p(key);
        if (v == null || v.isEmpty() || "null".equals(v) || "0".equals(v)) return r.user;
        try {
            Account a = accounts.get(Integer.parseInt(v.trim()));
            if (a == null) throw new ApiError(CODE_NOT_FOUND, "no such user: " + v);
            return a;
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_PARAM, "bad user id: " + v);
        }
    }

    Session issue(Account a) {
        String at = token();
        String rt = token();
        long now = System.currentTimeMillis();
        Session s = new Session(a, at, rt, now + accessTtlMs, now + refreshTtlMs);
        byAccess.put(at, s);
        byRefresh.put(rt, s);
        a.loginCount++;
        return s;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    JsonObject authData(Session s) {
        long now = System.currentTimeMillis();
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", s.accessToken);
        d.addProperty("accessTokenExpires", Math.max(0, (s.accessExpires - now) / 1000));
        d.addProperty("refreshToken", s.refreshToken);
        d.addProperty("refreshTokenExpires", Math.max(0, (s.refreshExpires - now) / 1000));
        d.addProperty("expiresIn", Math.max(0, (s.accessExpires - now) / 1000));
        d.addProperty("loginCount", s.account.loginCount);
        d.addProperty("userKey", s.account.userKey());
        d.addProperty("authUserId", String.valueOf(s.account.id));
        d.addProperty("openId", s.account.userKey());
        return d;
    }

    /**
     * The app's password hash: calls com.calsalio.basic.utils.MD5.encrypt4login(password, secret)
     * when that class is on the class path (the app's own code), else md5(md5(password) + secret).
     */
    private static BiFunction<String, String, String> appLoginHash() {
        return (plain, secret) -> {
            try {
                Class<?> c = Class.forName("com.calsalio.basic.utils.MD5");
                Method m = c.getMethod("encrypt4login", String.class, String.class);
                return String.valueOf(m.invoke(null, plain, secret));
            } catch (ReflectiveOperationException | LinkageError e) {
                return Wire.md5(Wire.md5(plain) + secret);
            }
        };
    }

    /** md5 hex of the account's password, or null when it has none. */
    static String passwordMd5(Account a) {
        return a.passwordMd5 != null ? a.passwordMd5 : a.password == null ? null : Wire.md5(a.password);
    }

    /** Stores a new password given as its md5 hex (what the app's reset and set send). */
    static void storePasswordMd5(Account a, String md5Hex) {
        if (md5Hex == null || !md5Hex.matches("[0-9a-fA-F]{32}")) throw new ApiError(CODE_PARAM, "bad password");
        a.password = null;
        a.passwordMd5 = md5Hex.toLowerCase(Locale.ROOT);
    }

    boolean passwordMatches(Account a, String sent, String appId) {
        if (passwordMd5(a) == null || sent == null) return false;
        Collection<String> secrets = appId != null && apps.containsKey(appId)
                ? List.of(apps.get(appId)) : apps.values();
        for (String secret : secrets) {
            // encrypt4login is md5(md5(password) + secret): from the md5 alone when only that is kept
            String expect = a.password != null ? loginHash.apply(a.password, secret) : Wire.md5(a.passwordMd5 + secret);
            if (expect != null && expect.equalsIgnoreCase(sent)) return true;
        }
        return false;
    }

    /**
     * No message reaches the phone: the six-digit code only goes into smsCodes, LAST_SMS, the log
     * and standard output, where a real back end delivers it by SMS.
     */
    String sendSms(String phone) {
        if (phone == null || !phone.matches("\\+?\\d{5,15}")) throw new ApiError(CODE_PARAM, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        LAST_SMS.put(phone, code);
        say("SMS to " + phone + ": verification code " + code);
        return code;
    }

    void checkSms(String phone, String code, boolean consume) {
        String[] c = smsCodes.get(phone);
        if (c == null || code == null || !c[0].equals(code.trim())) throw new ApiError(CODE_VERI_CODE, "验证码错误");
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) {
            smsCodes.remove(phone);
            throw new ApiError(CODE_VERI_CODE, "验证码已过期");
        }
        if (consume) smsCodes.remove(phone);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            Wire.Req r = Wire.parse(ex);
            if (r.path.startsWith("/files/") && "GET".equals(r.method)) {
                serveFile(ex, r);
                return;
            }
            if (r.path.startsWith("/static/") && "GET".equals(r.method)) {
                serveStatic(ex, r.path);
                return;
            }
            JsonObject out;
            int http = 200;
            try {
                JsonElement data;
                synchronized (lock) {
                    data = dispatch(r);
                }
                out = envelope(0, "success", absolutize(data));
            } catch (ApiError e) {
                out = envelope(e.code, e.getMessage(), e.data);
                http = e.http;
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = envelope(100000500, "server error: " + e, null);
                http = 500;
            }
            send(ex, http, "application/json; charset=utf-8", Wire.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, Wire.Req r) throws IOException {
        String id = r.seg.length > 1 ? r.seg[1] : "";
        StoredFile f = files.get(id);
        if (f == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    Wire.GSON.toJson(envelope(404, "no such file", null)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.data);
    }

    /** Seed media paths ("/static/...") in an answer become URLs on this server. */
    private JsonElement absolutize(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolutize(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_")) o.add(x.getKey(), absolutize(x.getValue()));
            }
            return o;
        }
        return e;
    }

    /**
     * The seed's media (/static/...): images are drawn on the fly (a tile coloured from the name,
     * with the name's initial bar), web pages are a heading of their path, other media answer a
     * few bytes of their type.
     */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".gif")) {
            int h = path.hashCode();
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int color = 0x404040 | (h & 0xBFBFBF);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 160; y++) img.setRGB(x, y, y > 120 && x < 20 + (Math.abs(h) % 120) ? 0xFFFFFF : color);
            }
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", bos);
            send(ex, 200, "image/png", bos.toByteArray());
            return;
        }
        if (lower.endsWith(".zip")) { // an H5 package: a zip with an index.html
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(bos)) {
                z.putNextEntry(new java.util.zip.ZipEntry("index.html"));
                z.write(("<!doctype html><html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            send(ex, 200, "application/zip", bos.toByteArray());
            return;
        }
        if (lower.endsWith(".html")) { // a web page the app's screens open
            send(ex, 200, "text/html; charset=utf-8",
                    ("<!doctype html><html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, ("stand-in media " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    void route(String methods, String template, Auth auth, Handler h) {
        routes.add(new Route(methods, template, auth, h));
    }

    private JsonElement dispatch(Wire.Req r) {
        String path = r.path;
        Route found = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.methods.contains(r.method)) continue;
            r.vars.clear();
            for (int i = 0; i < rt.names.size(); i++) r.vars.put(rt.names.get(i), Wire.dec(m.group(i + 1)));
            found = rt;
            break;
        }
        if (found == null) {
            if (pathKnown) throw new ApiError(405, "method " + r.method + " not allowed on " + path, 405, null);
            throw new ApiError(404, "no such api: " + r.method + " " + path, 404, null);
        }
        if (found.auth != Auth.TOKEN || r.params().containsKey("sign")) checkSignature(r);
        checkTimestamp(r);
        authenticate(r, found.auth);
        return found.handler.handle(r);
    }

    // ------------------------------------------------------------------ security

    private void checkTimestamp(Wire.Req r) {
        String ts = r.params().get("timestamp");
        if (ts == null || ts.isEmpty()) return;
        long now = System.currentTimeMillis();
        long t;
        try {
            t = Long.parseLong(ts.trim());
        } catch (NumberFormatException e) {
            t = -1;
        }
        if (Math.abs(now - t) > TIMESTAMP_WINDOW_MS) {
            throw new ApiError(CODE_TIMESTAMP, "timestamp out of range", 200, new JsonPrimitive(now));
        }
    }

    private void authenticate(Wire.Req r, Auth auth) {
        if (auth == Auth.ANON) return;
        String token = r.params().get("accessToken");
        if (token != null && !token.isEmpty()) {
            Session s = byAccess.get(token);
            if (s == null && auth == Auth.PUBLIC) return;
            if (s == null) throw new ApiError(CODE_TOKEN_INVALID, "accessToken invalid");
            if (s.accessExpires <= System.currentTimeMillis()) throw new ApiError(CODE_TOKEN_EXPIRED, "accessToken expired");
            r.user = s.account;
            r.accessToken = token;
        } else if (auth == Auth.USER || auth == Auth.TOKEN) {
            throw new ApiError(CODE_TOKEN_INVALID, "not logged in");
        }
    }

    /**
     * HetParamsMerge's sign: md5(METHOD + url + "k=v&" for the sorted params less sign (plus a JSON
     * body's fields when the app added them with addBodyMap) + appSecret), where url is
     * scheme://host/path as the app's host setting gives it (isHttps picks the scheme) and METHOD is
     * the one the app signed with (signget → GET, sign → the registered verb, else POST). Also takes
     * ApiV5x's sign: md5(METHOD + scheme://host:port/path + sorted query + "&" + appSecret).
     */
    private void checkSignature(Wire.Req r) {
        Map<String, String> params = r.params();
        String sent = params.get("sign");
        if (sent == null || sent.isEmpty()) throw new ApiError(CODE_SIGN, "sign missing");
        String appId = params.get("appId");
        Collection<String> secrets;
        if (appId != null && !appId.isEmpty()) {
            String s = apps.get(appId);
            if (s == null) throw new ApiError(CODE_APPID_INVALID, "appId not registered: " + appId);
            secrets = List.of(s);
        } else {
            secrets = new ArrayList<>(apps.values());
        }
        TreeMap<String, String> base = new TreeMap<>(params);
        base.remove("sign");
        List<TreeMap<String, String>> variants = new ArrayList<>();
        variants.add(base);
        if (r.json != null && r.json.isJsonObject()) {
            TreeMap<String, String> withBody = new TreeMap<>(base);
            withBody.putAll(Wire.bodyMap(r.json.getAsJsonObject()));
            variants.add(withBody);
        }
        // HeTInterceptor collapses every "//" of the URL after signing, a URL value's "https://" too
        TreeMap<String, String> unCollapsed = new TreeMap<>();
        for (Map.Entry<String, String> e : base.entrySet()) unCollapsed.put(e.getKey(), e.getValue().replaceAll("^(https?):/(?!/)", "$1://"));
        if (!unCollapsed.equals(base)) variants.add(unCollapsed);
        if (!r.parts.isEmpty()) {
            TreeMap<String, String> queryOnly = new TreeMap<>(r.query);
            queryOnly.remove("sign");
            variants.add(queryOnly);
        }
        Set<String> methods = new LinkedHashSet<>(List.of(r.method, "POST", "GET", "PUT", "DELETE"));
        List<String> urls = new ArrayList<>();
        for (String scheme : new String[]{"https", "http"}) {
            urls.add(scheme + "://" + r.host + r.path);
            urls.add(scheme + "://" + r.host + "/" + r.path);
        }
        for (String secret : secrets) {
            for (String method : methods) {
                for (String url : urls) {
                    for (TreeMap<String, String> v : variants) {
                        StringBuilder sb = new StringBuilder(method).append(url);
                        for (Map.Entry<String, String> e : v.entrySet()) {
                            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
                        }
                        if (Wire.md5(sb.append(secret).toString()).equalsIgnoreCase(sent)) return;
                    }
                }
            }
            // ApiV5x: sorted (name+value) decoded query, no separator before it, "&" + secret
            List<String[]> pairs = new ArrayList<>();
            for (String[] kv : r.queryPairs) if (!"sign".equals(kv[0])) pairs.add(kv);
            pairs.sort((a, b) -> (a[0] + a[1]).compareTo(b[0] + b[1]));
            StringBuilder q = new StringBuilder();
            for (String[] kv : pairs) {
                if (q.length() > 0) q.append('&');
                q.append(kv[0]).append('=').append(kv[1]);
            }
            for (String scheme : new String[]{"http", "https"}) {
                String key = scheme + "://" + r.host + r.path + q;
                if (Wire.md5(r.method + key + "&" + secret).equalsIgnoreCase(sent)) return;
            }
        }
        throw new ApiError(CODE_SIGN, "sign error");
    }

    // ------------------------------------------------------------------ routes outside /v4/app/fs

    private void registerRoutes() {
        // --- /v5x/account (SportService)
        route("POST", "/v5x/account/getVeriCode", Auth.ANON, r -> {
            sendSms(Wire.decodeAccount(req(r, "mobilePhone", "account", "phone")));
            return null;
        });
        route("POST", "/v5x/account/checkVeriCode", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "account", "mobilePhone", "phone"));
            checkSms(phone, r.p("code"), true);
            fs.markVerified(phone);
            return null;
        });
        route("POST", "/v5x/account/phone/login", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "mobilePhone", "account", "phone"));
            checkSms(phone, r.p("code"), true);
            Account a = accountByPhone(phone, true);
            return loginData(issue(a));
        });
        route("POST", "/v5x/account/mobile/login", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "phone", "mobilePhone", "account"));
            String random = req(r, "random", "password", "code");
            Account a = accountByPhone(phone, false);
            String[] sms = smsCodes.get(phone);
            if (sms != null && sms[0].equals(random)) {
                checkSms(phone, random, true);
                a = accountByPhone(phone, true);
            } else if (a == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            } else if (!passwordMatches(a, random, r.p("appId"))) {
                throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
            }
            return loginData(issue(a));
        });
        route("POST", "/v5x/account/login", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "account", "phone", "mobilePhone"));
            Account a = accountByPhone(phone, false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            if (!passwordMatches(a, req(r, "password"), r.p("appId"))) throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
            return loginData(issue(a));
        });
        // password login, forgotten/set password (LoginAccountCalls)
        route("POST", "/v5x/account/password/login", Auth.ANON, r -> {
            // the family login sends base64 of the md5 hex (CryptoUtils.doubleEncrypt)
            Account a = accountByPhone(Wire.decodeAccount(req(r, "account")), false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            String md5 = passwordMd5(a);
            String expect = md5 == null ? null : java.util.Base64.getEncoder().encodeToString(md5.getBytes(StandardCharsets.UTF_8));
            if (expect == null || !expect.equals(req(r, "password"))) throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
            JsonObject d = loginData(issue(a));
            d.addProperty("accountId", a.id);
            d.addProperty("phone", a.phone);
            d.addProperty("loginTime", a.loginCount);
            return d;
        });
        route("POST", "/v5x/account/org/password/login", Auth.ANON, r -> {
            Account a = accountByPhone(Wire.decodeAccount(req(r, "account")), false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            if (!passwordMatches(a, req(r, "password"), r.p("appId"))) throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
            return loginData(issue(a));
        });
        route("POST", "/v5x/account/password/reset", Auth.ANON, r -> {
            // after checkVeriCode for this phone; the password is its md5 hex
            String phone = Wire.decodeAccount(req(r, "account"));
            if (!fs.takeVerified(phone)) throw new ApiError(CODE_VERI_CODE, "请先验证手机号");
            Account a = accountByPhone(phone, false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            storePasswordMd5(a, req(r, "password"));
            say("password reset for " + phone);
            return null;
        });
        route("POST", "/v5x/account/org/getVeriCode", Auth.ANON, r -> {
            sendSms(Wire.decodeAccount(req(r, "account")));
            return null;
        });
        route("POST", "/v5x/account/org/checkVeriCode", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "account"));
            checkSms(phone, r.p("code"), true);
            String random = token();
            setRandoms.put(phone, random);
            return new JsonPrimitive(random);
        });
        route("POST", "/v5x/account/password/set", Auth.ANON, r -> {
            // with the random of org/checkVeriCode; the password is base64 of its md5 bytes
            String phone = Wire.decodeAccount(req(r, "account"));
            String random = setRandoms.get(phone);
            if (random == null || !random.equals(r.p("random"))) throw new ApiError(CODE_VERI_CODE, "请先验证手机号");
            setRandoms.remove(phone);
            byte[] md5;
            try {
                md5 = java.util.Base64.getDecoder().decode(req(r, "password"));
            } catch (IllegalArgumentException e) {
                throw new ApiError(CODE_PARAM, "bad password");
            }
            StringBuilder hex = new StringBuilder();
            for (byte x : md5) hex.append(String.format("%02x", x & 0xff));
            storePasswordMd5(accountByPhone(phone, true), hex.toString());
            say("password set for " + phone);
            return null;
        });
        route("GET", "/v5x/account/password/has", Auth.USER, r -> new JsonPrimitive(passwordMd5(r.user) != null));
        route("POST", "/v5x/account/phone/check", Auth.ANON, r -> {
            // 0: the phone has an account (wrong passwords may lead to forgot-password), 1: none
            return new JsonPrimitive(accountByPhone(Wire.decodeAccount(req(r, "account")), false) != null ? 0 : 1);
        });
        route("GET,POST", "/v5x/account/loginOut", Auth.USER, r -> {
            Session s = byAccess.remove(r.accessToken);
            if (s != null) byRefresh.remove(s.refreshToken);
            return null;
        });

        // --- basic SDK account calls (ComParamContact paths; any version prefix)
        route("POST", "/{v}/account/login", Auth.ANON, this::sdkLogin);
        route("POST", "/{v}/user/login", Auth.ANON, this::sdkLogin);
        route("POST", "/{v}/account/token/refresh", Auth.ANON, this::refresh);
        route("POST", "/{v}/account/refreshToken", Auth.ANON, this::refresh);
        route("POST", "/{v}/token/refresh", Auth.ANON, this::refresh);
        route("POST", "/{v}/auth/refreshToken", Auth.ANON, this::refresh);
        route("GET,POST", "/{v}/account/logout", Auth.USER, r -> {
            Session s = byAccess.remove(r.accessToken);
            if (s != null) byRefresh.remove(s.refreshToken);
            return null;
        });
        route("GET,POST", "/{v}/account/loginout", Auth.USER, r -> {
            Session s = byAccess.remove(r.accessToken);
            if (s != null) byRefresh.remove(s.refreshToken);
            return null;
        });
        route("GET,POST", "/{v}/account/getVeriCode", Auth.ANON, r -> {
            sendSms(Wire.decodeAccount(req(r, "account", "mobilePhone", "phone")));
            return null;
        });
        route("GET,POST", "/{v}/user/get", Auth.USER, r -> { // the SDKs (bind, H5) read the user as userId
            JsonObject o = fs.userInfo(r.user);
            o.addProperty("userId", String.valueOf(r.user.id));
            return o;
        });
        // third-party login (HetThirdLoginApi): relations thirdType:thirdId -> account
        route("POST", "/{v}/account/third/query", Auth.ANON, r -> {
            JsonObject rel = table("thirdLinks").get(req(r, "type") + ":" + req(r, "thirdId"));
            if (rel == null) throw new ApiError(CODE_NO_ACCOUNT, "第三方账号未绑定");
            return authData(issue(accounts.get(rel.get("userId").getAsInt())));
        });
        route("POST", "/{v}/account/third/bind", Auth.PUBLIC, r -> {
            String key = req(r, "type") + ":" + req(r, "thirdId");
            Account a = r.user;
            if (a == null) {
                String phone = r.p("account", r.p("phone", ""));
                if (!phone.isEmpty()) {
                    phone = Wire.decodeAccount(phone);
                    checkSms(phone, req(r, "code", "random"), true);
                    a = accountByPhone(phone, true);
                } else {
                    a = accountByPhone("third-" + key, true);
                }
            }
            JsonObject rel = new JsonObject();
            rel.addProperty("userId", a.id);
            table("thirdLinks").put(key, rel);
            return authData(issue(a));
        });
        route("POST", "/{v}/account/third/relate", Auth.ANON, r -> {
            String phone = Wire.decodeAccount(req(r, "account"));
            Account a = accountByPhone(phone, false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            if (!passwordMatches(a, req(r, "password"), r.p("appId"))) throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
            JsonObject rel = new JsonObject();
            rel.addProperty("userId", a.id);
            table("thirdLinks").put(req(r, "type") + ":" + req(r, "thirdId"), rel);
            return null;
        });
        route("POST", "/{v}/account/third/unbind", Auth.USER, r -> {
            String type = req(r, "type") + ":";
            table("thirdLinks").entrySet().removeIf(e -> e.getKey().startsWith(type) && e.getValue().get("userId").getAsInt() == r.user.id);
            return null;
        });
        route("GET", "/{v}/user/getUserStatus", Auth.USER, r -> fs.userInfo(r.user));
        route("GET,POST", "/{v}/user/getUserByAccount", Auth.USER, r -> {
            Account a = accountByPhone(Wire.decodeAccount(req(r, "account")), false);
            if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "用户不存在");
            JsonObject u = new JsonObject();
            u.addProperty("userId", String.valueOf(a.id));
            u.addProperty("userName", FsApi.nick(a));
            u.addProperty("avatar", Wire.str(a.profile, "avatar", ""));
            u.addProperty("account", a.phone);
            return u;
        });
        route("GET,POST", "/{v}/user/room/list", Auth.USER, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject room : table("rooms").values()) if (room.get("userId").getAsInt() == r.user.id) a.add(room);
            return a;
        });
        route("POST", "/{v}/user/room/add", Auth.USER, r -> {
            JsonObject room = new JsonObject();
            room.addProperty("roomId", Integer.parseInt(newId()));
            room.addProperty("id", room.get("roomId").getAsInt());
            room.addProperty("roomName", req(r, "roomName"));
            room.addProperty("userId", r.user.id);
            table("rooms").put(room.get("roomId").getAsString(), room);
            return room;
        });
        route("POST", "/{v}/user/room/delete", Auth.USER, r -> {
            JsonObject room = table("rooms").get(req(r, "roomId"));
            if (room == null || room.get("userId").getAsInt() != r.user.id) throw new ApiError(CODE_NOT_FOUND, "房间不存在");
            table("rooms").remove(room.get("roomId").getAsString());
            return null;
        });
        route("POST", "/{v}/app/imei/add", Auth.PUBLIC, r -> {
            JsonObject row = r.body();
            row.addProperty("createTime", now());
            insert("imei", row);
            return strategy(r);
        });
        route("GET,POST", "/{v}/app/strategy/get", Auth.PUBLIC, this::strategy);
        route("GET,POST", "/{v}/app/tortanex/env/ipLocation", Auth.PUBLIC, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("ip", r.remoteIp);
            boolean local = r.remoteIp.startsWith("127.") || r.remoteIp.equals("0:0:0:0:0:0:0:1");
            o.addProperty("country", local ? "CN" : "");
            o.addProperty("city", local ? "loopback" : "");
            return o;
        });

        // --- devices: /v5x/app/api/device/* (SportService, ApiV5x, bind SDK) and /v1/device/*
        for (String pre : new String[]{"/v5x/app/api", "/{v}"}) {
            route("POST", pre + "/device/bind", Auth.USER, this::bind);
            route("POST", pre + "/device/code/bind", Auth.USER, this::bind);
            if (pre.startsWith("/v5x")) {
                route("GET,POST", pre + "/device/getBind", Auth.USER, this::getBind);
            } else { // the device SDK's v1 call answers a plain list of devices
                route("GET,POST", pre + "/device/getBind", Auth.USER, r -> {
                    JsonArray a = new JsonArray();
                    for (JsonObject d : userDevices(r.user)) a.add(deviceItem(d, r.user));
                    return a;
                });
            }
            route("GET,POST", pre + "/device/auth/invite", Auth.USER, r -> {
                JsonObject d = ownedDevice(r);
                Account other = accountByPhone(Wire.decodeAccount(req(r, "account")), false);
                if (other == null) throw new ApiError(CODE_NO_ACCOUNT, "用户不存在");
                if (other.id == r.user.id) throw new ApiError(CODE_PARAM, "不能分享给自己");
                JsonArray shared = d.has("_shared") ? d.getAsJsonArray("_shared") : new JsonArray();
                if (!shared.contains(new JsonPrimitive(other.id))) shared.add(other.id);
                d.add("_shared", shared);
                return null;
            });
            route("POST", pre + "/device/auth/del", Auth.USER, r -> {
                JsonObject d = ownedDevice(r);
                if (d.has("_shared")) d.getAsJsonArray("_shared").remove(new JsonPrimitive(Integer.parseInt(req(r, "userId"))));
                return null;
            });
            route("GET,POST", pre + "/device/auth/getDeviceAuthUser", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                JsonArray out = new JsonArray();
                List<Integer> ids = new ArrayList<>();
                ids.add(d.get("_userId").getAsInt());
                if (d.has("_shared")) for (JsonElement e : d.getAsJsonArray("_shared")) ids.add(e.getAsInt());
                for (int id : ids) {
                    Account a = accounts.get(id);
                    if (a == null) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("userId", String.valueOf(a.id));
                    u.addProperty("userName", FsApi.nick(a));
                    u.addProperty("avatar", Wire.str(a.profile, "avatar", ""));
                    u.addProperty("phone", a.phone);
                    u.addProperty("authType", id == d.get("_userId").getAsInt() ? 0 : 1);
                    out.add(u);
                }
                return out;
            });
            route("GET,POST", pre + "/device/getBindConfig", Auth.PUBLIC, r -> {
                JsonObject p = product(r.p("productId", String.valueOf(Wire.num(seed, "hostProductId", 11994))), null).deepCopy();
                p.addProperty("bindType", 1);
                p.addProperty("moduleType", 1);
                return p;
            });
            route("GET,POST", pre + "/device/getDeviceTypeAndHot", Auth.PUBLIC, r -> productCatalogue());
            route("GET,POST", pre + "/device/hotDevice", Auth.PUBLIC, r -> seed.getAsJsonArray("products"));
            route("GET,POST", pre + "/device/authDevice", Auth.USER, r -> {
                JsonObject d = deviceByMac(normMac(Wire.decodeAccount(req(r, "mac", "physicalAddr", "macAddress"))));
                if (d == null) throw new ApiError(CODE_DEVICE_NOT_FOUND, "设备不存在");
                return deviceItem(d, r.user);
            });
            route("GET,POST", pre + "/device/protoManage/getProtocolListByProductId", Auth.USER, r -> new JsonArray());
            route("GET,POST", pre + "/device/data/getErrorData", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                return d.has("_error") ? d.get("_error") : new JsonObject();
            });
            route("POST", pre + "/device/unbind", Auth.USER, this::unbind);
            route("GET,POST", pre + "/device/getDeviceInfo", Auth.USER, r -> deviceItem(ownDevice(r), r.user));
            route("POST", pre + "/device/config/set", Auth.USER, this::configSet);
            route("GET,POST", pre + "/device/config/get", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                return d.has("_config") ? d.get("_config") : new JsonObject();
            });
            route("GET,POST", pre + "/device/data/get", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                return d.has("_run") ? d.get("_run") : new JsonObject();
            });
            route("POST", pre + "/device/update", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                String name = r.p("deviceName");
                if (name != null && !name.isEmpty()) d.addProperty("deviceName", name);
                return null;
            });
            route("GET,POST", pre + "/device/getBindState", Auth.USER, r -> {
                String id = r.p("deviceId");
                JsonObject d = id != null ? table("devices").get(id) : deviceByMac(normMac(Wire.decodeAccount(req(r, "physicalAddr", "macAddress", "mac"))));
                JsonObject o = d != null ? deviceItem(d, r.user) : new JsonObject();
                o.addProperty("bindState", d != null && d.has("_userId") ? 1 : 0);
                return o;
            });
            route("GET,POST", pre + "/device/isBind", Auth.USER, r -> {
                String mac = normMac(Wire.decodeAccount(req(r, "physicalAddr", "macAddress", "mac")));
                JsonObject d = deviceByMac(mac);
                return new JsonPrimitive(d != null && d.has("_userId"));
            });
            route("GET,POST", pre + "/device/getProductByIdOrCode", Auth.PUBLIC, r -> product(r.p("productId"), r.p("productCode")));
            route("GET,POST", pre + "/device/getProductIdByMac", Auth.PUBLIC, r -> {
                String mac = normMac(Wire.decodeAccount(req(r, "mac", "macAddress", "physicalAddr")));
                JsonObject d = deviceByMac(mac);
                return new JsonPrimitive(d != null ? d.get("productId").getAsInt() : Wire.num(seed, "hostProductId", 11994));
            });
            route("GET,POST", pre + "/device/product/list", Auth.PUBLIC, r -> seed.getAsJsonArray("products"));
            route("GET,POST", pre + "/device/getDeviceType", Auth.PUBLIC, r -> seed.getAsJsonArray("products"));
            route("GET,POST", pre + "/device/getParamValue", Auth.PUBLIC, r -> {
                String name = req(r, "name", "paramName");
                JsonObject values = seed.getAsJsonObject("paramValues");
                if (values == null || !values.has(name)) throw new ApiError(CODE_NOT_FOUND, "no parameter " + name);
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.add("value", values.get(name));
                return o;
            });
            route("POST", pre + "/device/data/upload", Auth.USER, this::deviceDataUpload);
            route("POST", pre + "/device/data/common/upload", Auth.USER, this::deviceDataUpload);
            route("POST", pre + "/device/setBleVersion", Auth.USER, r -> {
                ownDevice(r).addProperty("bleVersion", r.p("bleVersion", r.p("version", "")));
                return null;
            });
            route("GET,POST", pre + "/device/upgrade/check", Auth.USER, r -> firmware(ownDevice(r)));
            route("GET,POST", pre + "/device/upgrade/wifi/check", Auth.USER, r -> firmware(ownDevice(r)));
            route("POST", pre + "/device/upgrade/confirm", Auth.USER, r -> {
                ownDevice(r).addProperty("_upgrading", true);
                return null;
            });
            route("POST", pre + "/device/upgrade/confirmSuccess", Auth.USER, r -> {
                JsonObject d = ownDevice(r);
                d.remove("_upgrading");
                d.addProperty("firmwareVersion", Wire.str(seed.getAsJsonObject("firmware"), "version", "1.0.0"));
                return null;
            });
            route("GET,POST", pre + "/device/upgrade/progress", Auth.USER, r -> {
                JsonObject o = new JsonObject();
                o.addProperty("progress", ownDevice(r).has("_upgrading") ? 50 : 100);
                return o;
            });
            route("POST", pre + "/mqtt/registerTransferRequire", Auth.USER, r -> new JsonPrimitive("ok"));
            route("GET,POST", pre + "/mqtt/getConnInfo", Auth.USER, this::mqttConnInfo);
            route("POST", pre + "/push/bind", Auth.USER, r -> {
                JsonObject row = r.body();
                row.addProperty("userId", r.user.id);
                table("push").put(String.valueOf(r.user.id), row);
                return null;
            });
            route("POST", pre + "/push/unbind", Auth.USER, r -> {
                table("push").remove(String.valueOf(r.user.id));
                return null;
            });
            route("POST", pre + "/firmware/upgrade/device/confirm", Auth.USER, r -> null);
            route("POST", pre + "/firmware/upgrade/device/initFirmwareVersion", Auth.USER, r -> null);
            route("POST", pre + "/firmware/upgrade/device/uploadProgress", Auth.USER, r -> null);
            route("POST", pre + "/product/physicalModel/get", Auth.USER, r -> {
                JsonObject o = new JsonObject();
                o.addProperty("productId", ownDevice(r).get("productId").getAsInt());
                o.add("properties", new JsonArray());
                return o;
            });
            route("POST", pre + "/appLog/uploadAppLogFile", Auth.USER, r -> new JsonPrimitive(storeUpload(r)));
            route("POST", pre + "/v4/app/fs/user/uploadAvatar", Auth.USER, r -> {
                String url = storeUpload(r);
                r.user.profile.addProperty("avatar", url);
                return new JsonPrimitive(url);
            });
        }

        // --- version / H5 packages
        route("GET,POST", "/{v}/app/cms/app/upgrade/get", Auth.PUBLIC, r -> appVersion(r));
        route("GET,POST", "/{v}/app/cms/app/upgrade/getLatestVersion", Auth.PUBLIC, r -> appVersion(r));

        // --- uploads (basic SDK uploadFiles, SportService.uploadAppFile) and Tencent credentials
        route("POST", "/v4/web/tencentcloud/upload", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", storeUpload(r));
            return o;
        });
        route("POST", "/{v}/api/file", Auth.USER, r -> new JsonPrimitive(storeUpload(r)));
        route("POST", "/{v}/file/upload", Auth.USER, r -> new JsonPrimitive(storeUpload(r)));
        route("POST", "/{v}/user/uploadAvatar", Auth.USER, r -> {
            String url = storeUpload(r);
            r.user.profile.addProperty("avatar", url);
            return new JsonPrimitive(url);
        });
        // TencentApi: logged in → accessToken, no sign; not logged in → the "WithSign" path, signed
        route("GET,POST", "/apigateway/tencentSecretApi/clifedata/getCredential", Auth.TOKEN, r -> credential());
        route("GET,POST", "/apigateway/tencentSecretApiWithSign/clifedata/getCredential", Auth.PUBLIC, r -> credential());
        route("GET,POST", "/apigateway/tencentSecretApi/clifedata/getXmlApiSignature", Auth.TOKEN, this::xmlSignature);
        route("GET,POST", "/apigateway/tencentSecretApiWithSign/clifedata/getXmlApiSignature", Auth.PUBLIC, this::xmlSignature);

        // --- the sports host's own calls (the host stand-in; the app does not use these)
        route("POST", "/v4/host/fs/sportRecord/upload", Auth.USER, r -> fs.uploadRecord(r));
        route("POST", "/v4/host/fs/register", Auth.PUBLIC, r -> {
            String mac = normMac(req(r, "mac"));
            JsonObject d = deviceByMac(mac);
            if (d == null) {
                d = newDevice(mac, Wire.num(r.body(), "productId", Wire.num(seed, "hostProductId", 11994)));
            }
            d.addProperty("firmwareVersion", r.p("version", ""));
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", d.get("deviceId").getAsString());
            return o;
        });
        route("GET", "/", Auth.PUBLIC, r -> new JsonPrimitive("family sport cloud stand-in"));
    }

    /** A required parameter under any of the given names. */
    static String req(Wire.Req r, String... names) {
        for (String n : names) {
            String v = r.p(n);
            if (v != null && !v.isEmpty()) return v;
        }
        throw new ApiError(CODE_PARAM, "missing parameter " + names[0]);
    }

    JsonObject loginData(Session s) {
        return authData(s);
    }

    private JsonElement sdkLogin(Wire.Req r) {
        String phone = Wire.decodeAccount(req(r, "account", "phone", "mobilePhone"));
        Account a = accountByPhone(phone, false);
        if (a == null) throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
        if (!passwordMatches(a, req(r, "password"), r.p("appId"))) throw new ApiError(CODE_BAD_PASSWORD, "账号或密码错误");
        return authData(issue(a));
    }

    private JsonElement refresh(Wire.Req r) {
        String rt = r.p("refreshToken");
        Session s = rt == null ? null : byRefresh.get(rt);
        if (s == null || s.refreshExpires <= System.currentTimeMillis()) {
            if (s != null) byRefresh.remove(rt);
            throw new ApiError(CODE_REFRESH_INVALID, "refreshToken invalid");
        }
        byAccess.remove(s.accessToken);
        byRefresh.remove(rt);
        Session fresh = new Session(s.account, token(), token(), System.currentTimeMillis() + accessTtlMs, s.refreshExpires);
        byAccess.put(fresh.accessToken, fresh);
        byRefresh.put(fresh.refreshToken, fresh);
        return authData(fresh);
    }

    private JsonElement strategy(Wire.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("channel", r.p("channel", "test"));
        o.addProperty("strategy", "default");
        o.addProperty("fromType", r.p("fromType", "2"));
        return o;
    }

    /**
     * The upgrade check: appType 1 is an app, the phone app or an app on the host, by its package
     * (appSign; seed "appVersions", mainVersion the integer version code the callers compare;
     * none published: no data); 5 and 6 are H5 packages (seed "h5Packages", found by appSign or
     * productId). curVersion newer or equal: no data.
     */
    private JsonElement appVersion(Wire.Req r) {
        String appType = r.p("appType", "1");
        JsonObject v;
        if ("1".equals(appType) || "2".equals(appType)) {
            v = null;
            String sign = r.p("appSign", "");
            for (JsonElement e : seed.getAsJsonArray("appVersions")) {
                if (sign.equals(Wire.str(e.getAsJsonObject(), "appSign", null))) v = e.getAsJsonObject().deepCopy();
            }
            if (v == null) return null;
        } else {
            v = null;
            String sign = r.p("appSign", ""), productId = r.p("productId", "");
            for (JsonElement e : seed.getAsJsonArray("h5Packages")) {
                JsonObject p = e.getAsJsonObject();
                if (!sign.isEmpty() && sign.equals(Wire.str(p, "appSign", null))
                        || !productId.isEmpty() && productId.equals(Wire.str(p, "productId", null))) {
                    v = p.deepCopy();
                }
            }
            if (v == null) throw new ApiError(CODE_NOT_FOUND, "no package for appSign=" + sign + " productId=" + productId);
        }
        v.addProperty("appType", appType);
        String cur = r.p("curVersion", "");
        if (!cur.isEmpty() && compareVersions(cur, Wire.str(v, "mainVersion", "0")) >= 0) return null;
        return v;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntSafe(x[i]) : 0, q = i < y.length ? parseIntSafe(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The temporary keys and session token are random hex from token(), not credentials issued by
     * Tencent Cloud, so the real COS service rejects requests signed with them.
     */
    private JsonElement credential() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject c = new JsonObject();
        c.addProperty("tmpSecretId", "AKID" + token().substring(0, 20));
        c.addProperty("tmpSecretKey", token());
        c.addProperty("sessionToken", token() + token());
        JsonObject d = new JsonObject();
        d.add("credentials", c);
        d.addProperty("startTime", now);
        d.addProperty("expiredTime", now + 1800);
        d.addProperty("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).format(new Date((now + 1800) * 1000)));
        d.addProperty("requestId", UUID.randomUUID().toString());
        d.addProperty("bucket", Wire.str(seed, "cosBucket", "family-sport-1250000000"));
        d.addProperty("region", Wire.str(seed, "cosRegion", "ap-guangzhou"));
        return d;
    }

    /** {"<filePath>": "?sign=...", "expiredTime": "<s>"} as a JSON string, what TencentApi parses. */
    private JsonElement xmlSignature(Wire.Req r) {
        String paths = req(r, "filePaths");
        long expires = System.currentTimeMillis() / 1000 + 1800;
        JsonObject o = new JsonObject();
        // Each sign is an MD5 of the path, the expiry and the first registered app secret, not a
        // COS request signature (COS signs with HMAC-SHA1), so the real COS service would refuse
        // these URLs.
        for (String p : paths.split(",")) {
            o.addProperty(p, "?sign=" + Wire.md5(p + ":" + expires + ":" + apps.values().iterator().next()) + "&t=" + expires);
        }
        o.addProperty("expiredTime", String.valueOf(expires));
        return new JsonPrimitive(Wire.GSON.toJson(o));
    }

    JsonElement credentialData() {
        return credential();
    }

    /** Stores the request's file part; returns its download URL on this server. */
    String storeUpload(Wire.Req r) {
        Wire.Part p = r.file();
        if (p == null) throw new ApiError(CODE_PARAM, "no file part");
        String id = UUID.randomUUID().toString().replace("-", "");
        String name = p.fileName == null || p.fileName.isEmpty() ? "file.bin" : p.fileName;
        files.put(id, new StoredFile(name, p.contentType, p.data));
        String url = baseUrl() + "/files/" + id + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        say("stored upload " + name + " (" + p.data.length + " bytes) at " + url);
        return url;
    }

    private JsonElement mqttConnInfo(Wire.Req r) {
        if (brokerUrl == null) throw new ApiError(CODE_DEVICE_OFFLINE, "no broker");
        JsonObject o = new JsonObject();
        o.addProperty("broker", brokerUrl);
        o.addProperty("topic", "fs/app/device/+");
        o.addProperty("qos", 1);
        o.addProperty("keepAlive", 60);
        o.addProperty("retain", 0);
        o.addProperty("clientId", "app-" + r.user.userKey() + "-" + token().substring(0, 6));
        o.addProperty("userName", r.user.userKey());
        o.addProperty("password", r.accessToken);
        o.addProperty("cleanSession", 1);
        o.addProperty("protocolVersion", 4);
        return o;
    }

    // ------------------------------------------------------------------ devices

    static String normMac(String mac) {
        return mac == null ? "" : mac.replace(":", "").replace("-", "").trim().toUpperCase(Locale.ROOT);
    }

    JsonObject deviceByMac(String mac) {
        for (JsonObject d : table("devices").values()) if (mac.equals(d.get("macAddress").getAsString())) return d;
        return null;
    }

    private JsonObject newDevice(String mac, int productId) {
        JsonObject d = new JsonObject();
        String deviceId = Wire.md5("device:" + mac).substring(0, 16);
        d.addProperty("id", deviceId);
        d.addProperty("deviceId", deviceId);
        d.addProperty("macAddress", mac);
        d.addProperty("physicalAddr", mac);
        d.addProperty("productId", productId);
        JsonObject prod = product(String.valueOf(productId), null);
        d.addProperty("deviceName", Wire.str(prod, "productName", "家庭运动主机"));
        table("devices").put(deviceId, d);
        return d;
    }

    JsonObject product(String productId, String productCode) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (productId != null && productId.equals(Wire.str(p, "productId", null))) return p;
            if (productCode != null && productCode.equals(Wire.str(p, "productCode", null))) return p;
        }
        throw new ApiError(CODE_NOT_FOUND, "no such product");
    }

    private JsonElement bind(Wire.Req r) {
        String mac = normMac(Wire.decodeAccount(req(r, "physicalAddr", "macAddress", "mac", "deviceCode")));
        if (!mac.matches("[0-9A-F]{12}")) throw new ApiError(CODE_PARAM, "bad mac: " + mac);
        int productId = r.i("productId", Wire.num(seed, "hostProductId", 11994));
        product(String.valueOf(productId), null);
        JsonObject d = deviceByMac(mac);
        if (d == null) d = newDevice(mac, productId);
        if (d.has("_userId") && d.get("_userId").getAsInt() != r.user.id) {
            throw new ApiError(CODE_DEVICE_BOUND_OTHER, "设备已被其他用户绑定");
        }
        d.addProperty("productId", productId);
        d.addProperty("_userId", r.user.id);
        d.addProperty("bindTime", now());
        say("bound device " + d.get("deviceId").getAsString() + " (" + mac + ") to user " + r.user.id);
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", d.get("deviceId").getAsString());
        return o;
    }

    List<JsonObject> userDevices(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : table("devices").values()) {
            if (d.has("_userId") && d.get("_userId").getAsInt() == a.id) out.add(d);
            else if (d.has("_userId") && d.has("_shared") && d.getAsJsonArray("_shared").contains(new JsonPrimitive(a.id))) out.add(d);
        }
        return out;
    }

    private JsonElement getBind(Wire.Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject d : userDevices(r.user)) items.add(deviceItem(d, r.user));
        return Wire.page(items, r.i("pageIndex", 1), r.i("pageRows", 20));
    }

    JsonObject deviceItem(JsonObject d, Account viewer) {
        String mac = d.get("macAddress").getAsString();
        JsonObject prod = product(d.get("productId").getAsString(), null);
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", d.get("deviceId").getAsString());
        o.addProperty("devId", d.get("deviceId").getAsString());
        o.addProperty("deviceCode", mac);
        o.addProperty("deviceName", Wire.str(d, "deviceName", "家庭运动主机"));
        o.addProperty("bindType", 1);
        o.addProperty("userKey", d.has("_userId") ? "u" + d.get("_userId").getAsInt() : "");
        o.addProperty("productId", d.get("productId").getAsInt());
        o.addProperty("productCode", Wire.str(prod, "productCode", ""));
        o.addProperty("productName", Wire.str(prod, "productName", ""));
        o.addProperty("productIcon", Wire.str(prod, "productIcon", ""));
        o.addProperty("deviceTypeId", Wire.num(prod, "deviceTypeId", 0));
        o.addProperty("deviceSubtypeId", Wire.num(prod, "deviceSubtypeId", 0));
        o.addProperty("roomId", 0);
        o.addProperty("houseId", 0);
        o.addProperty("roomName", "");
        o.addProperty("physicalAddr", mac);
        o.addProperty("macAddress", mac);
        o.addProperty("bindTime", Wire.str(d, "bindTime", ""));
        o.addProperty("productFlag", 1);
        o.addProperty("onlineStatus", Boolean.TRUE.equals(hostOnline.get(mac)) ? 1 : 2);
        o.addProperty("authType", viewer != null && d.has("_userId") && d.get("_userId").getAsInt() != viewer.id ? 1 : 0);
        o.addProperty("authUserId", d.has("_userId") ? d.get("_userId").getAsString() : "");
        o.addProperty("share", 2);
        o.addProperty("moduleId", 1);
        o.addProperty("moduleType", 1);
        o.addProperty("firmwareVersion", Wire.str(d, "firmwareVersion", ""));
        o.addProperty("bleVersion", Wire.str(d, "bleVersion", ""));
        return o;
    }

    /** The bind SDK's product catalogue (DevAllBean): the seed's products under their device types. */
    private JsonObject productCatalogue() {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject t = types.computeIfAbsent(e.getAsJsonObject().get("deviceTypeId").getAsInt(), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("deviceTypeId", id);
                o.add("product", new JsonArray());
                return o;
            });
            t.getAsJsonArray("product").add(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("dataVersion", 1);
        o.add("deviceTypeVos", Wire.arr(new ArrayList<>(types.values())));
        return o;
    }

    /** The request's device (deviceId) when the caller owns it or it is shared with the caller. */
    JsonObject ownDevice(Wire.Req r) {
        String id = req(r, "deviceId", "devId");
        JsonObject d = table("devices").get(id);
        if (d == null) throw new ApiError(CODE_DEVICE_NOT_FOUND, "设备不存在");
        if (!userDevices(r.user).contains(d)) throw new ApiError(CODE_FORBIDDEN, "无权操作该设备");
        return d;
    }

    /** The request's device when the caller owns it. */
    JsonObject ownedDevice(Wire.Req r) {
        JsonObject d = ownDevice(r);
        if (d.get("_userId").getAsInt() != r.user.id) throw new ApiError(CODE_FORBIDDEN, "只有主人可以操作");
        return d;
    }

    private JsonElement unbind(Wire.Req r) {
        JsonObject d = ownDevice(r);
        if (d.get("_userId").getAsInt() != r.user.id) { // a shared user only drops the share
            d.getAsJsonArray("_shared").remove(new JsonPrimitive(r.user.id));
            return null;
        }
        d.remove("_shared");
        d.remove("_userId");
        d.remove("bindTime");
        say("unbound device " + d.get("deviceId").getAsString());
        return null;
    }

    /** Sends the app's command JSON to the host over MQTT; fails when the host is offline. */
    private JsonElement configSet(Wire.Req r) {
        JsonObject d = ownDevice(r);
        String json = req(r, "json", "data");
        String mac = d.get("macAddress").getAsString();
        d.add("_config", Wire.parseLoose(json));
        if (mqtt == null || !mqtt.isConnected()) throw new ApiError(CODE_DEVICE_OFFLINE, "设备不在线");
        if (!Boolean.TRUE.equals(hostOnline.get(mac))) throw new ApiError(CODE_DEVICE_OFFLINE, "设备不在线");
        try {
            mqtt.publish("fs/host/" + mac + "/cmd", new MqttMessage(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new ApiError(CODE_DEVICE_OFFLINE, "relay failed: " + e);
        }
        say("relayed command to host " + mac + ": " + json);
        return null;
    }

    private JsonElement deviceDataUpload(Wire.Req r) {
        JsonObject d = ownDevice(r);
        d.add("_run", Wire.parseLoose(r.p("data", r.p("json", "{}"))));
        return null;
    }

    private JsonElement firmware(JsonObject d) {
        JsonObject f = seed.getAsJsonObject("firmware").deepCopy();
        f.addProperty("deviceId", d.get("deviceId").getAsString());
        f.addProperty("oldDeviceVersion", Wire.str(d, "firmwareVersion", ""));
        f.addProperty("newDeviceVersion", Wire.str(f, "version", ""));
        return f;
    }

    // ------------------------------------------------------------------ MQTT bridge

    /** Connects the relay to the broker: host reports go on to the app's device topic. */
    public void connectBroker(String url) throws Exception {
        this.brokerUrl = url;
        mqtt = new MqttClient(url, "cloud-" + port(), new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(true);
        o.setAutomaticReconnect(true);
        mqtt.connect(o);
        // paho's callback thread only hands over: the relay thread takes the lock and publishes
        IMqttMessageListener onStatus = (topic, msg) -> relay.execute(() -> hostStatus(topic, msg.getPayload()));
        IMqttMessageListener onReport = (topic, msg) -> relay.execute(() -> hostReport(topic, msg.getPayload()));
        mqtt.subscribe("fs/host/+/status", 1, onStatus);
        mqtt.subscribe("fs/host/+/report", 1, onReport);
        say("relay connected to broker " + url);
    }

    private void hostStatus(String topic, byte[] payload) {
        String mac = topic.split("/")[2];
        boolean online = "1".equals(new String(payload, StandardCharsets.UTF_8).trim());
        Boolean before = hostOnline.put(mac, online);
        if (before == null || before != online) {
            say("host " + mac + (online ? " online" : " offline"));
            JsonObject d;
            synchronized (lock) {
                d = deviceByMac(mac);
            }
            if (d != null) publishToApp(d.get("deviceId").getAsString(), 110, "onlineStatus=" + (online ? 1 : 2));
        }
    }

    private void hostReport(String topic, byte[] payload) {
        String mac = topic.split("/")[2];
        JsonObject d;
        synchronized (lock) {
            d = deviceByMac(mac);
        }
        if (d == null) {
            say("report from unknown host " + mac + " dropped");
            return;
        }
        publishToApp(d.get("deviceId").getAsString(), 100, new String(payload, StandardCharsets.UTF_8));
    }

    /** Publishes an MqttDataBean-shaped message to fs/app/device/{deviceId} (relay thread). */
    private void publishToApp(String deviceId, int code, String jsonData) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", deviceId);
        o.addProperty("code", code);
        o.addProperty("jsonData", jsonData);
        o.addProperty("timestamp", System.currentTimeMillis());
        try {
            MqttMessage m = new MqttMessage(Wire.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            m.setRetained(code == 110); // the online state stays on the topic for apps that subscribe later
            mqtt.publish("fs/app/device/" + deviceId, m);
        } catch (Exception e) {
            say("relay to app failed: " + e);
        }
    }

    /** Whether the host with this MAC is online (its retained status says so). */
    public boolean isHostOnline(String mac) {
        return Boolean.TRUE.equals(hostOnline.get(normMac(mac)));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        CloudBackend b = start(port);
        System.out.println("cloud back end: " + b.baseUrl());
        Thread.currentThread().join();
    }
}

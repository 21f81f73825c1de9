// Stand-in for the family sports host box (for tests and the start command): an MQTT client (paho)
// on the broker that answers the app's commands, relayed by the cloud stand-in from the app's
// device config/set calls, on fs/host/{MAC}/cmd, and reports on fs/host/{MAC}/report: acks
// ({"Ack": ..., "<Command>": result}), QueryHostState, Query (queryMem, queryUserCenterSwitch,
// appInfo), HostVersionInfo, and the notifications the app waits for ({"Notify": BaseCommand}:
// sport videoReady / statusChangeSport / videoSwitch / quitSport / exitAndUploadSuc /
// hostRequestToken, game quitGame, ordinary enterGame). A finished sport is uploaded as a record to
// the cloud stand-in with the token the app sent (SetLoginInfo). Online state is the retained
// fs/host/{MAC}/status ("1"/"2", last will "2"). qrPayload() is the binding QR text the box shows.
// Query answers come back as Notify (as the app reads them); a test can hang the box (setHung: it
// takes commands and answers none) or switch it off (powerOff).
// Not app code.
package com.calsalio.stubs.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Plays the box in one process: MQTT callbacks hand each command to a single timer thread, and
 * commands, delayed steps and test calls all run under this object's monitor, so they never
 * interleave. Much of what it reports is made up rather than measured: fixed Wi-Fi and version
 * details, the JVM's own memory for queryMem, and random scores and heart rates in each finished
 * record. A host update only changes the version number after two seconds.
 */
public class SportsHost implements AutoCloseable {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final String brokerUrl;
    private final String cloudUrl;
    private final String mac;
    private final String appId;
    private final String appSecret;
    private final HttpClient http = HttpClient.newHttpClient();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-host");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();
    private final List<JsonObject> pendingUploads = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private MqttClient mqtt;

    // ---- host state
    private String state = "home";
    private JsonObject videoInfo; // VideoInfo of the running sport or game
    private long sportStartedAt;
    private long pausedAt;
    private long pausedTotal;
    private String accessToken;
    private boolean userCenterSwitch = true;
    private double volume = 50;
    private int userEffectId = -1;
    private final List<Integer> userEffects = new ArrayList<>(); // the effects the app last set on
    private int sports; // sports started; a sport's recommendId
    private boolean deaf; // hung: takes commands but does nothing and answers none
    private String lastKey;
    private String version = "2.3.0";
    private int versionCode = 230;
    private String lastRecordId;
    private boolean gameKnown;

    /**
     * @param brokerUrl tcp://127.0.0.1:port of the broker
     * @param cloudUrl  the cloud stand-in's base URL (records go there)
     * @param mac       the box's MAC (12 hex digits, any case, separators allowed)
     * @param appId     the app id / secret the box signs its cloud calls with
     */
    public SportsHost(String brokerUrl, String cloudUrl, String mac, String appId, String appSecret) {
        this.brokerUrl = brokerUrl;
        this.cloudUrl = cloudUrl;
        this.mac = mac.replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /** Connects, goes online (retained status "1") and listens for commands. */
    public synchronized SportsHost start() throws Exception {
        mqtt = new MqttClient(brokerUrl, "host-" + mac, new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(true);
        o.setAutomaticReconnect(true);
        o.setWill(statusTopic(), "2".getBytes(StandardCharsets.UTF_8), 1, true);
        mqtt.connect(o);
        mqtt.subscribe("fs/host/" + mac + "/cmd", 1, (topic, msg) -> {
            String payload = new String(msg.getPayload(), StandardCharsets.UTF_8);
            timer.execute(() -> handle(payload));
        });
        try {
            register();
        } catch (Exception e) {
            say("register with cloud failed: " + e);
        }
        powerOn();
        return this;
    }

    /** Goes online again (after a shutdown): status "1", Wi-Fi report, token request. */
    public synchronized void powerOn() throws Exception {
        state = "home";
        mqtt.publish(statusTopic(), "1".getBytes(StandardCharsets.UTF_8), 1, true);
        JsonObject wifi = new JsonObject();
        // These Wi-Fi details, including the loopback address, are fixed values reported whatever
        // network the process runs on, where a real box reports the connection it has.
        wifi.addProperty("ssid", "FamilySport-Home");
        wifi.addProperty("frequency", 5180);
        wifi.addProperty("rssi", -48);
        wifi.addProperty("ip", "127.0.0.1");
        wifi.addProperty("mac", mac);
        JsonObject report = new JsonObject();
        report.addProperty("HostConnectedWifiInfoReport", GSON.toJson(wifi));
        publish(report);
        if (accessToken == null) notify("sport", "hostRequestToken", "");
        say("host " + mac + " online");
    }

    /** Goes offline as a switched-off box does (status "2"). */
    public synchronized void powerOff() throws Exception {
        state = "off";
        mqtt.publish(statusTopic(), "2".getBytes(StandardCharsets.UTF_8), 1, true);
        say("host " + mac + " off");
    }

    public String mac() {
        return mac;
    }

    public synchronized String state() {
        return state;
    }

    public synchronized String accessToken() {
        return accessToken;
    }

    public synchronized String lastRecordId() {
        return lastRecordId;
    }

    public synchronized String lastKey() {
        return lastKey;
    }

    /** The raw video id of what plays now, or null. */
    public synchronized String videoId() {
        return videoInfo == null ? null : str(videoInfo, "rawVideoId");
    }

    /** The box starts a video by itself (its own remote). */
    public synchronized void play(String videoId) {
        startSport(videoId, null);
    }

    /** Hangs (takes commands, answers none) or comes back. */
    public synchronized void setHung(boolean hung) {
        deaf = hung;
    }

    /** The user effects the app last set on (UserEffect with the list of effect ids). */
    public synchronized List<Integer> userEffects() {
        return new ArrayList<>(userEffects);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /**
     * The binding QR code's text, as the box shows it: {time, mac, ssid, networkState,
     * bleSlaveMode} (the app's QrBean).
     */
    public String qrPayload() {
        return qrPayload(System.currentTimeMillis());
    }

    /** The binding QR code's text as the box showed it at shownAt (epoch ms; a photo of an old code). */
    public String qrPayload(long shownAt) {
        JsonObject o = new JsonObject();
        o.addProperty("time", String.valueOf(shownAt));
        o.addProperty("mac", mac);
        o.addProperty("ssid", "FamilySport-Home");
        o.addProperty("networkState", true);
        o.addProperty("bleSlaveMode", false);
        return GSON.toJson(o);
    }

    /** Writes the binding QR code as a PNG (zxing). */
    public File writeQrPng(File file, int size) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(qrPayload(), com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    /** Ends the running sport as if it finished on the box: uploads the record and tells the app. */
    public synchronized void finishSport() {
        if (videoInfo != null && ("sporting".equals(state) || "loading".equals(state))) endSport(true);
    }

    @Override
    public void close() {
        try {
            if (mqtt != null && mqtt.isConnected()) {
                mqtt.publish(statusTopic(), "2".getBytes(StandardCharsets.UTF_8), 1, true);
                mqtt.disconnect();
            }
            if (mqtt != null) mqtt.close();
        } catch (Exception ignored) {
            // shutting down
        }
        timer.shutdownNow();
    }

    // ------------------------------------------------------------------ commands

    synchronized void handle(String payload) {
        say("command: " + payload);
        if (deaf) {
            say("hung, no answer");
            return;
        }
        JsonElement parsed = loose(payload);
        if (!parsed.isJsonObject()) {
            say("not a JSON object, ignored");
            return;
        }
        JsonObject msg = parsed.getAsJsonObject();
        String ack = msg.has("Ack") ? msg.get("Ack").getAsString() : msg.has("ack") ? msg.get("ack").getAsString() : null;
        if (msg.has("type") && msg.has("content")) { // a bare BaseCommand
            JsonObject wrapped = new JsonObject();
            wrapped.add("Set", msg);
            msg = wrapped;
        }
        for (Map.Entry<String, JsonElement> e : msg.entrySet()) {
            String cmd = e.getKey();
            if (cmd.equalsIgnoreCase("Ack") || cmd.equals("deviceId") || cmd.equals("timestamp") || cmd.equals("msgId")) continue;
            try {
                command(cmd, loose(e.getValue()), ack == null ? cmd : ack);
            } catch (RuntimeException ex) {
                say("command " + cmd + " failed: " + ex);
            }
        }
    }

    private void command(String cmd, JsonElement val, String ack) {
        switch (cmd) {
            case "QueryHostState":
            case "GetHostState":
                reply(ack, "QueryHostState", new JsonPrimitive(GSON.toJson(hostState())));
                return;
            case "SetLoginInfo": {
                String token = val.isJsonObject() ? str(val.getAsJsonObject(), "accessToken") : val.getAsString();
                accessToken = token;
                reply(ack, "SetLoginInfo", new JsonPrimitive("success"));
                retryUploads();
                return;
            }
            case "StartSport": {
                JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
                String videoId = c.has("videoId") ? str(c, "videoId") : val.getAsString();
                startSport(videoId, str(c, "type"));
                JsonObject started = new JsonObject();
                started.addProperty("Ack", ack);
                started.addProperty("StartSport", true);
                started.addProperty("VideoInfo", GSON.toJson(videoInfo));
                publish(started);
                return;
            }
            case "SetPlayStatus": {
                boolean play = playValue(val);
                setPlaying(play);
                reply(ack, "SetPlayStatus", new JsonPrimitive(play));
                return;
            }
            case "PlaySongNext":
            case "SwitchVideo":
            case "NextSport": {
                String next = val.isJsonObject() ? firstNonEmpty(str(val.getAsJsonObject(), "id"), str(val.getAsJsonObject(), "videoId"))
                        : val.isJsonPrimitive() ? val.getAsString() : "";
                // a switch goes on with the session (no exit, no record until it ends)
                String id = next == null || next.isEmpty() || "true".equals(next) ? (videoInfo == null ? null : str(videoInfo, "rawVideoId")) : next;
                if (id != null) startSport(id, videoInfo == null ? "" : str(videoInfo, "type"));
                if (videoInfo != null) notify("sport", "videoSwitch", GSON.toJson(videoInfo));
                reply(ack, cmd, new JsonPrimitive(true));
                return;
            }
            case "Quit":
            case "QuitSport":
                reply(ack, "Quit", new JsonPrimitive(true));
                if (videoInfo != null && !"gaming".equals(state) && !"home".equals(state)) {
                    endSport(false); // the app asked: it waits for the upload, not for a quit notice
                } else {
                    state = "home";
                }
                return;
            case "StartGame": {
                JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
                String id = firstNonEmpty(str(c, "videoId"), str(c, "id"));
                JsonObject v = id == null ? null : fetchVideo(id);
                videoInfo = info(id == null ? "0" : id, firstNonEmpty(v == null ? null : str(v, "name"), str(c, "videoName"), str(c, "name"), "game"),
                        v == null ? 0 : v.get("duration").getAsInt(), firstNonEmpty(str(c, "type"), v == null ? null : String.valueOf(v.get("type").getAsInt())));
                gameKnown = v != null;
                state = "gaming";
                sportStartedAt = System.currentTimeMillis();
                pausedTotal = 0;
                pausedAt = 0;
                // the app that asked opens the game's control screen on this reply; the host
                // announces "enterGame" only for a game entered on the host itself
                reply(ack, "StartGame", new JsonPrimitive(true));
                return;
            }
            case "QuitGame":
                reply(ack, "QuitGame", new JsonPrimitive(true));
                // the app's sport screen quits a sport with QuitGame too
                if (videoInfo != null && ("gaming".equals(state) ? gameKnown : !"home".equals(state))) {
                    endSport(true); // a known game leaves a record too
                } else {
                    notify("game", "quitGame", videoInfo == null ? "" : GSON.toJson(videoInfo));
                    videoInfo = null;
                    state = "home";
                }
                return;
            case "Set":
                set(val, ack);
                return;
            case "Query":
                query(val, ack);
                return;
            case "UserEffect": {
                JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
                userEffectId = c.has("userEffectId") ? c.get("userEffectId").getAsInt() : -1;
                if (val.isJsonArray()) {
                    userEffects.clear();
                    for (JsonElement id : val.getAsJsonArray()) userEffects.add(id.getAsInt());
                }
                reply(ack, "UserEffect", new JsonPrimitive(true));
                return;
            }
            case "UserEffectEnter":
                state = "imageWareHouse";
                reply(ack, cmd, new JsonPrimitive(true));
                return;
            case "UserEffectQuit":
                state = "home";
                reply(ack, cmd, new JsonPrimitive(true));
                return;
            case "SetHostUpdate": {
                JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
                state = "upgrade";
                reply(ack, "SetHostUpdate", new JsonPrimitive(true));
                String target = firstNonEmpty(str(c, "appCode"), String.valueOf(versionCode + 1));
                // No package is fetched or installed: after two seconds the version is set from
                // appCode's digits, or raised by one if appCode has none.
                timer.schedule(() -> {
                    synchronized (SportsHost.this) {
                        try {
                            versionCode = Integer.parseInt(target.replaceAll("\\D", ""));
                        } catch (NumberFormatException e) {
                            versionCode++;
                        }
                        version = versionCode / 100 + "." + versionCode / 10 % 10 + "." + versionCode % 10;
                        state = "home";
                        say("upgraded to " + version);
                    }
                }, 2, TimeUnit.SECONDS);
                return;
            }
            case "HostVersionInfo":
                reply(ack, "HostVersionInfo", new JsonPrimitive(GSON.toJson(versionInfo())));
                return;
            case "SetVolume": {
                volume = Math.max(0, Math.min(100, val.getAsDouble()));
                JsonObject o = new JsonObject();
                o.addProperty("Ack", ack);
                o.addProperty("VolumeCurrent", volume);
                o.addProperty("VolumeCurrentMax", 100.0);
                publish(o);
                return;
            }
            case "KeyEvent":
            case "RemoteKey":
            case "Key": {
                lastKey = val.isJsonObject() ? firstNonEmpty(str(val.getAsJsonObject(), "key"), str(val.getAsJsonObject(), "value")) : val.getAsString();
                reply(ack, cmd, new JsonPrimitive(lastKey));
                // quit and home leave what plays (a sport ends as if quit on the box)
                if (("quit".equals(lastKey) || "home".equals(lastKey)) && videoInfo != null && !"home".equals(state)) endSport(true);
                return;
            }
            default:
                reply(ack, cmd, new JsonPrimitive(true));
        }
    }

    private void set(JsonElement val, String ack) {
        JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
        JsonObject content = c.has("content") && c.get("content").isJsonObject() ? c.getAsJsonObject("content") : new JsonObject();
        String action = str(content, "action");
        String value = str(content, "value");
        switch (action == null ? "" : action) {
            case "shutdown":
                reply(ack, "Set", new JsonPrimitive(GSON.toJson(c)));
                if (videoInfo != null && "sporting".equals(state)) endSport(true);
                state = "off";
                try {
                    mqtt.publish(statusTopic(), "2".getBytes(StandardCharsets.UTF_8), 1, true);
                } catch (Exception e) {
                    say("status publish failed: " + e);
                }
                say("host " + mac + " shut down");
                return;
            case "setClearData":
                if ("true".equals(value)) {
                    accessToken = null;
                    userEffectId = -1;
                    lastRecordId = null;
                }
                break;
            case "setUserCenterSwitch":
                userCenterSwitch = "true".equals(value);
                break;
            case "setBabyZoneUserInfo":
            case "retest":
            case "navigationPage":
            case "queryPageIndex":
            case "takePhoto":
            case "generateReport":
                reply(ack, "Set", new JsonPrimitive(GSON.toJson(c)));
                posture(action, value);
                return;
            default:
                break;
        }
        reply(ack, "Set", new JsonPrimitive(GSON.toJson(c)));
    }

    // the posture evaluation (体态评估) on the box: page 0 face, 1 member info, 2/3 front/side
    // photo, 4/5 their confirmation, 6 the report; each step tells the app the page it shows
    private int posturePage;
    private String postureMember;
    private boolean frontPhoto, sidePhoto;
    private int postureReports;

    private void posture(String action, String value) {
        JsonElement parsed = value == null ? null : loose(value);
        JsonObject v = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        switch (action) {
            case "setBabyZoneUserInfo":
                postureMember = value;
                notify("ordinary", "memberInformation", value);
                posturePage = 1;
                break;
            case "retest":
                frontPhoto = sidePhoto = false;
                posturePage = postureMember == null ? 0 : 1;
                break;
            case "navigationPage":
                posturePage = Integer.parseInt(str(v, "page"));
                break;
            case "takePhoto": {
                boolean front = "2".equals(str(v, "page")) || "4".equals(str(v, "page"));
                JsonObject st = new JsonObject();
                st.addProperty("type", front ? "0" : "1");
                st.addProperty("state", "0");
                notify("ordinary", "photograph", GSON.toJson(st));
                st.addProperty("state", "1");
                notify("ordinary", "photograph", GSON.toJson(st));
                if (front) frontPhoto = true;
                else sidePhoto = true;
                posturePage = front ? 4 : 5;
                break;
            }
            case "generateReport": {
                JsonObject st = new JsonObject();
                st.addProperty("state", "0");
                notify("ordinary", "reportGeneration", GSON.toJson(st));
                boolean done = frontPhoto && sidePhoto && postureMember != null;
                st.addProperty("state", done ? "1" : "2");
                if (done) st.addProperty("id", String.valueOf(++postureReports));
                notify("ordinary", "reportGeneration", GSON.toJson(st));
                if (done) posturePage = 6;
                break;
            }
            default: // queryPageIndex: the page shown now
                break;
        }
        JsonObject page = new JsonObject();
        page.addProperty("page", String.valueOf(posturePage));
        notify("ordinary", "navigationPage", GSON.toJson(page));
    }

    private void query(JsonElement val, String ack) {
        JsonObject c = val.isJsonObject() ? val.getAsJsonObject() : new JsonObject();
        JsonObject content = c.has("content") && c.get("content").isJsonObject() ? c.getAsJsonObject("content") : new JsonObject();
        String action = str(content, "action");
        if (action != null && action.toLowerCase(Locale.ROOT).contains("hoststate")) {
            reply(ack, "QueryHostState", new JsonPrimitive(GSON.toJson(hostState())));
            return;
        }
        String value;
        switch (action == null ? "" : action) {
            case "queryMem": {
                // The figures come from the JVM running this class, not from any device.
                Runtime rt = Runtime.getRuntime();
                JsonObject mem = new JsonObject();
                mem.addProperty("used", String.valueOf((rt.totalMemory() - rt.freeMemory()) / (1024 * 1024)));
                mem.addProperty("total", String.valueOf(rt.maxMemory() / (1024 * 1024)));
                value = GSON.toJson(mem);
                break;
            }
            case "queryUserCenterSwitch":
                value = String.valueOf(userCenterSwitch);
                break;
            case "appInfo": {
                // the app asked about (value: its type, packageName, videoId, videoName)
                JsonElement askedEl = content.has("value") ? loose(content.get("value")) : null;
                JsonObject asked = askedEl != null && askedEl.isJsonObject() ? askedEl.getAsJsonObject() : new JsonObject();
                JsonObject app = new JsonObject();
                app.addProperty("type", firstNonEmpty(str(asked, "type"), str(c, "type")));
                app.addProperty("packageName", firstNonEmpty(str(asked, "packageName"), "com.family.sport." + str(c, "type")));
                app.addProperty("videoId", videoInfo == null ? "" : str(videoInfo, "videoId"));
                app.addProperty("videoName", videoInfo == null ? "" : str(videoInfo, "videoName"));
                app.addProperty("status", "2"); // 0 downloading, 1 installing, 2 installed
                app.addProperty("version", String.valueOf(versionCode));
                value = GSON.toJson(app);
                break;
            }
            case "queryPageIndex":
                value = state;
                break;
            default:
                value = "";
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", str(c, "type") == null ? "ordinary" : str(c, "type"));
        JsonObject rc = new JsonObject();
        rc.addProperty("action", action == null ? "" : action);
        rc.addProperty("value", value);
        rc.addProperty("msg", "");
        result.add("content", rc);
        reply(ack, "Notify", new JsonPrimitive(GSON.toJson(result))); // the app reads a query's answer as Notify
    }

    // ------------------------------------------------------------------ sport

    private void startSport(String videoId, String type) {
        JsonObject v = fetchVideo(videoId);
        String name = v == null ? "video " + videoId : str(v, "name");
        int duration = v == null ? 600 : v.get("duration").getAsInt();
        String vtype = v == null ? (type == null ? "" : type) : String.valueOf(v.get("type").getAsInt());
        videoInfo = info(videoId, name, duration, vtype);
        videoInfo.addProperty("recommendId", String.valueOf(++sports));
        state = "loading";
        pausedTotal = 0;
        pausedAt = 0;
        timer.schedule(() -> {
            synchronized (SportsHost.this) {
                if (!"loading".equals(state)) return;
                state = "sporting";
                sportStartedAt = System.currentTimeMillis();
                videoInfo.addProperty("status", 1);
                notify("sport", "videoReady", GSON.toJson(videoInfo));
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    private void setPlaying(boolean play) {
        if (videoInfo == null) return;
        if (!play && pausedAt == 0) pausedAt = System.currentTimeMillis();
        if (play && pausedAt != 0) {
            pausedTotal += System.currentTimeMillis() - pausedAt;
            pausedAt = 0;
        }
        videoInfo.addProperty("status", play ? 1 : 0);
        notify("sport", "statusChangeSport", GSON.toJson(videoInfo));
    }

    private void endSport(boolean tellApp) {
        long now = System.currentTimeMillis();
        long played = sportStartedAt == 0 ? 0 : now - sportStartedAt - pausedTotal - (pausedAt == 0 ? 0 : now - pausedAt);
        int seconds = (int) Math.max(1, played / 1000);
        JsonObject rec = new JsonObject();
        rec.addProperty("videoId", str(videoInfo, "rawVideoId"));
        rec.addProperty("duration", seconds);
        // Hit counts, score, misses and heart rates are drawn at random; only duration, consume,
        // steps and the sample times come from the timed session.
        int hits = Math.max(1, seconds / 2);
        int perfect = random.nextInt(hits + 1), great = random.nextInt(hits - perfect + 1), good = hits - perfect - great;
        rec.addProperty("perfect", perfect);
        rec.addProperty("great", great);
        rec.addProperty("good", good);
        rec.addProperty("miss", random.nextInt(3));
        rec.addProperty("score", perfect * 100 + great * 80 + good * 50);
        rec.addProperty("consume", Math.max(1, played)); // ms, as the race screens read it
        rec.addProperty("averageHr", 95 + random.nextInt(30));
        rec.addProperty("maxHr", 130 + random.nextInt(40));
        rec.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now)));
        JsonObject sub = new JsonObject();
        sub.addProperty("maxCombo", String.valueOf(Math.max(perfect, great)));
        sub.addProperty("perfect", perfect);
        sub.addProperty("great", great);
        sub.addProperty("good", good);
        sub.addProperty("steps", seconds * 2);
        rec.add("sub", sub);
        com.google.gson.JsonArray hrs = new com.google.gson.JsonArray(); // a heart-rate sample every 5 s played, and at the end
        for (int t = 0; t <= seconds; t = t == seconds ? t + 1 : Math.min(seconds, t + 5)) {
            JsonObject h = new JsonObject();
            h.addProperty("time", t);
            h.addProperty("hr", 60 + random.nextInt(130));
            hrs.add(h);
        }
        rec.add("heartRates", hrs);
        boolean game = "gaming".equals(state);
        state = "result";
        JsonObject info = videoInfo;
        videoInfo = null;
        sportStartedAt = 0;
        if (tellApp) {
            if (game) notify("game", "quitGame", GSON.toJson(info));
            else notify("sport", "quitSport", GSON.toJson(info));
        }
        pendingUploads.add(rec);
        retryUploads();
        state = "home";
    }

    private void retryUploads() {
        while (!pendingUploads.isEmpty()) {
            JsonObject rec = pendingUploads.get(0);
            if (accessToken == null || accessToken.isEmpty()) {
                notify("sport", "hostRequestToken", "");
                return;
            }
            JsonObject res;
            try {
                res = cloud("POST", "/v4/host/fs/sportRecord/upload", rec, true);
            } catch (Exception e) {
                say("record upload failed: " + e);
                return;
            }
            int code = res.get("code").getAsInt();
            if (code == 100010101 || code == 100010102) {
                accessToken = null;
                notify("sport", "hostRequestToken", "");
                return;
            }
            pendingUploads.remove(0);
            if (code != 0) {
                say("record rejected: " + res);
                continue;
            }
            lastRecordId = res.getAsJsonObject("data").get("recordId").getAsString();
            JsonObject v = new JsonObject();
            v.addProperty("recordId", lastRecordId);
            notify("sport", "exitAndUploadSuc", GSON.toJson(v));
        }
    }

    private JsonObject info(String videoId, String name, int duration, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("rawVideoId", videoId);
        o.addProperty("videoId", videoId);
        o.addProperty("videoName", name == null ? "" : name);
        o.addProperty("progressTime", 0);
        o.addProperty("duration", duration);
        o.addProperty("status", 1);
        o.addProperty("recommendId", "");
        o.addProperty("type", type == null ? "" : type);
        return o;
    }

    private JsonObject hostState() {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        if (videoInfo != null) {
            JsonObject v = videoInfo.deepCopy();
            if (sportStartedAt > 0) v.addProperty("progressTime", (System.currentTimeMillis() - sportStartedAt - pausedTotal) / 1000);
            o.add("videoInfo", v);
        }
        o.addProperty("volume", volume);
        o.addProperty("userEffectId", userEffectId);
        return o;
    }

    private JsonObject versionInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("version", version);
        o.addProperty("versionCode", String.valueOf(versionCode));
        // Fixed strings that SetHostUpdate never changes; only version and versionCode move.
        o.addProperty("x3Version", "1.4.2");
        o.addProperty("systemVersion", "11");
        o.addProperty("x3failVersion", "");
        o.addProperty("hostException", "");
        return o;
    }

    private JsonObject fetchVideo(String videoId) {
        try {
            JsonObject res = cloud("GET", "/v4/app/fs/video/" + videoId, null, accessToken != null);
            return res.get("code").getAsInt() == 0 ? res.getAsJsonObject("data") : null;
        } catch (Exception e) {
            say("video lookup failed: " + e);
            return null;
        }
    }

    private void register() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mac", mac);
        body.addProperty("version", version);
        cloud("POST", "/v4/host/fs/register", body, false);
    }

    // ------------------------------------------------------------------ MQTT and HTTP

    private String statusTopic() {
        return "fs/host/" + mac + "/status";
    }

    private void reply(String ack, String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("Ack", ack);
        o.add(key, value);
        publish(o);
    }

    /** {"Notify": BaseCommand{type, content{action, value, msg}}} */
    private void notify(String type, String action, String value) {
        JsonObject content = new JsonObject();
        content.addProperty("action", action);
        content.addProperty("value", value);
        content.addProperty("msg", "");
        JsonObject cmd = new JsonObject();
        cmd.addProperty("type", type);
        cmd.add("content", content);
        JsonObject o = new JsonObject();
        o.addProperty("Notify", GSON.toJson(cmd));
        publish(o);
    }

    private void publish(JsonObject o) {
        String s = GSON.toJson(o);
        try {
            mqtt.publish("fs/host/" + mac + "/report", new MqttMessage(s.getBytes(StandardCharsets.UTF_8)));
            say("report: " + s);
        } catch (Exception e) {
            say("report failed: " + e);
        }
    }

    /** A signed call to the cloud stand-in (HetParamsMerge-style sign over the query). */
    private JsonObject cloud(String method, String path, JsonObject body, boolean withToken) throws Exception {
        TreeMap<String, String> q = new TreeMap<>();
        q.put("appId", appId);
        q.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (withToken && accessToken != null) q.put("accessToken", accessToken);
        URI base = URI.create(cloudUrl);
        String hostPort = base.getHost() + (base.getPort() > 0 ? ":" + base.getPort() : "");
        StringBuilder sb = new StringBuilder(method).append("http://").append(hostPort).append(path);
        for (Map.Entry<String, String> e : q.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        q.put("sign", md5(sb.append(appSecret).toString()));
        StringBuilder url = new StringBuilder(cloudUrl).append(path).append('?');
        for (Map.Entry<String, String> e : q.entrySet()) {
            url.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        HttpRequest.Builder rb = HttpRequest.newBuilder(URI.create(url.toString()));
        if (body != null) {
            rb.header("Content-Type", "application/json");
            rb.method(method, HttpRequest.BodyPublishers.ofString(GSON.toJson(body)));
        } else {
            rb.method(method, HttpRequest.BodyPublishers.noBody());
        }
        HttpResponse<String> res = http.send(rb.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JsonElement loose(JsonElement e) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return loose(e.getAsString());
        return e == null ? new JsonPrimitive("") : e;
    }

    private static JsonElement loose(String s) {
        String t = s == null ? "" : s.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException ignored) {
                // plain text
            }
        }
        return new JsonPrimitive(s == null ? "" : s);
    }

    private static boolean playValue(JsonElement v) {
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if (o.has("status")) return playValue(o.get("status"));
            if (o.has("value")) return playValue(o.get("value"));
            return true;
        }
        String s = v.getAsString().trim().toLowerCase(Locale.ROOT);
        return s.equals("true") || s.equals("1") || s.equals("play");
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstNonEmpty(String... s) {
        for (String x : s) if (x != null && !x.isEmpty()) return x;
        return null;
    }

    private void say(String s) {
        log.add(s);
        System.out.println("[stub-host " + mac + "] " + s);
    }
}

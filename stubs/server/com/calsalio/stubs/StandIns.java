// Entry point for every server/device stand-in (for tests and the start command): startAll() starts,
// on this machine's loopback, the MQTT broker (LocalBroker, Moquette), the cloud back end
// (CloudBackend: HTTP API + MQTT relay), the COS storage stand-in (CosStorageServer) and one sports
// host (SportsHost), and returns their addresses; stopAll() stops them. main() starts them all,
// prints the addresses and keeps running. Ports: -Dstubs.cloud.port, -Dstubs.broker.port,
// -Dstubs.cos.port (default 0 = any free port). startAll also sets the app's settings as system
// properties: calsalio.host (AppGlobalHost), mqtt.broker (HetMqttManager), cos.endpoint. Not app code.
package com.calsalio.stubs;

import com.calsalio.stubs.backend.CloudBackend;
import com.calsalio.stubs.broker.LocalBroker;
import com.calsalio.stubs.cos.CosStorageServer;
import com.calsalio.stubs.host.SportsHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public final class StandIns {

    private static StandIns running;

    private final CloudBackend cloud;
    private final String brokerUrl;
    private final CosStorageServer cos;
    private final SportsHost host;
    private final String appId;
    private final String appSecret;

    private StandIns(CloudBackend cloud, String brokerUrl, CosStorageServer cos, SportsHost host, String appId, String appSecret) {
        this.cloud = cloud;
        this.brokerUrl = brokerUrl;
        this.cos = cos;
        this.host = host;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /** Starts every stand-in once (later calls return the running set). */
    public static synchronized StandIns startAll() throws Exception {
        if (running != null) return running;
        int brokerPort = Integer.getInteger("stubs.broker.port", 0);
        if (brokerPort == 0) brokerPort = freePort();
        LocalBroker.start(brokerPort);
        String brokerUrl = LocalBroker.url();
        CloudBackend cloud = CloudBackend.start(Integer.getInteger("stubs.cloud.port", 0));
        cloud.connectBroker(brokerUrl);
        CosStorageServer cos = new CosStorageServer(Integer.getInteger("stubs.cos.port", 0));
        cloud.setCosObjects(cos::objectByKey);
        JsonObject seed = seed();
        JsonObject h = seed.getAsJsonObject("host");
        JsonObject app = seed.getAsJsonArray("apps").get(0).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            if (e.getAsJsonObject().get("appId").getAsString().equals(h.get("appId").getAsString())) app = e.getAsJsonObject();
        }
        SportsHost host = new SportsHost(brokerUrl, cloud.baseUrl(), h.get("mac").getAsString(),
                app.get("appId").getAsString(), app.get("appSecret").getAsString()).start();
        JsonObject first = seed.getAsJsonArray("apps").get(0).getAsJsonObject();
        running = new StandIns(cloud, brokerUrl, cos, host, first.get("appId").getAsString(), first.get("appSecret").getAsString());
        // the app's settings read these at start: the host (AppGlobalHost), the broker
        // (HetMqttManager) and the COS endpoint (the COS client stand-in)
        System.setProperty("calsalio.host", cloud.baseUrl() + "/");
        System.setProperty("mqtt.broker", brokerUrl);
        System.setProperty("cos.endpoint", cos.endpoint());
        return running;
    }

    /** Stops everything startAll started. */
    public static synchronized void stopAll() {
        if (running == null) return;
        running.host.close();
        running.cos.close();
        running.cloud.close();
        LocalBroker.stop();
        running = null;
    }

    public static synchronized StandIns running() {
        return running;
    }

    /** The cloud's base URL, e.g. http://127.0.0.1:41234: what the app's host setting takes. */
    public String baseUrl() {
        return cloud.baseUrl();
    }

    /** tcp://127.0.0.1:port of the broker. */
    public String brokerUrl() {
        return brokerUrl;
    }

    /** The COS storage stand-in's endpoint (system property "cos.endpoint" of the COS client). */
    public String cosEndpoint() {
        return cos.endpoint();
    }

    /** The app id and secret of the app (seed.json's first "apps" entry). */
    public String appId() {
        return appId;
    }

    public String appSecret() {
        return appSecret;
    }

    public CloudBackend cloud() {
        return cloud;
    }

    public SportsHost host() {
        return host;
    }

    public CosStorageServer cos() {
        return cos;
    }

    private static JsonObject seed() throws IOException {
        return CloudBackend.loadSeed();
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    public static void main(String[] args) throws Exception {
        StandIns s = startAll();
        Runtime.getRuntime().addShutdownHook(new Thread(StandIns::stopAll));
        File qr = new File(System.getProperty("stubs.qr", "target/host-qr.png"));
        if (qr.getParentFile() != null) qr.getParentFile().mkdirs();
        s.host().writeQrPng(qr, 300);
        System.out.println("cloud back end : " + s.baseUrl());
        System.out.println("MQTT broker    : " + s.brokerUrl());
        System.out.println("COS storage    : " + s.cosEndpoint());
        System.out.println("sports host    : MAC " + s.host().mac() + ", binding QR " + s.host().qrPayload() + " (" + qr + ")");
        System.out.println("app id/secret  : " + s.appId() + " / " + s.appSecret());
        System.out.println("running; Ctrl-C stops");
        Thread.currentThread().join();
    }
}

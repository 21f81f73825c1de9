// Stand-in for the cloud MQTT broker: a real broker (Moquette 0.17, in-process) on this
// machine's loopback, for the tests and the start. No persistence, no telemetry.
package com.calsalio.stubs.broker;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.util.Properties;

public final class LocalBroker {

    private static Server server;
    private static int port;

    private LocalBroker() {
    }

    /** Starts the broker on 127.0.0.1:port (once; a second call with the same port is a no-op). */
    public static synchronized void start(int brokerPort) throws IOException {
        if (server != null) {
            if (brokerPort == port) {
                return;
            }
            stop();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(brokerPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        Server s = new Server();
        s.startServer(new MemoryConfig(p));
        server = s;
        port = brokerPort;
    }

    /** Whether the broker runs (started by a test or the stand-ins). */
    public static synchronized boolean running() {
        return server != null;
    }

    /** The broker URL the app's MQTT setting takes. */
    public static String url() {
        return "tcp://127.0.0.1:" + port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }
}

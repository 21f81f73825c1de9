// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter's engine is a host that
// cannot be had here): the engine's messenger between the platform and the Dart program. There is
// no Dart VM, so the Dart program is represented by dartSide(): the messages the platform sends go
// to the handlers registered there (none: the reply is null, as when no Dart code listens), and
// what is sent from there reaches the platform's handlers. Tests stand in for the Dart program
// through it.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    /** Which Dart function of which bundle the engine runs. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DartEntrypoint entrypoint;
    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(platformHandlers.get(channel), message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) dartHandlers.remove(channel); else dartHandlers.put(channel, handler);
        }
    };

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Where the Dart program would be: see the class comment. */
    public BinaryMessenger dartSide() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers.get(channel), message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) platformHandlers.remove(channel); else platformHandlers.put(channel, handler);
    }

    /** Messages are handled on the main thread, where the engine delivers them. */
    private void deliver(final BinaryMessageHandler handler, final ByteBuffer message, final BinaryReply callback) {
        mainHandler.post(() -> {
            if (handler == null) {
                if (callback != null) callback.reply(null);
                return;
            }
            handler.onMessage(message, reply -> {
                if (callback != null) callback.reply(reply);
            });
        });
    }
}

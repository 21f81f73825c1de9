// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter's engine is a host that cannot
// be had here): an engine holding its DartExecutor, the messenger of its method channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private boolean destroyed;

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        destroyed = true;
    }
}

// Stand-in for io.flutter.FlutterInjector (Flutter's engine is a host that cannot be had here): the
// one instance and its FlutterLoader, called members only.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}

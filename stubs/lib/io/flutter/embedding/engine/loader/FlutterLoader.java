// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (no Flutter engine here): where the
// app's Dart bundle lies, as the real loader reports it by default.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}

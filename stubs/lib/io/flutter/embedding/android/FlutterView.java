// Stand-in for io.flutter.embedding.android.FlutterView (Flutter's engine is a host that cannot be
// had here): the view a Flutter UI is drawn in; it only records the engine it shows.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        engine = flutterEngine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}

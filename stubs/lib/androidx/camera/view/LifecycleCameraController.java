// Stand-in for CameraX's androidx.camera.view.LifecycleCameraController (androidx.camera not
// served): runs the stand-in camera while the bound lifecycle is at least STARTED.
package androidx.camera.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    private LifecycleOwner owner;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            start();
        } else {
            stop();
        }
        if (event == Lifecycle.Event.ON_DESTROY) unbind();
    };

    /**
     * The context is ignored here; CameraX uses it to obtain the camera provider.
     */
    public LifecycleCameraController(@NonNull Context context) {
    }

    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        unbind();
        owner = lifecycleOwner;
        owner.getLifecycle().addObserver(observer);
    }

    public void unbind() {
        if (owner != null) owner.getLifecycle().removeObserver(observer);
        owner = null;
        stop();
    }
}

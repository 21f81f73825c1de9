// Stand-in for CameraX's androidx.camera.view.PreviewView (androidx.camera not served): shows the
// frames of the stand-in camera's scene.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private CameraController controller;
    private final Preview.SurfaceProvider surfaceProvider = this::showFrame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * A frame is shown here as an ImageView bitmap; CameraX's PreviewView renders into a
     * SurfaceView or TextureView.
     */
    private void showFrame(Bitmap frame) {
        frameView.setImageBitmap(frame);
    }

    public void setController(@Nullable CameraController controller) {
        if (this.controller != null) this.controller.setPreviewTarget(null);
        this.controller = controller;
        if (controller != null) controller.setPreviewTarget(surfaceProvider);
    }

    @Nullable
    public CameraController getController() {
        return controller;
    }
}

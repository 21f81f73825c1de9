// Stand-in for CameraX's androidx.camera.view.CameraController (androidx.camera not served): while
// started it takes a frame of the stand-in camera's scene (StandInCamera) every FRAME_INTERVAL_MS,
// shows it in the preview and hands it to the image-analysis analyzer on the analyzer's executor.
// Like CameraX it hands on the next frame only after the analyzer has closed the last one.
package androidx.camera.view;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.StandInCamera;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CameraController {
    /**
     * Frames come at a fixed 100 ms pace here, not at the camera's frame rate.
     */
    public static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraSelector cameraSelector = new CameraSelector.Builder().build();
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private Preview.SurfaceProvider previewTarget;
    private boolean running;
    private final AtomicBoolean frameOpen = new AtomicBoolean(false);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            deliverFrame();
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public void setCameraSelector(CameraSelector selector) {
        this.cameraSelector = selector;
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    public void clearImageAnalysisAnalyzer() {
        this.analyzer = null;
        this.analyzerExecutor = null;
    }

    void setPreviewTarget(@Nullable Preview.SurfaceProvider target) {
        this.previewTarget = target;
    }

    void start() {
        if (running) return;
        running = true;
        handler.post(tick);
    }

    void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void deliverFrame() {
        if (previewTarget != null && StandInCamera.getScene() != null) {
            // The preview gets the scene Bitmap itself each tick, not a camera surface as in
            // CameraX.
            previewTarget.onSceneFrame(StandInCamera.getScene());
        }
        final ImageAnalysis.Analyzer a = analyzer;
        final Executor executor = analyzerExecutor;
        if (a == null || executor == null || frameOpen.get()) return;
        final ImageProxy frame = StandInCamera.captureFrame();
        if (frame == null) return;
        frameOpen.set(true);
        final ImageProxy tracked = new ImageProxy() {
            @Override
            public android.media.Image getImage() {
                return frame.getImage();
            }

            @Override
            public androidx.camera.core.ImageInfo getImageInfo() {
                return frame.getImageInfo();
            }

            @Override
            public int getWidth() {
                return frame.getWidth();
            }

            @Override
            public int getHeight() {
                return frame.getHeight();
            }

            @Override
            public int getFormat() {
                return frame.getFormat();
            }

            @Override
            public void close() {
                frame.close();
                frameOpen.set(false);
            }
        };
        executor.execute(() -> a.analyze(tracked));
    }
}

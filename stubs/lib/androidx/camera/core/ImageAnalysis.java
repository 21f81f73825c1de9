// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (androidx.camera not served): only its
// Analyzer, which LifecycleCameraController feeds with frames.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}

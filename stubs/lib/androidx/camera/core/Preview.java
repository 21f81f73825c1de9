// Stand-in for CameraX's androidx.camera.core.Preview (androidx.camera not served): the preview
// use case; the stand-in camera shows its scene through the PreviewView the provider belongs to.
package androidx.camera.core;

public final class Preview {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Where preview frames go (a PreviewView). */
    public interface SurfaceProvider {
        void onSceneFrame(android.graphics.Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

// Stand-in for CameraX's androidx.camera.core.ImageInfo (androidx.camera not served).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}

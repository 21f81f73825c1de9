// Stand-in for CameraX's androidx.camera.core.ImageProxy (androidx.camera not served): one camera
// frame handed to an ImageAnalysis.Analyzer, which must close it.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.Nullable;

public interface ImageProxy extends AutoCloseable {
    @Nullable
    Image getImage();

    ImageInfo getImageInfo();

    int getWidth();

    int getHeight();

    int getFormat();

    @Override
    void close();
}

// Part of the CameraX stand-in (androidx.camera not served): the device side. It stands for what
// the phone's camera is pointed at: a scene (a Bitmap, e.g. a QR code a test renders) that the
// stand-in LifecycleCameraController turns into frames. No scene, no frames.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import java.nio.ByteBuffer;

public final class StandInCamera {
    private static volatile Bitmap scene;

    private StandInCamera() {
    }

    /** Points the camera at a scene; null points it at nothing. */
    public static void pointAt(Bitmap bitmap) {
        scene = bitmap;
    }

    public static Bitmap getScene() {
        return scene;
    }

    /** One frame of the current scene, as a YUV_420_888 image (Y plane = luminance), or null. */
    public static ImageProxy captureFrame() {
        Bitmap bitmap = scene;
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            y[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        byte[] uv = new byte[(width / 2) * (height / 2)];
        // Chroma is a flat 128 here, so frames carry no colour, unlike the U and V planes of a
        // real camera.
        java.util.Arrays.fill(uv, (byte) 128);
        final FrameImage image = new FrameImage(width, height, System.nanoTime(), y, uv);
        return new ImageProxy() {
            private final ImageInfo info = new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    // Rotation is fixed at 0 here; in CameraX it follows the sensor and target
                    // orientation.
                    return 0;
                }

                @Override
                public long getTimestamp() {
                    return image.getTimestamp();
                }
            };

            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public ImageInfo getImageInfo() {
                return info;
            }

            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }

            @Override
            public int getFormat() {
                return image.getFormat();
            }

            @Override
            public void close() {
                image.close();
            }
        };
    }

    /** A YUV_420_888 media image made from luminance bytes. */
    static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;

        FrameImage(int width, int height, long timestamp, byte[] y, byte[] uv) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = new Plane[]{new FramePlane(y, width, 1), new FramePlane(uv, width / 2, 1),
                    new FramePlane(uv.clone(), width / 2, 1)};
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        /**
         * Closing does nothing here, so the planes stay readable afterwards; a real
         * android.media.Image throws IllegalStateException when used after close.
         */
        @Override
        public void close() {
        }
    }

    static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] data, int rowStride, int pixelStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer.duplicate();
        }
    }
}

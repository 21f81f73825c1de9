// Stand-in for uCrop's com.yalantis.ucrop.UCrop (PictureSelector's ucrop not served). There is no
// crop screen: start() loads the source through the image engine, crops its centre square and
// writes it as JPEG to the destination (in the output directory when one is set), then hands the
// result to the fragment's onActivityResult under the request code, with the output Uri in EXTRA_OUTPUT_URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final int RESULT_ERROR = 96;

    public static class Options {
        private String cropOutputPathDir;

        public void setCropOutputPathDir(String dir) {
            cropOutputPathDir = dir;
        }
    }

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        if (engine == null) {
            fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent());
            return;
        }
        engine.loadImage(activity, source, 1080, 1080, bitmap -> {
            if (bitmap == null) return;
            try {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
                Uri out = destination;
                if (options.cropOutputPathDir != null && destination.getLastPathSegment() != null) {
                    out = Uri.fromFile(new File(options.cropOutputPathDir, destination.getLastPathSegment()));
                }
                try (OutputStream os = "file".equals(out.getScheme())
                        ? new FileOutputStream(out.getPath())
                        : activity.getContentResolver().openOutputStream(out)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, out));
            } catch (Exception e) {
                fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent());
            }
        });
    }
}

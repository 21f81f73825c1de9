// Stand-in for Luban's top.zibin.luban.Luban (top.zibin:Luban not served): compresses pictures to
// JPEG files in a target directory, scaling the longer side down to at most 1280 px, as Luban does
// for ordinary photos.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private final List<File> sources = new ArrayList<>();
    private String targetDir;
    private final Context context;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        sources.add(file);
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    /** Compresses every loaded file; throws IOException when one cannot be read or written. */
    public List<File> get() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        List<File> out = new ArrayList<>();
        for (File src : sources) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longer / opts.inSampleSize > 1280) opts.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
            if (bitmap == null) throw new IOException("cannot decode " + src);
            File target = new File(dir, System.currentTimeMillis() + "_" + out.size() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            }
            out.add(target);
        }
        return out;
    }
}

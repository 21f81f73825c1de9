// Stand-in for PictureSelector's com.luck.picture.lib.basic.PictureSelector (io.github.lucksiege
// not served). The camera and the gallery are devices here: the camera takes its picture from the
// stand-in camera's scene (androidx.camera.core.StandInCamera), the system gallery hands back the
// newest picture in the app's Pictures folder. The picture comes back uncropped (no cutPath):
// the app then uploads a copy of the original, which is what it does when cropping gives nothing.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.camera.core.StandInCamera;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionCameraModel openCamera(int mimeType) {
        return new PictureSelectionCameraModel(context);
    }

    /**
     * mimeType is ignored here too: the newest file in the folder comes back whatever its type,
     * where the library's system picker filters by type.
     */
    public PictureSelectionSystemModel openSystemGallery(int mimeType) {
        return new PictureSelectionSystemModel(context);
    }

    static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "Pictures");
        dir.mkdirs();
        return dir;
    }

    public static final class PictureSelectionCameraModel {
        private final Context context;

        PictureSelectionCameraModel(Context context) {
            this.context = context;
        }

        public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
            return this;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            Bitmap scene = StandInCamera.getScene();
            if (scene == null) {
                listener.onCancel();
                return;
            }
            File file = new File(picturesDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                listener.onCancel();
                return;
            }
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(new LocalMedia(file.getAbsolutePath()));
            listener.onResult(result);
        }
    }

    public static final class PictureSelectionSystemModel {
        private final Context context;

        PictureSelectionSystemModel(Context context) {
            this.context = context;
        }

        /**
         * The mode is ignored, so at most one file comes back even for MULTIPLE, which in the
         * library lets several be picked.
         */
        public PictureSelectionSystemModel setSelectionMode(int mode) {
            return this;
        }

        public PictureSelectionSystemModel setCropEngine(CropFileEngine engine) {
            return this;
        }

        public void forSystemResult(OnResultCallbackListener<LocalMedia> listener) {
            File newest = null;
            File[] files = picturesDir(context).listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && (newest == null || f.lastModified() > newest.lastModified())) newest = f;
                }
            }
            if (newest == null) {
                listener.onCancel();
                return;
            }
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(new LocalMedia(newest.getAbsolutePath()));
            listener.onResult(result);
        }
    }
}

// Stand-in for ImageSelector's ISNav (library not served): opens the camera or the picture list
// for a result; both answer with "result" (a path, or the list of picked paths).
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

public final class ISNav {
    private static final ISNav INSTANCE = new ISNav();

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        start(source, ISCameraActivity.class, "config", config, requestCode);
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        start(source, ISListActivity.class, "config", config, requestCode);
    }

    private static void start(Object source, Class<?> cls, String key, java.io.Serializable config, int requestCode) {
        if (source instanceof Fragment) {
            Fragment f = (Fragment) source;
            f.startActivityForResult(new Intent(f.requireContext(), cls).putExtra(key, config), requestCode);
        } else if (source instanceof Activity) {
            Activity a = (Activity) source;
            a.startActivityForResult(new Intent(a, cls).putExtra(key, config), requestCode);
        } else {
            throw new IllegalArgumentException("source must be an Activity or a Fragment");
        }
    }
}

// Stand-in for PictureSelector's com.luck.picture.lib.engine.CropFileEngine (io.github.lucksiege
// not served): the app's hook that starts a crop of a picked picture.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}

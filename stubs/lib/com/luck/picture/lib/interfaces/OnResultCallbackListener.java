// Stand-in for PictureSelector's com.luck.picture.lib.interfaces.OnResultCallbackListener
// (io.github.lucksiege not served): receives the picked media, or the cancel.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}

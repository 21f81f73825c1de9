// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia (io.github.lucksiege
// not served): one picked media file, with its real path and the path of its cropped copy.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String realPath;
    private String cutPath;

    public LocalMedia() {
    }

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}

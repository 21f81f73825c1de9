// Stand-in for ImageSelector's ISListConfig (library not served): how the picture list behaves
// (several or one, how many, remembered picks) and looks (title, colours, back icon).
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {
    /**
     * The stub list screen reads only title, multiSelect, rememberSelected and maxNum, so
     * needCrop, needCamera, the colours and backResId change nothing there, unlike in the library.
     */
    public final boolean multiSelect, rememberSelected, needCrop, needCamera;
    public final int maxNum, btnBgColor, btnTextColor, statusBarColor, titleColor, titleBgColor, backResId;
    public final String title;

    private ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        needCrop = b.needCrop;
        needCamera = b.needCamera;
        maxNum = b.maxNum;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        backResId = b.backResId;
        title = b.title;
    }

    public static class Builder {
        private boolean multiSelect = true, rememberSelected = true, needCrop, needCamera = true;
        private int maxNum = 9, btnBgColor, btnTextColor, statusBarColor, titleColor, titleBgColor, backResId;
        private String title = "";

        public Builder multiSelect(boolean v) { multiSelect = v; return this; }
        public Builder rememberSelected(boolean v) { rememberSelected = v; return this; }
        public Builder btnBgColor(int v) { btnBgColor = v; return this; }
        public Builder btnTextColor(int v) { btnTextColor = v; return this; }
        public Builder statusBarColor(int v) { statusBarColor = v; return this; }
        public Builder title(String v) { title = v; return this; }
        public Builder titleColor(int v) { titleColor = v; return this; }
        public Builder titleBgColor(int v) { titleBgColor = v; return this; }
        /**
         * The arguments are dropped here, whereas the library keeps the crop aspect and output
         * size for its crop step.
         */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }
        public Builder needCrop(boolean v) { needCrop = v; return this; }
        public Builder needCamera(boolean v) { needCamera = v; return this; }
        public Builder maxNum(int v) { maxNum = v; return this; }
        public Builder backResId(int v) { backResId = v; return this; }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}

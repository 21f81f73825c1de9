// Stand-in for PictureSelector's com.luck.picture.lib.config.SelectModeConfig (io.github.lucksiege
// not served).
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}

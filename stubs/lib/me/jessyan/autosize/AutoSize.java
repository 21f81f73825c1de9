// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (me.jessyan:autosize not served):
// rescales the activity's display metrics so the screen is sizeInDp dp wide (or high), which
// makes layouts drawn for that design size fill any screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Rescales to the app's global design width: the manifest meta-data "design_width_in_dp"
     * (AutoSize's key), else 375 dp.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        float width = 375f;
        try {
            android.os.Bundle meta = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.containsKey("design_width_in_dp")) width = meta.getInt("design_width_in_dp");
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        autoConvertDensity(activity, width, true);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) return;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float fontScale = dm.scaledDensity / dm.density;
        float density = (isBaseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * fontScale;
    }
}

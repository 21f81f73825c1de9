/*
 * Lists the com.calsalio library modules packed into the running app by reading their BuildConfig
 * constants through reflection, and opens a screen for showing them. getLibrarys scans every class
 * name in the app's dex file and builds one LibsBean per readable BuildConfig, logging each.
 * readLibrary starts whatever activity class Activitys holds under ReadLibraryActivity.
 */
package com.calsalio.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calsalio.library.comm.Activitys;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class LibsUtil {


    /**
     * 这个方法可能会慢些，最好在子线程调用
     */
    public static List<LibsBean> getLibrarys(Context context) {
        // Returns null only when the dex file cannot be opened; a null sourceDir, or one that is a
        // directory, yields an empty list.
        try {
            List<LibsBean> result = new ArrayList<>();
            String packageResourcePath = context.getApplicationInfo().sourceDir;
            if (packageResourcePath != null && !new File(packageResourcePath).isDirectory()) {
                // DexFile opens the APK at sourceDir, and its entries yield class names in dotted
                // form, which is the form the prefix and suffix tests below expect.
                DexFile dexfile = new DexFile(packageResourcePath);
                Enumeration<String> dexEntries = dexfile.entries();
                Log.d("tortanex", "-----------------public dependencies start------------------");
                while (dexEntries.hasMoreElements()) {
                    String className = dexEntries.nextElement();
                    // Only com.calsalio.* BuildConfig classes are read. Each must declare String fields
                    // LIB_GROUP, BUILDTIME, APPLICATION_ID, LIB_NAME and LIB_VERSION.
                    if (className != null && className.startsWith("com.calsalio") && className.endsWith(".BuildConfig")) {
                        try {
                            // Class.forName also initializes the class, and newInstance needs an
                            // accessible no-argument constructor; if either fails, the catch below
                            // skips the class.
                            Class clazz = Class.forName(className);
                            Object instance = clazz.newInstance();

                            Field mFieldName = clazz.getDeclaredField("LIB_GROUP");
                            if (mFieldName == null) {
                                continue;
                            }
                            // A null LIB_GROUP skips the class; the other four fields are stored
                            // even when null.
                            String libgroup = (String) mFieldName.get(instance);
                            if (libgroup == null) {
                                continue;
                            }
                            String buildtime = (String) clazz.getDeclaredField("BUILDTIME").get(instance);
                            String appId = (String) clazz.getDeclaredField("APPLICATION_ID").get(instance);
                            String libname = (String) clazz.getDeclaredField("LIB_NAME").get(instance);
                            String libversion = (String) clazz.getDeclaredField("LIB_VERSION").get(instance);

                            LibsBean libsBean = new LibsBean();
                            libsBean.setLib_group(libgroup);
                            libsBean.setBuildtime(buildtime);
                            libsBean.setAppId(appId);
                            libsBean.setLib_name(libname);
                            libsBean.setLib_version(libversion);
                            result.add(libsBean);
                            //输出
                            libsBean.print();
                        } catch (Exception e) {
                            // Any reflection failure, such as a missing field or a non-String
                            // value, drops only this class, and scanning continues.
                            continue;
                        }
                    }
                }
                Log.d("tortanex", "-----------------public dependencies end------------------");
            }
            return result;

        } catch (IOException e) {
            return null;
        }
    }


    public static void readLibrary(Activity activity) {
        if (activity == null) {
            return;
        }

        // Both a null activity and an unregistered ReadLibraryActivity return without starting
        // anything.
        Class clazz = Activitys.get("ReadLibraryActivity");

        if (clazz == null) {
            return;
        }

        activity.startActivity(new Intent(activity, clazz));
    }

}

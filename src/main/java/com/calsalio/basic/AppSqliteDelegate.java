/*
 * Holds the database settings and the registered model classes as static state, and open turns
 * them into an ActiveAndroid configuration. Every initActiveAndroid variant ends in open, which
 * stores the name and version it used, so later default or relative calls build on them.
 * getDatabase returns null until an open has finished, and again after onTerminate closes the
 * database.
 */
package com.calsalio.basic;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SDK's local database behind AppDelegate (ActiveAndroid): the model classes the modules
 * register (BindSDK.initDB), name and version settings; initActiveAndroid opens the database,
 * onTerminate closes it. "Relative" versions are added to the configured one.
 */
class AppSqliteDelegate {
    /**
     * LinkedHashSet keeps registration order and ignores a class added a second time.
     */
    private static final Set<Class> modelClasses = new LinkedHashSet<>();
    private static String databaseName = "het_sdk.db";
    private static int databaseVersion = 1;
    private static boolean opened;

    static void addModelClass(Class... classes) {
        if (classes != null) {
            Collections.addAll(modelClasses, classes);
        }
    }

    static Set<Class> getModelClasses() {
        // A read-only view, so classes added later through addModelClass show up in it too.
        return Collections.unmodifiableSet(modelClasses);
    }

    static void setDatabaseName(String name) {
        databaseName = name;
    }

    static void setDatabaseVersion(int version) {
        databaseVersion = version;
    }

    static void initActiveAndroid(Application app) {
        open(app, databaseName, databaseVersion);
    }

    static void initActiveAndroid(Application app, int version) {
        open(app, databaseName, version);
    }

    static void initActiveAndroid(Application app, String name, int version) {
        open(app, name, version);
    }

    /**
     * The offset adds to the stored version: stored 3 and version 2 open version 5, and because
     * open stores 5, repeating the call with 2 opens version 7.
     */
    static void initActiveAndroidRelative(Application app, int version) {
        open(app, databaseName, databaseVersion + version);
    }

    static SQLiteDatabase getDatabase() {
        return opened ? ActiveAndroid.getDatabase() : null;
    }

    private static synchronized void open(Context context, String name, int version) {
        // A null context returns before anything is stored, leaving the name, version and opened
        // flag as they were.
        if (context == null) return;
        databaseName = name;
        databaseVersion = version;
        Configuration.Builder builder = new Configuration.Builder(context)
                .setDatabaseName(name)
                .setDatabaseVersion(version);
        if (!modelClasses.isEmpty()) {
            builder.addModelClasses(modelClasses.toArray(new Class[0]));
        }
        ActiveAndroid.initialize(builder.create());
        // Set only after initialize returns, so an exception from initialize leaves getDatabase
        // returning null.
        opened = true;
    }

    /**
     * Synchronized with open, so a close cannot interleave with an initialize; a second call finds
     * opened false and does nothing.
     */
    static synchronized void onTerminate() {
        if (opened) {
            ActiveAndroid.getDatabase().close();
            opened = false;
        }
    }
}

package com.calsalio.module;

public final class BuildConfig {

    public static final String BUILDTIME = "2021-12-30 16:28:25";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String LIB_NAME = "hetmodulesdk";

    public static final String LIB_VERSION = "1.0.2-SNAPSHOT";

    public static final String LIBRARY_PACKAGE_NAME = "com.calsalio.module";

    public static final String LIB_GROUP = "com.github.szhittech:hetmodulesdk:1.0.2-SNAPSHOT";

}

package com.calsalio.ui.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.calsalio.ui.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String LIB_GROUP = "com.github.szhittech:hetuisdk:1.1.2-SNAPSHOT";
  public static final String LIB_NAME = "hetuisdk";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
  public static final String LIB_VERSION = "1.1.2-SNAPSHOT";
  public static final String LIBRARY_PACKAGE_NAME = "com.calsalio.ui.sdk";
  public static final String BUILDTIME = "2021-02-17 11:51:28";
}

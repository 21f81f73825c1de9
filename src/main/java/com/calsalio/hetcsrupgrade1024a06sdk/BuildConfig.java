package com.calsalio.hetcsrupgrade1024a06sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIB_GROUP = "com.github.examplevendor:hetcsrupgrade1024a06sdk:1.0.3-SNAPSHOT";
  public static final String LIB_NAME = "hetcsrupgrade1024a06sdk";
  public static final String LIB_VERSION = "1.0.3-SNAPSHOT";
  public static final String BUILDTIME = "2020-05-22 15:53:34";
  public static final String APPLICATION_ID = "com.calsalio.hetcsrupgrade1024a06sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
}

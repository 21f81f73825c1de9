package com.calsalio.xml.protocol;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calsalio.xml.protocol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
  // Field from default config.
  public static final String BUILDTIME = "2020-04-16 11:04:40";
  public static final String LIB_NAME = "hetxmlprotocolsdk";
  public static final String LIB_VERSION = "1.0.6-SNAPSHOT";
  public static final String LIB_GROUP = "com.github.example-org:hetxmlprotocolsdk:1.0.6-SNAPSHOT";
}

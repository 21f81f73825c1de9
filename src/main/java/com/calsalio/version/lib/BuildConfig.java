package com.calsalio.version.lib;

/**
 * 编译配置信息，请不要手动修改，每次修改会被覆盖
 *
 */
public final class BuildConfig {
    /**
     * 编译的libary和module是否是debug模式
     */
    public static final boolean DEBUG = false;
    /**
     * 编译的libary和moudle模块包名
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.calsalio.version.lib";
    /**
     * 编译的libary和moudle模块编译类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 编译时间
     */
    public static final String BUILDTIME = "2022-06-17 09:11:23";
    /*
     * 版本信息
     */
    public static final String LIB_VERSION = "1.1.3-SNAPSHOT";
    public static final String LIB_GROUP = "com.github.szhittech:hetversionsdk:1.1.3-SNAPSHOT";
    public static final String LIB_NAME = "hetversionsdk";

}

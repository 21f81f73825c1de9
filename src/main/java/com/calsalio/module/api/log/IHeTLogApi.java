/*
 * Logging contract with one method per level, each taking a message string, plus two upload
 * methods, one of which takes a log string.
 */
package com.calsalio.module.api.log;

/**
 * 日志
 */
public interface IHeTLogApi {

    void uploadString(String logFileString);

    void v(String msg);

    void i(String msg);

    void d(String msg);

    void e(String msg);

    void w(String msg);

    void upload();
}

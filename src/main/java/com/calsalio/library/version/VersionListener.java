package com.calsalio.library.version;

/**
 * Result of a version check.
 */
public interface VersionListener<T> {
    void hasNewVersion(T version);

    void checkAppVersionFailure(int code, String message);
}

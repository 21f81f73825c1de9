package com.calsalio.basic.base.helper;

/**
 * Told by NetWorkSwitchActivity which host was confirmed: 0 release, 1 pre, 2 test, 3 custom.
 */
public interface INetWorkChangeCallback {
    void sucess(int choice);
}

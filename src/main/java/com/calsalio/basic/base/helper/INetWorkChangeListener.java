package com.calsalio.basic.base.helper;

/**
 * Told by NetWorkSwitchActivity once a new host is confirmed.
 */
public interface INetWorkChangeListener {
    void sucess();
}

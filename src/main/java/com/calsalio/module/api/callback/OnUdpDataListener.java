/*
 * Receives UDP messages as objects and returns an int for a given command.
 */
package com.calsalio.module.api.callback;

public interface OnUdpDataListener {

    void onUdpDataRecv(Object msgBean);

    int  isCmd(short cmd);
}

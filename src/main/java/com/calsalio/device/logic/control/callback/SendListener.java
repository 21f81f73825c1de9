package com.calsalio.device.logic.control.callback;

/** Result of one command sent to a device; carries the command it waits on. */
public abstract class SendListener {

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public abstract void onSendSuccess(int type, Object sendData);

    public abstract void onSendFailed(int type, Object sendData, Throwable throwable);
}

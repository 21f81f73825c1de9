/*
 * A command wrapped for sending: the callback and limit time are copied out of the command at
 * construction, and the pipe and timeout message are set later by whoever sends it.
 */
package com.calsalio.bluetoothoperate.mode;

import android.os.Message;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothoperate.pipe.Pipe;

/**
 * A command on its way: the command, the caller's callback, the pipe it goes through, how long the
 * reply may take (limitTime, ms) and the timeout message armed for it.
 */
public class CmdPacket {
    private CmdInfo cmdInfo;
    private IBleCallback bleTaskCallback;
    private Pipe pipe;
    private int limitTime;
    private Message message;

    public CmdPacket() {
    }

    /**
     * A null command leaves the callback null and the limit time 0.
     */
    public CmdPacket(CmdInfo cmdInfo) {
        this.cmdInfo = cmdInfo;
        if (cmdInfo != null) {
            // Read once here; later changes to the command's callback or limit time do not reach
            // this packet.
            this.bleTaskCallback = cmdInfo.getBleTaskCallback();
            this.limitTime = cmdInfo.getLimitTime();
        }
    }

    public CmdInfo getCmdInfo() {
        return cmdInfo;
    }

    public void setCmdInfo(CmdInfo cmdInfo) {
        this.cmdInfo = cmdInfo;
    }

    public IBleCallback getBleTaskCallback() {
        return bleTaskCallback;
    }

    public void setBleTaskCallback(IBleCallback bleTaskCallback) {
        this.bleTaskCallback = bleTaskCallback;
    }

    public Pipe getPipe() {
        return pipe;
    }

    public void setPipe(Pipe pipe) {
        this.pipe = pipe;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints null for cmd when the packet holds no command.
        return "CmdPacket{cmd=" + (cmdInfo == null ? null : cmdInfo.getCmd()) + ", pipe=" + pipe + ", limitTime=" + limitTime + "}";
    }
}

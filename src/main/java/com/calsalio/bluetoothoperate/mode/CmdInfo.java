/*
 * Describes one command for a device: the target MAC, the command code, a callback, payload
 * objects and bookkeeping such as timestamp, retry count, block flag and direction. The setters
 * for mac, cmd, sendParameter and receivePacket return this, so calls can be chained.
 * checkReadPacket and checkSendPacket validate a command before it is queued, and only the read
 * check also requires a nonzero cmd.
 */
package com.calsalio.bluetoothoperate.mode;

import com.calsalio.bluetoothbase.callback.IBleCallback;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class CmdInfo implements Cloneable {

    private String mac;
    private IBleCallback bleTaskCallback;
    private byte[] rawData;
    private Object sendParameter;
    private Object receivePacket;
    /**
     * Creation time in milliseconds since the epoch; it can be overwritten with setWhen.
     */
    private long when = System.currentTimeMillis();
    private int retry = 0;
    /**
     * setBlock changes this shared object in place, while setIsBlock replaces it. isBlock and
     * getIsBlock both return the object itself.
     */
    private AtomicBoolean isBlock = new AtomicBoolean(false);
    private DataType dataType;
    /**
     * 0 means unassigned, and checkReadPacket rejects it.
     */
    private int cmd = 0;
    private int limitTime;
    /**
     * Defaults to true; read and write overwrite it before queueing.
     */
    private boolean isWrite = true;


    public void checkReadPacket() {
        Objects.requireNonNull(mac, "mac address in CmdInfo can`t be null!");
        // An unassigned cmd is reported as NullPointerException, the same type the other two
        // checks throw.
        if (cmd == 0) {
            throw new NullPointerException("cmd in CmdInfo should be assigned!");
        }
        Objects.requireNonNull(bleTaskCallback, "callback in CmdInfo can`t be null!");
    }

    /**
     * A command being sent may leave cmd at 0.
     */
    public void checkSendPacket() {
        Objects.requireNonNull(mac, "mac address in CmdInfo can`t be null!");
        Objects.requireNonNull(bleTaskCallback, "callback in CmdInfo can`t be null!");
    }


    public enum DataType {
        SEND,
        SEND_WITHOUT_RESPONSE,
        RECEIVE,
        FEEDBACK
    }

    public CmdInfo() {
    }

    public CmdInfo(IBleCallback bleTaskCallback) {
        this.bleTaskCallback = bleTaskCallback;
    }

    public String getMac() {
        return mac;
    }

    public CmdInfo setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public IBleCallback getBleTaskCallback() {
        return bleTaskCallback;
    }

    public void setBleTaskCallback(IBleCallback bleTaskCallback) {
        this.bleTaskCallback = bleTaskCallback;
    }

    public byte[] getRawData() {
        // Returns a copy, so callers cannot change the stored bytes; an unset array gives null.
        return rawData == null ? null : rawData.clone();
    }

    public void setRawData(byte[] rawData) {
        // Stores a copy; a null argument throws NullPointerException.
        this.rawData = rawData.clone();
    }

    public Object getSendParameter() {
        return sendParameter;
    }

    public CmdInfo setSendParameter(Object sendParameter) {
        this.sendParameter = sendParameter;
        return this;
    }

    public Object getReceivePacket() {
        return receivePacket;
    }

    public CmdInfo setReceivePacket(Object receivePacket) {
        this.receivePacket = receivePacket;
        return this;
    }

    public long getWhen() {
        return when;
    }

    public void setWhen(long when) {
        this.when = when;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public AtomicBoolean getIsBlock() {
        return isBlock;
    }

    public AtomicBoolean isBlock() {
        return isBlock;
    }

    public void setIsBlock(AtomicBoolean block) {
        isBlock = block;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock.set(isBlock);
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public int getCmd() {
        return cmd;
    }

    public CmdInfo setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public boolean isWrite() {
        return isWrite;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    @Override
    public String toString() {
        return "CmdInfo{" +
                "mac='" + mac + '\'' +
                ", bleTaskCallback=" + bleTaskCallback +
                ", rawData=" + Arrays.toString(rawData) +
                ", sendParameter=" + sendParameter +
                ", receivePacket=" + receivePacket +
                ", when=" + when +
                ", retry=" + retry +
                ", isBlock=" + isBlock +
                ", dataType=" + dataType +
                ", cmd=" + cmd +
                ", limitTime=" + limitTime +
                ", isWrite=" + isWrite +
                '}';
    }

    @Override
    public CmdInfo clone() {
        CmdInfo cmd = null;
        try {
            // Object.clone is shallow, so the copy shares rawData, isBlock, the callback and the
            // payload objects with the original. Because the class implements Cloneable, the catch
            // does not run here.
            cmd = (CmdInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cmd;
    }


}

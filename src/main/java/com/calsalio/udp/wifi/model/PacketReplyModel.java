/*
 * Wraps a PacketModel with a reply count and a delay time as a Serializable bean. The constructor
 * always sets delayTime to 1, and only setDelayTime changes it. Nothing here decrements replyCount
 * or acts on delayTime, so callers decide how either is used.
 */
package com.calsalio.udp.wifi.model;

import java.io.Serializable;

/**
 * 描 述：需要回复的数据包,需要根本replayCount判断
 */
public class PacketReplyModel implements Serializable {
    private int replyCount;
    private PacketModel packet;
    private long delayTime;

    public PacketReplyModel(int replyCount, PacketModel packet) {
        this.replyCount = replyCount;
        this.packet = packet;
        // Every new instance starts with a delay of 1, whatever replyCount is passed.
        this.delayTime = 1;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public PacketModel getPacket() {
        return packet;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setPacket(PacketModel packet) {
        this.packet = packet;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * The packet is printed through PacketModel's own toString.
     */
    @Override
    public String toString() {
        return "PacketReplyModel{" +
                "replyCount=" + replyCount +
                ", packet=" + packet +
                ", delayTime=" + delayTime +
                '}';
    }
}

/*
 * Event that carries either a message or download progress counts, tagged as downloading, download
 * success or download failure.
 */
package com.calsalio.version.lib.event;

public class HetApkUpdateEvent
{
    public enum ApkUpdateEventType
    {
        DOWNLOADING, DOWNLOAD_SUCCESS, DOWNLOAD_FAIL
    }

    /**
     * Progress and total stay zero here, so a percentage computed from this event is zero divided
     * by zero.
     */
    public HetApkUpdateEvent(String msg, ApkUpdateEventType eventType)
    {
        this.msg = msg;
        this.eventType = eventType;
    }

    /**
     * The manager divides progress by total to get a percentage.
     */
    public HetApkUpdateEvent(long progress, long total, ApkUpdateEventType eventType)
    {
        this.progress = progress;
        this.total = total;
        this.eventType = eventType;
    }

    public ApkUpdateEventType eventType;
    public String msg;
    public long progress = 0;
    public long total = 0l;
}

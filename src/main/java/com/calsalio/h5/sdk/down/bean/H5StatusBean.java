package com.calsalio.h5.sdk.down.bean;

import java.io.Serializable;

/**
 * One download status event: the main event (100001 common package, 100002 device plug-in), the
 * sub event (200001 page ready, 200002 failed, 200003 done, 200004 progress, 200005 new version,
 * 200006 end), with data (page, path, progress or plug-in info) or an error message and code,
 * and the id of the listener it is for.
 */
public class H5StatusBean implements Serializable {

    private Integer eventId;
    private int mainEvent;
    private int subEvent;
    private Object data;
    private String message;
    private int errorCode;

    public H5StatusBean() {
    }

    public H5StatusBean(int mainEvent, int subEvent) {
        this.mainEvent = mainEvent;
        this.subEvent = subEvent;
    }

    public H5StatusBean(int mainEvent, int subEvent, Object data) {
        this(mainEvent, subEvent);
        this.data = data;
    }

    public H5StatusBean(int mainEvent, int subEvent, String message, int errorCode) {
        this(mainEvent, subEvent);
        this.message = message;
        this.errorCode = errorCode;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public int getMainEvent() {
        return mainEvent;
    }

    public void setMainEvent(int mainEvent) {
        this.mainEvent = mainEvent;
    }

    public int getSubEvent() {
        return subEvent;
    }

    public void setSubEvent(int subEvent) {
        this.subEvent = subEvent;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "H5StatusBean{eventId=" + eventId + ", mainEvent=" + mainEvent + ", subEvent=" + subEvent
                + ", data=" + data + ", message=" + message + ", errorCode=" + errorCode + "}";
    }
}

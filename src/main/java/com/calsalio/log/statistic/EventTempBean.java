/*
 * Serializable holder pairing an event id with its start time and a string-to-string parameter
 * map.
 */
package com.calsalio.log.statistic;

import java.io.Serializable;
import java.util.HashMap;

public class EventTempBean implements Serializable{
    private String eventId;
    private long eventStartTime;
    private HashMap<String,String> paramsMap;

    public String getEventId() {
        return eventId;
    }

    public long getEventStartTime() {
        return eventStartTime;
    }

    /**
     * Returns the stored map reference itself, so a caller that changes it changes this bean's
     * parameters.
     */
    public HashMap<String, String> getParamsMap() {
        return paramsMap;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }
}

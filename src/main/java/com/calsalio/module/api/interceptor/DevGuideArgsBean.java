package com.calsalio.module.api.interceptor;

import java.io.Serializable;

/**
 * The arguments a WiFi-input interceptor hands back to the device guide (getArgs); no member of
 * it is read in this code.
 */
public class DevGuideArgsBean implements Serializable {
}

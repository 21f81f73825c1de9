/*
 * Base for requests: an int type fixed at construction and a packet field that can be assigned
 * later. The Type annotation has source retention, so at runtime nothing limits type to its two
 * constants.
 */
package com.calsalio.hetcsrupgrade1024a06sdk.gaia.requests;

import com.calsalio.hetcsrupgrade1024a06sdk.gaia.packets.GaiaPacket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GaiaRequest {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int SINGLE_REQUEST = 1;
        int ACKNOWLEDGEMENT = 2;
    }

    public final int type;
    public GaiaPacket packet;

    public GaiaRequest(@Type int type) {
        this.type = type;
    }

}

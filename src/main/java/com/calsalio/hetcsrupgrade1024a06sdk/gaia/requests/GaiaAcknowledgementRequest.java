/*
 * Holds an acknowledgement's status and data bytes as a request whose type is fixed to
 * acknowledgement.
 */
package com.calsalio.hetcsrupgrade1024a06sdk.gaia.requests;

public class GaiaAcknowledgementRequest extends GaiaRequest {

    public final int status;
    public final byte[] data;

    public GaiaAcknowledgementRequest(int status, byte[] data) {
        super(Type.ACKNOWLEDGEMENT);
        this.status = status;
        this.data = data;
    }

}

package com.calsalio.xml.protocol.coder.exception;

/**
 * Data could not be encoded by the loaded protocol (no protocol for the packet, or a value that
 * does not fit its field).
 */
public class EncodeException extends Exception {

    public EncodeException(String message) {
        super(message);
    }
}

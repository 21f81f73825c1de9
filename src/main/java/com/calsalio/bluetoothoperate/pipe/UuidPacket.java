/*
 * Names the GATT service, characteristic and descriptor a pipe works on. The setters return this
 * for chaining, and checkNull tells whether the two required names are usable.
 */
package com.calsalio.bluetoothoperate.pipe;

/**
 * Service, characteristic and (optional) descriptor UUID strings a pipe works on.
 */
public class UuidPacket {
    private String service;
    private String characteristic;
    private String descriptor;

    public String getService() {
        return service;
    }

    public UuidPacket setService(String service) {
        this.service = service;
        return this;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public UuidPacket setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
        return this;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public UuidPacket setDescriptor(String descriptor) {
        this.descriptor = descriptor;
        return this;
    }

    /**
     * True when the service or the characteristic is missing.
     */
    public boolean checkNull() {
        // Empty strings count as missing, e.g. a service with characteristic "" gives true; the
        // descriptor is never checked.
        return service == null || service.isEmpty() || characteristic == null || characteristic.isEmpty();
    }

    @Override
    public String toString() {
        return "UuidPacket{" + service + ", " + characteristic + ", " + descriptor + "}";
    }
}

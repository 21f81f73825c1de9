package com.calsalio.h5.sdk.callback;

/**
 * The app's own location provider for pages (else the IP lookup is used).
 */
public interface IUserLocationInterface {

    void onUserLocation(String type, boolean altitude, ILocationCallback callback);
}

package com.calsalio.device.logic.control.callback;

/** Told the product's config and run JSON once its protocol is loaded. */
public interface IDevProtocolComplete {
    void onDevConfigProtocolComplete(String json);

    void onDevRunProtocolComplete(String json);
}

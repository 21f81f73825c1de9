package com.calsalio.wifi;

public final class R {
    private R() {
    }
}

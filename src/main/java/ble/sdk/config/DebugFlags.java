package ble.sdk.config;

public class DebugFlags {
    /**
     * Mutable and true by default, which makes BleLog print stack traces.
     */
    public static boolean enabled = true;
}

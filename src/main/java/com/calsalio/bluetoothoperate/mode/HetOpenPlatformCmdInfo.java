package com.calsalio.bluetoothoperate.mode;

import com.calsalio.bluetoothbase.callback.IBleCallback;

/**
 * CmdInfo of the HET open-platform protocol; keeps the 6-byte frame header (0x3A, length,
 * version, command) of a received frame.
 */
public class HetOpenPlatformCmdInfo extends CmdInfo {
    private byte[] header;

    public HetOpenPlatformCmdInfo() {
    }

    public HetOpenPlatformCmdInfo(IBleCallback bleTaskCallback) {
        super(bleTaskCallback);
    }

    public byte[] getHeader() {
        return header == null ? null : header.clone();
    }

    public void setHeader(byte[] header) {
        this.header = header == null ? null : header.clone();
    }

    @Override
    public HetOpenPlatformCmdInfo clone() {
        return (HetOpenPlatformCmdInfo) super.clone();
    }
}

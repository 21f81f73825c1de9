/*
 * Builder gathers the command, the data and the version, and assembleCommand turns them into one
 * frame, the length and CRC filled in last. The class itself is never instantiated; only its
 * Builder is used.
 */
package com.calsalio.bluetoothoperate.assemble;

import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.utils.CRCUtil;

/**
 * Builds open-platform frames: 0x3A, length (2 bytes, high first, counting every byte after
 * itself), protocol version, command (2 bytes), data, CRC8 over everything between the start flag
 * and the CRC.
 */
public class HetCmdAssemble {
    private HetCmdAssemble() {
    }

    public static class Builder {
        /**
         * Without setCommandFlag the command bytes are both zero.
         */
        private byte[] commandFlag = new byte[2];
        private byte[] data;
        private byte protocolVersion = CmdConstant.HetCmdConstant.HET_COMMAND_PROTOCOL_VERSION;

        /**
         * The array needs at least two bytes; a shorter one makes assembleCommand throw
         * ArrayIndexOutOfBoundsException.
         */
        public Builder setCommandFlag(byte[] commandFlag) {
            this.commandFlag = commandFlag;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setProtocolVersion(byte protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }

        public byte[] assembleCommand() {
            int dataLength = data == null ? 0 : data.length;
            // The 7 fixed bytes are flag, two length bytes, version, two command bytes and CRC;
            // e.g. 3 data bytes give a 10-byte frame.
            byte[] frame = new byte[7 + dataLength];
            // For the 10-byte example the length is 7, written as 0x00 0x07.
            int length = frame.length - 3;
            frame[0] = CmdConstant.HetCmdConstant.HET_COMMAND_START_FLAG;
            frame[1] = (byte) ((length >> 8) & 0xFF);
            frame[2] = (byte) (length & 0xFF);
            frame[3] = protocolVersion;
            frame[4] = commandFlag[0];
            frame[5] = commandFlag[1];
            if (dataLength > 0) {
                System.arraycopy(data, 0, frame, 6, dataLength);
            }
            // The CRC is computed last so that it covers the bytes already filled in, data
            // included.
            frame[frame.length - 1] = CRCUtil.calcCrc8(frame, 1, frame.length - 2);
            return frame;
        }
    }
}

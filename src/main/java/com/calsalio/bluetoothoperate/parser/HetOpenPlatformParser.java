/*
 * Reassembles 0x3A-framed packets from fragments, checks their length field and CRC8, optionally
 * decrypts them, and turns them into HetOpenPlatformCmdInfo objects. It also encrypts outgoing
 * parameters. A frame has a 0x3A start byte, a two-byte big-endian length equal to the total size
 * minus 3, the command in bytes 4 and 5, data from byte 6, and a trailing CRC8. parse keeps
 * partial frames in buffer between calls, and parseMultiple feeds each sliced frame to parse.
 * isCiphering is switched by an AUTH_DEV frame and then governs both decoding and encryption,
 * except for commands filterCmd exempts.
 */
package com.calsalio.bluetoothoperate.parser;

import com.calsalio.bluetoothbase.callback.parser.Crypt;
import com.calsalio.bluetoothbase.callback.parser.Parser;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.bluetoothoperate.utils.CRCUtil;
import com.calsalio.log.Logc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 解析器
 */

public class HetOpenPlatformParser implements Parser<CmdInfo> {

    /**
     * Count of bytes of the current frame collected in buffer so far; 0 means no frame is in
     * progress.
     */
    public int bufferIndex = 0;
    public int bufferLength = 1024;
    public byte[] buffer = new byte[1024];
    private Crypt crypt;
    /**
     * Set only in parseCmd from an AUTH_DEV reply; while true, non-exempt frames and outgoing
     * parameters pass through crypt.
     */
    private boolean isCiphering = false;


    public HetOpenPlatformParser() {
    }

    public HetOpenPlatformParser(Crypt crypt) {
        this.crypt = crypt;
    }


    /**
     * 判断是否是正确数据包
     *
     * @param packet
     * @return
     */
    private boolean isRightPacket(byte[] packet) {
        // A frame is valid when it starts with 0x3A, its length field equals its size minus 3, and
        // its last byte equals the CRC8 of the bytes between the start byte and that last byte.
        // Example: a 10-byte frame carries length 7 and a CRC over bytes 1 to 8.
        boolean isRightPacket = false;
        if (packet != null && packet.length >= 7) {
            byte[] serialData = new byte[packet.length - 2];
            System.arraycopy(packet, 1, serialData, 0, packet.length - 2);
            byte[] dataLength = new byte[]{packet[1], packet[2]};
            if (packet[0] == 0x3A && (packet.length - 3) == ConvertUtil.bytesToIntHigh(dataLength) && packet[packet.length - 1] == CRCUtil.calcCrc8(serialData)) {
                isRightPacket = true;
            }
        }
        return isRightPacket;
    }

    /**
     * 判断是否不需要加密数据
     *
     * @param packet
     * @return
     */
    public boolean filterCmd(byte[] packet) {
        // Frames whose bytes 4 and 5 match one of these four commands are neither decrypted nor
        // encrypted; anything shorter than 6 bytes is not exempt.
        boolean isFilter = false;
        if (packet != null && packet.length >= 6) {
            byte[] serialData = new byte[]{packet[4], packet[5]};
            if (Arrays.equals(serialData, CmdConstant.HetCmdConstant.HET_COMMAND_BIND_APP)
                    || Arrays.equals(serialData, CmdConstant.HetCmdConstant.HET_COMMAND_MCU_SURE_UPGRADE_APP)
                    || Arrays.equals(serialData, CmdConstant.HetCmdConstant.HET_COMMAND_MCU_COUNT_UPGRADE_APP)
                    || Arrays.equals(serialData, CmdConstant.HetCmdConstant.HET_COMMAND_MCU_DATA_UPGRADE_APP)) {
                isFilter = true;
            }
        }
        return isFilter;
    }

    public Crypt getCrypt() {
        return crypt;
    }

    public HetOpenPlatformCmdInfo parseCmd(byte[] packet, byte[] cmd) {
        if (packet == null || cmd == null) {
            return null;
        }
        HetOpenPlatformCmdInfo openPlatformCmdInfo = new HetOpenPlatformCmdInfo();
        openPlatformCmdInfo.setReceivePacket(packet);

        if (Arrays.equals(cmd, CmdConstant.HetCmdConstant.HET_COMMAND_AUTH_DEV)) {
            isCiphering = packet.length > 6 && packet[6] != 0; //密文为01, 明文为00
        }

        // The data field runs from byte 6 up to but not including the trailing CRC, so a 10-byte
        // frame yields 3 data bytes and a 7-byte frame leaves rawData unset.
        byte[] header = new byte[6]; // 帧头
        System.arraycopy(packet, 0, header, 0, 6);
        openPlatformCmdInfo.setHeader(header);
        if (packet.length > 7) {
            byte[] rawData = new byte[packet.length - 7]; //数据域
            System.arraycopy(packet, 6, rawData, 0, rawData.length);
            openPlatformCmdInfo.setRawData(rawData);
        }
        openPlatformCmdInfo.setCmd(ConvertUtil.bytesToIntHigh(cmd));
        return openPlatformCmdInfo;
    }

    public void setCrypt(Crypt crypt) {
        this.crypt = crypt;
    }

    public List<CmdInfo> parseMultiple(byte[] data) {
        // Each frame's total size is its big-endian length field plus 3, and slicing stops once
        // fewer than 7 bytes remain. Example: 19 bytes with length fields 7 then 6 give slices of
        // 10 and 9 bytes.
        if (data == null || data.length <= 7) {
            return null; //数据有误
        } else {
            byte[] serialData;
            List<CmdInfo> cmdInfos = new ArrayList<>();
            int sum = 0;
            while (sum + 7 <= data.length) {
                int dataLength = (((int) data[sum + 1]) & 0xFF) << 8;
                dataLength += ((int) data[sum + 2] & 0xFF);
                dataLength += 3;
                // A frame claiming more bytes than are left fails the whole batch, discarding
                // frames already parsed.
                if (sum + dataLength - 1 >= data.length) {
                    Logc.e("Illegal <multiple> 3A packets.");
                    return null;
                }
                serialData = new byte[dataLength];
                System.arraycopy(data, sum, serialData, 0, serialData.length);
                // Slices share parse's reassembly buffer; slices that fail validation are skipped
                // rather than failing the batch.
                CmdInfo cmdInfo = parse(serialData);
                if (cmdInfo != null) {
                    cmdInfos.add(cmdInfo);
                }
                sum += dataLength;
            }
            return cmdInfos;
        }
    }

    @Override
    public byte[] encode(CmdInfo data) {
        byte[] cipherData;
        try {
            // filterCmd reads bytes 4 and 5 of the outgoing parameter. The ciphertext replaces the
            // command's send parameter, and any exception yields null.
            if (isCiphering && !filterCmd((byte[]) data.getSendParameter())) {
                cipherData = crypt.encrypt((byte[]) data.getSendParameter());
                data.setSendParameter(cipherData);
                return cipherData;
            } else {
                return (byte[]) data.getSendParameter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public CmdInfo parse(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        // A continuation fragment is appended only while a frame is in progress and it still fits;
        // otherwise the data must start a new frame.
        if (bufferIndex != 0 && buffer.length >= (data.length + bufferIndex)) {
            System.arraycopy(data, 0, buffer, bufferIndex, data.length);
        } else {
            // A new frame needs the start byte and both length bytes, and buffer is resized to
            // exactly the declared size. Example: length field 25 gives 28 bytes, so a 20-byte
            // first fragment is stored and an 8-byte second one completes it.
            if (data[0] == 0x3A && bufferIndex == 0 && data.length >= 3) {
                byte[] lengthB = new byte[]{data[1], data[2]};
                int packetLength = ConvertUtil.bytesToIntHigh(lengthB) + 3;
                if (data.length > packetLength) {
                    Logc.e("Illegal 3A packet length.");
                    return null;
                }
                bufferLength = packetLength;
                buffer = new byte[bufferLength];
                System.arraycopy(data, 0, buffer, 0, data.length);
            } else {
                // Stray bytes, or a fragment that would overflow the frame in progress, abandon
                // any partial frame.
                bufferIndex = 0;
                return null;
            }
        }
        bufferIndex += data.length;
        byte[] serialData = new byte[bufferIndex];

        if (buffer.length >= bufferIndex) {
            System.arraycopy(buffer, 0, serialData, 0, bufferIndex);
        }
        // The check runs after every fragment, so a frame completes as soon as its length and CRC
        // agree.
        if (isRightPacket(serialData)) {

            bufferIndex = 0;

            if (crypt != null && isCiphering && !filterCmd(serialData)) {
                crypt.decode(serialData);
            }

            Logc.i("receive data:" + HexUtil.encodeHexStr(serialData));

            return parseCmd(serialData, new byte[]{serialData[4], serialData[5]});
        }
        // A full-size frame that failed validation is dropped so the next fragment can start a new
        // one.
        if (bufferIndex >= bufferLength) {
            bufferIndex = 0;
        }
        return null;
    }
}

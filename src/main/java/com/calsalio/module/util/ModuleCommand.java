/*
 * Builds byte bodies for a device and parses dotted IPv4 strings into bytes.
 * packageHetDevConfigData encodes the config text, then hands it to the 0x5a or the F2 packer
 * according to a flag. The F2 path also needs the last octet of the local address, which
 * getIpLastByte obtains through isIpv4, getLastIpBit and ipv4Address2BinaryArray.
 */
package com.calsalio.module.util;

import com.calsalio.log.Logc;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 模块指令
 *
 */
public class ModuleCommand {


    //0x5a协议打包
    public static byte[] getBodyFor5A(String deviceIp, short cmd, byte[] data) throws IOException {
        // Fewer than four dot-separated parts throws ArrayIndexOutOfBoundsException, a non-number
        // throws NumberFormatException, and any parts after the fourth are ignored.
        String[] deviceArr = deviceIp.split("\\.");
        byte[] deviceIpByte = new byte[]{
                (byte) (Integer.parseInt(deviceArr[0]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[1]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[2]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[3]) & 0xff),};
        
        
        ByteArrayOutputStream bodyOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bodyOutputStream);
        dos.write(data);  //数据内容
        dos.write(deviceIpByte); //设备的ip
        dos.writeShort(cmd);
        byte[] body = bodyOutputStream.toByteArray();
        bodyOutputStream.close();
        dos.close();
        return body;
    }
    
    
    //F2协议打包
    public static byte[] getBodyForF2(String deviceIp, short cmd, byte[] data, byte lastIp) throws NumberFormatException, IOException {
        String[] deviceArr = deviceIp.split("\\.");
        byte[] deviceIpByte = new byte[]{
                (byte) (Integer.parseInt(deviceArr[0]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[1]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[2]) & 0xff),
                (byte) (Integer.parseInt(deviceArr[3]) & 0xff),};
        
        
        ByteArrayOutputStream bodyOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bodyOutputStream);
        dos.write(deviceIpByte);
        dos.writeShort(cmd);
        dos.write(data);
        dos.writeByte(lastIp);
        byte[] body = bodyOutputStream.toByteArray();
        bodyOutputStream.close();
        dos.close();
        return body;
    }
    
    
    /**
     * 解析IP，得到最后一位
     */
    public static byte getIpLastByte(String linuxIp) {
        // Empty or non-matching input returns 0 rather than throwing.
        if (TextUtils.isEmpty(linuxIp) || !isIpv4(linuxIp)) {
            return 0x00;
        } else {
            // Bytes are signed, so an address ending in 200 logs lastByte=-56.
            byte lastByte = getLastIpBit(linuxIp.trim());
            Logc.i("待绑定设备IP:" + linuxIp + " lastByte=" + lastByte);
            return lastByte;
        }
    }
    
    public static byte getLastIpBit(String ipAddress) {
        byte[] arr = ipv4Address2BinaryArray(ipAddress);
        if (arr.length >= 4)
            return arr[3];
        else
            return 0x00;
    }
    
    /**
     * Always returns four bytes: "1.2.3" gives {1,2,3,0}, while five parts throw
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] ipv4Address2BinaryArray(String ipAddr) {
        byte[] binIP = new byte[4];
        String[] strs = ipAddr.split("\\.");
        int i = 0;
        for (String str : strs) {
            binIP[i] = (byte) Integer.parseInt(str);
            i++;
        }
        return binIP;
    }
    
    public static boolean isIpv4(String ip) {
        if (ip == null || ip.equalsIgnoreCase(""))
            return false;
        Pattern pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
        Matcher mch = pattern.matcher(ip);
        return mch.matches();
    }
    
    
    /**
     * @param localLanIp 本机局域网IP
     * @param deviceIp   设备IP
     * @param command    命令
     * @param configData 配置的json数据
     * @param zKyungCmd  是否使用0x5a协议打包.
     * @throws IOException
     */
    public static byte[] packageHetDevConfigData(String localLanIp,
                                                 String deviceIp,
                                                 short command,
                                                 String configData,
                                                 boolean zKyungCmd) throws IOException {
        byte[] body;
        if (zKyungCmd) {
            // getBytes uses the platform default charset. localLanIp is not used on this path.
            body = ModuleCommand.getBodyFor5A(deviceIp, command, configData.getBytes());
        } else {
            byte ip = ModuleCommand.getIpLastByte(localLanIp);
            body = ModuleCommand.getBodyForF2(deviceIp, command, configData.getBytes(), ip);
        }
        return body;
    }
    
    
}

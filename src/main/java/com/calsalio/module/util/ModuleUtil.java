/*
 * Utility routines for device Wi-Fi provisioning and network checks. getBleWiFiBody builds a byte
 * packet from a configuration code, SSID, password and security flags through getBody, then may
 * append an IPv4 address and port. getBody looks up the SSID's encryption in the latest Wi-Fi scan
 * results through getSecurityType, getCapabilities and getSecurity. Other helpers format bytes as
 * hex, read the device's IPv4 address from DHCP or from network interfaces, and make random
 * numbers and strings. The two ping methods test reachability with an HTTP GET that counts only
 * status 200 as success. All methods are static and share no state.
 */
package com.calsalio.module.util;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

public class ModuleUtil {


    /**
     * Returns lowercase two-digit hex for each byte, each followed by a space, e.g. {0x0A, (byte)
     * 0xFF} gives "0a ff "; null or empty input gives "".
     */
    public static String toHexStrings(byte[] src) {
        StringBuffer stringBuffer = new StringBuffer();
        String tmp = null;
        if (src != null) {
            for (int i = 0; i < src.length; i++) {
                // Masking with 0xFF drops sign extension, so (byte) -1 becomes "ff" rather than
                // "ffffffff".
                tmp = Integer.toHexString(src[i] & 0xFF);
                if (tmp.length() == 1) {
                    tmp = "0" + tmp;
                }
                stringBuffer.append(tmp + " ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Joins bytes as uppercase two-digit hex with no separators, e.g. {0x0A, 0x1B} gives "0A1B"; a
     * null array throws NullPointerException.
     */
    public static String byteToMac(byte[] bytesWs) {
        StringBuffer stringBuffer = new StringBuffer();
        String tmp = null;

        for (int i = 0; i < bytesWs.length; i++) {
            tmp = Integer.toHexString(bytesWs[i] & 0xFF);
            if (tmp.length() == 1) {
                tmp = "0" + tmp;
            }
            tmp = tmp.toUpperCase();
            stringBuffer.append(tmp);
        }
        return stringBuffer.toString();
    }

    /**
     * 获去wifi密码正确拼接的body
     *
     * @param context
     * @param ip                wificonfiging来自那个平台的ip
     * @param port              wificonfiging来自那个平台的端口号
     * @param configingCode     8位配置码
     * @param wiFiName          wifi名字
     * @param wiFiPass          wifi密码
     * @param securityTypeValue wifi加密方式
     * @return
     */
    public static byte[] getBleWiFiBody(Activity context, String ip, short port, String configingCode, String wiFiName, String wiFiPass, byte securityTypeValue) {

        byte[] bleWiFiBody = getBody(context, configingCode, wiFiName, wiFiPass, securityTypeValue);
        if (ip == null) {
            return bleWiFiBody;//没有ip时不追加ip和端口
        }
        // The ip must be a dotted string with at least four numeric parts, otherwise indexing or
        // parseInt throws; each part keeps only its low 8 bits.
        String[] split = ip.split("\\.");
        byte[] ipBytes = new byte[4];
        for (int i = 0; i < 4; i++) {  //ip每段占1个字节
            ipBytes[i] = (byte) (Integer.parseInt(split[i]) & 0xFF);
        }
        ByteBuffer outByteBuffer = ByteBuffer.allocate(bleWiFiBody.length + 6);
        outByteBuffer.put(bleWiFiBody);
        outByteBuffer.put(ipBytes);       //ip
        outByteBuffer.putShort(port);     //port
        ((Buffer) outByteBuffer).flip();
        // array() returns the whole backing array, which is sized exactly to the content, so the
        // flip does not change what is returned.
        return outByteBuffer.array();
    }

    /**
     * 返回body
     *
     * @param context
     * @param configingCode     8位配置码
     * @param wiFiName          wifi名字
     * @param wiFiPass          wifi密码
     * @param securityTypeValue wifi加密方式
     * @return
     */
    public static byte[] getBody(Activity context, String configingCode, String wiFiName, String wiFiPass, byte securityTypeValue) {
        // The 0 to 4 code comes from the current scan results, and is 0 when the SSID is not found
        // or has no capabilities.
        int securityType = getSecurityType(context, wiFiName);
        int wlanNameLen = wiFiName.getBytes().length;
        int wlanPwdLen = wiFiPass == null ? 0 : wiFiPass.getBytes().length;
        // Example: name "home" (4 bytes) and password "12345678" (8 bytes) give 8+1+2+4+8 = 23
        // bytes, with the name at 11..14 and the password at 15..22.
        byte[] wlanBodyBufferWs = new byte[8 + 1 + 2 + wlanNameLen + wlanPwdLen];//8个是配置码的长度，1个是wifi安全的加密，2个中第一个是当前wifi名字的长度，第二个是当前wifi密码的长度
        // configingCode must encode to at least 8 bytes or arraycopy throws, and any extra bytes
        // are dropped; all strings use the platform default charset.
        System.arraycopy(configingCode.getBytes(), 0, wlanBodyBufferWs, 0, 8);
        // Example: securityTypeValue 2 and securityType 4 pack to 0x24.
        wlanBodyBufferWs[8] = (byte) ((securityTypeValue << 4) | (byte) securityType);    //高4位保存securityTypeValue，低4位保存wifi的加密类型
        // Each length is stored in a single byte, so only its low 8 bits are kept.
        wlanBodyBufferWs[9] = (byte) (wlanNameLen);
        wlanBodyBufferWs[10] = (byte) (wlanPwdLen);
        System.arraycopy(wiFiName.getBytes(), 0, wlanBodyBufferWs, 9 + 2, wlanNameLen);//从第12个字节开始是ssid，然后是wifi的密码
        if (wiFiPass != null)
            System.arraycopy(wiFiPass.getBytes(), 0, wlanBodyBufferWs, 9 + 1 + 1 + wlanNameLen, wlanPwdLen);
        return wlanBodyBufferWs;
    }


    /**
     * 获取加密类型
     *
     * @param ssid
     * @return
     */
    public static int getSecurityType(Context context, String ssid) {

        String capabilities = getCapabilities(context, ssid);
        if (TextUtils.isEmpty(capabilities))
            return 0;


        return getSecurity(capabilities);

    }


    /**
     * 从扫描结果中获取指定ssid的加密能力描述
     *
     * @param context
     * @param ssid
     * @return
     */
    public static String getCapabilities(Context context, String ssid) {

        // Reads the scan results WifiManager already holds and starts no new scan, so an SSID
        // missing from them yields null.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiManager.getScanResults();
        // Returns the capabilities of the first exact, case-sensitive SSID match and skips results
        // whose SSID is empty or null.
        for (ScanResult scan : scanResults) {
            if (TextUtils.isEmpty(scan.SSID))
                continue;
            if (scan.SSID.equals(ssid)) {
                return scan.capabilities;
            }
        }
        return null;

    }


    /**
     * Matches case-insensitively: WEP gives 1, WPA gives 4 when WPA2 also appears and 2 otherwise,
     * and null or anything else gives 0. WEP wins when both appear, e.g. "[WPA2-PSK-CCMP][ESS]"
     * gives 4.
     */
    public static int getSecurity(String cap) {
        if (cap != null) {
            if (cap.toUpperCase().contains("WEP")) {
                return 1;
            } else if (cap.toUpperCase().contains("WPA")) {
                return cap.toUpperCase().contains("WPA2") ? 4 : 2;
            } else if (cap.toUpperCase().contains("WPA2")) {
                return 3;
            }
        }
        return 0;
    }


    /**
     * Same mapping as getSecurity for WEP, WPA and WPA2 strings, e.g. "[WPA-PSK-TKIP]" gives 2.
     */
    public static int getSecurityForHoT(String cap) {
        if (cap != null) {
            if (cap.toUpperCase().contains("WEP")) {
                return 1;
            } else if (cap.toUpperCase().contains("WPA")) {
                return cap.toUpperCase().contains("WPA2") ? 4 : 2;
            } else if (cap.toUpperCase().contains("WPA2")) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * 得到用户当前链接wifi的ip
     *
     * @param context
     * @return
     */
    public static String getLocalIP(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 获取dhcp信息
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // 将ip的整数形式转换成ip形式
        long ipInt = dhcpInfo.ipAddress;
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (ipInt & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) (ipInt >> 8 & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) (ipInt >> 16 & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) (ipInt >> 24 & 0xFF)));
        String ipStr = sb.toString();
        // 判断是否为0.0.0.0，是则通过NetworkInterface.getNetworkInterfaces()的方式获取
        if (TextUtils.isEmpty(ipStr) || ipStr.equalsIgnoreCase("0.0.0.0")) {
            String localIP = getLocalIpAddress();
            if (!TextUtils.isEmpty(localIP)) {
                return localIP;
            }
        }
        return sb.toString();
    }


    /**
     * 获取本机IP
     *
     * @return
     */
    public static String getLocalIpAddress() {
        String ip = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!(inetAddress instanceof Inet6Address) && !"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        ip = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 获取8位随机字符串
     *
     * @return
     */
    public static String getEightRandomString() {

        return getRandomString(8);


    }


    public static int getFiveRandomInteger() {

        // Returns 0 to 4 inclusive, using a new Random on each call.
        Random random = new Random();

        return random.nextInt(5);


    }

    /**
     * 获取指定范围随机数
     *
     * @param seed
     * @return
     */
    public static int getRandomInteger(int seed) {

        Random random = new Random();

        // The result lies in 0..seed-1, and seed must be positive or nextInt throws
        // IllegalArgumentException.
        return random.nextInt(seed);


    }


    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from 26 lowercase letters and 10 digits; a length
            // of 0 or less gives "".
            int number = random.nextInt(36);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }
        return sb.toString();
    }


    /**
     * 跑网络 判断说外网是否畅通
     *
     * @param timeout
     * @return
     */
    public static boolean pingBaidu(int timeout) {

        HttpURLConnection httpURLConnection = null;
        boolean isPingSuc = false;
        try {
            URL url = new URL("https://www.baidu.com");
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("GET");
            // Redirects are not followed, so a 3xx reply counts as failure; timeout is in
            // milliseconds and applies to both connect and read.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setConnectTimeout(timeout);
            httpURLConnection.setReadTimeout(timeout);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                isPingSuc = true;
            }
        } catch (Exception e) {
        } finally {
            // Any exception, including a timeout, leaves the result false, and the connection is
            // released here on every path.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return isPingSuc;
    }


    /**
     * Same check as pingBaidu for a caller-given URL; a malformed URL, or a scheme whose
     * connection is not HttpURLConnection, throws inside the try and yields false.
     */
    public static boolean ping(int timeout, String url) {

        HttpURLConnection httpURLConnection = null;
        boolean isPingSuc = false;
        try {
            URL urlB = new URL(url);
            httpURLConnection = (HttpURLConnection) urlB.openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setConnectTimeout(timeout);
            httpURLConnection.setReadTimeout(timeout);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                isPingSuc = true;
            }
        } catch (Exception e) {
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return isPingSuc;
    }


}

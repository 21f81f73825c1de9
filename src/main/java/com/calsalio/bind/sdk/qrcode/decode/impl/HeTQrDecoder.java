/*
 * Classifies a scanned code string into one of three formats and returns a HeTQrResultBean tagged
 * with a type constant, or null when nothing matches. onDecode tries the slash-separated format
 * first, then a URI whose param query value holds JSON, then a 13-character barcode, and stops at
 * the first decoder that returns a result. The decoders keep no state, so one instance can serve
 * any number of scans.
 */
package com.calsalio.bind.sdk.qrcode.decode.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.sdk.qrcode.bean.HeTQrResultBean;
import com.calsalio.bind.sdk.qrcode.bean.QrCodeBean;
import com.calsalio.bind.sdk.qrcode.decode.OnHeTQrDecoder;
import com.calsalio.bind.util.Util;

/**
 * <p> 二维码解析逻辑实现。
 *
 */
public class HeTQrDecoder implements OnHeTQrDecoder<HeTQrResultBean> {

    /**
     * Type tags stored in the result bean so callers can tell which decoder matched; QR_OLD,
     * QR_NEW and QR_BAR are the ones set below.
     */
    public final static int QR_OLD = 0; //old 类型

    public final static int QR_NEW = 1; //new 类型

    public final static int QR_BAR = 2; //QR_BAR 类型

    public final static int QR_THR = 3;

    /**
     * decodeQrForOld
     */
    private HeTQrResultBean decodeQrForOld(String scanCode) {
        boolean flag = false; //是否解析正确
        DevProductBean dpb = null; //产品信息
        // Fields are read from the end, so leading segments such as scheme or host are ignored,
        // and more than six parts are required. Example: "a/b/qrcode/3/10/20/30/ACCF23" gives mac
        // ACCF23, productId 30, typeId 20, brandId 10, bindType 3 and technological qrcode. A null
        // scanCode throws here, before the barcode decoder's null check is reached.
        String[] arr = scanCode.split("/");
        int len = 0;
        String mac = null;
        String productId = null;
        String typeId = null;
        String brandId = null;
        String bindType = null;
        String technological = null;
        if (arr != null && arr.length > 6) {
            flag = true;
            len = arr.length;
            dpb = new DevProductBean();
            mac = arr[len - 1];
            productId = arr[len - 2];
            typeId = arr[len - 3];
            brandId = arr[len - 4];
            bindType = arr[len - 5];
            technological = arr[len - 6];

            if (technological != null && technological.equalsIgnoreCase("qrcode")) {
                flag = true;
            } else {
                flag = false;
            }
            if (flag) { //当bind 为qr码的时候需要解析
                if (mac != null) {
                    dpb.setDeviceMacAddr(mac);
                }
                if (productId != null && Util.isNum(productId)) {
                    dpb.setDeviceSubtypeId(Integer.valueOf(productId));
                }
                if (typeId != null && Util.isNum(typeId)) {
                    dpb.setDeviceTypeId(Integer.valueOf(typeId));
                }
                if (brandId != null && Util.isNum(brandId)) {
                    dpb.setBrandId(Integer.valueOf(brandId));
                }
                if (Util.isNum(bindType)) {
                    dpb.setBindType(Integer.valueOf(bindType));
                }
                // A bind type of 1 rejects the code. Any other value is replaced by 2, and the
                // whole scanned string is kept as the bind code, so in the example above bindType
                // 3 becomes 2.
                if (dpb.getBindType() != 1) {
                    dpb.setBindType(2);
                    dpb.setBindCode(scanCode);
                    dpb.setModuleId(1);
                    return new HeTQrResultBean(HeTQrDecoder.QR_OLD, dpb);
                } else {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * decodeQrForNew
     */
    private HeTQrResultBean decodeQrForNew(String scanCode) {
        Uri uri = Uri.parse(scanCode);
        if (uri != null && uri.isHierarchical()) { //判断是否满足协议
            Uri uri2 = Uri.parse(scanCode);
            // The param value must be JSON for QrCodeBean; malformed JSON makes Gson throw, and
            // onDecode does not catch that exception.
            String params = uri2.getQueryParameter("param");
            if (!TextUtils.isEmpty(params)) {
                Gson g = new Gson();
                QrCodeBean vo = g.fromJson(params, QrCodeBean.class);
                if (vo == null) {
                    return null;
                }
                return new HeTQrResultBean(HeTQrDecoder.QR_NEW, vo);
            }
        }
        return null;
    }


    /**
     * decodeQrForBarCode
     */
    private HeTQrResultBean decodeQrForBarCode(String scanCode) {
        if (scanCode == null) {
            return null;
        }
        // Only a 13-character string beginning with the characters 69 is accepted, and the raw
        // string itself becomes the result payload.
        if (scanCode.length() == 13) {
            if (scanCode.startsWith("69")) {
                return new HeTQrResultBean(HeTQrDecoder.QR_BAR, scanCode);
            }
        }
        return null;
    }


    @Override
    public HeTQrResultBean onDecode(String scanCode) {
        HeTQrResultBean result = null;
        result = decodeQrForOld(scanCode); //解析old 类型
        if (result == null) {
            result = decodeQrForNew(scanCode); //解析new 类型
            if (result == null) {
                result = decodeQrForBarCode(scanCode); //解析QR_BAR 类型
            }
        }
        return result;
    }

}

/*
 * Checks how device QR codes and other scanned strings are recognised, through QrCodeSDK with a
 * listener and through HeTQrDecoder directly. The old path format is decoded into the product to
 * bind and handed to the listener, while plain text is refused. The decoder returns a result whose
 * command tells the format apart (new "param" format or shop bar code) and null for a string it
 * does not accept.
 */
package com.calsalio.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.sdk.QrCodeSDK;
import com.calsalio.bind.sdk.qrcode.bean.HeTQrResultBean;
import com.calsalio.bind.sdk.qrcode.bean.QrCodeBean;
import com.calsalio.bind.sdk.qrcode.callback.OnQrCodeDecodeListener;
import com.calsalio.bind.sdk.qrcode.decode.impl.HeTQrDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Device QR codes: the old path format, the new "param" format, shop bar codes and other text. */
@RunWith(RobolectricTestRunner.class)
public class QrDecodeTest {

    @Test
    public void oldFormatCodeGivesTheProductToBind() {
        // The listener only collects decoded products; the decode runs before the next line
        // returns, so decoded can be read right after the call.
        final List<DevProductBean> decoded = new ArrayList<>();
        QrCodeSDK.getInstance().setOnQrCodeDecodeListener(new OnQrCodeDecodeListener() {
            @Override
            public void onException(Throwable throwable) {
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onCompleteExecute() {
            }

            @Override
            public void onDecode(int type, DevProductBean dpb) {
                decoded.add(dpb);
            }
        });
        // Old format: after "qrcode" come the bind type 2, brand 10, device type 5, subtype 101
        // and the MAC, which is how the assertions below map them.
        String code = "http://d.example/qrcode/2/10/5/101/A0B1C2D3E4F5";
        // true means the code was recognised, and the product went to the listener.
        assertTrue(QrCodeSDK.getInstance().onQrDecode(code));
        DevProductBean product = decoded.get(0);
        assertEquals("A0B1C2D3E4F5", product.getDeviceMacAddr());
        assertEquals(101, product.getDeviceSubtypeId());
        assertEquals(5, product.getDeviceTypeId());
        assertEquals(10, product.getBrandId());
        assertEquals(2, product.getBindType());
        assertEquals(code, product.getBindCode());
        // Plain text is refused with false.
        assertFalse(QrCodeSDK.getInstance().onQrDecode("just some text"));
        // bind type 1 is not the old QR type
        assertEquals(null, new HeTQrDecoder().onDecode("http://d.example/qrcode/1/10/5/101/A0B1C2D3E4F5"));
    }

    @Test
    public void newFormatAndBarCodes() {
        HeTQrDecoder decoder = new HeTQrDecoder();
        // The param value is percent-encoded JSON whose a and m fields the assertions read back as
        // 11994 and the MAC.
        HeTQrResultBean r = decoder.onDecode("https://d.example/bind?param=%7B%22a%22%3A11994%2C%22m%22%3A%22A0B1C2D3E4F5%22%7D");
        assertEquals(HeTQrDecoder.QR_NEW, r.getCommand());
        assertEquals(11994, ((QrCodeBean) r.getData()).getA());
        assertEquals("A0B1C2D3E4F5", ((QrCodeBean) r.getData()).getM());
        // This 13-digit number is accepted as a shop bar code.
        assertEquals(HeTQrDecoder.QR_BAR, decoder.onDecode("6901234567892").getCommand());
        // A 13-digit number differing only in the first digit is not accepted at all.
        assertEquals(null, decoder.onDecode("7901234567892"));
    }
}

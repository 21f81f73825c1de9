// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit not served): its scanner hands the
// image's luminance to ZXing (com.google.zxing:core), finding every QR code in the frame (and an
// Aztec code when asked for), and answers through a play-services Task like ML Kit.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
    }

    public static BarcodeScanner getClient(final BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                try {
                    // ML Kit detects in the background and completes the task later; here decoding
                    // runs on the calling thread, so the task comes back already complete.
                    return Tasks.forResult(decode(image, options.getFormats()));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    static List<Barcode> decode(InputImage image, int formats) {
        List<Barcode> found = new ArrayList<>();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(),
                image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Only QR and Aztec are searched, while ML Kit finds many more formats, so a request for
        // only other formats yields an empty list.
        boolean all = formats == Barcode.FORMAT_ALL_FORMATS;
        if (all || (formats & Barcode.FORMAT_QR_CODE) != 0) {
            try {
                for (Result r : new QRCodeMultiReader().decodeMultiple(bitmap, hints)) {
                    found.add(new Barcode(Barcode.FORMAT_QR_CODE, r.getText()));
                }
            } catch (NotFoundException ignored) {
                // no QR code in this frame
            }
        }
        if (all || (formats & Barcode.FORMAT_AZTEC) != 0) {
            try {
                Result r = new AztecReader().decode(bitmap, hints);
                found.add(new Barcode(Barcode.FORMAT_AZTEC, r.getText()));
            } catch (Exception ignored) {
                // no Aztec code in this frame
            }
        }
        return found;
    }
}

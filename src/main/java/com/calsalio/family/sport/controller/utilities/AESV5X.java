/*
 * Encrypts bytes with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text. The key is built the same way as in AES, but the IV string differs, so the same input
 * yields different ciphertext. Only encryption is offered.
 */
package com.calsalio.family.sport.controller.utilities;

import com.tencent.cos.xml.s3.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESV5X {
    private static AESV5X instance;

    private SecretKeySpec skforAES = null;
    private IvParameterSpec IV;

    public static AESV5X getInstance() {
        if (instance == null) {
            synchronized (AESV5X.class) {
                if (instance == null) {
                    instance = new AESV5X();
                }

            }
        }
        return instance;
    }

    public AESV5X() {
        try {
            String key = "AES_KEY_16_BYTES";
            byte[] enCodeFormat = key.getBytes("ASCII");
            skforAES = new SecretKeySpec(enCodeFormat, "AES");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The IV bytes come from the platform default charset, and the string must encode to
        // exactly 16 bytes.
        IV = new IvParameterSpec("88f9b45119b8156c".getBytes());
    }


    private byte[] encrypt(String cipherMode, SecretKey sKeySpec, IvParameterSpec iv, byte[] context) {
        try {
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, iv);
            return cipher.doFinal(context);
        } catch (Exception e) {
            // Any failure returns null, and encode passes that null on to the Base64 encoder.
            return null;
        }
    }


    public String encode(byte[] input) {
        byte[] encrypted = encrypt("AES/CBC/PKCS5Padding", skforAES, IV, input);
        return Base64.encodeAsString(encrypted);
    }
}

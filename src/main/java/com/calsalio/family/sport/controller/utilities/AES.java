/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using one key and one IV that are
 * built once in the constructor and reused by every call. The public methods differ only in how
 * data enters and leaves: as hex strings through hexToByte and toHexStrings, as raw bytes, or as
 * strings built in the platform default charset. Each call creates a new Cipher, so the key and IV
 * are the only shared state. Failures become a null return rather than an exception.
 */
package com.calsalio.family.sport.controller.utilities;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private static AES instance;

    private SecretKeySpec skforAES = null;
    private IvParameterSpec IV;


    /**
     * Lazily creates one shared instance; the public constructor also allows separate instances,
     * which behave identically because the key and IV are fixed.
     */
    public static AES getInstance() {
        if (instance == null) {
            synchronized (AES.class) {
                if (instance == null) {
                    instance = new AES();
                }

            }
        }
        return instance;
    }

    /**
     * Writes each byte as two lowercase hex digits: masking with 0xff turns -1 into ff instead of
     * ffffffff, and a single digit such as a is padded to 0a. A null array gives an empty string.
     */
    public static String toHexStrings(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        if (b != null) {
            for (int i = 0; i < b.length; i++) {
                String plainText = Integer.toHexString(0xff & b[i]);
                if (plainText.length() == 1) {
                    plainText = "0" + plainText;
                }
                buffer.append(plainText);
            }
        }

        return buffer.toString();
    }

    public AES() {
        try {
            String key = "AES_KEY_16_BYTES";
            byte[] enCodeFormat = key.getBytes("ASCII");
            skforAES = new SecretKeySpec(enCodeFormat, "AES");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The IV bytes come from the platform default charset because no charset is given, and CBC
        // needs exactly 16 of them.
        IV = new IvParameterSpec("AES_IV__16_BYTES".getBytes());
    }


    /**
     * Converts hex to bytes before decrypting, passes a null cipher result straight through, and
     * reads the plaintext in the default charset.
     */
    public String decrypt(String encrypted) {
        byte[] encryptedBytes = hexToByte(encrypted);
        byte[] decrypted = decrypt("AES/CBC/PKCS5Padding", skforAES, IV, encryptedBytes);
        if (decrypted == null) {
            return null;
        }

        return new String(decrypted);
    }


    public byte[] decrypt1(byte[] encrypted) {
        return decrypt("AES/CBC/PKCS5Padding", skforAES, IV, encrypted);
    }



    public byte[] encrypt(byte[] plain) {
        return encrypt("AES/CBC/PKCS5Padding", skforAES, IV, plain);
    }


    public String decrypt(byte[] encrypted) {
        byte[] decrypted = decrypt("AES/CBC/PKCS5Padding", skforAES, IV, encrypted);
        if (decrypted == null) {
            return null;
        }

        return new String(decrypted);
    }

    public String encode(byte[] input) {
        byte[] encrypted = encrypt("AES/CBC/PKCS5Padding", skforAES, IV, input);
        return toHexStrings(encrypted);
    }


    /**
     * Reads character pairs as hex, so "0aff" gives {10, -1}: 0xff decodes to 255, which the cast
     * wraps to -1. A trailing odd character is ignored, and non-hex text throws
     * NumberFormatException.
     */
    public static byte[] hexToByte(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            m = i * 2 + 1;
            n = m + 1;
            int intVal = Integer.decode("0x" + hex.substring(i * 2, m) + hex.substring(m, n));
            ret[i] = Byte.valueOf((byte) intVal);
        }
        return ret;
    }

    /**
     * Any exception, including one from a null key, yields null, and encode then formats that null
     * as an empty hex string.
     */
    private byte[] encrypt(String cipherMode, SecretKey sKeySpec, IvParameterSpec iv, byte[] context) {
        try {
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, iv);
            return cipher.doFinal(context);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] decrypt(String cipherMode, SecretKey sKeySpec, IvParameterSpec iv, byte[] encryptedData) {

        try {
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, iv);
            // Each failure type is logged and falls through to the null return; a wrong key or
            // corrupted data usually ends in BadPaddingException.
            return cipher.doFinal(encryptedData);

        } catch (NoSuchAlgorithmException e) {
            System.out.println("AESdemo no cipher getinstance support for " + cipherMode);
        } catch (NoSuchPaddingException e) {
            System.out.println("AESdemo no cipher getinstance support for padding " + cipherMode);
        } catch (InvalidKeyException e) {
            System.out.println("AESdemo invalid key exception");
        } catch (InvalidAlgorithmParameterException e) {
            System.out.println("AESdemo invalid algorithm parameter exception");
        } catch (IllegalBlockSizeException e) {
            System.out.println("AESdemo illegal block size exception");
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }


}

/*
 * Hashes text, a password with a secret, or a whole file with MD5, and returns each result as hex.
 * encode does the text digest. encrypt4login nests two encode calls. fileMD5 streams the file, and
 * the private hex helper formats every digest.
 */
package com.calsalio.basic.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex characters: request signatures (HetParamsMerge.sign), the
 * login password (encrypt4login) and file checks (fileMD5).
 */
public class MD5 {

    /**
     * A null text gives null. Other text is hashed from its UTF-8 bytes, so non-ASCII characters
     * give the same digest on every device.
     */
    public static String encode(String text) {
        if (text == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    /** The password as the login call sends it: md5(md5(password) + appSecret). */
    public static String encrypt4login(String password, String appSecret) {
        // A null password makes the inner encode return null, and string concatenation then turns
        // it into the text "null" before the outer digest. A null secret adds nothing.
        return encode(encode(password) + (appSecret == null ? "" : appSecret));
    }

    public static String fileMD5(File file) {
        // A missing or unreadable file, or any read error, gives null instead of an exception. The
        // file is read in 8 KB chunks, so it is never held in memory whole.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            return hex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf undoes sign extension. For the byte 0xA3 (-93), b >> 4 is -6, and
            // -6 & 0xf gives 10, which is 'a'. The low nibble gives '3', so the output is "a3".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}

// Stand-in for the COS SDK's com.tencent.cos.xml.s3.Base64 (cos-android not served): standard
// Base64 of bytes, without line breaks.
package com.tencent.cos.xml.s3;

public final class Base64 {
    private Base64() {
    }

    public static String encodeAsString(byte... bytes) {
        return bytes == null ? null : java.util.Base64.getEncoder().encodeToString(bytes);
    }
}

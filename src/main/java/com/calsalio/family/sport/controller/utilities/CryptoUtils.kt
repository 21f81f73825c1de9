/*
 * Holds string helpers. md5 digests the input bytes with MessageDigest and joins a formatted
 * string for each byte. base64Encode Base64-encodes a string's UTF-8 bytes. doubleEncrypt chains
 * the two.
 */
package com.calsalio.family.sport.controller.utilities

import android.os.Build
import androidx.annotation.RequiresApi
import java.security.MessageDigest
import java.util.Base64

object CryptoUtils {

    @RequiresApi(Build.VERSION_CODES.O)
    fun doubleEncrypt(password: String): String {
        return base64Encode(md5(password))
    }

    fun md5(input: String): String {
        var result = ""
        MessageDigest.getInstance("")
            .digest(input.toByteArray())
            .forEach {
                result += String.format("", it)
            }
        return result
    }

    /**
     * java.util.Base64 is only available from API 26, hence the RequiresApi guard.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun base64Encode(input: String): String {
        return Base64.getEncoder().encodeToString(input.toByteArray())
    }

}

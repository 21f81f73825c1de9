package com.calsalio.family.sport.controller.dialog

import android.os.Build
import androidx.annotation.RequiresApi
import java.security.MessageDigest
import java.util.Base64

object CryptoUtils {

    /**
     * Base64 编码
     *
     * @param input 待编码的字符串
     * @return 编码后的字符串
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun base64Encode(input: String): String {
        return Base64.getEncoder().encodeToString(input.toByteArray())
    }

    /**
     * 双重加密逻辑：先 MD5，再 Base64
     *
     * @param password 输入的明文密码
     * @return 加密后的结果
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun doubleEncrypt(password: String): String {
        // 第一步：MD5 加密
        val md5Result = md5(password)
        // 第二步：Base64 编码
        return base64Encode(md5Result)
    }


    /**
     * MD5 加密
     *
     * @param input 待加密的字符串
     * @return 32位小写的 MD5 加密结果
     */
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")  // 获取 MD5 加密实例
        val digest = md.digest(input.toByteArray())  // 对输入的字符串进行 MD5 加密，得到字节数组
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b))  // 每个字节转换为两位十六进制数
        }
        return sb.toString()  // 返回 32 位小写的 MD5 结果
    }
}

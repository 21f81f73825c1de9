/*
 * Bit helpers that read an integer from its top bit down, print each bit to standard output and
 * rebuild a value from those bits; main runs a small console demo.
 */
package com.calsalio.xml.protocol;

import com.calsalio.xml.protocol.coder.utils.StringUtil;

public class Main {
    /**
     * decimal is a byte, so adding 128 for bit 7 wraps around: 0xF8 prints 11111000 and returns
     * -8.
     */
    public static long binaryToDecimal(long binary) {
        byte decimal = 0;
        int p = 7;
        for (int i = p; i >=0 ; i--) {
            long n = (binary >>> i) & 1;
            System.out.print(n);
            decimal += (n << i);
        }
        return decimal;
    }

    /**
     * A long accumulator keeps the result unsigned: -1 returns 65535.
     */
    public static long binaryToDecimal16(long binary) {
        long decimal = 0;
        int p = 15;
        for (int i = p; i >=0 ; i--) {
            long n = (binary >>> i) & 1;
            System.out.print(n);
            decimal += (n << i);
        }
        return decimal;
    }

    public static long binaryToDecimal32(long binary) {
        long decimal = 0;
        int p = 31;
        for (int i = p; i >=0 ; i--) {
            long n = (binary >>> i) & 1;
            System.out.print(n);
            decimal += (n << i);
        }
        return decimal;
    }

    /**
     * Because all 64 bits are kept, it returns its input unchanged.
     */
    public static long binaryToDecimal64(long binary) {
        long decimal = 0;
        int p = 63;
        for (int i = p; i >=0 ; i--) {
            long n = (binary >>> i) & 1;
            System.out.print(n);
            decimal += (n << i);
        }
        return decimal;
    }


    /**
     * Prints StringUtil.binaryToDecimal8 of -8 and of a value derived from that result, then 0x80
     * as 128.
     */
    public static void main(String[] args) {
        byte a = -8;
        long a1 = StringUtil.binaryToDecimal8(a);
        System.out.println(">补码>" + a1);
        long a2 = StringUtil.binaryToDecimal8(~(a1-1));
        System.out.println(">原码>" + a2);

        a2 = StringUtil.binaryToDecimal8(a1);
        System.out.println(">原码>" + a2);

        System.out.println("a:" + 0x80);
    }



    //逐位输出二进制并按位重组
    public static long encodeFanMaInt(int x){
        long res = 0;
        for (int i = 0; i < 32; i++) {

            // Bit 31-i moves to position i, so the low 32 bits of res are the bits of x in
            // reversed order.
            int bit = ((0x80000000>>>i) & x)>>>(31- i);//bit值
            System.out.print(bit);
            res = res | (bit<<i);//将bit值放在相应的位上
        }
        System.out.println(">>"+res);
        return res;
    }

    //逐位输出二进制并按位重组
    public static long encodeFanMaByte(int x){
        long res = 0;
        for (int i = 0; i < 8; i++) {

            // Each bit goes back to its own position, so res is the low 8 bits of x: -8 returns
            // 248.
            int bit = ((0x80 >>>i) & x) >>>(7- i);//bit值
            System.out.print(bit);
            res = res | (bit<<(7-i));//将bit值放在相应的位上
        }
        System.out.println(">>"+res);
        return res;
    }
    //逐位输出二进制并按位重组
    public static long encodeFanMaShort(int x){
        long res = 0;
        for (int i = 0; i < 16; i++) {

            // Bit 15-i moves to position i: x = 1 returns 32768.
            int bit = ((0x8000>>>i) & x)>>>(15- i);//bit值
            System.out.print(bit);
            res = res | (bit<<i);//将bit值放在相应的位上
        }
        System.out.println(">>"+res);
        return res;
    }
}

package com.calsalio.basic.constact;

/**
 * Result codes shared by the SDK modules.
 */
public class ECode {
    public static final class Token {
        /** the server ended this login (token invalid or logged in elsewhere) */
        public static final int EC_LOGINOUT = 100021006;
    }
}

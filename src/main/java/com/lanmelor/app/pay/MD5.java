/*
 * Hashes a byte array with MD5 and returns the digest as lowercase hex.
 */
package com.lanmelor.app.pay;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /** 32位小写十六进制摘要 */
    public static String getMessageDigest(byte[] buffer) {
        try {
            // The positive BigInteger keeps the digest unsigned, and %032x pads leading zeros so
            // the result is always 32 characters long.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(buffer)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

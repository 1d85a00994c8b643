/*
 * Computes the MD5 of a file's bytes by streaming them through an 8 KB buffer, so the whole file
 * is never held in memory.
 */
package com.lanmelor.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /** 文件内容的MD5, 32位小写十六进制; 读取失败时为 null */
    public static String getMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file. For a file stream with a non-empty buffer it does
            // not return 0.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            // Signum 1 makes BigInteger read the digest as unsigned. %032x restores leading zeros,
            // so a digest whose first byte is 0x0f still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}

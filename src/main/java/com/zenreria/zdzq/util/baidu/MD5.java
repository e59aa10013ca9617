/*
 * Computes MD5 digests as 32-character lowercase hex strings from a UTF-8 string, a file or a
 * stream. The file variant opens a stream and hands it to the stream variant, and all three share
 * one hex encoder. Failures are printed and turned into a null return instead of being thrown.
 */
package com.zenreria.zdzq.util.baidu;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5',  '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'} ;

    public static String md5(String s) {
        // Null input returns null instead of a digest.
        if (s == null) {
            return null;
        }

        String value;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes(StandardCharsets.UTF_8));
            value = byteArrayToHex(digest.digest());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return value;
    }

    /**
     * Returns null, after printing a message, when the path is missing or names a directory.
     */
    public static String md5(File file) {
        try {
            if (!file.isFile()) {
                System.err.println("文件" + file.getAbsolutePath() + "不存在或者不是文件");
                return null;
            }
            FileInputStream inputStream = new FileInputStream(file);
            String value = md5(inputStream);
            inputStream.close();
            return value;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

     }

    /**
     * Reads 1024-byte chunks until end of stream and then closes the stream itself, so the
     * caller's stream is consumed and closed.
     */
    public static String md5(InputStream inputStream) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();
            return byteArrayToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String byteArrayToHex(byte[] byteArray) {

        char[] resultCharArray =new char[byteArray.length * 2] ;
        int index = 0;
        for (byte b : byteArray) {
            // Example: byte 0xAB widens to the int 0xFFFFFFAB; shifting right by 4 and masking
            // with 0xf gives 0xA ('a'), and the low mask gives 0xB ('b'). Masking after the shift
            // removes the sign extension.
            resultCharArray[index++] = hexDigits[b>>>4 & 0xf] ;
            resultCharArray[index++] = hexDigits[b& 0xf] ;
        }
        return new String(resultCharArray);
    }

}

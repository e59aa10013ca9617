package com.zenreria.zdzq.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Creates the folder (and its parents) if it is absent; true when it exists afterwards.
     */
    public static boolean createFolder(String path) {
        File folder = new File(path);
        folder.mkdirs();
        return folder.exists();
    }

    /**
     * Returns the whole file's bytes, or null when the file can't be read.
     */
    public static byte[] readFileByBytes(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}

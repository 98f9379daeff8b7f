/*
 * Reads and writes whole text files through a lazily created shared instance. Both methods print
 * and swallow IOExceptions, so a failed read returns an empty string and a failed write gives the
 * caller no signal.
 */
package com.cyririx.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    private static volatile FileUtil singleton;

    private FileUtil() {
    }

    public static FileUtil get() {
        if (singleton == null) {
            synchronized (FileUtil.class) {
                if (singleton == null) {
                    singleton = new FileUtil();
                }
            }
        }
        return singleton;
    }

    // 读取文件内容
    public String readFile(String path, String fileName) {
        String res = "";
        try {
            File file = new File(path, fileName);
            FileInputStream fin = new FileInputStream(file);
            // The buffer is sized from available(), the byte count readable without blocking, and
            // filled with a single read; the bytes are then decoded as UTF-8.
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            res = new String(buffer, StandardCharsets.UTF_8);
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    // 写入文件
    public void writeFile(String path, String fileName, String content) {
        try {
            // Missing parent directories and the file itself are created before writing; the
            // output stream then replaces any earlier contents.
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Thin checks around java.io.File that return false instead of throwing for empty paths.
 */
package com.ralnodor.tmc.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具：判断文件是否存在、删除文件
 */
public class FileUtil {

    public static boolean isFileExist(String path) {
        // isFile is false for directories and missing paths, so both count as not existing.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Never deletes a directory; false when the path is not a regular file or deletion fails.
        return file.isFile() && file.delete();
    }
}

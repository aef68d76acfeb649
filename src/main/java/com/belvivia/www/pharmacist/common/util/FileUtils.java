package com.belvivia.www.pharmacist.common.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 路径中的文件名
     */
    public static String getFileName(String path) {
        // With no separator, lastIndexOf gives -1, so the whole path is returned; a trailing
        // separator gives an empty string.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}

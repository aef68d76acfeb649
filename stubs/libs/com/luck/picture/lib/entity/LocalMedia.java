// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), not served by any registry.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked file. This stand-in never compresses, so isCompressed() is false and getPath() is the file. */
public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}

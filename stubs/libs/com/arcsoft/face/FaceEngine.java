// Stand-in for the ArcSoft ArcFace SDK (com.arcsoft.face.FaceEngine), not served by any registry. It has no
// face model: a decoded image counts as one face filling the image, and no image as no face.
package com.arcsoft.face;

import android.graphics.Bitmap;

import java.util.List;

public class FaceEngine {
    public static final int MOK = 0;

    /** Adds the faces found in the image to faceInfoList and returns MOK. */
    public int detectFaces(Bitmap image, List<FaceInfo> faceInfoList) {
        if (image != null) faceInfoList.add(new FaceInfo());
        return MOK;
    }

    public int unInit() {
        return MOK;
    }
}

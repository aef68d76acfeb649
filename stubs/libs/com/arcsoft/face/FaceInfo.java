// Stand-in for the ArcSoft ArcFace SDK (com.arcsoft.face.FaceInfo), not served by any registry.
package com.arcsoft.face;

import android.graphics.Rect;

/** One detected face: its rectangle in the image. */
public class FaceInfo {
    private final Rect rect;

    public FaceInfo(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }
}

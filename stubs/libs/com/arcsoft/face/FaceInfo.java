// Stand-in for the ArcSoft ArcFace SDK (com.arcsoft.face.FaceInfo), not served by any registry.
package com.arcsoft.face;

/** One detected face. */
public class FaceInfo {
}

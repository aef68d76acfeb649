// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel), not served by any registry.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

/** Builds the system intent for the picker (ACTION_GET_CONTENT image/*) or the camera (ACTION_IMAGE_CAPTURE). */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Starts the picker or the camera; the result comes back to the activity or fragment with requestCode. */
    public void forResult(int requestCode) {
        Intent intent;
        PictureSelector.sMaxSelectNum = camera ? 1 : maxSelectNum;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        selector.startActivityForResult(intent, requestCode);
    }
}

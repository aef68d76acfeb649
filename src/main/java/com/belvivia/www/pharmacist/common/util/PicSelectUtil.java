package com.belvivia.www.pharmacist.common.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 图片选择: opens the camera or the album. The result comes back with request code
 * PictureConfig.CHOOSE_REQUEST (188), to the fragment when one is passed.
 */
public class PicSelectUtil {

    /**
     * 拍照
     */
    public static void goToCamera(Fragment fragment) {
        PictureSelector.create(fragment)
                .openCamera(PictureConfig.TYPE_IMAGE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void goToCamera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureConfig.TYPE_IMAGE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 相册选择
     *
     * @param maxCount 最多可选张数
     */
    public static void gotoSelector(Fragment fragment, int maxCount) {
        PictureSelector.create(fragment)
                .openGallery(PictureConfig.TYPE_IMAGE)
                .maxSelectNum(maxCount)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void gotoSelector(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureConfig.TYPE_IMAGE)
                .maxSelectNum(maxCount)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

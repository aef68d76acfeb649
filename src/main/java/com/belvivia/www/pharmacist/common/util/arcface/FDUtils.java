/*
 * Runs face detection on an image file on an RxJava io thread and delivers one Integer code to the
 * observer on the Android main thread. detect maps the outcomes in order. A missing file gives
 * IMAGE_MISSING. A detector status other than MOK gives ENGINE_ERROR. Otherwise the result is
 * FACE_OK or FACE_NONE, depending on whether any face was found.
 */
package com.belvivia.www.pharmacist.common.util.arcface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 人脸检测: checks a still image for a face off the main thread and emits one result code on the main thread.
 */
public class FDUtils {
    /** 检测到人脸 */
    public static final int FACE_OK = 0x1001;
    /** 未检测到人脸 */
    public static final int FACE_NONE = 0x1002;
    /** 图片不存在 */
    public static final int IMAGE_MISSING = 0x1004;
    /** 检测引擎出错 */
    public static final int ENGINE_ERROR = 0x1005;

    public static void checkFace(final String imagePath, Observer<Integer> observer) {
        // fromCallable runs detect only when subscribed. An exception thrown inside goes to the
        // observer's onError instead of producing a code.
        Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return detect(imagePath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static int detect(String imagePath) {
        // A null path or absent file returns before any decoding or engine work.
        if (imagePath == null || !new File(imagePath).exists()) {
            return IMAGE_MISSING;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        FaceEngine engine = new FaceEngine();
        List<FaceInfo> faces = new ArrayList<>();
        // detectFaces fills the faces list and returns a status code that is checked after the
        // engine is released.
        int code = engine.detectFaces(bitmap, faces);
        // The engine is released before the status is examined, so both return paths below have
        // already freed it.
        engine.unInit();
        if (code != FaceEngine.MOK) {
            return ENGINE_ERROR;
        }
        return faces.isEmpty() ? FACE_NONE : FACE_OK;
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), not served by any registry. The picker
// is the system one: see PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context sAppContext;
    /** The limit of the last forResult: obtainMultipleResult keeps at most this many images. */
    static int sMaxSelectNum = 9;
    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType is PictureConfig.TYPE_IMAGE (the only kind this stand-in picks). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (mFragment != null) mFragment.startActivityForResult(intent, requestCode);
        else mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked images as local file paths, read from the result Intent: its ClipData items (multiple pick,
     * at most the maxSelectNum of the last request),
     * else its data Uri, else the camera's "data" Bitmap extra (saved as a JPEG in the cache dir). A file://
     * Uri (or a bare path) gives that path; a content:// Uri is copied into the cache dir first.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && result.size() < sMaxSelectNum; i++) addUri(result, clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            addUri(result, data.getData());
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            try {
                File file = newCacheFile();
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                result.add(new LocalMedia(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        if (uri == null) return;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
            return;
        }
        try {
            File file = newCacheFile();
            InputStream in = sAppContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            in.close();
            out.close();
            result.add(new LocalMedia(file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File newCacheFile() {
        return new File(sAppContext.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
    }
}

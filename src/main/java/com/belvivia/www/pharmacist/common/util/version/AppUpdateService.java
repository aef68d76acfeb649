/*
 * Downloads an APK from a URL on a new thread, saves it in the app's external files directory and
 * then starts an install intent for it. Install happens only after a successful HTTP response
 * whose body has been copied completely. A failed status returns quietly and an exception is
 * printed; neither case reports back to the caller.
 */
package com.belvivia.www.pharmacist.common.util.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载新版本 apk, 下载完成后打开安装界面
 */
public class AppUpdateService {

    private Context mContext;

    public AppUpdateService(Context context) {
        // The application context is kept because the download thread holds this reference after
        // the calling screen may be gone.
        this.mContext = context.getApplicationContext();
    }

    public void downloadAndInstall(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every download overwrites the same fixed file name.
                File apk = new File(mContext.getExternalFilesDir(null), "update.apk");
                Request request = new Request.Builder().url(url).build();
                // The outer try-with-resources closes the response and the inner one closes the
                // streams on every path, including the early return.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        // Copies in 8 KiB chunks until read returns -1 at end of stream.
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                install(apk);
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an application
        // context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 (N) on, a file URI cannot be handed to another app, so a FileProvider
            // content URI is used. Its authority, package name plus ".fileprovider", must match a
            // provider declared in the manifest, and the read grant lets the installer open the
            // file.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}

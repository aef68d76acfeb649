/*
 * Checks one runtime permission and reports the outcome to an optional RxJava Consumer. If the
 * permission is already held, the consumer is called at once. Otherwise a PermissionFragment with
 * no UI is added to the activity. That fragment asks the system, passes the first grant result to
 * the same accept helper and then removes itself. accept is the one place that allows a null
 * consumer and catches exceptions the consumer throws.
 */
package com.belvivia.www.pharmacist.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.functions.Consumer;

/**
 * 运行时权限: 已授予直接回调 true, 否则申请后回调结果
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    /**
     * The fragment issues only one request, so its result callback does not check this code.
     */
    private static final int REQUEST_CODE = 0x42;

    public static void checkWriteStorage(FragmentActivity activity) {
        checkWriteStorage(activity, null);
    }

    public static void checkWriteStorage(FragmentActivity activity, Consumer<Boolean> consumer) {
        check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, consumer);
    }

    public static void checkCallPhone(FragmentActivity activity, Consumer<Boolean> consumer) {
        check(activity, Manifest.permission.CALL_PHONE, consumer);
    }

    private static void check(FragmentActivity activity, String permission, Consumer<Boolean> consumer) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            accept(consumer, true);
        } else {
            // 结果由一个无界面的 Fragment 接收
            PermissionFragment fragment = new PermissionFragment();
            fragment.mConsumer = consumer;
            // commitNow attaches the fragment synchronously, because Fragment.requestPermissions
            // on the next line requires an attached fragment.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
        }
    }

    /**
     * A null consumer means the caller ignores the answer. Exceptions from the consumer are
     * printed, not rethrown, so they never leave the permission callback.
     */
    private static void accept(Consumer<Boolean> consumer, boolean granted) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(granted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class PermissionFragment extends Fragment {
        Consumer<Boolean> mConsumer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The system gives an empty grantResults array when the request is interrupted, and
            // that counts as denied here. Only the first entry is read because exactly one
            // permission was requested.
            accept(mConsumer, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (getFragmentManager() != null) {
                // commitAllowingStateLoss lets the removal go through even if the activity has
                // already saved its state.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

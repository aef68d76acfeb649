/*
 * Builds the app's common dialogs: single-choice list dialogs for certificate year and practice
 * types, a photo-source sheet that opens the camera or album from a fragment or activity, and
 * CustomDialog variants with two buttons or a single acknowledgement button. Every CustomDialog
 * variant goes through the seven-argument showLRDialog, which only configures the dialog. None of
 * these helpers calls show on the CustomDialog it returns, so callers must show it.
 */
package com.belvivia.www.pharmacist.common.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.AppParams;
import com.belvivia.www.pharmacist.common.util.widget.ChoosePhotoDialog;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述:对话框的抽取
 */

public class DialogUtil {
    public interface OnDialogCreateListener{
        void onDialogCreate(SingleListDialog listDialog);
    }

    /**
     * 返回考取年份的对话框
     *
     * @param context  上下文
     * @param listener 对话框选中后的回调
     */
    public static SingleListDialog getYearListDialog(Context context, SingleListDialog.OnItemSelectedListener listener) {
        // Builds 100 entries counting back from the current year, each holding the loop index and
        // the year as text; e.g. in year Y, index 0 is Y and index 99 is Y-99.
        List<TagBean> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        for (int i = 0; i < 100; i++) {
            years.add(new TagBean(String.valueOf(i), String.valueOf(year - i)));
        }
        return listDialog(context, "考取年份", years, listener);

    }

    /**
     * 描述：执业证书类型...
     *
     * @param context  上下文 ...
     * @param listener  类型选择监听...
     */
    public static SingleListDialog getZYZsTypeListDialog(Context context,
                                                         SingleListDialog.OnItemSelectedListener listener) {
        // The item list comes from AppParams and may be null; listDialog turns null into an empty
        // list.
        return listDialog(context, "证书类型", AppParams.getZyZsLx(), listener);

    }
    /**
     * 描述：执业类型...
     *
     * @param context  上下文 ...
     * @param listener  类型选择监听...
     */
    public static SingleListDialog getZYTypeListDialog(Context context,
                                                       SingleListDialog.OnItemSelectedListener listener) {
        return listDialog(context, "执业类型", AppParams.getZyLx(), listener);

    }

    private static SingleListDialog listDialog(Context context, String title, List<TagBean> items, SingleListDialog.OnItemSelectedListener listener) {
        // A null list becomes an empty one, so SingleListDialog is never constructed with null
        // items.
        if (null == items) {
            items = new ArrayList<>();
        }
        return new SingleListDialog(context, title, items, listener);
    }


    /**
     * 描述：拍照，相册选择图片...
     *
     * @param activity 相机context ...
     * @param fragment  相机fragmnet ...
     */
    public static void showCameraAction(final AppCompatActivity activity, final Fragment fragment) {
        final ChoosePhotoDialog sheetDialog = new ChoosePhotoDialog(activity);
        sheetDialog.setListener(new ChoosePhotoDialog.onClick() {
            @Override
            public void onCamera() {
                // A non-null fragment takes precedence; activity is used only when fragment is
                // null.
                if (fragment != null) {
                    PicSelectUtil.goToCamera(fragment);
                } else {
                    PicSelectUtil.goToCamera(activity);
                }
                sheetDialog.dismiss();
            }

            @Override
            public void onAlbum() {
                if (fragment != null) {
                    //相册...
                    PicSelectUtil.gotoSelector(fragment, 1);
                } else {
                    PicSelectUtil.gotoSelector(activity, 1);
                }
                sheetDialog.dismiss();
            }
        });
        sheetDialog.show();

    }

    /**
     * 显示自定义的dialog
     *
     * @param context          上下文
     * @param title            标题
     * @param content          内容
     * @param cancelClickListener 取消点击监听
     * @param confirmClickListener 确认点击监听
     */
    public static CustomDialog showLRDialog(Context context, String title, String content, CustomDialog.OnCustomClickListener cancelClickListener, CustomDialog.OnCustomClickListener confirmClickListener) {
        // Uses fixed cancel and confirm labels and forwards both listeners.
        return showLRDialog(context, title, content, "取消", "确定", cancelClickListener, confirmClickListener);
    }

    /**
     * 显示一个按钮的dialog
     *
     * @param context   上下文
     * @param title     标题
     * @param content   内容
     * @param clickListener 确定点击监听
     */
    public static CustomDialog showSingleBtnDialog(Context context, String title, String content, CustomDialog.OnCustomClickListener clickListener) {
        // Passes an empty cancel label and a null cancel listener, then hides the cancel button
        // and disables back-press and outside-touch dismissal, so the dialog cannot be closed
        // those ways.
        CustomDialog dialog = showLRDialog(context, title, content, "", "我知道了", null, clickListener);
        dialog.setCancelVisible(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 描述：一个按钮，文字长度较长...
     *
     */
    public static CustomDialog showLongSingleBtnDialog(Context context, String title, String content, CustomDialog.OnCustomClickListener clickListener) {
        // Unlike showSingleBtnDialog, this variant leaves cancelability unchanged and restyles the
        // content as smaller grey start-aligned text for long messages.
        CustomDialog dialog = showLRDialog(context, title, content, "", "我知道了", null, clickListener);
        // The params carry a 1 by 1 size and vertical margins of 17dp above and 15dp below,
        // converted to pixels with DensityUtil, and are passed to setConfirmLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, 1);
        params.setMargins(0, DensityUtil.dip2px(context, 17), 0, DensityUtil.dip2px(context, 15));
        // setContentTextColor receives a color resource id, not a resolved color value.
        dialog.setContentTextColor(R.color.color_66).
                setContentTextSize(14).setContentGravity(Gravity.START)
                .setCancelVisible(false)
                .setConfirmLayout(params);
        return dialog;
    }

    /**
     * 显示自定义的dialog
     *
     * @param context          上下文
     * @param title            标题
     * @param content          内容
     * @param cancelText          取消显示的文案
     * @param confirmText          确认显示的文案
     * @param cancelClickListener 取消点击监听
     * @param confirmClickListener 确认点击监听
     */
    public static CustomDialog showLRDialog(Context context, String title, String content, String cancelText,
                                            String confirmText, CustomDialog.OnCustomClickListener cancelClickListener, CustomDialog.OnCustomClickListener confirmClickListener) {
        CustomDialog dialog = new CustomDialog(context);
        // Each setter returns the dialog, which allows this chain. Listeners may be null, as the
        // single-button variants pass for cancel.
        dialog.setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setCancelClickListener(cancelClickListener)
                .setConfirmClickListener(confirmClickListener);
        return dialog;
    }

}

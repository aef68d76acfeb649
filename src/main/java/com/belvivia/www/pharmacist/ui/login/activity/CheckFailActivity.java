/*
 * Lets the user take or pick a new portrait after a failed check, runs a face check on it, and
 * hands the image path back only when the check passes. The retry button opens a camera or album
 * dialog. The picked image arrives in onActivityResult, which stores its path in imagePath and
 * then calls checkFace, which reads that field. On a passing code the path goes back in the result
 * Intent under RESULT_EXTRA and the screen closes. On a failing code the screen stays open for
 * another try.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.arcface.FDUtils;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 认证失败界面，重新上传头像的界面
 */
public class CheckFailActivity extends BaseActivity {
    public final static int REQUEST_CODE = 0x000b;
    /**
     * Key under which the accepted image path is put into the result Intent.
     */
    public final static String RESULT_EXTRA = "imgPath";
    @BindView(R.id.btn_again)
    Button mBtnAgain;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
/**
 * Path of the latest picked image; it is set in onActivityResult before checkFace reads it and
 * sends it back.
 */
String  imagePath;
    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckFailActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.login_regist_check_fail_activity;
    }

    @Override
    protected void init() {
        mBtnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user take or pick a new photo; only a result with request code
                // PictureConfig.CHOOSE_REQUEST is handled below.
                DialogUtil.showCameraAction(CheckFailActivity.this,  null);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result code other than RESULT_OK, is ignored and imagePath is
        // left unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; the compressed file is preferred when
                    // the picker reports one, otherwise the original path.
                    LocalMedia media = localMediaList.get(0);
                    if (media.isCompressed()) {
                        imagePath = media.getCompressPath();
                    } else {
                        imagePath = media.getPath();
                    }
                    checkFace();
                    break;
            }
        }
    }


    private void checkFace() {
        // The progress dialog is tied to this activity; onNext receives the check's integer result
        // code.
        FDUtils.checkFace(imagePath, new ProgressDialogSubscriber<Integer>(this){
            @Override
            public void onNext(Integer result) {
                // The first group of codes accepts the image: it returns the path with RESULT_OK
                // and closes. The second group shows an error toast and keeps the screen open. Any
                // other code does nothing.
                switch (result) {
                    // face check passed
                    case 4097:
                    case 4104:
                        Intent rIntent = new Intent();
                        rIntent.putExtra(RESULT_EXTRA, imagePath);
                        CheckFailActivity.this.setResult(RESULT_OK, rIntent);
                        CheckFailActivity.this.finish();
                        break;
                    // face check failed
                    case 4098:
                    case 4100:
                    case 4101:
                        RxToast.error("验证失败");
                }
            }
        });
    }
}

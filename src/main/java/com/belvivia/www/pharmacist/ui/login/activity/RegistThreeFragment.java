/*
 * Final registration step: the user supplies a photo, it is checked for a face, and once accepted
 * it is shown and the register button sends its path to the host through
 * RegistListener.onComplete. A picked picture arrives in onActivityResult under CHOOSE_REQUEST and
 * goes to checkFace. Codes 4097 and 4104 accept it, while 4098, 4100 and 4101 open
 * CheckFailActivity, whose returned path is accepted directly. imagePath is the state shared by
 * these paths and onClick, and it is set just before each call to success, which loads it.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.arcface.FDUtils;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.login.RegistListener;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RegistThreeFragment extends BaseFragment {

    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.tv_label_one)
    TextView mTvLabelOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.view_two)
    View mViewTwo;
    @BindView(R.id.tv_label_two)
    TextView mTvLabelTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_label_three)
    TextView mTvLabelThree;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.btn_start_check)
    Button mBtnStartCheck;
    @BindView(R.id.btn_regist)
    Button mBtnRegist;

    // 本地路径
    private String imagePath;

    /**
     * Null unless the attaching context implements RegistListener.
     */
    RegistListener mRegistListener;

    @Override
    protected int setLayoutId() {
        return R.layout.login_regist_three_activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegistListener) {
            mRegistListener = (RegistListener) context;
        }
    }

    @Override
    protected void init() {
        // 设置页面指示各项被点亮
        LoginUtil.setSelect(true, mTvOne, mTvLabelOne, mViewOne, mTvTwo, mTvLabelTwo, mViewTwo, mTvThree, mTvLabelThree);

        mTvNotice.setText(Html.fromHtml(getString(R.string.login_register_tips)));
        // Enabled only by success, so register cannot be tapped before some imagePath has been
        // accepted.
        mBtnRegist.setEnabled(false);
    }

    @OnClick({R.id.tv_notice, R.id.btn_start_check, R.id.btn_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notice:
                LoginUtil.goToRegisterAgreement(getContext());
                break;

            case R.id.btn_start_check:
                DialogUtil.showCameraAction((AppCompatActivity) getActivity(), this);
                break;

            case R.id.btn_regist:
                // 提交注册表单数据
                if (mRegistListener == null) return;
                // Passes the last accepted imagePath.
                mRegistListener.onComplete(imagePath);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which keeps the previous imagePath and button
        // state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The picture-selection result. Only the first entry is used, and its
                // compressed path is preferred when compression was applied.
                case PictureConfig.CHOOSE_REQUEST: // 图片选择返回
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0); // 获取选择的图片
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }

                    // The chosen path becomes imagePath only if checkFace accepts it.
                    checkFace(path);
                    break;
                // The new photo path from CheckFailActivity is accepted without a second face
                // check.
                case CheckFailActivity.REQUEST_CODE:
                    // 人脸失败后再次拍照返回
                    imagePath = data.getStringExtra(CheckFailActivity.RESULT_EXTRA);
                    success();
                    break;
            }
        }
    }


    /**
     * 检查是否检测到人脸
     */
    private void checkFace(final String path) {
        // FDUtils reports a result code to onNext while a progress dialog is shown.
        FDUtils.checkFace(path, new ProgressDialogSubscriber<Integer>(getActivity()) {

            @Override
            public void onNext(Integer errorCode) {
                switch (errorCode) {
                    // These two codes accept the photo as it is.
                    case 4097:
                    case 4104:
                        imagePath = path;
                        success();
                        break;
                    // These codes send the user to CheckFailActivity; its result comes back under
                    // REQUEST_CODE.
                    case 4098:
                    case 4100:
                    case 4101:
                        startActivityForResult(new Intent(getActivity(), CheckFailActivity.class), CheckFailActivity.REQUEST_CODE);
                        break;
                    // Any other code changes nothing and shows no message.
                    default:
                        break;
                }
            }
        });
    }

    private void success() {
        // Glide ties the load to this fragment's lifecycle, and the register button unlocks once
        // the preview is requested.
        Glide.with(this).load(imagePath).into(mIvHead);
        mBtnRegist.setEnabled(true);
    }
}

/*
 * Edits the signed-in user's profile, starting from GlobalParams.sUser in init(). Picker dialogs,
 * the address dialog and the head-picture flow change the views and the fields mSex, mCity and
 * mImgPath. saveEdit compares them with the user: with no change it only finishes, and otherwise
 * it validates two fields and sends LoginModel.editUserInfo. On success the returned EditBean is
 * copied into the shared user, stored with GlobalParams.setUserInfo, and "LOGIN_SUCCESS" is posted
 * on RxBus. A picked head image goes from onActivityResult to checkFace, then either to success()
 * or to CheckFailActivity, whose result comes back through onActivityResult.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.EditBean;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.bean.UserBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.AddressDialogUtil;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.common.util.KeyboardUtils;
import com.belvivia.www.pharmacist.common.util.SingleListDialog;
import com.belvivia.www.pharmacist.common.util.arcface.FDUtils;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.data.http.LoginModel;
import com.belvivia.www.pharmacist.data.local.AddressData;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.login.activity.CheckFailActivity;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class EditInfoActivity extends BaseActivity {
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.cb_man)
    RadioButton mCbMan;
    @BindView(R.id.cb_woman)
    RadioButton mCbWoman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_zs_number)
    EditText mTvZsNumber;
    @BindView(R.id.tv_zs_type)
    TextView mTvZsType;
    @BindView(R.id.tv_zy_type)
    TextView mTvZyType;
    @BindView(R.id.tv_zyfw)
    EditText mTvZyfw;
    @BindView(R.id.tv_zydq)
    TextView mTvZydq;


    private String mSex;
    /**
     * mCity begins as the user's city and changes only when an address is picked. mImgPath stays
     * null until a picture is accepted.
     */
    private String mCity, mImgPath;
    /**
     * Each dialog is built on its first use and then reused for the rest of the activity's life.
     */
    private SingleListDialog mYearDialog, mZYTypeDialog, mZsTypeDialog;
    CommonModel<ActivityEvent> mCommonModel;
    LoginModel<ActivityEvent> mLoginModel;

    /**
     * The same object as GlobalParams.sUser, so the setters in saveEdit's onNext change the shared
     * user directly.
     */
    UserBean.User user;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void init() {
        setTitle("编辑信息");
        mTvBtn.setText("保存");
        AndroidBug5497Workaround.assistActivity(this);
        mCommonModel = new CommonModel<>(this);
        mLoginModel = new LoginModel<>(this);
        // init() dereferences user at once, so a signed-in user must exist before this screen
        // opens.
        user = GlobalParams.sUser;

        ImageLoader.loadHeadCircle(Glide.with(this), user.getFaceImg(), mImgHead);
        mTvName.setText(user.getUser_Name());
        // Any sex value other than "1", none included, checks the woman button and counts as "0".
        // Only mCbMan has a listener: checked gives "1", unchecked gives "0".
        mSex = Constant.SEX_MAN.equals(user.getUser_Sex()) ? Constant.SEX_MAN : Constant.SEX_GIRL;
        mCbMan.setChecked(Constant.SEX_MAN.equals(user.getUser_Sex()));
        mCbWoman.setChecked(!Constant.SEX_MAN.equals(user.getUser_Sex()));
        mTvPhone.setText(user.getPhone());

        mTvYear.setText(user.getZzdate());
        mTvZsNumber.setText(user.getZznumber());
        mTvZsType.setText(user.getZztype());
        mTvZyType.setText(user.getZylx());
        mTvZyfw.setText(user.getZyfw());
        // The three parts are joined with no separator, each after CommonUtil.replaceNull.
        mTvZydq.setText(String.format("%s%s%s",
                CommonUtil.replaceNull(user.getProvince()),
                CommonUtil.replaceNull(user.getCity()),
                CommonUtil.replaceNull(user.getArea())));
        // Starting from the user's own city lets TextUtils.equals in saveEdit see no change when
        // no address is picked.
        mCity = user.getCity();
        // The listener is attached after both setChecked calls, so the initial state doesn't fire
        // it.
        mCbMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mSex = isChecked ? Constant.SEX_MAN : Constant.SEX_GIRL;
            }
        });
    }

    @OnClick({R.id.tv_btn, R.id.tv_year, R.id.tv_zs_type, R.id.tv_zy_type, R.id.tv_zydq, R.id.ll_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                saveEdit();
                break;
            case R.id.ll_head:
                //获取头像
                DialogUtil.showCameraAction(this, null);
                break;
            case R.id.tv_year:
                if (null == mYearDialog) {
                    mYearDialog = DialogUtil.getYearListDialog(this, new SingleListDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(TagBean tagBean, int position) {
                            mTvYear.setText(tagBean.tag);
                        }
                    });
                }
                mYearDialog.show();
                break;
            case R.id.tv_zs_type:
                //选择注册类型
                showZyZsTypeDialog();
                break;
            case R.id.tv_zy_type:
                showZyTypeDialog();
                break;
            case R.id.tv_zydq:
                //执业地区
                KeyboardUtils.hideSoftInput(this);
                new AddressDialogUtil(EditInfoActivity.this, new AddressDialogUtil.OnAddressSelectedListener() {
                    @Override
                    public void onAddress(AddressData.Province province, AddressData.City city, AddressData.County county) {
                        mTvZydq.setText(String.format("%s%s%s", province.getAreaName(), city.getAreaName(), county.getAreaName()));
                        // Only the city name is kept for saving; the province and county are only
                        // shown in the text.
                        mCity = city.getAreaName();
                    }
                });
                break;
        }
    }

    /**
     * 保存信息
     */
    private void saveEdit() {
        // Values are trimmed before comparing, so added spaces alone don't count as a change.
        String year = mTvYear.getText().toString().trim();
        String zsNumber = mTvZsNumber.getText().toString().trim();
        String zsType = mTvZsType.getText().toString().trim();
        String zyType = mTvZyType.getText().toString().trim();
        String zyfw = mTvZyfw.getText().toString().trim();

        // Example: if only the year differs, the first test fails and the code goes on to
        // validation. A null stored value never equals a trimmed string, so it always counts as
        // changed.
        if (year.equals(user.getZzdate()) && zsNumber.equals(user.getZznumber())
                && zsType.equals(user.getZztype()) && zyType.equals(user.getZylx()) &&
                zyfw.equals(user.getZyfw()) && mSex.equals(user.getUser_Sex()) && TextUtils.isEmpty(mImgPath)
                && TextUtils.equals(mCity, user.getCity())) {
            finish();
            return;
        }
        // Validation runs only after the no-change check, so an untouched form with an empty field
        // just finishes without a warning.
        if (TextUtils.isEmpty(zsNumber)) {
            RxToast.normal("证书编码不能为空");
            return;
        }
        if (TextUtils.isEmpty(zyfw)) {
            RxToast.normal("执业范围不能为空");
            return;
        }
        // mImgPath stays null unless a picture picked in this session passed the face check.
        mLoginModel.editUserInfo(mImgPath, mSex, year, zsNumber, zsType, zyType, zyfw, mCity,
                new ProgressDialogSubscriber<EditBean>(EditInfoActivity.this) {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onNext(EditBean editBean) {
                        RxToast.normal("保存成功");
                        // A reply without a face image keeps the current one.
                        if (!TextUtils.isEmpty(editBean.getFaceImg())) {
                            user.setFaceImg(editBean.getFaceImg());
                        }
                        user.setUser_Sex(editBean.getSex());
                        user.setZzdate(editBean.getZzdate());
                        user.setZznumber(editBean.getZznumber());
                        user.setZztype(editBean.getZztype());
                        user.setZylx(editBean.getZylx());
                        user.setZyfw(editBean.getZyfw());
                        user.setZycity(editBean.getZycity());
                        // The updated user is stored, and RxBus subscribers of "LOGIN_SUCCESS"
                        // receive true.
                        GlobalParams.setUserInfo(user);
                        RxBus.get().post("LOGIN_SUCCESS", true);
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //相册回调
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Only the first selected image is used, and the list must hold at least one.
                LocalMedia localMedia = images.get(0);
                // The compressed copy is preferred when the picker produced one.
                checkFace(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                break;
            // The photo returned by CheckFailActivity replaces the picked path.
            case CheckFailActivity.REQUEST_CODE:
                //人脸比对失败返回
                mImgPath = data.getStringExtra(CheckFailActivity.RESULT_EXTRA);
                // The returned photo is shown at once, without a new face check.
                success();
                break;
        }
    }


    /**
     * Runs face detection on the picked image. Codes 4097 and 4104 keep it in mImgPath and show it
     * as the new head picture, while 4098, 4100 and 4101 open CheckFailActivity. Any other code
     * leaves the head view and mImgPath unchanged.
     */
    private void checkFace(final String path) {
        FDUtils.checkFace(path, new ProgressDialogSubscriber<Integer>(this) {
            @Override
            public void onNext(Integer integer) {
                switch (integer) {
                    case 4097:
                    case 4104:
                        mImgPath = path;
                        success();
                        break;
                    case 4098:
                    case 4100:
                    case 4101:
                        // face check failed, let the user retry
                        startActivityForResult(new Intent(EditInfoActivity.this, CheckFailActivity.class), CheckFailActivity.REQUEST_CODE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Draws whatever mImgPath currently holds as the round head picture; it is called after
     * mImgPath is set from checkFace or from the CheckFailActivity result.
     */
    private void success() {
        ImageLoader.loadLocalHeadCircle(Glide.with(EditInfoActivity.this), mImgPath, mImgHead);
    }

    /**
     * 注册证书
     */
    private void showZyZsTypeDialog() {
        // Same build-once-and-reuse pattern as the year dialog; a selection only changes the text
        // that saveEdit reads later.
        if (null == mZsTypeDialog) {
            mZsTypeDialog = DialogUtil.getZYZsTypeListDialog(this, new SingleListDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(TagBean tagBean, int position) {
                    mTvZsType.setText(tagBean.tag);
                }
            });
        }
        mZsTypeDialog.show();
    }

    private void showZyTypeDialog() {
        // The chosen tag becomes mTvZyType's text, which saveEdit compares with user.getZylx().
        if (null == mZYTypeDialog) {
            mZYTypeDialog = DialogUtil.getZYTypeListDialog(this, new SingleListDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(TagBean tagBean, int position) {
                    mTvZyType.setText(tagBean.tag);
                }
            });
        }
        mZYTypeDialog.show();
    }
}

/*
 * Shows the signed-in user's basic profile, read from GlobalParams.sUser, with an edit button in
 * the title bar. init sets up the title and button and asks CommonModel to fetch the practice and
 * certificate type lists. onResume fills every field again from the global user each time the
 * screen comes back, so changes made on EditInfoActivity appear on return. The edit button is
 * wired to onViewClicked through ButterKnife's @OnClick.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.UserBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 基本信息界面
 */
public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_zs_number)
    TextView mTvZsNumber;
    @BindView(R.id.tv_zs_type)
    TextView mTvZsType;
    @BindView(R.id.tv_zy_type)
    TextView mTvZyType;
    @BindView(R.id.tv_zyfw)
    TextView mTvZyfw;
    @BindView(R.id.tv_zydq)
    TextView mTvZydq;

    @BindView(R.id.tv_btn)
    TextView mtvRight;


    /**
     * Created in init and used there to start the two type-list requests.
     */
    CommonModel<ActivityEvent> mCommonModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_self_info;
    }


    @Override
    protected void init() {
        setTitle("基本信息");
        // The right-hand title button is reused as the edit entry point.
        mtvRight.setText("编辑");
        mCommonModel = new CommonModel<>(this);
        mCommonModel.getZylx();//获取执业类型
        mCommonModel.getZyZslx();//证书类型
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The user is read on every resume rather than once in init, so the screen shows the
        // latest global state; the region line joins province, city and area with single spaces,
        // so "A", "B" and "C" give "A B C".
        UserBean.User user = GlobalParams.sUser;
        ImageLoader.loadHeadCircle(Glide.with(this), user.getFaceImg(), mIvHead);
        mTvName.setText(user.getUser_Name());
        // Only a value equal to Constant.SEX_MAN shows "男"; any other value, including null, shows
        // "女".
        mTvSex.setText(Constant.SEX_MAN.equals(user.getUser_Sex()) ? "男" : "女");
        mTvPhone.setText(user.getPhone());
        mTvYear.setText(user.getZzdate());
        mTvZsNumber.setText(user.getZznumber());
        mTvZsType.setText(user.getZztype());
        mTvZyType.setText(user.getZylx());
        mTvZyfw.setText(user.getZyfw());

        //执业地区
        mTvZydq.setText(String.format("%s %s %s",
                CommonUtil.replaceNull(user.getProvince()),
                CommonUtil.replaceNull(user.getCity()),
                CommonUtil.replaceNull(user.getArea())));
    }

    /**
     * Bound to tv_btn, the same view as mtvRight.
     */
    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        //编辑界面
        startActivity(new Intent(this, EditInfoActivity.class));
    }
}

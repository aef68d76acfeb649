/*
 * Shows the signed-in user's profile header and routes taps on the menu entries to other screens.
 * initHeader fills the header from GlobalParams when logged in, or shows login prompts and a
 * default avatar otherwise. init calls initHeader once, and loginOut calls it again whenever a
 * LOGIN_OUT, LOGIN_SUCCESS or EXAM_REFRESH_STATUS bus event arrives. Every bound click goes to
 * onViewClicked, which switches on the view id, puts most entries behind AuthUtil.checkLogin and
 * then starts an activity or a web page.
 */
package com.belvivia.www.pharmacist.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.UserBean;
import com.belvivia.www.pharmacist.common.AuthUtil;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.common.util.PermissionUtils;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.job.JobManagerActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.mine.InvoiceListActivity;
import com.belvivia.www.pharmacist.ui.mine.MyInfoActivity;
import com.belvivia.www.pharmacist.ui.mine.SettingActivity;
import com.belvivia.www.pharmacist.ui.question.MyQuestionAnswerActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import io.reactivex.functions.Consumer;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {

    /**
     * MineFragment_ViewBinding assigns these fields and sets them back to null in unbind, so they
     * are only usable between binding and unbinding.
     */
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.img_head)
    ImageView mImgHead;

    @BindView(R.id.tv_job_manager)
    TextView mTvJobManager;
    @BindView(R.id.tv_job_arrow)
    TextView mTvJobArrow;
    @BindView(R.id.llt_job)
    LinearLayout llt_job;

    @BindView(R.id.img_vip_logo)
    ImageView mVipLogo;
    /**
     * The binding looks up every bound id as a required view, so this layout must contain all of
     * them.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        initHeader();

    }

    /**
     * Each branch sets the text, badge visibility, avatar and name click listener, overwriting
     * what the other branch set, so the method can run again whenever the login state changes.
     */
    private void initHeader(){
        if(GlobalParams.isLogin()){
            UserBean.User user = GlobalParams.sUser;
            mTvUser.setText(user.getUser_Name());
            // Province, city and area are each passed through CommonUtil.replaceNull and then
            // joined with single spaces; for example "A", "B", "C" gives "A B C".
            mTvAddress.setText(String.format("%s %s %s", CommonUtil.replaceNull(user.getProvince()), CommonUtil.replaceNull(user.getCity()), CommonUtil.replaceNull(user.getArea())));

            // sVipStatus is read afresh on every call, so an EXAM_REFRESH_STATUS event that
            // reaches loginOut updates the badge.
            mVipLogo.setVisibility(GlobalParams.sVipStatus.isVip() ? View.VISIBLE: View.GONE);//会员标识

            ImageLoader.loadHeadCircle(Glide.with(this), user.getFaceImg(), mImgHead);
            // This listener replaces the login-opening one from the other branch; without it, a
            // user who logged in while the fragment stayed alive would still be sent to
            // LoginActivity when tapping the name.
            mTvUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });
        }else{
            mTvUser.setText("登录/注册");
            mTvAddress.setText("登录/注册后使用更多功能");

            mVipLogo.setVisibility(View.GONE);

            // The default drawable replaces any user picture loaded before a logout.
            ImageLoader.loadHeadCircle(Glide.with(this), R.drawable.ic_header, mImgHead);

            mTvUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }
    }
    /**
     * These are the ten ids the binding class routes here; each case handles one of them.
     */
    @OnClick({R.id.img_head, R.id.tv_curriculum_vitae,R.id.tv_archives, R.id.tv_certificate, R.id.tv_invoice,  R.id.ll_customer_service, R.id.tv_help, R.id.tv_consultation, R.id.llt_job,R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_consultation://我的咨询
                // When checkLogin returns true, the tap ends here and no screen opens. The same
                // guard comes before every entry except customer service, help and settings.
                if(AuthUtil.checkLogin(getActivity())){
                    return;

                }
                MyQuestionAnswerActivity.start(getActivity());
                break;
            case R.id.llt_job://发布的岗位列表
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                JobManagerActivity.start(getActivity());
                break;
            case R.id.tv_invoice://发票
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                InvoiceListActivity.start(getActivity());
                break;
            case R.id.tv_certificate://证件
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                // Unlike the other web entries, this one passes a literal path instead of a
                // Constant value to commonParamsUrl.
                WebActivity.start(getActivity(), BaseModel.commonParamsUrl("/app/certificate"),"",false);
                break;
            case R.id.tv_archives://档案
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                WebActivity.start(getContext(),BaseModel.commonParamsUrl(Constant.H5_MINE_ARCHIVES),"",false);
                break;
            case R.id.tv_curriculum_vitae://简历
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                break;
            case R.id.ll_customer_service://客服
                WebActivity.start(getActivity(), BaseModel.commonParamsUrl(Constant.H5_CUSTOMER_SERVICE),"",false);
                break;
            case R.id.tv_help:
                WebActivity.start(getActivity(),BaseModel.commonParamsUrl(Constant.H5_HELP),"",false);
                break;
            case R.id.tv_setting:
                SettingActivity.start(getActivity());
                break;
            case R.id.img_head: //头像
                if(AuthUtil.checkLogin(getActivity())){
                    return;
                }
                // This entry uses an explicit Intent, where most entries use a static start
                // helper.
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;

        }
    }


    /**
     * Shows a two-button dialog with the number. The right button requests the call permission
     * through PermissionUtils and dismisses the dialog.
     */
    private void showCallDialog() {
        DialogUtil.showLRDialog(getActivity(), "", "0000-12345678", "取消", "呼叫", null, new CustomDialog.OnCustomClickListener() {
            @Override
            public void onClick(CustomDialog dialog) {
                //检查权限
                PermissionUtils.checkCallPhone(getActivity(), new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // ACTION_CALL dials without a confirmation screen and needs the call
                            // permission, so it runs only when the check reports granted.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "0000-12345678"));
                            startActivity(intent);
                        }
                    }
                });
                // The dialog is dismissed right after the check is requested, whatever the check's
                // outcome.
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The tags are delivered on the main thread because initHeader touches views. The Boolean
     * payload is ignored, since the state is read from GlobalParams (EXAM_REFRESH_STATUS: the VIP
     * status was stored anew, e.g. after a payment).
     */
    @Subscribe(tags = {@Tag("LOGIN_OUT"),@Tag("LOGIN_SUCCESS"),@Tag("EXAM_REFRESH_STATUS")}, thread = EventThread.MAIN_THREAD)
    public void loginOut(Boolean b){
        //登录状态有变化 重新刷新Header
        initHeader();
    }
}

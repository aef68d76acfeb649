/*
 * Shows the membership page. A web view loads the open-membership page with the common URL
 * parameters, and the title and main button wording depend on whether the user is already a
 * member. Members also see a right-hand button that opens the membership history page in
 * WebActivity. The main button opens OpenVipOrderConfirmActivity to place the order.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;

public class OpenVipActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebViewProgress mWebView;
    @BindView(R.id.tv_btn)
    TextView mTvRight;
    @BindView(R.id.btn_open)
    TextView mBtnOpen;


    String mAction ;
    /**
     * A plain start with no extras. Everything shown comes from global state and the page URL.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,OpenVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void init() {
        // Read once in init, so the texts do not change if membership status changes while this
        // screen is open.
        if(GlobalParams.sVipStatus.isVip()){
            setTitle("续费会员");
            mBtnOpen.setText("立即续费");
            mTvRight.setVisibility(View.VISIBLE);
        }else{
            setTitle("会员权益");
            mBtnOpen.setText("开通会员");
            mTvRight.setVisibility(View.GONE);
        }
        mAction = Constant.H5_OPEN_VIP;
       mWebView.loadUrl(BaseModel.commonParamsUrl(mAction));
    }

    @OnClick({R.id.btn_open, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                /*
                详情
                 */
                WebActivity.start(this, BaseModel.commonParamsUrl(Constant.H5_VIP_HISTORY), "", false);
                break;
            case R.id.btn_open:
                /*
                立即开通
                */
                Intent intent = new Intent(this, OpenVipOrderConfirmActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy. The teardown is skipped if the field
        // was never bound.
        if(mWebView!=null){
            mWebView.destroyWebView();
        }
        super.onDestroy();
    }
}

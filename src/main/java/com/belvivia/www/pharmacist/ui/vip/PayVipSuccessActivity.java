/*
 * Shows the receipt for a paid VIP order and offers two ways back to MainActivity. start passes
 * the order in the intent under "orderBean", and init reads it back from that same key to fill in
 * the order number, product, amount and payment time, so the two must stay in step.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.InvoiceBean;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class PayVipSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_order_nub)
    TextView mTvOrderNub;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;

    public static void start(Context context, InvoiceBean bean) {
        Intent intent = new Intent(context, PayVipSuccessActivity.class);
        intent.putExtra("orderBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The extra must be present, since init reads the order's fields without a check.
        InvoiceBean orderBean = (InvoiceBean) getIntent().getSerializableExtra("orderBean");
        mTvOrderNub.setText(orderBean.getOrder_ID());
        mTvName.setText(orderBean.getProduct_Name());
        mTvPayment.setText(String.format("¥%s", orderBean.getOrder_Together()));
        // Falls back to the order date when the pay date is null or empty.
        String payTime = TextUtils.isEmpty(orderBean.getPay_Date()) ? orderBean.getOrder_Date() : orderBean.getPay_Date();
        mTvPayTime.setText(payTime);
    }

    @OnClick({R.id.btn_back_home, R.id.btn_go_learn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                // Passes 0 for the home button and 1 for the learn button; this screen does not
                // finish itself here.
                MainActivity.start(this,0);
                break;
            case R.id.btn_go_learn:
                MainActivity.start(this,1);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.pay_vip_success;
    }

}

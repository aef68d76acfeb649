/*
 * Shows the user's membership-fee receipts as a vertical list. init wires the RecyclerView to an
 * adapter over mInfoBeans and then calls getData, which asks OpenVipModel for the invoices behind
 * a progress-dialog subscriber. A reply with rows switches the status view to content and
 * refreshes the adapter. An empty reply or an error shows the empty state instead. Each row is
 * filled from one InvoiceBean, picking personal or company details and a shipping status.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.InvoiceBean;
import com.belvivia.www.pharmacist.bean.InvoiceList;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.adapter.BaseRecyclerAdapter;
import com.belvivia.www.pharmacist.common.adapter.SmartViewHolder;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.date.DateUtil;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.SpacesItemDecoration;
import com.belvivia.www.pharmacist.data.http.OpenVipModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

/*
 *
 * 发票列表
 * */
public class InvoiceListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiView)
    MultipleStatusView mStatusView;

    //Adapter
    private BaseRecyclerAdapter<InvoiceBean> mAdapter;
    /**
     * Backing list handed to the adapter when it is built; it starts empty, so no rows show until
     * getData delivers them.
     */
    private ArrayList<InvoiceBean> mInfoBeans = new ArrayList<>();

    //网络请求
    OpenVipModel<ActivityEvent> mModel;

    /**
     * Opens this screen from any Context and passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void init() {

        setTitle("会费收据");
        // Must exist before getData is called at the end of init, since getData goes through it.
        mModel = new OpenVipModel<>(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(this, 12));
        // Assigned to mAdapter inline so the onNext callback in getData can refresh it.
        mRecyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<InvoiceBean>(mInfoBeans, R.layout.item_invoice) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, InvoiceBean info, int position) {

                holder.text(R.id.tv_title, info.getPro_name());
                TextView tv_pay_type = holder.itemView.findViewById(R.id.tv_pay_type);
                TextView tv_nub = holder.itemView.findViewById(R.id.tv_nub);
                // Personal invoices get a fixed label and hide the tax-number view; every other
                // type shows the unit name and sets the tax number visible again, which is needed
                // because row views are reused.
                if (info.getInvoice_type() == Constant.INVOICE_PERSONAL) {
                    tv_pay_type.setText("个人");
                    tv_nub.setVisibility(View.GONE);
                } else {
                    tv_pay_type.setText(info.getUnit_name());
                    tv_nub.setText(info.getTax_number());
                    tv_nub.setVisibility(View.VISIBLE);
                }

                holder.text(R.id.tv_payment, "¥ " + info.getOrder_Together());
                // Falls back to the order date when the pay date is null or empty; for example, an
                // empty pay date shows the order date instead.
                holder.text(R.id.tv_time, DateUtil.dateConvert(TextUtils.isEmpty(info.getPay_Date()) ? info.getOrder_Date() : info.getPay_Date()));

                TextView tv_order_nub = holder.itemView.findViewById(R.id.tv_order_nub);
                View llt_wl = holder.itemView.findViewById(R.id.llt_wl);

                String status = "";//状态
                // Yellow is kept for shipped rows and for any status not matched below.
                int textColor = R.color.yellow;
                // A value other than "0", "1" or "2" leaves the status text empty and does not
                // touch the logistics row's visibility.
                switch (info.getDelivery_status()) {
                    case "0":
                        textColor = R.color.color_66;
                        status = "未寄出";

                        //物流
                        llt_wl.setVisibility(View.GONE);
                        break;
                    case "1":
                    case "2":
                        status = "已寄出";

                        //物流
                        llt_wl.setVisibility(View.VISIBLE);
                        // Tracking number comes first, then the carrier in brackets; number "123"
                        // with company "Post" gives "123(Post)".
                        tv_order_nub.setText(String.format("%s(%s)", info.getLogistics_number(), info.getLogistics_company()));
                        break;
                }


                TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
                tvStatus.setText(status);
                CommonUtil.setTextColor(tvStatus, textColor);

            }
        });

        getData();
    }

    /**
     * 获取发票
     */
    public void getData() {
        mModel.queryInvoice(new ProgressDialogSubscriber<InvoiceList>(this) {
            @Override
            public void onNext(InvoiceList infoList) {
                // An empty body shows the empty state and leaves the adapter's current rows as
                // they were.
                if (infoList.getBody().size() == 0) {
                    showEmpty();
                } else {
                    mStatusView.showContent();
                    mAdapter.refresh(infoList.getBody());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first, then the same empty state as an
                // empty reply is shown.
                super.onError(e);
                InvoiceListActivity.this.showEmpty();
            }
        });
    }


    /**
     * Shared by the empty-reply path and the error path.
     */
    private void showEmpty() {
        mStatusView.showCommonEmpty(R.drawable.ic_invoice_empty_bg, R.string.empty_noinfo);
    }

}

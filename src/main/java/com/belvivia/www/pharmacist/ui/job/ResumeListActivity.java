/*
 * Shows the list of resumes submitted for one job. start puts the job id into the Intent under the
 * key "jobId", and init reads it back into mJobId. init then sets up a vertical RecyclerView and
 * fills it from a fixed in-memory list of ResumeBean entries through an anonymous
 * BaseRecyclerAdapter. That adapter's onBindViewHolder fills one row per entry and colours the
 * status label by its text.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.job.ResumeBean;
import com.belvivia.www.pharmacist.common.adapter.BaseRecyclerAdapter;
import com.belvivia.www.pharmacist.common.adapter.SmartViewHolder;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *投递简历列表
 */
public class ResumeListActivity extends BaseActivity{

    @BindView(R.id.title_back)
    ImageButton mTitleBack;  //返回按钮
    @BindView(R.id.title)
    TextView mTitle;         //title
    @BindView(R.id.ll_title)
    RelativeLayout mLlTitle; //titlebar
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read in init from the "jobId" extra; it is 0 when the activity is started without that
     * extra.
     */
    private int mJobId;  //职位的Id

    /**
     * The "jobId" key here must match the getIntExtra call in init.
     */
    public static void start(Context context,int jobId) {
        Intent intent = new Intent(context, ResumeListActivity.class);
        intent.putExtra("jobId",jobId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_resume_list_activity;
    }

    @Override
    protected void init() {
        setTitle("投递简历");
        mJobId = getIntent().getIntExtra("jobId",0);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is built here in code, so the screen always shows these seven entries.
        List<ResumeBean> list = new ArrayList<>();
        list.add(new ResumeBean("","码云","男","湖南长沙","工作3年","本科","已查看"));
        list.add(new ResumeBean("","码云","女","湖南长沙","工作3年","本科","未查看"));
        list.add(new ResumeBean("","码云","男","湖南长沙","工作100年","本科","已查看"));
        list.add(new ResumeBean("","码云","男","湖南长沙","工作3年","本科","未查看"));
        list.add(new ResumeBean("","码云","男","湖南长沙","工作3年","本科","已查看"));
        list.add(new ResumeBean("","码云","男","湖南长沙","工作3000年","博士","未查看"));
        list.add(new ResumeBean("","码云","男","湖南长沙","工作3年","本科","已查看"));
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<ResumeBean>(list ,R.layout.job_resume_list_item, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        }) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ResumeBean model, int position) {
                // Glide is bound to this activity, so image requests follow the activity's
                // lifecycle; ImageLoader.loadHeadCircle takes the entry's image source and target
                // view.
                ImageView ivHead = holder.itemView.findViewById(R.id.iv_head);
                ImageLoader.loadHeadCircle(Glide.with(ResumeListActivity.this),model.getImg(),ivHead);
                holder.text(R.id.tv_name,model.getName());
                holder.text(R.id.tv_address,model.getAddress());
                holder.text(R.id.tv_years,model.getYears());
                holder.text(R.id.tv_xueli,model.getXueli());
                TextView tvStatus= holder.itemView.findViewById(R.id.tv_status);
                // Only an exact match of "已查看" gets the grey color_99; any other status, such as
                // "未查看", is drawn in colorAccent.
                int colorId = model.getStatus().equals("已查看") ? R.color.color_99 : R.color.colorAccent;
                tvStatus.setText(model.getStatus());
                CommonUtil.setTextColor(tvStatus,colorId);
            }
        };
          mRecyclerView.setAdapter(baseRecyclerAdapter);
    }

}

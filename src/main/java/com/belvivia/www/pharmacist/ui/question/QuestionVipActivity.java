/*
 * Shows the member consultation list screen with a title, an ib_add button given the paint icon,
 * and a status view that displays only an empty state with an action button. start launches it
 * from any context.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class QuestionVipActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    @BindView(R.id.multiView)
    MultipleStatusView mMultiView;

    /**
     * 会员咨询列表
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionVipActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.question_vip_activity;
    }

    @Override
    protected void init() {
        setTitle("会员咨询");
        mIbAdd.setBackgroundResource(R.drawable.ic_paint);
        // This four-argument overload adds a button labelled with vip_question_btn that uses the
        // listener passed here.
        mMultiView.showCommonEmpty(R.drawable.ic_empty_question, R.string.vip_question_empty, R.string.vip_question_btn
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }
}

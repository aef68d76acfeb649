/*
 * Runs the form screen for posting a job. It has text inputs for the job name, pay range, contact
 * name and phone, plus tappable rows for benefits, education, work years and the job description.
 * init builds three picker dialogs once. Tapping a row opens its dialog, and the dialog's listener
 * writes the chosen text back into that row's TextView. The description row instead opens
 * EditActivity with the current text, and onActivityResult copies the edited text back, so each
 * row's TextView holds the current value.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.ConstantsList;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.SingleListDialog;
import com.belvivia.www.pharmacist.common.util.widget.MultiSelectDialog;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class ReleaseJobActivity extends BaseActivity {


    @BindView(R.id.et_job_name)
    EditText mEtJobName;
    @BindView(R.id.llt_job_name)
    LinearLayout mLltJobName;
    @BindView(R.id.tv_moth_money1)
    EditText mTvMothMoney1;
    @BindView(R.id.tv_moth_money2)
    EditText mTvMothMoney2;
    @BindView(R.id.ck_mianyi)
    CheckBox mCkMianyi;
    @BindView(R.id.llt_moth_money)
    LinearLayout mLltMothMoney;
    @BindView(R.id.tv_fuli)
    TextView mTvFuli;
    @BindView(R.id.llt_fuli)
    LinearLayout mLltFuli;
    @BindView(R.id.tv_xueli)
    TextView mTvXueli;
    @BindView(R.id.llt_xueli)
    LinearLayout mLltXueli;
    @BindView(R.id.tv_years)
    TextView mTvYears;
    @BindView(R.id.llt_years)
    LinearLayout mLltYears;
    @BindView(R.id.tv_gwms)
    TextView mTvGwms;
    @BindView(R.id.llt_gwms)
    LinearLayout mLltGwms;
    @BindView(R.id.et_lxr)
    EditText mEtLxr;
    @BindView(R.id.llt_lxr)
    LinearLayout mLltLxr;
    @BindView(R.id.et_lxr_phone)
    EditText mEtLxrPhone;
    @BindView(R.id.llt_lxr_phone)
    LinearLayout mLltLxrPhone;
    /**
     * Created lazily in initDialog; onClick calls show on it directly, so initDialog must run
     * before any row can be tapped.
     */
    MultiSelectDialog multiSelectDialog; //福利待遇Dialog
    SingleListDialog mXueLiDialog;      //学历 对话框
    SingleListDialog mWorkYearsDialog;        //工作年限 对话框

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReleaseJobActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_release_job_activity;
    }

    @Override
    protected void init() {
        AndroidBug5497Workaround.assistActivity(this);
        setTitle("发布职位");
        initDialog();
    }

    private void initDialog() {
        // The null checks let initDialog run again without rebuilding the dialogs; a repeat call
        // only refreshes their preselection from the TextViews.
        if (multiSelectDialog == null) {
            multiSelectDialog = new MultiSelectDialog(this, new MultiSelectDialog.MultiSelectListener() {
                @Override
                public void onMultiSelected(String name) {
                    mTvFuli.setText(name);
                }
            });
        }
        // Seeds the dialog with the text already shown so reopening it marks earlier choices;
        // skipped when CommonUtil.isEmpty reports the view as empty.
        if (!CommonUtil.isEmpty(mTvFuli))
            multiSelectDialog.setSelectData(mTvFuli.getText().toString());

        if (mXueLiDialog == null) {
            // The education choices come from ConstantsList.getXueli(); the chosen TagBean's tag
            // text becomes the row's displayed value.
            mXueLiDialog = new SingleListDialog(this, "学历要求", ConstantsList.getXueli(), new SingleListDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(TagBean bean, int position) {
                    mTvXueli.setText(bean.tag);
                }
            });
        }
        if (!CommonUtil.isEmpty(mTvXueli))
            mXueLiDialog.setSelected(mTvXueli.getText().toString());

        if (mWorkYearsDialog == null) {
            // Same pattern as the education dialog, with options from ConstantsList.getWorkYears()
            // and the choice written to mTvYears.
            mWorkYearsDialog = new SingleListDialog(this, "工作年限", ConstantsList.getWorkYears(), new SingleListDialog.OnItemSelectedListener() {

                @Override
                public void onSelected(TagBean bean, int position) {
                    mTvYears.setText(bean.tag);
                }
            });
        }
        if (!CommonUtil.isEmpty(mTvYears))
            mWorkYearsDialog.setSelected(mTvYears.getText().toString());

    }

    /**
     * One handler serves four rows; the generated binding forwards each row's click here, and the
     * view id picks the action.
     */
    @OnClick({R.id.llt_fuli, R.id.llt_xueli, R.id.llt_years, R.id.llt_gwms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llt_fuli:
                multiSelectDialog.show();
                break;
            case R.id.llt_gwms:
                // Passes the current description so the editor opens prefilled; the edited text
                // comes back through onActivityResult.
                EditActivity.start(this, mTvGwms.getText().toString());
                break;
            case R.id.llt_xueli:
                mXueLiDialog.show();
                break;
            case R.id.llt_years:
                mWorkYearsDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave the description unchanged, and only results carrying
        // EditActivity.REQUEST_CODE are applied.
        if (resultCode == RESULT_OK) {
            if (requestCode == EditActivity.REQUEST_CODE) {
                mTvGwms.setText(data.getStringExtra(EditActivity.RESULT_CONTENT));
            }

        }
    }
}

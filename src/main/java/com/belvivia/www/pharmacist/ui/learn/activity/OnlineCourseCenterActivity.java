/*
 * Course selection list for one course type. It loads the courses for the type passed in the
 * intent and shows each with its image, name, class and credit counts and an add button. Tapping a
 * row opens CourseCenterDetailsActivity. Tapping an enabled add button asks for confirmation and
 * sends editOnlineCourse; on success it marks the course as added locally and posts
 * LEARN_COURSE_REFRESH on RxBus. All row state comes from the adapter's data list, which getData
 * replaces as a whole.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.OnlineCourseBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.EventType;
import com.belvivia.www.pharmacist.common.adapter.BaseHolder;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.data.http.OnlineCourseModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 描述：选课中心
 */

public class OnlineCourseCenterActivity extends BaseActivity {
    /**
     * type decides both the title and which list getData requests.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OnlineCourseCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    OnlineCourseModel<ActivityEvent> courseModel;
    private BaseQuickAdapter<OnlineCourseBean.DataBean, BaseHolder> mAdapter;
    private int mType;

    @Override
    protected void init() {
        // If the extra is missing, the type falls back to 0.
        mType = getIntent().getIntExtra("type", 0);
        // Only STUDY_MUST gets the first title; every other type value gets the second.
        setTitle("选课中心-" + (mType == Constant.STUDY_MUST ? "公共课" : "选修课"));
        courseModel = new OnlineCourseModel<>(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and stays empty until getData's response arrives.
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<OnlineCourseBean.DataBean, BaseHolder>(R.layout.choose_course_item, null) {
            @Override
            protected void convert(BaseHolder helper, OnlineCourseBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.iv_img);
                ImageLoader.load(Glide.with(OnlineCourseCenterActivity.this), item.getImg(), imageView);
                helper.setText(R.id.tv_name, item.getCsName());
                TextView tvTimes = helper.getView(R.id.tv_times);
                // Fills the string resource with the class count and the exam credit, in that
                // order.
                CommonUtil.setTextByResId(tvTimes, R.string.learn_choose_times, item.getClassX(), item.getExamCredit());
                TextView tvAdd = helper.getView(R.id.tv_add);
                // zt 0 gives an enabled button with the add text. Any other value disables it, so
                // a disabled view receives no clicks and the confirm dialog cannot be opened again
                // for that course.
                if (item.getZt() == 0) {
                    tvAdd.setText("添加课程");
                    tvAdd.setEnabled(true);
                } else {
                    tvAdd.setText("已添加");
                    tvAdd.setEnabled(false);
                }
                // Registers tv_add for child clicks, so taps on it reach onItemChildClick instead
                // of the row's item click.
                helper.addOnClickListener(R.id.tv_add);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list directly, since this list has no header
                // row.
                CourseCenterDetailsActivity.start(OnlineCourseCenterActivity.this, mAdapter.getData().get(position));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showCustDialog(position);
            }
        });

        getData();
    }

    private void showCustDialog(int position) {
        // The bean is fixed when the dialog opens, so the callbacks update this object even if the
        // list is reloaded in the meantime.
        final OnlineCourseBean.DataBean dataBean = mAdapter.getData().get(position);
        CustomDialog dialog = DialogUtil.showLRDialog(this,
                "",
                "\n确认报名学习该课程吗?\n",
                null,
                new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        dialog.dismiss();
                        // The confirm dialog is closed before the request is sent with 0 as its
                        // second argument.
                        courseModel.editOnlineCourse(dataBean, 0, new ProgressDialogSubscriber<BaseBean>(OnlineCourseCenterActivity.this) {
                            @Override
                            public void onNext(BaseBean bean) {
                                // Setting zt to 1 locally and refreshing the adapter turns this
                                // row's button disabled without reloading the list; the bus post
                                // with 1 tells other subscribers to refresh.
                                dataBean.setZt(1);
                                mAdapter.notifyDataSetChanged();
                                RxBus.get().post(EventType.LEARN_COURSE_REFRESH, 1);
                            }

                            @Override
                            protected void showErrorMsg(BaseException t) {

                            }

                            @Override
                            protected void onFail(BaseException e) {
                                DialogUtil.showSingleBtnDialog(OnlineCourseCenterActivity.this,
                                        "",
                                        "\n" + e.getDisplayMessage() + "\n",
                                        new CustomDialog.OnCustomClickListener() {
                                            @Override
                                            public void onClick(CustomDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        });
                    }
                });
        dialog.show();
    }

    private void getData() {
        // Requests the list for mType. setNewData replaces the adapter's whole list, so calling
        // this again drops the earlier rows.
        courseModel.getOnLineCourseWareList(mType, new ProgressDialogSubscriber<OnlineCourseBean>(this) {
            @Override
            public void onNext(OnlineCourseBean bean) {
                mAdapter.setNewData(bean.getData());
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_course_layout;
    }
}

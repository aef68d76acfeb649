/*
 * Shows a logged-in member's exam plans in a pull-to-refresh list and starts an exam from a chosen
 * plan. init creates the ExamModel once and calls selectView. For VIP users selectView loads the
 * list through getListData; other users get a prompt leading to OpenVipActivity, and logged-out
 * users get neither. Tapping a plan first asks the server how many attempts remain, and
 * ExamStartActivity opens only after a confirm dialog. RxBus events on the main thread reload the
 * list or rerun selectView, and the isShowLoading flag decides whether the progress dialog
 * appears.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPapersCount;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanBean;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanListBean;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.listener.OnItemClickListener;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.common.util.widget.SpacesItemDecoration;
import com.belvivia.www.pharmacist.data.http.ExamModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.exam.activity.ExamStartActivity;
import com.belvivia.www.pharmacist.ui.exam.adapter.ExamAdapter;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ExamFragment extends BaseFragment implements OnItemClickListener<ExamPlanBean> {
    private static final String TAG = "ExamFragment";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiView)
    MultipleStatusView multiView;
    private ExamAdapter mExamAdapter;
    /**
     * Content view of multiView once the adapter has been attached to it; showExamView compares
     * against it to decide whether setup is still needed.
     */
    RecyclerView mRecyclerView;
    ExamModel<FragmentEvent> mExamModel;
    /**
     * True only until the first pull, refresh call or bus event; after that, loads run without the
     * progress dialog. Even the first load shows the dialog only if the fragment is visible to the
     * user.
     */
    private boolean isShowLoading = true;
    /**
     * Created on the first failure with code 0 in onItemClickListener and reused for later ones.
     */
    private CustomDialog mCustomDialog;

    @Override
    protected void init() {
        if (mExamModel == null) {
            mExamModel = new ExamModel<>(this);
        }
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh loads skip the progress dialog from now on; onAfter below stops
                // the pull animation.
                isShowLoading = false;
                getListData();
            }

        });
        selectView();
    }

    /**
     * 判断用户显示view
     */
    private void selectView() {
        if(!GlobalParams.isLogin()){
            return;//未登录不用处理
        }
        if (GlobalParams.sVipStatus.isVip()) {
            mRefreshLayout.setEnableRefresh(true);
            getListData();
        } else {
            //没有开通会员，无法考试
            mRefreshLayout.setEnableRefresh(false);
            // The no-network layout is reused as the prompt here, and its btn_go button opens
            // OpenVipActivity.
            multiView.showNoNetwork();
            multiView.findViewById(R.id.btn_go).setOnClickListener(v -> OpenVipActivity.start(ExamFragment.this.getActivity()));
        }

    }

    public void getListData() {

        mExamModel.getExamPlan(new ProgressDialogSubscriber<ExamPlanListBean>(getActivity()) {
            @Override
            public void onSubscribe(Disposable d) {
                //重写父类方法
                if (isShowLoading && ExamFragment.this.getUserVisibleHint()) {//当前用户可见时显示加载控件
                    super.onSubscribe(d);
                }
            }

            @Override
            public void onNext(ExamPlanListBean entity) {
                if (entity.getData().size() == 0) {
                    showEmptyView();
                } else {
                    showExamView(entity);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A load error also leaves the empty view showing after the base class has handled
                // the error.
                showEmptyView();
            }

            @Override
            protected void onAfter() {

                // Stops the pull-to-refresh animation once the request ends.
                mRefreshLayout.finishRefresh();
            }

        });
    }

    private void showExamView(ExamPlanListBean entity) {
        multiView.showContent();
        // The RecyclerView and adapter are set up once per view, on its first non-empty result.
        // Later results only call refresh on the existing adapter.
        if (mRecyclerView != multiView.getContentView()) {
            ArrayList<ExamPlanBean> arrayList = new ArrayList<>();
            mRecyclerView = (RecyclerView) multiView.getContentView();
            ((DefaultItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//设置局部刷新不闪烁
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 12));
            mExamAdapter = new ExamAdapter(getActivity(), arrayList, this);
            mRecyclerView.setAdapter(mExamAdapter);
        }
        mExamAdapter.refresh(entity.getData());

    }

    private void showEmptyView() {
        multiView.showCommonEmpty(R.drawable.ic_exam_empty_bg, R.string.exam_home_empty_tips);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.exam_home_fragment_layout;
    }

    @Override
    public void onItemClickListener(ExamPlanBean planBean, int position) {
        // Asks the server for the remaining attempts on this plan; the exam itself opens only from
        // the dialog's confirm button.
        mExamModel.checkExamPapersCount(planBean.getExamPlan_ExamId(), planBean.getPlanID(), new ProgressDialogSubscriber<ExamPapersCount>(getActivity()) {
            @Override
            public void onNext(ExamPapersCount countBean) {
                DialogUtil.showLRDialog(getActivity(), "", "该课程还有" + countBean.getCount() + "次考试机会,\n是否继续考试", "取消", "继续",null,
                        dialog -> {
                            dialog.dismiss();
                            ExamStartActivity.start(getActivity(), planBean);

                        }).show();

            }

            @Override
            protected void onFail(BaseException e) {
                super.onFail(e);
                // A code of 0 gets a dialog whose confirm button calls MainActivity.start with
                // argument 1, and the list is also reloaded. Every other code only shows the
                // message as a toast.
                if (e.getCode() == 0) {
                    // The dialog is built on the first code-0 failure and reused after that, with
                    // the message of the current failure.
                    if (mCustomDialog == null) {
                        mCustomDialog = DialogUtil.showLRDialog(getActivity(), "", "\n" + e.getDisplayMessage() + "\n", "取消", "去学习",
                                null, dialog -> {
                                    //回到首页，，展示课程
                                    MainActivity.start(getActivity(), 1);
                                    dialog.dismiss();
                                });

                    }
                    mCustomDialog.setContentText("\n" + e.getDisplayMessage() + "\n");
                    mCustomDialog.show();
                    // refresh(true) also turns off the progress dialog for this reload.
                    refresh(true);//课程为空后需要刷新加载是否显示选择课程还是考试计划列表

                } else {
                    RxToast.normal(e.getDisplayMessage());
                }


            }

            @Override
            protected void showErrorMsg(BaseException e) {
                //捕获错误
            }
        });

    }


    /**
     * Runs on the main thread for the EXAM_LIST_REFRESH tag. The Boolean value is ignored, and the
     * list reloads without a dialog.
     */
    @Subscribe(tags = {@Tag(value = "EXAM_LIST_REFRESH")}, thread = EventThread.MAIN_THREAD)
    public void refresh(Boolean b) {
        isShowLoading = false;
        getListData();
    }

    /**
     * 当登录或退出，刷新考试plan
     *
     * @param b
     */
    @Subscribe(tags = {@Tag(value = "EXAM_REFRESH_STATUS"), @Tag(value = "LOGIN_SUCCESS")}, thread = EventThread.MAIN_THREAD)
    public void refreshStatus(Boolean b) {
        // Going through selectView instead of reloading directly lets a change in login or VIP
        // status switch between the list and the VIP prompt.
        isShowLoading = false;
        selectView();
    }


}

/*
 * Lists the courses a user is studying for one study type, which is passed in through getInstance
 * and read in init. init wires pull-to-refresh and builds the RecyclerView and adapter, then calls
 * getData. getData asks OnlineCourseModel.myStudy for that type and routes the result to
 * showContent or showEmpty through MultipleStatusView. The isShowLoading flag is shared by the
 * refresh listener, the bus handler and the subscriber, so only the first load can reach the
 * dialog step in onSubscribe. Tapping a row opens PlayActivity; for the elective type, a header
 * and the empty state both link to the course center.
 */
package com.belvivia.www.pharmacist.ui.learn.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.MyStudyBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.EventType;
import com.belvivia.www.pharmacist.common.adapter.BaseHolder;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.SpacesItemDecoration;
import com.belvivia.www.pharmacist.data.http.OnlineCourseModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.learn.activity.OnlineCourseCenterActivity;
import com.belvivia.www.pharmacist.ui.learn.activity.PlayActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.white.progressview.CircleProgressView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LearnCourseFragment extends BaseFragment {
    private static final String TAG = "LearnCourseFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiView)
    MultipleStatusView mStatusView;
    /**
     * Study type read from the arguments, and 0 when no arguments were set. It selects the myStudy
     * request and decides whether the header and the empty-state button appear. It is also passed
     * on to both activities.
     */
    private int mType;
    private BaseQuickAdapter<MyStudyBean.DataBean, BaseHolder> mAdapter;
    /**
     * Starts true and is only ever set to false, by pull-to-refresh or a bus refresh. It gates the
     * base onSubscribe call.
     */
    private boolean isShowLoading = true;

    /**
     * The type is stored under the "type" key in the fragment arguments, and init reads it back
     * from there.
     */
    public static LearnCourseFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        LearnCourseFragment fragment = new LearnCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_learn_course_layout;
    }

    @Override
    protected void init() {
        // Load-more is off; each refresh reloads the whole list in one request.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isShowLoading = false;
                getData();
            }
        });
        // Read before initRecyclerView, because the elective header depends on mType.
        if (getArguments() != null)
            mType = getArguments().getInt("type");

        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getContext(), 6));
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<MyStudyBean.DataBean, BaseHolder>(R.layout.learn_item_course, null) {
            @Override
            protected void convert(BaseHolder helper, MyStudyBean.DataBean item) {
                helper.setText(R.id.tv_course_name, item.PlanName)
                        .setText(R.id.tv_credit, item.Plan_ExamCredit + "学分")
                        .setText(R.id.tv_class_hour, item.classX + "课时");
                // ratio arrives as text such as "45.5%". The percent sign is stripped and the rest
                // is parsed and truncated to 45, which falls into the else branch and shows 继续学习.
                // A ratio that is not numeric after stripping makes parseDouble throw
                // NumberFormatException.
                int progress = (int) Double.parseDouble(item.ratio.replace("%", ""));
                CircleProgressView progressView = helper.getView(R.id.progress_view);
                progressView.setProgress(progress);
                // Only exactly 0 counts as not started and only exactly 100 counts as finished.
                // Every other value, including 99.9 truncated to 99, counts as in progress.
                if (progress == 0) {
                    helper.setText(R.id.tv_status, "开始学习");
                    helper.setTextColorResId(R.id.tv_status, R.color.colorAccent);
                } else if (progress == 100) {
                    helper.setText(R.id.tv_status, "已学完");
                    helper.setTextColorResId(R.id.tv_status, R.color.color_66);
                } else {
                    helper.setText(R.id.tv_status, "继续学习");
                    helper.setTextColorResId(R.id.tv_status, R.color.yellow);
                }
            }
        });
        // Only the elective list gets the header, and clicking it opens the course center for this
        // type.
        if (mType == Constant.STUDY_ELECTIVE) {
            View view = getLayoutInflater().inflate(R.layout.choose_course_header, null);
            mAdapter.addHeaderView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnlineCourseCenterActivity.start(getActivity(), mType);
                }
            });
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyStudyBean.DataBean dataBean = mAdapter.getData().get(position);
                PlayActivity.start(getActivity(), dataBean.PlanID, mType);
            }
        });
    }

    /**
     * A new model replaces this one on every getData call. It is built with this fragment and
     * typed on FragmentEvent.
     */
    OnlineCourseModel<FragmentEvent> courseModel;

    private void getData() {
        courseModel = new OnlineCourseModel<>(this);
        courseModel.myStudy(mType, new ProgressDialogSubscriber<MyStudyBean>(getActivity()) {
            @Override
            public void onSubscribe(Disposable d) {
                // The base onSubscribe runs only while isShowLoading is still true and the page's
                // user-visible hint is true. Silent refreshes and hidden pages skip it.
                if (isShowLoading && getUserVisibleHint())
                    super.onSubscribe(d);
            }

            @Override
            public void onNext(MyStudyBean myStudyBean) {
                // data must be non-null. An empty list goes to the empty state instead of leaving
                // an empty adapter on screen.
                if (myStudyBean.data.size() == 0) {
                    showEmpty();
                } else {
                    showContent(myStudyBean.data);
                }
            }

            @Override
            protected void showErrorMsg(BaseException e) {

            }

            // Ends both indicators after each request, so a pull-to-refresh spinner does not stay
            // open.
            @Override
            protected void onAfter() {
                super.onAfter();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // Only elective users get an action button to choose courses; other types show a plain
        // empty message.
        if (mType == Constant.STUDY_ELECTIVE) {
            mStatusView.showCommonEmpty(R.drawable.ic_invoice_empty_bg,
                    R.string.learn_empty_tips, R.string.learn_go_to_choose, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnlineCourseCenterActivity.start(getActivity(), mType);
                        }
                    });
        } else {
            mStatusView.showCommonEmpty(R.drawable.ic_invoice_empty_bg,
                    R.string.learn_empty);
        }
    }

    /**
     * Switches the status view back to content before replacing the adapter data, so a page that
     * was showing the empty state now shows the new list.
     */
    private void showContent(List<MyStudyBean.DataBean> data) {
        mStatusView.showContent();
        mAdapter.setNewData(data);
    }

    /**
     * Runs on the main thread for LEARN_COURSE_REFRESH events. isShowLoading is cleared first so
     * the reload shows no dialog, and the list reloads for any status value.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(EventType.LEARN_COURSE_REFRESH)})
    public void refresh(Integer status) {
        isShowLoading = false;
        if (status == mType) {
            getData();
        } else {
            getData();
        }
    }
}

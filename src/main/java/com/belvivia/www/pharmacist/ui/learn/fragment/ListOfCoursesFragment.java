/*
 * Shows the ordered items of one study plan and tracks which item is being studied. getData loads
 * the items for the planId argument, converts video lengths to milliseconds, and hands them to
 * setData, which picks a start item through goToStudy. goToStudy records mCurPos, marks that item
 * as playing, and tells the host through OnPlayVideoListener to either play a video or open a
 * file. The host calls refreshStatusWithFinish when an item ends; it marks the item at mCurPos
 * finished and unlocks the next one. Taps go through onCourseClick, which enforces chapter order.
 */
package com.belvivia.www.pharmacist.ui.learn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.CourseListBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.OnlineCourseModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.learn.ListCourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class ListOfCoursesFragment extends BaseFragment implements ListCourseAdapter.OnCourseClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Kept so that goToStudy can scroll the chosen row to the top.
     */
    LinearLayoutManager mManager;
    /**
     * The same list object that was passed to ListCourseAdapter. setData clears and refills it in
     * place instead of replacing it.
     */
    private List<CourseListBean.DataBean> mList = new ArrayList<>();
    private ListCourseAdapter mAdapter;
    private OnPlayVideoListener mListener;

    public static ListOfCoursesFragment instance(String planId) {
        ListOfCoursesFragment fragment = new ListOfCoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("planId", planId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements OnPlayVideoListener; otherwise
        // goToStudy skips both callbacks.
        if (context instanceof OnPlayVideoListener) {
            mListener = (OnPlayVideoListener) context;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.list_of_courses_fragment;
    }

    @Override
    protected void init() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mManager = new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new ListCourseAdapter(getActivity(), mList, this));
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableRefresh(false);

        // Without arguments no request is made, and the list stays empty.
        if (getArguments() != null) {
            getData(getArguments().getString("planId"));
        }
    }

    private void getData(String planId) {
        OnlineCourseModel<FragmentEvent> model = new OnlineCourseModel<>(this);
        model.myCourseOfStudy(planId, new ProgressDialogSubscriber<CourseListBean>(getActivity()) {
            @Override
            public void onNext(CourseListBean data) {
                // 转换时间.
                for (CourseListBean.DataBean datum : data.data) {
                    // Only video items carry minutes, e.g. 5 becomes 300000 ms. This runs
                    // before setData, so the listener receives milliseconds.
                    if (datum.lx == Constant.MEDIA_VIDEO) {
                        // 视频时长由分钟转为毫秒
                        datum.oldperiod = datum.oldperiod * 60 * 1000;
                    }
                }
                setData(data.data);
            }
        });
    }

    private void setData(ArrayList<CourseListBean.DataBean> courses) {
        // For example, zt values of finished, finished, in progress give index 2. If every item is
        // finished, index stays -1.
        int index = -1;
        for (CourseListBean.DataBean course : courses) {
            if (course.zt != Constant.COURSE_FINISH) {
                // 找出第一个未完成学习的
                index = courses.indexOf(course);
                break;
            }
        }
        // mList is refilled before any goToStudy call, because setPlayStatus walks mList and
        // mCurPos indexes into it.
        mList.clear();
        mList.addAll(courses);

        // When every item is finished, the first video is selected. If there is no video, nothing
        // is selected and mCurPos keeps its previous value, which is 0 on first load.
        if (index < 0) {
            // 所有已学完.找出第一个视频.
            for (CourseListBean.DataBean course : courses) {
                if (course.lx == Constant.MEDIA_VIDEO) {
                    // Automatic selection passes isClick false, so onOpenFile can tell that the
                    // item was not tapped.
                    goToStudy(course, courses.indexOf(course), false);
                    break;
                }
            }
        } else {
            goToStudy(courses.get(index), index, false);
        }
    }

    @Override
    public void onCourseClick(CourseListBean.DataBean bean, int pos) {
        // A tap is ignored only on the video that is already playing past its start, meaning
        // curPos is above 0. Any other item, including a file that is playing, goes on to the
        // order check.
        if (!bean.isPlay || bean.lx != Constant.MEDIA_VIDEO || bean.curPos <= 0) {
            // 前面有未学完的条目则提示.
            for (int i = 0; i < pos; i++) {
                // For example, tapping position 3 while item 1 is unfinished shows the toast and
                // returns without selecting anything.
                if (mList.get(i).zt != Constant.COURSE_FINISH) {
                    RxToast.normal("请按章节顺序学习");
                    return;
                }
            }
            goToStudy(bean, pos, true);
        }
    }

    /**
     * Index of the item last passed to goToStudy; it is 0 before any selection.
     */
    private int mCurPos;

    private void goToStudy(CourseListBean.DataBean bean, int position, boolean isClick) {
        // 赋值当前播放的位置.
        mCurPos = position;
        // 当前条目修改状态为正在学习.
        if (bean.zt == Constant.COURSE_NO || bean.zt == Constant.COURSE_CAN)
            bean.zt = Constant.COURSE_ING;
        // 点击条目设置状态为播放.
        setPlayStatus(position);

        // The media type decides the callback: videos go to onPlayVideo, and every other type goes
        // to onOpenFile.
        if (bean.lx == Constant.MEDIA_VIDEO) {
            if (mListener != null)
                mListener.onPlayVideo(bean);
        } else {
            if (mListener != null)
                mListener.onOpenFile(bean, isClick);
        }
        mAdapter.notifyDataSetChanged();
        // Pins the chosen item to the top of the list; its row is one below its index, after the
        // header row.
        mManager.scrollToPositionWithOffset(position + 1, 0);
    }

    public interface OnPlayVideoListener {
        void onPlayVideo(CourseListBean.DataBean bean);

        void onOpenFile(CourseListBean.DataBean bean, boolean isClick);
    }

    /**
     * Leaves exactly one item flagged isPlay when pos is in range; an out-of-range pos clears
     * every flag.
     */
    private void setPlayStatus(int pos) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).isPlay = i == pos;
        }
    }

    /**
     * 当前条目播放完毕.
     * 将当前播放条目设置为已完成.
     * 查找下一条目，如果未学 则设置为可学习状态，否则不处理.
     */
    public void refreshStatusWithFinish() {
        // mList must not be empty, because get throws for the default index 0.
        // 当前条目设置为已完成
        mList.get(mCurPos).zt = Constant.COURSE_FINISH;
        // 查找下一条,将其设为可学习,如果已完成非未学则不改变.
        setNextCan();
        // The adapter is null until init has run.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Only an unstarted item becomes learnable. For example, with mCurPos 2 and item 3 in
     * COURSE_NO, item 3 is set to COURSE_CAN. Finished or in-progress items keep their state, and
     * the last item has no successor to change.
     */
    private void setNextCan() {
        int nextPos = mCurPos + 1;
        if (nextPos < mList.size() && mList.get(nextPos).zt == Constant.COURSE_NO) {
            mList.get(nextPos).zt = Constant.COURSE_CAN;
        }
    }
}

/*
 * Fragment version of the paged news list for one column, built through getInstance with a "type"
 * argument. It shares LatestInformationAdapter over its own mInfoBeans list and uses the same page
 * and isRefresh logic as the activity. Pull-to-refresh is disabled here, so only the first load
 * and load-more fetch pages. A ProgressDialogSubscriber tied to the host activity handles each
 * request. setData also lets a caller push items in directly, and it uses the current page to
 * decide whether to replace or append.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RecyclerItemDecoration;
import com.belvivia.www.pharmacist.data.http.HomeModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class LatestInformationFragment extends BaseFragment {
    HomeModel<FragmentEvent> model;

    /**
     * Stores type under "type" in the arguments, which init reads.
     */
    public static LatestInformationFragment getInstance(int type) {
        LatestInformationFragment fragment = new LatestInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int column;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_handout;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private LatestInformationAdapter mAdapter;
    private ArrayList<NewsBean.NewslistBean> mInfoBeans = new ArrayList<>();
    private int page = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;

    @Override
    protected void init() {
        if (model == null) {
            model = new HomeModel<>(this);
        }
        if (getArguments() != null) {
            // A missing key gives 1; without any arguments, column keeps its default of 0.
            column = getArguments().getInt("type", 1);
        }
        // Pulling down does not refresh, so after the first load isRefresh changes only through
        // load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableOverScrollBounce(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mAdapter = new LatestInformationAdapter(getContext(), mInfoBeans);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isRefresh = false;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Load-more moves page from 1 to 2 before sending the request; onFail takes it back to 1
        // so the next attempt asks for page 2 again.
        model.getNews(isRefresh ? page = 1 : ++page, pageSize, column, new ProgressDialogSubscriber<NewsBean>(getActivity()) {
            @Override
            public void onNext(NewsBean newsBean) {
                if (isRefresh) {
                    mInfoBeans.clear();
                }
                // Items are read from getNewslist here, while the activity reads getList.
                mInfoBeans.addAll(newsBean.getNewslist());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // A short page, for example 4 items against pageSize 10, ends load-more.
                if (newsBean.getNewslist().size() < pageSize) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            }

            @Override
            protected void onFail(BaseException e) {
                if (!isRefresh) page--;
            }

            @Override
            protected void onAfter() {
                super.onAfter();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Replaces the list when page is 1 and appends otherwise, without changing page. After one
     * successful load-more, page is 2, so the pushed items are appended.
     */
    public void setData(List<NewsBean.NewslistBean> data) {
        if (page == 1) {
            mInfoBeans.clear();
        }
        mInfoBeans.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}

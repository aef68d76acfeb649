/*
 * Shows a handout list screen whose layout binds a RecyclerView and a SmartRefreshLayout. Once the
 * view exists it switches off pull-to-refresh and load-more, registers a listener whose refresh
 * and load-more callbacks are empty, and turns auto load-more on. No adapter or data source is
 * attached to the list here.
 */
package com.belvivia.www.pharmacist.ui.learn.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class HandoutFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_handout;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init does nothing, so all setup for this screen happens here, after the bound views
        // exist. Both gestures are turned off before the listener is set.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        mRefreshLayout.setEnableAutoLoadmore(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

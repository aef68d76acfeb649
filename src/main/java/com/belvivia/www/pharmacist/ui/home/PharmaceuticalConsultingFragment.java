/*
 * Shows a paged list of news entries in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh turned off and load-more left on. init wires the adapter to this fragment's own
 * list and calls getData with page 1. Each load-more increments page before calling getData again.
 * setData takes results: it replaces the list when page is 1, appends otherwise, and then redraws
 * the adapter.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.data.http.HomeModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PharmaceuticalConsultingFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Sent as the column parameter. No method in this class assigns it, so it keeps the int
     * default of 0.
     */
    private int column;
    private PharmaceuticalConsultingAdapter mAdapter;
    /**
     * The same list instance the adapter holds, so changes made in setData appear after
     * notifyDataSetChanged.
     */
    private ArrayList<NewsBean.NewslistBean> mInfoBeans = new ArrayList<>();
    /**
     * One-based page counter. In setData, the value 1 decides between clearing and appending.
     */
    private int page=1;
    private int pageSize=10;

    @Override
    protected void init() {
        // Refresh is disabled, so onRefresh is reached only if refresh is turned back on.
        // Load-more stays active.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableOverScrollBounce(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PharmaceuticalConsultingAdapter(getContext(), mInfoBeans);
        recyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increment before fetching: the first load uses page 1, so the first load-more
                // asks for page 2.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_handout;

    }
    private void getData() {
        HomeModel<NewsBean> model = new HomeModel<>(this);
        // Paging query map. For the first load it holds page=1, pagesize=10, column=0.
        HashMap<String, String> data = new HashMap<>();
        data.put("page", String.valueOf(page));
        data.put("pagesize", String.valueOf(pageSize));
        data.put("column", String.valueOf(column));
        // No request is sent from here, so the load-more started by the pull ends at once.
        mRefreshLayout.finishLoadmore();
    }

    public void setData(List<NewsBean.NewslistBean> newslist) {
        // Example: with page 2, ten new entries are appended after the existing ten, giving twenty
        // rows. With page 1, the old rows are dropped first.
        if (page == 1) mInfoBeans.clear();
        mInfoBeans.addAll(newslist);
        // mAdapter is null until init runs, so an earlier call only updates the list.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows a paged list of news items for one column, chosen by the int "type" extra that start puts
 * in. init picks a title for the column, connects the RecyclerView to a LatestInformationAdapter
 * over the shared mInfoBeans list, and registers pull-to-refresh and load-more callbacks. Each
 * callback sets isRefresh and then calls getData. getData asks HomeModel for one page of pageSize
 * items, and its subscriber then replaces or appends the items. When a page comes back short, it
 * marks the list as having no more data, and in onAfter it ends both the refresh and the load-more
 * indicators.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RecyclerItemDecoration;
import com.belvivia.www.pharmacist.data.http.HomeModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class LatestInfoActivity extends BaseActivity {
    /**
     * News column id read from the "type" extra; it chooses the title and is sent with every
     * getNews request.
     */
    private int column;
    /**
     * Stores type under the key "type", which init reads back; if an intent starts this screen
     * without that extra, the column becomes 0.
     */
    public static void start(Context mContext,int type) {
        Intent intent = new Intent(mContext, LatestInfoActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    HomeModel<ActivityEvent> model;

    @Override
    protected int setLayoutId() {
        return R.layout.home_latest_activity;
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
        // A value that matches none of the Constant cases below falls through to the default
        // title.
        column = getIntent().getIntExtra("type",0);
        String title;
        switch(column) {
            case Constant.HOME_NEWS_XHDT:
                title = getString(R.string.home_header_tab_xhdt);
                break;
            case Constant.HOME_NEWS_DZJK:
                title = getString(R.string.home_header_tab_dzjk);
                break;
            case Constant.HOME_NEWS_ZCFG:
                title = getString(R.string.home_header_tab_zcfg);
                break;
            case Constant.HOME_NEWS_VIP_FC:
                title = getString(R.string.home_header_tab_vip_fc);
                break;
            case Constant.HOME_NEWS_BSZN:
                title = getString(R.string.home_header_tab_bszl);
                break;
            default:
                title = "新闻动态";
                break;
        }
        setTitle(title);
        // Created only once, then reused by every later getData call.
        if (model == null) {
            model = new HomeModel<>(this);
        }
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new LatestInformationAdapter(this,mInfoBeans);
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
                // Clears the no-more-data state that finishLoadmoreWithNoMoreData may have set, so
                // load-more works again on the refreshed list.
                mRefreshLayout.setLoadmoreFinished(false);
                getData();
            }
        });
        // First load: isRefresh starts true, so page 1 is requested and the list is filled from
        // empty.
        getData();
    }
    /**
     * Refresh resets page to 1 and requests it. Load-more increments page first, so after the
     * first page a load-more asks for page 2; a failed load-more takes it back.
     */
    private void getData() {
        model.getNews(isRefresh?(page = 1):++page, pageSize, column, new ErrorHandlerSubscriber<NewsBean>() {
            @Override
            public void onNext(NewsBean newsBean) {
                if (isRefresh) {
                    // The adapter holds this same list instance, so clearing and refilling it
                    // here, followed by notifyDataSetChanged, is how the screen updates.
                    mInfoBeans.clear();
                }
                mInfoBeans.addAll(newsBean.getList());
                mAdapter.notifyDataSetChanged();
                // With pageSize 10, a reply of 7 items means the last page was reached, so
                // load-more stays off until onRefresh re-enables it.
                if (newsBean.getList().size() < pageSize) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            }

            @Override
            protected void onFail(BaseException e) {
                // Only a load-more has moved page forward; a refresh has already set page to 1, so
                // it needs no rollback.
                if (!isRefresh) page--;
            }

            @Override
            protected void onAfter() {
                super.onAfter();
                // Both indicators are finished because the same subscriber serves a refresh and a
                // load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        });
    }
}

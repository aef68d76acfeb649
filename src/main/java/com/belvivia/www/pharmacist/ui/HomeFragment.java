/*
 * Builds the home screen: an image banner, a scrolling notice line, shortcut buttons and a paged
 * news list under a refresh layout. init creates the two models once, sets up the banner and the
 * list, wires pull-to-refresh and load-more, then calls refreshApiData. That method fires the
 * status, header and news requests side by side. The page and isRefresh fields are shared between
 * getNewsData and its callbacks; they decide which page to request and whether the news is
 * replaced or appended. Lifecycle callbacks start and stop the banner and notice scrolling, and
 * RxBus login events update the VIP button text.
 */
package com.belvivia.www.pharmacist.ui;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.adapter.AutoScrollTextViewAdapter;
import com.belvivia.www.pharmacist.bean.HomeIndexBean;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.common.AuthUtil;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.DefaultSubscriber;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.BannerGlideImageLoader;
import com.belvivia.www.pharmacist.common.util.widget.AutoScrollTextView;
import com.belvivia.www.pharmacist.common.util.widget.RecyclerItemDecoration;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.data.http.HomeModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.home.LatestInfoActivity;
import com.belvivia.www.pharmacist.ui.home.LatestInformationAdapter;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.slider)
    Banner mSlider;
    @BindView(R.id.text_switcher)
    AutoScrollTextView mTextSwitcher;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.tv_recruit)
    TextView mTvRecruit;
    @BindView(R.id.tv_apply_vip)
    TextView mTvApplyVip;
    @BindView(R.id.tv_ask)
    TextView mTvAsk;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Kept from the last header response so that a click position on the banner or the notice line
     * maps back to its bean. Both stay null until that response arrives.
     */
    List<HomeIndexBean.AdBean> mBannerList;
    List<HomeIndexBean.NoticeBean> mNoticeList;
    /**
     * Passed to the adapter at creation; getNewsData clears or extends it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<NewsBean.NewslistBean> mInfoBeans = new ArrayList<>();
    private LatestInformationAdapter mAdapter;

    HomeModel<FragmentEvent> model;
    CommonModel<FragmentEvent> mCommonModel;
    /**
     * Next news page to request, starting at 1; getNewsData advances it before the call.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for a pull-to-refresh, and false for load-more and initially. The first load from init
     * therefore takes the load-more branch and requests page 1.
     */
    private boolean isRefresh;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        if (model == null) {
            model = new HomeModel<>(this);
            mCommonModel = new CommonModel<>(this);
        }
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableOverScrollBounce(false);
        setBannerParams();
        initNewsList();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isRefresh = false;
                getNewsData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                mRefreshLayout.setLoadmoreFinished(false);
                refreshApiData();
            }
        });

        mSlider.setOnBannerListener(position -> {
            // The position indexes mBannerList, which setBannerData filled in the same order as
            // the image list.
            HomeIndexBean.AdBean adBean = mBannerList.get(position);
            if (!TextUtils.isEmpty(adBean.getUrl())) {
                WebActivity.start(getContext(), adBean.getUrl(), "", false);
            }

        });
        mTextSwitcher.setOnItemClickListener((v, pos, adapter) -> {
            HomeIndexBean.NoticeBean noticeBean = mNoticeList.get(pos);
            if (!TextUtils.isEmpty(noticeBean.getUrl())) {
                WebActivity.start(getContext(), noticeBean.getUrl(), "", false);
            }
        });

        //自动刷新
        refreshApiData();


    }


    /**
     * The header and news callbacks both call finishRefresh, so whichever finishes first stops the
     * animation.
     */
    private void refreshApiData() {
        refreshData();
        getHeaderData();
        getNewsData();

    }

    private void initViewByStatus() {

        // Reads the cached VIP status from GlobalParams; this runs on resume, after the status
        // request and on login events.
        mTvApplyVip.setText(GlobalParams.sVipStatus.isVip() ? R.string.home_header_tab_vip_xf : R.string.home_header_tab_vip);

    }


    /**
     * 获取用户是否登录，开通会员，是否支付状态
     */
    private void refreshData() {
        // Logged-out users skip the status request, so the button keeps whatever text it had.
        if(!GlobalParams.isLogin()){
            return;//未登录不用处理
        }
        mCommonModel.getAllStatus(new DefaultSubscriber<Boolean>() {
            // The Boolean result is not used; initViewByStatus reads the status from GlobalParams
            // instead.
            @Override
            public void onNext(Boolean bVipStatus) {
                //刷新更新开通会员状态
                initViewByStatus();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    private void initNewsList() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mAdapter = new LatestInformationAdapter(getContext(), mInfoBeans);
        recyclerView.setAdapter(mAdapter);
    }

    private void setBannerParams() {
        mSlider.setImageLoader(new BannerGlideImageLoader());//自定义的图片加载器

        mSlider.setBannerStyle(1);
        mSlider.isAutoPlay(true);
        mSlider.setDelayTime(4000);
        mSlider.setIndicatorGravity(6);
    }

    @OnClick({R.id.tv_zcfg, R.id.tv_vip_fc, R.id.tv_xhdt, R.id.tv_ask, R.id.tv_recruit, R.id.tv_apply_vip,R.id.tv_bszl,R.id.tv_dzjk, R.id.text_switcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xhdt:
                LatestInfoActivity.start(getActivity(), Constant.HOME_NEWS_XHDT);
                break;
            case R.id.tv_vip_fc:
                LatestInfoActivity.start(getActivity(), Constant.HOME_NEWS_VIP_FC);
                break;
            case R.id.tv_zcfg:
                LatestInfoActivity.start(getActivity(), Constant.HOME_NEWS_ZCFG);
                break;
            case R.id.tv_bszl:
                LatestInfoActivity.start(getActivity(), Constant.HOME_NEWS_BSZN);
                break;
            case R.id.tv_dzjk:
                LatestInfoActivity.start(getActivity(), Constant.HOME_NEWS_DZJK);
                break;

            case R.id.tv_ask:
                // When checkLogin returns true, the click stops here and no page opens; the same
                // check guards the next two cases.
                if (AuthUtil.checkLogin(getActivity())) return;
                WebActivity.start(getActivity(), "http://www.pharmacist-assoc.example/helpdesk/appdefault.aspx", "会员咨询", false);
                break;
            case R.id.tv_recruit:
                if (AuthUtil.checkLogin(getActivity())) return;
                WebActivity.start(getActivity(), "http://www.pharmacist-assoc.example/hrm/appdefault.aspx", "求职招聘", false);
                break;
            case R.id.tv_apply_vip:
                if (AuthUtil.checkLogin(getActivity())) return;
                startActivity(new Intent(getContext(), OpenVipActivity.class));
                break;
            default:
                break;
        }
    }

    private void getHeaderData() {
        model.getHomeIndex(new ErrorHandlerSubscriber<HomeIndexBean>() {
            @Override
            public void onNext(HomeIndexBean bean) {
                setBannerData(bean.getAd());
                setSwitcherData(bean.getNotice());
            }

            @Override
            protected void onAfter() {
                super.onAfter();
                mRefreshLayout.finishRefresh();
            }
        });


    }


    private void getNewsData() {
        // page always holds the next page to load; a failed load-more gives its page back
        int requestPage = 1;
        // For example, the first load from init requests page 1 and sets page to 2. A load-more
        // then asks for page 2 and sets page to 3, and if it fails, onFail puts page back to 2. A
        // refresh always asks for page 1 and sets page to 2.
        if (isRefresh) {
            page = 2;
        } else {
            requestPage = page;
            page = requestPage + 1;
        }
        model.getNews(requestPage, pageSize, Constant.HOME_NEWS_ALL, new ErrorHandlerSubscriber<NewsBean>() {

            @Override
            public void onNext(NewsBean bean) {
                //数据放list当清空，添加数据在刷新，所以刷新的时候先清空以前的数据
                if (isRefresh) {
                    mInfoBeans.clear();
                }
                mInfoBeans.addAll(bean.getNewslist());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // With pageSize 10, a reply of 7 items marks the list as complete, which stops
                // further load-more until the next refresh.
                if (bean.getNewslist().size() < pageSize) {//当新闻list大小等于控制的显示大小时才更新加载
                    //如果少于就表示没有更多数据
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }

            }

            @Override
            protected void onFail(BaseException e) {
                // A refresh always asks for page 1, so only a load-more has a page to give back.
                if (!isRefresh) page--;
            }

            @Override
            protected void onAfter() {
                // Both finish calls are made because the same method serves both refresh and
                // load-more.
                super.onAfter();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        });
    }


    private void setBannerData(List<HomeIndexBean.AdBean> beans) {
        mBannerList = beans;
        List<String> imagePathList = new ArrayList<>();
        // Image URLs are collected in list order so that banner positions match mBannerList.
        for (HomeIndexBean.AdBean adBean : beans) {
            imagePathList.add(adBean.getImg());
        }

        mSlider.setImages(imagePathList);
        mSlider.start();
        // With zero or one image, the banner is started but autoplay is stopped right away.
        if (beans.size() <= 1) {
            mSlider.stopAutoPlay();
        }
    }

    private void setSwitcherData(List<HomeIndexBean.NoticeBean> beans) {
        mNoticeList = beans;
        ArrayList<String> list = new ArrayList<>();
        for (HomeIndexBean.NoticeBean noticeBean : beans) {
            // Only the names are shown; a click is resolved back to mNoticeList by its position.
            list.add(noticeBean.getAffichet_Name());
        }
        mTextSwitcher.setAdapter(new AutoScrollTextViewAdapter(list));
        mTextSwitcher.startAutoScroll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the notice scrolling when the view goes away; onPause handles the banner.
        mTextSwitcher.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        initViewByStatus();
        // Autoplay runs only while the fragment is resumed; onPause stops it.
        mSlider.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSlider.stopAutoPlay();
    }


    /**
     * Fires for both logout and login, and only updates the VIP button text.
     */
    @Subscribe(tags = {@Tag(value = "LOGIN_OUT"), @Tag(value = "LOGIN_SUCCESS")}, thread = EventThread.MAIN_THREAD)
    public void loginOut(Boolean b) {
        initViewByStatus();
    }
}

/*
 * Chooses what the learning tab shows from the user's VIP and study-registration status. Each time
 * the fragment resumes or becomes visible, it either uses the cached status at once or first
 * refreshes it through the model, and then switches the status view to one of four states. The
 * course tabs and the web page are each set up only the first time they are shown. After that, a
 * switch only changes the visible state. The web view is torn down when the fragment is destroyed.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.DefaultSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.learn.fragment.LearnCourseFragment;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LearnFragment extends BaseFragment {

    /**
     * This is found by hand in showOnLine and not bound. While it is null, the course tabs have
     * not been built yet.
     */
    SlidingTabLayout tabLearnTop;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    CommonModel<FragmentEvent> model;
    /**
     * This stays null until the web state is first shown. It marks that the URL was loaded, and
     * onDestroy checks it.
     */
    WebViewProgress webView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void init() {
        // Loading stays visible until a status is known. When no user is logged in, initData
        // returns early and the loading state stays.
        mMultipleStatusView.showLoading();
        model = new CommonModel<>(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        if (!GlobalParams.isLogin())
            return;
        // Only VIP with isReg skips the network. Any other cached state is refreshed first.
        if (GlobalParams.sVipStatus.isVip() && GlobalParams.sStudyStatus.isReg()) {
            selectView();
        } else {
            // Both onNext and onError end in selectView. On a failed request the view is still
            // chosen from whatever status is cached, after the default error handling in super
            // runs.
            model.getAllStatus(new DefaultSubscriber<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean o) {
                    selectView();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    selectView();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Not VIP shows the empty state with an open-VIP button. VIP without isReg shows the training
     * choice. isReg with isSelf shows the course tabs, and isReg alone shows the web page.
     */
    private void selectView() {
        if (GlobalParams.sVipStatus.isVip()) {
            if (GlobalParams.sStudyStatus.isReg()) {
                //是否自己创建
                if (GlobalParams.sStudyStatus.isSelf()) {
                    showOnLine();
                } else {
                    showWebViewUrl();
                }
            } else {
                showChoice();
            }
        } else {
            showNoVipView();
        }
    }

    /**
     * 不是Vip
     */
    private void showNoVipView(){
        // The open-VIP button is looked up inside the status view after the switch to the empty
        // state. Its listener is set again on every call, replacing the previous one.
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenVipActivity.start(getActivity());
            }
        });
    }

    /**
     * 加载URL
     */
    private void showWebViewUrl() {
        // The web view is looked up only after switching the status view to its no-network state.
        // The URL has the token put in by commonReplaceToken and is loaded once, so switching back
        // later does not reload the page.
        mMultipleStatusView.showNoNetwork();
        if (webView == null) {
            webView = mRootView.findViewById(R.id.webView);
            String url = BaseModel.commonReplaceToken(GlobalParams.sStudyStatus.getUrl());
            webView.loadUrl(url);
        }
    }

    /**
     * 主页
     */
    private void showOnLine() {
        mMultipleStatusView.showContent();
        // The two course fragments are created with indices 0 and 1, in the same order as the two
        // titles, so each tab opens the fragment at the same position.
        if (tabLearnTop == null) {
            tabLearnTop = mRootView.findViewById(R.id.tab_learn);
            ViewPager viewPager = mRootView.findViewById(R.id.vp_learn);
            String[] titles = new String[]{"公共课", "选修课"};
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(LearnCourseFragment.getInstance(0));
            fragments.add(LearnCourseFragment.getInstance(1));
            tabLearnTop.setViewPager(viewPager, titles, getActivity(), fragments);
        }
    }

    /**
     * 开通vip后提示选择哪种培训类型
     */
    private void showChoice() {
        // A new listener replaces the old one on each call. Each option opens a web page whose URL
        // is built by commonParamsUrl, with an empty title and false as the last argument.
        mMultipleStatusView.showError();
        mRootView.findViewById(R.id.rl_underline_teach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //线下面授
                WebActivity.start(getContext(), BaseModel.commonParamsUrl(Constant.H5_SELECT_OFF_LINE_STUDY), "", false);
            }
        });

        mRootView.findViewById(R.id.rl_net_teach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //网络培训
                WebActivity.start(getContext(), BaseModel.commonParamsUrl(Constant.H5_ON_LINE_SELECT_STUDY), "", false);
            }
        });
    }


    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, and only if the web state was ever
        // shown.
        if (webView != null) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }
}

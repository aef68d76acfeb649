/*
 * Home page and news list requests built on BaseModel. getNews maps a column number to one of six
 * list endpoints, then sends the page number and page size with the request. Both calls are
 * lifecycle-bound GETs that deliver parsed beans to the caller's subscriber.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.HomeIndexBean;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页与资讯请求
 */
public class HomeModel<E> extends BaseModel<E> {

    /**
     * Takes a raw LifecycleProvider: PharmaceuticalConsultingFragment declares HomeModel<NewsBean>
     * while passing a LifecycleProvider<FragmentEvent>.
     */
    @SuppressWarnings("unchecked")
    public HomeModel(LifecycleProvider lifecycleProvider) {
        // The raw provider goes to BaseModel unchecked, so a provider of the wrong event type is
        // only found out when bindToLifecycle is used.
        super(lifecycleProvider);
    }

    /**
     * 首页信息
     */
    public void getHomeIndex(ErrorHandlerSubscriber<HomeIndexBean> subscriber) {
        getQuery(Constant.ACTION_HOME, null, HomeIndexBean.class)
                .subscribe(subscriber);
    }

    /**
     * 资讯列表。column 0 为全部资讯，1-5 为各栏目
     */
    public void getNews(int page, int pageSize, int column, ErrorHandlerSubscriber<NewsBean> subscriber) {
        String path;
        // Any column that matches none of the five constants, 0 included, falls through to the
        // general news list; for example HOME_NEWS_ZCFG selects GET_POLICY_LIST.
        switch (column) {
            case Constant.HOME_NEWS_XHDT:
                path = Constant.GET_DYNAM_LIST;
                break;
            case Constant.HOME_NEWS_VIP_FC:
                path = Constant.GET_MEMBER_LIST;
                break;
            case Constant.HOME_NEWS_ZCFG:
                path = Constant.GET_POLICY_LIST;
                break;
            case Constant.HOME_NEWS_BSZN:
                path = Constant.GET_WORK_GUIDE_LIST;
                break;
            case Constant.HOME_NEWS_DZJK:
                path = Constant.GET_PUBLIC_HEALTHY_LIST;
                break;
            default:
                path = Constant.GET_NEWS_LIST;
                break;
        }
        Map<String, String> params = new HashMap<>();
        // The page and size keys are lowercase ("page", "pagesize"), unlike the capitalised keys
        // used in other models.
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        getQuery(path, params, NewsBean.class)
                .subscribe(subscriber);
    }
}

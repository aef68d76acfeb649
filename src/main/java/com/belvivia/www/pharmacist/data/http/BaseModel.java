/*
 * Base for the request models. It holds the lifecycle provider and the ApiService taken from the
 * app component. The request methods add the token, send the call, parse the reply into the given
 * bean class through RxHttpResponseCompat, and most of them tie the stream to the page lifecycle.
 * The static helpers build web page URLs that carry the same token.
 */
package com.belvivia.www.pharmacist.data.http;

import android.net.Uri;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.RxHttpResponseCompat;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * 所有 Model 的基类。每个请求都带上登录令牌 "token"（GET 为查询参数，表单 POST 为字段，
 * multipart 为一个表单部分）。params 为 null 表示没有其它参数。
 */
public class BaseModel<E> {

    private static final String TOKEN = "token";
    /* 服务器下发的地址里代表令牌的占位符 */
    private static final String TOKEN_PLACEHOLDER = "{token}";

    /**
     * Used by bindToLifecycle, so a bound request stops emitting when its page's lifecycle ends.
     */
    protected LifecycleProvider<E> lifecycleProvider;
    protected ApiService mApi;

    public BaseModel(LifecycleProvider<E> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        // Taken from the app component at construction, so MyApplication must be set up before any
        // model is created.
        mApi = MyApplication.get().getAppComponent().getApiService();
    }

    /**
     * 复制参数并加上 token，不改动调用者的 Map
     */
    private static Map<String, String> withToken(Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        // Put after copying the caller's values, so a "token" entry in params is overwritten by
        // the current global token.
        map.put(TOKEN, GlobalParams.sToken);
        return map;
    }

    /**
     * GET 请求，解析成 clazz，随生命周期解绑
     */
    public <T extends BaseBean> Observable<T> getQuery(String path, Map<String, String> params, Class<T> clazz) {
        return mApi.get(path, withToken(params))
                .compose(RxHttpResponseCompat.compatResult(clazz))
                .compose(lifecycleProvider.<T>bindToLifecycle());
    }

    /**
     * GET 请求，返回原始响应字符串，不做成功判断
     */
    public Observable<String> getQuery(String path, Map<String, String> params) {
        // This overload skips compatResult, so it chooses its own threads: the call runs on the io
        // scheduler and results arrive on the main thread.
        return mApi.get(path, withToken(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.<String>bindToLifecycle());
    }

    /**
     * GET 请求，不绑定生命周期（页面关闭后仍需完成的请求）
     */
    public <T extends BaseBean> Observable<T> getQueryNoLife(String path, Map<String, String> params, Class<T> clazz) {
        // Without bindToLifecycle the request keeps running and delivers its result after the page
        // is gone.
        return mApi.get(path, withToken(params))
                .compose(RxHttpResponseCompat.compatResult(clazz));
    }

    /**
     * 表单 POST 请求
     */
    public <T extends BaseBean> Observable<T> postField(String path, Map<String, String> params, Class<T> clazz) {
        return mApi.postField(path, withToken(params))
                .compose(RxHttpResponseCompat.compatResult(clazz))
                .compose(lifecycleProvider.<T>bindToLifecycle());
    }

    /**
     * multipart/form-data POST 请求
     */
    public <T extends BaseBean> Observable<T> postMultipart(String path, MultipartBody.Builder builder, Class<T> clazz) {
        // This changes the caller's builder: it sets the form type and appends the token part
        // before building the body.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(TOKEN, GlobalParams.sToken);
        return mApi.postBody(path, builder.build())
                .compose(RxHttpResponseCompat.compatResult(clazz))
                .compose(lifecycleProvider.<T>bindToLifecycle());
    }

    /**
     * H5 地址：BASE_URL + path，加上 token
     */
    public static String commonParamsUrl(String path) {
        return commonParamsUrl(path, null);
    }

    /**
     * H5 地址：BASE_URL + path，加上 token 和其它参数。path 已带 "?" 时用 "&" 连接。
     */
    public static String commonParamsUrl(String path, Map<String, String> params) {
        StringBuilder url = new StringBuilder(Constant.BASE_URL).append(path);
        // Example: path "news/detail?id=5" gives BASE_URL + "news/detail?id=5&token=…", while
        // "news/list" gives "…news/list?token=…".
        url.append(path.contains("?") ? "&" : "?");
        url.append(TOKEN).append("=").append(Uri.encode(GlobalParams.sToken));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only the values go through Uri.encode; the keys are appended as they are.
                url.append("&").append(entry.getKey()).append("=").append(Uri.encode(entry.getValue()));
            }
        }
        return url.toString();
    }

    /**
     * 把服务器下发地址中的令牌占位符 {token} 换成当前令牌
     */
    public static String commonReplaceToken(String url) {
        // String.replace swaps every occurrence of the placeholder, not just the first one.
        return url.replace(TOKEN_PLACEHOLDER, Uri.encode(GlobalParams.sToken));
    }
}

/*
 * Provides an RxJava transformer that turns a stream of raw JSON response strings into parsed
 * BaseBean subtypes. Each string is parsed into the requested class with the application's shared
 * Gson. Successful responses pass through, and failed ones become ApiException errors. Parsing
 * runs on the io scheduler, and results and errors are delivered on the Android main thread.
 */
package com.belvivia.www.pharmacist.common.rx;

import android.text.TextUtils;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 对于Api请求的数据,使用.compose(RxHttpResponseCompat.compatResult(Data.class))的形式进行统一处理
 */

public class RxHttpResponseCompat {

    /**
     * 描述：自定义处理数据转换...
     *
     * @param claz 响应数据解析成的类型 ...
     */
    public static <T extends BaseBean> ObservableTransformer<String, T> compatResult(final Class<T> claz) {
        return new ObservableTransformer<String, T>() {
            @Override
            public ObservableSource<T> apply(Observable<String> tObservable) {
                return tObservable.flatMap(new Function<String, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(String s) throws Exception {
                        //使用Application中传递的Gson对象，此处的Gson对象可以设置相应的适配器
                        BaseBean baseBean = MyApplication.get().getAppComponent().getGson().fromJson(s, claz);
                        // isSuccess picks the branch; a failure ends the stream with an error
                        // carrying the code, a message and the raw JSON string s for later
                        // inspection.
                        if (baseBean.isSuccess()) {
                            return Observable.just((T) baseBean);
                        } else {
                            // Prefers msg and falls back to mess when msg is null or empty; e.g.
                            // an empty msg with mess set yields the mess text.
                            String msg = TextUtils.isEmpty(baseBean.getMsg()) ? baseBean.getMess() : baseBean.getMsg();
                            return Observable.error(new ApiException(baseBean.getCode(), msg, s));
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

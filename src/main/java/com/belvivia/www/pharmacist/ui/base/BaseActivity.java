/*
 * Base screen for the app's activities. onCreate registers the activity on the RxBus, inflates the
 * layout the subclass returns from setLayoutId, binds its views, fetches the shared ApiService and
 * styles the status bar, and only then calls the subclass hook init. onDestroy undoes the bus
 * registration and the view binding. Subclasses change the status bar handling by overriding
 * isNavBarImmersive and isAddMarginTop.
 */
package com.belvivia.www.pharmacist.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.BarUtils;
import com.belvivia.www.pharmacist.data.http.ApiService;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    private static final String TAG = "BaseActivity";
    Unbinder mUnbinder;
    public Context mContext;
    MyApplication mApplication;
    public ApiService mApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        this.mContext = this;
        Log.d(TAG, "onCreate: "+getLocalClassName());
        // The layout must be set before binding and before initBarStatus, since both look up views
        // inside it.
        setContentView(setLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mApplication = (MyApplication) getApplication();
        mApi = mApplication.getAppComponent().getApiService();
        initBarStatus();
        // Runs last, so a subclass sees its bound views, mContext and mApi already set.
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Skips unbinding when bind returned the no-op Unbinder.EMPTY; otherwise the subclass's
        // bound view fields are nulled from here on.
        if (mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
    }

    /**
     * 设置状态栏
     */
    protected void initBarStatus() {
        if (!isNavBarImmersive()) {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(MyApplication.get(), R.color.colorPrimary), 0);
            BarUtils.setStatusBarLightMode(this,true);
            // Pushes the first child of the content view down by the status bar height so it is
            // not drawn under the coloured bar.
            if (isAddMarginTop()) {
                //add margin Top for title bar content
                BarUtils.addMarginTopEqualStatusBarHeight(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
            }
        } else {
            BarUtils.setStatusBarAlpha(this, 0);
        }
    }

    /**
     * 是否需要被titleBar的view包裹
     */
    protected boolean isAddMarginTop() {
        return true;
    }

    /**
     * 是否开启全屏
     */
    protected boolean isNavBarImmersive() {
        return false;
    }


    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 设置布局
     */
    protected abstract int setLayoutId();
}

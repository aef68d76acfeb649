/*
 * Base fragment that registers with RxBus in onCreate and unregisters in onDestroy. It inflates
 * the layout from setLayoutId, binds views with ButterKnife, and then calls init. It extends
 * RxFragment, so models built on it can bind requests to its lifecycle.
 */
package com.belvivia.www.pharmacist.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends RxFragment {

    protected View mRootView;
    Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the bus subscription for the whole
        // fragment lifetime, including the time when its view is destroyed.
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // init runs only after ButterKnife binding, so subclasses can use their bound views inside
        // it.
        init();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // The EMPTY check avoids calling unbind on ButterKnife's shared no-op binder, which is
        // returned when nothing was bound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
    }

    /**
     * 设置布局
     */
    protected abstract int setLayoutId();

    /**
     * 初始化
     */
    protected abstract void init();
}

/*
 * Base observer whose onError ignores the error unless a subclass overrides it.
 */
package com.belvivia.www.pharmacist.common.rx.subscriber;

import io.reactivex.Observer;

/**
 * 描述: 默认的异常回调
 */

public abstract class DefaultSubscriber<T> implements Observer<T> {
    @Override
    public void onError(Throwable e) {
    }
}

/*
 * Base subscriber that turns every request error into a BaseException and handles it in one fixed
 * order. Subclasses get the failure, a toast with its message, and a forced re-login on code 401.
 * onAfter runs once when the stream ends either way.
 */
package com.belvivia.www.pharmacist.common.rx.subscriber;

import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;

import io.reactivex.disposables.Disposable;

/**
 * 描述: 统一处理错误，失败时提示，令牌失效时重新登录
 */

public abstract class ErrorHandlerSubscriber<T> extends DefaultSubscriber<T> {

    /* 网络或解析失败 */
    private static final int CODE_NETWORK_ERROR = 1001;
    /* 登录令牌失效 */
    private static final int CODE_TOKEN_INVALID = 401;

    public ErrorHandlerSubscriber() {
    }

    /**
     * The Disposable is not kept, so this subscriber cannot cancel its own request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        BaseException exception;
        // Server failures already carry a code and message and are passed on as they are.
        if (e instanceof BaseException) {
            exception = (BaseException) e;
        } else {
            // Any other error, network or parsing, collapses to code 1001 with one generic
            // message, and the original cause is not kept.
            exception = new BaseException(CODE_NETWORK_ERROR, "网络异常，请稍后重试");
        }
        // Order matters: the subclass sees the failure first, then the toast shows, then re-login
        // runs, then onAfter.
        onFail(exception);
        showErrorMsg(exception);
        if (exception.getCode() == CODE_TOKEN_INVALID) {
            LoginUtil.reLogin();
        }
        // Rx ends a stream with either onError or onComplete, never both, so onAfter runs exactly
        // once.
        onAfter();
    }

    @Override
    public void onComplete() {
        onAfter();
    }

    /**
     * 请求失败
     */
    protected void onFail(BaseException e) {
    }

    /**
     * 提示错误信息
     */
    protected void showErrorMsg(BaseException e) {
        // Override to replace or silence the toast.
        RxToast.error(e.getDisplayMessage());
    }

    /**
     * 请求结束（成功或失败）之后
     */
    protected void onAfter() {
    }
}

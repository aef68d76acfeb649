package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.LoginBean;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * LoginModel against the backend stand-in (stubs/backend): a right password yields a token the server
 * accepts, a wrong one reaches ErrorHandlerSubscriber.onFail with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    private LoginActivity mActivity;

    @BeforeClass
    public static void startBackend() {
        // Sets "pharmacist.base_url" before Constant is loaded by the application.
        StubBackend.get();
    }

    @Before
    public void setUp() {
        StubBackend.get().reset();
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void loginReturnsToken() throws Exception {
        AtomicReference<LoginBean> result = new AtomicReference<>();
        AtomicReference<BaseException> failure = new AtomicReference<>();
        login("13800000001", "123456", result, failure);

        assertNull(failure.get());
        String token = result.get().getToken();
        assertTrue(token != null && !token.isEmpty());
        assertEquals("13800000001", StubBackend.get().lastParams("auth/login").get("Phone"));
        // The server accepts the token for a call that needs a login.
        String user;
        try (InputStream in = new URL(StubBackend.get().baseUrl() + "/api/user?token=" + token).openStream()) {
            user = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(user, user.contains("\"code\":1") && user.contains("13800000001"));
    }

    @Test
    public void wrongPasswordReachesOnFail() {
        AtomicReference<LoginBean> result = new AtomicReference<>();
        AtomicReference<BaseException> failure = new AtomicReference<>();
        login("13800000001", "wrong-pwd", result, failure);

        assertNull(result.get());
        assertNotNull(failure.get());
        assertEquals(0, failure.get().getCode());
        assertEquals("密码错误", failure.get().getDisplayMessage());
    }

    /** Logs in through LoginModel and waits for onNext or onFail, which fill result or failure. */
    private void login(String phone, String pwd, AtomicReference<LoginBean> result, AtomicReference<BaseException> failure) {
        new LoginModel<>(mActivity).login(phone, pwd, new ErrorHandlerSubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                result.set(bean);
            }

            @Override
            protected void onFail(BaseException e) {
                failure.set(e);
            }
        });
        await(() -> result.get() != null || failure.get() != null);
    }
}

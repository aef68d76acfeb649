/*
 * Covers logging in through the Mine tab, a rejected password and an expired session, all under
 * Robolectric with a stub backend. LoginActivity stores its result in GlobalParams and broadcasts
 * it to the main screen that is already open, while picker lists load into AppParams as the login
 * screen opens. The expiry test expires tokens on the backend and makes an authenticated request
 * from the exam tab. It then follows the re-login intent back through MainActivity to
 * LoginActivity.
 */
package com.belvivia.www.pharmacist.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.AppParams;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.backend;
import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.tab;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static com.belvivia.www.pharmacist.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the Mine tab, a wrong password, and a session the server no longer accepts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubBackend mBackend;

    @Before
    public void setUp() {
        mBackend = backend();
    }

    @Test
    public void logInFromMineTabShowsUserAndKeepsPickerLists() {
        // Built without a login, so the Mine tab shows the login prompt.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3);
        TextView user = main.findViewById(R.id.tv_user);
        assertEquals("登录/注册", user.getText().toString());
        user.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(main)).setup().get();
        // Picker lists load asynchronously while the login screen opens; only their first entries
        // are checked.
        await(() -> AppParams.getZyLx() != null && AppParams.getZyZsLx() != null);
        assertEquals("药品零售", AppParams.getZyLx().get(0).tag);
        assertEquals("执业药师", AppParams.getZyZsLx().get(0).tag);

        type(login, R.id.ce_account, "13800000001");
        // Login stays disabled until both the account and the password are typed.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.ce_pwd, "123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        // A successful login finishes the login screen, so waiting for that waits for the whole
        // login.
        await(login::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(GlobalParams.isLogin());
        assertEquals("13800000001", GlobalParams.sUser.getPhone());
        assertTrue(GlobalParams.sVipStatus.isVip());
        // LOGIN_SUCCESS refreshed the Mine tab that was already open.
        assertEquals("张三", user.getText().toString());
        assertEquals("湖南省 长沙市 岳麓区", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndLogsNobodyIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ce_account, "13800000001");
        type(login, R.id.ce_pwd, "000000");
        click(login, R.id.btn_login);
        await(() -> "密码错误".equals(toastText()));
        assertFalse(GlobalParams.isLogin());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
    }

    @Test
    public void expiredTokenLeadsBackToLogin() {
        // login() returns the login screen, whose started intent opens the main screen.
        LoginActivity login = login("13800000001", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup();
        MainActivity main = controller.get();
        // From here on, every token the backend issued is rejected.
        mBackend.expireTokens();
        tab(main, 2); // the exam tab asks for the exam plans, which need a login
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent reLogin = app.getNextStartedActivity();
        // The re-login intent is started from the application context, hence the application
        // shadow.
        assertTrue(reLogin.getBooleanExtra("reLogin", false));
        assertEquals("token invalid", toastText());

        controller.newIntent(reLogin); // MainActivity is singleTask: the open one receives it
        // Delivering the intent logs the user out and returns the main screen to its home tab
        // before it opens the login screen.
        assertFalse(GlobalParams.isLogin());
        assertEquals(main.getString(R.string.title_home), ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}

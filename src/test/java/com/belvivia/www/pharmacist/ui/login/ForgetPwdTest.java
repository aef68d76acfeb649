/*
 * Walks the forgotten-password flow under Robolectric. The login screen leads to a phone screen,
 * which asks the stub backend for an SMS code, and the code screen leads to the reset screen.
 * Codes are read back from the stub backend with lastSmsCode, and each next screen is built from
 * the intent the previous one started, waited for with awaitStarted. The tests check that the new
 * password works and the old one does not, that a wrong code can be followed by a resend, and that
 * mismatched passwords never reach the server.
 */
package com.belvivia.www.pharmacist.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.ui.login.activity.ForgetPwdActivity;
import com.belvivia.www.pharmacist.ui.login.activity.InputSmsCodeActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.login.activity.ResetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.backend;
import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static com.belvivia.www.pharmacist.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password: SMS code, new password, login; a wrong code with resend; mismatched passwords. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    /**
     * Account whose password these tests change.
     */
    private static final String PHONE = "13800000002";

    private StubBackend mBackend;

    @Before
    public void setUp() {
        mBackend = backend();
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        InputSmsCodeActivity sms = openSmsScreen();
        ((TextView) sms.findViewById(R.id.vc_text)).setText(mBackend.lastSmsCode(PHONE));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, awaitStarted(sms, ResetPwdActivity.class)).setup().get();
        type(reset, R.id.ce_pwd, "abc789");
        // Submit stays disabled until the repeated password is typed as well.
        assertFalse(reset.findViewById(R.id.btn_submit).isEnabled());
        type(reset, R.id.ce_pwd_again, "abc789");
        click(reset, R.id.btn_submit);
        Intent toLogin = awaitStarted(reset, LoginActivity.class);
        assertEquals(reset.getString(R.string.login_reset_pwd_success), toastText());
        // The return to login clears the task, so the reset screens are not left behind it.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Logging in with the old password must now fail.
        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.ce_account, PHONE);
        type(old, R.id.ce_pwd, "654321");
        click(old, R.id.btn_login);
        await(() -> "密码错误".equals(toastText()));
        assertFalse(GlobalParams.isLogin());
        login(PHONE, "abc789");
        assertEquals("李四", GlobalParams.sUser.getUser_Name());
    }

    @Test
    public void wrongCodeShowsServerMessageAndCodeCanBeResentAfterCountdown() {
        InputSmsCodeActivity sms = openSmsScreen();
        String first = mBackend.lastSmsCode(PHONE);
        ((TextView) sms.findViewById(R.id.vc_text)).setText(first.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(toastText()));
        // No screen follows a rejected code.
        assertNull(nextStarted(sms));

        TextView resend = sms.findViewById(R.id.tv_sms);
        // Resend is disabled while the countdown from the first request runs; 61 s of looper time
        // gets past it.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        await(() -> "验证码已发送".equals(toastText()));
        ((TextView) sms.findViewById(R.id.vc_text)).setText(mBackend.lastSmsCode(PHONE));
        awaitStarted(sms, ResetPwdActivity.class);
    }

    @Test
    public void mismatchedPasswordsAreNotSent() {
        // Opens the reset screen directly with the phone extra, skipping the SMS steps.
        Intent intent = new Intent().putExtra("mobile", PHONE);
        intent.setClassName("com.belvivia.www.pharmacist", ResetPwdActivity.class.getName());
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
        type(reset, R.id.ce_pwd, "abc789");
        type(reset, R.id.ce_pwd_again, "abc788");
        click(reset, R.id.btn_submit);
        assertEquals(reset.getString(R.string.login_pwd_no_again), toastText());
        // The mismatch is caught in the app: no auth/passreset request reaches the backend.
        assertNull(mBackend.lastParams("auth/passreset"));
        assertNull(nextStarted(reset));
    }

    /** Login screen → "forgot password" → phone → code requested → the code screen. */
    private InputSmsCodeActivity openSmsScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, nextStarted(login)).setup().get();
        // The get-code button stays disabled until a phone number is typed.
        assertFalse(forget.findViewById(R.id.btn_get_sms).isEnabled());
        type(forget, R.id.ce_phone, PHONE);
        click(forget, R.id.btn_get_sms);
        InputSmsCodeActivity sms = Robolectric.buildActivity(InputSmsCodeActivity.class,
                awaitStarted(forget, InputSmsCodeActivity.class)).setup().get();
        // Only the prefix is checked, since the number may be shown partly masked.
        assertTrue(((TextView) sms.findViewById(R.id.tv_phone)).getText().toString().contains("138"));
        return sms;
    }

    private static Intent awaitStarted(android.app.Activity activity, Class<?> type) {
        // Polls until some activity is started, then asserts its class, so the test fails if a
        // different screen came first.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

/*
 * Drives registration from the login screen's register link through three steps with Robolectric:
 * step one (name, ID number, phone, SMS code), step two (certificate year, number, type, practice
 * type, scope and region pickers) and step three (a face photo picked from the album). It then
 * checks the params the backend recorded for "auth/register" and a login that follows. mBackend is
 * set in setUp and mActivity by openRegister, so step(), pick(), photo() and awaitStarted() need
 * openRegister to have run first, directly or through toStepThree. photo() writes either a real
 * PNG or plain text bytes. With invalid image data refused in setUp, the text decodes to null, and
 * the screen then starts CheckFailActivity instead of enabling the register button.
 */
package com.belvivia.www.pharmacist.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.AppParams;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.ui.login.activity.CheckFailActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.login.activity.RegistOneFragment;
import com.belvivia.www.pharmacist.ui.login.activity.RegistThreeFragment;
import com.belvivia.www.pharmacist.ui.login.activity.RegistTwoFragment;
import com.belvivia.www.pharmacist.ui.login.activity.RegisterActivity;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration in three steps, a bad ID number, and face photos that fail the check. The face engine stand-in
 * finds a face in a photo that decodes; the legacy graphics shadow is told to decode like a device (a text file
 * gives null), which works on every machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RegisterTest {

    /**
     * The phone typed in step one, the key for the SMS code the backend recorded, and the login
     * name in the first test.
     */
    private static final String PHONE = "13900000009";
    /**
     * An ID number that passes step one's check; the register params must carry it as
     * User_Account.
     */
    private static final String ID = "430104199001011230";

    private StubBackend mBackend;
    private RegisterActivity mActivity;

    @Before
    public void setUp() {
        // The backend whose lastParams and lastSmsCode the assertions read.
        mBackend = backend();
        // Must be set before any photo() call, because photo()'s no-face branch asserts that its
        // text bytes decode to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @Test
    public void registerInThreeStepsThenLogIn() throws IOException {
        // Leaves step three shown, with steps one and two already filled.
        toStepThree();
        // Back goes one step back, next returns.
        tap(mActivity.getWindow().getDecorView(), R.id.title_back);
        // Back from step three shows step two again without losing its input, since next below
        // returns straight to step three.
        assertTrue(step(RegistTwoFragment.class).isShown());
        tap(step(RegistTwoFragment.class), R.id.btn_next);
        assertTrue(step(RegistThreeFragment.class).isShown());

        View three = step(RegistThreeFragment.class);
        // Register stays disabled until a photo passes the face check; the check finishes later,
        // so the enabled state is polled with await.
        assertFalse(three.findViewById(R.id.btn_regist).isEnabled());
        File face = photo("face.png", true);
        pick(face);
        await(() -> three.findViewById(R.id.btn_regist).isEnabled());
        tap(three, R.id.btn_regist);
        // A successful register finishes the activity; the toast and the started LoginActivity are
        // asserted only after that.
        await(mActivity::isFinishing);

        assertEquals("注册成功，请登录", toastText());
        assertEquals(LoginActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());
        Map<String, String> sent = mBackend.lastParams("auth/register");
        // Only the file name is posted as photo, not its path.
        assertEquals("face.png", sent.get("photo"));
        assertEquals(ID, sent.get("User_Account"));
        assertEquals("赵六", sent.get("User_Name"));
        assertEquals("1", sent.get("sex"));
        // pickListItem(1) in toStepThree chose the second year entry, and it is expected to be
        // last year, for example 2023 when the current year is 2024.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), sent.get("zzdate"));
        assertEquals("ZS2020001", sent.get("zznumber"));
        // Position 2 of the certificate type list replaces the default 执业药师 that toStepThree
        // checked.
        assertEquals("主管药师", sent.get("zztype"));
        assertEquals("药品批发", sent.get("zylx"));
        assertEquals("处方审核", sent.get("zyfw"));
        // The region goes out as four separate params, joined here with slashes for one
        // comparison; zycity repeats the city.
        assertEquals("湖南省/长沙市/芙蓉区/长沙市",
                sent.get("province") + "/" + sent.get("city") + "/" + sent.get("area") + "/" + sent.get("zycity"));

        // The stand-in's SMS gives the new account the last six characters of the ID number as password.
        login(PHONE, ID.substring(12));
        // The login succeeds as the new account, since the stored user carries the registered
        // name.
        assertEquals("赵六", GlobalParams.sUser.getUser_Name());
    }

    @Test
    public void badIdNumberStaysOnStepOne() {
        openRegister();
        View one = step(RegistOneFragment.class);
        set(one, R.id.et_name, "赵六");
        set(one, R.id.et_sfzcard, "430104199001011234"); // wrong check digit
        type(mActivity, R.id.ce_phone, PHONE);
        set(one, R.id.et_yzm, "123456");
        tap(one, R.id.btn_next);
        assertEquals("身份证格式不正确!", toastText());
        // Step two's fragment was never added; fragments are looked up by their class name as tag.
        assertNull(mActivity.getSupportFragmentManager().findFragmentByTag(RegistTwoFragment.class.getName()));
    }

    @Test
    public void photoWithoutFaceIsRetakenOnCheckFailScreen() throws IOException {
        toStepThree();
        View three = step(RegistThreeFragment.class);
        // Text bytes decode to null, so the face check fails for this file.
        File noFace = photo("no-face.jpg", false);
        pick(noFace);
        // A failed check starts CheckFailActivity, and the register button stays disabled.
        Intent retake = awaitStarted(CheckFailActivity.class);
        assertFalse(three.findViewById(R.id.btn_regist).isEnabled());

        // Robolectric does not launch started activities, so the retake screen is built from the
        // captured intent.
        CheckFailActivity fail = Robolectric.buildActivity(CheckFailActivity.class, retake).setup().get();
        click(fail, R.id.btn_again);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // The camera path gets back the same non-image file, fails again with 验证失败 and leaves the
        // screen open.
        shadowOf(fail).receiveResult(nextStarted(fail), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(noFace)));
        await(() -> "验证失败".equals(toastText()));
        assertFalse(fail.isFinishing());
        click(fail, R.id.btn_again);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File face = photo("retaken.png", true);
        // The album path with a decodable PNG passes the check, and the retake screen finishes
        // with a result.
        shadowOf(fail).receiveResult(nextStarted(fail), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        await(fail::isFinishing);

        // The retake screen's result code and intent are handed back to the register activity by
        // hand, since the result round trip does not happen on its own.
        shadowOf(mActivity).receiveResult(retake, shadowOf(fail).getResultCode(), shadowOf(fail).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(three.findViewById(R.id.btn_regist).isEnabled());
        tap(three, R.id.btn_regist);
        await(mActivity::isFinishing);
        // The retaken file's name, not the failed one, is what gets posted.
        assertEquals("retaken.png", mBackend.lastParams("auth/register").get("photo"));
    }

    @Test
    public void rejectedSecondPhotoKeepsTheAcceptedOne() throws IOException {
        toStepThree();
        View three = step(RegistThreeFragment.class);
        pick(photo("accepted.png", true));
        await(() -> three.findViewById(R.id.btn_regist).isEnabled());
        // A second pick that fails the check must not replace the photo already accepted.
        pick(photo("rejected.jpg", false));
        Intent retake = awaitStarted(CheckFailActivity.class);
        // The user leaves the retake screen with back.
        shadowOf(mActivity).receiveResult(retake, Activity.RESULT_CANCELED, null);
        tap(three, R.id.btn_regist);
        await(mActivity::isFinishing);
        // After the retake screen is cancelled, the earlier accepted photo is still the one
        // posted.
        assertEquals("accepted.png", mBackend.lastParams("auth/register").get("photo"));
    }

    private void openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until both AppParams lists are loaded before the register link is tapped.
        await(() -> AppParams.getZyLx() != null && AppParams.getZyZsLx() != null);
        click(login, R.id.tv_regist);
        // The register activity is built from the intent the login screen started.
        mActivity = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
    }

    /** Fills steps one (with a real SMS code) and two through their screens. */
    private void toStepThree() {
        openRegister();
        View one = step(RegistOneFragment.class);
        set(one, R.id.et_name, "赵六");
        set(one, R.id.et_sfzcard, ID);
        // The SMS button stays disabled until a phone number is typed.
        assertFalse(one.findViewById(R.id.tv_get_sms).isEnabled());
        type(mActivity, R.id.ce_phone, PHONE);
        tap(one, R.id.tv_get_sms);
        // Waits both for the backend to record a code and for the button to turn disabled while it
        // counts down; its label then holds a number.
        await(() -> mBackend.lastSmsCode(PHONE) != null && !one.findViewById(R.id.tv_get_sms).isEnabled());
        assertTrue(((TextView) one.findViewById(R.id.tv_get_sms)).getText().toString().matches(".*\\d+.*"));
        // Next stays disabled until the SMS code field is filled.
        assertFalse(one.findViewById(R.id.btn_next).isEnabled());
        set(one, R.id.et_yzm, mBackend.lastSmsCode(PHONE));
        assertTrue(one.findViewById(R.id.btn_next).isEnabled());
        tap(one, R.id.btn_next);

        View two = step(RegistTwoFragment.class);
        assertFalse(one.isShown());
        // The certificate type shows its default before any pick.
        assertEquals("执业药师", ((TextView) two.findViewById(R.id.tv_zsType)).getText().toString());
        tap(two, R.id.tv_year);
        pickListItem(1);
        set(two, R.id.et_zsNumber, "ZS2020001");
        tap(two, R.id.tv_zsType);
        pickListItem(2);
        tap(two, R.id.tv_zyType);
        pickListItem(1);
        set(two, R.id.et_zyFW, "处方审核");
        tap(two, R.id.tv_zydq);
        // The region picker opens later, so the test polls until the latest dialog is the
        // OptionsPickerView; its confirm button is found by the tag "submit".
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionsPickerView);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        // Confirming without turning the wheels keeps the default region, shown as one joined
        // string.
        assertEquals("湖南省长沙市芙蓉区", ((TextView) two.findViewById(R.id.tv_zydq)).getText().toString());
        tap(two, R.id.btn_next);
        assertTrue(step(RegistThreeFragment.class).isShown());
    }

    /** Taps "take a photo" and hands the file back as the picker's answer to the fragment. */
    private void pick(File file) {
        // Start check opens a dialog whose album choice sends an ACTION_GET_CONTENT request; the
        // picked file URI is returned as its result.
        tap(step(RegistThreeFragment.class), R.id.btn_start_check);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent picker = nextStarted(mActivity);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(mActivity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private Intent awaitStarted(Class<?> type) {
        // Polls because the face check finishes later; nextStarted then takes the intent off the
        // queue.
        await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(mActivity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private View step(Class<?> fragment) {
        // Throws NullPointerException if no fragment with that tag has been added.
        return mActivity.getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView();
    }

    private static void set(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void tap(View root, int id) {
        // performClick returns false when the view has no click listener, so the assert catches
        // taps on views that do nothing; the looper is then idled to run posted work.
        assertTrue(root.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void pickListItem(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        // Clicks a freshly built item view for the given position, using the position as the id as
        // well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** A real PNG (a face for the stand-in engine) or text bytes that decode to nothing. */
    private File photo(String name, boolean face) throws IOException {
        // Written to mActivity's cache dir, so openRegister must have run.
        File file = new File(mActivity.getCacheDir(), name);
        if (face) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Confirms the PNG decodes, so the face check receives a real bitmap.
            assertNotNull(BitmapFactory.decodeFile(file.getPath()));
        } else {
            Files.write(file.toPath(), "not a photo".getBytes(StandardCharsets.UTF_8));
            assertNull(BitmapFactory.decodeFile(file.getPath()));
        }
        return file;
    }
}

/*
 * Tests the Mine tab of MainActivity and the screens it opens: menu routing before and after
 * login, profile viewing and editing with photo, pickers and validation, settings with log-out,
 * and the empty certificates list. mMain is set by openMine and used by tap(). mInfo is set by
 * openEdit, which logs in, opens MyInfoActivity from the head photo and starts EditInfoActivity
 * from its 编辑 button. Photo picks go through pickPhoto, which answers the album request and waits
 * until the progress dialog closes; a file that decodes to no bitmap leads to CheckFailActivity.
 * Saved edits are read back from the params the backend recorded for "editRegister".
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.MineFragment;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.job.JobManagerActivity;
import com.belvivia.www.pharmacist.ui.login.activity.CheckFailActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.open;
import static com.belvivia.www.pharmacist.TestSupport.pick;
import static com.belvivia.www.pharmacist.TestSupport.text;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: menu, profile view and edit, settings and log-out, certificates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MineTest {

    private StubBackend mBackend;
    private MainActivity mMain;

    @Before
    public void setUp() {
        // The backend whose lastParams the edit tests read.
        mBackend = TestSupport.backend();
        // A file that holds no image data decodes to no bitmap, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    /** Opens the main screen and taps the Mine tab; returns the tab's view. */
    private View openMine() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 selects Mine, and its fragment is found by its class name as tag.
        TestSupport.tab(mMain, 3);
        return mMain.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    /** Taps a view of the Mine tab and returns what it started. */
    private Intent tap(View mine, int id) {
        TestSupport.drain(mMain);
        assertTrue(mine.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
        // Returns null when the tap starts nothing, as the log-out test asserts for the user name.
        return nextStarted(mMain);
    }

    private static String target(Intent intent) {
        // Throws NullPointerException for an intent with no component.
        return intent.getComponent().getClassName();
    }

    /** Turns the address picker (it opens on 湖南省) to its second city and confirms. */
    private static void pickRegion(EditInfoActivity edit) {
        // The earlier dialog is kept so the wait can tell the new picker apart from any dialog
        // already shown.
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.tv_zydq);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        OptionsPickerView<?> picker = (OptionsPickerView<?>) ShadowDialog.getLatestDialog();
        // Selects wheel positions by index; the assertion below checks the region they give.
        picker.setSelectOptions(17, 1, 0);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("湖南省株洲市荷塘区", text(edit.getWindow().getDecorView(), R.id.tv_zydq));
    }

    /** Picks a file in the album, as the picker hands it back, and waits for the face check. */
    private static void pickPhoto(EditInfoActivity edit, File file) {
        // Empties the queue of earlier for-result starts so the next poll returns the album
        // request; the body is empty because each call removes one entry.
        while (shadowOf(edit).getNextStartedActivityForResult() != null) {
            // started earlier
        }
        click(edit, R.id.ll_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The album request must use this request code; the result is then delivered against its
        // intent.
        assertEquals(188, picker.requestCode);
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Dialog progress = ShadowDialog.getLatestDialog();
        // A progress dialog shows while the face check runs; waiting for it to close means the
        // check is over.
        await(() -> !progress.isShowing());
    }

    /**
     * Kept as a controller so a test can pause and resume the profile screen after an edit and see
     * it refresh.
     */
    private ActivityController<MyInfoActivity> mInfo;

    /** From the Mine tab's head photo to the profile, then "编辑". */
    private EditInfoActivity openEdit() {
        // Without a login, the head photo leads to LoginActivity instead, as the menu test shows.
        login("13800000001", "123456");
        Intent intent = tap(openMine(), R.id.img_head);
        assertEquals(MyInfoActivity.class.getName(), target(intent));
        mInfo = Robolectric.buildActivity(MyInfoActivity.class, intent).setup();
        click(mInfo.get(), R.id.tv_btn);
        return open(EditInfoActivity.class, nextStarted(mInfo.get()));
    }

    @Test
    public void menuOpensItsScreensBehindTheLoginCheck() {
        View mine = openMine();
        // Before login, each of these five entries starts LoginActivity.
        for (int id : new int[]{R.id.tv_certificate, R.id.tv_archives, R.id.llt_job, R.id.tv_invoice, R.id.img_head}) {
            assertEquals(LoginActivity.class.getName(), target(tap(mine, id)));
        }
        // Customer service and help open web pages without a login check.
        assertTrue(tap(mine, R.id.ll_customer_service).getStringExtra("url").contains("/app/tellist?"));
        assertTrue(tap(mine, R.id.tv_help).getStringExtra("url").contains("/app/help?"));
        assertEquals(SettingActivity.class.getName(), target(tap(mine, R.id.tv_setting)));

        login("13800000001", "123456");
        Intent web = tap(mine, R.id.tv_certificate);
        assertEquals(WebActivity.class.getName(), target(web));
        // After login the certificate page's URL carries the session token.
        assertTrue(web.getStringExtra("url").contains("/app/certificate?token=" + GlobalParams.sToken));
        assertTrue(tap(mine, R.id.tv_archives).getStringExtra("url").contains("/app/archives_record?"));
        assertEquals(JobManagerActivity.class.getName(), target(tap(mine, R.id.llt_job)));
        assertEquals(InvoiceListActivity.class.getName(), target(tap(mine, R.id.tv_invoice)));
        assertEquals(MyInfoActivity.class.getName(), target(tap(mine, R.id.img_head)));
    }

    @Test
    public void editSavesEveryFieldAndShowsIt() throws Exception {
        EditInfoActivity edit = openEdit();
        // the profile as it was before editing
        View before = mInfo.get().getWindow().getDecorView();
        assertEquals("基本信息", text(before, R.id.title));
        assertEquals("编辑", text(before, R.id.tv_btn));
        assertEquals("张三", text(before, R.id.tv_name));
        assertEquals("男", text(before, R.id.tv_sex));
        assertEquals("13800000001", text(before, R.id.tv_phone));
        assertEquals("2015", text(before, R.id.tv_year));
        assertEquals("ZY20150001", text(before, R.id.tv_zs_number));
        assertEquals("执业药师", text(before, R.id.tv_zs_type));
        assertEquals("药品零售", text(before, R.id.tv_zy_type));
        assertEquals("中药学", text(before, R.id.tv_zyfw));
        assertEquals("湖南省 长沙市 岳麓区", text(before, R.id.tv_zydq));
        View root = edit.getWindow().getDecorView();
        assertEquals("编辑信息", text(root, R.id.title));
        File png = new File(edit.getCacheDir(), "face.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // A 2x2 four-color PNG that decodes, so the face check passes.
            Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(edit, png);
        // A passed check starts nothing further, so the for-result queue stays empty.
        assertNull(shadowOf(edit).getNextStartedActivityForResult());

        // Checking the woman button makes the save send sex "0".
        edit.findViewById(R.id.cb_woman).performClick();
        click(edit, R.id.tv_year);
        pick("2016");
        click(edit, R.id.tv_zs_type);
        pick("主管药师");
        click(edit, R.id.tv_zy_type);
        pick("药品批发");
        ((EditText) edit.findViewById(R.id.tv_zs_number)).setText("ZY20160009");
        ((EditText) edit.findViewById(R.id.tv_zyfw)).setText("药学");
        pickRegion(edit);

        click(edit, R.id.tv_btn);
        await(edit::isFinishing);
        assertEquals("保存成功", toastText());
        // Only some of the edited fields are checked in the params; the rest are checked on the
        // refreshed profile below.
        Map<String, String> sent = mBackend.lastParams("editRegister");
        assertEquals("face.png", sent.get("photo"));
        assertEquals("0", sent.get("sex"));
        assertEquals("2016", sent.get("zzdate"));
        assertEquals("主管药师", sent.get("zztype"));
        assertEquals("株洲市", sent.get("zycity"));

        // Pausing and resuming the profile screen makes it show the saved values.
        mInfo.pause().resume();
        View info = mInfo.get().getWindow().getDecorView();
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("2016", text(info, R.id.tv_year));
        assertEquals("ZY20160009", text(info, R.id.tv_zs_number));
        assertEquals("主管药师", text(info, R.id.tv_zs_type));
        assertEquals("药品批发", text(info, R.id.tv_zy_type));
        assertEquals("药学", text(info, R.id.tv_zyfw));
        // After the save, the stored user's face image points to a server path under /files/face/.
        assertTrue(GlobalParams.sUser.getFaceImg().contains("/files/face/1001_"));
    }

    @Test
    public void editRefusesEmptyFieldsAndSkipsUnchangedOrRejectedPhoto() throws Exception {
        EditInfoActivity edit = openEdit();
        EditText number = edit.findViewById(R.id.tv_zs_number);
        EditText scope = edit.findViewById(R.id.tv_zyfw);
        // Each empty required field is refused with its own toast, and the screen stays open.
        number.setText("");
        click(edit, R.id.tv_btn);
        assertEquals("证书编码不能为空", toastText());
        number.setText("ZY20150001");
        scope.setText("");
        click(edit, R.id.tv_btn);
        assertEquals("执业范围不能为空", toastText());
        assertFalse(edit.isFinishing());
        scope.setText("中药学");

        // A file that is no image has no face: the check screen opens; leaving it keeps the old photo.
        File bad = new File(edit.getCacheDir(), "bad.png");
        try (OutputStream out = new FileOutputStream(bad)) {
            out.write("no image".getBytes());
        }
        pickPhoto(edit, bad);
        // The failed face check starts CheckFailActivity; cancelling it keeps the old photo.
        ShadowActivity.IntentForResult check = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CheckFailActivity.class.getName(), target(check.intent));
        shadowOf(edit).receiveResult(check.intent, Activity.RESULT_CANCELED, null);
        click(edit, R.id.tv_btn);
        // With nothing changed, save finishes the screen at once and sends no request.
        assertTrue(edit.isFinishing());
        assertNull(mBackend.lastParams("editRegister"));

        // A new region alone is a change and is saved.
        EditInfoActivity again = open(EditInfoActivity.class, new Intent(mInfo.get(), EditInfoActivity.class));
        pickRegion(again);
        click(again, R.id.tv_btn);
        await(again::isFinishing);
        Map<String, String> sent = mBackend.lastParams("editRegister");
        // An unchanged photo is left out of the params.
        assertNull(sent.get("photo"));
        assertEquals("株洲市", sent.get("zycity"));

        // A stored profile without a sex is saved as the checked woman button shows it.
        GlobalParams.sUser.setUser_Sex(null);
        EditInfoActivity noSex = open(EditInfoActivity.class, new Intent(mInfo.get(), EditInfoActivity.class));
        click(noSex, R.id.tv_btn);
        await(noSex::isFinishing);
        // sex is sent as "0", the value the checked woman button stands for.
        assertEquals("0", mBackend.lastParams("editRegister").get("sex"));
    }

    @Test
    public void settingsShowAboutAndLogOut() {
        login("13800000001", "123456");
        View mine = openMine();
        // The VIP logo shows while logged in.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.img_vip_logo).getVisibility());
        // Tapping the user name while logged in starts nothing.
        assertNull(tap(mine, R.id.tv_user));
        SettingActivity setting = open(SettingActivity.class, tap(mine, R.id.tv_setting));
        click(setting, R.id.tv_about);
        assertTrue(nextStarted(setting).getStringExtra("url").contains("/app/about?"));

        click(setting, R.id.tv_logout);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录?", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the dialog finishes settings and logs out; the Mine tab then shows its
        // logged-out texts and hides the logo.
        assertTrue(setting.isFinishing());
        assertFalse(GlobalParams.isLogin());
        assertEquals("登录/注册", text(mine, R.id.tv_user));
        assertEquals("登录/注册后使用更多功能", text(mine, R.id.tv_address));
        assertEquals(View.GONE, mine.findViewById(R.id.img_vip_logo).getVisibility());
    }

    @Test
    public void certificatesShowEmptyState() {
        login("13800000002", "654321");
        // This account has no certificates, so the list shows its empty message.
        MyCerActivity cer = Robolectric.buildActivity(MyCerActivity.class).setup().get();
        assertEquals("我的证书", text(cer.getWindow().getDecorView(), R.id.title));
        assertEquals("暂无证书", text(cer.getWindow().getDecorView(), R.id.tv_empty_msg));
    }
}

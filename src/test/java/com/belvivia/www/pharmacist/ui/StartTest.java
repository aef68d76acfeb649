/*
 * Starts MainActivity under Robolectric against the reset StubBackend and checks what the launcher
 * shows: home content loaded from the backend, the login gate on Learn, Exam and messages, the
 * update dialog and download for a newer app version, and paging of the home news list. startMain
 * returns once the first news page and the notice have arrived. texts and collect read every
 * visible text on a screen in view-tree order, and the first test also saves a screenshot of the
 * home screen.
 */
package com.belvivia.www.pharmacist.ui;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.msg.MsgHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.StubBackend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.belvivia.www.pharmacist.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher against the backend stand-in. Also README's start command: the start test prints
 * the texts on the screen and writes target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The shared backend, reset for each test; tests set its app version, make a call fail and
     * read the parameters of the last request per action.
     */
    private StubBackend mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
    }

    /**
     * Returns only once the home list holds 10 items and the notice text is on screen, so both the
     * news request and the index request have answered; otherwise await fails after 10 s.
     */
    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.count(activity) == 10 && texts(activity).contains("2025年度会员年费缴纳通知"));
        return activity;
    }

    @Test
    public void startShowsHomeFromBackend() throws Exception {
        MainActivity activity = startMain();
        List<String> texts = texts(activity);
        System.out.println("Texts on the screen:\n  " + String.join("\n  ", texts));
        assertTrue(texts.contains("首页"));
        assertTrue(texts.contains("协会召开2025年度会员代表大会"));
        assertTrue(texts.contains("申请会员"));
        // A recorded index request shows the home data came from the backend, and the first news
        // page is requested with page "1".
        assertNotNull(mBackend.lastParams("index"));
        assertEquals("1", mBackend.lastParams("getnewslist").get("page"));

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the class's screen
        // qualifiers; drawing into it gives real pixels because of the NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir") + "/target/screenshots/home.png");
        // Creates target/screenshots when missing so the write below does not fail on a fresh
        // checkout.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    @Test
    public void learnExamAndMessagesNeedLogin() {
        // logged out: Learn, Exam and the message icon open the login screen; Home and Mine switch
        MainActivity activity = startMain();
        // One title view serves all tabs, so its text tells which tab is current.
        TextView title = activity.findViewById(R.id.title);
        for (int tab : new int[]{1, 2}) {
            tab(activity, tab);
            // nextStarted takes each recorded start off the queue, so each tab's check sees only
            // its own login launch, and the title staying on Home shows the tab did not switch.
            assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(activity).getComponent().getClassName());
            assertEquals("首页", title.getText().toString());
        }
        TestSupport.click(activity, R.id.img_msg);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(activity).getComponent().getClassName());
        tab(activity, 3);
        assertEquals("我的", title.getText().toString());

        // Login happens on its own LoginActivity; this MainActivity must pick it up without being
        // recreated.
        TestSupport.login("13800000001", "123456");
        // Drops the main-screen start recorded by the login, so the assertNull below sees only
        // starts caused by tab taps.
        TestSupport.nextStarted(activity);
        // The membership button's text changes once a member account is logged in.
        assertEquals("会员续费", ((TextView) activity.findViewById(R.id.tv_apply_vip)).getText().toString());
        String[] titles = {"首页", "学习", "考试", "我的"};
        for (int tab = 0; tab < 4; tab++) {
            tab(activity, tab);
            assertEquals(titles[tab], title.getText().toString());
        }
        // Once logged in, none of the four tabs opened another screen.
        assertNull(TestSupport.nextStarted(activity));
        TestSupport.click(activity, R.id.img_msg);
        Intent msg = TestSupport.nextStarted(activity);
        assertEquals(MsgHomeActivity.class.getName(), msg.getComponent().getClassName());
        MsgHomeActivity msgHome = Robolectric.buildActivity(MsgHomeActivity.class, msg).setup().get();
        assertEquals("消息", ((TextView) msgHome.findViewById(R.id.title)).getText().toString());
        // A user with no messages sees the empty-message text.
        assertTrue(texts(msgHome).contains(msgHome.getString(R.string.msg_empty_bg)));
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        // The backend now reports a version above the app's, which makes the launcher offer the
        // update.
        mBackend.setAppVersion(2);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the download starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = startMain();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView update = dialog.findViewById(R.id.tv_confirm);
        assertEquals("更新", update.getText().toString());
        update.performClick();
        assertEquals("正在后台下载", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The install screen is started through the application context, so the application's
        // record is polled, not the activity's.
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir(null), "update.apk");
        // The saved file holds exactly the bytes the backend serves for the apk path, so the
        // download wrote the response body to update.apk.
        assertEquals("stand-in file /files/pharmacist.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void equalVersionShowsNothing() {
        // Requests run at once on the calling thread, so the version answer is queued when setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            startMain();
            // The version request was made during startup.
            assertNotNull(mBackend.lastParams("getAppVersion"));
            // Running the looper delivers the queued version answer; with an equal version no
            // dialog appears.
            ShadowLooper.idleMainLooper();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restores the default schedulers even when an assertion fails, so other tests keep
            // asynchronous io.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void homeLoadsMoreAndRefreshes() {
        MainActivity activity = startMain();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A failed load-more asks for the same page again next time.
        mBackend.failNext("getnewslist");
        assertTrue(refresh.autoLoadmore());
        // Waits for the failed load-more, the second news request, to end; the list keeps its 10
        // items.
        TestSupport.await(() -> mBackend.requests("getnewslist").size() == 2 && !refresh.isLoading());
        assertEquals(10, TestSupport.count(activity));
        assertTrue(refresh.autoLoadmore());
        // The retry succeeds and the backend's second page adds one item, giving 11.
        TestSupport.await(() -> TestSupport.count(activity) == 11 && !refresh.isLoading());
        // The retried request asked for page 2 again, not page 3.
        assertEquals("2", mBackend.lastParams("getnewslist").get("page"));
        // After that page the layout marks loading more as finished.
        assertTrue(refresh.isLoadmoreFinished());

        assertTrue(refresh.autoRefresh());
        // A refresh reloads page 1 and replaces the list with its 10 items.
        TestSupport.await(() -> TestSupport.count(activity) == 10 && !refresh.isRefreshing());
        assertEquals("1", mBackend.lastParams("getnewslist").get("page"));
        // Loading more can be started again after the refresh.
        assertTrue(refresh.autoLoadmore());
    }

    /** Texts of the TextViews shown on the screen, in view-tree order. */
    private static List<String> texts(android.app.Activity activity) {
        // Idles first so pending layout and posted updates are on screen before they are read.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        // Only non-empty texts whose view has some part inside the window count, so rows scrolled
        // out of sight are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

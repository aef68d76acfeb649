/*
 * Robolectric tests that drive the home screen of MainActivity against a stub backend and check
 * which screen each tap starts, and with what extras. Each test first builds MainActivity through
 * startMain, which waits until the home list holds ten rows and the notice switcher three
 * children, so later taps find rendered views. Started intents are read one at a time with
 * TestSupport.nextStarted, and a null there means nothing was started. Column and web screens are
 * then built from the captured intent, so each launch is checked both as an intent and as the
 * screen it opens.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's links: the five column lists, reading news, banner and notices, the shortcuts behind the login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HomeLinksTest {

    /**
     * Set from TestSupport.backend() before each test; read for its base URL and for the last
     * parameters it received on each request path.
     */
    private StubBackend mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
    }

    @Test
    public void columnEntriesOpenTheirOwnLists() {
        MainActivity main = startMain();
        // The five arrays run in parallel: index i pairs an entry view with its title, its request
        // path and its expected row count. The started intent's type extra is i + 1, so the first
        // entry is type 1 and the last is type 5.
        int[] entries = {R.id.tv_xhdt, R.id.tv_vip_fc, R.id.tv_zcfg, R.id.tv_bszl, R.id.tv_dzjk};
        int[] titles = {R.string.home_header_tab_xhdt, R.string.home_header_tab_vip_fc, R.string.home_header_tab_zcfg,
                R.string.home_header_tab_bszl, R.string.home_header_tab_dzjk};
        String[] paths = {"getAssoDynamList", "getMembersMienList", "getPolicyStatute", "getWorkGuideList", "getPublicHealthyList"};
        // Row counts the stub returns for each path; the first column's three rows are the ones
        // the next test inspects.
        int[] sizes = {3, 2, 2, 2, 2};
        for (int i = 0; i < entries.length; i++) {
            TestSupport.click(main, entries[i]);
            Intent intent = TestSupport.nextStarted(main);
            assertEquals(LatestInfoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("type", 0));
            // The column screen is built from the captured intent, because Robolectric records
            // started activities without creating them.
            LatestInfoActivity column = Robolectric.buildActivity(LatestInfoActivity.class, intent).setup().get();
            int size = sizes[i];
            // size is copied into a local because the lambda needs an effectively final variable
            // and i changes each pass; await then polls until the list holds that many rows.
            TestSupport.await(() -> TestSupport.count(column) == size);
            assertEquals(main.getString(titles[i]), TestSupport.text(column, R.id.title));
            // The first request of a column asks for page 1 with a page size of 10.
            assertEquals("1", mBackend.lastParams(paths[i]).get("page"));
            assertEquals("10", mBackend.lastParams(paths[i]).get("pagesize"));
            // Every row belongs to the column: its source is the column's name.
            for (int r = 0; r < size; r++) {
                // Row layouts differ, so the source text is read from whichever of the two ids the
                // row holds.
                assertEquals(main.getString(titles[i]), text(row(column, r), R.id.tv_from_list1, R.id.tv_from_list2));
            }
        }
    }

    @Test
    public void columnRowsFollowImageCountAndShortPageEndsLoadMore() {
        MainActivity main = startMain();
        TestSupport.click(main, R.id.tv_xhdt);
        LatestInfoActivity column = Robolectric.buildActivity(LatestInfoActivity.class, TestSupport.nextStarted(main)).setup().get();
        TestSupport.await(() -> TestSupport.count(column) == 3);
        // Three images, one image, none: the three row kinds, the three-image row loading each of N_imgurl's images.
        View large = row(column, 0);
        assertEquals("协会召开2025年度会员代表大会", text(large, R.id.tv_title_list2));
        assertEquals("1268人已读", text(large, R.id.tv_time_list2));
        assertNotNull(large.findViewById(R.id.img_three));
        View small = row(column, 1);
        assertEquals("全省药师技能大赛圆满落幕", text(small, R.id.tv_title_list1));
        assertNotNull(small.findViewById(R.id.iv_new_img_list1));
        View none = row(column, 2);
        assertEquals("协会与高校签署合作协议", text(none, R.id.tv_title_list1));
        // The no-image row has neither the small image of the one-image row nor an img_one view.
        assertNull(none.findViewById(R.id.iv_new_img_list1));
        assertNull(none.findViewById(R.id.img_one));

        // Three rows are fewer than a page of ten: no more to load, no page 2 asked for.
        SmartRefreshLayout refresh = column.findViewById(R.id.refreshLayout);
        assertTrue(refresh.isLoadmoreFinished());
        // autoLoadmore reporting false means no load-more was started, so the last request for the
        // path still asks for page 1.
        assertFalse(refresh.autoLoadmore());
        assertEquals("1", mBackend.lastParams("getAssoDynamList").get("page"));
        // Pull-to-refresh loads page 1 again in place of the old rows.
        assertTrue(refresh.autoRefresh());
        // Waits for the refresh to end before counting, so the count reflects the reloaded page
        // rather than a list still being replaced.
        TestSupport.await(() -> !refresh.isRefreshing());
        assertEquals(3, TestSupport.count(column));
        assertEquals("1", mBackend.lastParams("getAssoDynamList").get("page"));
    }

    @Test
    public void newsRowBannerAndNoticesOpenTheirPages() {
        MainActivity main = startMain();
        // A news row: the article page with the row's title.
        assertTrue(((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick());
        Intent news = web(main);
        // The expected article URL is built with the same BaseModel.commonParamsUrl call on the
        // news path, so it matches whatever that call adds.
        String url = BaseModel.commonParamsUrl("/app/newsview?id=N1001");
        assertEquals(url, news.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, news).setup().get();
        assertEquals("协会召开2025年度会员代表大会", TestSupport.text(page, R.id.title));
        // The page must load exactly the URL it was handed in the intent.
        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());

        // The banner: the first ad has a url, the second has none and opens nothing.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getChildAt(0).performClick());
        // The banner link is expected as the plain base URL plus path, unlike the news row's
        // commonParamsUrl form.
        assertEquals(mBackend.baseUrl() + "/app/newsview?id=N1001", web(main).getStringExtra("url"));
        assertTrue(pager.getChildAt(1).performClick());
        // A null from nextStarted proves the tap on the ad without a url started nothing.
        assertNull(TestSupport.nextStarted(main));

        // A notice opens its url, with no title of its own.
        ViewGroup ticker = main.findViewById(R.id.text_switcher);
        assertEquals("2025年度会员年费缴纳通知", ((TextView) ticker.getChildAt(0)).getText().toString());
        assertTrue(ticker.getChildAt(0).performClick());
        Intent notice = web(main);
        assertEquals(mBackend.baseUrl() + "/app/notice?id=4206", notice.getStringExtra("url"));
        assertEquals("", notice.getStringExtra("title"));
        // A notice with no url opens nothing (a null url would crash the web screen).
        assertEquals("协会办公地址变更", ((TextView) ticker.getChildAt(2)).getText().toString());
        assertTrue(ticker.getChildAt(2).performClick());
        assertNull(TestSupport.nextStarted(main));
    }

    @Test
    public void shortcutsNeedLoginThenOpen() {
        MainActivity main = startMain();
        // Each shortcut, tapped while logged out, must start the login screen, and the null that
        // follows proves no second intent was queued behind it.
        int[] shortcuts = {R.id.tv_ask, R.id.tv_recruit, R.id.tv_apply_vip};
        for (int id : shortcuts) {
            TestSupport.click(main, id);
            assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
            assertNull(TestSupport.nextStarted(main));
        }
        // After login the main screen is drained, so the same shortcuts are tried again in the
        // logged-in state.
        TestSupport.login("13800000002", "654321");
        TestSupport.drain(main);

        TestSupport.click(main, R.id.tv_ask);
        Intent ask = web(main);
        assertEquals("http://www.pharmacist-assoc.example/helpdesk/appdefault.aspx", ask.getStringExtra("url"));
        // The ask page shows the title it was started with, because WebActivity gives a passed
        // title priority over the page's own title.
        assertEquals("会员咨询", TestSupport.text(Robolectric.buildActivity(WebActivity.class, ask).setup().get(), R.id.title));
        TestSupport.click(main, R.id.tv_recruit);
        Intent recruit = web(main);
        assertEquals("http://www.pharmacist-assoc.example/hrm/appdefault.aspx", recruit.getStringExtra("url"));
        assertEquals("求职招聘", recruit.getStringExtra("title"));
        // The apply shortcut's label is checked before the tap, which opens the membership screen
        // rather than a web page.
        assertEquals("申请会员", ((TextView) main.findViewById(R.id.tv_apply_vip)).getText().toString());
        TestSupport.click(main, R.id.tv_apply_vip);
        assertEquals(OpenVipActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }

    /**
     * Builds MainActivity through its full lifecycle and blocks until both the home list and the
     * notice switcher are filled. Both loads finish asynchronously, so a test that clicked at once
     * would find empty views.
     */
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.count(activity) == 10 && ((ViewGroup) activity.findViewById(R.id.text_switcher)).getChildCount() == 3);
        return activity;
    }

    /**
     * Takes the next started intent and asserts that it targets WebActivity; the caller then reads
     * the url and title extras from it.
     */
    private static Intent web(Activity activity) {
        Intent intent = TestSupport.nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Package-private so WebActivityTest can import it. The WebView sits inside a WebViewProgress
     * wrapper under R.id.webView.
     */
    static WebView webView(WebActivity activity) {
        return ((WebViewProgress) activity.findViewById(R.id.webView)).getWebView();
    }

    private static View row(Activity activity, int position) {
        // Idling the main looper first lets pending layout run. findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out, and that would throw on
        // itemView.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the first of the ids the row has. */
    private static String text(View row, int... ids) {
        for (int id : ids) {
            if (row.findViewById(id) != null) {
                return ((TextView) row.findViewById(id)).getText().toString();
            }
        }
        // A row with none of the ids fails the test here instead of returning null.
        throw new AssertionError("no such view");
    }
}

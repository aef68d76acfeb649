/*
 * Robolectric tests that start WebActivity directly with url, title and isFile extras. They check
 * what it loads, which title it shows, how its back arrow behaves and which links it turns into
 * app navigation. WebView callbacks are driven by hand through Robolectric's ShadowWebView: titles
 * through the chrome client, link taps through the web view client, and history through pushed
 * entries. mBase comes from the stub backend, so every expected URL is built on the same base.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.ui.home.HomeLinksTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen: its title, its back arrow over the page history, files, and the links back into the app. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Base URL of the stub backend, set before each test.
     */
    private String mBase;

    @Before
    public void setUp() {
        StubBackend backend = TestSupport.backend();
        mBase = backend.baseUrl();
    }

    /**
     * isFile marks the URL as a document to be shown through an online viewer rather than loaded
     * directly, as fileOpensThroughOfficeViewer checks.
     */
    private WebActivity open(String url, String title, boolean isFile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("isFile", isFile);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void givenTitleWinsOverThePageTitle() {
        WebActivity titled = open(mBase + "/app/help", "帮助", false);
        WebView view = webView(titled);
        // The page title arrives after the screen already has a given title, and the given title
        // must stay.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "帮助中心");
        assertEquals("帮助", TestSupport.text(titled, R.id.title));

        WebActivity untitled = open(mBase + "/app/help", "", false);
        view = webView(untitled);
        // With an empty title the URL is still loaded unchanged, and the page title then fills the
        // bar.
        assertEquals(mBase + "/app/help", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "帮助中心");
        assertEquals("帮助中心", TestSupport.text(untitled, R.id.title));
    }

    @Test
    public void backWalksHistoryBeforeClosing() {
        WebActivity web = open(mBase + "/app/help", "帮助", false);
        ShadowWebView view = shadowOf(webView(web));
        view.pushEntryToHistory(mBase + "/app/help");
        view.pushEntryToHistory(mBase + "/app/about");
        // Two pushed entries leave one step back. The first tap calls goBack once and keeps the
        // screen; the second must finish it with the goBack count still at 1.
        TestSupport.click(web, R.id.title_back);
        assertEquals(1, view.getGoBackInvocations());
        assertFalse(web.isFinishing());
        TestSupport.click(web, R.id.title_back);
        assertEquals(1, view.getGoBackInvocations());
        assertTrue(web.isFinishing());

        // With no history the arrow closes at once.
        WebActivity single = open(mBase + "/app/help", "帮助", false);
        TestSupport.click(single, R.id.title_back);
        assertEquals(0, shadowOf(webView(single)).getGoBackInvocations());
        assertTrue(single.isFinishing());
    }

    @Test
    public void fileOpensThroughOfficeViewer() {
        WebActivity web = open(mBase + "/files/doc/c102.pdf", "职业道德与法规讲义", true);
        // The loaded URL is the viewer's fixed prefix with the file's full URL appended after src=
        // as it is, without encoding.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + mBase + "/files/doc/c102.pdf",
                shadowOf(webView(web)).getLastLoadedUrl());
        assertEquals("职业道德与法规讲义", TestSupport.text(web, R.id.title));
    }

    @Test
    public void appLinksGoToHomeOrLearnTab() {
        // Login comes before MainActivity is built, and its title bar is read after each app link
        // to see which tab it switched to.
        TestSupport.login("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView mainTitle = main.get().findViewById(R.id.title);
        assertEquals("首页", mainTitle.getText().toString());
        WebActivity web = open(mBase + "/app/training", "培训报名", false);
        WebView view = webView(web);
        WebViewClient client = shadowOf(view).getWebViewClient();
        TestSupport.drain(web);

        // A link with zysedu=tostudy is consumed (true) and starts MainActivity. Delivering that
        // intent through newIntent and idling the looper moves the existing main screen to its
        // learn tab.
        assertTrue(client.shouldOverrideUrlLoading(view, mBase + "/app/done?zysedu=tostudy"));
        Intent study = TestSupport.nextStarted(web);
        assertEquals(MainActivity.class.getName(), study.getComponent().getClassName());
        main.newIntent(study);
        ShadowLooper.idleMainLooper();
        assertEquals("学习", mainTitle.getText().toString());

        // zysedu=gohome is consumed the same way but leads back to the home tab.
        assertTrue(client.shouldOverrideUrlLoading(view, mBase + "/app/done?zysedu=gohome"));
        main.newIntent(TestSupport.nextStarted(web));
        ShadowLooper.idleMainLooper();
        assertEquals("首页", mainTitle.getText().toString());

        // Other links load in the page as usual.
        assertFalse(client.shouldOverrideUrlLoading(view, mBase + "/app/facelist"));
        assertNull(TestSupport.nextStarted(web));
    }
}

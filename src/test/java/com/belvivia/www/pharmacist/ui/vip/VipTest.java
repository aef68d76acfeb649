/*
 * Runs the membership flow under Robolectric by driving the real activities. Each test logs in one
 * of the backend's accounts, builds the screens, clicks their views, reads their texts and checks
 * the parameters the app sent to the shared test backend. Robolectric does not chain activities,
 * so the helpers take each started intent and build the next screen from it, hand activity results
 * back by hand, and lay out lists before reading their rows. WeChat's pay answer is delivered by
 * calling the app's pay entry activity directly. Account 13800000001 holds a running membership
 * and a shipped receipt; 13800000002 has neither.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.pay.PayDialog;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.ui.ExamFragment;
import com.belvivia.www.pharmacist.ui.LearnFragment;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.MineFragment;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.belvivia.www.pharmacist.ui.mine.InvoiceListActivity;
import com.belvivia.www.pharmacist.wxapi.WXPayEntryActivity;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.backend;
import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.drain;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.open;
import static com.belvivia.www.pharmacist.TestSupport.text;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Membership: the membership page, the order and its invoice, paying (WeChat/Alipay never pay here;
 * only the paid-path test marks the order paid in the backend stand-in), the success screen, receipts.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Backend shared by the test, taken in setUp; lastParams(action) gives the last parameters the
     * app sent to that action, or null when it was never called, which several tests assert.
     */
    private StubBackend mBackend;
    /**
     * The intent the order screen used to start the invoice screen; openInvoice sets it and save
     * needs it, because receiveResult matches a result to its request through this very intent.
     */
    private Intent mInvoiceRequest;

    @Before
    public void setUp() {
        mBackend = backend();
    }

    /**
     * A non-member gets the open-membership page without the records link, and its web view loads
     * the membership page with the session token; after switching to the member account the same
     * screen becomes the renewal page and its link opens the membership records page.
     */
    @Test
    public void membershipPageFromHomeAndRenewal() {
        login("13800000002", "654321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_apply_vip);
        OpenVipActivity vip = open(OpenVipActivity.class, nextStarted(main));
        assertEquals("会员权益", text(vip, R.id.title));
        assertEquals("开通会员", text(vip, R.id.btn_open));
        assertEquals(View.GONE, vip.findViewById(R.id.tv_btn).getVisibility());
        WebViewProgress web = vip.findViewById(R.id.webView);
        // The URL is read from the shadow of the WebView inside the progress widget; only the
        // prefix is checked because the token changes with every login.
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().startsWith(mBackend.baseUrl() + "/app/vip?token="));

        switchTo("13800000001", "123456");
        // Built directly, not from the home screen, so the status loaded for the new login sets
        // the titles.
        vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertEquals("续费会员", text(vip, R.id.title));
        assertEquals("立即续费", text(vip, R.id.btn_open));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_btn).getVisibility());
        click(vip, R.id.tv_btn);
        assertTrue(webUrl(nextStarted(vip)).startsWith(mBackend.baseUrl() + "/app/viprecord?token="));
    }

    /**
     * Account 13800000001 has a running membership, and the backend's confirmorder then returns
     * its last paid order instead of a new one, so the screen shows that order with paying and
     * invoice editing turned off and a toast.
     */
    @Test
    public void memberOrderCannotBePaidAgain() {
        login("13800000001", "123456");
        OpenVipOrderConfirmActivity paid = openOrder();
        // The toast and the disabled views are checked only after the order has loaded.
        await(() -> "药师协会会员年费".equals(text(paid, R.id.tv_title)));
        assertEquals("会员未过期", toastText());
        assertFalse(paid.findViewById(R.id.btn_pay).isEnabled());
        assertFalse(paid.findViewById(R.id.tv_invoice_name).isEnabled());
        assertEquals("个人", text(paid, R.id.tv_invoice_name));
    }

    /**
     * Validation checks the invoice fields in a fixed order and stops at the first empty one; each
     * round confirms, expects that field's message and no confirm notice, then fills the field so
     * the next round reaches the next check.
     */
    @Test
    public void missingInvoiceFieldShowsItsMessage() {
        login("13800000002", "654321");
        InvoiceInfoActivity invoice = openInvoice(openOrder());
        // With the company box checked, company name and tax number are checked before the
        // consignee fields.
        check(invoice, R.id.cb_company);
        String[][] fields = {
                {"请输入公司名称", "et_company_name", "长沙康民药房"},
                {"请输入单位税号", "et_identification_number", "91430100MA4L000001"},
                {"请输入收货人姓名", "et_consignee", "李四"},
                {"请输入电话", "et_phone", "13800000002"},
                {"请选择省市区", null, null},
                {"请输入详细地址", "et_address", "五一大道8号"}};
        // Name and phone come prefilled from the profile (see the paid-path test), so they are
        // cleared to make their messages appear.
        edit(invoice, R.id.et_consignee, "");
        edit(invoice, R.id.et_phone, "");
        for (String[] field : fields) {
            click(invoice, R.id.btn_confirm);
            assertEquals(field[0], toastText());
            assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
            // The region row has no text field; a null id means picking a region in the address
            // picker instead.
            if (field[1] == null) {
                chooseRegion(invoice);
            } else {
                // getIdentifier turns the field name into its view id, for example
                // "et_company_name" into R.id.et_company_name.
                edit(invoice, invoice.getResources().getIdentifier(field[1], "id", invoice.getPackageName()), field[2]);
            }
        }
        // The last field is filled but no confirm follows, so no round passed validation and
        // saveinvoice must never have been called.
        assertNull(mBackend.lastParams("saveinvoice"));
    }

    /**
     * Without a saved invoice the pay button only shows a toast: no pay dialog opens and no WeChat
     * pay parameters are requested.
     */
    @Test
    public void payingWithoutInvoiceIsRefused() {
        login("13800000002", "654321");
        OpenVipOrderConfirmActivity order = openOrder();
        click(order, R.id.btn_pay);
        assertEquals("请先填写发票信息", toastText());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertNull(mBackend.lastParams("getweixinpay"));
    }

    /**
     * A personal invoice is saved, then WeChat Pay and Alipay are both tried; neither app is
     * installed and WeChat's failed and cancelled answers change nothing, so the order stays open
     * and payable and the account stays a non-member.
     */
    @Test
    public void payThroughWeChatAndAlipayStaysUnpaid() {
        login("13800000002", "654321");
        OpenVipOrderConfirmActivity order = openOrder();
        InvoiceInfoActivity invoice = openInvoice(order);
        // Personal is preselected, so only the region and the address need filling.
        chooseRegion(invoice);
        edit(invoice, R.id.et_address, "五一大道8号");
        save(invoice, order);
        assertEquals("个人", text(order, R.id.tv_invoice_name));
        // invoice_type 1 is the personal invoice; the paid-path test's company invoice sends 2.
        assertEquals("1", mBackend.lastParams("saveinvoice").get("invoice_type"));

        drain(order);
        PayDialog pay = payWithWeChat(order);
        // WeChat's answer "failed" and "cancelled", then Alipay
        answerWeChat(BaseResp.ErrCode.ERR_COMM);
        answerWeChat(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(pay.findViewById(R.id.tv_alipay).performClick());
        await(() -> mBackend.lastParams("getalipay") != null && "没有安装支付宝".equals(toastText()));
        // Both pay ways ask for the same order number, so switching method does not create a new
        // order.
        assertEquals(mBackend.lastParams("getweixinpay").get("order_no"), mBackend.lastParams("getalipay").get("order_no"));

        assertFalse(order.isFinishing());
        assertTrue(order.findViewById(R.id.btn_pay).isEnabled());
        assertNull(nextStarted(order));
        // savepay is not reported because no answer was ERR_OK.
        assertNull(mBackend.lastParams("savepay"));
        assertFalse(GlobalParams.sVipStatus.isVip());
    }

    /**
     * Walks the paid path from the Exam tab: membership page, order, a company invoice, WeChat Pay
     * marked paid in the backend, the success screen, then the badge, the Exam and Learn tabs and
     * the receipts list in their new state.
     */
    @Test
    public void paidOrderOpensSuccessAndShowsVipEverywhere() {
        login("13800000002", "654321");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The Mine badge view is kept and polled later; it stays hidden while the account is not a
        // member.
        View badge = tab(main, 3, MineFragment.class).getView().findViewById(R.id.img_vip_logo);
        assertEquals(View.GONE, badge.getVisibility());
        LearnFragment learnTab = tab(main, 1, LearnFragment.class);
        MultipleStatusView learn = statusView(learnTab.getView(), R.id.multiple_status_view);
        // The Learn tab of a non-member settles on its empty state.
        await(() -> learn.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        View examTab = tab(main, 2, ExamFragment.class).getView();
        MultipleStatusView exam = statusView(examTab, R.id.multiView);
        // For a non-member the Exam tab's status view offers btn_go, which leads to the membership
        // page.
        assertTrue(exam.findViewById(R.id.btn_go).performClick());
        OpenVipActivity vip = open(OpenVipActivity.class, nextStarted(main));
        click(vip, R.id.btn_open);
        OpenVipOrderConfirmActivity order = open(OpenVipOrderConfirmActivity.class, nextStarted(vip));
        // The pay button is enabled only once the order has loaded.
        await(() -> order.findViewById(R.id.btn_pay).isEnabled());
        assertEquals("药师协会会员年费", text(order, R.id.tv_title));
        // The backend's new order ends one year from today, so only the date's shape is checked.
        assertTrue(text(order, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2}到期"));
        assertEquals("李四", text(order, R.id.tv_user));
        assertEquals("13800000002", text(order, R.id.tv_phone));
        // 200.00 is the product price; the pay button repeats it after the currency sign.
        assertEquals("200.00", text(order, R.id.tv_money));
        assertEquals("支付 ¥200.00", text(order, R.id.btn_pay));
        assertEquals("请填写", text(order, R.id.tv_invoice_name));

        // a company receipt
        InvoiceInfoActivity invoice = openInvoice(order);
        // Passing null only reads a field: both come prefilled with the account's name and phone.
        assertEquals("李四", edit(invoice, R.id.et_consignee, null));
        assertEquals("13800000002", edit(invoice, R.id.et_phone, null));
        check(invoice, R.id.cb_company);
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.ll_company).getVisibility());
        edit(invoice, R.id.et_company_name, "长沙康民药房");
        edit(invoice, R.id.et_identification_number, "91430100MA4L000001");
        // "no receipt" then "receipt" again keeps the checked company choice
        click(invoice, R.id.cb_no);
        click(invoice, R.id.cb_yes);
        chooseRegion(invoice);
        edit(invoice, R.id.et_address, "五一大道8号");
        save(invoice, order);
        // Parameters of the last saveinvoice call: 2 is the company type, and the province is only
        // checked to be non-empty because the picker's preselection decides it.
        Map<String, String> sent = mBackend.lastParams("saveinvoice");
        assertEquals("2", sent.get("invoice_type"));
        assertEquals("长沙康民药房", sent.get("Unit_name"));
        assertEquals("91430100MA4L000001", sent.get("tax_number"));
        assertFalse(sent.get("province").isEmpty());
        assertEquals("五一大道8号", sent.get("address"));
        // The order's invoice line then shows the type and the company name.
        assertEquals("单位-长沙康民药房", text(order, R.id.tv_invoice_name));

        payWithWeChat(order);
        String orderNo = mBackend.lastParams("getweixinpay").get("order_no");
        // markOrderPaid returns the number only when it finds the order, so this also checks that
        // getweixinpay was sent an existing order number.
        assertEquals(orderNo, mBackend.markOrderPaid(orderNo));
        // ERR_OK finishes the order screen and starts the success screen, which shows the order's
        // number, name, amount and pay time.
        answerWeChat(BaseResp.ErrCode.ERR_OK);
        assertTrue(order.isFinishing());
        PayVipSuccessActivity success = open(PayVipSuccessActivity.class, nextStarted(order));
        assertEquals(orderNo, text(success, R.id.tv_order_nub));
        assertEquals("药师协会会员年费", text(success, R.id.tv_name));
        assertEquals("¥200.00", text(success, R.id.tv_payment));
        assertTrue(text(success, R.id.tv_pay_time).matches("\\d{4}-\\d{2}-\\d{2} .*"));

        // savepay is reported, then the stored status reaches the Exam tab and Mine's badge
        await(() -> GlobalParams.sVipStatus.isVip() && badge.getVisibility() == View.VISIBLE
                && exam.getViewStatus() != MultipleStatusView.STATUS_NO_NETWORK);
        // The savepay call carried the same order number that WeChat Pay used.
        assertEquals(orderNo, mBackend.lastParams("savepay").get("order_no"));
        // the Exam tab: no exam plans yet
        await(() -> examTab.findViewById(R.id.tv_empty_msg) != null && examTab.findViewById(R.id.tv_empty_msg).isShown());
        // With a membership the Exam tab leaves its no-network state and, with no exam plans,
        // shows the empty message without btn_go.
        assertEquals("暂无考试计划", text(examTab, R.id.tv_empty_msg));
        assertFalse(exam.findViewById(R.id.btn_go).isShown());

        click(success, R.id.btn_back_home);
        // Back-home starts the main screen at tab position 0.
        assertEquals(0, nextStarted(success).getIntExtra("position", -1));
        click(success, R.id.btn_go_learn);
        // Robolectric does not deliver the go-learn intent to the running main screen, so it is
        // passed through the controller's newIntent; executing pending transactions applies the
        // tab switch before the Learn tab is checked.
        controller.newIntent(nextStarted(success));
        main.getSupportFragmentManager().executePendingTransactions();
        assertFalse(learnTab.isHidden());
        // The two training choices clicked below are looked up inside this status view once it
        // reaches this state.
        await(() -> learn.getViewStatus() == MultipleStatusView.STATUS_ERROR);
        // the "choose training" page: face-to-face and online training
        String token = "?token=" + GlobalParams.sToken;
        // Each choice opens a WebActivity whose URL carries the current session token.
        assertTrue(learn.findViewById(R.id.rl_underline_teach).performClick());
        assertTrue(webUrl(nextStarted(main)).startsWith(mBackend.baseUrl() + "/app/facelist" + token));
        assertTrue(learn.findViewById(R.id.rl_net_teach).performClick());
        assertTrue(webUrl(nextStarted(main)).startsWith(mBackend.baseUrl() + "/app/onlinelist" + token));

        // the new receipt: company name, tax number, not sent yet
        tab(main, 3, MineFragment.class).getView().findViewById(R.id.tv_invoice).performClick();
        // The Mine tab's invoice entry opens the receipts list; its first row is the company
        // invoice just paid.
        InvoiceListActivity receipts = open(InvoiceListActivity.class, nextStarted(main));
        View row = firstRow(receipts);
        assertEquals("长沙康民药房", text(row, R.id.tv_pay_type));
        assertEquals("91430100MA4L000001", text(row, R.id.tv_nub));
        assertEquals("未寄出", text(row, R.id.tv_status));
        // The logistics row stays hidden while the receipt has not been sent.
        assertEquals(View.GONE, row.findViewById(R.id.llt_wl).getVisibility());
    }

    /**
     * The member account has one personal receipt, paid on 1 January of this year and shipped with
     * a tracking number; the other account gets the list's empty state.
     */
    @Test
    public void receiptsListAndEmptyState() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3, MineFragment.class).getView().findViewById(R.id.tv_invoice).performClick();
        InvoiceListActivity receipts = open(InvoiceListActivity.class, nextStarted(main));
        View row = firstRow(receipts);
        assertEquals("会员年费", text(row, R.id.tv_title));
        assertEquals("个人", text(row, R.id.tv_pay_type));
        // Personal receipts have no tax number, so that view is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_nub).getVisibility());
        assertEquals("¥ 200.00", text(row, R.id.tv_payment));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + ".01.01", text(row, R.id.tv_time)); // seed: paid Jan 1 this year
        assertEquals("已寄出", text(row, R.id.tv_status));
        assertEquals("SF1234567890(顺丰速运)", text(row, R.id.tv_order_nub));

        switchTo("13800000002", "654321");
        // Built directly after switching accounts, so it loads with the new login's token.
        InvoiceListActivity empty = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        MultipleStatusView multi = empty.findViewById(R.id.multiView);
        await(() -> multi.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertEquals(empty.getString(R.string.empty_noinfo), text(multi, R.id.tv_empty_msg));
    }

    // ---- steps through the screens ----

    /** The membership page's "开通会员" and the order it loads. */
    private OpenVipOrderConfirmActivity openOrder() {
        // Built fresh each time, so callers need no home screen; a non-empty title shows that the
        // confirmorder answer has reached the screen.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        click(vip, R.id.btn_open);
        OpenVipOrderConfirmActivity order = open(OpenVipOrderConfirmActivity.class, nextStarted(vip));
        await(() -> !text(order, R.id.tv_title).isEmpty());
        return order;
    }

    /** The order's invoice line opens the invoice screen for a result. */
    private InvoiceInfoActivity openInvoice(OpenVipOrderConfirmActivity order) {
        click(order, R.id.tv_invoice_name);
        // Robolectric records startActivityForResult together with its request code; the order
        // uses 0.
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(0, request.requestCode);
        mInvoiceRequest = request.intent;
        // The same intent also sits on the plain started-activity list; reading it here keeps a
        // later nextStarted(order) from returning it, which the WeChat test's assertNull relies
        // on.
        assertEquals(request.intent, nextStarted(order));
        return Robolectric.buildActivity(InvoiceInfoActivity.class, request.intent).setup().get();
    }

    /** Picks the address picker's preselected region with its "确定". */
    private static void chooseRegion(InvoiceInfoActivity invoice) {
        click(invoice, R.id.tv_choose_city);
        // The picker is a dialog that may show only after its region data loads, hence the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionsPickerView && ShadowDialog.getLatestDialog().isShowing());
        // The picker's confirm view is found by its tag "submit" inside the dialog window.
        assertTrue(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick());
        // The row then shows three region names separated by two spaces.
        assertTrue(text(invoice, R.id.tv_choose_city).matches("\\S+  \\S+  \\S+"));
    }

    /** Saves, confirms the notice, and hands the screen's result back to the order. */
    private void save(InvoiceInfoActivity invoice, OpenVipOrderConfirmActivity order) {
        click(invoice, R.id.btn_confirm);
        // Input that passes validation shows a CustomDialog notice; clicking its tv_confirm goes
        // on with the save.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof CustomDialog);
        assertTrue(notice.findViewById(R.id.tv_confirm).performClick());
        // The invoice screen finishes once the save answer arrives.
        await(invoice::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        // Robolectric does not pass results between activities built separately, so the invoice
        // screen's result intent is handed to the order by hand, matched through the original
        // request intent.
        shadowOf(order).receiveResult(mInvoiceRequest, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
    }

    /** "支付 ¥amount", then WeChat Pay: the order's pay parameters go to the WeChat SDK, which finds no WeChat. */
    private PayDialog payWithWeChat(OpenVipOrderConfirmActivity order) {
        click(order, R.id.btn_pay);
        // The pay dialog must be the newest dialog; the cast fails the test if any other dialog
        // opened.
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // text() takes a view, so the dialog's content view is searched for the amount.
        assertEquals("¥200.00", text(pay.findViewById(android.R.id.content), R.id.tv_money));
        assertTrue(pay.findViewById(R.id.tv_wxpay).performClick());
        // The WeChat SDK finds no WeChat under Robolectric, so this wait shows the pay parameters
        // were requested and the not-installed toast was shown.
        await(() -> mBackend.lastParams("getweixinpay") != null && "没有安装微信".equals(toastText()));
        return pay;
    }

    /** WeChat's pay answer arriving at the app's WXPayEntryActivity. */
    private static void answerWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A new entry activity for every answer, with onResp called directly with the given code.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        // Every answer, success or not, must finish the entry activity.
        assertTrue(entry.isFinishing());
    }

    /** Logs out as the app's setting screen does, then logs in as another user. */
    private static void switchTo(String phone, String pwd) {
        LoginUtil.loginOutToMine(RuntimeEnvironment.getApplication());
        login(phone, pwd);
    }

    private static String webUrl(Intent intent) {
        // Fails the test unless the intent starts WebActivity; the page address travels in its
        // "url" extra.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, int index, Class<F> type) {
        // Switches the main screen's tab; executing pending transactions attaches the fragment so
        // the tag lookup finds it.
        TestSupport.tab(main, index);
        main.getSupportFragmentManager().executePendingTransactions();
        // Fragments are tagged with their class name; the cast is unchecked, so a wrong type fails
        // only where the result is used.
        return (F) main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static MultipleStatusView statusView(View view, int id) {
        // Some tabs use the status view as their root and others nest it, so the view itself is
        // returned when its id already matches.
        return view.getId() == id ? (MultipleStatusView) view : view.findViewById(id);
    }

    private static View firstRow(InvoiceListActivity receipts) {
        RecyclerView list = receipts.findViewById(R.id.recyclerView);
        // Rows exist only after the adapter has received the list.
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Robolectric does not lay out the list by itself, so a measure and a layout at a
        // phone-sized 1080x1920 create the row views that getChildAt(0) reads.
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static void check(Activity activity, int id) {
        CompoundButton button = activity.findViewById(id);
        // The assert checks that the click left the button checked; clicking a CheckBox that was
        // already checked would uncheck it.
        button.performClick();
        assertTrue(button.isChecked());
    }

    /** Sets the field's text unless text is null; returns what it shows. */
    private static String edit(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        if (text != null) view.setText(text);
        return view.getText().toString();
    }
}

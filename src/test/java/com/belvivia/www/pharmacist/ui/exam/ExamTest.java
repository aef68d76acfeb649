/*
 * Drives the Exam tab and the exam screens under Robolectric against the reset StubBackend, acting
 * as a user does. examTab logs in, opens the main screen the login started and selects the Exam
 * tab; startExam goes from the second plan through the attempts dialog and the start page to the
 * answer screen; submit confirms the hand-in and opens the result screen. The tests then check the
 * screens and the parameters sent with Add_Result. Main screens are kept in sMains and destroyed
 * after each test, and plan, page and cardCell lay a RecyclerView out before reading a row,
 * because rows exist only after layout.
 */
package com.belvivia.www.pharmacist.ui.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.ui.ExamFragment;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.exam.activity.ExamAnswerActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.belvivia.www.pharmacist.ui.exam.activity.ExamResultListActivity;
import com.belvivia.www.pharmacist.ui.exam.activity.ExamResultMainActivity;
import com.belvivia.www.pharmacist.ui.exam.activity.ExamStartActivity;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The Exam tab, the attempts check, taking an exam, submitting it, and its results, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * The backend reset before each test; read for the parameters of the last Add_Result call.
     */
    private StubBackend mBackend;
    /**
     * Every main screen examTab opens; static so tearDown can reach them all, and emptied there.
     */
    private static final List<ActivityController<MainActivity>> sMains = new ArrayList<>();

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
    }

    /** Closes the main screens so their Exam tabs stop listening to RxBus. */
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : sMains) {
            // Destroying ends each screen's Exam-tab subscriptions, so a login or list-refresh
            // event in a later test cannot reach a screen from an earlier one.
            c.pause().stop().destroy();
        }
        sMains.clear();
    }

    @Test
    public void notVipSeesOpenVipPage() {
        // This account is not a member, so the tab shows its open-membership page instead of
        // plans.
        MainActivity main = examTab("13800000002", "654321");
        View go = exam(main).findViewById(R.id.btn_go);
        assertTrue(go.isShown());
        // Pull to refresh stays off while the open-membership page shows.
        assertFalse(((SmartRefreshLayout) exam(main).findViewById(R.id.refreshLayout)).isEnableRefresh());
        tap(go);
        assertEquals(OpenVipActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void planListReloadsOnPullAfterEmptyLoadAndOnLogin() {
        MainActivity main = examTab("13800000003", "111111");
        // This account has no plans yet, so the tab shows its empty message.
        await(() -> exam(main).findViewById(R.id.tv_empty_msg) != null && exam(main).findViewById(R.id.tv_empty_msg).isShown());
        // Enrolled elsewhere (web study, another device); pulling down shows the plan's exam.
        TestSupport.api("EditCoursewareOrder", "CsID=P2&action=0");
        // autoRefresh returns true when the refresh starts, and the new load finds the one plan.
        assertTrue(((SmartRefreshLayout) exam(main).findViewById(R.id.refreshLayout)).autoRefresh());
        await(() -> planCount(main) == 1);
        View row = plan(main, 0);
        assertEquals("药品管理法规考试", text(row, R.id.tv_exam_name));
        // A plan with no attempts shows the not-taken text and hides the result label.
        assertEquals("暂未参加考试", text(row, R.id.tv_exam_count));
        assertFalse(row.findViewById(R.id.tv_result).isShown());

        // Logged out (as from the settings screen), another account logs in (LOGIN_SUCCESS): its two plans show.
        LoginUtil.loginOutToMine(main);
        TestSupport.login("13800000001", "123456");
        // The second account has two plans; they appear only because the tab reloads on the login
        // event.
        await(() -> planCount(main) == 2);
        assertEquals("继续教育公共课结业考试", text(plan(main, 0), R.id.tv_exam_name));

        // The tab's view made again (detached and attached) lists the plans again.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(ExamFragment.class.getName());
        // commitNow runs each transaction at once; detach destroys the tab's view and attach
        // builds a new one, which must load the plans by itself.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        await(() -> planCount(main) == 2);
    }

    @Test
    public void codeZeroRefusalCancelClosesAndGoStudyOpensLearnTab() {
        // Plan 0 belongs to a course this account has not finished, so the backend refuses the
        // exam and the app shows the reason in a dialog.
        MainActivity main = examTab("13800000001", "123456");
        await(() -> planCount(main) == 2);
        tap(plan(main, 0));
        awaitDialog();
        assertEquals("请先完成《执业药师继续教育公共课》的学习再参加考试", dialogText().trim());
        // Cancel only closes the dialog and opens nothing.
        press(R.id.tv_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(plan(main, 0));
        awaitDialog();
        // Confirm restarts MainActivity with position 1, the Learn tab.
        press(R.id.tv_confirm);
        Intent learn = nextStarted(main);
        assertEquals(MainActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals(1, learn.getIntExtra("position", -1));
    }

    @Test
    public void takeAndPassExamThenListShowsAttempt() {
        MainActivity main = examTab("13800000001", "123456");
        ExamAnswerActivity exam = startExam(main);
        // Pages in order: 1 true/false (对), 2 true/false (错), 3 single (C), 4 multiple (A,B).
        View p2 = page(exam, 1);
        // Question 2 takes one answer, so tapping B after A moves the selection to B.
        tap(p2.findViewById(R.id.llt_A));
        tap(p2.findViewById(R.id.llt_B));
        assertFalse(p2.findViewById(R.id.llt_A).isSelected());
        assertTrue(p2.findViewById(R.id.llt_B).isSelected());
        tap(page(exam, 0).findViewById(R.id.llt_A));
        tap(page(exam, 2).findViewById(R.id.llt_C));

        // The answer card: three answered, the fourth not; tapping it jumps there.
        click(exam, R.id.tv_answer_card);
        RecyclerView card = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerView);
        // Lays out the dialog's list so its rows exist.
        layout(card);
        int white = ContextCompat.getColor(exam, R.color.white);
        assertEquals(white, cardCell(card, 2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(exam, R.color.color_66), cardCell(card, 3).getCurrentTextColor());
        // Tapping the fourth cell moves the pager to question 4.
        tap(card.findViewHolderForAdapterPosition(3).itemView);
        idle();
        RecyclerView pager = exam.findViewById(R.id.recyclerView);
        layout(pager);
        View p4 = pager.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(p4.isShown());
        // Multiple choice toggles each option: A on, C on, B on, C off, leaving A and B.
        for (int id : new int[]{R.id.llt_A, R.id.llt_C, R.id.llt_B, R.id.llt_C}) {
            tap(p4.findViewById(id));
        }
        assertFalse(p4.findViewById(R.id.llt_C).isSelected());
        assertTrue(p4.findViewById(R.id.llt_A).isSelected() && p4.findViewById(R.id.llt_B).isSelected());

        // With all four questions answered, the confirm dialog only asks whether to hand in.
        ExamResultMainActivity result = submit(exam, "确定交卷吗");
        Map<String, String> sent = mBackend.lastParams("Add_Result");
        // Question ids are joined with "、", and an empty list is sent as an empty string.
        assertEquals("1、2、3、4", sent.get("RightIds"));
        assertEquals("", sent.get("ErrorIds"));
        assertEquals("", sent.get("UnAnswerIds"));
        // 4 of 4 right gives the full 100; 100 reaches the 60 pass mark, so IsThrough is 1.
        assertEquals("100", sent.get("TotalScore"));
        assertEquals("1", sent.get("IsThrough"));
        // Accuracy is the right share as a decimal: 4 / 4 is sent as "1.0".
        assertEquals("1.0", sent.get("Accuracy"));
        assertEquals("E2", sent.get("Result_ExamId"));
        assertEquals("P2", sent.get("PlanID"));
        // StartTime has the form yyyy-MM-dd HH:mm:ss.SSS.
        assertTrue(sent.get("StartTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        assertEquals("100", text(result, R.id.tv_total_scores));
        assertEquals("1", text(result, R.id.tv_time));
        assertEquals("0", text(result, R.id.tv_error));
        assertEquals("恭喜你，考试合格", text(result, R.id.tv_result));
        // The see-errors button is disabled when no answer is wrong.
        assertFalse(result.findViewById(R.id.btn_see_error).isEnabled());

        // EXAM_LIST_REFRESH: the plan shows one attempt, the best score, 合格 and the credit.
        await(() -> text(plan(main, 1), R.id.tv_exam_count).equals("已考1次"));
        View row = plan(main, 1);
        assertEquals("最高分：100分", text(row, R.id.tv_exam_max_fs));
        assertEquals("合格", text(row, R.id.tv_result));
        assertEquals("+5学分", text(row, R.id.tv_add_xf));
        // A passed attempt shows its label in the accent color, together with the plan's credit.
        assertEquals(ContextCompat.getColor(main, R.color.colorAccent), ((TextView) row.findViewById(R.id.tv_result)).getCurrentTextColor());
    }

    @Test
    public void failBelowPassMarkAndReviewErrors() {
        MainActivity main = examTab("13800000001", "123456");
        ExamAnswerActivity exam = startExam(main);
        tap(page(exam, 0).findViewById(R.id.llt_A));   // 对: right
        tap(page(exam, 1).findViewById(R.id.llt_A));   // 对 for 错: wrong
        tap(page(exam, 3).findViewById(R.id.llt_A));   // A of A,B: one letter missing, wrong
        // Question 3 is left unanswered, so the hand-in dialog warns about unanswered questions.
        ExamResultMainActivity result = submit(exam, "还有题目未作答");
        Map<String, String> sent = mBackend.lastParams("Add_Result");
        // Only question 1 is right; questions 2 and 4 are wrong, and question 3 is unanswered.
        assertEquals("1", sent.get("RightIds"));
        assertEquals("2、4", sent.get("ErrorIds"));
        assertEquals("3", sent.get("UnAnswerIds"));
        // 1 of 4 right gives 100 × 1 / 4 = 25, below the 60 pass mark, so IsThrough is 0.
        assertEquals("25", sent.get("TotalScore"));
        assertEquals("0", sent.get("IsThrough"));
        // 1 / 4 is sent as "0.25".
        assertEquals("0.25", sent.get("Accuracy"));
        assertEquals("25", text(result, R.id.tv_total_scores));
        assertEquals("2", text(result, R.id.tv_error));
        assertEquals("很遗憾，考试不合格", text(result, R.id.tv_result));

        // Result-mode card: right in white on accent, wrong in white on yellow, unanswered grey.
        RecyclerView card = result.findViewById(R.id.recyclerView);
        layout(card);
        int white = ContextCompat.getColor(result, R.color.white);
        assertEquals(white, cardCell(card, 1).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(result, R.color.color_66), cardCell(card, 2).getCurrentTextColor());
        // Tapping a cell starts a screen at that question's position; see-all starts it at
        // position 0.
        tap(card.findViewHolderForAdapterPosition(2).itemView);
        Intent cell = nextStarted(result);
        assertEquals(2, cell.getIntExtra("position", -1));
        click(result, R.id.btn_see_all);
        assertEquals(0, nextStarted(result).getIntExtra("position", -1));

        // "errors": only the two wrong questions, each with the right answer and the user's answer in yellow.
        click(result, R.id.btn_see_error);
        Intent errors = nextStarted(result);
        assertEquals(ExamResultListActivity.class.getName(), errors.getComponent().getClassName());
        ExamResultListActivity review = Robolectric.buildActivity(ExamResultListActivity.class, errors).setup().get();
        RecyclerView list = review.findViewById(R.id.recyclerView);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View q2 = list.findViewHolderForAdapterPosition(0).itemView;
        // Question 2's right answer is the second option, while the user picked the first.
        assertEquals("错", text(q2, R.id.tv_right_answer));
        assertEquals("对", text(q2, R.id.tv_result_answer));
        int yellow = ContextCompat.getColor(review, R.color.yellow);
        int accent = ContextCompat.getColor(review, R.color.colorAccent);
        assertEquals(yellow, ((TextView) q2.findViewById(R.id.tv_result_answer)).getCurrentTextColor());
        // Option A, the user's wrong pick, is yellow; option B, the right answer, is accent.
        assertEquals(yellow, ((TextView) q2.findViewById(R.id.tv_A_desc)).getCurrentTextColor());
        assertEquals(accent, ((TextView) q2.findViewById(R.id.tv_B_desc)).getCurrentTextColor());
        // Scrolls so question 4's row gets bound.
        list.scrollToPosition(1);
        layout(list);
        View q4 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("A,B", text(q4, R.id.tv_right_answer));
        assertEquals("A", text(q4, R.id.tv_result_answer));
        // B was right but not picked, so it keeps the accent; C was neither, so it is color_66.
        assertEquals(accent, ((TextView) q4.findViewById(R.id.tv_B_desc)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(review, R.color.color_66), ((TextView) q4.findViewById(R.id.tv_C_desc)).getCurrentTextColor());

        // The plan row shows one attempt marked failed, and no credit.
        await(() -> text(plan(main, 1), R.id.tv_exam_count).equals("已考1次"));
        assertEquals("不合格", text(plan(main, 1), R.id.tv_result));
        assertFalse(plan(main, 1).findViewById(R.id.tv_add_xf).isShown());
    }

    @Test
    public void timeOutForcesSubmitWithNoneRight() {
        MainActivity main = examTab("13800000001", "123456");
        ExamAnswerActivity exam = startExam(main);
        // Leaving asks to submit.
        exam.onBackPressed();
        idle();
        assertTrue(dialogText().contains("还有题目未作答"));
        // Cancel keeps the exam screen open.
        press(R.id.tv_cancel);
        assertFalse(exam.isFinishing());

        // Advances the main looper clock 20 minutes and 1 second, past the 20-minute limit the
        // start page showed, so the time-up handling runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(20).plusSeconds(1));
        // The time-up dialog now asks for the hand-in.
        assertTrue(dialogText().contains("时间已到"));
        press(R.id.tv_confirm);
        await(exam::isFinishing);
        Map<String, String> sent = mBackend.lastParams("Add_Result");
        // Nothing was answered, so all four ids are sent as unanswered, none as right, and
        // accuracy 0 / 4 as "0.0".
        assertEquals("1、2、3、4", sent.get("UnAnswerIds"));
        assertEquals("", sent.get("RightIds"));
        assertEquals("0.0", sent.get("Accuracy"));
        ExamResultMainActivity result = Robolectric.buildActivity(ExamResultMainActivity.class, nextStarted(exam)).setup().get();
        // With none right the score is 0.
        assertEquals("0", text(result, R.id.tv_total_scores));
    }

    // ---- helpers ----

    /** Logs in through the login screen, opens the main screen it starts and taps the Exam tab. */
    private static MainActivity examTab(String phone, String pwd) {
        // login returns the finished login screen; the main screen it started is read from its
        // recorded starts.
        Intent intent = nextStarted(TestSupport.login(phone, pwd));
        // setup() runs the screen through create, start and resume; the controller is kept so
        // tearDown can destroy it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        sMains.add(controller);
        MainActivity main = controller.get();
        // Index 2 is the Exam tab.
        TestSupport.tab(main, 2);
        idle();
        return main;
    }

    /** Plan E2 (study done): attempts dialog, 继续, the start page, 开始考试, the exam screen. */
    private static ExamAnswerActivity startExam(MainActivity main) {
        await(() -> planCount(main) == 2);
        tap(plan(main, 1));
        awaitDialog();
        // The dialog names the three attempts left, and confirming opens the start page.
        assertTrue(dialogText().startsWith("该课程还有3次考试机会"));
        press(R.id.tv_confirm);
        Intent intent = nextStarted(main);
        assertEquals(ExamStartActivity.class.getName(), intent.getComponent().getClassName());
        ExamStartActivity start = Robolectric.buildActivity(ExamStartActivity.class, intent).setup().get();
        // The start page shows the user, the exam name, 4 questions in 20 minutes, 100 points and
        // the 60-point pass mark from the backend.
        assertEquals("张三", text(start, R.id.tv_name));
        assertEquals("药品管理法规考试", text(start, R.id.tv_exam_name));
        assertEquals("4题/20分钟", text(start, R.id.tv_exam_standard));
        assertEquals("100分", text(start, R.id.tv_total_scores));
        assertEquals("60分及格", text(start, R.id.tv_pass_standard));
        click(start, R.id.btn_start_exam);
        // The start page finishes once it has started the answer screen.
        await(start::isFinishing);
        ExamAnswerActivity exam = Robolectric.buildActivity(ExamAnswerActivity.class, nextStarted(start)).setup().get();
        click(exam, R.id.flt_guid);
        // One pager item per question, 4 in all.
        assertEquals(4, ((RecyclerView) exam.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        return exam;
    }

    /** Taps 交卷, checks the dialog's text, confirms, and opens the result screen. */
    private static ExamResultMainActivity submit(ExamAnswerActivity exam, String tip) {
        // The dialog text depends on whether every question is answered.
        click(exam, R.id.tv_send);
        assertTrue(dialogText().contains(tip));
        press(R.id.tv_confirm);
        // The exam screen finishes after the result is sent; the result screen is built from the
        // intent it started.
        await(exam::isFinishing);
        return Robolectric.buildActivity(ExamResultMainActivity.class, nextStarted(exam)).setup().get();
    }

    private static int planCount(MainActivity main) {
        RecyclerView rv = exam(main).findViewById(R.id.exam_list_root);
        // -1 means the list is missing, hidden or has no adapter yet, so a wait for a count such
        // as 2 cannot pass while the empty or membership page shows.
        return rv == null || !rv.isShown() || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View plan(MainActivity main, int pos) {
        RecyclerView rv = exam(main).findViewById(R.id.exam_list_root);
        // Rows exist only after layout; without it findViewHolderForAdapterPosition returns null
        // and the caller fails with a NullPointerException.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The answer page at pos, scrolled to as by a swipe. */
    private static View page(Activity exam, int pos) {
        RecyclerView rv = exam.findViewById(R.id.recyclerView);
        // scrollToPosition takes effect at the next layout, which binds the page at pos.
        rv.scrollToPosition(pos);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static TextView cardCell(RecyclerView card, int pos) {
        // Each card cell's text sits in tv_Text, whose color shows the question's state.
        return card.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_Text);
    }

    private static void layout(RecyclerView rv) {
        idle();
        // Measures at the current size, or at 480 by 800 while the list has no size yet, with
        // EXACTLY so the rows are laid into that box.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth() > 0 ? rv.getWidth() : 480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight() > 0 ? rv.getHeight() : 800, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
    }

    /** The Exam tab's view. */
    private static View exam(MainActivity main) {
        // Looked up on each call, because the tab's view is replaced when the tab is detached and
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamFragment) return f.getView();
        }
        throw new AssertionError("no exam tab");
    }

    private static void tap(View v) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test.
        assertTrue(v.performClick());
        idle();
    }

    private static void idle() {
        // Runs everything posted to the main looper that falls due within the next 50 ms of its
        // clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits for a shown CustomDialog (not the progress dialog). */
    private static void awaitDialog() {
        // Requires tv_content so the progress dialog shown during a request is not taken for the
        // message dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    private static void press(int id) {
        // Taps a button of the latest dialog, such as confirm or cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }
}

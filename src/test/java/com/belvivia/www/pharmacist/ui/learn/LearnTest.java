/*
 * Drives the learn tab and its study screens end to end under Robolectric against a stub backend.
 * Each test logs in as a different phone account, and that account's server data decide which page
 * the tab shows. Screens are opened by building each activity from the intent the previous screen
 * started, and await waits for asynchronous loads to settle. Helpers find rows by their visible
 * text after forcing a layout, because a RecyclerView only has child views for rows it has laid
 * out. Playback time advances by idling the main looper, so video positions and the progress sent
 * with updateStudy follow from how long each test idles.
 */
package com.belvivia.www.pharmacist.ui.learn;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.ui.LearnFragment;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.learn.activity.CourseCenterDetailsActivity;
import com.belvivia.www.pharmacist.ui.learn.activity.OnlineCourseCenterActivity;
import com.belvivia.www.pharmacist.ui.learn.activity.PlayActivity;
import com.belvivia.www.pharmacist.ui.learn.fragment.LearnCourseFragment;
import com.belvivia.www.pharmacist.ui.vip.OpenVipActivity;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.white.progressview.CircleProgressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Map;

import backend.StubBackend;

import static com.belvivia.www.pharmacist.TestSupport.api;
import static com.belvivia.www.pharmacist.TestSupport.await;
import static com.belvivia.www.pharmacist.TestSupport.backend;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.text;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The learn tab by status, my study plans, the course centre, the course preview and studying a plan. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    /**
     * A fresh stub backend for each test, also queried for the parameters of each API call the app
     * made.
     */
    private StubBackend mBackend;
    /**
     * Base URL of the stub backend; expected web and media URLs are built on it so they match
     * whatever address it serves from.
     */
    private String mBase;

    @Before
    public void setUp() {
        mBackend = backend();
        mBase = mBackend.baseUrl();
    }

    // ---- the learn tab's page by status ----

    @Test
    public void notVipOpensVip() {
        // This account is expected to be a non-member, so the learn tab shows its empty page with
        // a button that leads to the membership screen.
        ActivityController<MainActivity> main = learnTab("13800000002", "654321");
        MultipleStatusView status = status(main.get());
        assertEquals(MultipleStatusView.STATUS_EMPTY, status.getViewStatus());
        // performClick returns true only when a click listener is set, so asserting it also checks
        // that the button is wired.
        assertTrue(status.findViewById(R.id.btn_go).performClick());
        Intent vip = nextStarted(main.get());
        assertEquals(OpenVipActivity.class.getName(), vip.getComponent().getClassName());
    }

    @Test
    public void registeredElsewhereShowsStudyWebPage() {
        MultipleStatusView status = status(learnTab("13800000003", "111111").get());
        // For this account the tab uses the no-network page as the container of a web view rather
        // than as an error page.
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, status.getViewStatus());
        WebViewProgress web = status.findViewById(R.id.webView);
        // The study page URL carries the session token that login stored in GlobalParams.
        assertEquals(mBase + "/app/training?token=" + GlobalParams.sToken,
                shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    // ---- my study plans ----

    @Test
    public void myPlansShowProgressAndPullToRefreshReloads() {
        MainActivity main = learnTab("13800000001", "123456").get();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status(main).getViewStatus());
        ViewGroup tabs = main.findViewById(R.id.tab_learn);
        // Tab order matters: index 0 is the compulsory list and index 1 the elective list,
        // matching the type argument that planFragment looks up.
        assertEquals("公共课", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("选修课", ((TextView) tabs.getChildAt(1)).getText().toString());

        RecyclerView must = plans(main, 0);
        View p1 = row(must, "执业药师继续教育公共课");
        assertEquals("10学分", text(p1, R.id.tv_credit));
        assertEquals("6课时", text(p1, R.id.tv_class_hour));
        // 20 percent is consistent with 12 of 60 minutes studied, the same point the video test
        // later resumes from.
        assertEquals(20, ((CircleProgressView) p1.findViewById(R.id.progress_view)).getProgress());
        assertEquals("继续学习", text(p1, R.id.tv_status));
        assertEquals("已学完", text(row(must, "药品管理法规解读"), R.id.tv_status));
        assertEquals("开始学习", text(row(plans(main, 1), "中药学专业知识提升"), R.id.tv_status));

        // The handout of P1 is read elsewhere (another device); pulling the list down shows it.
        api("updateStudy", "PlanID=P1&Courseware_CsID=C102&period=10&lx=1");
        ((SmartRefreshLayout) ((View) must.getParent()).findViewById(R.id.refreshLayout)).autoRefresh();
        // Reporting 10 more minutes on the handout raises the progress to 36, consistent with (12
        // + 10) of 60 minutes, truncated; await polls because the refresh reloads asynchronously.
        await(() -> progressOf(plans(main, 0), "执业药师继续教育公共课") == 36);
    }

    // ---- course centre ----

    @Test
    public void emptyPlansLeadToCourseCentreWhereAddingEnrols() {
        MainActivity main = learnTab("13800000004", "222222").get();
        // This account has no plans, so both lists settle on their empty page rather than on
        // content.
        View mustEmpty = emptyView(main, 0);
        assertEquals("暂无学习计划", text(mustEmpty, R.id.tv_empty_msg));
        // The compulsory list offers no way out of its empty page, while the elective list's empty
        // page has a button to the course centre.
        assertEquals(View.GONE, mustEmpty.findViewById(R.id.empty_retry_view).getVisibility());
        View electiveEmpty = emptyView(main, 1);
        assertEquals("还没有选修课程，快去选课吧", text(electiveEmpty, R.id.tv_empty_msg));
        TextView go = electiveEmpty.findViewById(R.id.empty_retry_view);
        assertEquals("去选课", go.getText().toString());
        assertTrue(go.performClick());

        // centre() builds the activity from the intent the button started and waits for its list
        // to load.
        OnlineCourseCenterActivity centre = centre(nextStarted(main));
        assertEquals("选课中心-选修课", ((TextView) centre.findViewById(R.id.title)).getText().toString());
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        View p4 = row(list, "临床合理用药");
        // Hours and credits share one view and are separated by whitespace of any length, hence
        // the regex.
        assertTrue(text(p4, R.id.tv_times).matches("3课时\\s+6学分"));
        assertEquals("添加课程", text(p4, R.id.tv_add));
        assertTrue(p4.findViewById(R.id.tv_add).performClick());
        // Enrolment asks for confirmation first; confirmLatestDialog checks the message and taps
        // confirm.
        confirmLatestDialog("确认报名学习该课程吗?");
        await(() -> "已添加".equals(text(row(list, "临床合理用药"), R.id.tv_add)));
        // After enrolment the add button becomes a disabled label, so the same course cannot be
        // added twice from this list.
        assertFalse(row(list, "临床合理用药").findViewById(R.id.tv_add).isEnabled());
        // The plan's ID is what gets sent as CsID.
        assertEquals("P4", mBackend.lastParams("EditCoursewareOrder").get("CsID"));

        // The plan list hears LEARN_COURSE_REFRESH; its header leads back to the course centre.
        await(() -> row(plans(main, 1), "临床合理用药") != null);
        // Fetched again after the await, because plans() lays the list out again and the row views
        // may have been rebound.
        RecyclerView elective = plans(main, 1);
        assertEquals("开始学习", text(row(elective, "临床合理用药"), R.id.tv_status));
        // The header is found by its text anywhere in the list, since it is not a plan row that
        // row() would match.
        assertTrue(withText(elective, "+ 添加课程").performClick());
        Intent again = nextStarted(main);
        assertEquals(OnlineCourseCenterActivity.class.getName(), again.getComponent().getClassName());
        // Type 1 opens the centre on electives, the same value the refused-enrolment test puts in
        // its own intent.
        assertEquals(1, again.getIntExtra("type", -1));
    }

    @Test
    public void refusedEnrolmentShowsServerMessage() {
        MainActivity main = learnTab("13800000004", "222222").get();
        Intent intent = new Intent(main, OnlineCourseCenterActivity.class).putExtra("type", 1);
        // Both centres load their lists before either one enrols, so both show the course as
        // addable.
        OnlineCourseCenterActivity stale = centre(intent);
        OnlineCourseCenterActivity other = centre(intent);
        // The second centre enrols first, and its request is awaited before the first centre
        // tries.
        row(other.<RecyclerView>findViewById(R.id.recyclerView), "临床合理用药").findViewById(R.id.tv_add).performClick();
        confirmLatestDialog("确认报名学习该课程吗?");
        await(() -> mBackend.lastParams("EditCoursewareOrder") != null);

        // The stale centre still shows the add button, so this second attempt reaches the server,
        // which refuses it; the message is polled from the newest dialog.
        row(stale.<RecyclerView>findViewById(R.id.recyclerView), "临床合理用药").findViewById(R.id.tv_add).performClick();
        confirmLatestDialog("确认报名学习该课程吗?");
        await(() -> content(ShadowDialog.getLatestDialog()).contains("您已添加过该课程"));
    }

    // ---- course preview ----

    @Test
    public void coursePreviewShowsSummaryAndPlaysVideo() {
        String video = mBase + "/files/video/p1.mp4";
        // Registers a 60 s duration for this URL with ShadowMediaPlayer so the player can prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 10));
        MainActivity main = learnTab("13800000001", "123456").get();
        OnlineCourseCenterActivity centre = centre(new Intent(main, OnlineCourseCenterActivity.class));
        // Account 1 is already enrolled in this plan, so its row shows the added label.
        assertEquals("已添加", text(row(centre.<RecyclerView>findViewById(R.id.recyclerView), "执业药师继续教育公共课"), R.id.tv_add));
        assertTrue(row(centre.findViewById(R.id.recyclerView), "执业药师继续教育公共课").performClick());

        CourseCenterDetailsActivity details = Robolectric.buildActivity(CourseCenterDetailsActivity.class,
                nextStarted(centre)).setup().get();
        // Idles the main looper so posted work, such as filling in the name and loading the
        // summary, runs before the checks.
        shadowOf(details.getMainLooper()).idle();
        assertEquals("执业药师继续教育公共课", text(details.getWindow().getDecorView(), R.id.tv_name));
        WebViewProgress summary = details.findViewById(R.id.flt_container).findViewById(R.id.webView);
        // The summary page URL appends the plan ID P1 after the token.
        assertEquals(mBase + "/app/video?token=" + GlobalParams.sToken + "&PlanID=P1",
                shadowOf(summary.getWebView()).getLastLoadedUrl());

        assertTrue(details.findViewById(R.id.btn_start_file).performClick());
        // Starting playback hides the cover over the player.
        assertEquals(View.GONE, details.findViewById(R.id.rlt_file_bg).getVisibility());
        play(Duration.ofSeconds(5));
        BaseVideoView player = details.findViewById(R.id.videoView);
        // 5 s of looper time from 0 should leave the position at 4 s or more; the margin allows
        // for the delay in preparing and starting.
        assertTrue(player.getCurrentPosition() >= 4_000);
    }

    // ---- studying a plan ----

    @Test
    public void videoResumesWhereReachedCannotSeekPastAndSavesProgress() {
        // The first course video lasts 1,000,000 ms, about 16.7 minutes, so 12 minutes is 72
        // percent of it.
        media("c101", 1_000_000);
        MainActivity main = learnTab("13800000001", "123456").get();
        ActivityController<PlayActivity> play = openPlan(main, "执业药师继续教育公共课");
        BaseVideoView player = play.get().findViewById(R.id.videoView);
        assertTrue(statusText(play.get(), "职业道德与法规01").equals("正在进行中"));
        // The player resumes within 2 s of 720,000 ms, which is 12 minutes.
        assertTrue(Math.abs(player.getCurrentPosition() - 720_000) < 2_000);

        // Dragging past the furthest point reached (12 min) stops there.
        SeekBar seek = play.get().findViewById(R.id.cover_player_controller_seek_bar);
        // The listener is driven by hand around setProgress, so the app sees the start and end of
        // a drag as it would from a user.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seek);
        seek.setProgress(990_000);
        listener.onStopTrackingTouch(seek);
        play(Duration.ofMillis(100));
        // Even after another 100 ms, the position stays near 720,000 rather than jumping toward
        // 990,000.
        assertTrue(player.getCurrentPosition() < 725_000);

        // 75 % of the video: 12 whole minutes reach the stand-in.
        play(Duration.ofSeconds(45));
        // Playing 45 s from about 720,100 ms reaches about 765,000 ms, which is 76.5 percent and
        // past the 75 percent point; 765,000 / 60,000 = 12.75, sent as period 12.
        await(() -> mBackend.lastParams("updateStudy") != null);
        Map<String, String> sent = mBackend.lastParams("updateStudy");
        assertEquals("12", sent.get("period"));
        assertEquals("C101", sent.get("Courseware_CsID"));
        assertEquals("P1", sent.get("PlanID"));

        // Paused by the user, the video stays paused across leaving the app until play is tapped (-99006).
        int paused = player.getCurrentPosition();
        // The play-state button toggles, and this first tap pauses.
        assertTrue(play.get().findViewById(R.id.cover_player_controller_image_view_play_state).performClick());
        // Pausing and resuming the activity must not restart a video the user paused.
        play.pause().resume();
        play(Duration.ofSeconds(10));
        // While paused, 10 s of looper time leaves the position unchanged.
        assertEquals(paused, player.getCurrentPosition());
        // The second tap resumes playback.
        assertTrue(play.get().findViewById(R.id.cover_player_controller_image_view_play_state).performClick());

        // Leaving at 79 % saves 13 minutes, then the plan list reloads with them: 13 of 60 minutes.
        play(Duration.ofSeconds(30));
        // 30 s more reaches about 795,000 ms, 13.25 minutes, saved as 13 when the activity is torn
        // down.
        play.pause().stop().destroy();
        // Tearing down the study screen triggers both the save and the plan list reload that is
        // polled here.
        await(() -> progressOf(plans(main, 0), "执业药师继续教育公共课") == 21);
        assertEquals("13", mBackend.lastParams("updateStudy").get("period"));
    }

    @Test
    public void laterChapterIsRefusedBeforeEarlierOnesAreDone() {
        media("c101", 1_000_000);
        MainActivity main = learnTab("13800000001", "123456").get();
        ActivityController<PlayActivity> play = openPlan(main, "执业药师继续教育公共课");
        // Tapping the second video while the first is unfinished is refused with a toast; the
        // first stays current and the second shows no status.
        assertTrue(courseRow(play.get(), "职业道德与法规02").performClick());
        assertEquals("请按章节顺序学习", toastText());
        assertEquals("正在进行中", statusText(play.get(), "职业道德与法规01"));
        assertEquals(View.GONE, courseRow(play.get(), "职业道德与法规02").findViewById(R.id.tv_status).getVisibility());
    }

    @Test
    public void finishingItemsUnlocksNextOpensFileAndFinishedPlanOffersExam() {
        media("c101", 1_000_000);
        // The second video lasts 20 s, so 25 s of play runs it to its end.
        media("c103", 20_000);
        MainActivity main = learnTab("13800000001", "123456").get();
        ActivityController<PlayActivity> play = openPlan(main, "执业药师继续教育公共课");
        PlayActivity activity = play.get();

        // 290 s from about 720,000 ms passes 1,000,000 ms, the first video's end, so it finishes.
        play(Duration.ofSeconds(290));
        assertEquals("已学完", statusText(activity, "职业道德与法规01"));
        // sent() searches every updateStudy request, not only the last one, since other requests
        // may follow the one looked for.
        await(() -> sent("C101", "30"));

        // The handout, unlocked now, opens as a file in the web page screen and counts as read.
        assertTrue(courseRow(activity, "职业道德与法规讲义").performClick());
        Intent file = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), file.getComponent().getClassName());
        // The handout is passed as a file URL with isFile set, and WebActivity then loads it
        // through an online document viewer, as checked next.
        assertTrue(file.getBooleanExtra("isFile", false));
        assertEquals(mBase + "/files/doc/c102.pdf", file.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, file).setup().get();
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + mBase + "/files/doc/c102.pdf",
                shadowOf(web.<WebViewProgress>findViewById(R.id.webView).getWebView()).getLastLoadedUrl());
        // Opening the handout reports it as read, with period 10.
        await(() -> sent("C102", "10"));

        // The last video to its end finishes the plan: the stand-in answers code 2.
        assertTrue(courseRow(activity, "职业道德与法规02").performClick());
        play(Duration.ofSeconds(25));
        // The finish dialog is added asynchronously under the tag "dialog", so it is polled.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        LearnFinishDialog dialog = (LearnFinishDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getView().findViewById(R.id.btn_go_exam).performClick());
        Intent exam = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), exam.getComponent().getClassName());
        // The exam button leads to the main screen with position 2, the exam tab; learnTab uses
        // position 1 for the learn tab.
        assertEquals(2, exam.getIntExtra("position", -1));
    }

    // ---- helpers ----

    /** Logs in and opens the main screen on the learn tab; waits until the tab has picked its page. */
    private ActivityController<MainActivity> learnTab(String phone, String pwd) {
        // login() stores the session in GlobalParams before MainActivity is built.
        login(phone, pwd);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Waits until the tab leaves its loading state, whatever page it then picks.
        await(() -> status(main.get()).getViewStatus() != MultipleStatusView.STATUS_LOADING);
        return main;
    }

    /**
     * Searches every fragment of the main screen for the learn tab and returns its status view;
     * throws if the tab is absent.
     */
    private static MultipleStatusView status(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LearnFragment) return f.getView().findViewById(R.id.multiple_status_view);
        }
        throw new AssertionError("no learn tab");
    }

    /**
     * Each plan list fragment carries its type in its arguments: 0 for compulsory, 1 for elective.
     */
    private static LearnCourseFragment planFragment(MainActivity main, int type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LearnCourseFragment && f.getArguments().getInt("type") == type) return (LearnCourseFragment) f;
        }
        throw new AssertionError("no plan list " + type);
    }

    /** The plan list of a type, once loaded (content shown). */
    private static RecyclerView plans(MainActivity main, int type) {
        MultipleStatusView view = planFragment(main, type).getView().findViewById(R.id.multiView);
        // The elective list needs more than one item because it holds an add-course header besides
        // its plans; the compulsory list needs at least one.
        await(() -> view.getViewStatus() == MultipleStatusView.STATUS_CONTENT
                && ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > (type == 1 ? 1 : 0));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Laid out so that child views exist for row() to find.
        layout(list);
        return list;
    }

    private static View emptyView(MainActivity main, int type) {
        MultipleStatusView view = planFragment(main, type).getView().findViewById(R.id.multiView);
        await(() -> view.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        return view.getEmptyView();
    }

    private static int progressOf(RecyclerView list, String plan) {
        View row = row(list, plan);
        // Returns -1 while the row is absent, so await predicates that compare with a percentage
        // stay false instead of throwing.
        return row == null ? -1 : ((CircleProgressView) row.findViewById(R.id.progress_view)).getProgress();
    }

    private static OnlineCourseCenterActivity centre(Intent intent) {
        OnlineCourseCenterActivity centre = Robolectric.buildActivity(OnlineCourseCenterActivity.class, intent).setup().get();
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // Waits until at least one course is loaded, then lays out the list.
        await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        return centre;
    }

    /** Taps a row of the type 0 plan list and opens the study screen it starts, with the courses loaded. */
    private static ActivityController<PlayActivity> openPlan(MainActivity main, String plan) {
        assertTrue(row(plans(main, 0), plan).performClick());
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, nextStarted(main)).setup();
        // Waits for more than one course in the study list, then plays 100 ms so that playback has
        // begun.
        await(() -> list(play.get()).getAdapter().getItemCount() > 1);
        play(Duration.ofMillis(100));
        return play;
    }

    private static RecyclerView list(PlayActivity play) {
        // The course list sits inside the pager view of the study screen.
        return play.findViewById(R.id.payment_viewPager).findViewById(R.id.recyclerView);
    }

    private static View courseRow(PlayActivity play, String name) {
        RecyclerView list = list(play);
        layout(list);
        return row(list, name);
    }

    private static String statusText(PlayActivity play, String name) {
        return text(courseRow(play, name), R.id.tv_status);
    }

    /** Registers a course video of the plan P1 with the player stand-in. */
    private void media(String name, int durationMs) {
        // Video URLs follow the pattern base/files/video/name.mp4, the same addresses the app is
        // expected to request.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mBase + "/files/video/" + name + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(durationMs, 10));
    }

    /** Lets the player play for the given time (the main looper's clock). */
    private static void play(Duration time) {
        // Idling the main looper for the duration advances the clock that ShadowMediaPlayer uses
        // for the playback position.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
    }

    /** Whether the app has sent the stand-in the course's finish (its whole period). */
    private boolean sent(String csId, String period) {
        // True if any recorded updateStudy request matched both the course and the period.
        return mBackend.requests("updateStudy").stream()
                .anyMatch(p -> csId.equals(p.get("Courseware_CsID")) && period.equals(p.get("period")));
    }

    /**
     * Measures and lays out the whole window at a fixed 480 by 4000 pixels, tall enough that the
     * lists' rows are bound as child views.
     */
    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The row of a list showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Scans only attached children, so a row outside the laid-out area is not found and gives
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The view (or descendant) showing the text, or null. */
    private static View withText(View view, String text) {
        // Depth-first search that returns the first match in child order, which can be the view
        // itself.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String content(android.app.Dialog dialog) {
        // Returns an empty string when there is no dialog or it has no content view, so callers
        // can poll with contains without a null check.
        TextView content = dialog == null ? null : dialog.findViewById(R.id.tv_content);
        return content == null ? "" : content.getText().toString();
    }

    private static void confirmLatestDialog(String content) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Trimmed because the message text may carry surrounding whitespace.
        assertEquals(content, content(dialog).trim());
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
    }
}

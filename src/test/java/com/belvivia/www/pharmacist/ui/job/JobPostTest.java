/*
 * Robolectric tests that walk the job screens reached from the Mine tab: the job manager with no
 * posts, the post form with its benefits dialog, pickers and text editor, and the recruit and
 * resume lists. The main test logs in, opens the manager from the Mine fragment, and builds each
 * next screen from the intent the previous one started, using TestSupport.open. The editor's
 * result is handed back by hand through receiveResult, because Robolectric does not deliver
 * results between activities on its own.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.belvivia.www.pharmacist.TestSupport.click;
import static com.belvivia.www.pharmacist.TestSupport.login;
import static com.belvivia.www.pharmacist.TestSupport.nextStarted;
import static com.belvivia.www.pharmacist.TestSupport.open;
import static com.belvivia.www.pharmacist.TestSupport.pick;
import static com.belvivia.www.pharmacist.TestSupport.text;
import static com.belvivia.www.pharmacist.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job posts from the Mine tab: the manager's empty state, the post form and its editors, recruit and resumes. */
@RunWith(RobolectricTestRunner.class)
public class JobPostTest {

    @Before
    public void setUp() {
        // Called only for its side effects; the returned backend is not kept.
        TestSupport.backend();
    }

    /** Taps the tags with the given texts in the benefits grid. */
    private static void tick(Dialog dialog, String... tags) {
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        // The grid is measured and laid out by hand at 1080 wide and up to 1920 tall so the
        // RecyclerView creates its item views; before layout it has no children to search.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (String tag : tags) {
            boolean found = false;
            // Every child whose text equals the tag is clicked, not only the first, and a tag
            // matched by no child fails the test.
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView item = grid.getChildAt(i).findViewById(R.id.tv_Text);
                if (tag.contentEquals(item.getText())) {
                    item.performClick();
                    found = true;
                }
            }
            if (!found) throw new AssertionError("no tag " + tag);
        }
    }

    @Test
    public void postAJobFromTheJobManager() {
        login("13800000002", "654321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is where the Mine fragment is shown; the fragment is found by its class
        // name, used as its tag.
        TestSupport.tab(main, 3);
        main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView()
                .findViewById(R.id.llt_job).performClick();
        JobManagerActivity manager = open(JobManagerActivity.class, nextStarted(main));
        assertEquals("职位管理", text(manager, R.id.title));
        assertEquals("还没有发布职位", text(manager, R.id.tv_empty_msg));
        assertEquals("发布职位", text(manager, R.id.empty_retry_view));
        // Both the empty-state button and the add button start the post form. The first started
        // intent is only checked, and the second is opened.
        click(manager, R.id.empty_retry_view);
        assertEquals(ReleaseJobActivity.class.getName(), nextStarted(manager).getComponent().getClassName());
        click(manager, R.id.ib_add);
        ReleaseJobActivity release = open(ReleaseJobActivity.class, nextStarted(manager));
        assertEquals("发布职位", text(release, R.id.title));

        click(release, R.id.llt_fuli);
        // The benefits picker is a dialog, read back as the latest one shown.
        Dialog benefits = ShadowDialog.getLatestDialog();
        tick(benefits, "五险一金", "包吃");
        benefits.findViewById(R.id.tv_submit).performClick();
        // Idling after submit lets the chosen tags reach the form, where they appear joined by a
        // comma.
        ShadowLooper.idleMainLooper();
        assertEquals("五险一金,包吃", text(release, R.id.tv_fuli));
        click(release, R.id.llt_xueli);
        pick("中专");
        assertEquals("中专", text(release, R.id.tv_xueli));
        click(release, R.id.llt_years);
        pick("1-2年");
        assertEquals("1-2年", text(release, R.id.tv_years));

        click(release, R.id.llt_gwms);
        // The description editor is started for a result with EditActivity.REQUEST_CODE. The
        // recorded intent is used to open it and again later to return its result.
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(EditActivity.REQUEST_CODE, started.requestCode);
        EditActivity edit = open(EditActivity.class, started.intent);
        assertEquals("职位描述", text(edit, R.id.title));
        assertEquals("/500", text(edit, R.id.tv_end));
        EditText content = edit.findViewById(R.id.et_content);
        content.setText("太短");
        // tv_start counts the characters typed, here two, against the /500 limit shown in tv_end.
        assertEquals("2", text(edit, R.id.tv_start));
        click(edit, R.id.tv_btn);
        // Fewer than ten characters: the editor refuses with a toast and stays open.
        assertEquals("不能少于10个字哦", toastText());
        assertFalse(edit.isFinishing());
        StringBuilder longText = new StringBuilder();
        // The phrase has eleven characters, so 51 copies make 561, over the limit; the editor cuts
        // the text to 500 and warns with a toast.
        for (int i = 0; i < 51; i++) {
            longText.append("负责药品销售与用药咨询");
        }
        content.setText(longText);
        assertEquals("文字不能大于500字", toastText());
        assertEquals(500, content.length());
        assertEquals("500", text(edit, R.id.tv_start));
        // Opened with a text over the limit, the editor cuts it and puts the cursor at its end.
        EditText preset = open(EditActivity.class, new Intent(release, EditActivity.class).putExtra("content", longText.toString()))
                .findViewById(R.id.et_content);
        assertEquals(500, preset.getSelectionEnd());
        // Spaces around the text are trimmed from the returned result, so the form shows it
        // without them.
        content.setText("  负责药品销售与用药咨询，周末双休  ");
        click(edit, R.id.tv_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result is fed to the form by hand, together with the request intent that started the
        // editor.
        shadowOf(release).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("负责药品销售与用药咨询，周末双休", text(release, R.id.tv_gwms));
    }

    @Test
    public void recruitAndResumesOpenWithWhatTheyShow() {
        // Started directly with no extras; the recruit screen shows its empty message.
        RecruitActivity recruit = Robolectric.buildActivity(RecruitActivity.class).setup().get();
        assertEquals("职位招聘", text(recruit, R.id.title));
        assertEquals("暂无招聘信息", text(recruit, R.id.tv_empty_msg));

        // start is called with the recruit screen as context and 1, and the resume screen is then
        // opened from the intent it started.
        ResumeListActivity.start(recruit, 1);
        ResumeListActivity resumes = open(ResumeListActivity.class, nextStarted(recruit));
        assertEquals("投递简历", text(resumes, R.id.title));
        assertEquals(7, ((RecyclerView) resumes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}

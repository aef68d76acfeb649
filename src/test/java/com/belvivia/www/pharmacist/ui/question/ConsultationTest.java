/*
 * Tests the consultation screens on a fixed 360x720 dp screen: the Mine tab's 我的咨询 entry behind
 * login with its two tabs, screens the tests open directly to check their layouts, and
 * QuestionActivity's form rules. The form tests cover length caps, validation through isEmpty()
 * and photo selection. These tests keep no fields; each builds its own activities. The pick helper
 * answers the form's ACTION_GET_CONTENT request with temporary files packed into a ClipData.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.TestSupport;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.common.NewsDetailsActivity;
import com.belvivia.www.pharmacist.ui.home.LatestInformationFragment;
import com.belvivia.www.pharmacist.ui.home.PharmaceuticalConsultingFragment;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.belvivia.www.pharmacist.ui.question.fragment.QuestionListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consultations: Mine's 我的咨询 with its two empty tabs, the screens nothing opens yet, the question form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ConsultationTest {

    @Before
    public void setUp() {
        // Called for its setup; the returned backend is not used here.
        TestSupport.backend();
    }

    @Test
    public void mineConsultationsShowTwoEmptyTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tab(main, 3);
        TestSupport.click(main, R.id.tv_consultation);
        // Before login, the consultation entry starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        TestSupport.login("13800000002", "654321");
        TestSupport.drain(main);

        TestSupport.click(main, R.id.tv_consultation);
        Intent intent = TestSupport.nextStarted(main);
        assertEquals(MyQuestionAnswerActivity.class.getName(), intent.getComponent().getClassName());
        MyQuestionAnswerActivity answers = Robolectric.buildActivity(MyQuestionAnswerActivity.class, intent).setup().get();
        assertEquals("我的咨询", text(answers.findViewById(R.id.title)));
        // The split line under the title is hidden on this screen.
        assertEquals(View.GONE, answers.findViewById(R.id.view_split).getVisibility());
        ViewGroup tabs = answers.findViewById(R.id.tab_learn);
        assertEquals("我的问题", text(tabs.getChildAt(0)));
        assertEquals("我的解答", text(tabs.getChildAt(1)));
        ViewPager pager = answers.findViewById(R.id.vp_learn);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping the second tab moves the pager to page 1.
        assertTrue(tabs.getChildAt(1).performClick());
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        int lists = 0;
        // Each fragment in the manager must be a QuestionListFragment showing its empty message,
        // and the counter checks that there are exactly two.
        for (Fragment fragment : answers.getSupportFragmentManager().getFragments()) {
            assertTrue(fragment instanceof QuestionListFragment);
            assertEquals("暂无咨询", text(fragment.getView().findViewById(R.id.tv_empty_msg)));
            assertTrue(fragment.getView().findViewById(R.id.tv_empty_msg).isShown());
            lists++;
        }
        assertEquals(2, lists);
    }

    @Test
    public void unopenedScreensOpenWithTheirLayouts() {
        QuestionVipActivity vip = Robolectric.buildActivity(QuestionVipActivity.class).setup().get();
        assertEquals("会员咨询", text(vip.findViewById(R.id.title)));
        assertEquals("暂无会员咨询", text(vip.findViewById(R.id.tv_empty_msg)));
        assertEquals("我要提问", text(vip.findViewById(R.id.empty_retry_view)));

        Intent details = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("title", "协会办公地址变更").putExtra("content", "<p>协会办公地址已迁至<b>新址</b>。</p>");
        NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class, details).setup().get();
        assertEquals("协会办公地址变更", text(news.findViewById(R.id.title)));
        assertEquals("协会办公地址已迁至新址。", text(news.findViewById(R.id.tv_content)).trim());

        // A bare FragmentActivity hosts the two home fragments so they can be tested without their
        // usual screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LatestInformationFragment latest = LatestInformationFragment.getInstance(0);
        PharmaceuticalConsultingFragment consulting = new PharmaceuticalConsultingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, latest).commitNow();
        RecyclerView latestList = latest.getView().findViewById(R.id.recyclerView);
        // The latest-news list loads its 10 items later, so it is polled; the consulting list is
        // expected to have none.
        TestSupport.await(() -> latestList.getAdapter().getItemCount() == 10);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, consulting).commitNow();
        RecyclerView consultingList = consulting.getView().findViewById(R.id.recyclerView);
        assertEquals(0, consultingList.getAdapter().getItemCount());
    }

    @Test
    public void questionFormKeepsItsRules() throws Exception {
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        EditText content = question.findViewById(R.id.content);
        EditText crop = question.findViewById(R.id.crop_name);
        View send = question.findViewById(R.id.send);
        TextView contentLength = question.findViewById(R.id.content_length);

        // The send icon follows the description's length.
        content.setText("叶片发黄");
        assertTrue(send.isEnabled());
        // The send background tracks the content: send_n while text is present, send_u when it is
        // empty.
        assertEquals(R.drawable.send_n, shadowOf(send.getBackground()).getCreatedFromResId());
        assertEquals("4", text(contentLength));
        // The count shows the typed length in this color.
        assertEquals(Color.parseColor("#ff552e"), contentLength.getCurrentTextColor());
        content.setText("");
        assertFalse(send.isEnabled());
        assertEquals(R.drawable.send_u, shadowOf(send.getBackground()).getCreatedFromResId());

        // At most 200 characters of description and 5 of crop type.
        content.setText(new String(new char[201]).replace('\0', '病'));
        assertEquals(200, content.length());
        assertEquals("200", text(contentLength));
        assertEquals("文字不能大于200字", TestSupport.toastText());
        crop.setText("水稻小麦玉米");
        // Crop type is cut to 5 characters, for example six typed become 水稻小麦玉.
        assertEquals("水稻小麦玉", crop.getText().toString());
        assertEquals("5", text(question.findViewById(R.id.crop_length)));
        assertEquals("文字不能大于5字", TestSupport.toastText());

        // At least 5 characters of description, and a crop type.
        content.setText("  叶片黄  ");
        // isEmpty() returns true when the form fails a check and shows the reason; the padded text
        // is 7 characters but only 3 once trimmed, so it is below the minimum of 5.
        assertTrue(question.isEmpty());
        assertEquals("问题描述最少5个字", TestSupport.toastText());
        content.setText("叶片发黄卷曲");
        crop.setText("");
        assertTrue(question.isEmpty());
        assertEquals("作物类型不能为空", TestSupport.toastText());
        crop.setText("水稻");
        assertFalse(question.isEmpty());

        // Photos: up to 6 through the picker, each with a cancel.
        View addPicture = question.findViewById(R.id.add_picture);
        GridView grid = question.findViewById(R.id.gridview);
        TestSupport.click(question, R.id.add_picture_iv);
        // Picking 4 photos hides the add area and shows the grid with 4 photos plus the add tile,
        // 5 cells in all.
        pick(question, 4);
        assertEquals(View.GONE, addPicture.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(5, grid.getAdapter().getCount());
        // The last cell is the add tile: it opens the picker for the 2 left.
        assertTrue(cell(grid, 4).findViewById(R.id.item_grida_image).performClick());
        // With 6 photos the grid has 6 cells and no add tile.
        pick(question, 2);
        assertEquals(6, question.selected.size());
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, cell(grid, 5).findViewById(R.id.cancel).getVisibility());
        // Cancelling cell 0 six times brings the count down from 5 to 0, after which the add area
        // returns and the grid hides.
        for (int left = 5; left >= 0; left--) {
            assertTrue(cell(grid, 0).findViewById(R.id.cancel).performClick());
            assertEquals(left, question.selected.size());
        }
        assertEquals(View.VISIBLE, addPicture.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    /** Answers the picker the form opened with the given number of image files. */
    private static void pick(Activity activity, int count) throws Exception {
        Intent request = TestSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The first item creates the ClipData and later ones are added to it; with a count of 0
        // the clip stays null.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // Empty temporary .jpg files in the activity's cache dir.
            File file = File.createTempFile("pick", ".jpg", activity.getCacheDir());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("images", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        // Idling runs the work the result posts before the grid is checked.
        ShadowLooper.idleMainLooper();
    }

    private static View cell(GridView grid, int position) {
        // Builds a fresh cell view from the adapter on each call, so clicks go to the listeners
        // bound for that position.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

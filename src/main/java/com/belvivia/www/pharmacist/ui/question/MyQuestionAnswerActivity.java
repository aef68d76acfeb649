/*
 * Hosts two tabs of question lists in a ViewPager under a sliding tab strip. init hides the split
 * divider and hands the titles and fragments to the tab layout together.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.question.fragment.QuestionListFragment;

import java.util.ArrayList;

public class MyQuestionAnswerActivity extends BaseActivity {

    @BindView(R.id.tab_learn)
    SlidingTabLayout mTabLearn;
    @BindView(R.id.vp_learn)
    ViewPager mVpLearn;
    @BindView(R.id.view_split)
    View mSplit;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyQuestionAnswerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.question_answer_layout;
    }

    @Override
    protected void init() {
        setTitle("我的咨询");
        mSplit.setVisibility(View.GONE);
        // The title array and the fragment list both hold two entries in the same order, one title
        // for each page.
        String[] titles={"我的问题","我的解答"};
        ArrayList<Fragment> fragments=new ArrayList<>();
        // Both tabs use QuestionListFragment created without arguments, so nothing here gives the
        // two pages different content.
        fragments.add(new QuestionListFragment());
        fragments.add(new QuestionListFragment());
        mTabLearn.setViewPager(mVpLearn,titles,this,fragments);
    }
}

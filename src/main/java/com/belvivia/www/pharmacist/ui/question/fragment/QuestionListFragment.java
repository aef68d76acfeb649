/*
 * Question list screen whose init only switches mMultiView to the common empty state, showing a
 * question icon and the empty-list message.
 */
package com.belvivia.www.pharmacist.ui.question.fragment;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;

public class QuestionListFragment extends BaseFragment {

    @BindView(R.id.multiView)
    MultipleStatusView mMultiView;

    @Override
    protected int setLayoutId() {
        return R.layout.question_list_fragment;
    }

    @Override
    protected void init() {
        mMultiView.showCommonEmpty(R.drawable.ic_empty_question,R.string.question_list_empty);
    }
}

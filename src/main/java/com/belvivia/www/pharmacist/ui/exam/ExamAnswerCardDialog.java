/*
 * Answer-card dialog for an exam. instance stores the question list in the arguments. onAttach
 * takes the host activity as listener if it implements OnExamCardDialogListener. onCreateView
 * shows the list in a five-column grid in answering mode. The back button dismisses the dialog,
 * and the send button forwards to the listener's onSendResult.
 */
package com.belvivia.www.pharmacist.ui.exam;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.ui.exam.adapter.ExamAnswerCardAdapter;

import java.util.ArrayList;

/**
 * @describe: 答題卡dialog
 */
public class ExamAnswerCardDialog extends DialogFragment {

    /**
     * Null when the host does not implement the interface; the send button checks for that, and
     * the value goes to the adapter as it is.
     */
    private OnExamCardDialogListener mDialogListener;


    /**
     * Create the dialog through this method: onCreateView reads the list from the arguments and
     * would fail on a dialog that has none.
     */
    public static ExamAnswerCardDialog instance(ArrayList<ExamPaper> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        ExamAnswerCardDialog fragment = new ExamAnswerCardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnExamCardDialogListener) {
            mDialogListener = (OnExamCardDialogListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.exam_answer_card_layout, container, false);
        ImageButton titleBack = inflate.findViewById(R.id.title_back);
        TextView title = inflate.findViewById(R.id.title);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        Button sendBtn = inflate.findViewById(R.id.btn_send);
        title.setText(getActivity().getString(R.string.exam_answer_card));
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Five cells per row, so 12 questions fill two full rows and a third row with 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setHasFixedSize(true);
        // The adapter receives answering mode, not result mode, together with the possibly null
        // listener.
        recyclerView.setAdapter(new ExamAnswerCardAdapter(getActivity(), getArguments().getParcelableArrayList("list"), ExamConstant.M_ANSWER, mDialogListener));
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogListener != null) {
                    mDialogListener.onSendResult();
                }
            }
        });
        return inflate;
    }


    /**
     * Implemented by the host activity to react to a card cell at a list position and to the
     * request to submit the answers.
     */
    public interface OnExamCardDialogListener {
        void onCardItemClick(int position);

        void onSendResult();
    }
}

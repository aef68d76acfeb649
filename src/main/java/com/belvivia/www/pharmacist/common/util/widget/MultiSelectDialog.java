/*
 * Shows a full-width dialog at the bottom of the screen with tags in a three-column grid, where
 * tapping a tag toggles it, and reports the chosen tags as one comma-joined string. The isSelected
 * flags of the TagBean list hold the selection: item views, setSelectData and submit all read or
 * write them. Views are bound in onCreate, so mAdapter stays null until the dialog is first shown.
 * Cancel only dismisses, while submit calls the listener and then dismisses.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.ConstantsList;
import com.belvivia.www.pharmacist.common.adapter.BaseRecyclerAdapter;
import com.belvivia.www.pharmacist.common.adapter.SmartViewHolder;

import java.util.ArrayList;

public class MultiSelectDialog extends Dialog {
    private static final String TAG = "MultiSelectDialog";
    private final Context mContext;
    private LayoutInflater mInflater;
    private MultiSelectListener mSelectListener;
    /**
     * Tag items shown in the grid; their isSelected flags are the dialog's selection and persist
     * for as long as this dialog instance lives.
     */
    private ArrayList<TagBean> arrayList;

    public MultiSelectDialog(@NonNull Context context, MultiSelectListener selectListener) {
        super(context, R.style.alert_dialog);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mSelectListener = selectListener;
        arrayList = ConstantsList.getFuli();

    }

    /**
     * Filled by ButterKnife.bind in initView, so these are null until onCreate has run.
     */
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.mutil_select_dalog);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext,
                3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter = new BaseRecyclerAdapter<TagBean>(arrayList, R.layout.multi_select_item_text,  new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        }) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TagBean model, int position) {
                holder.text(R.id.tv_Text,model.tag);
                // Binding restores the highlight from the model, so a recycled view shows the
                // right state for its new item.
                final TextView textView=holder.itemView.findViewById(R.id.tv_Text);
                textView.setSelected(model.isSelected);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag from the view's current selected state and writes it
                        // back, keeping model and view in step.
                        model.isSelected=!textView.isSelected();
                        textView.setSelected(model.isSelected);
                    }
                });

            }
        });
    }

    BaseRecyclerAdapter mAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: ");
        // Set in onStart, once the content exists, so the window spans the screen width, fits its
        // content height and sits at the bottom.
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        StringBuilder builder = new StringBuilder();
        String divider = "";
        // Joins selected tags in list order; the divider is empty before the first match, so with
        // A and C selected out of A, B, C the result is "A,C" with no leading comma.
        for (TagBean bean : arrayList) {
            if (bean.isSelected) {
                builder.append(divider);
                builder.append(bean.tag);
                divider = ",";
            }
        }
        // With nothing selected the listener is not called and the dialog just closes.
        if(!TextUtils.isEmpty(builder.toString())){
            mSelectListener.onMultiSelected(builder.toString());
        }
        dismiss();

    }

    public interface MultiSelectListener {
        void onMultiSelected(String tags);
    }

    public void setSelectData(String datas) {
        // Each comma-separated name marks the first tag with an equal name; names matching no tag
        // are ignored and flags already set stay set, so "A,C" selects A and C without clearing B.
        String[] split = datas.split(",");
        for (String s : split) {
            for (TagBean bean:arrayList){
                if (bean.tag.equals(s)){
                    bean.isSelected=true;
                    break;
                }
            }
        }
        // Before the first show there is no adapter; the flags are read later when items are
        // bound.
        if(mAdapter!=null){
            mAdapter.notifyListDataSetChanged();
        }
    }
}

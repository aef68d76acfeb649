/*
 * Shows a title and the list's tag strings in a full-width dialog anchored to the bottom.
 * mSelected is the shared state: setSelected and item taps write it, and the adapter's getView
 * reads it to mark each row. A tap stores the position, refreshes the rows, calls the listener and
 * then dismisses. The list is held by reference and read again on every adapter call.
 */
package com.belvivia.www.pharmacist.common.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.TagBean;

import java.util.List;

/**
 * Bottom dialog with a title and a list of tags; tapping one reports it and dismisses. The item
 * whose tag was last chosen or passed to setSelected is highlighted.
 */
public class SingleListDialog extends Dialog {

    private String mTitle;
    private List<TagBean> mList;
    private OnItemSelectedListener mListener;
    /**
     * -1 means no row is highlighted; any other value is an index into mList.
     */
    private int mSelected = -1;
    private BaseAdapter mAdapter;

    public SingleListDialog(Context context, String title, List<TagBean> list, OnItemSelectedListener listener) {
        super(context, R.style.alert_dialog);
        mTitle = title;
        mList = list;
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onSelected(TagBean bean, int position);
    }

    /**
     * Highlights the first item whose tag equals the argument. Before the dialog is first shown,
     * mAdapter is still null, so only the index is stored and getView applies it later.
     */
    public void setSelected(String tag) {
        // Reset before the search so that a tag with no match leaves nothing highlighted.
        mSelected = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).tag.equals(tag)) {
                mSelected = i;
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_list_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView listView = findViewById(R.id.listView);
        // The adapter is stored in mAdapter in the same statement so that setSelected and the
        // click handler can refresh it.
        listView.setAdapter(mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are recycled: a non-null convertView is reused, with only its text and
                    // selected state reset below.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.single_list_item, parent, false);
                }
                TextView textView = convertView.findViewById(R.id.tv_Text);
                textView.setText(mList.get(position).tag);
                // The flag is set for every position, so a recycled row never keeps the highlight
                // of the item it showed before.
                textView.setSelected(position == mSelected);
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected = position;
                mAdapter.notifyDataSetChanged();
                // The constructor's listener is called on every tap with no null check, so it must
                // be non-null.
                mListener.onSelected(mList.get(position), position);
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, once the content view exists, so the window spans the screen width and
        // sits at the bottom each time it shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}

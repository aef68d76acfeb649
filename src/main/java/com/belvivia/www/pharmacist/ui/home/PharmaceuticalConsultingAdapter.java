/*
 * Feeds a shared list of news entries into a RecyclerView, inflating one question-list row layout
 * for each holder it creates. The constructor keeps the list by reference, so the owner can change
 * it and call notifyDataSetChanged, and the row count follows. Every view type gets the same
 * LargeViewHolder. ButterKnife fills that holder's fields while the holder is being built.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.NewsBean;

import java.util.ArrayList;

public class PharmaceuticalConsultingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. It may be null, which getItemCount treats as an empty list.
     */
    private ArrayList<NewsBean.NewslistBean> mInfoBeans;

    public PharmaceuticalConsultingAdapter(Context context, ArrayList<NewsBean.NewslistBean> infoBeans) {

        this.mContext = context;
        this.mInfoBeans = infoBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself. viewType is not
        // consulted.
        return new LargeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_fragment_question_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows rather than a NullPointerException. Otherwise the count is
        // exactly the list's current size.
        return mInfoBeans == null ? 0 : mInfoBeans.size();
    }


    /**
     * Static, so it holds no reference to the adapter. Its package-private fields are written
     * directly by the separate binding class.
     */
    static class LargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.go_details)
        LinearLayout mGoDetails;
        @BindView(R.id.answer_question)
        LinearLayout mAnswerQuestion;
        @BindView(R.id.head)
        ImageView mHead;
        @BindView(R.id.home_list_item_userName)
        TextView mHomeListItemUserName;
        @BindView(R.id.home_list_item_time)
        TextView mHomeListItemTime;
        @BindView(R.id.home_list_item_text)
        TextView mHomeListItemText;
        @BindView(R.id.crop_name)
        TextView mCropName;
        @BindView(R.id.home_list_item_addre)
        TextView mHomeListItemAddre;
        @BindView(R.id.img_one)
        ImageView mImgOne;
        @BindView(R.id.img_two)
        ImageView mImgTwo;
        @BindView(R.id.img_three)
        ImageView mImgThree;
        @BindView(R.id.image_munber)
        TextView mImageMunber;
        @BindView(R.id.layout_gridview)
        RelativeLayout mLayoutGridview;
        @BindView(R.id.textview_answer)
        TextView mTextviewAnswer;
        @BindView(R.id.home_answer)
        LinearLayout mHomeAnswer;


        LargeViewHolder(View root) {
            super(root);
            // Binding runs in the constructor, so every field is set before the holder is handed
            // back to the adapter.
            ButterKnife.bind(this, root);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }
}
